/*
 * Drives an SMS verification-code login: it requests a code, then runs a one-second countdown that
 * locks the send button and shows the seconds left, and finally checks the phone and code with the
 * server. The countdown state is shared by sendCodeText, isClickable and the subscribe handle.
 * stopTick must run before each new timer and when the view model is cleared, so ticks never
 * overlap or outlive it.
 */
package com.jaldezo.module_main.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_main.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.ext.request
import java.util.HashMap
import java.util.concurrent.TimeUnit

class LoginCodeViewModel : BaseViewModel() {
    /**
     * Set only by startTick, so stopTick checks isInitialized before disposing.
     */
    lateinit var subscribe: Disposable

    var sendCodeText = MutableLiveData<String>()
    var isClickable = MutableLiveData<Boolean>()
    var count = 59
    var phone = StringObservableField()
    var code = StringObservableField()
    var codeAuthSuccess = MutableLiveData(false)

    init {
        sendCodeText.value = appContext.getString(R.string.get_verification)
        isClickable.value = true
    }

    fun senCode(phoneNum: String) {
        request({ getApiService().sendSmsCode(phoneNum) }, {
            //发送成功
            startTick()
        }, {
            Utils.showShort(it.errorMsg)
        })
    }

    fun stopTick() {
        if (this::subscribe.isInitialized && !subscribe.isDisposed()) {
            subscribe.dispose()
        }
    }

    fun startTick() {
        // Cancels any running timer, so resending never leaves two timers writing the text.
        stopTick()
        isClickable.value = false
        // Shows "60s" at once, because interval emits its first value, 0, only after one second.
        sendCodeText.value = "${count + 1}s"

        // Updates are moved to the main thread because LiveData.value must be set there.
        subscribe = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Tick 0 shows 59s, and tick 59 gives 0, which restores the button after 60
                // seconds in total.
                val secondsLeft = count - it
                if (secondsLeft <= 0) {
                    sendCodeText.value = appContext.getString(R.string.get_verification)
                    isClickable.value = true
                    stopTick()
                } else {
                    sendCodeText.value = "${secondsLeft}s"
                }
            }
    }

    override fun onCleared() {
        super.onCleared()
        stopTick()
    }

    fun authCode() {
        val body =
            HashMap<String, Any?>()
        body["phone"] = phone.get()
        body["captcha"] = code.get()
        request({ getApiService().checkPhoneCaptcha(phone.get(), code.get()) }, {
            // Set only on success; observers of codeAuthSuccess react to the change.
            codeAuthSuccess.value = true
        }, {
            Utils.showShort(it.errorMsg)
        }, true)
    }
}
