package com.jaldezo.module_device.model

import android.util.Log

/**
 * Only logs at info level; the user sees nothing on success.
 */
val DeviceAppConfirmSuccess: (Any?) -> Unit = {
    Log.i("SDFSDFSDFSDFSD", "确认app不再补推了$it")
}
