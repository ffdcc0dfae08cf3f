/*
 * Drives a device Wi-Fi setup screen. getQRCode posts the Wi-Fi credentials with the stored family
 * and member ids, and publishes the returned payload through qrData. initRabbitMq binds handlers
 * for message types 401 and 4 to a device id and lifecycle. The first message of either type with
 * ack 1 opens the lock scan route and sets isSkip, after which both handlers ignore every message.
 * Each message handled before that point is confirmed through feedback, so isSettingIn and
 * wifiName must be set before messages arrive.
 */
package com.jaldezo.module_device.model

import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.bean.LockCodeScanBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import org.greenrobot.eventbus.EventBus
import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.common.CommonCallbacks

class ConfigureCodeViewModel : BaseViewModel() {
    /**
     * Picks the navigation branch in both handlers, and only when true are the Wi-Fi name and
     * device refresh events posted.
     */
    var isSettingIn = false
    /**
     * Once true, both handlers return without navigating or confirming; nothing in this class sets
     * it back to false.
     */
    var isSkip = false
    val success: MutableLiveData<Boolean> = MutableLiveData(false)
    var timeProcess = 0
    var ivSuccess: ObservableField<Boolean> = ObservableField(false)
    var wifiName: String = ""
    var qrData: MutableLiveData<String> = MutableLiveData()
    var finish: MutableLiveData<Boolean> = MutableLiveData()
    fun initRabbitMq( deviceId: String?,lifecycle: Lifecycle) {
        PageCommonManager.getInstance().bind(
            deviceId, lifecycle,
            CommonCallbacks()
                .on(
                    401
                ) {
                    // The 401 handler parses before checking isSkip and reads ack and deviceId
                    // from the message wrapper. The type 4 handler reads them from the parsed bean
                    // instead.
                    val scanBean = JSON.parseObject(
                        it.originalMsg,
                        LockCodeScanBean::class.java
                    )
                    if (!isSkip) {
                        if (it.ack == 1) {
                            if (isSettingIn) {
                                // Only 401 passes linkWifiSuccess as true, in both branches; type
                                // 4 never sets it.
                                ARouter.getInstance().build("/device/DEVICE_LOCK_SCAN")
                                    .withString("deviceId", it.deviceId)
                                    . withBoolean("isSettingIn",isSettingIn)
                                    .withBoolean("linkWifiSuccess",true)
                                    .navigation()
                                // wifiName goes out as it stands at this moment, which is an empty
                                // string unless the caller assigned it.
                                EventBus.getDefault().post(EventBean(EventBean.REFRESH_WIFI_NAME,wifiName))
                                EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
                            } else {
                                ARouter.getInstance().build("/device/DEVICE_LOCK_SCAN")
                                    .withString("deviceId", it.deviceId)
                                    .withBoolean("linkWifiSuccess",true)
                                    .navigation()
                            }
                            isSkip = true
                        }
                        // Runs for every 401 message while isSkip is false, whatever its ack. A
                        // message with ack 0 is confirmed but does not navigate.
                        feedback(scanBean)
                    }
                }

                .on(4) {
                    if (!isSkip) {
                        val scanBean = JSON.parseObject(
                            it.originalMsg,
                            LockCodeScanBean::class.java
                        )
                        // Only ack 1 counts as success; any other value just gets a confirmation,
                        // and later messages are still handled.
                        if (scanBean.ack == 1) {
                            if (isSettingIn){
                                ARouter.getInstance().build("/device/DEVICE_LOCK_SCAN")
                                    .withBoolean("isSettingIn",isSettingIn).withString("deviceId",scanBean.deviceId)
                                    .navigation()
                                EventBus.getDefault().post(EventBean(EventBean.REFRESH_WIFI_NAME,wifiName))
                                EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
                            }else{
                                ARouter.getInstance().build("/device/DEVICE_LOCK_SCAN")
                                    .withString("deviceId", scanBean.deviceId).navigation()
                            }
                            isSkip = true
                        }
                        feedback(scanBean)
                    }

                })
    }

    @Synchronized
    fun getQRCode(wifiSsid: String, wifiPwd: String, detailType: String) {
        val map: HashMap<String, Any> = HashMap()
        map["wifiPwd"] = wifiPwd
        map["wifiSsid"] = wifiSsid
        map["familyId"] = MMKVUtils.getInstance().loginInfo.familyId
        map["detailType"] = detailType
        map["memberId"] = MMKVUtils.getInstance().userId
        request(
            { apiService.getQRCodeData(Utils.getRequestBody(map)) },
            {
                // The response is treated as an object when its string form holds both braces, and
                // then re-serialized with GsonUtils. A reply such as "abc" has neither, so it is
                // published unchanged.
                if (it.toString().contains("{") && it.toString().contains("}")) {
                    qrData.value = GsonUtils.GsonString(it)
                } else {
                    qrData.value = it.toString()
                }

            },
            { Utils.showShort(it.errorMsg) },
            false
        )
    }

    @Synchronized
    fun feedback(respondOrderBaseBean: LockCodeScanBean) {
        // The confirmation echoes the message's device id, detail type, trace id and cmd, with
        // vendor empty and every numeric parameter 0. Both callbacks are empty, so the outcome of
        // the call is not observed.
        val map: HashMap<String, Any> = HashMap()
        map["devId"] = respondOrderBaseBean.deviceId
        map["devType"] = respondOrderBaseBean.detailType
        map["vendor"] = ""
        map["traceId"] = respondOrderBaseBean.traceId
        map["cmd"] = respondOrderBaseBean.cmd
        map["paValue"] = 0
        map["paValue2"] = 0
        map["paValue3"] = 0
        map["paraNo"] = 0
        request(
            { apiService.appConfirm(Utils.getRequestBody(map)) },
            {},
            {},
            false
        )
    }
}
