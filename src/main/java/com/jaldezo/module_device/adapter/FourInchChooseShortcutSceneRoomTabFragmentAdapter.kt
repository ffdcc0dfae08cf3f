/*
 * Binds each scene as a selectable row showing room and scene name, trigger device icons,
 * execution device icons and a radio icon. isOneClickType is fixed for each adapter and hides the
 * trigger section and the divider. SceneAdapterUtils fills the icon slots from the item's lists. A
 * tap calls onItemCheckChanged with the item and its position, and the adapter leaves isSelect for
 * the caller to change.
 */
package com.jaldezo.module_device.adapter

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.SceneContactBean
import com.jaldezo.model_base.util.SceneAdapterUtils
import com.jaldezo.module_device.R

class FourInchChooseShortcutSceneRoomTabFragmentAdapter(
    private val isOneClickType: Boolean,
    list: MutableList<SceneContactBean>,
    var onItemCheckChanged:((SceneContactBean, Int)-> Unit)?=null
) : BaseQuickAdapter<SceneContactBean, BaseViewHolder>(
    R.layout.four_inch_choose_shortcut_scene_room_tab_fragment_item, list
) {
    companion object {
    }

    override fun convert(holder: BaseViewHolder, item: SceneContactBean) {
        holder.setText(R.id.tv_room, item.roomName)
        holder.setText(R.id.tv_name, item.sceneName)

        // Visibility is set on every bind, gone or visible, so a recycled holder always matches
        // this adapter's type.
        holder.setGone(R.id.cl_secen_trigger, isOneClickType)
        holder.setGone(R.id.img_spite, isOneClickType)

        val timeTasks = item.timeTasks
        val triggerList = item.triggerList
        val executionActionList = item.executionActionList

        if (!isOneClickType) {
            // 非一键类型才显示触发设备图标
            SceneAdapterUtils.setupTriggerDeviceImages(
                holder, triggerList, timeTasks,
                R.id.cl_secen_trigger, R.id.cl_secen_trigger,
                R.id.tv_trigger_count, listOf(
                    R.id.img_trigger_device1,
                    R.id.img_trigger_device2,
                    R.id.img_trigger_device3
                )
            )
        }

        SceneAdapterUtils.setupExecutionDeviceImages(
            holder, executionActionList,
            R.id.cl_secen_execution, R.id.tv_count,
            listOf(
                R.id.img_device1,
                R.id.img_device2,
                R.id.img_device3
            )
        )
        // onItemCheckChanged is read at tap time, so replacing it after construction also affects
        // rows already bound. adapterPosition is also taken at tap time.
        holder.getView<ConstraintLayout>(R.id.cl_item).setOnClickListener {
            onItemCheckChanged?.invoke(item,holder.adapterPosition)
        }
        if(item.isSelect){
            holder.setImageResource(R.id.iv_selected, R.drawable.radio_selected)
        }else{
            holder.setImageResource(R.id.iv_selected, R.drawable.radio_unselected)
        }
    }
}
