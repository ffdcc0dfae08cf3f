/*
 * Shows live video from a camera, optionally acting first as an incoming doorbell call that rings
 * until it is answered, hung up, or auto-hung-up after one minute. initView starts the camera SDK,
 * hands devId and the flags to the view model, and builds ViewClick and CallDoorbell; their init
 * blocks attach the talk button and set the ringing or visible state as soon as they are
 * constructed. createObserver turns view-model events into UI actions. Monitoring runs between
 * onResume and onStop, and onDestroy cancels the timeout, stops ringing, tears down monitor and
 * talk, and logs out the device.
 */
package com.jaldezo.module_device.ui.activity

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.NbOPenBean
import com.jaldezo.module_device.databinding.ActivityDeviceXmCameraPanelBinding
import com.jaldezo.module_device.model.DeviceXmCameraPanelViewModel
import com.jaldezo.module_device.util.LockCommonUtils
import com.jaldezo.module_device.widget.LockPassword2Popup
import com.xm.ui.media.MultiWinLayout

import java.lang.ref.WeakReference

class DeviceXmCameraPanelActivity : BaseActivity<DeviceXmCameraPanelViewModel, ActivityDeviceXmCameraPanelBinding>() {

    @JvmField
    var devId: String = ""       // 设备id

    @JvmField
    var isFromDoorbell: Boolean = false // 是否是门口机来电过来的

    @JvmField
    var isInfra: Boolean = false // 是否红外模式

    private var isTalk:Boolean = false //是否开启双向对话

    /**
     * Assigned only by showOpenLockPopup, so the openResult handler can only touch it after a
     * popup has been opened.
     */
    private lateinit var passwordPopup: LockPassword2Popup

    /**
     * Created only for doorbell calls; otherwise it stays null and every handler?. call does
     * nothing.
     */
    var handler: MyHandler? = null

    // 来电超时未接听时自动挂断
    class MyHandler constructor(activity: DeviceXmCameraPanelActivity) : Handler() {
        /**
         * Held weakly so a pending one-minute message does not keep a closed activity reachable.
         */
        private val mActivity: WeakReference<DeviceXmCameraPanelActivity> = WeakReference(activity)
        /**
         * Any message hangs up; the message code is not checked.
         */
        override fun handleMessage(msg: Message) {
            if (mActivity.get() != null) {
                val activity =  mActivity.get()
                if (activity != null) {
                    activity.mDatabind?.doorBell?.hangUpClick()
                }
            }
        }
    }

    override fun layoutId(): Int = R.layout.activity_device_xm_camera_panel

    /**
     * CallDoorbell is constructed here, so for a doorbell call the ringtone starts during
     * initView.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //初始化xm sdk
        BaseApplication.getInstance().initXmCameraSdk()

        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        mDatabind.doorBell = CallDoorbell()

        // The lifecycle is handed over before initRabbitMq and initCamera run.
        mViewModel.lifecycle = lifecycle
        mViewModel.initRabbitMq(devId)
        if (isFromDoorbell) {
            handler = MyHandler(this)
            // 60 * 1000 = 60000 ms, sent as message 0, which is the code answerCallClick removes.
            handler?.sendEmptyMessageDelayed(0, 60 * 1000L)
        }
        mViewModel.initCamera(findViewById<MultiWinLayout>(R.id.video_window_view), devId,isFromDoorbell, isInfra)


        mDatabind.title.getLeftIv().setOnClickListener { finish() }
    }

    override fun createObserver() {
        // Toggles the menu: VISIBLE becomes GONE, and GONE or INVISIBLE becomes VISIBLE.
        mViewModel.videoMenuEvent.observeInActivity(this) {
            findViewById<ConstraintLayout>(R.id.camera_menu_cl).visibility =
                if (findViewById<ConstraintLayout>(R.id.camera_menu_cl).visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        // Goes through hangUpClick so the ringtone is stopped before finishing.
        mViewModel.finishEvent.observeInActivity(this) {
            mDatabind?.doorBell?.hangUpClick()
        }

        mViewModel.devStateOffLineEvent.observeInActivity(this) {
            LockCommonUtils.checkDeviceOnlineShowToast(mViewModel.mDeviceInfo)
            finish()
        }

        // Code 1 closes the password popup if shown, 35 clears its input, and other values are
        // ignored.
        mViewModel.openResult.observe(this, Observer {
            when (it) {
                1 -> {
                    if (passwordPopup.isShow()) {
                        passwordPopup.dismiss()
                    }
                }
                35 -> {
                    passwordPopup.clear()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        mViewModel.startMonitor()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        mViewModel.stopMonitor()
    }

    /**
     * removeCallbacksAndMessages(null) drops the pending timeout so it cannot call hangUpClick
     * after destruction.
     */
    override fun onDestroy() {
        handler?.removeCallbacksAndMessages(null)
        mDatabind?.doorBell?.stopDoorBellMp3()

        mViewModel.destroyMonitor()
        mViewModel.destroyTalk()

        val devId = mViewModel.ipc_sn_xm_devId.get()
        // The logout runs only when the view model holds an XM device id.
        if (devId != null) {
            mViewModel.logoutDev(devId = devId)
        }
        super.onDestroy()
    }

