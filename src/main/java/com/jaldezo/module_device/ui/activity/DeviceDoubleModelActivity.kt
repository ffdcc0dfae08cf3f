/*
 * Lets the user pick one of two lock modes. At start, the injected deviceInfo and the lifecycle go
 * to the view model, and both mode images get a 5 dp padding. Each click sets the view model's
 * isModel_1 flag and then sends the lock order for the chosen mode.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.ui.MyRelativeLayout
import com.jaldezo.model_base.util.PixelUtils
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceDoubleModelBinding
import com.jaldezo.module_device.model.DeviceDoubleModelViewModel

class DeviceDoubleModelActivity: BaseActivity<DeviceDoubleModelViewModel, ActivityDeviceDoubleModelBinding>() {
    @JvmField
    var deviceInfo: NbDeviceBeanV2? = null
    override fun layoutId(): Int {
        return R.layout.activity_device_double_model
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        mViewModel.init(deviceInfo, lifecycle)
        adjustMyRelativeLayoutContentView()
    }
    override fun createObserver() {}


    override fun onDestroy() {
        super.onDestroy()

    }

    //锁辅助模式图片适配
    private fun adjustMyRelativeLayoutContentView() {
        // Converts 5 dp to pixels for the current screen density and uses it as equal padding on
        // all four sides.
        val margin = PixelUtils.dip2px(this, 5f)
        findViewById<MyRelativeLayout>(R.id.model_1_rl).ivImage.setPadding(margin, margin, margin, margin)
        findViewById<MyRelativeLayout>(R.id.model_2_rl).ivImage.setPadding(margin, margin, margin, margin)
    }

    inner class ViewClick {
        fun model_1( ) {
            mViewModel.isModel_1().set(true)
            save()
        }

        fun model_2( ) {
            mViewModel.isModel_1().set(false)
            save()
        }

        fun save() {
            // Maps the flag to the order value: true sends 1 and false sends 2.
            mViewModel.sendLockSetOrder(if (mViewModel.isModel_1().get()) 1 else 2)
        }
    }
}
