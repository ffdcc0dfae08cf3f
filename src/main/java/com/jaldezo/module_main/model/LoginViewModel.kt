/*
 * Holds the state for the password and SMS-code login screens and runs their login requests and
 * the resend countdown. Bound string fields carry phone, password and code, and LiveData values
 * drive the button states, the countdown text and the outcome. toLogin and toLoginCode build a
 * parameter map, send it through request, and on success save the login through LoginSaveHandler
 * and MMKVUtils and then set loginState to true for the screen to observe. When the password login
 * returns an empty token, toLogin instead puts the encrypted password into userByCode and saves
 * nothing. startTick runs a one-second countdown that stopTick, and onCleared through it,
 * disposes.
 */
package com.jaldezo.module_main.model

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncryptUtils
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.AES256Util
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_main.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.ext.request
import java.util.concurrent.TimeUnit

/**
 * 登录（密码登录页、验证码登录页共用）
 */
class LoginViewModel : BaseViewModel() {

    private val phoneNum = StringObservableField()
    private val pwd = StringObservableField()
    private val code = StringObservableField()

    //登录按钮是否可点击
    private val loginBtnEnable = MutableLiveData<Boolean>(false)

    //手机号清除按钮是否显示
    private val showClearBtn = MutableLiveData<Boolean>(false)

    //验证码已发送后显示验证码输入框和登录按钮
    private val showLoginBtn = MutableLiveData<Boolean>(false)

    //登录成功
    private val loginState = MutableLiveData<Boolean>(false)

    //服务器要求短信验证时非空（加密后的原始密码），页面跳转身份验证
    private val userByCode = MutableLiveData<String>("")

    private val sendCodeText = MutableLiveData<String>(appContext.getString(R.string.get_verification))

    //true 为可点击的蓝色
    private val sendCodeTextColor = MutableLiveData<Boolean>(true)
    private val clickable = MutableLiveData<Boolean>(true)

    private var subscribe: Disposable? = null
    /**
     * The label shows count + 1 at once, then counts down from count, so 59 gives a 60 second
     * wait.
     */
    private val count = 59

    fun getPhoneNum() = phoneNum
    fun getPwd() = pwd
    fun getCode() = code
    fun isLoginBtnEnable() = loginBtnEnable
    fun isShowClearBtn() = showClearBtn
    fun isShowLoginBtn() = showLoginBtn
    fun getLoginState() = loginState
    fun getUserByCode() = userByCode
    fun getSendCodeText() = sendCodeText
    fun getSendCodeTextColor() = sendCodeTextColor
    fun isClickable() = clickable

    /**
     * 协议文字：《用户协议》《隐私协议》可点击
     */
    fun initProtocol(textView: TextView) {
        // setLink looks each title up in the localized string; if a translation lacks a title,
        // that part is left without a link.
        val s = appContext.getString(R.string.login_protocol)
        val builder = SpannableStringBuilder(s)
        setLink(builder, s, "《用户协议》", Constant.USER_AGREEMENT)
        setLink(builder, s, "《隐私协议》", Constant.PRIVACY_POLICY)
        textView.text = builder
        // LinkMovementMethod is what lets the ClickableSpans receive taps; the transparent
        // highlight hides the background shown on press.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
    }

    private fun setLink(builder: SpannableStringBuilder, s: String, title: String, url: String) {
        // Indexes come from s but are applied to builder, which holds the same text, so they line
        // up.
        val start = s.indexOf(title)
        if (start < 0) return
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/main/web_view").withString("url", url).navigation()
            }

            override fun updateDrawState(paint: TextPaint) {
                paint.color = Color.parseColor("#165DFF")
                paint.isUnderlineText = false
            }
        }, start, start + title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * 手机号+密码登录。服务器要求短信验证时（返回的登录信息没有 token）由身份验证页带验证码重新登录
     */
    fun toLogin(remember: Boolean) {
        val phone = phoneNum.get()
        val password = pwd.get()
        // Keeps the first 10 digits of the millisecond time, which is whole seconds while that
        // time has 13 digits: 1234567890123 gives 1234567890.
        val tsLong = System.currentTimeMillis().toString().substring(0, 10)
        // The key combines a fixed prefix with tsLong, the same value sent as the timestamp field.
        val originalPassword = AES256Util.encryptNoMd5(password, "AES_KEY_PREFIX_PLACEHOLDER" + tsLong)
        val map = HashMap<String, String>()
        map["phone"] = phone
        map["password"] = EncryptUtils.encryptMD5ToString(password)
        map["timestamp"] = tsLong
        map["originalPassword"] = originalPassword
        map["schema"] = "szwllock"
        request({ loginRequest(map) }, {
            // An empty token ends the callback before anything is saved or loginState changes;
            // only userByCode is set.
            if (it.token.isEmpty()) {
                userByCode.value = originalPassword
                return@request
            }
            LoginSaveHandler(it)
            // The phone and the remember flag are stored under these keys; the code login further
            // down stores no password.
            MMKVUtils.getInstance().putString("input_account_key", phone)
            MMKVUtils.getInstance().putBool("REMEMBER_PASSWORD_KEY", remember)
            MMKVUtils.getInstance().putString("input_pwd_key", password)
            loginState.value = true
        }, LoginErrorHandler, true)
    }

    /**
     * 手机号+短信验证码登录（未注册的手机号由服务器注册）
     */
    fun toLoginCode(remember: Boolean) {
        val phone = phoneNum.get()
        val map = HashMap<String, String>()
        map["phone"] = phone
        map["smsCode"] = code.get()
        map["schema"] = "szwllock"
        request({ apiService.loginBySmsCode(Utils.getRequestBody(map)) }, {
            LoginSaveHandler(it)
            MMKVUtils.getInstance().putString("input_account_key", phone)
            MMKVUtils.getInstance().putBool("REMEMBER_PASSWORD_KEY", remember)
            loginState.value = true
        }, LoginErrorHandler, true)
    }

    fun stopTick() {
        // Does nothing when no countdown was ever started or it is already disposed.
        subscribe?.let { if (!it.isDisposed) it.dispose() }
    }

    /**
     * 验证码发送后倒计时 60 秒
     */
    fun startTick() {
        showLoginBtn.value = true
        clickable.value = false
        sendCodeTextColor.value = false
        sendCodeText.value = "${count + 1}s"
        subscribe = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The interval emits 0, 1, 2 and so on, so the label reads 59s after one second
                // and resets at 0 after sixty.
                val l = count - it
                if (l <= 0) {
                    sendCodeText.value = appContext.getString(R.string.get_verification)
                    sendCodeTextColor.value = true
                    clickable.value = true
                    stopTick()
                } else {
                    sendCodeText.value = "${l}s"
                }
            }
    }

    /**
     * Disposing first stops the interval from posting to LiveData once the view model is cleared.
     */
    override fun onCleared() {
        stopTick()
        super.onCleared()
    }
}
