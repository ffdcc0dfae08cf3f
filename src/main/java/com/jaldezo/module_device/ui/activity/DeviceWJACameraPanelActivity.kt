/*
 * Runs a device camera panel: it shows live video, toggles its sound, offers tap or hold to talk,
 * and sends a remote unlock password through a popup. When isFromDoorbell is set, the screen first
 * acts as an incoming call, with an answer panel, a looping ringtone and a 60-second auto hang-up,
 * and it starts the camera only once the call is answered. initView reads the fields that come
 * from the intent, so they must be filled before it runs. It then builds ViewClick and
 * CallDoorbell, whose init blocks wire up listeners and pick which panel to show. View model
 * events toggle the menu, close the screen and control the popup, while the lifecycle methods
 * start, stop and destroy the monitor.
 */
package com.jaldezo.module_device.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.AppUtils
import com.lxj.xpopup.XPopup
import com.qw.soul.permission.SoulPermission
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.util.KLog
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.NbOPenBean
import com.jaldezo.module_device.databinding.ActivityDeviceWjaCameraPanelBinding
import com.jaldezo.module_device.model.DeviceWJACameraPanelViewModel
import com.jaldezo.module_device.widget.LockPassword2Popup

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class DeviceWJACameraPanelActivity :
    BaseActivity<DeviceWJACameraPanelViewModel, ActivityDeviceWjaCameraPanelBinding>() {

    @JvmField
    var isPush = false

    //设备ID
    @JvmField
    var devId = ""

    //设备来源信息,以做区分
    @JvmField
    var source = ""

    /**
     * When true, the camera is started in CallDoorbell.answerCallClick instead of initView, and
     * CallDoorbell begins ringing as soon as it is created.
     */
    @JvmField
    var isFromDoorbell = false


    /**
     * Passed unchanged to initCamera on both the direct and the answered-call path.
     */
    @JvmField
    var orientation = 0.0f

    //对讲状态
    private var isTalk: Boolean = false

    /**
     * Assigned in initView; onDestroy calls stopDoorBellMp3 on it, so it has to be set by then.
     */
    lateinit var callDoorbell: CallDoorbell

    override fun layoutId(): Int = R.layout.activity_device_wja_camera_panel

    /**
     * Stays null until the first unlock click, and each click replaces it with a new popup that
     * the observers below dismiss or clear.
     */
    var passwordPopup: LockPassword2Popup? = null

    override fun initView(savedInstanceState: Bundle?) {
        // The view model receives devId and source here, before any camera or messaging setup that
        // uses them.
        mDatabind.vm = mViewModel
        mViewModel.setDevId(devId)
        mViewModel.setSource(source)
        // For a doorbell call the camera waits until the user answers.
        if (!isFromDoorbell) {
            mViewModel.initCamera(
                mDatabind.videoPlayView, mDatabind.videoContainerRl, devId,
                isFromDoorbell, orientation
            )
        }
        // Creating ViewClick runs talkToTalk, which attaches the listeners to speak_ll, so the
        // layout must already be inflated.
        mDatabind.click = ViewClick()
        // CallDoorbell's init reads isFromDoorbell to choose between the answer panel and the
        // camera menu.
        callDoorbell = CallDoorbell()
        mViewModel.setLifecyle(lifecycle)
        mDatabind.doorBell = callDoorbell
        mViewModel.initRabbitMq(devId, isFromDoorbell)
        mViewModel.requestRecordAudioPermission(this)
        mDatabind.title.leftIv.setOnClickListener {
            finish()
        }
    }

    override fun createObserver() {
        mViewModel.videoMenuEvent.observeInActivity(this) {
            // The menu toggle is ignored while the answer panel is showing.
            if (mDatabind.answerPreviewCl.visibility != View.VISIBLE) {
                val cameraMenuCl = findViewById<ConstraintLayout>(R.id.camera_menu_cl)
                cameraMenuCl.visibility =
                    if (findViewById<ConstraintLayout>(R.id.camera_menu_cl).visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }

        mViewModel.finishEvent.observeInActivity(this) {
            finish()
        }
        mViewModel.hangUp.observeInActivity(this) {
            // A hang-up event only has an effect while the call is still ringing, meaning the
            // answer panel is visible.
            if (mDatabind.answerPreviewCl.visibility == View.VISIBLE) {
                onBackPressed()
            }

        }
        mViewModel.dissmissLockPassword.observe(this) {
            if (it) {
                // Dismisses the popup only if one exists and is showing.
                if (passwordPopup != null && passwordPopup?.isShow == true) {
                    passwordPopup?.dismiss()
                }
            }
        }

        mViewModel.openResult.observe(this) {
            // When openResult is 35, the typed password is cleared and the popup stays open; other
            // values leave it as it is.
            if (it == 35) {
                passwordPopup?.clear()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        mViewModel.startMonitor()
    }

    override fun onPause() {
        super.onPause()
        mViewModel.stopMonitor()
    }

    override fun onDestroy() {
        // Stops the ringtone and its timeout before the monitor is torn down.
        callDoorbell.stopDoorBellMp3()
        mViewModel.destroyMonitor()
        // isTalk is set only by the tap toggle, so audio started by a press-and-hold is not
        // stopped here.
        if (isTalk) {
            mViewModel.stopAudio()
        }
        super.onDestroy()
    }

    /**
     * The popup's second argument is true when authMode or remoteUnlockDisplay equals 1. The third
     * argument is 1 only for pwdLen 8, so pwdLen 6 or null gives 0. A submitted password is
     * forwarded with its mode to remoteOpenLock, and a loading indicator is shown that this file
     * never hides.
     */
    private fun showOpenLockPopup() {
        val pwdLen = mViewModel.mDeviceInfo.pwdLen
        passwordPopup = XPopup.Builder(this)
            .autoOpenSoftInput(false)
            .asCustom(
                LockPassword2Popup(
                    this,
                    mViewModel.mDeviceInfo.authMode == 1 || mViewModel.mDeviceInfo.remoteUnlockDisplay == 1,
                    if (pwdLen != null && pwdLen == 8) 1 else 0
                )
            ) as LockPassword2Popup
        passwordPopup?.setClickListener { password, mode ->
            mViewModel.remoteOpenLock(password, mode)
            showLoading("")
        }
        passwordPopup?.show()
    }

    inner class ViewClick {
        init {
            talkToTalk()
        }

        fun openLockClick() {
            showOpenLockPopup()
        }

        fun muteClick() {
            // Switches the sound on or off and updates the icon and label to match the new state.
            if (mViewModel.isMute()) {
                mViewModel.openVideoSound()
                mDatabind.volumeSwitchIv.setImageResource(R.mipmap.device_ls_mute)
                setMute(mDatabind.tvMute, true)
            } else {
                mViewModel.closeVideoSound()
                mDatabind.volumeSwitchIv.setImageResource(R.mipmap.device_ls_mute_close)
                setMute(mDatabind.tvMute, false)
            }

        }

        fun closeCameraPanel() {
            finish()
        }

        fun loadingClick() {
            // The loading indicator can only be hidden by a click in debug builds.
            if (AppUtils.isAppDebug()) {
                mViewModel.isShowLoading().set(false)
            }
        }

    }


    inner class CallDoorbell {

        private var mediaPlayer: MediaPlayer? = null
        private lateinit var disposable: Disposable

        init {
            if (isFromDoorbell) {
                mDatabind.answerPreviewCl.visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.camera_menu_cl).visibility = View.GONE
                mDatabind.volumeSwitchIv.setImageResource(R.mipmap.device_ls_mute_close)
                playDoorBellMp3()
                // If nobody answers within 60 seconds, hangUpClick runs on the main thread.
                disposable = Observable.timer(60, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe {
                        hangUpClick()
                    }
            } else {
                mDatabind.answerPreviewCl.visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.camera_menu_cl).visibility = View.VISIBLE
            }
        }


        fun playDoorBellMp3() {
            // MediaPlayer.create may return null, so playback runs only inside let, and the sound
            // loops until stopDoorBellMp3.
            mediaPlayer = MediaPlayer.create(
                this@DeviceWJACameraPanelActivity,
                R.raw.device_doorbell_call
            )
            mediaPlayer?.let {
                it.setLooping(true)
                it.start()
            }
            val parentView = findViewById<View>(R.id.answer_view)
            //加载门铃接听动画
            val loadAnimation = AnimationUtils.loadAnimation(
                this@DeviceWJACameraPanelActivity,
                R.anim.device_anim_doorbell_answer
            )
            parentView.startAnimation(loadAnimation)

        }

        fun stopDoorBellMp3() {
            // In non-doorbell mode the timer is never created, so disposal is guarded by an
            // isInitialized check.
            if (::disposable.isInitialized) {
                disposable.dispose()
            }
            // Any exception thrown while stopping playback or the animation is only logged, so
            // teardown goes on.
            try {
                if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                    mediaPlayer?.stop()
                    mediaPlayer?.release()
                }
                mDatabind.answerView.clearAnimation()
            } catch (e: Exception) {
                KLog.e(e.message)
            }
        }

        fun hangUpClick() {
            stopDoorBellMp3()
            disposable.dispose()
            finish()
        }

        /**
         * Stops the ringing and swaps the answer panel for the camera menu. It marks the call as
         * answered and turns sound on if video is already playing, then starts the camera. Finally
         * it sends the device a message with cmd 0x1201, ack 0, seqId 1 and the time in whole
         * seconds, so 1,234,567 ms becomes 1234.
         */
        fun answerCallClick() {
            stopDoorBellMp3()
            disposable.dispose()
            mDatabind.answerPreviewCl.visibility = View.GONE
            mDatabind.cameraMenuCl.visibility = View.VISIBLE
            mDatabind.volumeSwitchIv.setImageResource(R.mipmap.device_ls_mute)
            mViewModel.setAnswer(true)
            if (mViewModel.isPlaying()) {
                mViewModel.openVideoSound()
            }
            mViewModel.initCamera(
                mDatabind.videoPlayView,
                mDatabind.videoContainerRl, devId,
                isFromDoorbell,
                orientation
            )
            val devId = devId
            val bean = NbOPenBean()
            bean.setCmd(0x1201.toShort())
            bean.setAck(0.toShort())
            bean.setDevId(devId!!)
            bean.setSeqId(1)
            bean.setTime(System.currentTimeMillis() / 1000)
            mViewModel.sendMessage(devId!!, bean)
        }

    }


    @SuppressLint("ClickableViewAccessibility")
    private fun talkToTalk() {
        // Remembers whether sound was muted before talking started, so that ending the talk can
        // mute it again.
        var isMute = mViewModel.isMute()
        // A tap toggles talking on or off, and the Boolean result of the if-branch becomes the new
        // isTalk.
        findViewById<LinearLayout>(R.id.speak_ll).setOnClickListener {
            if (SoulPermission.getInstance()
                    .checkSinglePermission(Manifest.permission.RECORD_AUDIO)
                    .isGranted
            ) {
                //授予对讲权限
                isTalk = if (isTalk) {
                    if (isMute) {
                        mDatabind.volumeSwitchIv.setImageResource(R.mipmap.device_ls_mute_close)
                        mViewModel.closeVideoSound()
                    }
                    mDatabind.talk2Iv.setImageResource(R.mipmap.device_ls_speak)
                    mDatabind.talk2Tv.text = "对讲"
                    mViewModel.stopAudio()
                    false
                } else {
                    // For example, if sound was muted, starting a talk unmutes it. Stopping the
                    // talk later sees isMute as true and mutes it again.
                    isMute = mViewModel.isMute()
                    if (mViewModel.isMute()) {
                        mDatabind.volumeSwitchIv.setImageResource(R.mipmap.device_ls_mute)
                        mViewModel.openVideoSound()
                    }
                    mDatabind.talk2Iv.setImageResource(R.mipmap.device_ls_speak_press)
                    mDatabind.talk2Tv.text = "对讲中"
                    //开始对讲
                    mViewModel.startAudio()
                    true
                }
            } else {
                //拒绝授权对讲权限
                mViewModel.requestRecordAudioPermission(this@DeviceWJACameraPanelActivity)
            }
        }

        // Press and hold talks while the finger is down. The listener returns true, so it consumes
        // every touch event on speak_ll.
        findViewById<LinearLayout>(R.id.speak_ll).setOnTouchListener { _, event ->
            if (checkRecordAudioPermission()) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        isMute = mViewModel.isMute()
                        if (mViewModel.isMute()) {
                            mDatabind.volumeSwitchIv.setImageResource(R.mipmap.device_ls_mute)
                            mViewModel.openVideoSound()
                        }
                        mDatabind.talk2Iv.setImageResource(R.mipmap.device_ls_speak_press)
                        mDatabind.talk2Tv.text = "对讲中"
                        //开始对讲
                        mViewModel.startAudio()
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // On release or cancel, the mute state recorded at ACTION_DOWN is
                        // restored.
                        if (isMute) {
                            mDatabind.volumeSwitchIv.setImageResource(R.mipmap.device_ls_mute_close)
                            mViewModel.closeVideoSound()
                        }
                        mDatabind.talk2Iv.setImageResource(R.mipmap.device_ls_speak)
                        mDatabind.talk2Tv.text = "对讲"
                        //结束对讲
                        mViewModel.stopAudio()
                    }
                }
            } else {
                // Without the permission, only ACTION_DOWN asks for it, and other events do
                // nothing.
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        requestRecordAudioPermissions()
                    }
                }
            }
            true
        }
    }

    override fun transparentStatusBar(): Boolean = true

}
