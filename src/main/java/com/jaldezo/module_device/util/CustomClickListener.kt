/*
 * Gates a click on a door device. An offline device only gets a toast; otherwise the door state
 * decides which callback runs, or whether a locked-door toast appears instead.
 */
package com.jaldezo.module_device.util

import android.view.View
import com.jaldezo.model_base.util.Utils

class CustomClickListener(
    private val isOnlineStatus: Int,
    private val deviceState: Int,
    private val doorParamSet: Boolean,
    private val interfaceCallback: ClickEventCallback? = null
) : View.OnClickListener {

    interface ClickEventCallback {
        fun onEventTriggered( view: View)
        fun onEventTriggeredNeedOpenDoor( view: View)
    }

    override fun onClick(v: View) {
        if (isOnlineStatus == 0) {
            Utils.showShort("设备已经离线")
            return
        }
        // Opened (1) and any other unlisted state fall through with no action, and with no
        // callback supplied the callback branches do nothing either.
        when (deviceState) {
            0, DoorStstusUtils.LOCK_BODY_TYPE -> { // 已关门
                interfaceCallback?.onEventTriggeredNeedOpenDoor(v)
            }
            2 -> { // 门虚掩
                interfaceCallback?.onEventTriggered(v)
            }
            3 -> { // 已反锁
                Utils.showShort("门已反锁，请取消反锁后开门")
            }
            4 -> { // 关门失败
                interfaceCallback?.onEventTriggered(v)
            }
        }

    }
}
