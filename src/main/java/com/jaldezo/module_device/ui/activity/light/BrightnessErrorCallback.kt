/*
 * Reports a failed call by showing its error text as a short toast; success results are ignored.
 */
package com.jaldezo.module_device.ui.activity.light

import com.blankj.utilcode.util.ToastUtils
import com.ralvenia.tuya.api.callback.OnResultCallback

class BrightnessErrorCallback : OnResultCallback<Any> {
    override fun onError(code: String, error: String) {
        ToastUtils.showShort(error)
    }

    override fun onSuccess(data: Any) {}
}
