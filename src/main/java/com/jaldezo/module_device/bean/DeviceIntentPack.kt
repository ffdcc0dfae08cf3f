/*
 * Wraps a DeviceRoughBean list, which may be null, in one Serializable data class.
 */
package com.jaldezo.module_device.bean

import com.jaldezo.model_base.bean.DeviceRoughBean
import java.io.Serializable

data class DeviceIntentPack(var deviceList:List<DeviceRoughBean>?):Serializable
