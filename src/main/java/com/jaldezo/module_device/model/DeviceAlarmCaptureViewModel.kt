/*
 * Holds the alarm-capture settings state for one device. init copies the alarm switch and record
 * time into observable fields, works out the protocol type, decides whether the cloud storage
 * state must be fetched, and subscribes to MQTT lock messages for the page's lifecycle.
 * sendLockSetOrder posts a parameter change to the server, and the LOCK_SETTING message that
 * follows dismisses the loading dialog and, for parameter 12, reports success or failure. init
 * must run first, with a non-null device, because deviceInfo is lateinit and is assigned only
 * there.
 */
package com.jaldezo.module_device.model

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.CloudStateBean
import com.jaldezo.model_base.bean.DeviceType
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import sz.wl.module_mqtt.msg.PageLockManager
import sz.wl.module_mqtt.msg.lock.LockCallbacks
import sz.wl.module_mqtt.msg.lock.LockMqttApi

class DeviceAlarmCaptureViewModel : BaseViewModel() {
    /**
     * Keeps init's argument even when it is null, while deviceInfo is assigned only for a non-null
     * one.
     */
    var deviceInfocapabilityBean: NbDeviceBeanV2?=null
    lateinit var deviceInfo: NbDeviceBeanV2
    var isNeedCloud = false
    var isNeedRefreshCloud: Boolean = false

    val modelValue = ObservableInt(0)

    val showModel_1 = ObservableBoolean(false)

    val isShowLine = MutableLiveData(false)

    /**
     * Stays 0 until a cloud state response arrives; getDevState sets 1 when videoModeFlag is false
     * or the response is null, and 3 otherwise. init sets 3 directly when no cloud check is
     * needed.
     */
    var openCloud: Int = 0

    /** Cloud storage state */
    var state: MutableLiveData<CloudStateBean> = MutableLiveData()

    /**
     * Defaults to "AF" until init replaces it with the value from DeviceType.getProtocolType.
     */
    var protocolType = "AF"
    val captureDuration = MutableLiveData(10)
    val showDuration = ObservableBoolean(false)

    fun init(deviceInfo: NbDeviceBeanV2?, lifecycle: Lifecycle) {
        this.deviceInfocapabilityBean=deviceInfo
        if (deviceInfo != null) {
            this.deviceInfo = deviceInfo

            initRabbitMq(deviceInfo.uuid, lifecycle)

            modelValue.set(deviceInfo.alarmSwitch)
            this.protocolType = DeviceType.getProtocolType(deviceInfo.source, deviceInfo.devType)
            // Cloud storage is needed for AF devices with video, or for any device with 360, WJA
            // camera or Pl support, or with Haidai support whose detailType contains none of S60,
            // P50 or S922. For example, a Haidai device whose detailType contains "P50" falls
            // through to false.
            this.isNeedCloud =
                if (this.protocolType == "AF" && deviceInfo.capabilityBean.isSupportVideo) { // 是否需要云储存
                    true
                } else if (deviceInfo.capabilityBean.isSupport360) {
                    true
                } else if (deviceInfo.capabilityBean.isSupportWJACamera) {
                    true
                } else if (deviceInfo.capabilityBean.isSupportPl) {
                    true
                } else if (deviceInfo.capabilityBean.isSupportHaidai
                    && !deviceInfo.detailType.contains("S60")
                    && !deviceInfo.detailType.contains("P50")
                    && !deviceInfo.detailType.contains("S922")
                ) {
                    true
                } else {
                    false
                }
            if (this.isNeedCloud) {
                getDevState(deviceInfo.uuid)
            } else {
                this.openCloud = 3
            }

            this.captureDuration.value = deviceInfo.alarmRecordTime
            // Runs after modelValue and protocolType are set, because getShowDuration reads both.
            this.showDuration.set(getShowDuration(this.modelValue.get()))

            // AF devices show model 1 unless they support linkage; other protocols show it only
            // with video or TuoBan support.
            if (protocolType == "AF") {
                if (!deviceInfo.capabilityBean.isSupportLinkLs) {
                    showModel_1.set(true)
                }
            } else {
                if (deviceInfo.capabilityBean.isSupportVideo || deviceInfo.capabilityBean.isSupportTuoBan) {
                    showModel_1.set(true)
                }
            }
        }
        // Also runs for a null device, so isShowLine stays false in that case.
        isShowLine.value = showModel_1.get()
    }

