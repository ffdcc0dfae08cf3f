/*
 * Maps any throwable from a request onto an AppException of one Error kind, so callers handle a
 * single type; an AppException passes through unchanged.
 */
package me.hgj.jetpackmvvm.network

import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.net.ssl.SSLException

/**
 * 把请求中的异常归类成 AppException
 */
object ExceptionHandle {

    /**
     * HTTP error statuses count as network errors here. A null input falls to the else branch and
     * yields an unknown error with a null log.
     */
    @JvmStatic
    fun handleException(e: Throwable?): AppException = when (e) {
        is AppException -> e
        is HttpException, is ConnectException, is UnknownHostException -> AppException(Error.NETWORK_ERROR, e)
        is JsonParseException, is JSONException, is ParseException, is MalformedJsonException ->
            AppException(Error.PARSE_ERROR, e)
        is SocketTimeoutException -> AppException(Error.TIMEOUT_ERROR, e)
        is SSLException -> AppException(Error.SSL_ERROR, e)
        else -> AppException(Error.UNKNOWN, e)
    }
}
