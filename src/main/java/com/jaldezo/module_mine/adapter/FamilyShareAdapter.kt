/*
 * Binds each family to a list row. It shows the family name or a fixed fallback label when the
 * name is empty, hides the divider on the last row and always hides the detail text.
 */
package com.jaldezo.module_mine.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.FamilyBean
import com.jaldezo.module_mine.R

class FamilyShareAdapter(bean: MutableList<FamilyBean>?): BaseQuickAdapter<FamilyBean, BaseViewHolder>(R.layout.item_familly_list,bean) {
    override fun convert(holder: BaseViewHolder, item: FamilyBean) {
        holder.setText(R.id.tv_name,if (!TextUtils.isEmpty(item.familyName)) item.familyName else "默认家庭")
        // Both branches set visibility because recycled holders keep the previous row's state.
        // With 3 families, only position 2 hides the divider.
        if (holder.adapterPosition == data.size - 1) {
            holder.getView<View>(R.id.view).visibility = View.GONE
        }else{
            holder.getView<View>(R.id.view).visibility = View.VISIBLE
        }
        holder.getView<TextView>(R.id.tv_detail).visibility = View.GONE
    }
}
