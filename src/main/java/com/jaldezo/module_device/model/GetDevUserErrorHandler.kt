/*
 * Error callback that accepts an AppException and does nothing with it.
 */
package com.jaldezo.module_device.model

import me.hgj.jetpackmvvm.network.AppException

object GetDevUserErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }
}
