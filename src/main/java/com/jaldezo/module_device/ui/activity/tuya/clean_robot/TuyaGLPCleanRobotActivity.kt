/*
 * Cleaning-robot control screen that shows device state and sends commands through the view model.
 * createObserver first registers all listeners and LiveData observers in initData, then starts the
 * message listener and requests device info. onDestroy removes that listener for the same
 * deviceId. Device info goes through setStatus, which turns status codes into view-model LiveData
 * such as mute, mode, move flag and suction name. Other observers turn those values into view
 * changes. Most command paths, including the direction pads, the order popup and the ViewClick
 * handlers bound to the layout, first require the view model's onOff() check to pass.
 */
package com.jaldezo.module_device.ui.activity.tuya.clean_robot

import android.graphics.ColorFilter
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceFragmentTuyaGlpCleanBinding
import com.jaldezo.module_device.model.tuya.clean_robot.DeviceGLPCleanMainViewModel
import com.jaldezo.module_device.widget.GlpCleanPopup
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import java.io.Serializable

class TuyaGLPCleanRobotActivity : BaseActivity<DeviceGLPCleanMainViewModel, DeviceFragmentTuyaGlpCleanBinding>() {

    // Filled from the "DeviceId" extra by TuyaGLPCleanRobotActivity$$ARouter$$Autowired
    @JvmField
    var deviceId: String? = null

