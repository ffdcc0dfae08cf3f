/*
 * Shows and controls one multi-split air-conditioner unit: it finds the device in the shared
 * home-data flow by deviceId, asks the view model for its state and renders that state. The view
 * model's LiveData (switch, mode, speed, temperature) drives the visuals, and observers here
 * redraw the mode icon, wind-speed icon, Lottie animation, knob and temperature text whenever one
 * of them changes. tyAcStatusData, the device's reported status, overwrites those LiveData values.
 * User actions flow back through ViewClick, the temperature progress view and the knob, and each
 * one calls a view model command such as tempClick, switchClick, modeClick or windClick. The
 * home-data coroutine and the MQ listener start in initView and are released in onDestroy.
 */
package com.jaldezo.module_device.ui.activity.tuya.center_ac

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.text.style.SuperscriptSpan
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.ui.ThermostatKnobView
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.DialogAcFeatureWindPop
import com.jaldezo.model_base.widget.DialogAcModePop
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceActivityAcFeatureDetailBinding
import com.jaldezo.module_device.model.tuya.center_ac.AcFeatureDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * 多联空调设备 详情
 */
class AcFeatureDetailActivity : BaseActivity<AcFeatureDetailViewModel, DeviceActivityAcFeatureDetailBinding>() {

    /**
     * Filled from the "DeviceId" intent extra by the ARouter injector and stays null when the
     * extra is absent; it is the key used both to find the device in home data and to register and
     * remove the MQ listener.
     */
    @JvmField
    var deviceId: String? = null

    var index = 0

    var temp = 16

    /**
     * Bounds of the temperature scale used to turn a temperature into animation progress; the knob
     * range, the +/- limits and the progress listener repeat the same 16 and 30 as literals.
     */
    private val minTemp = 16f
    private val maxTemp = 30f

    // 各模式对应的动画文件
    private val modeAnimations = mapOf(
        1 to "air_code.json", // 制冷
        2 to "air_hot.json",   // 制热
        3 to "air_wet.json",   // 除湿
        4 to "air_wind.json",  // 送风
        5 to "air_close.json"   // 关闭
    )

    private var lastY = 0f

    /**
     * Held so that onDestroy can cancel the home-data collection, because that collection runs in
     * its own scope and is not tied to the activity lifecycle.
     */
    private var homeDataJob: Job? = null

    override fun layoutId(): Int = R.layout.device_activity_ac_feature_detail

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        // initData must run before any device data arrives, because it starts the collection that
        // triggers getTyDeviceInfo and it registers the MQ listener.
        initData()

