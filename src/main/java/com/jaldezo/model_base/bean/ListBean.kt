package com.jaldezo.model_base.bean

/**
 * 分页列表
 */
data class ListBean<T>(
    var total: Int = 0,
    var pages: Int = 0,
    var list: MutableList<T>? = null
)
