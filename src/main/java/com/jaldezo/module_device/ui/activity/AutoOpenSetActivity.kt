/*
 * Shows and edits the opening settings of the device passed in as DEVICE_INFO. initView fills the
 * ViewModel's display fields from that device. Each click handler opens a DialogAutoOpen seeded
 * with the device's current value, and its save callback hands the result to the matching
 * ViewModel setter. Every handler first checks isPermissionDenied and does nothing when it returns
 * true.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.NbDeviceBean
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityAutoOpenSettingBinding
import com.jaldezo.module_device.model.AutoOpenSetViewModel
import com.jaldezo.module_device.widget.DialogAutoOpen

class AutoOpenSetActivity : BaseActivity<AutoOpenSetViewModel, ActivityAutoOpenSettingBinding>() {

    /**
     * Must be present: initView and the handlers dereference it with !!, so a missing extra
     * throws.
     */
    @Autowired(name = "DEVICE_INFO")
    @JvmField
    var deviceInfo: NbDeviceBean? = null

    override fun layoutId(): Int {
        return R.layout.activity_auto_open_setting
    }

    override fun createObserver() {}

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind!!.vm = mViewModel
        // The lifecycle is handed to the ViewModel before operatePermission and initRabbitMq run.
        mViewModel.lifecycle = lifecycle

        mDatabind!!.click = ViewClick()
        mViewModel.operatePermission()
        mViewModel.initRabbitMq(deviceInfo!!)

        // 初始化页面数据
        mViewModel.openAngle.set(deviceInfo?.openAngle.toString() + "度")
        mViewModel.setSpeed(deviceInfo?.openSpeed!!, true)
        mViewModel.setSpeed(deviceInfo?.closeSpeed!!, false)
        // A wait time of 0 shows an empty field; any other value is shown with its unit suffix, so
        // 5 becomes 5 followed by the seconds unit.
        if (deviceInfo != null && deviceInfo?.waitCloseTime == 0) {
            mViewModel.waitCloseTime.set("")
        } else {
            mViewModel.waitCloseTime.set(deviceInfo?.waitCloseTime.toString() + "秒")
        }
        // Only direction 1 sets the orientation label; other values leave openOrientation
        // untouched.
        if (deviceInfo != null && deviceInfo?.openingDirection == 1) {
            mViewModel.openOrientation.set("右开")
        }
        // A stop setting of 0 leaves openStop untouched; other values show the number with its
        // gear suffix.
        if (deviceInfo != null && deviceInfo?.closedStationary == 0) {

        } else {
            mViewModel.openStop.set(deviceInfo?.closedStationary.toString() + "挡")
        }
    }

    inner class ViewClick {
        fun angle() {
            if (mViewModel.isPermissionDenied()) return
            // Each dialog gets its own mode number and the current device value, and only a save
            // reaches the ViewModel.
            DialogAutoOpen(
                this@AutoOpenSetActivity, 0, deviceInfo!!.openAngle,
                DialogAutoOpen.OnSaveListener { result ->
                    mViewModel.setOpenAngle(result)
                }).show()
        }

        fun speedClose() {
            if (mViewModel.isPermissionDenied()) return
            DialogAutoOpen(
                this@AutoOpenSetActivity, 1, deviceInfo!!.closeSpeed,
                DialogAutoOpen.OnSaveListener { result ->
                    mViewModel.setCloseSpeed(result)
                }).show()
        }

        fun speedOpen() {
            if (mViewModel.isPermissionDenied()) return
            DialogAutoOpen(
                this@AutoOpenSetActivity, 6, deviceInfo!!.openSpeed,
                DialogAutoOpen.OnSaveListener { result ->
                    mViewModel.setOpenSpeed(result)
                }).show()
        }

        fun time() {
            if (mViewModel.isPermissionDenied()) return
            DialogAutoOpen(
                this@AutoOpenSetActivity,
                2,
                deviceInfo!!.waitCloseTime,
                DialogAutoOpen.OnSaveListener { result ->
                    mViewModel.setWaitCloseTime(result)
                }).show()
        }

        fun openOrientation() {
            if (mViewModel.isPermissionDenied()) return
            DialogAutoOpen(
                this@AutoOpenSetActivity, 3, deviceInfo!!.openingDirection,
                DialogAutoOpen.OnSaveListener { result ->
                    mViewModel.setOpenOrientation(result)
                }).show()
        }

        fun openStop() {
            if (mViewModel.isPermissionDenied()) return
            DialogAutoOpen(
                this@AutoOpenSetActivity, 4, deviceInfo!!.closedStationary,
                DialogAutoOpen.OnSaveListener { result ->
                    mViewModel.setOpenStop(result)
                }).show()
        }

        fun antiPinch() {
            if (mViewModel.isPermissionDenied()) return
            // Toggles anti-pinch based on deviceInfo: 0 sends 1, and any other value, including 1,
            // sends 0.
            if (deviceInfo!!.antiPinch == 0) mViewModel.setAntiPinch(1) else mViewModel.setAntiPinch(
                0
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
