/*
 * Bundles scene devices with rooms; deviceList may be null, roomList is required.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

data class SceneDeviceDataBean(var deviceList: MutableList<SceneDevice>? = null, var roomList: MutableList<RoomBean>):Serializable
