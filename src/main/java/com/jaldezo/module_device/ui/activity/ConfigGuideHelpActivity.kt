/*
 * Displays the activity_configure_guide_help layout; initView and createObserver are empty, so the
 * screen adds nothing beyond what BaseActivity provides for ConfigGuideHelpViewModel and its
 * binding.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityConfigureGuideHelpBinding
import com.jaldezo.module_device.model.ConfigGuideHelpViewModel

class ConfigGuideHelpActivity : BaseActivity<ConfigGuideHelpViewModel,ActivityConfigureGuideHelpBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_configure_guide_help
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun createObserver() {

    }

}
