/*
 * Shows a paged list of one device's sensor records (FamilyMsg) with pull-to-refresh, load-more
 * and a clear-all action. The routed fields set by the injector feed initData, which
 * createObserver calls after binding and before it attaches the observers. The view model answers
 * through several LiveData values. alarmMsgLiveData carries the whole accumulated list. loadMore
 * carries one extra page, which is appended to that list. refreshState ends the refresh or
 * load-more animation, and deleteSuccess empties the screen. The page number in count is shared by
 * the refresh and load-more listeners, and the MQ listener started in initData is removed in
 * onDestroy.
 */
package com.jaldezo.module_device.ui.activity.tuya.sensor

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.FamilyMsg
import com.jaldezo.model_base.util.DateUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.MyRefreshHeader
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.DeviceBodySensorRecAdapter
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaBodySensorRecBinding
import com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceBodySensorRecViewModel

import kotlinx.coroutines.Job

class TuyaDeviceBodySensorRecActivity : BaseActivity<TuyaDeviceBodySensorRecViewModel, ActivityDeviceTuyaBodySensorRecBinding>(){

    /**
     * Filled from the "deviceRoughBean" extra; both clear-all confirmations read its deviceId, so
     * while it is null, confirming deletes nothing.
     */
    @JvmField
    var deviceBean: DeviceRoughBean? = null

    /**
     * Filled from the "DeviceId" extra and passed to the view model in initData; it stays "" when
     * the extra is absent.
     */
    @JvmField
    var mDeviceId : String = ""

    @JvmField
    var DeviceType : String = ""

    var isAddDevStateListener :Boolean = false

    var isShowWaring:Boolean = false

    var detailType:String? = null

    var alert: AlertPopup.AlertBuilder? = null
    private var sensorAdapter : DeviceBodySensorRecAdapter? = null
    private var init = false
    private var job: Job? = null
    /**
     * Page number for getSensorData. A refresh resets it to 1, and each load-more increments it
     * before requesting, so the first load-more asks for page 2.
     */
    private var count = 1

    override fun layoutId(): Int =R.layout.activity_device_tuya_body_sensor_rec


    /**
     * Gives the view model the device id and type, seeds deviceRoughBean with the routed bean,
     * requests page 1 as a head refresh, then hands over the lifecycle before initMQ is called.
     */
    fun initData() {
        mViewModel.deviceId = mDeviceId
        mViewModel.getTyDeviceInfo(mDeviceId,DeviceType)
        KLog.d("deviceBean",deviceBean)
        deviceBean?.let{ mViewModel.deviceRoughBean.value = it
        }
        mViewModel.getSensorData(1, mViewModel.headReFresh)
        DeviceType = DeviceType ?: ""
        mViewModel.lifecycle = this.lifecycle
        mViewModel.initMQ()
    }

    /**
     * Accepts "#AARRGGBB" or "#RRGGBB". For example, "#80FF0000" gives argb(128, 255, 0, 0) and
     * "#00FF00" gives rgb(0, 255, 0). Null, empty, a missing '#', any other length, or a bad hex
     * pair (caught NumberFormatException) all fall through to white.
     */
    fun parseColor(colorString: String?): Int {
        if (colorString.isNullOrEmpty()) {
            return Color.WHITE
        }
        try {
            if (colorString[0] == '#') {
                val colorStringWithoutHash = colorString.substring(1)
                if (colorStringWithoutHash.length == 8) {
                    val alpha = colorStringWithoutHash.substring(0, 2).toInt(16)
                    val red = colorStringWithoutHash.substring(2, 4).toInt(16)
                    val green = colorStringWithoutHash.substring(4, 6).toInt(16)
                    val blue = colorStringWithoutHash.substring(6, 8).toInt(16)
                    KLog.d("Color",Color.argb(alpha, red, green, blue))
                    return Color.argb(alpha, red, green, blue)
                } else if (colorStringWithoutHash.length == 6) {
                    val red = colorStringWithoutHash.substring(0, 2).toInt(16)
                    val green = colorStringWithoutHash.substring(2, 4).toInt(16)
                    val blue = colorStringWithoutHash.substring(4, 6).toInt(16)
                    return Color.rgb(red, green, blue)
                }
            }
        } catch (e: NumberFormatException) {
            KLog.d("Color2","11111111111")
            e.printStackTrace()
        }
        return Color.WHITE
    }

