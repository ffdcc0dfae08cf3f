/*
 * Form for binding a new phone number after the user enters it and a verification code. Two
 * TextWatchers keep the isPhone and isInputCode flags, and they push isNextBtnEnable, isClickable
 * and isShowClearBtn into the view model. Sending a code runs in steps: the input is validated,
 * the view model loads a captcha url, its observer opens the captcha page for a result, and
 * onActivityResult passes the returned ticket and randstr to senCode. Confirming validates the
 * view model's phone and code and calls authCode. When codeAuthSuccess becomes true, local data is
 * wiped, all activities are closed, MQTT bindings are dropped and the login page is opened.
 */
package com.jaldezo.module_mine.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.util.CheckAfLiveDate
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.RegexPhoneUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_mine.R
import com.jaldezo.module_mine.databinding.ActivityChangePhoneBinding
import com.jaldezo.module_mine.model.ChangePhoneViewModel

import sz.wl.module_mqtt.msg.PageCommonManager

/**
 * @Description :   修改手机号页面
 */
@Route(path = "/mine/MineSetting_change_phone")
class ChangPhoneActivity : BaseActivity<ChangePhoneViewModel, ActivityChangePhoneBinding>() {

    /**
     * The current number, shown only in the tips line; the new number is always read from phoneEt
     * or the view model.
     */
    @Autowired
    @JvmField
    var phone: String = ""

    /**
     * Shared by both watchers; Next is enabled only when both flags are true.
     */
    var isPhone = false
    var isInputCode = false

    override fun layoutId(): Int  =   R.layout.activity_change_phone

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.phoneEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                val count: Int = editable?.length!!
                // Any non-empty text shows the clear button; an empty field always hides it.
                if (count > 0) {
                    if (mViewModel.isShowClearBtn.value == false) mViewModel.isShowClearBtn.value = true
                } else {
                    mViewModel.isShowClearBtn.value = false
                }
                //验证规则
                if (RegexPhoneUtils.isValidPhoneNumber(editable.toString())) {
                    mViewModel.isClickable.value = true
                    isPhone = true
                } else {
                    isPhone = false
                    if (mViewModel.isClickable.value == true) {
                        mViewModel.isClickable.value = false
                    }
                }
                // Recomputed on every phone edit, so if the phone is cleared Next turns off even
                // though a code is already typed.
                mViewModel.isNextBtnEnable.value = isPhone && isInputCode
            }
        })

        mDatabind.codeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Any non-empty code counts here; the 6-character minimum is enforced only in
                // confirmClick.
                isInputCode = editable?.length!! > 0
                mViewModel.isNextBtnEnable.value = isPhone && isInputCode
            }
        })


            // Renders as the current-phone label, two spaces, then the injected number.
            mDatabind.tvIdentifyTips.text = StringBuffer()
                .append(resources.getString(R.string.current_phone))
                .append("  ")
                .append(phone)
                .toString()
        }

    override fun createObserver() {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()

        // The order is: clear SharedPreferences, remove the cached user, finish all activities,
        // unbind MQTT, open login, then reset CheckAfLiveDate. After this the user must sign in
        // again.
        mViewModel.codeAuthSuccess.observe(this) {
            if (it) {
                SPUtils.getInstance().clear()
                //删除本地缓存
                MMKVUtils.getInstance().removeUser()
                //关闭所有页面
                ActivityUtils.finishAllActivities(false)
                //mqtt退出
                PageCommonManager.getInstance().unBindAll()
                //退出成功，跳登录
                ARouter.getInstance().build("/main/Login").navigation()
                CheckAfLiveDate.resetInstance()
            }
        }

        // Null or empty urls are ignored. The request code makes the captcha result return to
        // onActivityResult.
        mViewModel.captchaUrl.observe(this){
            if (!TextUtils.isEmpty(it)){
                //拉起验证码浏览器
                ARouter.getInstance().build("/main/captcha_view")
                    .withString("url", it)
                    .navigation(this, REQUEST_CODE_GOTO_CAPTCHA)
            }
        }
    }


    val requestCode = 1000

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This compares against the companion constant 10012, not the requestCode property
        // declared above.
        if (requestCode == REQUEST_CODE_GOTO_CAPTCHA) {//关闭识别验证码
            val ticket = data?.getStringExtra("ticket")
            val randStr = data?.getStringExtra("randstr")
            // The number is read from the field when the result arrives, not when send was tapped.
            val phone = mDatabind.phoneEt.text.toString()
            // If the captcha page returns no data, or either extra is missing, no code is
            // requested and the user must tap send again.
            if (ticket != null && randStr != null) {
                mViewModel.senCode(phone, ticket, randStr)
            }
        }
    }

    override fun onDestroy() {
        // stopTick is called on the view model before the superclass teardown runs.
        mViewModel.stopTick()
        super.onDestroy()
    }

    inner class ViewClick {
        fun backClick() {
            finish()
        }

        fun sendCodeClick(){
            //开始图像验证码的行为验证
            val inputPhone = mDatabind.phoneEt.text.toString()
            // The send path checks emptiness first and then format, each with its own toast, and
            // loads the captcha url only when both pass.
            if (TextUtils.isEmpty(inputPhone)){
                Utils.showLong(resources.getString(R.string.input_phone_num))
                return
            }
            if (!RegexPhoneUtils.isValidPhoneNumber(inputPhone)){
                Utils.showLong(resources.getString(R.string.phone_num_error))
                return
            }
            mViewModel.loadCaptchaUrl()
        }

        fun confirmClick() {
            // Checks the view model's bound phone and code, not the EditTexts. For example, code
            // "12345" fails the length check while "123456" reaches authCode; the phone format is
            // not checked again here.
            if (mViewModel.phone.get().isEmpty()){
                Utils.showLong(resources.getString(R.string.input_phone_num))
                return
            }
            if (mViewModel.code.get().isEmpty()){
                Utils.showLong(resources.getString(R.string.input_verification_code))
                return
            }
            if (mViewModel.code.get().length < 6) {
                Utils.showLong(getString(R.string.input_code_error))
                return
            }
            mViewModel.authCode()
        }

        fun clearClick(){
            // Clearing fires the phone watcher with empty text, which hides the clear button and
            // disables both send-code and Next.
            mDatabind.phoneEt.text.clear()
        }
    }



    companion object {
        const val REQUEST_CODE_GOTO_CAPTCHA = 10012
    }
}
