/*
 * Drives an infrared air-conditioner remote screen by keeping mode, temperature, fan speed and
 * power as LiveData. Those values are filled from pushed status messages, from successful command
 * responses and from a status snapshot request. initMq binds two listeners through
 * PageCommonManager, one keyed by the device id and one by familyIdRoutingKey, so lifecycle and
 * familyIdRoutingKey must be set before it runs. sendKey reads deviceBean, so the device must be
 * posted first. Only deviceType "TYInfraredACPDM" gets its local state updated straight from a
 * command response.
 */
package com.jaldezo.module_device.model.tuya.infrared

import android.text.TextUtils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.net.apiService
import com.jaldezo.module_device.bean.TuyaACStatusBean
import com.ralvenia.tuya.api.bean.TuyaStatus

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.common.CommonCallbacks

class TuyaRemoteNewACViewModel : BaseViewModel() {

    /**
     * Handed to PageCommonManager.bind in initMq, so it has to be assigned before that call.
     */
    var lifecycle: Lifecycle? = null

    /**
     * Mode codes are kept as strings to match chooseMode, whose default "0" equals cold.
     */
    val cold = "0"
    val wind = "3"
    val dry = "4"
    val auto = "2"
    val hot = "1"

    var modeIndex = -1
    val NO_TEMP = "--"

    var speedList :List<String>  = ArrayList<String>()

    var deviceBean = MutableLiveData<DeviceRoughBean>()
        var tyAcStatusData = MutableLiveData<TuyaACStatusBean>()

    /**
     * These defaults (mode "0", temperature "26", power off, speed 0) hold until a pushed status
     * message or a successful command replaces them.
     */
    var chooseMode = MutableLiveData<String>("0")
    var chooseTemperature = MutableLiveData<String>("26")
    var chooseSwitch = MutableLiveData<Boolean>(false)
    /**
     * Nullable, so the wind handlers treat a null current value as always different and post the
     * new speed.
     */
    var chooseSpeed = MutableLiveData<Int?>(0)
    /**
     * Used as the routing key of the second binding in initMq, so it must hold its final value
     * before initMq is called.
     */
    var familyIdRoutingKey : String = ""
    var deviceId :String =""
    var deviceType :String =""

