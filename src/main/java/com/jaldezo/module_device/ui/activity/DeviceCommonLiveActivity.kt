/*
 * Shows the live camera picture of a lock device and lets the user answer, talk, mute and send a
 * remote unlock with a password. The capability passed in picks one of two video paths: the
 * SxysPlayer view driven by the view model, or a frame layout handed to TBRtcEngineKit. The view
 * model's showLoading LiveData switches the loading layout and the control buttons, and cancels a
 * 30-second give-up timer. Lock online status and unlock results arrive as MQTT callbacks bound
 * through PageLockManager. MyHandler carries the delayed unlock timeout, and onDestroy clears its
 * messages, releases the video path and disposes the timer.
 */
package com.jaldezo.module_device.ui.activity

import android.Manifest
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import com.melrinex.dev.SxysPlayer
import com.lxj.xpopup.XPopup
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permissions
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.LockErrorConvertUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.OnPermissionResult
import com.jaldezo.model_base.util.requestPermission
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.capability.Capability
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.LockStatusRespondBean
import com.jaldezo.module_device.bean.NbOPenBean
import com.jaldezo.module_device.databinding.ActivityDeviceCommonLiveBinding
import com.jaldezo.module_device.model.DeviceCommonLiveModel
import com.jaldezo.module_device.util.MAnimationUtils
import com.jaldezo.module_device.widget.LockPassword2Popup
import com.topband.tsmartvideokit.TBRtcEngineKit

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

import com.blankj.utilcode.util.ToastUtils

import sz.wl.module_mqtt.msg.PageLockManager
import sz.wl.module_mqtt.msg.lock.LockCallbacks
import sz.wl.module_mqtt.msg.lock.LockMqttApi

/**
 * Message code for the unlock timeout; it is posted on each password submit and removed by any
 * unlock result or by a true disPop value.
 */
const val CHECK_FINISH = 1038

class DeviceCommonLiveActivity : BaseActivity<DeviceCommonLiveModel, ActivityDeviceCommonLiveBinding>() {

    /**
     * Set from the CAPABILITY extra; it decides which video path initSdk, releaseSdk and muteClick
     * take, and when it is null none of them touches a player.
     */
    @JvmField
    var mCapability: Capability? = null

    /**
     * Set from the devId extra and left empty when the extra is absent; it is both the play target
     * and the key for the MQTT bindings.
     */
    @JvmField
    var devId: String = ""

    var handler: MyHandler? = null

    private var passwordPopup: LockPassword2Popup? = null
    /**
     * Tracks whether cameraMenuCl is currently shown; showVideoSettingMenuLayout flips it on each
     * call.
     */
    private var mShowVideoMenu = true
    /**
     * The give-up timer; non-null only while it is still pending.
     */
    var mFinishCallDisposable: Disposable? = null

    override fun layoutId(): Int = R.layout.activity_device_common_live

    override fun initView(savedInstanceState: Bundle?) {
        // Capability and devId are pushed into the view model before initSdk and queryDeviceInfo
        // call into it.
        mViewModel.mCapability = mCapability
        handler = MyHandler(this)
        mDatabind.click = ViewClick()
        mViewModel.devId = devId
        mDatabind.cameraMenuCl.visibility = View.VISIBLE
        viewGone()
        talkToTalk()
        initSdk()
        mViewModel.queryDeviceInfo(devId)
        SoulPermission.getInstance().requestPermission(
            Permissions.build(
                Manifest.permission.RECORD_AUDIO),
            null,
            object : OnPermissionResult {
                override fun OnPermissionGranted() {

                }

                override fun OnPermissionDenied() {
                    ToastUtils.showShort("获取权限失败!")
                }
            }
        )

        // If loading never ends, a toast is shown and the page finishes after 30 seconds. When
        // showLoading turns false, showLiveLoading disposes this timer, and onDestroy disposes it
        // as well. Example: loading ends at 12 s, the timer is disposed and the page stays open.
        mFinishCallDisposable = Observable.timer(30, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Utils.showShort("摄像头唤醒失败，请检查网络")
                finish()
            }
    }

