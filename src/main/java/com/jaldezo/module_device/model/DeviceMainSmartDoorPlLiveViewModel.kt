/*
 * Drives a smart-door screen: loads device info and its capabilities from the API, runs a live
 * video stream through the vendor SDK, handles mute and half-duplex talk with optional pitch
 * shifting, sends live and lock-open requests, loops a doorbell sound and confirms lock status
 * commands. initPlSdk must run first, because play, liveMute and talk only act through mSdk and
 * mPlayer. Stream callbacks set isPlaying, which gates mute and talk. devInfo, filled by
 * toDeviceInfo, feeds toLive and the pwdLen sent by toLockOPen.
 */
package com.jaldezo.module_device.model

import android.content.Context
import android.media.MediaPlayer
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.melrinex.dev.ITaskCallBack
import com.melrinex.dev.SxysApi
import com.melrinex.dev.SxysPlayer
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.AES256Util
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.capability.CapabilityUtil
import com.jaldezo.module_device.bean.LockStatusRespondBean
import com.wlaf.changevoice.SoundTouch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class DeviceMainSmartDoorPlLiveViewModel : BaseViewModel() {
    var devInfo = MutableLiveData<NbDeviceBeanV2>()
    /**
     * Only decides whether toDeviceInfo shows its error toast.
     */
    var isShow = true
    var mMediaplayer: MediaPlayer? = null
    var mSdk: SxysApi? = null
    var mPlayer: SxysPlayer? = null
    /**
     * Set true when the render callback reports 10004, and false on failure code 1001 or on stop;
     * liveMute and talk do nothing unless it is true.
     */
    val isPlaying = MutableLiveData<Boolean>()

    /**
     * Set true when a lock-open error code is listed in NEED_SHOW_POPUP_ERRORS; nothing here
     * resets it.
     */
    var disPop = MutableLiveData(false)

    /**
     * A null deviceId sends no request. The camera SDK is initialised before devInfo is posted, so
     * observers of devInfo only see video-capable devices after that setup.
     */
    fun toDeviceInfo(deviceId: String?) {
        deviceId?.let {
            request({ getApiService().getDeviceInfoV2(it) }, {
                val capabilityBean = CapabilityUtil.getInstance().initCapability(it.capabilityStr, it.capability);
                if (capabilityBean.isSupportVideo) {
                    BaseApplication.getInstance().initXmCameraSdk()
                }
                it.capabilityBean = capabilityBean
                devInfo.value = it
            }, { if (isShow) Utils.showLong(it.errorMsg) })
        }
    }

    fun initPlSdk(activity: Context?, mPlayerView: SxysPlayer) {
        // Only stores references; the SDK is fetched through getInstance on each call.
        this.mSdk = SxysApi.getInstance(activity, "wangli")
        this.mPlayer = mPlayerView
    }


    /**
     * Failure codes other than 1001 leave isPlaying unchanged. Stopping passes no callbacks and
     * clears isPlaying at once, without waiting on the SDK.
     */
    fun play(devId: String?,isStart: Boolean) {
        if (isStart) {
            this.mSdk?.livePlayWithPlayer(true,devId, object : ITaskCallBack<String> {
                override fun onFailed(code: Int, msg: String) {
                    Log.d("XXXXXXXXXXXX", "onFailed: code=${code}, msg=${msg}")
                    if (code == 1001) {
                        isPlaying.value = false
                    }
                }

                override fun onSuccess(data: String) {
                }
            }, mPlayer, 10, 5, { what, extra ->
                // 10004：视频开始解码渲染
                if (what == 10004) {
                    Log.d("XXXXXXXXXXXX", "onSuccess: MEDIA_INFO_VIDEO_DECODED_START")
                    isPlaying.value = true
                }
                false
            }) { what, extra ->
                //信息回调
                false
            }
        } else {
            this.mSdk?.livePlayWithPlayer(false,devId, null, mPlayer, 0, 0, null, null);
            isPlaying.value = false
        }
    }

    /**
     * Same flow as the other play, with a camera index on start; its stop branch does not pass
     * camerId and leaves isPlaying unchanged.
     */
    fun play(devId: String?,isStart: Boolean,camerId:Int) {
        if (isStart) {
            Log.d("XXXXXXXXXXXX", "play: camerId=${camerId}")
            this.mSdk?.livePlayWithPlayer(true,camerId,devId, object : ITaskCallBack<String> {
                override fun onFailed(code: Int, msg: String) {
                    Log.d("XXXXXXXXXXXX", "onFailed: code=${code}, msg=${msg}")
                    if (code == 1001) {
                        isPlaying.value = false
                    }
                }

                override fun onSuccess(data: String) {
                }
            }, mPlayer, 10, 5, { what, extra ->
                // 10004：视频开始解码渲染
                if (what == 10004) {
                    Log.d("XXXXXXXXXXXX", "onSuccess: MEDIA_INFO_VIDEO_DECODED_START")
                    isPlaying.value = true
                }
                false
            }) { what, extra ->
                //信息回调
                false
            }
        } else {
            this.mSdk?.livePlayWithPlayer(false,devId, null, mPlayer, 0, 0, null, null);
        }
    }


    /**
     * Does nothing until the SDK and player are set and the stream is playing.
     */
    fun liveMute(isMute: Boolean) {
        if (mSdk != null && mPlayer != null && isPlaying.value == true) {
            KLog.e("liveMute $isMute")
            mSdk?.liveMute(isMute, mPlayer)
        }
    }


    fun startOrStopTalkByHalfDuplex(soundTouch: SoundTouch,startOrStop: Boolean, isChange: Boolean) {
        if (mSdk != null && mPlayer != null && isPlaying.value == true) {
            // Runs for each captured buffer. With pitchSemi 0.0 the raw buffer is sent with the
            // given len; otherwise SoundTouch processes it, and the processed array's own size is
            // sent instead of len.
            mSdk?.talkBack(startOrStop, mPlayer, isChange) { target, len ->
                val data: ByteArray
                if (soundTouch.pitchSemi == 0.0f) {
                    data = target
                    mPlayer?.sendData(data, len)
                } else {
                    Log.e("XXXXXXXXXXXX", "处理前=${System.currentTimeMillis()}")
                    data = soundTouch.processAndRetrieveBytes(target)
                    Log.e("XXXXXXXXXXXX", "处理hou=${System.currentTimeMillis()}")
                    mPlayer?.sendData(data, data.size)
                }
            }
            // While isVoiced is false, starting talk mutes the live audio and stopping talk
            // unmutes it.
            if (!isVoiced) {
                mSdk?.liveMute(startOrStop, mPlayer)
            }
        }
    }

    /**
     * Does nothing until devInfo is loaded; a success response is ignored and only errors are
     * shown.
     */
    fun toLive() {
        devInfo.value?.let {
            val map = HashMap<String, String?>()
            map["act"] = "1"
            map["devId"] = it.uuid
            map["devType"] = it.type
            map["vendor"] = it.vendorName
            request({ getApiService().devLive(Utils.getRequestBody(map)) }, {}, { Utils.showShort(it.errorMsg) })
        }
    }

    fun toLockOPen(
        deviceId: String,
        devType: String,
        vendorName: String,
        s1: String,
        s2: String?
    ) {
        val map = HashMap<String, String>()
        // Each password is encrypted with the device id as key; passwd2 is only added when s2 is
        // non-null.
        val encrypt = AES256Util.encrypt(s1, deviceId)
        map["passwd"] = encrypt
        map["devId"] = deviceId
        map["devType"] = devType
        map["vendor"] = vendorName
        // If devInfo is not loaded, Kotlin's toString on null sends the text "null".
        map["pwdLen"] = devInfo.value?.pwdLen.toString();
        if (null != s2) {
            val encrypt2 = AES256Util.encrypt(s2, deviceId)
            map["passwd2"] = encrypt2
        }
        request({ getApiService().devLockOpen(Utils.getRequestBody(map)) }, {}, {
            Utils.showLong(it.errorMsg)
            if (Constant.NEED_SHOW_POPUP_ERRORS.contains(it.errCode)) {
                disPop.value = true
            }
        })
    }

    fun toLockOPen1(
        deviceId: String,
        devType: String?,
        vendorName: String?,
        s1: String,
        s2: String?
    ) {


    }

    /**
     * Stops and releases any previous player first, so only one sound plays, and it loops until
     * stopDoorBellMp3.
     */
    fun playDoorBellMp3(context: Context, value: Int) {
        stopDoorBellMp3()
        mMediaplayer = MediaPlayer.create(context, value)
        mMediaplayer?.isLooping = true
        mMediaplayer?.start()
    }

    /**
     * Does nothing when no player exists, and clears the field so the next play creates a new one.
     */
    fun stopDoorBellMp3() {
        mMediaplayer?.stop()
        mMediaplayer?.release()
        mMediaplayer = null
    }

    /**
     * 向服务端确认收到的锁状态指令
     */
    @Synchronized
    fun feedback(respondOrderBaseBean: LockStatusRespondBean) {
        // The !! calls throw if devId, devType, traceId or cmd is null, before any request is
        // sent; vendor is empty and the three paValue fields are 0.
        val hashMap = HashMap<String, Any>()
        hashMap["devId"] = respondOrderBaseBean.devId!!
        hashMap["devType"] = respondOrderBaseBean.devType!!
        hashMap["vendor"] = ""
        hashMap["traceId"] = respondOrderBaseBean.traceId!!
        hashMap["paraNo"] = respondOrderBaseBean.time.toString()
        hashMap["cmd"] = respondOrderBaseBean.cmd!!
        hashMap["paValue"] = 0
        hashMap["paValue2"] = 0
        hashMap["paValue3"] = 0

        request({ getApiService().appConfirm(Utils.getRequestBody(hashMap)) }, {}, {})

    }

    /**
     * Read only by startOrStopTalkByHalfDuplex to decide whether talking mutes the stream.
     */
    var isVoiced = false
}
