package com.jaldezo.model_base.bean

/**
 * FB 门锁 录像/抓拍的地址
 */
data class FbVideoImageBean(
    var url: String? = null,
    var imageUrl: String? = null,
    var videoUrl: String? = null
)
