/*
 * Builds a string of pinyin initials by transliterating each Han character with ICU. Other
 * characters are copied unchanged.
 */
package com.jaldezo.model_base.util

import android.icu.text.Transliterator

/**
 * 汉字转拼音
 */
object PinyinUtils {
    /**
     * Created on first use; "Latin-ASCII" strips tone marks, so the first character is a plain
     * letter.
     */
    private val toLatin: Transliterator by lazy { Transliterator.getInstance("Han-Latin; Latin-ASCII") }

    /**
     * 每个汉字取拼音首字母，其他字符原样保留，如 "智能锁" -> "zns"
     */
    fun getFirstSpell(text: String): String {
        val sb = StringBuilder()
        for (ch in text) {
            if (Character.UnicodeScript.of(ch.code) == Character.UnicodeScript.HAN) {
                val py = toLatin.transliterate(ch.toString()).trim()
                // If transliteration yields nothing, the original character is kept.
                if (py.isNotEmpty()) sb.append(py[0]) else sb.append(ch)
            } else {
                sb.append(ch)
            }
        }
        return sb.toString()
    }
}
