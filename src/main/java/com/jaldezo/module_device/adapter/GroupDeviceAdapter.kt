/*
 * Lists devices that can be checked for a group; each row has a name, room, image and a check mark
 * taken from checkedGroupDevice. Rows for offline devices whose type shows status are drawn in
 * grey. A tap flips checkedGroupDevice on the item itself, rebinds that row so the check mark
 * follows, and passes the device name to listener. Offline Zigbee devices refuse the tap with a
 * short message instead.
 */
package com.jaldezo.module_device.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.GroupDeviceListBean
import com.jaldezo.model_base.util.DeviceStateResult
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R

class GroupDeviceAdapter(
    dataList: MutableList<GroupDeviceListBean.DeviceListBean>,
    private val listener: (name: String) -> Unit
) : BaseQuickAdapter<GroupDeviceListBean.DeviceListBean, BaseViewHolder>(
    R.layout.item_group_device, dataList
) {

    override fun convert(holder: BaseViewHolder, item: GroupDeviceListBean.DeviceListBean) {
        KLog.d("渲染页面",item.deviceName)
        holder.setText(com.jaldezo.model_base.R.id.tv_device_name, item.deviceName)
        holder.setText(com.jaldezo.model_base.R.id.tv_device_room, item.roomName)

        // A row is drawn enabled if the device is online, its type does not show status, or it is
        // a group device. A null devType shows no status, so such a row is enabled.
        val enabled = item.netState == 1 || !DeviceStateResult.isShowStatus(item.devType) || item.groupDevice == 1

        // The check mark is redrawn from the item on every bind, so the row matches the data after
        // notifyItemChanged.
        if (item.checkedGroupDevice == 1) {
            holder.getView<View>(R.id.imagebutton).setBackgroundResource(R.drawable.gouxuan_c)
        }else{
            holder.getView<View>(R.id.imagebutton).setBackgroundResource(R.drawable.gouxuan_n)
        }

        holder.getView<TextView>(com.jaldezo.model_base.R.id.tv_device_name).setTextColor(
            context.getColor(if (enabled) com.jaldezo.model_base.R.color.color_ff1d2129 else com.jaldezo.model_base.R.color.color_c9cdd4))
        holder.getView<TextView>(com.jaldezo.model_base.R.id.tv_device_room).setTextColor(
            context.getColor(if (enabled) com.jaldezo.model_base.R.color.color_86909C else com.jaldezo.model_base.R.color.color_c9cdd4))
        // Glide shows the empty-device image while loading and when the image fails to load.
        val option = RequestOptions().placeholder(com.jaldezo.model_base.R.mipmap.device_empty).
        error(com.jaldezo.model_base.R.mipmap.device_empty)
        Glide.with(context).load(item.deviceImg).apply(option)
            .into(holder.getView<ImageView>(com.jaldezo.model_base.R.id.icon_device_img))

        holder.itemView.setOnClickListener {
            KLog.d("点击了设备",item)
            val devType = item.devType
            // Only Zigbee devices, recognised by "_zb" or "_zigbee" in devType, are blocked when
            // offline. Other offline devices can still be toggled, and a null or empty devType is
            // never blocked. The message depends on whether the device was already checked.
            if ((item.netState != 1)&&(!devType.isNullOrEmpty()&&(devType.contains("_zb") || devType.contains("_zigbee")))) {
                if (item.checkedGroupDevice == 1){
                    Utils.showShort("离线设备无法编辑群组")

                }else{
                    Utils.showShort("离线设备无法创建群组")
                }
                return@setOnClickListener
            }else{
                if (item.checkedGroupDevice == 1){
                    item.checkedGroupDevice = 0
                }else{
                    item.checkedGroupDevice = 1
                }
                // Rebinds this row so the check mark picks up the new value.
                notifyItemChanged(holder.bindingAdapterPosition)

                val deviceName = item.deviceName
                // The listener gets only the name, not the new checked state, so a caller that
                // needs the selection must read checkedGroupDevice from the data.
                listener(deviceName)
            }

        }
    }
}
