/*
 * Screen for watching a lock device's live stream, with push-to-talk, mute and a remote unlock by
 * password. The view model loads the device's P2P info and plays the stream onto the TextureView's
 * surface. MQTT lock callbacks bound to this page's lifecycle deliver missing P2P info, online
 * status and unlock replies. MyHandler runs a 10 s unlock timeout that each reply path cancels.
 * onDestroy clears pending timers and messages before releasing the player and the P2P session.
 */
package com.jaldezo.module_device.ui.activity

import android.graphics.SurfaceTexture
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.DisplayMetrics
import android.util.Log
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lxj.xpopup.XPopup
import com.qw.soul.permission.SoulPermission
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.bean.P2PInfoMQBean
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.LockErrorConvertUtils
import com.jaldezo.model_base.util.OnPermissionResult
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.requestPermission
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.LockStatusRespondBean
import com.jaldezo.module_device.databinding.ActivityDeviceTencentLiveBinding
import com.jaldezo.module_device.model.DeviceTencentLiveModel
import com.jaldezo.module_device.util.MAnimationUtils
import com.jaldezo.module_device.widget.LockPassword2Popup
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sz.wl.module_mqtt.msg.PageLockManager
import sz.wl.module_mqtt.msg.WlMqttMessage
import sz.wl.module_mqtt.msg.lock.LockCallbacks
import sz.wl.module_mqtt.msg.lock.LockMqttApi

class DeviceTencentLiveActivity : BaseActivity<DeviceTencentLiveModel, ActivityDeviceTencentLiveBinding>() {

    override fun layoutId(): Int = R.layout.activity_device_tencent_live

    @JvmField
    val TAG = "TencentLiveActivityLog"

    @JvmField
    var devId: String = ""

    @JvmField
    var devInfo: NbDeviceBeanV2? = null

    private var isTalk: Boolean = false

    override fun transparentStatusBar(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        Log.d(TAG, "tencent_haidai_timer3 拉流页面打开")
        mDatabind.click = ViewClick()
        // If no devInfo was passed in, initView stops here, so no stream, MQ, player, doorbell
        // state, permission request or listeners are set up.
        mViewModel.mDeviceInfo = devInfo ?: return
        mViewModel.familyName.set(devInfo?.familyName ?: "")
        mViewModel.lifecycle = lifecycle

        reloadTextureViewWidthHeight()
        mViewModel.initRabbitMq()

        // Fetches the P2P info for the injected devId; a missing value can later be filled from an
        // MQ message in createObserver.
        mViewModel.getDeviceP2PInfoToInit(devId)

        // Passes 30000 ms; onDestroy cancels it with cancelAutoExit.
        mViewModel.startAutoExit(30000L)

        mViewModel.initPlay()

        //初始化门铃
        initDoorbell()

        //申请录音权限
        SoulPermission.getInstance()
            .requestPermission(
                com.qw.soul.permission.bean.Permissions.build(android.Manifest.permission.RECORD_AUDIO),
                null,
                object :
                    OnPermissionResult {
                    override fun OnPermissionDenied() {
                        Utils.showShort("获取权限失败!")
                    }

                    override fun OnPermissionGranted() {}
                })

        initListener()
    }

    /**
     * 根据屏幕宽高更改 playView 宽高
     */
    private fun reloadTextureViewWidthHeight() {
        // Sizes the view to a fixed width:height ratio of 0.575 and lets it overflow the screen on
        // one axis. At 1080x2340, 2340*0.575 = 1345.5 is not below 1080, so the view is 1345x2340.
        // At 1200x1920, 1104 < 1200, so it is 1200x2086.
        val layoutParams: ConstraintLayout.LayoutParams = mDatabind.playView.layoutParams as ConstraintLayout.LayoutParams
        val dm = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= 17) {
            // getRealMetrics includes system bar areas, which matters here because the status bar
            // is transparent.
            windowManager.defaultDisplay.getRealMetrics(dm)
        } else {
            windowManager.defaultDisplay.getMetrics(dm)
        }
        var screenWidth = dm.widthPixels
        var screenHeight = dm.heightPixels

