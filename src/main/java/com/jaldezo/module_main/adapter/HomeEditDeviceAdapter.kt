/*
 * Shows home devices in an edit mode where every card shakes continuously and a tap toggles its
 * selection tick. Each bind first cancels any shake animator kept in the view's tag, rebinds the
 * data, then starts a fresh shake and stores it in the tag, so a recycled view does not run two
 * animators. Selection state lives on the item itself, as isChoice plus the tap time.
 * moveSelectedItemsToFront later uses these to reorder the data so selected devices come first, in
 * tap order.
 */
package com.jaldezo.module_main.adapter

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.util.DeviceStateResult
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_main.R

/**
 * The listener may be null, in which case taps only toggle the selection.
 */
class HomeEditDeviceAdapter(dataList: MutableList<DeviceRoughBean>, private val listener: OnEditDeviceClickListener?) :
    BaseQuickAdapter<DeviceRoughBean, BaseViewHolder>(R.layout.item_edit_home_device, dataList) {

    override fun convert(holder: BaseViewHolder, item: DeviceRoughBean) {
        val itemView = holder.itemView
        // 总是停止动画以重置状态
        stopShakeAnimation(itemView)
        // 绑定数据
        val devName = item.deviceName
        holder.setText(R.id.tv_name, devName)
        val house = item.roomName
        holder.setText(R.id.tv_belong, house)
        Glide.with(context).load(item.deviceImg).into(holder.getView<ImageView>(R.id.dev_image))
        // 获取按钮
        val radioButton = holder.getView<ImageButton>(R.id.radio_button)
        // The position sent on tap is the one captured here at bind time; it is not read again
        // when the tap happens.
        val position = holder.adapterPosition
        // Available means online is exactly 1, or the type shows no status, or the device is a
        // group device. Otherwise the name and room are greyed.
        val boolean = item.online == 1 || !DeviceStateResult.isShowStatus(item.devType) || item.groupDevice == 1
        holder.getView<TextView>(R.id.tv_name).setTextColor(
                if (boolean) context.getColor(R.color.color_ff1d2129) else context.getColor(R.color.color_c9cdd4)
        )
        holder.getView<TextView>(R.id.tv_belong).setTextColor(
            if (boolean) {
                context.getColor(R.color.color_86909C)

            } else {
                context.getColor(R.color.color_c9cdd4)
            }
        )
        // 根据 item 的状态更新按钮
        updateButtonSelection(radioButton, item)

        // 处理 item 的点击
        holder.itemView.setOnClickListener {
            // 切换选中状态
            item.isChoice =  !item.isChoice
            // 记录点击时间（用于排序）
            item.itemClickTime = System.currentTimeMillis()
            // 更新按钮状态
            updateButtonSelection(radioButton, item)
            // 通知外部监听器
            listener?.onEditDeviceClick(position.toString())
        }

        // 启动抖动动画
        startShakeAnimation(itemView)
    }

    private fun updateButtonSelection(button: ImageButton, item: DeviceRoughBean) {
        if (item.isChoice) {
            button.setBackgroundResource(R.drawable.gouxuan_c) // 选中状态
        } else {
            button.setBackgroundResource(R.drawable.gouxuan_n) // 未选中状态
        }
    }

    private fun stopShakeAnimation(view: View) {
        // The tag holds the animator from the previous bind, and a null or non-animator tag is
        // ignored. Rotation is reset because cancel leaves the view at whatever angle it had
        // reached.
        val animator = view.tag as? ObjectAnimator
        animator?.cancel() // 停止动画
        view.rotation = 0f // 重置旋转角度
    }

    private fun startShakeAnimation(view: View) {
        // Removing and then adding keeps exactly one copy of the shared attach listener on the
        // view across rebinds.
        view.removeOnAttachStateChangeListener(Utils.shakeAttachListener)
        view.addOnAttachStateChangeListener(Utils.shakeAttachListener)
        // Rocks between -1.4 and 1.4 degrees, 120 ms per sweep, reversing forever until
        // stopShakeAnimation cancels it.
        val animator = ObjectAnimator.ofFloat(view, "rotation", -1.4f, 1.4f).apply {
            duration = 120
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            start()
        }
        view.tag = animator // 保存动画引用
    }

    fun moveSelectedItemsToFront() {
        // 分离已选项和未选项，并按 itemClickTime 排序（最小的最先）
        val selectedItems = data.filter { it.isChoice }.sortedBy { it.itemClickTime }
        val unselectedItems = data.filter { !it.isChoice }
        // 合并列表
        val sortedList = selectedItems + unselectedItems
        // 更新数据
        data.clear()
        data.addAll(sortedList)
        // 记录已选项的新位置
        val rangesToUpdate = mutableSetOf<Int>()
        for (item in selectedItems) {
            val newIndex = data.indexOf(item)
            rangesToUpdate.add(newIndex)

        }
        // 刷新列表
        setList(data)
        notifyDataSetChanged()
    }
    fun refreshAdapter() {
        notifyDataSetChanged()
    }


    /**
     * Receives the tapped item's bind-time position as a decimal string.
     */
    interface OnEditDeviceClickListener {
        fun onEditDeviceClick(editDevice: String)
    }
}
