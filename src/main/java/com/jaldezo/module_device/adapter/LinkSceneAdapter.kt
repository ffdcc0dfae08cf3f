/*
 * Binds scenes to rows showing room, scene name and the device images of the scene. The isAction
 * flag decides whether the trigger section is drawn at all; execution images are always set up
 * through SceneAdapterUtils. updateSwitchStatus writes a status code into the data and sends a
 * payload notify so only that row is refreshed.
 */
package com.jaldezo.module_device.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.SceneBean
import com.jaldezo.model_base.util.AnimateUtils
import com.jaldezo.model_base.util.SceneAdapterUtils
import com.jaldezo.module_device.R

class LinkSceneAdapter(
    private val isAction: Boolean,
    list: MutableList<SceneBean>,
    private val clickListener: ((SceneBean) -> Unit)? = null,
    private val onItemLongClick: ((SceneBean) -> Unit)? = null,
    var onItemCheckChanged: ((isChecked: Boolean, item: SceneBean, pos: Int) -> Unit)? = null
) : BaseQuickAdapter<SceneBean, BaseViewHolder>(R.layout.link_scene_item, list) {
    companion object {
        private const val ANIMATION_DURATION = 800L
        private const val MAX_VISIBLE_DEVICES = 3 // 最大显示设备数量
        /**
         * Payload sent by updateSwitchStatus so the payload overload of convert is used instead of
         * the full bind.
         */
        private const val PAYLOAD_UPDATE_SWITCH = "update_switch"
    }

    // 动画工具类
    private val animateUtils = AnimateUtils()

    override fun convert(holder: BaseViewHolder, item: SceneBean) {
        holder.setText(R.id.tv_room, item.roomName)
        holder.setText(R.id.tv_name, item.sceneName)


        // When isAction is true the trigger block and its divider are hidden, and the trigger
        // images are not set up below.
        holder.setGone(R.id.cl_secen_trigger, isAction)
        holder.setGone(R.id.img_spite, isAction)
        val timeTasks = item.timeTasks
        val triggerList = item.triggerList
        val executionActionList = item.executionActionList


            if (!isAction) {
                SceneAdapterUtils.setupTriggerDeviceImages(
                    holder = holder,
                    triggerList = triggerList,
                    timerList=timeTasks,
                    clSceneTriggerId = R.id.cl_secen_trigger,
                    containerId = R.id.cl_secen_trigger,
                    countViewId = R.id.tv_trigger_count,
                    imageViewIds = listOf(
                        R.id.img_trigger_device1,
                        R.id.img_trigger_device2,
                        R.id.img_trigger_device3
                    )
                )
            }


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
        // Returning true consumes the long press, so no normal click is delivered after it.
        holder.itemView.setOnLongClickListener {
            // 长按时的逻辑处理
            onItemLongClick?.invoke(item)
            true
        }



    }

    override fun convert(holder: BaseViewHolder, item: SceneBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)

    }

    /**
     * 更新指定位置的开关状态
     * @param position 数据列表中的位置（不含 headerLayoutCount）
     * @param isOn 是否开启
     */
    fun updateSwitchStatus(position: Int, isOn: Boolean) {
        // Positions outside the data are ignored.
        if (position >= 0 && position < data.size) {
            val dataPosition = position
            // Status is stored as a string code: "1" when on, "3" when off.
            data[dataPosition].status = if (isOn) "1" else "3"
            // The header count is added because notify calls take adapter positions, e.g. with one
            // header, data position 2 is refreshed at adapter position 3.
            notifyItemChanged(dataPosition + headerLayoutCount, PAYLOAD_UPDATE_SWITCH)
        }
    }
}
