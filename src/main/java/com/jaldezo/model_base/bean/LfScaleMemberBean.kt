package com.jaldezo.model_base.bean

import java.io.Serializable

/**
 * 体脂秤 成员
 */
data class LfScaleMemberBean(
    var id: String? = null,
    var name: String? = null
) : Serializable
