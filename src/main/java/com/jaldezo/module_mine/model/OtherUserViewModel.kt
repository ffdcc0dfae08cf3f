/*
 * Drives a phone-and-captcha flow for another user. A one-second countdown disables the send-code
 * button and updates its text. authorizedLogin posts the phone and captcha and stores the returned
 * families. getDeliverFamy posts the same pair with a chosen family id. Screen state leaves
 * through the LiveData and observable fields, and stopTick does nothing until startTick has
 * created the subscription.
 */
package com.jaldezo.module_mine.model

import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.FamilyBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_mine.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.ext.request
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

class OtherUserViewModel : BaseViewModel() {
    lateinit var subscribe: Disposable
    var phoneNum = StringObservableField()
    var familyList = ArrayList<FamilyBean>()
    var success = MutableLiveData<Boolean>(false)
    var code = StringObservableField()
    var sendCodeText = MutableLiveData<String>()
    var isClickable = MutableLiveData<Boolean>()
    /**
     * Seconds the countdown starts from; startTick first shows count+1, so the default 59 gives
     * 60s.
     */
    var count = 59
    init {
        sendCodeText.value = appContext.getString(R.string.get_verification)
        isClickable.value = true
    }
    var registerSuccess = MutableLiveData<Boolean>(false)
    /**
     * 停止倒计时
     */
    fun stopTick() {
        if (this::subscribe.isInitialized&&!subscribe.isDisposed){//如果没有初始化过就不执行
            subscribe.dispose()
        }

    }

    /**
     * 开始倒计时
     */
    fun startTick() {
        isClickable.value = false
        sendCodeText.value = (count+1).toString()+"s"
        subscribe = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread()) //需要在主线程中处理
            .subscribe {
                // interval emits 0, 1, 2… one second apart. With count 59 the labels run 59s down
                // to 1s, and the emission of 59 restores the text, re-enables the button and
                // disposes the subscription.
                val tickValue = count.toLong() - it //计算差值
                if (tickValue <= 0) {
                    sendCodeText.value = appContext.getString(R.string.get_verification)
                    isClickable.value = true
                    stopTick()
                } else {
                    sendCodeText.value = "${tickValue}s"
                }
            }
    }
    //授权登录
    fun authorizedLogin(){
        val map = HashMap<String,Any>()
        map["phone"] = phoneNum.get()
        map["captcha"] = code.get()
        request({
            apiService.authorizedLogin(Utils.getRequestBody(map))
        },{
            // The family list is replaced before registerSuccess flips, so its observers can read
            // the new families.
            familyList = it
            registerSuccess.value = true
        },{
            // On failure only the message is shown; registerSuccess keeps its previous value.
            Utils.showLong(it.errorMsg)
        },false)
    }
    //配送家庭
    fun getDeliverFamy(familyId:String) {
        val map = HashMap<String,Any>()
        map["delivMemberId"] = phoneNum.get()
        map["familyId"] = familyId
        map["otherUserFlag"] = "2"
        map["captcha"] = code.get()
        request({
            apiService.deliverFamily(Utils.getRequestBody(map))
        }, {
            // The event and the navigation request both happen before success is set to true.
            EventBus.getDefault().post(EventBean(116))
            ARouter.getInstance().build("/main/MainModule").navigation()
            success.value = true
        }, {
            Utils.showLong(it.errorMsg)
        }, false)
    }
}
