/*
 * Handles an AppException by passing its errorMsg to Utils.showLong rather than showShort.
 */
package com.jaldezo.module_main.model

import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.network.AppException

internal object ToLiveErrorHandler : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        Utils.showLong(it.errorMsg)
    }

}
