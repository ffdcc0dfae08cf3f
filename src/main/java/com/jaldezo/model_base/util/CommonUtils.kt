package com.jaldezo.model_base.util

/**
 * 通用转换工具
 */
object CommonUtils {

    /**
     * str to double
     */
    @JvmStatic
    fun todouble(z: String?): Double {
        // Null or unparsable input gives 0.0, which cannot be told apart from "0".
        var result = 0.0
        try {
            result = z!!.trim().toDouble()
        } catch (e: Exception) {

        }
        return result
    }
}