    /**
     * The toolbar's right icon asks for confirmation, and on confirm asks the view model to delete
     * every record of deviceBean; the outcome comes back through deleteSuccess.
     */
    override fun initView(savedInstanceState: Bundle?) {
        KLog.d("deviceBean",this.deviceBean)
        initRefreshLayout()
        mDatabind.deviceSensorToolbar.setRightIvClick(object : MyToolbar.OnRightIvClick{
            override fun rightIvClick(view: View) {
                AlertPopup.AlertBuilder(this@TuyaDeviceBodySensorRecActivity)
                    .setMsg("是否清空所有设备记录?").setImgShow(false).setNegativeText(resources.getString(R.string.cancel))
                    .setAffirmClick(object: AlertPopup.OnAffirmClickListener {
                        override fun onSubmit() {
                            deviceBean?.let{ mViewModel.deleteSensorData(it.deviceId) }
                        }
                    }).showPopup()
            }
        })
        // Pushes the toolbar below the status bar, which matters because transparentStatusBar
        // returns true.
        mDatabind.deviceSensorToolbar.setTopPadding(BarUtils.getStatusBarHeight())
    }

    private fun initRefreshLayout(){
        val num = Color.parseColor("#FFF2F3F5")
        KLog.d("num",num)
        mDatabind.deviceSensorRefreshLayout.setRefreshHeader(MyRefreshHeader(this@TuyaDeviceBodySensorRecActivity,null,0,num))
        mDatabind.deviceSensorRefreshLayout.setOnRefreshListener(object: OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                KLog.d("onRefresh","onRefresh")
                // Resetting here means the next load-more continues from page 2, not from wherever
                // paging had reached.
                count = 1
                mViewModel.getSensorData(1,mViewModel.headReFresh)
                // The spinner is closed one second later whatever the request returns; a failed
                // head refresh is also closed through refreshState.
                Handler().postDelayed(
                    {
                        //update refresh status
                        mDatabind.deviceSensorRefreshLayout.finishRefresh(1000)
                    },
                    1000
                )
            }

        })

        mDatabind.deviceSensorRefreshLayout.setOnLoadMoreListener(object: OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {   //更新加载事件状态
                count ++
                KLog.d("onLoadMore",  "onLoadMore")
                val endTime = ((mViewModel).alarmMsgLiveData.value
                    ?.lastOrNull()?.createTime.toString())
                KLog.d("endTime",  "endTime")
                mViewModel.getSensorData(count,mViewModel.loadMoreReFresh)
            }
        })

        mDatabind.deviceSensorRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Reports whether the list's first item is fully visible, so isDeleteIconVisible
                // is true only while the list is scrolled to its top.
                val firstItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                (mViewModel).isDeleteIconVisible.value = firstItemPosition == 0
            }
        })
    }

    override fun createObserver() {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        initData()

        mViewModel.deviceInfoBean.observe(this){

        }
        // An empty or null list clears the adapter and returns, leaving load-more as it was. Any
        // other list re-enables load-more and is shown in full, whether it came from page 1 or
        // from an append by the loadMore observer.
        mViewModel.alarmMsgLiveData.observe(this) { list ->
                KLog.d("alarmMsgLiveData2",list.size)
            if (list.isNullOrEmpty()) {
                sensorAdapter?.data?.clear()
                sensorAdapter?.notifyDataSetChanged()
                return@observe
            }
            mDatabind.deviceSensorRefreshLayout.setEnableLoadMore(true)
            val sensorBeanList = mutableListOf<FamilyMsg>()
            for (alarmMsg in list) {
                sensorBeanList.add(alarmMsg)
            }
            KLog.d("sensorBeanList",sensorBeanList)
            // createTime is treated as seconds: it is multiplied by 1000.0, truncated to
            // milliseconds, and formatted as month and day.
            var preTime = DateUtils.convertToString((sensorBeanList[0].createTime*1000.0).toLong(), "MM月dd日")
            if (sensorBeanList.size > 1) {
                for (i in 1 until sensorBeanList.size) {
                    var curTime = DateUtils.convertToString((sensorBeanList[i].createTime*1000.0).toLong(), "MM月dd日")
                    KLog.d("preTime",(sensorBeanList[i].createTime*1000))
                    KLog.d("preTime",(sensorBeanList[i].createTime*1000.0).toLong())
                    if (preTime != curTime) {
                        preTime = curTime
                    }
                }
            }


            // Only a head refresh builds a fresh adapter and layout manager. Any other state
            // replaces the existing adapter's data with the full list, so on a first page that
            // arrives without the headReFresh state, sensorAdapter is still null and nothing is
            // shown.
            if (mViewModel.refreshState.value == mViewModel.headReFresh) {
                sensorAdapter = DeviceBodySensorRecAdapter(sensorBeanList)
                mDatabind.deviceSensorRv.layoutManager = LinearLayoutManager(this)
                mDatabind.deviceSensorRv.adapter = sensorAdapter
            } else {
                KLog.d("loadMore99",list.size)
                sensorAdapter?.setList(list)
            }
        }
        // An empty page only re-enables load-more. A non-empty page is appended to the current
        // alarmMsgLiveData list, which then reaches the adapter through the alarmMsgLiveData
        // observer.
        mViewModel.loadMore.observe(this)  {
            KLog.d("loadMore6",it.size)
            mDatabind.deviceSensorRefreshLayout.setEnableLoadMore(true)
            if (!it.isNullOrEmpty()) {
                val sensorBeanList = mutableListOf<FamilyMsg>()
                for (alarmMsg in it) {
                    sensorBeanList.add(alarmMsg)
                }
                val commonSensorBean = mViewModel.alarmMsgLiveData.value?.lastOrNull() ?: FamilyMsg()
                KLog.d("commonSensorBean",commonSensorBean)
                var preTime = DateUtils.convertToString((commonSensorBean.createTime*1000.0).toLong(), "MM月dd日")
                KLog.d("preTime", preTime)
                if (sensorBeanList.size > 0) {
                    for (i in 0 until sensorBeanList.size) {
                        var curTime = DateUtils.convertToString((sensorBeanList[i].createTime*1000.0).toLong(), "MM月dd日")
                        KLog.d("preTime",preTime)
                        KLog.d("preTime", curTime)
                        if (preTime != curTime) {
                            preTime = curTime
                        }
                    }
                }

                KLog.d("sensorBeanList6",mViewModel.alarmMsgLiveData.value?.size)
                val oldList = mViewModel.alarmMsgLiveData.value ?: mutableListOf()
                KLog.d("oldList",oldList)
                // Builds a new list rather than mutating the old one, so the value set below is a
                // separate list instance from the previous one.
                val newList = oldList.toMutableList()
                newList.addAll(sensorBeanList)
                mViewModel.alarmMsgLiveData.setValue(newList)
                KLog.d("sensorBeanList6",mViewModel.alarmMsgLiveData.value?.size)
            }
        }

        // Maps each state onto the refresh layout. After a load-more, the footer is closed at
        // once, or in its no-more-data state. A failed refresh or load-more is closed after 1500
        // ms as unsuccessful, and the failed refresh also marks no more data.
        mViewModel.refreshState.observe(this){
            if (it == null) return@observe
            if (it == mViewModel.headReFresh) {
            } else if (it == mViewModel.loadMoreReFresh){
                mDatabind.deviceSensorRefreshLayout.finishLoadMore()
            } else if (it == mViewModel.noMore){
                mDatabind.deviceSensorRefreshLayout.finishLoadMoreWithNoMoreData()
            } else if (it == mViewModel.headReFreshFail) {
                mDatabind.deviceSensorRefreshLayout.finishRefresh(1500,false, true)
            } else if (it == mViewModel.loadMoreReFreshFail) {
                mDatabind.deviceSensorRefreshLayout.finishLoadMore(1500,false, false)
            }
        }

        // Load-more stays disabled until a non-empty alarmMsgLiveData value re-enables it.
        mViewModel.deleteSuccess.observe(this){
            sensorAdapter?.data?.clear()
            sensorAdapter?.notifyDataSetChanged()
            mDatabind.deviceSensorRefreshLayout.setEnableLoadMore(false)
            ToastUtils.showShort(R.string.device_clear_success)
            mViewModel.isEmpty.value = true

        }
        mViewModel.isEmpty.observe(this){
            if (it) {
                sensorAdapter?.data?.clear()
                mDatabind.deviceSensorRv.visibility = View.VISIBLE
            } else mDatabind.deviceSensorRv.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the same clear-all confirmation as the toolbar icon set up in initView.
     */
    fun onRightIconClick(){
            AlertPopup.AlertBuilder(this)
                .setMsg("是否清空所有设备记录?").setImgShow(false).setNegativeText(resources.getString(R.string.cancel))
                .setAffirmClick(object: AlertPopup.OnAffirmClickListener {
                    override fun onSubmit() {
                        deviceBean?.let{ mViewModel.deleteSensorData(it.deviceId) }
                    }
                }).showPopup()
    }

    inner class ViewClick {

    }

    /**
     * Removes the MQ listener that initMQ started in initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewModel.removedMqListener()
    }


    override fun transparentStatusBar(): Boolean {
        return true
    }


}
