/*
 * Second direction-command result callback, with the same behavior: success logs the given
 * direction value and failures are ignored.
 */
package com.jaldezo.module_device.ui.activity.tuya.camera

import com.jaldezo.model_base.util.KLog
import com.thingclips.smart.sdk.api.IResultCallback

class IpCameraMainActivityDirectionCallback2 constructor(private val value: Int) : IResultCallback{
    override fun onError(code: String, error: String) {
    }

    override fun onSuccess() {
        KLog.d("ty_hsl", "方向：$value")
    }
}
