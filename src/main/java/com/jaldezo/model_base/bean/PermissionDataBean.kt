/*
 * Bundles device, scene and room lists into one Serializable value; only roomList must be
 * supplied.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

data class PermissionDataBean(

    val deviceList: List<DeviceRoughBean>? = null,
    val sceneList: List<SceneBean>? = null,
    val roomList: List<RoomBean>,

    ):Serializable{

    data class SceneBean(

        val createTime: String? = "",
        val deviceSize: Any? = null,
        val editFlag: Any? = null,
        val familyId: Long = 0,
        val isInvalid: Any? = null,
        val orderNumRoomScene: Any? = null,
        val orderNumScene: Any? = null,
        val roomId: String = "",
        val roomName: String = "",
        val sceneId: Long = 0,
        val sceneImg: String = "",
        val sceneName: String = "",
        val typeAF: String = "",
        val uuid: String = ""

    ):Serializable{
        /**
         * Declared in the body, so it is left out of equals, hashCode, copy and toString, and
         * starts false on each instance.
         */
        var isCheck:Boolean = false
    }

}
