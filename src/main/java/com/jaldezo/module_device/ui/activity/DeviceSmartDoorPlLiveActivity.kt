/*
 * Runs a live video page for a smart door lock. It parses the camera channels, starts playback
 * through the view model, and shows lock state that arrives over MQTT, while a press-to-talk
 * button sends pitch-shifted voice. initView sets up the camera list, the talk listener, a
 * 30-second wake-up timeout and the SoundTouch voice changer. createObserver then binds the view
 * model, subscribes to two MQTT keys with identical callbacks, requests device info and starts
 * play; the first playing signal cancels the timeout and schedules a frame capture to a file.
 * Remote unlock goes through a password popup, and MyHandler closes it if no reply comes within
 * ten seconds.
 */
package com.jaldezo.module_device.ui.activity

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.qw.soul.permission.bean.Permissions
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.BitmapUtils
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.LockErrorConvertUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.OnPermissionResult
import com.jaldezo.model_base.util.PixelUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.LockSettingRespondBean
import com.jaldezo.module_device.bean.LockSettingRespondBean1
import com.jaldezo.module_device.bean.LockStatusRespondBean
import com.jaldezo.module_device.bean.LockSwitchStatusBean
import com.jaldezo.module_device.databinding.ActivityDeviceMainSmartDoorPlLiveBinding
import com.jaldezo.module_device.model.DeviceMainSmartDoorPlLiveViewModel
import com.jaldezo.module_device.util.CustomClickListener
import com.jaldezo.module_device.util.DoorStstusUtils
import com.jaldezo.module_device.util.LockCommonUtils
import com.jaldezo.module_device.widget.LockPassword2Popup
import com.wlaf.changevoice.SoundTouch
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import sz.wl.module_mqtt.msg.PageLockManager
import sz.wl.module_mqtt.msg.lock.LockCallbacks
import sz.wl.module_mqtt.msg.lock.LockMqttApi

