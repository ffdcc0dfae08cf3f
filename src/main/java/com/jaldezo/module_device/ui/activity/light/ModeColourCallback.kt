/*
 * Records colour mode in onMode only after a successful switch, leaving the previous mode on
 * failure, which is shown as a toast with the error text.
 */
package com.jaldezo.module_device.ui.activity.light

import com.blankj.utilcode.util.ToastUtils
import com.jaldezo.module_device.model.light.TYNewRgbLightViewModel
import com.ralvenia.tuya.api.callback.OnResultCallback

class ModeColourCallback(private val activity: TYNewRgbLightActivity) : OnResultCallback<Any> {
    override fun onSuccess(data: Any) {
        (activity.mViewModel as TYNewRgbLightViewModel).onMode.value = "colour"
    }

    override fun onError(code: String, error: String) {
        ToastUtils.showShort(error)
    }
}
