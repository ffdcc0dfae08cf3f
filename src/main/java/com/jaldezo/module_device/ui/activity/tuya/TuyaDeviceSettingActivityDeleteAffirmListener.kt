/*
 * On confirming deletion, unbinds the device: devType exactly "TYGatewayM1_wifi" uses
 * unBindFourInch, and anything else, including a null deviceRoughBean, uses unBindDev.
 */
package com.jaldezo.module_device.ui.activity.tuya

import com.jaldezo.model_base.widget.AlertPopup

class TuyaDeviceSettingActivityDeleteAffirmListener(private val activity :TuyaDeviceSettingActivity) : AlertPopup.OnAffirmClickListener {

    override fun onSubmit() {
        if (activity.deviceRoughBean?.devType == "TYGatewayM1_wifi"){
            activity.mViewModel.unBindFourInch()
        }else {
            activity.mViewModel.unBindDev()
        }
    }
}
