/*
 * Holds a failed request as a code, a message for the screen and a log: one constructor takes a
 * server's code and message, with null falling back to the unknown-error text, and the other takes
 * an Error kind and its cause.
 */
package me.hgj.jetpackmvvm.network

/**
 * 请求失败：errCode（服务器的 code，如 "A0230"）与 errorMsg 给界面用，errorLog 是详细原因（服务器的 msg 或异常信息）
 */
class AppException : Exception {

    var errorMsg: String
    var errCode: String = ""
    var errorLog: String?

    constructor(errCode: String, error: String?, errorLog: String? = "") : super(error) {
        this.errorMsg = error ?: Error.UNKNOWN.value
        this.errCode = errCode
        this.errorLog = errorLog ?: this.errorMsg
    }

    constructor(error: Error, e: Throwable?) : super(e) {
        errCode = error.code.toString()
        errorMsg = error.value
        errorLog = e?.message
    }
}
