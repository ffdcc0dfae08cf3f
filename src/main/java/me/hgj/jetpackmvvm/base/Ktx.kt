/*
 * Keeps the Application in a static field. On init, it hooks activity lifecycle callbacks so that
 * KtxActivityManger's list follows created and destroyed activities, then starts network
 * monitoring. init must run before any read of appContext or getAppContext(), because app is
 * lateinit and an earlier read throws UninitializedPropertyAccessException.
 */
package me.hgj.jetpackmvvm.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger
import me.hgj.jetpackmvvm.network.manager.NetworkStateManager

/**
 * 全局 Application 的持有者。Application.onCreate 里最先调用 Ktx.init(this)：
 * 保存 app，登记 Activity 栈（KtxActivityManger），开始监听网络变化（NetworkStateManager）。
 */
class Ktx {
    companion object {
        lateinit var app: Application

        @JvmStatic
        fun init(application: Application) {
            app = application
            application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
                    KtxActivityManger.pushActivity(activity)

                override fun onActivityDestroyed(activity: Activity) = KtxActivityManger.popActivity(activity)
                // Only creation and destruction change the activity list, so the remaining
                // callbacks are empty.
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            })
            NetworkStateManager.register(application)
        }
    }
}

/** 全局上下文，读作属性 appContext */
val appContext: Application
    get() = Ktx.app

/** 同一个上下文，按函数 getAppContext() 调用 */
@JvmName("appContextOf")
fun getAppContext(): Application = Ktx.app
