/*
 * Shows and controls a curtain device. The intent supplies the device bean, id and type, initData
 * passes them to the view model, and two LiveData observers drive the open, close and stop
 * buttons, the seek bar and an animation view. Button taps and seek bar releases go to
 * controlTyDevice, while reported positions arrive through deviceProgress and direction changes
 * through clickType. The view model's oldPosition and progress fields are shared state:
 * setAnimationView reads them to pick the direction and start frame, and both setDeviceProgress
 * and setAnimationView overwrite them.
 */
package com.jaldezo.module_device.ui.activity.tuya.curtain

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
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
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaCurtainBinding
import com.jaldezo.module_device.model.tuya.curtain.TyDeviceCurtainViewModel
import com.jaldezo.module_device.util.TyCommonUtils
import com.ralvenia.tuya.api.device.TuyaDeviceManager
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class TuyaDeviceCurtainActivity : BaseActivity<TyDeviceCurtainViewModel, ActivityDeviceTuyaCurtainBinding>() {

    @JvmField
    var deviceBean: DeviceRoughBean? = null

    /**
     * Stays empty unless the intent carries a "DeviceId" extra; initData passes it to the view
     * model and to getGeneralControl.
     */
    @JvmField
    var mDeviceId: String = ""

    @JvmField
    var mDeviceType: String = ""

    var handler: MyHandler? = null
    var alert: AlertPopup.AlertBuilder? = null
    /**
     * These codes are compared with clickType values and mViewModel.oldPosition, and
     * setAnimationView treats NONE as the state with no earlier movement.
     */
    private val NONE = -1
    private val OPEN = 1
    private var CLOSE = 0
    private val PAUSE = 2
    var detailType: String? = null
    private var job: Job? = null
    var isAddDevStateListener = false

    override fun layoutId(): Int = R.layout.activity_device_tuya_curtain

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbar.setRightIvClick(object : MyToolbar.OnRightIvClick {
            override fun rightIvClick(view: View) {
                // Opens the settings screen with request code 10, which onActivityResult matches
                // together with result 13 to apply a rename.
                ARouter.getInstance().build("/device/DEVICE_SETTING_TUYA")
                    .withSerializable("tyDeviceInfoBean", mViewModel.tyDeviceInfoData.value)
                    .withSerializable("deviceRoughBean", mViewModel.deviceRoughBean.value)
                    .navigation(this@TuyaDeviceCurtainActivity, 10)
            }
        })
        // Pads the toolbar by the status bar height because transparentStatusBar returns true, so
        // the content draws under the bar.
        mDatabind.toolbar.setTopPadding(BarUtils.getStatusBarHeight())
    }

    override fun createObserver() {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        initOfflineCover()
        initData()

        // The seek bar shows the complement of the device percent. For example, releasing it at 70
        // sends "30" as percent_control, with -1 as the click type.
        mDatabind.curtainDeviceProgressSeekbar.setProgressChangeListener(object : RectSeekBar.OnProgressChangeListener {
            override fun onProgressChanged(progress: Int, fromUser: Boolean) {
                mDatabind.curtainDeviceProgressPercent.text = "$progress%"
            }

            override fun onStopTrackingTouch(progress: Int) {
                mViewModel.controlTyDevice(-1, "percent_control", "${100 - progress}")
            }
        })

        //设置进度
        val deviceProgress = mViewModel.deviceProgress
        deviceProgress.observe(this, Observer { integer ->
            val clickType = mViewModel.clickType.value
            if (clickType != null && clickType == NONE) {
                // Defer briefly so the percent update lands after the click-type change
                job = lifecycleScope.launch {
                    delay(10)
                    setDeviceProgress(integer)
                }
            } else {
                setDeviceProgress(integer)
            }
        })

        //根据点击类型设置按钮样式和点击类型
        val clickType = mViewModel.clickType

        // Restyles the buttons for the chosen direction and starts the matching animation. Values
        // other than OPEN, CLOSE and PAUSE, NONE included, change nothing.
        clickType.observe(this, Observer { integer ->
            if (integer == null) {
                return@Observer
            }

            if (integer == OPEN) {
                mDatabind.open.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(this, R.drawable.curtain_open_selected),
                    null,
                    null
                )
                mDatabind.open.setTextColor(resources.getColor(R.color.green_23b7d2))
                mDatabind.close.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(this, R.drawable.curtain_close),
                    null,
                    null
                )
                mDatabind.close.setTextColor(resources.getColor(R.color.device_color_86909C))

                mDatabind.stop.setImageResource(R.drawable.curtain_stop)
                setAnimationView(OPEN)
            } else if (integer == CLOSE) {

                mDatabind.open.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(this, R.drawable.curtain_open),
                    null,
                    null
                )
                mDatabind.open.setTextColor(resources.getColor(R.color.device_color_86909C))
                mDatabind.close.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(this, R.drawable.curtain_close_selected),
                    null,
                    null
                )
                mDatabind.close.setTextColor(resources.getColor(R.color.green_23b7d2))
                mDatabind.stop.setImageResource(R.drawable.curtain_stop)
                setAnimationView(CLOSE)
            } else if (integer == PAUSE) {
                mDatabind.open.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(this, R.drawable.curtain_open),
                    null,
                    null
                )
                mDatabind.open.setTextColor(resources.getColor(R.color.device_color_86909C))
                mDatabind.close.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(this, R.drawable.curtain_close),
                    null,
                    null
                )
                mDatabind.close.setTextColor(resources.getColor(R.color.device_color_86909C))
                mDatabind.stop.setImageResource(R.drawable.curtain_stop_selected)
                setAnimationView(PAUSE)
            }
        })
    }

    /**
     * Applies a reported device percent: the animation frame and the seek bar are set to its
     * complement, and all buttons return to their unselected style. For example, 30 gives frame
     * 0.7, seek bar 70 and the label "70%". mViewModel.progress also becomes 0.7, so the next
     * setAnimationView starts from there.
     */
    fun setDeviceProgress(integer: Int) {
        val f = (integer / 100.0).toFloat()
        // A previous play narrowed the min/max range, which stays narrowed after the play has
        // ended. Widening it again (and pausing a play still running) lets the new frame be set
        // outside that range.
        mDatabind.animationView.setMaxProgress(1.0f)
        mDatabind.animationView.setMinProgress(0.0f)
        if (mDatabind.animationView.isAnimating) {
            mDatabind.animationView.pauseAnimation()
        }
        mDatabind.animationView.progress = (1 - f)
        mViewModel.progress = (1 - f)
        mDatabind.curtainDeviceProgressSeekbar.progress = (100 - integer)
        mDatabind.curtainDeviceProgressPercent.text ="${(100 - integer)}%"

        mDatabind.open.setCompoundDrawablesWithIntrinsicBounds(
            null,
            ContextCompat.getDrawable(this, R.drawable.curtain_open),
            null,
            null
        )
        mDatabind.open.setTextColor(resources.getColor(R.color.device_color_86909C))
        mDatabind.close.setCompoundDrawablesWithIntrinsicBounds(
            null,
            ContextCompat.getDrawable(this, R.drawable.curtain_close),
            null,
            null
        )
        mDatabind.close.setTextColor(resources.getColor(R.color.device_color_86909C))
        mDatabind.stop.setImageResource(R.drawable.curtain_stop)
    }

    /**
     * Animates toward the chosen direction. OPEN plays forward at speed 0.3 up to frame 1.0, and
     * CLOSE plays backward at -0.3 down to 0.0. Each starts from the current frame while an
     * animation runs, otherwise from mViewModel.progress. After OPEN or CLOSE, oldPosition and
     * progress are set to the end state at once, before the animation finishes.
     */
    fun setAnimationView(integer: Int) {
        if (integer == OPEN) {
            // After a pause, a positive speed means the paused motion was opening, so it just
            // resumes. Otherwise a new forward play starts from the paused frame.
            if (mViewModel.oldPosition == PAUSE) {
                if (mDatabind.animationView.speed > 0) {
                    mDatabind.animationView.resumeAnimation()
                } else {
                    mDatabind.animationView.speed = 0.3f
                    mDatabind.animationView.setMinProgress(mViewModel.progress.toFloat())
                    mDatabind.animationView.setMaxProgress(1.0f)
                    mDatabind.animationView.playAnimation()
                }
            }

            // Example: if closing is still animating at frame 0.4, opening restarts forward from
            // 0.4 rather than from the stored progress, which CLOSE already set to 0.0.
            if (mViewModel.oldPosition == CLOSE || mViewModel.oldPosition == OPEN) {
                mDatabind.animationView.setMaxProgress(1.0f)
                if (mDatabind.animationView.isAnimating) {
                    mDatabind.animationView.setMinProgress(mDatabind.animationView.progress)
                } else {
                    mDatabind.animationView.setMinProgress(mViewModel.progress.toFloat())
                }
                mDatabind.animationView.speed = 0.3f
                mDatabind.animationView.playAnimation()
            }

            if (mViewModel.oldPosition == NONE) {
                mDatabind.animationView.speed = 0.3f
                mDatabind.animationView.setMinProgress(mViewModel.progress.toFloat())
                mDatabind.animationView.setMaxProgress(1.0f)
                mDatabind.animationView.playAnimation()
            }
            mViewModel.oldPosition = integer
            mDatabind.curtainDeviceProgressSeekbar.progress = 100
            mViewModel.progress = 1.0f
        } else if (integer == CLOSE) {
            // After a pause, a positive speed means the paused motion was opening, so the
            // direction is reversed from the paused frame. A negative speed resumes the paused
            // close.
            if (mViewModel.oldPosition == PAUSE) {
                if (mDatabind.animationView.speed > 0) {
                    mDatabind.animationView.speed = -0.3f
                    mDatabind.animationView.setMaxProgress(mViewModel.progress.toFloat())
                    mDatabind.animationView.setMinProgress(0.0f)
                    mDatabind.animationView.playAnimation()
                } else {
                    mDatabind.animationView.resumeAnimation()
                }
            }
            if (mViewModel.oldPosition == OPEN) {
                mDatabind.animationView.setMinProgress(0.0f)
                // Capping the maximum at the current frame makes the backward play start where the
                // opening animation is now.
                if (mDatabind.animationView.isAnimating) {
                    mDatabind.animationView.setMaxProgress(mDatabind.animationView.progress)
                } else {
                    mDatabind.animationView.setMaxProgress(mViewModel.progress.toFloat())
                }
                mDatabind.animationView.speed = -0.3f
                mDatabind.animationView.playAnimation()

            }
            if (mViewModel.oldPosition == NONE) {
                mDatabind.animationView.speed = -0.3f
                mDatabind.animationView.setMaxProgress(mViewModel.progress.toFloat())
                mDatabind.animationView.setMinProgress(0.0f)
                mDatabind.animationView.playAnimation()
            }

            // Repeating CLOSE keeps the negative speed that was set when closing began and replays
            // from the stored progress down to 0.0.
            if (mViewModel.oldPosition == CLOSE) {
                mDatabind.animationView.setMaxProgress(mViewModel.progress.toFloat())
                mDatabind.animationView.setMinProgress(0.0f)
                mDatabind.animationView.playAnimation()
            }

            mViewModel.oldPosition = integer
            mDatabind.curtainDeviceProgressSeekbar.progress = 0
            mViewModel.progress = 0.0f
        } else if (integer == PAUSE) {
            // A pause acts only while an animation runs; otherwise oldPosition stays as it was.
            // The range is widened first, and the frame read here becomes the start point for the
            // next OPEN or CLOSE.
            if (mDatabind.animationView.isAnimating) {
                mDatabind.animationView.setMaxProgress(1.0f)
                mDatabind.animationView.setMinProgress(0.0f)
                mViewModel.progress = mDatabind.animationView.progress
                mDatabind.animationView.pauseAnimation()
                mViewModel.oldPosition = integer
            }
        }
    }

    //初始化离线状态蒙版
    private fun initOfflineCover() {
        // Only an explicit online value of 0 shows the cover and disables the controls, so a null
        // deviceBean counts as online. The else branch does not re-enable the controls.
        if (deviceBean?.online == 0) {
            mDatabind.includeOfflineCover.visibility = View.VISIBLE
            mDatabind.open.isEnabled = false
            mDatabind.stop.isEnabled = false
            mDatabind.close.isEnabled = false
            mDatabind.curtainDeviceProgressSeekbar.isEnabled = false
        } else {
            mDatabind.includeOfflineCover.visibility = View.GONE
        }
    }

    /**
     * The ids, the rough bean and the control object from getGeneralControl are all set on the
     * view model before getTyDeviceInfo is called.
     */
    fun initData() {
        //请求详情
        mViewModel.deviceId = mDeviceId
        mViewModel.deviceType = mDeviceType
        deviceBean?.let { mViewModel.deviceRoughBean.value = it }
        mViewModel.initMQ(lifecycle)
        mViewModel.mBaseControl = TuyaDeviceManager.getInstance().getGeneralControl(mDeviceId, mDeviceType)
        mViewModel.getTyDeviceInfo()
    }


    inner class ViewClick {
        fun click(clickType: Int) {
            // clickType indexes mViewModel.values, so it must be a valid index there, and the same
            // code is sent as the click type.
            mViewModel.controlTyDevice(clickType, "control", mViewModel.values[clickType])

        }
    }


    /**
     * Holds the activity weakly so a queued message cannot keep a destroyed activity alive. Any
     * message finishes the activity if it still exists.
     */
    class MyHandler(activity: TuyaDeviceCurtainActivity) : Handler() {
        private val mActivity: WeakReference<TuyaDeviceCurtainActivity> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            val deviceDetailActivity = mActivity.get()
                ?: return
            deviceDetailActivity?.finish()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result 2001 for request 2000 posts a device refresh event and closes this screen. Result
        // 13 for request 10 comes from the settings screen and sets the toolbar title to the new
        // name.
        if (requestCode == 2000 && resultCode == 2001) {
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
            finish()
        } else if (requestCode == 10 && resultCode == 13) {
            TyCommonUtils.updateFromTuyaSettingChange(
                data, deviceBean,
                { newName -> mDatabind.toolbar.setTitle(newName) },
                {}
            )
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears queued messages with what 0 when a handler is set, then detaches the view model's
        // MQ listener.
        handler?.let { it.removeMessages(0) }
        mViewModel.removedMqListener()
    }

    override fun transparentStatusBar(): Boolean {
        return true
    }


}
