/*
 * Binds scene devices into cards that show a shortened name, the direction text and an image
 * loaded by Glide. A long press on any card opens the edit-device-scenes route and passes the
 * adapter's whole current data list, not just the pressed item.
 */
package com.jaldezo.module_main.adapter

import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.SceneDevice
import com.jaldezo.module_security.R

class ChooseDeviceAdapter(dataList: MutableList<SceneDevice>) :
    BaseQuickAdapter<SceneDevice, BaseViewHolder>(R.layout.item_choose_device, dataList) {

    override fun convert(holder: BaseViewHolder, item: SceneDevice) {
        // Names longer than six characters are cut to the first six plus "..", so "LivingLamp"
        // becomes "Living..". A null name has length 0, so it stays null.
        var devName = item.deviceName
        if((devName?.length ?: 0) > 6)
            devName = (devName?.substring(0,6) ?: "") + ".."

        holder.setText(R.id.tv_name, devName)
            .setText(R.id.tv_belong, item.direction)
        //根据设备类型去展示相应的设备图标
        Glide.with(context).load(item.deviceImg).into(holder.getView<ImageView>(R.id.dev_image))
        //长按跳转编辑设备场景
        holder.itemView.setOnLongClickListener(View.OnLongClickListener {
            ARouter.getInstance()
                .build("/main/edit_device_scenes")
                .withSerializable("deviceList",ArrayList(data))
                .navigation()
            // Returning false leaves the long press unconsumed.
            false
        })

    }
}