    private fun initRabbitMq(deviceId: String, life: Lifecycle) {

        // Binds by uuid, but each handler only acts when the message's devId matches
        // deviceInfo.deviceId.
        PageLockManager.getInstance().bind(
            deviceId, life, LockCallbacks().apply {
                on(LockMqttApi.LOCK_SETTING) { msg ->
                    if (msg.devId == deviceInfo.deviceId) {
                        loadingChange.dismissDialog.postValue(false)
                        // The dialog is dismissed for every parameter, but a toast appears only
                        // for parameter 12: an ack of 1 shows success and any other value shows
                        // failure.
                        val ack = msg.ack == 1

                        if (12 == msg.paraNo) {
                            if (ack) {
                                Utils.showLong("设置成功")
                            } else {
                                Utils.showLong("设置失败")
                            }
                        }

                    }
                }
                on(LockMqttApi.LOCK_ACTIVE_STATUS) { msg ->
                    if (msg.devId == deviceInfo.deviceId) {
                        // A non-zero time marks the device online; zero marks it offline.
                        if (msg.time != 0L) {
                            deviceInfo?.online=1
                        } else {
                            deviceInfo?.online=0
                        }
                    }
                }
            }
        )
        // Same callbacks for the user-scoped device id
        val sonDeviceId=MMKVUtils.getInstance().userId.toString()+"_"+deviceInfo?.deviceId
        // Binds the same handlers a second time under the key userId_deviceId, so messages sent to
        // either key reach this page.
        PageLockManager.getInstance().bind(
            sonDeviceId, life, LockCallbacks().apply {
                on(LockMqttApi.LOCK_SETTING) { msg ->
                    if (msg.devId == deviceInfo.deviceId) {
                        loadingChange.dismissDialog.postValue(false)
                        val ack = msg.ack == 1

                        if (12 == msg.paraNo) {
                            if (ack) {
                                Utils.showLong("设置成功")
                            } else {
                                Utils.showLong("设置失败")
                            }
                        }

                    }
                }
                on(LockMqttApi.LOCK_ACTIVE_STATUS) { msg ->
                    if (msg.devId == deviceInfo.deviceId) {
                        if (msg.time != 0L) {
                            deviceInfo?.online=1
                        } else {
                            deviceInfo?.online=0
                        }
                    }
                }
            }
        )
    }

    /**
     * Sends a device parameter; the alarm record time is added when [isChangeTime] is set.
     */
    fun sendLockSetOrder(
        paraNo: Int,
        isChangeTime: Boolean = false,
        value: Int = modelValue.get(),
        value2: Int = 0
    ) {
        // Utils.getRequestBody turns this map into the request body. By default, value is the
        // current modelValue.
        val m = HashMap<String, Any>()
        m["devId"] = deviceInfo.uuid
        m["devType"] = deviceInfo.type
        m["vendor"] = deviceInfo.vendorName
        m["paraNo"] = paraNo
        m["paValue"] = value
        m["paValue2"] = value2
        // Adds the record time only when asked, so plain switch changes leave it out of the
        // request.
        if (isChangeTime) m["alarmRecordTime"] = captureDuration.value!!
        // The success branch does nothing here; the user sees the result through the LOCK_SETTING
        // handler, which dismisses the "设置中..." dialog.
        request({ getApiService().setDeviceParams(Utils.getRequestBody(m)) }, {

        }, {
            // Failures with an empty error message show no toast.
            if (!TextUtils.isEmpty(it.errorMsg)) {
                Utils.showLong(it.errorMsg)
            }
        }, true, "设置中...")

    }


    /**
     * Get cloud storage state for this device.
     */
    fun getDevState(deviceId: String) {
        request({ getApiService().openState(deviceId) }, {
            if (it != null) {
                // Serialises the response to JSON and parses it back to convert it to
                // CloudStateBean.
                state.value = GsonUtils.GsonToBean(GsonUtils.GsonString(it), CloudStateBean::class.java)
                openCloud = if (state.value?.videoModeFlag == false) 1 else 3
            } else {
                // A null response is treated as expired storage.
                state.value = CloudStateBean().apply { expire = 1 }
                openCloud = 1
            }
        }, {}, true)
    }

    /**
     * True only when the switch value is 1 on an AF device with video, WJA camera, Pl or Haidai
     * support. For example, a value of 0 or a non-AF protocol gives false.
     */
    fun getShowDuration(it: Int): Boolean =
        if (it == 1 && protocolType == "AF" && (
                    deviceInfo!!.capabilityBean.isSupportVideo
                            || deviceInfo!!.capabilityBean.isSupportWJACamera
                            || deviceInfo!!.capabilityBean.isSupportPl
                            || deviceInfo!!.capabilityBean.isSupportHaidai
                    )
        )
            true
        else
            false
}
