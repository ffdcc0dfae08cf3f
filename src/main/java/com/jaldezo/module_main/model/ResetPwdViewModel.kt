/*
 * Keeps the reset-password screen's input fields and visibility flags, and sends the reset
 * request. The screen binds newPwd and subPwd, then calls resetPwd with the captcha and phone;
 * resetState changes from false to true only when that request succeeds, while a failure shows the
 * server's error message.
 */
package com.jaldezo.module_main.model

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.EncryptUtils
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.ext.request

class ResetPwdViewModel : BaseViewModel() {

    var resetState: MutableLiveData<Boolean> = MutableLiveData(false)

    //第一次输入的密码
    var newPwd: StringObservableField = StringObservableField()

    //第二次确认输入的密码
    var subPwd = StringObservableField()

    /**
     * The explicit getter name prevents a JVM signature clash, because this property's getter
     * would otherwise compile to isNextBtnEnable(), the same as the function below; the three
     * pairs that follow work the same way.
     */
    @get:JvmName("isNextBtnEnableValue")
    var isNextBtnEnable = MutableLiveData<Boolean>()
    fun isNextBtnEnable() = isNextBtnEnable

    @get:JvmName("isShowClearBtnValue")
    var isShowClearBtn: MutableLiveData<Boolean> = MutableLiveData()
    fun isShowClearBtn() = isShowClearBtn

    @get:JvmName("isShowSubClearBtnValue")
    var isShowSubClearBtn: MutableLiveData<Boolean> = MutableLiveData ()
    fun isShowSubClearBtn() = isShowSubClearBtn

    @get:JvmName("isForgetPswValue")
    var isForgetPsw : MutableLiveData<Boolean> = MutableLiveData(true)
    fun isForgetPsw() = isForgetPsw

    fun resetPwd(code:String,phone:String){

        val map = HashMap<String, String>()
        map["captcha"] = code
        val confirmPassword = EncryptUtils.encryptMD5ToString(subPwd.get())

        map["confirmPassword"] = confirmPassword

        val encryptMD5ToString = EncryptUtils.encryptMD5ToString(newPwd.get())

        map["password"] = encryptMD5ToString

        map["phone"] = phone

        // Only the phone, the captcha and the SHAEncrypt24 result of the confirmation field reach
        // the API, and a null result from that helper is sent as an empty string.
        request(
            { apiService.resetPwd(phone, Utils.SHAEncrypt24(subPwd.get()).orEmpty(),code) },
            { resetState.value = true
            },
            { Utils.showLong(it.errorMsg) }, true)
    }
}
