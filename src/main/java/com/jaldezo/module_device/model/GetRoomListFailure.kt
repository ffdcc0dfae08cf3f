/*
 * Failure callback that passes the exception's errorMsg to Utils.showShort for display.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.util.Utils

import me.hgj.jetpackmvvm.network.AppException

object GetRoomListFailure : (AppException) -> Unit {

    override fun invoke(it: AppException) {
        Utils.showShort(it.errorMsg)
    }
}
