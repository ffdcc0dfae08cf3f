/*
 * Shows and controls a Tuya curtain that has a position in percent and an angle from 0 to 180,
 * through TyDeviceDreamCurtainViewModel. createObserver binds the layout, gives the view model the
 * device id, the device type and a general control from TuyaDeviceManager, and observes its
 * LiveData. deviceProgress and lightProgress move the sliders and the animation frame. clickType
 * and clickTypeDebug play the open, close and pause animations. Slider releases and button clicks
 * send commands back through controlTyDevice. The view model's progress and oldPosition keep the
 * last animation fraction and direction between calls, so every animation method reads them and
 * then updates them.
 */
package com.jaldezo.module_device.ui.activity.tuya.curtain

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.ui.RectSeekBar
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaDreamCurtainBinding
import com.jaldezo.module_device.model.tuya.curtain.TyDeviceDreamCurtainViewModel
import com.jaldezo.module_device.ui.activity.DeviceMain1Activity
import com.jaldezo.module_device.util.TyCommonUtils
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.device.TuyaDeviceManager

import java.lang.ref.WeakReference

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

/**
 * 涂鸦-云梦帆布窗帘
 */
class TuyaDeviceDreamCurtainActivity :
    BaseActivity<TyDeviceDreamCurtainViewModel, ActivityDeviceTuyaDreamCurtainBinding>() {

    /**
     * Injected from the "device" extra. It is replaced whenever Constant.deviceRoughBean emits a
     * bean with the same deviceId. While it is null, the device is treated as online.
     */
    @JvmField
    var deviceBean: DeviceRoughBean? = null
    /**
     * Position codes compared with clickType and with the view model's oldPosition. NONE means
     * there has been no earlier move.
     */
    private val NONE: Int = -1
    private var CLOSE = 0
    private val OPEN = 1
    private val PAUSE = 2

    /**
     * Injected from the "DeviceId" extra. It stays empty when the Intent has no extras.
     */
    @JvmField
    var mDeviceId: String = ""

    /**
     * Injected from the "DeviceType" extra. Layout choices, the MQ listener and the animation mode
     * are all decided by comparing this value with the two "_zb" type strings.
     */
    @JvmField
    var mDeviceType: String = ""
    var alert: AlertPopup.AlertBuilder? = null
    /**
     * This is only read in onDestroy, where any pending message 0 is removed.
     */
    var handler: MyHandler? = null
    var isAddDevStateListener = false
    var detailType: String? = null
    /**
     * Holds the most recent 10 ms deferred setDeviceProgress launch. Each new launch overwrites
     * it, and it runs in lifecycleScope, so it ends with the activity.
     */
    private var job: Job? = null
    override fun layoutId(): Int {
        return R.layout.activity_device_tuya_dream_curtain
    }

    /**
     * Runs from createObserver after the binding is set. The id, the type and the lifecycle go to
     * the view model before the control object is created and before getTyDeviceInfo is called.
     */
    fun initData() {
        mViewModel.deviceId = mDeviceId
        mViewModel.deviceType = mDeviceType
        mViewModel.lifecycle = lifecycle
        if (deviceBean != null) {
            mViewModel.deviceRoughBean.value = deviceBean
        }
        //初始化MQ状态监听
        if (mDeviceType == "TYLeWuDreamCurtain_zb" || mDeviceType == "TYFlatCurtain_zb") {
            // The MQ listener is only started for these two types, but removedMqListener in
            // onDestroy is called for every type.
            mViewModel.initMQ()
        }
        //设备初始化 mViewModel.mBaseControl
        mViewModel.mBaseControl = TuyaDeviceManager.getInstance()
            .getGeneralControl(mDeviceId, mDeviceType)
        mViewModel.getTyDeviceInfo()
    }

    // The toolbar's timer icon opens the device's timer list.
    private val timerClick = object : MyToolbar.OnRightIvClick {
        override fun rightIvClick(view: View) {
            ARouter.getInstance().build("/device/device_time_list")
                .withSerializable("deviceId", mDeviceId)
                .withSerializable("deviceRoughBean", deviceBean)
                .withString("deviceType", deviceBean?.devType)
                .navigation()
        }
    }

    /**
     * The first toolbar icon opens the Tuya settings screen with request code 10. Result codes 302
     * and 13 for that request are handled in onActivityResult.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbar.setRightIvClick(object : MyToolbar.OnRightIvClick {
            override fun rightIvClick(view: View) {
                ARouter.getInstance().build("/device/DEVICE_SETTING_TUYA")
                    .withSerializable("tyDeviceInfoBean", mViewModel.tyDeviceInfoData.value)
                    .withSerializable("deviceRoughBean", mViewModel.deviceRoughBean.value)
                    .withString("isForward", mViewModel.isForward.value.toString())
                    .navigation(this@TuyaDeviceDreamCurtainActivity, 10)
            }
        })
        // 设置顶间间距
        mDatabind.toolbar.setTopPadding(BarUtils.getStatusBarHeight())

        // The timer icon set here is replaced again by initOfflineCover for the two "_zb" types.
        mDatabind.toolbar.setRightIv2Click(
            timerClick, getDrawable(R.drawable.iv_timer)
        )
        mDatabind.toolbar.setTitleMaxWidth(180f)
        // Only "TYFlatCurtain_zb" hides otherLayout. Every other type shows it.
        if (mDeviceType == "TYFlatCurtain_zb") {
            mDatabind.otherLayout.visibility = View.GONE
        } else {
            mDatabind.otherLayout.visibility = View.VISIBLE
        }
    }

    /**
     * The order matters: vm and click must be bound before any view logic runs, and
     * initOfflineCover runs before initData, so the controls start out enabled or disabled from
     * the injected bean.
     */
    override fun createObserver() {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        initOfflineCover()
        initData()
        // Beans for other devices are ignored. A match refreshes the offline cover and the
        // controls right away.
        Constant.deviceRoughBean.observe(this) {
            if (it.deviceId == this.deviceBean?.deviceId) {
                deviceBean = it
                initOfflineCover()
            }
        }
        // While dragging, the angle slider only updates the degree label. Releasing it sends
        // "control_angle" with clickType -1 and the last flag set to true.
        mDatabind.dreamCurtainLightProgressSeekbar.setProgressChangeListener(object :
            RectSeekBar.OnProgressChangeListener {
            override fun onProgressChanged(progress: Int, fromUser: Boolean) {
                mDatabind.dreamCurtainLightProgressPercent.text = "${progress}°"
            }

            override fun onStopTrackingTouch(progress: Int) {
                mViewModel.controlTyDevice(-1, "control_angle", progress.toString(), true)
            }
        })
        // The position slider works the same way: "%" label text while dragging, then
        // "percent_control" with the last flag false when released.
        mDatabind.dreamCurtainDeviceProgressSeekbar.setProgressChangeListener(object :
            RectSeekBar.OnProgressChangeListener {
            override fun onProgressChanged(progress: Int, fromUser: Boolean) {
                mDatabind.dreamCurtainDeviceProgressPercent.text = "${progress}%"
            }

            override fun onStopTrackingTouch(progress: Int) {
                mViewModel.controlTyDevice(-1, "percent_control", progress.toString(), false)
            }
        })
        mViewModel.deviceProgress.observe(this) {
            //设备进度条更新
            if (mViewModel.clickType.value == null) {
                this.job = lifecycleScope.launch {
                    delay(10)
                    setDeviceProgress(it)
                }
            } else {
                setDeviceProgress(it)
            }
        }
        mViewModel.lightProgress.observe(this) {
            setLightProgress(it)
        }
        mViewModel.clickType.observe(this, {
            KLog.e("clickType.observe:" + it)
            // Null and -1 are ignored here. -1 is the value setDeviceProgress posts after an
            // automatic update.
            if (it != null && it != -1) {
                //按键 更新动画view
                mDatabind.animationView.visibility = View.VISIBLE
                mDatabind.animationDebugView.visibility = View.INVISIBLE
                // For "TYLeWuDreamCurtain_zb", open and close presses stop at this point. That
                // type animates later in setDeviceProgress, from the position the device reports.
                if (deviceBean?.devType == "TYLeWuDreamCurtain_zb" && (it == 1 || it == 0)) {
                    return@observe
                }
                // Open sets the position slider to 100 and close sets it to 0, at once, before the
                // device reports back.
                if (it == OPEN || it == 1) {
                    setAnimationView(1)//打开
                    mDatabind.dreamCurtainDeviceProgressSeekbar.setProgress(100)
                } else if (it == CLOSE || it == 0) {
                    setAnimationView(0)//关闭
                    mDatabind.dreamCurtainDeviceProgressSeekbar.setProgress(0)
                } else if (it == PAUSE || it == 2) {
                    setAnimationView(2)//停止
                }
            }
        })
        // Any non-null debug value shows the second animation view and hides the main one.
        mViewModel.clickTypeDebug.observe(this, {
            it?.let {
                //调试 更新动画view
                mDatabind.animationView.visibility = View.INVISIBLE
                mDatabind.animationDebugView.visibility = View.VISIBLE
                if (it == OPEN) {
                    setAnimationDebugView(1)//打开
                } else if (it == CLOSE || it == 0) {
                    setAnimationDebugView(0)//关闭
                } else if (it == PAUSE || it == 2) {
                    setAnimationDebugView(2)//停止
                }
            }
        })
        // Switches between the two animation views without starting any animation.
        mViewModel.visible.observe(this, {
            if (it) {
                mDatabind.animationView.visibility = View.VISIBLE
                mDatabind.animationDebugView.visibility = View.INVISIBLE
            } else {
                mDatabind.animationView.visibility = View.INVISIBLE
                mDatabind.animationDebugView.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Maps a 0–100 percentage to an animation fraction, for example 40 becomes 0.4. The range is
     * widened to 0..1, also after a play has ended, and a running animation is paused, so the new
     * value is not confined to the old play window.
     */
    fun setDeviceProgress(integer: Int) {
        //设备进度条更新
        val progressFloat = (integer / 100.0).toFloat()
        mDatabind.animationView.setMaxProgress(1f)
        mDatabind.animationView.setMinProgress(0f)
        if (mDatabind.animationView.isAnimating()) {
            mDatabind.animationView.pauseAnimation()
        }
        // "TYLeWuDreamCurtain_zb" jumps to the reported frame only before the first press. After a
        // press it animates from the current frame toward the reported one. Every other type
        // always jumps.
        if (deviceBean?.devType == "TYLeWuDreamCurtain_zb") {
            if (mViewModel.clickType.value == null) {
                // 非人为点击窗帘动画
                // 设备进度变化 更新动画view
                mDatabind.animationView.setProgress(progressFloat)// 赋值设备进度
                mViewModel.progress = progressFloat//记录设备进度
                // Posting -1 makes clickType non-null, so later reports animate instead of
                // jumping, and the clickType observer ignores the -1.
                mViewModel.clickType.postValue(-1)//防止反复赋值动画view
            } else {
                // 用户点击窗帘动画
                val oldProgress = mDatabind.animationView.progress//老设备进度值
                mViewModel.progress = progressFloat//记录设备进度
                // Example: the frame is at 0.8 and the device reports 30, so the range becomes
                // 0.3..0.8 and the animation plays backward at -0.3. A report of 90 plays 0.8..0.9
                // forward at 0.3. An equal value plays nothing.
                if (oldProgress > progressFloat) {
                    mDatabind.animationView.cancelAnimation()
                    mDatabind.animationView.setMinProgress(progressFloat)
                    mDatabind.animationView.setMaxProgress(oldProgress)
                    mDatabind.animationView.setSpeed(-0.3f)
                    mDatabind.animationView.playAnimation()
                } else if (oldProgress < progressFloat) {
                    mDatabind.animationView.cancelAnimation()
                    mDatabind.animationView.setMaxProgress(progressFloat)
                    mDatabind.animationView.setMinProgress(oldProgress)
                    mDatabind.animationView.setSpeed(0.3f)
                    mDatabind.animationView.playAnimation()
                }
            }
        } else {
            // 设备进度变化 更新动画view
            mDatabind.animationView.setProgress(progressFloat)// 赋值设备进度
            mViewModel.progress = progressFloat//记录设备进度
        }
        mDatabind.dreamCurtainDeviceProgressSeekbar.setProgress(integer)// 赋值滑块进度
    }

    /**
     * Stores the angle divided by 180, converted to Int, in progressDebug, then moves the angle
     * slider to the raw angle.
     */
    fun setLightProgress(integer: Int) {
        //设备进度条更新
        // 设备进度变化 更新动画Debugview
        mViewModel.progressDebug = (integer / 180.0).toFloat().toInt()//记录设备进度

        mDatabind.dreamCurtainLightProgressSeekbar.setProgress(integer)// 赋值滑块进度
    }

    /**
     * The branch is chosen by the previous move in oldPosition. Every open or close sets
     * oldPosition and sets progress to the end value (1 or 0) even though the animation is still
     * running. A pause reads the real frame back.
     */
    fun setAnimationView(integer: Int) {
        if (integer == OPEN) {
            // After a pause, open resumes if the paused animation was already running forward.
            // Otherwise it restarts forward from the stored frame up to 1.
            if (mViewModel.oldPosition == PAUSE) {
                if (mDatabind.animationView.speed > 0f) {
                    mDatabind.animationView.resumeAnimation()
                } else {
                    mDatabind.animationView.speed = 0.3f
                    mDatabind.animationView.setMinProgress(mViewModel.progress)
                    mDatabind.animationView.setMaxProgress(1f)
                    mDatabind.animationView.playAnimation()
                }
            }
            // Example: the animation is closing at frame 0.4 when open is pressed. min becomes
            // 0.4, max becomes 1 and the speed becomes 0.7. If nothing is playing, min comes from
            // the stored progress instead.
            if (mViewModel.oldPosition == CLOSE || mViewModel.oldPosition == OPEN) {
                mDatabind.animationView.setMaxProgress(1f)
                if (mDatabind.animationView.isAnimating()) {
                    mDatabind.animationView.setMinProgress(mDatabind.animationView.progress)
                } else {
                    mDatabind.animationView.setMinProgress(mViewModel.progress)
                }
                mDatabind.animationView.speed = 0.7f
                mDatabind.animationView.playAnimation()
            }
            if (mViewModel.oldPosition == NONE) {
                mDatabind.animationView.speed = 0.7f
                mDatabind.animationView.setMinProgress(mViewModel.progress)
                mDatabind.animationView.setMaxProgress(1f)
                mDatabind.animationView.playAnimation()
            }
            mViewModel.oldPosition = integer
            mViewModel.progress = 1f
        } else if (integer == CLOSE) {
            // Mirrors the open case. A pause that was running forward is replayed backward from
            // the stored frame to 0, and a pause that was running backward is resumed.
            if (mViewModel.oldPosition == PAUSE) {
                if (mDatabind.animationView.speed > 0f) {
                    mDatabind.animationView.speed = -0.7f
                    mDatabind.animationView.setMaxProgress(mViewModel.progress)
                    mDatabind.animationView.setMinProgress(0f)
                    mDatabind.animationView.playAnimation()
                } else {
                    mDatabind.animationView.resumeAnimation()
                }
            }
            // Example: the animation is opening at frame 0.6 when close is pressed, so it plays
            // 0.6 down to 0 at speed -0.7.
            if (mViewModel.oldPosition == OPEN) {
                mDatabind.animationView.setMinProgress(0f)
                if (mDatabind.animationView.isAnimating()) {
                    mDatabind.animationView.setMaxProgress(mDatabind.animationView.progress)
                } else {
                    mDatabind.animationView.setMaxProgress(mViewModel.progress)
                }
                mDatabind.animationView.speed = -0.7f
                mDatabind.animationView.playAnimation()
            }
            if (mViewModel.oldPosition == NONE) {
                mDatabind.animationView.speed = -0.7f
                mDatabind.animationView.setMaxProgress(mViewModel.progress)
                mDatabind.animationView.setMinProgress(0f)
                mDatabind.animationView.playAnimation()
            }
            // A repeated close replays 0..progress with whatever speed is already set.
            if (mViewModel.oldPosition == CLOSE) {
                mDatabind.animationView.setMaxProgress(mViewModel.progress)
                mDatabind.animationView.setMinProgress(0f)
                mDatabind.animationView.playAnimation()
            }

            mViewModel.oldPosition = integer
            mViewModel.progress = 0f
        } else if (integer == PAUSE) {
            // The range is widened to 0..1 before the frame is read, so progress is not clamped to
            // the old window. If nothing is animating, a pause changes nothing, including
            // oldPosition.
            if (mDatabind.animationView.isAnimating) {
                mDatabind.animationView.setMaxProgress(1f)
                mDatabind.animationView.setMinProgress(0f)
                mViewModel.progress = mDatabind.animationView.progress
                mDatabind.animationView.pauseAnimation()
                mViewModel.oldPosition = integer
            }
        }
    }

    /**
     * CLOSE plays the debug animation forward over 0..1 at speed 1 and puts the angle slider at
     * 180. PAUSE plays it backward at -1 and puts the slider at 0. OPEN only pauses a running
     * animation and keeps its frame, converted to Int.
     */
    fun setAnimationDebugView(integer: Int) {
        when (integer) {
            CLOSE -> {
                if (mDatabind.animationDebugView.isAnimating()) {
                    mDatabind.animationDebugView.pauseAnimation()
                }
                mDatabind.animationDebugView.speed = 1f
                mDatabind.animationDebugView.setMinProgress(0f)
                mDatabind.animationDebugView.setMaxProgress(1f)
                mDatabind.animationDebugView.playAnimation()
                mViewModel.oldPositionDebug = integer
                mDatabind.dreamCurtainLightProgressSeekbar.setProgress(180)
            }
            OPEN -> {
                if (mDatabind.animationDebugView.isAnimating()) {
                    mDatabind.animationDebugView.setMaxProgress(1f)
                    mDatabind.animationDebugView.setMinProgress(0f)
                    mViewModel.progressDebug = mDatabind.animationDebugView.progress.toInt()
                    mDatabind.animationDebugView.pauseAnimation()
                    mViewModel.oldPositionDebug = integer
                }
            }
            PAUSE -> {
                if (mDatabind.animationDebugView.isAnimating()) {
                    mDatabind.animationDebugView.pauseAnimation()
                }
                mDatabind.animationDebugView.speed = -1f
                mDatabind.animationDebugView.setMaxProgress(1f)
                mDatabind.animationDebugView.setMinProgress(0f)
                mDatabind.animationDebugView.playAnimation()
                mViewModel.oldPositionDebug = integer
                mDatabind.dreamCurtainLightProgressSeekbar.setProgress(0)
            }
        }
    }

    /**
     * clickType indexes values / dimmingValues, so it must lie within those arrays. The last argument is
     * true only for angle/dimming commands.
     */
    inner class ViewClick {
        /**
         * The same index is passed as controlTyDevice's first argument, next to the command value
         * it selects.
         */
        fun click(clickType: Int) {
            mViewModel.controlTyDevice(clickType, "control", mViewModel.values[clickType], false)
        }
        fun click1(clickType: Int) {
            mViewModel.controlTyDevice(clickType, "dimming", mViewModel.dimmingValues[clickType], true)
        }
    }


    /**
     * A null bean counts as online. Example: online == 0 shows the cover and disables all eight
     * controls. For the two "_zb" types, the timer icon also gets a listener that does nothing,
     * and the real one comes back when the device is online again.
     */
    private fun initOfflineCover() {
        val online = !(deviceBean != null && deviceBean!!.online == 0)
        mDatabind.includeOfflineCover.visibility = if (online) View.GONE else View.VISIBLE
        mDatabind.open.isEnabled = online
        mDatabind.stop.isEnabled = online
        mDatabind.close.isEnabled = online
        mDatabind.dreamCurtainDeviceProgressSeekbar.isEnabled = online
        mDatabind.left.isEnabled = online
        mDatabind.lightStop.isEnabled = online
        mDatabind.right.isEnabled = online
        mDatabind.dreamCurtainLightProgressSeekbar.isEnabled = online
        if (mDeviceType == "TYLeWuDreamCurtain_zb" || mDeviceType == "TYFlatCurtain_zb") {
            mDatabind.toolbar.setRightIv2Click(
                if (online) timerClick else object : MyToolbar.OnRightIvClick {
                    override fun rightIvClick(view: View) {
                    }
                }, getDrawable(R.drawable.iv_timer)
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result 2001 from request 2000 broadcasts EventBean(REFRESH_DEVICE) and closes this screen.
        if (requestCode == 2000 && resultCode == 2001) {
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
            finish()
        } else if (requestCode == 10 && resultCode == 302) {
            // Result 302 carries an updated TyDeviceInfoBean. A missing extra leaves the current
            // data unchanged.
            val tyDeviceInfoBean: TyDeviceInfoBean? = data?.getSerializableExtra("tyDeviceInfoBean") as TyDeviceInfoBean?
            tyDeviceInfoBean?.let {
                mViewModel.tyDeviceInfoData.value = tyDeviceInfoBean
            }
        } else if (requestCode == 10 && resultCode == 13) {
            // Result 13 passes the Intent and the bean to TyCommonUtils. Only the name callback is
            // used, to retitle the toolbar.
            TyCommonUtils.updateFromTuyaSettingChange(data, deviceBean, { newName ->
                mDatabind.toolbar.setTitle(newName)
            }, {})
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Removes pending handler message 0 and the MQ listener when the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (handler != null){
            handler?.removeMessages(0)
        }
        mViewModel.removedMqListener()
    }

    override fun transparentStatusBar(): Boolean {
        return true
    }

    /**
     * Holds the activity weakly, so a queued message does not keep it in memory. Any message
     * finishes the activity if it still exists.
     */
    class MyHandler(activity: DeviceMain1Activity) : Handler() {
        private val mActivity: WeakReference<DeviceMain1Activity>
        override fun handleMessage(msg: Message) {
            if (mActivity.get() == null) {
                return
            }
            val activity = mActivity.get()
            activity?.finish()
        }

        init {
            mActivity = WeakReference(activity)
        }
    }
}
