/*
 * Runs a thermostat panel for one device. The fields filled from launch extras seed the view model
 * in initData, which requests device info and observes the view model's LiveData. setStatus splits
 * each received status list into separate switch, mode, temperature, child-lock and heating
 * values, and the observers render them. Buttons, the arc seek bar and the mode popup send
 * commands through controlDevice as a status code plus a string value rather than editing the
 * displayed state. The heating fade animator lives in mAlphaAnimation and is cancelled in
 * onDestroy.
 */
package com.jaldezo.module_device.ui.activity.tuya.temp_panel

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator

import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.ArcSeekBar
import com.jaldezo.model_base.widget.DeviceBottomListPop
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceFragmentTemppanelBinding
import com.jaldezo.module_device.model.tuya.temp_panel.DeviceTempPanelViewModel
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean

import me.hgj.jetpackmvvm.ext.util.dp2px

class DeviceTempPanelActivity : BaseActivity<DeviceTempPanelViewModel, DeviceFragmentTemppanelBinding>() {

    /**
     * initData asserts this with !!, so a launch without the "DeviceId" extra throws a
     * NullPointerException there.
     */
    @JvmField
    var deviceId: String? = null // 设备id

    @JvmField
    var devType: String? = null // 设备类型

    /**
     * Posted as the first deviceLiveData value; its online flag drives the offline toasts.
     */
    @JvmField
    var dev: DeviceRoughBean? = null

    override fun layoutId(): Int {
        return R.layout.device_fragment_temppanel
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel

        initData()
    }

    override fun createObserver() {
        // 室内温度 - 减
        mDatabind.tvReduce.setOnClickListener {
            // The bar's progress is the current target, and 0 is the lower bound, so at 0 nothing
            // is sent; at 22 it sends temp_set "21".
            val temp = mDatabind.arcSeekBar.progress
            if (temp == 0) return@setOnClickListener

            mViewModel.controlDevice("temp_set", "${temp - 1}")
        }

        // 室内温度 + 加
        mDatabind.tvAdd.setOnClickListener {
            val temp = mDatabind.arcSeekBar.progress
            // 40 is the upper bound: at 39 it sends "40", and at 40 it sends nothing.
            if (temp == 40) return@setOnClickListener

            mViewModel.controlDevice("temp_set", "${temp + 1}")
        }

        mDatabind.arcSeekBar.setOnChangeListener(object : ArcSeekBar.OnChangeListener {
            override fun onStartTrackingTouch(isCanDrag: Boolean) {
                // Only shows a toast, and only when a device value exists with online 0; the drag
                // itself is not stopped here.
                var devRoughData = mViewModel.deviceLiveData.value
                if (devRoughData != null) {
                    if (devRoughData?.online == 0) {
                        Utils.showShort("设备已离线")
                    }
                }
            }

            override fun onStopTrackingTouch(isCanDrag: Boolean) {
                // The released position is sent only when the bar reports that dragging was
                // allowed.
                if (isCanDrag)
                    mViewModel.controlDevice("temp_set", "${mDatabind.arcSeekBar.progress}")
            }

            // Intermediate positions send nothing, so a drag produces at most one temp_set, on
            // release.
            override fun onProgressChanged(progress: Float, max: Float, fromUser: Boolean) {

            }

            override fun onSingleTapUp() {
                // A tap sends the current progress without the isCanDrag check.
                mViewModel.controlDevice("temp_set", "${mDatabind.arcSeekBar.progress}")
            }
        })

        mDatabind.tvClock.setOnClickListener {
            // The temp extra comes from targetTempData and is null until a temp_set status has
            // arrived.
            ARouter.getInstance().build("/device/DEVICE_LAMP_CLOCK_LIST")
                    .withString("deviceId", mViewModel.deviceId)
                    .withString("temp", mViewModel.targetTempData.value)
                    .withString("devType", devType).navigation()
        }

        // 开关
        mDatabind.switchIv.setOnClickListener {
            // Does nothing if no switch status has arrived yet.
            val isOpen = mViewModel.isOpen.value ?: return@setOnClickListener
            // Sends the inverse as "true" or "false" text; isOpen itself is only set from status
            // in setStatus.
            mViewModel.controlDevice("switch", "${!isOpen}")
        }

        //童锁
        mDatabind.tvChildlock.setOnClickListener {
            // Does nothing if no child_lock status has arrived yet.
            val isChildLockOpen = mViewModel.isChildLockOpen.value ?: return@setOnClickListener
            // Same pattern as the switch: the inverse is sent, and the local value waits for a
            // status update.
            mViewModel.controlDevice("child_lock", "${!isChildLockOpen}")
        }

        mDatabind.viewOffline.setOnTouchListener(View.OnTouchListener { v, event ->
            mDatabind.viewOffline.parent.requestDisallowInterceptTouchEvent(false)
            // Returning false leaves the touch unconsumed, so it still reaches other handlers; the
            // overlay only lets its parent intercept again.
            false
        })
    }

