@file:JvmName("NetWorkApiKt")

package com.jaldezo.model_base.net

import com.jaldezo.model_base.constant.ApiService

/**
 * Client for BASE_URL, built once on first access.
 */
val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetWorkApi.instance.getApi(
        ApiService::class.java, ApiService.BASE_URL
    )
}

/**
 * Client for LS_URL, built once on first access.
 */
val apiService1: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetWorkApi.instance.getApi1(
        ApiService::class.java, ApiService.LS_URL
    )
}

/**
 * The same client as [apiService], for callers that ask for it by function.
 */
@JvmName("apiServiceClient")
fun getApiService(): ApiService = apiService
