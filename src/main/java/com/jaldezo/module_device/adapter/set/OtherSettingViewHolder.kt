/*
 * Binds a commonSettingItemItem's name and value into the title and value of a TuyaSettingView
 * row. The set_view lookup is cached for the holder's lifetime.
 */
package com.jaldezo.module_device.adapter.set

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jaldezo.model_base.bean.set.SettingItem
import com.jaldezo.model_base.widget.TuyaSettingView
import com.jaldezo.module_device.R

class OtherSettingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val settingView: TuyaSettingView = itemView.findViewById(R.id.set_view)

    /**
     * Sets both text fields on each call, so a recycled row never keeps the previous item's text.
     */
    fun bind(item: SettingItem.commonSettingItemItem) {
        settingView.title.text = item.name
        settingView.value.text = item.value
    }
}
