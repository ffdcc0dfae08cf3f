/*
 * Backs a robot-cleaner control screen with LiveData that the UI observes. Device status arrives
 * as MQTT messages: initMQ subscribes through PageCommonManager, and doMQ turns each message into
 * a suction label, moving flag, mode, battery level, online flag and status note. controlDevice
 * builds a JSON command list, posts it through getTyCommonData("control"), and records the sent
 * value in modeState, which doMQ later reads so that a manual direction overrides incoming status.
 * deviceId (and familyId for control) must be set before initMQ, getDeviceInfo or controlDevice
 * run, since each reads them at call time.
 */
package com.jaldezo.module_device.model.tuya.clean_robot

import android.text.TextUtils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.TuyaStatusBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean

import java.util.HashMap

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

import org.json.JSONException

import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.common.CommonCallbacks
import sz.wl.module_mqtt.msg.common.CommonMqttApi

class DeviceGLPCleanMainViewModel:BaseViewModel() {
    var deviceLiveData = MutableLiveData<DeviceRoughBean>()
    var tyDeviceInfoData = MutableLiveData<TyDeviceInfoBean>()
    var familyId: String = ""
    var deviceId: String = ""
    /**
     * Starts at "-1", which matches no modeArray entry; controlDevice compares it with "standby"
     * to decide whether a "stop" command is sent.
     */
    var modeIndexData = MutableLiveData<String>()
    /**
     * Holds the last value passed to controlDevice, set before the request, whether or not the
     * request succeeds.
     */
    var modeState = MutableLiveData<String>()
    var directionControlArray = arrayOf(
        "backward",
        "turn_left",
        "turn_right",
        "stop",
        "forward"
    )
    /**
     * Indexes used elsewhere: 1 smart, 2 spiral, 3 single, 4 wall_follow, 5 chargego.
     */
    var modeArray = arrayOf(
        "standby",
        "smart",
        "spiral",
        "single",
        "wall_follow",
        "chargego",
        "sleep"
    )
    var suctionNameArray = arrayOf("回充中", "充电中")
    /**
     * Set to 2 whenever controlDevice sends spiral or single, alongside the "strong" suction
     * command.
     */
    private var suctionIndex = 0
    var suctionName = MutableLiveData<String>()
    var deviceStatus = MutableLiveData<String>()
    var electricityValue = MutableLiveData<String>()
    var isMoveLiveData = MutableLiveData<Boolean>()
    var isMuteLiveData = MutableLiveData<Boolean>()

    var toast = MutableLiveData<String>()

    /**
     * Receives the requestSuccess flag from each control reply.
     */
    var state: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * currentCode and currentValue are updated only after a reply to a command whose code contains
     * "mode".
     */
    var currentCode: String? = null
    var currentValue: String? = null

    init {
        modeIndexData.value = "-1"
        isMoveLiveData.value = false
        isMuteLiveData.value = false
        suctionName.value = suctionNameArray[0]
        currentCode = null
        currentValue = null
    }

    fun getSuctionIndex(): Int {
        return suctionIndex
    }

    fun setSuctionIndex(suctionIndex: Int) {
        this.suctionIndex = suctionIndex
    }

    /**
     * Messages whose routingKey differs from the current deviceId are ignored; the binding follows
     * the given lifecycle.
     */
    fun initMQ(lifecycle: Lifecycle) {
        PageCommonManager.getInstance().bind(deviceId, lifecycle, CommonCallbacks().apply {
            onDispatch { message ->
                if (deviceId == message.routingKey) {
                    doMQ(message.originalMsg)
                }
            }
        })
    }
    /**
     * Any parse failure or null along the way throws into the empty catch, so the rest of that
     * message is dropped. modeState has no initial value until controlDevice runs; a null there
     * is treated as no manual direction.
     */
    fun doMQ(msg: String?) {
        try {
            val bean = GsonUtils.GsonToBean(
                msg,
                TuyaStatusBean::class.java
            ) as TuyaStatusBean
            if (!TextUtils.isEmpty(bean.alarmValue)){
                toast.value = bean.alarmValue
            }
            // 手动方向控制时直接显示为清扫中
            if (modeState.value?.contains("turn_left") == true || modeState.value?.contains("turn_right") == true ||
                modeState.value?.contains("forward") == true || modeState.value?.contains("backward") == true){
                suctionName.value = "清扫中"
                modeIndexData.value = modeState.value
                isMoveLiveData.value = true
                return
            }
            if (bean.note?.contains("清扫") == true) {
                suctionName.value = bean.note
                isMoveLiveData.value = true
            } else if (bean.note?.contains("回充") == true) {
                suctionName.value = bean.note
                isMoveLiveData.value = true
            } else {
                // A null note makes suctionName null, which the next check treats as not
                // recharging.
                suctionName.value = bean.note
                isMoveLiveData.value = false
            }
            // Reads suctionName just set above, so a recharging note wins over opValue. Example:
            // note containing "回充" with opValue "smart" gives chargego.
            if (suctionName.value?.contains("回充") == true) {
                modeIndexData.value = modeArray[5]
            } else if (bean.opValue?.contains("smart") == true) {
                modeIndexData.value = modeArray[1]
            } else if (bean.opValue?.contains("wall") == true) {
                modeIndexData.value = modeArray[4]
            } else if (bean.opValue?.contains("spot") == true) {
                modeIndexData.value = modeArray[2]
            } else if (bean.note?.contains("清扫") == true) {
                modeIndexData.value = bean.opValue
            } else if (bean.note?.contains("待机") == true) {
                modeIndexData.value = bean.opValue
            } else if (bean.note?.contains("充电") == true) {
                modeIndexData.value = bean.opValue
            }
            // cmd 0x2a carries the battery value, COMMON_70 the online state, and COMMON_251 the
            // status note.
            if (0x2a == bean.cmd) {
                electricityValue.value = bean.value
            } else if (CommonMqttApi.COMMON_70 == bean.cmd) {
                if (deviceLiveData.value != null) {
                    // A null time throws into the catch, leaving online unchanged.
                    deviceLiveData.value!!.online = if (bean.time!! > 0) 1 else 0
                    // Reassigning the same object notifies observers, because changing its field
                    // alone does not.
                    deviceLiveData.value = deviceLiveData.value
                }
            } else if (CommonMqttApi.COMMON_251 == bean.cmd) {
                deviceStatus.value = bean.note
            }
        }catch (e: Exception){
        }
    }