    /**
     * 先隐藏两种播放view，由initSdk按设备能力显示其中一个
     */
    fun viewGone() {
        findViewById<SxysPlayer>(R.id.playView).visibility = View.GONE
        findViewById<FrameLayout>(R.id.fbPlay).visibility = View.GONE
    }

    fun initSdk() {
        // The Pl check comes first, so a device that reports both capabilities uses only the
        // SxysPlayer view; with neither, both views stay hidden from viewGone.
        if (mCapability?.isSupportPl() == true) {//如果支持Pl视频协议
            findViewById<SxysPlayer>(R.id.playView).visibility = View.VISIBLE
            mViewModel.mPlayer = mDatabind.playView
            mViewModel.apply {
                initSdk()
                play(devId, true)
            }
        } else if (mCapability?.isSupportTuoBan() == true) {//如果支持拓邦视频协议
            findViewById<FrameLayout>(R.id.fbPlay).visibility = View.VISIBLE
            mViewModel.initFb(this, findViewById(R.id.fbPlay))
        }
    }

    fun releaseSdk() {
        // Uses the same branch order as initSdk, so the path torn down is the one that was
        // started; play with open=false is sent before the player is stopped and released.
        if (mCapability?.isSupportPl() == true) {
            mViewModel.play(devId = devId, open = false)
            mViewModel.mPlayer?.stop()
            mViewModel.mPlayer?.release()
        } else if (mCapability?.isSupportTuoBan() == true) {
            TBRtcEngineKit.getInstance().leaveChannel()
        }
    }

