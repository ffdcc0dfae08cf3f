/*
 * Renders gateway device cards with a name, a room, a device image and, for switches and outlets,
 * an on/off button. Tapping the button of an online device flips its icon at once, plays a circle
 * animation centred on the button and reports the requested state to the OnSwitchClickListener.
 * The status text appears near the end of that animation and hides when it ends. Tapping the card
 * opens the device's page, or its group page for group devices, through ARouter. The item's onoff
 * value is not changed here, so the shown state matches the data only after the caller updates the
 * item and rebinds.
 */
package com.jaldezo.module_device.adapter

import android.graphics.Color
import android.text.TextUtils
import android.util.Log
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
import com.jaldezo.model_base.widget.CircleAnimationView
import com.jaldezo.module_device.R

class DeviceGateWayAdapter(dataList: MutableList<DeviceRoughBean>) :
    BaseQuickAdapter<DeviceRoughBean, BaseViewHolder>(R.layout.item_gateway_device, dataList) {
    var editModel: Boolean = false
    private var switchClickListener: OnSwitchClickListener? = null
    fun setOnSwitchClickListener(listener: OnSwitchClickListener) {
        switchClickListener = listener
    }

    // 定义一个接口来回调开关点击事件
    interface OnSwitchClickListener {
        fun onSwitchClick(position: Int, isOn: Boolean, device: DeviceRoughBean)
    }


    override fun convert(holder: BaseViewHolder, item: DeviceRoughBean) {
        var deviceName: String? = item.deviceName
        var roomName: String? = item.roomName
        // onlineState is true when the device should be shown as offline: it is not online (online
        // != 1) and its type has a status to show, and group devices never count. When true, the
        // dev_state label shows and the name and room text turn grey.
        var onlineState = item.online != 1 && DeviceStateResult.isShowStatus(item.devType)
        if (item.groupDevice == 1) {
            onlineState = false;
        }
        //判断长短，并做截取
        if (deviceName!!.length > 6) {
            holder.setText(R.id.tv_name, deviceName.substring(0, 6) + "..")
        } else holder.setText(R.id.tv_name, deviceName)
        if (roomName!!.length > 7) {
            roomName = roomName.substring(0, 7) + ".."
        }
        Log.i("dsfhdsfsdfsdf", "" + roomName)
        holder.setText(R.id.tv_belong, roomName)
        holder.getView<TextView>(R.id.dev_state).visibility = if (onlineState) View.VISIBLE else View.GONE
        //根据离线状态显示文字颜色和字体颜色
        holder.getView<TextView>(R.id.tv_name).setTextColor(context.getColor(if (onlineState) R.color.color_c9cdd4 else R.color.color_ff1d2129))
        holder.getView<TextView>(R.id.tv_belong).setTextColor(context.getColor(if (onlineState) R.color.color_c9cdd4 else R.color.color_86909C))
        // The switch button appears only for switch or outlet types, but the online/offline setup
        // below still runs on the hidden view for other types.
        holder.getView<ImageView>(R.id.iv_open_state).visibility =
            if (DeviceUtils.isSwitchOrOutlet(item.devType)) View.VISIBLE else View.GONE

        //加载设备图标
        Glide.with(context).load(item.deviceImg)
            .apply(RequestOptions()).into(holder.getView<ImageView>(R.id.dev_image))

        val statusImageView = holder.getView<ImageView>(R.id.iv_open_state)
        val circleAnimationView = holder.getView<CircleAnimationView>(R.id.circleAnimationView)
        val statusTextView = holder.getView<TextView>(R.id.statusTextView)

        // Only online == 1 counts as online here, unlike onlineState, which also depends on the
        // type and the group flag.
        if (item.online == 1) {
            //如果设备在线，展示设备目前状态
            statusImageView.setBackgroundResource(if (item.onoff == 0) R.drawable.close_bg else R.drawable.open_bg)
            statusImageView.setImageResource(if (item.onoff == 0) R.drawable.guanbi else R.drawable.kaiqi)

            statusImageView.setOnClickListener {
                // 获取按钮在屏幕中的位置
                val location = IntArray(2)
                statusImageView.getLocationOnScreen(location)
                //屏幕坐标下的中心位置
                val centerX = location[0] + statusImageView.width / 2f
                val centerY = location[1] + statusImageView.height / 2f

                // 获取 CircleAnimationView 在屏幕中的位置
                val anchorLocation = IntArray(2)
                circleAnimationView.getLocationOnScreen(anchorLocation)

                // 计算相对于 CircleAnimationView 的坐标
                val relativeCenterX = centerX - anchorLocation[0]
                val relativeCenterY = centerY - anchorLocation[1]

                // isOn is the requested state: a device that is off now (onoff 0) is being
                // switched on, and any other onoff value means switching off.
                val isOn = item.onoff == 0

                // 更新 UI 状态
                statusImageView.setBackgroundResource(if (isOn) R.drawable.open_bg else R.drawable.close_bg)
                statusImageView.setImageResource(if (isOn) R.drawable.kaiqi else R.drawable.guanbi)

                // 启动动画
                circleAnimationView.startCircleAnimation(relativeCenterX, relativeCenterY, isOn)

                // 通知开关点击事件
                switchClickListener?.onSwitchClick(holder.adapterPosition, isOn, item)
            }

            // Set on every bind because holders are reused and the listener captures this row's
            // statusTextView.
            circleAnimationView.setOnAnimationStateListener(object : CircleAnimationView.OnAnimationStateListener {
                override fun onAnimationAlmostEnd(isOn: Boolean) {
                    // 在动画即将结束时更新文字
                    statusTextView.text = if (isOn) "已开启" else "已关闭"
                    statusTextView.setTextColor(Color.parseColor(if (isOn) "#23B7D2" else "#4E5969"))
                    statusTextView.visibility = View.VISIBLE
                }

                override fun onAnimationEnd() {
                    // INVISIBLE rather than GONE keeps the text's space, so the row layout does
                    // not shift.
                    statusTextView.visibility = View.INVISIBLE
                }
            })
        } else {
            // 离线时默认显示关闭状态
            statusImageView.setBackgroundResource(R.drawable.close_bg_offline)
            statusImageView.setImageResource(R.drawable.guanbi_offline)
            // Setting any click listener, even null, makes a View clickable, so clickable is
            // cleared afterwards; this also drops a listener left on a recycled view by an online
            // row.
            statusImageView.setOnClickListener(null)
            statusImageView.isClickable = false
        }

        // groupDevice 0 goes to the single-device route and any other value to the group route; an
        // empty route for the type makes the tap do nothing. Both routes pass the id, the type and
        // the whole bean.
        holder.itemView.setOnClickListener {
            if (item.groupDevice == 0) {

                val devPath = DeviceUtils.getDevPath(item.devType)
                if (TextUtils.isEmpty(devPath)) {
                    return@setOnClickListener
                }
                ARouter.getInstance().build(devPath)
                    .withString("DeviceId", item.deviceId)
                    .withString("DeviceType", item.devType)
                    .withSerializable("device", item)
                    .navigation()
            } else {
                val groupDevPath = DeviceUtils.getGroupDevPath(item.devType)
                if (TextUtils.isEmpty(groupDevPath)) {
                    return@setOnClickListener
                }
                ARouter.getInstance().build(groupDevPath)
                    .withString("DeviceId", item.deviceId)
                    .withString("DeviceType", item.devType)
                    .withSerializable("device", item)
                    .navigation()
            }
        }
    }
}
