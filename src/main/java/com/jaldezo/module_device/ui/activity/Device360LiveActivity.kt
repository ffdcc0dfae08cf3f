/*
 * Shows a live camera view for one device, with doorbell-call answering, mute, push-to-talk and
 * remote unlock. The view model drives playback, sound and device queries, while the activity
 * switches panels and follows its showLoading LiveData. While loading, the control icons are
 * hidden; when loading ends, the 30-second wake-up timeout is cancelled, and if it is not
 * cancelled the timeout shows a toast and closes the screen. Lock status and remote-unlock replies
 * arrive through PageLockManager and close or clear the password popup. A looping ringtone plays
 * for a pushed, non-infra call until answer, hang-up or destroy.
 */
package com.jaldezo.module_device.ui.activity

import android.Manifest
import android.media.MediaPlayer
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permissions
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.LockErrorConvertUtils
import com.jaldezo.model_base.util.OnPermissionResult
import com.jaldezo.model_base.util.requestPermission
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.LockStatusRespondBean
import com.jaldezo.module_device.databinding.ActivityDevice360LiveBinding
import com.jaldezo.module_device.model.Device360LiveModel
import com.jaldezo.module_device.util.MAnimationUtils
import com.jaldezo.module_device.widget.LockPassword2Popup

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import sz.wl.module_mqtt.msg.PageLockManager
import sz.wl.module_mqtt.msg.lock.LockCallbacks
import sz.wl.module_mqtt.msg.lock.LockMqttApi

class Device360LiveActivity : BaseActivity<Device360LiveModel, ActivityDevice360LiveBinding>() {

    /**
     * Filled from the "devId" intent extra; used as the live config sn, for the device-info query
     * and for the lock message binding.
     */
    @Autowired(name = "devId")
    @JvmField
    var devId = ""

    /**
     * Together with isInfra, decides in initDoorbell whether the answer panel and ringtone are
     * shown.
     */
    @Autowired(name = "isPush")
    @JvmField
    var isPush: Boolean = false
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Pending wake-up timeout; disposed and set to null when loading turns false or on destroy.
     */
    var mFinishCallDisposable: Disposable? = null

    private var isTalk: Boolean = false

    /**
     * Starts true, matching the menu shown by initDoorbell for a non-ringing call; flipped on each
     * menu toggle.
     */
    private var mShowVideoMenu = true

    @Autowired(name = "isInfra")
    @JvmField
    var isInfra: Boolean = false

    override fun layoutId(): Int = R.layout.activity_device_360_live

    private var passwordPopup: LockPassword2Popup? = null

