/*
 * Carries whether a device needs an upgrade and which version string applies.
 */
package com.jaldezo.model_base.bean.update

data class UpdateDevice(
    var isNeededUpgrade: Boolean = false,
    val version: String = ""
)
