/*
 * Holds the state of a gas switch device screen as LiveData: switch state, device info, rough bean
 * and online status. Commands go through mBaseControl, so controlTyDevice and getTyDeviceInfo do
 * nothing until it is set. initMQ routes matching MQ messages to doTyMQ, which updates isOpen.
 * initOnlineObserve copies the matching device's online value from the global home data flow into
 * ldOnline. Set deviceId and familyId before calling either init method, because both filter by
 * them.
 */
package com.jaldezo.module_device.model.tuya.gas_switch

import android.text.TextUtils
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
import com.jaldezo.model_base.util.Utils
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.BaseControl
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.common.CommonCallbacks

class TyDeviceGasSwitchViewModel : BaseViewModel() {

    /**
     * Stays null until the caller assigns it, and every control or info request is skipped while
     * it is null.
     */
    var mBaseControl: BaseControl? = null

    var deviceRoughBean =
        MutableLiveData<DeviceRoughBean>()

    var tyDeviceInfoData = MutableLiveData<TyDeviceInfoBean>()

    //开关是否打开
    var isOpen = MutableLiveData<Boolean>(false)


    var deviceId = ""
    var familyId = ""
    val ldOnline = MutableLiveData<Int>()

    /**
     * 控制燃气装置开关
     */
    fun controlTyDevice(control: Boolean, code: String, value: String) {
        mBaseControl?.let {
            it.controlDevice3(code, value, object : OnResultCallback<Any> {
                override fun onSuccess(data: Any?) {
                    Utils.showLong("操作成功")
                    // isOpen changes only after the command succeeds. A failure leaves the last
                    // known state as it is.
                    isOpen.value = control
                }

                override fun onError(code: String, error: String) {
                    Utils.showLong("操作失败")
                }

            }, true)
        }
    }

    /**
     * 获取涂鸦设备详情
     */
    fun getTyDeviceInfo() {
        mBaseControl?.let {
            it.getDeviceInfo(object : OnResultCallback<TyDeviceInfoBean> {
                override fun onSuccess(data: TyDeviceInfoBean) {
                    tyDeviceInfoData.value = data
                }

                override fun onError(code: String, error: String) {
                    KLog.d(javaClass.canonicalName, error)
                }
            }, false)
        }
    }

    fun removedMqListener() {

    }

    fun initMQ(lifecycle: Lifecycle) {
        PageCommonManager.getInstance().bind(deviceId, lifecycle, CommonCallbacks().apply {
            onDispatch {
                // Accepts a message only when its routing key equals the device id or the family
                // key built from the familyId field.
                if (deviceId == it.routingKey || "familyId_${familyId}" == it.routingKey) {
                    doTyMQ(it.originalMsg)
                }
            }
        })

        // This binding key uses the family id stored in MMKVUtils, while the filter inside still
        // compares against the familyId field.
        PageCommonManager.getInstance()
            .bind("familyId_${MMKVUtils.getInstance().familyId}", lifecycle, CommonCallbacks().apply {
                onDispatch {
                    try {
                        if (deviceId == it.routingKey || "familyId_${familyId}" == it.routingKey) {
                            doTyMQ(it.originalMsg)
                        }
                    } catch (e: Exception) {
                    }

                }
            })
    }

    fun initOnlineObserve() {
        viewModelScope.launch {
            GlobalDataManager.homeDataFlow.filterNotNull()
                .map { it.deviceList.firstOrNull { it.deviceId == deviceId } }
                .collect {
                    // When the device is not in the list, ldOnline keeps its previous value.
                    if (it == null) return@collect
                    ldOnline.postValue(it.online)
                }
        }
    }

    fun doTyMQ(msg: String?) {
        try {
            val tyMessage = GsonUtils.GsonToBean(
                msg,
                TuyaStatusBean::class.java
            )
            // Handles only messages for this device. For alarmType "switch_1", isOpen becomes true
            // only when alarmValue is non-empty and contains "打开".
            if (deviceId == tyMessage.devId) {
                when (tyMessage.alarmType) {
                    "switch_1" -> {
                        isOpen.value =
                            (!TextUtils.isEmpty(tyMessage.alarmValue) && tyMessage.alarmValue?.contains(
                                "打开"
                            ) == true)
                    }
                }

            }
            // Messages containing "cmd" are also read as a status list. Each code starting with
            // "switch_" overwrites isOpen, so the last one wins: switch_1=true followed by
            // switch_2=false leaves false. A non-Boolean value also gives false.
            if (msg?.contains("cmd") == true) {
                val tuyaStatus =
                    JSONObject.parseObject(msg, TuyaStatus::class.java)
                // This device check reuses the devId from the first parse, not from tuyaStatus.
                if (deviceId == tyMessage.devId) {
                    tuyaStatus.status?.forEach {
                        if (it.code?.startsWith("switch_") == true) {
                            isOpen.value = it.value == true
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any parse failure is only printed and leaves state unchanged. If the first parse
            // throws, the "cmd" branch is skipped as well.
            e.printStackTrace()
        }
    }
}
