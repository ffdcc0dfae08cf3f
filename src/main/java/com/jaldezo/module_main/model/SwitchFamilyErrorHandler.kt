/*
 * Reports a failed family switch by passing the exception's errorMsg to Utils.showShort.
 */
package com.jaldezo.module_main.model

import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.network.AppException

internal object SwitchFamilyErrorHandler : Function1<AppException, Unit> {

    override fun invoke(it: AppException) {
        Utils.showShort(it.errorMsg)
    }

}
