/*
 * Shows device type names as a single-selection list. selectPosition marks the highlighted row,
 * convert styles each row by comparing that value with the row's layout position, and setSelected
 * moves the highlight and redraws the list.
 */
package com.jaldezo.module_device.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.module_device.R

/**
 * 设备类型列表
 */

class DeviceTypeAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_device_type, data) {
    /**
     * Starts at 0, so the first row is highlighted before any call to setSelected.
     */
    var selectPosition = 0
    override fun convert(holder: BaseViewHolder, item: String) {
        var bool: Boolean = selectPosition == holder.layoutPosition
        holder.getView<TextView>(R.id.type_name).apply {
            // Names longer than four characters keep their first five characters and gain '...';
            // for example, 'ABCDEFG' becomes 'ABCDE...'.
            this.text = if (item.length > 4) {
                item.substring(0, 5) + "..."
            } else {
                item
            }
            // Colour, weight, background and indicator are all set for both states, because rows
            // are recycled.
            this.setTextColor(
                ContextCompat.getColor(
                    this.context,
                    if (bool) R.color.color_1d2129 else R.color.color_4e5969
                )
            )
            setTypeface(null, if (bool) Typeface.BOLD else Typeface.NORMAL);
        }
        holder.getView<LinearLayout>(R.id.item_layout).apply {
            this.setBackgroundColor(
                ContextCompat.getColor(
                    this@DeviceTypeAdapter.context,
                    if (bool) R.color.color_f2f3f5 else R.color.white
                )
            )
        }
        holder.getView<View>(R.id.type_view).apply {
            this.visibility = if (bool) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Reselecting the current row returns early; otherwise notifyDataSetChanged re-binds every
     * row, so the previously selected row loses its highlight.
     */
    fun setSelected(position: Int) {
        when (selectPosition) {
            position -> return
            else -> {
                selectPosition = position
                notifyDataSetChanged()
            }
        }
    }
}
