/*
 * Immutable record of one temporary password, whose fifteen properties all feed the generated
 * equals, hashCode and copy.
 */
package com.jaldezo.model_base.bean

data class TemporaryPasswordBean(
    val createPhone: String,
    val createTime: Long,
    val devId: String,
    val devUserId: Int,
    val effectiveEndTime: Int,
    val effectiveStartTime: Int,
    val effectiveTime: Int,
    val endTime: Int,
    val password: String,/*密码*/
    val startTime: Int,
    val state: Int,
    val type: Int,
    val userNote: String,
    val createBy: String,
    val period: String,/*周期性代码*/
)