class DeviceSmartDoorPlLiveActivity :
    BaseActivity<DeviceMainSmartDoorPlLiveViewModel, ActivityDeviceMainSmartDoorPlLiveBinding>() {

    /**
     * Filled from the intent extra "devId" by the ARouter injector. It is used as an MQTT binding
     * key, as the play target, and as the prefix of the captured image's file name.
     */
    @JvmField
    var devId: String = ""
    var mIsMute = false
    /**
     * Toggled only by ViewClick. cancelClick checks it so that back first leaves full screen
     * before closing the page.
     */
    private var isFullScreen = false
    /**
     * Pending 30-second wake-up timeout. It is cleared by finishCallDisposableDispose once
     * playback starts, and replaced on each camera switch.
     */
    var mFinishCallDisposable: Disposable? = null
    /**
     * Holds the open unlock popup so that MQTT replies, disPop and the 1038 timeout can dismiss or
     * clear it.
     */
    var passwordPopup: LockPassword2Popup? = null
    /**
     * Created in initView; popFinish dereferences it with !!, so popFinish must not run before
     * initView.
     */
    var handler: MyHandler? = null
    var isAddDevStateListener = false
    var alert: AlertPopup.AlertBuilder? = null
    private var isSwitching = false

    /**
     * Comma-separated camera channel list from the intent extra "ipcChannel", which initView
     * parses into camerIds.
     */
    @JvmField
    var ipcChannel: String = ""


    var detailType: String? = null

    // ========== 变声相关 ==========
    private var NORMAL_SEMI = 0.0f
    /**
     * Pitch shifts in semitones that changeSpeckClick passes to SoundTouch.setPitchSemi;
     * NORMAL_SEMI of 0 leaves the voice unchanged.
     */
    private val MAN_SEMI = -7.0f
    private val ROBOT_SEMI = -5.0f
    /**
     * The speakType codes that changeSpeckClick compares against to pick icons and pitch.
     */
    private var TYPE_NORMAL = 0
    private val TYPE_MAN = 1
    private val TYPE_ROBOT = 2

    /**
     * Audio format given to SoundTouch: 8000 Hz mono, with tempo and rate left at 1.0.
     */
    private val SAMPLING_RATE = 8000
    private val TEMPO = 1.0f
    private val RATE = 1.0f
    private val CHANNELS = 1

    private var soundTouch: SoundTouch? = null
    private var talkType = TYPE_NORMAL
    /**
     * True while the talk button is held. cancelClick, setVoicedOrSilence, switchCamera and
     * switchFullScreenClick all return early while it is set.
     */
    var isTalk = false
    var mVideoHeight = 0
    /**
     * An index into camerIds, not a camera id; camerIds[currentCamId] is what play receives.
     */
    private var currentCamId = 0
    private var camerIds: MutableList<Int> = mutableListOf()

    // ========== UI 相关 ==========
    override fun layoutId(): Int = R.layout.activity_device_main_smart_door_pl_live

    override fun initView(savedInstanceState: Bundle?) {
        // Cleared before rebuilding, so running initView again does not stack duplicate ids.
        camerIds.clear()
        // A blank ipcChannel means a single camera with id 0, and the switch button is hidden.
        // Otherwise each comma-separated entry that parses as an Int becomes a camera id. For
        // example, "1,2" gives [1, 2] and shows the button, while "3" gives [3] and hides it.
        // Non-numeric entries are dropped, and if none remains, camera id 0 is used.
        if (ipcChannel.isNullOrBlank()) {
            camerIds.add(0)
            mDatabind.ivSwitchCamera.visibility = View.GONE
        } else {
            val list = ipcChannel.split(",")
                .mapNotNull { it.toIntOrNull() }
            camerIds.addAll(list)
            if (camerIds.isEmpty()) camerIds.add(0)
            mDatabind.ivSwitchCamera.visibility = if (list.size > 1) View.VISIBLE else View.GONE
        }
        // The page starts in portrait with the player at 235dp high.
        setSxysPlayer(false)
        talk2Back()
        // If isPlaying has not reported true within 30 seconds, this shows a toast and simulates a
        // tap on the toolbar back button; showLiveLoading disposes it as soon as playback starts.
        mFinishCallDisposable =
            Observable.timer(30, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    Utils.showShort("摄像头唤醒失败，请检查网络")
                    mDatabind.toolbarBack.performClick()
                }
        showLoading("")
        // The handler must exist before any unlock request, because openLockPasswordEntered posts
        // its timeout through it.
        handler = MyHandler(this)
        // Pads the root content view by the system bar insets, top and bottom, so the layout sits
        // between the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                v.paddingLeft, insets.top, v.paddingRight, insets.bottom
            )
            windowInsets
        }
        // The voice changer is built here; clTalkBack skips talking while it is null, and
        // changeSpeckClick dereferences it with !!.
        initChangeVoice()
    }

    private fun initChangeVoice() { // 添加变声
        // Channel count, sampling rate, tempo and starting pitch come from the constants above,
        // and the setters apply tempo, rate, sampling rate and channels again.
        soundTouch = SoundTouch(0, CHANNELS, SAMPLING_RATE, 2, TEMPO, NORMAL_SEMI)
        soundTouch?.apply {
            setTempo(TEMPO)
            setRate(RATE)
            setSamplingRate(SAMPLING_RATE)
            setChannels(CHANNELS)
        }
    }

    /**
     * The capability bean comes from the current devInfo and may be null until the device info has
     * arrived.
     */
    private fun setDoorStatus(doorStuts: Int) {
        val lockView = mDatabind.lookStatusInclude.lockView
        val lockStatusTv = mDatabind.lookStatusInclude.lockStatusTv
        val animationView = mDatabind.lookStatusInclude.animationView
        val capabilityBean = mViewModel.devInfo.value?.capabilityBean
        DoorStstusUtils.setVideoLockStatus(
            lockView, lockStatusTv, animationView, doorStuts, capabilityBean
        )
    }

    /**
     * Nulls the field after disposing, so a second call does nothing and switchCamera can start a
     * fresh timer.
     */
    private fun finishCallDisposableDispose() {
        mFinishCallDisposable?.let {
            it.dispose()
            mFinishCallDisposable = null
        }
    }

    /**
     * Builds a new click listener on each status change, because CustomClickListener receives
     * doorStuts at construction. The need-open callback opens the lock directly. The other
     * callback acts only when the device supports door parameter setting: it asks whether to close
     * the door again, and confirming also goes through openLock.
     */
    private fun setLockViewanimationView(doorStuts: Int) {
        LogUtils.e("setLockViewanimationView $doorStuts")
        val customClickListener = CustomClickListener(1, doorStuts, false,
            object : CustomClickListener.ClickEventCallback {
                override fun onEventTriggeredNeedOpenDoor(view: View) {
                    LogUtils.e("view $view")
                    openLock()
                }

                override fun onEventTriggered(view: View) {
                    LogUtils.e("view $view")
                    val devInfo = mViewModel.devInfo.value
                    val capabilityBean = devInfo?.capabilityBean
                    if (capabilityBean != null && capabilityBean.isSupportDoorParamSet()) {
                        // 判断：是否需要调用关门参数设置
                        AlertPopup.AlertBuilder(
                            this@DeviceSmartDoorPlLiveActivity
                        ).setTitle("提示").setMsg("是否需要重新为您关一次门").setImgShow(false)
                            .setDismissOnBackPressed(false).setDismissOnTouchOutside(false)
                            .setNegativeText(
                                resources.getString(R.string.cancel)
                            ).setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                                override fun onSubmit() {
                                    openLock()
                                }
                            })
                            .showPopup()
                    }
                }
            })
        mDatabind.lookStatusInclude.lockView.setOnClickListener(customClickListener)
        mDatabind.lookStatusInclude.animationView.setOnClickListener(customClickListener)
    }

    override fun createObserver() {
        showLiveLoading()

        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        // The player SDK is initialised on playView before play is called at the end of this
        // method.
        mViewModel.initPlSdk(this, mDatabind.playView)
        // 绑定设备信息监听
        mViewModel.devInfo.observe(this) { v ->
            if (v != null) {
                // A null lockBodyType is set to 1 first, so the null test on the next line never
                // matches. Only lockBodyType 0 takes the fixed status 1001 path and zeroes
                // deviceStateTime; for example, lockBodyType 1 with deviceState 3 renders status
                // 3.
                if (v.lockBodyType == null) v.lockBodyType = 1
                if (v.lockBodyType == null || v.lockBodyType != 0) {
                    setDoorStatus(v.deviceState)
                    setLockViewanimationView(v.deviceState)
                } else {
                    setDoorStatus(1001)
                    v.deviceStateTime = 0
                    setLockViewanimationView(1001)
                }
                mDatabind.lookStatusInclude.tvUpdateTime.visibility = View.GONE
            }
        }

        // 设备 mqtt 消息订阅
        PageLockManager.getInstance().bind(
            devId,
            this.lifecycle,
            LockCallbacks().apply {
                // These handlers are keyed by devId and bound to the activity lifecycle, and each
                // one decodes it.originalMsg with Gson. This handler drops messages for other
                // devices, sets online to 1 when time is non-zero and to 0 otherwise, and then
                // forwards the bean to the view model.
                on(LockMqttApi.LOCK_ACTIVE_STATUS) {
                    val lockStatusRespondBean = GsonUtils.GsonToBean(it.originalMsg, LockStatusRespondBean::class.java)
                    if (lockStatusRespondBean.devId != devId) {
                        return@on
                    }
                    val devInfo = mViewModel.devInfo
                    if (lockStatusRespondBean.time != 0L) {
                        devInfo.value?.online = 1
                    } else {
                        devInfo.value?.online = 0
                    }
                    mViewModel.feedback(lockStatusRespondBean)
                }
                on(LockMqttApi.LOCK_SETTING) {
                    // The message is decoded as LockSettingRespondBean1 only to skip paraNo 13;
                    // any other setting is decoded again as LockSettingRespondBean. Only
                    // acknowledged (ack 1) replies for paraNo 6 and 4 update authMode and
                    // remoteSwitch, which openLock reads.
                    val respondBean1 = GsonUtils.GsonToBean(it.originalMsg, LockSettingRespondBean1::class.java)
                    if (respondBean1.paraNo == 13) {
                        return@on
                    }
                    val respondBean = GsonUtils.GsonToBean(it.originalMsg, LockSettingRespondBean::class.java)
                    if (respondBean.paraNo == 6 && respondBean.ack == 1) {
                        val devInfo = mViewModel.devInfo.value
                        devInfo?.authMode = respondBean.paValue.toInt() // 权限设置
                    }
                    if (respondBean.paraNo == 4 && respondBean.ack == 1) {
                        val devInfo = mViewModel.devInfo.value
                        devInfo?.remoteSwitch = respondBean.paValue.toInt() // 远程开锁
                    }
                }
                on(LockMqttApi.LOCK_SWITCH_STATUS) {
                    val lockSwitchStatusBean = GsonUtils.GsonToBean(it.originalMsg, LockSwitchStatusBean::class.java)
                    // With lockBodyType 0, the fixed status 1001 is shown whatever state is
                    // reported, the same as in the devInfo observer.
                    if (mViewModel.devInfo.value != null && mViewModel.devInfo.value?.lockBodyType == 0) {
                        setDoorStatus(1001)
                        lockSwitchStatusBean.time = 0
                        setLockViewanimationView(1001)
                    } else {
                        setDoorStatus(lockSwitchStatusBean.state)
                        setLockViewanimationView(lockSwitchStatusBean.state)
                    }
                    mDatabind.lookStatusInclude.tvUpdateTime.visibility = View.GONE
                }
                on(LockMqttApi.REMOTE_OPEN_LOCK) {
                    // A reply has arrived, so the 10-second timeout armed in
                    // openLockPasswordEntered is cancelled.
                    handler?.removeMessages(1038)
                    if (it.ack == 1) {
                        Utils.showLong("开锁成功")
                        if (passwordPopup != null && passwordPopup!!.isShow) passwordPopup!!.dismiss()
                    } else {
                        val remoteOpenLockErrorStr = LockErrorConvertUtils.remoteOpenLockErrorStr(it.ack)
                        Utils.showLong(remoteOpenLockErrorStr)
                        // For ack 1, the success toast is shown and the popup closes. ack 35 keeps
                        // the popup open and clears its input for a retry, and any other ack above
                        // 1 closes it. ack 0 or a negative ack shows the error text but leaves the
                        // popup open.
                        if (it.ack == 35) {
                            if (passwordPopup != null) passwordPopup!!.clear()
                        } else if (it.ack > 1) {
                            if (passwordPopup != null && passwordPopup!!.isShow) passwordPopup!!.dismiss()
                        }
                    }
                    dismissLoading()
                }
            }
        )
        // A second subscription under "<userId>_<devId>", with handlers identical to the first
        // block, so a message on either key updates the page the same way; any change must be made
        // in both blocks.
        PageLockManager.getInstance().bind(
            "${MMKVUtils.getInstance().userId}_$devId",
            this.lifecycle,
            LockCallbacks().apply {
                on(LockMqttApi.LOCK_ACTIVE_STATUS) {
                    val lockStatusRespondBean = GsonUtils.GsonToBean(it.originalMsg, LockStatusRespondBean::class.java)
                    if (lockStatusRespondBean.devId != devId) {
                        return@on
                    }
                    val devInfo = mViewModel.devInfo
                    if (lockStatusRespondBean.time != 0L) {
                        devInfo.value?.online = 1
                    } else {
                        devInfo.value?.online = 0
                    }
                    mViewModel.feedback(lockStatusRespondBean)
                }
                on(LockMqttApi.LOCK_SETTING) {
                    val respondBean1 = GsonUtils.GsonToBean(it.originalMsg, LockSettingRespondBean1::class.java)
                    if (respondBean1.paraNo == 13) {
                        return@on
                    }
                    val respondBean = GsonUtils.GsonToBean(it.originalMsg, LockSettingRespondBean::class.java)
                    if (respondBean.paraNo == 6 && respondBean.ack == 1) {
                        val devInfo = mViewModel.devInfo.value
                        devInfo?.authMode = respondBean.paValue.toInt() // 权限设置
                    }
                    if (respondBean.paraNo == 4 && respondBean.ack == 1) {
                        val devInfo = mViewModel.devInfo.value
                        devInfo?.remoteSwitch = respondBean.paValue.toInt() // 远程开锁
                    }
                }
                on(LockMqttApi.LOCK_SWITCH_STATUS) {
                    val lockSwitchStatusBean = GsonUtils.GsonToBean(it.originalMsg, LockSwitchStatusBean::class.java)
                    if (mViewModel.devInfo.value != null && mViewModel.devInfo.value?.lockBodyType == 0) {
                        setDoorStatus(1001)
                        lockSwitchStatusBean.time = 0
                        setLockViewanimationView(1001)
                    } else {
                        setDoorStatus(lockSwitchStatusBean.state)
                        setLockViewanimationView(lockSwitchStatusBean.state)
                    }
                    mDatabind.lookStatusInclude.tvUpdateTime.visibility = View.GONE
                }
                on(LockMqttApi.REMOTE_OPEN_LOCK) {
                    handler?.removeMessages(1038)
                    if (it.ack == 1) {
                        Utils.showLong("开锁成功")
                        if (passwordPopup != null && passwordPopup!!.isShow) passwordPopup!!.dismiss()
                    } else {
                        val remoteOpenLockErrorStr = LockErrorConvertUtils.remoteOpenLockErrorStr(it.ack)
                        Utils.showLong(remoteOpenLockErrorStr)
                        if (it.ack == 35) {
                            if (passwordPopup != null) passwordPopup!!.clear()
                        } else if (it.ack > 1) {
                            if (passwordPopup != null && passwordPopup!!.isShow) passwordPopup!!.dismiss()
                        }
                    }
                    dismissLoading()
                }
            }
        )

        // 获取，查询设备信息
        mViewModel.toDeviceInfo(devId)
        //开始播放
        mViewModel.play(devId, true, camerIds[currentCamId])
        // disPop true cancels the unlock timeout and closes the popup; loading is dismissed only
        // when the popup was showing.
        mViewModel.disPop.observe(this) { aBoolean: Boolean ->
            if (aBoolean) {
                handler?.removeMessages(1038)
                if (passwordPopup != null && passwordPopup!!.isShow) {
                    passwordPopup!!.dismiss()
                    dismissLoading()
                }
            }
        }


    }

    /**
     * On isPlaying true, a frame capture is scheduled 2.8 seconds later and the wake-up timeout is
     * cancelled. Every emission, true or false, hides the loading dialog.
     */
    private fun showLiveLoading() {
        mViewModel.isPlaying.observe(this) {
            if (it) {
                KLog.e("isPlaying 去掉弹出的框框 ， 去截图")
                mDatabind.playView.postDelayed({
                    saveCaptureView(Constant.SAVE_CAPTUREVIEW_PATH)
                }, 2800)
                finishCallDisposableDispose()

            }
            dismissLoading()
            KLog.e("isPlaying$it")
        }
    }

    /**
     * Requests storage permission with the explanatory text and saves the frame on grant; a denial
     * only shows a toast.
     */
    private fun saveCaptureView(filePath: String) {
        baseRequestPermissions(
            arrayOf("android.permission.READ_EXTERNAL_STORAGE"),
            "使用设备的存储数据，以进行保存、读取文件，操作数据等场景。",
            Permissions.build(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            ),
            object : OnPermissionResult {
                override fun OnPermissionGranted() {
                    saveBitmap(filePath)
                }

                override fun OnPermissionDenied() {
                    ToastUtils.showShort("请先允许操作权限")
                }
            })
    }

    /**
     * Reads the frame from the TextureView that the player placed as the first child of playView.
     * Nothing is saved if that child is not a TextureView, if it returns no bitmap, or if
     * BitmapUtils finds the bitmap fully transparent. Otherwise the frame is written as a PNG
     * named devId + SAVE_CAPTUREVIEW_PATH under PL_IMG_SAVE_PATH, overwriting any earlier capture.
     */
    fun saveBitmap(filePath: String) {
        val childAt = mDatabind.playView.getChildAt(0)
        if (childAt is TextureView) {
            val bitmap = childAt.bitmap
            if (bitmap != null && !BitmapUtils.isBitmapTransparent(bitmap)) {
                try {
                    val cacheFile1 = File(Constant.PL_IMG_SAVE_PATH)
                    if (!cacheFile1.exists()) {
                        cacheFile1.mkdirs()
                    }
                    val cacheFile = File(cacheFile1, devId + Constant.SAVE_CAPTUREVIEW_PATH)
                    if (!cacheFile.exists()) {
                        cacheFile.createNewFile()
                    }
                    val fos: FileOutputStream = FileOutputStream(cacheFile)
                    // use closes the stream even when compress or flush throws.
                    fos.use {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                        fos.flush()
                    }
                    // Set only after a successful write; an IOException skips it.
                    DeviceMainSmartDoorActivity.showVideoImg = true
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // Recycled after the attempt whether or not the write succeeded;
                // TextureView.getBitmap returns a new bitmap each call.
                bitmap.recycle()
            }
        }
    }

    /**
     * @param isFullScreen 是否全屏
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private fun switchFullScreen(isFullScreen: Boolean) {
        // @RequiresApi is only a lint hint, so this runtime check is what stops older devices from
        // reaching the R-only window APIs below.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            ToastUtils.showLong("手机系统版本过低，无法进行此操作")
            return
        }
        // Full screen moves the camera-switch button to 20dp margins, lays out behind hidden bars
        // that reappear on swipe, and turns to landscape. setTopPadding(-300) shrinks the current
        // height by 300px and sets a -5dp top padding, and then setSxysPlayer(true) replaces that
        // height with MATCH_PARENT.
        if (isFullScreen) {
            val params = mDatabind.ivSwitchCamera.layoutParams as RelativeLayout.LayoutParams
            params.topMargin = PixelUtils.dip2px(this, 20f)
            params.rightMargin = PixelUtils.dip2px(this, 20f)
            mDatabind.ivSwitchCamera.layoutParams = params
            window.setDecorFitsSystemWindows(false)
            window.insetsController?.let {
                it.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                it.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            setTopPadding(-300)
            setSxysPlayer(true)
        } else {
            // Leaving full screen restores 12dp margins, portrait orientation, the 235dp height
            // and decor fitting, and shows the status and navigation bars again.
            val params = mDatabind.ivSwitchCamera.layoutParams as RelativeLayout.LayoutParams
            params.topMargin = PixelUtils.dip2px(this, 12f)
            params.rightMargin = PixelUtils.dip2px(this, 12f)
            mDatabind.ivSwitchCamera.layoutParams = params

            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            setSxysPlayer(false)
            window.setDecorFitsSystemWindows(true)
            window.insetsController?.apply {
                show(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
            }
        }
    }

    /**
     * Adds padding in raw pixels to the current height; for example, 235dp at density 3 is 705px,
     * and -300 gives 405px. It also sets a -5dp top padding.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    fun setTopPadding(padding: Int) {
        // 获取之前的布局参数
        val layoutParams = mDatabind.flSxysPlayer.layoutParams as ConstraintLayout.LayoutParams
        // 修改高度
        layoutParams.height +=
            padding // 这里是增加高度，如果想减少高度，你可以传入一个负数进行调整
        // 设置新的布局参数到你的 View
        mDatabind.flSxysPlayer.layoutParams = layoutParams
        mDatabind.flSxysPlayer.setPadding(0, -PixelUtils.dip2px(this, 5f), 0, 0)
    }

    /**
     * 设置播放器高度
     *
     * @param isFullScreen 是否全屏
     */
    fun setSxysPlayer(isFullScreen: Boolean) {
        // The height is 235dp in portrait and MATCH_PARENT in full screen, and it is kept in
        // mVideoHeight.
        val layoutParams = mDatabind.flSxysPlayer.layoutParams
        mVideoHeight = if (isFullScreen) FrameLayout.LayoutParams.MATCH_PARENT
        else PixelUtils.dip2px(this, 235f)
        layoutParams.height = mVideoHeight
        KLog.e("layoutParams.height" + isFullScreen + " isFullScreen " + mVideoHeight)
        mDatabind.flSxysPlayer.layoutParams = layoutParams
    }

    @SuppressLint("ClickableViewAccessibility")
    fun talk2Back() {
        // While the record-audio permission is held, a press starts talking and a release or
        // cancel stops it, without consuming the event. Without the permission, a press requests
        // it and consumes the event, so no talking starts.
        mDatabind.talk2BackIv.setOnTouchListener { _: View?, event: MotionEvent? ->
            if (checkRecordAudioPermission()) {
                when (event!!.action) {
                    MotionEvent.ACTION_DOWN -> {
                        isTalk = true
                        clTalkBack(true)
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        isTalk = false
                        clTalkBack(false)
                    }
                }
                false
            } else {
                if (event!!.action == MotionEvent.ACTION_DOWN) {
                    requestRecordAudioPermissions()
                    return@setOnTouchListener true
                }
                false
            }
        }
    }

    /**
     * Shows or hides the talk animation and passes the pitch-shifting SoundTouch to the view
     * model's half-duplex talk, starting or stopping it; nothing is sent if soundTouch is null.
     */
    private fun clTalkBack(isTalkBack: Boolean) {
        if (isTalkBack) {
            mDatabind.talkAnimation.visibility = View.VISIBLE
            mViewModel.isVoiced
        } else {
            mDatabind.talkAnimation.visibility = View.GONE
        }
        soundTouch?.let {
            mViewModel.startOrStopTalkByHalfDuplex(
                it, isTalkBack, true
            )
        }
    }

    /**
     * super is not called, so back never finishes the page directly: cancelClick ignores it while
     * talking, leaves full screen first, and otherwise closes through popFinish.
     */
    override fun onBackPressed() {
        mDatabind.click?.cancelClick()
    }

    /**
     * Stops the stream for the current camera, stops and releases the player, and finishes 500ms
     * later through the handler.
     */
    fun popFinish() {
        showLoading("")
        mViewModel.play(devId, false, camerIds[currentCamId])
        mViewModel.mPlayer?.stop()
        mViewModel.mPlayer?.release()
        handler!!.postDelayed({ finish() }, 500)
    }


    /**
     * Only an online lock (online 1, which the MQTT active-status handler sets) with remoteSwitch
     * not 0 gets the popup. Its flag argument is true when authMode or remoteUnlockDisplay is 1,
     * and its last argument is 1 for an 8-digit pwdLen and 0 otherwise. An offline lock gets a
     * toast chosen from devType, activeMode and powerSavingSwitch.
     */
    fun openLock() {
        if (mViewModel.devInfo.value?.online == 1) {
            if (mViewModel.devInfo.value!!.remoteSwitch == 0) {
                ToastUtils.showLong("远程开锁已关闭")
                return
            }

            XPopup.Builder(this)
                .autoOpenSoftInput(false)
                .asCustom(
                    LockPassword2Popup(
                        this, mViewModel.devInfo.value?.authMode == 1 || mViewModel.devInfo.value?.remoteUnlockDisplay == 1, if (mViewModel.devInfo.value?.pwdLen == 8) 1 else 0
                    )
                ).apply {
                    // Stored so that MQTT replies, disPop and the timeout can close or clear it.
                    passwordPopup = (this) as LockPassword2Popup
                    passwordPopup!!.setClickListener { password: String?, type: String? ->
                        openLockPasswordEntered(
                            password!!, type
                        )
                    }
                    passwordPopup!!.show()
                }
        } else {
            LockCommonUtils.showNoActiveToast(mViewModel.devInfo.value?.devType, mViewModel.devInfo.value?.activeMode, mViewModel.devInfo.value?.powerSavingSwitch)
        }
    }

    /**
     * The 10-second 1038 timeout is armed before the request is sent, so a reply can cancel it.
     * The device type and vendorName are dereferenced with !!, which throws if device info has not
     * loaded.
     */
    private fun openLockPasswordEntered(password: String, pwdType: String?) {
        handler?.sendEmptyMessageDelayed(1038, 10 * 1000.toLong())
        mViewModel.toLockOPen(
            devId, mViewModel.devInfo.value?.type!!, mViewModel.devInfo.value?.vendorName!!, password, pwdType
        )
        showLoading("")
    }


    /**
     * Removes pending 1038 and 0 messages so the handler does not act after destroy, stops the
     * doorbell sound and cancels the wake-up timer.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler?.removeMessages(1038)
        handler?.removeMessages(0)
        mViewModel.stopDoorBellMp3()
        finishCallDisposableDispose()
    }

    /**
     * Holds the activity through a WeakReference, so queued messages do not keep a destroyed page
     * alive. The no-argument Handler uses the Looper of the creating thread, here the main thread
     * from initView.
     */
    class MyHandler(activity: DeviceSmartDoorPlLiveActivity) : Handler() {
        private val mActivity: WeakReference<DeviceSmartDoorPlLiveActivity>

        init {
            mActivity = WeakReference(activity)
        }

        override fun handleMessage(msg: Message) {
            val topActivity = mActivity.get() ?: return
            // Message 0 finishes the page. Message 1038 acts only if the popup is still showing:
            // it closes the popup, hides loading and shows a retry toast.
            when (msg.what) {
                0 -> topActivity.finish()
                // 开锁请求超时
                1038 -> if (topActivity.passwordPopup != null && topActivity.passwordPopup!!.isShow) {
                    topActivity.passwordPopup!!.dismiss()
                    topActivity.dismissLoading()
                    val failed = topActivity.getString(R.string.operation_failed_retry)
                    Utils.showLong(failed)
                }

                else -> {}
            }
        }
    }

    /**
     * Bound to the layout through mDatabind.click; its methods are the handlers for the page's
     * buttons.
     */
    inner class ViewClick {
        /**
         * Highlights the icon for the chosen type and sets the pitch; for example, 1 gives -7
         * semitones and 2 gives -5. Any other value turns all three icons off and leaves the pitch
         * unchanged. soundTouch must already exist, which initView ensures.
         */
        fun changeSpeckClick(speakType: Int) {
            mDatabind.talkIv.setImageResource(
                if (speakType == TYPE_NORMAL) R.mipmap.icon_talk_chose else R.mipmap.icon_talk_unchose
            )
            mDatabind.manTalkIv.setImageResource(
                if (speakType == TYPE_MAN) R.mipmap.icon_man_talk_chose else R.mipmap.icon_man_talk_unchose
            )
            mDatabind.robotTalkIv.setImageResource(
                if (speakType == TYPE_ROBOT) R.mipmap.icon_robot_talk_chose else R.mipmap.icon_robot_talk_unchose
            )
            talkType = speakType
            if (speakType == TYPE_NORMAL) soundTouch!!.setPitchSemi(NORMAL_SEMI)
            else if (speakType == TYPE_MAN) soundTouch!!.setPitchSemi(MAN_SEMI)
            else if (speakType == TYPE_ROBOT) soundTouch!!.setPitchSemi(ROBOT_SEMI)
        }

        // 返回关闭直播页面
        fun cancelClick() {
            if (isTalk) return
            if (isFullScreen) {
                isFullScreen = false
                switchFullScreen(false)
                return
            }
            popFinish()
        }

        /**
         * Flips isVoiced: true shows the silence icon and false shows the voiced icon, and the new
         * value is passed to liveMute.
         */
        fun setVoicedOrSilence() {
            if (isTalk) return
            if (!mViewModel.isVoiced) {
                mViewModel.isVoiced = true
                mDatabind.ivVoicedSilence.setImageResource(R.mipmap.device_silence_icon)
            } else {
                mViewModel.isVoiced = false
                mDatabind.ivVoicedSilence.setImageResource(R.mipmap.device_voiced_icon)
            }
            mViewModel.liveMute(mViewModel.isVoiced)
        }

        /**
         * Restarts the 30-second wake-up timeout and shows loading before playing the other
         * camera. The index only toggles between 0 and 1, so with ids [4, 5, 6] only 4 and 5 are
         * reachable; the button is shown only when at least two ids parsed.
         */
        fun switchCamera() {
            if (isTalk) {
                return
            }
            finishCallDisposableDispose()
            mFinishCallDisposable =
                Observable.timer(30, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe {
                        Utils.showShort("摄像头唤醒失败，请检查网络")
                        mDatabind.toolbarBack.performClick()
                    }
            showLoading("")
            currentCamId = if (currentCamId == 0) 1 else 0
            mViewModel.play(devId, true, camerIds[currentCamId])
        }

        /**
         * 是否全屏
         */
        fun switchFullScreenClick() {
            // The flag is flipped before applying, so cancelClick sees the current full-screen
            // state.
            if (isTalk) return
            isFullScreen = !isFullScreen
            switchFullScreen(isFullScreen)
        }
    }
}
