/*
 * Backs a light-sensor radar log screen: it loads the device's details, fetches pages of alarm
 * logs with chart data for one day, and mirrors the device's online flag from the shared home data
 * flow. Results reach the UI only through LiveData. The first page replaces alarmMsgLiveData,
 * later pages go to loadMore, and refreshState carries one of the status codes below. deviceBean
 * must be set before any call, because its deviceId keys every request and the online lookup.
 */
package com.jaldezo.module_device.model.tuya.human_light_radar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.HumanLightRadarChartBean
import com.jaldezo.model_base.bean.HumanLightRadarLogBean
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.SingleLiveEvent
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.adapter.DeviceScenesPanelAdapter
import com.jaldezo.model_base.net.apiService
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class HumanLightRadarLightLogViewModel : BaseViewModel() {
    val toastLE = SingleLiveEvent<String>()
    var adapter: DeviceScenesPanelAdapter? = null
    var deviceBean: DeviceRoughBean? = null
    var tyDeviceInfoBeanValue = MutableLiveData<TyDeviceInfoBean>()
    val ldOnline : MutableLiveData<Int> = MutableLiveData()
    var alarmMsgLiveData = MutableLiveData<MutableList<HumanLightRadarLogBean>>()
    var loadMore = MutableLiveData<MutableList<HumanLightRadarLogBean>>()
    var refreshState = MutableLiveData<Int>()
    var isEmpty = MutableLiveData<Boolean>(true)
    /**
     * Sent unchanged as the alarmType request parameter, via value.toString(), on every log fetch.
     */
    var alarmType = MutableLiveData<String>("lightSensor") //反馈报警类型

    /**
     * These codes are distinct bit values (1, 2, 4, 8, 16), but refreshState only ever holds one
     * of them at a time and they are compared with ==.
     */
    var headReFresh = 0x01 //头部
    var headReFreshFail = 0x02//头部刷新失败
    var loadMoreReFresh = 0x04 //上拉加载更多
    var loadMoreReFreshFail = 0x08 //加载更多失败
    var noMore = 0x10 // 无更多

    var chartLiveData = MutableLiveData<MutableList<HumanLightRadarChartBean>>()
    var chartLiveData2 = MutableLiveData<MutableList<HumanLightRadarChartBean>>()
    fun getDeviceInfo(deviceType:String) {
        val userInfo = MMKVUtils.getInstance().getLoginInfo()
        val map = HashMap<String, Any>()
        map["deviceId"] = deviceBean?.deviceId ?: ""
        map["familyId"] = userInfo.familyId
        map["deviceType"] = deviceType
        // The response is serialized back to JSON and parsed again to get a TyDeviceInfoBean. On
        // failure, only a toast is shown and the LiveData keeps its old value.
        request({  apiService.getTyCommonData("deviceInfo",map) }, { it ->
            val tuyadeviceBean = GsonUtils.GsonToBean(
                GsonUtils.GsonString(it),
                TyDeviceInfoBean::class.java
            )
            tyDeviceInfoBeanValue.postValue(tuyadeviceBean)

        }, { Utils.showLong(it.errorMsg) },true)
    }
    /**
     * Turns a yyyy-MM-dd day into epoch-second bounds from 00:00:00 to 23:59:59 in the default
     * time zone. A string that does not parse gives 0 for that bound.
     */
    fun getHumanLightRadarLogForDate(date: String, alarmId: String, refreshType: Int) {
        val endDate = "$date 23:59:59"
        val startDate = "$date 00:00:00"
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val t1 = sdf.parse(startDate)?.time ?: 0L
        val t2 = sdf.parse(endDate)?.time ?: 0L
        // Integer division drops the milliseconds, so 1700000000999 ms becomes "1700000000".
        getHumanLightRadarLog((t1 / 1000L).toString(), (t2 / 1000L).toString(), alarmId, refreshType)
    }

    /**
     * @param alarmId 最后一条的id 无传空字符串
     * @param state 刷新的类型
     */
    fun getHumanLightRadarLog(startTime: String, endTime: String, alarmId: String, state: Int) {
        val map = HashMap<String, Any>()
        map["alarmType"] = alarmType.value.toString()
        map["pageSize"] = "20"
        map["deviceId"] = deviceBean?.deviceId ?: ""
        // The last loaded id acts as the paging cursor. An empty alarmId asks for the first page.
        if (alarmId.isNotEmpty()) {
            map["primaryId"] = alarmId
        }
        map["startTime"] = startTime
        map["endTime"] = endTime

        KLog.e("mapmap", map.toString())
        request(
            { apiService.getHumanLightRadarLog(map) },
            {
                // The requested state is published first. An empty page then overrides it with
                // noMore below.
                refreshState.value = state
                KLog.d("getSensorData8加载", it.logList?.size ?: 0)
                KLog.d("getSensorData8加载", it)
                if ((it.logList?.size ?: 0) > 0) {
                    val logList = it.logList!!
                    if (headReFresh == state) {
                        // A head refresh replaces the whole list, while any other state hands only
                        // the new page to loadMore for the UI to append.
                        alarmMsgLiveData.value?.clear()
                        alarmMsgLiveData.value = logList.toMutableList()
                    } else {
                        KLog.d("getSensorData8加载", it)
                        loadMore.value = logList.toMutableList()
                    }
                    isEmpty.value = false
                    // Chart data is only published when the page also has logs. It is posted to
                    // chartLiveData2, while chartLiveData is only ever cleared here.
                    if ((it.chartList?.size ?: 0) > 0) {
                        val chartList = it.chartList!!
                        chartLiveData.value?.clear()
                        chartLiveData2.value?.clear()
                        chartLiveData2.postValue(chartList.toMutableList())
                    }
                } else {
                    KLog.d("getSensorData8加载", it)
                    // An empty load-more keeps the rows already shown. Only an empty head refresh
                    // clears the lists and sets isEmpty.
                    if (state == headReFresh) {
                        alarmMsgLiveData.value?.clear()
                        chartLiveData.value?.clear()
                        chartLiveData2.value?.clear()
                        isEmpty.value = true
                    }
                    refreshState.value = noMore
                }
            }, {
                Utils.showLong(it.errorMsg)
                // Failures with any state other than these two leave refreshState unchanged.
                if (state == headReFresh) {
                    refreshState.value = headReFreshFail
                } else if (state == loadMoreReFresh) {
                    refreshState.value = loadMoreReFreshFail
                }
            }, true
        )
    }

    /**
     * Each call starts another collector that lives as long as viewModelScope. The device is
     * looked up by the current deviceBean id on every emission, and nothing is posted while that
     * device is missing from the list.
     */
    fun initOnlineObserve() {
        viewModelScope.launch {
            GlobalDataManager.homeDataFlow
                .filterNotNull()
                .map { homeData -> homeData.deviceList.firstOrNull { it.deviceId == deviceBean?.deviceId } }
                .collect { deviceBean ->
                    if (deviceBean == null) return@collect
                    ldOnline.postValue(deviceBean.online)
                }
        }
    }

}
