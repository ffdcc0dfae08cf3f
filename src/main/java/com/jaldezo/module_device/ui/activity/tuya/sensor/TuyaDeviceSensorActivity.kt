/*
 * Shows a sensor device's alarm history and its live alarm, battery and online state. The injector
 * fills mDeviceId, DeviceType and deviceBean from the launch extras, then createObserver binds the
 * view model, starts loading through initData and observes the view model's LiveData. Records
 * reach the screen by two paths: full lists through alarmMsgLiveData and older pages through
 * loadMore, which merges back into alarmMsgLiveData. Both paths filter infrared records and flag
 * day boundaries with showMonth before the list reaches DeviceSensorAdapter. refreshState closes
 * the pull-to-refresh layout, alarmTitleShow swaps the header per DeviceType and schedules a
 * reload, and onDestroy removes the MQ listener that initData sets up.
 */
package com.jaldezo.module_device.ui.activity.tuya.sensor

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.AlarmSensorBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.DateUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.MyRefreshHeader
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.DeviceSensorAdapter
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaSensorBinding
import com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceSensorViewModel
import com.jaldezo.module_device.util.TyCommonUtils

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TuyaDeviceSensorActivity : BaseActivity<TuyaDeviceSensorViewModel, ActivityDeviceTuyaSensorBinding>(){

    private var init = false

    /**
     * Filled from the serializable "device" extra by the injector. Its id filters the shared
     * device updates in createObserver and is the id passed when records are deleted; its
     * deviceBigImg supplies the header image URL.
     */
    @JvmField
    var deviceBean: DeviceRoughBean? = null

    //是否注册了监听
    var isAddDevStateListener:Boolean = false

    var alert: AlertPopup.AlertBuilder? = null

    /**
     * Holds the most recent delayed reload started by the alarmTitleShow observer.
     */
    private var job: Job? = null

    var isShowWaring:Boolean = false

    /*
    设备id
     */
    @JvmField
    var mDeviceId: String = ""

    /*
    设备类型
     */
    @JvmField
    var DeviceType:String = ""
    var detailType:String? = null

    override fun layoutId(): Int {
        return R.layout.activity_device_tuya_sensor
    }

    /**
     * Created on the first head-refresh result in the alarmMsgLiveData observer; until then, calls
     * made on it through ?. do nothing.
     */
    private var sensorAdapter:DeviceSensorAdapter? = null
    /**
     * Called from createObserver. It requests the device info and the first head refresh with an
     * empty end time, and seeds the view model's deviceRoughBean from the launch bean when there
     * is one. It hands the lifecycle over before initMQ, whose listener onDestroy removes with
     * removedMqListener.
     */
    fun initData(){
        KLog.d("initData", "initData")
        mViewModel.getTyDeviceInfo(mDeviceId, DeviceType)
        mViewModel.deviceId  = mDeviceId
        deviceBean?.let {  mViewModel.deviceRoughBean.value = it}
        mViewModel.getSensorData("",mViewModel.headReFresh)
        DeviceType = DeviceType ?: ""

        mViewModel.lifecycle = lifecycle
        mViewModel.initMQ()
    }

    /**
     * Reads each two-digit hex pair of "#AARRGGBB" or "#RRGGBB" into a color int; for example,
     * "#80FF0000" gives alpha 128, red 255, green 0 and blue 0. Null, empty, a missing leading
     * '#', any other length or a non-hex digit (the NumberFormatException is caught) all fall
     * through to white.
     */
    fun parseColor(colorString: String?): Int {
        if (colorString.isNullOrEmpty()) {
            // 如果颜色字符串为空或空字符串，返回一个默认颜色（白色）
            return Color.WHITE
        }

        try {
            if (colorString[0] == '#') {
                // 移除“#”号
                val cleanColorString = colorString.substring(1)
                // 检查颜色字符串长度
                if (cleanColorString.length == 8) {
                    // 8位颜色字符串（包括Alpha透明度）
                    val alpha = cleanColorString.substring(0, 2).toInt(16)
                    val red = cleanColorString.substring(2, 4).toInt(16)
                    val green = cleanColorString.substring(4, 6).toInt(16)
                    val blue = cleanColorString.substring(6, 8).toInt(16)
                    KLog.d("Color", Color.argb(alpha, red, green, blue))
                    return Color.argb(alpha, red, green, blue)
                } else if (cleanColorString.length == 6) {
                    // 6位颜色字符串（不含Alpha透明度）
                    val red = cleanColorString.substring(0, 2).toInt(16)
                    val green = cleanColorString.substring(2, 4).toInt(16)
                    val blue = cleanColorString.substring(4, 6).toInt(16)
                    return Color.rgb(red, green, blue)
                }
            }
        } catch (e: NumberFormatException) {
            KLog.d("Color2", "11111111111")
            e.printStackTrace()
        }

        // 如果颜色字符串不以“#”开头或不是8位或6位，默认为白色
        return Color.WHITE
    }



    /**
     * Sets up the refresh layout, wires the toolbar's right icon to the settings screen, and shows
     * or hides the offline cover from the launch bean when one was passed.
     */
    override fun initView(savedInstanceState: Bundle?) {
        KLog.d("deviceBean", deviceBean)
        KLog.d("tyDeviceInfoBean", mViewModel.tyDeviceInfoData.value)
        KLog.d("deviceRoughBean", mViewModel.deviceRoughBean.value)
        initRefreshLayout()

        mDatabind.deviceSensorToolbar.setRightIvClick(object : MyToolbar.OnRightIvClick {
            override fun rightIvClick(v: View) {
                // Request code 10 is what onActivityResult checks to apply a renamed device title
                // on return.
                ARouter.getInstance().build("/device/DEVICE_SETTING_TUYA")
                    .withSerializable("tyDeviceInfoBean", mViewModel.tyDeviceInfoData.value)
                    .withSerializable("deviceRoughBean", mViewModel.deviceRoughBean.value)
                    .navigation(this@TuyaDeviceSensorActivity,10)
            }
        })

        // The toolbar is padded down by the status bar height because transparentStatusBar returns
        // true.
        mDatabind.deviceSensorToolbar.setTopPadding(BarUtils.getStatusBarHeight())
        // The TYRanqi_zb type hides the online-state row; other types keep it.
        if (DeviceType == "TYRanqi_zb") mDatabind.llOnlineState.visibility = View.GONE
        deviceBean?.let { setIsOnline(it) }

    }


    /**
     * A pull-down asks for the newest records with an empty end time; a pull-up asks for the next
     * page, using the timestamp of the last record in the current list as the end time.
     */
    private fun initRefreshLayout() {
        val themColor = Color.parseColor("#FFFFFF")

        KLog.d("num", themColor)
        mDatabind.deviceSensorRefreshLayout.setRefreshHeader(MyRefreshHeader(this, null, 0, themColor) as RefreshHeader)
        mDatabind.deviceSensorRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                KLog.d("onRefresh", "onRefresh")
                mViewModel.getSensorData("",mViewModel.headReFresh)
                // The header closes on a timer, 1000 ms after posting plus the 1000 ms delay given
                // to finishRefresh, rather than when the data arrives; a failed head refresh also
                // closes it through the refreshState observer.
                Handler().postDelayed(Runnable {
                    mDatabind.deviceSensorRefreshLayout.finishRefresh(1000)
                }, 1000)
            }
        })
        mDatabind.deviceSensorRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                KLog.d("onLoadMore","onLoadMore")
                val alarmMsgLiveData = mViewModel.alarmMsgLiveData

                // The last record in the current list gives the end time for the next page.
                val endTime = if (alarmMsgLiveData.value != null) {
                    alarmMsgLiveData.value!!.lastOrNull()?.timestamp
                } else {
                    null
                }.toString()
                KLog.d("endTime", "endTime")
                mViewModel.getSensorData(endTime,mViewModel.loadMoreReFresh)
            }
        })

        // Tracks whether the list sits at the very top. The value is true only when item 0 is
        // completely visible; findFirstCompletelyVisibleItemPosition returns NO_POSITION (-1) when
        // no item is fully shown, which gives false.
        mDatabind.deviceSensorRv.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 获取当前可见的第一个项目位置
                val firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                // 判断是否到达顶部位置
                val isAtTop = firstVisibleItemPosition == 0

                // 在这里更新LiveData对象
                mViewModel.isDeleteIconVisible.value = isAtTop
            }
        })

    }

    /**
     * vm and click are bound first so the layout's expressions can use them; initData then starts
     * the requests whose results the observers below handle.
     */
    override fun createObserver() {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        initData()
        // Shared device updates are applied only when their deviceId matches the launch bean's;
        // with no launch bean, nothing matches.
        Constant.deviceRoughBean.observe(this) {
            it.let {
                if (it.deviceId.equals(deviceBean?.deviceId)) {
                    KLog.d("deviceRoughBean", "--->" + it)
                    mViewModel.deviceRoughBean.value = it
                    setIsOnline(it)
                }
            }
        }

        mViewModel.deviceInfoBean.observe(this) {
        }


         // Handles the full list. An empty list clears the adapter. Otherwise load more is
         // re-enabled, infrared records are kept only when their message is "有人经过" while all other
         // types are kept, day boundaries are marked, and the adapter is filled.
         mViewModel.alarmMsgLiveData.observe(this) {
            KLog.d("alarmMsgLiveData2", it.size)

                 it?.let {
                     if (it.isNullOrEmpty()){
                         //清空列表
                         sensorAdapter?.data?.clear()
                         sensorAdapter?.notifyDataSetChanged()
                     }else{

                         mDatabind.deviceSensorRefreshLayout.setEnableLoadMore(true)


                         //全量数据
                         var sensorBeanList: MutableList<AlarmSensorBean> = mutableListOf()
                         for (i in 0 until it.size){
                             if (it[i]?.alarmType == "infrared"){
                                 if (it[i]?.alarmMessage == "有人经过"){
                                     sensorBeanList.add(it[i])
                                 }
                             }else{
                                 sensorBeanList.add(it[i])
                             }
                         }
                         KLog.d("sensorBeanList", sensorBeanList)
                         // The first record always starts a day group. Timestamps are multiplied
                         // by 1000.0 and cut to Long before being formatted as month and day.
                         val time  = sensorBeanList.firstOrNull()?.let { DateUtils.convertToString((it.timestamp!!*1000.0).toLong(),"MM月dd日") } ?: ""
                         var preTime:String = time
                         sensorBeanList.firstOrNull()?.showMonth = true

                         // Each later record is flagged when its day label differs from the one
                         // before it: labels A, A, B, B, C flag items 0, 2 and 4. Flags are only
                         // ever set here, never cleared.
                         if (sensorBeanList.size>1)
                         for (iss in 1 until sensorBeanList.size){
                             val time  = DateUtils.convertToString((sensorBeanList[iss]?.timestamp!!*1000.0).toLong(),"MM月dd日")
                             KLog.d("preTime",sensorBeanList[iss]?.timestamp!!.toLong() * 1000)
                             KLog.d("preTime",(sensorBeanList[iss]?.timestamp!!*1000.0).toLong())
                             if (preTime!=time){
                                 sensorBeanList[iss].showMonth = true
                                 preTime = time
                             }
                         }


                         val refreshState = mViewModel.refreshState.value
                         val headReFresh = mViewModel.headReFresh

                         // A head refresh builds a new adapter and layout manager. Any other
                         // state, including null, swaps the list into the existing adapter, which
                         // only takes effect once a head refresh has created that adapter.
                         if (refreshState == null || refreshState != headReFresh) {
                             KLog.d("loadMore99", it.size)
                             sensorAdapter?.setList(sensorBeanList)
                         } else {
                             sensorAdapter = DeviceSensorAdapter(sensorBeanList)
                             mDatabind.deviceSensorRv.apply {
                                 layoutManager = LinearLayoutManager(this@TuyaDeviceSensorActivity)
                                 adapter = sensorAdapter
                             }
                         }
                     }

                 }

        }

        // Handles a page of older records. The page is filtered like the full list, then flagged
        // against the day of the current last record, so a page that continues the same day adds
        // no new header: with a last-record label X and page labels X, X, Y, only item 2 is
        // flagged. The merged list is written back to alarmMsgLiveData, whose observer runs the
        // filter and grouping again over everything and updates the adapter.
        mViewModel.loadMore.observe(this) { it ->
            KLog.d("loadMore6", it.size)
            mDatabind.deviceSensorRefreshLayout.setEnableLoadMore(true)
            if (it.isNotEmpty()){
                val sensorBeanList: MutableList<AlarmSensorBean> = mutableListOf()
                for (i in 0 until it.size) {
                    if (it[i].alarmType == "infrared") {
                        if (it[i]?.alarmMessage == "有人经过") {
                            sensorBeanList.add(it[i])
                        }
                    } else {
                        sensorBeanList.add(it[i])
                    }
                }
                val currentData = mViewModel.alarmMsgLiveData.value?.lastOrNull() ?: AlarmSensorBean()
                KLog.d("commonSensorBean", currentData)
                var preTime  = DateUtils.convertToString((currentData?.timestamp!!*1000.0).toLong(),"MM月dd日")
                KLog.d("preTime",preTime)
                if (sensorBeanList.size > 0) {
                    val size = sensorBeanList.size
                    for (i in 0 until size) {
                        val time = DateUtils.convertToString((sensorBeanList[i].timestamp * 1000.0).toLong(),"MM月dd日")
                        KLog.d("preTime",preTime)
                        KLog.d("preTime",time)

                        if (preTime != time) {
                            sensorBeanList[i].showMonth = true
                            preTime = time
                        }
                    }
                }

                KLog.d("sensorBeanList6", mViewModel.alarmMsgLiveData.value?.size)
                // The page is appended to a copy, so assigning the value hands LiveData a new list
                // instance and notifies its observers.
                val oldList: List<AlarmSensorBean> = mViewModel.alarmMsgLiveData.value ?: emptyList()
                KLog.d("oldList", oldList)
                val newList = oldList.toMutableList()
                newList.addAll(sensorBeanList)
                mViewModel.alarmMsgLiveData.value = newList
                KLog.d("sensorBeanList6", mViewModel.alarmMsgLiveData.value?.size)
            }

        }


         // Maps each refresh state onto the refresh layout. A load-more success closes the footer,
         // and noMore closes it and shows no-more-data. The failure states close the header or
         // footer after 1500 ms with success false. A head-refresh success does nothing here
         // because the header closes on its own timer.
         mViewModel.refreshState.observe(this){
            it ?: return@observe
            if (it == mViewModel.headReFresh) {

            } else if (it == mViewModel.loadMoreReFresh) {
                mDatabind.deviceSensorRefreshLayout.finishLoadMore()
            } else if (it == mViewModel.noMore) {
                mDatabind.deviceSensorRefreshLayout.finishLoadMoreWithNoMoreData()
            } else if (it == mViewModel.headReFreshFail) {
                mDatabind.deviceSensorRefreshLayout.finishRefresh(1500, false, true)
            } else if (it == mViewModel.loadMoreReFreshFail) {
                mDatabind.deviceSensorRefreshLayout.finishLoadMore(1500, false, false)
            }
        }

        // Picks a battery icon by integer level: 75 and above shows dianliang4, 50 to 74
        // dianliang3, 25 to 49 dianliang2, 1 to 24 dianliang1, and 0 or below dianliang0. For
        // example, 60 shows dianliang3.
        mViewModel.batteryValue.observe(this){
            KLog.d("batteryValue", it)
            when (it.toInt()) {
                in 75..Int.MAX_VALUE -> mDatabind.dianliang.setImageResource(R.mipmap.dianliang4)
                in 50..74 -> mDatabind.dianliang.setImageResource(R.mipmap.dianliang3)
                in 25..49 -> mDatabind.dianliang.setImageResource(R.mipmap.dianliang2)
                in 1..24 -> mDatabind.dianliang.setImageResource(R.mipmap.dianliang1)
                else -> mDatabind.dianliang.setImageResource(R.mipmap.dianliang0)
            }
        }

         // After a delete, the list is emptied and paging is turned off until the next non-empty
         // full list turns it back on; setting isEmpty to true hides the RecyclerView.
         mViewModel.deleteSuccess.observe(this) {
            sensorAdapter?.data?.clear()
            sensorAdapter?.notifyDataSetChanged()
             mDatabind.deviceSensorRefreshLayout.setEnableLoadMore(false)
             ToastUtils.showShort(R.string.device_clear_success)
             mViewModel.isEmpty.value = true
        }

         // isEmpty only clears the adapter's data and toggles the list's visibility; it loads
         // nothing.
         mViewModel.isEmpty.observe(this){
            if (it){
                sensorAdapter?.data?.clear()
                mDatabind.deviceSensorRv.visibility = View.GONE

            }else{
                mDatabind.deviceSensorRv.visibility = View.VISIBLE
            }
        }

        // When the value is true, the header shows the alarm state: the image variant with "2" and
        // a title chosen by DeviceType, and TYRenti_zb also restyles the title and time badge.
        // When it is false, the plain image returns; TYRenti_zb gets its not-detected styling, and
        // other types hide the time.
        mViewModel.alarmTitleShow.observe(this){
            if (it){
                loadUrl("2")
                when(DeviceType){
                    "TYMenci_zb" -> {
                        mDatabind.tvAlarmTitle.setText("门磁打开")
                        mDatabind.tvAlarmTime.visibility = View.VISIBLE

                    }

                    "TYRenti_zb" -> {
                        mDatabind.tvAlarmTitle.setText("当前检测到有人")
                        mDatabind.tvAlarmTime.visibility = View.VISIBLE
                        val ovalBlueTextBgDrawable = ContextCompat.getDrawable(mDatabind.root.context, R.drawable.device_oval_blue_text_bg)

                        mDatabind.tvAlarmTitle.setTextColor(Color.parseColor("#FFFFFF"))
                        mDatabind.tvAlarmTime.background = ovalBlueTextBgDrawable
                        mDatabind.ganTanHaoIcon.visibility = View.GONE


                    }

                    "TYYanwu_zb" -> {
                        mDatabind.tvAlarmTitle.setText("烟雾报警")
                        mDatabind.tvAlarmTime.visibility = View.VISIBLE

                    }

                    "TYShuijin_zb" -> {
                        mDatabind.tvAlarmTitle.setText("水浸报警")
                        mDatabind.tvAlarmTime.visibility = View.VISIBLE

                    }

                    "TYRanqi_zb" -> {
                        mDatabind.tvAlarmTitle.setText("燃气报警")
                        mDatabind.tvAlarmTime.visibility = View.VISIBLE

                    }
                }

            }else{
                loadUrl("null")
                if (DeviceType== "TYRenti_zb"){
                    mDatabind.tvAlarmTitle.setText("当前未检测到有人")
                    mDatabind.tvAlarmTitle.setTextColor(Color.parseColor("#FF1D2129"))
                    mDatabind.tvAlarmTime.visibility = View.VISIBLE
                    val ovalGreyTextBgDrawable = ContextCompat.getDrawable(mDatabind.root.context, R.drawable.device_oval_grey_text_bg)

                    mDatabind.tvAlarmTime.background = ovalGreyTextBgDrawable
                    mDatabind.ganTanHaoIcon.visibility = View.GONE
                }else{
                    mDatabind.tvAlarmTime.visibility = View.INVISIBLE
                }

            }

             //延迟获取最新一条数据
            job = lifecycleScope.launch {
                // Each change to the alarm state schedules a head refresh 650 ms later in
                // lifecycleScope, so the reload stops with the activity; the job field keeps only
                // the latest one.
                delay(650)
                mViewModel.getSensorData("",mViewModel.headReFresh)
            }
        }


    }

    /**
     * Builds the image URL by inserting "2" before the last dot unless two is "null": "a/b.png"
     * becomes "a/b2.png" for the alarm state and stays "a/b.png" otherwise. A URL with no dot
     * makes substring throw, and the catch absorbs it, so nothing loads.
     */
    private fun loadUrl(two: String) {
        KLog.d("deviceBigImg", deviceBean?.deviceBigImg.toString())
        val imageUrl = deviceBean?.deviceBigImg.toString()
        KLog.d("imageUrl", imageUrl)
        if (imageUrl.isNullOrEmpty()) return
        try {
            val index = imageUrl.length
            Glide.with(this)
                .load(imageUrl.substring(0, imageUrl.lastIndexOf(".")) + (if (two == "null" ) "" else "2") + imageUrl.substring(imageUrl.lastIndexOf("."), index))
                .apply(RequestOptions())
                .into(mDatabind.deviceInfraredImg)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs when the settings screen opened with request code 10 returns result 13. TyCommonUtils
     * applies the change carried in data to deviceBean, and the first callback puts the new name
     * in the toolbar title.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //修改设备名称
        if (requestCode == 10 && resultCode == 13) {
            TyCommonUtils.updateFromTuyaSettingChange(data, deviceBean, { newName: String ->
                mDatabind.deviceSensorToolbar.setTitle(newName)
            }, {  })
        }
    }


    /**
     * An online value of 0 shows the offline cover over the screen; any other value hides it.
     */
    private fun setIsOnline(deviceRoughBean: DeviceRoughBean) {
        //显示离线
        if (deviceRoughBean.online == 0) {
            findViewById<View>(R.id.include_offline_cover).visibility =
                View.VISIBLE
        } else {
            findViewById<View>(R.id.include_offline_cover).visibility =
                View.GONE

        }
    }


    /**
     * Removes the MQ listener that initMQ set up in initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewModel.removedMqListener()

    }

    /**
     * Returning true lets content draw under the status bar, which is why initView pads the
     * toolbar.
     */
    override fun transparentStatusBar(): Boolean {
        return true
    }

    /**
     * Holds the click handlers bound to the layout through mDatabind.click in createObserver.
     */
    inner class ViewClick  {
        fun onRightIconClick() {
            // Clearing asks for confirmation first. Confirming calls deleteSensorData for the
            // launch device, and the outcome arrives through the deleteSuccess observer. With no
            // launch bean, confirming does nothing.
            AlertPopup.AlertBuilder(this@TuyaDeviceSensorActivity)
                .setMsg("是否清空所有设备记录?")
                .setImgShow(false)
                .setNegativeText(resources.getString(R.string.cancel))
                .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                    override fun onSubmit() {
                        deviceBean?.let { mViewModel.deleteSensorData(it.deviceId) }
                    }
                })
                .showPopup()

        }

    }

}
