/*
 * Error callback that only logs the AppException's errorMsg, errCode and errorLog at info level
 * and shows the user nothing.
 */
package com.jaldezo.module_device.model

import android.util.Log

import me.hgj.jetpackmvvm.network.AppException

val DeviceAppConfirmError: (AppException) -> Unit = {
    Log.i("SDFSDFSDFSDFSD", "失败app不再补推了${it.errorMsg}--->${it.errCode}--->${it.errorLog}")
}
