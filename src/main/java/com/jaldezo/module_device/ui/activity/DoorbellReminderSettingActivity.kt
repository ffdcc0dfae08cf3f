/*
 * Shows the doorbell reminder settings for one device. When a deviceInfo is injected, the type
 * selector is made visible and the view model is initialized from it. Without one, the screen
 * stays uninitialized. The ViewClick handlers toggle the selector's visibility in the view model
 * and swap the checked and unchecked drawables between the app and WeChat options. No observers
 * are registered.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDoorbellReminderSettingBinding
import com.jaldezo.module_device.model.DoorbellReminderSettingViewModel

/**
 * The view model and binding types must match the layout returned by layoutId.
 */
class DoorbellReminderSettingActivity :
    BaseActivity<DoorbellReminderSettingViewModel, ActivityDoorbellReminderSettingBinding>() {

    /**
     * Filled from the "DEVICE_INFO" extra, not from a key named after the field.
     */
    @Autowired
    @JvmField
    var deviceInfo: NbDeviceBeanV2? = null
    override fun layoutId(): Int = R.layout.activity_doorbell_reminder_setting

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        // With a null deviceInfo, init is skipped and typeSelectVisable keeps the view model's
        // initial value.
        deviceInfo?.let {
            mViewModel.typeSelectVisable.value = true
            mViewModel.init(it)
        }
    }

    /**
     * Adds nothing beyond BaseActivity's own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    inner class ViewClick {
        fun mainToggleClick(){
            // A null value counts as hidden, so the first toggle from null shows the selector.
            if (mViewModel.typeSelectVisable.value == true){
                mViewModel.typeSelectVisable.value = false
            }else{
                mViewModel.typeSelectVisable.value = true
            }
        }

        /**
         * Only the radio backgrounds change here; the chosen type is not stored in the view model.
         */
        fun typeAppClick(){
            mDatabind.ivAppRadio.setBackgroundResource(R.drawable.gouxuan_c)
            mDatabind.ivWechatRadio.setBackgroundResource(R.drawable.gouxuan_n)
        }

        /**
         * The mirror of typeAppClick: the WeChat option gets the checked drawable.
         */
        fun typeWechatClick(){
            mDatabind.ivAppRadio.setBackgroundResource(R.drawable.gouxuan_n)
            mDatabind.ivWechatRadio.setBackgroundResource(R.drawable.gouxuan_c)
        }
    }

    /**
     * Nothing is observed; the layout reads the view model through the vm binding variable.
     */
    override fun createObserver() {
    }
}
