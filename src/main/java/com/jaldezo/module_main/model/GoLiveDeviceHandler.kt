/*
 * Runs after a successful device info request: it builds the device capability from
 * capabilityValue, checks the returned bean, and either shows a toast and stops or opens live view
 * for devId with that capability and bean.
 */
package com.jaldezo.module_main.model

import android.content.Context
import android.text.TextUtils
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.util.PushToPlayUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.capability.CapabilityUtil

/**
 * 获取设备信息成功后检查设备状态并打开直播。
 *
 * @param capabilityValue 设备能力值
 * @param devId 设备 id
 * @param context 用于打开直播的 context
 */
class GoLiveDeviceHandler(
    private val capabilityValue: Long,
    private val devId: String,
    private val context: Context
) : (NbDeviceBeanV2) -> Unit {

    override fun invoke(it: NbDeviceBeanV2) {
        val deviceCapability = CapabilityUtil.getInstance()
            .initCapability(null, capabilityValue)
        // A device whose online is 0 is blocked only when the capability lacks isSupport360;
        // otherwise the fver check below still runs.
        if (it.online == 0 && !deviceCapability.isSupport360) {
            Utils.showShort("请先激活智能锁后再查看")
            return
        }
        if (it.fver.isNullOrEmpty()) {
            Utils.showShort("请先激活智能锁后再查看")
            return
        }
        // An empty orientation falls back to 0F, while "90" becomes 90F.
        PushToPlayUtils.openLive(
            devId, deviceCapability, it.devType, context,
            if (TextUtils.isEmpty(it.orientation)) 0F else it.orientation!!.toFloat(),
            it
        )
    }
}
