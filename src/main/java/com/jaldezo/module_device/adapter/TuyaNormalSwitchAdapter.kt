/*
 * Renders each key of a multi-key switch panel as a card cell and styles it as lit or unlit from
 * the key's onoff value. Each bind first runs fixItemHeight, which may force the cell height from
 * the device type. It then sets the title and the on/off look, and rebinds click and long-click
 * handlers. Those handlers report the item and its own locIndex to the optional listener. With a
 * null deviceBean the height stays as inflated, and with a null listener taps do nothing.
 */
package com.jaldezo.module_device.adapter

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.TuyaNormalSwitchAdapterBean
import com.jaldezo.module_device.R
import me.hgj.jetpackmvvm.ext.util.dp2px

class TuyaNormalSwitchAdapter(date: MutableList<TuyaNormalSwitchAdapterBean>,
                              private val deviceBean: DeviceRoughBean?,
                              private val listener: OnPanelClickListener?) :
    BaseQuickAdapter<TuyaNormalSwitchAdapterBean, BaseViewHolder>(R.layout.tuya_normal_switch_recycle_item, date){

    /**
     * Both branches below write the same five views (icon, title colour, cell background, divider
     * background, card elevation), so a recycled holder never keeps the other state's look.
     */
    override fun convert(holder: BaseViewHolder, item: TuyaNormalSwitchAdapterBean) {
        fixItemHeight(holder)
        holder.setText(R.id.tv_title, item.multikeyBean.keyName)
        // Only onoff == 1 counts as on; 0 or any other value gets the unlit style with zero
        // elevation.
        if (item.multikeyBean.onoff == 1){//按钮打开状态
            holder.setImageResource(R.id.iv_light, R.drawable.ic_tuya_normal_switch_light_on)
            holder.setTextColorRes(R.id.tv_title, R.color.color_f29328)
            holder.setBackgroundResource(R.id.cl_item, R.drawable.normal_switch_2_on_bg)
            holder.setBackgroundResource(R.id.ll_line, R.drawable.shape_rect_line_bg)
            var cardView = holder.getView<CardView>(R.id.cv_item)
            cardView.cardElevation = holder.itemView.context.dp2px(8).toFloat()
        }else {//按钮关闭状态
            holder.setImageResource(R.id.iv_light, R.drawable.ic_tuya_normal_switch_light_off)
            holder.setTextColorRes(R.id.tv_title, R.color.color_bebebe)
            holder.setBackgroundResource(R.id.cl_item, R.drawable.normal_switch_2_off_bg)
            var cardView = holder.getView<CardView>(R.id.cv_item)
            cardView.cardElevation = holder.itemView.context.dp2px(0).toFloat()
            holder.setBackgroundResource(R.id.ll_line, R.color.color_00000000)
        }
        // The handlers are replaced on every bind and pass item.locIndex, not the holder's adapter
        // position, so the listener gets the bean's own index.
        holder.getView<ConstraintLayout>(R.id.cl_item).setOnClickListener {
            listener?.onOperate(item, item.locIndex)
        }
        holder.getView<ConstraintLayout>(R.id.cl_item).setOnLongClickListener {
            listener?.onLongClick(item, item.locIndex)
            // Returning true consumes the long press, so a normal click is not also delivered
            // after it.
            true
        }
    }

    /**
     * Forces a square-ish 128 dp cell height for the two listed device types, converted to pixels
     * for the screen density; every other type, or a null deviceBean, keeps the inflated height.
     * Because deviceBean is fixed for the adapter, all cells get the same rule.
     */
    private fun fixItemHeight(holder: BaseViewHolder){
        var rootView = holder.itemView
        val layoutParam = holder.getView<ConstraintLayout>(R.id.cl_parent).layoutParams

        when(deviceBean?.devType){
            "TYSwitch_4_zb" ->{
                var width = rootView.context.dp2px(128)
                var cellWidth = width
                layoutParam.height = cellWidth
            }
            "TYDuoMeiSwitch_4_zb" ->{
                var width = rootView.context.dp2px(128)
                var cellWidth = width
                layoutParam.height = cellWidth
            }
        }
        // Assigning layoutParams back, rather than only mutating the object, makes the view
        // request a new layout so the height change is applied.
        holder.getView<ConstraintLayout>(R.id.cl_parent).layoutParams = layoutParam
    }

    /**
     * Callbacks for tap and long press on a cell, each given the bean and its locIndex.
     */
    interface OnPanelClickListener{
        fun onOperate(item: TuyaNormalSwitchAdapterBean, position: Int)
        fun onLongClick(item: TuyaNormalSwitchAdapterBean, position: Int)
    }
}
