package com.jaldezo.model_base.bean

/**
 * No field has a default, so callers must pass the count and both lists, even when empty.
 */
data class DeviceGateWay(
  val bindDevCount: Int,
  val deviceList: List<DeviceRoughBean>,
  val roomList: List<RoomBean>
)
