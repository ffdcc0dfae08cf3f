/*
 * Shows one alarm sensor's details and a paged history of its alarm messages, grouped by day. It
 * also offers controls to toggle the alarm, pick an alarm duration and clear the history. ARouter
 * injection fills deviceBean, mDeviceId and DeviceType from intent extras, and initData hands them
 * to the view model, which starts the first history fetch and its message-queue listener. Results
 * come back only through LiveData: alarmMsgLiveData holds the whole list, loadMore pages are
 * appended to it, alarmMessage prepends live alarms, and refreshState closes the refresh or
 * load-more animation. Day headers are drawn by setting showMonth on the first record of each
 * calendar day.
 */
package com.jaldezo.module_device.ui.activity.tuya.sensor

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.XPopup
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
import com.jaldezo.module_device.bean.BottomSelectParam
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaAlarmSensorBinding
import com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceAlarmSensorViewModel
import com.jaldezo.module_device.widget.BottomSelectPop

/**
 * 涂鸦智能
 */
class TuyaDeviceAlarmSensorActivity : BaseActivity<TuyaDeviceAlarmSensorViewModel, ActivityDeviceTuyaAlarmSensorBinding>() {

    /**
     * Device summary from the "device" extra. When it is null, the offline cover is not set at
     * start and clearing the history does nothing.
     */
    @JvmField
    var deviceBean: DeviceRoughBean? = null

    /**
     * Id passed to the view model for device info, history and commands; it stays empty if the
     * extra is missing.
     */
    @JvmField
    var mDeviceId = ""

    /**
     * Sent with the id to getTyDeviceInfo, and compared in initView to hide the online-state row
     * for one type.
     */
    @JvmField
    var DeviceType = ""


    var alert: AlertPopup.AlertBuilder? = null
    var detailType: String? = null

    /**
     * Created only when a head-refresh result arrives; until then, setList and clear calls through
     * it do nothing.
     */
    private var sensorAdapter: DeviceSensorAdapter? = null

    var isAddDevStateListener = false

    var isShowWaring = false

    private var init = false

    override fun layoutId(): Int {
        return R.layout.activity_device_tuya_alarm_sensor
    }

    /**
     * Requests device info and the first history page (empty end time, headReFresh mode), assigns
     * lifecycle before calling initMQ, and shows the alarm duration with a seconds suffix.
     */
    fun initData() {
        mViewModel.deviceId = mDeviceId
        mViewModel.getTyDeviceInfo(mDeviceId, DeviceType)
        // Seeds the summary from the extra; the Constant.deviceRoughBean observer later replaces
        // it when an update with the same device id arrives.
        deviceBean?.let {
            mViewModel.deviceRoughBean.value = it
        }
        mViewModel.getSensorData("", mViewModel.headReFresh)
        this@TuyaDeviceAlarmSensorActivity.DeviceType = DeviceType ?: ""
        mViewModel.lifeCycle = lifecycle
        mViewModel.initMQ()
        mViewModel.alarmTimeValue.observe(this) {
            it?.let {
                mDatabind.btnAlarmDuration.text = "$it" + "秒"
            }
        }
    }

    /**
     * Parses "#AARRGGBB" or "#RRGGBB" into a color int; null, empty, a missing '#', another length
     * or bad hex digits all give Color.WHITE. E.g. "#80FF0000" gives alpha 0x80 = 128, red 255,
     * green 0, blue 0.
     */
    fun parseColor(colorString: String?): Int {
        if (colorString != null && colorString.isNotEmpty()) {
            try {
                if (colorString[0] == '#') {
                    val hex = colorString.substring(1)
                    if (hex.length == 8) {
                        val alpha = hex.substring(0, 2).toInt(16)
                        val red = hex.substring(2, 4).toInt(16)
                        val green = hex.substring(4, 6).toInt(16)
                        val blue = hex.substring(6, 8).toInt(16)
                        KLog.d("Color", Color.argb(alpha, red, green, blue))
                        return Color.argb(alpha, red, green, blue)
                    } else if (hex.length == 6) {
                        val red = hex.substring(0, 2).toInt(16)
                        val green = hex.substring(2, 4).toInt(16)
                        val blue = hex.substring(4, 6).toInt(16)
                        return Color.rgb(red, green, blue)
                    }
                }
            } catch (e: NumberFormatException) {
                KLog.d("Color2", "11111111111")
                e.printStackTrace()
            }
        }
        return Color.WHITE // 返回白色作为默认颜色
    }

