/*
 * Shows a paged list of one device's lock records: unlock history built from RecordBean, or
 * operation records built from MessageDetailsBean, chosen by recordType. initView hands the device
 * id and record type to LockRecordViewModel, builds the matching adapter on its list, and starts
 * the first load with the refresh spinner on. Pull-to-refresh, load-more and the search popup call
 * the view model's initData, loadData and searchData, and dismissLoading turns the spinner off.
 * createObserver watches the view model state and shows a cloud-service expiry popup at most once
 * every seven days.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.base.BaseCommonAdapter
import com.jaldezo.model_base.bean.MessageDetailsBean
import com.jaldezo.model_base.bean.RecordBean
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.RotateTransformation
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.model_base.widget.RecordSearchPopup
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityRecordLockBinding
import com.jaldezo.module_device.model.LockRecordViewModel

class LockRecordActivity : BaseActivity<LockRecordViewModel, ActivityRecordLockBinding>(){

    /**
     * Plain public fields so the injector class can assign them straight from the intent; the
     * defaults stay when an extra is absent.
     */
    @JvmField
    var mDevId:String = ""

    /**
     * Overwritten with ipcSn whenever devInfo emits.
     */
    @JvmField
    var cameraSn:String = ""

    /**
     * When true, device info is requested in initView so the devInfo observer can fill cameraSn.
     */
    @JvmField
    var isPush:Boolean = false

    /**
     * The title check tests for 1 and the adapter check tests for 0, so 0 gives history records
     * and 1 gives operation records.
     */
    @JvmField
    var recordType:Int = 0

    override fun layoutId(): Int {
        return R.layout.activity_record_lock
    }

    override fun initView(savedInstanceState: Bundle?) {
        /**
         * 处理设备页面推送跳转
         */
        if (isPush) {
            mViewModel.toDeviceInfo(mDevId)
        }

        // Assigned before initData at the end of this method, so the first load already sees the
        // device and the record type.
        mViewModel.devId = mDevId
        mViewModel.recordType = recordType
        mViewModel.requestPermission(this)

        mDatabind.topLayout.setTitle(
            resources.getString(
                if (recordType == 1) R.string.operate_record else R.string.history_record
            )
        )
        if (recordType == 0) {
            mViewModel.mAdapter = BaseCommonAdapter(
                mViewModel.list,
                R.layout.item_detail_record,
                object : BaseCommonAdapter.BaseConvert<RecordBean> {
                    override fun convert(holder: BaseViewHolder?, item: RecordBean) {

                        // Prefers the note over the id, e.g. an empty note with devUserId "3"
                        // gives "3号用户", and both empty gives an empty string.
                        val str = StringBuilder(
                            if (item.devUserNote.isNotEmpty()) item.devUserNote else {
                                if (!TextUtils.isEmpty(item.devUserId)) item.devUserId + "号用户"
                                else ""
                            }
                        )
                        // The second user is joined with "、" only when it has a note or an id,
                        // e.g. ids "3" and "5" give "3号用户、5号用户".
                        if (item.devUserNote2.isNotEmpty() || item.devUserId2.isNotEmpty()) {
                            str.append("、")
                            str.append(
                                if (item.devUserNote2.isNotEmpty()) item.devUserNote2 else {
                                    if (!TextUtils.isEmpty(item.devUserId2)) item.devUserId2 + "号用户"
                                    else ""
                                }
                            )
                        }
                        // timestamp is seconds held as text, so "60" becomes 60000 ms before
                        // formatting.
                        holder?.setText(R.id.record_tv, item.content)
                            ?.setText(R.id.identity_tv, str)
                            ?.setText(R.id.date_tv, Utils.transToString(item.timestamp.toLong() * 1000))
                        // Only a value starting with "http", in any case, is loaded as an image;
                        // every other row hides the view, which also clears a visibility left by a
                        // recycled holder.
                        if (item.unlockMsg.isNotEmpty() && item.unlockMsg.startsWith("http", true)) {
                            if (!TextUtils.isEmpty(item.imgOrientation)) {
                                // The orientation text is parsed as a float for
                                // RotateTransformation, so a non-numeric value throws
                                // NumberFormatException.
                                val rotate = item.imgOrientation.toFloat()
                                Glide.with(this@LockRecordActivity).load(item.unlockMsg)
                                    .transform(RotateTransformation(this@LockRecordActivity, rotate))
                                    .into(holder?.getView<ImageView>(R.id.record_iv)!!)
                            } else {
                                Glide.with(this@LockRecordActivity).load(item.unlockMsg)
                                    .into(holder?.getView<ImageView>(R.id.record_iv)!!)
                            }
                            holder!!.getView<View>(R.id.record_iv).visibility = View.VISIBLE

                        } else {
                            holder?.getView<ImageView>(R.id.record_iv)!!
                                .visibility = View.GONE
                        }

                        if (StringUtils.equals(item.unlockMsgType, "pic")) {
                            holder!!.getView<ImageView>(R.id.record_iv).setOnClickListener {
                            }
                        }

                        // Day headers: compares this row's day with today's and with the previous
                        // row's day.
                        val time =
                            Utils.transToYYYYMMDDString(item.timestamp.toLong() * 1000)
                        val newTime =
                            Utils.transToYYYYMMDDString(System.currentTimeMillis())
                        val or = if (holder != null) {
                            holder.layoutPosition == 0
                        } else {
                            false
                        }
                        // The first row always shows its header, reading "今天" when its day is
                        // today's date.
                        if (or) {
                            holder?.setGone(R.id.day_tv, false)
                                ?.setText(
                                    R.id.day_tv,
                                    if (time == newTime) "今天" else time
                                )
                        } else {
                            // Reads the previous item at layoutPosition - 1 and hides the header
                            // when both fall on the same day, e.g. two records on the same day
                            // show the date once.
                            val temp = holder!!.layoutPosition - 1
                            val listTime =
                                Utils.transToYYYYMMDDString(
                                    mViewModel.mAdapter?.data?.get(temp)?.timestamp!!.toLong() * 1000
                                )
                            holder.setGone(R.id.day_tv, time == listTime)
                                .setText(R.id.day_tv, time)
                        }
                    }
                })
            // Scrolling to the end calls loadData through the listener below for the next page.
            mViewModel.mAdapter?.loadMoreModule?.isAutoLoadMore = true
            mViewModel.mAdapter?.loadMoreModule?.isEnableLoadMore = true
            // Shown by the adapter when its list is empty.
            mViewModel.mAdapter?.setEmptyView(View.inflate(this, R.layout.item_message_empty, null))
            mDatabind.recordRv.layoutManager = LinearLayoutManager(this@LockRecordActivity)
            mDatabind.recordRv.adapter = mViewModel.mAdapter
            mViewModel.mAdapter?.loadMoreModule?.setOnLoadMoreListener {
                mViewModel.loadData()
            }
        } else {
            // Same row layout, but createTime is already in milliseconds and is not multiplied.
            mViewModel.mOperateAdapter = BaseCommonAdapter(
                mViewModel.operateList,
                R.layout.item_detail_record,
                object : BaseCommonAdapter.BaseConvert<MessageDetailsBean> {
                    override fun convert(holder: BaseViewHolder?, item: MessageDetailsBean) {

                        holder
                            ?.setText(R.id.record_tv, item.content)
                            ?.setText(
                                R.id.identity_tv,
                                item.createByName
                            )
                            ?.setText(R.id.date_tv, Utils.transToString(item.createTime))
                        val time =
                            Utils.transToYYYYMMDDString(
                                item.createTime
                            )
                        val newTime =
                            Utils.transToYYYYMMDDString(System.currentTimeMillis())
                        val or = if (holder != null) {
                            holder.layoutPosition == 0
                        } else {
                            false
                        }
                        if (or) {
                            holder?.setGone(R.id.day_tv, false)
                                ?.setText(
                                    R.id.day_tv,
                                    if (time == newTime) "今天" else time
                                )
                        } else if (holder != null) {
                            val temp = holder.layoutPosition - 1
                            val listTime =
                                Utils.transToYYYYMMDDString(
                                    mViewModel.mOperateAdapter?.data?.get(temp)?.createTime!!
                                )
                            holder.setGone(R.id.day_tv, time == listTime)
                                .setText(R.id.day_tv, time)
                        }
                    }
                })
            mViewModel.mOperateAdapter?.loadMoreModule?.isAutoLoadMore = true
            mViewModel.mOperateAdapter?.loadMoreModule?.isEnableLoadMore = true
            mViewModel.mOperateAdapter?.setEmptyView(View.inflate(this, R.layout.item_message_empty, null))
            mDatabind.recordRv.layoutManager = LinearLayoutManager(this@LockRecordActivity)
            mDatabind.recordRv.adapter = mViewModel.mOperateAdapter
            mViewModel.mOperateAdapter?.loadMoreModule?.setOnLoadMoreListener {
                mViewModel.loadData()
            }
        }

        // Pull-to-refresh calls initData; the spinner is cleared through dismissLoading.
        mDatabind.refresh.setOnRefreshListener {
            mViewModel.initData()
        }
        mDatabind.topLayout.setRightIvClick(object : MyToolbar.OnRightIvClick {
            override fun rightIvClick(view: View) {
                //搜索
                XPopup.Builder(this@LockRecordActivity)
                    .dismissOnTouchOutside(false)
                    .asCustom(RecordSearchPopup(this@LockRecordActivity,object :
                        RecordSearchPopup.OnSubmitViewListener {
                        override fun onSearchListener(
                            name: String,
                            startTime: Long,
                            endTime: Long
                        ) {
                            // Equal times are accepted; on rejection neither the spinner nor the
                            // search starts.
                            if (endTime < startTime) {
                                Utils.showShort("结束时间不能小于开始时间")
                                return
                            }
                            mDatabind.refresh.isRefreshing = true
                            mViewModel.searchData(startTime, endTime, name)
                        }
                    })).show()
            }
        })

        // Shows the spinner before the first load, matching the search path.
        mDatabind.refresh.isRefreshing = true
        mViewModel.initData()
    }

    override fun createObserver() {
        // Binds the view model to the layout before the observers start.
        mDatabind.vm = mViewModel
        mViewModel.state.observe(this) {
            // expire == 1 marks an expired cloud service; the popup itself is throttled in
            // checkShowAdPop.
            if (it.expire == 1) {
                // 弹出云服务到期过期
                checkShowAdPop()
            }
        }
        mViewModel.devInfo.observe(this) {
            cameraSn = it.ipcSn
        }
    }

    /**
     * Overrides the base loading hook so finishing a request stops the swipe spinner.
     */
    override fun dismissLoading() {
        mDatabind.refresh.isRefreshing = false
    }

    fun checkShowAdPop() {
        //每隔七天弹出一次
        val lastTime = MMKVUtils.getInstance().getLong("msgShowAd", 0)
        val nowTime = System.currentTimeMillis()
        // 7 * 24 * 60 * 60 * 1000 = 604800000 ms, so the popup can show again only after seven
        // full days.
        if (nowTime - lastTime > 7 * 24 * 60 * 60 * 1000L) {
            AlertPopup.AlertBuilder(this).setMsg(resources.getString(R.string.ad_record_msg))
                .setTitle(resources.getString(R.string.ad_title))
                .setImgShow(false)
                .setDismissOnBackPressed(false)
                .setDismissOnTouchOutside(false)
                .setDismissOnBtnClick(true)
                .setNegativeText(resources.getString(R.string.cancel))
                .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                    // Confirming opens the cloud service payment page for this device.
                    override fun onSubmit() {
                        //跳转服务计费
                        ARouter.getInstance().build("/device/cloudServerPay")
                            .withString("devId", mDevId)
                            .navigation()
                    }
                })
                .showPopup()
            // Saved as soon as the popup is shown, whether the user confirms or cancels, so the
            // next popup waits seven days.
            MMKVUtils.getInstance().putLong("msgShowAd", nowTime)
        }

    }
}
