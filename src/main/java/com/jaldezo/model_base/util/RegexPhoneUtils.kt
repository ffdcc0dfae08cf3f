/*
 * Checks a string against a single mainland mobile-number pattern.
 */
package com.jaldezo.model_base.util

class RegexPhoneUtils {
    companion object{
        /**
         * 判断是否是有效的中国大陆手机号
         * @param number 手机号码字符串
         * @return 如果是有效的手机号码返回 true，否则返回 false
         */
        fun isValidPhoneNumber(number: String?): Boolean {
            if (number.isNullOrEmpty()) {
                return false
            }
            // The pattern needs exactly 11 digits, with 1 first and 3–9 second. "13812345678"
            // passes, while "12812345678" and the 10-digit "1381234567" fail. Spaces or a +86
            // prefix cause a failure.
            val regex = "^1[3-9]\\d{9}$".toRegex()
            return number.matches(regex)
        }
    }
}
