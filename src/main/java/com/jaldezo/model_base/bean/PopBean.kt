package com.jaldezo.model_base.bean

/**
 * Both fields are var, so an entry's icon and label can be changed in place.
 */
class PopBean( // 图标
    var resId: Int,
    // 文本
    var name: String
)
