/*
 * View model for a floor-heating temperature panel that keeps its power state, target and current
 * temperature and humidity in LiveData. Those values change in two ways: pushed MQ messages go
 * through initMQ's callback into doMQ, and successful requests in controlDevice write the value
 * they sent. getDeviceInfo loads device details from the shared Tuya endpoint and posts them as a
 * TyDeviceInfoBean. Set deviceId, familyId, devType and lifecycle before calling initMQ or any
 * request, because each call reads them when it runs.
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
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import org.json.JSONObject
import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.common.CommonCallbacks

class DeviceFloorHeatingViewModel : BaseViewModel() {
    var lifecycle: Lifecycle? = null
    var deviceLiveData = MutableLiveData<DeviceRoughBean>()
    var tyDeviceInfoData = MutableLiveData<TyDeviceInfoBean>()
    var familyId = ""
    var deviceId = ""
    var devType = ""

    var isOpen = MutableLiveData<Boolean>()
    var deviceStatus = MutableLiveData<String>()
    /**
     * Placeholders shown until a message or control result arrives: "0" for the target temperature
     * and "--" for the readings.
     */
    var targetTempData= MutableLiveData<String>("0")
    var currentTempData= MutableLiveData<String>("--")
    var humidityData= MutableLiveData<String>("--")
    /**
     * 初始化mq
     */
    fun initMQ() {
        PageCommonManager.getInstance().bind(deviceId, lifecycle, CommonCallbacks().apply {
            onDispatch {
                // Accepts messages routed either to this device or to the family channel
                // "familyId_<familyId>"; doMQ then filters again by devId.
                if (deviceId == it.routingKey || "familyId_$familyId" == it.routingKey) {
                    doMQ(it.originalMsg)
                }
            }
        })
    }

    /**
     * 处理mq
     */
    fun doMQ(msg: String) {
        try {
            val jsonObject = JSONObject(msg)
            val alarmType = jsonObject.optString("alarmType")
            val alarmValue = jsonObject.optString("alarmValue")
            val opType = jsonObject.optString("opType")
            val devId = jsonObject.optString("devId")

            // Drops any message whose devId differs from this device. A missing devId reads as an
            // empty string, so it is dropped as well.
            if (deviceId != devId) {
                return
            }
            // Any other alarmType is ignored.
            when (alarmType) {
                "floor_heating" ->{
                     // toBoolean is true only for "true", ignoring case, so a value such as "1"
                     // turns the heating state off.
                     isOpen.value = alarmValue.toBoolean()
                }
                "temp_current" ->{
                        currentTempData.value = alarmValue
                }
                "temp" ->{
                        targetTempData.value = alarmValue
                }
                "humidity" ->{
                    humidityData.value = alarmValue
                }
            }
        } catch (e: Exception) {
            // Malformed JSON is logged and the message is skipped.
            KLog.e(e.message)
        }
    }

    /**
     * 移除mq监听
     */
    fun removedMqListener(devId: String?) {
    }

    /*设备详情*/
    fun getDeviceInfo() {
        val params = hashMapOf<String, Any?>()
        params["deviceId"] = deviceId
        params["deviceType"] = devType
        params["token"] = MMKVUtils.getInstance().token

        request(
            { apiService.getTyCommonData("deviceInfo", params) },
            {
                // Serializes the response back to JSON and parses it into TyDeviceInfoBean.
                val beanBean: TyDeviceInfoBean = GsonUtils.GsonToBean(
                    GsonUtils.GsonString(it),
                    TyDeviceInfoBean::class.java
                )

                tyDeviceInfoData.postValue(beanBean)
            },
        )
    }
    /**控制设备*/
    fun controlDevice(code : String,value :String) {
        // Sends nothing if either code or value is empty.
        if (TextUtils.isEmpty(code)||TextUtils.isEmpty(value)) return
        val params = hashMapOf<String, Any?>()
        params["deviceId"] = deviceId
        params["familyId"] = familyId
        params["token"] = MMKVUtils.getInstance().token

        val jSONArray = JSONArray()
        val jsonArrayItem = com.alibaba.fastjson.JSONObject()
        jsonArrayItem["code"] = code
        jsonArrayItem["value"] = value
        jSONArray.add(jsonArrayItem)
        // Sends one command as a JSON string, for example code "temp" and value "25" become
        // [{"code":"temp","value":"25"}].
        params["commandList"] = jSONArray.toJSONString()

        request(
            { apiService.getTyCommonData("control", params) },
            {
                Utils.showShort("控制成功")
                // Only floor_heating and temp update local state after success; other codes leave
                // it unchanged.
                if (code=="floor_heating"){
                    isOpen.value =  value.toBoolean()
                }else if (code=="temp"){
                    targetTempData.postValue(value)
                }
            },
        )
    }
}
