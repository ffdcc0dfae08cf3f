/*
 * Shows a bottom popup that lists the key_name of each TyRemoteTVKeyNameBean and reports the
 * tapped row's position through OnOKClickListener. A dismiss icon closes it. onCreate finds the
 * views and wires the dismiss icon, then initRecycleView builds a DataAdapter over the list given
 * to the constructor.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.jaldezo.model_base.even.OnOKClickListener
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.TyRemoteTVKeyNameBean

class TuyaDIYTvNumPop(
    viewContext: Context,
    tyRemoteRulesBean: MutableList<TyRemoteTVKeyNameBean>,
    onOKClickListener: OnOKClickListener
) : BottomPopupView(viewContext) {
    var tyRemoteRulesBeans: MutableList<TyRemoteTVKeyNameBean> = tyRemoteRulesBean
    var l: OnOKClickListener = onOKClickListener
    var recyclerView: RecyclerView? = null
    var adapter: DataAdapter? = null

    override fun getImplLayoutId(): Int = R.layout.device_pop_tv_diy_num

    override fun onCreate() {
        super.onCreate()
        this.recyclerView = findViewById(R.id.recyclerView)
        findViewById<View>(R.id.iv_dismiss).setOnClickListener {
            this.dismiss()
        }
        initRecycleView()
    }

    private fun initRecycleView() {
        adapter = DataAdapter(tyRemoteRulesBeans)
        adapter?.setOnItemClickListener { _, _, position ->
            if (position < 0) return@setOnItemClickListener
            // Sends the index into tyRemoteRulesBeans, not the bean itself, and leaves the popup
            // open.
            l.onOKClick(position)
        }
        recyclerView?.adapter = adapter
    }

    class DataAdapter(list: MutableList<TyRemoteTVKeyNameBean>) :
        BaseQuickAdapter<TyRemoteTVKeyNameBean, BaseViewHolder>(
            R.layout.scene_tyremotetv_diy_item,
            list
        ) {

        override fun convert(
            holder: BaseViewHolder,
            item: TyRemoteTVKeyNameBean
        ) {
            // Each row shows only key_name. No other bean field is bound.
            holder.setText(R.id.tv_item, item.key_name)
        }

    }
}
