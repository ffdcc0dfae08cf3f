/*
 * Screen that on creation binds the view model, requests message settings and the logged-in device
 * list, and stores the Glide cache size read from this context into cacheSize. Results reach the
 * layout only through the view model bindings, since createObserver observes nothing.
 */
package com.jaldezo.module_mine.ui.activity

import android.os.Bundle
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.util.GlideUtils
import com.jaldezo.module_mine.R
import com.jaldezo.module_mine.databinding.ActivityDeviceManagerBinding
import com.jaldezo.module_mine.model.DeviceManagerViewModel

class DeviceManagerActivity : BaseActivity<DeviceManagerViewModel, ActivityDeviceManagerBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_device_manager
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.viewClick = ViewClick()

        mViewModel.getMsgSetting()
        mViewModel.cacheSize.value = GlideUtils.getCacheSize(this)

        mViewModel.queryLoginDevice()
    }

    override fun createObserver() {

    }

    inner class ViewClick {

    }


}
