/*
 * Drives live video and talk-back for one device over an XP2P peer link. getDeviceP2PInfoToInit
 * polls the server until it returns p2p info, and initFromP2pInfo then configures and starts the
 * XP2P service. When that service reports event 1004 to the callback registered in initPlay, the
 * model asks XP2P for a local FLV proxy prefix and plays prefix plus channel suffix in the
 * IjkMediaPlayer. initPlay must run first, because setPlayerUrl does nothing while player is null,
 * and mDeviceInfo must be set before initRabbitMq or remoteOpenLock. Pushed p2p info restarts the
 * service, two timers post exit reasons to ldExit, and finishPlayer and releaseXP2P tear things
 * down.
 */
package com.jaldezo.module_device.model

import android.Manifest
import android.content.Context
import android.media.AudioManager
import android.util.Log
import android.view.Surface
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.bean.DeviceP2pInfoBean
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.bean.P2PInfoMQBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.AES256Util
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.OnPermissionResult
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.requestPermission
import com.jaldezo.module_device.R
import com.jaldezo.module_device.util.TencentCommand
import com.tencent.iot.video.link.util.audio.AudioRecordUtil
import com.tencent.xnet.XP2P
import com.tencent.xnet.XP2PAppConfig
import com.tencent.xnet.XP2PCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import sz.wl.module_mqtt.msg.PageLockManager
import sz.wl.module_mqtt.msg.lock.LockCallbacks
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer

class DeviceTencentLiveModel : BaseViewModel() {
    val TAG = "TencentLiveVMLOG"

    /**
     * Connection data from the server: productId, deviceId, p2pInfo, appKey and appSecret. It is
     * replaced on every poll response, and its p2pInfo is overwritten by pushed messages.
     */
    var liveInfo: DeviceP2pInfoBean? = null
    /**
     * The running p2p-info poll; getDeviceP2PInfoToInit cancels it before starting a new one.
     */
    var getP2PJob: Job? = null

    var pushAnswer = false
    val familyName = ObservableField("")

    /**
     * Rebuilt from liveInfo on every initFromP2pInfo call.
     */
    var xP2PAppConfig: XP2PAppConfig? = null
    var player: IjkMediaPlayer? = null
    /**
     * Applied to the player on each setPlayerUrl and released in finishPlayer.
     */
    var surface: Surface? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var mDeviceInfo: NbDeviceBeanV2

    private var audioRecordUtil: AudioRecordUtil? = null

    /**
     * Set to true when polling starts and to false when the first video frame renders.
     */
    public val showLoading = MutableLiveData<Boolean>()
    /**
     * Receives the reason text from whichever exit timer fires.
     */
    val ldExit = MutableLiveData<String>()

    // 安卓播放flv格式，需要设置urlPrefix和blancenew才能播放
    private var urlPrefix = ""

    /**
     * Passed to PageLockManager in initRabbitMq, together with the device id.
     */
    var lifecycle: Lifecycle? = null

