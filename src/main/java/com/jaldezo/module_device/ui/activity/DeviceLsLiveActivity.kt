/*
 * Shows a lock's live camera view either as an incoming doorbell call (isPush and not isInfra) or
 * directly. On the call path the doorbell sound and answer animation run, and message 0 closes the
 * screen after 60 s unless answerCallClick cancels it and starts the view model's player.
 * Otherwise the player starts at once. Unlocking goes through a password popup whose submit arms a
 * 10 s timeout (message 1038) that the REMOTE_OPEN_LOCK reply or the view model's disPop cancels.
 * onDestroy stops timers, sound, player and client, then posts a close event when a device type
 * was loaded.
 */
package com.jaldezo.module_device.ui.activity

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils

import androidx.lifecycle.LifecycleOwner

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permissions
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.LockErrorConvertUtils
import com.jaldezo.model_base.util.OnPermissionResult
import com.jaldezo.model_base.util.requestPermission
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.LockStatusRespondBean
import com.jaldezo.module_device.bean.NbOPenBean
import com.jaldezo.module_device.databinding.ActivityDeviceLsLiveBinding
import com.jaldezo.module_device.model.DeviceLsLiveViewModel
import com.jaldezo.module_device.util.MAnimationUtils
import com.jaldezo.module_device.widget.LockPassword2Popup

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus

import sz.wl.module_mqtt.msg.PageLockManager
import sz.wl.module_mqtt.msg.lock.LockCallbacks
import sz.wl.module_mqtt.msg.lock.LockMqttApi

class DeviceLsLiveActivity : BaseActivity<DeviceLsLiveViewModel, ActivityDeviceLsLiveBinding>() {

    /**
     * Set from the "isPush" intent extra by the ARouter syringe before use; with isInfra false it
     * selects the call path.
     */
    @JvmField
    @Autowired
    var isPush = false

    /**
     * Stays "" if the extra is absent; keys the MQTT binding, the answer message and unlock
     * requests.
     */
    @JvmField
    @Autowired
    var devId = ""

    @JvmField
    @Autowired
    var isInfra = false

    private var passwordPopup: LockPassword2Popup? = null

    var isTalk = false

    // 静音标志
    var mIsMute = false

    // cameraMenuCl布局显示标志
    private var mShowVideoMenu = true

    /**
     * Created on the push-call path or at the first unlock request. Until then it stays null and
     * every handler?. call is skipped.
     */
    var handler: MyHandler? = null

    /**
     * Holds the activity weakly, so a pending delayed message does not keep a closed activity
     * alive; messages arriving after it is collected are dropped.
     */
    class MyHandler(activity: DeviceLsLiveActivity) : Handler() {
        private val mActivity: WeakReference<DeviceLsLiveActivity>

        override fun handleMessage(msg: Message) {
            val activity = mActivity.get()
            if (activity != null) {
                when (msg.what) {
                    // Message 0 is the unanswered-call timeout queued in initView.
                    0 -> activity.finish()
                    1038 -> {//开锁超时消息

                        // Acts only if the popup is still open, meaning no reply arrived within 10
                        // s; otherwise the timeout passes silently.
                        if (activity.passwordPopup != null && activity.passwordPopup!!.isShow) {
                            activity.passwordPopup!!.dismiss()
                            activity.dismissLoading()
                            Utils.showLong(activity.getString(R.string.operation_failed_retry))
                        }


                    }
                }
            }
        }

        init {
            mActivity = WeakReference(activity)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_device_ls_live
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Only this path shows the call controls and queues the 60 s auto-close; answerCallClick
        // removes it.
        if (isPush && !isInfra) {
            mDatabind.functionRl.visibility = View.VISIBLE
            handler = MyHandler(this)
            handler!!.sendEmptyMessageDelayed(0, 60000)
        }

        // 获取录音权限
        SoulPermission.getInstance().requestPermission(Permissions.build(Manifest.permission.RECORD_AUDIO),null
            ,object : OnPermissionResult{
                // Denial only shows a toast; the talk button checks again and re-requests on each
                // press.
                override fun OnPermissionDenied() {
                    Utils.showShort("获取麦克风权限失败!")
                }

                override fun OnPermissionGranted() {
                }
            })

        mDatabind.title.leftIv.setOnClickListener {
            finish()

        }

    }

