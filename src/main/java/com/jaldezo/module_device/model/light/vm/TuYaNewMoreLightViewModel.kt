/*
 * Loads a light device's status entries and turns them into flags and LiveData that decide which
 * settings rows the page shows, then follows pushed MQTT messages to keep the power-on mode and
 * do-not-disturb values current. A group device is loaded through a server request, and a single
 * device through mLightControl. Both paths end in analysisData. The caller must set deviceId,
 * devType, lifecycle and mLightControl before calling initData.
 */
package com.jaldezo.module_device.model.light.vm

import android.text.TextUtils

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.TuyaStatusBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.bean.GroupDeviceInfoBean
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.LightControl

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.WlMqttMessage
import sz.wl.module_mqtt.msg.common.CommonCallbacks

class TuYaNewMoreLightViewModel:BaseViewModel(){
    private val TAG = "TuYaNewMoreLightViewModel"
    var mLightControl: LightControl? = null//设备控制对象
    var deviceLiveData = MutableLiveData<DeviceRoughBean>()
    var lifecycle:Lifecycle?=null
    /**
     * 家庭ID
     */
    var familyId = ""
    /**
     * 设备ID
     */
    var deviceId = ""
    var onMode = MutableLiveData<String>()
    var one = ObservableBoolean(false)
    var two = ObservableBoolean(false)
    var three = ObservableBoolean(false)
    var showNextLine = MutableLiveData<Boolean>()//是否展示第二行任务列表
    var alarm = ObservableBoolean(true)
    var twoShow = MutableLiveData<Boolean>()
    var devType = ""

    /**
     * When isGroup is true, devType and deviceId (sent as groupDeviceId) go to the server.
     * Otherwise mLightControl is asked, and nothing is loaded if it is null. initMQ runs straight
     * after the load starts, without waiting for it to finish.
     */
    fun initData(isGroup:Boolean){
        val map = HashMap<String, String>()
        if (isGroup){
            map["devType"] = devType
            map["groupDeviceId"] = deviceId
            request({
                apiService.groupDeviceInfo("groupDeviceInfo",Utils.getRequestBody(map))
            },{
                // The response is serialised back to JSON and parsed again as GroupDeviceInfoBean
                // so that its deviceInstructions can be read as typed status entries.
                val groupDeviceInfoBean:GroupDeviceInfoBean =

                    Gson().fromJson(GsonUtils.GsonString(it),object :TypeToken<GroupDeviceInfoBean>(){}.type)
                analysisData(groupDeviceInfoBean.deviceInstructions)
            },{
                Utils.showShort(it.errorMsg)
            })
        }else{
            mLightControl?.getDeviceInfo(object : OnResultCallback<TyDeviceInfoBean> {
                override fun onSuccess(data: TyDeviceInfoBean) {
                    if (data.deviceVo.status != null) {
                        analysisData(data.deviceVo.status)
                    }
                }

                override fun onError(errorCode: String, errorMessage: String) {
                    ToastUtils.showShort("错误码" + errorCode + ":" + errorMessage)
                }
            }, true)

        }
        initMQ()
    }

    /**
     * Entries with an empty value are skipped. Any one of the three gradient codes turns on
     * `three`. Flags are only ever set to true here, so a second call cannot hide a row that an
     * earlier call showed.
     */
    private fun analysisData(datas:List<TyDeviceInfoBean.DeviceVoBean.StatusBean>){
        for (bean in datas) {
            if (TextUtils.isEmpty(bean.value)) continue
            when (bean.code) {
                "switch_gradient" -> {//渐变
                    three.set(true)
                }
                "colour_gradi_time" -> {//彩光渐变时间
                    three.set(true)
                }
                "white_gradi_time" -> {//白光渐变时间
                    three.set(true)
                }
                "do_not_disturb" ->{//夜间免打扰
                    // toBoolean gives true only for "true" in any letter case, so "1" or "on"
                    // count as false.
                    twoShow.value = bean.value.toBoolean()
                }
                "power_memory_mode" -> {//灯光的上电模式
                    val value = bean.value
                    one.set(true)
                    onMode.value = value
                }
            }
        }
        // This check runs after the loop, so for this devType it hides the row even when
        // power_memory_mode was present.
        if ("TYLifudLight_zb" == devType) {
            one.set(false)
        }
        // Set to true even when the list held no matching entry.
        showNextLine.value = true
    }

    fun initMQ(){
        // The listener is bound by deviceId and tied to the given lifecycle.
        PageCommonManager.getInstance()
                .bind(deviceId, lifecycle, CommonCallbacks().apply {
                    onDispatch { msgWrap: WlMqttMessage ->
                        try {
                            if (msgWrap.originalMsg != null && msgWrap.originalMsg.isNotEmpty()) {
                                val bean = JSONObject.parseObject(msgWrap.originalMsg, TuyaStatusBean:: class.java)
                                // alarmType picks which field holds the new value.
                                when (bean.alarmType) {
                                    "power_memory_mode" -> {
                                        // A non-String alarmValue throws here, and the catch below
                                        // drops that message.
                                        val modeBinary = bean.alarmValue as String
                                        onMode.value = modeBinary
                                    }
                                    "do_not_disturb" ->{//夜间免打扰
                                        // Unlike the branch above, this reads bean.value. A null
                                        // value becomes the text "null", which gives false.
                                        twoShow.value = "${bean.value}".toBoolean()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // A parse or cast failure only prints the stack trace, and the
                            // LiveData keeps its previous value.
                            e.printStackTrace()
                        }
                    }
                })
    }

    fun removedMqListener(){
    }
}
