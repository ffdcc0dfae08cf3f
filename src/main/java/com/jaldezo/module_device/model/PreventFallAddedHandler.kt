/*
 * Ignores its argument, shows a success toast, then logs at error level that the server add
 * succeeded.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils

internal object PreventFallAddedHandler:(Any)->Unit {
    override fun invoke(it: Any) {
        Utils.showShort("添加成功")
        KLog.e("PreventFalls", "PreventFalls向服务器添加成功！")
    }
}
