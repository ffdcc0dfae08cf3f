/*
 * Holds a bound-device count alongside mutable device and room lists.
 */
package com.jaldezo.model_base.bean

data class DeviceGateWay(
  val bindDevCount: Int,
  val deviceList: MutableList<DeviceRoughBean>,
  val roomList: MutableList<RoomBean>
)
