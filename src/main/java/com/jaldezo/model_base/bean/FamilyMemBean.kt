/*
 * Holds one family member's record, including family, role, devices and permitted devices;
 * familyMemberPermitDevs, select and sortRole are the only fields that can change after
 * construction.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

/**
 * Only select has a default (false), so callers must always supply sortRole.
 */
class FamilyMemBean(
    val address: String,
    val city: String,
    val familyId: Long,
    val familyName: String,
    val note: String,
    val memberName: String,
    val role: Int,
    val id: Long,
    val memberId: Long,
    val phone: String,
    val createTime: Long,
    val defFamily: Int,
    val time: Long,
    val familyNickName: String,
    var familyMemberPermitDevs:ArrayList<String>,
    val deviceList:ArrayList<DeviceBean>,
    val permitUserFamilyName:String,
    val familMemberHeadImg:String,
    var select:Boolean = false,
    var sortRole:Int
):Serializable{
}
