/*
 * Shows a bottom popup of extra remote keys in a three-column grid and reports the tapped key by
 * its position. The key list and the listener are public constructor properties. onCreate finds
 * the views, wires the dismiss icon, then builds the adapter directly from that list, so item
 * positions match list indexes. The popup is capped at 80% of the screen height, and each cell
 * shows key_name, or keyName when key_name is null.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jaldezo.model_base.even.OnOKClickListener
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.TuyaRemoteKeysBean
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration

/**
 * 涂鸦的更多按键弹窗
 */
class TuyaManaulTvMorePop(context: Context, var tyRemoteRulesBeans : MutableList<TuyaRemoteKeysBean.KeyListBean>, var l: OnOKClickListener) : BottomPopupView(context) {
    var adapter: DataAdapter? = null
    var recyclerView: RecyclerView? = null

    override fun getImplLayoutId(): Int {
        return R.layout.device_pop_manaultv_diy_more;
    }

    override fun onCreate() {
        super.onCreate()
        recyclerView = findViewById(R.id.recyclerView)
        findViewById<View>(R.id.iv_dismiss).setOnClickListener {
            dismiss()
        }
        initRecycleView()
    }

    private fun initRecycleView() {
        // The list goes to the adapter constructor as its data, so clicks report indexes into
        // tyRemoteRulesBeans.
        adapter = DataAdapter(tyRemoteRulesBeans )
        // Three cells per row, with a white decoration of 11dp and 0dp converted to pixels for the
        // screen density.
        recyclerView?.layoutManager = GridLayoutManager(context, 3)
        recyclerView?.addItemDecoration(
            DefaultItemDecoration(
                ContextCompat.getColor(context, R.color.white),
                ConvertUtils.dp2px(11f),
                ConvertUtils.dp2px(0f)
            )
        )
        recyclerView?.adapter = adapter
        adapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // A negative position is ignored, so the listener only gets valid indexes.
                if (position < 0) return
                l.onOKClick(position)
            }
        })
    }

    override fun getMaxWidth(): Int {
        return super.getMaxWidth()
    }

    override fun getMaxHeight(): Int {
        // Example: on a screen 2000px high the popup is at most 1600px tall.
        return (XPopupUtils.getScreenHeight(context) * 0.8).toInt()
    }

    override fun getPopupHeight(): Int {
        return super.getPopupHeight()
    }

    class DataAdapter( list: MutableList<TuyaRemoteKeysBean.KeyListBean>) : BaseQuickAdapter<TuyaRemoteKeysBean.KeyListBean, BaseViewHolder>(
        R.layout.device_tyremotetv_diy_item,list
    ) {
        override fun convert(holder: BaseViewHolder, item: TuyaRemoteKeysBean.KeyListBean) {
            // Items carry the name in one of two fields; key_name is used when present, otherwise
            // the cell falls back to keyName.
            if(item.key_name==null) {
                holder.setText(R.id.tv_item, item.keyName)
            } else{
                holder. setText(R.id.tv_item, item.key_name)
            }
        }
    }
}
