/*
 * Shows messages as a sectioned list in which header entries display a shortened date and item
 * entries show title, content, time, an unread dot and an icon chosen by msgType. The base section
 * adapter picks convertHeader or convert per entry, using item_message_top for headers and
 * item_message for rows.
 */
package com.jaldezo.module_message.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.MessageDetail
import com.jaldezo.model_base.util.KLog
import com.jaldezo.module_message.R

class DailyListAdapter(
    date: MutableList<MessageDetail>?,
    var msgType: Int
) :
    BaseSectionQuickAdapter<MessageDetail, BaseViewHolder>(
        R.layout.item_message_top,
        R.layout.item_message, date
    ), LoadMoreModule {
    /**
     * The thumbnail view is always hidden here; only the left icon varies.
     */
    override fun convert(holder: BaseViewHolder, item: MessageDetail) {
        holder.setGone(R.id.iv_message, true)
        holder.setText(R.id.message_content, item.content).setText(
            R.id.message_time,
            item.showTime
        )
        holder.setText(R.id.message_title, item.title)
        // Only readState 0 shows the red dot; setVisible keeps the dot's space when hidden.
        holder.setVisible(R.id.red_dot, item.readState == 0)
        // msgType values outside 1 to 4 leave the icon view with whatever the holder showed
        // before.
        when (msgType) {
            1 -> {
                Glide.with(context)
                    .load(R.drawable.alarm_message)
                    .into(holder.getView<ImageView>(R.id.message_imageview))
            }
            2 -> {
                Glide.with(
                    context
                )
                    .load(R.drawable.iv_family_message)
                    .into(
                        holder.getView<ImageView>(R.id.message_imageview)
                    )
            }
            3 -> {
                // A title containing "安防消息" selects af_message; any other title, including null or
                // empty, selects scenes_message.
                val i: Int
                if (item.title != null && item.title!!.isNotEmpty()) i =
                    if (item.title!!.contains("安防消息")) R.drawable.af_message else R.drawable.scenes_message else i =
                R.drawable.scenes_message
                Glide.with(context).load(i).into(
                    holder.getView<ImageView>(R.id.message_imageview)
                )
            }
            4 -> {
                Glide.with(
                    context
                )
                    .load(R.drawable.push_message)
                    .into(
                        holder.getView<ImageView>(R.id.message_imageview)
                    )
            }
        }
    }

    /**
     * Dates longer than 20 characters are cut to 20 and get "..." appended, so a 25-character date
     * shows as 23 characters.
     */
    override fun convertHeader(helper: BaseViewHolder, item: MessageDetail) {
        KLog.d("dddddddddd", "111111")
        var showDate = item.showDate
        if (showDate?.length!! > 20) showDate = showDate?.substring(0, 20) + "..."
        val textView = helper.getView<TextView>(R.id.top_tv)
        textView.text = showDate
    }



}
