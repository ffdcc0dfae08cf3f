package me.hgj.jetpackmvvm.ext.view

import android.view.View
import android.widget.TextView

/** 设置 View 隐藏（不占位） */
fun View.gone() {
    visibility = View.GONE
}

/** flag 为 true 显示，否则隐藏（不占位） */
fun View.visibleOrGone(flag: Boolean) {
    visibility = if (flag) View.VISIBLE else View.GONE
}

/** 输入框去掉首尾空白后的文字 */
fun TextView.etGetTextTrim(): String = text.toString().trim()

/** 同上，按普通函数 etGetTextTrim(view) 调用 */
@JvmName("etGetTextTrimOf")
fun etGetTextTrim(view: TextView): String = view.etGetTextTrim()
