/*
 * Failure callback for adding a PreventFalls device to the server: it logs, then shows two toasts.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.network.AppException

internal object PreventFallAddFailedHandler:(AppException)->Unit {
    override fun invoke(it: AppException) {
        KLog.e("PreventFalls配网", "PreventFalls向服务器添加失败！")
        // The server's error message is shown first, then the generic failure text.
        Utils.showShort(it.errorMsg)
        Utils.showShort("添加失败")
    }
}