    override fun createObserver() {
        mViewModel.deviceId = devId
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        // Registers the MQTT handlers for this devId, passing the activity lifecycle along with
        // them.
        PageLockManager.getInstance().bind(devId, lifecycle, LockCallbacks().apply {

            on(LockMqttApi.LOCK_ACTIVE_STATUS) {
                val lockEvent = GsonUtils.GsonToBean(it.originalMsg, LockStatusRespondBean::class.java) as LockStatusRespondBean
                // A non-zero time counts as online; time 0 shows the offline message.
                if (lockEvent.time != 0L) {
                    Utils.showLong(resources.getString(R.string.door_online))
                } else {
                    Utils.showLong(resources.getString(R.string.door_unline))
                }
            }

            on(LockMqttApi.REMOTE_OPEN_LOCK) {
                // Every reply, success or failure, removes all queued 1038 timeouts so a late
                // timeout cannot report a second failure.
                handler?.removeMessages(1038)
                val res = it.ack
                if (res == 1) {
                    Utils.showLong("开锁成功")
                    if (passwordPopup != null && passwordPopup!!.isShow()) {
                        passwordPopup!!.dismiss()
                    }
                }
                else {

                    Utils.showLong(
                            LockErrorConvertUtils.remoteOpenLockErrorStr(it.ack))

                    // For ack 35 the popup stays open with its entry cleared for another try;
                    // other failures keep the typed input.
                    if (it.ack == 35){
                        passwordPopup?.clear()
                    }
                }
                // Loading is dismissed for every reply, whatever the ack.
                dismissLoading()
            }
        })

        //如果是推送过来的则播放门铃提示音
        if (isPush && !isInfra) {

            mViewModel.playDoorBellMp3(this, R.raw.device_doorbell_call)

            loadScaleAnimForCall(this, R.anim.device_anim_doorbell_answer)

        } else {
            mDatabind.deviceDoorbellContent.visibility = View.GONE
            // The direct path starts the player now; the call path defers this to answerCallClick.
            mViewModel.init(this, mDatabind.lsPlay, mDatabind.lsLive, isPush)
            mViewModel.getDeviceInfo()
        }

        // 对讲按钮的长按监听
        mDatabind.talk2Iv.setOnTouchListener { v, event ->
            if (checkRecordAudioPermission()) {
                // Down starts speaking and up or cancel stops it; if mPlayer is null the press
                // only does nothing.
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        val player = mViewModel.mPlayer
                        player?.apply {
                            mDatabind.talk2Iv.setImageResource(R.mipmap.device_ls_speak_press)
                            mDatabind.talk2Tv.text = "对讲中"
                            this.startSpeak()
                        }

                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        val player = mViewModel.mPlayer
                        player?.apply {
                            mDatabind.talk2Iv.setImageResource(R.mipmap.device_ls_speak)
                            mDatabind.talk2Tv.text = "对讲"
                            this.stopSpeak()
                        }

                    }
                }
            }
            else{
                // Requests only on ACTION_DOWN so a single press asks once, not on every move
                // event.
                if(event.action == MotionEvent.ACTION_DOWN){
                    requestRecordAudioPermissions()
                }
            }
            // Always consumes the event so the button receives the whole press sequence.
            true
        }

