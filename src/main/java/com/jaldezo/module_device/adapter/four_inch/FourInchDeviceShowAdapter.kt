/*
 * Binds each DeviceContactBean into a panel grid cell, choosing between an edit layout with a
 * delete button and a normal layout where switch or outlet devices get a toggle button. Tapping
 * the toggle redraws the opposite on/off state, starts a circle animation centred on the button
 * and reports the tap through OnPanelClickListener. The animation listener then shows and hides a
 * status text. editMode and lastTimeMill are shared by every row, and editMode is only read while
 * a row is bound.
 */
package com.jaldezo.module_device.adapter.four_inch

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.DeviceContactBean
import com.jaldezo.model_base.util.DeviceStateResult
import com.jaldezo.model_base.util.DeviceUtils
import com.jaldezo.model_base.widget.CircleAnimationView
import com.jaldezo.module_device.R

class FourInchDeviceShowAdapter(list: MutableList<DeviceContactBean>, private val clickListener: OnPanelClickListener? = null) :
    BaseQuickAdapter<DeviceContactBean, BaseViewHolder>(R.layout.four_inch_device_show_item, list) {

    /**
     * Changing this only affects rows when they are next bound through convert.
     */
    var editMode = false
    /**
     * One timestamp for the whole adapter, so an accepted tap on any row blocks toggle taps on
     * every row for 1.5 s.
     */
    private var lastTimeMill = 0L

    override fun convert(holder: BaseViewHolder, item: DeviceContactBean) {
        // When false, the offline label stays hidden and the text keeps normal colours even if
        // online is 0.
        val isShowStatus = DeviceStateResult.isShowStatus(item.devType)
        // TextUtils.isEmpty is true for null too, so a missing room name also shows "全屋".
        holder.setText(R.id.tv_name, item.deviceName)
            .setVisible(R.id.tv_room, true)
            .setText(
                R.id.tv_room,
                if (TextUtils.isEmpty(item.roomName) || "全屋" == item.roomName) "全屋" else item.roomName
            )

        val ivDevice = holder.getView<ImageView>(R.id.iv_device)
        Glide.with(ivDevice.context)
            .load(item.deviceImg)
            .into(ivDevice)

        // Edit mode hides the toggle and offline label regardless of device state.
        if (editMode) {
            holder.getView<ImageView>(R.id.iv_del_btn).visibility = View.VISIBLE
            holder.getView<ImageView>(R.id.iv_action_btn).visibility = View.GONE
            holder.getView<TextView>(R.id.tv_offline).visibility = View.GONE
            holder.getView<ImageView>(R.id.iv_del_btn).setOnClickListener {
                clickListener?.onDelete(item, holder.bindingAdapterPosition)
            }
        } else {
            holder.getView<ImageView>(R.id.iv_del_btn).visibility = View.GONE
            if (DeviceUtils.isSwitchOrOutlet(item.devType)) {
                holder.setVisible(R.id.iv_action_btn, true)
                // Only online == 0 counts as offline, and any nonzero onOff counts as on.
                if (item.online != 0) {
                    updateOnOff(item.onOff != 0, holder)

                    val circleAnimationView = holder.getView<CircleAnimationView>(R.id.circleAnimationView)
                    val statusTextView = holder.getView<TextView>(R.id.statusTextView)
                    val switchButton = holder.getView<ImageView>(R.id.iv_action_btn)

                    holder.getView<ImageView>(R.id.iv_action_btn).setOnClickListener {
                        // Example: with a tap accepted at t=1000 ms, a tap at 2400 is dropped and
                        // one at 2600 is accepted.
                        if ((System.currentTimeMillis() - lastTimeMill) < 1500) return@setOnClickListener
                        lastTimeMill = System.currentTimeMillis()

                        // 获取按钮中心点
                        val location = IntArray(2)
                        switchButton.getLocationOnScreen(location)
                        // Screen coordinates of the button centre, e.g. width 80 at screen x 300
                        // gives centerX 340.
                        val centerX = switchButton.width / 2f + location[0]
                        val centerY = switchButton.height / 2f + location[1]

                        // 调整为相对于动画视图的坐标
                        val animLocation = IntArray(2)
                        circleAnimationView.getLocationOnScreen(animLocation)
                        // This converts the point into the animation view's own space, e.g. that
                        // view at screen x 100 gives relativeX 240.
                        val relativeX = centerX - animLocation[0]
                        val relativeY = centerY - animLocation[1]
                        // This is the target state, the opposite of the bean's current onOff. The
                        // bean is not changed here, so a rebind redraws from item.onOff.
                        val isOn = item.onOff == 0
                        updateOnOff(isOn, holder)
                        // 请求动画，传递开关状态
                        circleAnimationView.startCircleAnimation(relativeX, relativeY, isOn)
                        // The position is read at click time, so it follows moves after binding.
                        // It can be RecyclerView.NO_POSITION if the row was removed.
                        clickListener?.onOperate(item, holder.bindingAdapterPosition)
                    }

                    // 更新状态文本
                    circleAnimationView.setOnAnimationStateListener(object : CircleAnimationView.OnAnimationStateListener {
                        override fun onAnimationAlmostEnd(status: Boolean) {
                            statusTextView.text = if (status) "已开启" else "已关闭"
                            statusTextView.setTextColor(
                                Color.parseColor(
                                    if (status) "#23B7D2" else "#4E5969"
                                )
                            )
                            statusTextView.visibility = View.VISIBLE
                        }

                        override fun onAnimationEnd() {
                            statusTextView.visibility = View.INVISIBLE
                        }
                    })
                } else {
                    // Clearing the listener stops a recycled view from keeping the click handler
                    // of an earlier online item.
                    holder.getView<ImageView>(R.id.iv_action_btn).apply { setOnClickListener(null); isClickable = false }
                }


            } else {
                holder.setVisible(R.id.iv_action_btn, false)
            }

            // The label is shown only when status is tracked and the device is offline.
            holder.getView<TextView>(R.id.tv_offline).visibility =
                if (!isShowStatus || item.online != 0) View.GONE else View.VISIBLE
        }

        holder.getView<ConstraintLayout>(R.id.cl_item).setOnClickListener {
            clickListener?.onDetail(item, holder.bindingAdapterPosition)
        }

        // This runs after the mode branches, so offline drawables replace those set by
        // updateOnOff. The text colours apply in edit mode as well.
        if (isShowStatus && item.online == 0) {
            holder.getView<TextView>(R.id.tv_name).setTextColor(context.getColor(R.color.color_c9cdd4))
            holder.getView<TextView>(R.id.tv_room).setTextColor(context.getColor(R.color.color_c9cdd4))
            holder.setImageResource(R.id.iv_action_btn, R.drawable.guanbi_offline)
            holder.setBackgroundResource(R.id.iv_action_btn, R.drawable.close_bg_offline)

        } else {
            holder.getView<TextView>(R.id.tv_name).setTextColor(context.getColor(R.color.color_ff1d2129))
            holder.getView<TextView>(R.id.tv_room).setTextColor(context.getColor(R.color.color_86909c))

        }
    }

    /**
     * Chooses the icon and background pair for the toggle from one flag.
     */
    private fun updateOnOff(isOpen: Boolean, holder: BaseViewHolder) {
        holder.setImageResource(
            R.id.iv_action_btn, if (isOpen) {
                R.drawable.kaiqi
            } else R.drawable.guanbi
        )
        holder.setBackgroundResource(
            R.id.iv_action_btn, if (isOpen) {
                R.drawable.open_bg
            } else R.drawable.close_bg
        )
    }


    private fun doAction() {

    }

    /**
     * Every callback gets the bound bean and the holder's binding position at click time.
     */
    interface OnPanelClickListener {
        fun onDetail(item: DeviceContactBean, position: Int)
        fun onOperate(item: DeviceContactBean, position: Int)
        fun onDelete(item: DeviceContactBean, position: Int)
    }

    companion object
}
