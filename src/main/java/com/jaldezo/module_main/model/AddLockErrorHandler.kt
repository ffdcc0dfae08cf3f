/*
 * Shows the AppException's errorLog, or errorMsg when errorLog is null, via Utils.showLong.
 */
package com.jaldezo.module_main.model

import com.jaldezo.model_base.util.Utils

import me.hgj.jetpackmvvm.network.AppException

object AddLockErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        Utils.showLong(it.errorLog ?: it.errorMsg)
    }
}
