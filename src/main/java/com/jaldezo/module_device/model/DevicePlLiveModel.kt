/*
 * Keeps the state behind a device's live-view screen. An SDK handle (mSdk) and a player (mPlayer)
 * run live playback and half-duplex talk, while request() calls fetch device info, send messages
 * and open the lock remotely. initSdk must run first: every SDK call goes through mSdk?. and
 * silently does nothing while it is null. queryDeviceInfo must succeed before remoteOpenLock,
 * because that method reads the cached mDeviceInfo. Results reach the UI through sdkState,
 * showLoading, disPop and the observable familyName.
 */
package com.jaldezo.module_device.model

import android.os.Handler
import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.melrinex.dev.ITaskCallBack
import com.melrinex.dev.SxysApi
import com.melrinex.dev.SxysPlayer
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.AES256Util
import com.jaldezo.model_base.util.Utils
import java.util.HashMap
import java.util.Timer
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class DevicePlLiveModel : BaseViewModel() {
    companion object {
        /**
         * These codes are posted to sdkState, but in this class only INIT_FAILED is ever set, when
         * a play failure reports error 1001.
         */
        val DOWN_SUCCESS = 91001
        val DOWN_FAILED = 91002
        val INIT_SUCCESS = 91003
        val INIT_FAILED = 91004
        val DOWN_PROGRESS = 91005
        val GET_URL_KEY = 91006
    }

    var mSdk: SxysApi? = null
    var mPlayer: SxysPlayer? = null

    var timer: Timer? = null

    /**
     * Stored so that onCleared can cancel a replay that reconnect has scheduled but not yet run.
     */
    private var reconnectHandler: Handler? = null

    val sdkState = MutableLiveData<Int>(0)
    var disPop = MutableLiveData<Boolean>(false)
    val familyName: ObservableField<String> = ObservableField("")

    var mDeviceInfo: NbDeviceBeanV2? = null

    /**
     * This default is replaced only when the device info returns a non-empty vendorName.
     */
    var ipcVendor = "pl"

    /**
     * Set to true when the first decoded frame arrives, and nothing here sets it back to false.
     */
    var isPlaying = false

    fun initSdk() {
        mSdk = SxysApi.getInstance(BaseApplication.getContext(), "YOUR_APP_ID")
    }

    /**
     * With isStart true, playback starts into mPlayer with failure and info callbacks attached;
     * with false, the same call stops playback and passes no callbacks.
     */
    fun play(devId: String, isStart: Boolean) {
        if (isStart) {
            mSdk?.livePlayWithPlayer(true, devId, object : ITaskCallBack<String> {
                override fun onFailed(errCode: Int, errMsg: String) {
                    Log.d("XXXXXXXXXXXX", "onFailed: code=$errCode, msg=$errMsg")
                    if (errCode == 1001) {
                        sdkState.value = INIT_FAILED
                    }
                }

                override fun onSuccess(data: String?) {

                }

            }, mPlayer, 10, 5, {
                code, msg ->
                // 10004: first video frame decoded
                if (code == 10004) {
                    Log.d("XXXXXXXXXXXX", "onSuccess: MEDIA_INFO_VIDEO_DECODED_START")
                    // Hides the loading indicator only once a frame is actually decoded, not as
                    // soon as the start call returns.
                    showLoading.value = false

                    isPlaying = true

                }


                false
            }, {
                code, msg ->
                false
            })
        } else {
            mSdk?.livePlayWithPlayer(false, devId, null, mPlayer, 0, 0, null, null)
        }
    }

    /**
     * Stops the stream, stops and releases the player, then calls play again after 1000 ms.
     * Handler() posts to the looper of the calling thread, and each call replaces
     * reconnectHandler, so onCleared cancels only the latest one.
     */
    fun reconnect(devId: String) {
        play(devId,false)

        mPlayer?.stop()
        mPlayer?.release()

        reconnectHandler = Handler()
        reconnectHandler?.postDelayed({
            play(devId, true)
        },1000)
    }

    /**
     * The success result is ignored and a failure shows only a toast.
     */
    fun sendMessage(deviceUid: String, msg: Any) {
        val map = HashMap<String, Any>()
        map["deviceId"] = deviceUid
        map["message"] = msg
        request({
            val body = Utils.getRequestBody(map)
            apiService.sendMessage(body)
        }, {

        }, {
            Utils.showShort(it.errorMsg)
        }, false,false, "视频加载中...")
    }
    /**双工**/

    /**
     * 是否静音
     * 默认不静音
     * true:静音
     */
    var isMute = false

    /**
     * 是否正在呼叫
     * true:正在呼叫
     * 默认已停止
     * false: 停止呼叫
     */
    var isPush = false


    fun queryDeviceInfo(devId: String) {
        request({
            apiService.getDeviceInfoV2(devId)
        }, {
            mDeviceInfo = it

            if (!TextUtils.isEmpty(it.vendorName)) {
                ipcVendor = it.vendorName
            }

            familyName.set(it.familyName)

        }, {
            Utils.showShort(it.errorMsg)
        }, false,false, "视频加载中...")
    }

    val showLoading = MutableLiveData<Boolean>()

    /**
     * Each password is AES-encrypted with the device uuid as the key, and a null result is sent as
     * an empty string.
     */
    fun remoteOpenLock(pwd1: String, pwd2: String?) {
        val deviceInfo = mDeviceInfo
        if (deviceInfo == null) {
            Utils.showShort("设备信息为空，无法开锁")
            return
        }
        //1.设置加密

        var tmp1 = ""
        var tmp2 = ""

        val map = HashMap<String, String>()
        val deviceUUID = deviceInfo.uuid
        val ran1 = pwd1

        val encodetext1 = AES256Util.encrypt(ran1, deviceUUID)

        tmp1 = encodetext1 ?: ""

        map["passwd"] = tmp1
        map["devId"] = deviceInfo.uuid
        map["devType"] = deviceInfo.type
        map["vendor"] = deviceInfo.vendorName
        map["pwdLen"] = deviceInfo.pwdLen.toString()

        // passwd2 is added only when a second password is given.
        if (pwd2 != null) {
            val encodetext2 = AES256Util.encrypt(pwd2, deviceUUID)
            tmp2 = encodetext2 ?: ""
            map["passwd2"] = tmp2

        }


        request({
            val body = Utils.getRequestBody(map)
            apiService.devLockOpen(body)
        }, {

        }, {
            Utils.showShort(it.errorMsg)
            // Only error codes in NEED_SHOW_POPUP_ERRORS raise the popup, and every other error
            // just shows a toast.
            if (Constant.NEED_SHOW_POPUP_ERRORS.contains(it.errCode)) {
                disPop.value = true
            }
        }, false, "开锁中...")
    }

    var pushAnswer = false

    /**
     * Both talk methods toggle talkBack on the same mPlayer that live playback uses.
     */
    fun startTalkByHalfDuplex() {
        mSdk?.talkBack(true, mPlayer, false, null)
    }


    fun stopTalkByHalfDuplex() {
        mSdk?.talkBack(false, mPlayer, false, null)
    }

    /**
     * Drops any pending replay so that play is not called after this model is cleared.
     */
    override fun onCleared() {
        reconnectHandler?.removeCallbacksAndMessages(null)
        super.onCleared()
    }

}
