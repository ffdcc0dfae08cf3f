/*
 * Holds small string helpers: a GB2312 byte count, room-title truncation, a value-plus-unit span
 * with two styles, and a null-tolerant comparison of CharSequence contents.
 */
package com.jaldezo.model_base.util

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

object StringUtils {
    //获取GB2312编码的字节长度
    fun getByteLengthUTF16(input: String):Int {
        // The count uses GB2312 encoding, so ASCII characters take 1 byte and GB2312 Chinese
        // characters take 2. For example, "abc" gives 3.
        return input.toByteArray(charset("GB2312")).size
    }

    // 房间名称显示最长是4，多余的，截取前4个，加2个点标识
    fun cutRoomTitle(title:String):String{
        // Length is counted in UTF-16 chars. For example, "ABCDEF" becomes "ABCD..", while a title
        // of 4 or fewer chars is returned unchanged.
        var cutTitle = if(title.length>4){
            title.substring(0,4)+".."
        }else{
            title
        }
        return cutTitle
    }

    fun fieldBigUnitSmall(field: String?, unit: String): SpannableString {
        val string = if (field == null) "--" else field + unit
        val spannableString = SpannableString(string)
        // A null field yields "--" unstyled. Any text containing "--", even from the field or unit
        // itself, is also returned without spans.
        if (string.contains("--")) {
            return spannableString
        }
        if (field != null) {
            // The field is 20dp and dark, and the unit is 12dp and grey. For example, field "25"
            // with unit "°C" styles 0..2 and 2..4.
            spannableString.setSpan(
                AbsoluteSizeSpan(20, true), 0,
                field.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#ff1d2129")), 0,
                field.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                AbsoluteSizeSpan(12, true), field.length,
                string.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#ff86909c")), field.length,
                string.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }
    /**
     * 比较两个标CharSequence的值是否相同的
     * 相同返回true 反之false
     */
    fun equals(a: CharSequence?, b: CharSequence?): Boolean {
        // Identical references are equal, which covers both arguments being null.
        if (a === b) return true

        if (a != null && b != null) {
            val length = a.length
            if (length == b.length) {
                // Two Strings are compared with ==. Other CharSequence types are compared char by
                // char, so a String and a StringBuilder holding the same chars count as equal.
                return if (a is String && b is String) {
                    a == b
                } else {
                    for (i in 0 until length) {
                        if (a[i] != b[i]) return false
                    }
                    true
                }
            }
        }

        return false
    }
}
