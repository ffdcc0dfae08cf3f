/*
 * Serializable data class describing a family, plus a factory that builds a placeholder instance
 * from just a name. Only familyName, select and sortRole are var, so only they can change after
 * construction.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

/**
 * Equality and hashCode cover every constructor property, including select and sortRole, so
 * toggling select makes an otherwise identical instance unequal.
 */
data class FamilyBean(
    val address: String,
    val city: String,

    val id: Long,

    val familyId: Long,
    var familyName: String,
    val gps: String,
    val headImg: String,
    val points: String,
    val province: String,
    val role: Int,
    val time: Long,
    val status: Int,
    val roomNum: Int,
    val deviceNum: Int,
    val memberNum: Int,
    val familyHeadImg: String,
    val createTime: Long,
    val memberId: Long,

    var select: Boolean = false,

    var sortRole: Int,
) : Serializable {
    companion object {
        /**
         * 创建一个简单的FamilyBean实例
         * @param familyName 家庭名称
         * @return 简单的FamilyBean实例
         */
        fun createSimple(familyName: String): FamilyBean {
            // Ids are zero and text is empty, so only familyName sets the result apart; time and
            // createTime read the clock separately and can differ slightly.
            return FamilyBean(
                address = "",
                city = "",
                id = 0,
                familyId = 0,
                familyName = familyName,
                gps = "",
                headImg = "",
                points = "",
                province = "",
                role = 0,
                time = System.currentTimeMillis(),
                status = 0,
                roomNum = 0,
                deviceNum = 0,
                memberNum = 0,
                familyHeadImg = "",
                createTime = System.currentTimeMillis(),
                memberId = 0,
                select = false,
                sortRole = 0
            )
        }
    }
}
