package com.jaldezo.start

import com.tencent.mmkv.MMKV
import standin.cloud.CloudServer

/**
 * What the host does before the app's first backend call: starts the backend stand-in and its MQTT broker (once per JVM,
 * since ApiService reads its base URL once per class loader) and points the app at them through its own developer
 * setting, as DevSelectPopup stores it ("key_develop_mode"), plus the broker port that ApiService.getMQUrl reads.
 */
object StartHost {
    fun pointAppAtLocalServers(): CloudServer {
        // Paho's MqttAndroidClient binds its MqttService: let Robolectric run the real bound service.
        System.setProperty("robolectric.bindRealServices", "true")
        CloudServer.startOnce()
        val cloud = CloudServer.get()
        MMKV.defaultMMKV()!!.encode("key_develop_mode", cloud.baseUrl)
        MMKV.defaultMMKV()!!.encode("key_develop_mq_port", cloud.mqttPort.toString())
        return cloud
    }
}
