/*
 * Abstracts a server reply so callers can check success and read its data, code and message; each
 * property just forwards to its abstract method.
 */
package me.hgj.jetpackmvvm.network

/**
 * 服务器返回数据的基类，由项目的返回类实现这四个方法，request 据此判断成功与否。
 * 也可按属性读：isSucces、responseData、responseCode、responseMsg。
 */
abstract class BaseResponse<T> {

    abstract fun isSucces(): Boolean

    abstract fun getResponseData(): T

    abstract fun getResponseCode(): String

    abstract fun getResponseMsg(): String

    val isSucces: Boolean
        /**
         * JvmName keeps each getter from clashing with the abstract method that has the same JVM
         * signature.
         */
        @JvmName("isSuccesValue") get() = isSucces()

    val responseData: T
        @JvmName("responseDataValue") get() = getResponseData()

    val responseCode: String
        @JvmName("responseCodeValue") get() = getResponseCode()

    val responseMsg: String
        @JvmName("responseMsgValue") get() = getResponseMsg()
}
