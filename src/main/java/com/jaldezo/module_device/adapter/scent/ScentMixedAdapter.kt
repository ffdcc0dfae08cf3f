/*
 * Binds mixed-scent beans into cards with a name, a background that rotates by position, up to six
 * scent thumbnails and a play/stop toggle. The toggle view is passed to the callback with the bean
 * and position, and its state is rebuilt from playStatus on every bind.
 */
package com.jaldezo.module_device.adapter.scent

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.scent.DeviceScentMixedBean
import com.jaldezo.module_device.R

class ScentMixedAdapter(
    data: MutableList<DeviceScentMixedBean>?,
    private val progressClick: ((bean: DeviceScentMixedBean, position: Int, playView: View) -> Unit)? = null
) :
    BaseQuickAdapter<DeviceScentMixedBean, BaseViewHolder>(R.layout.device_scent_mixed_item, data) {
    val MIXED_BG_IMG = intArrayOf(
        R.drawable.scent_mixed_bg_1,
        R.drawable.scent_mixed_bg_2,
        R.drawable.scent_mixed_bg_3
    )

    override fun convert(holder: BaseViewHolder, bean: DeviceScentMixedBean) {
        val playView: TextView = holder.getView(R.id.play_cb)
        holder.setText(R.id.mixed_name, bean.name)
            .setBackgroundResource(
                R.id.mixed_item_layout,
                (MIXED_BG_IMG[holder.layoutPosition % 3])
            )
        //根据index获取id
        for (i in  0..5) {
            try {
                // Slots mixed_img0 to mixed_img5 are looked up by name in the app's package; a
                // failure is caught and printed, so only that slot is skipped.
                val mixedImageView: ImageView =
                    holder.getView(
                        context.resources.getIdentifier(
                            "mixed_img$i", "id",
                            AppUtils.getAppPackageName()
                        )
                    )
                // Slots beyond the smell count are cleared, so three smells fill slots 0 to 2 and
                // blank slots 3 to 5 instead of leaving images from a recycled card.
                if (bean.smells.size > i) {
                    Glide.with(context).load(bean.smells[i].imgUrl).into(mixedImageView)
                } else {
                    mixedImageView.setImageResource(android.R.color.transparent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        holder.getView<View>(R.id.play_cb).setOnClickListener {
            if (holder.adapterPosition != -1){
                progressClick?.invoke(bean,holder.adapterPosition,playView)
            }
        }
        // playStatus 1 selects the view and shows the stop label; any other value shows the play
        // label.
        playView.isSelected = bean.playStatus == 1
        playView.text = if (bean.playStatus == 1) "结束" else "播放"
    }
}
