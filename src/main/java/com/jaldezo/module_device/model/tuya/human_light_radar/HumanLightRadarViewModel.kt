/*
 * Holds the live state for a human-presence and light sensor device screen. Presence and light
 * readings arrive two ways: getDeviceInfo fetches the device record over HTTP and updateToUI
 * copies the matching status codes into two LiveData fields, while initMQ listens for family
 * messages and doMQ applies command 252 updates to those same fields. initOnlineObserve separately
 * follows the device's online flag in the global home data flow. deviceBean must be set before
 * initOnlineObserve or initMQ, because both the online lookup and the message filter compare
 * against its deviceId.
 */
package com.jaldezo.module_device.model.tuya.human_light_radar

import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.TuyaStatusBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.SingleLiveEvent
import com.jaldezo.module_device.adapter.DeviceScenesPanelAdapter
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.WlMqttMessage
import sz.wl.module_mqtt.msg.common.CommonCallbacks
import sz.wl.module_mqtt.msg.common.CommonMqttApi

/**
 *  涂鸦   人体光照雷达
 */
class HumanLightRadarViewModel : BaseViewModel() {

    val toastLE = SingleLiveEvent<String>()
    var tyDeviceInfoBeanValue = MutableLiveData<TyDeviceInfoBean?>() //产品信息

    /**
     * The HTTP fetch and the message path both post here, so the most recent arrival from either
     * one wins.
     */
    var tyHumanStatusValue = MutableLiveData<String?>()
    var tyLightStatusValue = MutableLiveData<String?>()

    var deviceBean: DeviceRoughBean? = null
    var adapter: DeviceScenesPanelAdapter? = null

    //-------------------
    val ldOnline = MutableLiveData<Int>()
    /**
     * Collects for as long as viewModelScope lives. A home update that does not contain this
     * device posts nothing, so ldOnline keeps its last value.
     */
    fun initOnlineObserve() {
        //获取 在线状态
        viewModelScope.launch {
            // 监听全局首页数据变化
            GlobalDataManager.homeDataFlow.filterNotNull().map { allHomeDeviceBean ->
                val foundDevice = allHomeDeviceBean.deviceList.firstOrNull { rough ->
                    rough.deviceId == (deviceBean?.deviceId)
                }
                foundDevice
            }.collect { it ->
                it?.let {
                    // postValue allows updates from the collector's thread. Several rapid posts
                    // may reach observers only as the latest value.
                    ldOnline.postValue(it.online)
                }
            }
        }
    }

    val ldGetDeviceInfoSuc = MutableLiveData<Any>()

    //获取设备信息
    fun getDeviceInfo(deviceId: String, deviceType: String, onSuc: (() -> Unit)? = null) {
        // familyId comes from the stored login info, so it reflects whatever is saved at call
        // time.
        val familyAllInfo = MMKVUtils.getInstance().loginInfo
        val params = HashMap<String, Any>().apply {
            this["deviceId"] = deviceId
            this["familyId"] = (familyAllInfo.familyId)
            this["deviceType"] = (deviceType)
        }
        request({
            getApiService().getTyCommonData("deviceInfo", params)
        }, {
            // The response is turned back into JSON and parsed again, which converts the untyped
            // result into TyDeviceInfoBean.
            val rs = GsonUtils.GsonToBean(
                GsonUtils.GsonString(it), TyDeviceInfoBean::class.java
            )

            tyDeviceInfoBeanValue.postValue(rs)
            updateToUI(rs)

            // This carries no data and is posted after the state fields. The empty error lambda
            // means a failed request posts nothing and does not call onSuc.
            ldGetDeviceInfoSuc.postValue(Any())
            onSuc?.invoke()
        }, {
        }, true)


    }


    private fun updateToUI(tyDeviceInfoBean: TyDeviceInfoBean) {
        // Walks every status entry. Codes other than the two constants are ignored, and an
        // exception on one entry is logged while the loop continues.
        for (i in 0..<tyDeviceInfoBean.deviceVo.status.size) {
            val statusBean = tyDeviceInfoBean.deviceVo.status[i]

            try {
                if (Constant.HumanLightRadar.STATUS_CODE_PRESENCE_STATE == statusBean.code) {
                    tyHumanStatusValue.postValue(statusBean.value)
                } else if (Constant.HumanLightRadar.STATUS_CODE_LIGHT_SENSOR == statusBean.code) {
                    tyLightStatusValue.postValue(statusBean.value)
                }
            } catch (e: Exception) {
                KLog.e(e)
            }
        }
    }


    fun removedMqListener() {
    }

    //------------家庭 mq------------------------
    var lifeCycle: Lifecycle? = null
    /**
     * Set this and lifeCycle before initMQ, since bind receives both at call time.
     */
    var familyIdRoutingKey = ""
    fun initMQ() {
        PageCommonManager.getInstance().bind(familyIdRoutingKey, lifeCycle, CommonCallbacks().apply {
            onDispatch {
                try {
                    Log.i("module_mqtt", "SDFSDFSDFSDFSD-->${it.routingKey}-->" + it.originalMsg)

                    // The message is parsed here only to read devId. Messages for other devices,
                    // and messages that fail to parse, are dropped without any output.
                    val wlMqttMessage = GsonUtils.GsonToBean(
                        it.originalMsg, TuyaStatusBean::class.java
                    )
                    if (deviceBean?.deviceId == wlMqttMessage.devId) {
                        // doMQ parses the raw string again itself.
                        doMQ(it.originalMsg)
                        return@onDispatch
                    } else {
                        return@onDispatch
                    }
                } catch (e: Exception) {

                }

            }
        })
    }

    fun doMQ(msg: String) {
        try {
            val wlMqttMessage =
                GsonUtils.GsonToBean(msg, TuyaStatusBean::class.java)
            when {
                // Only command 252 is handled. alarmType picks which field receives alarmValue,
                // using the same codes that updateToUI matches on status entries.
                wlMqttMessage.cmd == CommonMqttApi.COMMON_252 -> {
                    //涂鸦
                    if (Constant.HumanLightRadar.STATUS_CODE_PRESENCE_STATE == wlMqttMessage.alarmType) {
                        tyHumanStatusValue.postValue(wlMqttMessage.alarmValue)
                    } else if (Constant.HumanLightRadar.STATUS_CODE_LIGHT_SENSOR == wlMqttMessage.alarmType) {
                        tyLightStatusValue.postValue(wlMqttMessage.alarmValue)
                    }
                }
                else -> {
                    return
                }
            }
        }catch (e:Exception){
            // A malformed message is printed and ignored, and both status fields keep their
            // previous values.
            e.printStackTrace()
        }

    }

}
