/*
 * Shows a device's fall-detection records as a list with pull-to-refresh, paged load-more and a
 * clear-all action. initView sets up the refresh layout, then initData asks the view model for
 * device info and page 1 and starts its MQ listener. createObserver reacts to view-model LiveData:
 * recordData fills the adapter, loadMore appends pages to recordData, refreshState ends the footer
 * animations and deleteSuccess empties the list. The page counter is shared by the refresh and
 * load-more listeners, and onDestroy removes the MQ listener.
 */
package com.jaldezo.module_device.ui.activity.tuya.sensor

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.DeviceSmartWindowInfoBean
import com.jaldezo.model_base.bean.FallRecordReceiveBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.MyRefreshHeader
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.DeviceFallDetectionRecAdapter
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaFallDetectionRecBinding
import com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceFallDetectionRecViewModel
import kotlinx.coroutines.Job

class TuyaDeviceFallDetectionRecActivity : BaseActivity
<TuyaDeviceFallDetectionRecViewModel, ActivityDeviceTuyaFallDetectionRecBinding>(){
    // Filled from the "deviceRoughBean" extra. When it is non-null it is pushed into the view
    // model, and its deviceId is the one used for deleting records.
    @JvmField
    var deviceBean: DeviceRoughBean? = null
//    用来展示弹窗的
    var alert: AlertPopup.AlertBuilder? = null
    var detailType: String? = null
    private var init = false

    // Filled from the "DeviceId" extra and kept as "" when it is absent. It is passed to the view
    // model both as a field and as a request argument.
    @JvmField
    var mDeviceId: String = ""

    @JvmField
    var DeviceType: String = ""

    var isShowWaring = false
    var isAddDevStateListener = false

    private var sensorAdapter: DeviceFallDetectionRecAdapter? = null

    // Page number for load-more. Page 1 is fetched by initData and by pull-to-refresh, so the
    // first load-more asks for page 2. Refresh resets it to 1.
    private var count = 1

    private var job: Job? = null

    override fun layoutId(): Int = R.layout.activity_device_tuya_fall_detection_rec
    // The view model gets deviceId before the info request, and gets this activity's lifecycle
    // just before initMQ.
    fun initData() {
        //获取设备信息
        mViewModel.deviceId = mDeviceId
        mViewModel.getTyDeviceInfo(mDeviceId, DeviceType)

        KLog.d("deviceBean",deviceBean)
        // Only a non-null bean overwrites deviceRoughBean, so a missing extra leaves the view
        // model's current value alone.
        if (deviceBean != null){
            mViewModel.deviceRoughBean.value = deviceBean
        }
      // 获取数据并设置列表
        mViewModel.getSensorData(1,mViewModel.headReFresh)

        DeviceType = DeviceType?:""
        mViewModel.lifecycle = lifecycle
        mViewModel.initMQ()
    }
    // Accepts only "#AARRGGBB" or "#RRGGBB". For example, "#80FF0000" gives alpha 128, red 255,
    // green 0 and blue 0, and "#00FF00" gives opaque green. Anything else, such as text without a
    // leading #, another length or non-hex digits, ends up as white.
    fun parseColor(colorString: String?): Int {
        // 检查输入字符串是否为空或null
        if (colorString.isNullOrEmpty()) {
            return Color.WHITE // 默认返回白色
        }
        try {
            // 去掉开头的 # 号
            if (colorString[0] == '#') {
                val hex = colorString.substring(1)
                if (hex.length == 8) {
                    // 解析透明度和 RGB 值
                    val alpha = hex.substring(0, 2).toInt(16)
                    val red = hex.substring(2, 4).toInt(16)
                    val green = hex.substring(4, 6).toInt(16)
                    val blue = hex.substring(6, 8).toInt(16)
                    KLog.d("Color",Color.argb(alpha, red, green, blue))

                    return Color.argb(alpha, red, green, blue)
                } else if (hex.length == 6) {
                    // 解析 RGB 值，透明度默认为 FF
                    val red = hex.substring(0, 2).toInt(16)
                    val green = hex.substring(2, 4).toInt(16)
                    val blue = hex.substring(4, 6).toInt(16)
                    return Color.rgb(red, green, blue)
                }
            }
        } catch (e: NumberFormatException) {
            KLog.d("Color2","11111111111")
            e.printStackTrace()
        }
        return Color.WHITE // 默认返回白色
    }

    // The refresh listeners are attached before initData requests the first page.
    override fun initView(savedInstanceState: Bundle?) {
        KLog.d("deviceBean",1111111111111111)
        KLog.d("deviceBean",deviceBean)
        initRefreshLayout()
        initData()
        // The confirmation deletes only when deviceBean is non-null, and it uses that bean's
        // deviceId, not mDeviceId.
        mDatabind.deviceSensorToolbar.setRightIvClick(object: MyToolbar.OnRightIvClick {
            override fun rightIvClick(view: View) {
                AlertPopup.AlertBuilder(this@TuyaDeviceFallDetectionRecActivity)
                    .setMsg("是否清空所有设备记录?").setImgShow(false)
                    .setNegativeText(resources.getString(R.string.cancel))
                    .setAffirmClick(object: AlertPopup.OnAffirmClickListener {
                        override fun onSubmit() {
                            if (deviceBean != null) mViewModel.deleteFallRecord(
                                deviceBean!!.deviceId)
                        }
                    })
                    .showPopup()
            }
        })
        // The toolbar is pushed below the status bar, because transparentStatusBar returns true
        // and the content would otherwise sit under it.
        mDatabind.deviceSensorToolbar.setTopPadding(BarUtils.getStatusBarHeight())
    }

    private fun initRefreshLayout() {
        // This opaque colour is passed to MyRefreshHeader as its fourth constructor argument.
        val num1 = Color.parseColor("#FFF2F3F5")

        KLog.d("num",num1)

        mDatabind.deviceSensorRefreshLayout.setRefreshHeader(MyRefreshHeader(this,null,0,num1))
        mDatabind.deviceSensorRefreshLayout.setOnRefreshListener(object :OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                KLog.d("onRefresh","onRefresh")
                // The reset means the next load-more asks for page 2 again.
                count = 1

                mViewModel.getSensorData(1,mViewModel.headReFresh)
                // Pull-to-refresh ends by timer, not through refreshState: finishRefresh is called
                // after 1 s and delays another 1 s, so the header closes about 2 s after the pull.
                Handler().postDelayed({
                    mDatabind.deviceSensorRefreshLayout.finishRefresh(1000)  // 1秒后停止刷新动画
                }, 1000)
            }

        })
        mDatabind.deviceSensorRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The counter goes up before the request, so the first load-more after page 1 asks
                // for page 2.
                count+=1
                KLog.d("onLoadMore","onLoadMore")
                mViewModel.getSensorData(count,mViewModel.loadMoreReFresh)
            }
        })
        // The delete icon is shown only while item 0 is fully visible.
        // findFirstCompletelyVisibleItemPosition returns NO_POSITION (-1) when no item is fully
        // visible, which hides it. The cast relies on the LinearLayoutManager that the recordData
        // observer installs.
        mDatabind.deviceSensorRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager


                val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()

                // 第一个完全可见的条目是第一项时，删除按钮才可见
                val isAtTop = firstVisibleItemPosition == 0
                mViewModel.isDeleteIconVisible.value = isAtTop
            }
        })

    }
    override fun createObserver() {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()

        mViewModel.deviceInfoBean.observe(this, Observer<DeviceSmartWindowInfoBean>{ deviceInfoBean ->

        })
       // 无数据时，隐藏列表
        mViewModel.isEmpty.observe(this){
            if (it){
                sensorAdapter?.data?.clear()
                mDatabind.deviceSensorRv.visibility = View.GONE
            }else{
                mDatabind.deviceSensorRv.visibility = View.VISIBLE
            }
        }
       // 记录列表监听
        mViewModel.recordData.observe(this) { record ->
            KLog.d("recordData",record)
            // Null or empty data only clears the adapter's list and notifies it. Load-more state
            // and visibility are left to other observers.
            if (record.isNullOrEmpty()) {
                sensorAdapter?.data?.clear()
                sensorAdapter?.notifyDataSetChanged()
                return@observe
            }
            mDatabind.deviceSensorRefreshLayout.setEnableLoadMore(true)
            // The copy gives the adapter its own list, separate from the LiveData value that
            // loadMore later reads and merges.
            var list = ArrayList<FallRecordReceiveBean.FallRecordBean>()
            for (index in 0..record.size-1) {
                list.add(record[index])
            }
            // The first emission creates the adapter and layout manager; later emissions, including
            // the merged lists that come from load-more, replace the adapter's data in place.
            val currentAdapter = sensorAdapter
            // The identity check reuses the adapter only while it is still the one attached to the
            // RecyclerView. Otherwise a new adapter is built and attached.
            if (currentAdapter != null && mDatabind.deviceSensorRv.adapter === currentAdapter) {
                currentAdapter.data.clear()
                currentAdapter.data.addAll(list)
                currentAdapter.notifyDataSetChanged()
                return@observe
            }
            sensorAdapter = DeviceFallDetectionRecAdapter(list)
            mDatabind.deviceSensorRv.apply {
                layoutManager = LinearLayoutManager(this@TuyaDeviceFallDetectionRecActivity)
                adapter = sensorAdapter
            }
        }
        //加载更多
        mViewModel.loadMore.observe(this){ sensorBeanList6 ->
            KLog.d("loadMore6",sensorBeanList6.size)
            mDatabind.deviceSensorRefreshLayout.setEnableLoadMore(true)
            if (sensorBeanList6.isNullOrEmpty()) return@observe
           // 合并新数据
            val oldList = mViewModel.recordData.value ?: ArrayList()
            KLog.d("oldList",oldList)

            // Copies the list so the current value is not changed in place. Assigning recordData
            // then fires the recordData observer, which puts the merged list into the adapter.
            var list =oldList.toMutableList()
            list.addAll(sensorBeanList6)
            mViewModel.recordData.value = list  // 更新列表数据
            KLog.d("sensorBeanList6",mViewModel.recordData.value?.size)
        }
        // 刷新状态
        mViewModel.refreshState.observe(this){ reFresh ->
            reFresh?:return@observe
            // headReFresh needs no action here, because the refresh header is closed by the timer
            // in onRefresh.
            if (reFresh == mViewModel.headReFresh){
                // 下拉刷新在 onRefresh 的延时任务中结束
            }else if (reFresh == mViewModel.loadMoreReFresh){
               mDatabind.deviceSensorRefreshLayout.finishLoadMore()
            }else if (reFresh == mViewModel.noMore){
               mDatabind.deviceSensorRefreshLayout.finishLoadMoreWithNoMoreData()
            }else if (reFresh == mViewModel.headReFreshFail){
               // A failed refresh finishes after 1.5s, marked unsuccessful, and with no-more-data
               // set, so the footer stops offering load-more. A failed load-more can be retried.
               mDatabind.deviceSensorRefreshLayout.finishRefresh(1500,false,true)
            }else if (reFresh == mViewModel.loadMoreReFreshFail){
               mDatabind.deviceSensorRefreshLayout.finishLoadMore(1500,false,false)
            }
        }

        // Setting isEmpty to true triggers its observer, which hides the list. Disabling load-more
        // stops the footer from paging over records that were just cleared.
        mViewModel.deleteSuccess.observe(this){
            sensorAdapter?.data?.clear()
            sensorAdapter?.notifyDataSetChanged()
            mDatabind.deviceSensorRefreshLayout.setEnableLoadMore(false) // 禁用加载更多
            ToastUtils.showShort(R.string.device_clear_success)
            mViewModel.isEmpty.value = true
         }
       }
    override fun transparentStatusBar(): Boolean = true

    // Shows the same confirmation as the toolbar icon and deletes under the same non-null
    // deviceBean condition.
    fun onRightIconClick() {
        AlertPopup.AlertBuilder(this).setMsg("是否清空所有设备记录?").setImgShow(false)
            .setNegativeText(resources.getString(R.string.cancel))
            .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                override fun onSubmit() {
                    if (deviceBean != null) mViewModel.deleteFallRecord(
                        deviceBean!!.deviceId)
                }
            })
            .showPopup()
    }

    // The MQ listener that initData started through initMQ is removed here.
    override fun onDestroy() {
        super.onDestroy()
        mViewModel.removedMqListener()
    }

    // An instance is assigned to the binding's click variable in createObserver.
    inner class ViewClick
}
