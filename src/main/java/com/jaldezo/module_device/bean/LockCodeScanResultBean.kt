/*
 * Mutable scan result holder with the same ack, cmd, id and time fields as LockCodeScanBean, plus
 * code, t and message, all defaulting to zero or empty.
 */
package com.jaldezo.module_device.bean

class LockCodeScanResultBean {
    var ack: Int = 0
    var cmd: Int = 0
    var detailType: String = ""
    var code: String = ""
    var t: String = ""
    var message: String = ""
    var deviceId: String = ""
    var traceId: String = ""
    var time: String = ""
}
