/*
 * Mutable scan message fields, each defaulting to zero or an empty string.
 */
package com.jaldezo.module_device.bean

class LockCodeScanBean {
    var ack: Int = 0
    var cmd: Int = 0
    var detailType: String = ""
    var traceId: String = ""
    var time: String = ""
    var deviceId: String = ""
}
