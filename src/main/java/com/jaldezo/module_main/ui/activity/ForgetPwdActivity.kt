/*
 * Drives the forgot-password screen. The phone number is checked first, then a certification popup
 * must succeed before the view model's countdown starts. Confirming validates the phone and code
 * and asks the view model to authenticate the code. When codeAuthSuccess turns true, the screen
 * opens the set-password route with code and phone, and it finishes itself once that screen
 * returns RESULT_OK.
 */
package com.jaldezo.module_main.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.RegexUtils
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.CertificationPopup
import com.jaldezo.module_main.R
import com.jaldezo.module_main.databinding.ActivityForgetPwdBinding
import com.jaldezo.module_main.model.ForgetPwdViewModel

class ForgetPwdActivity : BaseActivity<ForgetPwdViewModel, ActivityForgetPwdBinding>() {
    /**
     * Tags the set-password launch so onActivityResult can recognise the result coming back from
     * that screen.
     */
    val requestCode = 1000
    override fun layoutId() = R.layout.activity_forget_pwd
    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun createObserver() {
        // Binding variables are assigned here so layout expressions can reach both the view model
        // fields and the ViewClick handlers.
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        // Only a true value navigates; a false emission is ignored.
        mViewModel.codeAuthSuccess.observe(this, Observer {
            if (it) {
                ARouter.getInstance().build("/main/set_pwd")
                    .withString("code", mViewModel.code.get())
                    .withString("phone", mViewModel.phone.get())
                    .navigation(this, requestCode)
            }
        })
    }

    inner class ViewClick {
        fun backClick() {
            finish()
        }

        fun sendCodeClick() {
            // Reads the EditText text directly rather than the view model field.
            val tempV = mDatabind.phoneEt.text.toString()
            if (TextUtils.isEmpty(tempV)) {
                Utils.showLong(resources.getString(R.string.input_phone_num))
                return
            }
            if (!RegexUtils.isMobileSimple(tempV)) {
                Utils.showLong(resources.getString(R.string.phone_num_error))
                return
            }
            // Touching outside cannot dismiss the popup, and the countdown starts only from its
            // authSuccess callback.
            XPopup.Builder(this@ForgetPwdActivity).dismissOnTouchOutside(false)
                .asCustom(
                    CertificationPopup(
                        this@ForgetPwdActivity, object : CertificationPopup.OnAuthSuccess {
                            override fun authSuccess() {
                                mViewModel.startTick()
                            }
                        }, tempV, mViewModel
                    )
                ).show()
        }

        /**
         * Checks run in order and stop at the first failure, so a 5-character code shows
         * input_code_error and authCode is never called.
         */
        fun confirmClick() {
            if (mViewModel.phone.get().isEmpty()) {
                Utils.showLong(resources.getString(R.string.input_phone_num))
                return
            } else if (mViewModel.code.get().isEmpty()) {
                Utils.showLong(resources.getString(R.string.input_verification_code))
                return
            } else if (mViewModel.code.get().length < 6) {
                Utils.showLong(resources.getString(R.string.input_code_error))
                return
            } else {
                mViewModel.authCode()
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both conditions must hold, so other results or a cancelled set-password screen leave
        // this screen open.
        if (resultCode == RESULT_OK && requestCode == this.requestCode) {
            finish()
        }
    }

    override fun onDestroy() {
        // Stops the countdown started after certification so it does not keep running past this
        // screen.
        mViewModel.stopTick()
        super.onDestroy()
    }
}