    fun initData() {
        mViewModel.deviceId = deviceId!!
        // Also asserted with !!, so a missing "DeviceType" extra throws here.
        mViewModel.devType = devType!!

        // postValue delivers later on the main thread, so deviceLiveData.value can still be null
        // right after this line.
        mViewModel.deviceLiveData.postValue(dev)

        // The result arrives through tyDeviceInfoData, which is observed below.
        mViewModel.getDeviceInfo()

        mDatabind.deviceToolbar.rightIv.setOnClickListener {
            // Either bean may still be null if no info or device value has arrived yet.
            ARouter.getInstance().build("/device/DEVICE_SETTING_TUYA")
                .withSerializable("tyDeviceInfoBean", mViewModel.tyDeviceInfoData.value)
                .withSerializable("deviceRoughBean", mViewModel.deviceLiveData.value)
                .navigation()
        }

        val tyDeviceInfoData = mViewModel.tyDeviceInfoData
        tyDeviceInfoData.observe(this, { bean ->
            if (bean.deviceVo != null && bean.deviceVo.status != null) {
                // Info without a deviceVo or a status list leaves every state unchanged.
                setStatus(bean.deviceVo.status)
            }
        })

        // 制热
        mViewModel.isHeat.observe(this, { b ->
            // 发热动画
            if (b) {
                // Each true value builds a new animator in mAlphaAnimation; a false value cancels
                // whichever one that field holds.
                startAlphaAnimator(mDatabind.ivHeat)
            } else {
                if (mAlphaAnimation != null && mAlphaAnimation!!.isRunning) {
                    mAlphaAnimation?.cancel()
                }
            }
        })

        // 模式
        mViewModel.currentModeCode.observe(this, { s ->
            var mode = ""

            // The sleep drawable with an empty label is the fallback for any code other than the
            // three listed.
            var drawable = resources.getDrawable(R.drawable.device_ty_temppanel_mode_sleep)
            when (s) {
                "cold" -> {
                    mode = "智能"
                    drawable = resources.getDrawable(R.drawable.device_ty_temppanel_mode_smart)
                }
                "hot" -> {
                    mode = "外出"
                    drawable = resources.getDrawable(R.drawable.device_ty_temppanel_mode_outside)
                }
                "wind" -> {
                    mode = "睡眠"
                    drawable = resources.getDrawable(R.drawable.device_ty_temppanel_mode_sleep)
                }
            }
            // For example, code "hot" yields the label 外出 and the outside drawable.
            mViewModel.currentModeValue.value = mode;
            //这一步必须要做,否则不会显示.
            drawable.setBounds(0, dp2px(8), drawable.minimumWidth, drawable.minimumHeight);
            mDatabind.tvMode.setCompoundDrawables(null,drawable,null,null);
        })

        // 目标温度
        mViewModel.targetTempData.observe(this, { mDatabind.arcSeekBar.progress = it.toInt() })

        // 模式
        val modes = arrayOf("智能", "外出", "睡眠")
        // The three arrays are index-aligned, so position i pairs a code with its label and
        // drawable, as the observer above does.
        val modeCodes = arrayOf("cold", "hot", "wind")
        val modeIds = intArrayOf(
            R.drawable.device_ty_temppanel_mode_smart,
            R.drawable.device_ty_temppanel_mode_outside,
            R.drawable.device_ty_temppanel_mode_sleep
        )
        mDatabind.tvMode.setOnClickListener {
            var devRoughData = mViewModel.deviceLiveData.value
            if (devRoughData != null) {
                // An offline device gets a toast and no popup.
                if (devRoughData?.online==0) {
                    Utils.showShort("设备已离线")
                    return@setOnClickListener;
                }
            }

            // currentModeCode.value!! throws if the mode is tapped before any mode status has
            // arrived.
            mViewModel.let {
                XPopup.Builder(this)
                    .moveUpToKeyboard(false)
                    .asCustom(
                        DeviceBottomListPop(
                            this, it.currentModeCode.value!!, modeCodes, modes, modeIds,
                            object : DeviceBottomListPop.OnOKClickListener {
                                override fun onOKClick(selectValue: String?) {
                                    // Choosing the mode already active sends no command.
                                    if (selectValue == mViewModel.currentModeCode.value)
                                        return

                                    mViewModel.controlDevice("mode", selectValue!!)
                                }
                            }
                        )
                    )
                    .show()
            }
        }

    }

    private fun setStatus(statusCommonBeans: List<TyDeviceInfoBean.DeviceVoBean.StatusBean>?) {
        // A null or empty list changes nothing.
        if (statusCommonBeans == null || statusCommonBeans.isEmpty()) return
        for (statusBean in statusCommonBeans) {
            // Unknown codes are ignored, and a repeated code lets the later entry win;
            // parseBoolean yields false for anything but "true" in any case.
            when (statusBean.code) {
                "switch" -> mViewModel.isOpen.value = java.lang.Boolean.parseBoolean(statusBean.value) // 开关
                "mode" -> mViewModel.currentModeCode.value = statusBean.value // 模式
                "temp_current" -> mViewModel.currentTempData.set(String.format("室温%s℃", statusBean.value)) // 当前温度
                "temp_set" -> mViewModel.targetTempData.value = statusBean.value // 目标温度
                "child_lock" -> mViewModel.isChildLockOpen.value = java.lang.Boolean.parseBoolean(statusBean.value) // 童锁
                "work_state" -> mViewModel.isHeat.value = "hot" == statusBean.value // 制热状态
            }
        }
    }

    private var mAlphaAnimation: ObjectAnimator? = null

    private fun startAlphaAnimator(view: View) {
        // One cycle fades 1, 0, 1 over 1500 ms and repeats until cancel is called.
        mAlphaAnimation = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f, 1.0f)
        mAlphaAnimation?.duration = 1500
        mAlphaAnimation?.repeatCount = ObjectAnimator.INFINITE
        mAlphaAnimation?.repeatMode = ObjectAnimator.RESTART
        mAlphaAnimation?.startDelay = 0
        mAlphaAnimation?.interpolator = LinearInterpolator()
        mAlphaAnimation?.start()
    }

    override fun onDestroy() {
        // The animator repeats without end, so it is stopped here before the activity goes away.
        mAlphaAnimation?.cancel()
        super.onDestroy()
    }

}
