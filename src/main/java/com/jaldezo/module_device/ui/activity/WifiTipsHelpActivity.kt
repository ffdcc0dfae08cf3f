/*
 * Shows a static WiFi help screen: it supplies the activity_wifi_tips layout, with empty view
 * setup, no observers and the base view model.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityWifiTipsBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 *  WiFi 提示帮助
 */
class WifiTipsHelpActivity : BaseActivity<BaseViewModel, ActivityWifiTipsBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_wifi_tips
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun createObserver() {

    }
}
