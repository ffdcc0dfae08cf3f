/*
 * Renders home-screen device cards, greys out unavailable devices, and offers an on/off toggle for
 * switch or outlet types. Each bind works out an availability flag from online state, device type
 * and group status, and that flag drives the state label and text colours. The toggle's drawables
 * and listener depend only on online being 1. A tap on the toggle flips the icon at once, starts a
 * circle animation from the icon's centre, and reports the new state to the registered
 * OnSwitchClickListener after a delay, so sending the command is left to the caller. A tap on the
 * card routes to a per-type detail page, or to a group page for group devices.
 */
package com.jaldezo.module_main.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.util.DeviceStateResult
import com.jaldezo.model_base.util.DeviceUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.CircleAnimationView
import com.jaldezo.module_main.R

class HomeDeviceAdapter(dataList: MutableList<DeviceRoughBean>):
    BaseQuickAdapter<DeviceRoughBean, BaseViewHolder>(R.layout.item_home_device, dataList) {

    var editModel = false

    /**
     * Optional. When it is unset, toggles still animate but nothing is reported.
     */
    private var switchClickListener: OnSwitchClickListener? = null

    interface OnSwitchClickListener {
        /**
         * isOn carries the state the user switched to, not the previous one.
         */
        fun onSwitchClick(position: Int, isOn: Boolean, device: DeviceRoughBean)
    }

    fun setOnSwitchClickListener(listener: OnSwitchClickListener) {
        this.switchClickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: DeviceRoughBean) {
        val devName = item.deviceName
        val belong = item.roomName
        holder.setText(R.id.tv_name, devName)
            .setText(R.id.tv_belong, belong)

        //根据在线状态决定显示样式（群组设备视为在线）
        var boolean = item.online != 0 || !DeviceStateResult.isShowStatus(item.devType)
        // Group devices are always treated as available, overriding the rule above.
        if (item.groupDevice == 1){
            boolean = true
        }

        holder.getView<TextView>(R.id.dev_state).visibility =
            if (boolean) View.GONE else View.VISIBLE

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

        // The icon is visible only for switch or outlet types, but its drawables and click
        // listener are still set below for every online item.
        holder.getView<ImageView>(R.id.iv_open_state).visibility = if (DeviceUtils.isSwitchOrOutlet(item.devType)) View.VISIBLE else View.GONE

        Glide.with(context).load(item.deviceImg)
            .apply(RequestOptions().centerInside())
            .into(holder.getView<ImageView>(R.id.dev_image))
        val iconView = holder.getView<ImageView>(R.id.iv_open_state)
        val circleView = holder.getView<CircleAnimationView>(R.id.circleAnimationView)
        val statusTextView = holder.getView<TextView>(R.id.statusTextView)
        // Only online exactly 1 gets a working toggle. Other non-zero values count as available
        // for the colours above but take the offline branch here.
        if (item.online == 1) {
            iconView.setBackgroundResource(if (item.onoff == 0) R.drawable.close_bg else R.drawable.open_bg)
            iconView.setImageResource(if (item.onoff == 0) R.drawable.guanbi else R.drawable.kaiqi)
            iconView.setOnClickListener {
                // Converts the icon's screen centre into coordinates relative to the circle view,
                // so the ripple starts under the icon. For example, an icon at x=300 with width 60
                // and a circle view at x=100 gives startX 230.
                val location = IntArray(2)
                iconView.getLocationOnScreen(location)
                val centerX = location[0] + iconView.width / 2f
                val centerY = location[1] + iconView.height / 2f

                val circleLocation = IntArray(2)
                circleView.getLocationOnScreen(circleLocation)
                val startX = centerX - circleLocation[0]
                val startY = centerY - circleLocation[1]

                // isOn is the target state, so a device that is off (0) gives true. The item's
                // onoff field is not changed here, so a rebind before the caller updates the data
                // shows the old state again.
                val isOn = if (item.onoff == 0) true else false
                iconView.setBackgroundResource(if (isOn) R.drawable.open_bg else R.drawable.close_bg)
                iconView.setImageResource(if (isOn) R.drawable.kaiqi else R.drawable.guanbi)
                circleView.startCircleAnimation(startX, startY, isOn)

                // The listener fires 1001 ms after the tap. holder.adapterPosition is read at that
                // moment, so it reflects any moves in between and is NO_POSITION if the holder is
                // no longer bound.
                circleView.postDelayed({
                    switchClickListener?.onSwitchClick(holder.adapterPosition, isOn, item)
                }, 1001)
            }
            // 设置动画状态监听器
            circleView.setOnAnimationStateListener(object : CircleAnimationView.OnAnimationStateListener {
                override fun onAnimationAlmostEnd(isOn: Boolean) {
                    statusTextView.text = if (isOn) "已开启" else "已关闭"
                    statusTextView.setTextColor(Color.parseColor(if (isOn) "#23B7D2" else "#4E5969"))
                    statusTextView.visibility = View.VISIBLE
                }

                override fun onAnimationEnd() {
                    statusTextView.visibility = View.INVISIBLE
                }
            })

        } else {
            iconView.setBackgroundResource(R.drawable.close_bg_offline)
            iconView.setImageResource(R.drawable.guanbi_offline)
            // Holders are recycled, so clearing the listener stops a view last bound to an online
            // device from keeping its toggle handler.
            iconView.setOnClickListener(null)
            iconView.isClickable = false
        }
        holder.itemView.setOnClickListener {
            KLog.d("HomeDeviceAdapter", "item.devType: ${item.devType}")
            KLog.d("HomeDeviceAdapter", "item: $item")
            // groupDevice 0 uses the single-device route and any other value uses the group route.
            // An empty path for the type makes the tap do nothing.
            if (item.groupDevice == 0){
                val path = DeviceUtils.getDevPath(item.devType)
                if (TextUtils.isEmpty(path))
                    return@setOnClickListener
                ARouter.getInstance().build(path)
                    .withString("DeviceId", item.deviceId)
                    .withString("DeviceType", item.devType)
                    .withSerializable("device", item)
                    .navigation()
            }else{
                val groupDevPath = DeviceUtils.getGroupDevPath(item.devType)
                if (TextUtils.isEmpty(groupDevPath))
                    return@setOnClickListener
                ARouter.getInstance().build(groupDevPath)
                    .withString("DeviceId", item.deviceId)
                    .withString("DeviceType", item.devType)
                    .withSerializable("device", item)
                    .navigation()
            }

        }
    }
}
