/*
 * Handles the bed-side popup's confirm: an unchanged direction is ignored, and a new one goes to
 * setSmartBedType only while isShowSmartBed is set and deviceRoughBean is non-null.
 */
package com.jaldezo.module_device.ui.activity.tuya

import com.jaldezo.module_device.widget.BedSidePopup

class TuyaDeviceSettingActivityBedSideConfirmListener(private val position: String, private val activity: TuyaDeviceSettingActivity) :
    BedSidePopup.OnConfirmListener {
    override fun onConfirm(direction: String) {
        if (position == direction) {
            //未发生变化
            return
        }
        //修改了位置信息
        if (activity.mViewModel.isShowSmartBed.get()) {
            activity.deviceRoughBean?.run {
                activity.mViewModel.setSmartBedType(this, direction, "")
            }
        }
    }
}
