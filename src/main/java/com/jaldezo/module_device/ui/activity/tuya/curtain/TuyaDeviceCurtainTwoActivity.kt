/*
 * Control screen for a curtain device with two channels, each with open, close and stop commands,
 * plus open-all and close-all. After the bindings are set up, the offline cover is applied, the
 * view model's ids are set, and the device info is fetched through TuyaDeviceManager's general
 * control. The "control"/"control_2" and "percent_control"/"percent_control_2" status codes become
 * button highlights and deviceProgress1/2 values. Taps in ViewClick update the buttons at once and
 * send parallel lists of switch codes, dp ids and values through controlTyDevice. Progress values
 * and clickType values observed from the view model drive animationView1 and animationView2
 * through a small per-channel state machine kept in oldPosition1/2 and progress1/2.
 */
package com.jaldezo.module_device.ui.activity.tuya.curtain

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.EditNameDialog
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaCurtainTwoBinding
import com.jaldezo.module_device.model.tuya.curtain.TyDeviceCurtainTwoViewModel
import com.jaldezo.module_device.ui.activity.DeviceMain1Activity
import com.jaldezo.module_device.util.TyCommonUtils
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.TuyaDeviceManager

import java.lang.ref.WeakReference

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

/**
 * The activity's own fields hold the local button state. The view model holds the device ids, the
 * control object, the LiveData and the animation bookkeeping shared with the observers below.
 */
