/*
 * Failure callback for device parameter requests that shows the error message as a short toast.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.util.Utils

import me.hgj.jetpackmvvm.network.AppException

object SetDeviceParamsError : ((AppException) -> Unit) {
    override fun invoke(it: AppException) {
        Utils.showShort(it.errorMsg)
    }
}
