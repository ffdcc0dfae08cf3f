/*
 * Drives a camera panel that is paired with a door lock. queryDeviceInfo loads the device record
 * and stores it in mDeviceInfo. If the record has an ipcSn, initDevMonitor builds a single-window
 * player through initPlayWindow and initMonitor, then either registers the camera through
 * SkipUtils or logs it in with getDevInfo, whose success calls startMonitor. remoteOpenLock sends
 * the encrypted lock password over HTTP, and the outcome comes back through the MQTT callbacks
 * bound in initRabbitMq. Both paths read mDeviceInfo, and lifecycle must be assigned before
 * initRabbitMq.
 */
package com.jaldezo.module_device.model

import android.Manifest
import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData

import cc.shinichi.library.tool.ui.ToastUtil

import com.blankj.utilcode.util.StringUtils
import com.lib.MsgContent
import com.lib.sdk.bean.SystemInfoBean
import com.manager.account.AccountManager
import com.manager.account.BaseAccountManager
import com.manager.db.DevDataCenter
import com.manager.device.DeviceManager
import com.manager.device.media.MediaManager
import com.manager.device.media.attribute.PlayerAttribute
import com.manager.device.media.monitor.MonitorManager
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permissions
import com.jaldezo.model_base.bean.DeviceBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.AES256Util
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.LockErrorConvertUtils
import com.jaldezo.model_base.util.OnPermissionResult
import com.jaldezo.model_base.util.SkipUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.requestPermission
import com.jaldezo.module_device.bean.LockStatusRespondBean
import com.video.opengl.OnPlayViewTouchListener
import com.xm.ui.media.MultiWinLayout

import io.reactivex.disposables.Disposable

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.ext.request

import org.greenrobot.eventbus.EventBus

import sz.wl.module_mqtt.msg.PageLockManager
import sz.wl.module_mqtt.msg.WlMqttMessage
import sz.wl.module_mqtt.msg.lock.LockCallbacks
import sz.wl.module_mqtt.msg.lock.LockMqttApi

/**
 * Acts as its own device-state listener: logoutDev removes it, and onUpdateCompleted reacts to a
 * finished server state update.
 */
class DeviceXmCameraPanelViewModel : BaseViewModel(), BaseAccountManager.OnDevStateListener {
    val familyName = ObservableField<String>("")

    //视频模块
    var mMonitorPlayer: MonitorManager? = null
    /**
     * Set to true by closeVideoSound and back to false by openVideoSound, which startMonitor also
     * calls.
     */
    var isMute = false
    /**
     * Filled with the device's ipcSn when queryDeviceInfo finds one; onUpdateCompleted logs in
     * with this value.
     */
    val ipc_sn_xm_devId = ObservableField<String>("")
    /**
     * Carries the menu-visibility flag from a single tap on the video window.
     */
    val videoMenuEvent by lazy {
        EventLiveData<Boolean>()
    }

    /**
     * Set to true when the fetched device record has an empty ipcSn, since no camera can be shown.
     */
    val finishEvent by lazy {
        EventLiveData<Boolean>()
    }

    /**
     * Assigned only in the success branch of queryDeviceInfo; initDevMonitor's doorbell branch and
     * remoteOpenLock read it, so calling them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mDeviceInfo: NbDeviceBeanV2
    val devStateOffLineEvent by lazy {
        EventLiveData<Boolean>()
    }

    var mDisposable: Disposable? = null

    /**
     * Set when the camera was registered via SkipUtils or a server state update; logoutDev does
     * nothing unless this is true.
     */
    var isAddUpdateDevStateFromServer = false
    /**
     * Set by initCamera before the async fetch, whose callback reads it together with isInfra.
     */
    var isFromDoorbell = false
    var isAnswer = false
    var isInfra = false

    /**
     * Passed to PageLockManager.bind in initRabbitMq, so it must be set first or null is bound.
     */
    var lifecycle: Lifecycle? = null

    /**
     * Turns true once the player reports state 0; nothing here resets it.
     */
    val isShowIcon=ObservableBoolean(false)

    /**
     * 0 at start, 1 after a successful remote unlock, 35 when the lock answers with ack 35.
     */
    var openResult=MutableLiveData<Int>(0) //开锁结果

