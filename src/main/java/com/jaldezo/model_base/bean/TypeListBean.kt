package com.jaldezo.model_base.bean

/**
 * 设备品类列表
 */
data class TypeListBean(
    var id: Long = 0,
    var typeId: String? = null,
    var typeName: String? = null,
    var typeImg: String? = null
)
