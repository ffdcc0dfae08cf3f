/*
 * Phone verification screen whose behaviour is picked by pageType, an extra filled in by ARouter
 * injection. A confirmed code leads to the set-password route for 0 and 1, to the change-phone
 * route for 2, to applyDelete for 3, and to toLogin with the injected phone, password and
 * rememberPwd for 6. Two TextWatchers keep the view model's clear, clickable and next-button
 * LiveData in step with the inputs, and the ViewClick handlers bound to the layout start the
 * captcha, code and confirm requests. The view model's results are observed in createObserver and
 * turned into navigation or UI updates, and captcha results come back through onActivityResult.
 */
package com.jaldezo.module_main.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.RegexPhoneUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_main.R
import com.jaldezo.module_main.databinding.ActivityVerifyIdentityBinding
import com.jaldezo.module_main.model.VerifyIdentityViewModel
import me.hgj.jetpackmvvm.ext.util.dp2px

class VerifyIdentityActivity : BaseActivity<VerifyIdentityViewModel, ActivityVerifyIdentityBinding>() {
    /**
     * Request code for the set-password and change-phone routes; an OK result for any code other
     * than the captcha one closes this screen.
     */
    val requestCode = 1000
    /**
     * True while the code field is non-empty; the next button needs this together with isPhone.
     */
    var isInputCode: Boolean = false
    var isPhone: Boolean = false


    @JvmField
    var pageType: Int = 0

    @JvmField
    var phone: String = ""

    @JvmField
    var password: String = ""

    @JvmField
    var rememberPwd: Boolean = false

    @JvmField
    var title: String = ""

    @JvmField
    var btnText: String = "下一步"

    /**
     * Transparent status bar in forget-password mode or for pageType 6; isForgetPsw is set from
     * pageType == 0 in initView.
     */
    override fun transparentStatusBar(): Boolean {
        return mViewModel.isForgetPsw().value == true || pageType == 6
    }

