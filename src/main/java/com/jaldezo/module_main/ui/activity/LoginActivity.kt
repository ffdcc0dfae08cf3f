/*
 * Drives the password login screen: two TextWatchers keep the view model's clear-button and
 * login-button flags in step with whether the account and password fields hold text, and
 * ViewClick, bound into the layout, validates input before calling LoginViewModel.toLogin.
 * createObserver restores a remembered password and reacts to two view model results: a true login
 * state opens the main module, while a non-empty getUserByCode value opens identity verification
 * for a result. A NetEvent from EventBus clears the stored user, logs out of ThingHomeSdk and
 * routes back to password login.
 */
package com.jaldezo.module_main.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.constant.ApiService
import com.jaldezo.model_base.util.AndroidBug5497Workaround
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.RegexPhoneUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.DevSelectPopup
import com.jaldezo.model_base.widget.UserAgreementPop1
import com.jaldezo.module_main.R
import com.jaldezo.module_main.databinding.ActivityLoginBinding
import com.jaldezo.module_main.model.LoginViewModel
import com.thingclips.smart.android.user.api.ILogoutCallback
import com.thingclips.smart.home.sdk.ThingHomeSdk
import me.hgj.jetpackmvvm.ext.view.etGetTextTrim
import me.hgj.jetpackmvvm.util.NetEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 登录页面
 * */
