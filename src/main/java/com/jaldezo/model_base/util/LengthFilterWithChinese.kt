/*
 * Caps an edit field by weighted length, counting any character above code 127 as two and others
 * as one. filter rebuilds the text the edit would produce and weighs it with getLength. It then
 * reports to the callback and, when over the cap, either keeps the old text or lets truncate trim
 * the insertion to what fits.
 */
package com.jaldezo.model_base.util

import android.text.InputFilter
import android.text.Spanned

/**
 *  @类描述 中文处理
 */

class LengthFilterWithChinese(private val maxLength: Int,private val callback:LengthExceededCallback?= null) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val sb = StringBuilder(dest)
        sb.replace(dstart, dend, source.subSequence(start, end).toString())//拼接接下来输入的字串，生成结果
        val length = getLength(sb.toString())

        if (length > maxLength) {
            callback?.onLengthExceeded(maxLength,length)
            // With a cap of 31 and existing text weighing 30 or more, an over-cap edit is rejected
            // outright, even a replacement of a selection that the general path would partly
            // accept.
            if (maxLength==31&&getLength(dest.toString())>=30){
                return dest.subSequence(dstart,dend)
            }
            // Example: cap 10, dest "abcdef" (weight 6), no selection, typing "中文字" (weight 6)
            // gives a total of 12; acceptLength is 4, so truncate keeps "中文".
            val acceptLength = maxLength - getLength(dest.toString()) + getLength(dest.subSequence(dstart, dend))//剩余可输入的长度
            if (acceptLength <= 0){//dest（已输入值） 中的英文和中文长度已经大于或等于maxLength
                return dest.subSequence(dstart, dend)//按键无效
            }
            return truncate(source.subSequence(start, end), acceptLength)//超出长度，截取输入的字符串，使dest中长度总数达到最大
        }else{
            // The callback fires here too, so it hears every edit, even those within the cap.
            callback?.onLengthExceeded(maxLength,length)
        }
        return null
    }

    /**
     * 获取字符串String的长度，非ASCII字符占2个字符，ASCII字符占一个字符
     *
     * @param cs 待检查的 CharSequence (StringBuilder)
     * @return 字串长度
     */
    private fun getLength(cs: CharSequence?): Int {
        var characterNum = 0
        if (cs != null && cs.isNotEmpty()) {
            for (char in cs) {
                characterNum += if (char.toInt() > 127) 2 else 1
            }
        }else{
            characterNum=0
        }
        return characterNum
    }

    /**
     * 截取字符串 source 中长度不超过 acceptLength 的子串
     *
     * @param source 待处理的字符串
     * @param acceptLength 字符串最大可用长度
     * @return 处理后的字符串
     */
    private fun truncate(source: CharSequence, acceptLength: Int): CharSequence {
        var length = 0
        val sb = StringBuilder()
        for (char in source) {
            length += if (char > 127.toChar()) 2 else 1
            if (length > acceptLength) break //超出可接受长度结束循环
            sb.append(char)
        }
        return sb.toString()
    }

}
