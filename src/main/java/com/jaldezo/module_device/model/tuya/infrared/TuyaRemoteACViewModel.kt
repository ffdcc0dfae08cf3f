/*
 * Acts as the view model for an infrared air-conditioner remote. It holds the chosen power, mode,
 * temperature and fan speed as LiveData for the screen, and keeps them in step with status
 * messages pushed for the device. It also sends key presses and status queries through the shared
 * API service. initMq subscribes with the current lifecycle. sendKey reads the device from
 * deviceBean, so deviceBean must be set before any key is sent.
 */
package com.jaldezo.module_device.model.tuya.infrared

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.module_device.bean.TuyaACStatusBean
import com.ralvenia.tuya.api.bean.TuyaStatus
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.common.CommonCallbacks

class TuyaRemoteACViewModel : BaseViewModel() {

    var lifecycle: Lifecycle? = null  //绑定MQTT消息的生命周期

    val cold = "0"     //制冷
    val wind = "3"     //制风
    val dry = "4"      //除湿
    val auto = "2"      //自动
    val hot = "1"      //制热
    var modeIndex: Int = -1
    val NO_TEMP = "--"
    var speedList: MutableList<String> = arrayListOf()

    var deviceBean: MutableLiveData<DeviceRoughBean> = MutableLiveData()   //设备
    var tyAcStatusData: MutableLiveData<TuyaACStatusBean> = MutableLiveData()   //空调状态
    var chooseMode: MutableLiveData<String> = MutableLiveData("")   //当前模式
    var chooseTemperature: MutableLiveData<String> = MutableLiveData("26")   //温度
    var chooseSwitch: MutableLiveData<Boolean> = MutableLiveData(false)       //开关
    var chooseSpeed: MutableLiveData<Int> = MutableLiveData(0)     //风速


    fun initMq(devId: String?) {
        // The lifecycle field is passed as it currently stands, so assign it before calling this.
        PageCommonManager.getInstance().bind(devId, lifecycle, CommonCallbacks().apply {
            onDispatch {
                //涂鸦下发
                val statusSet = JSON.parseObject(it.originalMsg, TuyaStatus::class.java)
                statusSet.status?.let { result ->
                    for (item in result) {
                        // The try sits inside the loop, so one bad item does not stop later items
                        // from being applied. A value of the wrong type fails its cast, and a
                        // non-numeric wind string fails toInt; either is printed and skipped.
                        try {
                            when (item.code) {
                                "power" -> {
                                    // Values are written only when they differ, so observers are
                                    // not notified again for a repeated state.
                                    if (chooseSwitch.value != item.value as Boolean) {
                                        chooseSwitch.value = item.value as Boolean
                                    }
                                }
                                "mode" -> {
                                    (item.value as String).let { mode ->
                                        if (!TextUtils.isEmpty(mode)) {
                                            if(mode != chooseMode.value)
                                            chooseMode.value = item.value as String
                                        }
                                    }

                                }
                                //风速
                                "wind" -> {
                                    (item.value as String).let { fs ->
                                        if (!TextUtils.isEmpty(fs)) {
                                            // For example, "2" becomes speed 2, while "high"
                                            // throws and is caught below.
                                            val i = fs.toInt()
                                            if (i != chooseSpeed.value) {
                                                chooseSpeed.value = i
                                            }
                                        }
                                    }
                                }
                                "temp" -> {
                                    (item.value as Int).let { temp ->
                                        if (temp != 0 && temp.toString() != chooseTemperature.value) {
                                            chooseTemperature.value = temp.toString()
                                        }
                                    }
                                }
                                else -> {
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
     * 发送空调按键
     * 入参 按键代码和值
     */
    fun sendKey(key: String,value:String) {
        // The !! throws if no device has been set. The device's ieee is sent as deviceId and its
        // serialNo as remote_id.
        val id: String = deviceBean.value!!.ieee
        val serId: String = deviceBean.value!!.serialNo
        sendCommonKey(id, serId, key,value)
    }

    fun sendCommonKey(deviceId: String, remote_id: String,  code: String, value: String) {
        val hashMap = HashMap<String, Any?>()
        hashMap["token"] = MMKVUtils.getInstance().token
        hashMap["deviceId"] = deviceId
        hashMap["remote_id"] = remote_id
        // Code and value are added only when both are non-empty; otherwise the request carries
        // only the token and ids.
        if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(value)) {
            //低级按键
            hashMap["code"] = code
            hashMap["value"] = value
        }
        request(
            block = { getApiService().getTyCommonData("infrarCommandAC",hashMap) },
            success = {
                // 请求成功
                val objectJson = JSONObject.parseObject(JSON.toJSONString(it))
                if (objectJson.containsKey("result")) {
                    if (objectJson.getBooleanValue("result")) {
                        Utils.showShort("发送成功")
                    }
                }
            }
        )
    }

    fun getACStatus() {
        val hashMap = HashMap<String, Any?>()
        hashMap["token"] = MMKVUtils.getInstance().token
        // Unlike sendKey, a missing device sends null ids instead of throwing.
        hashMap["deviceId"] = deviceBean.value?.deviceId
        hashMap["remote_id"] = deviceBean.value?.serialNo
        request(
            block = { getApiService().getTyCommonData("getInfrarStatus",hashMap) },
            success = {
                GsonUtils.GsonToBean(GsonUtils.GsonString(it), TuyaACStatusBean::class.java)?.let { status ->
                    tyAcStatusData.postValue(status)
                }
            }
        )
    }
}
