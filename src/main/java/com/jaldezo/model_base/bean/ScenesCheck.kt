/*
 * Scene details kept as a mutable, Serializable bag of fields, so one object can travel whole
 * through Java serialization. Every field has a null or zero default, so a partly filled instance
 * is still valid.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

class ScenesCheck: Serializable {
    var sceneImg: String? = null
    var  sceneUuId:String?=null
    var sceneName: String? = null
    var sceneId: Long = 0
    var startTime: String? = null
    var endTime: String? = null
    var triggerMode: Int = 0
    var sceneAction: List<SceneAction>? = null

    var timeTasks: List<ScenesTimerBean>? = null

    var deviceSize: String? = null

    var familyId: String? = null

    var isAF = 0

    var typeAF = 0

    var roomId: String? = null
    var roomName: String? = null

    var shortCutRoomId: String? = null
    var shortCutName: String? = null
    var shortCutRoomName: String? = null



    /**
     * Output leaves out timeTasks and roomName. The string fields up to endTime, plus deviceSize
     * and familyId, sit in quotes, so a null prints as 'null'.
     */
    override fun toString(): String {
        return "ScenesCheck(sceneImg='$sceneImg', sceneUuId='$sceneUuId', sceneName='$sceneName', sceneId=$sceneId, startTime='$startTime', endTime='$endTime', triggerMode=$triggerMode, sceneAction=$sceneAction, deviceSize='$deviceSize', familyId='$familyId', isAF=$isAF, typeAF=$typeAF, roomId=$roomId, " +
                "shortCutRoomId=$shortCutRoomId, " +
                "shortCutName=$shortCutName, " +
                "shortCutRoomName=$shortCutRoomName" +
                ")"
    }


}