    /**
     * Sets up refresh and paging, the toolbar's settings button and status-bar padding, then
     * applies the online state if a device was passed.
     */
    override fun initView(savedInstanceState: Bundle?) {
        KLog.d("deviceBean", deviceBean)
        initRefreshLayout()
        mDatabind.deviceSensorToolbar.setRightIvClick(object : MyToolbar.OnRightIvClick {
            override fun rightIvClick(view: View) {
                // Extras are read at click time, so the settings screen gets whatever device info
                // and summary the view model holds at that moment.
                ARouter.getInstance().build("/device/DEVICE_SETTING_TUYA").withSerializable("tyDeviceInfoBean", mViewModel.tyDeviceInfoData.value).withSerializable("deviceRoughBean", mViewModel.deviceRoughBean.value).navigation()
            }
        })
        mDatabind.deviceSensorToolbar.setTopPadding(BarUtils.getStatusBarHeight())
        if (DeviceType == "TYRanqi_zb") {
            mDatabind.llOnlineState.visibility = View.GONE
        }

        deviceBean?.let {
            setIsOnline(it)
        }
    }


    private fun initRefreshLayout() {
        val color = "#FFFFFF".toColorInt()
        KLog.d("num", color)
        mDatabind.deviceSensorRefreshLayout.setRefreshHeader(MyRefreshHeader(this, null, 0, color))
        mDatabind.deviceSensorRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                KLog.d("onRefresh", "onRefresh");
                // Re-requests the first page. The header closes after a fixed 1 s delay plus a 1 s
                // finish, independent of when the request returns.
                mViewModel.getSensorData("", mViewModel.headReFresh)
                Handler().postDelayed({
                    mDatabind.deviceSensorRefreshLayout.finishRefresh(1000)
                }, 1000)
            }
        })
        mDatabind.deviceSensorRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                KLog.d("onLoadMore", "onLoadMore");
                // The paging key is the timestamp of the last loaded record, e.g. 1700000000 is
                // sent as "1700000000"; with no list yet, the literal "null" is sent.
                val endTime = if (mViewModel.alarmMsgLiveData.value != null) {
                    mViewModel.alarmMsgLiveData.value!![mViewModel.alarmMsgLiveData.value!!.size - 1].timestamp.toString()
                } else {
                    "null"
                }
                KLog.d("endTime", "endTime");
                mViewModel.getSensorData(endTime, mViewModel.loadMoreReFresh)
            }
        })

        mDatabind.deviceSensorRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // The delete icon shows only while row 0 is fully visible, i.e. the list is at its
                // top. The cast relies on the LinearLayoutManager set on head refresh.
                val isFirstItemVisible = layoutManager.findFirstCompletelyVisibleItemPosition() == 0
                mViewModel.isDeleteIconVisible.value = isFirstItemVisible // 根据需求更新图标可见性
            }
        })
    }

    /**
     * Binds the view model and click handler to the layout, runs initData, and registers the
     * observers that drive the list, refresh states, battery icon and device image.
     */
    override fun createObserver() {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()

        initData()

        // Global device updates are applied only when their id matches the passed device, so the
        // summary and offline cover follow status pushes.
        Constant.deviceRoughBean.observe(this) {
            if (it.deviceId == deviceBean?.deviceId) {
                mViewModel.deviceRoughBean.value = it
                setIsOnline(it)
            }
        }
        //缺省态监听
        mViewModel.deviceInfoBean.observe(this) {

        }


        // Re-marks day headers across the whole list: the first record always gets showMonth, and
        // each later record gets it when its MM月dd日 string differs from the previous header day.
        // E.g. records at 10:00 and 09:00 on one day, then 23:00 the day before, mark indexes 0
        // and 2. Flags are only ever set to true here.
        mViewModel.alarmMsgLiveData.observe(this) {
            KLog.d("alarmMsgLiveData2", it);
            KLog.d("alarmMsgLiveData2", it.size);
            if (it == null) {
                return@observe
            }
            mDatabind.deviceSensorRefreshLayout.setEnableLoadMore(true)
            val sensorBeanList = ArrayList<AlarmSensorBean>()
            var i = 0
            // The copy holds the same objects as it, so flags set on sensorBeanList also show in
            // the list passed to setList.
            while (i < it.size) {
                sensorBeanList.add(it[i])
                i++
            }
            //按日期标记每组的第一条记录
            var preTime = DateUtils.convertToString(
                ((sensorBeanList.firstOrNull() ?: AlarmSensorBean()).timestamp * 1000.0).toLong(),
                "MM月dd日"
            )
            //默认给第一个月头赋值
            sensorBeanList.firstOrNull()?.showMonth = true
            if (sensorBeanList.size > 1) {
                var j = 1
                while (j < sensorBeanList.size) {
                    val localTime = DateUtils.convertToString(
                        (sensorBeanList[j].timestamp * 1000.0).toLong(),
                        "MM月dd日"
                    )
                    KLog.d("preTime", localTime);
                    if (preTime != localTime) {
                        sensorBeanList[j].showMonth = true
                        preTime = localTime
                    }
                    j++
                }
            }
            KLog.d("alarmMsgLiveData2", mViewModel.refreshState.value);
            KLog.d("alarmMsgLiveData2", mViewModel.headReFresh);
            // Only a head refresh builds a new adapter and layout manager. Any other state,
            // including null, pushes the list into the existing adapter.
            if (mViewModel.refreshState.value == null || mViewModel.refreshState.value != mViewModel.headReFresh) {
                KLog.d("loadMore99", it.size);
                //直接将数据放进集合中,会自动刷新
                sensorAdapter?.setList(it)
            } else {  //刷新
                sensorAdapter = DeviceSensorAdapter(sensorBeanList)
                mDatabind.deviceSensorRv.layoutManager = LinearLayoutManager(this)
                mDatabind.deviceSensorRv.adapter = sensorAdapter
            }
        }

        // Appends a page, continuing day headers from the last record already shown. E.g. if the
        // list ends on day A and the page holds records from A then day B, only the B record is
        // marked. Writing the merged list back to alarmMsgLiveData runs the observer above, which
        // hands it to the adapter.
        mViewModel.loadMore.observe(this) {
            KLog.d("loadMore6", it.size);
            mDatabind.deviceSensorRefreshLayout.setEnableLoadMore(true)
            if (it.isNotEmpty()) {

                val sensorBeanList = ArrayList<AlarmSensorBean>()
                run {
                    var i = 0
                    while (i < it.size) {
                        sensorBeanList.add(it[i])
                        i++
                    }
                }
                // With no existing list, a default bean's timestamp decides the first comparison.
                val commonSensorBean = mViewModel.alarmMsgLiveData.value?.lastOrNull() ?: AlarmSensorBean()
                KLog.d("commonSensorBean", commonSensorBean);
                //以已有列表最后一条的日期为起点,按日期标记每组的第一条记录
                var preTime = DateUtils.convertToString(
                    (commonSensorBean.timestamp * 1000.0).toLong(),
                    "MM月dd日"
                )


                KLog.d("preTime", preTime);
                if (sensorBeanList.size > 0) {
                    for (j in 0 until sensorBeanList.size) {

                        val localTime = DateUtils.convertToString(
                            (sensorBeanList[j].timestamp * 1000.0).toLong(),
                            "MM月dd日"
                        )
                        KLog.d("preTime", preTime);
                        KLog.d("preTime", localTime);
                        if (preTime != localTime) {
                            sensorBeanList[j].showMonth = true
                            preTime = localTime
                        }
                    }
                }
                KLog.d("sensorBeanList6", mViewModel.alarmMsgLiveData.value?.size);
                // A new list is built and published rather than changing the current value in
                // place.
                val informationMsgList = (mViewModel.alarmMsgLiveData.value ?: arrayListOf()).toMutableList()
                informationMsgList.addAll(sensorBeanList)
                mViewModel.alarmMsgLiveData.value = informationMsgList
                KLog.d("sensorBeanList6", mViewModel.alarmMsgLiveData.value?.size);
            }
        }

        // Maps view-model states to finish calls; headReFresh needs none here because the refresh
        // listener closes the header on its own timer. Failures finish after 1500 ms with success
        // false, and a failed refresh also marks no more data.
        mViewModel.refreshState.observe(this) {
            it?.let {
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
        }

        // Picks one of five icons by quarter: 75 and up, 50–74, 25–49, 1–24, and 0 or below. E.g.
        // 60 shows dianliang3.
        mViewModel.batteryValue.observe(this) {
            KLog.d("batteryValue", it)
            val batteryValue = it.toInt()
            if (batteryValue >= 75) {
                mDatabind.dianliang.setImageResource(R.mipmap.dianliang4)
            } else if (batteryValue >= 50) {
                mDatabind.dianliang.setImageResource(R.mipmap.dianliang3)
            } else if (batteryValue >= 25) {
                mDatabind.dianliang.setImageResource(R.mipmap.dianliang2)
            } else if (batteryValue > 0) {
                mDatabind.dianliang.setImageResource(R.mipmap.dianliang1)
            } else {
                mDatabind.dianliang.setImageResource(R.mipmap.dianliang0)
            }
        }

        // Empties the adapter in place, turns off load-more so no page is requested onto the
        // cleared list, and sets isEmpty.
        mViewModel.deleteSuccess.observe(this) {
            sensorAdapter?.data?.clear()
            sensorAdapter?.notifyDataSetChanged()
            mDatabind.deviceSensorRefreshLayout.setEnableLoadMore(false)
            ToastUtils.showShort(R.string.device_clear_success)
            mViewModel.isEmpty.value = true
        }

        // true hides the list and also empties the adapter; false only shows it again.
        mViewModel.isEmpty.observe(this) {
            if (it) {
                sensorAdapter?.data?.clear()
                mDatabind.deviceSensorRv.visibility = View.GONE
            } else {
                mDatabind.deviceSensorRv.visibility = View.VISIBLE
            }
        }

        // Both this flag and isOpen swap the device picture: true loads the variant with "2",
        // false loads the base image, and the last one to fire wins.
        mViewModel.alarmTitleShow.observe(this) {
            if (it) {
                loadUrl("2")
            } else {
                loadUrl("null")
            }
        }


        mViewModel.isOpen.observe(this) {
            KLog.d("isOpen", it)
            if (it) {
                loadUrl("2")
            } else {
                loadUrl("null")
            }
        }


        // Prepends a live alarm as a new head record. alarmTime is in milliseconds and is cut to
        // whole seconds, e.g. 1700000123456 becomes 1700000123; a null alarmTime leaves the bean's
        // default timestamp.
        mViewModel.alarmMessage.observe(this) {
            KLog.d("alarmMessage", it)
            KLog.d("alarmTime", mViewModel.alarmTime.value)
            val timestamp = mViewModel.alarmTime.value?.div(1000)?.toInt()
            KLog.d("timestamp", timestamp)
            val commonSensorBean = AlarmSensorBean().apply {
                alarmMessage = it
                if (timestamp != null) {
                    this.timestamp = timestamp
                }
                showMonth = true  //控制是否展示标题
            }

            // If the current value is a MutableList, it is changed in place and set back as the
            // same object; otherwise a new list is started.
            val close = (mViewModel.alarmMsgLiveData.value as? MutableList<AlarmSensorBean>) ?: ArrayList()

            val sensor = close
            KLog.d("sensor", sensor.size);
            if (sensor.size == 0) {
                sensor.add(0, commonSensorBean)
            } else {
                sensor.add(0, commonSensorBean)
                // The old head loses its header. The alarmMsgLiveData observer then marks it again
                // if its day differs from the new head's.
                sensor[1].showMonth = false
            }
            mViewModel.alarmMsgLiveData.value = sensor

            mViewModel.isEmpty.value = false
        }

    }

    /**
     * Inserts "2" before the last '.' of the device image URL unless tag is "null", e.g.
     * ".../a.png" becomes ".../a2.png". A URL with no '.' makes substring throw; this includes the
     * string "null" produced for a missing device. The exception is caught and only printed.
     */
    private fun loadUrl(tag: String) {
        KLog.d("URL", tag)
        val deviceBigImgUrl: String = deviceBean?.deviceBigImg.toString()
        if (TextUtils.isEmpty(deviceBigImgUrl)) {
            return
        }
        try {
            val length = deviceBigImgUrl.length
            val options = RequestOptions()
            Glide.with(this).load(
                deviceBigImgUrl.substring(
                    0,
                    deviceBigImgUrl.lastIndexOf(".")
                ) + (if (tag == "null") "" else "2") + deviceBigImgUrl.substring(
                    deviceBigImgUrl.lastIndexOf("."), length
                )
            ).apply(options).into(mDatabind.deviceInfraredImg)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * online == 0 shows the offline cover; any other value hides it.
     */
    private fun setIsOnline(deviceRoughBean: DeviceRoughBean) {
        if (deviceRoughBean.online == 0) {
            findViewById<View>(R.id.include_offline_cover).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.include_offline_cover).visibility = View.GONE
        }

    }


    /**
     * Removes the view model's message-queue listener when the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewModel.removedMqListener()
    }

    /**
     * Click handlers bound to the layout through mDatabind.click.
     */
    inner class ViewClick {

        //切换报警开关
        fun tuyaControlClickCommand() {
            // Sends "3" when the alarm is on and "2" when it is off or unknown, flipping
            // alarm_setting.
            val on = mViewModel.isOpen.value ?: false
            mViewModel.controlTyDevice("alarm_setting", if (on) "3" else "2")
        }


        fun alarmTypeClickCommand() {
        }

        fun onRightIconClick() {
            AlertPopup.AlertBuilder(this@TuyaDeviceAlarmSensorActivity).setMsg("是否清空所有设备记录?")
                .setImgShow(false).setNegativeText(
                    this@TuyaDeviceAlarmSensorActivity.resources.getString(
                        R.string.cancel
                    )
                ).setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                    override fun onSubmit() {
                        //删除数据
                        deviceBean?.let {
                            mViewModel.deleteSensorData(it.deviceId)
                        }
                    }
                }).showPopup()
        }

        /**
         * An empty or "null" duration is first set to "1"; the stored string is then parsed as the
         * picker's start index, e.g. "5" opens at index 5.
         */
        fun closeDelayTimeClickCommand() {
            val param = BottomSelectParam()
            if (TextUtils.isEmpty(mViewModel.alarmTimeValue.value) || "null" == mViewModel.alarmTimeValue.value) {
                mViewModel.alarmTimeValue.value = "1"
            }
            param.index = mViewModel.alarmTimeValue.value!!.toInt()
            param.type = "sensor_alarm_time"
            showSelectParamPopup(param)
        }

        /**
         * A confirmed non-null result is saved with setTime(result, true); the picker dismisses
         * after every confirm.
         */
        fun showSelectParamPopup(setParam: BottomSelectParam) {
            val pop = BottomSelectPop(this@TuyaDeviceAlarmSensorActivity)
            pop.setSetType(setParam.type)
            pop.setDefaultIndex(setParam.index)
            KLog.d("TAG", setParam)
            pop.setOnDialogConfirmListener(object : BottomSelectPop.OnPopupConfirmListener {
                override fun onClickConfirm(result: String?, type: Int) {
                    KLog.d("TAG", result)
                    KLog.d("TAG", type)
                    if (result != null) {
                        mViewModel.setTime(result, true)
                    }
                    pop.dismiss()
                }

            })
            XPopup.Builder(this@TuyaDeviceAlarmSensorActivity).asCustom(pop).show()
        }

    }


    /**
     * Paired with the toolbar's status-bar-height top padding set in initView.
     */
    override fun transparentStatusBar(): Boolean {
        return true
    }
}