        if (screenHeight * 0.575f < screenWidth) {
            layoutParams.width = screenWidth
            layoutParams.height = (screenWidth / 0.575f).toInt()
        } else {
            layoutParams.width = (screenHeight * 0.575f).toInt()
            layoutParams.height = screenHeight
        }
        mDatabind.playView.layoutParams = layoutParams
        mDatabind.playView.requestLayout()

    }

    private fun initListener() {

        mDatabind.title.leftIv.setOnClickListener { finish() }

        talkToTalk()

    }

    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()

    }

    override fun onDestroy() {
        mViewModel.cancelAutoExit()
        mViewModel.cancel30MinAutoExit()
        // Drops the pending unlock-timeout and exit messages so the handler does not touch the
        // popup or call finish after destruction.
        handler?.removeMessages(MSG_OPEN_LOCK_FAIL)
        handler?.removeMessages(MSG_AUTO_EXIT)

        mViewModel.finishPlayer()
        mViewModel.releaseXP2P()
        super.onDestroy()
    }

    override fun createObserver() {
        mDatabind.playView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(p0: SurfaceTexture, p1: Int, p2: Int) {
                // If the player does not exist yet, the call is skipped and the surface is only
                // kept on the view model.
                mViewModel.surface = Surface(p0)
                mViewModel.player?.setSurface(mViewModel.surface)
            }

            override fun onSurfaceTextureSizeChanged(p0: SurfaceTexture, p1: Int, p2: Int) {
            }

            override fun onSurfaceTextureDestroyed(p0: SurfaceTexture): Boolean = false


            override fun onSurfaceTextureUpdated(p0: SurfaceTexture) {
            }
        }
        showLiveLoading()

        // A true value cancels the unlock timeout first so it cannot fire after the popup has
        // already been closed here.
        mViewModel.disPop.observe(this, {
            if (it) {
                handler?.removeMessages(MSG_OPEN_LOCK_FAIL)
                if (passwordPopup.isShow) {
                    passwordPopup.dismiss()
                    dismissLoading()
                }
            }
        })

        var lockCallbacks = LockCallbacks()

        // Handles raw MQ messages. It acts only when the message is for this device and carries
        // non-blank P2P info. On the main thread it fills liveInfo's p2pInfo only when that is
        // missing and the other credentials are present. It then cancels the polling job before
        // starting from that info. Any parse or processing exception is swallowed.
        lockCallbacks.onDispatch { t: WlMqttMessage? ->
            try {
                val baseBean = JSONObject.parseObject(t?.originalMsg, P2PInfoMQBean::class.java)
                // The lock covers only the checks; the launched coroutine runs later, outside it.
                synchronized(lockCallbacks) {
                    if (null != baseBean) {
                        if (baseBean.devId == devInfo?.deviceId) {
                            if (!baseBean.p2pInfo.isNullOrBlank()) {
                                //重试直播获取到p2pinfo，开启拉流
                                mViewModel.viewModelScope.launch(Dispatchers.Main) {
                                    if (mViewModel.liveInfo?.p2pInfo.isNullOrBlank() && !mViewModel.liveInfo?.deviceId.isNullOrBlank() && !mViewModel.liveInfo?.productId.isNullOrBlank() && !mViewModel.liveInfo?.appKey.isNullOrBlank() && !mViewModel.liveInfo?.appSecret.isNullOrBlank()) {
                                        mViewModel.liveInfo?.p2pInfo = baseBean.p2pInfo
                                        Log.d(TAG, "tencent_haidai_timer4 【MQ】 获取p2pinfo成功 res.data.p2pInfo=${baseBean.p2pInfo}")
                                        //结束定时器循环请求
                                        mViewModel.getP2PJob?.cancel()
                                        mViewModel.initFromP2pInfo()

                                    } else {
                                        Log.d(TAG, "tencent_haidai_timer4 【MQ】 当前条件不符合，p2pInfo不缺")
                                    }
                                }

                            }

                        }
                    }
                }


            } catch (e: Exception) {

            }
        }


        lockCallbacks.on(LockMqttApi.LOCK_ACTIVE_STATUS) { it ->
            val baseBean = GsonUtils.GsonToBean(it.originalMsg, LockStatusRespondBean::class.java)

            // A non-zero time counts as online; zero shows the offline message.
            if (baseBean.time != 0L) {
                //有效在线
                val msg = resources.getString(R.string.door_online)
                Utils.showLong(msg)
            } else {
                val msg = resources.getString(R.string.door_unline)
                Utils.showLong(msg)
            }
        }

        // Cancels the timeout first so a late failure toast cannot follow a reply. An ack of 1 is
        // success and closes the popup. Other acks show mapped error text. For 35 the popup stays
        // open with its input cleared, for values above 1 it closes, and for 0 or negative values
        // it is left as is. Loading is dismissed in every case.
        lockCallbacks.on(LockMqttApi.REMOTE_OPEN_LOCK) { ack ->
            handler?.removeMessages(MSG_OPEN_LOCK_FAIL)
            if (1 == ack.ack) {
                Utils.showLong("开锁成功")
                if (passwordPopup.isShow) {
                    passwordPopup.dismiss()
                }
            } else {
                Utils.showLong(LockErrorConvertUtils.remoteOpenLockErrorStr(ack.ack))

                if (ack.ack == 35) {
                    //35 时清空输入的密码
                    passwordPopup.clear()
                } else if (ack.ack > 1) {
                    if (passwordPopup.isShow) {
                        passwordPopup.dismiss()
                    }
                }
            }

            dismissLoading()
        }

        lockCallbacks.on(LockMqttApi.LOCK_XM_CLOSE) { ack ->
            //应答预览可见时返回
            if(mDatabind.answerPreviewCl.visibility == View.VISIBLE){
                onBackPressed()
            }
        }

        //开启MQ订阅
        PageLockManager.getInstance().bind(devInfo?.deviceId, lifecycle, lockCallbacks)
    }

    private fun showLiveLoading() {
        // While loading, the talk, mute and unlock controls are hidden, and they come back once
        // loading ends.
        mViewModel.showLoading.observe(this) {
            if (it) {
                mDatabind.loadingLayout.visibility = View.VISIBLE
            } else {
                mDatabind.loadingLayout.visibility = View.GONE
            }
            isShowIcon(!it)
        }

        mViewModel.ldExit.observe(this) {
            Utils.showShort(it)
            // Exits through the title's back arrow, whose listener calls finish.
            mDatabind.title.leftIv.performClick()
        }

    }

    /**
     * 初始化门铃
     */
    private fun initDoorbell() {
        // Starts in the live camera layout: the answer preview is hidden and the menu shown, which
        // matches mShowVideoMenu starting as true.
        mViewModel.pushAnswer = true
        mDatabind.answerPreviewCl.visibility = View.GONE
        mDatabind.cameraMenuCl.visibility = View.VISIBLE
    }


    /**
     * Pending messages reach the activity only through a weak reference, so a queued timeout does
     * not keep a destroyed activity alive.
     */
    var handler: MyHandler? = MyHandler(this)

    class MyHandler(activity: DeviceTencentLiveActivity) : Handler() {
        private val mActivity =
            WeakReference(activity)

        // If the activity has been garbage collected, the message is ignored.
        override fun handleMessage(msg: Message) {
            val activity = mActivity.get()
            if (activity == null) {
                return
            }
            when (msg.what) {
                // Fires 10 s after a password submit unless a reply or disPop removed it; it acts
                // only if the popup is still showing.
                MSG_OPEN_LOCK_FAIL -> {
                    if (activity.passwordPopup.isShow) {
                        activity.passwordPopup.dismiss()
                        activity.dismissLoading()
                        Utils.showLong(activity.getString(R.string.operation_failed_retry))
                    }
                }
                MSG_AUTO_EXIT -> {
                    activity.finish()
                }
            }
        }
    }

    companion object {
        /**
         * These values only tell the message types apart on this handler.
         */
        private const val MSG_OPEN_LOCK_FAIL = 1038
        private const val MSG_AUTO_EXIT = 0
    }

    private lateinit var passwordPopup: LockPassword2Popup

    /**
     * 远程开门密码输入框
     */
    private fun showOpenLockPopup() {
        // Builds a new popup on each tap, replacing the field. The second argument is true when
        // authMode or remoteUnlockDisplay equals 1, and the third is 1 only when pwdLen is 8.
        passwordPopup =
            XPopup.Builder(this).autoOpenSoftInput(false)
                .asCustom(
                    LockPassword2Popup(
                        this,
                        mViewModel.mDeviceInfo.authMode == 1 || mViewModel.mDeviceInfo.remoteUnlockDisplay == 1,
                        if (mViewModel.mDeviceInfo.pwdLen == 8) 1 else 0
                    )
                ) as LockPassword2Popup
        // The timeout is scheduled before the request is sent. Repeated submits queue several
        // timeouts, and removeMessages clears all of them at once.
        passwordPopup.setClickListener { password, validate ->
            handler?.sendEmptyMessageDelayed(MSG_OPEN_LOCK_FAIL, 10000)
            mViewModel.remoteOpenLock(password, validate)
            showLoading("")
        }
        passwordPopup.show()
    }


    inner class ViewClick {
        fun openLockClick() {
            showOpenLockPopup()
        }

        fun showVideoSettingMenuLayout() {
            // Toggles the camera menu; the hide animation moves it down by its own height.
            if (mShowVideoMenu) {
                MAnimationUtils.getInstance()
                    .hidetranslationY(
                        mDatabind.cameraMenuCl,
                        mDatabind.cameraMenuCl.height
                    )
                mShowVideoMenu = false
            } else {
                MAnimationUtils.getInstance()
                    .showTranslationY(mDatabind.cameraMenuCl)
                mShowVideoMenu = true
            }
        }

        fun muteClick() {
            // Muting sets player gain to 0 on both channels and swaps the icon; the state lives on
            // the view model so it persists across player calls here.
            if (!mViewModel.isMute) {
                mViewModel.isMute = true

                mDatabind.volumeSwitchIv.setImageResource(R.mipmap.device_ls_mute_close)
                mViewModel.player?.setVolume(0F, 0F)
            } else {
                mViewModel.isMute = false

                mDatabind.volumeSwitchIv.setImageResource(R.mipmap.device_ls_mute)
                // Full gain, as the view model gives an unmuted stream.
                mViewModel.player?.setVolume(1f, 1f)
            }
        }

        fun answerCallClick() {
        }


        fun hangUpClick() {
            finish()
        }



        fun closeCameraPanel() {
            finish()
        }


    }

    private fun talkToTalk() {

        // Push-to-talk: talk starts only while the button is held and stops on release or cancel.
        // Returning true keeps the view receiving the rest of the gesture.
        mDatabind.speakLl.setOnTouchListener { v, event ->

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    SoulPermission.getInstance()
                        .requestPermission(
                            com.qw.soul.permission.bean.Permissions.build(android.Manifest.permission.RECORD_AUDIO),
                            null,
                            object :
                                OnPermissionResult {
                                override fun OnPermissionDenied() {
                                    Utils.showShort("获取权限失败!")
                                }

                                override fun OnPermissionGranted() {}
                            })

                    // The request above does not block, so on a first press the check may fail and
                    // talk will not start until a later press.
                    if (checkRecordAudioPermission()) {
                        mDatabind.talk2Iv.setImageResource(R.mipmap.device_ls_speak_press)
                        mDatabind.talk2Tv.text = "对讲中"

                        mViewModel.startTalkByHalfDuplex()

                    }

                    true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    mDatabind.talk2Iv.setImageResource(R.mipmap.device_ls_speak)
                    mDatabind.talk2Tv.text = "对讲"

                    // Runs on every release, even if talk never started because permission was
                    // missing.
                    mViewModel.stopTalkByHalfDuplex()

                    true
                }

                else -> {
                    // Other actions, such as moves, are not consumed.
                    false
                }

            }
        }
    }

    /**
     * Tracks whether cameraMenuCl is shown; it starts true because initDoorbell makes the menu
     * visible.
     */
    private var mShowVideoMenu = true

    /**
     * Shows or hides the three action controls together.
     */
    private fun isShowIcon(isShow: Boolean) {
        if (isShow) {
            mDatabind.speakLl.visibility = View.VISIBLE
            mDatabind.muteLl.visibility = View.VISIBLE
            mDatabind.openLockLl.visibility = View.VISIBLE
        } else {
            mDatabind.speakLl.visibility = View.GONE
            mDatabind.muteLl.visibility = View.GONE
            mDatabind.openLockLl.visibility = View.GONE
        }
    }

}