    /**
     * The flags are stored before queryDeviceInfo because its success callback and its loading
     * option both depend on them.
     */
    fun initCamera(videoWindowView: MultiWinLayout,devId: String,isFromDoorbell: Boolean,isInfra: Boolean){
        this.isFromDoorbell=isFromDoorbell
        this.isInfra=isInfra

        //获取设备信息
        queryDeviceInfo(devId,videoWindowView)

    }

    /**
     * Wraps deviceId and message into a request body; success is ignored and errors are only
     * toasted.
     */
    fun sendMessage(deviceUid: String, msg:Any){
        val map = HashMap<String, Any>().apply {
            this["deviceId"] = deviceUid
            this["message"] = msg
        }
        request ({ getApiService().sendMessage(Utils.getRequestBody(map))},
            {
            },
            {
                Utils.showShort(it.errorMsg)
            },false,false,"视频加载中..."
        )
    }


    /**
     * Forces one window and returns it as the parent for the player. Most gesture callbacks return
     * false; only single-tap-up forwards data and only onSingleWnd returns true.
     */
    private fun initPlayWindow(videoWindowView: MultiWinLayout): ViewGroup {
        val windows = videoWindowView.setViewCount(1) //设置为单窗口
        videoWindowView.setOnMultiWndListener(object :
            MultiWinLayout.OnMultiWndListener {

            override fun isDisableToChangeWndSize(p0: Int): Boolean {
                return false
            }

            override fun onDoubleTap(view: View, motionEvent: MotionEvent): Boolean {
                return false
            }

            override fun onFling(p0: View?, p1: MotionEvent?, p2: MotionEvent?, p3: Float, p4: Float) {

            }

            override fun onLongPress(view: View, motionEvent: MotionEvent) {
            }

            override fun onSelectedWnd(p0: Int, p1: MotionEvent?, p2: Boolean): Boolean {
                return false
            }

            override fun onSingleTapConfirmed(p0: Int, p1: MotionEvent?, p2: Boolean): Boolean {
                return false
            }

            override fun onSingleTapUp(
                wndId: Int,
                motionEvent: MotionEvent?,
                isMenuShow: Boolean
            ): Boolean {
                // Lets the UI mirror the menu state the layout reports.
                videoMenuEvent.value = isMenuShow
                return false
            }

            override fun onSingleWnd(p0: Int, p1: MotionEvent?, p2: Boolean): Boolean {
                return true
            }

            override fun onTouchEvent(wndId: Int, motionEvent: MotionEvent): Boolean {
                return false
            }
        })
        return windows[0]
    }

    private fun initMonitor(viewGroup: ViewGroup,mCameraSn: String) {
        // The player is bound to the window and the camera serial; the settings below select
        // software decoding, real-time mode, channel 0 and stream type 0.
        mMonitorPlayer = DeviceManager.getInstance().createMonitorPlayer(viewGroup,mCameraSn)
        mMonitorPlayer?.apply {
            setHardDecode(false)
            isRealTimeEnable = true
            setChnId(0)
            streamType = 0
        }
        mMonitorPlayer?.setOnMediaManagerListener(object :
            MediaManager.OnMediaManagerYUVListener {
            override fun onVideoBufferEnd(p0: PlayerAttribute<*>?, p1: MsgContent) {

            }

            override fun onShowRateAndTime(
                p0: PlayerAttribute<*>?,
                p1: Boolean,
                p2: String?,
                p3: Long
            ) {
            }

            override fun onResultYUVData(
                p0: PlayerAttribute<*>?,
                p1: Int,
                p2: Int,
                p3: ByteArray
            ) {

            }


            override fun onFailed(p0: PlayerAttribute<*>?, p1: Int, p2: Int) {

            }

            override fun onMediaPlayState(p0: PlayerAttribute<*>?, p1: Int) {
                // Only state 0 has an effect; failures and other states are not surfaced.
                if (p1 == 0) { //连接成功
                    isShowIcon.set(true)
                }
            }

            override fun onPlayStateClick(p0: View?) {

            }


        })

        mMonitorPlayer?.setOnPlayViewTouchListener(object : OnPlayViewTouchListener {
            override fun onScale(p0: Float, p1: Float, p2: View?, p3: MotionEvent?) {

            }

            override fun onTrans(p0: Float, p1: Float) {

            }

            override fun onBoundary(p0: Boolean, p1: Boolean) {
            }
        })
    }

