/*
 * Error callback that passes only the exception's errorMsg to Utils.showLong for display.
 */
package com.jaldezo.module_main.model

import com.jaldezo.model_base.util.Utils

import me.hgj.jetpackmvvm.network.AppException

object AddFamilyErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        Utils.showLong(it.errorMsg)
    }
}
