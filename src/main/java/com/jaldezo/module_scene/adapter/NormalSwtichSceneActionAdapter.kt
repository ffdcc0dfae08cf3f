/*
 * Lists selectable actions by keyName, with a check box mirroring isSelected; a row tap is only
 * reported to the optional listener, so the listener has to change the bean and refresh the row
 * before the box changes.
 */
package com.jaldezo.module_scene.adapter

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.bean.NormalSwitchSceneActionAdapterBean

class NormalSwtichSceneActionAdapter(
    date: MutableList<NormalSwitchSceneActionAdapterBean>?,
    private val listener: OnPanelClickListener? = null,
) :
    BaseQuickAdapter<NormalSwitchSceneActionAdapterBean, BaseViewHolder>(
        R.layout.normal_switch_scene_action_recycle_item,
        date
    ) {

    override fun convert(holder: BaseViewHolder, item: NormalSwitchSceneActionAdapterBean) {
        holder.setText(R.id.tv_title, item.content.keyName)
        val iv = holder.getView<ImageView>(R.id.iv_check_box)
        iv.isSelected = item.isSelected
        holder.getView<ConstraintLayout>(R.id.cl_item).setOnClickListener {
            // bindingAdapterPosition is read at tap time, so it follows moves since binding, and
            // it is RecyclerView.NO_POSITION when the row no longer holds an item.
            listener?.onSelected(item, holder.bindingAdapterPosition)
        }
    }

    interface OnPanelClickListener {
        fun onSelected(item: NormalSwitchSceneActionAdapterBean, position: Int)
    }
}
