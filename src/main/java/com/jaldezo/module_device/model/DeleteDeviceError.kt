/*
 * Error callback that passes the AppException's errorMsg to Utils.showShort and does nothing else.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.util.Utils

import me.hgj.jetpackmvvm.network.AppException

val DeleteDeviceError: (AppException) -> Unit = { Utils.showShort(it.errorMsg) }
