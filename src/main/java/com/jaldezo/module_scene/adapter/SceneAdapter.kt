/*
 * Binds scene rows in one of two modes: with isAction true the trigger area, divider and on/off
 * switch are hidden, otherwise trigger images and the switch are shown. A full bind fills names,
 * trigger and execution images through SceneAdapterUtils, then the switch, run button and long
 * press. Callers change a scene's state with updateSwitchStatus, which writes item.status and
 * requests the switch payload, so only the switch is redrawn from the new status.
 */
package com.jaldezo.module_scene.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.SceneBean
import com.jaldezo.model_base.bean.TimeTask
import com.jaldezo.model_base.util.AnimateUtils
import com.jaldezo.model_base.util.SceneAdapterUtils
import com.jaldezo.module_scene.R

class SceneAdapter(
    private val isAction: Boolean,
    list: MutableList<SceneBean>,
    private val clickListener: ((SceneBean) -> Unit)? = null,
    private val onItemLongClick: ((SceneBean) -> Unit)? = null,
    var onItemCheckChanged: ((Boolean, SceneBean, Int) -> Unit)? = null
) : BaseQuickAdapter<SceneBean, BaseViewHolder>(R.layout.item_secen, list) {


    /**
     * One animator is shared by every row; the run button plays it on that row's background view
     * for ANIMATION_DURATION milliseconds.
     */
    private val animateUtils = AnimateUtils()

    companion object {
        private const val ANIMATION_DURATION = 800L
        // Tag that updateSwitchStatus sends and the payload convert matches to redraw only the
        // switch.
        private const val PAYLOAD_UPDATE_SWITCH = "update_switch"
    }

    override fun convert(holder: BaseViewHolder, item: SceneBean) {
        holder.apply {
            setText(R.id.tv_room, item.roomName)
            setText(R.id.tv_name, item.sceneName)
            // setGone hides a view when its flag is true, so action mode hides the trigger block
            // and divider, while the switch shows only outside action mode.
            setGone(R.id.cl_secen_trigger, isAction)
            setGone(R.id.img_spite, isAction)
            setVisible(R.id.iv_open, !isAction)
        }
        val triggerList = item.triggerList
        val timeList = item.timeTasks
        val actionList = item.executionActionList

        // 特殊逻辑：处理开关状态
        handleSwitchLogic(holder, item, timeList, triggerList, actionList)

        // 处理触发设备展示
        if (!isAction) {
            SceneAdapterUtils.setupTriggerDeviceImages(
                holder,
                triggerList,
                timeList,
                R.id.cl_secen_trigger,
                R.id.cl_secen_trigger,
                R.id.tv_trigger_count,
                listOf(R.id.img_trigger_device1, R.id.img_trigger_device2, R.id.img_trigger_device3)
            )
        }
        // 处理执行设备/联动动作
        SceneAdapterUtils.setupExecutionDeviceImages(
            holder,
            actionList,
            R.id.cl_secen_execution,
            R.id.tv_count,
            listOf(R.id.img_device1, R.id.img_device2, R.id.img_device3)
        )

        // 设置功能按钮
        setupFunctionButtons(holder, item, actionList)
        // 设置长按事件
        setupLongClickListener(holder, item)
    }

    /**
     * 局部刷新：只刷新开关按钮
     */
    override fun convert(holder: BaseViewHolder, item: SceneBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                // A partial bind may carry several payloads; each one equal to the switch tag
                // redraws the switch, and other payloads leave the row as it was.
                if (payload == PAYLOAD_UPDATE_SWITCH) {
                    // 只更新开关按钮状态
                    val timeList = item.timeTasks
                    val triggerList = item.triggerList
                    val actionList = item.executionActionList
                    updateSwitchView(holder, item, timeList, triggerList, actionList)
                }
            }
        }
    }

    /**
     * 只更新开关按钮的UI，不影响其他视图
     */
    private fun updateSwitchView(
        holder: BaseViewHolder,
        item: SceneBean,
        timeList: List<TimeTask>?,
        triggerList: List<*>?,
        actionList: List<*>?
    ) {
        val ivOpen = holder.getView<ImageView>(R.id.iv_open)
        // 先清除旧的点击监听，避免重复绑定
        ivOpen.setOnClickListener(null)
        // Branch order matters: a scene with neither timers nor triggers stays off with no
        // listener even when it has actions, and only a timer or trigger plus at least one action
        // makes the switch clickable.
        when {
            // 情况1: 无定时任务且无触发设备 - 禁用开关
            timeList.isNullOrEmpty() && triggerList.isNullOrEmpty() -> {
                ivOpen.isSelected = false
                return
            }
            // 情况2: 无执行动作 - 开关保持关闭
            actionList.isNullOrEmpty() -> {
                ivOpen.isSelected = false
            }
            // 情况3: 有定时任务或触发设备且有执行动作 - 可回调修改数据
            else -> {
                // Any status other than "3" shows as on; updateSwitchStatus writes "1" for on and
                // "3" for off.
                ivOpen.isSelected = item.status != "3"
                ivOpen.setOnClickListener {
                    // This listener flips the view before the callback, so the callback receives
                    // the state now shown.
                    ivOpen.isSelected = !ivOpen.isSelected
                    onItemCheckChanged?.invoke(ivOpen.isSelected, item, holder.adapterPosition)
                }
            }
        }
    }

    /**
     * 处理开关逻辑
     */
    private fun handleSwitchLogic(
        holder: BaseViewHolder,
        item: SceneBean,
        timeList: List<TimeTask>?,
        triggerList: List<*>?,
        actionList: List<*>?
    ) {
        val ivOpen = holder.getView<ImageView>(R.id.iv_open)

        when {
            // 情况1: 无定时任务且无触发设备 - 禁用开关
            timeList.isNullOrEmpty() && triggerList.isNullOrEmpty() -> {
                ivOpen.setOnClickListener(null)
                ivOpen.isSelected = false
            }
            // 無執行任務 - 永遠不顯示開啟 - 但是有時間定時或者觸發設備
            actionList.isNullOrEmpty() -> {
                ivOpen.setOnClickListener(null)
                ivOpen.isSelected = false
            }
            // 情况3: 有定时任务或触发设备且有执行动作 - 可回调修改数据
            else -> {
                ivOpen.setOnClickListener(null)
                ivOpen.isSelected = item.status != "3"
                ivOpen.setOnClickListener {
                    // Unlike updateSwitchView, this listener leaves the view as it is and passes
                    // the requested state, the opposite of the shown one; the switch changes once
                    // status is updated and the row rebinds.
                    onItemCheckChanged?.invoke(!ivOpen.isSelected, item, holder.adapterPosition)
                }
            }
        }
    }

    /**
     * 设置功能按钮
     */
    private fun setupFunctionButtons(
        holder: BaseViewHolder,
        item: SceneBean,
        actionList: List<*>?
    ) {
        // 设置点击按钮图片
        holder.getView<ImageView>(R.id.img_click).setImageResource(
            if (actionList.isNullOrEmpty()) R.drawable.ic_scene_unclick
            else R.drawable.ic_scene_click
        )


        // 执行按钮点击事件
        if (actionList.isNullOrEmpty()) {
            // Without actions the run button shows the inactive image and loses its listener, so a
            // reused row cannot run another scene.
            holder.getView<ImageView>(R.id.img_click).setOnClickListener(null)
        } else {
            // A tap plays the background animation and then hands the scene to clickListener.
            holder.getView<ImageView>(R.id.img_click).setOnClickListener { view ->
                if (view != null) {
                    animateUtils.animator(
                        holder.getView(R.id.img_click_bg),
                        view,
                        ANIMATION_DURATION
                    )
                    clickListener?.invoke(item)
                }
            }
        }
    }

    /**
     * 设置长按监听
     */
    private fun setupLongClickListener(holder: BaseViewHolder, item: SceneBean) {
        holder.itemView.setOnLongClickListener {
            onItemLongClick?.invoke(item)
            // Returning true consumes the long press even when onItemLongClick is null.
            true
        }
    }

    /**
     * 便捷方法：更新指定位置的开关状态
     */
    fun updateSwitchStatus(position: Int, isOn: Boolean) {
        // Out-of-range positions are ignored; position is a data index, so index 2 with one header
        // notifies adapter row 3.
        if (position in 0 until data.size) {
            val item = data[position]
            item.status = if (isOn) "1" else "3"
            notifyItemChanged(position + headerLayoutCount, PAYLOAD_UPDATE_SWITCH)
        }
    }

}
