/*
 * Runs the basic alarm-capture screen: initView binds mViewModel and a ViewClick instance, hands
 * deviceInfo and the lifecycle to mViewModel.init, and pads the images of the three model views. A
 * duration picked in the popup is only written to captureDuration; it reaches the device when save
 * sends order 12.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle

import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.ui.MyRelativeLayout
import com.jaldezo.model_base.util.PixelUtils
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceAlarmCaptureBinding
import com.jaldezo.module_device.model.DeviceAlarmCaptureViewModel
import com.jaldezo.module_device.widget.DialogCaptureDurationPop

/**
 * 报警抓拍
 */
class DeviceAlarmCaptureActivity :
    BaseActivity<DeviceAlarmCaptureViewModel, ActivityDeviceAlarmCaptureBinding>() {
    /**
     * Filled from the intent extra DEVICE_INFO by the ARouter injector and passed to
     * mViewModel.init.
     */
    @JvmField
    var deviceInfo: NbDeviceBeanV2? = null           //设备信息
    override fun layoutId(): Int {
        return R.layout.activity_device_alarm_capture
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        mViewModel.init(deviceInfo, lifecycle)

        adjustMyRelativeLayoutContentView() // 重要
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Gives the image inside model_1_rl, model_2_rl and model_3_rl 5 dp of padding on every side,
     * converted to pixels for this display.
     */
    private fun adjustMyRelativeLayoutContentView() {
        //重点是这里  调整mrl的 contentView的 内边距，从而改变图片的显示
        val pad = PixelUtils.dip2px(this@DeviceAlarmCaptureActivity, 5f)
        val mrl1: MyRelativeLayout =
            findViewById(R.id.model_1_rl)
        mrl1.ivImage.setPadding(pad, pad, pad, pad)
        val mrl2: MyRelativeLayout =
            findViewById(R.id.model_2_rl)
        mrl2.ivImage.setPadding(pad, pad, pad, pad)

        val mrl3: MyRelativeLayout =
            findViewById(R.id.model_3_rl)
        mrl3.ivImage.setPadding(pad, pad, pad, pad)
    }

    override fun createObserver() {

    }

    inner class ViewClick {
        fun modelClick(model: Int) {

        }

        fun selectDuration() {
            // captureDuration must hold a value before this tap; a null value throws on !! and no
            // popup opens.
            XPopup.Builder(this@DeviceAlarmCaptureActivity)
                .asCustom(DialogCaptureDurationPop(this@DeviceAlarmCaptureActivity,
                    mViewModel.captureDuration.value!!,
                    object : DialogCaptureDurationPop.OnSelectListener {
                        override fun onSelect(type: Int) {
                            mViewModel.captureDuration.setValue(type)
                        }
                    })
                ).show()

        }

        /**
         * Uses the single-argument form of sendLockSetOrder with order 12.
         */
        fun save() {
            mViewModel.sendLockSetOrder(12)
        }


    }
}
