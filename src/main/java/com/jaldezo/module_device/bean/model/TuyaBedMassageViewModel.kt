/*
 * Links a bed massage device to MQTT pushes and backend HTTP calls, and publishes results through
 * LiveData. initMQ binds handlers for message types 257 to 260; each handler turns the message's
 * status array into "code:value" strings on mqData, then refetches bed info into deviceList.
 * controlDevice and save send commands through request, and save can report on saveResult.
 * getBedDeviceList reads the deviceId field, which the deviceId parameters of the other methods
 * don't set, so it must be assigned before the first push arrives.
 */
package com.jaldezo.module_device.bean.model

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.WlMqttMessage
import sz.wl.module_mqtt.msg.common.CommonCallbacks
import java.util.TreeMap

class TuyaBedMassageViewModel : BaseViewModel() {

    /**
     * Set once for each usable status entry, so a message with several entries emits several
     * values in order.
     */
    var mqData = MutableLiveData<String>()
    /**
     * Read only by getBedDeviceList; it stays empty unless a caller assigns it.
     */
    var deviceId = ""
    var deviceList = MutableLiveData<List<DeviceRoughBean>>()
    var saveResult = MutableLiveData<Boolean>()

    /**
     * 状态实时推送
     * */
    fun initMQ(deviceId: String?, lifecycle: Lifecycle) {
        // With a null id nothing is bound, so no push updates or list refreshes occur.
        if (deviceId == null) return
        PageCommonManager.getInstance().bind(deviceId, lifecycle, CommonCallbacks().apply {
            on(257) {
                logicStatus(it)
                getBedDeviceList()
            }
            on(258) {
                logicStatus(it)
                getBedDeviceList()
            }
            on(259) {
                logicStatus(it)
                getBedDeviceList()
            }
            on(260) {
                logicStatus(it)
                getBedDeviceList()
            }
        })
    }


    /**
     * 对接mq上报的数据
     * */
    private fun logicStatus(msg: WlMqttMessage) {
        try {
            val json = msg.originalMsg
            // Any parse or cast failure jumps to the catch below and is only logged, so a
            // malformed message is dropped.
            val testobject: JSONObject = JSON.parseObject(json)
            val functions: JSONArray? = testobject.getJSONArray("status")
            functions?.let {
                if (it.size > 0) {
                    for (i in 0 until it.size) {
                        val jsonString: String = it.get(i).toString()
                        val jsonobject = JSON.parseObject(jsonString)
                        // An entry {"code":"switch","value":true} yields "switch:true"; a missing
                        // key becomes the text "null", which passes the emptiness check.
                        val pban = jsonobject["code"].toString() + ""
                        val zhi = jsonobject["value"].toString() + ""
                        if (!TextUtils.isEmpty(pban) && !TextUtils.isEmpty(zhi)) {
                            mqData.value = "$pban:$zhi"
                        }
                    }
                }
            }
        } catch (e: Exception) {
            KLog.e(e.message)
        }
    }

    /**
     * 涂鸦设备控制
     * */
    fun controlDevice(deviceId: String, familyId: String, code: String?, value: String?) {
        // Without both a code and a value no request is sent.
        if (code.isNullOrEmpty() || value.isNullOrEmpty())return
        val map = TreeMap<String, String>()
        map["deviceId"] = deviceId
        map["familyId"] = familyId
        // The command list is a JSON array string holding one object, for example
        // [{"code":"mode","value":"2"}].
        val jsonArray = JSONArray()
        val jsonObject = JSONObject()
        jsonObject["code"] = code
        jsonObject["value"] = value
        jsonArray.add(jsonObject)
        val dps = jsonArray.toJSONString()
        map["commandList"] = dps
        KLog.e("ddddddddddddddd", "上送参数=$map")
        request(
            { apiService.controlTyDevice(map) },
            { Utils.showShort(appContext.getString(R.string.edit_success)) },
            { Utils.showShort(it.errorMsg) },
            true
        )

    }

    /**
     * 获取床的信息
     * */
    fun getBedDeviceList() {
        val map = TreeMap<String, String>()
        map["deviceId"] = deviceId
        request(
            { apiService.smartBedInfo(map) },
            { deviceList.value = it },
            { Utils.showShort(it.errorMsg) },
            true
        )
    }

    /**
     * 自定义模式保存
     * */
    fun save(mapChoose: Map<*, *>, familyId: String?, deviceId: String?, needBack: Boolean) {
        // An empty selection sends nothing and leaves saveResult unchanged.
        if (mapChoose.isEmpty()) {
            return
        }
        val data = JSONObject()
        try {
            data["deviceId"] = deviceId
            data["familyId"] = familyId

            val array = JSONArray()
            mapChoose.forEach { (name, value) ->
                val item = JSONObject()
                // Each map entry becomes {"wlCode": key, "value": value}, in the map's iteration
                // order.
                item.set("wlCode", name)
                item.set("value", value)
                array.add(item)
            }
            data.set("commands", array)

            // The fastjson object is serialized with Gson, not with its own toJSONString.
            val body = RequestBody.create("application/json".toMediaTypeOrNull(), GsonUtils.GsonString(data))
            request(
                { apiService.modeSet(body) },
                {
                    // With needBack false a success is silent and saveResult is not set.
                    if (needBack) {
                        Utils.showShort("保存成功")
                        saveResult.value = true
                    }
                },
                { Utils.showShort(it.errorMsg) },
                true
            )
        } catch (e: Exception) {
            // Failures while building the body are printed, and no request is made.
            e.printStackTrace()
        }
    }

    /**
     * Adds nothing beyond the base class; the MQTT binding is tied to the lifecycle passed to
     * initMQ, not to this view model.
     */
    override fun onCleared() {
        super.onCleared()
    }
}
