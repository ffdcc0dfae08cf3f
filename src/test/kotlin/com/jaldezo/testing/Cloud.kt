package com.jaldezo.testing

import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.util.MMKVUtils
import com.ralvenia.tuya.api.device.TuyaDeviceManager
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.callback.OnResultCallback
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import standin.cloud.CloudServer
import sz.wl.module_mqtt.MqttSdk
import sz.wl.module_mqtt.config.MqttConfig
import sz.wl.module_mqtt.config.StaticCredentialsProvider
import sz.wl.module_mqtt.util.MqttDataUtil

/** The app's MQTT client, logged in as the current member, on the stand-in broker (as the main shell starts it); it waits until the client is connected (see [waitFor]). */
fun startAppMqtt(clockStepMs: Long = 0) {
    val login = MMKVUtils.getInstance().getLoginInfo()
    MqttSdk.getInstance().init(RuntimeEnvironment.getApplication()) { cb ->
        cb.onSuccess(MqttConfig.Builder()
            .serverUri("tcp://127.0.0.1:" + CloudServer.get().mqttPort)
            .clientId(MqttDataUtil.getClientId("android", login.memberId))
            .credentials(StaticCredentialsProvider(MqttDataUtil.getUserName(login.memberId), login.token.toCharArray()))
            .autoReconnect(false).keepAliveSec(60).connectTimeoutSec(10).build())
    }
    MqttSdk.getInstance().start()
    assertTrue("the app's MQTT connection is up", waitFor(clockStepMs) { MqttSdk.getInstance().isConnected() })
}

/** A Tuya device's data points as the app's Tuya wrapper reads them from the cloud (waiting as [waitFor] does). */
fun cloudPoints(device: DeviceRoughBean, clockStepMs: Long = 0): Map<String, String> {
    var info: TyDeviceInfoBean? = null
    TuyaDeviceManager.getInstance().getGeneralControl(device.deviceId, device.devType)
        .getDeviceInfo(object : OnResultCallback<TyDeviceInfoBean> {
            override fun onSuccess(data: TyDeviceInfoBean) {
                info = data
            }

            override fun onError(code: String, error: String) {}
        }, false)
    assertTrue(waitFor(clockStepMs) { info != null })
    return info!!.deviceVo.status.associate { it.code to it.value }
}