    inner class ViewClick {

        /**
         * Runs when initView builds this object, so the layout must already be set for
         * talkToTalk's findViewById.
         */
        init {
            talkToTalk()
        }

        fun openLockClick() {
            showOpenLockPopup()
        }

        fun muteClick() {
            // The branch follows the view model's isMute flag, and nothing here changes that flag.
            if (mViewModel.isMute) {
                mViewModel.openVideoSound()
                mDatabind.tvMute.setMute(true)
                mDatabind.volumeSwitchIv.setImageResource(R.mipmap.device_ls_mute)
            } else {
                mViewModel.closeVideoSound()
                mDatabind.tvMute.setMute(false)
                mDatabind.volumeSwitchIv.setImageResource(R.mipmap.device_ls_mute_close)
            }
        }

        fun closeCameraPanel() {
            finish()
        }
    }

    private fun showOpenLockPopup() {
        // Each call builds a new popup and replaces the previous reference. Unlock mode is on when
        // authMode or remoteUnlockDisplay equals 1. The length flag is 1 only for pwdLen 8, so
        // pwdLen 6 or null gives 0.
        val pwdLen: Int? = mViewModel.mDeviceInfo!!.pwdLen
        passwordPopup = XPopup.Builder(this@DeviceXmCameraPanelActivity).autoOpenSoftInput(false)
            .asCustom(
                LockPassword2Popup(
                    this@DeviceXmCameraPanelActivity,
                    mViewModel.mDeviceInfo!!.authMode == 1 || mViewModel.mDeviceInfo!!.remoteUnlockDisplay == 1,
                    if (pwdLen != null && pwdLen == 8) 1 else 0
                )
            ) as LockPassword2Popup
        // The two entered strings go to remoteOpenLock. The popup stays open until openResult
        // reports 1.
        passwordPopup.setClickListener { s, s2 ->
            mViewModel.remoteOpenLock(s, s2)
            showLoading("")
        }
        passwordPopup.show()
    }

    inner class CallDoorbell {
        private var mediaPlayer: MediaPlayer? = null

        init {
            // Ringing mode applies only to a doorbell call without infrared. It hides the video
            // and menu and loops the ringtone; every other case shows them.
            if (isFromDoorbell && !isInfra) {
                findViewById<ConstraintLayout>(R.id.camera_menu_cl).visibility = View.GONE
                findViewById<MultiWinLayout>(R.id.video_window_view).visibility = View.GONE
                playDoorBellMp3()
            } else {
                findViewById<ConstraintLayout>(R.id.camera_menu_cl).visibility = View.VISIBLE
                findViewById<MultiWinLayout>(R.id.video_window_view).visibility = View.VISIBLE
            }
        }

         fun playDoorBellMp3() {
            mediaPlayer = MediaPlayer.create(this@DeviceXmCameraPanelActivity, R.raw.device_doorbell_call)
            // MediaPlayer.create returns null when it fails, so playback is skipped then.
            mediaPlayer?.let {
                it.isLooping = true
                it.start()
            }
        }

         /**
          * Releases the player and nulls it, so repeated calls from hangUp, answer and onDestroy
          * do nothing after the first.
          */
         fun stopDoorBellMp3() {
            mediaPlayer?.let {
                if (it.isPlaying) {
                    it.stop()
                }
                it.release()
            }
            mediaPlayer = null
        }

        fun hangUpClick() {
            stopDoorBellMp3()
            finish()
        }

        fun answerCallClick() {
            // Cancels the one-minute auto hang-up.
            handler?.removeMessages(0)

            stopDoorBellMp3()

            findViewById<ConstraintLayout>(R.id.camera_menu_cl).visibility = View.VISIBLE
            findViewById<MultiWinLayout>(R.id.video_window_view).visibility = View.VISIBLE

            val devId = mViewModel.ipc_sn_xm_devId.get()
            if (devId != null) {
                mViewModel.initDevMonitor(devId, findViewById<MultiWinLayout>(R.id.video_window_view))
            }

            //发送接听消息
            val info = mViewModel.mDeviceInfo
            if (info != null) {
                // The answer message carries cmd 0x1201 and seqId 1. Its time is in seconds, so
                // 1700000000123 ms becomes 1700000000.
                val message = NbOPenBean()
                message.cmd = 0x1201
                message.ack = 0
                message.devType = info.type
                message.devId = this@DeviceXmCameraPanelActivity.devId
                message.seqId = 1
                message.vendor = info.vendorName
                message.time = System.currentTimeMillis() / 1000
                mViewModel.sendMessage(deviceUid = this@DeviceXmCameraPanelActivity.devId, msg = message)
            }
        }
    }

    private fun talkToTalk() {
        // Press and hold to talk: ACTION_DOWN starts two-way talk, and ACTION_UP or ACTION_CANCEL
        // stops it. Without permission, only ACTION_DOWN asks for it.
        findViewById<LinearLayout>(R.id.speak_ll).setOnTouchListener { v, event ->
            if (checkRecordAudioPermission()) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        mDatabind.talk2Iv.setImageResource(R.mipmap.device_ls_speak_press)
                        mDatabind.talk2Tv.text = "对讲中"
                        mViewModel.startTalkByDoubleDirection(this@DeviceXmCameraPanelActivity)
                    }
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> {
                        mDatabind.talk2Iv.setImageResource(R.mipmap.device_ls_speak)
                        mDatabind.talk2Tv.text = "对讲"
                        mViewModel.stopTalkByDoubleDirection()
                    }
                }
            } else {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    requestRecordAudioPermissions()
                }
            }
            // Consuming every event keeps the up and cancel events coming to this listener.
            true
        }
    }
}
