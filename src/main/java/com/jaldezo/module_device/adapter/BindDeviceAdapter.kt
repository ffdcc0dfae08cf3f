/*
 * Renders device rows for binding. Each row shows the name, the room (or "全屋" when the room is
 * null or empty) and a Glide-loaded image. Name and room turn pale gray when the device counts as
 * not enabled, and the check button follows isChoice. initScenAction is separate from rendering:
 * it builds a SceneAction from a SceneDevice, copies most fields as they are and derives delayTime
 * and verModel, and it reads no adapter state.
 */
package com.jaldezo.module_device.adapter

import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.R
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.bean.SceneDevice
import com.jaldezo.model_base.util.DeviceStateResult
import com.jaldezo.model_base.util.KLog

class BindDeviceAdapter(dataList: MutableList<DeviceRoughBean>) :
    BaseQuickAdapter<DeviceRoughBean, BaseViewHolder>(com.jaldezo.module_device.R.layout.item_bind_device, dataList) {

    override fun convert(holder: BaseViewHolder, item: DeviceRoughBean) {
        KLog.d("渲染页面", item.deviceName)
        holder.setText(R.id.tv_device_name, item.deviceName)
        holder.setText(
            R.id.tv_device_room,
            if (item.roomName.isNullOrEmpty()) "全屋" else item.roomName
        )

        // A row looks enabled if any of three holds: online, a type whose status is not shown, or
        // a group device. Because || stops early, devType is only read when online is not 1. A
        // null devType counts as a type whose status is not shown.
        val isEnable =
            item.online == 1 || item.devType?.let { DeviceStateResult.isShowStatus(it) } != true || item.groupDevice == 1
        // When enabled, the name uses dark text and the room a medium gray. When not enabled, both
        // use the same pale gray.
        holder.getView<TextView>(R.id.tv_device_name)
            .setTextColor(context.getColor(if (isEnable) R.color.color_ff1d2129 else R.color.color_c9cdd4))
        holder.getView<TextView>(R.id.tv_device_room)
            .setTextColor(context.getColor(if (isEnable) R.color.color_86909C else R.color.color_c9cdd4))

        // 设置设备图片
        val requestOptions = RequestOptions()
            .placeholder(R.mipmap.device_empty)
            .error(R.mipmap.device_empty)

        // device_empty shows while the image loads and also when loading fails.
        Glide.with(context)
            .load(item.deviceImg)
            .apply(requestOptions)
            .into(holder.getView<ImageView>(R.id.icon_device_img))

        // 设置按钮选中状态
        updateButtonSelection(holder.getView(R.id.imagebutton), item)
    }

    /**
     * The background is set in both branches so a reused button never keeps the previous row's
     * check state.
     */
    private fun updateButtonSelection(button: ImageButton, item: DeviceRoughBean) {
        if (item.isChoice) {
            button.setBackgroundResource(R.drawable.gouxuan_c)
        } else {
            button.setBackgroundResource(R.drawable.gouxuan_n)
        }
    }

    /**
     * Lists such as actionExplainList and deviceMultiKeyList are assigned by reference, so the
     * returned SceneAction shares them with the SceneDevice.
     */
    fun initScenAction(sceneDevice: SceneDevice): SceneAction {
        val sceneAction = SceneAction()
        // With no action explanation, the delay is forced to "0" and actionExplain keeps
        // SceneAction's default. Otherwise both delayTime and actionExplain come from the device.
        if (sceneDevice.actionExplain.isNullOrEmpty()) {
            sceneAction.delayTime = "0"
        } else {
            sceneAction.delayTime = sceneDevice.delayTime
            sceneAction.actionExplain = sceneDevice.actionExplain
        }
        // Only these two bed types carry direction and bedType over.
        if (sceneDevice.devType == "TYSmartBed_zb" || sceneDevice.devType == "TYSmartBedY_zb") {
            sceneAction.direction = sceneDevice.direction
            sceneAction.bedType = sceneDevice.bedType
            // Checking both first elements beforehand keeps the !! calls below from throwing when
            // either list is null or empty.
            if (sceneAction.actionExplain?.firstOrNull() != null && sceneDevice.actionExplain?.firstOrNull() != null) {
                sceneAction.actionExplain?.firstOrNull()!!.direction =
                    sceneDevice.actionExplain?.firstOrNull()!!.direction
            }
        }
        sceneAction.devType = sceneDevice.devType
        sceneAction.orderNum = 1
        sceneAction.firmwareVersion = sceneDevice.firmwareVersion
        sceneAction.switchName = sceneDevice.deviceName
        sceneAction.actionExplainList = sceneDevice.actionExplainList
        // capsuleInfoDetailList is copied only for smartScent with a non-empty list. In every
        // other case it stays at SceneAction's default.
        if (sceneDevice.devType == "smartScent") {
            if (!sceneDevice.capsuleInfoDetailList.isNullOrEmpty()) {
                sceneAction.capsuleInfoDetailList = sceneDevice.capsuleInfoDetailList
            }
        }
        sceneAction.deviceMultiKeyList = sceneDevice.deviceMultiKeyList
        sceneAction.deviceId = sceneDevice.deviceId
        sceneAction.imgUrl = sceneDevice.deviceImg
        sceneAction.groupDevice = sceneDevice.groupDevice
        sceneAction.bindId = sceneDevice.bindId
        sceneAction.newAgreement = sceneDevice.newAgreement
        sceneAction.detailType = sceneDevice.detailType
        // For example, mcuHotNum 2 gives verModel "4", while 0 or 1 gives "1".
        if (sceneDevice.mcuHotNum > 1) {
            sceneAction.verModel = "4"
        } else {
            sceneAction.verModel = "1"
        }
        return sceneAction
    }
}
