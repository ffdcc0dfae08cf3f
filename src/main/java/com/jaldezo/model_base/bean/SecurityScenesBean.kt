/*
 * Holds one scene, with its name, image, time window, room placement, sort orders and its list of
 * SecurityDevice actions. uuid is private with explicit accessors, so that a null value reads as a
 * string. equals and hashCode use the same subset of fields, so beans that are equal also hash
 * alike.
 */
package com.jaldezo.model_base.bean

class SecurityScenesBean {

    var createTime: String? = null


    var sceneImg: String? = null


    var sceneName: String? = null

    var sceneId: Long = 0



    var startTime: String? = null


    var endTime: String? = null


    /**
     * Kept private so reads go through getUuid and its fallback, while toString reads the raw
     * value.
     */
    private var uuid: String? = null
    var isAF = 0
    var editFlag = 0
    /**
     * deviceSize is a non-null String defaulting to "0", so equals and hashCode use it without a
     * null check.
     */
    var deviceSize = "0"


    var status: String? = null


    var isChange: String? = null

    var groupDevice = 0
    var isInvalid = false
    var orderNumRoomScene = 0
    var orderNumScene = 0


    var roomId: String? = null


    var roomName: String? = null


    var deviceIds: String? = null
    var triggerMode = 0
    /**
     * Compared in equals through the list's own equality; SecurityDevice does not override equals,
     * so two lists match only when they hold the same device instances in the same order.
     */
    var sceneAction: List<SecurityDevice>? = null

    var devType: String? = null

    /**
     * Example: after setUuid(null), getUuid() returns the four-letter string "null"; after
     * setUuid("abc") it returns "abc". A stored "null" and an unset uuid therefore read the same.
     */
    fun getUuid(): String? {
        return uuid ?: "null"
    }

    fun setUuid(uuid: String?) {
        this.uuid = uuid
    }

    override fun toString(): String {
        return "Scenes{" +
                "createTime='" + createTime + '\'' +
                ", sceneImg='" + sceneImg + '\'' +
                ", sceneName='" + sceneName + '\'' +
                ", sceneId=" +sceneId +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", uuid='" + uuid + '\'' +
                ", isAF=" +isAF +
                ", editFlag=" +editFlag +
                ", deviceSize='" + deviceSize + '\'' +
                ", status='" + status + '\'' +
                ", isChange='" + isChange + '\'' +
                ", groupDevice=" +groupDevice +
                ", isInvalid=" +isInvalid +
                ", orderNumRoomScene=" +orderNumRoomScene +
                ", orderNumScene=" +orderNumScene +
                ", roomId='" + roomId + '\'' +
                ", roomName='" + roomName + '\'' +
                ", deviceIds='" + deviceIds + '\'' +
                ", triggerMode=" +triggerMode +
                ", sceneAction=" + sceneAction +
                ", devType='" + devType + '\'' +
                '}'
    }


    /**
     * Needs the exact same runtime class, so an instance of a subclass never equals an instance of
     * this class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SecurityScenesBean

        // sceneName, sceneImg, createTime, startTime, endTime, uuid, editFlag, groupDevice,
        // isInvalid, roomName and devType are not compared, so two beans that differ only in those
        // fields are equal.
        if (sceneId != other.sceneId) return false
        if (isAF != other.isAF) return false
        if (deviceSize != other.deviceSize) return false
        if (status != other.status) return false
        if (isChange != other.isChange) return false
        if (orderNumRoomScene != other.orderNumRoomScene) return false
        if (orderNumScene != other.orderNumScene) return false
        if (roomId != other.roomId) return false
        if (deviceIds != other.deviceIds) return false
        if (triggerMode != other.triggerMode) return false
        if (sceneAction != other.sceneAction) return false

        return true
    }

    /**
     * Folds in the fields equals compares, with a multiplier of 31, so equal beans hash alike.
     * Null fields add 0, Int fields are added directly, and Long fields go through hashCode.
     * Overflow wraps silently.
     */
    override fun hashCode(): Int {

        // For sceneId 0 the Long hash is 0, so a bean with all defaults starts from 0.
        var result = sceneId.hashCode()
        result = 31*result + isAF
        result = 31*result + deviceSize.hashCode()
        result = 31*result + (status?.hashCode() ?: 0)
        result = 31*result + (isChange?.hashCode() ?: 0)
        result = 31*result + orderNumRoomScene
        result = 31*result + orderNumScene
        result = 31*result + (roomId?.hashCode() ?: 0)
        result = 31*result + (deviceIds?.hashCode() ?: 0)
        result = 31*result + triggerMode
        result = 31*result + (sceneAction?.hashCode() ?: 0)

        return result
    }



}
