package com.jaldezo.module_device.bean

import sz.wl.module_mqtt.msg.WlMqttMessage

/**
 * 门锁升级上报（0xe2，226）：ack、bfb（进度百分比）、updType（升级模块）、state、version，
 * 与 MQTT 模块解析门锁消息所用的 WlMqttMessage 字段相同。
 */
typealias UpdateCameraBean = WlMqttMessage
