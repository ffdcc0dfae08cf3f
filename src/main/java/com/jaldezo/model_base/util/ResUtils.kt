/*
 * Wraps Android resource lookups and builds two text input filters. String, color state list and
 * dimension lookups go through the application context's Resources, while color and drawable
 * lookups go through ContextCompat with the caller's own context. The two filters are independent;
 * each emoji filter keeps only its own compiled pattern as state.
 */
package com.jaldezo.model_base.util

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.InputFilter
import android.text.Spanned
import androidx.core.content.ContextCompat
import java.util.regex.Pattern

object ResUtils {

    /**
     * 获取资源
     * @param context Context
     * @return Resources
     */
    private fun getResources(context: Context): Resources {
        // Resources come from the application context, so configuration overrides that exist only
        // on an Activity context are not applied here.
        return context.applicationContext.resources
    }

    /**
     * 获取字符串
     * @param context 上下文
     * @param resId id
     */
    fun getString(context: Context, resId: Int): String {
        return getResources(context).getString(resId)
    }


    /**
     * 获取颜色值
     * @param context 上下文
     * @param resId id
     */
    fun getColor(context: Context?, resId: Int): Int {
        // The parameter is nullable, but the `!!` throws NullPointerException when a null context
        // is passed.
        return ContextCompat.getColor(context!!, resId)
    }


    /**
     * 获取状态颜色选择器
     * @param context 上下文
     * @param resId id
     */
    fun getColorStateList(context: Context, resId: Int): ColorStateList {
        // On API 23 and later, the theme-aware overload resolves theme attributes against the
        // caller's theme. Older versions fall back to the overload without a theme.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getResources(context).getColorStateList(resId, context.theme)
        } else {
            getResources(context).getColorStateList(resId)
        }
    }

    /**
     * 获取drawable资源
     * @param context 上下文
     * @param resId id
     */
    fun getDrawable(context: Context?, resId: Int): Drawable? {
        return ContextCompat.getDrawable(context!!, resId)
    }

    /**
     * 获取尺寸资源
     * @param context 上下文
     * @param resId id
     */
    fun getDimen(context: Context, resId: Int): Float {
        return getResources(context).getDimension(resId)
    }

    /**
     * 表情过滤器
     * @return InputFilter
     */
    fun emojiInputFilter(): InputFilter {
        return object : InputFilter {
            /**
             * `\p{So}` is the Unicode "other symbol" category, so besides most emoji it also
             * matches symbols such as ©.
             */
            var emoji: Pattern = Pattern.compile("\\p{So}")

            override fun filter(
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned,
                dstart: Int,
                dend: Int
            ): CharSequence {
                // Blank or whitespace-only text inserted at the very start of the field is
                // dropped, so the field cannot begin with whitespace; every other insertion goes
                // on to the emoji check.
                return if (source.toString().trim().isEmpty() && dstart == 0) {
                    ""
                } else {
                    val matcher = emoji.matcher(source)
                    if (matcher.find()) {
                        // One matching character rejects the whole inserted chunk, so pasting "ab"
                        // plus an emoji inserts nothing, and a long toast is shown.
                        Utils.showLong("不支持输入表情")
                        ""
                    } else {
                        source
                    }
                }
            }
        }
    }

    /**
     * 空格过滤器
     * @return InputFilter
     */
    fun spaceInputFilter(): InputFilter {
        // Rejects only an insertion that is exactly one space. Pasted text such as "a b", or a
        // tab, passes through unchanged.
        return InputFilter { source, _, _, _, _, _ -> if (" " == source) "" else source }
    }
}
