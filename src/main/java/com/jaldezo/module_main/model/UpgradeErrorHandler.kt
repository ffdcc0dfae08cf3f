/*
 * Accepts an AppException and ignores it, so this handler shows nothing.
 */
package com.jaldezo.module_main.model

import me.hgj.jetpackmvvm.network.AppException

internal object UpgradeErrorHandler : Function1<AppException, Unit>{

    override fun invoke(it: AppException) {

    }

}
