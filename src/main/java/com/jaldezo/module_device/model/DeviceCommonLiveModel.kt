/*
 * Drives live video and remote unlocking for one lock device through two video paths: the SxysApi
 * SDK with its SxysPlayer, and the TBRtcEngineKit channel. On the SDK path, initSdk starts the API
 * and reports through sdkState, and play then fetches a stream path for mPlayer. On the channel
 * path, initFb registers the engine callback; queryDeviceInfo stores the device, and when
 * mCapability reports isSupportTuoBan it calls requestFb, which joins the channel. mDeviceInfo,
 * ipcVendor, devId, playUid and mCapability are shared between these calls and the engine
 * callbacks, and the UI observes showLoading, sdkState and disPop.
 */
package com.jaldezo.module_device.model

import android.content.Context
import android.text.TextUtils
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import com.melrinex.dev.ITaskCallBack
import com.melrinex.dev.SxysApi
import com.melrinex.dev.SxysPlayer
import com.melrinex.dev.SxysPlayerExListener
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.AES256Util
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.ThreadUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.capability.Capability
import com.jaldezo.module_device.util.LockOrderUtils
import com.topband.tsmartvideokit.TBRtcEngineCallback
import com.topband.tsmartvideokit.TBRtcEngineKit
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class DeviceCommonLiveModel : BaseViewModel() {
    val showLoading = MutableLiveData<Boolean>()

    var mDeviceInfo: NbDeviceBeanV2? = null
    var ipcVendor = "pl" //ipc厂商
    var devId = ""

    /**
     * The JvmName on the getter keeps the property's generated getter from clashing with the
     * explicit isPlaying() function, which would otherwise have the same JVM signature.
     */
    @get:JvmName("isPlayingValue")
    var isPlaying = false
    fun isPlaying() = isPlaying
    var mSdk: SxysApi? = null
    /**
     * Nothing in this class assigns mPlayer, so a caller must set it before play; while it is
     * null, play's success branch starts nothing.
     */
    var mPlayer: SxysPlayer? = null
    /**
     * While this is null, queryDeviceInfo never calls requestFb and talkByHalfDuplex does nothing.
     */
    var mCapability: Capability? = null
    /**
     * Both accessors are renamed for the same reason as isPlaying, because isMute() and setMute()
     * are declared by hand below.
     */
    @get:JvmName("isMuteValue")
    @set:JvmName("setMuteValue")
    var isMute = false
    fun isMute() = isMute
    fun setMute(mute: Boolean) {
        isMute = mute
    }
    var memberId: String? = null //佛波讯token返回值
    /**
     * requestFb fills this from the token response, and didJoinedOfUid compares it with the uid of
     * each remote user that joins.
     */
    var playUid: String? = null //佛波讯token返回值

    /**
     * Set to true when remoteOpenLock fails with a code listed in Constant.NEED_SHOW_POPUP_ERRORS;
     * nothing here resets it to false.
     */
    var disPop: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Starts at 0. Code in this class posts only INIT_SUCCESS or INIT_FAILED, and a failed play
     * also posts INIT_FAILED.
     */
    val sdkState = MutableLiveData<Int>(0)

    companion object {
        val DOWN_SUCCESS = 91001//下载成功
        val DOWN_FAILED = 91002//下载失败
        val INIT_SUCCESS = 91003//初始化成功
        val INIT_FAILED = 91004//初始化失败
        val DOWN_PROGRESS =91005//下载进度
        val GET_URL_KEY =91006//获取播放地址
    }

    fun initSdk() {
        mSdk = SxysApi.getInstance(BaseApplication.context, "wangli")
        mSdk?.startApi(object : ITaskCallBack<String?> {
            override fun onSuccess(data: String?) {
                // LiveData.setValue must run on the main thread, so each SDK callback posts its
                // result through ThreadUtils.doOnUIThread.
                ThreadUtils.doOnUIThread { sdkState.setValue(INIT_SUCCESS) }
            }

            override fun onFailed(errCode: Int, errMsg: String?) {
                ThreadUtils.doOnUIThread { sdkState.setValue(INIT_FAILED) }
            }
        })
    }

    fun play(devId: String, open: Boolean) {
        // When open is false, no callback is passed, so stopping a stream gives no result to the
        // UI.
        mSdk?.livePlay(open, devId,if (open) object : ITaskCallBack<String?> {
            override fun onFailed(errCode: Int, errMsg: String) {
                ThreadUtils.doOnUIThread { sdkState.setValue(INIT_FAILED) }
            }

            override fun onSuccess(path: String?) {
                mPlayer?.setVideoPath(path)
                mPlayer?.start(SxysPlayerExListener {
                    ThreadUtils.doOnUIThread { showLoading.setValue(false) }
                    // isPlaying is set from the listener's thread and not inside the UI-thread
                    // block.
                    isPlaying = true
                })
            }

        } else null)
    }

    fun initFb(context: Context, view: FrameLayout) {
        KLog.d("initFb$view")
        // Call this before requestFb joins the channel; otherwise the join event that attaches the
        // video view may be missed.
        TBRtcEngineKit.getInstance().setTbRtcEngineCallback(object : TBRtcEngineCallback {
            override fun didJoinedOfUid(i: Int, i1: Int) {
                KLog.d("didJoinedOfUid$i  i1$i1")
                ThreadUtils.doOnUIThread {
                    // A null playUid makes the comparison false, and a non-numeric one makes toInt
                    // throw. For example, with playUid "1234", only uid 1234 hides the loading
                    // indicator and gets a view.
                    if (playUid?.toInt() == i) {
                        showLoading.setValue(false)
                        TBRtcEngineKit.getInstance().setupRemoteVideoView(context, view, i)
                    }
                }
            }

            override fun didOccurError(code: Int) {
                KLog.d("didOccurError$code")
                ThreadUtils.doOnUIThread {
                    showLoading.setValue(false)
                    Utils.showLong("播放错误：" + code)
                }
            }

            override fun didOfflineOfUid(i: Int, i1: Int) {
                KLog.d("didOfflineOfUid $i  i1$i1")
            }

            override fun rtcEngineConnectionDidLost() {
                KLog.d("rtcEngineConnectionDidLost")
            }

            override fun didRejoinChannel(s: String, i: Int, i1: Int) {
                KLog.d("didRejoinChannel s$s i$i i1$i1")
            }

            override fun rtcEngineDidLeaveChannel() {
                KLog.d("rtcEngineDidLeaveChannel")
            }

            override fun rtcEngineRequestToken() {
                KLog.d("rtcEngineRequestToken")
            }

            override fun tokenPrivilegeWillExpire(s: String) {
                KLog.d("tokenPrivilegeWillExpire$s")
            }

            override fun connectionChangedToState(i: Int, i1: Int) {
                KLog.d("connectionChangedToState i$i  i1$i1")
                // Only connection state 3 sends the open-camera order; the other states are just
                // logged. The order uses the devId field, so that field must already be set.
                when (i) {
                    3 -> sendMessage(
                        devId, LockOrderUtils.sendOpenXmCameraOrder(
                            devId, mDeviceInfo?.type, ipcVendor, 1
                        )
                    )
                }
            }
        })
    }

    /**
     * Wraps the device id and payload in a JSON body. Success is ignored, and a failure only shows
     * a toast.
     */
    fun sendMessage(deviceUid: String, message: Any) {
        val map: MutableMap<String, Any?> = HashMap()
        map["deviceId"] = deviceUid
        map["message"] = message
        request(
            { apiService.sendMessage(Utils.getRequestBody(map)) },
            { },
            { Utils.showShort(it.errorMsg) },
            false,
            isShowDialog = false,
            loadingMessage = "视频加载中..."
        )
    }

    fun queryDeviceInfo(devId: String) {
        request(
            { apiService.getDeviceInfoV2(devId) },
            {
                mDeviceInfo = it
                // An empty vendorName leaves ipcVendor at its last value, which starts as "pl".
                if (!TextUtils.isEmpty(it.vendorName)) {
                    ipcVendor = it.vendorName
                }
                if (mCapability?.isSupportTuoBan() == true) {
                    requestFb(devId, it.ipcSn)
                }
            },
            { Utils.showShort(it.errorMsg) },
            false,
            isShowDialog = false,
            loadingMessage = "视频加载中..."
        )
    }

    fun requestFb(deviceUid: String, videoID: String) {
        val map: MutableMap<String, Any?> = HashMap()
        map["devId"] = deviceUid
        map["ipcSn"] = videoID
        map["platform"] = 1
        map["refresh"] = true
        request(
            { apiService.getTopBandToken(Utils.getRequestBody(map)) },
            {
                memberId = it.platformMemberId
                playUid = it.deviceUid
                // The ipcSn is the channel name and memberId is the integer uid. memberId!! throws
                // if the response has no platformMemberId, and toInt throws if it is not numeric.
                TBRtcEngineKit.getInstance().joinChannel(videoID, it.token, memberId!!.toInt())
                // Recording volume starts at 0, so the microphone stays silent until
                // talkByHalfDuplex(true).
                TBRtcEngineKit.getInstance().adjustRecordingSignalVolume(0)
            },
            { Utils.showShort(it.errorMsg) },
            false,
            isShowDialog = false,
            loadingMessage = "视频加载中..."
        )
    }


    /**
     * 远程开锁
     */
    fun remoteOpenLock(pwd1: String, pwd2: String?) {
        // A local copy lets Kotlin smart-cast the nullable property for the rest of the method.
        val deviceInfo = mDeviceInfo
        if (deviceInfo == null){
            Utils.showShort("设备信息为空，无法开锁")
            return
        }

        val map: MutableMap<String, String?> = HashMap()
        // Each password is encrypted with the device uuid as its key; passwd2 is added only when
        // pwd2 is not null.
        map["passwd"] = AES256Util.encrypt(pwd1, deviceInfo.uuid)
        map["devId"] = deviceInfo.uuid
        map["devType"] = deviceInfo.type
        map["vendor"] = deviceInfo.vendorName
        map["pwdLen"] = deviceInfo.pwdLen.toString()
        pwd2?.let {
            map["passwd2"] = AES256Util.encrypt(it, deviceInfo.uuid)
        }
        request(
            { apiService.devLockOpen(Utils.getRequestBody(map)) }, { },
            {
                Utils.showShort(it.errorMsg)
                if (Constant.NEED_SHOW_POPUP_ERRORS.contains(it.errCode)) {
                    disPop.setValue(true)
                }
            }, false, loadingMessage = "开锁中..."
        )
    }

    /**
     * 发送远程开锁指令
     */
    fun sendRemoteOpenLockOrder(pwd1: String?, pwd2: String?) {
        // Uses the devId field, not mDeviceInfo.uuid, as the target. The order's form depends on
        // whether the TuoBan capability is present.
        sendMessage(
            devId, LockOrderUtils.remoteOpenLockOrder(
                mCapability?.isSupportTuoBan() == true,
                devId,
                mDeviceInfo?.type,
                mDeviceInfo?.vendorName,
                pwd1,
                pwd2
            )
        )
    }

    /**
     * 半双工/全双工对讲
     */
    fun talkByHalfDuplex(isUse: Boolean) {
        // isSupportPl is checked first, so a device reporting both capabilities only uses the SDK
        // talkBack. On the engine path, talk is switched on and off by setting recording volume to
        // 100 or 0.
        if (mCapability?.isSupportPl() == true) {
            mSdk?.talkBack(isUse, mPlayer, false,null)
        } else if (mCapability?.isSupportTuoBan() == true) {
            if (isUse) {
                TBRtcEngineKit.getInstance().adjustRecordingSignalVolume(100)//100为正常 , 0 为静音
            } else {
                TBRtcEngineKit.getInstance().adjustRecordingSignalVolume(0)
            }
        }
    }
}
