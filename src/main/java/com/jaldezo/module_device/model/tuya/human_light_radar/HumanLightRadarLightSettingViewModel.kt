/*
 * ViewModel for a radar device's light-setting screen that keeps five string LiveData fields in
 * step with the device. getDeviceInfo pulls the full status over HTTP and sorts each status code
 * into its field, while initMQ listens for pushed MQTT messages and doMQ writes the same fields
 * from them. controlDevice only sends a command and shows a toast; the new value reaches the
 * fields through a push or the next fetch. deviceBean must be set before fetching, controlling or
 * binding. lifeCycle and familyIdRoutingKey must also be set before initMQ.
 */
package com.jaldezo.module_device.model.tuya.human_light_radar

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.LoginBean
import com.jaldezo.model_base.bean.TuyaStatusBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.SingleLiveEvent
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.adapter.DeviceScenesPanelAdapter
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.common.CommonCallbacks
import java.util.TreeMap
import sz.wl.module_mqtt.msg.common.CommonMqttApi

class HumanLightRadarLightSettingViewModel : BaseViewModel() {
    //    Toast
    val toastLE = SingleLiveEvent<String>()

    //    deviceBean
    var deviceBean: DeviceRoughBean? = null

    //    dataAdapter
    var adapter: DeviceScenesPanelAdapter? = null
    /**
     * Holds the whole parsed detail response, posted only after its status entries have been
     * spread into the fields below.
     */
    var tyDeviceInfoBeanValue = MutableLiveData<TyDeviceInfoBean>()

    //    弱电雷达设置-光照判定阈值设定
    var ldLightModeSettingsValue = MutableLiveData<String>()

    //    弱电雷达设置-低照度判定阈值
    var ldLightThresholdModeSettingsValue = MutableLiveData<String>()

    //    弱电雷达设置-光感上报模式
    var ldLightReportModeSettingsValue = MutableLiveData<String>()

    //    弱电雷达设置-设低照度判定阈值
    var ldDifferenceSetSettingsValue = MutableLiveData<String>()

    //    弱电雷达设置-光照上报模式
    var ldRegularlySetSetSettingsValue = MutableLiveData<String>()

    //    是否在线
    val ldOnline = MutableLiveData<Int>()

    /**
     * 获取设备详情
     */
    fun getDeviceInfo(deviceType: String) {
        // familyId for the request comes from the stored login record.
        val loginInfo: LoginBean = MMKVUtils.getInstance().getLoginInfo()

        val map = HashMap<String, Any>()
        // With no deviceBean the id falls back to an empty string and the request is still sent.
        val deviceId = deviceBean?.deviceId ?: ""
        map["deviceId"] = deviceId
        map["familyId"] = loginInfo.familyId
        map["deviceType"] = deviceType
        request(
            {
                apiService.getTyCommonData("deviceInfo", map)
            },
            {
                // The generic response is serialized to JSON and parsed again, which turns it into
                // a typed TyDeviceInfoBean.
                val tyDeviceInfoBean = GsonUtils.GsonToBean(
                    GsonUtils.GsonString(it),
                    TyDeviceInfoBean::class.java
                )
                // Runs before the whole bean is posted, so observers of the single fields get
                // their values queued first.
                updateToUI(tyDeviceInfoBean)
                tyDeviceInfoBeanValue.postValue(tyDeviceInfoBean)
            },
            {
            }, true
        )
    }

    //  控制设备
    fun controlDevice(code: String?, value: String?) {
        // Returns without a request if either code or value is null or empty.
        if (code.isNullOrEmpty() || value.isNullOrEmpty()) {
            return
        }
        val loginInfo: LoginBean = MMKVUtils.getInstance().getLoginInfo()
        // A TreeMap keeps the keys in sorted order: commandList, deviceId, familyId.
        val map = TreeMap<String, String>()
        val deviceId = deviceBean?.deviceId ?: ""
        map["deviceId"] = deviceId
        map["familyId"] = loginInfo.familyId
        // One command is wrapped in a list. Code "a" with value "1" is sent as the string
        // [{"code":"a","value":"1"}], and the value stays a string even when it looks numeric.
        val commandList = JSONArray()
        val command = JSONObject()
        command["code"] = code
        command["value"] = value
        commandList.add(command)
        map["commandList"] = commandList.toJSONString()
        KLog.d("mapmapmap", map)
        request(
            {
                apiService.controlTyDevice(map)
            },
            {
                // Success only shows a toast and leaves the fields unchanged.
                Utils.showShort("操作成功")
            },
            {
                Utils.showShort(it.errorMsg)
            }, true
        )
    }