    /**
     * Picks the URL suffix and the talk command in TencentCommand; nothing here changes it from 0.
     */
    private var channel = 0
    /**
     * The last speed applied by autoChangeSpeed. setPlayerUrl reapplies it, so a player reset
     * keeps the catch-up speed.
     */
    private var curPlayerSpeed = 1f
    /**
     * Buffered video duration, sampled every 500 ms by startCacheLoop.
     */
    private var curVideoCachedDuration: Long = 0L
    private var cacheTestJob: Job? = null
    /**
     * Read only in setPlayerUrl, so a change takes effect on the next URL load.
     */
    var isMute = false
    /**
     * Creates the player, registers its listeners, installs the XP2P callback and asks for
     * microphone permission.
     */
    fun initPlay() {
        player = IjkMediaPlayer()

        // 设置播放器回调
        player!!.setOnInfoListener(object : IMediaPlayer.OnInfoListener {
            override fun onInfo(p0: IMediaPlayer, what: Int, extra: Int): Boolean {
                KLog.i(TAG, "play onInfo: what" + what + " extra:" + extra)
                when (what) {
                    100 -> KLog.i(
                        TAG,
                        "IJKonInfo 视频中断"
                    )

                    IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                        showLoading.postValue(false)
                        KLog.i(TAG, "IJKonInfo 视频渲染开始 tencent_haidai_timer7 视频渲染开始")
                    }

                    200 -> KLog.i(
                        TAG,
                        "IJKonInfo 数据错误没有有效回收"
                    )

                    IMediaPlayer.MEDIA_INFO_BUFFERING_START -> KLog.i(
                        TAG,
                        "IJKonInfo Buffer: 开始缓冲"
                    )

                    IMediaPlayer.MEDIA_INFO_BUFFERING_END -> KLog.i(
                        TAG,
                        "IJKonInfo Buffer: 缓冲结束"
                    )

                    IMediaPlayer.MEDIA_INFO_NETWORK_BANDWIDTH -> KLog.i(
                        TAG,
                        "IJKonInfo 网络带宽变化"
                    )

                    700 -> KLog.i(
                        TAG,
                        "IJKonInfo 视频延迟:" + extra
                    )
                }
                return true
            }
        })
        // Errors are logged only; the player is not retried or reset here.
        player?.setOnErrorListener(object : IMediaPlayer.OnErrorListener {
            override fun onError(p0: IMediaPlayer, what: Int, extra: Int): Boolean {
                KLog.i(TAG, "play onError: what" + what + " extra:" + extra)
                when (what) {
                    -1007 -> KLog.i(
                        TAG,
                        "数据格式错误"
                    )

                    IMediaPlayer.MEDIA_ERROR_IO -> KLog.i(
                        TAG,
                        "网络异常 错误码：" + extra
                    )
                }
                return true
            }

        })


