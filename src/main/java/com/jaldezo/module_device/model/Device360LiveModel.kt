/*
 * Runs a live view of a device through the QHVCNetGodSees and QHVCPlayer libraries as a view
 * model, and also handles two-way talk, muting and a remote unlock request. The usual path starts
 * at queryDeviceInfo, which fetches the device and calls toLive. When toLive succeeds,
 * initLocalServer starts the local service, and that service's success posts play three seconds
 * later on the view. play creates a GodSees session; when the session succeeds, its play URL goes
 * to startPlayerForLive, which builds the player, attaches it to playView and prepares it.
 * initData must run first, because later steps dereference context, playView, sessionId and
 * liveConfig with !!.
 */
package com.jaldezo.module_device.model

import android.content.Context
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.qihoo.livecloud.tools.AudioParam
import com.qihoo.videocloud.IQHVCPlayer
import com.qihoo.videocloud.IQHVCPlayerAdvanced
import com.qihoo.videocloud.QHVCPlayer
import com.qihoo.videocloud.api.QHVCNetGodSees
import com.qihoo.videocloud.rtc.QHVCCallback
import com.qihoo.videocloud.rtc.QHVCRTCClient
import com.qihoo.videocloud.rtc.RTCClient
import com.qihoo.videocloud.view.QHVCTextureView
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.AES256Util
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.util.LiveConfig
import com.jaldezo.module_device.util.SignUtil
import com.jaldezo.module_device.util.Utils360
import java.io.File
import java.util.HashMap
import java.util.Random
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class Device360LiveModel : BaseViewModel() {
    var context: Context? = null
    var sessionId: String? = null
    lateinit var mDeviceInfo: NbDeviceBeanV2
    var playView: QHVCTextureView? = null
    var liveConfig: LiveConfig? = null
    /**
     * When this is 1, the session's extra info, the frame listener in play and the player's
     * writeStream flag all read it, so frames travel from the session into the player through
     * writeStream; it should stay the same between play and startPlayerForLive.
     */
    var godseesPlayMode = 1
    var isMute = false
    var isInteractiveVoice = false //是否正在双向通话
    var qhvcPlayer: IQHVCPlayerAdvanced? = null
    @Volatile
    var playUrl: String? = null
    var pushAnswer = false //是否已经接听推流
    /**
     * isPush and pushAnswer are read only by the player's info handler: on code 2001 the player is
     * muted when isPush is true and pushAnswer is false.
     */
    var isPush = false
    var videoWidth = 0
    var videoHeight = 0
    /**
     * Counts calls to initLocalServer: only the call that reads 0 starts the service, and
     * unInitLocalServer stops it when the count drops back to 0. Example: two inits take it from 0
     * to 2 with one start, and of the two later uninits only the second stops the server.
     */
    val sLocalServerInit = AtomicInteger(0)
    /**
     * Set once the service has started, or when it is found already counted; unInitLocalServer
     * decrements only when this is true.
     */
    val mLocalServerInit = AtomicBoolean(false)
    var userId = "25"
    var token = "YOUR_GODSEES_TOKEN"

    var channelNo: Int = 1
    val familyName = ObservableField<String>("")
    val showLoading = MutableLiveData<Boolean>()
    /**
     * Kept in a field so that allClose can pass this same instance to removeCallbacks and cancel a
     * play posted by pullStreamDelayed.
     */
    private val pullStreamRunnable = Runnable { play() }
    /**
     * Must run before the other methods: it supplies the view and context that later steps
     * force-unwrap, a new session id and a fresh LiveConfig.
     */
    fun initData(playView: QHVCTextureView, context: Context) {
        this.playView = playView
        this.context = context
        sessionId = createSessionId()
        liveConfig = LiveConfig()
    }

    /**
     * 开始360直播，获取直播播放地址，拉流后播放
     */
    fun play() {
        val videoParam = liveConfig
        // Refreshes the stream security keys for the device serial before the session is created
        // below.
        QHVCNetGodSees.updateGodSeesVideoStreamSecurityKeys(
            videoParam?.sn,
            Constant.getKeys(),
            Constant.getValues(),
            172800
        ) //48H
        val extraInfo: MutableMap<String, Any> = HashMap()
        extraInfo["QHVC_NET_GODSEES_KEY_STREAM_TYPE"] = 1
        extraInfo["QHVC_NET_GODSEES_KEY_PLAYER_RECEIVE_DATA_TYPE"] =
            godseesPlayMode //指定播放器接收数据类型

        // The nonce and the timestamp in seconds go into both SignUtil.getSign and the session
        // request, so the signature covers exactly the values that are sent; nextInt can return a
        // negative nonce.
        val random = Random()
        val nonce = random.nextInt()
        val timeStamp = System.currentTimeMillis() / 1000
        val productId = videoParam?.product_id
        val ak = videoParam?.ak
        val sk = videoParam?.sk
        val sign = SignUtil.getSign(productId, ak, sk, nonce, timeStamp, videoParam?.sn)
        // Throws NullPointerException before any request is made if liveConfig, its product_id or
        // sn, or sessionId is null.
        QHVCNetGodSees.createGodSeesSessionByProductId(
            productId!!,
            timeStamp,
            nonce,
            sign,
            sessionId!!,
            userId,
            videoParam?.sn!!,
            channelNo,
            1,
            extraInfo,
            object : QHVCNetGodSees.OnCreateSessionCompletionListener {
                // The result arrives as Any and is cast to Number, then narrowed to Int, so a
                // result that is not a number throws ClassCastException here.
                override fun onSuccess(o: Any) {
                    onSuccess((o as Number).toInt())
                }

                fun onSuccess(ret: Int) {
                    // Only a result of zero pulls the remote stream and asks for the play URL; if
                    // the URL is empty, the player is never started.
                    if (ret == 0) {
                        QHVCNetGodSees.pullRemoteDeviceDataStream(
                            sessionId!!, token
                        )
                        val stringPlayUrl = QHVCNetGodSees.getGodSeesPlayUrl(sessionId!!)

                        if (!TextUtils.isEmpty(stringPlayUrl)) {
                            playUrl = stringPlayUrl
                            startPlayerForLive()
                        }
                    }
                    // This listener is registered whenever godseesPlayMode is 1, whatever ret is.
                    if (godseesPlayMode == 1) {
                        QHVCNetGodSees.setOnGodSeesFrameDataListener(
                            sessionId,
                            object : QHVCNetGodSees.OnGodSeesFrameDataListener {
                                override fun callback(
                                    godSeesSessionId: String,
                                    frameType: Int,
                                    frameTime: Long,
                                    frameSize: Int,
                                    pts: Long,
                                    dts: Long,
                                    flag: Int,
                                    extra: Long
                                ) {
                                    // Reads qhvcPlayer once, so the null check and writeStream use
                                    // the same object even if playerClose clears the field in
                                    // between; frames that arrive before startPlayerForLive or
                                    // after playerClose are dropped.
                                    val player = qhvcPlayer
                                    if (player != null) {
                                        player.writeStream(
                                            player.getPlayerId(),
                                            frameType,
                                            frameTime,
                                            frameSize,
                                            pts,
                                            dts,
                                            flag,
                                            extra
                                        )
                                    }
                                }
                            })
                    }
                }

                override fun onFailed(errCode: Int, errMsg: String) {
                    Utils.showShort(errMsg)
                }
            })

        QHVCNetGodSees.enableGodSeesMonitorVideoState(true)
        QHVCNetGodSees.setOnGodSeesVideoStateListener(
            sessionId,
            object : QHVCNetGodSees.OnGodSeesVideoStateListener {
                override fun callback(godSeesSessionId: String, state: String) {
                }
            })

        // After a successful pull, applies the same audio send parameters that rtcStart sets,
        // using the id that the callback reports.
        QHVCNetGodSees.setOnGodSeesPullStreamSucceedListener(sessionId) { id, errCode ->
            if (errCode == 0) {
                QHVCNetGodSees.setSendAudioParam(
                    id,
                    4,
                    16000,
                    16,
                    1
                )
            }
        }
    }

    /**
     * 开启远程预览
     */
    private fun startPlayerForLive() {
        // The view and the player are linked in both directions: the view receives the player, and
        // the player receives the view as its display.
        qhvcPlayer = QHVCPlayer(context!!)
        playView!!.onPlay()
        playView!!.setPlayer(qhvcPlayer)
        if (qhvcPlayer != null) {
            qhvcPlayer!!.setDisplay(playView) //TextureView
        }

        //可选参数
        try {
            val extraInfo: MutableMap<String, Any> = HashMap()
            extraInfo["com.qihoo.videocloud.QHVCPlayer.decodeMode"] = 11
            extraInfo["com.qihoo.videocloud.QHVCPlayer.playMode"] = 6
            extraInfo["com.qihoo.videocloud.QHVCPlayer.sessionId"] = sessionId!!
            if (godseesPlayMode == 1) {
                extraInfo["com.qihoo.videocloud.QHVCPlayer.writeStream"] = 1
            }
            extraInfo["com.qihoo.videocloud.QHVCPlayer.enableAnalyzeSei"] = true //解析SEI信息
            if (qhvcPlayer != null) {
                // If playUrl or appId is null, or setDataSource throws, the method returns here:
                // none of the listeners below are set, prepareAsync never runs, and the player
                // stays attached to the view.
                qhvcPlayer!!.setDataSource(0, playUrl!!, liveConfig?.appId!!, "", extraInfo)
            }
        } catch (e: Exception) {
            return
        }

        // prepareAsync returns before preparation ends, so playback starts only from this
        // callback.
        qhvcPlayer?.setOnPreparedListener {
            qhvcPlayer?.start()
        }
        // Keeps the view's ratio at width divided by height as a float; for example, 1280x720
        // gives 1.777…
        qhvcPlayer?.setOnVideoSizeChangedListener { mp, width, height ->
            playView?.setVideoRatio(width.toFloat() / height)
        }
        // Only the info codes listed here trigger an action; every other code is ignored.
        qhvcPlayer?.setOnInfoListener { mp, what, extra ->
            when (what) {
                2001 -> {
                    if (isPush) {
                        if (!pushAnswer) {
                            qhvcPlayer?.setMute(true)
                        }
                    }
                }
                2010 -> {
                    if (playView != null) {
                        if (qhvcPlayer != null) {
                            if (!qhvcPlayer!!.isPaused()) {
                                // Renders only while the player reports that it is not paused.
                                playView?.render_proc(1, 0)
                            }
                        }
                    }
                }
                2012 -> {
                    // Ends the loading state that queryDeviceInfo turned on.
                    showLoading.value = false
                }
                2014 -> {
                    playView?.pauseSurface()
                }
                2017 -> {
                    QHVCNetGodSees.mediaDataCallbackSwitch(sessionId, 1)
                }
            }
        }

        qhvcPlayer?.setOnBufferingEventListener(object : IQHVCPlayer.OnBufferingEventListener {
            override fun onBufferingStop(handle: Int) {
            }

            override fun onBufferingStart(handle: Int) {
            }

            override fun onBufferingProgress(handle: Int, progress: Int) {
            }
        })


        qhvcPlayer?.setOnErrorListener { mp, what, extra ->
            return@setOnErrorListener false
        }
        qhvcPlayer?.setOnSeekCompleteListener { handle -> }
        qhvcPlayer?.setOnCompletionListener { handle -> }
        qhvcPlayer?.setOnPlayerNetStatsListener { _, _, _, _, _, _, _, _, _, _ -> }
        qhvcPlayer?.setOnBufferingUpdateListener { handle, percent -> }
        try {
            qhvcPlayer?.prepareAsync()
        } catch (e: Exception) {
            // A failure in prepareAsync is only shown as a toast, and the player is left
            // unprepared.
            Utils.showShort(e.toString())
        }
    }

    /**
     * Uses the current time in milliseconds as text, so two calls within the same millisecond
     * return the same id.
     */
    fun createSessionId() = System.currentTimeMillis().toString()


    /**
     * 恢复播放
     */
    fun resume() {
        if (qhvcPlayer != null) {
            try {
                // An IllegalStateException from disableRender is swallowed, so the surface below
                // still resumes.
                qhvcPlayer!!.disableRender(false)
            } catch (e: IllegalStateException) {
            }

        }
        if (playView != null) {
            playView!!.resumeSurface()
        }
    }

    /**
     * 暂停播放
     */
    fun pause() {
        if (qhvcPlayer != null) {
            try {
                // As in resume, an exception from the render toggle does not stop the surface from
                // pausing.
                qhvcPlayer!!.disableRender(true)
            } catch (e: IllegalStateException) {
            }

        }
        if (playView != null) {
            playView!!.pauseSurface()
        }
    }

    /**
     * 结束对讲
     */
    @Synchronized
    private fun rtcStop() {
        if (sessionId != null) {
            // Stops the talk on the session before stopping the RTC client; isInteractiveVoice is
            // cleared in both the success and the failure callback, so it drops even when stopping
            // fails.
            QHVCNetGodSees.stopTalk(sessionId)
        }
        QHVCRTCClient.stop(object : QHVCCallback<String> {
            override fun onFailed(errCode: Int, errMsg: String?) {
                synchronized(this) { isInteractiveVoice = false }
            }

            override fun onSuccess(msg: String?) {
                synchronized(this) { isInteractiveVoice = false }
            }
        })
    }

    /**
     * 销毁远程控制
     */
    fun netVideoDeviceStop() {
        if (sessionId != null) {
            // Destroys the session created in play and detaches the signalling listener; the
            // sessionId value itself is kept.
            QHVCNetGodSees.destroyGodSeesSession(sessionId)
        }
        QHVCNetGodSees.setOnGodSeesSignallingSendDataListener(null)
    }

    /**
     * 播放结束
     */
    private fun playerClose() {
        if (qhvcPlayer != null) {
            // The PCM listener is cleared before stop and release, and the field is set to null
            // last, which also makes the frame callback in play skip writeStream.
            qhvcPlayer!!.setOnAudioPCMListener(null)
            qhvcPlayer!!.stop()
            qhvcPlayer!!.release()
            qhvcPlayer = null
        }
    }


    fun allClose() {
        // Order: cancel a pending delayed play, stop talking and RTC, then destroy the session,
        // then release the player that consumed its frames.
        playView?.removeCallbacks(pullStreamRunnable)
        rtcStop()
        netVideoDeviceStop()
        playerClose()
    }

    /**
     * 延迟拉流
     */
    private fun pullStreamDelayed() {
        // Needs playView; the delayed play runs on the view's message queue, and allClose cancels
        // it if it has not fired yet.
        playView!!.postDelayed(pullStreamRunnable, 3000)
    }

    /**
     * 开启LocalServer服务
     */
    fun initLocalServer() {
        // A failed start, reported either by a false return or by onFailed, decrements the count
        // again so that the next call tries once more.
        if (sLocalServerInit.getAndIncrement() == 0) {
            val params: MutableMap<String, Any> = HashMap()
            params["qhvc_net_param_cache_size"] = 200
            params["qhvc_net_param_use_internal_signaling"] = 3
            val listener: QHVCNetGodSees.OnGodSeesCompletionListener = object : QHVCNetGodSees.OnGodSeesCompletionListener {
                override fun onSuccess() {
                    mLocalServerInit.set(true)
                    // Playback begins only after the service reports success, and then only three
                    // seconds later.
                    pullStreamDelayed()
                }

                override fun onFailed(errCode: Int, errMsg: String) {
                    Utils.showShort("LocalServer初始化失败, err:" + errCode + "," + errMsg)
                    sLocalServerInit.decrementAndGet()
                }
            }
            // Cache directory inside the app cache: LiveCloud/ServerCache/, ending with a
            // separator.
            val cachePath = context!!.cacheDir
                .absolutePath + File.separator + "LiveCloud" + File.separator + "ServerCache" + File.separator
            val ret = QHVCNetGodSees.startService(
                context, cachePath, Utils360.getDeviceId(context), liveConfig?.appId,
                params, listener
            )
            if (!ret) {
                Utils.showShort("LocalServer初始化失败！ ret = $ret")
                sLocalServerInit.decrementAndGet()
            }
        } else {
            // Later callers mark the service as started at once, even while the first start may
            // still be pending.
            mLocalServerInit.set(true)
        }
    }

    /**
     * 关闭LocalServer服务
     */
    fun unInitLocalServer() {
        // If no start was recorded, this does nothing, so a caller that never started or joined
        // the service cannot lower the count.
        if (mLocalServerInit.get()) {
            if (sLocalServerInit.decrementAndGet() == 0) {
                QHVCNetGodSees.stopLocalServer()
            }
        }
    }

    /**
     * 开启对讲
     */
    @Synchronized
    fun rtcStart(): Int {
        // Sets the audio send parameters and opens the talk on the session, then starts the RTC
        // client, whose captured frames are forwarded to the same session.
        QHVCNetGodSees.setSendAudioParam(
            sessionId,
            4,
            16000,
            16,
            1
        )
        QHVCNetGodSees.startTalk(sessionId, 2)
        val rtcExtraMap: MutableMap<String, String> = HashMap()
        // The channel id is the current time in milliseconds, so each start gets a new one.
        val channelId = System.currentTimeMillis().toString() //rtc通道ID
        val codec = AudioParam(
            3,
            16000, 1
        )
        val pcm = AudioParam(
            4,
            16000, 1
        )
        // This is set before the RTC start callbacks. The start failure callback clears it, as
        // does either callback of rtcStop.
        isInteractiveVoice = true
        QHVCRTCClient.startWithSessionId(
            context,
            channelId,
            codec,
            pcm,
            rtcExtraMap,
            object : RTCClient.QHVCOneToOneRTCCallBack {
                override fun onRtcFrameCallback(
                    frameTyFF: Int,
                    frameData: Long,
                    dataLen: Int,
                    dts: Long,
                    channle: Int,
                    sampleRate: Int
                ) {
                    // Each frame from the RTC client is passed unchanged to the GodSees session.
                    QHVCNetGodSees.sendAudio(
                        sessionId,
                        frameTyFF,
                        frameData,
                        dataLen,
                        dts,
                        channle,
                        sampleRate
                    )
                }

                override fun onVolume(localVolume: Int, remoteVolume: Int) {}
            },
            object : QHVCCallback<String> {
                override fun onFailed(errCode: Int, errMsg: String?) {
                    // Undoes the flag and the startTalk that were set above.
                    isInteractiveVoice = false
                    QHVCNetGodSees.stopTalk(sessionId)
                    Utils.showShort("对讲失败")
                }

                override fun onSuccess(msg: String?) {
                }
            })
        // Always returns 0: a failure shows up later through the callback, not through this value.
        return 0
    }

    /**
     * Reports the device as live to the backend and starts the local service only when that
     * succeeds; mDeviceInfo must already be set, as queryDeviceInfo does, or the lateinit access
     * throws. devId is null when liveConfig is null.
     */
    fun toLive() {
        val params = HashMap<String, String?>()
        params["act"] = "1"
        params["devId"] = liveConfig?.sn
        params["devType"] = mDeviceInfo.type
        params["vendor"] = "360"
        request({ getApiService().devLive(Utils.getRequestBody(params)) }, {
            initLocalServer()
        }, {
            Utils.showShort(it.errorMsg)
        }, false, false)
    }

    /**
     * 打开声音
     */
    fun openVideoSound() {
        if (qhvcPlayer != null) {
            qhvcPlayer!!.setMute(false)
        }
        // The flag is updated even when there is no player, so the chosen state is recorded before
        // playback exists.
        isMute = false
    }

    /**
     * 关闭声音
     */
    fun closeVideoSound() {
        if (qhvcPlayer != null) {
            qhvcPlayer!!.setMute(true)
        }
        isMute = true
    }

    fun isPlaying(): Boolean? {
        // Returns null, not false, when there is no player.
        return qhvcPlayer?.isPlaying
    }

    /**
     * Entry to the live chain: turns loading on, stores the device and its family name, then calls
     * toLive. Player info code 2012 turns loading off again.
     */
    fun queryDeviceInfo(devId: String) {
        showLoading.value = true
        request({ getApiService().getDeviceInfoV2(devId) },
            {
                mDeviceInfo = it
                familyName.set(it.familyName)
                toLive()
            },
            {
                Utils.showShort(it.errorMsg)
            }, false, false, "视频加载中...")
    }

    /**
     * 远程开锁
     */
    fun remoteOpenLock(pwd: String, pwd2: String?) {
        val map = HashMap<String, String?>()
        // Both passwords are encrypted with the device uuid as the key argument, and passwd2 is
        // added only when pwd2 is not null; mDeviceInfo must be set first.
        val encodePwd = AES256Util.encrypt(pwd, mDeviceInfo.uuid)
        map["passwd"] = encodePwd
        map["devId"] = mDeviceInfo.uuid
        map["devType"] = mDeviceInfo.type
        map["vendor"] = mDeviceInfo.vendorName
        map["pwdLen"] = mDeviceInfo.pwdLen.toString()
        pwd2?.let {
            val encodePwd2 = AES256Util.encrypt(it, mDeviceInfo.uuid)
            map["passwd2"] = encodePwd2
        }
        // The success handler is empty, so a successful unlock shows nothing here.
        request({ getApiService().devLockOpen(Utils.getRequestBody(map)) }, {

        }, {
            Utils.showShort(it.errorMsg)
        }, true, "开锁中...")
    }

    /**
     * 半双工按住通话按钮
     */
    fun startTalkByHalfDuplex() {
        val result = rtcStart()
        // rtcStart always returns 0, so this always shows the start message; a later failure shows
        // its own toast from the RTC callback.
        if (result == 0) {
            Utils.showShort("开启对讲")
        } else {
            Utils.showShort("对讲失败")
        }
    }

    /**
     * 半双工结束通话
     */
    fun stopTalkByHalfDuplex() {
        // Releasing the button ends both the session talk and the RTC client.
        rtcStop()
    }
}
