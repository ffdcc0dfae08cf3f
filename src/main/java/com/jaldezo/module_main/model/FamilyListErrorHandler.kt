/*
 * Error callback that hands the exception's errorMsg to Utils.showLong and nothing more.
 */
package com.jaldezo.module_main.model

import com.jaldezo.model_base.util.Utils

import me.hgj.jetpackmvvm.network.AppException

object FamilyListErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        Utils.showLong(it.errorMsg)
    }
}
