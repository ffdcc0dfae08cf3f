/*
 * Shows one settings row in a RecyclerView by writing an item's name and value into a
 * TuyaSettingView. The view is found once per holder, so bind only sets text.
 */
package com.jaldezo.module_device.adapter.set

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jaldezo.model_base.bean.set.SettingItem
import com.jaldezo.model_base.widget.TuyaSettingView
import com.jaldezo.module_device.R

class CommonSettingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Found once when the holder is built, so the row layout must contain set_view.
     */
    private val settingView: TuyaSettingView = itemView.findViewById(R.id.set_view)

    fun bind(item: SettingItem.commonSettingItemItem) {
        settingView.title.text = item.name
        settingView.value.text = item.value
    }
}
