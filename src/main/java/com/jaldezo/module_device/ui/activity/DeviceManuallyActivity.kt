/*
 * Screen for adding a device by typing its model and ID. ViewClick.submit checks the two inputs
 * held in the view model and the user's role, then asks DeviceManuallyViewModel to add the device.
 * The view model answers through two LiveData values. addDeviceBean routes to Wi-Fi configuration
 * with request code 2000, and a true addState returns RESULT_OK and closes the screen. A result
 * launcher also passes a codedContent string from another activity into the same addDevice call.
 */
package com.jaldezo.module_device.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.ResUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityAddManuallyBinding
import com.jaldezo.module_device.model.DeviceManuallyViewModel

class DeviceManuallyActivity :
  BaseActivity<DeviceManuallyViewModel, ActivityAddManuallyBinding>() {
  /**
   * Assigned in createObserver. Reading it before then throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var startActivityLauncher: ActivityResultLauncher<Intent>

  override fun layoutId(): Int = R.layout.activity_add_manually

  override fun initView(savedInstanceState: Bundle?) {
    mDatabind.toolbar.setRightTvClick(object : MyToolbar.OnRightTvClick{
      override fun rightTvClick(v: View) {
        this@DeviceManuallyActivity.finish()
      }
    })
    // Assigning the array replaces any filters the fields already had, such as a length limit from
    // the layout.
    mDatabind.modelEt.filters = arrayOf<InputFilter>(ResUtils.emojiInputFilter())
    mDatabind.devIdEt.filters = arrayOf<InputFilter>(ResUtils.emojiInputFilter())
  }

  override fun createObserver() {
    mDatabind.vm = mViewModel
    mDatabind.click = ViewClick()
    // Only RESULT_OK with a non-null codedContent extra triggers addDevice. Every other result is
    // ignored.
    startActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
      if (it.resultCode == Activity.RESULT_OK){
        it.data?.getStringExtra("codedContent")?.let { it1 -> mViewModel.addDevice(it1) }
      }
    }
    // A false value leaves the screen open so the user can retry.
    mViewModel.addState.observe(this, Observer { isSuc->
      if (isSuc) {
        // The result is set before finish so the caller receives RESULT_OK.
        this.setResult(RESULT_OK)
        finish()
      }
    })

    mViewModel.addDeviceBean.observe(this, Observer { device ->
      ARouter.getInstance().build("/device/configureWIFI")
        .withSerializable("device",device)
        .withBoolean("isBindMq",true)
        .navigation(this, 2000)
    })
  }

  inner class ViewClick {
    fun submit() {
      // The !! throws if the observable holds null rather than an empty string.
      if (mViewModel.inputModel.get()!!.isEmpty()){
        val msg = resources.getString(R.string.dev_model_hint)
        Utils.showLong(msg)
        return
      }
      if (mViewModel.inputId.get()!!.isEmpty()){
        val msg = resources.getString(R.string.dev_id_hint)
        Utils.showLong(msg)
        return
      }
      // Users with role 1 get a toast and cannot add devices.
      if (MMKVUtils.getInstance().loginInfo.role == 1) {
        Utils.showShort("普通成员不能添加设备")
        return
      }
      // Same addDevice entry point as the scan result callback, but with an empty argument in
      // place of the scanned content.
      mViewModel.addDevice("")
    }
  }
}
