/*
 * Binds rooms with their name, a tick image from isChose and one count label, whose kind the
 * showDeviceOrScenes flag sets for the whole list.
 */
package com.jaldezo.module_scene.adapter

import android.widget.ImageButton

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.module_main.R

class RoomChoseAdapter(list: MutableList<RoomBean>, private val showDeviceOrScenes: Int) : BaseQuickAdapter<RoomBean, BaseViewHolder>(R.layout.item_chose_room, list) {

    override fun convert(holder: BaseViewHolder, item: RoomBean) {
        holder.setText(R.id.tv_name, item.roomName)
        updateButtonSelection(holder.getView(R.id.cb_chose), item)
        // The value 1 shows the device count and any other value the scene count; with deviceCount
        // 3 the label reads 3 followed by the device word.
        holder.setText(
            R.id.tv_scenes_or_device,
            if (showDeviceOrScenes == 1) item.deviceCount.toString() + "个设备" else item.sceneCount.toString() + "个场景"
        )
    }

    private fun updateButtonSelection(button: ImageButton, item: RoomBean) {
        if (item.isChose) {
            button.setBackgroundResource(R.drawable.gouxuan_c)
        } else {
            button.setBackgroundResource(R.drawable.gouxuan_n)
        }
    }

}
