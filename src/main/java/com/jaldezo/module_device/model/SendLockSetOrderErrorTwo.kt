/*
 * Failure callback that shows the exception's error message as a short toast, matching
 * SendLockSetOrderError.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.util.Utils

import me.hgj.jetpackmvvm.network.AppException

object SendLockSetOrderErrorTwo : ((AppException) -> Unit) {
    override fun invoke(it: AppException) {
        Utils.showShort(it.errorMsg)
    }
}
