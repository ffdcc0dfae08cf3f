/*
 * Shows scenes to choose from, each with room, name, execution-device images and, for automation
 * scenes, trigger-device images, plus a radio icon driven by isSelect. isOneClickType is fixed at
 * construction and decides for the whole list whether the trigger section and divider are hidden.
 * Image filling is delegated to SceneAdapterUtils. A tap only calls onItemCheckChanged, so the
 * caller must update isSelect and refresh the list.
 */
package com.jaldezo.module_device.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.SceneContactBean
import com.jaldezo.model_base.util.SceneAdapterUtils
import com.jaldezo.module_device.R

class FourInchChooseSceneFragmentAdapter(private val isOneClickType: Boolean, list: MutableList<SceneContactBean>, var onItemCheckChanged: ((model: SceneContactBean, position: Int) -> Unit)? = null) :
    BaseQuickAdapter<SceneContactBean, BaseViewHolder>(R.layout.four_inch_choose_scene_fragment_item, list) {
    override fun convert(holder: BaseViewHolder, item: SceneContactBean) {
        holder.setText(R.id.tv_room, item.roomName)
        holder.setText(R.id.tv_name, item.sceneName)
        // When isOneClickType is true, the trigger area and divider are gone, and the block below
        // skips filling them.
        holder.setGone(R.id.cl_secen_trigger, isOneClickType)
        holder.setGone(R.id.img_spite, isOneClickType)
        val timeTasks = item.timeTasks
        val triggerList = item.triggerList

        val executionActionList = item.executionActionList

        // 触发设备 - 仅在自动化类型时显示
        if (!isOneClickType) {
            // 使用公共类设置触发设备图片
            SceneAdapterUtils.setupTriggerDeviceImages(
                holder = holder,
                triggerList = triggerList,
                timerList = timeTasks,
                clSceneTriggerId = R.id.cl_secen_trigger,
                containerId = R.id.cl_secen_trigger,
                countViewId = R.id.tv_trigger_count,
                imageViewIds = listOf(R.id.img_trigger_device1, R.id.img_trigger_device2, R.id.img_trigger_device3)
            )
        }

        // 使用公共类设置执行设备图片
        SceneAdapterUtils.setupExecutionDeviceImages(
            holder = holder,
            executionActionList = executionActionList,
            containerId = R.id.cl_secen_execution,
            countViewId = R.id.tv_count,
            imageViewIds = listOf(R.id.img_device1, R.id.img_device2, R.id.img_device3)
        )
        holder.getView<ConstraintLayout>(R.id.cl_item).setOnClickListener {
            // adapterPosition is read at tap time. onItemCheckChanged is a var, so a callback
            // assigned after construction is still used.
            onItemCheckChanged?.invoke(item, holder.adapterPosition)
        }
        if (item.isSelect) {
            holder.setImageResource(R.id.iv_selected, R.drawable.radio_selected)
        } else {
            holder.setImageResource(R.id.iv_selected, R.drawable.radio_unselected)
        }
    }
}