    /**
     * Reapplies channel and decode settings, then starts only when playState is not 0, so a second
     * call while playing does not restart. Sound is reopened every time, which clears isMute.
     */
    fun startMonitor() {
        mMonitorPlayer?.apply {
            setChnId(0)
            setHardDecode(false)
            isRealTimeEnable = true
            if (playState != 0) {
                startMonitor()
            }
            openVideoSound()
        }
    }

    fun stopMonitor() {
        mMonitorPlayer?.apply {
            // Stops only a player in state 0, the state isPlaying treats as playing.
            if (playState == 0) {
                stopPlay()
            }
        }
    }

    /**
     * Releases the player and the disposable; the mMonitorPlayer field itself is not cleared.
     */
    fun destroyMonitor() {
        mMonitorPlayer?.destroyPlay()
        mDisposable?.dispose()
        mDisposable=null
    }

    fun switchMediaStream() {
        mMonitorPlayer?.apply {
            // 在码流类型 0 与 1 之间切换
            streamType = if (mMonitorPlayer?.streamType == 1) 0 else 1
        }
        // The stop/start pair restarts playback so the new stream type takes effect.
        stopMonitor()
        startMonitor()
    }

    /**
     * 播放器是否正常
     */
    fun isPlaying(): Boolean {
        return mMonitorPlayer?.playState == 0
    }

    fun startTalkByDoubleDirection(activity: Activity) {
        // Sets talk type 0 before opening two-way talk on the given activity.
        mMonitorPlayer?.talkType = 0
        mMonitorPlayer?.startTalkByDoubleDirection(activity, true)
    }

    fun stopTalkByDoubleDirection() {
        mMonitorPlayer?.stopTalkByDoubleDirection()
    }

    fun destroyTalk() {
        mMonitorPlayer?.destroyTalk()
    }

    /**
     * 打开音频
     */
    fun openVideoSound() {
        // During talk, switches two-way sound to 1 and closes the voice before reopening it.
        if (mMonitorPlayer?.isTalking == true) {
            mMonitorPlayer?.talkManager?.doubleDirectionSound(1)
            mMonitorPlayer?.closeVoiceBySound()
        }
        mMonitorPlayer?.openVoiceBySound()
        isMute = false
    }

    /**
     * 关闭音频
     */
    fun closeVideoSound() {
        // During talk, two-way sound is switched to 0 before the voice is closed.
        if (mMonitorPlayer?.isTalking == true) {
            mMonitorPlayer?.talkManager?.doubleDirectionSound(0)
        }
        mMonitorPlayer?.closeVoiceBySound()
        isMute = true
    }

    private fun queryDeviceInfo(devId: String,videoWindowView: MultiWinLayout){
        // The boolean before the loading text is !isFromDoorbell, so the doorbell path sends the
        // request with that option off.
        request ({ getApiService().getDeviceInfoV2(devId)},{
            mDeviceInfo=it
            familyName.set(it.familyName)
            if (!StringUtils.isEmpty(it.ipcSn)){
                ipc_sn_xm_devId.set(it.ipcSn)
                // A monitor is created unless the panel came from the doorbell without infra. For
                // example, doorbell=true and infra=false stores the serial but shows no video.
                if (!isFromDoorbell||isInfra){
                    initDevMonitor(it.ipcSn,videoWindowView)
                }
            }else{
                finishEvent.value=true
            }
        },{
            Utils.showShort(it.errorMsg)
        },!isFromDoorbell,"视频流加载中...")
    }

    fun initDevMonitor(ipc_sn: String,videoWindowView: MultiWinLayout){

        //init sdk
        initMonitor(initPlayWindow(videoWindowView),ipc_sn)

        // The doorbell path registers the camera through SkipUtils and marks it for logoutDev. The
        // other path logs in directly, and startMonitor runs on success.
        if (isFromDoorbell){
            SkipUtils.addDevice(mDeviceInfo.source, ipc_sn, this)
            isAddUpdateDevStateFromServer = true
        }else{ //login获取设备信息
            getDevInfo(ipc_sn)
        }
    }

