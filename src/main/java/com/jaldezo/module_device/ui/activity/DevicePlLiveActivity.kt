/*
 * Shows a live video view of a lock's camera, either as an incoming doorbell call (isPush without
 * isInfra) or as a direct preview that plays at once. initView hands the view model its player,
 * sizes the video and starts playback, while createObserver binds lock MQTT callbacks that report
 * online state and remote-unlock results. Handler messages provide two timeouts: what 0 closes an
 * unanswered call after 60 s, and what 1038 closes the password popup if no unlock reply arrives
 * within 10 s. A 30 s RxJava timer leaves the page unless the loading overlay hides first, and
 * onDestroy cancels all of these and releases the player and ringtone.
 */
package com.jaldezo.module_device.ui.activity

import android.Manifest
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permissions
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.LockErrorConvertUtils
import com.jaldezo.model_base.util.OnPermissionResult
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.requestPermission
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.LockStatusRespondBean
import com.jaldezo.module_device.bean.NbOPenBean
import com.jaldezo.module_device.databinding.ActivityDevicePlLiveBinding
import com.jaldezo.module_device.model.DevicePlLiveModel
import com.jaldezo.module_device.util.MAnimationUtils
import com.jaldezo.module_device.widget.LockPassword2Popup
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import sz.wl.module_mqtt.msg.PageLockManager
import sz.wl.module_mqtt.msg.lock.LockCallbacks
import sz.wl.module_mqtt.msg.lock.LockMqttApi

class DevicePlLiveActivity : BaseActivity<DevicePlLiveModel, ActivityDevicePlLiveBinding>() {
    private var mediaPlayer: MediaPlayer? = null
    private var isTalk = false
    /**
     * Recreated on each open-lock tap; the handler, disPop observer and MQTT callbacks all read it
     * to dismiss or clear the popup currently shown.
     */
    private var passwordPopup: LockPassword2Popup? = null//密码弹窗
    /**
     * Created in initView for both cases; the 60 s auto-close message is only sent for the
     * doorbell case.
     */
    var handler: MyHandler? = null

    /**
     * Filled from the intent extras by the ARouter injector; the view model receives it for device
     * info, playback, unlock and the answer message.
     */
    @JvmField
    var devId: String = ""

    /**
     * Together with isInfra this picks the mode: isPush && !isInfra is the ringing doorbell case,
     * and every other combination plays at once.
     */
    @JvmField
    var isPush = false

    @JvmField
    var isInfra = false

    /**
     * True while the camera menu is shown; flipped after each slide animation starts.
     */
    private var mShowVideoMenu = true

    /**
     * Holds the 30 s wake-up timer; it is disposed when loading ends or on destroy so it cannot
     * close the page afterwards.
     */
    var mFinishCallDisposable : Disposable? = null

    override fun layoutId(): Int {
        return R.layout.activity_device_pl_live
    }

    override fun initView(savedInstanceState: Bundle?) {
        handler = MyHandler(this)
        // Doorbell mode: the call closes itself after 60 s unless answerCallClick removes message
        // 0 first.
        if (isPush && !isInfra) {
            mDatabind.functionRl.visibility = View.VISIBLE
            handler!!.sendEmptyMessageDelayed(0, 60 * 1000)
        }
        mDatabind.click = ViewClick()
        mViewModel.initSdk()
        mViewModel.isPush = isPush
        mViewModel.mPlayer = mDatabind.playView
        // Must come after mPlayer is assigned, since adjustVideoToFullScreen sizes the player
        // through mViewModel.mPlayer.
        adjustVideoToFullScreen()
        initDoorbell()
        // In doorbell mode device info and playback wait until the user answers.
        if (!isPush || isInfra) {
            mViewModel.queryDeviceInfo(devId)
        }
        talkToTalk()
        if (!isPush || isInfra) {
            mViewModel.play(devId, true)
        }
        //请求录音权限，用于对讲
        SoulPermission.getInstance().requestPermission(
            Permissions.build(Manifest.permission.RECORD_AUDIO),
            null,object : OnPermissionResult {
                override fun OnPermissionDenied() {
                    Utils.showShort("获取权限失败!")
                }
                override fun OnPermissionGranted() {}
            })

        mDatabind.title.leftIv.setOnClickListener {
            finish()
        }

        // If the loading overlay is not hidden within 30 s, a message is shown and the page leaves
        // through the back button's click handler.
        mFinishCallDisposable = Observable.timer(30,TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Utils.showShort("摄像头唤醒失败，请检查网络")
                mDatabind.title.leftIv.performClick()
            }
    }

