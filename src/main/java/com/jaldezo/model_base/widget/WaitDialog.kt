/*
 * Shows a spinner above one line of text, with the whole layout built in code in onCreate. The
 * text lives in waitText, so setWaitText works before show(): onCreate copies the stored text into
 * the new TextView, and later calls write to that view directly.
 */
package com.jaldezo.model_base.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * 等待框：转圈加一行提示文字（如“正在打开视频...”），用于打开视频、连接设备等耗时操作。
 * 提示文字在 show() 前后都可设置。
 */
class WaitDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    private var waitText: CharSequence = ""
    private var textView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val density = context.resources.displayMetrics.density
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            // Sixteen dp in pixels, so at density 2.0 the padding is 32 px on each side.
            val pad = (16 * density).toInt()
            setPadding(pad, pad, pad, pad)
            setBackgroundColor(Color.parseColor("#B3000000"))
        }
        content.addView(ProgressBar(context))
        textView = TextView(context).apply {
            setTextColor(Color.WHITE)
            textSize = 14f
            gravity = Gravity.CENTER
            text = waitText
        }
        content.addView(textView)
        setContentView(content)
        // Taps outside do not close it, while back still cancels because cancelable keeps its
        // default.
        setCanceledOnTouchOutside(false)
    }

    fun setWaitText(text: CharSequence) {
        waitText = text
        textView?.text = text
    }
}
