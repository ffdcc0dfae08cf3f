/*
 * Renders a single-choice list of BottomPopListBean rows, each with a title, an optional tips line
 * and a check icon. The selection is stored in each bean's isChose flag. setChosePositionFromUI
 * rewrites those flags, and convert reads them to pick the checked or unchecked drawable.
 */
package com.jaldezo.model_base.widget.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.R
import com.jaldezo.model_base.bean.BottomPopListBean
import com.jaldezo.model_base.util.PixelUtils

class BottomPopListAdapter(list: List<BottomPopListBean>) : BaseQuickAdapter<BottomPopListBean, BaseViewHolder>(R.layout.item_bottom_pop, list.toMutableList()) {


    /**
     * Clears isChose on every item and then sets it on pos, so at most one row is checked. When
     * data is non-empty, pos must be a valid index. An empty list only triggers a redraw.
     */
    public fun setChosePositionFromUI(pos: Int) {
        if(!data.isEmpty()){
            for (bean in data) {
                bean.isChose = false
            }
            data[pos].isChose = true
        }
        this@BottomPopListAdapter.notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: BottomPopListBean) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_tips, item.tips)
        // A row without tips is fixed at 60dp. A row with tips wraps its content so the extra line
        // fits.
        if (StringUtils.isEmpty(item.tips)) {
            holder.setGone(R.id.tv_tips, true)
            val view = holder.getView<View>(R.id.lineLayout)
            val params = view.layoutParams
            params.height = PixelUtils.dip2px(context, 60f)
            view.layoutParams = params
        } else {
            holder.setGone(R.id.tv_tips, false)
            val view = holder.getView<View>(R.id.lineLayout)
            val params = view.layoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            view.layoutParams = params
        }
        holder.getView<ImageView>(R.id.cb_check).setImageResource(if (item.isChose) R.drawable.gouxuan_c else R.drawable.gouxuan_n)
    }
}
