/*
 * Application subclass that is also its own ViewModelStoreOwner, so the AppViewModel it hands out
 * is shared by the whole app. Its constructor publishes instance. onCreate then sets up Ktx,
 * context, MMKV and ARouter, and registers the foreground tracker. Pages add and remove themselves
 * from a list that callers use to finish every page or to get the top one.
 */
package com.jaldezo.model_base.base

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.even.AppViewModel
import com.tencent.mmkv.MMKV
import me.hgj.jetpackmvvm.base.Ktx

/**
 * Lazy, so the ViewModel is built on first read and then cached; reading it before instance is set
 * throws UninitializedPropertyAccessException.
 */
val appViewModel: AppViewModel by lazy { BaseApplication.getAppViewModelInstance() }

/**
 * 应用入口：初始化 MMKV、路由和页面栈；隐私协议同意后由 SplashActivity 调用 initSDK()
 */
class BaseApplication : Application(), ViewModelStoreOwner {

    companion object {
        /** Java 读静态字段 instance，Kotlin 读属性或 getInstance() */
        @get:JvmName("instanceValue")
        lateinit var instance: BaseApplication

        @get:JvmName("contextValue")
        lateinit var context: Context

        @JvmStatic
        fun getInstance(): BaseApplication = instance

        @JvmStatic
        fun getContext(): Context = context

        @JvmStatic
        fun get_context(): Context = context

        /**
         * Each call goes through appViewModelStore, so the same AppViewModel comes back every time
         * rather than a new one.
         */
        @JvmStatic
        fun getAppViewModelInstance(): AppViewModel = ViewModelProvider(
            instance, ViewModelProvider.AndroidViewModelFactory(instance)
        )[AppViewModel::class.java]
    }

    private val appViewModelStore = ViewModelStore()

    override val viewModelStore: ViewModelStore
        get() = appViewModelStore

    /** BaseActivity 创建时加入、销毁时移除 */
    private val activities = mutableListOf<Activity>()

    init {
        // 清单里的广播接收者在构造时就读 instance（如 JPReceiver），早于 onCreate
        instance = this
    }

    override fun onCreate() {
        super.onCreate()
        Ktx.init(this)
        // context is set only here, so getContext() before onCreate throws, unlike instance, which
        // the constructor sets.
        context = applicationContext
        MMKV.initialize(this)
        ARouter.init(this)
        registerActivityLifecycleCallbacks(ForegroundActivityLifecycleCallbacks())
    }

    /** 同意隐私协议后初始化第三方 SDK */
    fun initSDK() {
    }

    /** 雄迈摄像头 SDK，进入其设备页前初始化 */
    fun initXmCameraSdk() {
    }

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    /** 关闭所有页面（如退出登录） */
    fun clearActivity() {
        // Iterating a copy keeps finish() callbacks that call removeActivity from changing the
        // list mid-loop; clear() then drops any entries still left.
        activities.toList().forEach { it.finish() }
        activities.clear()
    }

    /**
     * last() throws NoSuchElementException when no page is registered; use currentActivityOrNull
     * when the list may be empty.
     */
    fun currentActivity(): Activity = activities.last()

    fun currentActivityOrNull(): Activity? = activities.lastOrNull()
}
