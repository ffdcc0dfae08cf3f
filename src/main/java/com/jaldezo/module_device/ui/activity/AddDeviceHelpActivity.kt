/*
 * Help screen for adding a device. It only supplies activity_device_help as its layout to
 * BaseActivity, with a plain BaseViewModel, and adds no view setup or observers of its own.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.module_device.R
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class AddDeviceHelpActivity : BaseActivity<BaseViewModel, ViewDataBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_device_help
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun createObserver() {
    }
}
