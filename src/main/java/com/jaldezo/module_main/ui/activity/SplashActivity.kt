/*
 * Launch screen that installs the platform splash on API 31 and up, shows the user agreement popup
 * while the stored agree flag is true, then starts SDK init in a main-thread coroutine. After that
 * it waits two seconds, routes by the stored token and finishes itself. Both API paths in onCreate
 * call navigateToNext, and the navigated flag stops a repeat call from opening a second popup or
 * coroutine.
 */
package com.jaldezo.module_main.ui.activity

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.util.ClickUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.KTFileLogger
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.widget.UserAgreementPop
import com.jaldezo.module_main.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity() {

    /**
     * Set by the first navigateToNext call and never cleared, so every later call returns at once.
     */
    var navigated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        KTFileLogger.log("【检查门铃接收准确度】 SplashActivity onCreate 启动")
        KLog.d("dddddddd",Build.VERSION.SDK_INT)
        // 安装闪屏动画
        val splashScreen = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            installSplashScreen()
        } else {
            null // 低于 Android 12 跳过动画相关逻辑
        }
        setContentView(R.layout.activity_splash)
        KLog.d("dddddddd","!!!!!!!!")
        // Android 12 及以上额外设置闪屏退出监听
        if (splashScreen == null) {
            KLog.d("ddddddd","Direct navigation for lower API levels")
            navigateToNext()
        } else {
            // The listener only removes the splash view; navigation starts right after the
            // listener is registered, not from inside it.
            splashScreen.setOnExitAnimationListener { splashScreenViewProvider ->
                splashScreenViewProvider.remove() // 必需移除 SplashScreenView
                KLog.d("dddddddd","Splash screen animation completed")
            }
            navigateToNext() // 直接跳转，不等待动画结束
        }
    }

    private fun navigateToNext() {
        // 防止多次调用
        if (navigated) return
        navigated = true

        // 根据用户协议状态决定跳转逻辑
        if (MMKVUtils.getInstance().agree) {
            // 显示用户协议弹窗
            showUserAgreementPopup()
        } else {
            // 已同意协议，初始化服务并跳转
            initServicesAndNavigate()
        }
    }

    /**
     * 显示用户协议弹窗
     */
    private fun showUserAgreementPopup() {
        XPopup.Builder(this)
            .atView(findViewById(R.id.cs_all))
            .dismissOnTouchOutside(false) // 点击外部不关闭弹窗
            .asCustom(UserAgreementPop(this, object : UserAgreementPop.OnUserAgreementClickListener {
                // Taps that ClickUtils reports as fast are ignored. An accepted tap stores the
                // agree flag as false, so the next launch goes straight to
                // initServicesAndNavigate.
                override fun onClick() {
                    if (ClickUtils.isFastClick()) {
                        KLog.d("ddddddddd", "点击过快，忽略")
                        return
                    }
                    MMKVUtils.getInstance().setAgree(false) // 更新协议状态
                    initServicesAndNavigate() // 初始化服务并跳转
                }
            }))
            .show()
    }

    /**
     * 初始化SDK服务并跳转到下一页面
     */
    private fun initServicesAndNavigate() {
        // 在主线程协程中初始化并延迟跳转
        lifecycleScope.launch(Dispatchers.Main) {
            // Any exception from initSDK is logged and swallowed, so the delay and navigation
            // still run when init fails.
            try {
                BaseApplication.getInstance().initSDK()
                KLog.d("dddddddddddddd", "Services initialized successfully")
            } catch (e: Exception) {
                KLog.e("dddddddddddddd: ${e.message}")
            }

            // 延迟2秒后跳转页面
            delay(2000)

            // 判断登录状态并选择跳转路径
            val targetRoute = if (!TextUtils.isEmpty(MMKVUtils.getInstance().token)) {
                "/main/MainModule"
            } else {
                "/main/Login"
            }
            KLog.d("dddddddddddddd","跳转了")
            // TextUtils.isEmpty treats a null or empty token alike and routes to /main/Login; any
            // other token goes to /main/MainModule.
            ARouter.getInstance().build(targetRoute).navigation()
            // Finishing after the route request keeps this screen off the back stack behind the
            // target page.
            finish() // 跳转后关闭当前页面
        }
    }
}
