/*
 * Binds one row of the feedback record list: title, latest answer, creation time and reply count.
 * A new-marker and the answer views are toggled by the item's fields.
 */
package com.jaldezo.module_mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.FeedbackRecordBean
import com.jaldezo.module_mine.R

class HelpRecordAdapter(bean: MutableList<FeedbackRecordBean>) : BaseQuickAdapter<FeedbackRecordBean, BaseViewHolder>(R.layout.item_feedback_record, bean) {
    override fun convert(holder: BaseViewHolder, item: FeedbackRecordBean) {
        // The new marker shows only when isRead is the string "0". An empty latestAnswer hides the
        // answer text, its icon and the divider together.
        holder.setText(R.id.issue_title, item.title)
            .setText(R.id.tv_answer, item.latestAnswer)
            .setText(R.id.tv_time, item.createTime)
            .setText(R.id.tv_reply, "共" + item.count + "条回答")
            .setVisible(R.id.iv_new, item.isRead == "0")
            .setGone(R.id.view, item.latestAnswer.isEmpty())
            .setGone(R.id.tv_answer, item.latestAnswer.isEmpty())
            .setGone(R.id.iv_answer, item.latestAnswer.isEmpty())
    }
}
