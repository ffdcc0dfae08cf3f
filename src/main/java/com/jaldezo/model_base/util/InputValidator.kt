/*
 * Checks text against two rules: an 8 to 20 character password pattern, and a character whitelist
 * for names. The same character set also backs an InputFilter that strips disallowed characters as
 * they are typed or pasted.
 */
package com.jaldezo.model_base.util

import android.text.InputFilter
import java.util.regex.Pattern

object InputValidator {
    /**
     * Needs at least one ASCII letter plus a digit or non-word character: "abcdefg1" and
     * "abcdefg!" pass, while "abcdefgh" and "12345678" fail.
     */
    private const val PASSWORD_REGEX = "^(?=.*[A-Za-z])(?=.*\\d|.*[\\W_]).{8,20}$"

    private val regex = "^[\\u4e00-\\u9fa5a-zA-Z0-9_\\-\\(\\)\\s.+（）]+$"
    private val pattern = Regex(regex)

    /**
     * 名称允许字符的正则
     */
    fun getRegex(): String {
        return regex
    }

    /**
     * 验证字符串是否为合法的8-20位密码
     *
     * @param input 待验证的字符串
     * @return 如果输入合法，返回 true；否则返回 false
     */
    fun isValidInput(input: String?): Boolean {
        if(input==null){
            return false
        }
        val pattern = Pattern.compile(PASSWORD_REGEX)
        val matcher = pattern.matcher(input)
        return matcher.matches()
    }

    fun nameEdit(input:String):Boolean{
        // 含带圈数字时直接视为合法
        if (input.contains("[\u278B\u278C\u278D\u278E\u278F\u2790\u2791\u2792]".toRegex())) {
            return true
        }

        // The + quantifier makes an empty name fail.
        return input.matches(regex.toRegex())

    }


    /**
     * 创建输入过滤器，用于过滤输入框中的特殊字符
     */
    fun createInputFilter(): InputFilter {
        return InputFilter{ source, start, end, spanned, dstart, dend ->
            val input = source.subSequence(start, end).toString()
            // A chunk containing a newline is dropped whole, so pasting "ab\ncd" inserts nothing.
            if (input.contains("\n")) return@InputFilter ""
            val filteredSource = input.filter {
                it.toString().matches("^[\\u4e00-\\u9fa5a-zA-Z0-9_\\-\\(\\)\\s.+（）]$".toRegex())
            }
            when {
                filteredSource.isEmpty() -> ""
                filteredSource != input -> filteredSource
                else -> null
            }
        }
    }
}
