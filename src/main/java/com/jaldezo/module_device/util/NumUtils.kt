package com.jaldezo.module_device.util

/**
 * 配网帧用的十六进制工具：帧里的字段都以小写十六进制字符拼接，发送前再整体转成字节。
 */
object NumUtils {

    /** 字符串的 UTF-8 字节，每字节两位十六进制，例如 "AB" -> "4142" */
    @JvmStatic
    fun getBytes(s: String?): String {
        if (s == null) return ""
        val sb = StringBuilder()
        for (b in s.toByteArray(Charsets.UTF_8)) {
            sb.append(String.format("%02x", b.toInt() and 0xff))
        }
        return sb.toString()
    }

    /** 整数转十六进制（不补零），例如 26 -> "1a" */
    @JvmStatic
    fun pas16(a: Int): String = Integer.toHexString(a)

    /** 字符串 UTF-8 字节值（无符号）之和，作帧的校验量 */
    @JvmStatic
    fun computerString(s: String?): Int {
        if (s == null) return 0
        var sum = 0
        for (b in s.toByteArray(Charsets.UTF_8)) {
            sum += b.toInt() and 0xff
        }
        return sum
    }
}
