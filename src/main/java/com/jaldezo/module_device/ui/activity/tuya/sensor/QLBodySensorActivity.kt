/*
 * Shows a body sensor's alarm history as a paged list, keeps the device's online state and details
 * in step with shared home data, and opens the device's settings screen. ARouter injection fills
 * deviceId, mDeviceType and device, which initData hands to the view model before it subscribes to
 * GlobalDataManager.homeDataFlow and requests the first page. Pull-to-refresh and load-more call
 * getSensorData with an end time and a refresh tag. The view model answers through
 * alarmMsgLiveData, loadMore and refreshState, whose observers in createObserver rebuild or refill
 * the adapter and close the refresh layout. A confirmed delete clears the list through
 * deleteSuccess and isEmpty.
 */
package com.jaldezo.module_device.ui.activity.tuya.sensor

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.FamilyMsg
import com.jaldezo.model_base.util.DateUtils
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.MyRefreshHeader
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.DeviceBodySensorAdapter
import com.jaldezo.module_device.databinding.DeviceQlActivityBinding
import com.jaldezo.module_device.model.tuya.sensor.DeviceBodyQLSensorViewModel
import com.ralvenia.tuya.api.device.TuyaDeviceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class QLBodySensorActivity : BaseActivity<DeviceBodyQLSensorViewModel, DeviceQlActivityBinding>() {
    /**
     * Built anew for each first-page result and refilled through setList for later results; while
     * it is still null, calls through it do nothing.
     */
    private var sensorAdapter: DeviceBodySensorAdapter? = null
    /**
     * The collector runs on Dispatchers.Main in its own scope, not tied to the lifecycle, so
     * onDestroy must cancel it or it keeps writing to the view model.
     */
    private var homeDataJob: Job? = null

    override fun layoutId(): Int = R.layout.device_ql_activity


    /**
     * Filled from the "DeviceId" intent extra by the injector; it stays empty if the extra is
     * missing.
     */
    @JvmField
    var deviceId:String = ""

    /**
     * Filled from the "DeviceType" extra; together with deviceId it selects the control object
     * from TuyaDeviceManager.
     */
    @JvmField
    var mDeviceType:String = ""

    /**
     * Filled from the "device" extra and read only by onRightIconClick; if it is null, confirming
     * the clear does nothing.
     */
    @JvmField
    var device: DeviceRoughBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copies the intent extras into the @JvmField fields through the generated Autowired
        // injector.
        ARouter.getInstance().inject(this)
    }

    override fun onDestroy() {
        // The job is cancelled before super.onDestroy, so no late emission reaches the view
        // model's LiveData.
        homeDataJob?.cancel()
        homeDataJob = null
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initData()
        initRefreshLayout()
    }

    fun initData() {
        // The view model gets the id and lifecycle before initMQ and the data requests below run.
        mViewModel.deviceId = deviceId
        mViewModel.lifecycle = lifecycle
        mViewModel.initMQ(deviceId)
        mViewModel.isFilter.value = false


        // For each non-null emission, the device list is searched for this deviceId. An emission
        // without a match is ignored. A match sets the offline dialog from online == 1 and pushes
        // the same bean into three LiveData holders.
        homeDataJob = CoroutineScope(Dispatchers.Main).launch {
            GlobalDataManager.homeDataFlow
                .filterNotNull()
                .map { homeData ->
                    homeData.deviceList.firstOrNull { it.deviceId == deviceId }
                }
                .collect { deviceInfo ->
                    deviceInfo?.let {bean ->
                        setIsOnline(bean.online == 1)
                        KLog.e("设备---" + GsonUtils.GsonString(bean))
                        mViewModel.deviceLiveData.value = bean
                        mViewModel.deviceRoughBeanMutableLiveData.value = bean
                        mViewModel.deviceRoughBean.value = bean
                    }
                }
        }

        // An empty end time asks for the newest page, and the headReFresh tag makes the alarm
        // observer build a new adapter.
        mViewModel.getSensorData("", mViewModel.headReFresh)
        mViewModel.baseControl = TuyaDeviceManager.getInstance().getGeneralControl(deviceId, mDeviceType)
        mViewModel.getQlRadarInfo(deviceId)
        // The toolbar's right icon and the offline dialog's settings action both lead to
        // ViewClick.setting.
        mDatabind.deviceSensorToolbar.rightIv.setOnClickListener {
            ViewClick().setting()
        }
    }

    private fun initRefreshLayout() {

        // The colour is passed to the refresh header as a plain int.
        val num = Color.parseColor("#FFFFFF")
        KLog.d("num", num)
        mDatabind.deviceSensorRefreshLayout.setRefreshHeader(MyRefreshHeader(this, null, 0, num))
        mDatabind.deviceSensorRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                KLog.d("onRefresh", "onRefresh")

                // Reloads the first page. The header is closed by time, 1000 ms posted plus a
                // further 1000 ms inside finishRefresh, whatever the request returns. refreshState
                // closes it sooner only on headReFreshFail.
                mViewModel.getSensorData("", mViewModel.headReFresh)
                Handler().postDelayed(
                    /* runnable = */ { mDatabind.deviceSensorRefreshLayout.finishRefresh(1000) },
                    /* delayMillis = */ 1000L
                )
            }
        })
        mDatabind.deviceSensorRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                KLog.d("onLoadMore", "onLoadMore")

                // The paging key is the last shown item's createTime as text. A null or empty list
                // sends "", the same key as a first-page load but tagged loadMoreReFresh.
                var endTime: String =
                    mViewModel.alarmMsgLiveData.value?.let {
                        if (it.isNotEmpty()) {
                            it[it.size - 1].createTime.toString()
                        } else {
                            ""
                        }
                    } ?: ""
                KLog.d("endTime", "endTime")

                mViewModel.getSensorData(endTime, mViewModel.loadMoreReFresh)
            }
        })

        // The delete icon shows only while item 0 is fully visible, that is, at the top of the
        // list. The cast needs the LinearLayoutManager that the alarm observer sets.
        mDatabind.deviceSensorRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val isVisible = layoutManager.findFirstCompletelyVisibleItemPosition() == 0
                mViewModel.isDeleteIconVisible.value = isVisible
            }
        })
    }

    /**
     * true dismisses the offline dialog and false shows it; callers are the home data collector
     * and the isOnline observer.
     */
    fun setIsOnline(it: Boolean) {
        if (!it) {
            showOfflineDialog()
        } else {
            dismissOfflineDialog()
        }
    }

    override fun onOfflineSetClick() {
        super.onOfflineSetClick()
        ViewClick().setting()
    }

    override fun createObserver() {
        // These binding variables let the layout reach the view model and the ViewClick handlers.
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()

        mViewModel.isOnline.observe(this) {
            setIsOnline(it)
        }
        // A null or empty list clears the adapter data and notifies it. The RecyclerView is
        // hidden only through isEmpty.
        mViewModel.alarmMsgLiveData.observe(this) {
            if (it.isNullOrEmpty()) {
                sensorAdapter?.data?.clear()
                sensorAdapter?.notifyDataSetChanged()
            } else {
                KLog.d("alarmMsgLiveData2", it.size)
                // Load-more is switched back on here because a successful delete switches it off.
                mDatabind.deviceSensorRefreshLayout.setEnableLoadMore(true)

                var preTime = ""
                val sensorBeanList: ArrayList<FamilyMsg> = ArrayList<FamilyMsg>()

                for (i in it.indices) {
                    sensorBeanList.add(it[i])
                }

                KLog.d("sensorBeanList", sensorBeanList)
                preTime =
                    DateUtils.convertToString(
                        (sensorBeanList[0].createTime * 1000).toLong(), "MM月dd日"
                    )
                if (sensorBeanList.size > 1) {
                    for (i in 1..sensorBeanList.size - 1) {
                        val str =
                            DateUtils.convertToString(
                                (sensorBeanList[i].createTime * 1000).toLong(), "MM月dd日"
                            )
                        KLog.d("preTime", sensorBeanList[i].createTime * 1000)
                        KLog.d("preTime", (sensorBeanList[i].createTime * 1000).toLong())
                        if (preTime != str) {
                            preTime = str
                        }
                    }
                }


                // Unless the state is headReFresh, the existing adapter gets the whole list; this
                // is how merged load-more pages are shown. A head refresh builds a fresh adapter
                // and layout manager from the copied list.
                if (mViewModel.refreshState.value != mViewModel.headReFresh
                )
                {

                    KLog.d("loadMore99", it.size)
                    sensorAdapter?.setList(it)
                } else {
                    sensorAdapter = DeviceBodySensorAdapter(sensorBeanList)
                    mDatabind.deviceSensorRv.layoutManager = LinearLayoutManager(this)
                    mDatabind.deviceSensorRv.adapter = sensorAdapter
                }
            }
        }

        // Appends a loaded page: the items are added after the current alarmMsgLiveData list and
        // the merged list is written back, which runs the alarm observer again. For example, 20
        // shown plus 10 loaded gives 30.
        mViewModel.loadMore.observe(this) {
            KLog.d("loadMore6", it.size)
            // Load-more is re-enabled even when the page is empty; an empty page leaves the list
            // unchanged.
            mDatabind.deviceSensorRefreshLayout.setEnableLoadMore(true)
            if (it.isNullOrEmpty()) {
                return@observe
            }
            var preTime = ""
            val sensorBeanList: ArrayList<FamilyMsg> = ArrayList<FamilyMsg>()

            for (i in it.indices) {
                sensorBeanList.add(it[i])
            }

            val commonSensorBean = mViewModel.alarmMsgLiveData.value?.lastOrNull() ?: FamilyMsg()
            KLog.d("commonSensorBean", commonSensorBean)

            preTime =
                DateUtils.convertToString((commonSensorBean.createTime * 1000).toLong(), "MM月dd日")
            KLog.d("preTime", preTime)

            if (sensorBeanList.size > 0) {
                for (i in 0..sensorBeanList.size - 1) {
                    val str =
                        DateUtils.convertToString(
                            (sensorBeanList[i].createTime * 1000).toLong(), "MM月dd日"
                        )
                    KLog.d("preTime", preTime)
                    KLog.d("preTime", str)
                    if (preTime != str) {
                        preTime = str
                    }
                }
            }


            KLog.d("sensorBeanList6", mViewModel.alarmMsgLiveData.value?.size)
            // With no current list, the loaded page becomes the whole list.
            var oldList =
                mViewModel.alarmMsgLiveData.value ?: ArrayList<FamilyMsg>()
            KLog.d("oldList", oldList)
            var newList = oldList.toMutableList()
            newList.addAll(sensorBeanList)
            mViewModel.alarmMsgLiveData.value = newList
            KLog.d("sensorBeanList6", mViewModel.alarmMsgLiveData.value?.size)

        }
        // This observer only closes the refresh layout. headReFresh itself is left to the timed
        // finishRefresh in the refresh listener.
        mViewModel.refreshState.observe(this) {
            if (it == null) {
                return@observe
            }

            //头部刷新
            if (it != mViewModel.headReFresh) {
                //加载更多
                if (it == mViewModel.loadMoreReFresh) {
                    mDatabind.deviceSensorRefreshLayout.finishLoadMore()
                } else if (it == mViewModel.noMore) { //没有更多数据
                    //将不会再次触发加载更多事件
                    mDatabind.deviceSensorRefreshLayout.finishLoadMoreWithNoMoreData()
                } else if (it == mViewModel.headReFreshFail) {
                    // Closes the header after 1500 ms as failed, with the third argument flagging
                    // no more data for load-more.
                    mDatabind.deviceSensorRefreshLayout.finishRefresh(1500, false, true)
                } else if (it == mViewModel.loadMoreReFreshFail) {
                    // Closes load-more after 1500 ms as failed; load-more can be tried again.
                    mDatabind.deviceSensorRefreshLayout.finishLoadMore(1500, false, false)

                }
            }
        }
        // Runs on every emission, whether true or false. It empties the adapter, blocks load-more
        // and sets isEmpty, whose observer hides the list.
        mViewModel.deleteSuccess.observe(this,
            object :
                Observer<Boolean> {
                override fun onChanged(t: Boolean) {
                    sensorAdapter?.data?.clear()
                    sensorAdapter?.notifyDataSetChanged()
                    mDatabind.deviceSensorRefreshLayout.setEnableLoadMore(false)
                    ToastUtils.showShort(R.string.device_clear_success)
                    mViewModel.isEmpty.value = true
                }
            })
        // A null value counts as not empty, so the list stays visible.
        mViewModel.isEmpty.observe(this) {
            if (it == true) {
                sensorAdapter?.data?.clear()
                mDatabind.deviceSensorRv.visibility = View.GONE
            } else {
                mDatabind.deviceSensorRv.visibility = View.VISIBLE
            }
        }
    }

    override fun transparentStatusBar(): Boolean {
        return true
    }


    /**
     * Holds no state: each place that needs a handler builds a new instance, and the layout
     * reaches it through the click variable.
     */
    inner class ViewClick {
        fun setting() {
            // A role value of 5 stops here with a no-permission message.
            if (MMKVUtils.getInstance().role == 5) {
                Utils.showShort(getString(com.jaldezo.model_base.R.string.tv_no_permission))
                return
            }
            // Opens the settings route with request code 10. Both extras are the current LiveData
            // values and may be null if the device data has not arrived yet.
            ARouter.getInstance().build("/device/DEVICE_SETTING_TUYA")
                .withSerializable("tyDeviceInfoBean", mViewModel.tyDeviceInfoData.value)
                .withSerializable("deviceRoughBean", mViewModel.deviceRoughBean.value)
                .navigation(this@QLBodySensorActivity, 10)
        }

        /**
         * Asks for confirmation before clearing all records; cancelling sends no request.
         */
        fun onRightIconClick() {
            AlertPopup.AlertBuilder(this@QLBodySensorActivity)
                .setMsg("是否清空所有设备记录?")
                .setImgShow(false)
                .setNegativeText(resources.getString(R.string.cancel))
                .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                    override fun onSubmit() {
                        device?.let {
                            mViewModel.deleteSensorData(it.deviceId)
                        }
                    }
                })
                .showPopup()
        }
    }


}
