/*
 * Lets the user type a new password twice and submits it, together with the code and phone passed
 * in at launch, through ResetPwdViewModel.resetPwd. One text watcher is shared by both fields and
 * keeps each clear button's visibility and the confirm button's enabled state in step with what
 * has been entered. confirmClick checks the two passwords in a fixed order: non-empty, at least 8
 * characters, equal, then InputValidator. Only after all four pass does it call resetPwd.
 * createObserver listens for resetState and, on success, shows a toast and posts a NetEvent on the
 * default EventBus.
 */
package com.jaldezo.module_main.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.util.InputValidator
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.hideSoftKeyboard
import com.jaldezo.module_main.R
import com.jaldezo.module_main.databinding.ActivityResetPwdBinding
import com.jaldezo.module_main.model.ResetPwdViewModel
import me.hgj.jetpackmvvm.util.NetEvent
import org.greenrobot.eventbus.EventBus

class ResetPwdActivity :
    BaseActivity<ResetPwdViewModel, ActivityResetPwdBinding>() {
    /**
     * Verification code handed unchanged to resetPwd along with phone; it stays empty unless the
     * launch intent supplies it.
     */
    @JvmField
    var code: String = ""

    /**
     * Decides the screen mode: it sets the transparent status bar, is copied into the view model,
     * and picks the title's top margin (35 when true, 0 otherwise).
     */
    @JvmField
    var isForgetPsw: Boolean = true

    @JvmField
    var phone: String = ""

    override fun transparentStatusBar(): Boolean {
        return isForgetPsw
    }

    override fun layoutId(): Int {
        return R.layout.activity_reset_pwd
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Copies the launch flag into the view model so that the view model knows which mode the
        // screen is in.
        mViewModel.isForgetPsw().value = isForgetPsw
        // The title's margin params are edited in place and then set back on the view, so that the
        // new top margin is applied.
        var layoutParams =  findViewById<TextView>(R.id.tv_title).getLayoutParams() as ViewGroup.MarginLayoutParams
        if (isForgetPsw==true) {
            layoutParams.topMargin = 35
            findViewById<TextView>(R.id.tv_title).setLayoutParams(layoutParams)
        } else {
            layoutParams.topMargin = 0
            findViewById<TextView>(R.id.tv_title).setLayoutParams(layoutParams)
        }

        // A single watcher serves both fields, so an edit in either one re-checks both passwords.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // 密码内容
                val editableText = mViewModel.newPwd.get()
                val count = editableText.length
                // An empty new password hides its clear button and always disables the confirm
                // button.
                if (count == 0) {//为空
                    mViewModel.isShowClearBtn().value = false
                    mViewModel.isNextBtnEnable().value = false
                } else if (count > 0) {
                    mViewModel.isShowClearBtn().value = true
                }
                // 密码内容
                val editableText2 = mViewModel.subPwd.get()
                val count2 = editableText2.length
                // The same rule applies to the confirmation field and its own clear button.
                if (count2 == 0) {//为空
                    mViewModel.isShowSubClearBtn().value = false
                    mViewModel.isNextBtnEnable().value = false
                } else if (count2 > 0) {
                    mViewModel.isShowSubClearBtn().value = true
                }
                // The confirm button is enabled only when both fields have text; for example,
                // "abc" and "" stays disabled, because the check above already turned it off and
                // this branch is skipped.
                if (count2 > 0 && editableText.length > 0) {
                    mViewModel.isNextBtnEnable().value = true
                }
            }
        }
        mDatabind.newPwdEt.addTextChangedListener(textWatcher)
        mDatabind.verifyPwdEt.addTextChangedListener(textWatcher)
    }

    override fun createObserver() {
        mDatabind.vm = mViewModel
        mDatabind.viewClick = ViewClick()
        // Only a true value reacts; false or null leaves the screen unchanged, with no message.
        mViewModel.resetState.observe(this) {
            if (it == true) {
                Utils.showLong(getString(R.string.pwd_set_success))
                //修改密码成功
                EventBus.getDefault().post(NetEvent())
            }
        }
    }

    /**
     * 点击事件
     */
    inner class ViewClick {
        // 返回
        fun backClick() {
            finish()
        }

        // 确认
        fun confirmClick() {
            hideSoftKeyboard()
            // If either field is empty the method returns silently, without a toast.
            if (mViewModel.newPwd.get().isNullOrEmpty() || mViewModel.subPwd.get().isNullOrEmpty()) {
                return
            }
            // Length is checked before equality, so "abcd1234" (8 characters) with "abcd123" (7)
            // shows the length tip, not the mismatch message.
            if (mViewModel.newPwd.get().length < 8 || mViewModel.subPwd.get().length < 8) {
                Utils.showShort(resources.getText(R.string.psw_input_tips))
                return
            }
            if (mViewModel.newPwd.get() != mViewModel.subPwd.get()) {
                Utils.showShort(resources.getText(R.string.different_pwd))
            } else {

                // 密码验证规则
                if (!InputValidator.isValidInput(mViewModel.subPwd.get())) {
                    Utils.showShort(resources.getText(R.string.psw_input_tips))
                } else {
                    mViewModel.resetPwd(code, phone)
                }
            }
        }

        // 密码开关
        fun cbClick(buttonView: CompoundButton, isChecked: Boolean) {
            // For any other button id, et stays null and every ?. call below does nothing.
            var et: EditText? = null
            when (buttonView.id) {
                R.id.pwd_cb -> {
                    et = mDatabind.newPwdEt
                }

                R.id.sub_pwd_cb -> {
                    et = mDatabind.verifyPwdEt
                }
            }
            // Checked shows the password as plain text; unchecked masks it again.
            if (isChecked) {
                et?.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                et?.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Keeps the caret at the end of the text after the display mode changes.
            et?.setSelection(et.text.length)
        }

        // 清除文案
        fun clearClick() {
            mDatabind.newPwdEt.text.clear()
            // Hides the clear button straight away instead of waiting for the text watcher.
            mViewModel.isShowClearBtn().value = false
        }

        // 清除文案
        fun clearSubClick() {
            mDatabind.verifyPwdEt.text.clear()
            mViewModel.isShowSubClearBtn().value = false
        }
    }
}
