/*
 * Drives the phone verification step of password recovery. senCode asks the API for a code and, on
 * success, startTick disables the send button and counts down on its label. authCode sends the
 * phone and code fields and sets codeAuthSuccess on success. startTick keeps the countdown's
 * Disposable in subscribe, which stopTick disposes.
 */
package com.jaldezo.module_main.model

import androidx.lifecycle.MutableLiveData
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
import java.util.HashMap
import java.util.concurrent.TimeUnit

class ForgetPwdViewModel : BaseViewModel() {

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
        request({ apiService.code(phoneNum) }, { startTick() }, { error ->
            Utils.showShort(error.errorMsg)
        })
    }

    fun stopTick() {
        // subscribe is lateinit, so this guard lets stopTick be called before any countdown has
        // started without throwing.
        if (::subscribe.isInitialized) {
            if (!subscribe.isDisposed) {
                subscribe.dispose()
            }
        }
    }

    fun startTick() {
        isClickable.value = false
        // interval first emits 0 after one second, so with count 59 the label shows "60s" straight
        // away, then "59s" on the first tick.
        sendCodeText.value = "${count + 1}s"

        // Counts down once per second and re-enables the button when finished
        val disposable = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // it counts up from 0, so num runs 59, 58, … and reaches 0 at it = 59, about 60
                // seconds after start, when the label and button are reset.
                val num = count - it
                if (num <= 0) {
                    sendCodeText.value = appContext.getString(R.string.get_verification)
                    isClickable.value = true
                    stopTick()
                } else {
                    sendCodeText.value = "${num}s"
                }
            }
        // The handle is kept so stopTick, inside the subscriber or from outside, can cancel the
        // interval.
        subscribe = disposable
    }

    fun authCode() {
        request({ apiService.checkPhoneCaptcha(phone.get(), code.get()) }, {
            codeAuthSuccess.value = true
        }, {
            Utils.showShort(it.errorMsg)
        }, isShowDialog = true)
    }
}