    fun remoteOpenLock(code: String, code2: String?) {
        val map = HashMap<String, String>()
        // Each password is encrypted with the device uuid as key; passwd2 is added only when code2
        // is non-null.
        val passwd=AES256Util.encrypt(code,mDeviceInfo.uuid)
        map["passwd"] = passwd
        map["devId"] = mDeviceInfo.uuid
        map["devType"] = mDeviceInfo.type
        map["vendor"] = mDeviceInfo.vendorName
        map["pwdLen"] = mDeviceInfo.pwdLen.toString()
        code2?.let {
            val passwd2=AES256Util.encrypt(code2,mDeviceInfo.uuid)
            map["passwd2"] = passwd2
        }
        // The HTTP success branch is empty; the dialog dismissal and openResult come from the
        // REMOTE_OPEN_LOCK handler in initRabbitMq.
        request ({ getApiService().devLockOpen(Utils.getRequestBody(map))},{

        },{
            Utils.showShort(it.errorMsg)
        },true,"开锁中...")
    }

    fun initRabbitMq(deviceId: String){
        val instance = PageLockManager.getInstance()
        val mLifecycle: Lifecycle? = lifecycle

        // Binds the handlers below to this deviceId and lifecycle.
        instance.bind(
            deviceId,
            mLifecycle,
            LockCallbacks().apply {
                on(LockMqttApi.LOCK_ACTIVE_STATUS) { message: WlMqttMessage? ->
                    try {
                        val bean: LockStatusRespondBean =
                            GsonUtils.GsonToBean(
                                message!!.originalMsg,
                                LockStatusRespondBean::class.java
                            )
                        // A non-zero time is reported as activated, and a zero time as offline.
                        if (bean.time != 0L) {
                            Utils.showLong("门锁已激活")
                        } else {
                            Utils.showLong("门锁已离线")
                        }
                    } catch (e: Exception) {
                        // A null message or a parse failure is printed and swallowed.
                        e.printStackTrace()
                    }
                }
                on(LockMqttApi.REMOTE_OPEN_LOCK) { message: WlMqttMessage? ->
                    try {
                        // Ack 1 dismisses the loading dialog shown by remoteOpenLock and stores 1.
                        // Other acks are turned into a message, and 35 is also stored.
                        if (message!!.ack == 1) {
                            loadingChange.dismissDialog.value = true
                            openResult.value=1
                            Utils.showLong("开锁成功")
                        } else {
                            val msg =
                                LockErrorConvertUtils.remoteOpenLockErrorStr(
                                    message.ack
                                )
                            Utils.showLong(msg)
                            if (message.ack==35){
                               openResult.value=35
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        )
    }

    /**
     * Asks for RECORD_AUDIO; a denial shows a toast and a grant triggers nothing here.
     */
    fun requestRecordAudioPermission(context: Context) {
        SoulPermission.getInstance()
            .requestPermission(Permissions.build(Manifest.permission.RECORD_AUDIO), null, object :OnPermissionResult{
                override fun OnPermissionDenied() {
                    ToastUtil.getInstance()._short(context,"获取权限失败!")
                }

                override fun OnPermissionGranted() {

                }

            })
    }

    fun logoutDev(devId: String) {
        // Runs only for cameras registered through SkipUtils or a server state update. It logs the
        // device out, posts DEVICE_XM_CLOSE with devId used for both bean fields, and unregisters
        // this listener.
        if (isAddUpdateDevStateFromServer) {
            DeviceManager.getInstance().logoutDev(devId)
            val deviceBean= DeviceBean(devId, devId)
            EventBus.getDefault().post(EventBean(EventBean.DEVICE_XM_CLOSE, deviceBean))
            AccountManager.getInstance().curAccountManager.removeDevStateListener(this)
        }
    }

    override fun onUpdateDevState(p0: String?) {
        // The returned device info is not used here.
        DevDataCenter.getInstance().getDevInfo(p0)
    }


    override fun onUpdateCompleted() {
        // Logs in again with the stored camera serial when one was set.
        ipc_sn_xm_devId.get()?.let {
            getDevInfo(it)
        }
    }

    private fun getDevInfo(devId: String){
        //log in
        DeviceManager.getInstance().loginDevByLowPower(devId,object :
            DeviceManager.OnDevManagerListener<SystemInfoBean> {
            override fun onFailed(p0: String?, p1: Int, p2: String?, p3: Int) {

            }

            override fun onSuccess(p0: String?, p1: Int, p2: SystemInfoBean?) {
                startMonitor()
            }
        })
    }

    private fun updateDevStateFromServer(devId: String?) {
        // Registers this as the listener for the server update, which later calls
        // onUpdateCompleted; the flag lets logoutDev clean up.
        AccountManager.getInstance().updateDevStateFromServer(this, devId)
        isAddUpdateDevStateFromServer = true
    }

}
