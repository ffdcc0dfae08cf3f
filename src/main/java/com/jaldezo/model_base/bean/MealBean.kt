package com.jaldezo.model_base.bean

import java.io.Serializable

/**
 * 云存储套餐（value 为天数）
 */
data class MealBean(
    var id: String? = null,
    var name: String? = null,
    var value: String? = null
) : Serializable