    override fun createObserver() {

        showLiveLoading()

        // A true disPop cancels the unlock timeout; loading is dismissed only if the popup was
        // still showing.
        mViewModel.disPop.observe(this, Observer {
            if (it) {
                handler?.removeMessages(CHECK_FINISH)
                if (passwordPopup?.isShow == true) {
                    passwordPopup?.dismiss()
                    dismissLoading()
                }
            }
        })

        //监听设备自身mqtt回调消息
        PageLockManager.getInstance().bind(
            devId, lifecycle,
            LockCallbacks().apply {
                //门锁在线状态
                on(LockMqttApi.LOCK_ACTIVE_STATUS) {
                    // A nonzero time in the status payload is shown as online, and zero as
                    // offline.
                    val bean = GsonUtils.GsonToBean(
                        it.originalMsg,
                        LockStatusRespondBean::class.java
                    ) as LockStatusRespondBean
                    if (bean.time != 0L) {
                        Utils.showLong(resources.getString(R.string.door_online))
                    } else {
                        Utils.showLong(resources.getString(R.string.door_unline))
                    }
                }
                //远程开锁结果
                on(LockMqttApi.REMOTE_OPEN_LOCK) {
                    // Any unlock result cancels the 10-second timeout first. ack 1 means success.
                    // For other values the error text is shown: ack 35 only clears the popup's
                    // input so the user can retry, values above 1 close the popup, and 0 or
                    // negative values leave it open. Loading is dismissed in every case.
                    handler?.removeMessages(CHECK_FINISH)
                    if (it.ack == 1) {
                        Utils.showLong("开锁成功")
                        if (passwordPopup?.isShow == true) {
                            passwordPopup?.dismiss()
                        }
                    } else {
                        val resultStr = LockErrorConvertUtils.remoteOpenLockErrorStr(it.ack)
                        Utils.showLong(resultStr)
                        if (it.ack == 35) {
                            passwordPopup?.clear()
                        } else if (it.ack > 1) {
                            if (passwordPopup?.isShow == true) {
                                passwordPopup?.dismiss()
                            }
                        }
                    }
                    dismissLoading()
                }
            }
        )

        //monitor调用异地开锁回调（挂在当前用户当前设备）
        PageLockManager.getInstance().bind(
            "${MMKVUtils.getInstance().getUserId()}_$devId", lifecycle,
            LockCallbacks().apply {
                //门锁在线状态
                on(LockMqttApi.LOCK_ACTIVE_STATUS) {
                    // Same handling as the devId-keyed binding above, registered again under the
                    // userId_devId key so a result delivered under either key is handled.
                    val bean = GsonUtils.GsonToBean(
                        it.originalMsg,
                        LockStatusRespondBean::class.java
                    ) as LockStatusRespondBean
                    if (bean.time != 0L) {
                        Utils.showLong(resources.getString(R.string.door_online))
                    } else {
                        Utils.showLong(resources.getString(R.string.door_unline))
                    }
                }
                //远程开锁结果
                on(LockMqttApi.REMOTE_OPEN_LOCK) {
                    // Kept identical to the devId-keyed unlock handler; a change to one usually
                    // needs the same change here.
                    handler?.removeMessages(CHECK_FINISH)
                    if (it.ack == 1) {
                        Utils.showLong("开锁成功")
                        if (passwordPopup?.isShow == true) {
                            passwordPopup?.dismiss()
                        }
                    } else {
                        val resultStr = LockErrorConvertUtils.remoteOpenLockErrorStr(it.ack)
                        Utils.showLong(resultStr)
                        if (it.ack == 35) {
                            passwordPopup?.clear()
                        } else if (it.ack > 1) {
                            if (passwordPopup?.isShow == true) {
                                passwordPopup?.dismiss()
                            }
                        }
                    }
                    dismissLoading()
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        // Removes both message codes MyHandler handles, releases whichever video path initSdk
        // started and disposes the give-up timer, all before super.onDestroy.
        handler?.removeMessages(0)
        handler?.removeMessages(CHECK_FINISH)
        releaseSdk()
        finishCallDisposableDispose()
        super.onDestroy()
    }

    override fun transparentStatusBar(): Boolean {
        return true
    }

    private fun showLiveLoading() {
        // true shows the loading layout and hides the speak, mute and unlock buttons; false hides
        // it, cancels the give-up timer and shows the buttons again.
        mViewModel.showLoading.observe(this, Observer {
            if (it) {
                mDatabind.loadingLayout.visibility = View.VISIBLE
            } else {
                finishCallDisposableDispose()
                mDatabind.loadingLayout.visibility = View.GONE
            }
            isShowIcon(!it)
        })
    }

    //销毁30秒自动关闭定时器
    private fun finishCallDisposableDispose() {
        // Nulling the field makes repeated calls from the observer and from onDestroy harmless.
        if (mFinishCallDisposable != null) {
            mFinishCallDisposable?.dispose()
            mFinishCallDisposable = null
        }
    }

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

    private fun showOpenLockPopup() {
        // If device info is not loaded yet, the flag is false and the type 0. The flag is true when
        // authMode or remoteUnlockDisplay is 1. The type is 1 when pwdLen is 8.
        passwordPopup = XPopup.Builder(this)
            .autoOpenSoftInput(false).asCustom(
                LockPassword2Popup(this,
                    mViewModel.mDeviceInfo?.authMode == 1
                            || mViewModel.mDeviceInfo?.remoteUnlockDisplay == 1,
                    if (mViewModel.mDeviceInfo?.pwdLen == 8) 1 else 0
                )
            ) as LockPassword2Popup
        // Each submit posts CHECK_FINISH 10 s ahead; if no unlock result or disPop arrives in
        // time, MyHandler closes the popup and shows a failure toast. TuoBan devices send the
        // order through sendRemoteOpenLockOrder, and any other capability goes through
        // remoteOpenLock.
        passwordPopup?.setClickListener { password, time ->
            handler?.sendEmptyMessageDelayed(CHECK_FINISH, 10 * 1000.toLong())
            if (mCapability?.isSupportTuoBan() == true) {
                mViewModel.sendRemoteOpenLockOrder(password, time)
            } else {
                mViewModel.remoteOpenLock(password, time)
            }
            showLoading("")
        }
        passwordPopup?.show()
    }

    private fun talkToTalk() {
        // Push-to-talk: touch down starts half-duplex talk, and up or cancel stops it. Without the
        // audio permission, a press only requests it. Returning true consumes every event, so the
        // up event is still delivered after the down.
        findViewById<LinearLayout>(R.id.speak_ll).setOnTouchListener { v, event ->
            if (checkRecordAudioPermission()){
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        mDatabind.talk2Iv.setImageResource(R.mipmap.device_ls_speak_press)
                        mDatabind.talk2Tv.text = "对讲中"
                        mViewModel.talkByHalfDuplex(true)

                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {

                        mDatabind.talk2Iv.setImageResource(R.mipmap.device_ls_speak)
                        mDatabind.talk2Tv.text = "对讲"

                        mViewModel.talkByHalfDuplex(false)
                    }
                }

            }else{
                if (event.action == MotionEvent.ACTION_DOWN){
                    requestRecordAudioPermissions()
                }
            }

            true
        }

    }

    inner class ViewClick {

        fun openLockClick() {
            showOpenLockPopup()
        }

        fun showVideoSettingMenuLayout() {
            // The hide animation moves the menu by its own measured height; the flag takes the
            // value of the branch's last expression.
            mShowVideoMenu = if (mShowVideoMenu) {
                MAnimationUtils.getInstance().hidetranslationY(
                    mDatabind.cameraMenuCl,
                    mDatabind.cameraMenuCl.height
                )
                false
            } else {
                MAnimationUtils.getInstance().showTranslationY(mDatabind.cameraMenuCl)
                true
            }
        }

        //关闭监控视频画面面板
        fun closeCameraPanel() {
            finish()
        }

        //挂断
        fun hangUpClick() {
            finish()
        }

        fun muteClick() {
            // Flips the view model's mute flag; tvMute receives the opposite of the new mute
            // state. The new state is then pushed to whichever video path the capability selects.
            if (!mViewModel.isMute()) {
                mViewModel.setMute(true)
                mDatabind.tvMute.setMute(false)
                mDatabind.volumeSwitchIv.setImageResource(R.mipmap.device_ls_mute_close)
            } else {
                mViewModel.setMute(false)
                mDatabind.tvMute.setMute(true)
                mDatabind.volumeSwitchIv.setImageResource(R.mipmap.device_ls_mute)
            }
            if (mCapability?.isSupportPl() == true) {
                mViewModel.mSdk
                    ?.liveMute(mViewModel.isMute(), mDatabind.playView)
            } else if (mCapability?.isSupportTuoBan() == true) {
                TBRtcEngineKit.getInstance()
                    .muteRemoteAudioStream(
                        mViewModel.isMute()
                    )
            }
        }

        //接听
        fun answerCallClick() {
            // Starts playback, drops a pending message 0 and shows the menu. When playback is
            // already running it unmutes; otherwise it raises showLoading, which hides the
            // controls until loading ends.
            mViewModel.play(devId = devId, open = true)
            handler?.removeMessages(0)
            findViewById<ConstraintLayout>(R.id.camera_menu_cl).visibility = View.VISIBLE
            if (mViewModel.isPlaying()) {
                mViewModel.setMute(false)
                mDatabind.volumeSwitchIv.setImageResource(R.mipmap.device_ls_mute)
            } else {
                mViewModel.showLoading.value = true
            }
            mViewModel.queryDeviceInfo(devId)
            // The payload carries devId, the IPC vendor and the time in whole seconds, since the
            // integer division truncates: 12,345 ms gives 12.
            val bean = NbOPenBean().apply {
                cmd = 4609
                ack = 0
                seqId = 1
                this.devId = this@DeviceCommonLiveActivity.devId
                vendor = mViewModel.ipcVendor
                time = System.currentTimeMillis()/1000
            }
            GsonUtils.GsonString(bean)
            mViewModel.sendMessage(devId, bean)
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates it, here the main
     * thread from initView. The weak reference lets the activity be collected while messages are
     * queued, and a message that arrives after that is ignored. Code 0 finishes the activity;
     * CHECK_FINISH reports a failed unlock only if the popup is still open.
     */
    class MyHandler(activity: DeviceCommonLiveActivity) : Handler() {

        private val mActivity: WeakReference<DeviceCommonLiveActivity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            val activity = mActivity.get() ?: return
            when (msg.what) {
                0 -> {
                    activity.finish()
                }
                CHECK_FINISH -> {
                    if (activity.passwordPopup?.isShow == true) {
                        activity.passwordPopup?.dismiss()
                        activity.dismissLoading()
                        Utils.showLong(activity.getString(R.string.operation_failed_retry))
                    }
                }
            }
        }
    }
}