    /**
     * Needs deviceId to be set already: the !! throws if the screen was opened without a
     * "DeviceId" extra. It runs before initMQ and getDeviceInfo, so every observer exists before
     * the first data arrives.
     */
    fun initData() {
        mViewModel.deviceId = deviceId!!
        // Passes the current device values to the settings screen; either may still be null if
        // device info has not arrived.
        mDatabind.deviceToolbar.rightTv.setOnClickListener {
            //跳转至涂鸦设置界面
            ARouter.getInstance()
                .build("/device/DEVICE_SETTING_TUYA")
                .withSerializable("tyDeviceInfoBean", mViewModel.tyDeviceInfoData.value as Serializable?)
                .withSerializable("deviceRoughBean", mViewModel.deviceLiveData.value as Serializable?)
                .navigation()
        }

        // The pro status list wins when it is present; otherwise the plain deviceVo status list is
        // used.
        mViewModel.tyDeviceInfoData.observe(this, {
            if (it.deviceVoPro != null && it.deviceVoPro.statusPros != null) {
                val status = it.deviceVoPro.statusPros
                setStatus(status, null)
            } else {
                val s = it.deviceVo.status
                setStatus(null, s)
            }
        })
        // Pushed battery values take the same display path as the electricity_left status code in
        // setStatus.
        mViewModel.electricityValue.observe(this, { electricityValue: String ->
            setElectricity(electricityValue)
        })

        // onOff() runs on every touch event, and direction commands are sent only when it returns
        // true. Returning false leaves the event to the view's own touch handling.
        mDatabind.ivLeft.setOnTouchListener { _, event: MotionEvent ->
            if (!mViewModel.onOff()) return@setOnTouchListener false
            // A press sends the direction; a release sends "stop" 50 ms later on the view's
            // message queue.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mViewModel.controlDevice("direction_control", "turn_left")
                }
                MotionEvent.ACTION_UP -> {
                    mDatabind.ivLeft.postDelayed({
                        mViewModel.controlDevice("direction_control", "stop")
                    }, 50)
                }
            }
            // Not consuming the event means ACTION_UP reaches this listener only if the view's own
            // touch handling claims ACTION_DOWN, for example when the view is clickable.
            false
        }
        // Same press/release pattern as the left pad, with turn_right.
        mDatabind.ivRight.setOnTouchListener { _, event: MotionEvent ->
            if (!mViewModel.onOff()) return@setOnTouchListener false
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mViewModel.controlDevice("direction_control", "turn_right")
                }
                MotionEvent.ACTION_UP -> {
                    mDatabind.ivRight.postDelayed({
                        mViewModel.controlDevice("direction_control", "stop")
                    }, 50)
                }
            }
            false
        }
        // Same pattern, sending forward.
        mDatabind.ivTop.setOnTouchListener { _, event: MotionEvent ->
            if (!mViewModel.onOff()) return@setOnTouchListener false
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mViewModel.controlDevice("direction_control", "forward")
                }
                MotionEvent.ACTION_UP -> {
                    mDatabind.ivTop.postDelayed({
                        mViewModel.controlDevice("direction_control", "stop")
                    }, 50)
                }
            }
            false
        }
        // Same pattern, sending backward.
        mDatabind.ivBottom.setOnTouchListener { _, event: MotionEvent ->
            if (!mViewModel.onOff()) return@setOnTouchListener false
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mViewModel.controlDevice("direction_control", "backward")
                }
                MotionEvent.ACTION_UP -> {
                    mDatabind.ivBottom.postDelayed({
                        mViewModel.controlDevice("direction_control", "stop")
                    }, 50)
                }
            }
            false
        }

        // The popup's confirm callback sends seek=true. The popup opens only when onOff() passes.
        mDatabind.tvOrder.setOnClickListener {
            if (mViewModel.onOff()) {
                XPopup.Builder(this).asCustom(GlpCleanPopup(this) {
                    mViewModel.controlDevice("seek", "true")
                } as BasePopupView?).show()
            }
        }
        mDatabind.tvSide.setOnClickListener { mViewModel.onOff() }
        // Sends the mode stored at modeArray[5] without an onOff() check. setStatus also singles
        // out that entry by leaving the move flag untouched.
        mDatabind.linHc.setOnClickListener {
            mViewModel.controlDevice("mode", mViewModel.modeArray[5])
        }

        // Nothing happens while deviceLiveData is null. An offline device (online == 0) gets a
        // toast and linSingle keeps its state. Otherwise linSingle is disabled exactly while the
        // mode is "charging".
        mViewModel.modeIndexData.observe(this, { modeName ->
            if (mViewModel.deviceLiveData.value != null) {
                if (mViewModel.deviceLiveData.value!!.online == 0) {
                    Utils.showShort("设备离线")
                    return@observe
                }
                mDatabind.linSingle.isEnabled = !("charging" == modeName)
                mDatabind.linSingle.isClickable = !("charging" == modeName)
            }
        })

        // Branch order matters: a name containing both "回充" and "充电" takes the first branch. Any
        // update, matched or not, hides the toast banner.
        mViewModel.suctionName.observe(this, { suctionName: String ->
            if (suctionName.contains("清扫") || suctionName.contains("回充")) {
                mViewModel.isMoveLiveData.value = true
                mDatabind.tvSuction.background = ResourcesCompat.getDrawable(resources, R.drawable.device_bg_4dd094_r25, null)
            } else if (suctionName.contains("待机")) {
                mDatabind.tvSuction.background = ResourcesCompat.getDrawable(resources, R.drawable.device_bg_afafaf_r25, null)
                mViewModel.isMoveLiveData.value = false
            } else if (suctionName.contains("充电")) {
                mViewModel.isMoveLiveData.value = false
                mDatabind.tvSuction.background = ResourcesCompat.getDrawable(resources, R.drawable.device_bg_4dd094_r25, null)
            }
            mDatabind.linear.visibility = View.GONE
        })
        // Each toast shows the banner, clears the move flag and sets the close button to hide the
        // banner again.
        mViewModel.toast.observe(this, { toast: String ->
            mDatabind.linear.visibility = View.VISIBLE
            mDatabind.tvToast.text = toast
            mViewModel.isMoveLiveData.value = false
            mDatabind.ivClose.setOnClickListener { mDatabind.linear.visibility = View.GONE }
        })

        // Every false value shows the offline toast again, not only the first one.
        mViewModel.state.observe(this, { aBoolean ->
            if (aBoolean) {
                mDatabind.viewCircle.background = ResourcesCompat.getDrawable(resources, R.drawable.device_rect_4dd094_d8, null)
                mDatabind.devStatus.text = "在线"
                mDatabind.devStatus.setTextColor(ResourcesCompat.getColor(resources, R.color.common_button_bg, null))
            } else {
                mDatabind.devStatus.text = "离线"
                mDatabind.devStatus.setTextColor(resources.getColor(R.color.a0a0a0))
                mDatabind.viewCircle.background = ResourcesCompat.getDrawable(resources, R.drawable.ic_rect_a0a0a0_d9, null)
                Utils.showShort("设备离线")
            }
        })
    }

    /**
     * 填充查询状态
     */
    private fun setStatus(statusBeans: List<TyDeviceInfoBean.DeviceVoProBean.StatusProsBean>?, statusCommonBeans: List<TyDeviceInfoBean.DeviceVoBean.StatusBean>?) {
        // The common list is used only when the pro list is null or empty; if both are empty,
        // nothing changes. For the mode code: a value equal to modeArray[0] clears the move flag,
        // a value equal to modeArray[5] leaves it unchanged, and any other value sets it.
        // modeIndexData is set only when the value matches a modeArray entry.
        if (statusBeans != null && statusBeans.isNotEmpty()) {
            statusBeans.forEach {
                if ("voice_switch" == it.code) {
                    // Kotlin toBoolean gives true only for "true", ignoring case.
                    mViewModel.isMuteLiveData.value = it.value.toBoolean()
                } else if ("electricity_left" == it.code) {
                    setElectricity(it.value)
                }

                if ("mode" == it.code) {
                    mViewModel.deviceStatus.value = it.valueCN
                    if (mViewModel.modeArray[0] == it.value) {
                        mViewModel.isMoveLiveData.value = false
                    } else if (mViewModel.modeArray[5] != it.value) {
                        mViewModel.isMoveLiveData.value = true
                    }
                    mViewModel.currentCode = it.code
                    mViewModel.currentValue = it.value
                    mViewModel.modeArray.forEach { s ->
                        if (s == it.value) mViewModel.modeIndexData.value = s
                    }
                }
            }
            // This second pass checks every status entry, not only mode. For example, value
            // "smart" sets the fixed label "清扫中", while "standby" copies valueCN. Only the pro
            // path sets suctionName, because the common path has no such pass.
            statusBeans.forEach {
                when {
                    it.value.contains("charging") -> {
                        mViewModel.suctionName.value = it.valueCN
                        mDatabind.linSingle.isEnabled = false
                        mDatabind.linSingle.isClickable = false
                    }
                    "sleep".contains(it.value) -> {
                        mViewModel.suctionName.value = it.valueCN
                    }
                    "standby".contains(it.value) -> {
                        mViewModel.suctionName.value = it.valueCN
                    }
                    "smart".contains(it.value) || "wall_follow".contains(it.value) || "spiral".contains(it.value) -> {
                        mViewModel.suctionName.value = "清扫中"
                    }
                }
            }
        } else if (statusCommonBeans != null && statusCommonBeans.isNotEmpty()) {
            statusCommonBeans.forEach {
                if ("voice_switch" == it.code) {
                    mViewModel.isMuteLiveData.value = it.value.toBoolean()
                } else if ("electricity_left" == it.code) {
                    setElectricity(it.value)
                }

                if ("mode" == it.code) {
                    // Unlike the pro path, which uses valueCN, this stores the raw value as the
                    // displayed status.
                    mViewModel.deviceStatus.value = it.value
                    if (mViewModel.modeArray[0] == it.value) {
                        mViewModel.isMoveLiveData.value = false
                    } else if (mViewModel.modeArray[5] != it.value) {
                        mViewModel.isMoveLiveData.value = true
                    }
                    mViewModel.currentCode = it.code
                    mViewModel.currentValue = it.value
                    mViewModel.modeArray.forEach { s ->
                        if (s == it.value) mViewModel.modeIndexData.value = s
                    }
                }
            }

        }
    }

    /**
     * The value must parse as a float, or toFloat throws. For example, "15" shows "15%", sets
     * progress to 0.15 and uses list_del_bg for both the text and the animation tint. "75" shows
     * "75%", sets progress to 0.75 and clears the tint.
     */
    private fun setElectricity(value: String) {
        mDatabind.ivPrower.visibility = View.VISIBLE
        mDatabind.tvPwer.text = "$value%"
        mDatabind.tvPwer.setTextColor(ResourcesCompat.getColor(resources, if (value.toFloat() <= 20) R.color.list_del_bg else R.color.common_button_bg, null))
        val progressFloat = value.toFloat()
        // The animation progress is a 0–1 fraction, so the percentage is divided by 100.
        mDatabind.ivPrower.progress = (progressFloat / 100).toFloat()
        if ((progressFloat / 100) > 20) {
            mViewModel.controlDevice("mode", "chargego")
        }
        if (value.toFloat() <= 20) {
            //创建自定义过滤器
            val filter = SimpleColorFilter(ContextCompat.getColor(this, R.color.list_del_bg))
            //创建KeyPath
            val keyPath = KeyPath("**")
            val callback = LottieValueCallback<ColorFilter>(filter)
            mDatabind.ivPrower.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, callback)
        } else {
            // Replaces the earlier tint callback with one that supplies no filter.
            mDatabind.ivPrower.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER, LottieValueCallback<ColorFilter>(null))
        }
    }

    override fun layoutId() = R.layout.device_fragment_tuya_glp_clean

    /**
     * The layout's data binding reaches both the view model and the click handlers through these
     * variables.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
    }

    /**
     * The order matters: observers are attached before the message listener starts and before
     * device info is requested.
     */
    override fun createObserver() {
        initData()
        mViewModel.initMQ(lifecycle)
        mViewModel.getDeviceInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same deviceId that initData copied into the view model.
        mViewModel.removedMqListener(mViewModel.deviceId)
    }

    /**
     * Handlers that the layout calls through the bound click variable.
     */
    inner class ViewClick {
        /**
         * setSuctionIndex(0) runs even when onOff() fails. In the idle branch, a still-known
         * active mode is resent from currentValue. A stop or standby mode sends modeArray[1]
         * instead; for example, suctionName "待机" with mode "standby" sends modeArray[1]. Any other
         * state sends a direction stop.
         */
        fun playCommand() {
            mViewModel.setSuctionIndex(0)
            if (mViewModel.onOff()) {
                // The !! calls throw if the status data has not arrived yet. Because ||
                // short-circuits, modeIndexData is not read when a suctionName test already
                // matched, which is why the next line still checks it for null.
                if (mViewModel.suctionName.value!!.contains("待机") || mViewModel.suctionName.value!!.contains("休眠") || mViewModel.modeIndexData.value!!.contains("standby") || mViewModel.suctionName.value!!.contains("暂停")) {
                    if (mViewModel.modeIndexData.value != null && !mViewModel.modeIndexData.value!!.contains("stop") && !mViewModel.modeIndexData.value!!.contains("standby")) {
                        mViewModel.controlDevice("mode", mViewModel.currentValue!!)
                        mViewModel.modeIndexData.value = mViewModel.currentValue
                    } else {
                        mViewModel.controlDevice("mode", mViewModel.modeArray[1])
                        mViewModel.modeIndexData.value = mViewModel.modeArray[1]
                    }
                } else {
                    mViewModel.controlDevice("direction_control", "stop")
                }
            }
        }

        /**
         * modeIndexData is set only when the value differs, so its observer does not fire for a
         * repeated mode. The command then sends the stored value, which equals the value passed
         * in.
         */
        fun modeCommand(value: String) {
            if (mViewModel.onOff()) {
                if (value != mViewModel.modeIndexData.value) mViewModel.modeIndexData.value = value
                mViewModel.controlDevice("mode", mViewModel.modeIndexData.value!!)
            }
        }
    }

}