        // 设置温度范围
        mDatabind.kv.setTemperatureRange(16, 30)
    }

    /**
     * The observers are chained: a status update sets chooseSwitch first, and the mode, speed and
     * temperature observers then read that switch value to pick between the on and off artwork.
     */
    override fun createObserver() {
        mViewModel.chooseSwitch.observe(this) {
            if (it == true) {
                mDatabind.airOpen.setBackgroundResource(R.mipmap.air_open)
                mDatabind.openText.text = "开启"
                mDatabind.openText.setTextColor(getColor(R.color.color_23b7d2))
                // Turning the unit on redraws the last known temperature. Turning it off replaces
                // the temperature with the off display and the off animation.
                mViewModel.chooseTemperature.value?.let { temp -> setTemp(temp) }
            } else {
                mDatabind.airOpen.setBackgroundResource(R.mipmap.air_close)
                mDatabind.openText.text = "关闭"
                mDatabind.openText.setTextColor(getColor(R.color.gray_86909c))
                updateAnimation(5) // 关闭
                setTemp("--")
            }
            // The mode and wind icons both depend on the switch state, so they are redrawn after
            // every switch change even when the mode and speed have not changed.
            setMode(mViewModel.chooseMode.value.toString())
            mViewModel.chooseSpeed.value?.let { setWindBg(it) }
        }

        mViewModel.chooseMode.observe(this) {
            setMode(it)
            mViewModel.chooseSpeed.value?.let { setWindBg(it) }
        }

        mViewModel.chooseSpeed.observe(this) {
            KLog.e("风速变化---$it")
            // Speed codes 0..3 stand for auto, low, medium and high; any other value leaves the
            // label and the icon as they were.
            when (it) {
                0 -> {
                    mDatabind.tvLowAir.text = "自动"
                    setWindBg(0)
                }

                1 -> {
                    mDatabind.tvLowAir.text = "低风"
                    setWindBg(1)
                }

                2 -> {
                    mDatabind.tvLowAir.text = "中风"
                    setWindBg(2)
                }

                3 -> {
                    mDatabind.tvLowAir.text = "高风"
                    setWindBg(3)
                }
            }
        }

        mViewModel.chooseTemperature.observe(this) {
            setTemp(it)
        }

        mViewModel.tyAcStatusData.observe(this) {
            KLog.e("数据变化--" + GsonUtils.GsonString(it))
            // The power field counts as on only when it is exactly "1"; anything else, including
            // null, means off.
            mViewModel.chooseSwitch.value = "1" == it.power // 开关

            // The mode, speed and temperature are copied only while the unit is on, so an off
            // report keeps the previous values for the next time it is switched on. it.mode must
            // be numeric, because toInt throws otherwise.
            if (mViewModel.chooseSwitch.value == true) {
                mViewModel.chooseSpeed.value = it.wind
                mViewModel.modeIndex = it.mode.toInt()
                mViewModel.chooseMode.value = it.mode
                mViewModel.chooseTemperature.value = it.temp
            }
        }
    }

    /**
     * When the unit is off, only the greyed-out icon is set and the animation is not touched; the
     * switch observer has already chosen the off animation. A mode that matches none of the four
     * constants changes nothing.
     */
    private fun setMode(mode: String) {
        val switch = mViewModel.chooseSwitch.value ?: false

        when (mode) {
            mViewModel.cold -> {
                mDatabind.tvMode.text = "制冷"
                mDatabind.ivMode.setImageResource(if (switch) R.mipmap.code_ca else R.mipmap.code_cb)
                if (switch) updateAnimation(1) // 制冷
            }

            mViewModel.hot -> {
                mDatabind.tvMode.text = "制热"
                mDatabind.ivMode.setImageResource(if (switch) R.mipmap.hot_ca else R.mipmap.hot_cb)
                if (switch) updateAnimation(2) // 制热
            }

            mViewModel.dry -> {
                mDatabind.tvMode.text = "除湿"
                mDatabind.ivMode.setImageResource(if (switch) R.mipmap.wet_ca else R.mipmap.wet_cb)
                if (switch) updateAnimation(3) // 除湿
            }

            mViewModel.wind -> {
                mDatabind.tvMode.text = "送风"
                mDatabind.ivMode.setImageResource(if (switch) R.mipmap.wind_ca else R.mipmap.wind_cb)
                if (switch) {
                    // This loads the same file that updateAnimation(4) sets again on the next
                    // line.
                    mDatabind.kitOpen.setAnimation("air_wind.json") // 送风
                    updateAnimation(4) // 送风
                }
            }
        }
    }

    /**
     * The icon is chosen by speed × mode. For example, speed 2 in heating mode gives speed_hot_cb.
     * When the unit is off, every mode uses the speed_close variant for that speed, and an
     * unrecognised mode or speed leaves the icon unchanged.
     */
    private fun setWindBg(speed: Int) {
        val switch = mViewModel.chooseSwitch.value ?: false

        when (speed) {
            0 -> if (switch) {
                when (mViewModel.chooseMode.value) {
                    mViewModel.cold -> mDatabind.ivSpeed.setImageResource(R.mipmap.speed_code_cd)
                    mViewModel.hot -> mDatabind.ivSpeed.setImageResource(R.mipmap.speed_hot_cd)
                    mViewModel.dry -> mDatabind.ivSpeed.setImageResource(R.mipmap.speed_wet_cd)
                    mViewModel.wind -> mDatabind.ivSpeed.setImageResource(R.mipmap.speed_wind_cd)
                }
            } else mDatabind.ivSpeed.setImageResource(R.mipmap.speed_close_cd)

            1 -> if (switch) {
                when (mViewModel.chooseMode.value) {
                    mViewModel.cold -> mDatabind.ivSpeed.setImageResource(R.mipmap.speed_code_ca)
                    mViewModel.hot -> mDatabind.ivSpeed.setImageResource(R.mipmap.speed_hot_ca)
                    mViewModel.dry -> mDatabind.ivSpeed.setImageResource(R.mipmap.speed_wet_ca)
                    mViewModel.wind -> mDatabind.ivSpeed.setImageResource(R.mipmap.speed_wind_ca)
                }
            } else mDatabind.ivSpeed.setImageResource(R.mipmap.speed_close_ca)

            2 -> if (switch) {
                when (mViewModel.chooseMode.value) {
                    mViewModel.cold -> mDatabind.ivSpeed.setImageResource(R.mipmap.speed_code_cb)
                    mViewModel.hot -> mDatabind.ivSpeed.setImageResource(R.mipmap.speed_hot_cb)
                    mViewModel.dry -> mDatabind.ivSpeed.setImageResource(R.mipmap.speed_wet_cb)
                    mViewModel.wind -> mDatabind.ivSpeed.setImageResource(R.mipmap.speed_wind_cb)
                }
            } else mDatabind.ivSpeed.setImageResource(R.mipmap.speed_close_cb)

            3 -> if (switch) {
                when (mViewModel.chooseMode.value) {
                    mViewModel.cold -> mDatabind.ivSpeed.setImageResource(R.mipmap.speed_code_cc)
                    mViewModel.hot -> mDatabind.ivSpeed.setImageResource(R.mipmap.speed_hot_cc)
                    mViewModel.dry -> mDatabind.ivSpeed.setImageResource(R.mipmap.speed_wet_cc)
                    mViewModel.wind -> mDatabind.ivSpeed.setImageResource(R.mipmap.speed_wind_cc)
                }
            } else mDatabind.ivSpeed.setImageResource(R.mipmap.speed_close_cc)
        }
    }

    /**
     * temp must be NO_TEMP or an integer string, because toInt throws NumberFormatException for
     * any other value. The small label gets "%s℃" while the large label gets the styled version.
     */
    private fun setTemp(temp: String) {
        if (mViewModel.NO_TEMP == temp) {
            mDatabind.kitOpenTv.text = "--"
            showOffState()
        } else {
            mDatabind.kitOpenTv.text = String.format("%s℃", temp)
            updateTemperatureDisplay(temp.toInt())
            applyTemperatureToAnimation()
        }
    }

    /**
     * 设置动画进度 更新加减按钮图标
     */
    private fun applyTemperatureToAnimation() {
        // The value is read again from the view model rather than from setTemp's argument. A
        // missing or non-numeric value falls back to 16, which gives progress 0.
        val currentTemp = mViewModel.chooseTemperature.value?.toIntOrNull() ?: minTemp.toInt()
        val tempRange = currentTemp - minTemp
        val temperature = mViewModel.chooseTemperature.value?.toIntOrNull()
        val switch = mViewModel.chooseSwitch.value ?: false

        KLog.e("当前温度----" + tempRange)

        // At 16 only the reduce button is reset to its plain icon, and at 30 only the add button
        // is, so the other button keeps whatever icon it last had. In between, both buttons use
        // the active icons only while the unit is on.
        when (temperature) {
            16 -> {
                mDatabind.kitReduceIv.setImageResource(R.mipmap.device_kit_reduce)
            }

            30 -> {
                mDatabind.kitAddIv.setImageResource(R.mipmap.device_kit_add)
            }

            else -> {
                mDatabind.kitReduceIv.setImageResource(if (switch) R.mipmap.device_kit_reduces else R.mipmap.device_kit_reduce)
                mDatabind.kitAddIv.setImageResource(if (switch) R.mipmap.device_kit_adds else R.mipmap.device_kit_add)
            }
        }

        // 计算进度值
        val progress = if (maxTemp - minTemp != 0f) {
            // The progress is linear over 16..30. For example, 23 gives (23 − 16) / 14 = 0.5 and
            // 30 gives 1.0.
            tempRange / (maxTemp - minTemp)
        } else {
            0f
        }

        // 将进度值设置给LottieAnimationView
        mDatabind.kitOpen.setProgress(progress)
        // 更新温度进度控件中的温度
        mDatabind.temperatureProgress.setTemperature(currentTemp)

        // The knob is updated only when the view model value parses as a number, unlike the
        // progress view, which receives the fallback of 16.
        if (temperature != null) {
            mDatabind.kv.setTemperature(temperature)
        }
    }

    /**
     * 根据当前模式更新动画
     */
    private fun updateAnimation(currentMode: Int) {
        // Modes 1..5 map to the cool, heat, dry, fan and off knob states and their Lottie files;
        // any other number changes nothing.
        val animation = modeAnimations[currentMode]
        when (currentMode) {

            1 -> mDatabind.kv.setState(ThermostatKnobView.UiState.COOL)
            2 -> mDatabind.kv.setState(ThermostatKnobView.UiState.HEAT)
            3 -> mDatabind.kv.setState(ThermostatKnobView.UiState.WET)
            4 -> mDatabind.kv.setState(ThermostatKnobView.UiState.WIND)

            5 -> mDatabind.kv.setState(ThermostatKnobView.UiState.OFF)
        }
        animation?.let {
            mDatabind.kitOpen.setAnimation(it)
            // The temperature-based progress and button icons are applied again after a new
            // animation file is loaded, so the new animation shows the current temperature.
            applyTemperatureToAnimation()
        }
    }

    fun initData() {
        // The coroutine runs on the main dispatcher, so it can write LiveData and views directly.
        // Every non-null home-data emission repeats the lookup by deviceId.
        homeDataJob = CoroutineScope(Dispatchers.Main).launch {
            GlobalDataManager.homeDataFlow.filterNotNull().map { homeData ->
                homeData.deviceList.find { it.deviceId == deviceId }
            }.collect { bean ->
                bean?.let {
                    mViewModel.deviceBean.value = it
                    KLog.e("设备---" + GsonUtils.GsonString(it))
                    setTileName(it)

                    // This runs on every emission that contains the device, so each home-data
                    // refresh also asks for the device's state again.
                    mViewModel.getTyDeviceInfo(deviceId, it.devType)
                }
            }
        }

        // The MQ listener is tied to this lifecycle, and onDestroy removes it again by the same
        // deviceId.
        mViewModel.initMq(deviceId, lifecycle)


        mDatabind.kitOpen.addAnimatorUpdateListener { animation ->
            val progress = animation.animatedFraction
            KLog.e("TAG", "当前进度: $progress")
        }

        // 设置 TemperatureProgressView 的温度变化监听器
        mDatabind.temperatureProgress.setOnTemperatureChangeListener { temperature ->
            KLog.e("TAG", "当前温度: $temperature")

            // Drag changes are sent and animated only while the unit is on. For example, 30 gives
            // a progress of (30 − 16) / 14f = 1.0.
            if (mViewModel.chooseSwitch.value == true) {
                mViewModel.tempClick(temperature)
                mDatabind.kitOpen.setProgress((temperature - 16) / 14f)
            }
        }

        // Unlike the progress view, the knob sends the temperature when the gesture ends without
        // checking the switch state.
        mDatabind.kv.onGestureEnd = {
            KLog.e("TAG", "当前温度: $it")
            mViewModel.tempClick(it)
        }
    }

    /**
     * Names longer than 10 characters are cut to their first 10 characters plus "...". For
     * example, a 12-character name is shown as 13 characters.
     */
    fun setTileName(deviceRoughBean: DeviceRoughBean?) {
        if (deviceRoughBean == null) {
            return
        }

        //设置标题
        var str: String = deviceRoughBean.deviceName
        if (str.length > 10) {
            str = str.substring(0, 10) + "..."
        }
        mDatabind.toolbarTitle.text = str
    }

    inner class ViewClick {
        fun click(type: Int) {
            when (type) {
                //开关
                1 -> {
                    // A null switch state counts as off, so the first tap turns the unit on. The
                    // LiveData is set before switchClick, so the view model reads the new state.
                    mViewModel.chooseSwitch.value = mViewModel.chooseSwitch.value?.not() ?: true
                    mViewModel.switchClick()
                }
                //减少
                2 -> {
                    if (mViewModel.chooseSwitch.value != true) return
                    mViewModel.chooseTemperature.value?.let {
                        // The − and + buttons act only while the unit is on and stay within
                        // 16..30. For example, 16 ignores −, and 29 with + sends 30.
                        if (it.toInt() > 16) {
                            mViewModel.tempClick(it.toInt() - 1)
                        }
                    }
                }
                //增加
                3 -> {
                    if (mViewModel.chooseSwitch.value != true) return
                    mViewModel.chooseTemperature.value?.let {
                        if (it.toInt() < 30) {
                            mViewModel.tempClick(it.toInt() + 1)
                        }
                    }
                }
                //模式
                4 -> {
                    if (mViewModel.chooseSwitch.value != true) return
                    XPopup.Builder(this@AcFeatureDetailActivity)
                        .asCustom(
                            DialogAcModePop(this@AcFeatureDetailActivity,
                                mViewModel.chooseMode.value.toString(),
                                object : DialogAcModePop.OnModeClickListener {
                                    override fun onTimeLongListener(time: Int, strTime: String) {
                                        KLog.e("mode--$time,模式--$strTime")
                                        // The picked mode is stored as a string, and setMode
                                        // compares that string with the view model's mode
                                        // constants.
                                        mViewModel.chooseMode.value = time.toString()
                                        mViewModel.modeClick()
                                    }
                                })
                        )
                        .show()
                }
                //风速
                5 -> {
                    if (mViewModel.chooseSwitch.value != true) return
                    XPopup.Builder(this@AcFeatureDetailActivity)
                        .asCustom(mViewModel.chooseMode.value?.toInt()?.let {
                            DialogAcFeatureWindPop(this@AcFeatureDetailActivity,
                                mViewModel.chooseSpeed.value.toString(),
                                it,
                                object : DialogAcFeatureWindPop.OnModeClickListener {
                                    override fun onTimeLongListener(time: Int, strTime: String) {
                                        KLog.e("wind--$time,风速--$strTime")
                                        // The speed is set before windClick, so the view model
                                        // sends the newly picked value.
                                        mViewModel.chooseSpeed.value = time
                                        mViewModel.windClick()
                                    }
                                })
                        })
                        .show()
                }
                //关闭
                6 -> finish()
                //遥控器
                8 -> {
                    // The remote-control screen receives the whole device bean that was found in
                    // home data.
                    ARouter.getInstance()
                        .build("/device/DEVICE_SETTING_TUYAREMOTE")
                        .withSerializable("deviceRoughBean", mViewModel.deviceBean.value)
                        .navigation()
                }
                //故障
                9 -> {
                    // The alarm list receives this device's id with groupDevice set to false.
                    ARouter.getInstance()
                        .build("/device/ac_center_alarm_list")
                        .withSerializable("deviceId", deviceId)
                        .withBoolean("groupDevice", false)
                        .navigation()
                }
            }
        }
    }

    /**
     * 更新温度显示
     */
    private fun updateTemperatureDisplay(temperature: Int) {
        // For example, 23 gives "23°C" with degreeIndex 2: "23" is drawn at 64dp in dark text, and
        // "°C" at 22dp in grey, raised.
        val inputText = "$temperature°C"
        val spannableString = SpannableString(inputText)

        val degreeIndex = inputText.indexOf('°')

        // 数字部分样式
        spannableString.setSpan(AbsoluteSizeSpan(64, true), 0, degreeIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.device_color_1D2129)), 0, degreeIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 单位部分样式
        spannableString.setSpan(AbsoluteSizeSpan(22, true), degreeIndex, inputText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_86909c)), degreeIndex, inputText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // SuperscriptSpan and TopAlignSpan both shift the baseline, and their effects add up on
        // the unit part.
        spannableString.setSpan(SuperscriptSpan(), degreeIndex, inputText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(TopAlignSpan(0.7f), degreeIndex, inputText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        mDatabind.changeTv.text = spannableString
    }

    /**
     * 显示关机状态
     */
    private fun showOffState() {
        // 对“关机”两个字进行样式设置
        val offText = "关机"
        // The two characters of "关机" take up the whole span range of 0 to 2.
        val spannableString = SpannableString(offText)

        // 设置关机文字的字号和颜色
        spannableString.setSpan(
            AbsoluteSizeSpan(40, true),
            0, // start index
            2, // end index (exclusive)
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.device_color_1D2129)),
            0, // start index
            2, // end index (exclusive)
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        mDatabind.changeTv.text = spannableString
    }

    /**
     * Paint ascent is negative, so adding ascent × shiftPercentage to baselineShift moves the text
     * up, by 70% of the ascent for the 0.7 used here. The shift is applied when measuring as well
     * as when drawing, so the line height accounts for it.
     */
    class TopAlignSpan(private val shiftPercentage: Float) : MetricAffectingSpan() {
        override fun updateDrawState(tp: TextPaint) {
            tp.baselineShift += (tp.ascent() * shiftPercentage).toInt()
        }

        override fun updateMeasureState(tp: TextPaint) {
            tp.baselineShift += (tp.ascent() * shiftPercentage).toInt()
        }
    }


    override fun transparentStatusBar(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The home-data collection and the MQ listener are both stopped here. Without the cancel,
        // the collector would keep writing into a destroyed activity's views.
        homeDataJob?.cancel()
        mViewModel.removedMqListener(deviceId)
    }
}
