/*
 * Binds each voice message bean into a list row showing a schedule line, the recipients, the
 * duration, and either a publish-state tip or an on/off switch. It also sets a static or animated
 * progress image and text colours that follow the enable flag. Taps on the progress view and on
 * the switch go to the two optional callbacks, with the bean and the row's current adapter
 * position.
 */
package com.jaldezo.module_device.adapter.msg

import android.graphics.Color
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.VoiceMsgListBean
import com.jaldezo.model_base.widget.MyAudioProgressView
import com.jaldezo.module_device.R

class VoiceMsgAdapter(
    dataList: MutableList<VoiceMsgListBean>,
    private val onProgressClickListener: ((bean: VoiceMsgListBean, position: Int) -> Unit)? = null,
    private val onSwitchClickListener: ((bean: VoiceMsgListBean, position: Int) -> Unit)? = null
) :
    BaseQuickAdapter<VoiceMsgListBean, BaseViewHolder>(R.layout.item_vocie_msg, dataList) {
    override fun convert(holder: BaseViewHolder, item: VoiceMsgListBean) {
        // The date and the time range are separated by four spaces, so times 08:00 and 09:30 end
        // the line with 08:00-09:30.
        holder.setText(
            R.id.iv_voice_msg_time_content,
            "${item.effectiveDate}    ${item.timeStart}-${item.timeEnd}"
        )
        when (item.messageType) {
            0 -> {
                holder.setText(R.id.tv_audio_msg_user, "全体成员")
            }
            1 -> {
                // An empty user list clears the label so that a recycled row does not keep another
                // row's names; otherwise two users A and B show as A,B.
                if (item.userList.isEmpty()) {
                    holder.setText(R.id.tv_audio_msg_user, "")
                } else {
                    holder.setText(R.id.tv_audio_msg_user, item.userList.joinToString(separator = ",") { it.userName })
                }
            }
        }
        // A double-quote mark follows the duration, so 15 shows as 15".
        holder.setText(R.id.tv_audio_duration, "${item.duration}\"")
        holder.getView<View>(R.id.my_audio_progress).setOnClickListener {
            // adapterPosition is -1 while the row is being removed or is not yet laid out, so the
            // tap is dropped; otherwise the live position, not the bound one, is reported.
            if (holder.adapterPosition != -1) {
                onProgressClickListener?.invoke(item, holder.adapterPosition)
            }
        }
        // Statuses 3 and 1 both show the tip text and hide the switch; any other status hides the
        // tip and shows the switch.
        if (item.publishStatus == 3) {
            holder.setVisible(R.id.voice_tip, true)
            holder.setVisible(R.id.iv_voice_switch_status, false)
            holder.setText(R.id.voice_tip, "发布失败")
        } else if (item.publishStatus == 1) {
            holder.setVisible(R.id.voice_tip, true)
            holder.setVisible(R.id.iv_voice_switch_status, false)
            holder.setText(R.id.voice_tip, "处理中")
        } else {
            holder.setVisible(R.id.voice_tip, false)
            holder.setVisible(R.id.iv_voice_switch_status, true)
        }
        holder.getView<View>(R.id.iv_voice_switch_status).setOnClickListener {
            if (holder.adapterPosition != -1) {
                onSwitchClickListener?.invoke(item, holder.adapterPosition)
            }
        }
        //进度条控件
        val audioProgressView: MyAudioProgressView = holder.getView(R.id.my_audio_progress)
        //动态进度条
        val audioProgressImage: ImageView = holder.getView(R.id.iv_audio_progress)
        // The progress widget receives the duration, converted to Int.
        audioProgressView.setProgress(item.duration.toInt())
        // Both branches load into the same ImageView, so Glide replaces the request left by a
        // recycled row. playAudio picks the animated GIF or the static bitmap.
        if (item.playAudio) {
            Glide.with(context)
                .asGif()
                .load(R.drawable.voice_audio)
                .into(audioProgressImage)
        } else {
            Glide.with(context)
                .asBitmap()
                .load(R.mipmap.record_init)
                .into(audioProgressImage)
        }
        // isEnable 0 gives the closed icon and the lighter grey; 1 gives the open icon and the
        // darker grey, on both the user and schedule labels.
        when (item.isEnable) {
            0 -> {
                holder.setImageResource(R.id.iv_voice_switch_status, R.drawable.voice_msg_close)
                holder.setTextColor(R.id.tv_audio_msg_user, Color.parseColor("#ffc9cdd4"))
                holder.setTextColor(R.id.iv_voice_msg_time_content, Color.parseColor("#ffc9cdd4"))
            }
            1 -> {
                holder.setImageResource(R.id.iv_voice_switch_status, R.drawable.voice_msg_open)
                holder.setTextColor(R.id.tv_audio_msg_user, Color.parseColor("#ff86909c"))
                holder.setTextColor(R.id.iv_voice_msg_time_content, Color.parseColor("#ff86909c"))
            }
        }
    }
}
