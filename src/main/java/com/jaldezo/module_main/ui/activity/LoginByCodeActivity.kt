/*
 * Screen for signing in with a phone number and an SMS code. initView binds the shared view model
 * and a click handler and turns the protocol text into links. createObserver recomputes the login
 * button whenever phone or code changes, and opens the main module and finishes once loginState
 * turns true. Sending a code needs a valid phone number and then a passed certification popup, and
 * only that popup's success starts the countdown. Confirming checks the code length and the
 * protocol checkbox before calling toLoginCode.
 */
package com.jaldezo.module_main.ui.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.util.RegexPhoneUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.CertificationPopup
import com.jaldezo.module_main.R
import com.jaldezo.module_main.databinding.ActivityLoginByCodeBinding
import com.jaldezo.module_main.model.LoginViewModel

/**
 * 验证码登录页面（isRegister 为 true 时由登录页“注册”进入：未注册的手机号验证后自动注册）
 * */
class LoginByCodeActivity : BaseActivity<LoginViewModel, ActivityLoginByCodeBinding>() {

    var isRegister = false

    override fun layoutId() = R.layout.activity_login_by_code

    override fun initView(savedInstanceState: Bundle?) {
        // Defaults to false when the extra is absent.
        isRegister = intent.getBooleanExtra("isRegister", false)
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        mViewModel.initProtocol(mDatabind.protocolTv)
    }

    override fun createObserver() {
        mViewModel.getPhoneNum().addOnPropertyChangedCallback(object :
            androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                // Also runs when clearClick sets the phone to an empty string, which hides the
                // clear button and disables login.
                mViewModel.isShowClearBtn().value = mViewModel.getPhoneNum().get().isNotEmpty()
                updateLoginBtn()
            }
        })
        mViewModel.getCode().addOnPropertyChangedCallback(object :
            androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                updateLoginBtn()
            }
        })
        //登录成功进入主页
        mViewModel.getLoginState().observe(this, Observer {
            if (it) {
                ARouter.getInstance().build("/main/MainModule").navigation()
                finish()
            }
        })
    }

    //手机号和 6 位验证码都填写后登录按钮可点击
    private fun updateLoginBtn() {
        // The check is length at least 6, so a 5-character code keeps the button off and a 6th
        // character turns it on; longer codes also pass.
        mViewModel.isLoginBtnEnable().value =
            mViewModel.getPhoneNum().get().isNotEmpty() && mViewModel.getCode().get().length >= 6
    }

    override fun onDestroy() {
        // Ends the countdown subscription along with the screen.
        mViewModel.stopTick()
        super.onDestroy()
    }

    inner class ViewClick {
        fun backClick() {
            finish()
        }

        fun clearClick() {
            mViewModel.getPhoneNum().set("")
        }

        //返回密码登录
        fun loginByPswClick() {
            finish()
        }

        fun sendCodeClick() {
            val phoneNum = mViewModel.getPhoneNum().get()
            if (TextUtils.isEmpty(phoneNum) || !RegexPhoneUtils.isValidPhoneNumber(phoneNum)) {
                Utils.showLong(resources.getString(R.string.phone_num_error))
                return
            }
            // Touches outside do not dismiss the popup, so it closes only from its own controls.
            XPopup.Builder(this@LoginByCodeActivity).dismissOnTouchOutside(false)
                .asCustom(
                    CertificationPopup(
                        this@LoginByCodeActivity,
                        object : CertificationPopup.OnAuthSuccess {
                            override fun authSuccess() {
                                mViewModel.startTick()
                            }
                        },
                        phoneNum,
                        mViewModel
                    )
                ).show()
        }

        fun confirmClick() {
            // The code length is checked before the checkbox, so each tap shows at most one
            // message.
            if (mViewModel.getCode().get().length < 6) {
                Utils.showLong(getString(R.string.input_code_error))
                return
            }
            if (!mDatabind.protocolCb.isChecked) {
                Utils.showLong(resources.getString(R.string.read_protocol_tips))
                return
            }
            // Passing false stores the remember flag as false after a code login.
            mViewModel.toLoginCode(false)
        }
    }
}