    /**
     * Holds the activity weakly so delayed messages do not keep a destroyed activity alive; a
     * message arriving after it is collected is dropped.
     */
    class MyHandler(activity: DevicePlLiveActivity) : Handler() {
        private val mActivity: WeakReference<DevicePlLiveActivity>

        init {
            mActivity = WeakReference(activity)
        }

        override fun handleMessage(msg: Message) {
            val activity = mActivity.get() ?: return
            val WHAT_REMOTE_OPEN_LOCK_TIMEOUT_EXIT = 1038
            when (msg.what) {
                0 -> {
                    //预览界面显示一定时间后关闭
                    activity.finish()
                }
                WHAT_REMOTE_OPEN_LOCK_TIMEOUT_EXIT -> {
                    val pp = activity.passwordPopup
                    // Acts only if the popup is still shown, so a timeout after a reply has
                    // already closed it does nothing.
                    if (pp != null && pp.isShow) {
                        //关闭输入密码弹窗，说明开锁超时
                        pp.dismiss()
                        activity.dismissLoading()
                        Utils.showLong(activity.getString(R.string.operation_failed_retry))
                    }
                }
            }
        }
    }

    /**
     * Sizes the video to cover the screen at 9:16. Example: 1080x2340 gives 0.5625 > 0.46, so
     * width becomes 2340 × 0.5625 = 1316; 1200x1920 gives 0.5625 < 0.625, so height becomes 1200 /
     * 0.5625 = 2133.
     */
    fun adjustVideoToFullScreen() {
        var screenWidth = ScreenUtils.getScreenWidth()
        var screenHeight = ScreenUtils.getScreenHeight()

        // 视频纵横比 (宽/高)
        val videoAspectRatio = 9.0f / 16.0f

        // 计算符合视频纵横比的宽度和高度
        if (videoAspectRatio > screenWidth / screenHeight.toFloat()) {
            // 屏幕更窄，需要根据屏幕高度调整宽度
            screenWidth = (screenHeight * videoAspectRatio).toInt()
        } else {
            // 屏幕更宽，需要根据屏幕宽度调整高度
            screenHeight = (screenWidth / videoAspectRatio).toInt()
        }
        // 设置视频窗口
        mViewModel.mPlayer?.setVideoSize(screenWidth, screenHeight)
        // 这里还需要旋转视频画面
        mViewModel.mPlayer?.rotateScreen(270)
    }


    override fun createObserver() {
        // The loading observer is registered first so every showLoading change drives the overlay
        // and the control icons.
        showLiveLoading()
        (mViewModel as DevicePlLiveModel).disPop.observe(this) {
            // disPop true ends a pending unlock: it cancels the 10 s timeout and closes the popup
            // and loading dialog.
            if (it) {
                handler?.removeMessages(1038)
                if (passwordPopup != null && passwordPopup!!.isShow) {
                    passwordPopup!!.dismiss()
                    dismissLoading()
                }
            }
        }

        val devId = devId
        PageLockManager.getInstance().bind(devId, lifecycle,
            LockCallbacks().apply {
                on(LockMqttApi.LOCK_ACTIVE_STATUS) { state ->
                    val respond = GsonUtils.GsonToBean(
                        state.originalMsg,
                        LockStatusRespondBean::class.java
                    )
                    // A non-zero time in the status reply is shown as online, zero as offline.
                    if (0L != respond.time) {
                        val s = resources.getString(R.string.door_online)
                        Utils.showLong(s)
                    } else {
                        val s = resources.getString(R.string.door_unline)
                        Utils.showLong(s)
                    }
                }
                // Every reply first cancels the 10 s timeout. ack 1 is success and closes the
                // popup; 35 keeps it open with its input cleared for another try; other acks above
                // 1 close it; acks of 0 or below only show the message. The loading dialog is
                // dismissed in every case.
                on(LockMqttApi.REMOTE_OPEN_LOCK) { msg ->
                    handler?.removeMessages(1038)
                    if (1 == msg.ack) {
                        Utils.showLong("开锁成功")
                        //开锁成功后，直接关闭密码输入弹窗
                        if (passwordPopup != null && passwordPopup!!.isShow)
                            passwordPopup!!.dismiss()
                    } else {
                        val s = LockErrorConvertUtils.remoteOpenLockErrorStr(msg.ack)
                        Utils.showLong(s)
                        if (msg.ack == 35) {//开锁密码错误
                            passwordPopup?.clear()//清除之前的密码
                        } else if (msg.ack > 1) { // 开锁失败，关闭弹窗
                            if (passwordPopup != null && passwordPopup!!.isShow)
                                passwordPopup!!.dismiss()
                        }
                    }
                    dismissLoading()
                }
            })
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }
    /**
     * Can run more than once: after the first call the field is null, so later calls from the
     * loading observer and onDestroy do nothing.
     */
    private fun finishCallDisposableDispose() {
        if (mFinishCallDisposable != null) {
            mFinishCallDisposable?.dispose()
            mFinishCallDisposable = null
        }
    }

