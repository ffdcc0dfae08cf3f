/*
 * Builds Retrofit service instances over two separately configured OkHttp clients. Subclasses
 * supply the setup for each client and a shared Retrofit setup. Each client is built lazily on
 * first use and then reused for every later service made from it.
 */
package me.hgj.jetpackmvvm.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * 网络请求构建器基类：子类配置 OkHttp（两套：setHttpClientBuilder / setHttpClientBuilder1）与 Retrofit，
 * getApi / getApi1 分别用这两套 OkHttpClient 生成接口实例
 */
abstract class BaseNetworkApi {

    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T = createApi(serviceClass, baseUrl, okHttpClient)

    fun <T> getApi1(serviceClass: Class<T>, baseUrl: String): T = createApi(serviceClass, baseUrl, okHttpClient1)

    /** 配置 getApi 用的 OkHttpClient */
    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    /** 配置 getApi1 用的 OkHttpClient */
    abstract fun setHttpClientBuilder1(builder: OkHttpClient.Builder): OkHttpClient.Builder

    /** 配置 Retrofit（转换器、适配器） */
    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder

    private val okHttpClient: OkHttpClient by lazy { setHttpClientBuilder(OkHttpClient.Builder()).build() }

    private val okHttpClient1: OkHttpClient by lazy { setHttpClientBuilder1(OkHttpClient.Builder()).build() }

    /**
     * Each call builds a new Retrofit with the given base URL and client, so only the OkHttpClient
     * is shared between services.
     */
    private fun <T> createApi(serviceClass: Class<T>, baseUrl: String, client: OkHttpClient): T =
        setRetrofitBuilder(Retrofit.Builder().baseUrl(baseUrl).client(client)).build().create(serviceClass)
}
