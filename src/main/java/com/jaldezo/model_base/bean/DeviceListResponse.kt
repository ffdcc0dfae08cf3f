/*
 * Both device lists default to empty but may still be null.
 */
package com.jaldezo.model_base.bean

data class DeviceListResponse(
  val deviceList: List<DeviceRoughBean>? = emptyList(),
  val notRoomDeviceList: List<DeviceRoughBean>? = emptyList()
)
