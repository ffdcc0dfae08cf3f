package com.jaldezo.model_base.bean

/**
 * Flags like hasRead and stressStatus are strings, so they are compared as text rather than
 * booleans.
 */
class RecordBean {
    var timestamp: Long = 0

    /**
     * 单双人
     * sgl单人，dbl双人
     */
    var authMode: String = ""

    /**
     * 设备id
     */
    var devId: String = ""

    /**
     * 用户id
     */
    var devUserId: String = ""

    /**
     * 用户id 2
     */
    var devUserId2: String = ""

    /**
     * 用户名
     */
    var devUserNote: String = ""

    /**
     * 用户名 2
     */
    var devUserNote2: String = ""

    /**
     * 是否已经点击过此条消息
     */
    var hasRead: String = ""

    var id: String = ""

    /**
     * close 关锁
     * open 开锁
     */
    var opType: String = ""

    /**
     * 胁迫
     */
    var stressStatus: String = ""

    /**
     * 开锁方式
     * remote  远程开锁
     * fp	  指纹开锁
     * manual	室内开锁
     * indoor	室内开锁
     * pwd	    密码开锁
     * rf	    遥控开锁
     * card	卡片开锁
     * eye	虹膜开锁
     * face 人脸开锁
     */
    var unlockMode: String = ""
    var unlockMsg: String = ""

    var imgOrientation: String = ""

     var unlockMsgType: String = ""


    var content: String = ""

    /**
     * 获取开锁方式
     * */
    fun getOpenLockType(): String {
        val s: String
        // Codes match exactly and case-sensitively, and any unlisted code gives 未知开锁. Only fp and
        // pwd check stressStatus, where only "true" marks duress.
        s = when (unlockMode) {
            "remote" -> "远程开锁"
            "fp" -> if (stressStatus == "true") "胁迫指纹开锁"
            else "指纹开锁"

            "rf_ble" -> "遥感开锁"
            "manual" -> "室内开锁"
            "indoor" -> "室内开锁"
            "pwd" -> if (stressStatus == "true") "胁迫密码开锁"
            else "密码开锁"
            "rf" -> "遥感开锁"
            "card" -> "卡片开锁"
            "eye" -> "虹膜开锁"
            "vena" -> "指静脉开锁"
            "face" -> "人脸开锁"
            else -> "未知开锁"
        }
        // The suffix applies to every mode. For example, fp with authMode dbl gives 指纹开锁(双人), and
        // any other authMode adds nothing.
        return s + if (authMode == "dbl") "(双人)" else ""
    }

}
