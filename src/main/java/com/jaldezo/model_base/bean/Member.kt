/*
 * Immutable member record with generated equality and copy; only deviceName is nullable,
 * defaulting to null.
 */
package com.jaldezo.model_base.bean

data class Member(
    val memberId: Long,
    val memberName: String,
    val headImg: String,
    val phone: String,
    val role: Int,
    val note: String,
    val time: Long,
    val deviceCount: Int,
    val sceneCount: Int,
    val deviceName: String? = null
)
