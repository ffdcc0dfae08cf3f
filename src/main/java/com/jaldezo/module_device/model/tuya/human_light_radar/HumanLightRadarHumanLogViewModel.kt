/*
 * Loads radar presence log entries for one device, page by page, and exposes them to the screen
 * through LiveData. It also exposes the device's info and online status. A day string is turned
 * into start and end epoch seconds, which are sent with the current alarmType and an optional
 * primaryId. A page either replaces the list on pull-to-refresh or goes to loadMore for appending,
 * and refreshState tells the view which case happened. deviceBean should be set first, because
 * every request and the online filter read its deviceId.
 */
package com.jaldezo.module_device.model.tuya.human_light_radar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.HumanLightRadarLogBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.SingleLiveEvent
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.adapter.DeviceScenesPanelAdapter
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class HumanLightRadarHumanLogViewModel: BaseViewModel() {

    val toastLE = SingleLiveEvent<String>()




    /**
     * While null, requests send an empty deviceId and the online filter matches nothing.
     */
    var deviceBean: DeviceRoughBean? = null
    var tyDeviceInfoBeanValue = MutableLiveData<TyDeviceInfoBean>()
    val ldOnline = MutableLiveData<Int>()
    var adapter: DeviceScenesPanelAdapter? = null
    var alarmMsgLiveData = MutableLiveData<MutableList<HumanLightRadarLogBean>>()
    var loadMore = MutableLiveData<List<HumanLightRadarLogBean>>()
    var refreshState: MutableLiveData<Int> = MutableLiveData()
    /**
     * Starts true, so the view treats the list as empty until a refresh returns rows.
     */
    var isEmpty: MutableLiveData<Boolean> = MutableLiveData(true)


    /**
     * Its value is sent as the alarmType request parameter, which defaults to presence state logs.
     */
    var alarmType = MutableLiveData("presenceState")

    fun getDeviceInfo(deviceType: String) {
        val movingList = MMKVUtils.getInstance().getLoginInfo()
        val map = HashMap<String,Any>().apply {
            put("deviceId", deviceBean?.deviceId ?: "")
            put( "familyId", movingList.familyId)
            put( "deviceType", deviceType)
        }
        request(
            { apiService.getTyCommonData("deviceInfo",map) },
            {
                // Serializing and re-parsing converts the response into a TyDeviceInfoBean, and
                // the result is posted so it can be delivered from any thread.
                tyDeviceInfoBeanValue.postValue( GsonUtils.GsonToBean(
                    GsonUtils.GsonString(it), TyDeviceInfoBean::class.java
                ))
            },
            { Utils.showLong(it.errorMsg) },
            isShowDialog = true
        )
    }

    /**
     * Each flag is a distinct bit; callers pass headReFresh or loadMoreReFresh as the request
     * type, and refreshState reports one of these values.
     */
    var headReFresh = 0x01    // 下拉刷新
    var headReFreshFail = 0x02// 下拉刷新失败
    var loadMoreReFresh = 0x04 // 上拉加载
    var loadMoreReFreshFail = 0x08 // 上拉加载失败
    var noMore = 0x10 // 上拉加载无更多
    /**
     * Expects date as yyyy-MM-dd and covers 00:00:00 to 23:59:59 of that day in the device's
     * default time zone.
     */
    fun getHumanLightRadarLogForDate(date: String, alarmId: String, refreshType: Int) {


        val pastDate = "$date 23:59:59"
        val startDate = "$date 00:00:00"

        val start = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.getDefault()
        ).parse(startDate)?.time ?: 0
        val end = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.getDefault()
        ).parse(pastDate)?.time ?: 0


        // Milliseconds divided by 1000 give the epoch seconds the API receives as strings.
        getHumanLightRadarLog((start / 1000).toString(), (end / 1000).toString(), alarmId, refreshType)
    }

    fun getHumanLightRadarLog(startTime: String, endTime: String, alarmId: String, state: Int) {
        val map = HashMap<String, Any>().apply {
            put("deviceId", deviceBean?.deviceId ?: "")
            put("alarmType", alarmType.value.toString())
            // Page size is fixed at 20 rows.
            put("pageSize", "20")

            // primaryId is added only when alarmId is non-empty, so passing "" requests without
            // it.
            if (alarmId.isNotEmpty()) {
                put("primaryId", alarmId)
            }
            put("endTime", endTime)
            put("startTime", startTime)
        }
        KLog.e("mapmap", map.toString())

        request(
            { apiService.getHumanLightRadarLog( map) },
            {

                // The request type is set first; an empty page then overwrites it with noMore.
                refreshState.value = state
                KLog.d("getSensorData8加载", it.logList?.size ?: 0)
                KLog.d("getSensorData8加载", it)
                if ((it.logList?.size ?: 0) > 0) {
                    var l: List<HumanLightRadarLogBean> = it.logList!!

                    // A refresh replaces the whole list, while any other type hands only the new
                    // page to loadMore for the view to append.
                    if (headReFresh == state) {
                        alarmMsgLiveData.value?.clear()
                        alarmMsgLiveData.value = l.toMutableList()
                    } else {
                        KLog.d("getSensorData8加载", it)
                        loadMore.value = l.toMutableList()
                    }
                    isEmpty.value = false
                } else {
                    KLog.d("getSensorData8加载", it)
                    // An empty page clears the list and marks it empty only on refresh; on
                    // load-more the existing rows stay.
                    if (state == headReFresh) {
                        alarmMsgLiveData.value?.clear()
                        isEmpty.value = true
                    }
                    refreshState.value =
                        noMore
                }


            },
            {
                Utils.showLong(it.errorMsg)
                // Failure maps the request type to its matching fail flag; any other type leaves
                // refreshState unchanged.
                if (state == headReFresh) refreshState.value = headReFreshFail  // 刷新失败
                else if (state == loadMoreReFresh) refreshState.value = loadMoreReFreshFail//加载更多失败
            },
            isShowDialog = true
        )
    }
    /**
     * Each call launches another collector that runs until viewModelScope is cancelled; when the
     * device is missing from the home data, ldOnline keeps its last value.
     */
    fun initOnlineObserve() {
        viewModelScope.launch {
            GlobalDataManager.homeDataFlow.filterNotNull()
                .map { homeData ->
                    homeData.deviceList.firstOrNull {  it.deviceId == deviceBean?.deviceId }
                }
                .collect {
                    if (it != null ) {
                        ldOnline.postValue(it.online)
                    }
                }
        }
    }
}
