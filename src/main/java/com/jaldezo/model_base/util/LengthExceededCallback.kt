package com.jaldezo.model_base.util

/**
 * LengthFilterWithChinese calls this on every edit, even within the limit. Lengths count non-ASCII
 * characters as 2.
 */
interface LengthExceededCallback {
    /**
     * 设备名称长度超范围提示
     * @param maxLength 最大值
     * @param currentLength 当前长度
     */
    fun onLengthExceeded(maxLength:Int,currentLength:Int)
}
