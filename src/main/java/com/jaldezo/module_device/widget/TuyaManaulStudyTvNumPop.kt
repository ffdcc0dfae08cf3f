/*
 * Shows a bottom popup listing the supplied TV key names in a three-column grid and reports which
 * one the user taps. The list and listener are stored at construction. onCreate looks up the
 * views, makes the dismiss icon close the popup, and then builds the grid, so the adapter exists
 * only once the popup has been created. A tap sends just the position to the listener, so the
 * caller resolves it against the same list it passed in.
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
import com.jaldezo.model_base.even.OnOKClickListener
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.TyRemoteTVKeyNameBean
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration

class TuyaManaulStudyTvNumPop(viewContext: Context, tyRemoteRulesBean: List<TyRemoteTVKeyNameBean>, onOKClickListener: OnOKClickListener) :
    BottomPopupView(viewContext) {
    var adapter: DataAdapter? = null
    var recyclerView: RecyclerView? = null
    var tyRemoteRulesBeans: List<TyRemoteTVKeyNameBean>
    var l: OnOKClickListener

    init {
        this.tyRemoteRulesBeans = tyRemoteRulesBean
        this.l = onOKClickListener
    }



    override fun getImplLayoutId(): Int {
        return R.layout.device_pop_tv_diy_num;
    }

    override fun onCreate() {
        super.onCreate()
        recyclerView = findViewById(R.id.recyclerView)
        findViewById<View>(R.id.iv_dismiss).setOnClickListener { dismiss() }
        initRecycleView()
    }

    private fun initRecycleView() {
        adapter = DataAdapter()
        // The adapter is built with no data and gets the constructor list here as its content, so
        // clicked positions index straight into that list.
        adapter!!.setNewInstance(tyRemoteRulesBeans as MutableList<TyRemoteTVKeyNameBean>)
        // Three cells per row; the white decoration sizes of 11dp and 0dp are converted to pixels
        // for the screen density.
        recyclerView?.layoutManager = GridLayoutManager(context, 3)
        recyclerView?.addItemDecoration(
            DefaultItemDecoration(
                ContextCompat.getColor(context, R.color.white),
                ConvertUtils.dp2px(11f),
                ConvertUtils.dp2px(0f)
            )
        )
        recyclerView!!.adapter = adapter
        adapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Negative positions are dropped so the listener only receives indexes into the
                // shown list.
                if (position < 0) return
                l.onOKClick(position)
            }
        })
    }

    class DataAdapter : BaseQuickAdapter<TyRemoteTVKeyNameBean, BaseViewHolder>(
        R.layout.device_tyremotetv_diy_item, null
    ) {
        override fun convert(holder: BaseViewHolder, item: TyRemoteTVKeyNameBean) {
            // Each cell shows only the key_name of its item.
            holder.setText(R.id.tv_item, item.key_name)
        }
    }

}
