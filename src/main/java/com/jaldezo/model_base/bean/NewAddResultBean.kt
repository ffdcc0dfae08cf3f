/*
 * Mutable holder; properties default to empty strings or zero, but capabilityStr defaults to null.
 */
package com.jaldezo.model_base.bean

class NewAddResultBean {
    var capabilityStr: String? = null// json串,抽出来当前家庭的下使用者能力项
    var tenantId = 0
    var deviceId = ""
    var detailType = ""
    var qrCode = ""
    var familyId = ""
    var memberId = ""
    var capability = ""
    var forward = 0// 1门锁配置WIFI 当前页面使用
}
