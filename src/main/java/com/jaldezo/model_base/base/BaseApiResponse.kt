/*
 * Adapts the server's reply to the network library's BaseResponse: success needs code to equal
 * "200" exactly, and the message falls back from msg to message to an empty string.
 */
package com.jaldezo.model_base.base

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 服务器返回数据的基类：{"code":"200","msg":"...","data":...}
 * code 为字符串，"200" 表示成功
 */
data class BaseApiResponse<T>(
    val code: String = "",
    val msg: String? = null,
    val message: String? = null,
    val data: T
) : BaseResponse<T>() {

    override fun isSucces() = code == "200"

    override fun getResponseData() = data

    override fun getResponseCode() = code

    override fun getResponseMsg() = msg ?: message ?: ""
}
