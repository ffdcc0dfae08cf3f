/*
 * Result callback for setting brightness in white mode: success is logged together with the
 * result, and an error shows its message as a short toast.
 */
package com.jaldezo.module_device.ui.activity.light

import com.blankj.utilcode.util.ToastUtils
import com.jaldezo.model_base.util.KLog
import com.ralvenia.tuya.api.callback.OnResultCallback

class WhiteBrightnessLogCallback : OnResultCallback<Any> {
    override fun onSuccess(result: Any) {
        KLog.e("onSuccess: 白光模式设置亮度成功..." + result)
    }

    override fun onError(errorCode: String, errorMsg: String) {
        ToastUtils.showShort(errorMsg)
    }
}
