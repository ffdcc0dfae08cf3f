/*
 * Holds the UI state of a Tuya temperature panel as LiveData and observable fields, and keeps it
 * in sync from MQ messages and HTTP responses. initMQ binds one channel keyed by the device id and
 * one keyed by the family id. Every message from either channel goes to doMQ, which parses it and
 * applies it only to this device. getDeviceInfo loads the full device record, and controlDevice
 * sends one command and copies it into the state when the request succeeds. deviceId, familyId,
 * devType and lifecycle must be set before these calls.
 */
package com.jaldezo.module_device.model.tuya.temp_panel

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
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
import java.util.HashMap
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.common.CommonCallbacks

class DeviceTempPanelViewModel:BaseViewModel() {

    var lifecycle: Lifecycle? =null
    var deviceLiveData = MutableLiveData<DeviceRoughBean>()
    var tyDeviceInfoData = MutableLiveData<TyDeviceInfoBean>()

    var familyId = ""
    var deviceId = ""
    var devType = ""

    var isOpen = MutableLiveData<Boolean>()

    /** 儿童锁 */
    var isChildLockOpen = MutableLiveData(false)

    /** 在线/离线 */
    var deviceStatus = MutableLiveData<String>()

    /** 模式code */
    var currentModeCode = MutableLiveData<String>()

    /** 模式名称 */
    var currentModeValue = MutableLiveData("智能")

    /** 冷暖切换 false:cold true:hot */
    var isHeat = MutableLiveData<Boolean>()

    /** 设置的温度数值 */
    var targetTempData = MutableLiveData<String>("0")

    /** 当前温度数值 */
    var currentTempData = ObservableField("0")

    /**
     * The text shown as the current temperature: a copy of currentTempData while the device is on,
     * otherwise "--".
     */
    var showCurrent = ObservableField("--")

    /** MQ订阅 */
    fun initMQ(){

        PageCommonManager
            .getInstance()
            .bind(deviceId, lifecycle, CommonCallbacks().apply {
                onDispatch {
                    // Both bindings use this filter, which compares against the familyId field
                    // rather than the MMKV family id used to subscribe below.
                    if (deviceId == it.routingKey || "familyId_${familyId}" == it.routingKey) {
                        doMQ(it.originalMsg)
                    }
                }
            })

        PageCommonManager
            .getInstance()
            .bind("familyId_${MMKVUtils.getInstance().familyId}", lifecycle, CommonCallbacks().apply {
                onDispatch {
                    if (deviceId == it.routingKey || "familyId_${familyId}" == it.routingKey) {
                        doMQ(it.originalMsg)
                    }
                }
            })
    }

    fun doMQ(msg:String?){
        try {
            val bean = GsonUtils.GsonToBean(msg, TuyaStatusBean::class.java)

            KLog.e("返回得数据---" + GsonUtils.GsonString(msg))

            // Family-wide messages also reach this point, so this check drops updates for other
            // devices.
            if (deviceId == bean.devId) {
                when (bean.opType) {
                    "switch" -> {
                        // toBoolean gives true only for "true" in any letter case; any other text
                        // gives false.
                        isOpen.value = bean.opValue.toBoolean()
                    }
                    "work_state" -> {
                        // A work_state value other than "hot" or "cold" leaves isHeat unchanged.
                        if ("hot" == bean.opValue){
                            isHeat.value = true
                        }else if("cold" == bean.opValue){
                            isHeat.value = false
                        }
                    }
                    "temp_set" -> {
                        targetTempData.value = bean.opValue
                    }
                    "temp_current" -> {
                        // The unit is stored with the number, so opValue "23" becomes "23℃".
                        currentTempData.set(String.format("%s℃", bean.opValue))
                    }
                    "mode" -> {
                        currentModeCode.value = bean.opValue
                    }
                    "child_lock" -> {
                        isChildLockOpen.value = bean.opValue.toBoolean()
                    }
                }

                // This runs after every matching message, whatever its opType. Switching off
                // blanks the display at once, and switching on shows the last stored reading.
                if (isOpen.value == true) {
                    showCurrent.set(currentTempData.get())
                }else{
                    showCurrent.set("--")
                }
            }
        }catch (e:Exception){
            // A failure is only logged, and the message is dropped.
            KLog.e(e.message)
        }

    }

    /** 获取设备详细信息 */
    fun getDeviceInfo(){
        val params = HashMap<String, Any>()
        params["deviceId"] = deviceId
        params["deviceType"] = devType
        params["token"] = MMKVUtils.getInstance().token

        request({ apiService.getTyCommonData("deviceInfo",params)},{
            // The response is turned into JSON and parsed again to convert it into
            // TyDeviceInfoBean. postValue allows this from any thread.
            tyDeviceInfoData.postValue(GsonUtils.GsonToBean(GsonUtils.GsonString(it), TyDeviceInfoBean::class.java))
        })

    }
    
    
    fun controlDevice(code:String,value:String){
        // An empty code or value sends nothing.
        if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(value)){
            val params = HashMap<String, Any>()
            params["deviceId"] = deviceId
            params["familyId"] = familyId
            params["token"] = MMKVUtils.getInstance().token

            val commandList = JSONArray()
            val command = JSONObject()
            command["code"] = code
            command["value"] = value
            commandList.add(command)
            // The payload is a JSON string holding one command, e.g.
            // [{"code":"temp_set","value":"26"}]. The value stays a string even for booleans.
            params["commandList"] = commandList.toJSONString()

            request({ apiService.getTyCommonData("control",params)},{
                Utils.showShort("控制成功")
                // The state changes only after a successful request. work_state has no branch here
                // and is updated only by MQ messages.
                when (code) {
                    "switch" -> {
                        isOpen.value = value.toBoolean()
                    }
                    "temp_set" -> {
                        targetTempData.postValue(value)
                    }
                    "mode" -> {
                        currentModeCode.postValue(value)
                    }
                    "child_lock" -> {
                        isChildLockOpen.value = value.toBoolean()
                    }
                }
            })
        }
        
    }
    
}
