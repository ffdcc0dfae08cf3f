/*
 * Carries a single Bluetooth UI type code in a serializable data class.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

data class Featureui(
        val bluetoothUi: Int,//蓝牙UI类型
):Serializable
