/*
 * Result callback for a colour change that does nothing on either success or error, so the caller
 * gets no feedback.
 */
package com.jaldezo.module_device.ui.activity.light

import com.ralvenia.tuya.api.callback.OnResultCallback

/**
 * The type Color change callback.
 */
class ColorChangeCallback : OnResultCallback<Any> {
    override fun onSuccess(result: Any) {}
    override fun onError(errorCode: String, errorMsg: String) {}
}