    /**
     * Both handler messages are removed before super so neither timeout fires on a finishing page;
     * talk is stopped only if the button is still held.
     */
    override fun onDestroy() {
        //清除超时退出取消开锁的消息
        val WHAT_REMOTE_OPEN_LOCK_TIMEOUT_EXIT = 1038
        if (handler != null) {
            handler!!.removeMessages(WHAT_REMOTE_OPEN_LOCK_TIMEOUT_EXIT)
        }
        //清除消息
        if (handler != null) {
            handler!!.removeMessages(0)
        }
        if (isTalk) {
            mViewModel.stopTalkByHalfDuplex()
        }
        // Stops the stream with play(devId, false), then stops and releases the player and cancels
        // the view model's timer.
        mViewModel.play(devId, false)
        mViewModel.mPlayer?.stop()
        mViewModel.mPlayer?.release()
        mViewModel.timer?.cancel()
        mViewModel.timer = null
        stopDoorBellMp3()
        finishCallDisposableDispose()
        super.onDestroy()
    }

    /**
     * 视频画面加载中
     */
    private fun showLiveLoading() {
        (mViewModel as DevicePlLiveModel).showLoading.observe(this) {
            // showLoading true shows the overlay; false hides it and cancels the 30 s wake-up
            // timer, so the page stays once video is ready.
            if (it) mDatabind.loadingLayout.visibility = View.VISIBLE
            else {
                mDatabind.loadingLayout.visibility = View.GONE
                finishCallDisposableDispose()
            }

            //loading页面不显示时，才能显示其它控件
            isShowIcon(!it)
        }
    }

    /**
     * Doorbell mode shows the answer panel and rings; otherwise pushAnswer is set at once and the
     * camera menu is shown.
     */
    private fun initDoorbell() {
        if (isPush && !isInfra) {
            //推送过来的
            mDatabind.answerPreviewCl.visibility = View.VISIBLE
            mDatabind.cameraMenuCl.visibility = View.GONE
            playDoorBellMp3()
        } else {
            mViewModel.pushAnswer = true
            mDatabind.answerPreviewCl.visibility = View.GONE
            mDatabind.cameraMenuCl.visibility = View.VISIBLE
        }
    }

    private fun playDoorBellMp3() {
        // Loops until stopDoorBellMp3; if create returns null, only the animation runs.
        mediaPlayer = MediaPlayer.create(this, R.raw.device_doorbell_call)
        mediaPlayer?.let {
            it.isLooping = true
            it.start()
        }
        val animation = AnimationUtils.loadAnimation(this, R.anim.device_anim_doorbell_answer)
        mDatabind.answerView.startAnimation(animation)
    }

    /**
     * Can run repeatedly since mediaPlayer is nulled after release; hang-up, answer and onDestroy
     * all call it.
     */
    fun stopDoorBellMp3() {
        mediaPlayer?.let {
            it.stop()
            it.release()
        }
        mediaPlayer = null
        mDatabind.answerView.clearAnimation()
    }


