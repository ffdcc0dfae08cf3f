/*
 * ViewModel for a Tuya environmental detector screen that calls apiService with vendorName
 * "tuyaPM" and publishes results through MutableLiveData for the view to observe. getCurrentData
 * fills the live reading, getSensorData pages alarm records into either a replacement list or a
 * load-more batch, and deleteSensorData reports success through deleteSuccess. getSensorData reads
 * the device id from deviceRoughBean, so that bean should be posted before alarms are requested.
 * Paging progress and failures come back as the integer codes declared below in refreshState.
 */
package com.jaldezo.module_device.model.tuya.environmental_detector

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.AlarmSensorBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.DeviceSmartWindowInfoBean
import com.jaldezo.model_base.bean.environmental_detector.AirDetectorDataBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.device.EnvironmentalDetectorControl
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import java.util.HashMap
import java.util.TreeMap

class TuyaEnvironmentalDetectorViewModel : BaseViewModel() {

    var mEnvironmentalDetectorControl: EnvironmentalDetectorControl? = null

    /**** 设备相关属性  start ****/
    var deviceRoughBean = MutableLiveData<DeviceRoughBean>() //设备基础数据
    var tyDeviceInfoData = MutableLiveData<TyDeviceInfoBean>() //设备信息数据
    var airDetectorDataBeanMutableLiveData = MutableLiveData<AirDetectorDataBean>() //设备实时数据
    var deviceInfoBean = MutableLiveData<DeviceSmartWindowInfoBean>() //app 设备信息

    var deviceId = ""
    var deviceType = ""
    var familyId = ""
    /**** 设备相关属性 end ****/

    /**** 告警消息相关属性  start ****/
    var alarmMsgLiveData = MutableLiveData<MutableList<AlarmSensorBean>>() //告警消息数据
    var loadMore = MutableLiveData<List<AlarmSensorBean>>() //加载更多
    /**
     * Holds one of the five codes below (1, 2, 4, 8, 16).
     */
    var refreshState = MutableLiveData<Int>() //刷新状态
    var isEmpty = MutableLiveData<Boolean>() //是否 空布局

    /**
     * The codes are distinct powers of two; callers pass headReFresh or loadMoreReFresh as the
     * state of getSensorData.
     */
    var headReFresh = 1// 头部下拉加载
    var headReFreshFail = 2// 头部下拉加载失败

    var loadMoreReFresh = 4// 加载更多
    var loadMoreReFreshFail = 8// 加载更多失败

    var noMore = 16//没有更多了

    var deleteSuccess = MutableLiveData<Boolean>() // 是否 删除成功

    var isDeleteIconVisible = MutableLiveData<Boolean>(true) //删除按钮是否可见

    /**** 告警消息相关属性 end  ****/


    fun getCurrentData(devId: String) {
        // Posts the server's current reading for devId to airDetectorDataBeanMutableLiveData; on
        // failure only a toast with the error message is shown.
        KLog.d("deviceId", devId)
        val map = hashMapOf<String, Any>()
        map["deviceId"] = devId
        map["vendorName"] = "tuyaPM"
        KLog.d("map", map)
        request(
            { apiService.getSensorGetCurrentData(map) },
            {
                KLog.d("it", it)
                airDetectorDataBeanMutableLiveData.value = it
            }, {
                Utils.showLong(it.errorMsg)
            },
            true
        )
    }

    /**
     * endTime is passed through unchanged as the paging cursor, with at most 100 records asked
     * for.
     */
    fun getSensorData(endTime: String, state: Int) {
        val map = HashMap<String, Any>()
        map["vendorName"] = "tuyaPM"
        map["recordNum"] = "100"
        // If deviceRoughBean has no value yet, devId is left out of the request.
        deviceRoughBean.value?.let {
            map["devId"] = it.deviceId
        }
        map["endTime"] = endTime

        request({ apiService.getSensorAlarmInfo(map) }, {
            // Set first, then overwritten with noMore when the response is empty.
            refreshState.value = state
            KLog.d("getSensorData8加载", it.size)
            KLog.d("getSensorData8加载", it)
            // Example: 3 records with one "无人经过" give a list of 2; if all are filtered out, an
            // empty list is still posted and isEmpty stays false.
            if (it.size > 0) {
                var list = mutableListOf<AlarmSensorBean>()
                it.forEach {
                    //不显示无人经过
                    if (it.alarmMessage != "无人经过") {
                        list.add(it)
                    }
                }
                if (headReFresh == state) {
                    // Empties the previously posted list in place, then posts a fresh copy.
                    alarmMsgLiveData.value?.clear()
                    alarmMsgLiveData.value = list.toMutableList()
                } else {
                    KLog.d("getSensorData8加载", it)
                    loadMore.value = list.toMutableList()
                }
                isEmpty.value = false
            } else {
                KLog.d("getSensorData8加载", it)
                // An empty load-more response keeps the shown list and only reports noMore.
                if (state == headReFresh) {
                    alarmMsgLiveData.value?.clear()
                    isEmpty.value = true
                }
                refreshState.value = noMore
            }
        }, {
            Utils.showLong(it.errorMsg)
            // States other than the two request codes leave refreshState unchanged on failure.
            if (state == headReFresh) {
                refreshState.value = headReFreshFail
            } else if (state == loadMoreReFresh) {
                refreshState.value = loadMoreReFreshFail
            }
        }, true)
    }

    /**
     * Keys sit in a TreeMap, so they are sent sorted; deleteSuccess is only ever set to true here.
     */
    fun deleteSensorData(devId: String) {
        KLog.d("devId", devId)
        val map = TreeMap<String, String>()
        map["devId"] = devId
        map["vendorName"] = "tuyaPM"
        request(
            {
                apiService.delAlarmRec(map)
            },
            {
                KLog.d("it", it)
                deleteSuccess.value = true
            }, {
                Utils.showLong(it.errorMsg)
            },
            true
        )
    }
}
