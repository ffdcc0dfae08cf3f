/*
 * Renders IpcMenuBean entries as camera menu cells and reports taps through an optional listener.
 * Each bind derives the label colour, icon and background from the bean's isCheck flag together
 * with its menuType, so a caller changes a cell's look by updating the bean and re-notifying the
 * adapter.
 */
package com.jaldezo.module_device.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.IpcMenuBean
import com.jaldezo.module_device.R
import com.jaldezo.module_device.util.camer.IpcMenu

class IpcMenuAdapter(date: MutableList<IpcMenuBean>, private val listener: OnIpcMenuClickListener?): BaseQuickAdapter<IpcMenuBean, BaseViewHolder>(R.layout.device_recycle_item_ipc_menu, date) {

    interface OnIpcMenuClickListener {
        fun onClick(item: IpcMenuBean, pos: Int)
    }

    override fun convert(holder: BaseViewHolder, item: IpcMenuBean) {
        // The highlighted text colour applies only to checked D_SPEAK and TRANSCRIBE items, so a
        // checked SIREN or PIRMODE item gets the highlighted background below but keeps the normal
        // text colour.
        holder.setText(R.id.tv_show,item.menuName)
            .setTextColor(R.id.tv_show,
                if (item.isCheck && (item.menuType ==IpcMenu.D_SPEAK.menuId||item.menuType==IpcMenu.TRANSCRIBE.menuId)) context.getColor(R.color.main_bg_color)
                else context.getColor(R.color.device_color_1a1a1a))

        holder.getView<ImageView>(R.id.menu_iv).setImageResource(if (item.isCheck)item.selectedImage else item.unSelectedImage)
        holder.getView<ImageView>(R.id.menu_iv).setBackgroundResource(
            if (item.isCheck && (item.menuType ==IpcMenu.D_SPEAK.menuId||item.menuType==IpcMenu.TRANSCRIBE.menuId||item.menuType==IpcMenu.SIREN.menuId||item.menuType==IpcMenu.PIRMODE.menuId)) R.drawable.device_shape_ipc_menu_select_bg
            else R.drawable.device_shape_ipc_menu_unselect_bg)
        // The tap listener below is set whatever enableClick is, so callers also get taps on items
        // shown as disabled.
        holder.setVisible(R.id.view_fff,!item.enableClick)
        holder.setVisible(R.id.view_ccc,item.isShowVDivider)
        holder.itemView.setOnClickListener {
            // The position is read at tap time, not bind time, so it stays current after items
            // move; RecyclerView reports -1 (NO_POSITION) if the holder is no longer bound.
            listener?.onClick( item, holder.bindingAdapterPosition)
        }

    }
}
