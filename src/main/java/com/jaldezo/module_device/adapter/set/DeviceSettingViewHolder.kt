/*
 * Fills a TuyaSettingView row in a RecyclerView with a commonSettingItemItem's name and value. The
 * lookup runs once, and each rebind overwrites both texts.
 */
package com.jaldezo.module_device.adapter.set

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jaldezo.model_base.bean.set.SettingItem
import com.jaldezo.model_base.widget.TuyaSettingView
import com.jaldezo.module_device.R

class DeviceSettingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val settingView: TuyaSettingView = itemView.findViewById(R.id.set_view)

    /**
     * Takes the same item type as the other setting holders, so it also shows only a name and a
     * value.
     */
    fun bind(item: SettingItem.commonSettingItemItem) {
        settingView.title.text = item.name
        settingView.value.text = item.value
    }
}
