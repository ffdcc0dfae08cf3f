/*
 * Code-based login screen: phone, password and rememberPwd arrive as intent extras set by the
 * autowired injector, and createObserver copies phone and password into LoginViewModel before
 * binding ViewClick. sendCodeClick checks the phone, then shows CertificationPopup and starts the
 * view model's countdown only after it reports success; confirmClick checks both fields and calls
 * toLoginCode. A true login state sets RESULT_OK, opens the main module and finishes, and
 * onDestroy stops the countdown.
 */
package com.jaldezo.module_main.ui.activity

import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.util.RegexPhoneUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.CertificationPopup
import com.jaldezo.module_main.R
import com.jaldezo.module_main.databinding.ActivityLoginCodeBinding
import com.jaldezo.module_main.model.LoginViewModel

/**
 * 验证码登录页面
 * */
class LoginCodeActivity : BaseActivity<LoginViewModel, ActivityLoginCodeBinding>() {

    @JvmField
    var phone: String = ""

    @JvmField
    var password: String = ""

    @JvmField
    var rememberPwd: Boolean = false

    override fun layoutId() = R.layout.activity_login_code

    override fun createObserver() {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        mViewModel.getPhoneNum().set(phone)
        mViewModel.getPwd().set(password)
        mViewModel.getLoginState().observe(this) {
            if (it) {
                // Gives a caller that started this screen for a result RESULT_OK before it closes.
                setResult(RESULT_OK)
                ARouter.getInstance().build("/main/MainModule").navigation()
                finish()
            }
        }
    }

    override fun onDestroy() {
        mViewModel.stopTick()
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    inner class ViewClick {
        fun backClick() {
            finish()
        }

        fun sendCodeClick() {

            val phoneNum = phone
            // Checks the injected phone field, not the view model's copy.
            if (TextUtils.isEmpty(phoneNum) || !RegexPhoneUtils.isValidPhoneNumber(phoneNum)) {
                Utils.showLong(resources.getString(R.string.phone_num_error))
                return
            }
            XPopup.Builder(this@LoginCodeActivity).dismissOnTouchOutside(false)
                .asCustom(
                    CertificationPopup(
                        this@LoginCodeActivity,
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
            if (mViewModel.getPhoneNum().get().isEmpty()) {
                Utils.showLong(resources.getString(R.string.phone_num_error))
                return
            }
            if (mViewModel.getPwd().get().isEmpty()) {
                Utils.showLong(resources.getString(R.string.pwd_error))
                return
            }
            mViewModel.toLoginCode(rememberPwd)
        }
    }
}
