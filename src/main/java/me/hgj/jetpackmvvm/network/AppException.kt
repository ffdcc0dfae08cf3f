package me.hgj.jetpackmvvm.network

/**
 * 请求失败：errCode 与 errorMsg 给界面用，errorLog 是详细原因（服务器的 msg 或异常信息）
 */
class AppException : Exception {

    var errorMsg: String
    var errCode: Int = 0
    var errorLog: String?

    constructor(errCode: Int, error: String?, errorLog: String? = "") : super(error) {
        this.errorMsg = error ?: Error.UNKNOWN.value
        this.errCode = errCode
        this.errorLog = errorLog ?: this.errorMsg
    }

    constructor(error: Error, e: Throwable?) : super(e) {
        errCode = error.code
        errorMsg = error.value
        errorLog = e?.message
    }
}