    /**
     * Subscribes the same status-parsing handler twice, once on the device channel and once on the
     * family routing key, and maps each status code onto the matching LiveData.
     */
    fun initMq(devId: String?) {
        PageCommonManager.instance.bind(devId, lifecycle, CommonCallbacks().apply {
            onDispatch {
                val ty = JSON.parseObject(it.originalMsg, TuyaStatus::class.java)
                // Messages from the family channel can carry other devices, so anything whose
                // devId differs from this one is dropped.
                if (devId != ty.devId) {
                    return@onDispatch
                }
                if (ty.status != null) {
                    for (status in ty.status) {
                        // Each status entry has its own try, so a value of an unexpected type (a
                        // ClassCastException or NumberFormatException) skips only that entry and
                        // the loop goes on with the rest.
                        try {
                            when (status.code) {
                                "mode" -> {
                                    KLog.e("mode---变化了")
                                    // Posts only a non-empty mode that differs from the current
                                    // one, which avoids waking observers with the same value.
                                    if (!TextUtils.isEmpty(status.value as String) && (status.value as String) != chooseMode.value) {
                                        chooseMode.value = status.value as String
                                        KLog.e("mode---变化了"+status.value as String)
                                    }
                                }
                                "temp" -> {
                                    // The temperature must arrive as an Int, and 0 is ignored; for
                                    // example 24 while chooseTemperature holds "26" posts "24".
                                    val temp = status.value as Int
                                    if (temp != 0 && temp.toString() != chooseTemperature.value) chooseTemperature.value =
                                        temp.toString()
                                }
                                "wind" -> {
                                    if (!TextUtils.isEmpty(status.value as String)) {
                                        // The fan speed arrives as a numeric string, for example
                                        // "2", which becomes 2.
                                        val windspeed = (status.value as String).toInt()
                                        if (chooseSpeed.value == null || windspeed != chooseSpeed.value) chooseSpeed.value =
                                            windspeed
                                    }
                                }
                                "power" -> {
                                    // Power arrives as a Boolean and is posted only when it
                                    // differs from the current switch state.
                                    if (chooseSwitch.value != (status.value as Boolean)) chooseSwitch.value =
                                        status.value as Boolean
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        })
        // This is the same handler as above, bound to the family routing key, with the same devId
        // filter.
        PageCommonManager.instance.bind(familyIdRoutingKey, lifecycle, CommonCallbacks().apply {
            onDispatch {
                val ty = JSON.parseObject(it.originalMsg, TuyaStatus::class.java)
                if (devId != ty.devId) {
                    return@onDispatch
                }
                if (ty.status != null) {
                    for (status in ty.status) {
                        try {
                            when (status.code) {
                                "mode" -> {
                                    KLog.e("mode---变化了")
                                    if (!TextUtils.isEmpty(status.value as String) && (status.value as String) != chooseMode.value) {
                                        chooseMode.value = status.value as String
                                        KLog.e("mode---变化了"+status.value as String)
                                    }
                                }
                                "temp" -> {
                                    val temp = status.value as Int
                                    if (temp != 0 && temp.toString() != chooseTemperature.value) chooseTemperature.value =
                                        temp.toString()
                                }
                                "wind" -> {
                                    if (!TextUtils.isEmpty(status.value as String)) {
                                        val windspeed = (status.value as String).toInt()
                                        if (chooseSpeed.value == null || windspeed != chooseSpeed.value) chooseSpeed.value =
                                            windspeed
                                    }
                                }
                                "power" -> {
                                    if (chooseSwitch.value != (status.value as Boolean)) chooseSwitch.value =
                                        status.value as Boolean
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

            }

        })
    }

    /**
     * Does nothing when deviceBean has no value yet, and otherwise sends with the device's ieee
     * and serialNo.
     */
    fun sendKey(key: String, value: String) {
        val deviceInfo = deviceBean.value
        if (deviceInfo != null) {
            sendCommonKey(deviceInfo.ieee, deviceInfo.serialNo, key, value)
        }
    }

    /**
     * 发送空调红外控制指令，成功后同步本地状态
     * @param deviceId 设备ieee
     * @param remote_id 遥控器序列号
     * @param code 控制项（mode、temp、wind、power）
     * @param value 控制值
     */
    fun sendCommonKey(
        deviceId: String, remote_id: String, code: String, value: String
    ) {
        var map : HashMap<String, Any?> = HashMap()
        map.put("token", MMKVUtils.getInstance().getToken())
        map.put("deviceId", deviceId)
        map.put("remote_id", remote_id)
        // code and value are added only when both are non-empty; otherwise the request carries
        // just the token and the two ids.
        if(!TextUtils.isEmpty(code) && !TextUtils.isEmpty(value)){
            map.put("code", code)
            map.put("value", value)
        }
        request({ apiService.getTyCommonData("infrarCommandAC", map) }, {
            val result = JSONObject.parseObject(JSON.toJSONString(it))
            // The response is converted to JSON, and the command counts as successful only when it
            // has a boolean "result" that is true.
            if (result.containsKey("result") && result.getBooleanValue("result")) {
                // Only this type mirrors the sent value into local state at once; other types only
                // get a toast and keep their current values until a pushed status arrives.
                if(deviceType == "TYInfraredACPDM"){
                    Utils.showShort("操作成功")
                    when (code) {
                        "mode" -> {
                            if (!TextUtils.isEmpty(value) && value != chooseMode.value) chooseMode.value =
                                value
                        }
                        "temp" -> {
                            // value is parsed as a number here; "0" leaves the shown temperature
                            // unchanged.
                            val temp = value.toInt()
                            if (temp != 0 && temp.toString() != chooseTemperature.value) chooseTemperature.value =
                                temp.toString()
                        }
                        "wind" -> {
                            if (!TextUtils.isEmpty(value)) {
                                val windspeed = value.toInt()
                                if (chooseSpeed.value == null || windspeed != chooseSpeed.value) chooseSpeed.value =
                                    windspeed
                            }
                        }
                        "power" -> {
                            // "1" means on, and any other value means off.
                            if (chooseSwitch.value != "1".equals(value)) chooseSwitch.value =
                                "1".equals(value)
                        }
                    }
                }else{
                    Utils.showShort("发送成功")
                }
            } else {
                Utils.showShort("操作失败")
                if (deviceType == "TYInfraredACPDM") {
                    if(code == "temp"){
                        // re-post the current value so observers restore the displayed temperature
                        chooseTemperature.value = chooseTemperature.value
                    }
                }
            }
        }, {
            // Network or API errors only log and show the message, leaving every local value
            // unchanged.
            KLog.e("it.---" + it.errorMsg)
            Utils.showShort(it.errorMsg)
        }, true)
    }

    /**
     * Shows the loading dialog and then requests the current status, with ieee and serialNo taken
     * from deviceBean, which are null if it has not been posted.
     */
    fun getACStatus( ) {
        loadingChange.showDialog.value = ""
        val map: HashMap<String, Any?> = HashMap()
        map["token"] = MMKVUtils.getInstance().getToken()
        map["deviceId"] = deviceBean.value?.ieee
        map["remote_id"] = deviceBean.value?.serialNo
        request({ apiService.getTyCommonData("getInfrarStatus", map) }, {
            // The response is serialised to a string and read back as TuyaACStatusBean; a null
            // result leaves tyAcStatusData unchanged.
            var data =  GsonUtils.GsonToBean(GsonUtils.GsonString(it), TuyaACStatusBean::class.java)
            if(data!=null){
                tyAcStatusData.value = data
            }
            loadingChange.dismissDialog.value = false
        }, {
            KLog.e("it.---" + it.errorMsg)
            Utils.showShort(it.errorMsg)
        }, true)
    }

    fun removedMqListener(devId: String?) {
    }

}
