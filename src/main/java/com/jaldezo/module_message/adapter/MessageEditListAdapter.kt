/*
 * Shows messages in a sectioned list where each row carries a checkbox-style image that a tap
 * toggles. The tap flips the item's isCheck flag, redraws the image from that flag and reports the
 * item to the MessageClickListener, so the flag on the item itself is the selection state the
 * caller reads.
 */
package com.jaldezo.module_message.adapter

import android.widget.ImageButton
import android.widget.TextView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.MessageDetail
import com.jaldezo.model_base.util.KLog
import com.jaldezo.module_message.R

class MessageEditListAdapter(
    private val date: MutableList<MessageDetail>,
    var msgType: Int,
    private val listener: MessageClickListener
) :
    BaseSectionQuickAdapter<MessageDetail, BaseViewHolder>(
        R.layout.item_message_top,
        R.layout.item_edit_message, date
    ), LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: MessageDetail) {
        holder.setGone(R.id.iv_message, true)
        holder.setText(R.id.message_content, item.content).setText(R.id.message_time, item.showTime)
        holder.setText(R.id.message_title, item.title)
        holder.setVisible(R.id.red_dot, item.readState == 0)
        updateButtonSelection(holder, item)
        // The listener is set again on every bind, replacing the one left by the holder's previous
        // row.
        holder.itemView.setOnClickListener {
            // The position is read at tap time, not bind time, so it matches the list after
            // earlier inserts or removals.
            val currentPosition = holder.adapterPosition
            KLog.d("ddddddd", "11111111")
            item.isCheck = !item.isCheck
            updateButtonSelection(holder, item)
            // date is the same list handed to the base adapter, so this looks up the tapped entry
            // in the adapter's data.
            listener?.onMessageClick(date[currentPosition])
        }
    }

    /**
     * fanggou1 marks a checked row and fanggou2 an unchecked one; called on bind and after each
     * tap so the image follows isCheck.
     */
    private fun updateButtonSelection(holder: BaseViewHolder, item: MessageDetail) {
        val imageResource = if (item.isCheck) R.drawable.fanggou1 else R.drawable.fanggou2
        holder.getView<ImageButton>(R.id.radiobutton).setBackgroundResource(imageResource)
    }

    /**
     * Same header rule as the daily list: dates longer than 20 characters become the first 20
     * followed by "...".
     */
    override fun convertHeader(helper: BaseViewHolder, item: MessageDetail) {
        KLog.d("dddddddddd", "111111")
        var showDate = item.showDate
        if (showDate?.length!! > 20) showDate = showDate?.substring(0, 20) + "..."
        val textView = helper.getView<TextView>(R.id.top_tv)
        textView.text = showDate
    }

    interface MessageClickListener {
        fun onMessageClick(item: MessageDetail)
    }
}
