/*
 * Read-only MQTT client credentials, with an expireTime stored as a Long.
 */
package com.jaldezo.model_base.bean.mqtt

data class MqttBean(
    val clientId: String,
    val userName: String,
    val password: String,
    val expireTime: Long
)
