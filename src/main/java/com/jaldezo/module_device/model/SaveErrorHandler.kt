/*
 * Function object for AppException failures that passes the exception's errorMsg to
 * Utils.showShort.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.network.AppException

object SaveErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        Utils.showShort(it.errorMsg)
    }

}
