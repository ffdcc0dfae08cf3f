/*
 * Lets Retrofit service methods return a Deferred. The factory claims only Deferred return types
 * and picks the inner type that Retrofit should decode. The adapter then enqueues the call and
 * completes the Deferred from its callback, and cancelling the Deferred cancels the call.
 */
package me.hgj.jetpackmvvm.network

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 让接口方法可以返回 Deferred<T>（得到 body，非 2xx 抛 HttpException）或 Deferred<Response<T>>；
 * Deferred 被取消时同时取消请求
 */
class CoroutineCallAdapterFactory private constructor() : CallAdapter.Factory() {

    companion object {
        @JvmStatic
        fun create() = CoroutineCallAdapterFactory()
    }

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try other factories for return types that are not Deferred.
        if (getRawType(returnType) != Deferred::class.java) return null
        require(returnType is ParameterizedType) { "Deferred return type must be parameterized as Deferred<Foo>" }
        val inner = getParameterUpperBound(0, returnType)
        // For Deferred<Response<User>>, responseType becomes User and the whole Response is
        // delivered; for Deferred<User>, User is decoded and only the body is delivered.
        return if (getRawType(inner) == Response::class.java) {
            require(inner is ParameterizedType) { "Response must be parameterized as Response<Foo>" }
            DeferredAdapter<Any>(getParameterUpperBound(0, inner), wrapResponse = true)
        } else {
            DeferredAdapter<Any>(inner, wrapResponse = false)
        }
    }

    private class DeferredAdapter<T>(private val type: Type, private val wrapResponse: Boolean) :
        CallAdapter<T, Deferred<Any?>> {

        override fun responseType() = type

        override fun adapt(call: Call<T>): Deferred<Any?> {
            val deferred = CompletableDeferred<Any?>()
            // A normal completion also runs this handler, but only a cancelled Deferred reaches
            // call.cancel.
            deferred.invokeOnCompletion { if (deferred.isCancelled) call.cancel() }
            call.enqueue(object : Callback<T> {
                override fun onFailure(call: Call<T>, t: Throwable) {
                    deferred.completeExceptionally(t)
                }

                override fun onResponse(call: Call<T>, response: Response<T>) {
                    when {
                        // When wrapping, error statuses still complete normally, so callers must
                        // check the Response themselves.
                        wrapResponse -> deferred.complete(response)
                        // A successful response with an empty body completes with null.
                        response.isSuccessful -> deferred.complete(response.body())
                        else -> deferred.completeExceptionally(HttpException(response))
                    }
                }
            })
            return deferred
        }
    }
}
