/*
 * Drives a camera panel's live video, from device lookup to P2P playback, and also handles two-way
 * audio and remote unlocking. initCamera sizes the view and starts the chain. The device info
 * request leads to a token request. The token request either links right away or first wakes the
 * camera over MQTT. A successful link starts playback, which ends in onHideLoading. Failed links
 * and some video messages go back through queryWAJToken, so isGetToken and isLinking keep those
 * steps from overlapping. loadBuffer collects a timestamped trace of each step, and
 * setShowLoadingText shows it only in debug builds.
 */
package com.jaldezo.module_device.model

import android.Manifest
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import cc.shinichi.library.tool.ui.ToastUtil
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permissions
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.bean.WJAParamBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.AES256Util
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.LockErrorConvertUtils
import com.jaldezo.model_base.util.OnPermissionResult
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.requestPermission
import com.jaldezo.model_base.wanjiaan.WJANetCtrl
import com.jaldezo.module_device.bean.LockStatusRespondBean
import com.jaldezo.module_device.widget.WJAVideoView
import com.galsania.avlib.basemedia.MediaControl
import com.galsania.avlib.basemedia.NetApiManager
import com.galsania.avlib.bean.AgreementType
import com.galsania.avlib.bean.DeviceBindStatusBean
import com.galsania.avlib.bean.EventMessage
import com.galsania.avlib.bean.LinkInfo
import com.galsania.avlib.bean.RequestStatus
import com.galsania.avlib.listener.DeviceCtrlCallBack
import com.galsania.avlib.listener.OnMqttArrivedListener
import com.galsania.avlib.listener.OnVideoViewListener
import com.galsania.avlib.listener.ValueCallBack
import com.galsania.avlib.utils.AudioAcquisition
import com.galsania.avlib.widget.BasePlayView
import com.galsania.avlib.widget.VideoPlayView
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.ext.request
import sz.wl.module_mqtt.msg.PageLockManager
import sz.wl.module_mqtt.msg.lock.LockCallbacks
import sz.wl.module_mqtt.msg.lock.LockMqttApi

/**
 * desc   :万佳安WiFi设备ViewModel
 */
