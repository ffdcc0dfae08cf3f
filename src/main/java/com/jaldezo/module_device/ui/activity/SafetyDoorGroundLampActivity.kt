/*
 * Shows a safety door ground lamp screen whose layout is bound to SafetyDoorGroundLampViewModel
 * and whose click handlers send lamp changes back through that view model. deviceInfo is filled
 * from the intent by the ARouter injector and handed to the view model in initView. Each click
 * reads the current switch and content values from the view model and sends both values to
 * deviceSetup.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.ui.MyRelativeLayout
import com.jaldezo.model_base.util.PixelUtils
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceSafetyDoorGroundLampBinding
import com.jaldezo.module_device.model.SafetyDoorGroundLampViewModel

class SafetyDoorGroundLampActivity : BaseActivity<SafetyDoorGroundLampViewModel, ActivityDeviceSafetyDoorGroundLampBinding>() {

    @JvmField
    var deviceInfo: NbDeviceBeanV2? = null
    override fun layoutId() = R.layout.activity_device_safety_door_ground_lamp

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = (mViewModel)
        mDatabind.click = ViewClick()
        mViewModel.lifecycle = lifecycle
        // The device passed here is whatever deviceInfo holds at this point, and it is null if no
        // "DEVICE_INFO" extra was injected.
        mViewModel.init(deviceInfo)

        adjustMyRelativeLayoutContentView()
    }



    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 调整contentView 位置
     */
    private fun adjustMyRelativeLayoutContentView() {
        val sizeIn = PixelUtils.dip2px(this, 5f)
        // Both model rows get the same 5 dp padding around their inner image, converted to pixels
        // for the screen density.
        findViewById<MyRelativeLayout>(R.id.model_2_rl).ivImage.setPadding(sizeIn, sizeIn, sizeIn, sizeIn)
        findViewById<MyRelativeLayout>(R.id.model_3_rl).ivImage.setPadding(sizeIn, sizeIn, sizeIn, sizeIn)

    }

    inner class ViewClick{
        fun switchClick(){
            val colors = mViewModel.groundLampContent.get().toString()

            // Toggles the switch: a current value of 0 sends "1", and any other value sends "0".
            // The current content is resent unchanged.
            val action = if (mViewModel.groundLampSwitch.get() == 0) "1" else "0"
            mViewModel.deviceSetup(action, colors, 43)
        }

        fun contentClick(value: Int) {
            // Only the content changes here, so the current switch state is resent as it is. This
            // way deviceSetup always receives both values, and both handlers pass 43.
            val status = mViewModel.groundLampSwitch.get().toString()
            val content = value.toString()
            mViewModel.deviceSetup(status,content,43)
        }
    }

    override fun createObserver() {

    }
}
