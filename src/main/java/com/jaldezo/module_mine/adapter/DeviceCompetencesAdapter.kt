/*
 * Lists devices with their name and image, marks rows whose isChoice flag is set, and adds
 * load-more support through LoadMoreModule.
 */
package com.jaldezo.module_mine.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.DeviceBean
import com.jaldezo.module_mine.R

class DeviceCompetencesAdapter(bean: MutableList<DeviceBean>?) :
    BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.item_device_competences, bean),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: DeviceBean) {
        holder.setText(R.id.tv_name, item.deviceName)
        Glide.with(context).load(item.deviceImg).into(holder.getView<ImageView>(R.id.iv_men))
        val view: ImageView = holder.getView<ImageView>(R.id.iv_select)
        // The selected state is written as both true and false, so a recycled row always matches
        // its current item.
        view.setSelected(item.isChoice)
    }
}
