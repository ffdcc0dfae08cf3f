/*
 * Backs a registration screen whose bound fields hold the phone number, password, confirmation and
 * captcha, while two LiveData values drive the send-code button's label and enabled state.
 * startTick disables the button and runs a once-per-second RxJava countdown on the main thread
 * that re-enables it at zero, and stopTick disposes that subscription. toRegister posts the form
 * with MD5-hashed passwords and sets registerSuccess on success, or shows the error message
 * otherwise.
 */
package com.jaldezo.module_main.model

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.EncryptUtils
import com.jaldezo.model_base.net.apiService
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

class RegisterViewModel : BaseViewModel() {
    var phoneNum = StringObservableField()
    var password = StringObservableField()
    var subPassword = StringObservableField()
    var code = StringObservableField()
    var sendCodeText = MutableLiveData<String>() //发送验证码 按钮文字
    var isClickable = MutableLiveData<Boolean>() //发送验证码按钮 是否可点击
    /**
     * This value is never decremented, because tick indexes are subtracted from it, so each
     * countdown starts from the same value.
     */
    var count = 59 //获取验证码倒计时
    var registerSuccess = MutableLiveData<Boolean>(false)

    lateinit var subscribe: Disposable


    init {
        sendCodeText.value = appContext.getString(R.string.get_verification)//获取验证码
        isClickable.value = true // 设置当前按钮可点击
    }


    /**
     * 定时器 归零
     */
    fun stopTick() {
        // The isInitialized check lets this run before any countdown has started without throwing.
        if (::subscribe.isInitialized && !subscribe.isDisposed) {
            subscribe.dispose()
        }
    }

    /**
     * 注册
     */
    fun toRegister() {
        val subPwd = EncryptUtils.encryptMD5ToString(subPassword.get())
        val postPwd = EncryptUtils.encryptMD5ToString(password.get())
            val params = HashMap<String, Any>().apply {
            put("captcha", code.get())
            put("confirmPassword", subPwd)
            put("password", postPwd)
            put("phone", phoneNum.get())
            put("tenantId", "1")
        }
        request({
            apiService.register(Utils.getRequestBody(params))
        }, {
            registerSuccess.value = true
        }, {
            Utils.showShort(it.errorMsg)
        }, true)
    }
    /**
     * 倒计时
     */
    fun startTick() {
        isClickable.value = false
        // Shows count + 1 (60s) at once because interval emits its first tick only after one
        // second.
        sendCodeText.value = "${count + 1}s"
        subscribe = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // it is the tick index, starting at 0, so ticks 0 to 58 show 59s down to 1s, and
                // tick 59 restores the label and the button.
                if (count - it <= 0) {
                    sendCodeText.value = appContext.getString(R.string.get_verification)//重新获取验证码
                    isClickable.value = true
                    stopTick()
                    return@subscribe
                }
                sendCodeText.value = "${count - it}s"
            }
    }

}
