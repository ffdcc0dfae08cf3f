/*
 * Shows an environmental detector's live readings above a paged list of its alarm records.
 * createObserver binds the view model and click handler, runs initData, then observes view-model
 * data. initData passes the injected id and bean to the view model, requests current data and the
 * first page, fetches panel info and registers two status listeners; every reading path scales raw
 * values and writes them into airDetectorDataBeanMutableLiveData. Pull-to-refresh and load-more
 * call getSensorData; appended pages arrive through loadMore and are merged into alarmMsgLiveData,
 * whose observer filters records, marks day headers and feeds the adapter. refreshState closes the
 * refresh animations, and onDestroy unregisters the listeners.
 */
package com.jaldezo.module_device.ui.activity.tuya.environmental_detector

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.AlarmSensorBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.DateUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.MyRefreshHeader
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.DeviceSensorAdapter
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaEnvironmentalDetectorBinding
import com.jaldezo.module_device.model.tuya.environmental_detector.TuyaEnvironmentalDetectorViewModel
import com.jaldezo.module_device.util.TyCommonUtils
import com.ralvenia.tuya.api.bean.TuyaBizCode
import com.ralvenia.tuya.api.bean.TuyaStatus
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.TuyaDeviceManager
import com.ralvenia.tuya.api.listener.OnDataListener

