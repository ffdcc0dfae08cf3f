/*
 * Binds each RoomBean to a row showing its room name and a check button whose background shows
 * whether the room is chosen.
 */
package com.jaldezo.module_main.adapter

import android.widget.ImageButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.module_main.R

class SettingRoomChoseAdapter(list:MutableList<RoomBean>,private val showDeviceOrScenes:Int) : BaseQuickAdapter<RoomBean, BaseViewHolder>(R.layout.item_setting_chose_room,list) {
    override fun convert(helper: BaseViewHolder, item: RoomBean) {
        helper.setText(R.id.tv_name,item.roomName)
        val btn = helper.getView<ImageButton>(R.id.cb_chose)
        updateButtonSelection(btn, item)
    }


    /**
     * Both branches set a background, so a recycled row never keeps the previous item's check
     * state.
     */
    private fun updateButtonSelection(button: ImageButton, item: RoomBean) {
        if (item.isChose) { // 如果是选中的房间
            button.setBackgroundResource(R.drawable.gouxuan_c)
        } else {
            button.setBackgroundResource(R.drawable.gouxuan_n)
        }
    }

}
