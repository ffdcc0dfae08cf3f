/*
 * Handles the result of setting do-not-disturb: on success it toasts, returns RESULT_OK to the
 * caller and closes the screen; on failure it only toasts "setting failed" and stays open.
 */
package com.jaldezo.module_device.ui.activity.light

import android.app.Activity.RESULT_OK
import com.jaldezo.model_base.util.Utils
import com.ralvenia.tuya.api.callback.OnResultCallback

class DoNotDisturbCallback(var activity: TYLightDisturbActivity) : OnResultCallback<Any> {
    override fun onSuccess(result: Any) {
        Utils.showShort("设置成功")
        activity.setResult(RESULT_OK,null)
        activity.finish()
    }

    override fun onError(errorCode: String, errorMsg: String) {
        Utils.showShort("设置失败")
    }
}
