/*
 * Result callback for Wi-Fi network configuration: it logs both success and failure, and shows
 * only one error code to the user.
 */
package com.jaldezo.module_device.model

import com.blankj.utilcode.util.ToastUtils
import com.jaldezo.model_base.util.KLog
import com.ralvenia.tuya.api.callback.OnResultCallback

class WifiConfigCallback : OnResultCallback<Any> {

    override fun onSuccess(result: Any) {
        KLog.d("dddddddddd", "配网成功: $result")

    }

    override fun onError(errorCode: String, errorMsg: String) {
        KLog.d("dddddddddd", "配网失败: $errorCode - $errorMsg")
        // Every other error code is only logged and shows no toast.
        if(errorCode == "1007"){
            ToastUtils.showLong(errorMsg)
        }
    }

}
