/*
 * Lists share members with a checkbox each and reports taps through OnPanelClickListener. A full
 * bind sets the name, the role label and the checkbox. A payload bind redraws only the checkbox,
 * so a caller can toggle a selection by changing checked and calling notifyItemChanged with any
 * payload.
 */
package com.jaldezo.module_device.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.IpcShareBean
import com.jaldezo.module_device.R

class IpcShareChoosAdapter(
    data: MutableList<IpcShareBean>?,
    private val listener: OnPanelClickListener? = null
) : BaseQuickAdapter<IpcShareBean, BaseViewHolder>(R.layout.device_ipc_share_recycle_item, data) {
    interface OnPanelClickListener {
        /**
         * 选择成员/取消选择
         */
        fun onSelected(item: IpcShareBean, position: Int)
    }

    override fun convert(holder: BaseViewHolder, item: IpcShareBean) {
        bindItem(holder, item)
        holder.getView<ConstraintLayout>(R.id.cl_item).setOnClickListener {
            listener?.onSelected(item, holder.bindingAdapterPosition)
        }


    }

    /**
     * Any non-empty payload, whatever its contents, refreshes only the checkbox; name or role
     * changes need a notify call without a payload to reach the full bind.
     */
    override fun convert(holder: BaseViewHolder, item: IpcShareBean, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            updateCheckUi(holder, item)
        } else {
            convert(holder, item)
        }
    }

    private fun bindItem(holder: BaseViewHolder, item: IpcShareBean) {
        holder.setText(R.id.tv_title, item.memberName)
        // Role codes other than 0, 1, 2 and 5 produce an empty label rather than an error.
        val roleText = when (item.role) {
            0 -> "创建者"
            1 -> "普通成员"
            2 -> "管理员"
            5 -> "游客"
            else -> ""
        }
        holder.setText(R.id.tv_sub_tip, roleText)
        updateCheckUi(holder, item)


    }

    private fun updateCheckUi(holder: BaseViewHolder, item: IpcShareBean) {
        // Only the value 1 counts as selected; 0 or any other value shows the unselected radio.
        if (item.checked == 1) {
            holder.setImageResource(R.id.iv_checkbox, R.drawable.radio_selected)

        } else {
            holder.setImageResource(R.id.iv_checkbox, R.drawable.radio_unselected)
        }
    }

    override fun getItemId(position: Int): Long {
        // Uses memberId as the item id when the position holds an item and falls back to the base
        // id otherwise, e.g. for a position beyond the data.
        return getItemOrNull(position)?.memberId ?: return super.getItemId(position)
    }
}
