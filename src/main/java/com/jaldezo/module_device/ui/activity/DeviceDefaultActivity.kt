/*
 * Shows the details of one device received through deviceInfo and lets the user copy its id.
 * initView hands deviceInfo to the view model and calls setDeviceInfo, the toolbar's back icon
 * finishes the activity, and ViewClick places the view model's deviceId on the clipboard.
 */
package com.jaldezo.module_device.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceInfoBinding
import com.jaldezo.module_device.model.DeviceInfoViewModel
import com.jaldezo.module_device.view.CopySuccessDialog

class DeviceDefaultActivity : BaseActivity<DeviceInfoViewModel,ActivityDeviceInfoBinding>(){


    /**
     * Filled by the ARouter injector from the DEVICE_INFO extra, and null when that extra is
     * absent.
     */
    @JvmField
    var deviceInfo:NbDeviceBeanV2?=null

    var copySuccessDialog: CopySuccessDialog? = null
    override fun layoutId(): Int =R.layout.activity_device_info

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click=ViewClick()
        mDatabind.vm=mViewModel
        mViewModel.deviceBean = deviceInfo
        mViewModel.setDeviceInfo()
    }

    override fun createObserver() {
       mDatabind.toolbar.setLeftIvClick(object : MyToolbar.OnLeftIvClick{
           override fun leftClick(view: View) {
              finish()
           }
       })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    inner class ViewClick{
        fun deviceIdCopy() {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // The copied text is the current deviceId value; the first argument is only the clip's
            // label.
            val clip = ClipData.newPlainText("设备id", mViewModel.deviceId.value)
            clipboard.setPrimaryClip(clip)
            ToastUtils.showShort("复制成功")
        }
    }

}
