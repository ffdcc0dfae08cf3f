/*
 * Callback that reports only failures, as a short toast of the error message; success does
 * nothing.
 */
package com.jaldezo.module_device.ui.activity.light

import com.blankj.utilcode.util.ToastUtils
import com.ralvenia.tuya.api.callback.OnResultCallback

class WhiteBrightnessToastCallback : OnResultCallback<Any> {
    override fun onError(errorCode: String, errorMsg: String) {
        ToastUtils.showShort(errorMsg)
    }
    override fun onSuccess(result: Any) {
    }
}