    override fun initView(savedInstanceState: Bundle?) {
        val params: ViewGroup.MarginLayoutParams = findViewById<TextView>(R.id.tv_title).layoutParams as ViewGroup.MarginLayoutParams
        // Pages 0 and 6 move the title down by 35dp; every other page sets a top margin of 1
        // pixel.
        if (pageType == 0 || pageType == 6) {
            params.topMargin = dp2px(35)
            findViewById<TextView>(R.id.tv_title).layoutParams = params
        } else {
            params.topMargin = 1
            findViewById<TextView>(R.id.tv_title).layoutParams = params
        }
        mViewModel.getPhone().set(phone)
        mDatabind.toolbar.setTitle(title)
        mDatabind.confirmBtn.text = btnText
        mDatabind.phoneEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Runs after every edit. The clear button shows only while the text is non-empty, and
            // isClickable follows whether RegexPhoneUtils accepts the number. The next button
            // needs both a valid phone and a non-empty code, so an accepted number with an empty
            // code enables isClickable but leaves next disabled.
            override fun afterTextChanged(s: Editable?) {
                if (s!!.isNotEmpty()) {
                    if (mViewModel.isShowClearBtn().value == false) {
                        mViewModel.isShowClearBtn().value = true
                    }
                } else {
                    mViewModel.isShowClearBtn().value = false
                }
                if (RegexPhoneUtils.isValidPhoneNumber(s.toString())) {
                    mViewModel.isClickable().value = true
                    isPhone = true
                } else {
                    isPhone = false
                    if (mViewModel.isClickable().value == true) mViewModel.isClickable().value = false
                }
                mViewModel.isNextBtnEnable().value = isPhone && isInputCode
            }

        })

        mDatabind.codeEt.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Any non-empty code counts here; the six-character minimum is checked only in
                // confirmClick.
                isInputCode = s!!.isNotEmpty()
                    mViewModel.isNextBtnEnable().value = isPhone && isInputCode
            }
        })
        mViewModel.isForgetPsw().value = pageType == 0
        mViewModel.getLoginVerifty().value = pageType == 6
        // Setting the text after the watchers are attached runs afterTextChanged for the prefilled
        // phone, so the clear and clickable states start out matching it.
        mDatabind.phoneEt.setText(phone)
    }

    override fun layoutId(): Int = R.layout.activity_verify_identity

    override fun createObserver() {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        // Only pageTypes 0, 1 and 2 react to a confirmed code. Cases 0 and 1 differ only in the
        // isForgetPsw extra, and each route opens for a result with requestCode.
        mViewModel.codeAuthSuccess.observe(this){
            if (it){
                when(pageType){
                    0 ->{
                        ARouter.getInstance().build("/main/set_pwd")
                            .withString("code", mViewModel.getCode().get())
                            .withString("phone", mViewModel.getPhone().get())
                            .withBoolean("isForgetPsw",true)
                            .navigation(this,requestCode)
                    }
                    1 ->{
                        ARouter.getInstance().build("/main/set_pwd")
                            .withString("code", mViewModel.getCode().get())
                            .withString("phone", mViewModel.getPhone().get())
                            .withBoolean("isForgetPsw",false)
                            .navigation(this,requestCode)
                    }
                    2 ->{
                        //修改手机号
                        ARouter.getInstance().build("/mine/MineSetting_change_phone")
                            .withString("phone", mViewModel.getPhone().get())
                            .navigation(this,requestCode)
                    }
                }
            }

        }

        // On logout success the stored user is removed and all activities are finished before the
        // login route opens.
        mViewModel.outSuccess.observe(this) {
            if (it) {
                removeRabbitMQ()
                MMKVUtils.getInstance().removeUser()
                ActivityUtils.finishAllActivities(false)
                ARouter.getInstance().build("/main/Login").navigation()
            }
        }

        // Login from pageType 6 reports RESULT_OK to the caller, opens the main module and closes
        // this screen.
        mViewModel.loginState.observe(this) {
            if (it) {
                setResult(RESULT_OK)
                ARouter.getInstance().build("/main/MainModule").navigation()
                finish()
            }
        }

        mViewModel.sendCodeSuccess.observe(this) {
            if (it) {
                // The tip is the we_send_msg string, two spaces, then the phone field's text
                // passed through Utils.hidePhone.
                val sb = StringBuffer()
                sb.append(resources.getString(R.string.we_send_msg)).append("  ")
                    .append(Utils.hidePhone(mDatabind.phoneEt.text.toString()))
                mDatabind.tvIdentifyTips.setText(sb.toString())
                mDatabind.tvIdentifyTips.visibility = View.VISIBLE
            }
        }

        // A non-empty captcha URL opens the captcha page for a result; its ticket and randstr come
        // back in onActivityResult.
        mViewModel.captchaUrl.observe(this) {
            if (!TextUtils.isEmpty(it)) {
                ARouter.getInstance().build("/main/captcha_view")
                    .withString("url", it)
                    .navigation(this, REQUEST_CODE_GOTO_CAPTCHA)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than OK are ignored. A captcha result sends the code only when both the
        // ticket and randstr extras exist, using the phone field's current text. Any other OK
        // result, such as one from the set-password or change-phone page, closes this screen.
        if (resultCode != RESULT_OK) {
            return
        }
        if (requestCode == REQUEST_CODE_GOTO_CAPTCHA) {
            val ticket = data?.getStringExtra("ticket")
            val randStr = data?.getStringExtra("randstr")
            if (ticket != null && randStr != null) {
                val phone = mDatabind.phoneEt.text.toString()
                mViewModel.senCode(phone, ticket, randStr)
            }
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        mViewModel.stopTick()
        super.onDestroy()
    }

    inner class ViewClick {
        fun backClick(){
            finish()
        }
        /**
         * Empty input shows input_phone_num and an invalid number shows phone_num_error. Only a
         * valid number asks for a captcha URL, and the code itself is sent later from
         * onActivityResult.
         */
        fun sendCodeClick() {
            val phone = mDatabind.phoneEt.text.toString()
            if (TextUtils.isEmpty(phone)) {
                Utils.showLong(resources.getString(R.string.input_phone_num))
                return
            }
            if (!RegexPhoneUtils.isValidPhoneNumber(phone)) {
                Utils.showLong(resources.getString(R.string.phone_num_error))
                return
            }
            mViewModel.loadCaptchaUrl()
        }

        /**
         * An empty phone or code returns silently, and a code shorter than 6 characters shows
         * input_code_error. After that, pageType 3 calls applyDelete, and 6 logs in with the
         * injected phone rather than the view model's. Every other page asks the view model to
         * check the code.
         */
        fun confirmClick() {
            if (mViewModel.getPhone().get().isEmpty()) {
                return
            }
            if (mViewModel.getCode().get().isEmpty()) {
                return
            }
            if (mViewModel.getCode().get().length < 6) {
                Utils.showLong(getString(R.string.input_code_error))
                return
            }
            if (pageType == 3) {
                mViewModel.applyDelete()
            } else {
                if (pageType == 6) {
                    mViewModel.toLogin(rememberPwd, phone, password)
                } else {
                    mViewModel.authCode()
                }
            }
        }

        fun clearClick() {
            mDatabind.phoneEt.text.clear()
        }

    }

    companion object {
        const val REQUEST_CODE_GOTO_CAPTCHA = 10012
    }
}
