/*
 * Handles a brightness result: success passes the returned data's text to KLog.e with a white-mode
 * brightness message, and failure shows the error text as a short toast.
 */
package com.jaldezo.module_device.ui.activity.light

import com.blankj.utilcode.util.ToastUtils
import com.jaldezo.model_base.util.KLog
import com.ralvenia.tuya.api.callback.OnResultCallback

class BrightnessLogCallback : OnResultCallback<Any> {
    override fun onSuccess(data: Any) {
        KLog.e("onSuccess: 白光模式设置亮度成功..." + data.toString());
    }

    override fun onError(code: String, error: String) {
        ToastUtils.showShort(error)
    }
}
