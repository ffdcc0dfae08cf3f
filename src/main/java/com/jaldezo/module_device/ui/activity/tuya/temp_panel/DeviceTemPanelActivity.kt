/*
 * Shows and controls a thermostat-style panel for one device whose id is injected into deviceId
 * before initView runs. Home data from GlobalDataManager.homeDataFlow is narrowed to that device,
 * stored in the view model, and followed by a device-info request. Status entries in the info are
 * mapped by code into view-model LiveData. The observers of that LiveData redraw the power button,
 * mode, lock, temperature text, knob and Lottie-style animation. Clicks in ViewClick, the slider
 * and the knob send commands through controlDevice and do not touch the views themselves, so the
 * screen follows whatever state comes back.
 */
package com.jaldezo.module_device.ui.activity.tuya.temp_panel

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.text.style.SuperscriptSpan

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.ui.ThermostatKnobView
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.DeviceBottomListPop
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceActivityTemppanelBinding
import com.jaldezo.module_device.model.tuya.temp_panel.DeviceTempPanelViewModel
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 *  表盘
 */
class DeviceTemPanelActivity :
    BaseActivity<DeviceTempPanelViewModel, DeviceActivityTemppanelBinding>() {
    // 最低温度范围
    private var minTemp = 0f // 最低温度范围
    /**
     * Used with minTemp to scale a temperature into animation progress, for example 28 gives (28 -
     * 0) / (40 - 0) = 0.7.
     */
    private val maxTemp = 40f // 最高温度范围
    /**
     * Scratch value for the minus and plus buttons: it is reloaded from targetTempData before each
     * step.
     */
    var temp = 28
    /**
     * Handle of the home-data collector. It is cancelled before each relaunch and in onDestroy, so
     * at most one collector from this activity runs.
     */
    private var homeDataJob: Job? = null

    // 定义动画资源映射
    private val modeAnimations = mapOf(
        1 to "air_hot.json",
        2 to "air_close.json",
    )

    /**
     * Parallel to modeCodes: index i's label goes with code i, the same pairing setMode uses
     * (cold→智能, hot→外出, wind→睡眠).
     */
    val modeVlaues = arrayOf("智能", "外出", "睡眠")
    val modeCodes = arrayOf("cold", "hot", "wind")
    /**
     * The selected icon for mode i sits at index i and its unselected icon at i + 3, both in
     * modeCodes order.
     */
    val idsVlaues = intArrayOf(
        R.drawable.ty_temppanel_mode_smart_ap, // 选中
        R.drawable.ty_temppanel_mode_out_ap, // 选中
        R.drawable.ty_temppanel_mode_sleep_ap, // 选中

        R.drawable.ty_temppanel_mode_smart_a, // 未选中
        R.drawable.ty_temppanel_mode_out_a, // 未选中
        R.drawable.ty_temppanel_mode_sleep_a, // 未选中
    )

    override fun layoutId(): Int = R.layout.device_activity_temppanel

    /**
     * The knob range of 0 to 40 matches maxTemp and the 0 and 40 limits in the click handlers.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        mDatabind.kv.setTemperatureRange(0, 40) // 设置温度范围
        initData()
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        mViewModel.tyDeviceInfoData.observe(this as LifecycleOwner) { tyDeviceInfoBean ->
            tyDeviceInfoBean.let {
                // Status is applied only when both deviceVo and its status list are present;
                // otherwise the update is ignored.
                if (!(it.deviceVo == null || it.deviceVo.status == null)) {
                    it.deviceVo.status?.let { setStatus(it) }
                }
            }
        }

        mViewModel.isHeat.observe(this as LifecycleOwner) {
        }
        mViewModel.isChildLockOpen.observe(this as LifecycleOwner) {
            KLog.e("返回得数据变化了---$it")
            setLockImage(it)
        }
        mViewModel.currentModeCode.observe(this as LifecycleOwner) {
            setMode(it)
        }
        mViewModel.targetTempData.observe(this as LifecycleOwner) {
            setTemp(it)
        }
        // Power state changes the look of the temperature, mode and lock views, so each of them is
        // redrawn here from its current value.
        mViewModel.isOpen.observe(this as LifecycleOwner) {
            if (it == true) {
                mDatabind.airOpen.setBackgroundResource(R.mipmap.air_open)
                mDatabind.openText.text = "开启"
                mDatabind.openText.setTextColor(getColor(R.color.color_23b7d2))
                updateAnimation(1)
                mViewModel.targetTempData.value?.let { setTemp(it) }
            } else {
                mDatabind.airOpen.setBackgroundResource(R.mipmap.air_close)
                mDatabind.openText.text = "关闭"
                mDatabind.openText.setTextColor(getColor(R.color.gray_86909c))
                updateAnimation(2)
                setTemp("--")
            }
            // An unset mode becomes the string "null", which matches no branch in setMode, so the
            // mode label is cleared.
            setMode(mViewModel.currentModeCode.value.toString())
            setLockImage(mViewModel.isChildLockOpen.value == true)
        }
    }

    @SuppressLint("SetTextI18n")
    fun initData() {
        // A null deviceId or devType becomes the literal string "null".
        mViewModel.deviceId = deviceId.toString()
        mViewModel.devType = devType.toString()
        homeDataJob?.cancel()
        // Runs on the main dispatcher because LiveData.value may only be set from the main thread.
        homeDataJob = CoroutineScope(Dispatchers.Main).launch {
            GlobalDataManager.homeDataFlow.filterNotNull()
                .map {home->
                    home.deviceList.find {
                        // find yields null when the device is not in this emission, and the
                        // collect block then skips it.
                        it.deviceId == deviceId
                    }
                }.collect { device ->
                    device?.let {
                        mViewModel.deviceLiveData.value = it
                        KLog.e("设备---" + GsonUtils.GsonString(device))
                        // Every matching emission sets the device again and repeats this request,
                        // even when the device has not changed.
                        mViewModel.getDeviceInfo()
                        setTileName(it)
                    }
                }
        }
        // Ignored while the device is off. Otherwise it sends the value and moves the animation,
        // for example 20 gives progress 0.5.
        mDatabind.temperatureProgress.setOnTemperatureChangeListener {
            KLog.e("TAG", "当前温度: $it")
            if (mViewModel.isOpen.value != true) return@setOnTemperatureChangeListener
            val percent = it
            mViewModel.controlDevice("temp_set", "$percent")
            mDatabind.kitOpen.progress = percent / 40f
        }
        // The knob sends a command only when the gesture ends, not on every step of the drag, and
        // it does not check the power state.
        mDatabind.kv.onGestureEnd = { value ->
            KLog.e("TAG", "当前温度: $value")
            mViewModel.controlDevice("temp_set", "$value")
        }
        // The lifecycle is handed over before initMQ, which runs after it.
        mViewModel.lifecycle = this.lifecycle
        mViewModel.initMQ()
    }

    /**
     * A name longer than 10 characters is cut to its first 10 characters plus "...", so a
     * 12-character name shows 10 characters and an ellipsis.
     */
    fun setTileName(deviceRoughBean: DeviceRoughBean) {
        val deviceName = deviceRoughBean.deviceName
        mDatabind.toolbarTitle.text = if (deviceName.length > 10) {
            "${deviceName.substring(0, 10)}..."
        } else {
            deviceName
        }
    }

    /**
     * Lock_a means locked and on, lock_b means unlocked and on, and lock_c is shown whenever the
     * device is not on, whatever the lock state.
     */
    private fun setLockImage(state: Boolean) {
        val isOpen = mViewModel.isOpen.value
        if (state == true) {
            mDatabind.ivMode.setImageResource(if (isOpen == true) R.drawable.ty_temppanel_mode_lock_a else R.drawable.ty_temppanel_mode_lock_c)
        } else {
            mDatabind.ivMode.setImageResource(if (isOpen == true) R.drawable.ty_temppanel_mode_lock_b else R.drawable.ty_temppanel_mode_lock_c)
        }
    }

    /**
     * Maps a mode code to its label and its icon, with a pressed icon when the device is on. An
     * unknown code leaves the label empty and the icon id at 0. The label is also stored in
     * currentModeValue.
     */
    private fun setMode(s: String) {
        val isOpen = mViewModel.isOpen.value
        var modeValue = "";
        var mode = 0
        when (s) {
            "hot" -> {
                modeValue = "外出"
                mode = if (isOpen == true) R.drawable.ty_temppanel_mode_out_p else R.drawable.ty_temppanel_mode_out
            }

            "cold" -> {
                modeValue = "智能"
                mode = if (isOpen == true) R.drawable.ty_temppanel_mode_smart_p else R.drawable.ty_temppanel_mode_smart
            }

            "wind" -> {
                modeValue = "睡眠"
                mode = if (isOpen == true) R.drawable.ty_temppanel_mode_sleep_p else R.drawable.ty_temppanel_mode_sleep
            }
        }
        mViewModel.currentModeValue.value = modeValue
        mDatabind.tvLowAir.text = modeValue
        mDatabind.ivSpeed.setImageResource(mode)
    }

    /**
     * Each entry is dispatched by its code, unknown codes are ignored, and a later entry with the
     * same code overwrites an earlier one. Setting LiveData runs the active observers at once, so
     * the views may redraw several times while one list is processed. An empty list changes
     * nothing, including showCurrent.
     */
    private fun setStatus(statusCommonBeans: MutableList<TyDeviceInfoBean.DeviceVoBean.StatusBean>) {
        if (statusCommonBeans.isNotEmpty()) {
            for (statusCommonBean in statusCommonBeans) {
                when {
                    "switch" == statusCommonBean.code -> {
                        // Kotlin's toBoolean is true only for "true", ignoring case, so any other
                        // value counts as off.
                        mViewModel.isOpen.value = statusCommonBean.value.toBoolean()
                    }

                    "mode" == statusCommonBean.code -> {
                        mViewModel.currentModeCode.value = statusCommonBean.value
                    }

                    "temp_current" == statusCommonBean.code -> {
                        // Appends the unit, for example "23" becomes "23℃".
                        mViewModel.currentTempData.set(String.format("%s℃", statusCommonBean.value))
                    }

                    "temp_set" == statusCommonBean.code -> {
                        mViewModel.targetTempData.value = statusCommonBean.value
                    }

                    "child_lock" == statusCommonBean.code -> {
                        mViewModel.isChildLockOpen.value = statusCommonBean.value.toBoolean()
                    }

                    "work_state" == statusCommonBean.code -> {
                        // Only the exact value "hot" counts as heating.
                        mViewModel.isHeat.value = "hot" == statusCommonBean.value
                    }
                }
            }
            // The current temperature is shown only while the device is on; otherwise it shows
            // "--".
            if (mViewModel.isOpen.value == true) {
                mViewModel.showCurrent.set(mViewModel.currentTempData.get())
            } else {
                mViewModel.showCurrent.set("--")
            }
        }
    }

    /**
     * Syncs the plus and minus button images, the animation progress, the slider and the knob with
     * targetTempData. At 0 the minus image is always the plain one; at 40 the plus image is always
     * the plain one.
     */
    private fun applyTemperatureToAnimation() {
        val currentTemp = mViewModel.targetTempData.value?.toInt()
        val targetTemp = currentTemp?.minus(minTemp)

        val target = mViewModel.targetTempData.value
        val isOpen = mViewModel.isOpen.value
        if (target != null && target.toInt() == 0) {
            mDatabind.kitReduceIv.setImageResource(R.mipmap.device_kit_reduce)
            mDatabind.kitAddIv.setImageResource(if (isOpen == true) R.mipmap.device_kit_adds else R.mipmap.device_kit_add)
        } else if (target != null && target.toInt() == 40) {
            mDatabind.kitAddIv.setImageResource(R.mipmap.device_kit_add)
            mDatabind.kitReduceIv.setImageResource(if (isOpen == true) R.mipmap.device_kit_reduces else R.mipmap.device_kit_reduce)
        } else {
            mDatabind.kitReduceIv.setImageResource(if (isOpen == true) R.mipmap.device_kit_reduces else R.mipmap.device_kit_reduce)
            mDatabind.kitAddIv.setImageResource(if (isOpen == true) R.mipmap.device_kit_adds else R.mipmap.device_kit_add)
        }
        // For a target of "28": targetTemp = 28f, and progress = 28 / 40 = 0.7.
        val progress = targetTemp?.div((maxTemp - minTemp))
        progress?.let { mDatabind.kitOpen.progress = it }
        targetTemp?.let { mDatabind.temperatureProgress.setTemperature(it.toInt()) }
        // The knob parses with toIntOrNull, so a non-numeric target leaves the knob unchanged.
        target?.toIntOrNull()?.let { mDatabind.kv.setTemperature(it) }

    }

    /**
     * A number is shown only when the value is not "--" and the device is on; every other case
     * shows the off text and "--".
     */
    private fun setTemp(s: String) {
        if ("--" != s && mViewModel.isOpen.value == true) {
            val temperature = s.toInt()
            updateTemperatureDisplay(temperature)
            applyTemperatureToAnimation()
            mViewModel.showCurrent.set(mViewModel.currentTempData.get())
        } else {
            showOffState()
            mViewModel.showCurrent.set("--")
        }
    }

    // 切换动画
    private fun updateAnimation(currentMode: Int) {
        // Key 1 puts the knob in HEAT and loads air_hot.json, and key 2 puts it in OFF and loads
        // air_close.json. Any other key does nothing. The temperature is reapplied after loading
        // so the new animation starts at the right progress.
        val jsonFileName = modeAnimations[currentMode]
        when (currentMode) {
            1 -> mDatabind.kv.setState(ThermostatKnobView.UiState.HEAT)
            2 -> mDatabind.kv.setState(ThermostatKnobView.UiState.OFF)
        }
        jsonFileName?.let {
            mDatabind.kitOpen.setAnimation(it) // 加载 JSON 文件
            applyTemperatureToAnimation()
        }
    }

    /**
     * For 28 the text is "28°C" and degreeIndex is 2. The range 0..2 gets 64sp dark digits, and
     * 2..4 gets the grey 22sp "°C", which is raised by both the superscript and TopAlignSpan.
     */
    private fun updateTemperatureDisplay(temperature: Int) {
        val degree = "°"
        val unit = "C"
        val fullText = "${temperature}${degree}${unit}"

        val sp = SpannableString(fullText)
        val degreeIndex = fullText.indexOf('°')

        // 整个数字整体大小改为 64sp
        sp.setSpan(
            AbsoluteSizeSpan(64, true),
            0, degreeIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sp.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.device_color_1D2129)),
            0, degreeIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 单位 °C 设置为 22sp，颜色灰色
        val unitSizeSp = 22
        val unitColor = ContextCompat.getColor(this, R.color.color_86909c)
        val unitStart = degreeIndex
        val unitEnd = fullText.length

        sp.setSpan(
            AbsoluteSizeSpan(unitSizeSp, true),
            unitStart, unitEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sp.setSpan(
            ForegroundColorSpan(unitColor),
            unitStart, unitEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 设置上标，让单位整体向上移动
        sp.setSpan(
            SuperscriptSpan(),
            unitStart, unitEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 通过调整基线移动单位
        sp.setSpan(
            TopAlignSpan(0.7f),
            unitStart, unitEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mDatabind.changeTv.text = sp
    }

    /**
     * Ascent is negative, so adding ascent × shiftPercentage moves the baseline up by that share
     * of the ascent. Applying it in both draw and measure keeps the layout size in step with the
     * drawn position.
     */
    private class TopAlignSpan(private val shiftPercentage: Float) : MetricAffectingSpan() {
        override fun updateDrawState(tp: TextPaint) {
            tp.baselineShift += (tp.ascent() * shiftPercentage).toInt()
        }

        override fun updateMeasureState(tp: TextPaint) {
            tp.baselineShift += (tp.ascent() * shiftPercentage).toInt()
        }
    }

    /**
     * Replaces the temperature text with a 40sp dark label.
     */
    private fun showOffState() {
        val text = "关机"
        val sp = SpannableString(text)
        val sizeSp = 40
        val colorRes = R.color.device_color_1D2129
        sp.setSpan(AbsoluteSizeSpan(sizeSp, true), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sp.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, colorRes)), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mDatabind.changeTv.text = sp
    }

    /**
     * Plain public fields that the Autowired injector fills from the launch extras. deviceId is
     * read in initData.
     */
    @JvmField
    var dev: DeviceRoughBean? = null

    @JvmField
    var deviceId: String? = null

    @JvmField
    var devType: String? = null

    override fun transparentStatusBar(): Boolean = true

    /**
     * The collector's CoroutineScope is not tied to the lifecycle, so the job has to be cancelled
     * here.
     */
    override fun onDestroy() {
        homeDataJob?.cancel()
        homeDataJob = null
        super.onDestroy()
    }

    /**
     * Bound into the layout. Type 6 finishes, 8 opens settings, 1 toggles power, 2 and 3 step the
     * target by one within 0..40, 5 picks a mode, 4 toggles the child lock and 9 opens the clock
     * list.
     */
    inner class ViewClick {
        @SuppressLint("SetTextI18n")
        fun click(type: Int) {
            when (type) {
                6 -> {
                    this@DeviceTemPanelActivity.finish()
                }
                8 -> {
                    ARouter.getInstance()
                        .build("/device/DEVICE_SETTING_TUYA")
                        .withSerializable("tyDeviceInfoBean", mViewModel.tyDeviceInfoData.value)
                        .withSerializable("deviceRoughBean", mViewModel.deviceLiveData.value)
                        .navigation()
                }
                1 -> {
                    // An unknown power state counts as off, so the first press sends "true".
                    val valueOff = (!(mViewModel.isOpen.value ?: false)).toString()
                    mViewModel.controlDevice("switch", valueOff)
                }
                2 -> {
                    if (mViewModel.isOpen.value != true) return
                    // An unparseable or missing target becomes 0, which then returns without
                    // sending anything.
                    this@DeviceTemPanelActivity.temp = mViewModel.targetTempData.value?.toIntOrNull() ?: 0
                    if (this@DeviceTemPanelActivity.temp == 0) {
                        return
                    }
                    --this@DeviceTemPanelActivity.temp
                    mViewModel.controlDevice("temp_set", "" + this@DeviceTemPanelActivity.temp)
                }
                3 -> {
                    if (mViewModel.isOpen.value != true) return
                    this@DeviceTemPanelActivity.temp = mViewModel.targetTempData.value?.toIntOrNull() ?: 0
                    // From 39 it sends 40; at 40 it stops and sends nothing.
                    if (this@DeviceTemPanelActivity.temp == 40) {
                        return
                    }
                    ++this@DeviceTemPanelActivity.temp
                    mViewModel.controlDevice("temp_set", "" + this@DeviceTemPanelActivity.temp)
                }
                5 -> {
                    // Only an explicit online value of 0 blocks; a missing device passes through
                    // to the power check.
                    if (mViewModel.deviceLiveData.value?.online == 0) {
                        Utils.showShort("设备已离线")
                        return
                    }
                    if (mViewModel.isOpen.value != true) return
                    XPopup.Builder(this@DeviceTemPanelActivity)
                        .moveUpToKeyboard(false)
                        .asCustom(
                            DeviceBottomListPop(
                                this@DeviceTemPanelActivity,
                                mViewModel.currentModeCode.value.toString(),
                                modeCodes,modeVlaues,idsVlaues,
                            ) {
                                // A command is sent only when the picked code differs from the
                                // current mode.
                                if (it != mViewModel.currentModeCode.value) {
                                    mViewModel.controlDevice("mode", it.toString())
                                }
                            })
                        .show()
                }
                4 -> {
                    if (mViewModel.isOpen.value != true) return
                    mViewModel.controlDevice(
                        "child_lock",
                        (!(mViewModel.isChildLockOpen.value ?: false)).toString()
                    )
                }
                9->{
                    // Passes the device id, the current target temperature and the device type to
                    // the clock list screen.
                    ARouter.getInstance().build("/device/DEVICE_LAMP_CLOCK_LIST")
                        .withString("deviceId", mViewModel.deviceId)
                        .withString("temp", mViewModel.targetTempData.value)
                        .withString("devType", devType)
                        .navigation()
                }
            }

        }
    }

}
