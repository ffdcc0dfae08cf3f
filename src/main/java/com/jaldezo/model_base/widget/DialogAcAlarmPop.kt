package com.jaldezo.model_base.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.R
import com.jaldezo.model_base.bean.AcModeBean

import com.lxj.xpopup.core.BottomPopupView

/**
 * 空调定时的模式/风速选择：show 为风速名称（自动、低风、中风、高风）时列出风速，否则列出模式；
 * 选中一项回调 (序号, 名称) 并关闭。模式名称带“模式”二字，调用方取前两个字对应模式。
 */
class DialogAcAlarmPop(
    context: Context,
    val show: String,
    val listener: OnNameSelctClickListener
) : BottomPopupView(context) {

    val modeNames = listOf("制冷模式", "制热模式", "除湿模式", "送风模式")
    val windNames = listOf("自动", "低风", "中风", "高风")

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ac_mode_pop
    }

    override fun onCreate() {
        super.onCreate()
        val names = if (windNames.contains(show)) windNames else modeNames
        val list = names.mapIndexedTo(ArrayList()) { index, s -> AcModeBean(s, s.startsWith(show) && show.isNotEmpty(), index) }
        val adapter = object : BaseQuickAdapter<AcModeBean, BaseViewHolder>(R.layout.item_dialog_model, list) {
            override fun convert(holder: BaseViewHolder, item: AcModeBean) {
                holder.setText(R.id.tv_time, item.mode)
                holder.setTextColor(R.id.tv_time, context.getColor(if (item.select) R.color.green_23b7d2 else R.color.gray_86909c))
                holder.getView<ImageView>(R.id.iv_select).setImageResource(if (item.select) R.mipmap.code_a else R.mipmap.code_b)
            }
        }
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            listener.onNameLongListener(position, adapter.data[position].mode)
            dismiss()
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            adapter.data.firstOrNull { it.select }?.let { listener.onNameLongListener(it.type, it.mode) }
            dismiss()
        }
    }

    interface OnNameSelctClickListener {
        fun onNameLongListener(type: Int, name: String)
    }
}
