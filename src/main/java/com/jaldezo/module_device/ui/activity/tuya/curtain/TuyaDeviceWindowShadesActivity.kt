/*
 * Shows one Tuya curtain, controls it through the view model, and mirrors its position in an
 * animation, a seek bar and a percent label. ARouter injects the ids and the device bean.
 * createObserver then binds the layout, applies the offline cover, runs initData and installs the
 * listeners. Commands go out through controlTyDevice, from the buttons via ViewClick and from the
 * seek bar. State comes back through the deviceProgress and clickType LiveData into
 * setDeviceProgress and setAnimationView. Those two share the view model's progress fraction and
 * oldPosition, which decide where the animation starts and which way it runs.
 */
package com.jaldezo.module_device.ui.activity.tuya.curtain

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.ui.RectSeekBar
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaWindowShadesBinding
import com.jaldezo.module_device.model.tuya.curtain.TyDeviceWindowShadesViewModel
import com.jaldezo.module_device.ui.activity.DeviceMain1Activity
import com.jaldezo.module_device.util.TyCommonUtils
import com.ralvenia.tuya.api.device.TuyaDeviceManager
import java.io.Serializable
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class TuyaDeviceWindowShadesActivity :
    BaseActivity<TyDeviceWindowShadesViewModel, ActivityDeviceTuyaWindowShadesBinding>() {

    /**
     * Filled by the generated injector from the "DeviceId" extra, and stays empty when that extra
     * is missing.
     */
    @JvmField
    var mDeviceId = ""

    @JvmField
    var mDeviceType = ""

    /**
     * Null when no "device" extra was passed; then the offline cover stays hidden and the view
     * model's bean is not set.
     */
    @JvmField
    var deviceBean: DeviceRoughBean? = null

    override fun layoutId() = R.layout.activity_device_tuya_window_shades

    private val NONE = -1
    private val OPEN = 1
    private val CLOSE = 0
    private val PAUSE = 2

    /**
     * Holds the latest delayed progress update; it runs in lifecycleScope, so it ends with the
     * activity's lifecycle.
     */
    private var job: Job? = null
    var detailType: String? = null
    var alert: AlertPopup.AlertBuilder? = null
    var handler: MyHandler? = null
    var isAddDevStateListener = false

    /**
     * Copies the injected ids and bean into the view model, starts its MQ listening, takes the
     * general control for this id and type from TuyaDeviceManager, and then requests the device
     * details.
     */
    fun initData() {
        mViewModel.lifecycle = lifecycle
        mViewModel.deviceId = mDeviceId
        mViewModel.deviceType = mDeviceType
        deviceBean?.let {
            mViewModel.deviceRoughBean.value = it
        }
        mViewModel.initMQ()
        mViewModel.mBaseControl =
            TuyaDeviceManager.getInstance().getGeneralControl(mDeviceId, mDeviceType)
        //设备详情
        mViewModel.getTyDeviceInfo()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbar.setRightIvClick(object : MyToolbar.OnRightIvClick {
            override fun rightIvClick(view: View) {
                // Opens the Tuya settings screen with both current beans, null if not loaded;
                // request code 10 matches the onActivityResult branch that handles result 13.
                val instance = ARouter.getInstance()
                instance.build(
                    "/device/DEVICE_SETTING_TUYA"
                ).withSerializable(
                    "tyDeviceInfoBean",
                    mViewModel.tyDeviceInfoData.value as Serializable?
                ).withSerializable(
                    "deviceRoughBean",
                    mViewModel.deviceRoughBean.value as Serializable?
                ).navigation(this@TuyaDeviceWindowShadesActivity, 10)
            }
        })
        // Pads the toolbar by the status bar height so that it sits below the bar.
        mDatabind.toolbar.setTopPadding(BarUtils.getStatusBarHeight())
    }

    override fun createObserver() {
        // The vm and click bindings give the layout's expressions and click handlers the view
        // model and a ViewClick.
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        initOfflineCover()
        initData()
        mDatabind.curtainDeviceProgressSeekbar.setProgressChangeListener(object :
            RectSeekBar.OnProgressChangeListener {
            override fun onProgressChanged(progress: Int, fromUser: Boolean) {
                mDatabind.curtainDeviceProgressPercent.text = "$progress%"
            }

            // The bar and the sent value run opposite ways: releasing the bar at 30 sends "70" as
            // percent_control, with click type -1.
            override fun onStopTrackingTouch(progress: Int) {
                mViewModel.controlTyDevice(
                    -1,
                    "percent_control",
                    (100 - progress).toString()
                )
            }
        })
        // While clickType is -1, the type the seek-bar command passes, each update waits 10 ms in
        // a coroutine before it is applied; a null or any other click type applies it at once.
        mViewModel.deviceProgress.observe(this) { integer ->
            if (mViewModel.clickType.value == null || mViewModel.clickType.value != -1) {
                setDeviceProgress(integer)
            } else {
                job = lifecycleScope.launch {
                    delay(10L)
                    setDeviceProgress(integer)
                }
            }
        }
        // Only OPEN and CLOSE start an animation here; PAUSE and all other codes are ignored by
        // this observer.
        mViewModel.clickType.observe(this) { integer ->
            if (integer == null) return@observe
            if (integer == OPEN) {
                setAnimationView(OPEN)
            } else if (integer == CLOSE)
                setAnimationView(CLOSE)
        }
        // Each touch listener swaps in the pressed icon and color on down and restores them on up;
        // returning false leaves the touch unconsumed, so the bound click still fires.
        mDatabind.open.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mDatabind.open.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(this, R.drawable.curtain_open_selected),
                        null,
                        null
                    )
                    mDatabind.open.setTextColor(resources.getColor(R.color.green_23b7d2))
                }
                MotionEvent.ACTION_UP -> {
                    mDatabind.open.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(this, R.drawable.curtain_open),
                        null,
                        null
                    )
                    mDatabind.open.setTextColor(resources.getColor(R.color.device_color_86909C))
                }
            }
            false
        }

        mDatabind.close.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mDatabind.close.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(this, R.drawable.curtain_close_selected),
                        null,
                        null
                    )
                    mDatabind.close.setTextColor(resources.getColor(R.color.green_23b7d2))
                }
                MotionEvent.ACTION_UP -> {
                    mDatabind.close.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(this, R.drawable.curtain_close),
                        null,
                        null
                    )
                    mDatabind.close.setTextColor(resources.getColor(R.color.device_color_86909C))
                }
            }
            false
        }

        mDatabind.stop.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mDatabind.stop.setImageResource(R.drawable.curtain_stop_selected)
                }
                MotionEvent.ACTION_UP -> {
                    mDatabind.stop.setImageResource(R.drawable.curtain_stop)
                }
            }
            false
        }

    }

    /**
     * Applies a device position in percent: values up to 5 snap to 0 and values from 95 snap to
     * 100, so 97 becomes 100 and a fraction of 1.0, and 40 gives 0.4.
     */
    fun setDeviceProgress(newProgress: Int) {
        var newProgress = newProgress
        if (newProgress <= 5) {
            newProgress = 0
        }
        if (newProgress >= 95) {
            newProgress = 100
        }
        val progress = (newProgress / 100.0f).toDouble()
        // When clickType holds 3, the animation plays from its current frame to the new fraction,
        // bounded by min and max. It runs backwards at -0.2 to go down and forwards at 0.2 to go
        // up, so a frame of 0.8 with a target of 0.4 plays from 0.8 down to 0.4.
        if (mViewModel.clickType.value != null && mViewModel.clickType.value == 3) {
            if (mDatabind.animationView.isAnimating) {
                mDatabind.animationView.pauseAnimation()
            }
            val animatorProgress = mDatabind.animationView.progress
            if (animatorProgress > progress.toFloat()) {
                mDatabind.animationView.setMaxProgress(animatorProgress)
                mDatabind.animationView.setMinProgress(progress.toFloat())
                mDatabind.animationView.speed = -0.2f
                mDatabind.animationView.playAnimation()
            } else if (animatorProgress < progress.toFloat()) {
                mDatabind.animationView.setMaxProgress(progress.toFloat())
                mDatabind.animationView.setMinProgress(animatorProgress)
                mDatabind.animationView.speed = 0.2f
                mDatabind.animationView.playAnimation()
            } else {
                mDatabind.animationView.progress = progress.toFloat()
            }
        } else {
            // Widens the range, also after an earlier play has ended, so that setting progress below
            // is not clipped by an earlier min/max; a play still running is paused.
            mDatabind.animationView.setMaxProgress(1f)
            mDatabind.animationView.setMinProgress(0f)
            if (mDatabind.animationView.isAnimating) {
                mDatabind.animationView.pauseAnimation()
            }
            mDatabind.animationView.progress = progress.toFloat()
        }
        // setAnimationView starts its next OPEN or CLOSE play from this stored fraction.
        mViewModel.progress = progress.toFloat()
        mDatabind.curtainDeviceProgressSeekbar.progress = newProgress
        mDatabind.curtainDeviceProgressPercent.text = "$newProgress%"
    }

    /**
     * Plays the animation for a command, choosing bounds and direction from oldPosition. OPEN runs
     * forwards at 0.2 up to 1, and CLOSE runs backwards at -0.2 down to 0.
     */
    fun setAnimationView(integer: Int) {
        if (integer == OPEN) {
            // After PAUSE, a forward play resumes where it stopped, while a paused backward play
            // restarts forwards from the stored fraction.
            if (mViewModel.oldPosition == PAUSE) {
                if (mDatabind.animationView.speed > 0f) {
                    mDatabind.animationView.resumeAnimation()
                } else {
                    mDatabind.animationView.speed = 0.2f
                    mDatabind.animationView.setMinProgress(mViewModel.progress)
                    mDatabind.animationView.setMaxProgress(1f)
                    mDatabind.animationView.playAnimation()
                }
            }
            if (mViewModel.oldPosition == CLOSE || mViewModel.oldPosition == OPEN) {
                mDatabind.animationView.setMaxProgress(1f)
                // While a play is still running, the stored fraction already holds the previous
                // command's end (0 after CLOSE), so the current frame is used as the start
                // instead.
                if (mDatabind.animationView.isAnimating) {
                    mDatabind.animationView.setMinProgress(mDatabind.animationView.progress)
                } else {
                    mDatabind.animationView.setMinProgress(mViewModel.progress)
                }
                mDatabind.animationView.speed = 0.2f
                mDatabind.animationView.playAnimation()
            }
            if (mViewModel.oldPosition == NONE) {
                mDatabind.animationView.speed = 0.2f
                mDatabind.animationView.setMinProgress(mViewModel.progress)
                mDatabind.animationView.setMaxProgress(1f)
                mDatabind.animationView.playAnimation()
            }
            // The seek bar and the fraction jump to the open end at once, before the animation
            // reaches it.
            mViewModel.oldPosition = integer
            mDatabind.curtainDeviceProgressSeekbar.progress = 100
            mViewModel.progress = 1.0f
        } else if (integer == CLOSE) {
            // After PAUSE, a paused backward play resumes, while a forward one restarts backwards
            // from the stored fraction down to 0.
            if (mViewModel.oldPosition == PAUSE) {
                if (mDatabind.animationView.speed > 0f) {
                    mDatabind.animationView.speed = -0.2f
                    mDatabind.animationView.setMaxProgress(mViewModel.progress)
                    mDatabind.animationView.setMinProgress(0f)
                    mDatabind.animationView.playAnimation()
                } else {
                    mDatabind.animationView.resumeAnimation()
                }
            }
            if (mViewModel.oldPosition == OPEN) {
                mDatabind.animationView.setMinProgress(0f)
                if (mDatabind.animationView.isAnimating) {
                    mDatabind.animationView.setMaxProgress(mDatabind.animationView.progress)
                } else {
                    mDatabind.animationView.setMaxProgress(mViewModel.progress)
                }
                mDatabind.animationView.speed = -0.2f
                mDatabind.animationView.playAnimation()
            }
            if (mViewModel.oldPosition == NONE) {
                mDatabind.animationView.speed = -0.2f
                mDatabind.animationView.setMaxProgress(mViewModel.progress)
                mDatabind.animationView.setMinProgress(0f)
                mDatabind.animationView.playAnimation()
            }
            // A repeated CLOSE keeps the current speed and only resets the bounds to run from the
            // stored fraction to 0.
            if (mViewModel.oldPosition == CLOSE) {
                mDatabind.animationView.setMaxProgress(mViewModel.progress)
                mDatabind.animationView.setMinProgress(0f)
                mDatabind.animationView.playAnimation()
            }
            mViewModel.oldPosition = integer
            mDatabind.curtainDeviceProgressSeekbar.progress = 0
            mViewModel.progress = 0.0f
        } else if (integer == PAUSE) {
            // A pause counts only while a play runs: the bounds widen to 0 and 1, the current
            // frame becomes the stored fraction, and oldPosition becomes PAUSE; otherwise nothing
            // changes.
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
     * 辅助控件-设备离线遮罩
     */
    private fun initOfflineCover() {
        // The cover shows, and the buttons and seek bar are disabled, only when a bean was
        // injected and it reports online as 0. The else branch only hides the cover.
        if (deviceBean != null && deviceBean!!.online == 0) {
            mDatabind.includeOfflineCover.visibility = View.VISIBLE
            mDatabind.open.isEnabled = false
            mDatabind.stop.isEnabled = false
            mDatabind.close.isEnabled = false
            mDatabind.curtainDeviceProgressSeekbar.isEnabled = false
        } else {
            mDatabind.includeOfflineCover.visibility = View.GONE
        }
    }


    inner class ViewClick {
        /**
         * The click type doubles as the lookup into mViewModel.values, and the entry found there
         * is sent as the "control" value.
         */
        fun click(clickType: Int) {
            mViewModel.controlTyDevice(
                clickType,
                "control",
                mViewModel.values[clickType]
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result 2001 for request 2000 posts a REFRESH_DEVICE event and closes this screen. Result
        // 13 for settings request 10 hands the returned data to TyCommonUtils, whose callback sets
        // the new name as the toolbar title.
        if (requestCode == 2000 && resultCode == 2001) {
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
            finish()
        } else if (requestCode == 10 && resultCode == 13) {
            TyCommonUtils.updateFromTuyaSettingChange(data,deviceBean,{ newName->
                mDatabind.toolbar.setTitle(newName)
            },{ })

        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending messages with what 0 from the handler, if one was set, and removes the
        // view model's MQ listener started in initData.
        if (handler != null) handler!!.removeMessages(0)
        mViewModel.removedMqListener()
    }

    override fun transparentStatusBar() = true

    /**
     * Finishes the referenced DeviceMain1Activity on any message. The WeakReference keeps queued
     * messages from holding that activity, and a cleared reference makes the message do nothing.
     */
    class MyHandler(activity: DeviceMain1Activity) : Handler() {
        private var mActivity: WeakReference<DeviceMain1Activity>

        init {
            mActivity = WeakReference(activity)
        }

        override fun handleMessage(msg: Message) {
            if (mActivity.get() == null) return
            val activity: DeviceMain1Activity? = mActivity.get()
            activity?.finish()
        }
    }
}
