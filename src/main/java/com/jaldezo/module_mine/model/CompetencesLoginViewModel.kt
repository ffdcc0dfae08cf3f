/*
 * Drives a phone-and-SMS-code login: it sends a verification code, runs a 60-second resend
 * countdown and submits the login. The countdown state is held in sendCodeText and isClickable,
 * which startTick writes and stopTick ends by disposing subscribe. A successful authorizedLogin
 * fills familyList and sets registerSuccess. After that, getDeliverFamy posts the chosen family id
 * with the same phone and captcha.
 */
package com.jaldezo.module_mine.model

import androidx.lifecycle.MutableLiveData

import com.jaldezo.model_base.bean.FamilyBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_mine.R

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.ext.request

class CompetencesLoginViewModel : BaseViewModel() {

    lateinit var subscribe: Disposable

    var phoneNum = StringObservableField() //手机号输入

    var familyList = ArrayList<FamilyBean>() //半授权登录选择交付家庭列表

    var code = StringObservableField()  //验证码
    var sendCodeText = MutableLiveData<String>() //发送验证码文本
    var isClickable = MutableLiveData<Boolean>() //是否可点击
    var count = 59 //默认倒计时为60秒 包含0
    var registerSuccess = MutableLiveData(false) //注册成功

    init {
        sendCodeText.value = appContext.getString(R.string.get_verification)
        isClickable.value = true
    }

    /**
     * 停止倒计时
     */
    fun stopTick() {
        // Both checks are needed: reading the lateinit before any countdown has started would
        // throw, and a finished countdown is already disposed.
        if (this::subscribe.isInitialized && !subscribe.isDisposed) {
            subscribe.dispose()
        }
    }

    /**
     * 开始倒计时
     */
    fun startTick() {
        isClickable.value = false
        sendCodeText.value = "${count + 1}s"
        subscribe = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Observable.interval emits 0, 1, 2, and so on, so time runs from 59 down to 0.
                // The text starts at 60s and the button re-enables on the 60th tick, about 60
                // seconds later. count is never decremented, so each startTick restarts the full
                // span.
                val time = (count - it)
                if ((time) <= 0) {
                    sendCodeText.value = appContext.getString(R.string.get_verification)
                    isClickable.value = true
                    stopTick()
                } else {
                    sendCodeText.value = "${(time)}s"
                }
            }
    }

    //发送短信验证码
    fun senCode() {
        request({
            apiService.sendSmsCode(phoneNum.get())
        }, {
            startTick()
        }, {
            Utils.showLong(it.errorMsg)
        }, true)
    }

    //半授权登录
    fun authorizedLogin() {
        val map = hashMapOf<String, Any>()
        map["phone"] = phoneNum.get()
        map["captcha"] = code.get()
        request({
            val requestBody = Utils.getRequestBody(map)
            apiService.authorizedLogin(requestBody)
        }, {
            // Only a success that arrives while the flag is still false is stored. Later successes
            // are dropped while registerSuccess stays true.
            if (registerSuccess.value == false) {
                familyList = it
                registerSuccess.value = true
            }
        }, {
            Utils.showLong(it.errorMsg)
        }, true)
    }

    //选择交付家庭
    fun getDeliverFamy(familyId: String) {
        val map = hashMapOf<String, Any>()
        map["delivMemberId"] = phoneNum.get()
        map["familyId"] = familyId
        map["otherUserFlag"] = "2"
        map["captcha"] = code.get()
        request({
            val requestBody = Utils.getRequestBody(map)
            apiService.deliverFamily(requestBody)
        }, {

        }, {
            Utils.showLong(it.errorMsg)
        }, true)
    }

}
