/*
 * Configures the OkHttp clients and the Retrofit builder that BaseNetworkApi uses to build API
 * services. The two client setups differ only in their header interceptor, MyHead or MyHead1. Both
 * setups use the same companion-level response cache and this instance's persistent cookie jar,
 * along with the same timeouts and logging. The Retrofit builder parses JSON with WlGsonUtils.gson
 * and adds a coroutine call adapter. One NetWorkApi exists per process, obtained through instance.
 */
package com.jaldezo.model_base.net

import com.blankj.utilcode.util.AppUtils
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.jaldezo.model_base.util.gson.WlGsonUtils
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import me.hgj.jetpackmvvm.network.CoroutineCallAdapterFactory
import me.hgj.jetpackmvvm.network.interceptor.logging.LogInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

class NetWorkApi : BaseNetworkApi() {
    //持久化Cookie
    val cookieJar: PersistentCookieJar by lazy {
        // Cookies are kept in memory by SetCookieCache and written through to SharedPreferences,
        // so they outlive an app restart.
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(appContext)
        )
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {

        return builder.apply {
            // Application interceptors run in the order they are added, so the logger sees each
            // request after MyHead has changed it.
            addInterceptor(MyHead())
            cache(httpCache)
            cookieJar(cookieJar)
            addInterceptor(
                LogInterceptor(
                    //log打印级别，决定了log显示的详细程度
                    if (AppUtils.isAppDebug()) LogInterceptor.Level.ALL else LogInterceptor.Level.NONE
                ))
            // Connecting may take up to 20 s, while each read or write gets 10 s.
            connectTimeout(20, TimeUnit.SECONDS)
            readTimeout(10, TimeUnit.SECONDS)
            writeTimeout(10, TimeUnit.SECONDS)
        }
    }


    override fun setHttpClientBuilder1(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        return builder.apply {
            // Identical to setHttpClientBuilder except for the header interceptor.
            addInterceptor(MyHead1())
            cache(httpCache)
            cookieJar(cookieJar)
            addInterceptor(
                LogInterceptor(
                    //log打印级别，决定了log显示的详细程度
                    if (AppUtils.isAppDebug()) LogInterceptor.Level.ALL else LogInterceptor.Level.NONE
                ))
            connectTimeout(20, TimeUnit.SECONDS)
            readTimeout(10, TimeUnit.SECONDS)
            writeTimeout(10, TimeUnit.SECONDS)
        }
    }

    /**
     * Every service built from this builder parses JSON with the shared WlGsonUtils.gson.
     */
    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        //设置Json转换器
        builder.addConverterFactory(GsonConverterFactory.create(WlGsonUtils.gson))
        //添加返回值为协程Deferred的适配器
        builder.addCallAdapterFactory(CoroutineCallAdapterFactory.create())

        return builder
    }

    companion object {
        // One response cache per process, shared by both client setups.
        private val httpCache: Cache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // The cache is capped at 10 * 1024 * 1024 = 10,485,760 bytes and stored under the
            // "lock" subfolder of the app cache directory.
            Cache(File(appContext.cacheDir, "lock"), (10 * 1024 * 1024).toLong())
        }

        /**
         * The synchronized lazy ensures that concurrent first calls still create only one
         * NetWorkApi.
         */
        val instance: NetWorkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetWorkApi()
        }
    }
}