class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    /**
     * Passed when opening identity verification; onActivityResult finishes this screen only when
     * this code comes back with RESULT_OK.
     */
    val requestCode = 1000

    /**
     * Each watcher sets its own flag and reads the other's, so the login button is enabled only
     * while both fields are non-empty.
     */
    var isInputAccount = false
    var isInputPsw = false

    override fun layoutId() = R.layout.activity_login

    override fun transparentStatusBar() = true

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.initProtocol(mDatabind.protocolTv)
        mDatabind.loginMv = mViewModel
        mDatabind.viewClick = ViewClick()
        mDatabind.accountEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                isInputAccount = s!!.isNotEmpty()
                if (s.isNotEmpty()) {
                    // Writes true only when the LiveData currently holds false, so further
                    // keystrokes do not post the same value again; an empty field always writes
                    // false.
                    if (mViewModel.isShowClearBtn().value == false) {
                        mViewModel.isShowClearBtn().value = true
                    }
                } else {
                    mViewModel.isShowClearBtn().value = false
                }
                // Example: typing "a" into the account field while the password is empty leaves
                // login disabled; the first password character then enables it from the other
                // watcher.
                if (isInputPsw && isInputAccount) {
                    if (mViewModel.isLoginBtnEnable().value == false) {
                        mViewModel.isLoginBtnEnable().value = true
                    }
                } else {
                    mViewModel.isLoginBtnEnable().value = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, st: Int, c: Int, a: Int) {}
            override fun onTextChanged(s: CharSequence?, st: Int, b: Int, c: Int) {}

        })
        mDatabind.pwdEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                isInputPsw = s!!.isNotEmpty()
                // The show-password checkbox is visible only while the password field has text.
                findViewById<CheckBox>(R.id.pwd_cb).visibility = if (isInputPsw) View.VISIBLE else View.GONE
                if (isInputPsw && isInputAccount) {
                    if (mViewModel.isLoginBtnEnable().value == false) {
                        mViewModel.isLoginBtnEnable().value = true
                    }
                } else {
                    mViewModel.isLoginBtnEnable().value = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, st: Int, c: Int, a: Int) {}
            override fun onTextChanged(s: CharSequence?, st: Int, b: Int, c: Int) {}

        })

        AndroidBug5497Workaround.assistActivity(this)
        // After 300 ms the keyboard opens on the account field and the cursor is placed at the
        // length of its trimmed text.
        mDatabind.accountEt.postDelayed({
            KeyboardUtils.showSoftInput(mDatabind.accountEt)
            mDatabind.accountEt.setSelection(mDatabind.accountEt.etGetTextTrim().length)
        }, 300)

    }

    override fun createObserver() {
        // A saved remember flag re-ticks the checkbox and loads the stored password into the view
        // model's password holder.
        if (MMKVUtils.getInstance().getBool("REMEMBER_PASSWORD_KEY", false)) {
            mDatabind.rememberCb.isChecked = true
            mViewModel.getPwd().set(MMKVUtils.getInstance().getString("input_pwd_key"))
        }

        //登录成功监听
        mViewModel.getLoginState().observe(this) {
            // Only true acts: any JVerification login page is dismissed, the main module opens and
            // this screen finishes.
            if (it) {
                JVerificationInterface.dismissLoginAuthActivity(true) { _, _ -> }
                ARouter.getInstance().build("/main/MainModule").navigation()
                finish()
            }
        }
        //返回非空时跳转身份验证页
        mViewModel.getUserByCode().observe(this) {
            // Empty values are ignored; a non-empty one goes to verification as originalPassword,
            // with pageType 6, the entered phone and password and the remember choice.
            if (it.isNotEmpty()) {
                ARouter.getInstance().build("/main/verify_identity")
                    .withString(
                        "phone",
                        if (mViewModel.getPhoneNum().get().isEmpty()) "" else mViewModel.getPhoneNum()
                            .get()
                    ).withInt("pageType", 6)
                    .withString(
                        "password",
                        if (mViewModel.getPwd().get().isEmpty()) "" else mViewModel.getPwd().get()
                    )
                    .withString("originalPassword", it)
                    .withBoolean("rememberPwd", mDatabind.rememberCb.isChecked)
                    .navigation(this, requestCode)
            }
        }

    }

    /**
     * Runs on the main thread for each NetEvent while registered (useEventBus is true); CLEAR_TOP
     * with SINGLE_TOP reuses an existing password login instance instead of stacking a new one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NetEvent) {
        removeRabbitMQ()
        MMKVUtils.getInstance().removeUser()
        tuyaLogout()
        ARouter.getInstance()
            .build("/main/main_psw_login")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .navigation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun useEventBus() = true

    /**
     * Any other request code or result leaves this screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == this.requestCode) {
            finish()
        }
    }


    /**
     * 登出涂鸦
     * */
    fun tuyaLogout() {
        //退出账号
        ThingHomeSdk.getUserInstance().logout(object : ILogoutCallback {
            // Both callbacks are empty, so the logout outcome is not reported.
            override fun onSuccess() {
            }

            override fun onError(errorCode: String?, errorMsg: String?) {
            }
        })
    }

    /**
     * Inner class, so the handlers can read the activity's view model and views.
     */
    inner class ViewClick {
        fun loginClick() {
            // Nothing happens if either field is empty; otherwise checks stop at the first failure
            // with a toast: phone pattern, length under 11, then password under 6. Example: a
            // valid 11-digit phone with password "abc12" shows pwd_short_wrong.
            if (!TextUtils.isEmpty(mViewModel.getPhoneNum().get()) && !TextUtils.isEmpty(
                    mViewModel.getPwd().get()
                )
            ) {
                if (!RegexPhoneUtils.isValidPhoneNumber(mViewModel.getPhoneNum().get())) {
                    Utils.showLong(resources.getString(R.string.device_input_phone_tips))
                    return
                }
                if (mViewModel.getPhoneNum().get().length < 11) {
                    Utils.showShort(resources.getString(R.string.input_phone_11))
                    return
                }
                if (mViewModel.getPwd().get().length < 6) {
                    Utils.showLong(this@LoginActivity.getString(R.string.pwd_short_wrong))
                    return
                }

                // An unticked agreement shows a popup that ignores outside taps; its confirm
                // callback ticks the box and then logs in.
                if (!findViewById<CheckBox>(R.id.protocol_cb).isChecked) {
                    XPopup.Builder(this@LoginActivity).dismissOnTouchOutside(false).asCustom(
                        UserAgreementPop1(
                            this@LoginActivity,
                            object : UserAgreementPop1.OnUserAgreementClickListener {
                                override fun onClick() {
                                    findViewById<CheckBox>(R.id.protocol_cb).isChecked = true
                                    mViewModel.toLogin(findViewById<CheckBox>(R.id.remember_cb).isChecked)
                                }
                            })
                    ).show()
                } else {
                    mViewModel.toLogin(findViewById<CheckBox>(R.id.remember_cb).isChecked)
                }
            }
        }

        fun backClick() {
            finish()
        }

        /**
         * Opens LoginByCodeActivity directly with isRegister true, unlike registerClick, which
         * uses the /main/register route.
         */
        fun register() {
            val intent = Intent(this@LoginActivity, LoginByCodeActivity::class.java)
            intent.putExtra("isRegister", true)
            startActivity(intent)
        }

        //注册
        fun registerClick() {
            ARouter.getInstance().build("/main/register").navigation()
        }

        //忘记密码
        fun forgetClick() {
            // Launched with pageType 0 and no request code, so its result never reaches
            // onActivityResult.
            ARouter.getInstance().build("/main/verify_identity")
                .withString(
                    "phone",
                    if (mViewModel.getPhoneNum().get().isEmpty()) "" else mViewModel.getPhoneNum()
                        .get()
                )
                .withInt("pageType", 0)
                .navigation()
        }

        // 密码显示切换
        fun cbClick(isChecked: Boolean) {
            // Focus is requested only when revealing the password; the cursor is then moved to the
            // end either way.
            if (isChecked) {
                mDatabind.pwdEt.requestFocus()
                mDatabind.pwdEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                mDatabind.pwdEt.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
            mDatabind.pwdEt.setSelection(mDatabind.pwdEt.text.length)
        }

        //调试包下选择服务器环境，切换后退出应用
        fun devSelect() {
            // Only debug builds show the picker; a URL equal to ApiService.getUrl() changes
            // nothing, while a different one is saved under key_develop_mode and the process
            // exits.
            if (AppUtils.isAppDebug()) {
                XPopup.Builder(this@LoginActivity)
                    .asCustom(DevSelectPopup(this@LoginActivity, object : DevSelectPopup.DevCallBack {
                        override fun select(dev: String) {
                            if (dev != ApiService.getUrl()) {
                                MMKVUtils.getInstance().putString("key_develop_mode", dev)
                                System.exit(0)
                            }
                        }
                    }))
                    .show()
            }
        }

        fun clearClick() {
            // Clearing fires the account watcher, which hides the clear button and disables login.
            findViewById<EditText>(R.id.account_et).text.clear()
        }
    }
}
