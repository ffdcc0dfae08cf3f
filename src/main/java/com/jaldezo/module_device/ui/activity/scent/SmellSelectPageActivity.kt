/*
 * Shows the fragrance list that the view model loads for one device and lets the user tick a
 * single entry, which is then returned to the calling screen. initView builds the adapter around
 * the view model's list, asks for the list, and wires the toolbar button. createObserver refills
 * the adapter each time the list changes and pre-ticks entries whose number matches
 * scentAlarmBean. mDevId, mDevType and scentAlarmBean are filled from intent extras by the
 * companion ARouter injector.
 */
package com.jaldezo.module_device.ui.activity.scent

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.scent.FragranceBean
import com.jaldezo.model_base.bean.scent.ScentAlarmBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.scent.NonScrollLinearLayoutManager
import com.jaldezo.module_device.adapter.TopSpacingItemDecoration
import com.jaldezo.module_device.databinding.ActivityDeviceSmellSelectPageScentBinding
import com.jaldezo.module_device.model.scent.SmellSelectPageViewModel
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.io.Serializable
import java.lang.ref.WeakReference

import me.hgj.jetpackmvvm.ext.util.dp2px

/**
 * @describe：香味选择界面
 */
class SmellSelectPageActivity :
    BaseActivity<SmellSelectPageViewModel, ActivityDeviceSmellSelectPageScentBinding>() {

    //设备id
    @JvmField
    var mDevId = ""

    //设备类型
    @JvmField
    var mDevType = ""

    /**
     * Preselection source: entries whose no equals its scentNo start ticked. When it is null,
     * nothing is pre-ticked.
     */
    @JvmField
    var scentAlarmBean: ScentAlarmBean? = null

    var scentSmellAdapter: CommonAdapter<FragranceBean>? = null

    override fun layoutId(): Int {
        return R.layout.activity_device_smell_select_page_scent
    }

    /**
     * initAdapter must run first so that scentSmellAdapter exists when the list arrives. Otherwise
     * the ?.apply in the observer would silently skip the update.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initAdapter()
        initData()
        initOnTrickster()
    }

    private fun initAdapter() {
        // Starts with the view model's current list value. The observer later clears datas and
        // refills it, so the adapter keeps its own copy.
        scentSmellAdapter = object :
            CommonAdapter<FragranceBean>(this, R.layout.device_alarm_smell_item, mViewModel.mFragranceBeans.value) {
            override fun convert(holder: ViewHolder, fragrance: FragranceBean, position: Int) {
                // The remaining label appears only when lifePct is exactly "0%". In that case the
                // check icon is hidden, so any other value, null included, shows the check.
                holder.setText(R.id.tvName, fragrance.name)
                    .setText(R.id.tv_desc, fragrance.desc)
                    .setVisible(R.id.tv_remaining, "0%" == fragrance.lifePct)
                holder.setVisible(R.id.check_view, "0%" != fragrance.lifePct)
                Glide.with(mContext).load(fragrance.img).into(holder.getView<ImageView>(R.id.iv_channer))

                if (fragrance.isSelect) {
                    holder.setImageResource(R.id.check_view, R.drawable.gouxuan_c)
                } else {
                    holder.setImageResource(R.id.check_view, R.drawable.gouxuan_n)
                }
            }
        }
        scentSmellAdapter!!.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                KLog.e("点击事件 = " + position + "--->onItemClick")
                // Enforces single choice by clearing every isSelect, marking only the tapped item,
                // then redrawing all rows.
                var fragrance = scentSmellAdapter?.datas?.get(position)
                fragrance?.let {
                    scentSmellAdapter?.datas?.forEach { item ->
                        item.isSelect = false
                    }
                    fragrance.isSelect = true
                    scentSmellAdapter?.notifyDataSetChanged()
                }
            }

            // Returning true consumes long presses without doing anything.
            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return true
            }
        })
        mDatabind.rcView.layoutManager = NonScrollLinearLayoutManager(this)
        mDatabind.rcView.adapter = scentSmellAdapter
        // Adds 1dp of space above each row.
        val itemDecoration =
            TopSpacingItemDecoration(mDatabind.rcView.dp2px(1))
        mDatabind.rcView.addItemDecoration(itemDecoration)
    }

    private fun initOnTrickster() {
        mDatabind.toolbar.rightTv.setOnClickListener {
            // Usually holds one item, but the observer's preselection can tick several if more
            // than one entry shares the alarm's scentNo.
            val selected = scentSmellAdapter?.datas?.filter { it.isSelect }
            if (selected.isNullOrEmpty()) {
                ToastUtils.showShort("请选择胶囊")
            } else {
                // Copies the selection into an ArrayList so it can go in as a Serializable extra,
                // returned with result code 1002.
                setResult(1002, Intent().putExtra("result_smell_alarm", ArrayList(selected) as Serializable))
                finish()
            }
        }
    }

    private fun initData() {
        // mDevId is still "" if no DeviceId extra was supplied.
        mViewModel!!.getSmellList(mDevId)
    }


    //观察者模式返回
    override fun createObserver() {
        mViewModel.mFragranceBeans.observe(this) {
            // A null or empty list hides the RecyclerView and shows the empty-data view instead.
            if (it == null || it.size == 0) {
                mDatabind.rcView.visibility = View.GONE
                mDatabind.liEmptyDataView.visibility = View.VISIBLE
            } else {
                mDatabind.rcView.visibility = View.VISIBLE
                mDatabind.liEmptyDataView.visibility = View.GONE
                scentSmellAdapter?.apply {
                    datas?.clear()
                    datas?.addAll(it)

                    scentAlarmBean?.let { alarm ->
                        datas?.forEach { bean ->
                            if(bean.no == alarm.scentNo){
                                bean.isSelect = true
                            }
                        }
                    }
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Holds the activity weakly so a queued message cannot keep it alive. Any message finishes the
     * activity if it still exists.
     */
    class MyHandler(activity: SmellSelectPageActivity) : Handler() {
        private val mActivity: WeakReference<SmellSelectPageActivity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            val activity = mActivity.get() ?: return
            activity.finish()
        }
    }
}
