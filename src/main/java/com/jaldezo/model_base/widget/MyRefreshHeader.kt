/*
 * Builds the classic pull-to-refresh header and gives it bgColor as its primary colour.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 * 下拉刷新头：经典样式，背景色可指定
 */
class MyRefreshHeader @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    bgColor: Int = 0
) : ClassicsHeader(context!!, attrs) {
    init {
        // Zero stands for "no colour given", so the header then keeps its default look.
        if (bgColor != 0) setPrimaryColor(bgColor)
    }
}
