/*
 * Hosts a web page in an AgentWeb view and waits for the page's script to report a JSON result
 * through the "jsBridge" interface. The page URL comes from the injected webUrl field. The bridge
 * hands the payload to the UI thread, where handleCaptchaResult parses it and always finishes the
 * activity; only ret 0 returns ticket and randstr with RESULT_OK. The toolbar back button, the
 * back key and onBackPressed each step back through WebView history before leaving. mAgentWeb is
 * assigned in initView, and every later callback reads it, so the lifecycle forwarding depends on
 * initView having run first.
 */
package com.jaldezo.module_main.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.just.agentweb.IAgentWebSettings
import com.just.agentweb.MiddlewareWebChromeBase
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_main.R
import com.jaldezo.module_main.databinding.ActivityWebBinding

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import org.json.JSONObject

class CaptchaActivity :BaseActivity<BaseViewModel, ActivityWebBinding>() {

    private lateinit var mAgentWeb: AgentWeb

    /**
     * Defaults to an empty string, and go(webUrl) loads whatever value is present when initView
     * runs.
     */
    @Autowired(name = "url")
    @JvmField // 字段默认是private，不做处理话ARouter无法生成注入能访问到属性的代码
    var webUrl: String = ""

    override fun layoutId(): Int {
        return R.layout.activity_web
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.topBar.setLeftIvClick {
            onBackClick()
        }
        // The builder chain ends in go, which starts loading right away, so the zoom and cache
        // settings set after it are applied once the load has already begun.
        mAgentWeb =
            AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(mDatabind.rootView, LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件
                .useDefaultIndicator() //使用默认进度条
                .setMainFrameErrorView(R.layout.web_layout, R.id.root_layout)
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .addJavascriptInterface("jsBridge", CaptchaJsBridge())
                .setAgentWebWebSettings(object : AbsAgentWebSettings() {
                    override fun toSetting(webView: WebView?): IAgentWebSettings<*> {
                        val iAgentWebSettings = super.toSetting(webView)
                        iAgentWebSettings.webSettings.useWideViewPort = true
                        iAgentWebSettings.webSettings.loadWithOverviewMode = true
                        // JavaScript must be enabled for the page to call the jsBridge object at
                        // all.
                        iAgentWebSettings.webSettings.javaScriptEnabled = true
                        return iAgentWebSettings
                    }

                    override fun bindAgentWebSupport(agentWeb: AgentWeb?) {
                    }
                })
                .useMiddlewareWebChrome(object : MiddlewareWebChromeBase() {
                    // Any non-null page title is replaced by the fixed title string, and a null
                    // title leaves the bar unchanged.
                    override fun onReceivedTitle(view: WebView?, title: String?) {
                        super.onReceivedTitle(view, title)
                        title?.let {
                            mDatabind.topBar.setTitle("图形密码校验")
                        }
                    }
                })
                .createAgentWeb()
                .ready()
                .go(webUrl)
        mAgentWeb.agentWebSettings.webSettings.setSupportZoom(true)
        mAgentWeb.agentWebSettings.webSettings.builtInZoomControls = true
        mAgentWeb.agentWebSettings.webSettings.displayZoomControls = true
        //设置缓存模式
        mAgentWeb.agentWebSettings.webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
    }

    fun onBackClick() {
        if (mAgentWeb.webCreator.webView.canGoBack()) {
            mAgentWeb.back()
        } else {
            finish()
        }
    }




    //用于 JavaScript 与 Android 之间的通信。
    inner class CaptchaJsBridge {
        // @JavascriptInterface 注解必须添加，否则 JavaScript 调用不到此方法
        @JavascriptInterface
        fun getData(data: String) {
            // JavascriptInterface calls arrive on a WebView background thread, and runOnUiThread
            // moves the work to the main thread, where toasts and finish belong.
            runOnUiThread { handleCaptchaResult(data) }
        }
    }

    private fun handleCaptchaResult(jsonData: String) {
        println("Captcha Result from H5: $jsonData")
        // If the payload is not a JSON object, this constructor throws JSONException.
        val json = JSONObject(jsonData)
        // A missing ret becomes -1, which falls into the else branch.
        val ret = json.optInt("ret", -1)
        val ticket = json.optString("ticket", null)
        val randstr = json.optString("randstr", null)
        val appid = json.optString("appid", null)  // optional
        // errorCode is null when the key is absent, so a real value of 0 can be told apart from no
        // value.
        val errorCode = if (json.has("errorCode")) json.optInt("errorCode") else null  // optional
        val errorMessage = json.optString("errorMessage", null)  // optional

        // For example, {"ret":0,"ticket":"t","randstr":"r"} returns RESULT_OK with both extras.
        // ret 2 closes without setting a result, so the caller sees the default RESULT_CANCELED.
        // ret 3 and any other value show a retry toast first.
        when (ret) {
            0 -> {
                val intent = Intent()
                intent.putExtra("ticket", ticket)
                intent.putExtra("randstr", randstr)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            2 -> {
                finish()
            }
            3 -> {
                Utils.showShort("获取失败，请重试")
                finish()
            }
            else -> {
                Utils.showShort("获取失败，请重试")
                finish()
            }
        }
    }


    override fun onBackPressed() {
        if (mAgentWeb.webCreator.webView.canGoBack()) {
            mAgentWeb.webCreator.webView.goBack() // goBack()表示返回WebView的上一页面
        } else {
            super.onBackPressed()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        // The back key is consumed while the WebView has history.
        if (keyCode == KeyEvent.KEYCODE_BACK && mAgentWeb.webCreator.webView.canGoBack()) {
            // Returning true consumes the key, so the activity stays open while the WebView still
            // has history.
            mAgentWeb.back()
            return true

        }
        return super.onKeyDown(keyCode, event)
    }


    override fun onResume() {
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()

    }

    override fun onPause() {
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    /**
     * Unlike onResume and onPause, the superclass runs before AgentWeb is told to destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        mAgentWeb.webLifeCycle.onDestroy()

    }

    override fun createObserver() {
    }


}
