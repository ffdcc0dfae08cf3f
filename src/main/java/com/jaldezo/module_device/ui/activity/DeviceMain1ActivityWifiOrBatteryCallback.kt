/*
 * Popup lifecycle callback for DeviceMain1Activity. Only dismissal does any work; every other hook
 * is empty.
 */
package com.jaldezo.module_device.ui.activity

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback

class DeviceMain1ActivityWifiOrBatteryCallback(private val activity: DeviceMain1Activity) : XPopupCallback{
    override fun onShow(popupView: BasePopupView?) {
    }

    /**
     * Any dismissal runs the activity's finishCallDisposableDispose, whether it came from a
     * button, the back key or an outside tap.
     */
    override fun onDismiss(popupView: BasePopupView?) {
        activity.finishCallDisposableDispose()
    }

    override fun beforeShow(popupView: BasePopupView?) {
    }

    override fun beforeDismiss(popupView: BasePopupView?) {
    }

    /**
     * Returning false leaves back-press handling to XPopup's default behaviour.
     */
    override fun onBackPressed(popupView: BasePopupView?): Boolean = false

    override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
    }

    override fun onDrag(popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean) {
    }

    override fun onClickOutside(popupView: BasePopupView?) {
    }

    override fun onCreated(popupView: BasePopupView?) {
    }

}
