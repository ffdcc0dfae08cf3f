/*
 * Immutable, Serializable record of a custom key's id, remote name and order number.
 */
package com.jaldezo.module_device.bean

import java.io.Serializable

data class DiyKeyBean(
    val id: Long,
    val remoteName: String,
    val orderNum: Int,
) : Serializable