        // disPop true performs the same cleanup as a successful unlock reply, without the toast;
        // loading is dismissed only if the popup was showing.
        mViewModel.disPop.observe(this as LifecycleOwner) {
            if (it) {
                handler?.removeMessages(1038)
                passwordPopup?.let { popup ->
                    if (popup.isShow()) {
                        popup.dismiss()
                        dismissLoading()
                    }
                }
            }
        }
    }

    fun loadScaleAnimForCall(context: Context, animId: Int) {
        val animation = AnimationUtils.loadAnimation(context, animId)
        mDatabind.answerView.startAnimation(animation)
    }

    private fun showVideoSettingMenuLayout() {

        val animationUtils = MAnimationUtils.getInstance()
        if (mShowVideoMenu) {
            // Slides cameraMenuCl down by its own height; mShowVideoMenu starts true, matching a
            // visible menu.
            animationUtils.hidetranslationY(
                mDatabind.cameraMenuCl, mDatabind.cameraMenuCl.height)
            mShowVideoMenu = false
        } else {
            animationUtils.showTranslationY(mDatabind.cameraMenuCl)
            mShowVideoMenu = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Removing both messages keeps finish or the unlock timeout from running against a
        // destroyed activity.
        handler?.removeMessages(1038)
        handler?.removeMessages(0)
        if (isPush && !isInfra) {
            mViewModel.stopDoorBellMp3()
        }

        // The view model's stream, queued messages, client and player are stopped in turn, and the
        // references nulled so later ?. calls skip them.
        mViewModel.requestAvStop()
        mViewModel.handler.removeCallbacksAndMessages(null) //清空ViewModel中的Handler消息

        mViewModel.mPlayer?.pause()
        mViewModel.client?.closeClient()
        mViewModel.client = null
        //关闭对讲，停止播放，释放播放器
        mViewModel.mPlayer?.apply {
            this.stopSpeak()
            this.stopPlay()
            this.release()
        }
        mViewModel.mPlayer = null
        mViewModel.renderer?.setAlwaysRefresh(false)
        KLog.v("lsplay", "停止播放")

        // devType is only set after device info loads, so an unanswered call may post no close
        // event.
        if (!TextUtils.isEmpty(mViewModel.devType)) {
            val eventBean = EventBean(EventBean.DEVICE_LS_CLOSE)
            eventBean.devType = mViewModel.devType
            eventBean.vendor = mViewModel.vendorName
            eventBean.deviceId = mViewModel.deviceId
            EventBus.getDefault().post(eventBean)
        }

    }

    override fun onResume() {
        super.onResume()
    }

    override fun transparentStatusBar(): Boolean {
        return true
    }

    inner class ViewClick {

        fun RlClick() {
            showVideoSettingMenuLayout()
        }

        /**
         * Does the same player start-up as the direct path, then cancels the auto-close, swaps the
         * call layout for the camera menu, stops the ring and sends cmd 4609 with ack 0 and seqId
         * 1; time is in seconds, e.g. 123456789 ms becomes 123456.
         */
        fun answerCallClick() {

            mViewModel.init(this@DeviceLsLiveActivity, mDatabind.lsPlay, mDatabind.lsLive, isPush)
            mViewModel.getDeviceInfo()

            handler?.removeMessages(0)
            mDatabind.deviceDoorbellContent.visibility = View.GONE
            mDatabind.cameraMenuCl.visibility = View.VISIBLE
            mViewModel.stopDoorBellMp3()
            val bean = NbOPenBean()
            bean.cmd = 4609
            bean.ack = 0
            bean.devId = devId
            bean.seqId = 1
            bean.time = System.currentTimeMillis() / 1000
            mViewModel.sendMessage(devId, bean)
        }

        fun hangUpClick() {
            finish()
        }

        fun closeClick() {
            finish()
        }

        /**
         * 静音
         */
        fun muteClick() {
            // mIsMute starts false, so the first click sets openSpund false, shows the mute_close
            // icon and sets mIsMute true; the next click reverses all three.
            if (mIsMute) {
                mDatabind.volumeSwitchIv.setImageResource(R.mipmap.device_ls_mute)
                mViewModel.client?.openSpund = true
                mDatabind.tvMute.setMute(true)
                mIsMute = false
            } else {
                mDatabind.volumeSwitchIv.setImageResource(R.mipmap.device_ls_mute_close)
                mViewModel.client?.openSpund = false
                mDatabind.tvMute.setMute(false)
                mIsMute = true
            }
        }

        fun openLockClick() {
            // A new popup is built on every click; the second argument is true when auth_mode is 1
            // and the third is 1 only when pwdLen is 8.
            passwordPopup = XPopup.Builder(this@DeviceLsLiveActivity).autoOpenSoftInput(false)
                    .asCustom(LockPassword2Popup(this@DeviceLsLiveActivity,
                            mViewModel.auth_mode == 1,
                            if (mViewModel.pwdLen == 8) 1 else 0) as BasePopupView) as LockPassword2Popup
            passwordPopup?.setClickListener { s, s1 ->

                if (handler == null) handler = MyHandler(this@DeviceLsLiveActivity)
                handler?.sendEmptyMessageDelayed(1038, 10000)
                // The two entered values are passed unchanged to the view model's unlock request.
                mViewModel.toLockOPen(devId, mViewModel.devType, mViewModel.vendorName, s, s1)

            }
            passwordPopup?.show()

        }
    }

}
