/*
 * Shows the page at webUrl in an AgentWeb view placed inside the layout's root view. initView
 * loads webUrl once through go, so the field must be set before initView runs. The toolbar back
 * icon and the hardware back key step back through the page history, and close the activity only
 * when there is no earlier page. onResume, onPause and onDestroy pass on to AgentWeb's web
 * lifecycle.
 */
package com.jaldezo.module_main.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.just.agentweb.IAgentWebSettings
import com.just.agentweb.MiddlewareWebChromeBase
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_main.R
import com.jaldezo.module_main.databinding.ActivityWebBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WebActivity : BaseActivity<BaseViewModel, ActivityWebBinding>() {

    //agentWeb
    private lateinit var mAgentWeb: AgentWeb

    /**
     * Written by WebActivity$$ARouter$$Autowired.inject from the "url" extra. It is read only
     * once, by go in initView, so later changes don't reload the page.
     */
    @JvmField
    @Autowired(name = "url")
    var webUrl: String = ""



    override fun layoutId() = R.layout.activity_web

    override fun initView(savedInstanceState: Bundle?) {
        //设置返回事件
        mDatabind.topBar.setLeftIvClick(object :MyToolbar.OnLeftIvClick{
            override fun leftClick(view: View) {
                onBackClick()
            }
        })

        //agentWeb
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                mDatabind.rootView,
                LinearLayout.LayoutParams(-1, -1)
            )
            .useDefaultIndicator()
            .setMainFrameErrorView(R.layout.web_layout, R.id.root_layout)
            .interceptUnkownUrl()
            .setAgentWebWebSettings(object : AbsAgentWebSettings() {
                override fun bindAgentWebSupport(agentWeb: AgentWeb) {

                }

                // Starts from the library defaults through super, then turns on wide viewport and
                // overview mode so pages are scaled to the screen width.
                override fun toSetting(webView: WebView): IAgentWebSettings<*> {
                    var webSetting = super.toSetting(webView)
                    webSetting.webSettings.useWideViewPort = true//设置加载进来的页面自适应手机屏幕
                    webSetting.webSettings.loadWithOverviewMode = true
                    return webSetting
                }
            })
            .useMiddlewareWebChrome(object :MiddlewareWebChromeBase(){
                // Only calls super, so the page title never reaches topBar.
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                }
            })
            .createAgentWeb()
            .ready()
            .go(webUrl)

        // Runs after go(webUrl), on the same settings object that toSetting built.
        mAgentWeb.agentWebSettings.webSettings.setSupportZoom(true) //设置支持缩放
        mAgentWeb.agentWebSettings.webSettings.builtInZoomControls = true //设置支持手势缩放
        mAgentWeb.agentWebSettings.webSettings.displayZoomControls = true //设置是否显示控制按钮视图
    }


    /**
     * Shared with onKeyDown's back logic: go back one page while history exists, otherwise finish.
     */
    fun onBackClick() {
        var webCreator = mAgentWeb.webCreator
        if (webCreator.webView.canGoBack()) {
            mAgentWeb.back()
        } else {
            finish()
        }
    }

    /**
     * Consumes BACK only when there is a page to go back to. Other keys, and BACK on the first
     * page, go to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        var webCreator = mAgentWeb.webCreator
        return if (keyCode == KeyEvent.KEYCODE_BACK && webCreator.webView.canGoBack()) {
            mAgentWeb.back()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onResume() {
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onPause() {
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // super runs first here, while onResume and onPause call AgentWeb before super.
        super.onDestroy()
        mAgentWeb.webLifeCycle.onDestroy()
    }

    override fun createObserver() {

    }
}
