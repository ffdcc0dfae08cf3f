/*
 * Backs a phone verification screen. It holds two-way bound phone and code fields and LiveData
 * flags that the view observes, and it calls the API through the base request helper to send SMS
 * codes, check a code, log in, cancel the account and fetch a captcha URL. Each successful call
 * sets its own LiveData flag, and login also writes credentials to MMKV. A successful code send
 * starts a one-second RxJava countdown that disables and relabels the send button; stopTick and
 * onCleared dispose that subscription.
 */
package com.jaldezo.module_main.model

import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.EncryptUtils
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.AES256Util
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_main.R
import io.reactivex.Observable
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

class VerifyIdentityViewModel : BaseViewModel() {
    /**
     * Assigned only in startTick, so stopTick checks isInitialized first, because reading it
     * before the first countdown would throw.
     */
    lateinit var subscribe: Disposable
    var sendCodeTextColor = MutableLiveData<Int>()
    var sendCodeText: MutableLiveData<String> = MutableLiveData()
    /**
     * The JvmName renames the generated getter so it does not clash on the JVM with the explicit
     * isClickable() below; the other flags, phone and code follow the same pattern.
     */
    @get:JvmName("isClickableValue")
    var isClickable: MutableLiveData<Boolean> = MutableLiveData()
    fun isClickable() = isClickable
    @get:JvmName("isNextBtnEnableValue")
    var isNextBtnEnable: MutableLiveData<Boolean> = MutableLiveData()
    fun isNextBtnEnable() = isNextBtnEnable
    @get:JvmName("isShowClearBtnValue")
    var isShowClearBtn: MutableLiveData<Boolean> = MutableLiveData(false)
    fun isShowClearBtn() = isShowClearBtn

    /**
     * Countdown start in seconds; startTick first shows count + 1, so the label counts down from
     * 60.
     */
    var count: Int = 59

    init {
        // The countdown restores this same color when it ends, and switches to the other value
        // while counting.
        sendCodeTextColor.value = -12549889
        sendCodeText.value = appContext.getString(R.string.get_verification)
        isClickable.value = true
    }

    var loginState = MutableLiveData<Boolean>(false)

    @get:JvmName("phoneValue")
    var phone = StringObservableField()
    fun getPhone() = phone


    /**
     * Sends the bound phone and code fields, so the view must have filled both; success raises
     * outSuccess, and errors only show a toast.
     */
    fun applyDelete() {
        request(
            {
                apiService.cancellation(phone.get(), code.get())
            }, {
                outSuccess.value = true
            }, {
                Utils.showLong(it.errorMsg)
            }, true
        )
    }


    //验证码发送是否成功
    var sendCodeSuccess = MutableLiveData<Boolean>(false)

    /**
     * 发送验证码
     */
    fun senCode(phoneNum: String) {
        val map = HashMap<String, String>()
        map["phone"] = phoneNum
        map["flag"] = "2"
        request(
            { apiService.sendSmsCode(phoneNum) },
            {
                // The countdown starts only after the server accepts the request, so a failed send
                // leaves the button clickable.
                startTick()
                sendCodeSuccess.value = true
            },
            { Utils.showShort(it.errorMsg) })
    }

    /**
     * This variant also forwards a captcha ticket and random string to the newer send endpoint;
     * success and error handling match the one-argument version.
     */
    fun senCode(phoneNum: String, ticket: String, randstr: String) {
        val map = HashMap<String, String>()
        map["phone"] = phoneNum
        map["flag"] = "2"
        request(
            { apiService.sendSmsCodeNew(phoneNum, ticket, randstr) },
            {
                startTick()
                sendCodeSuccess.value = true
            },
            { Utils.showShort(it.errorMsg) },
        )
    }

    fun stopTick() {
        if (::subscribe.isInitialized && !subscribe.isDisposed)
            subscribe.dispose()
    }

    override fun onCleared() {
        super.onCleared()
        stopTick()
    }

