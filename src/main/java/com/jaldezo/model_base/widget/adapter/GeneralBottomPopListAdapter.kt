/*
 * Backs a general bottom pop list. Each BottomPopListBean row shows a title, optional tips, a
 * recommend label when isShowRecommend is set, and a check image taken from isChose. Rows without
 * tips collapse to a fixed height, and setChosePositionFromUI marks a single row as chosen.
 */
package com.jaldezo.model_base.widget.adapter

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.R
import com.jaldezo.model_base.bean.BottomPopListBean
import com.jaldezo.model_base.util.PixelUtils

/**
 * 通用底部弹窗
 */
class GeneralBottomPopListAdapter(list: List<BottomPopListBean>) :
        BaseQuickAdapter<BottomPopListBean, BaseViewHolder>(R.layout.general_item_bottom_pop, list.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: BottomPopListBean) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_tips, item.tips)


        if (item.isShowRecommend) {
            holder.setVisible(R.id.tv_recommend, true)
        } else {
            holder.setVisible(R.id.tv_recommend, false)
        }

        //没有提示语，设置高度
        val lineLayout = holder.getView<View>(R.id.lineLayout)
        val layoutParams = lineLayout.layoutParams
        // The first bind stores the layout's original height in its tag. Rows with tips can then
        // restore that height after a tipless bind has shrunk the reused view.
        if (lineLayout.tag == null) lineLayout.tag = layoutParams.height
        if (StringUtils.isEmpty(item.tips)) {
            holder.setGone(R.id.tv_tips, true)
            // Empty or null tips hide tv_tips and set the height to 60dp converted to pixels.
            layoutParams.height = PixelUtils.dip2px(context, 60f)
        } else {
            holder.setGone(R.id.tv_tips, false)
            layoutParams.height = lineLayout.tag as Int
        }
        lineLayout.layoutParams = layoutParams

        //选择位置处理
        holder.getView<ImageView>(R.id.cb_check)
            .setImageResource(if (item.isChose) R.drawable.gouxuan_c else R.drawable.gouxuan_n)
    }

    /**
     * 自行控制当前选中项
     */
    fun setChosePositionFromUI(pos: Int) {
        // Clears isChose on all rows, then sets it on pos. pos must be a valid index of a
        // non-empty list, or data[pos] throws.
        if (!data.isNullOrEmpty()) {
            for (bean in data) {
                bean.isChose = false
            }
            data[pos].isChose = true
        }
        notifyDataSetChanged()
    }
}
