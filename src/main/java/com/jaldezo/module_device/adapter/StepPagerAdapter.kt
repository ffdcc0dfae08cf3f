/*
 * Pages through a device's setup guide, with each page showing a step image and its text. For the
 * split-bed variant of the smart bed type, page 0 shows a left/right chooser instead: the
 * selection swaps the bed picture and is reported to onDirectionChanged as "L" or "R". Every other
 * page loads its step image through Glide. Page data is read from steps by adapter position rather
 * than from the bound item, so steps must be the same list the adapter displays.
 */
package com.jaldezo.module_device.adapter

import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.DeviceDictionaryVO
import com.jaldezo.model_base.bean.GuideDetail
import com.jaldezo.module_device.R

class StepPagerAdapter(private val steps: MutableList<GuideDetail>, var deviceBean: DeviceDictionaryVO, private val onDirectionChanged: (String) -> Unit
) : BaseQuickAdapter<GuideDetail, BaseViewHolder>(R.layout.step_page, steps) {

    override fun convert(holder: BaseViewHolder, item: GuideDetail) {
        val stepData = steps[holder.adapterPosition]

        if (deviceBean != null) {
            // 分体床
            if ("TYSmartBed_zb" == deviceBean?.devType) {

                // Only page 0 of a device whose name contains the split marker gets the chooser,
                // and that page returns early, so it loads no step image.
                if (deviceBean?.deviceName?.contains("分体") == true) {
                    if (holder.adapterPosition == 0) {
                        holder.setGone(R.id.radio_group, false)
                        val listener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
                            if (checkedId == R.id.radiobutton_right) {
                                holder.getView<ImageView>(R.id.iv_bed_all).setImageResource(R.drawable.bed_choose_right)
                                onDirectionChanged("R")
                            }else{
                                onDirectionChanged("L")
                                holder.getView<ImageView>(R.id.iv_bed_all).setImageResource(R.drawable.bed_choose_left) }
                        }
                        // The listener is attached before check, so the default left selection
                        // runs through it, setting the left picture and reporting "L".
                        holder.getView<RadioGroup>(R.id.radiogroup_bed).setOnCheckedChangeListener(listener)
                        holder.getView<RadioGroup>(R.id.radiogroup_bed).check(R.id.radiobutton_left)
                        holder.getView<TextView>(R.id.stepDescription).text = stepData.text
                        return
                    }
                }
            }
        }

        // Hides the chooser on every other page, since holders are reused across pages.
        holder.setGone(R.id.radio_group, true)
        // Known guide keys map to bundled drawables, all decoded as GIFs except AI_GUIDE_TWO; any
        // other value is passed to Glide unchanged as the load model.
        when(stepData.img) {
            "S927_GUIDE_TWO" -> {
                Glide.with(context).asGif().load(R.drawable.s927_guide_two).into(holder.getView(R.id.stepImage))
            }
            "XD601_GUIDE_ONE" -> {
                Glide.with(context).asGif().load(R.drawable.xd601_guide_one).into(holder.getView(R.id.stepImage))
            }
            "XD601_GUIDE_TWO" -> {
                Glide.with(context).asGif().load(R.drawable.xd601_guide_two).into(holder.getView(R.id.stepImage))
            }
            "AI_GUIDE_ONE" -> {
                Glide.with(context).asGif().load(R.drawable.ai_guide_one).into(holder.getView(R.id.stepImage))
            }
            "AI_GUIDE_TWO" -> {
                Glide.with(context).load(R.drawable.ai_guide_two).into(holder.getView(R.id.stepImage))
            }
            else -> {
                Glide.with(context).load(stepData.img).into(holder.getView(R.id.stepImage))
            }
        }
        holder.getView<TextView>(R.id.stepDescription).text = stepData.text
    }
}