    fun startTick() {
        isClickable.value = false
        sendCodeTextColor.value = -5523773
        sendCodeText.value = "重新获取 (${count + 1}s)"

        // interval emits 0 after the first second, so the first tick shows 59s; at the sixtieth
        // second it emits 59, next becomes 0, and the button is restored and the subscription
        // disposed.
        subscribe = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val next = count - it
                if (next <= 0) {
                    sendCodeText.value = "重新获取"
                    sendCodeTextColor.value = -12549889
                    isClickable.value = true
                    stopTick()
                    return@subscribe
                }
                sendCodeText.value = "重新获取 (${next}s)"
                sendCodeTextColor.value = -5523773
            }
    }

    @get:JvmName("isForgetPswValue")
    var isForgetPsw = MutableLiveData<Boolean>(true)
    fun isForgetPsw() = isForgetPsw
    @get:JvmName("loginVeriftyValue")
    var loginVerifty: MutableLiveData<Boolean> = MutableLiveData(false)
    fun getLoginVerifty() = loginVerifty
    var outSuccess: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * （登录验证）
     */
    fun toLogin(rememberPwd: Boolean, phoneNum: String, pwd: String) {
        // Keeps the first ten digits of the millisecond clock, which for 13-digit values are the
        // whole seconds. The same string goes into the map and into the AES key, so both must come
        // from this one value.
        val tsLong = System.currentTimeMillis().toString().substring(0, 10)
        KLog.d("ddddddddd", tsLong)
        val map = HashMap<String, String>()
        map["phone"] = phoneNum
        map["password"] = EncryptUtils.encryptMD5ToString(pwd)
        map["timestamp"] = tsLong
        // The password is sent twice: as an MD5 hash, and AES-encrypted under a key made of a
        // fixed prefix plus the timestamp.
        map["originalPassword"] = AES256Util.encryptNoMd5(pwd, "AES_KEY_PREFIX_PLACEHOLDER" + tsLong)
        map["smsCode"] = code.get()
        map["schema"] = "szwllock"

        request({
            val body = Utils.getRequestBody(map)
            apiService.login(body)
        }, {
            // On success, the response, the account, the remember flag and the entered password
            // are written to MMKV before loginState is raised for the view.
            MMKVUtils.getInstance().saveLoginInfo(it)
            MMKVUtils.getInstance()
                .putString("input_account_key", phoneNum)
            MMKVUtils.getInstance()
                .putBool("REMEMBER_PASSWORD_KEY", rememberPwd)
            MMKVUtils.getInstance()
                .putString("input_pwd_key", pwd)
            loginState.value = true
        }, {
            Utils.showLong(it.errorMsg)
        }, true)
    }

    @get:JvmName("codeValue")
    var code = StringObservableField()
    fun getCode() = code

    /**
     * 验证验证码
     */
    var codeAuthSuccess = MutableLiveData<Boolean>(false)
    /**
     * Checks the bound phone and code with the server; only success sets codeAuthSuccess, and a
     * failure shows a toast and leaves it unchanged.
     */
    fun authCode() {
        request(
            { apiService.checkPhoneCaptcha(phone.get(), code.get()) },
            { codeAuthSuccess.value = true },
            { Utils.showShort(it.errorMsg) }, true,
        )
    }

    var captchaUrl = MutableLiveData<String>()


    fun loadCaptchaUrl() {
        request(
            { apiService.getCaptchaUrl() },
            {
                // Re-serializes the response with Gson and reads it back as JSON; optString with a
                // null default yields null for a missing key.
                val json = JSONObject(GsonUtils.GsonString(it))
                val url = json.optString("url", null)
                val secondEncryptAppId = json.optString("secondEncryptAppId", null)
                val decrypt = AES256Util.decrypt(secondEncryptAppId, "CAPTCHA_APP_ID_KEY_PLACEHOLDER")
                // captchaUrl is posted only when both the url and the decrypted app id are
                // present; otherwise it stays unchanged and no message is shown.
                if (decrypt != null && url != null) {
                    // URL-encoding keeps reserved characters in the app id intact as a query
                    // parameter.
                    val encoded = URLEncoder.encode(decrypt, "UTF-8")
                    captchaUrl.value = "$url?appId=$encoded"
                }
            },
            { Utils.showShort(it.errorMsg) }
        )
    }

    /**
     * 使用 RSA 私钥解密数据
     *
     * @param encryptedData Base64 编码的加密数据
     * @return 解密后的字符串
     */
    fun decryptByPrivateKey(encryptedData: String): String {
        // Base64 flag 0 is DEFAULT, and the private key is rebuilt on every call.
        try {
            // 将 Base64 编码的私钥转换为 PrivateKey 对象
            val keyBytes: ByteArray = Base64.decode("RSA_PRIVATE_KEY_PLACEHOLDER", 0)
            val keySpec = PKCS8EncodedKeySpec(keyBytes)
            val keyFactory = KeyFactory.getInstance("RSA")
            val privateKey: PrivateKey = keyFactory.generatePrivate(keySpec)

            // 将 Base64 编码的加密数据转换为字节数组
            val encryptedBytes: ByteArray = Base64.decode(encryptedData, 0)

            // 使用私钥解密
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.DECRYPT_MODE, privateKey)
            // doFinal decrypts a single RSA block, so longer ciphertext throws; Kotlin's String
            // constructor then reads the bytes as UTF-8.
            val decryptedBytes: ByteArray = cipher.doFinal(encryptedBytes)

            // 将解密后的字节数组转换为字符串
            return String(decryptedBytes)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure, such as bad Base64, a bad key or wrong padding, is rethrown unchecked
            // with its cause attached, so callers must catch it.
            throw RuntimeException("RSA解密失败: " + e.message, e)
        }
    }

}
