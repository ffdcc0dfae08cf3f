/*
 * Toasts the fixed success message when a ControlY request succeeds and ignores the result.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.util.Utils

internal object ControlYSuccess : (Any) -> Unit {
    override operator fun invoke(p1: Any) {
        Utils.showShort("操作成功")
    }
}