class TuyaEnvironmentalDetectorActivity :
    BaseActivity<TuyaEnvironmentalDetectorViewModel, ActivityDeviceTuyaEnvironmentalDetectorBinding>() {

    var alert: AlertPopup.AlertBuilder? = null
    /**
     * Built only in the alarm observer while refreshState is headReFresh; before that, each use
     * does nothing because every access is a nullable call.
     */
    private var sensorAdapter: DeviceSensorAdapter? = null
    var isAddDevStateListener: Boolean = false

    /**
     * Set from the "device" extra by the injector; its deviceId filters shared device updates and
     * its devType selects the detector control in initData.
     */
    @JvmField
    var deviceBean: DeviceRoughBean? = null

    /**
     * Set from the "DeviceId" extra and left empty when the intent has none; initData passes it to
     * the view model and the detector control.
     */
    @JvmField
    var mDeviceId: String = ""

    override fun layoutId(): Int =
        R.layout.activity_device_tuya_environmental_detector

    override fun transparentStatusBar() = true
    /**
     * Sets up the refresh layout and the toolbar; the settings button opens the settings screen
     * with the view model's current bean and request code 10, which onActivityResult matches.
     */
    override fun initView(savedInstanceState: Bundle?) {
        KLog.d("deviceBean", deviceBean)
        // 初始化RefreshLayout
        initRefreshLayout()

        //设备设置按钮
        mDatabind.deviceSensorToolbar.setRightIvClick(object : MyToolbar.OnRightIvClick {
            override fun rightIvClick(view: View) {

                ARouter.getInstance()
                    .build("/device/DEVICE_SETTING_TUYA")
                    .withSerializable("deviceRoughBean", mViewModel.deviceRoughBean.value)
                    .navigation(this@TuyaEnvironmentalDetectorActivity, 10)
            }
        })
        // Pushes the toolbar content below the status bar, using the height BarUtils reports in
        // pixels.
        mDatabind.deviceSensorToolbar.setTopPadding(BarUtils.getStatusBarHeight())
    }

    /**
     * 初始化 刷新组件
     */
    private fun initRefreshLayout() {
        // Opaque white as an ARGB int, handed to MyRefreshHeader.
        val num: Int = Color.parseColor("#FFFFFF")
        KLog.d("num", num)
        mDatabind.deviceSensorRefreshLayout.setRefreshHeader(
            MyRefreshHeader(
                this, null, 0, num
            )
        )

        mDatabind.deviceSensorRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                KLog.d("onRefresh", "onRefresh")
                // A pull always requests the first page with an empty cursor. The spinner is
                // closed on a timer whatever the result: the post waits 1 s and
                // finishRefresh(1000) adds 1 s more, so about 2 s after the pull; only
                // headReFreshFail closes it another way.
                mViewModel.getSensorData("", mViewModel.headReFresh)
                Handler().postDelayed({
                    mDatabind.deviceSensorRefreshLayout.finishRefresh(1000)
                }, 1000)
            }
        })

        mDatabind.deviceSensorRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                KLog.d("onLoadMore", "onLoadMore")
                // The cursor for the next page is the timestamp of the last loaded record, as
                // text. If no record is held, the safe call yields the text "null".
                val endTime = mViewModel.alarmMsgLiveData.value?.lastOrNull()?.timestamp.toString()
                KLog.d("endTime", "endTime")
                // The loadMoreReFresh tag lets the observers tell this request from a head
                // refresh.
                mViewModel.getSensorData(endTime, mViewModel.loadMoreReFresh)
            }
        })

        // Shows the delete icon only while item 0 is fully visible; scrolling one row down hides
        // it. The cast needs the LinearLayoutManager that the head-refresh branch of the alarm
        // observer installs.
        mDatabind.deviceSensorRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 获取RecyclerView的布局管理器
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val isCompletelyAtTop =
                    layoutManager.findFirstCompletelyVisibleItemPosition() == 0
                mViewModel.isDeleteIconVisible.value = isCompletelyAtTop
            }
        })
    }

    /**
     * Binds vm and click for the layout and starts loading before the observers below exist; a
     * value set during initData still reaches them, because LiveData hands its latest value to
     * each new active observer.
     */
    override fun createObserver() {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        initData()
        // Shared device updates cover every device; only the one whose deviceId matches the
        // injected bean is kept, and it refreshes both the view model's bean and the offline
        // cover.
        Constant.deviceRoughBean.observe(this) {
            if (it.deviceId.equals(deviceBean?.deviceId)) {
                mViewModel.deviceRoughBean.value = it
                setIsOnline(it)
            }
        }
        mViewModel.deviceInfoBean.observe(this) {
        }
        // Panel info holds every data point at once. Each entry is matched against two codes per
        // reading and has its own try, so a bad value skips only that entry. Fields are changed
        // inside the current value, so nothing is stored while airDetectorDataBeanMutableLiveData
        // holds null.
        mViewModel.tyDeviceInfoData.observe(this) {
            if (it == null) return@observe
            KLog.d("tyDeviceInfoData", it.deviceVo.status)
            val deviceVo = it.deviceVo
            for (i in 0..<it.deviceVo.status.size) {
                try {
                    KLog.e(deviceVo.status[i].code)
                    if (deviceVo.status[i].code == "PM2_5" || deviceVo.status[i].code == "pm25_value") {
                        //颗粒物
                        val v = deviceVo.status[i].value
                        // A null or non-integer value becomes 0; for example "35" gives 35, but
                        // "35.5" gives 0.
                        val parseInt: Int = v?.toIntOrNull() ?: 0
                        mViewModel.airDetectorDataBeanMutableLiveData.value?.PM25 =
                            parseInt.toString()

                    } else if (deviceVo.status[i].code == "TMP" || deviceVo.status[i].code == "temp_current") {
                        //温度
                        val v = deviceVo.status[i].value.toString()
                        // Divided by 10, so "235" becomes 23.5 and then "23.5". A non-numeric
                        // value throws here, outside the inner try, so the outer catch skips the
                        // entry; String.format uses the default locale, which may print a decimal
                        // comma.
                        val temperature = v.toFloat() / 10f
                        val operatedValue =
                            try {
                                val dpsTemperature =
                                    String.format("%.1f", temperature)
                                dpsTemperature
                            } catch (e: Exception) {
                                KLog.e(e.message)
                                v
                            }
                        KLog.e("$v,$operatedValue")
                        mViewModel.airDetectorDataBeanMutableLiveData.value?.temperature =
                            operatedValue

                    } else if (deviceVo.status[i].code == "HUM" || deviceVo.status[i].code == "humidity_value") {
                        //湿度
                        mViewModel.airDetectorDataBeanMutableLiveData.value?.humidity =
                            deviceVo.status[i].value.toString()

                    } else if (deviceVo.status[i].code == "CO2" || deviceVo.status[i].code == "co2_value") {
                        //二氧化碳
                        val v = deviceVo.status[i].value.toString()
                        // Divided by 100 and kept to two places, so "4567" becomes "45.67";
                        // because the parse sits inside the inner try, a non-numeric value keeps
                        // its raw text.
                        val operatedValue =
                            try {
                                val dpsCO2 =
                                    String.format("%.2f", v.toFloat() / 100f)
                                dpsCO2
                            } catch (e: Exception) {
                                KLog.e(e.message)
                                v
                            }

                        mViewModel.airDetectorDataBeanMutableLiveData.value?.CO2 =
                            operatedValue

                    } else if (deviceVo.status[i].code == "CH2O" || deviceVo.status[i].code == "ch2o_value") {
                        //甲醛
                        KLog.d("CH2O", "CH2O")
                        KLog.d(
                            "formaldehyde",
                            deviceVo.status[i].value.toString().toDouble() / 100.0
                        )
                        // Stored as a Double divided by 100, so "8" becomes 0.08; a non-numeric
                        // value throws and the outer catch skips the entry.
                        mViewModel.airDetectorDataBeanMutableLiveData.value?.Formaldehyde =
                            deviceVo.status[i].value.toString().toDouble() / 100.0
                    } else if (deviceVo.status[i].code == "VOC" || deviceVo.status[i].code == "voc_value") {
                        //VOC
                        mViewModel.airDetectorDataBeanMutableLiveData.value?.VOC =
                            deviceVo.status[i].value.toString().toDouble()
                    }
                    // Setting the same object again notifies observers of the in-place changes;
                    // because it runs once per entry, observers may see partly updated readings.
                    mViewModel.airDetectorDataBeanMutableLiveData.value =
                        mViewModel.airDetectorDataBeanMutableLiveData.value
                } catch (e: Exception) {
                    KLog.e(e)
                }
            }
        }

        // Runs for first pages and for merged pages alike, rebuilding the shown list from the
        // whole value each time. An empty list clears the adapter and leaves the load-more setting
        // as it was.
        mViewModel.alarmMsgLiveData.observe(this) {
            KLog.d("alarmMsgLiveData2", it?.size)
            if (it?.isEmpty()!!) {
                sensorAdapter?.data?.clear()
                sensorAdapter?.notifyDataSetChanged()
            } else {
                // Any non-empty result turns load-more back on, undoing the disable that follows a
                // delete.
                mDatabind.deviceSensorRefreshLayout.setEnableLoadMore(true)
                val sensorBeanList = mutableListOf<AlarmSensorBean>()
                for (i in 0..<it.size) {
                    // Infrared records are kept only with that exact alarm message; every other
                    // type is kept.
                    if (it[i].alarmType == "infrared") {
                        if (it[i].alarmMessage == "有人经过") sensorBeanList.add(it[i])
                    } else sensorBeanList.add(it[i])
                }
                KLog.d("sensorBeanList", sensorBeanList)
                // Days are compared as "MM月dd日" text built from the timestamp in seconds times
                // 1000. The first record always starts a group, and later ones start a group when
                // their day text differs from the previous record, for example 23:50 followed by
                // 00:10 the next day. The text has no year, so the same day in different years
                // compares equal.
                val firstTime = sensorBeanList.firstOrNull()?.let {
                    DateUtils.convertToString(
                        (it.timestamp * 1000.0).toLong(),
                        "MM月dd日"
                    )
                }
                sensorBeanList.firstOrNull()?.showMonth = true
                if (sensorBeanList.size > 1) {
                    var preDay = firstTime
                    for (i in 1..<sensorBeanList.size) {
                        val currentDay = DateUtils.convertToString(
                            (sensorBeanList[i].timestamp * 1000.0).toLong(),
                            "MM月dd日"
                        )
                        KLog.d(
                            "preTime",
                            sensorBeanList[i].timestamp.toLong() * 1000
                        )
                        KLog.d(
                            "preTime",
                            (sensorBeanList[i].timestamp * 1000.0).toLong()
                        )
                        // showMonth is only ever set to true here, so a record flagged once keeps
                        // its flag when the list is rebuilt after an append.
                        if (preDay != currentDay) {
                            sensorBeanList[i].showMonth = true
                            preDay = currentDay
                        }
                    }
                }

                // Any state other than HeadReFresh, including null, reuses the current adapter. If
                // no head refresh has built one yet, nothing is shown. This path hands over the
                // filtered list, with the day flags marked above.
                if (mViewModel.refreshState.value == null || mViewModel.refreshState.value != mViewModel.headReFresh) {
                    KLog.d("loadMore99", it.size)
                    sensorAdapter?.setList(sensorBeanList)
                } else {
                    // Each head refresh builds a new adapter and layout manager from the filtered
                    // list.
                    sensorAdapter = DeviceSensorAdapter(sensorBeanList)
                    val llManager = LinearLayoutManager(this)
                    mDatabind.deviceSensorRv.layoutManager = llManager
                    mDatabind.deviceSensorRv.adapter = sensorAdapter
                    sensorAdapter?.is5V1Sensor = true
                }

            }
        }
        // Takes one older page. It filters the page as the alarm observer does, marks day changes,
        // appends the result to a copy of alarmMsgLiveData and reassigns it, so the alarm observer
        // then runs again over the whole list.
        mViewModel.loadMore.observe(this) {
            KLog.d("loadMore6", it?.size)
            // Turned back on even for an empty page; the noMore state is what marks the end.
            mDatabind.deviceSensorRefreshLayout.setEnableLoadMore(true)
            if (!it.isNullOrEmpty()) {
                val sensorBeanList = mutableListOf<AlarmSensorBean>()
                for (i in 0..<it.size) {
                    if (it[i].alarmType == "infrared") {
                        if (it[i].alarmMessage == "有人经过") sensorBeanList.add(it[i])
                    } else sensorBeanList.add(
                        it[i]
                    )
                }
                // The day of the last record already held seeds the comparison, so the first new
                // record gets a header only when it starts a new day. With no records held, the
                // timestamp of a new AlarmSensorBean is used instead.
                val commonSensorBean =
                    mViewModel.alarmMsgLiveData.value?.lastOrNull() ?: AlarmSensorBean()
                KLog.d("commonSensorBean", commonSensorBean)
                var preDay =
                    DateUtils.convertToString(
                        (commonSensorBean.timestamp * 1000.0).toLong(),
                        "MM月dd日"
                    )
                KLog.d("preTime", preDay)
                if (sensorBeanList.size > 0) {
                    for (i in 0..<sensorBeanList.size) {
                        val currentDay = DateUtils.convertToString(
                            (sensorBeanList[i].timestamp * 1000.0).toLong(),
                            "MM月dd日"
                        )
                        KLog.d("preTime", preDay)
                        KLog.d("preTime", currentDay)
                        if (preDay != currentDay) {
                            sensorBeanList[i].showMonth = true
                            preDay = currentDay
                        }
                    }
                }
                KLog.d(
                    "sensorBeanList6",
                    mViewModel.alarmMsgLiveData.value?.size
                )
                val oldList =
                    mViewModel.alarmMsgLiveData.value ?: mutableListOf()
                KLog.d("oldList", oldList)
                // Builds and assigns a new list and leaves the held one unchanged; the assignment
                // is what triggers the alarm observer.
                val newList = oldList.toMutableList()
                newList.addAll(sensorBeanList)

                mViewModel.alarmMsgLiveData.value = newList
                KLog.d(
                    "sensorBeanList6",
                    mViewModel.alarmMsgLiveData.value?.size
                )
            }
        }

        //列表刷新状态监听
        mViewModel.refreshState.observe(this) {

            if (it == null) {
                return@observe
            }
            // headReFresh is ignored here because onRefresh closes its spinner on a timer.
            // loadMoreReFresh ends loading, and noMore ends it and marks that no data is left.
            // Both failure states end after 1500 ms as failed, and the head failure also sets the
            // no-more-data flag. Any other value does nothing.
            if (it != mViewModel.headReFresh) {
                if (it == mViewModel.loadMoreReFresh) {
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

        //清空数据成功
        mViewModel.deleteSuccess.observe(this) {
            // After a delete the list is emptied and load-more stays off until a non-empty list
            // arrives.
            sensorAdapter?.data?.clear()
            sensorAdapter?.notifyDataSetChanged()

            mDatabind.deviceSensorRefreshLayout.setEnableLoadMore(false)
            ToastUtils.showShort(R.string.device_clear_success)
            // Setting isEmpty clears the adapter data a second time through the observer below.
            mViewModel.isEmpty.value = true
        }
        mViewModel.isEmpty.observe(this) {
            // Clears only the adapter's backing list without notifying it, so the visible rows
            // change on the next notify.
            if (it) {
                sensorAdapter?.data?.clear()
            }
        }
    }

    /**
     * 初始化一些数据
     */
    fun initData() {
        KLog.e("mDeviceId", mDeviceId)
        // The view model's deviceId is set before the requests below, and getSensorData is given
        // no id of its own.
        mViewModel.deviceId = mDeviceId
        // The settings button sends the view model's bean, so without this it stays unset until a
        // matching shared update arrives.
        if (deviceBean != null) mViewModel.deviceRoughBean.value = deviceBean
        //获取数据
        mViewModel.getCurrentData(mDeviceId)
        mViewModel.getSensorData("", mViewModel.headReFresh)

        // The control exists only when deviceBean and its devType are present; otherwise the panel
        // fetch and both listeners below are skipped, and only the view-model requests run.
        mViewModel.mEnvironmentalDetectorControl =
            deviceBean?.devType?.let {
                TuyaDeviceManager.getInstance()
                    .getEnvironmentalDetectorControl(mDeviceId, it)
            }
        // 获取面板状态
        mViewModel.mEnvironmentalDetectorControl?.let {
            it.getDeviceInfo(object :
                OnResultCallback<TyDeviceInfoBean> {
                override fun onSuccess(deviceInfo: TyDeviceInfoBean) {

                    KLog.d("deviceInfo", "deviceInfo")
                    KLog.d("deviceInfo", deviceInfo.toString())

                    // Setting tyDeviceInfoData starts the panel observer, which fills all readings
                    // at once.
                    mViewModel.tyDeviceInfoData.value = deviceInfo
                }

                override fun onError(errorCode: String, errorMsg: String) {
                    Utils.showShort("错误码$errorCode:$errorMsg")
                }
            }, true)
        }
        // Live updates for this device id. Each update reads only its first status entry; a null
        // status or an empty list throws inside the try and is only logged. Fields change in
        // place, and the value is then reassigned to notify observers.
        mViewModel.mEnvironmentalDetectorControl?.registerDataListener(
            lifecycle,
            mDeviceId,
            object : OnDataListener {
                override fun onData(status: TuyaStatus?) {
                    KLog.e("onData", status.toString())
                    try {
                        KLog.e(status!!.status[0].code)
                        if (status.status[0].code == "PM2_5" || status.status[0].code == "pm25_value") {
                            //颗粒物
                            val string = status.status[0].value
                            // The value may arrive as any type. Numbers are truncated, so 35.9
                            // gives 35; booleans become 1 or 0; strings are parsed as integers or
                            // fall back to 0, as does any other type.
                            val parseInt = when (string) {
                                is Number -> string.toInt()
                                is Boolean -> if (string) 1 else 0
                                is String -> string.toIntOrNull() ?: 0
                                else -> 0
                            }

                            mViewModel.airDetectorDataBeanMutableLiveData.value?.PM25 =
                                parseInt.toString()

                        } else if (status.status[0].code == "TMP" || status.status[0].code == "temp_current") {
                            //温度
                            val v = status.status[0].value.toString()
                            val operatedValue =
                                try {
                                    // Unlike the panel path, this uses Float.toString, so "235"
                                    // gives "23.5" and "240" gives "24.0"; a parse failure keeps
                                    // the raw text.
                                    val dpsTemperature =
                                        (v.toFloat() / 10f).toString()
                                    dpsTemperature
                                } catch (e: Exception) {
                                    KLog.e(e.message)
                                    v
                                }
                            KLog.e("$v,$operatedValue")
                            mViewModel.airDetectorDataBeanMutableLiveData.value?.temperature =
                                operatedValue

                        } else if (status.status[0].code == "HUM" || status.status[0].code == "humidity_value") {
                            //湿度
                            mViewModel.airDetectorDataBeanMutableLiveData.value?.humidity =
                                status.status[0].value.toString()

                        } else if (status.status[0].code == "CO2" || status.status[0].code == "co2_value") {
                            //二氧化碳
                            val v = status.status[0].value.toString()
                            val operatedValue =
                                try {
                                    // Parsed as an integer before dividing, so "4567" gives
                                    // "45.67"; a decimal such as "450.5" fails and the raw text is
                                    // kept.
                                    val dpsCO2 =
                                        (v.toInt() / 100f).toString()
                                    dpsCO2
                                } catch (e: Exception) {
                                    KLog.e(e.message)
                                    v
                                }

                            mViewModel.airDetectorDataBeanMutableLiveData.value?.CO2 =
                                operatedValue

                        } else if (status.status[0].code == "CH2O" || status.status[0].code == "ch2o_value") {
                            //甲醛
                            KLog.d("CH2O", "CH2O")
                            KLog.d(
                                "formaldehyde",
                                status.status[0].value.toString().toDouble() / 100.0
                            )
                            mViewModel.airDetectorDataBeanMutableLiveData.value?.Formaldehyde =
                                status.status[0].value.toString().toDouble() / 100.0
                        } else if (status.status[0].code == "VOC" || status.status[0].code == "voc_value") {
                            //VOC
                            mViewModel.airDetectorDataBeanMutableLiveData.value?.VOC =
                                status.status[0].value.toString().toDouble()
                        }
                        mViewModel.airDetectorDataBeanMutableLiveData.value =
                            mViewModel.airDetectorDataBeanMutableLiveData.value

                    } catch (e: Exception) {
                        KLog.e(e)
                    }
                }

                override fun onStatusChanged(devId: String?, online: Boolean) {
                }

                override fun onUpgradeStatus(upgradeStatus: TuyaBizCode.BizData?) {
                }

                // A removed device closes this screen.
                override fun onRemoved(devId: String?) {
                    finish()
                }
            })
        // A second listener on the same control, keyed by "familyId_" plus the stored family id.
        // Its handling repeats the device listener's, so the two must be changed together to stay
        // consistent.
        mViewModel.mEnvironmentalDetectorControl?.registerDataListener(
            lifecycle,
            "familyId_" + MMKVUtils.getInstance().familyId,
            object : OnDataListener {
                override fun onData(status: TuyaStatus?) {
                    KLog.e("onData", status.toString())
                    try {
                        KLog.e(status!!.status[0].code)
                        if (status.status[0].code == "PM2_5" || status.status[0].code == "pm25_value") {
                            //颗粒物
                            val string = status.status[0].value
                            val parseInt = when (string) {
                                is Number -> string.toInt()
                                is Boolean -> if (string) 1 else 0
                                is String -> string.toIntOrNull() ?: 0
                                else -> 0
                            }

                            mViewModel.airDetectorDataBeanMutableLiveData.value?.PM25 =
                                parseInt.toString()

                        } else if (status.status[0].code == "TMP" || status.status[0].code == "temp_current") {
                            //温度
                            val v = status.status[0].value.toString()
                            val operatedValue =
                                try {
                                    val dpsTemperature =
                                        (v.toFloat() / 10f).toString()
                                    dpsTemperature
                                } catch (e: Exception) {
                                    KLog.e(e.message)
                                    v
                                }
                            KLog.e("$v,$operatedValue")
                            mViewModel.airDetectorDataBeanMutableLiveData.value?.temperature =
                                operatedValue

                        } else if (status.status[0].code == "HUM" || status.status[0].code == "humidity_value") {
                            //湿度
                            mViewModel.airDetectorDataBeanMutableLiveData.value?.humidity =
                                status.status[0].value.toString()

                        } else if (status.status[0].code == "CO2" || status.status[0].code == "co2_value") {
                            //二氧化碳
                            val v = status.status[0].value.toString()
                            val operatedValue =
                                try {
                                    val dpsCO2 =
                                        (v.toInt() / 100f).toString()
                                    dpsCO2
                                } catch (e: Exception) {
                                    KLog.e(e.message)
                                    v
                                }

                            mViewModel.airDetectorDataBeanMutableLiveData.value?.CO2 =
                                operatedValue

                        } else if (status.status[0].code == "CH2O" || status.status[0].code == "ch2o_value") {
                            //甲醛
                            KLog.d("CH2O", "CH2O")
                            KLog.d(
                                "formaldehyde",
                                status.status[0].value.toString().toDouble() / 100.0
                            )
                            mViewModel.airDetectorDataBeanMutableLiveData.value?.Formaldehyde =
                                status.status[0].value.toString().toDouble() / 100.0
                        } else if (status.status[0].code == "VOC" || status.status[0].code == "voc_value") {
                            //VOC
                            mViewModel.airDetectorDataBeanMutableLiveData.value?.VOC =
                                status.status[0].value.toString().toDouble()
                        }
                        mViewModel.airDetectorDataBeanMutableLiveData.value =
                            mViewModel.airDetectorDataBeanMutableLiveData.value

                    } catch (e: Exception) {
                        KLog.e(e)
                    }
                }

                override fun onStatusChanged(devId: String?, online: Boolean) {
                }

                override fun onUpgradeStatus(upgradeStatus: TuyaBizCode.BizData?) {
                }

                // A removal reported through the family listener also closes the screen.
                override fun onRemoved(devId: String?) {
                    finish()
                }
            })
    }


    /**
     * 设置是否在线
     */
    private fun setIsOnline(deviceRoughBean: DeviceRoughBean) {
        // An online value of 0 shows the offline cover, and any other value hides it.
        if (deviceRoughBean.online == 0) {
            findViewById<View>(R.id.include_offline_cover).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.include_offline_cover).visibility = View.GONE
        }
    }

    /**
     * Handled only for request code 10 from the settings button with result code 13. The helper
     * receives the returned data and deviceBean; its first callback sets the toolbar title to the
     * given type name, and the second does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10 && resultCode == 13) {
            TyCommonUtils.updateFromTuyaSettingChange(data, deviceBean, {
                deviceTypeName -> mDatabind.deviceSensorToolbar.setTitle(deviceTypeName)
            }, {})
        }
    }

    /**
     * Unregisters only when initData created a control.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mViewModel.mEnvironmentalDetectorControl != null) {
            mViewModel.mEnvironmentalDetectorControl?.unRegisterDataListener()
        }
    }

    /**
     * Bound to the layout as click in createObserver.
     */
    inner class ViewClick {
        /**
         * 清空list内容
         */
        fun onRightIconClick() {
            // Asks for confirmation before clearing; deletion runs only when deviceBean is set,
            // and the deleteSuccess observer then empties the list.
            val alertBuilder = AlertPopup.AlertBuilder(this@TuyaEnvironmentalDetectorActivity)
                .setMsg("是否清空所有设备记录?")
                .setImgShow(false)
                .setNegativeText(
                    this@TuyaEnvironmentalDetectorActivity.resources.getString(
                        R.string.cancel
                    )
                )
                .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                    override fun onSubmit() {

                        deviceBean?.let { mViewModel.deleteSensorData(it.deviceId) }
                    }
                })

            alertBuilder.showPopup()
        }
    }

}
