/*
 * Keeps the live state of an air-conditioner panel: current temperature, humidity, target
 * temperature, mode, fan speed and power switch. The state changes along two paths. MQTT pushes
 * arrive through initMq and are applied by doMq, and commands go out through sendKey and
 * controlDevice, whose success callback writes the sent value back into the same LiveData.
 * getDeviceInfo loads device details into tyDeviceInfoData. Set lifecycle, deviceId and devType
 * before calling initMq and the request methods, because those calls read them.
 */
package com.jaldezo.module_device.model.tuya.temp_panel

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONArray
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.bean.TuyaACStatusBean
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import org.json.JSONObject
import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.WlMqttMessage
import sz.wl.module_mqtt.msg.common.CommonCallbacks

class TuyaNewAcConditingViewModel : BaseViewModel() {
    /**
     * Mode values; cold matches the default held by chooseMode.
     */
    val cold = "cold"
    val wind = "wind"
    val dry = "dry"
    val hot = "hot"

    var lifecycle: Lifecycle? = null
    var modeIndex = -1
    /**
     * Registers a callback for devId that hands each message's original text to doMq with the same
     * devId, logging any exception rather than letting it leave the callback.
     */
    fun initMq(devId: String?) {
        PageCommonManager.getInstance().bind(devId, lifecycle, CommonCallbacks().apply {
            onDispatch { messageBody: WlMqttMessage ->
                try {
                    doMq(messageBody.originalMsg, devId)
                } catch (e: Exception) {
                    KLog.d("ddddddd", e.message)
                }
            }
        })
    }
    var deviceId: String = ""
    var devType: String = ""
    var speedList: List<String> = ArrayList()
    /**
     * Same text as the starting placeholder of currentTempData and humidityData, while
     * targetTempData starts at "0".
     */
    val NO_TEMP = "--"
    var targetTempData = MutableLiveData("0")
    var currentTempData = MutableLiveData("--")
    var humidityData = MutableLiveData("--")
    var deviceBean = MutableLiveData<DeviceRoughBean>()
    var tyAcStatusData = MutableLiveData<TuyaACStatusBean>()
    var tyDeviceInfoData = MutableLiveData<TyDeviceInfoBean>()

    /**
     * 模式，风速，温度，开关
     */
    var chooseMode = MutableLiveData("cold")
    /**
     * These defaults stay until the first matching MQTT message or successful control call
     * replaces them.
     */
    var chooseSpeed = MutableLiveData("low")
    var chooseTemperature = MutableLiveData("26")
    var chooseSwitch = MutableLiveData(false)

    /**
     * 处理 mqtt 消息
     * @param msg
     */
    private fun doMq(msg: String, devId: String?) {
        // optString gives a string even when a key is missing, so with a null devId the check
        // below never matches and every message is dropped.
        try {
            val res = JSONObject(msg)
            val alarmType = res.optString("alarmType")
            val alarmValue = res.optString("alarmValue")
            val opType = res.optString("opType")
            val devId1 = res.optString("devId")
            if (devId != devId1) return
            when (alarmType) {
                "temp_current" -> {
                    currentTempData.value = alarmValue
                }
                "humidity" -> {
                    humidityData.value = alarmValue
                }
                "switch" -> {
                    // toBoolean is true only for "true" in any letter case, so an empty or other
                    // value means off.
                    val newS = alarmValue.toBoolean()
                    val currentS = chooseSwitch.value
                    // Writes only on a real change, so observers are not notified again with the
                    // same value.
                    if (currentS != newS) {
                        chooseSwitch.value = alarmValue.toBoolean()
                    }
                }
                "temp_set" -> {
                    // Written as received, with no empty or "0" filter, unlike the temp_set branch
                    // in controlDevice.
                    chooseTemperature.value = alarmValue
                }
                "mode" -> {
                    KLog.e("mode---变化了")
                    // An empty mode or level is ignored and the last known value is kept.
                    if (!TextUtils.isEmpty(alarmValue)) {
                        if (alarmValue != chooseMode.value) {
                            chooseMode.value = alarmValue!!
                            KLog.e("mode---变化了$alarmValue")
                        }
                    }
                }
                "level" -> {
                    if (!TextUtils.isEmpty(alarmValue)) {
                        if (alarmValue != chooseSpeed.value) {
                            chooseSpeed.value = alarmValue!!
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Commands are sent only once deviceBean holds a value.
     */
    fun sendKey(key: String, value: String) {
        if (deviceBean.value != null) {
            controlDevice(key, value)
        }
    }

    fun controlDevice(code: String, value: String) {
        // Returns without a request when code or value is empty.
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(value)) return
        val hashMap = HashMap<String, Any?>()
        hashMap["deviceId"] = deviceId
        hashMap["familyId"] = MMKVUtils.getInstance().familyId
        hashMap["token"] = MMKVUtils.getInstance().token
        // commandList is a one-item JSON array sent as a string; for example, code "mode" with
        // value "hot" gives [{"code":"mode","value":"hot"}].
        val data = JSONArray()
        val item = com.alibaba.fastjson.JSONObject()
        item["code"] = code
        item["value"] = value
        data.add(item)
        hashMap["commandList"] = data.toJSONString()
        request({
            apiService.getTyCommonData("control", hashMap)
        }, {
            // State changes only in this success block, using the same rules as doMq, except that
            // temp_set skips empty and "0" values, so a failed request leaves the LiveData
            // untouched.
            Utils.showShort("控制成功")
            when (code) {
                "temp_set" -> {
                    if (value.isNotEmpty() && value != "0") {
                        if (value != chooseTemperature.value) {
                            chooseTemperature.value = value
                        }
                    }
                }
                "temp_current" -> {
                    currentTempData.value = value
                }
                "humidity" -> {
                    humidityData.value = value
                }
                "switch" -> {
                    if (chooseSwitch.value != value.toBoolean()) {
                        chooseSwitch.value = value.toBoolean()
                    }
                }
                "mode" -> {
                    KLog.e("mode---变化了")
                    if (!TextUtils.isEmpty(value)) {
                        if (value != chooseMode.value) {
                            chooseMode.value = value!!
                            KLog.e("mode---变化了$value")
                        }
                    }
                }
                "level" -> {
                    if (!TextUtils.isEmpty(value)) {
                        if (value != chooseSpeed.value) {
                            chooseSpeed.value = value!!
                        }
                    }
                }
            }
        })
    }

    /**
     * 设备详情信息
     */
    fun getDeviceInfo() {
        val hashMap = HashMap<String, Any?>()
        hashMap["deviceId"] = deviceId
        hashMap["deviceType"] = devType
        hashMap["token"] = MMKVUtils.getInstance().token
        request({ apiService.getTyCommonData("deviceInfo", hashMap) }, {
            // The response is converted back to JSON text and parsed into TyDeviceInfoBean;
            // postValue lets this run off the main thread.
            val bean: TyDeviceInfoBean = GsonUtils.GsonToBean(GsonUtils.GsonString(it), TyDeviceInfoBean::class.java)
            tyDeviceInfoData.postValue(bean)
        })
    }

    fun removedMqListener(devId: String?) {
    }
}