class TuyaDeviceCurtainTwoActivity :
    BaseActivity<TyDeviceCurtainTwoViewModel, ActivityDeviceTuyaCurtainTwoBinding>() {
    var alert: AlertPopup.AlertBuilder? = null
    /**
     * Together with isClose1, this decides whether a tap on the open button sends "open" or
     * "stop". A second tap on an already highlighted button stops that channel.
     */
    var isOpen1 = false //是否选中打开 1 开启
    var isClose1 = false //是否选中打开 1 关闭
    var isOpen2 = false //是否选中打开 2 开启
    var isClose2 = false //是否选中打开 2 关闭
    /**
     * Holds only the most recently launched delayed-progress coroutine. Each new progress emission
     * without a clickType replaces the reference.
     */
    private var job: Job? = null

    @JvmField
    var mDeviceId = ""

    /**
     * Filled from the "DeviceType" extra in the same way as mDeviceId, and passed with it to
     * getGeneralControl.
     */
    @JvmField
    var mDeviceType = ""

    var detailType: String? = null

    /**
     * Only touched in onDestroy, where its pending what=0 messages are removed if it has been set.
     */
    var handler: MyHandler? = null

    /**
     * Injected from the "device" extra. It drives the offline cover, seeds deviceRoughBean, and is
     * passed to the settings-result update.
     */
    @JvmField
    var deviceBean: DeviceRoughBean? = null

    var isAddDevStateListener = false

    override fun layoutId(): Int {
        return R.layout.activity_device_tuya_curtain_two
    }

    /**
     * Copies the injected ids into the view model before asking for the control object, because
     * getGeneralControl is called with them. The info fetch therefore runs with a control that
     * matches this device.
     */
    fun initData() {
        mViewModel.deviceId = mDeviceId
        mViewModel.deviceType = mDeviceType
        if (deviceBean != null) {
            // Only sets the LiveData when a bean was supplied, so observers of deviceRoughBean see
            // no null from a missing extra.
            mViewModel.deviceRoughBean.setValue(deviceBean)
        }
        //获取AlBaseConttol
        mViewModel.mBaseControl =
            TuyaDeviceManager.getInstance().getGeneralControl(mDeviceId, mDeviceType)
        // Runs last because getTyDeviceInfo does nothing while mBaseControl is null.
        getTyDeviceInfo()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbar.setRightIvClick(object : MyToolbar.OnRightIvClick {
            override fun rightIvClick(view: View) {
                // Opens the settings route with request code 10, carrying the current info and
                // rough beans. The 10/13 result is handled in onActivityResult.
                ARouter.getInstance().build("/device/DEVICE_SETTING_TUYA")
                    .withSerializable("tyDeviceInfoBean", mViewModel.tyDeviceInfoData.value)
                    .withSerializable("deviceRoughBean", mViewModel.deviceRoughBean.value)
                    .navigation(this@TuyaDeviceCurtainTwoActivity, 10)
            }
        })
        // Pushes the toolbar below the status bar, which this screen draws under because
        // transparentStatusBar returns true.
        mDatabind.toolbar.setTopPadding(BarUtils.getStatusBarHeight())
    }

    /**
     * Wiring order matters here. The binding gets the view model and the click handler first. The
     * offline cover is applied from the injected deviceBean. Only then is the device data fetched,
     * which can start emitting the progress values observed below.
     */
    override fun createObserver() {
        mDatabind.setVm(mViewModel)
        mDatabind.setClick(ViewClick())
        initOfflineCover()
        initData()
        // With no clickType yet, for example the first status from getTyDeviceInfo, the percentage
        // is applied after a 10 ms delay in lifecycleScope, which is cancelled when the activity
        // is destroyed. Once a command has been seen, it is applied immediately.
        mViewModel.deviceProgress1.observe(
            this
        ) { progress ->
            if (mViewModel.clickType.getValue() == null) {
                job = lifecycleScope.launch {
                    delay(10L)
                    setDeviceProgress1(progress)
                }
            } else {
                setDeviceProgress1(progress)
            }
        }
        // Same handling as channel 1, for animationView2, progress2 and setDeviceProgress2.
        mViewModel.deviceProgress2.observe(this, { progress ->
            if (mViewModel.clickType.getValue() == null) {
                job = lifecycleScope.launch {
                    delay(10L)
                    setDeviceProgress2(progress)
                }
            } else {
                setDeviceProgress2(progress)
            }
        })
        // Commands 1 to 3 drive channel 1 and 4 to 6 drive channel 2. oldPosition1/2 remember the
        // last command accepted per channel, with -1 as the initial state per the existing
        // comment. A positive speed plays toward 1 (opening) and a negative speed plays toward 0
        // (closing). Null clickType values are ignored.
        mViewModel.clickType.observe(this, { integer ->
            if (integer == null) {
                return@observe
            }
            when (integer) {
                // Opening narrows the range to [start, 1] and plays forward at speed 0.3. For
                // example, with oldPosition1 == -1 and progress1 == 0.4, the view plays from 0.4
                // up to 1.0. If oldPosition1 is already 1, none of the branches match and nothing
                // is restarted.
                1 -> { //开启1
                    if (mViewModel.oldPosition1 == 3) { //暂停之后的其余操作
                        // A positive speed means the pause caught an opening run, so it simply
                        // resumes. Otherwise the pause caught a closing run, and a fresh forward
                        // play starts from the progress saved at the pause.
                        if (mDatabind.animationView1.speed > 0) { //正在开启的过程中，点击暂停，再次开启
                            mDatabind.animationView1.resumeAnimation()
                        } else {
                            mDatabind.animationView1.speed = 0.3f
                            mDatabind.animationView1.setMinProgress(mViewModel.progress1)
                            mDatabind.animationView1.setMaxProgress(1f)
                            mDatabind.animationView1.playAnimation()
                        }
                    }
                    if (mViewModel.oldPosition1 == 2) { //正在关闭的过程中，切换为开
                        // While a close is still running, the reversal starts from the current
                        // frame. If it has stopped, the minimum from the earlier range is kept.
                        if (mDatabind.animationView1.isAnimating) {
                            mDatabind.animationView1.setMinProgress(mDatabind.animationView1.progress)
                        }
                        mDatabind.animationView1.setMaxProgress(1f)
                        mDatabind.animationView1.speed = 0.3f
                        mDatabind.animationView1.playAnimation()
                    }
                    if (mViewModel.oldPosition1 == -1) { //初始化
                        mDatabind.animationView1.speed = 0.3f
                        mDatabind.animationView1.setMinProgress(mViewModel.progress1)
                        mDatabind.animationView1.setMaxProgress(1f)
                        mDatabind.animationView1.playAnimation()
                    }
                    mViewModel.oldPosition1 = integer
                }

                // Closing narrows the range to [0, start] and plays backward at speed -0.3. For
                // example, with progress1 == 0.7 the view runs from 0.7 down to 0.
                2 -> { //关闭1
                    if (mViewModel.oldPosition1 == 3) { //暂停之后的其余操作
                        // The pause caught an opening run, so the direction is flipped and
                        // playback starts back down from the saved progress1.
                        if (mDatabind.animationView1.speed > 0) { //正在开启的过程中，点击暂停，再次关闭
                            mDatabind.animationView1.speed = -0.3f
                            mDatabind.animationView1.setMaxProgress(mViewModel.progress1)
                            mDatabind.animationView1.setMinProgress(0f)
                            mDatabind.animationView1.playAnimation()
                        } else { //正在关闭的过程中，点击暂停，再次关闭
                            mDatabind.animationView1.resumeAnimation()
                        }
                    }
                    if (mViewModel.oldPosition1 == 1) { //正在开启的过程中，切换为关
                        // While an open is still running, the closing play starts from the frame
                        // currently shown.
                        if (mDatabind.animationView1.isAnimating) {
                            mDatabind.animationView1.setMaxProgress(mDatabind.animationView1.progress)
                        }
                        mDatabind.animationView1.setMinProgress(0f)
                        mDatabind.animationView1.speed = -0.3f
                        mDatabind.animationView1.playAnimation()
                    }
                    if (mViewModel.oldPosition1 == -1) { //初始化
                        mDatabind.animationView1.speed = -0.3f
                        mDatabind.animationView1.setMaxProgress(mViewModel.progress1)
                        mDatabind.animationView1.setMinProgress(0f)
                        mDatabind.animationView1.playAnimation()
                    }
                    mViewModel.oldPosition1 = integer
                }

                // Pausing only happens while the view is animating. Otherwise oldPosition1 is left
                // as it was, so the next open or close follows the branch for the earlier command.
                // The range is widened back to [0, 1] before the frame is saved into progress1,
                // which later opens and closes use as their start point.
                3 -> if (mDatabind.animationView1.isAnimating) { //点击正在播放直接停止播放
                    mDatabind.animationView1.setMaxProgress(1f)
                    mDatabind.animationView1.setMinProgress(0f)
                    mViewModel.progress1 = mDatabind.animationView1.progress
                    mDatabind.animationView1.pauseAnimation()
                    mViewModel.oldPosition1 = integer
                }

                // Channel 2 open. Same logic as command 1, with 6 as the pause code and 5 as the
                // close code.
                4 -> { //开启2
                    if (mViewModel.oldPosition2 == 6) { //暂停之后的其余操作
                        if (mDatabind.animationView2.speed > 0) { //正在开启的过程中，点击暂停，再次开启
                            mDatabind.animationView2.resumeAnimation()
                        } else {
                            mDatabind.animationView2.speed = 0.3f
                            mDatabind.animationView2.setMinProgress(mViewModel.progress2)
                            mDatabind.animationView2.setMaxProgress(1f)
                            mDatabind.animationView2.playAnimation()
                        }
                    }
                    if (mViewModel.oldPosition2 == 5) { //正在关闭的过程中，切换为开
                        if (mDatabind.animationView2.isAnimating) {
                            mDatabind.animationView2.setMinProgress(mDatabind.animationView2.progress)
                        }
                        mDatabind.animationView2.setMaxProgress(1f)
                        mDatabind.animationView2.speed = 0.3f
                        mDatabind.animationView2.playAnimation()
                    }
                    if (mViewModel.oldPosition2 == -1) { //初始化
                        mDatabind.animationView2.speed = 0.3f
                        mDatabind.animationView2.setMinProgress(mViewModel.progress2)
                        mDatabind.animationView2.setMaxProgress(1f)
                        mDatabind.animationView2.playAnimation()
                    }
                    mViewModel.oldPosition2 = integer
                }

                // Channel 2 close. Same logic as command 2, with 6 as the pause code and 4 as the
                // open code.
                5 -> { //关闭2
                    if (mViewModel.oldPosition2 == 6) { //暂停之后的其余操作
                        if (mDatabind.animationView2.speed > 0) { //正在开启的过程中，点击暂停，再次关闭
                            mDatabind.animationView2.speed = -0.3f
                            mDatabind.animationView2.setMaxProgress(mViewModel.progress2)
                            mDatabind.animationView2.setMinProgress(0f)
                            mDatabind.animationView2.playAnimation()
                        } else { //正在关闭的过程中，点击暂停，再次关闭
                            mDatabind.animationView2.resumeAnimation()
                        }
                    }
                    if (mViewModel.oldPosition2 == 4) { //正在开启的过程中，切换为关
                        if (mDatabind.animationView2.isAnimating) {
                            mDatabind.animationView2.setMaxProgress(mDatabind.animationView2.progress)
                        }
                        mDatabind.animationView2.setMinProgress(0f)
                        mDatabind.animationView2.speed = -0.3f
                        mDatabind.animationView2.playAnimation()
                    }
                    if (mViewModel.oldPosition2 == -1) { //初始化
                        mDatabind.animationView2.speed = -0.3f
                        mDatabind.animationView2.setMaxProgress(mViewModel.progress2)
                        mDatabind.animationView2.setMinProgress(0f)
                        mDatabind.animationView2.playAnimation()
                    }
                    mViewModel.oldPosition2 = integer
                }

                // Channel 2 pause. Same rule as command 3: nothing changes unless animationView2
                // is playing.
                6 -> if (mDatabind.animationView2.isAnimating) { //点击正在播放直接停止播放
                    mDatabind.animationView2.setMaxProgress(1f)
                    mDatabind.animationView2.setMinProgress(0f)
                    mViewModel.progress2 = mDatabind.animationView2.progress
                    mDatabind.animationView2.pauseAnimation()
                    mViewModel.oldPosition2 = integer
                }

                else -> {}
            }
        })
    }


    /**
     * 设置执行进度
     *
     * @param progress
     */
    fun setDeviceProgress1(progress: Int) {
        // Converts a 0–100 percentage into the view's 0–1 progress, for example 45 becomes 0.45.
        val progress_100 = progress / 100.0
        // A finished play leaves its narrowed range behind; widening it lets the value be set
        // outside it.
        mDatabind.animationView1.setMaxProgress(1f)
        mDatabind.animationView1.setMinProgress(0f)
        mDatabind.animationView1.progress = progress_100.toFloat()
        // Saving the value lets a later open or close command start its animation from this
        // position.
        mViewModel.progress1 = progress_100.toFloat()
    }

    /**
     * 设置执行进度
     *
     * @param progress
     */
    fun setDeviceProgress2(progress: Int) {
        // Channel 2 counterpart of setDeviceProgress1. For example, 80 becomes 0.8 on
        // animationView2 and in progress2.
        val progress_100 = progress / 100.0
        mDatabind.animationView2.setMaxProgress(1f)
        mDatabind.animationView2.setMinProgress(0f)
        mDatabind.animationView2.progress = progress_100.toFloat()
        mViewModel.progress2 = progress_100.toFloat()
    }

    /**
     * 获取窗帘的初始数据
     */
    fun getTyDeviceInfo() {
        // Without a control object, no request is made and the screen keeps its defaults.
        if (mViewModel.mBaseControl != null) {
            mViewModel.mBaseControl!!.getDeviceInfo(object : OnResultCallback<TyDeviceInfoBean> {
                // Errors are dropped, so the buttons and progress keep their initial state.
                override fun onError(code: String, error: String) {
                }

                override fun onSuccess(data: TyDeviceInfoBean) {
                    // Published before parsing, so the settings navigation can send this info even
                    // if parsing below fails.
                    mViewModel.tyDeviceInfoData.setValue(data)
                    var percent_control = 0
                    var percent_control_2 = 0
                    var data_1 = ""
                    var data_2 = ""
                    if (data.deviceVo != null) {
                        // If a code appears more than once, the last occurrence wins. The percent
                        // values go through toInt, so a non-numeric value throws
                        // NumberFormatException inside this callback.
                        for (statusBean in data.deviceVo.status) {
                            if ("control" == statusBean.getCode()) {
                                data_1 = statusBean.getValue()
                            } else if ("control_2" == statusBean.getCode()) {
                                data_2 = statusBean.getValue()
                            } else if ("percent_control" == statusBean.getCode()) {
                                percent_control = statusBean.getValue().toInt()
                            } else if ("percent_control_2" == statusBean.getCode()) {
                                percent_control_2 = statusBean.getValue().toInt()
                            }
                        }
                        // An empty or missing "control" status leaves channel 1 untouched.
                        if (!TextUtils.isEmpty(data_1)) {
                            // "open" highlights the open button, clears the close highlight, and
                            // reports 100 percent.
                            if (data_1 == "open") {
                                isOpen1 = true
                                isClose1 = false
                                mDatabind.open1.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    ContextCompat.getDrawable(
                                        this@TuyaDeviceCurtainTwoActivity,
                                        R.drawable.curtain_open_circle_selected
                                    ),
                                    null,
                                    null
                                )
                                mDatabind.open1.setTextColor(
                                    resources.getColor(R.color.green_23b7d2)
                                )
                                mDatabind.close1.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    ContextCompat.getDrawable(
                                        this@TuyaDeviceCurtainTwoActivity,
                                        R.drawable.curtain_close_circle
                                    ),
                                    null,
                                    null
                                )
                                mDatabind.close1.setTextColor(
                                    resources.getColor(R.color.device_color_86909C)
                                )
                                mViewModel.deviceProgress1.value = 100
                            } else if (data_1 == "close") { //正在运行，关闭了
                                isOpen1 = false
                                isClose1 = true
                                mDatabind.open1.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    ContextCompat.getDrawable(
                                        this@TuyaDeviceCurtainTwoActivity,
                                        R.drawable.curtain_open_circle
                                    ),
                                    null,
                                    null
                                )
                                mDatabind.open1.setTextColor(
                                    resources.getColor(R.color.device_color_86909C)
                                )
                                mDatabind.close1.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    ContextCompat.getDrawable(
                                        this@TuyaDeviceCurtainTwoActivity,
                                        R.drawable.curtain_close_circle_selected
                                    ),
                                    null,
                                    null
                                )
                                mDatabind.close1.setTextColor(
                                    resources.getColor(R.color.green_23b7d2)
                                )
                                mViewModel.deviceProgress1.value = 0
                            } else { //stop
                                mDatabind.open1.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    ContextCompat.getDrawable(
                                        this@TuyaDeviceCurtainTwoActivity,
                                        R.drawable.curtain_open_circle
                                    ),
                                    null,
                                    null
                                )
                                mDatabind.open1.setTextColor(
                                    resources.getColor(R.color.device_color_86909C)
                                )
                                mDatabind.close1.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    ContextCompat.getDrawable(
                                        this@TuyaDeviceCurtainTwoActivity,
                                        R.drawable.curtain_close_circle
                                    ),
                                    null,
                                    null
                                )
                                mDatabind.close1.setTextColor(
                                    resources.getColor(R.color.device_color_86909C)
                                )
                                mViewModel.deviceProgress1.value = percent_control
                            }
                        }
                        // Channel 2 uses the same mapping with "control_2" and
                        // "percent_control_2".
                        if (!TextUtils.isEmpty(data_2)) {
                            if (data_2 == "open") {
                                isOpen2 = true
                                isClose2 = false
                                mDatabind.open2.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    ContextCompat.getDrawable(
                                        this@TuyaDeviceCurtainTwoActivity,
                                        R.drawable.curtain_open_circle_selected
                                    ),
                                    null,
                                    null
                                )
                                mDatabind.open2.setTextColor(
                                    resources.getColor(R.color.green_23b7d2)
                                )
                                mDatabind.close2.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    ContextCompat.getDrawable(
                                        this@TuyaDeviceCurtainTwoActivity,
                                        R.drawable.curtain_close_circle
                                    ),
                                    null,
                                    null
                                )
                                mDatabind.close2.setTextColor(
                                    resources.getColor(R.color.device_color_86909C)
                                )
                                mViewModel.deviceProgress2.value = 100
                            } else if (data_2 == "close") {
                                isOpen2 = false
                                isClose2 = true
                                mDatabind.open2.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    ContextCompat.getDrawable(
                                        this@TuyaDeviceCurtainTwoActivity,
                                        R.drawable.curtain_open_circle
                                    ),
                                    null,
                                    null
                                )
                                mDatabind.open2.setTextColor(
                                    resources.getColor(R.color.device_color_86909C)
                                )
                                mDatabind.close2.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    ContextCompat.getDrawable(
                                        this@TuyaDeviceCurtainTwoActivity,
                                        R.drawable.curtain_close_circle_selected
                                    ),
                                    null,
                                    null
                                )
                                mDatabind.close2.setTextColor(
                                    resources.getColor(R.color.green_23b7d2)
                                )
                                mViewModel.deviceProgress2.value = 0
                            } else {
                                mDatabind.open2.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    ContextCompat.getDrawable(
                                        this@TuyaDeviceCurtainTwoActivity,
                                        R.drawable.curtain_open_circle
                                    ),
                                    null,
                                    null
                                )
                                mDatabind.open2.setTextColor(
                                    resources.getColor(R.color.device_color_86909C)
                                )
                                mDatabind.close2.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    ContextCompat.getDrawable(
                                        this@TuyaDeviceCurtainTwoActivity,
                                        R.drawable.curtain_close_circle
                                    ),
                                    null,
                                    null
                                )
                                mDatabind.close2.setTextColor(
                                    resources.getColor(R.color.device_color_86909C)
                                )
                                mViewModel.deviceProgress2.value = percent_control_2
                            }
                        }
                    }
                    // Called after any successful response, even when deviceVo is null and nothing
                    // was parsed.
                    mViewModel.getTyDeviceSwitchInfo()
                }
            }, false)
        }
    }

    /**
     * 初始化离线遮罩
     */
    private fun initOfflineCover() {
        // Only an explicit online value of 0 shows the cover and disables the six control buttons
        // and both name views. A null bean hides the cover and leaves the controls enabled.
        if (deviceBean != null && deviceBean!!.online == 0) {
            mDatabind.includeOfflineCover.visibility = View.VISIBLE
            mDatabind.open1.isEnabled = false
            mDatabind.close1.isEnabled = false
            mDatabind.open2.isEnabled = false
            mDatabind.close2.isEnabled = false
            mDatabind.openall.isEnabled = false
            mDatabind.closeall.isEnabled = false
            mDatabind.curtainNameTv1.isEnabled = false
            mDatabind.curtainNameEdit1.isEnabled = false
            mDatabind.curtainNameTv2.isEnabled = false
            mDatabind.curtainNameEdit2.isEnabled = false
        } else {
            mDatabind.includeOfflineCover.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On this request/result pair, an EventBean(REFRESH_DEVICE) is broadcast and the screen closes.
        if (requestCode == 2000 && resultCode == 2001) {
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
            finish()
        } else if (requestCode == 10 && resultCode == 13) { // 从涂鸦设置界面返回
            TyCommonUtils.updateFromTuyaSettingChange(data, deviceBean, { newName ->
                mDatabind.toolbar.setTitle(newName)
            }, {
            })
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes only messages with what == 0 from the handler, if one was set.
        if (handler != null) {
            handler!!.removeMessages(0)
        }
        //销毁监听
        mViewModel.removedMqListener()
    }

    override fun transparentStatusBar(): Boolean {
        return true
    }

    /**
     * Each call to click builds three parallel lists: entry i of switches, dpIds and value
     * together form one command. They are sent in a single controlTyDevice call. The switch codes
     * use the same numbering as the clickType cases observed in createObserver. Button highlights
     * and flags change immediately, before the command is sent.
     */
    inner class ViewClick {
        fun click(clickType: Int) {
            val switches = ArrayList<Int>()
            val dpIds = ArrayList<String>()
            val value = ArrayList<String>()
            // Button codes: 1 open channel 1, 2 close channel 1, 3 open channel 2, 4 close channel
            // 2, 5 open both, 6 close both.
            when (clickType) {
                1 -> {
                    // When the open button is already highlighted, the tap sends "stop" (switch 3)
                    // and clears both highlights.
                    if (isOpen1) { //再次点击则停止
                        switches.add(3)
                        dpIds.add("control")
                        value.add("stop")
                        isOpen1 = false
                        mDatabind.open1.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            ContextCompat.getDrawable(
                                this@TuyaDeviceCurtainTwoActivity,
                                R.drawable.curtain_open_circle
                            ),
                            null,
                            null
                        )
                        mDatabind.open1.setTextColor(resources.getColor(R.color.device_color_86909C))
                        mDatabind.close1.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            ContextCompat.getDrawable(
                                this@TuyaDeviceCurtainTwoActivity,
                                R.drawable.curtain_close_circle
                            ),
                            null,
                            null
                        )
                        mDatabind.close1.setTextColor(resources.getColor(R.color.device_color_86909C))
                    } else {
                        switches.add(1)
                        dpIds.add("control")
                        value.add("open")
                        isOpen1 = true
                        isClose1 = false
                        mDatabind.open1.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            ContextCompat.getDrawable(
                                this@TuyaDeviceCurtainTwoActivity,
                                R.drawable.curtain_open_circle_selected
                            ),
                            null,
                            null
                        )
                        mDatabind.open1.setTextColor(resources.getColor(R.color.green_23b7d2))
                        mDatabind.close1.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            ContextCompat.getDrawable(
                                this@TuyaDeviceCurtainTwoActivity,
                                R.drawable.curtain_close_circle
                            ),
                            null,
                            null
                        )
                        mDatabind.close1.setTextColor(resources.getColor(R.color.device_color_86909C))
                    }
                }

                // When the close button is already highlighted, the tap sends "stop" (switch 3).
                // Otherwise it sends "close" (switch 2) and moves the highlight to close.
                2 -> if (isClose1) { //再次点击则停止
                    switches.add(3)
                    dpIds.add("control")
                    value.add("stop")
                    isClose1 = false
                    mDatabind.open1.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(
                            this@TuyaDeviceCurtainTwoActivity,
                            R.drawable.curtain_open_circle
                        ),
                        null,
                        null
                    )
                    mDatabind.open1.setTextColor(resources.getColor(R.color.device_color_86909C))
                    mDatabind.close1.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(
                            this@TuyaDeviceCurtainTwoActivity,
                            R.drawable.curtain_close_circle
                        ),
                        null,
                        null
                    )
                    mDatabind.close1.setTextColor(resources.getColor(R.color.device_color_86909C))
                } else {
                    switches.add(2)
                    dpIds.add("control")
                    value.add("close")
                    isClose1 = true
                    isOpen1 = false
                    mDatabind.open1.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(
                            this@TuyaDeviceCurtainTwoActivity,
                            R.drawable.curtain_open_circle
                        ),
                        null,
                        null
                    )
                    mDatabind.open1.setTextColor(resources.getColor(R.color.device_color_86909C))
                    mDatabind.close1.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(
                            this@TuyaDeviceCurtainTwoActivity,
                            R.drawable.curtain_close_circle_selected
                        ),
                        null,
                        null
                    )
                    mDatabind.close1.setTextColor(resources.getColor(R.color.green_23b7d2))
                }

                // Channel 2 mirrors channel 1, using dp id "control_2" with switch codes 4 (open),
                // 5 (close) and 6 (stop).
                3 -> if (isOpen2) { //再次点击则停止
                    switches.add(6)
                    dpIds.add("control_2")
                    value.add("stop")
                    isOpen2 = false
                    mDatabind.open2.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(
                            this@TuyaDeviceCurtainTwoActivity,
                            R.drawable.curtain_open_circle
                        ),
                        null,
                        null
                    )
                    mDatabind.open2.setTextColor(resources.getColor(R.color.device_color_86909C))
                    mDatabind.close2.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(
                            this@TuyaDeviceCurtainTwoActivity,
                            R.drawable.curtain_close_circle
                        ),
                        null,
                        null
                    )
                    mDatabind.close2.setTextColor(resources.getColor(R.color.device_color_86909C))
                } else {
                    switches.add(4)
                    dpIds.add("control_2")
                    value.add("open")
                    isOpen2 = true
                    isClose2 = false
                    mDatabind.open2.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(
                            this@TuyaDeviceCurtainTwoActivity,
                            R.drawable.curtain_open_circle_selected
                        ),
                        null,
                        null
                    )
                    mDatabind.open2.setTextColor(resources.getColor(R.color.green_23b7d2))
                    mDatabind.close2.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(
                            this@TuyaDeviceCurtainTwoActivity,
                            R.drawable.curtain_close_circle
                        ),
                        null,
                        null
                    )
                    mDatabind.close2.setTextColor(resources.getColor(R.color.device_color_86909C))
                }

                4 -> if (isClose2) { //再次点击则停止
                    switches.add(6)
                    dpIds.add("control_2")
                    value.add("stop")
                    isClose2 = false
                    mDatabind.open2.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(
                            this@TuyaDeviceCurtainTwoActivity,
                            R.drawable.curtain_open_circle
                        ),
                        null,
                        null
                    )
                    mDatabind.open2.setTextColor(resources.getColor(R.color.device_color_86909C))
                    mDatabind.close2.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(
                            this@TuyaDeviceCurtainTwoActivity,
                            R.drawable.curtain_close_circle
                        ),
                        null,
                        null
                    )
                    mDatabind.close2.setTextColor(resources.getColor(R.color.device_color_86909C))
                } else {
                    switches.add(5)
                    dpIds.add("control_2")
                    value.add("close")
                    isClose2 = true
                    isOpen2 = false
                    mDatabind.open2.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(
                            this@TuyaDeviceCurtainTwoActivity,
                            R.drawable.curtain_open_circle
                        ),
                        null,
                        null
                    )
                    mDatabind.open2.setTextColor(resources.getColor(R.color.device_color_86909C))
                    mDatabind.close2.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(
                            this@TuyaDeviceCurtainTwoActivity,
                            R.drawable.curtain_close_circle_selected
                        ),
                        null,
                        null
                    )
                    mDatabind.close2.setTextColor(resources.getColor(R.color.green_23b7d2))
                }

                // Opens both channels in one call: switches [1, 4], dpIds [control, control_2],
                // values [open, open]. Both open buttons are highlighted regardless of the
                // previous state.
                5 -> {
                    switches.add(1)
                    switches.add(4)
                    dpIds.add("control")
                    dpIds.add("control_2")
                    value.add("open")
                    value.add("open")
                    isOpen1 = true
                    isOpen2 = true
                    isClose1 = false
                    isClose2 = false
                    mDatabind.open1.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(
                            this@TuyaDeviceCurtainTwoActivity,
                            R.drawable.curtain_open_circle_selected
                        ),
                        null,
                        null
                    )
                    mDatabind.open1.setTextColor(resources.getColor(R.color.green_23b7d2))
                    mDatabind.close1.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(
                            this@TuyaDeviceCurtainTwoActivity,
                            R.drawable.curtain_close_circle
                        ),
                        null,
                        null
                    )
                    mDatabind.close1.setTextColor(resources.getColor(R.color.device_color_86909C))
                    mDatabind.open2.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(
                            this@TuyaDeviceCurtainTwoActivity,
                            R.drawable.curtain_open_circle_selected
                        ),
                        null,
                        null
                    )
                    mDatabind.open2.setTextColor(resources.getColor(R.color.green_23b7d2))
                    mDatabind.close2.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(
                            this@TuyaDeviceCurtainTwoActivity,
                            R.drawable.curtain_close_circle
                        ),
                        null,
                        null
                    )
                    mDatabind.close2.setTextColor(resources.getColor(R.color.device_color_86909C))
                }

                // Closes both channels in one call: switches [2, 5], dpIds [control, control_2],
                // values [close, close].
                6 -> {
                    switches.add(2)
                    switches.add(5)
                    dpIds.add("control")
                    dpIds.add("control_2")
                    value.add("close")
                    value.add("close")
                    isOpen1 = false
                    isOpen2 = false
                    isClose1 = true
                    isClose2 = true
                    mDatabind.open1.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(
                            this@TuyaDeviceCurtainTwoActivity,
                            R.drawable.curtain_open_circle
                        ),
                        null,
                        null
                    )
                    mDatabind.open1.setTextColor(resources.getColor(R.color.device_color_86909C))
                    mDatabind.close1.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(
                            this@TuyaDeviceCurtainTwoActivity,
                            R.drawable.curtain_close_circle_selected
                        ),
                        null,
                        null
                    )
                    mDatabind.close1.setTextColor(resources.getColor(R.color.green_23b7d2))
                    mDatabind.open2.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(
                            this@TuyaDeviceCurtainTwoActivity,
                            R.drawable.curtain_open_circle
                        ),
                        null,
                        null
                    )
                    mDatabind.open2.setTextColor(resources.getColor(R.color.device_color_86909C))
                    mDatabind.close2.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(
                            this@TuyaDeviceCurtainTwoActivity,
                            R.drawable.curtain_close_circle_selected
                        ),
                        null,
                        null
                    )
                    mDatabind.close2.setTextColor(resources.getColor(R.color.green_23b7d2))
                }

                else -> {
                    // An unknown code only shows a toast and returns before anything is sent.
                    Utils.showLong("操作失败")
                    return
                }
            }
            mViewModel.controlTyDevice(switches, dpIds, value)
        }

        /**
         * 重命名弹窗
         */
        fun showChangeNameDialog(position: Int) {
            // Role 1 may not rename, so the dialog is not shown.
            if (MMKVUtils.getInstance().getRole() == 1) {
                ToastUtils.showShort(getString(R.string.tip_no_rule_to_set))
                return
            }
            // A null list shows a toast. A position outside the list throws
            // IndexOutOfBoundsException from get.
            val bean = mViewModel.deviceMultikeyList.value
                ?.get(position) ?: run { ToastUtils.showShort("数据获取异常"); return }
            XPopup.Builder(this@TuyaDeviceCurtainTwoActivity)
                .isDestroyOnDismiss(true)
                .asCustom(
                    EditNameDialog(
                        this@TuyaDeviceCurtainTwoActivity,
                        "修改设备名称",
                        getString(R.string.please_name),
                        "修改设备名称",
                        bean.keyName,
                        object : EditNameDialog.OnEditViewListener {
                            override fun onNameListener(name: String) {
                                // The confirmed name and the same position are passed on.
                                // Cancelling does nothing.
                                mViewModel.requestChangeName(name, position)
                            }

                            override fun onCancelListener() {}
                        })
                ).show()
        }
    }

    /**
     * Holds the activity through a WeakReference, so a queued message does not keep it in memory.
     * The no-argument Handler constructor binds it to the Looper of the thread that creates it.
     */
    class MyHandler(activity: DeviceMain1Activity) : Handler() {
        private val mActivity: WeakReference<DeviceMain1Activity>

        init {
            mActivity = WeakReference<DeviceMain1Activity>(activity)
        }

        /**
         * Any message finishes the activity if it is still reachable, whatever the message's what
         * value.
         */
        override fun handleMessage(msg: Message) {
            if (mActivity.get() == null) return
            val activity = mActivity.get()
            if (activity != null) {
                activity.finish()
            }
        }
    }
}
