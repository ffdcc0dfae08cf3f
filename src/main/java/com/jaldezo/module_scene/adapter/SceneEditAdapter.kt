/*
 * Binds scene items into editable list rows that show room and scene names, a check button for
 * isCheck, trigger and execution device images, and a constant shake animation. A tap flips
 * isCheck, records the click time, redraws that row and passes sceneName to listener. A long press
 * passes the item to onItemLongClick. moveSelectedItemsToFront uses the recorded click times to
 * reorder the shared data list. Each row's animator is kept in its view tag, so each bind can
 * cancel the one started by the previous bind.
 */
package com.jaldezo.module_scene.adapter

import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageButton

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.SceneBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.SceneAdapterUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_scene.R

/**
 * When isAction is true, rows hide the trigger section and divider and skip trigger image setup.
 */
class SceneEditAdapter(private val isAction: Boolean, data: MutableList<SceneBean>, private val onItemLongClick: ((SceneBean) -> Unit)? = null, private val listener: (String) -> Unit) :
    BaseQuickAdapter<SceneBean, BaseViewHolder>(R.layout.item_edit_secen, data) {

    override fun convert(holder: BaseViewHolder, item: SceneBean) {
        // Rows are recycled, so the previous bind's animator is cancelled and rotation reset
        // before a new one starts; otherwise several animators would run on one view.
        stopShakeAnimation(holder.itemView)
        holder.setText(R.id.tv_room, item.roomName)
        holder.setText(R.id.tv_name, item.limitsceneName)
        holder.setGone(R.id.cl_secen_trigger, isAction)
        holder.setGone(R.id.img_spite, isAction)
        val imageButton = holder.getView<ImageButton>(R.id.imagebutton)
        updateButtonSelection(imageButton, item)

        // 获取触发设备、定时任务和执行动作列表
        val triggerDevices = item.triggerList
        val timerTrigger = item.timeTasks
        val executionActions = item.executionActionList

        // 设置触发设备图标
        if (!isAction) {
            SceneAdapterUtils.setupTriggerDeviceImages(
                holder,
                triggerDevices,
                timerTrigger,
                R.id.cl_secen_trigger,
                R.id.cl_secen_trigger,
                R.id.tv_trigger_count,
                listOf(R.id.img_trigger_device1, R.id.img_trigger_device2, R.id.img_trigger_device3)
            )
        }

        // 设置执行设备图
        SceneAdapterUtils.setupExecutionDeviceImages(
            holder,
            executionActions,
            R.id.cl_secen_execution,
            R.id.tv_count,
            listOf(R.id.img_device1, R.id.img_device2, R.id.img_device3)
        )
        // Returning true consumes the long press, so the click listener does not also fire.
        holder.itemView.setOnLongClickListener {
            onItemLongClick?.invoke(item)
            true
        }


        // 设置点击事件
        holder.itemView.setOnClickListener {
            KLog.d("ddddddd","11111111")
            // 更新当前条目的 isCheck 状态
            item.isCheck = !item.isCheck
            item.itemClickTime = System.currentTimeMillis()  // ✅ 点击时记录时间
            // Rebinding this row redraws its button through updateButtonSelection.
            notifyItemChanged(holder.adapterPosition)
            listener(item.sceneName)
        }
        // 开始抖动动画
        startShakeAnimation(holder.itemView)
    }

    private fun updateButtonSelection(imageButton: ImageButton, item: SceneBean) {
        if (item.isCheck) {
            imageButton.setBackgroundResource(R.drawable.gouxuan_c)
        } else {
            imageButton.setBackgroundResource(R.drawable.gouxuan_n)
        }
    }


    fun moveSelectedItemsToFront() {
        // Example: A (checked, t=30), B (unchecked), C (checked, t=10) becomes C, A, B, because
        // sortedBy and filterNot keep the order of equal or unselected items.
        val selectedItems = data.filter { it.isCheck }
            .sortedBy { it.itemClickTime } // ✅ 按点击时间排序
        val unselectedItems = data.filterNot { it.isCheck }

        val newList = selectedItems + unselectedItems

        // newList is a separate list built before the clear, so clearing data does not empty it.
        data.clear()
        data.addAll(newList)

        val movedPositions = mutableSetOf<Int>()
        for (item in selectedItems) {
            val index = data.indexOf(item)
            movedPositions.add(index)
        }
        setList(data)
        notifyDataSetChanged()
    }


    /**
     * If the tag is not an ObjectAnimator, nothing is cancelled and only rotation is reset.
     */
    private fun stopShakeAnimation(view: View) {
        (view.tag as? ObjectAnimator)?.cancel()
        view.rotation = 0f  // 重置旋转角度
    }



    private fun startShakeAnimation(view: View) {
        // Removing before adding keeps one registration of the shared listener per view across
        // rebinds.
        view.removeOnAttachStateChangeListener(Utils.shakeAttachListener)
        view.addOnAttachStateChangeListener(Utils.shakeAttachListener)
        // The view swings between -1.4 and 1.4 degrees. With REVERSE, each 120 ms pass goes one
        // way, so a full back-and-forth takes 240 ms.
        val animator = ObjectAnimator.ofFloat(view, "rotation", -1.4f, 1.4f).apply {
            duration = 120 // 每次振动的时间
            repeatMode = ObjectAnimator.REVERSE // 设置重复模式为反转模式，使动画在两个方向之间来回移动
            repeatCount = ObjectAnimator.INFINITE // 设置无限重复
        }
        animator.start()
        view.tag = animator // 存储动画以便后续停止
    }


    interface OnClickListener {
        fun onClick(flag: String)
    }

}
