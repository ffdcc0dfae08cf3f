/*
 * Shows scene cards, each with a room and scene name, an on/off switch, a run button and
 * thumbnails of trigger and execution devices. A full bind in convert sets every view from the
 * item and editMode. In edit mode a delete button replaces the switch and the run button. When
 * updateSwitchStatus writes a new status, the row is rebound with a payload, so only the switch is
 * redrawn, by updateSwitchView. One-click scenes hide the trigger section and the switch.
 */
package com.jaldezo.module_device.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.SceneContactBean
import com.jaldezo.model_base.util.AnimateUtils
import com.jaldezo.model_base.util.SceneAdapterUtils
import com.jaldezo.module_device.R

/**
 * isOneClickType is fixed for the adapter's life and applies to every row; each callback is
 * optional and is skipped when null.
 */
class FourInchSceneShowAdapter(
    private val isOneClickType: Boolean,
    list: MutableList<SceneContactBean>,
    private val clickListener: ((SceneContactBean) -> Unit)? = null,
    private val onDelete: ((SceneContactBean, Int) -> Unit)? = null,
    var onItemCheckChanged: ((isOpen: Boolean, data: SceneContactBean, pos: Int) -> Unit)? = null
) : BaseQuickAdapter<SceneContactBean, BaseViewHolder>(
    R.layout.four_inch_scene_show_item, list
) {

    private val animateUtils = AnimateUtils()

    /**
     * Read only during a full bind, so after changing it the caller must rebind the rows for the
     * delete buttons to appear or hide.
     */
    var editMode: Boolean = false

    companion object {

        /**
         * Duration passed to AnimateUtils.animator when the run button is tapped.
         */
        private const val ANIMATION_DURATION = 800L

        //场景开关更新的命令
        private const val PAYLOAD_UPDATE_SWITCH = "update_switch"
    }

    override fun convert(holder: BaseViewHolder, item: SceneContactBean) {
        holder.setText(R.id.tv_room, item.roomName)
        holder.setText(R.id.tv_name, item.sceneName)

        // 一键类型时隐藏触发相关布局
        holder.setGone(R.id.cl_secen_trigger, isOneClickType)
        holder.setGone(R.id.img_spite, isOneClickType)

        // Null and empty lists are treated alike in every check below.
        val triggerList = item.triggerList
        val executionActionList = item.executionActionList
        val timeTasks = item.timeTasks

        // 设置删除按钮和开关的可见性
        if (editMode) {
            holder.getView<ImageView>(R.id.iv_del_btn).visibility = View.VISIBLE
            holder.setVisible(R.id.iv_open, false)
            holder.getView<ImageView>(R.id.iv_del_btn).setOnClickListener {
                onDelete?.invoke(item, holder.bindingAdapterPosition)
            }
            holder.setVisible(R.id.img_click, false)
        } else {
            holder.getView<ImageView>(R.id.iv_del_btn).visibility = View.INVISIBLE
            holder.setVisible(R.id.iv_open, !isOneClickType)

            // The switch works only when the scene has something to start it (a timed task or a
            // trigger) and something to run. For example, one trigger, no timed tasks and no
            // actions gives false, so the switch is cleared and cannot be clicked.
            val isEnable =
                !(timeTasks.isNullOrEmpty() && triggerList.isNullOrEmpty()) && !executionActionList.isNullOrEmpty()
            if (isEnable) {
                val imgSwitch = holder.getView<ImageView>(R.id.iv_open)
                // The listener is cleared first because a recycled holder keeps the listener set
                // for the item it showed before.
                imgSwitch.setOnClickListener(null)
                // Status "3" is the off state (updateSwitchStatus writes "3" for off and "1" for
                // on); any other value shows the switch as on.
                imgSwitch.isSelected = item.status!="3"
                imgSwitch.setOnClickListener {
                    // The view is not toggled here. The requested state, the opposite of what is
                    // shown, goes to the callback, and the switch is redrawn once the caller calls
                    // updateSwitchStatus or the row is bound again.
                    onItemCheckChanged?.invoke(!imgSwitch.isSelected, item, holder.adapterPosition)
                }
            } else {
                //不满足条件时清除监听并取消选中
                val imgSwitch = holder.getView<ImageView>(R.id.iv_open)
                imgSwitch.setOnClickListener(null)
                imgSwitch.isSelected = false

            }

            holder.setVisible(R.id.img_click, true)
            val img_click = holder.getView<ImageView>(R.id.img_click)
            // With no actions, the run button shows the unclickable image and gets no listener.
            img_click.setImageResource(
                if (executionActionList.isNullOrEmpty()) R.drawable.ic_scene_unclick
                else R.drawable.ic_scene_click
            )
            if (executionActionList.isNullOrEmpty()) {
                img_click.setOnClickListener(null)
            } else {
                // Each tap plays the press animation on the background view and the button, then
                // hands the item to clickListener.
                img_click.setOnClickListener {
                    it?.let { view ->
                        animateUtils.animator(holder.getView(R.id.img_click_bg), view, ANIMATION_DURATION)
                        clickListener?.invoke(item)
                    }
                }
            }
        }

        // 设置触发设备图片
        // 一键类型不显示触发列表
        if (!isOneClickType) {
            // Trigger thumbnails are built from both the triggers and the timed tasks, using three
            // image slots and a count view.
            SceneAdapterUtils.setupTriggerDeviceImages(
                holder,
                triggerList,
                timeTasks,
                R.id.cl_secen_trigger,
                R.id.cl_secen_trigger,
                R.id.tv_trigger_count,
                listOf(
                    R.id.img_trigger_device1,
                    R.id.img_trigger_device2,
                    R.id.img_trigger_device3
                )
            )
        }

        // 设置执行设备图片
        SceneAdapterUtils.setupExecutionDeviceImages(
            holder = holder,
            executionActionList = executionActionList,
            containerId = R.id.cl_secen_execution,
            countViewId = R.id.tv_count,
            imageViewIds = listOf(
                R.id.img_device1,
                R.id.img_device2,
                R.id.img_device3
            )
        )
    }

    /**
     * Runs for rebinds that carry payloads; only PAYLOAD_UPDATE_SWITCH is acted on, and any other
     * payload leaves the row as it was.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: SceneContactBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)

        if (payloads.isEmpty()) return

        for (payload in payloads) {
            if (payload == PAYLOAD_UPDATE_SWITCH) {
                val timeTasks = item.timeTasks
                val triggerList = item.triggerList
                val executionActionList = item.executionActionList
                updateSwitchView(holder, item,timeTasks, triggerList, executionActionList)
            }
        }
    }

    /**
     * Redraws just the switch, reaching the same selected state as a full bind: off when there is
     * nothing to start the scene or nothing to run, otherwise on unless status is "3".
     */
    private fun updateSwitchView(
        holder: BaseViewHolder,
        item: SceneContactBean,
        timeTasks: List<*>?,
        triggerList: List<*>?,
        executionActionList: List<*>?
    ) {
        val imgSwitch = holder.getView<ImageView>(R.id.iv_open)

        // 先清除点击监听
        imgSwitch.setOnClickListener(null)

        val isEnable = !(timeTasks.isNullOrEmpty() && triggerList.isNullOrEmpty())

        if (!isEnable) {
            // 不可触发时禁用开关
            imgSwitch.isSelected = false
        } else {
            // 可触发时启用开关并监听点击
            if (executionActionList.isNullOrEmpty()) {
                //没有执行设备，开关不能选中
                imgSwitch.isSelected = false
            } else {
                imgSwitch.isSelected = item.status!="3"
                imgSwitch.setOnClickListener {
                    // Here the view is toggled at once, before the callback, so the callback
                    // receives the newly shown state.
                    imgSwitch.isSelected = !imgSwitch.isSelected
                    onItemCheckChanged?.invoke(imgSwitch.isSelected, item, holder.adapterPosition)
                }

            }

        }
    }

    /**
     * 更新开关状态
     */
    fun updateSwitchStatus(position: Int, isOn: Boolean) {
        // Out-of-range positions are ignored. The notify position adds headerLayoutCount because
        // header views sit before the data rows. For example, position 2 with one header rebinds
        // adapter row 3, whose switch then shows off if isOn was false.
        if (position in 0 until data.size) {
            // 获取数据并修改状态
            data[position].status=if (isOn) "1" else "3"
            // 使用 payload 局部更新
            notifyItemChanged(position + headerLayoutCount, PAYLOAD_UPDATE_SWITCH)
        }
    }

}
