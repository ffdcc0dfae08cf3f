/*
 * Shows the incoming doorbell call screen: on start it binds the view model, asks it for device
 * info with false, hands it the lifecycle and starts its RabbitMQ link for devId. It then runs an
 * endless Lottie animation, rings a looping sound and arms a 60-second timer that closes the page.
 * The page also closes when the view model's booleanNeedFinish emits true or on hang-up, while
 * answering cancels the timer and asks for device info with true. Pausing stops the ring, and
 * destroying releases the player and the timer.
 */
package com.jaldezo.module_device.ui.activity

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.airbnb.lottie.LottieDrawable
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.util.KTFileLogger
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceDoorbellPushBinding
import com.jaldezo.module_device.model.DeviceDoorBellPushViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

public class DeviceDoorBellPushActivity : BaseActivity<DeviceDoorBellPushViewModel, ActivityDeviceDoorbellPushBinding>() {

    @JvmField
    var devId: String? = ""

    @JvmField
    var device_type: String? = ""

    @JvmField
    var capability: Long = 0

    /**
     * Pending 60-second auto-close timer, cleared on answer, hang-up and destroy.
     */
    private var subscribe: Disposable? = null

    private var mediaPlayer: MediaPlayer? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * True while the ring should repeat; the completion listener and its delayed restart both
     * check it, so clearing it stops the loop even mid-delay.
     */
    private var looping = false
    private var mMediaplayer: MediaPlayer? = null
    override fun layoutId(): Int {
        return R.layout.activity_device_doorbell_push
    }

    override fun initView(savedInstanceState: Bundle?) {
        KTFileLogger.log("【检查门铃接收准确度】 [门铃页面初始化]DeviceDoorBellPushActivity initView")
        mDatabind!!.setDoorBellPushViewModel(mViewModel)
        mDatabind!!.click = ViewClick()

        mViewModel!!.toDeviceInfo(devId, false, this)
        mViewModel!!.lifecycle = lifecycle
        mViewModel!!.initRabbitMq(devId!!)
        //动画
        mDatabind!!.deviceDoorBellAnimation.setAnimation("door_bell_push.json")
        mDatabind!!.deviceDoorBellAnimation.imageAssetsFolder = "images"
        mDatabind!!.deviceDoorBellAnimation.repeatCount = LottieDrawable.INFINITE
        mDatabind!!.deviceDoorBellAnimation.playAnimation()
        //播放声音
        playDoorBellMp3()
        //60s 关闭当前页面
        subscribe = Observable.timer(60, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe { finish() }
    }

    override fun createObserver() {
        mViewModel!!.booleanNeedFinish.observe(this) { aBoolean ->
            if (aBoolean) finish()
        }
    }

    private fun playDoorBellMp3() {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, R.raw.device_doorbell_call)
        }
        // Keeps a second call from registering another listener and restarting a ring that is
        // already playing.
        if (looping) return

        looping = true

        mediaPlayer?.setOnCompletionListener { mp ->
            if (!looping) return@setOnCompletionListener
            // Restarts after a 500 ms gap; looping is checked again because stopDoorBell may run
            // during the wait.
            handler.postDelayed({
                if (looping) {
                    mp.seekTo(0)
                    mp.start()
                }
            }, 500)
        }
        mediaPlayer?.start()
    }

    private fun stopDoorBell() {
        looping = false
        handler.removeCallbacksAndMessages(null)
        mediaPlayer?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops first so no queued restart can touch the player after it is released.
        stopDoorBell()
        mediaPlayer?.release()
        mediaPlayer = null
        KTFileLogger.log("【检查门铃接收准确度】 [门铃页面关闭]onDestroy")
        finishCallDisposableDispose()
    }

    private fun finishCallDisposableDispose() {
        if (subscribe != null) {
            subscribe?.dispose()
            subscribe = null
        }
    }

    override fun onPause() {
        super.onPause()
        stopDoorBell()
    }

    public override fun transparentStatusBar(): Boolean {
        return true
    }

    inner class ViewClick {
        fun answerCallClick() {
            // Cancels the auto-close so the page is not torn down while the call is being
            // answered.
            finishCallDisposableDispose()
            mViewModel!!.toDeviceInfo(devId, true, this@DeviceDoorBellPushActivity)
        }

        //*** 挂断~
        fun hangUpClickCommand() {
            finishCallDisposableDispose()
            finish()
        }
    }
}