    /**
     * 根据返回数据刷新UI
     */
    private fun updateToUI(tyDeviceInfoBean: TyDeviceInfoBean) {
        // Each status entry is matched by its code against five constants, and a code that matches
        // none is ignored. postValue is used because the callback may not run on the main thread.
        // If one code appears twice, the later value is the one observers end up with.
        for (index in 0 until tyDeviceInfoBean.deviceVo.status.size) {
            val statusBean = tyDeviceInfoBean.deviceVo.status[index]
            // The try block is inside the loop, so a failing entry is logged and the remaining
            // entries are still handled.
            try {
                if (Constant.HumanLightRadar.STATUS_CODE_LIGHT_MODE == statusBean.code) {
                    ldLightModeSettingsValue.postValue(statusBean.value)
                } else if (Constant.HumanLightRadar.STATUS_CODE_LIGHT_REPORT_MODE == statusBean.code) {
                    ldLightReportModeSettingsValue.postValue(statusBean.value)
                } else if (Constant.HumanLightRadar.STATUS_CODE_REGULARLY_SET == statusBean.code) {
                    ldRegularlySetSetSettingsValue.postValue(statusBean.value)
                } else if (Constant.HumanLightRadar.STATUS_CODE_DIFFERENCE_SET == statusBean.code) {
                    ldDifferenceSetSettingsValue.postValue(statusBean.value)
                } else if (Constant.HumanLightRadar.STATUS_CODE_LIGHT_THRESHOLD == statusBean.code) {
                    ldLightThresholdModeSettingsValue.postValue(statusBean.value)
                }
            } catch (e: Exception) {
                KLog.e(e)
            }
        }
    }

    /**
     * 用于监听设备是否在线
     */
    fun initOnlineObserve() {
        // 观察全局数据 Flow
        viewModelScope.launch {
            // On each non-null home data emission, the device is looked up by id. If it is not in
            // the list, nothing is posted and ldOnline keeps its last value. Every call to
            // initOnlineObserve starts another collector, which runs until viewModelScope is
            // cancelled.
            GlobalDataManager.homeDataFlow
                .filterNotNull()  // 过滤初始 null 值
                .map { homeData ->
                    homeData.deviceList.firstOrNull { device ->
                        device.deviceId == deviceBean?.deviceId
                    }
                }
                .collect { newDevice ->
                    if (newDevice != null) {
                        ldOnline.postValue(newDevice.online)
                    }
                }
        }
    }

    /**
     * Both values are read by initMQ, so they must be assigned before it is called.
     */
    var lifeCycle: Lifecycle? = null
    var familyIdRoutingKey: String = ""
    fun initMQ() {
        // Binds the callback under the routing key to the given lifecycle.
        PageCommonManager.getInstance().bind(familyIdRoutingKey, lifeCycle, CommonCallbacks().apply {
            onDispatch { message ->
                try {
                    android.util.Log.i("module_mqtt", "SDFSDFSDFSDFSD-->${message.routingKey}-->${message.originalMsg}")
                    // The message is parsed here only to read devId, and messages for other
                    // devices are dropped. The raw string is passed on, so doMQ parses it a second
                    // time.
                    val tuyaStatusBean = GsonUtils.GsonToBean(message.originalMsg, TuyaStatusBean::class.java)
                    if (deviceBean?.deviceId == tuyaStatusBean.devId)
                        doMQ(message.originalMsg)
                } catch (ex: Exception) {
                    KLog.e(ex)
                }
            }
        })
    }
    fun removedMqListener() {
    }

    /**
     * mq返回
     */
    fun doMQ(msg: String?) {
        Log.d("ra_todo_hlr_setting", "mq msg = ${msg}")
        try {
            val messageDataBean: TuyaStatusBean = GsonUtils.GsonToBean(msg, TuyaStatusBean::class.java)

            // Only COMMON_252 messages are handled. Their alarmType is matched against the same
            // constants as the status codes in updateToUI and writes the same fields, so pushed
            // and fetched values land in one place.
            if (messageDataBean.cmd== CommonMqttApi.COMMON_252){
                if (Constant.HumanLightRadar.STATUS_CODE_LIGHT_MODE == messageDataBean.alarmType) {
                    ldLightModeSettingsValue.postValue(messageDataBean.alarmValue)
                } else if (Constant.HumanLightRadar.STATUS_CODE_LIGHT_REPORT_MODE == messageDataBean.alarmType) {
                    ldLightReportModeSettingsValue.postValue(messageDataBean.alarmValue)
                } else if (Constant.HumanLightRadar.STATUS_CODE_REGULARLY_SET == messageDataBean.alarmType) {
                    ldRegularlySetSetSettingsValue.postValue(messageDataBean.alarmValue)
                } else if (Constant.HumanLightRadar.STATUS_CODE_DIFFERENCE_SET == messageDataBean.alarmType) {
                    ldDifferenceSetSettingsValue.postValue(messageDataBean.alarmValue)
                } else if (Constant.HumanLightRadar.STATUS_CODE_LIGHT_THRESHOLD == messageDataBean.alarmType) {
                    ldLightThresholdModeSettingsValue.postValue(messageDataBean.alarmValue)
                }
            }
        } catch (e: Exception) {
            // A message that fails to parse is printed and leaves every field unchanged.
            e.printStackTrace()
        }
    }
}
