/*
 * Shows the activation result: when the injected type text is empty, the cl_two panel is shown,
 * otherwise cl_one is shown with that text in show_number_tv.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.utils.TextUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityActivationPasswordBinding
import com.jaldezo.module_device.model.DeviceActivationPassViewModel
import kotlinx.android.synthetic.main.activity_activation_password.*

@Route(path = "/device/activationPass")
class DeviceActivationPassActivity : BaseActivity<DeviceActivationPassViewModel, ActivityActivationPasswordBinding>() {
    override fun layoutId(): Int = R.layout.activity_activation_password
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ViewClick()
        mDatabind.vm = mViewModel
    }

    override fun createObserver() {
        // INVISIBLE rather than GONE keeps the hidden panel's space in the layout.
        if (TextUtils.isEmpty(type)){
            cl_two.visibility = View.VISIBLE
            cl_one.visibility = View.INVISIBLE
        }else{
            cl_two.visibility = View.INVISIBLE
            cl_one.visibility = View.VISIBLE
            show_number_tv.text = type
        }
    }

    inner class ViewClick {

    }
    // Defaults to empty, which selects the cl_two panel; this activity's ARouter injector fills it
    // from the activation extra.
    @JvmField
    var type: String = ""

}
