/*
 * Keeps a Tuya fresh-air panel's state in LiveData and in step with the device from two
 * directions: pushed MQTT status through initMQ and doMq, and user commands through controlDevice.
 * Both paths handle the same three codes in the same way. A "fresh_air" value of true calls
 * getDeviceInfo, whose result lands in tyDeviceInfoData, while false sets isOpen. "wind_speed" and
 * "Fresh_mode" write airSpeedState and airFreshState, which combinedAirState merges into one pair.
 * deviceId, devType, familyId and lifecycle should be set before initMQ or any request, since each
 * call reads them when it runs.
 */
package com.jaldezo.module_device.model.tuya.temp_panel

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.TuyaStatusBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.common.CommonCallbacks

class TyAirFreshViewModel: BaseViewModel() {
    var lifecycle: Lifecycle? = null
    var deviceLiveData: MutableLiveData<DeviceRoughBean> = MutableLiveData()
    var devType: String = ""
    var tyDeviceInfoData: MutableLiveData<TyDeviceInfoBean> = MutableLiveData()
    /**
     * doMq compares incoming "fresh_air" values against this. Starting at false, a message
     * carrying "false" is dropped, while "true" triggers getDeviceInfo.
     */
    var isOpen: MutableLiveData<Boolean> = MutableLiveData(false)
    var airFreshState: MutableLiveData<String> = MutableLiveData("")
    var airSpeedState: MutableLiveData<String> = MutableLiveData("")
    var deviceId:String = ""
    var familyId: String = ""

    /**
     * 综合上两个值
     */
    val combinedAirState = MediatorLiveData<Pair<String?, String?>>().apply {
        // These locals hold the last value from each source, so a change on either side emits a
        // pair that still carries the other side's value. Each stays null until its own source
        // delivers.
        var freshState: String? = null
        var speedState: String? = null

        // 监听airFreshState变化
        addSource(airFreshState) { value ->
            freshState = value
            updateCombinedState(this, freshState, speedState)
        }

        // 监听airSpeedState变化
        addSource(airSpeedState) { value ->
            speedState = value
            updateCombinedState(this, freshState, speedState)
        }
    }

    /** 更新二者的对应值 */
    private fun updateCombinedState(
        mediator: MediatorLiveData<Pair<String?, String?>>,
        freshState: String?,
        speedState: String?
    ) {
        mediator.value = Pair(freshState, speedState)
    }


    fun initMQ(){
        // deviceId is passed once as the binding key here. The dispatch lambda reads the property
        // again on every message.
        PageCommonManager.getInstance().bind(
            deviceId,
            lifecycle,
            CommonCallbacks().apply {
                onDispatch { mqttMessage ->
                    try {
                        doMq(mqttMessage.originalMsg, deviceId)
                    } catch (e: Exception) {
                        // A failure while handling one message is only logged, so the binding
                        // keeps receiving later messages.
                        KLog.d("ddddddd",e.message)
                    }
                }
            }
        )
    }

    fun doMq(msg: String?, devId: String?) {
        try {
            // A body that does not parse throws, and the catch at the end of this method logs it.
            val tb: TuyaStatusBean = GsonUtils.GsonToBean(msg, TuyaStatusBean::class.java)
            if (devId != tb.devId) return
            KLog.e("返回得数据---" + GsonUtils.GsonString(msg))
            if (deviceId == tb.devId) {
                when (tb.alarmType) {
                    "fresh_air" -> {
                        // toBoolean() is true only for "true", ignoring case; any other text
                        // counts as false. If isOpen is false and alarmValue is "false", the
                        // message is rejected.
                        if (isOpen.value == tb.alarmValue.toBoolean()) {
                            KLog.d("ddddddd","拒绝")
                            return
                        } else {
                            if (tb.alarmValue.toBoolean()) {
                                getDeviceInfo()
                            } else {
                                isOpen.value = false
                            }
                        }
                    }
                    "wind_speed" -> {
                        airSpeedState.value = tb.alarmValue
                    }
                    "Fresh_mode" -> {
                        airFreshState.value = tb.alarmValue
                    }
                }
            }
        } catch (e: Exception) {
            KLog.e(e.message)
        }
    }
    fun removedMqListener() {
    }

    fun getDeviceInfo() {
        val map: HashMap<String, Any?> = HashMap()
        map["deviceId"] = deviceId
        map["deviceType"] = devType
        map["token"] = MMKVUtils.getInstance().token
        // The response is serialized back to JSON and parsed into TyDeviceInfoBean. postValue lets
        // the result arrive off the main thread.
        request({ apiService.getTyCommonData("deviceInfo", map) }, { any ->
            tyDeviceInfoData.postValue(GsonUtils.GsonToBean(GsonUtils.GsonString(any), TyDeviceInfoBean::class.java))
        })
    }

    fun controlDevice(code: String, value: String) {
        // An empty code or value sends nothing.
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(value)) return

        val map: HashMap<String, Any?> = HashMap()
        map["deviceId"] = deviceId
        map["familyId"] = familyId
        map["token"] = MMKVUtils.getInstance().token

        // commandList is a JSON array string holding one object. For example, code "wind_speed"
        // and value "1" give [{"code":"wind_speed","value":"1"}].
        val array = JSONArray()
        val obj = JSONObject()
        obj["code"] = code
        obj["value"] = value
        array.add(obj)
        map["commandList"] = array.toJSONString()

        request({ apiService.getTyCommonData("control", map) }, { any ->
            Utils.showShort("控制成功")
            // On success, state is updated from the sent command in the same way as doMq, without
            // waiting for an MQTT echo. A later "fresh_air" false echo is then rejected by doMq's
            // equality check.
            when (code) {
                "fresh_air" -> {
                    if (value.toBoolean())
                        getDeviceInfo()
                    else
                        isOpen.value = false
                }
                "wind_speed" ->{
                    airSpeedState.value = value
                }
                "Fresh_mode" ->{
                    airFreshState.value = value
                }
            }

        }, {
            // On failure, the server's errorMsg is shown and no state changes.
            Utils.showShort(it.errorMsg)
        })
    }
}
