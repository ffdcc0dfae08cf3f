/*
 * Bundles a device list, a scene list and a room id. Both classes replace the generated data-class
 * equality with hand-written equals and hashCode over matching field sets, so equal objects hash
 * alike. Each class leaves some of its constructor properties out of equality.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

/**
 * Equality and hash use only the two lists, not roomId, so two beans that differ only in roomId
 * compare equal.
 */
data class HomeDataBean(var deviceList: MutableList<DeviceRoughBean>, var sceneList: MutableList<SceneBean>,var roomId:Long) {
    data class SceneBean(//模式
        val createTime: String? = "", val deviceSize: Any? = null, val editFlag: Any? = null, val familyId: Long = 0, val isInvalid: Any? = null, // 1 删除
        val orderNumRoomScene: Any? = null, val orderNumScene: Any? = null, val roomId: String = "", val roomName: String = "", val sceneId: Long = 0, val sceneImg: String = "", val sceneName: String = "",
        val typeAF: String = "",
        val uuid: String = "",
         val roomOrderNum: Int = 0,
        var itemClickTime: Long = 0,
    ) : Serializable {
        /**
         * Declared in the body, so copy() and the componentN functions skip it, yet equals and
         * hashCode below include it.
         */
        var isCheck: Boolean = false

        /**
         * Compares every constructor property except roomOrderNum and itemClickTime, and also
         * compares isCheck. Any? fields use their own equals.
         */
        override fun equals(other: Any?): Boolean {

            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as SceneBean

            if (createTime != other.createTime) return false
            if (deviceSize != other.deviceSize) return false
            if (editFlag != other.editFlag) return false
            if (familyId != other.familyId) return false
            if (isInvalid != other.isInvalid) return false
            if (orderNumRoomScene != other.orderNumRoomScene) return false
            if (orderNumScene != other.orderNumScene) return false
            if (roomId != other.roomId) return false
            if (roomName != other.roomName) return false
            if (sceneId != other.sceneId) return false
            if (sceneImg != other.sceneImg) return false
            if (sceneName != other.sceneName) return false
            if (typeAF != other.typeAF) return false
            if (uuid != other.uuid) return false
            if (isCheck != other.isCheck) return false

            return true
        }

        /**
         * Folds the same fields as equals with the 31 multiplier, with nulls counting as 0.
         * Because isCheck is a var, toggling it changes the hash of an instance already held in a
         * hash set.
         */
        override fun hashCode(): Int {
            var result = createTime?.hashCode() ?: 0
            result = 31 * result + (deviceSize?.hashCode() ?: 0)
            result = 31 * result + (editFlag?.hashCode() ?: 0)
            result = 31 * result + familyId.hashCode()
            result = 31 * result + (isInvalid?.hashCode() ?: 0)
            result = 31 * result + (orderNumRoomScene?.hashCode() ?: 0)
            result = 31 * result + (orderNumScene?.hashCode() ?: 0)
            result = 31 * result + roomId.hashCode()
            result = 31 * result + roomName.hashCode()
            result = 31 * result + sceneId.hashCode()
            result = 31 * result + sceneImg.hashCode()
            result = 31 * result + sceneName.hashCode()
            result = 31 * result + typeAF.hashCode()
            result = 31 * result + uuid.hashCode()
            result = 31 * result + isCheck.hashCode()
            return result
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HomeDataBean

        // Lists match only with equal size and pairwise-equal elements in the same order.
        if (deviceList != other.deviceList) return false
        if (sceneList != other.sceneList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = deviceList.hashCode()
        result = 31 * result + sceneList.hashCode()
        return result
    }
}