    fun getDeviceInfo() {
        val hashMap = HashMap<String, Any?>()
        hashMap["deviceId"] = deviceId
        hashMap["deviceType"] = "TYRobotCleaner_wifi"
        hashMap["token"] = MMKVUtils.getInstance().token
        // The untyped response is serialized back to JSON and parsed as TyDeviceInfoBean.
        request(
            { apiService.getTyCommonData("deviceInfo", hashMap) },
            { t: Any? ->
                val bean: TyDeviceInfoBean =
                    GsonUtils.GsonToBean(
                        GsonUtils.GsonString(t),
                        TyDeviceInfoBean::class.java
                    )
                tyDeviceInfoData.value = bean
            },
            isShowDialog = true
        )
    }
    /**
     * 控制
     */
    fun controlDevice(
        code: String, value: String
    ) {
        // An empty code or value sends nothing and leaves modeState unchanged.
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(value)) {
            return
        }
        modeState.value=value
        val hashMap = HashMap<String, Any?>()
        hashMap["deviceId"] = deviceId
        hashMap["familyId"] = familyId
        hashMap["token"] = MMKVUtils.getInstance().token
        val array = JSONArray()
        // The base command is added when the current mode is standby, or when the value is not
        // "stop". Example: in "smart", value "stop" adds no direction entry, only mode standby and
        // switch_go false.
        if ("standby" == modeIndexData.value) {
            val jsonObject1 = JSONObject()
            jsonObject1["code"] = code
            jsonObject1["value"] = value
            array.add(jsonObject1)
        } else if ("stop" != value) {
            val jsonObject1 = JSONObject()
            jsonObject1["code"] = code
            jsonObject1["value"] = value
            array.add(jsonObject1)
        }
        // Spiral and single also add a "strong" suction command; suctionIndex changes before any
        // reply.
        if (value == modeArray[2] || value == modeArray[3]) {
            val jsonObject = JSONObject()
            jsonObject["code"] = "suction"
            jsonObject["value"] = "strong"
            suctionIndex = 2
            array.add(jsonObject)
        }
        // Example: "forward" builds [{direction_control, forward}, {mode, standby}, {switch_go,
        // true}].
        if ("direction_control" == code) {
            val jsonObject0 = JSONObject()
            jsonObject0["code"] = "mode"
            jsonObject0["value"] = "standby"
            array.add(jsonObject0)
            if ("stop" == value) {
                val jsonObject = JSONObject()
                jsonObject["code"] = "switch_go"
                jsonObject["value"] = "false"
                array.add(jsonObject)
            } else {
                val jsonObject = JSONObject()
                jsonObject["code"] = "switch_go"
                jsonObject["value"] =
                    "true"
                array.add(jsonObject)
            }
        }
        // The command list is sent as one JSON string field.
        hashMap["commandList"] = array.toJSONString()
        request(
            { apiService.getTyCommonData("control", hashMap) },
            { t: Any? ->
                try {
                    // A missing requestSuccess key is printed and leaves state unchanged, but the
                    // checks below still run.
                    val object_ = org.json.JSONObject(GsonUtils.GsonString(t))
                    state.value = object_.getBoolean("requestSuccess")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Substring checks: any code containing "mode" counts. The moving flag is true
                // unless the value contains "stop".
                if (code.contains("direction_control") || code.contains("mode")) {
                    if (code.contains("mode")){
                        currentCode = code
                        currentValue = value
                    }
                    isMoveLiveData.value = !value.contains("stop")
                }
                if (code.contains("voice_switch")) {
                    // toBoolean gives true only for "true", ignoring case; any other value mutes
                    // nothing.
                    isMuteLiveData.value = value.toBoolean()
                }
            },
            isShowDialog = true
        )
    }

    fun onOff(): Boolean {
        // Shows the offline message and returns false when the device's online flag is 0.
        if (deviceLiveData.value!!.online == 0) {
            Utils.showShort("设备离线")
            return false
        }
        return true
    }

    fun removedMqListener(deviceId: String) {

    }
}
