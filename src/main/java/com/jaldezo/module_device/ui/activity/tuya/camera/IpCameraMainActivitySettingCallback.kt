/*
 * Result of a settings write through the device SDK. Failure shows a short "setting failed"
 * message, and success only reads the view model's isBasicPrivatte value.
 */
package com.jaldezo.module_device.ui.activity.tuya.camera

import com.jaldezo.model_base.util.Utils
import com.thingclips.smart.sdk.api.IResultCallback

class IpCameraMainActivitySettingCallback constructor(private val activity: IpCameraMainActivity) : IResultCallback{
    override fun onError(code: String, error: String) {
        Utils.showShort("设置失败")
    }

    override fun onSuccess() {
        activity.mViewModel.isBasicPrivatte.get()
    }
}
