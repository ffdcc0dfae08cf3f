/*
 * Lets the user pick one of two lock modes and send it to the device: the click handlers flip the
 * view model's isModel_1 flag, and save turns that flag into an order value.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.util.PixelUtils
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceActiveModelBinding
import com.jaldezo.module_device.model.DeviceActiveModelViewModel

class DeviceActiveModelActivity : BaseActivity<DeviceActiveModelViewModel, ActivityDeviceActiveModelBinding>() {

    @JvmField
    var deviceInfo: NbDeviceBeanV2? = null

    override fun layoutId(): Int = R.layout.activity_device_active_model

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm  = mViewModel
        mDatabind.click = ViewClick()
        mViewModel.lifecycle = lifecycle
        // lifecycle is assigned before init, and deviceInfo may be null when the launching intent
        // had no DEVICE_INFO extra.
        mViewModel.init(deviceInfo)
        adjustMyRelativeLayoutContentView()
    }

    override fun createObserver() {
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    private fun adjustMyRelativeLayoutContentView() {
        val padding = PixelUtils.dip2px(this, 5f)
        mDatabind.model1Rl.ivImage.setPadding(padding, padding, padding, padding)
        mDatabind.model2Rl.ivImage.setPadding(padding, padding, padding, padding)
    }

    inner class ViewClick{
        fun model_1(){
            mViewModel.isModel_1.set(true)
        }

        fun model_2(){
            mViewModel.isModel_1.set(false)
        }

        fun save(){
            // Mode 1 is sent as 0 and mode 2 as 1, so the value sent is not the mode number.
            mViewModel.sendLockSetOrder( if (mViewModel.isModel_1.get()) 0 else 1)
        }
    }
}
