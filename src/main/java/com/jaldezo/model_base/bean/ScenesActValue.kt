package com.jaldezo.model_base.bean

import java.io.Serializable

/**
 * 场景触发条件的取值（如温度 > 30℃）
 */
data class ScenesActValue(
    var name: String? = null,
    var act: String? = null,
    var calculate: String? = null,
    var value: String? = null,
    var unit: String? = null,
    var describe: String? = null
) : Serializable
