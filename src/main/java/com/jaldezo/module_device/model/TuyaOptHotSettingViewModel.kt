/*
 * Listens for MQTT messages about one device, posts each status entry as a "code:value" string to
 * mqData, and reloads the bed device list when the message's cmd is one of four common commands.
 * save sends the chosen codes and values as a JSON body to modeSet, and getBedDeviceList fetches
 * smartBedInfo for the deviceId field. Assign lifecycle before calling initMQ, because the binding
 * uses it. Assign the deviceId field before any reload, because initMQ's argument does not set it.
 */
package com.jaldezo.module_device.model

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.common.CommonCallbacks
import java.util.TreeMap
import sz.wl.module_mqtt.msg.common.CommonMqttApi

class TuyaOptHotSettingViewModel : BaseViewModel() {

    /**
     * Each status entry in a message sets this in turn, so a message with several entries updates
     * it several times in a row.
     */
    var mqData: MutableLiveData<String> = MutableLiveData()
    var deviceId: String = ""
    var deviceList: MutableLiveData<List<DeviceRoughBean>> = MutableLiveData()
    var lifecycle: Lifecycle? = null

    fun initMQ(deviceId: String?) {
        deviceId?.let {
            PageCommonManager.getInstance().bind(it, lifecycle, CommonCallbacks().apply {
                onDispatch { msg ->
                    if (msg.routingKey.equals(it)) {
                        doMQ(msg.originalMsg)
                    }
                }
            })
        }
    }

    private fun doMQ(msg: String) {
        try {
            val json = JSON.parseObject(msg)
            val status = json.getJSONArray("status")
            if (status != null && status.size > 0) {
                val len = status.size
                for (i in 0 until len) {
                    // For example, the entry {"code":"temp","value":3} produces "temp:3".
                    val js = JSON.parseObject(status.get(i).toString())
                    val wlCode = js["code"].toString()
                    val wlCodeValue = js["value"].toString()
                    if (!TextUtils.isEmpty(wlCode) && !TextUtils.isEmpty(wlCodeValue)) {
                        mqData.value = "$wlCode:$wlCodeValue"
                    }
                }
            }
            // cmd is read even when the message has no status array, so a message with only a cmd
            // can still trigger a reload.
            val cmd = json.getInteger("cmd")
            if ((cmd != null && cmd == CommonMqttApi.COMMON_257) || (cmd != null && cmd == CommonMqttApi.COMMON_258) || (cmd != null && cmd == CommonMqttApi.COMMON_259) || (cmd != null && cmd == CommonMqttApi.COMMON_260)) {
                getBedDeviceList()
            }
        } catch (e: Exception) {
            KLog.e(e.message)
        }
    }

    /**
     * Only set to true, and only when save is called with needBack; nothing here resets it.
     */
    var saveResult: MutableLiveData<Boolean> = MutableLiveData()

    fun save(mapChoose: Map<*, *>, familyId: String?, deviceId: String?, needBack: Boolean) {
        // With an empty map, no request is sent and saveResult is left unchanged.
        if (mapChoose.isEmpty()) return
        val json = JSONObject()

        json.apply {
            try {
                put("deviceId", deviceId)
                put("familyId", familyId)
                val array = JSONArray()
                // Each map entry becomes {"wlCode": key, "value": value} in the commands array.
                for ((key, value) in mapChoose) {
                    val obj = JSONObject()
                    obj.put("wlCode", key)
                    obj.put("value", value)
                    array.add(obj)
                }
                put("commands", array)

                //构建请求体
                val MEDIA_TYPE_JSON = "application/json".toMediaTypeOrNull()
                // The fastjson object is serialized with GsonUtils rather than with fastjson
                // itself.
                val requestBody = RequestBody.create(MEDIA_TYPE_JSON, GsonUtils.GsonString(this))
                request({ getApiService().modeSet(requestBody) }, {
                    // When needBack is false, a successful save shows no toast and does not update
                    // saveResult.
                    if (needBack) {
                        Utils.showShort("保存成功")
                        saveResult.value = true
                    }
                }, { Utils.showShort(it.errorMsg) }, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getBedDeviceList() {
        val map = TreeMap<String, String>()
        // This reads the deviceId field; if it was never assigned, the request sends an empty
        // string.
        map["deviceId"] = deviceId
        request(
            { getApiService().smartBedInfo(map) },
            { deviceList.value = it },
            { Utils.showShort(it.errorMsg) },
            true
        )
    }

    override fun onCleared() {
        super.onCleared()
    }

}
