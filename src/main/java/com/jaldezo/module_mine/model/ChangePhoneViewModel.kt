/*
 * Backs a phone-number change screen: it keeps the typed phone and code, drives the send-code
 * button and its countdown through LiveData, and calls the server. Either senCode overload asks
 * for an SMS code and, on success, starts a countdown whose Disposable is kept in subscribe so
 * stopTick can end it. authCode then submits phone and code and flips codeAuthSuccess.
 * loadCaptchaUrl builds a captcha page address from a server reply, and decryptByPrivateKey is a
 * standalone RSA helper.
 */
package com.jaldezo.module_mine.model

import android.util.Base64

import androidx.lifecycle.MutableLiveData

import com.jaldezo.module_mine.R
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.AES256Util
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.net.URLEncoder
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.spec.PKCS8EncodedKeySpec
import java.util.concurrent.TimeUnit

import javax.crypto.Cipher

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.ext.request

import org.json.JSONObject

class ChangePhoneViewModel : BaseViewModel() {
    //发送验证码文字颜色
    var sendCodeTextColor = MutableLiveData<Int>()

    //发送验证码文字
    var sendCodeText = MutableLiveData<String?>()

    //验证码发送按钮是否可点击
    var isClickable = MutableLiveData<Boolean>()

    //下一步按钮是否可用
    var isNextBtnEnable = MutableLiveData<Boolean>()

    var isShowClearBtn = MutableLiveData(false)

    //验证码发送间隔时间
    var count = 59

    //输入的手机号码
    var phone = StringObservableField()

    //输入的验证码
    var code = StringObservableField()

    /**
     * Set to true only by a successful authCode; nothing here resets it.
     */
    var codeAuthSuccess = MutableLiveData(false)

    //是否是忘记密码跳转 默认true
    var isForgetPsw = MutableLiveData(true)

    /**
     * Holds the running countdown; stopTick checks isInitialized first, so it can be called before
     * any startTick without throwing.
     */
    lateinit var subscribe: Disposable

    /**
     * Filled by loadCaptchaUrl as "url?appId=encodedId", only when both parts were read.
     */
    var captchaUrl = MutableLiveData<String>()

    /**
     * Starts with the button clickable, its normal color and the get-code label.
     */
    init {
        sendCodeTextColor.value = -0xbf7f01
        sendCodeText.value = appContext.getString(R.string.get_verification)
        isClickable.value = true
    }

    fun stopTick() {
        if (this::subscribe.isInitialized && !subscribe.isDisposed) {
            subscribe.dispose()
        }
    }

    /**
     * 开始验证码重新获取倒计时
     */
    fun startTick() {
        isClickable.value = false
        sendCodeTextColor.value = -0x54493d
        sendCodeText.value =
            "重新获取（" + (count + 1) + "s" + "）"
        // The interval's first value is 0 after one second, so with count = 59 the label shows 60,
        // 59, 58 … 1. At emission 59, second is 0, and the button is restored and the stream
        // disposed, about 60 seconds after the start.
        subscribe = io.reactivex.Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                val second = count - it
                if (second <= 0) {
                    sendCodeText.value = "重新获取"
                    sendCodeTextColor.value = -0xbf7f01
                    isClickable.value = true
                    stopTick()
                    return@subscribe
                }
                sendCodeText.value = "重新获取（" + second + "s" + ")"
                sendCodeTextColor.value = -0x54493d
            }
    }

    /**
     * On success starts the countdown. On failure it only shows the server message, so the button
     * stays clickable.
     */
    fun senCode(phoneNum: String) {
        val map = HashMap<String, Any>()
        map["phone"] = phoneNum
        request({
            apiService.sendSmsCodeToUpdatePhone(Utils.getRequestBody(map))
        },
            {
                startTick()
            },
            {
                Utils.showShort(it.errorMsg)
            }
        )
    }

    /**
     * Same request as above plus the caller's ticket and randstr values.
     */
    fun senCode(phoneNum: String, ticket: String, randstr: String) {
        val map = HashMap<String, Any>()
        map["phone"] = phoneNum
        map["ticket"] = ticket
        map["randstr"] = randstr
        request({
            apiService.sendSmsCodeToUpdatePhone(Utils.getRequestBody(map))
        },
            {
                startTick()
            },
            {
                Utils.showShort(it.errorMsg)
            }
        )
    }

    fun authCode() {
        val map = HashMap<String, Any>()
        map["phone"] = phone.get()
        map["smsCode"] = code.get()
        request({
            apiService.updatePhone(map)
        },
            {
                codeAuthSuccess.value = true
            },
            {
                Utils.showShort(it.errorMsg)
            },
            true
        )
    }

    fun loadCaptchaUrl() {
        request({ apiService.getCaptchaUrl() },
            {
                // The reply is turned back into JSON text by Gson so org.json can read fields with
                // a null fallback.
                val jsonObject = JSONObject(GsonUtils.GsonString(it))
                val captchaUrl = jsonObject.optString("url", null)
                val encryptedString = jsonObject.optString("secondEncryptAppId", null)
                val secondAppId =
                    AES256Util.decrypt(encryptedString, "YOUR_AES_KEY")
                if (captchaUrl != null && secondAppId != null) {
                    // The decrypted id is URL-encoded so it can sit safely in the query string.
                    val encodedAppId = URLEncoder.encode(secondAppId, "UTF-8")
                    this.captchaUrl.value = "$captchaUrl?appId=$encodedAppId"
                }
            },
            {
                Utils.showShort(it.errorMsg)
            },
        )
    }

    /**
     * Decodes a Base64 PKCS#8 key and Base64 ciphertext, then decrypts with RSA/PKCS1 padding.
     */
    fun decryptByPrivateKey(encryptedData: String): String {
        try {
            val privateKeyBase64 =
                "YOUR_RSA_PRIVATE_KEY_BASE64"
            val keyProvider = Base64.decode(privateKeyBase64, Base64.DEFAULT)
            val keySpec = PKCS8EncodedKeySpec(keyProvider)
            val keyFactory = KeyFactory.getInstance("RSA")
            val privateKey: PrivateKey = keyFactory.generatePrivate(keySpec)
            val encryptedBytes = Base64.decode(encryptedData, Base64.DEFAULT)
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.DECRYPT_MODE, privateKey)
            val decryptedBytes = cipher.doFinal(encryptedBytes)
            return String(decryptedBytes) // UTF-8 is the default Charset
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure, whether bad key, bad Base64 or wrong padding, is printed and rethrown
            // unchecked with the cause attached.
            throw RuntimeException("RSA解密失败: " + e.message, e)
        }
    }
}
