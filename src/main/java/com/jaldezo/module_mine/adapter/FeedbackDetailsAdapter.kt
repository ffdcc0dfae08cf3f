/*
 * Renders each feedback entry with its description, time and type. Entries that have attached
 * pictures also get a horizontal image strip. The strip's nested adapter is built once per
 * recycled view, and later binds only replace its list. Tapping an image opens the larger viewer
 * on that strip's images at the tapped position.
 */
package com.jaldezo.module_mine.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.FeedbackDetailsBean
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_mine.R

class FeedbackDetailsAdapter(bean: MutableList<FeedbackDetailsBean>?): BaseQuickAdapter<FeedbackDetailsBean, BaseViewHolder>(R.layout.item_feedback_details,bean) {
    override fun convert(holder: BaseViewHolder, item: FeedbackDetailsBean) {
        // The type title is hidden only for the row at layout position 1. The divider follows the
        // item's own loc_divide_line_hide flag.
        holder.setText(R.id.issue_content,item.description)
                .setText(R.id.issue_time,item.time)
                .setText(R.id.issue_title,item.type)
                .setGone(R.id.issue_title,holder.layoutPosition==1)
                .setGone(R.id.issue_line,item.loc_divide_line_hide)
                .setGone(R.id.recycler_issue_img,item.descriptionPic.isEmpty())
        if (item.descriptionPic.isNotEmpty()){
            val recycler = holder.getView<RecyclerView>(R.id.recycler_issue_img)
            // The strip is built only when the view has no adapter yet, so a recycled view keeps
            // its layout manager and click listener instead of stacking new ones.
            if (recycler.adapter==null) {
                recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                val adapter = DetailsImageAdapter(mutableListOf())
                recycler.adapter = adapter
                adapter.setOnItemClickListener { adapter1, view, position ->
                    Utils.viewLargerImage(context,(adapter1 as DetailsImageAdapter).data,position)
                }
            }
            (recycler.adapter as DetailsImageAdapter).setList(item.getPicPathList(item.descriptionPic))
        }
    }
}
