/*
 * Pairs a family's member list with its name and location; only address and headImg may be null.
 */
package com.jaldezo.model_base.bean

class FamilyMemDataBean(
    val familyMemberList:MutableList<FamilyMemBean>,
    val city: String,
    val familyName: String,
    val address: String?,
    val province: String,
    val gps: String,
    val headImg:String?

) {
}
