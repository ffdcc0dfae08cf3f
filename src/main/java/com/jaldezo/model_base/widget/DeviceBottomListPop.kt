package com.jaldezo.model_base.widget

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jaldezo.model_base.R

import com.lxj.xpopup.core.BottomPopupView

/**
 * Bottom sheet listing device modes; each row shows names[i] with the icon ids[i] over it. When ids
 * holds twice as many icons as codes, the first half are the selected icons and the second half
 * the unselected ones. Tapping a row reports its code and closes.
 */
class DeviceBottomListPop(
    context: Context,
    private val current: String,
    private val codes: Array<String>,
    private val names: Array<String>,
    private val ids: IntArray,
    private val listener: OnOKClickListener
) : BottomPopupView(context) {

    fun interface OnOKClickListener {
        fun onOKClick(selectValue: String?)
    }

    override fun getImplLayoutId(): Int = R.layout.device_bottom_list_pop

    override fun onCreate() {
        super.onCreate()
        val row = findViewById<LinearLayout>(R.id.ly_mode_items)
        for (i in codes.indices) {
            val selected = codes[i] == current
            // 选中与未选中图标: 2n 个图标时后一半为未选中
            val icon = if (ids.size >= codes.size * 2 && !selected) ids[codes.size + i] else ids[i]
            val item = TextView(context)
            item.text = names[i]
            item.gravity = Gravity.CENTER
            item.setTextColor(ContextCompat.getColor(context, if (selected) R.color.color_23b7d2 else R.color.gray_86909c))
            item.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0)
            item.setOnClickListener {
                listener.onOKClick(codes[i])
                dismiss()
            }
            row.addView(item, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        findViewById<TextView>(R.id.tv_mode_cancel).setOnClickListener { dismiss() }
    }
}
