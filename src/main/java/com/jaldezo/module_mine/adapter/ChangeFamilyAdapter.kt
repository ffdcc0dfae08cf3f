/*
 * Binds each family to a row with its name and a select icon, and adds load-more support through
 * LoadMoreModule.
 */
package com.jaldezo.module_mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.FamilyBean
import com.jaldezo.module_mine.R

class ChangeFamilyAdapter(bean: MutableList<FamilyBean>?) :
    BaseQuickAdapter<FamilyBean, BaseViewHolder>(R.layout.item_change_family, bean),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: FamilyBean) {
        holder.setText(R.id.tv_family_name, item.familyName)
        // The selected state is set on every bind, so recycled rows never keep an earlier item's
        // mark.
        holder.getView<ImageView>(R.id.iv_select).setSelected(item.select)
    }
}
