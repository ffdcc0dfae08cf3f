/*
 * Binds infrared key items into rows, showing remoteName and mirroring isSelected onto the row.
 * The adapter starts with no data.
 */
package com.jaldezo.module_scene.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.bean.TuyaRemoteKeysBean

class SceneInfraredDiyAdapter : BaseQuickAdapter<TuyaRemoteKeysBean.KeyListBean, BaseViewHolder>(
    R.layout.scene_recycle_item_infrared_diy, null
) {
    override fun convert(holder: BaseViewHolder, item: TuyaRemoteKeysBean.KeyListBean) {

        holder.itemView.apply {
            // Both states are set, so row drawables that react to either activated or selected
            // show the selection.
            isActivated = item.isSelected
            isSelected = item.isSelected
        }

        holder.setText(R.id.device_infrared_item_name,item.remoteName )

    }


}
