/*
 * Binds SecurityDevice rows in three layouts chosen by itemViewType. Divider rows show a title and
 * an alarm label. Union rows bind nothing. Device rows cover both Constant.normal and 0 and share
 * one layout, showing image, name, room and online state. Name and room colours, room visibility
 * and the offline marker all come from online, devType and groupDevice.
 */
package com.jaldezo.module_security.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.SecurityDevice
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.DeviceStateResult
import com.jaldezo.module_security.R

class SecurityOldAdapter(list: MutableList<SecurityDevice>) :
    BaseMultiItemQuickAdapter<SecurityDevice, BaseViewHolder>(list),
    LoadMoreModule {
    init {
        addItemType(Constant.divers, R.layout.scenes_item_security_divers)
        addItemType(Constant.noUnion, R.layout.scenes_item_security_union)
        addItemType(Constant.normal, R.layout.scenes_item_security_device)
        // Type 0 shares the device layout, so items left with type 0 still render as devices.
        addItemType(0, R.layout.scenes_item_security_device)
    }


    override fun convert(viewHolder: BaseViewHolder, item: SecurityDevice) {
        when (viewHolder.itemViewType) {
            Constant.divers -> {
                viewHolder.getView<TextView>(R.id.scenes_security_tv).text = item.switchName
                // The alarm label is hidden only for the divider whose title equals this exact
                // string.
                if (item.switchName == "布防设备") {
                    viewHolder.getView<TextView>(R.id.scenes_security_alarm).visibility = View.GONE
                } else {
                    viewHolder.getView<TextView>(R.id.scenes_security_alarm).visibility =
                        View.VISIBLE
                }
            }

            Constant.noUnion -> {

            }

            Constant.normal, 0 -> {
                // If the image load fails, Glide shows the device_empty image instead.
                val options = RequestOptions().error(R.mipmap.device_empty)
                Glide.with(viewHolder.itemView.context)
                    .asBitmap()
                    .load(item.imgUrl)
                    .apply(options)
                    .into(viewHolder.getView<ImageView>(R.id.dev_image))
                val tag = item.switchName
                // A device counts as off only when online is not 1, its devType is one whose
                // status is shown, and groupDevice is not 1. Null devType, group devices and
                // online devices all count as on.
                val on =
                    (item.online == 1 || !(item.devType?.let { DeviceStateResult.isShowStatus(it) } == true && item.groupDevice != 1))
                viewHolder.getView<TextView>(R.id.tv_name).text = tag
                viewHolder.getView<TextView>(R.id.tv_name)
                    .setTextColor(context.getColor(if (on) R.color.color_1d2129 else R.color.color_c9cdd4))
                viewHolder.getView<TextView>(R.id.tv_belong)
                    .setTextColor(context.getColor(if (on) R.color.color_86909C else R.color.color_c9cdd4))
                if (!item.devType.isNullOrEmpty()) {
                    // A null or empty room name shows the whole-house label instead.
                    var room = item.roomName?.let {
                        if (it.isEmpty() || it.length <= 0) null else it
                    } ?: "全屋"
                    viewHolder.getView<TextView>(R.id.tv_belong)
                        .setText(room)
                    // INVISIBLE keeps the room's space in the layout for types whose status is not
                    // shown.
                    viewHolder.getView<TextView>(R.id.tv_belong)
                        .setVisibility(if (DeviceStateResult.isShowStatus(item.devType!!)) View.VISIBLE else View.INVISIBLE)

                    // The offline marker follows online alone, regardless of isShowStatus or
                    // groupDevice.
                    viewHolder.getView<TextView>(R.id.dev_state)
                        .setVisibility(if (item.online == 1) View.GONE else View.VISIBLE)

                } else {
                    // Without a devType only the room line is hidden; dev_state is not changed in
                    // this branch.
                    viewHolder.getView<TextView>(R.id.tv_belong)
                        .setVisibility(View.INVISIBLE)
                }
            }
        }

    }
}
