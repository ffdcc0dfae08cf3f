/*
 * Holds the state of a temperature panel screen for one device and keeps it current from three
 * sources: a BaseControl query fills tyDeviceInfoData, the shared home data flow feeds ldOnline,
 * and messages bound through PageCommonManager update the three switch LiveData values. Set
 * deviceId, familyId and lifecycle before calling initMQ or initOnlineObserve, because both match
 * incoming data against them. Switch values are posted rather than set, so messages may arrive on
 * any thread.
 */
package com.jaldezo.module_device.model.tuya.temp_panel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.TuyaStatus
import com.jaldezo.model_base.bean.TuyaStatusBean
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.BaseControl

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.common.CommonCallbacks

class TyMainTempPanelViewModel : BaseViewModel() {
    /**
     * Key used to bind the device listener and to pick this device out of messages and out of the
     * home device list.
     */
    var deviceId = ""
    var lifecycle: Lifecycle?=null
    var familyId = ""
    val ldOnline = MutableLiveData<Int>()

    var isDnOpen = MutableLiveData(false)

    //消防的开关状态
    var isXfOpen = MutableLiveData(false)

    //空调
    var isKtOpen = MutableLiveData(false)

    var mBaseControl: BaseControl? = null
    var deviceRoughBean = MutableLiveData<DeviceRoughBean>()
    var tyDeviceInfoData = MutableLiveData<TyDeviceInfoBean>()

    /**
     * Does nothing while mBaseControl is null; a failure is only logged, so tyDeviceInfoData keeps
     * its previous value.
     */
    fun getTyDeviceInfo() {
        mBaseControl?.getDeviceInfo(object : OnResultCallback<TyDeviceInfoBean> {
            override fun onSuccess(data: TyDeviceInfoBean) {
                tyDeviceInfoData.value = data
            }

            override fun onError(code: String, error: String) {
                KLog.d(javaClass.canonicalName, error)
            }
        }, false)
    }


    fun initMQ() {
        PageCommonManager.getInstance().bind(deviceId, lifecycle, CommonCallbacks().apply {
            onDispatch {
                if (deviceId == it.routingKey || "familyId_$familyId" == it.routingKey) {
                    doTyMQ(it.originalMsg)
                }
            }
        })
        // This binding uses the family id stored in MMKV, but its filter compares against the
        // familyId field, so family messages pass only when both hold the same value.
        PageCommonManager.getInstance()
            .bind("familyId_" + MMKVUtils.getInstance().familyId, lifecycle, CommonCallbacks().apply {
                onDispatch {
                    try {
                        if (deviceId == it.routingKey || "familyId_$familyId" == it.routingKey) {
                            doTyMQ(it.originalMsg)
                        }
                    } catch (e: java.lang.Exception) {

                    }
                }
            })
    }

    fun removedMqListener() {
    }

    /**
     * Each home update is searched for the entry whose deviceId matches; if none matches, nothing
     * is posted and ldOnline keeps its last value.
     */
    fun initOnlineObserve() {
        viewModelScope.launch {
            GlobalDataManager.homeDataFlow
                .filterNotNull()
                .map { home ->
                    home.deviceList.firstOrNull { it.deviceId == deviceId }
                }
                .collect { deviceBean ->
                    deviceBean?.let {
                        ldOnline.postValue(it.online)
                    }
                }
        }
    }

    /**
     * Example: devId equal to deviceId, alarmType dn_switch and alarmValue "true" posts true to
     * isDnOpen; other alarmValue text posts false and a missing one posts null. Messages for other
     * devices change no switch state.
     */
    fun doTyMQ(msg:String?){
        try {
            val tyMsg = GsonUtils.GsonToBean(msg,TuyaStatusBean::class.java)
            if(deviceId==tyMsg.devId){
                if ("kt_switch" == tyMsg.alarmType
                ) {
//                    空调开关
                    isKtOpen.postValue(tyMsg.alarmValue?.toBoolean())
                } else if ("dn_switch" == tyMsg.alarmType
                ) {
                    isDnOpen.postValue(tyMsg.alarmValue?.toBoolean())

                } else if ("xf_switch" == tyMsg.alarmType
                ) {
//                    消防开关
                    isXfOpen.postValue(tyMsg.alarmValue?.toBoolean())

                }else if ("switch_1" == tyMsg.alarmType
                ) {
                }

            }else if(msg?.contains("cmd")==true){
                val tsBean =
                    JSONObject.parseObject(msg, TuyaStatus::class.java)
                val statusList = tsBean.status
                if(deviceId==tyMsg.devId){
                    statusList?.forEach {

                    }
                }
            }
        }catch (e:Exception){
            // A message that fails to parse is printed and swallowed, leaving the switch LiveData
            // unchanged.
            e.printStackTrace()
        }

    }

}