class DeviceWJACameraPanelViewModel : BaseViewModel(), OnVideoViewListener,
    BasePlayView.OnVideoPlayViewClick {
    /**
     * 和Video相关的属性
     */
    var audioThread: Thread? = null
    /**
     * Counts failed links over the whole life of the ViewModel and is never reset. startLink gives
     * up on the sixth failure.
     */
    private var failCount = 0
    /**
     * Renaming the generated getter avoids a JVM signature clash with the explicit isPlaying()
     * function below. isMute, isShowLoading and the setters renamed further down follow the same
     * pattern.
     */
    @get:JvmName("isPlayingValue")
    var isPlaying = false
    fun isPlaying() = isPlaying
    @get:JvmName("isMuteValue")
    var isMute = false
    fun isMute() = isMute
    /**
     * Set when a link attempt starts and cleared only on failure or by onVideoMessage. While it is
     * set, every further startLink call returns at once.
     */
    var isLinking = false
    var isLinkSuccess = false
    var linkTimeStamp = 0L
    var playTimeStamp = 0L
    var mLinkInfo: LinkInfo? = null
    /**
     * Starts true so that only the first onHideLoading records the timing summary and hides the
     * loading state.
     */
    var isHideLoading = true
    var videoPlayView: VideoPlayView? = null
    private val handler = Handler(Looper.getMainLooper())
    lateinit var audioAcquisition: AudioAcquisition

    @set:JvmName("setDevIdValue")
    var devId = ""
    fun setDevId(devId: String) { this.devId = devId }

    lateinit var mDeviceInfo: NbDeviceBeanV2

    /**
     * 加载耗时 相关
     */
    var queryInfoTimeStamp = 0L

    //封装的文字buffer
    var loadBuffer = StringBuffer("")
    val showLoadingText = ObservableField<String>("视频流加载中...")

    //是否刚唤醒摄像头
    var hasWakeUp = false
    /**
     * Starts at 1, so wakeUpSdk makes one call plus five retries, six in all, before it reports
     * failure.
     */
    private var wakeUpCount = 1

    //开门结果
    var openResult: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * The view must be attached before this is called, because the sizing runs in post after
     * layout, when measured sizes are known.
     */
    fun initCamera(
        videoPlayView: WJAVideoView, videoContainerCl: ConstraintLayout,
        devId: String, isFromDoorbell: Boolean, orientation: Float
    ) {
        this.isFromDoorbell = isFromDoorbell
        this.videoPlayView = videoPlayView
        videoContainerCl.post {
            //获取宽高
            if (((orientation / 90) % 2) != 0f) {
                val containerWidth = videoContainerCl.measuredWidth
                val containerHeight = videoContainerCl.measuredHeight
                videoPlayView.setAspectRatio(containerWidth, containerHeight)
                videoPlayView.layoutParams.width = containerHeight
                videoPlayView.layoutParams.height = containerWidth
                videoPlayView.invalidate()
            }
            videoPlayView.rotation = orientation
        }
        videoPlayView.setOnVideoPlayViewListener(this)
        videoPlayView.setOnVideoPlayViewClick(this)
        initAudio(videoPlayView.context)
        queryDeviceInfo(devId)
    }

    /**
     * 开始连接设备
     */
    internal fun startLink(isUpdateLink: Boolean) {
        if (isLinking) return
        // Tears down every existing link before opening a new one.
        MediaControl.getInstance().destroyAllLink()
        linkTimeStamp = System.currentTimeMillis()
        loadBuffer.append("设备第${failCount + 1}次LINK中：${transToYYYYString(linkTimeStamp)}\n")
        setShowLoadingText()
        isLinking = true
        // Uses the token stored by queryWAJToken, so a token must already have been fetched for
        // mDeviceInfo.ipcSn.
        MediaControl.getInstance()
            .getLinkHandler(
                mDeviceInfo.ipcSn, WJANetCtrl.getInstance().wjaToken,
                isUpdateLink, object : ValueCallBack<LinkInfo?> {
                    override fun success(linkInfo: LinkInfo?) {
                        isLinkSuccess = true
                        mLinkInfo = linkInfo
                        playTimeStamp = System.currentTimeMillis()
                        loadBuffer.append("LINK成功：${transToYYYYString(playTimeStamp)}\n")
                        loadBuffer.append("LINK耗时：${playTimeStamp - linkTimeStamp}ms\n")
                        loadBuffer.append("开始播放${transToYYYYString(playTimeStamp)}\n")
                        // isLinking stays true after success, so later startLink calls are ignored
                        // until a failure or onVideoMessage clears it.
                        startMonitor()
                    }

                    override fun fail(error: Long, msg: String?) {
                        isLinking = false
                        failCount++
                        var toastString = ""
                        // Several of these codes refresh the token with refresh=true. A successful
                        // refresh calls startLink again, which gives the retry loop that failCount
                        // bounds.
                        when (error.toInt()) {
                            12297 -> {
                                toastString = "授权失败"
                            }
                            12304 -> {
                                queryWAJToken(
                                    mDeviceInfo.uuid,
                                    mDeviceInfo.ipcSn, true
                                )
                                toastString = "无权限操作此设备"
                            }
                            12307 -> {
                                queryWAJToken(
                                    mDeviceInfo.uuid,
                                    mDeviceInfo.ipcSn, true
                                )
                                toastString = "TOKEN过期或无效"
                            }
                            8194 -> {
                                queryWAJToken(
                                    mDeviceInfo.uuid,
                                    mDeviceInfo.ipcSn, true
                                )
                                toastString = "P2P 穿透失败"
                            }
                            8200 -> {
                                queryWAJToken(
                                    mDeviceInfo.uuid, mDeviceInfo.ipcSn,
                                    true
                                )
                                toastString = "P2P错误"
                            }
                            8196 -> {
                                wakeUpTimeStamp = System.currentTimeMillis()
                                loadBuffer.append("LINK失败，重新唤醒摄像头: ${transToYYYYString(wakeUpTimeStamp)}\n")
                                queryWAJToken(
                                    mDeviceInfo.uuid,
                                    mDeviceInfo.ipcSn, true
                                )
                                setShowLoadingText()
                                toastString = "Link失败"
                            }
                            else -> {
                                // Reconnects MQTT, then relinks after 3 s, but only if MQTT
                                // reported itself connected before the reconnect.
                                if (error == 16385L) {
                                    val connectStatus =
                                        NetApiManager.getInstance().isMqConnect
                                    NetApiManager.getInstance().reConMQ()
                                    handler.postDelayed({
                                        if (connectStatus) {
                                            startLink(true)
                                        }
                                    }, 3000)
                                }
                            }
                        }
                        // Up to five failures retry silently. The sixth shows the mapped message,
                        // if any, hides loading and asks the screen to finish.
                        if (failCount > 5) {
                            if (!TextUtils.isEmpty(toastString)) {
                                Utils.showShort(toastString)
                            }
                            isLinkSuccess = false
                            isShowLoading.set(false)
                            finishEvent.postValue(true)
                        }
                    }
                })
    }

    private fun initAudio(context: Context) {
        audioAcquisition = AudioAcquisition(
            context,
            AudioAcquisition.AudioSamplingFrequencyType.Intercom_16,
            AgreementType.P2P
        )
        // Errors from audio capture are ignored.
        audioAcquisition.setAudioErrorCallBack {

        }
    }

    /**
     * Posts the device id and message as a request body. Only failures reach the user, as a toast.
     */
    fun sendMessage(deviceUid: String, msg: Any) {
        val bodyParams = HashMap<String, Any>().apply {
            this["deviceId"] = deviceUid
            this["message"] = msg
        }
        request({
            apiService.sendMessage(Utils.getRequestBody(bodyParams))
        }, {
        }, {
            Utils.showShort(it.errorMsg)
        }, false, false, "视频加载中...")
    }

    fun startMonitor() {
        if (!isLinkSuccess || mLinkInfo == null) return
        // A doorbell call that has not been answered plays muted. For example, isFromDoorbell=true
        // with isAnswer=false gives mute, and after setAnswer(true) the next startMonitor plays
        // with sound.
        isMute = isFromDoorbell && !isAnswer
        videoPlayView?.playVideoByP2P(
            mDeviceInfo.ipcSn, mLinkInfo!!.linkHandler, isMute
        )
    }

    fun stopMonitor() {
        if (!isLinkSuccess) return
        videoPlayView?.playVideoStop()
    }

    /**
     * Also disposes the keep-alive timer and detaches the MQTT listener, so wake and keep-alive
     * traffic stop with the link.
     */
    fun destroyMonitor() {
        MediaControl.getInstance().destroyAllLink()
        mKeepLiveDisposable?.apply {
            dispose()
        }
        mKeepLiveDisposable = null
        NetApiManager.getInstance().setOnMqttArrivedListener(null)
    }

    fun startAudio() {
        MediaControl.getInstance().p2pSetIntercom(mDeviceInfo.ipcSn, true)
        // Interrupts any earlier capture thread before running audioAcquisition, which is a
        // Runnable, on a fresh thread.
        audioThread?.interrupt()
        audioThread = Thread(audioAcquisition).apply {
            start()
        }
    }

    fun stopAudio() {
        // Reverses startAudio. It turns intercom off, stops capture, interrupts the thread and
        // then closes device voice.
        MediaControl.getInstance().p2pSetIntercom(mDeviceInfo.ipcSn, false)
        audioAcquisition.stopAcquisition()
        audioThread?.interrupt()
        audioThread = null
        MediaControl.getInstance().p2pToDevieCloseVoice(mDeviceInfo.ipcSn, 0)
    }

    /**
     * 设置静音
     */
    var isFromDoorbell = false
    @set:JvmName("setAnswerValue")
    var isAnswer = false
    fun setAnswer(answer: Boolean) { isAnswer = answer }

    /**
     * 打开视频声音
     */
    fun openVideoSound() {
        videoPlayView?.setIsOpenAudio(true)
        isMute = false
    }

    /**
     * 关闭视频声音
     */
    fun closeVideoSound() {
        videoPlayView?.setIsOpenAudio(false)
        isMute = true
    }

    fun switchMediaStream() {

    }

    val familyName = ObservableField("")
    @get:JvmName("isShowLoadingValue")
    val isShowLoading = ObservableBoolean(false)
    fun isShowLoading() = isShowLoading
    val dissmissLockPassword = MutableLiveData<Boolean>()

    /** 请求设备信息 */
    private fun queryDeviceInfo(devId: String) {
        // This timestamp is the start point of the total time that onHideLoading logs.
        queryInfoTimeStamp = System.currentTimeMillis()
        loadBuffer.append("获取设备信息：${transToYYYYString(queryInfoTimeStamp)}\n")
        setShowLoadingText()
        isShowLoading.set(true)
        request({ apiService.getDeviceInfoV2(devId) }, {
            mDeviceInfo = it
            familyName.set(it.familyName)
            if (!StringUtils.isEmpty(it.ipcSn)) {
                // queryTokenTimeStamp is set only here, so token times logged after a later
                // refresh are measured from this first request.
                queryTokenTimeStamp = System.currentTimeMillis()
                loadBuffer.append("获取设备信息用时:${queryTokenTimeStamp - queryInfoTimeStamp}ms\n")
                setShowLoadingText()
                queryWAJToken(devId, it.ipcSn, false)
            } else {
                // Without an ipcSn nothing can be linked, so the screen is asked to finish.
                finishEvent.value = true
                Utils.showShort("摄像头ID为空!")
            }
        }, {
            isShowLoading.set(false)
            Utils.showShort(it.errorMsg)
        }, false, "视频流加载中...")
    }

    /** 唤醒设备 */
    var wakeUpTimeStamp = 0L
    /**
     * Runs only when the token response reports the device offline. The source value picks which
     * endpoint fetches the params.
     */
    private fun wakeUpCamera(devId: String, cameraUid: String) {
        val bodyParams = HashMap<String, String>().apply {
            this["devId"] = devId
            this["ipcSn"] = cameraUid
        }
        request({
            if (source == "ag_apply") {
                apiService.getAGWAJParams(Utils.getRequestBody(bodyParams))
            } else {
                apiService.getWAJParams(Utils.getRequestBody(bodyParams))
            }
        }, {
            mWJAParamBean = it
            // The returned credentials start the MQTT manager. The camera counts as awake only
            // when an online notification arrives through this listener.
            NetApiManager.getInstance().initNetApiManager(it.userToken, it.userTopic)
            NetApiManager.getInstance().setOnMqttArrivedListener(object :
                OnMqttArrivedListener {
                override fun onBindStatusNotify(bindStatus: DeviceBindStatusBean) {

                }

                override fun onOnlineStatusNotify(deviceId: String, onStatus: String?) {
                    // Reacts only to status "1" for this camera's ipcSn. It then starts keep-alive
                    // and links.
                    if (("1" == onStatus) && mDeviceInfo.ipcSn.contentEquals(deviceId)) {
                        keepDeviceLive()
                        val wakeUpFinishTimeStamp = System.currentTimeMillis()
                        loadBuffer.append("唤醒设备成功:${transToYYYYString(wakeUpFinishTimeStamp)}\n")
                        loadBuffer.append("唤醒用时：${wakeUpFinishTimeStamp - wakeUpTimeStamp}ms\n")
                        setShowLoadingText()
                        startLink(true)
                    }
                }

                override fun onSystemNotify(s: String) {

                }

                override fun onMsgArrived(topic: String?, msg: String?) {

                }

                override fun onDeviceResport(deviceId: String, status: String) {

                }
            })
            // Sends the wake request right after registering the listener, so the online
            // notification is not missed.
            wakeUpSdk(cameraUid)
        }, {
            Utils.showShort(it.errorMsg)
            isShowLoading.set(false)
            finishEvent.value = true
        }, false, "")
    }

    private fun wakeUpSdk(cameraUid: String) {
        NetApiManager.getInstance().wakeUpDevice(cameraUid, object : DeviceCtrlCallBack<Int> {

            override fun fail(error: Long, msg: String) {
                loadBuffer.append("唤醒设备失败..\n")
                loadBuffer.append("尝试第${wakeUpCount}..\n")
                // Retries before the counter is incremented, so attempts 1 to 5 retry and attempt
                // 6 gives up.
                if (wakeUpCount < 6) {
                    wakeUpSdk(cameraUid)
                } else {
                    setShowLoadingText()
                    Utils.showShort("摄像头唤醒失败")
                    finishEvent.value = true
                }
                wakeUpCount++
            }

            override fun success(requestStatus: RequestStatus<Int>) {

            }
        })
    }


    val videoMenuEvent = EventLiveData<Boolean>()
    val finishEvent = EventLiveData<Boolean>()
    val hangUp = EventLiveData<Boolean>()
    @set:JvmName("setSourceValue")
    var source = ""
    fun setSource(source: String) { this.source = source }
    /** 请求链接私有连接私有协议设备的Token */
    var isGetToken = false
    var getTokenCount = 0
    var queryTokenTimeStamp = 0L
    /**
     * isGetToken stops a second request while one is in flight. It is cleared on every outcome, or
     * later refreshes would be skipped for good.
     */
    private fun queryWAJToken(devId: String, cameraUid: String, refresh: Boolean) {
        if (isGetToken) {
            return
        }
        isGetToken = true
        loadBuffer.append("获取万佳安TOKEN:${transToYYYYString(queryTokenTimeStamp)}\n")
        setShowLoadingText()
        val bodyParams = HashMap<String, Any>().apply {
            this["devId"] = devId
            this["ipcSn"] = cameraUid
            this["refresh"] = refresh
        }
        request({
            if (source == "ag_apply") {
                apiService.getAGWAJToken(Utils.getRequestBody(bodyParams))
            } else {
                apiService.getWAJToken(Utils.getRequestBody(bodyParams))
            }
        }, {
            Log.d("hsl444", "queryWAJToken")
            WJANetCtrl.getInstance().setToken(it.token)
            loadBuffer.append("获取万佳安TOKEN用时:${System.currentTimeMillis() - queryTokenTimeStamp}ms\n")
            setShowLoadingText()
            // An online device links directly. Otherwise the wake flow runs and links once the
            // MQTT online notification arrives.
            if (it.onlineStatus == 1) {
                startLink(true)
            } else {
                wakeUpTimeStamp = System.currentTimeMillis()
                loadBuffer.append("开始设备唤醒：${transToYYYYString(wakeUpTimeStamp)}\n")
                setShowLoadingText()
                wakeUpCamera(devId, cameraUid)
            }
            isGetToken = false
        }, {
            // Error A234 retries at once with refresh=true, with no limit on attempts.
            if (it.errCode.contentEquals("A234")) {
                // 释放请求标记，否则刷新请求会被直接跳过
                isGetToken = false
                queryWAJToken(devId, cameraUid, true)
            } else {
                isGetToken = false
                Utils.showShort(it.errorMsg)
                isShowLoading.set(false)
                finishEvent.value = true
            }
        }, false, "")
    }

    /** mqtt链接成功后，间隔5秒向设备发送一次消息 */
    var mKeepLiveDisposable: Disposable? = null
    /**
     * Disposes any earlier timer first, so repeated online notifications never stack up more than
     * one 5-second ping.
     */
    fun keepDeviceLive() {
        mKeepLiveDisposable?.apply {
            dispose()
        }
        mKeepLiveDisposable = null
        // The first tick fires at once, with a value of 0.
        mKeepLiveDisposable = Observable.interval(0L, 5, TimeUnit.SECONDS)
            .subscribe { aLong ->
                NetApiManager.getInstance().setStauteDevice(mDeviceInfo.ipcSn,
                    "{\"keep_wake\":" + 0 + "}", object :
                        DeviceCtrlCallBack<Int> {
                        override fun success(requestStatus: RequestStatus<Int>) {
                            // Only the tick-0 success is logged in the trace. Later pings only log
                            // to logcat.
                            if (aLong != null && aLong == 0L) {
                                loadBuffer.append("已开启设备维活\n")
                                setShowLoadingText()
                            }
                            Log.d("hsl444", "success: 维活成功")
                        }

                        override fun fail(code: Long, msg: String?) {

                        }
                    })
            }
    }

    /** ========================== 获取远程开锁信息 ===============*/
    var mWJAParamBean: WJAParamBean? = null

    /** 开锁入口 */
    fun remoteOpenLock(password: String, password2: String?) {
        val bodyParams = HashMap<String, String>().apply {
            // The password, and the optional second one, are encrypted with the device uuid as the
            // key. mDeviceInfo must already be loaded.
            this["passwd"] = AES256Util.encrypt(password, mDeviceInfo.uuid)
            this["devId"] = mDeviceInfo.uuid
            this["devType"] = mDeviceInfo.type
            this["vendor"] = mDeviceInfo.vendorName
            this["pwdLen"] = mDeviceInfo.pwdLen.toString()
            password2?.let {
                this["passwd2"] = AES256Util.encrypt(it, mDeviceInfo.uuid)
            }
        }
        request({
            apiService.devLockOpen(Utils.getRequestBody(bodyParams))
        }, {
        }, {
            Utils.showShort(it.errorMsg)
            dissmissLockPassword.value = true
        }, true, "开锁中...")
    }

    /** 预定义mq连接 */
    @set:JvmName("setLifecyleValue")
    var lifecyle: Lifecycle? = null
    fun setLifecyle(lifecyle: Lifecycle?) { this.lifecyle = lifecyle }
    /**
     * Set lifecyle before calling this. PageLockManager receives it together with the device's
     * callbacks.
     */
    fun initRabbitMq(deviceId: String, isFromDoorbell: Boolean) {
        PageLockManager.instance.bind(deviceId, lifecyle, LockCallbacks().apply {
            on(LockMqttApi.LOCK_ACTIVE_STATUS) {
                try {
                    val bean = GsonUtils.GsonToBean<LockStatusRespondBean>(it.originalMsg!!, LockStatusRespondBean::class.java)
                    // A non-zero time counts as activated, and zero counts as offline. Parse
                    // errors are swallowed.
                    if (bean.time!=0L) {
                        Utils.showLong("门锁已激活")
                    }else{
                        Utils.showLong("门锁已离线")
                    }
                } catch (e: Exception) {
                }
            }
            on(LockMqttApi.REMOTE_OPEN_LOCK) {
                try {
                    // An ack of 1 means success. Any other value is turned into text by
                    // LockErrorConvertUtils, and 35 is also posted to openResult so the screen can
                    // react. The loading dialog is dismissed in every case that does not throw.
                    if (it.ack == 1) {
                        Utils.showLong("开锁成功")
                        dissmissLockPassword.value = true
                    } else {
                        val remoteOpenLockErrorStr =
                            LockErrorConvertUtils.remoteOpenLockErrorStr(it.ack)
                        Utils.showLong(remoteOpenLockErrorStr)
                        if(it.ack==35){
                            openResult.value = 35
                        }
                    }
                    loadingChange.dismissDialog.value = true
                } catch (e: Exception) {
                }
            }
        })
    }

    /**
     * 请求录音权限
     */
    fun requestRecordAudioPermission(context: Context) {
        // Only a denial gives feedback here. A grant does nothing in this method.
        SoulPermission.getInstance()
            .requestPermission(
                Permissions.build(Manifest.permission.RECORD_AUDIO),
                null,
                object : OnPermissionResult {
                    override fun OnPermissionDenied() {
                        ToastUtil.getInstance()._short(context, "获取权限失败!")
                    }

                    override fun OnPermissionGranted() {
                    }
                })
    }

    /**
     * loadBuffer grows in every build, but the trace is only shown in debug builds.
     */
    fun setShowLoadingText() {
        if (AppUtils.isAppDebug()) {
            showLoadingText.set(loadBuffer.toString())
        }
    }

    fun transToYYYYString(time: Long): String {
        // Builds a new formatter on each call. The millisecond Long is formatted as a Number.
        return SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(time)
    }

    override fun onHideLoading() {
        if (isHideLoading) {
            val playFinishTimeStamp = System.currentTimeMillis()
            loadBuffer.append("播放成功：${transToYYYYString(playFinishTimeStamp)}\n")
            loadBuffer.append("播放耗时：${playFinishTimeStamp - playTimeStamp}ms\n")
            // The total runs from queryDeviceInfo to the first frame shown. For example, info at 0
            // ms and first frame at 2400 ms gives 2400 ms.
            val costTime = System.currentTimeMillis() - queryInfoTimeStamp
            loadBuffer.append("拉流总计耗时：${costTime}ms")
            setShowLoadingText()
            if (AppUtils.isAppDebug()) {
                Utils.showShort("视频总计耗时：${costTime}ms")
                Log.d("hsl007", "onHideLoading: $loadBuffer")
            }
            isShowLoading.set(false)
            isHideLoading = false
        }
        // Set on every call, unlike the one-time timing block above.
        isPlaying = true
    }

    override fun onPlayComplete() {
        isShowLoading.set(false)
    }

    override fun onLoading() {
    }

    override fun onViewClick() {
        videoMenuEvent.value = true
    }

    override fun onVideoMessage(eventMessage: EventMessage<Any>?) {
        when (eventMessage?.messageCode) {
            // These message codes clear isLinking and refresh the token, which relinks when the
            // refresh succeeds.
            12310, 12311 -> {
                isLinking = false
                queryWAJToken(mDeviceInfo.uuid, mDeviceInfo.ipcSn, true)
            }
        }
    }

    override fun onCustomTouchEvent(event: MotionEvent?) {

    }
}
