/*
 * Builds the styled prompt texts for the four-inch screen dialogs. Each function reads three
 * string resources, joins them into one SpannableString, colors the two outer parts with
 * color_86909C and colors the middle part with color_1d2129. Neither function keeps any state, so
 * either can be called each time a dialog is shown, with any Context that can resolve this
 * module's resources.
 */
package com.jaldezo.module_device.util.four_inch

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

object FourInchUtils {

    /**
     * 第一次使用四寸屏时弹窗的提示文本
     */
    fun makeFirstDialogTipText(context: Context): SpannableString {
        val text1 = context.getString(com.jaldezo.module_device.R.string.four_inch_first_use_dialog_text1)
        val text2 = context.getString(com.jaldezo.module_device.R.string.four_inch_first_use_dialog_text2)
        val text3 = context.getString(com.jaldezo.module_device.R.string.four_inch_first_use_dialog_text3)
        // Every span offset below comes from this one joined string, so the three parts keep their
        // order; parts of length 5, 3 and 4 give the ranges 0–5, 5–8 and 8–12.
        val fullText = text1 + text2 + text3
        val spannableString = SpannableString(fullText)
        // Each range is found by searching the joined text and covers exactly that part's length.
        // SPAN_EXCLUSIVE_EXCLUSIVE stops the color from spreading onto text inserted at either
        // edge.
        var start = fullText.indexOf(text1)
        var end = start + text1.length
        spannableString.setSpan(
            ForegroundColorSpan(context.getColor(com.jaldezo.module_device.R.color.color_86909C)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The middle part gets color_1d2129, which sets it apart from the two outer parts that
        // share color_86909C.
        start = fullText.indexOf(text2)
        end = start + text2.length
        spannableString.setSpan(
            ForegroundColorSpan(context.getColor(com.jaldezo.module_device.R.color.color_1d2129)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        start = fullText.indexOf(text3)
        end = start + text3.length
        spannableString.setSpan(
            ForegroundColorSpan(context.getColor(com.jaldezo.module_device.R.color.color_86909C)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * 快捷方式选择不能超过15个时的提示文本
     */
    fun makeMoreThan15ShortcutTipText(context: Context): SpannableString {
        val text1 = context.getString(com.jaldezo.module_device.R.string.four_inch_shortcut_choose_cannot_more_than_15_1)
        val text2 = context.getString(com.jaldezo.module_device.R.string.four_inch_shortcut_choose_cannot_more_than_15_2)
        val text3 = context.getString(com.jaldezo.module_device.R.string.four_inch_shortcut_choose_cannot_more_than_15_3)
        // Uses the same three-part layout and colors as the first-use text, filled with the
        // shortcut-limit strings.
        val fullText = text1 + text2 + text3
        val spannableString = SpannableString(fullText)
        var start = fullText.indexOf(text1)
        var end = start + text1.length
        spannableString.setSpan(
            ForegroundColorSpan(context.getColor(com.jaldezo.module_device.R.color.color_86909C)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        start = fullText.indexOf(text2)
        end = start + text2.length
        spannableString.setSpan(
            ForegroundColorSpan(context.getColor(com.jaldezo.module_device.R.color.color_1d2129)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        start = fullText.indexOf(text3)
        end = start + text3.length
        spannableString.setSpan(
            ForegroundColorSpan(context.getColor(com.jaldezo.module_device.R.color.color_86909C)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

}