        // The XP2P callback is shared by the whole process. releaseXP2P clears it.
        XP2P.setCallback(object : XP2PCallback {
            override fun fail(msg: String, errorCode: Int) {
                KLog.i(TAG, "XP2PCallback  fail: msg" + msg + " errorCode:" + errorCode)
            }

            override fun commandRequest(id: String, msg: String) {
                KLog.i(TAG, "XP2PCallback  commandRequest: id:" + id + " msg:" + msg)
            }

            override fun xp2pEventNotify(id: String, msg: String, event: Int) {
                KLog.i(TAG, "XP2PCallback xp2pEventNotify: id:" + id + " msg:" + msg + " event" + event)
                when (event) {
                    1003 -> {
                        viewModelScope.launch(Dispatchers.Main) {
                        }
                    }

                    // This event starts the playback chain. It also re-arms the exit timer with
                    // 1,770,000 ms (29.5 minutes). start30MinAutoExit cancels the previous timer,
                    // so each reconnect restarts the countdown.
                    1004 -> {
                        Log.d(TAG, "tencent_haidai_timer6 p2p链路初始化成功")
                        checkDeviceState()
                        start30MinAutoExit(1770000L)
                        KLog.i(TAG, "xp2pEventNotify success")
                    }

                    1010 -> KLog.i(
                        TAG,
                        "xp2pEventNotify event ==1010 校验失败，info撞库防止串流:" + msg
                    )
                }
            }

            override fun avDataRecvHandle(id: String, data: ByteArray, len: Int) {
                KLog.i(TAG, "XP2PCallback  avDataRecvHandle: id:" + id + " data:" + data + " len:" + len)
            }

            override fun avDataCloseHandle(id: String, msg: String, errorCode: Int) {
                KLog.i(
                    TAG,
                    "XP2PCallback  avDataCloseHandle: id:" + id + " msg:" + msg + " errorCode:" + errorCode
                )
            }

            override fun onDeviceMsgArrived(id: String, data: ByteArray, len: Int): String {
                KLog.i(
                    TAG,
                    "XP2PCallback  onDeviceMsgArrived: id:" + id + " data:" + data + " len:" + len
                )
                // An empty string is the reply returned for every device message.
                return ""
            }
        })
        requestPermission()

    }

    /**
     * Waits 500 ms, then samples the cache and adjusts speed every 500 ms until cancelled. The
     * earlier loop is cancelled first, so only one loop runs at a time.
     */
    private fun startCacheLoop(playerVal: IjkMediaPlayer) {
        cacheTestJob?.cancel()
        cacheTestJob = viewModelScope.launch {
            delay(500)
            while (true) {
                curVideoCachedDuration = player?.videoCachedDuration ?: 0
                autoChangeSpeed(playerVal)
                delay(500)
            }
        }
    }

    /**
     * The threshold is 1000 ms. A 1200 ms cache switches to 1.5x to catch up, and dropping to 800
     * ms returns to 1x. setSpeed is called only when the target speed differs from curPlayerSpeed.
     */
    private fun autoChangeSpeed(playerVal: IjkMediaPlayer) {
        if (curVideoCachedDuration > 1000) {
            if (curPlayerSpeed != 1.5f) {
                playerVal.setSpeed(1.5f)
                curPlayerSpeed = 1.5f
            }
        } else {
            if (curPlayerSpeed != 1f) {
                playerVal.setSpeed(1f)
                curPlayerSpeed = 1f
            }
        }

    }

    private var autoExitJob: Job? = null
    /**
     * The caller chooses the delay. Restarting cancels the pending timer, and initFromP2pInfo also
     * cancels it through cancelAutoExit.
     */
    fun startAutoExit(millis: Long) {
        autoExitJob?.cancel()
        autoExitJob = viewModelScope.launch {
            delay(millis)
            ldExit.postValue("5分钟无操作")
        }
    }

    fun cancelAutoExit() {
        autoExitJob?.cancel()
    }


    private var auto30MinExitJob: Job? = null
    /**
     * Same pattern as startAutoExit, but with its own job and a different exit reason.
     */
    fun start30MinAutoExit(millis: Long) {
        auto30MinExitJob?.cancel()
        auto30MinExitJob = viewModelScope.launch {
            delay(millis)
            ldExit.postValue("30分钟退出")
        }
    }

    fun cancel30MinAutoExit() {
        auto30MinExitJob?.cancel()
    }

    /**
     * Every argument comes from liveInfo and xP2PAppConfig, so both must be filled before this
     * call.
     */
    private fun startService() {
        XP2P.startService(
            BaseApplication.getContext(),
            liveInfo?.productId,
            liveInfo?.deviceId,
            liveInfo?.p2pInfo,
            xP2PAppConfig
        )
    }
    /**
     * Moves the proxy call and the player reset onto the main thread, whatever thread delivered
     * the XP2P event.
     */
    private fun checkDeviceState() {
        viewModelScope.launch(Dispatchers.Main) {
            delegateHttpFlv()
        }
    }

    /**
     * An empty prefix is logged and leaves both the previous urlPrefix and the player untouched.
     */
    private fun delegateHttpFlv() {
        var urlPrefixVal = XP2P.delegateHttpFlv(getXP2pId(liveInfo))
        if (urlPrefixVal.isNotEmpty()) {
            urlPrefix = urlPrefixVal
            resetPlayer()
        } else {
            KLog.i(TAG, "delegateHttpFlv: get urlPrefix is empty")
        }
    }

    // productId /  deviceId
    private fun getXP2pId(p2pInfoPara: DeviceP2pInfoBean?): String {
        // For productId "P1" and deviceId "D1" the result is "P1/D1". A null bean, or an empty or
        // null id, yields "".
        if (p2pInfoPara == null || p2pInfoPara.deviceId.isNullOrEmpty() || p2pInfoPara.productId.isNullOrEmpty()) {
            return ""
        }
        return p2pInfoPara.productId + "/" + p2pInfoPara.deviceId
    }

    /**
     * The URL is the proxy prefix followed by the standard-quality suffix for channel.
     */
    private fun resetPlayer() {
        val videoStandardQualityUrlSuffix = TencentCommand.getVideoStandardQualityUrlSuffix(channel)
        setPlayerUrl(urlPrefix + videoStandardQualityUrlSuffix)
    }

    private fun setPlayerUrl(url: String) {
        Log.d(TAG, "ijkPlayer setPlayerUrl url:" + url)
        // If initPlay has not created a player, the URL is dropped.
        val playerVal = player ?: return

        viewModelScope.launch(Dispatchers.Main) {
            // reset returns the player to idle, so the surface, speed, volume and data source are
            // set again afterwards.
            playerVal.reset()
            playerVal.setSurface(surface)
            playerVal.setSpeed(curPlayerSpeed)
            val volume = if (isMute) 0f else 1f
            playerVal.setVolume(volume, volume)
            playerVal.setDataSource(url)
            playerVal.prepareAsync()
            playerVal.start()
            startCacheLoop(playerVal)
        }
    }

    fun initRabbitMq() {
        // Listens for messages bound to this device id and to the given lifecycle.
        PageLockManager.getInstance().bind(mDeviceInfo.deviceId, lifecycle, LockCallbacks().apply {
            onDispatch { message ->
                try {
                    val bean =
                        JSONObject.parseObject(message.originalMsg, P2PInfoMQBean::class.java)
                    // Locks the same monitor as initFromP2pInfo. The reconnect itself is launched
                    // later on the main thread, outside this lock.
                    synchronized(this@DeviceTencentLiveModel) {
                        if (bean != null) {
                            // Only a message for this device that carries non-blank p2pInfo
                            // triggers a reconnect; all other messages are ignored.
                            val needInitChannels = bean.devId == mDeviceInfo.deviceId
                            if (needInitChannels && !bean.p2pInfo.isNullOrBlank()) {
                                viewModelScope.launch(Dispatchers.Main) {
                                    liveInfo?.p2pInfo = bean.p2pInfo
                                    reConnectAndPlay()
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Parse failures are logged and the message is dropped.
                    KLog.e(TAG, "onDispatch handle message failed: $e")
                }
            }
        })
    }

    /**
     * Stops the service under the current id and starts it again with the updated p2p info. The
     * new service's success event restarts playback through the callback.
     */
    private fun reConnectAndPlay() {
        KLog.i(TAG, "重试")
        XP2P.stopService(getXP2pId(liveInfo))
        initFromP2pInfo()
    }

    /**
     * Polls the server every 3000 ms until a successful response carries non-blank p2pInfo. Failed
     * responses and exceptions are retried. For example, a failure, then a blank result, then a
     * success starts init after about 6 s plus request time.
     */
    fun getDeviceP2PInfoToInit(devId: String) {
        getP2PJob?.cancel()
        getP2PJob = viewModelScope.launch(Dispatchers.Main) {
            showLoading.postValue(true)
            val timeout = 3000L
            val paramsMap = HashMap<String, Any>()
            paramsMap["deviceId"] = devId
            Log.d(TAG, "getDeviceP2PInfo start tencent_haidai_timer4 获取p2pinfo开始")
            while (true) {
                try {
                    val res = getApiService()
                        .getTencentDeviceP2PInfo(Utils.getRequestBody(paramsMap))  // 发送
                    if (!res.isSucces) {
                        Log.d(
                            TAG,
                            "tencent_haidai_timer4 获取p2pinfo 不成功 getDeviceP2PInfo retry res.isSucces()" + res.isSucces + " res.data.p2pInfo=" + res.data
                        )
                    } else if (res.data.p2pInfo.isNullOrBlank()) {
                        // p2pInfo 还没有，继续重试
                        liveInfo = res.data
                        Log.d(
                            TAG,
                            "tencent_haidai_timer4 获取p2pinfo 没有 getDeviceP2PInfo retry res.isSucces()" + res.isSucces + " res.data.p2pInfo=" + res.data
                        )
                    } else {
                        Log.d(
                            TAG,
                            "tencent_haidai_timer4 【接口】 获取p2pinfo成功 getDeviceP2PInfo retry res.isSucces()" + res.isSucces + " res.data.p2pInfo=" + res.data
                        )
                        liveInfo = res.data
                        break
                    }
                } catch (e: Exception) {  // 异常
                    Log.d(TAG, "tencent_haidai_timer4 获取p2pinfo异常 getDeviceP2PInfo exception e=" + e)
                }
                delay(timeout)
            }
            initFromP2pInfo()
        }
    }

    /**
     * 初始化sdk
     */
    fun initFromP2pInfo() {
        synchronized(this@DeviceTencentLiveModel) {
            Log.d(TAG, "tencent_haidai_timer5 初始化sdk")
            xP2PAppConfig = XP2PAppConfig()
            xP2PAppConfig?.appKey = liveInfo?.appKey ?: ""
            xP2PAppConfig?.appSecret = liveInfo?.appSecret ?: ""
            xP2PAppConfig?.autoConfigFromDevice = false
            xP2PAppConfig?.type = 0
            startService()

            initAudioRecord()
            Log.d(TAG, "getDeviceP2PInfo suc data.p2pInfo=" + liveInfo?.toString())
            cancelAutoExit()
        }
    }
    private fun initAudioRecord() {
        // Stops any previous recorder before replacing it with one bound to the current XP2P id.
        audioRecordUtil?.stop()
        audioRecordUtil = AudioRecordUtil(
            BaseApplication.getContext(), getXP2pId(liveInfo),
            16000,
            16,
            2, true, true
        )
    }

    /**
     * s1 is encrypted with the device uuid as the key. A non-null s2 adds a second encrypted
     * password for dual locks. Success does nothing more. On error the message is shown, and
     * disPop becomes true when the error code is in NEED_SHOW_POPUP_ERRORS.
     */
    fun remoteOpenLock(s1: String, s2: String?) {
        val params = HashMap<String, Any>()
        val encrypted = AES256Util.encrypt(s1, mDeviceInfo.uuid)
        params["passwd"] = encrypted
        params["devId"] = mDeviceInfo.uuid
        params["devType"] = mDeviceInfo.type
        params["vendor"] = mDeviceInfo.vendorName
        // pwdLen is sent as a string.
        params["pwdLen"] = mDeviceInfo.pwdLen.toString() + ""
        if (s2 != null) {  // 双锁
            params["passwd2"] = AES256Util.encrypt(s2, mDeviceInfo.uuid)
        }
        val showLoadingTip =
            BaseApplication.instance.getString(R.string.loading_tip_open_lock)

        request(
            { getApiService().devLockOpen(Utils.getRequestBody(params)) },
            {
            },
            {
                Utils.showShort(it.errorMsg)
                if (Constant.NEED_SHOW_POPUP_ERRORS.contains(it.errCode)) {
                    disPop.value = true
                }
            },
            false,
            showLoadingTip
        )
    }

    /**
     * Order matters: the audio mode is switched first, then the send channel is opened, and only
     * then does the recorder start.
     */
    fun startTalkByHalfDuplex() {
        viewModelScope.launch(Dispatchers.Main) {
            enableAEC(true)
            XP2P.runSendService(getXP2pId(liveInfo), TencentCommand.getTwoWayRadio(channel), true)
            audioRecordUtil?.start()
        }
    }

    /**
     * Undoes startTalkByHalfDuplex in reverse order: recorder, send channel, then audio mode.
     */
    fun stopTalkByHalfDuplex() {
        audioRecordUtil?.stop()
        XP2P.stopSendService(getXP2pId(liveInfo), null)
        enableAEC(false)
    }

    /**
     * Created on first use from the application context.
     */
    private val audioManager: AudioManager by lazy {
        BaseApplication.getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    /**
     * true requests transient focus on the voice-call stream, switches to communication mode and
     * turns the speakerphone on. false returns to normal mode and abandons focus, but leaves the
     * speakerphone as it is. Failures are logged only.
     */
    private fun enableAEC(enable: Boolean) {
        // 启用或禁用AEC
        try {
            if (enable) {
                audioManager.requestAudioFocus(null, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                if (!audioManager.isSpeakerphoneOn) {
                    audioManager.isSpeakerphoneOn = true
                }
            } else {
                audioManager.mode = AudioManager.MODE_NORMAL
                audioManager.abandonAudioFocus(null)
            }
            KLog.i(TAG, "AEC mode changed: $enable, current mode: ${audioManager.mode}")
        } catch (e: Exception) {
            KLog.e(TAG, "Set AEC mode failed: $e")
        }
    }

    private fun requestPermission() {
        SoulPermission.getInstance().requestPermission(
            Permissions.build(Manifest.permission.RECORD_AUDIO)
            , null, object : OnPermissionResult {
                override fun OnPermissionGranted() {
                }

                override fun OnPermissionDenied() {
                }
            }
        )
    }

    /**
     * Releases playback resources only; the XP2P link stays up until releaseXP2P is called.
     */
    fun finishPlayer() {
        enableAEC(false)
        cacheTestJob?.cancel()
        player?.release()
        surface?.release()
    }

    /**
     * Stops the service under the current id and clears the callback, so later XP2P events no
     * longer reach this model.
     */
    fun releaseXP2P() {
        XP2P.stopService(getXP2pId(liveInfo))
        XP2P.setCallback(null)
    }

    /**
     * Set to true by the error branch of remoteOpenLock.
     */
    var disPop = MutableLiveData(false)
}
