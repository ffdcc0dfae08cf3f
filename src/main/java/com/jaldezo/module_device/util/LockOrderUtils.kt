/*
 * Builds lock commands as insertion-ordered maps with a shared header: cmd, ack 0, devType, devId,
 * vendor, the user id as a string, a sequence number and a time in whole seconds. Each builder
 * draws a fresh seqId from a counter kept in MMKV, so every call advances it even if the order is
 * never sent. Four builders return the map for the caller to serialize; peopleCountSetOrder
 * returns the string from GsonUtils.GsonString.
 */
package com.jaldezo.module_device.util

import com.jaldezo.model_base.util.AES256Util
import com.jaldezo.model_base.util.MMKVUtils

/**
 * 门锁指令组装：指令经 api/aigang/protocol/sendMessage 由云端转发给门锁（message 为指令对象），
 * 字段与 bean/LockSendOrderBaseBean 相同（cmd、ack、devType、devId、vendor、appUser、seqId）。
 */
object LockOrderUtils {

    /** 门锁参数设置指令号；门锁以 115（参数更新）应答 */
    const val CMD_PARAM_SET = 114

    /** 参数号 13：门锁猫眼摄像头的 Wi-Fi（应答的 paValue 为摄像头序列号） */
    const val PARA_XM_CAMERA_WIFI = 13

    /** 参数号：重启门锁（X50 Pro 以 114 指令经门锁协议下发，其余经 sendMessage 转发） */
    const val PARA_REBOOT = 0x99

    private const val SEQ_ID = "seq_id"

    /** 指令序号 1..255 循环，与 LockSendOrderBaseBean 共用同一计数 */
    private fun nextSeqId(): Int {
        // Reads the last number stored, or 0 when none is stored, and adds one; for example, a
        // stored 41 gives 42.
        var seq = MMKVUtils.getInstance().getInt(SEQ_ID, 0) + 1
        // After 255 the next value is 0 and then 1: a stored 255 gives 256, which becomes 0 and is
        // stored.
        if (seq > 255) seq = 0
        // The new value is persisted before it is returned, so the sequence continues across app
        // restarts.
        MMKVUtils.getInstance().putInt(SEQ_ID, seq)
        return seq
    }

    /** 把 Wi-Fi 名称和密码发给门锁，由门锁转给它的猫眼摄像头联网（旧门具蓝牙配网页） */
    @JvmStatic
    fun xmCameraWifiSetOrderToObject(ssid: String, pwd: String, devId: String, devType: String, vendor: String): Any {
        // linkedMapOf keeps insertion order, so the fields come out in the order listed here.
        return linkedMapOf<String, Any?>(
            "cmd" to CMD_PARAM_SET,
            "ack" to 0,
            "devType" to devType,
            "devId" to devId,
            "vendor" to vendor,
            "appUser" to MMKVUtils.getInstance().getUserId().toString(),
            "seqId" to nextSeqId(),
            "paraNo" to PARA_XM_CAMERA_WIFI,
            "ssid" to ssid,
            "pwd" to pwd,
            "time" to System.currentTimeMillis() / 1000
        )
    }

    /** 重启门锁（设备设置页的“重启设备”） */
    @JvmStatic
    fun lockRebootOrder(devId: String?, devType: String?, vendor: String?): Any {
        // Uses the same header as the Wi-Fi order; only paraNo marks it as a reboot. Nullable ids
        // go in as given, so a null devId is stored as a null entry.
        return linkedMapOf<String, Any?>(
            "cmd" to CMD_PARAM_SET,
            "ack" to 0,
            "devType" to devType,
            "devId" to devId,
            "vendor" to vendor,
            "appUser" to MMKVUtils.getInstance().getUserId().toString(),
            "seqId" to nextSeqId(),
            "paraNo" to PARA_REBOOT,
            "time" to System.currentTimeMillis() / 1000
        )
    }

    /** 打开门锁猫眼摄像头（拓邦视频接通后发给门锁）的指令号，与接听指令相同 */
    const val CMD_OPEN_CAMERA = 0x1201

    /** 远程开锁指令号；门锁以 82（远程开锁结果）应答 */
    const val CMD_REMOTE_OPEN_LOCK = 81

    /** 让门锁打开（open 为 1）或关闭（0）它的猫眼摄像头 */
    @JvmStatic
    fun sendOpenXmCameraOrder(devId: String?, devType: String?, vendor: String?, open: Int): Any {
        // open goes into paValue unchecked; the builder does not limit it to 0 or 1.
        return linkedMapOf<String, Any?>(
            "cmd" to CMD_OPEN_CAMERA,
            "ack" to 0,
            "devType" to devType,
            "devId" to devId,
            "vendor" to vendor,
            "appUser" to MMKVUtils.getInstance().getUserId().toString(),
            "seqId" to nextSeqId(),
            "paValue" to open,
            "time" to System.currentTimeMillis() / 1000
        )
    }

    /**
     * 远程开锁指令：密码以设备 id 为密钥 AES 加密（与 devLockOpen 接口相同的加密），第二个密码可无；
     * 拓邦门锁的指令标上拓邦平台号 1（与拓邦 token 请求的 platform 相同）
     */
    @JvmStatic
    fun remoteOpenLockOrder(isTuoBan: Boolean, devId: String?, devType: String?, vendor: String?, pwd1: String?, pwd2: String?): Any {
        // The header is built first and the optional fields are appended later, so they follow
        // "time" in the map.
        val order = linkedMapOf<String, Any?>(
            "cmd" to CMD_REMOTE_OPEN_LOCK,
            "ack" to 0,
            "devType" to devType,
            "devId" to devId,
            "vendor" to vendor,
            "appUser" to MMKVUtils.getInstance().getUserId().toString(),
            "seqId" to nextSeqId(),
            "passwd" to AES256Util.encrypt(pwd1, devId),
            "time" to System.currentTimeMillis() / 1000
        )
        // A null pwd2 leaves out the "passwd2" key entirely rather than storing null.
        if (pwd2 != null) order["passwd2"] = AES256Util.encrypt(pwd2, devId)
        if (isTuoBan) order["platform"] = 1
        return order
    }
    /** 人数统计设置（cmd 由调用方给出）：paValue 为开关（1 开 0 关），paValue2 为人数，paValue3 为附加参数 */
    @JvmStatic
    fun peopleCountSetOrder(cmd: Int, devId: String?, devType: String?, vendor: String?, setNumber: Int, isOpen: Int, paramValue2: Int): String {
        // paValue2 takes setNumber and paValue3 takes paramValue2, so the parameter order differs
        // from the map order.
        return com.jaldezo.model_base.util.GsonUtils.GsonString(linkedMapOf<String, Any?>(
            "cmd" to cmd,
            "ack" to 0,
            "devType" to devType,
            "devId" to devId,
            "vendor" to vendor,
            "appUser" to MMKVUtils.getInstance().getUserId().toString(),
            "seqId" to nextSeqId(),
            "paValue" to isOpen,
            "paValue2" to setNumber,
            "paValue3" to paramValue2,
            "time" to System.currentTimeMillis() / 1000
        ))
    }
}
