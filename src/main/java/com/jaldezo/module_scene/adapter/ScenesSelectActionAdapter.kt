/*
 * Lists scene devices with a shortened name, a location text and an image loaded by Glide. A long
 * press on any row opens the device-editing route and passes it every device the adapter holds.
 */
package com.jaldezo.module_scene.adapter

import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.SceneDevice
import com.jaldezo.module_scene.R
import java.util.ArrayList

class ScenesSelectActionAdapter(dataList: MutableList<SceneDevice>) :
    BaseQuickAdapter<SceneDevice, BaseViewHolder>(
        R.layout.item_choose_device,
        dataList
    ) {

    override fun convert(helper: BaseViewHolder, item: SceneDevice) {
        var name = item.deviceName
        // Names longer than six characters are cut to six characters plus "..", so
        // "LivingRoomLamp" becomes "Living..".
        if ((name?.length ?: 0) > 6) {
            name = "${name?.substring(0, 6) ?: ""}.."
        }
        helper.setText(R.id.tv_name, name)
            .setText(R.id.tv_belong, item.direction)
        Glide.with(context).load(item.deviceImg).into(helper.getView<ImageView>(R.id.dev_image))
        helper.itemView.setOnLongClickListener {
            ARouter.getInstance()
                .build("/main/edit_device_scenes")//编辑
                .withSerializable("deviceList", ArrayList(data))
                .navigation()
            // Returning false leaves the long press unconsumed.
            false
        }
    }


}
