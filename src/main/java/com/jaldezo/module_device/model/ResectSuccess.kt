/*
 * Success callback that ignores its argument and passes one fixed text to Utils.showShort.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.util.Utils

val ResectSuccess: (Any) -> Unit = { Utils.showShort("操作成功") }
