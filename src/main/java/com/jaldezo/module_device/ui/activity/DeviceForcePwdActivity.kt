/*
 * Shows the duress password screen: it binds the view model and sets a hint text explaining that
 * the duress password is 505 followed by the user's own password.
 */
package com.jaldezo.module_device.ui.activity

import android.graphics.Color
import android.graphics.Typeface.BOLD
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivitityDeviceForcePwdBinding
import com.jaldezo.module_device.model.DeviceForcePwdViewModel

class DeviceForcePwdActivity : BaseActivity<DeviceForcePwdViewModel, ActivitityDeviceForcePwdBinding>() {
    override fun layoutId(): Int {
        return R.layout.activitity_device_force_pwd
    }

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind!!.viewModel = mViewModel
        val ssb = SpannableString("·胁迫密码默认为505+您的设置密码。例如，您设置的密码为123456，胁迫密码自动生成为：505123456")
        // Characters 8 to 17 (end index 18 is exclusive) are the '505+您的设置密码' formula, drawn bold
        // and dark; editing the text means moving both offsets.
        ssb.setSpan(StyleSpan(BOLD), 8, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(Color.parseColor("#1D2129")), 8, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mDatabind!!.tvForcePwdSub.text = ssb
    }

    override fun createObserver() {}


}
