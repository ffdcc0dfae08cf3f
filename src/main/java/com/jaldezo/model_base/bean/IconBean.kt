/*
 * Icon entry pairing an Int url with a mutable chosen flag.
 */
package com.jaldezo.model_base.bean

class IconBean(
    val url: Int,
    var isChose: Boolean
)