    inner class ViewClick {
        fun hangUpClick() {//挂断
            stopDoorBellMp3()
            finish()
        }

        /**
         * Starts playback, cancels the 60 s auto-close and shows the camera menu; if the stream
         * already plays it unmutes, otherwise it shows the loading overlay.
         */
        fun answerCallClick() {//接听
            mViewModel.play(devId, true)
            handler?.removeMessages(0)
            mViewModel.pushAnswer = true
            stopDoorBellMp3()
            findViewById<ConstraintLayout>(R.id.camera_menu_cl).visibility = View.VISIBLE
            if (mViewModel.isPlaying) {
                mViewModel.isMute = false
                mDatabind.volumeSwitchIv.setImageResource(R.mipmap.device_ls_mute)
            } else {
                (mViewModel as DevicePlLiveModel).showLoading.value = true
            }
            mViewModel.queryDeviceInfo(devId)
            //发送接听指令
            val nbOPenBean = NbOPenBean()
            nbOPenBean.cmd = 4609
            nbOPenBean.ack = 0
            nbOPenBean.devId = devId
            nbOPenBean.seqId = 1
            nbOPenBean.vendor = mViewModel.ipcVendor
            nbOPenBean.time = System.currentTimeMillis() / 1000
            mViewModel.sendMessage(devId, nbOPenBean)
        }

        fun closeCameraPanel() {//关闭
            finish()
        }

        fun openLockClick() {//开锁
            showOpenLockPopup()
        }

        /**
         * Toggles mute and applies the new state to the SDK's live audio for playView.
         */
        fun muteClick() {//静音
            if (!mViewModel.isMute) {
                mViewModel.isMute = true
                mDatabind.volumeSwitchIv.setImageResource(R.mipmap.device_ls_mute_close)
                setMute(mDatabind.tvMute,false)
            } else {
                mViewModel.isMute = false
                mDatabind.volumeSwitchIv.setImageResource(R.mipmap.device_ls_mute)
                setMute(mDatabind.tvMute,true)
            }
            mViewModel.mSdk?.liveMute(mViewModel.isMute, mDatabind.playView)
        }

        fun showVideoSettingMenuLayout() {
            val util = MAnimationUtils.getInstance()
            // Hides the menu by sliding it down by its own height, or slides it back to show it.
            if (mShowVideoMenu) {
                util.hidetranslationY(mDatabind.cameraMenuCl, mDatabind.cameraMenuCl.height)
            } else {
                util.showTranslationY(mDatabind.cameraMenuCl)
            }
            mShowVideoMenu = !mShowVideoMenu
        }
    }


    /**
     * Builds a new popup on each call. Remote unlock is offered when authMode or
     * remoteUnlockDisplay is 1, and the last argument is 1 only when pwdLen is 8.
     */
    private fun showOpenLockPopup() {
        //开锁界面（包括密码和远程解锁）
        passwordPopup = XPopup.Builder(this)
            .autoOpenSoftInput(false)
            .asCustom(
                LockPassword2Popup(
                    this,
                    mViewModel.mDeviceInfo?.authMode == 1 || mViewModel.mDeviceInfo?.remoteUnlockDisplay == 1,
                    if (mViewModel.mDeviceInfo?.pwdLen == 8) 1 else 0
                )
            ) as LockPassword2Popup

        // Each submit arms message 1038 for 10 s; a REMOTE_OPEN_LOCK reply or disPop removes it
        // before it fires.
        passwordPopup?.setClickListener { password, openLockType -> //开始开锁
            //开锁认证超时处理
            handler?.sendEmptyMessageDelayed(1038, 10000)
            //调用网络获取开锁
            mViewModel.remoteOpenLock(password, openLockType)
            showLoading("")
        }

        passwordPopup?.show()
    }

    private fun talkToTalk() {
        // Press-and-hold talk: down starts half-duplex talk, up or cancel stops it; isTalk lets
        // onDestroy stop a talk still in progress.
        findViewById<LinearLayout>(R.id.speak_ll).setOnTouchListener { _, event ->
            if(checkRecordAudioPermission()) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        mDatabind.talk2Iv.setImageResource(R.mipmap.device_ls_speak_press)
                        mDatabind.talk2Tv.text = "对讲中"
                        mViewModel.startTalkByHalfDuplex()
                        isTalk = true
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        mDatabind.talk2Iv.setImageResource(R.mipmap.device_ls_speak)
                        mDatabind.talk2Tv.text = "对讲"
                        mViewModel.stopTalkByHalfDuplex()
                        isTalk = false
                    }
                }
            }else {
                // 在触摸时，检查是否已经获取录音权限
                if (event.action == MotionEvent.ACTION_DOWN) {
                    requestRecordAudioPermissions()
                }
            }
            // Consumes every event so the later up and cancel events keep reaching this listener.
            true
        }
    }

    /**
     * The talk, mute and unlock controls are shown only while the loading overlay is hidden.
     */
    private fun isShowIcon(isShow: Boolean) {
        if (isShow) {
            findViewById<LinearLayout>(R.id.speak_ll).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.mute_ll).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.open_lock_ll).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.speak_ll).visibility = View.GONE
            findViewById<LinearLayout>(R.id.mute_ll).visibility = View.GONE
            findViewById<LinearLayout>(R.id.open_lock_ll).visibility = View.GONE
        }
    }

    override fun transparentStatusBar(): Boolean {
        return true
    }
}
