/*
 * Registration screen. The view model holds the phone, code and both passwords, and register
 * validates them in order before calling toRegister. Sending a code checks the phone number, then
 * shows a certification popup, and when that popup reports success the view model's countdown
 * starts. onDestroy stops the countdown, and a true registerSuccess shows a toast and closes the
 * screen. The two agreement links open the web view route with a URL constant.
 */
package com.jaldezo.module_main.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.CompoundButton
import android.widget.EditText
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.RegexPhoneUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.CertificationPopup
import com.jaldezo.module_main.R
import com.jaldezo.module_main.databinding.ActivityRegisterBinding
import com.jaldezo.module_main.model.RegisterViewModel

@Route(path = "/main/register")
class RegisterActivity: BaseActivity<RegisterViewModel, ActivityRegisterBinding>(){

    override fun layoutId(): Int {
        return R.layout.activity_register
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()


    }

    override fun createObserver() {
        // Only true is handled; false leaves the screen open with no message from here.
        mViewModel.registerSuccess.observe(this, Observer {
            if (it){
                Utils.showLong("注册成功")
                finish()
            }
        })
    }


    /**
     * Stops the countdown that sendCode's popup may have started, before the base teardown runs.
     */
    override fun onDestroy() {
        mViewModel.stopTick()
        super.onDestroy()
    }

    inner class ViewClick{
        /**
         * Stops at the first failure in this order: phone empty, code empty, code shorter than 6,
         * password empty, confirm empty, either password shorter than 6, the passwords differ,
         * protocol box unchecked. Example: a filled phone with code "12345" gets input_code_error,
         * and no password is checked. Only an empty phone is rejected here; its format is checked
         * in sendCode.
         */
        fun register(){
            val phoneLength = mViewModel.phoneNum.get().length
            if (phoneLength == 0){
                Utils.showLong("请填写手机号")
                return
            }
            val codeLength = mViewModel.code.get().length
            if (codeLength == 0){
                Utils.showLong(getString(R.string.input_verification_code))
                return
            }
            if (mViewModel.code.get().length < 6) {
                Utils.showLong(getString(R.string.input_code_error))
                return
            }
            val psl = mViewModel.password.get().length
            if (psl == 0){
                Utils.showLong(getString(R.string.pwd_empy))
                return
            }
            val spl = mViewModel.subPassword.get().length
            if (spl == 0){
                Utils.showLong(getString(R.string.pwd_empy))
                return
            }
            // This check uses a short toast, while the other checks use long ones.
            if (mViewModel.password.get().length < 6 || mViewModel.subPassword.get().length < 6) {
                Utils.showShort(getString(R.string.pwd_short_wrong))
                return
            }
            if (mViewModel.password.get() != mViewModel.subPassword.get()) {
                Utils.showLong(getString(R.string.different_pwd))
                return
            }
            if (!mDatabind.protocolCb.isChecked) {
                Utils.showLong(resources.getString(R.string.read_protocol_tips))
                return
            }
            mViewModel.toRegister()
        }

        /**
         * Same toggle as the password-change screen, but it reaches the fields through the
         * binding; ids other than the two listed change nothing.
         */
        fun cbClick(buttonView: CompoundButton, isChecked: Boolean) {
            val id = buttonView.id
            var pwd: EditText? = null
            if (id == R.id.pwd_cb) pwd = mDatabind.pwdEt
            else if (id == R.id.sub_pwd_cb) pwd = mDatabind.confirmPwdEt
            if (isChecked) {
                if (pwd != null) {
                    pwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                }
            } else {
                if (pwd != null) {
                    pwd.transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }
            if (pwd != null) {
                pwd.setSelection(pwd.getText().length)
            }
        }
        fun back(){
            finish()
        }
        fun sendCode(){
            // Reads the phone from the EditText directly rather than from the view model's
            // phoneNum.
            val phone = findViewById<EditText>(R.id.phone_et).text.toString()
            if (TextUtils.isEmpty(phone)) {
                Utils.showLong(resources.getString(R.string.input_phone_num))
                return
            }
            if (!RegexPhoneUtils.isValidPhoneNumber(phone)) {
                Utils.showLong(resources.getString(R.string.phone_num_error))
                return
            }
            // Touching outside cannot dismiss the popup. It gets the phone and the view model, and
            // the countdown starts only when it calls authSuccess.
            XPopup.Builder(this@RegisterActivity)
                .dismissOnTouchOutside(false)
                .asCustom(
                    CertificationPopup(
                        this@RegisterActivity,
                        object : CertificationPopup.OnAuthSuccess {
                            override fun authSuccess() {
                                //开始倒计时
                                mViewModel.startTick()
                            }
                        },
                        phone,
                        mViewModel
                    )
                ).show()

        }

        /**
         * Both agreement handlers open the same web view route and differ only in the URL
         * constant.
         */
        fun useAgreementClick(){
            ARouter.getInstance().build("/main/web_view")
                .withString("url", Constant.USER_AGREEMENT)
                .navigation()
        }

        fun privacyAgreementClick(){
            ARouter.getInstance().build("/main/web_view")
                .withString("url", Constant.PRIVACY_POLICY)
                .navigation()
        }
    }
}
