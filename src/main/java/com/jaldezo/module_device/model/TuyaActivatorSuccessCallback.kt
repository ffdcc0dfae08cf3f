/*
 * Result callback for Tuya network activation that only logs; neither branch shows UI or passes
 * the result on.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.util.KLog
import com.ralvenia.tuya.api.callback.OnResultCallback

class TuyaActivatorSuccessCallback : OnResultCallback<Any> {

    override fun onSuccess(result: Any) {
        KLog.d("dddddddddddd", "initTuYaActivator onSuccess")
    }

    override fun onError(errorCode: String, errorMsg: String) {
        KLog.d("dddddddddd", "配网失败: $errorCode - $errorMsg")
    }


}
