/*
 * Discards both success and error results, so a failed call produces no toast or other feedback.
 */
package com.jaldezo.module_device.ui.activity.light

import com.ralvenia.tuya.api.callback.OnResultCallback

class ChangeColorEmptyCallback : OnResultCallback<Any> {
    override fun onSuccess(data: Any) {
    }

    override fun onError(code: String, error: String) {
    }
}