    inner class ViewClick {

        //开锁
        fun openLockClick() {
            showOpenLockPopup()
        }

        //打开视频设置菜单
        fun showVideoSettingMenuLayout() {
            val manimationUtils : MAnimationUtils = MAnimationUtils.getInstance();
            // When the menu is shown it is moved out by its own height; otherwise it is moved back
            // in.
            when (mShowVideoMenu) {
                true -> {
                    manimationUtils.hidetranslationY(mDatabind.cameraMenuCl, mDatabind.cameraMenuCl.height)
                    mShowVideoMenu = false
                }
                else -> {
                    manimationUtils.showTranslationY(mDatabind.cameraMenuCl)
                    mShowVideoMenu = true
                }
            }
        }

        //静音
        fun muteClick() {
            // Sound is toggled only while the player is playing; otherwise the tap changes neither
            // the sound nor the icon.
            if (mViewModel.isMute) {
                if (mViewModel.qhvcPlayer?.isPlaying == true) {
                    mViewModel.openVideoSound()
                    setMute(mDatabind.tvMute, true)
                    mDatabind.volumeSwitchIv.setImageResource(R.mipmap.device_ls_mute)
                }
            } else {
                if (mViewModel.qhvcPlayer?.isPlaying == true) {
                    mViewModel.closeVideoSound()
                    setMute(mDatabind.tvMute, false)
                    mDatabind.volumeSwitchIv.setImageResource(R.mipmap.device_ls_mute_close)
                }
            }
        }

        //挂断
        fun hangUpClick() {
            stopDoorBellMp3()
            finish()
        }

        //关闭
        fun closeCameraPanel() {
            finish()
        }

        //接听
        fun answerCallClick() {
            // Marks the call as answered and reveals the menu; if the video is not playing yet,
            // the loading flag is set, which hides the control icons until loading ends.
            mViewModel.pushAnswer = true
            stopDoorBellMp3()
            findViewById<ConstraintLayout>(R.id.camera_menu_cl).visibility = View.VISIBLE
            if (mViewModel.isPlaying() == true) {
                mViewModel.openVideoSound()
            } else {
                mViewModel.showLoading.value = true
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ViewClick()
        // liveConfig is read after initData; if it is still null, the sn assignment is skipped.
        mViewModel.initData(mDatabind.playView,this)

        mViewModel.liveConfig?.sn = devId
        mViewModel.isPush = isPush
        initDoorbell()
        mViewModel.queryDeviceInfo(devId)
        talkToTalk()
        // Microphone access is asked for up front; denial only shows a toast, and the talk button
        // checks again on each press.
        SoulPermission.getInstance().requestPermission(Permissions.build(Manifest.permission.RECORD_AUDIO), null, object :
            OnPermissionResult {
            override fun OnPermissionGranted() {

            }

            override fun OnPermissionDenied() {
                Utils.showShort("获取权限失败!")
            }

        })



        mDatabind.title.leftIv.setOnClickListener {
            finish()
        }
        // If showLoading has not turned false within 30 seconds, a toast is shown and the back
        // button's click finishes the activity.
        mFinishCallDisposable = Observable.timer(30, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                Utils.showShort("摄像头唤醒失败，请检查网络")
                mDatabind.title.leftIv.performClick()
            }
    }

    override fun createObserver() {
        showLiveLoading()
        PageLockManager.getInstance().bind(devId, lifecycle, LockCallbacks().apply {
            on(LockMqttApi.LOCK_ACTIVE_STATUS) {
                val response = GsonUtils.GsonToBean(it.originalMsg, LockStatusRespondBean::class.java)
                // A non-zero time is reported as online and 0 as offline.
                if (response.time != 0L) {
                    Utils.showLong(resources.getString(R.string.door_online))
                } else {
                    Utils.showLong(resources.getString(R.string.door_unline))
                }
            }

            on(LockMqttApi.REMOTE_OPEN_LOCK) {

                // ack 1 means success and closes the popup. ack 35 clears the popup input but
                // keeps it open. Any other ack above 1 closes it, and 0 or negatives leave it
                // open. Loading is dismissed in every case.
                if (it.ack == 1) {
                    Utils.showLong("开锁成功")
                    if (passwordPopup != null && passwordPopup!!.isShow) {
                        passwordPopup?.dismiss()
                    }
                } else {
                    val err = LockErrorConvertUtils.remoteOpenLockErrorStr(it.ack)
                    Utils.showLong(err)
                    if (it.ack == 35) {
                        passwordPopup?.clear()
                    } else if (it.ack > 1) {
                        if (passwordPopup != null && passwordPopup!!.isShow) {
                            passwordPopup?.dismiss()
                        }
                    }
                }
                dismissLoading()
            }
        })
    }


    override fun onResume() {
        super.onResume()
        mViewModel.resume()
    }

    override fun onPause() {
        super.onPause()
        mViewModel.pause()
    }

    override fun onDestroy() {
        // Player and local server are closed and the ringtone and timeout are released before the
        // base class is destroyed.
        mViewModel.allClose()
        mViewModel.unInitLocalServer()
        stopDoorBellMp3()
        finishCallDisposableDispose()
        super.onDestroy()
    }

    private fun showLiveLoading() {
        // A false value also cancels the wake-up timeout; the control icons are always set to the
        // opposite of the loading state.
        mViewModel.showLoading.observe(this, {
            if (it) {
                mDatabind.loadingLayout.visibility = View.VISIBLE
            } else {
                finishCallDisposableDispose()
                mDatabind.loadingLayout.visibility = View.GONE
            }
            isShowIcon(!it)
        })

    }

    private fun finishCallDisposableDispose() {
        if (mFinishCallDisposable != null) {
            mFinishCallDisposable?.dispose()
            mFinishCallDisposable = null
        }
    }

    private fun initDoorbell() {
        // Only a pushed call that is not infra rings and waits for answer; every other case,
        // including isPush=true with isInfra=true, is treated as already answered.
        if (isPush && !isInfra) {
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
        // create can return null, so the player is only configured and started when one was made;
        // it loops until stopped.
        mediaPlayer = MediaPlayer.create(this, R.raw.device_doorbell_call)
        mediaPlayer?.let {
            it.isLooping = true
            it.start()
        }
    }

    /**
     * Called on hang-up, answer and destroy; once the player is null, further calls do nothing.
     */
    fun stopDoorBellMp3() {
        mediaPlayer?.let {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
    }

    private fun showOpenLockPopup() {
        // An 8-digit password length passes 1, any other length passes 0; the flag is true when
        // authMode or remoteUnlockDisplay is 1.
        val len = mViewModel.mDeviceInfo.pwdLen
        val popup: BasePopupView = XPopup.Builder(this).autoOpenSoftInput(false).asCustom(
            LockPassword2Popup(this,mViewModel.mDeviceInfo.authMode==1 || mViewModel.mDeviceInfo.remoteUnlockDisplay==1, if (len == 8) 1 else 0)
        )
        // Kept in a field so the REMOTE_OPEN_LOCK handler can dismiss or clear it.
        passwordPopup = popup as LockPassword2Popup
        // The entered value goes to remoteOpenLock; the loading shown here is dismissed when the
        // unlock reply arrives.
        passwordPopup?.setClickListener {str,b->
            mViewModel.remoteOpenLock(str,b)
            showLoading("")
        }
        passwordPopup?.apply {
            show()
        }
    }

    private fun talkToTalk() {
        // Hold to talk: press starts half-duplex talk, release or cancel stops it. Without
        // permission, only a press requests it. Every touch is consumed, so nothing happens while
        // the player is not playing.
        findViewById<LinearLayout>(R.id.speak_ll).setOnTouchListener { v, event ->
            if (checkRecordAudioPermission()) {
                if (!(mViewModel.qhvcPlayer?.isPlaying == true)) {
                    return@setOnTouchListener true
                }
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        mDatabind.talk2Iv.setImageResource(R.mipmap.device_ls_speak_press)
                        mDatabind.talk2Tv.text = "对讲中"
                        mViewModel.startTalkByHalfDuplex()
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        mDatabind.talk2Iv.setImageResource(R.mipmap.device_ls_speak)
                        mDatabind.talk2Tv.text = "对讲"
                        mViewModel.stopTalkByHalfDuplex()
                    }
                }
            } else {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    requestRecordAudioPermissions()
                }
            }
            return@setOnTouchListener true
        }
    }

    /**
     * Talk, mute and unlock controls are always shown or hidden together.
     */
    fun isShowIcon(isShow: Boolean) {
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
