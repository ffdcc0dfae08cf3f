/*
 * Drives an infrared air-conditioner remote screen from shared home data and status pushes, and
 * sends user commands back as key/value pairs. initData collects GlobalDataManager.homeDataFlow,
 * picks the device whose deviceId matches, stores it in the view model and asks for AC status. The
 * status arrives through tyAcStatusData and is split into the chooseSwitch, chooseMode,
 * chooseSpeed and chooseTemperature LiveData. Their observers redraw the mode text, wind icon,
 * temperature text, knob and Lottie animation. User taps go through ViewClick.click and sliders
 * through their listeners, all ending in sendKey with "power", "temp", "mode" or "wind". deviceId
 * and DeviceType must be filled by the injector before initView, and onDestroy stops the collector
 * and the MQ listener.
 */
package com.jaldezo.module_device.ui.activity.tuya.infrared

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.text.style.SuperscriptSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.ui.ThermostatKnobView
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.widget.DialogAcModePop
import com.jaldezo.model_base.widget.DialogAcWindPop
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceActivityAirInfraBinding
import com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteNewACViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * @Title: 涂鸦红外遥控空调
 */
class TuyarRemoteAcNewActivity : BaseActivity<TuyaRemoteNewACViewModel, DeviceActivityAirInfraBinding>() {

    private var lastY = 0f
    /**
     * Holds the home-data collector so that initData can cancel an earlier one and onDestroy can
     * stop it, because its scope is not tied to the lifecycle.
     */
    private var homeDataJob: Job? = null
    /**
     * Filled from the "DeviceId" extra; it selects the device out of home data and keys the MQ
     * listener.
     */
    @JvmField
    var deviceId: String? = null
    /**
     * Filled from the "DeviceType" extra; the value "TYInfraredACPDM" shows the third tab, skips
     * local mode and speed updates in the popups, and applies status fields even while the unit is
     * off.
     */
    @JvmField
    var DeviceType: String = ""
    var index: Int = 0
    var temp = 16
    /**
     * minTemp and maxTemp bound the 16–30 range that maps a temperature onto animation progress
     * from 0 to 1.
     */
    private val minTemp = 16f
    private val maxTemp = 30f

    /**
     * Keys match the state codes used by updateAnimation, where 5 is the off state.
     */
    private val modeAnimations = mapOf(
        1 to "air_code.json",    // 制冷
        2 to "air_hot.json",     // 制热
        3 to "air_wet.json",     // 除湿
        4 to "air_wind.json",        // 送风
        5 to "air_close.json"         // 关机
    )

    override fun layoutId(): Int {
        return R.layout.device_activity_air_infra
    }

    /**
     * Binds the view model and click handler before initData, then limits the knob to 16–30 to
     * match minTemp and maxTemp.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        initData()
        mDatabind.kv.apply {
            setTemperatureRange(16, 30) // 设置范围
        }

    }

    fun initData() {
        // Cancelling first stops repeated calls from stacking several collectors on the same flow.
        homeDataJob?.cancel()
        // launch on Dispatchers.Main posts the body, so the view-model fields set further down are
        // ready before the first device reaches getACStatus.
        homeDataJob = CoroutineScope(Dispatchers.Main).launch {
            val flow = GlobalDataManager.homeDataFlow
                .filterNotNull()
                .map {
                    // Each emission becomes the device with the matching id, or null when the list
                    // lacks it; null results are skipped by the let below.
                    it.deviceList.find { b -> b.deviceId == deviceId }
                }
            flow.collect {
                it?.let {
                    mViewModel.deviceBean.value = it
                    KLog.e("设备---" + GsonUtils.GsonString(it))
                    // Every matching emission requests the status again, and the answer comes back
                    // through tyAcStatusData in createObserver.
                    mViewModel.getACStatus()
                    setTileName(it)
                }
            }
        }

        mViewModel.lifecycle = lifecycle
        val loginInfo = MMKVUtils.getInstance().getLoginInfo()
        mViewModel.deviceId = deviceId.toString()
        mViewModel.deviceType = DeviceType
        // For example, familyId 42 gives the routing key "familyId_42".
        mViewModel.familyIdRoutingKey = "familyId_" + loginInfo.familyId
        // The listener registered here is removed in onDestroy with the same deviceId.
        mViewModel.initMq(deviceId)


        //如果DeviceType等于TYInfraredACPDM则显示第三个按钮，否则隐藏
        if (DeviceType == "TYInfraredACPDM") {
            mDatabind.lightTabThree.visibility = View.VISIBLE
        } else {
            mDatabind.lightTabThree.visibility = View.GONE
        }

        mDatabind.kitOpen.addAnimatorUpdateListener { animation ->
            KLog.e("TAG", "当前进度: ${animation.animatedFraction}") // 0.0f to 1.0f
        }

        // 设置滑动条的监听器
        mDatabind.temperatureProgress.setOnTemperatureChangeListener { temp ->
            KLog.e("TAG", "当前温度: $temp")
            // Slider moves are ignored unless the switch is known to be on, and a null switch
            // counts as off.
            if (mViewModel.chooseSwitch.value != true){
                return@setOnTemperatureChangeListener
            }
            mViewModel.sendKey("temp", temp.toString())
            // Maps the value into 0–1 progress: 23 gives (23 − 16) / 14 = 0.5.
            mDatabind.kitOpen.progress = (temp - minTemp) / (maxTemp - minTemp)
        }
        // The knob sends "temp" only when a gesture ends, and unlike the slider it does not check
        // the power state.
        mDatabind.kv.onGestureEnd = {
            KLog.e("TAG", "当前温度: $it")
            mViewModel.sendKey("temp", it.toString())
        }
    }

    /**
     * Shows the device name as the toolbar title and ignores a null bean.
     */
    fun setTileName(deviceRoughBean: DeviceRoughBean?) {
        if (deviceRoughBean == null) {
            return
        }
        var deviceName = deviceRoughBean.deviceName
        // 名称过长时截断显示
        if (deviceName.length > 10) {
            // For example, a 12-character name becomes its first 10 characters plus "...", 13 in
            // total.
            deviceName = deviceName.substring(0, 10) + "..."
        }
        mDatabind.toolbarTitle.text = deviceName
    }

    inner class ViewClick {
        /**
         * The layout passes the type codes; code 7 and codes above 10 match no branch and do
         * nothing.
         */
        fun click(type: Int) {
            when (type) {
                //开关
                1 -> {
                    // Sends "1" whenever the switch is not true, including when it is still null,
                    // and otherwise sends "0".
                    mViewModel.sendKey(
                        "power",
                        if (mViewModel.chooseSwitch.value != true) "1" else "0"
                    )
                }

                //减
                2 -> {
                    if (mViewModel.chooseSwitch.value != true)
                        return
                    // The return inside let leaves click entirely, so nothing is sent at 16 or
                    // below; for example, "20" sends "19".
                    var intTemp = mViewModel.chooseTemperature.value?.toInt()?.let {
                        if (it <= 16) return else it - 1
                    }
                    mViewModel.sendKey("temp", (intTemp).toString())
                }

                //加
                3 -> {
                    if (mViewModel.chooseSwitch.value != true)
                        return
                    // Mirrors the decrement case with a ceiling of 30: "29" sends "30", and "30"
                    // sends nothing.
                    var intTemp = mViewModel.chooseTemperature.value?.toInt()?.let {
                        if (it >= 30) return else it + 1
                    }
                    mViewModel.sendKey("temp", (intTemp).toString())
                }

                //模式
                4 -> {
                    if (mViewModel.chooseSwitch.value != true)
                        return
                    // The popup opens on the current mode string; a picked mode is always sent,
                    // but it is stored locally only for devices other than TYInfraredACPDM.
                    XPopup.Builder(this@TuyarRemoteAcNewActivity)
                        .asCustom(
                            DialogAcModePop(
                                this@TuyarRemoteAcNewActivity,
                                mViewModel.chooseMode.value.toString(),
                                object : DialogAcModePop.OnModeClickListener {
                                    override fun onTimeLongListener(time: Int, strTime: String) {
                                        KLog.e("mode--" + time + ",模式--" + strTime)
                                        if (DeviceType != "TYInfraredACPDM") {
                                            mViewModel.chooseMode.value = time.toString()
                                        }
                                        mViewModel.sendKey("mode", time.toString())

                                    }
                                })
                        )
                        .show()
                }

                //风速
                5 -> {
                    if (mViewModel.chooseSwitch.value != true)
                        return
                    // The wind popup receives the current speed and the mode as an Int; as in the
                    // mode popup, only devices other than TYInfraredACPDM store the picked speed
                    // locally.
                    XPopup.Builder(this@TuyarRemoteAcNewActivity)
                        .asCustom(
                            mViewModel.chooseMode.value?.let {
                                DialogAcWindPop(
                                    this@TuyarRemoteAcNewActivity,
                                    mViewModel.chooseSpeed.value.toString(),
                                    it.toInt(),
                                    object : DialogAcWindPop.OnModeClickListener {
                                        override fun onTimeLongListener(time: Int, strTime: String) {
                                            KLog.e("wind--" + time + ",风速--" + strTime)
                                            if (DeviceType != "TYInfraredACPDM") {
                                                mViewModel.chooseSpeed.value = time
                                            }
                                            mViewModel.sendKey("wind", time.toString())
                                        }
                                    })
                            }
                        )
                        .show()
                }

                //关闭
                6 -> {
                    this@TuyarRemoteAcNewActivity.finish()
                }

                8 -> {
                    ARouter.getInstance().build("/device/DEVICE_SETTING_TUYAREMOTE")
                        .withSerializable(
                            "deviceRoughBean", mViewModel.deviceBean.value
                        )
                        .navigation()
                }

                9 -> {
                    ARouter.getInstance().build("/device/device_time_list")
                        .withSerializable("deviceId", deviceId)
                        .withSerializable(
                            "deviceRoughBean", mViewModel.deviceBean.value
                        ).withString("deviceType", mViewModel.deviceBean.value?.devType)
                        .navigation()

                }

                10 -> {
                    // Passes the same "DeviceId" and "DeviceType" keys that this screen's injector
                    // reads.
                    ARouter.getInstance().build("/device/DEVICE_TY_REMOTE_AC_BATTERY")
                        .withString("DeviceId", mViewModel.deviceBean.value?.deviceId)
                        .withString("DeviceType", mViewModel.deviceBean.value?.devType)
                        .withSerializable("device", mViewModel.deviceBean.value)
                        .navigation()
                }

            }

        }

    }

    override fun createObserver() {

        // When the unit is on, this restores the temperature; when it is off, it sets the OFF knob
        // state and animation and passes "--" to setTemp, which shows the off text when that
        // equals NO_TEMP.
        mViewModel.chooseSwitch.observe(this) {
            if (it == true) {
                mDatabind.airOpen.setBackgroundResource(R.mipmap.air_open)
                mDatabind.openText.text = "开启"
                mDatabind.openText.setTextColor(getColor(R.color.color_23b7d2))
                mViewModel.chooseTemperature.value?.let { it1 -> setTemp(it1) }
            } else {
                mDatabind.airOpen.setBackgroundResource(R.mipmap.air_close)
                mDatabind.openText.text = "关闭"
                mDatabind.openText.setTextColor(getColor(R.color.gray_86909c))
                updateAnimation(5)
                setTemp("--")
            }
            // Mode and speed icons have on and off variants, so they are redrawn on every switch
            // change; an unset mode becomes "null" here and matches no mode.
            setMode(mViewModel.chooseMode.value.toString())
            mViewModel.chooseSpeed.value?.let { it1 -> setWindBg(it1) }
        }

        mViewModel.chooseMode.observe(this) {
            setMode(it)
            // The speed icon's colour set depends on the mode, so a mode change redraws it too.
            mViewModel.chooseSpeed.value?.let { it1 -> setWindBg(it1) }
        }
        mViewModel.chooseSpeed.observe(this) {
            // Speeds 0–3 set the label and icon; any other value leaves both unchanged.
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
            // LiveData calls observers as soon as a value is set on the main thread, so the switch
            // observer runs first with the old mode, speed and temperature, and the sets below
            // redraw each part again.
            mViewModel.chooseSwitch.value = "1" == it.power
            if (mViewModel.chooseSwitch.value == true) {
                // While on, every status field is copied; while off, only TYInfraredACPDM devices
                // copy them, and others keep their last values.
                mViewModel.chooseSpeed.setValue(it.wind)
                mViewModel.modeIndex = it.mode.toInt()
                mViewModel.chooseMode.value = it.mode
                mViewModel.chooseTemperature.value = it.temp
            } else {
                if (DeviceType == "TYInfraredACPDM"){
                    mViewModel.chooseSpeed.setValue(it.wind)
                    mViewModel.modeIndex = it.mode.toInt()
                    mViewModel.chooseMode.value = it.mode
                    mViewModel.chooseTemperature.value = it.temp
                }

            }

        }


    }

    @SuppressLint("SetTextI18n")
    private fun setMode(it: String) {
        var b = mViewModel.chooseSwitch.value
        if (it == mViewModel.cold) {
            mDatabind.tvMode.text = "制冷"
            mDatabind.ivMode.setImageResource(if (b == true) R.mipmap.code_ca else R.mipmap.code_cb)
            if (b == true) {
                updateAnimation(1)
            }
        } else if (it == mViewModel.hot) {
            mDatabind.tvMode.text = "制热"
            mDatabind.ivMode.setImageResource(if (b == true) R.mipmap.hot_ca else R.mipmap.hot_cb)
            if (b == true) {
                updateAnimation(2)
            }
        } else if (it == mViewModel.dry) {
            mDatabind.tvMode.text = "除湿"
            mDatabind.ivMode.setImageResource(if (b == true) R.mipmap.wet_ca else R.mipmap.wet_cb)
            if (b == true) {
                updateAnimation(3)
            }
        } else if (it == mViewModel.wind) {
            mDatabind.tvMode.text = "送风"
            mDatabind.ivMode.setImageResource(if (b == true) R.mipmap.wind_ca else R.mipmap.wind_cb)
            if (b == true) {
                mDatabind.kitOpen.setAnimation("air_wind.json")
                updateAnimation(4)
            }
        }

    }


    /**
     * Each code from 1 to 5 sets one knob state and one animation file; other codes do nothing.
     */
    private fun updateAnimation(currentMode: Int) {
        val animationResource = modeAnimations[currentMode]
        when (currentMode) {
            1 ->{
                mDatabind.kv.setState(ThermostatKnobView.UiState.COOL)
            }
            2 ->{
                mDatabind.kv.setState(ThermostatKnobView.UiState.HEAT)
            }
            3 ->{
                mDatabind.kv.setState(ThermostatKnobView.UiState.WET)
            }
            4 ->{
                mDatabind.kv.setState(ThermostatKnobView.UiState.WIND)
            }
            5 ->{
                mDatabind.kv.setState(ThermostatKnobView.UiState.OFF)
            }
        }
        if (animationResource != null) {
            mDatabind.kitOpen.setAnimation(animationResource)
            // The temperature is applied again so the newly loaded animation shows the current
            // position and button icons.
            applyTemperatureToAnimation()
        }
    }

    /**
     * The icon depends on speed, mode and switch: while off a mode-neutral close icon is used,
     * while on the mode's set is used, and an unmatched mode leaves the icon as it was.
     */
    private fun setWindBg(it: Int) {
        var b = mViewModel.chooseSwitch.value
        when (it) {
            0 -> {
                if (b == true) {
                    if (mViewModel.chooseMode.value == mViewModel.cold) {
                        mDatabind.ivSpeed.setImageResource(R.mipmap.speed_code_cd)
                    } else if (mViewModel.chooseMode.value == mViewModel.hot) {
                        mDatabind.ivSpeed.setImageResource(R.mipmap.speed_hot_cd)
                    } else if (mViewModel.chooseMode.value == mViewModel.dry) {
                        mDatabind.ivSpeed.setImageResource(R.mipmap.speed_wet_cd)
                    } else if (mViewModel.chooseMode.value == mViewModel.wind) {
                        mDatabind.ivSpeed.setImageResource(R.mipmap.speed_wind_cd)
                    }
                } else {
                    mDatabind.ivSpeed.setImageResource(R.mipmap.speed_close_cd)
                }
            }

            1 -> {
                if (b == true) {
                    if (mViewModel.chooseMode.value == mViewModel.cold) {
                        mDatabind.ivSpeed.setImageResource(R.mipmap.speed_code_ca)
                    } else if (mViewModel.chooseMode.value == mViewModel.hot) {
                        mDatabind.ivSpeed.setImageResource(R.mipmap.speed_hot_ca)
                    } else if (mViewModel.chooseMode.value == mViewModel.dry) {
                        mDatabind.ivSpeed.setImageResource(R.mipmap.speed_wet_ca)
                    } else if (mViewModel.chooseMode.value == mViewModel.wind) {
                        mDatabind.ivSpeed.setImageResource(R.mipmap.speed_wind_ca)
                    }
                } else {
                    mDatabind.ivSpeed.setImageResource(R.mipmap.speed_close_ca)
                }
            }

            2 -> {
                if (b == true) {
                    if (mViewModel.chooseMode.value == mViewModel.cold) {
                        mDatabind.ivSpeed.setImageResource(R.mipmap.speed_code_cb)
                    } else if (mViewModel.chooseMode.value == mViewModel.hot) {
                        mDatabind.ivSpeed.setImageResource(R.mipmap.speed_hot_cb)
                    } else if (mViewModel.chooseMode.value == mViewModel.dry) {
                        mDatabind.ivSpeed.setImageResource(R.mipmap.speed_wet_cb)
                    } else if (mViewModel.chooseMode.value == mViewModel.wind) {
                        mDatabind.ivSpeed.setImageResource(R.mipmap.speed_wind_cb)
                    }
                } else {
                    mDatabind.ivSpeed.setImageResource(R.mipmap.speed_close_cb)
                }
            }

            3 -> {
                if (b == true) {
                    if (mViewModel.chooseMode.value == mViewModel.cold) {
                        mDatabind.ivSpeed.setImageResource(R.mipmap.speed_code_cc)
                    } else if (mViewModel.chooseMode.value == mViewModel.hot) {
                        mDatabind.ivSpeed.setImageResource(R.mipmap.speed_hot_cc)
                    } else if (mViewModel.chooseMode.value == mViewModel.dry) {
                        mDatabind.ivSpeed.setImageResource(R.mipmap.speed_wet_cc)
                    } else if (mViewModel.chooseMode.value == mViewModel.wind) {
                        mDatabind.ivSpeed.setImageResource(R.mipmap.speed_wind_cc)
                    }
                } else {
                    mDatabind.ivSpeed.setImageResource(R.mipmap.speed_close_cc)
                }

            }
        }

    }

    

    /**
     * NO_TEMP shows the off text; any other string must be an integer, because parseInt throws
     * NumberFormatException otherwise.
     */
    private fun setTemp(it: String) {
        if (mViewModel.NO_TEMP == it) {
            showOffState()
        } else {
            val temperature = Integer.parseInt(it)
            updateTemperatureDisplay(temperature)
            applyTemperatureToAnimation()
        }
    }

    /**
     * 更新数字和摄氏度的样式
     */
    private fun updateTemperatureDisplay(temperature: Int) {
        // For example, 24 gives "24°C" with degreeIndex 2: characters 0–2 are styled as the number
        // and 2–4 as the degree unit.
        val vsValue = "$temperature°C"
        val spannable = SpannableString(vsValue)

        // 查找摄氏度符号的位置
        val degreeIndex = vsValue.indexOf('°')

        // 数字的样式设置
        val numberSize = 64 // 数字字体大小
        val numberColor = ContextCompat.getColor(this, R.color.device_color_1D2129) // 数字颜色
        // The true flag makes the sizes dip values, so 64 and 22 scale with screen density.
        spannable.setSpan(
            AbsoluteSizeSpan(numberSize, true),
            0,
            degreeIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(numberColor),
            0,
            degreeIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 摄氏度符号的样式设置
        val degreeSize = 22 // 摄氏度符号字体大小
        val degreeColor = ContextCompat.getColor(this, R.color.color_86909c) // 摄氏度符号颜色
        spannable.setSpan(
            AbsoluteSizeSpan(degreeSize, true),
            degreeIndex,
            vsValue.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(degreeColor),
            degreeIndex,
            vsValue.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The superscript span and TopAlignSpan together raise "°C" above the number's baseline.
        spannable.setSpan(
            SuperscriptSpan(),
            degreeIndex,
            vsValue.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            TopAlignSpan(0.7f),
            degreeIndex,
            vsValue.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mDatabind.changeTv.text = spannable
    }


    /**
     * Recomputes animation progress, slider, knob and the plus and minus icons from the stored
     * temperature string.
     */
    private fun applyTemperatureToAnimation() {
        val vsTempVal = mViewModel.chooseTemperature.value
        // A null or non-numeric temperature counts as 16 for progress and the slider only.
        val currTemperature = vsTempVal?.toIntOrNull() ?: minTemp.toInt()
        val range = maxTemp - minTemp
        val progress = currTemperature - minTemp
        val switch = mViewModel.chooseSwitch.value == true
        val tempValue = vsTempVal?.toIntOrNull()
        // At 16 the minus icon is device_kit_reduce and plus is device_kit_adds; at 30 they swap;
        // in between both follow the switch state.
        when (tempValue) {
            16 -> {
                mDatabind.kitReduceIv.setImageResource(R.mipmap.device_kit_reduce)
                mDatabind.kitAddIv.setImageResource(R.mipmap.device_kit_adds)
            }
            30 -> {
                mDatabind.kitAddIv.setImageResource(R.mipmap.device_kit_add)
                mDatabind.kitReduceIv.setImageResource(R.mipmap.device_kit_reduces)
            }
            else -> {
                mDatabind.kitReduceIv.setImageResource(if (switch)  R.mipmap.device_kit_reduces else R.mipmap.device_kit_reduce)
                mDatabind.kitAddIv.setImageResource(if (switch) R.mipmap.device_kit_adds else R.mipmap.device_kit_add)
            }
        }


        val percent = if (range == 0f) 0f else progress / range
        // For example, "30" gives 14 / 14 = 1.0, and "16" or an unparsable value gives 0.
        mDatabind.kitOpen.progress = percent

        mDatabind.temperatureProgress.setTemperature(currTemperature)
        mDatabind.kv.apply {
            if (tempValue != null) {
                // The knob is updated only with a real parsed value, never with the fallback of
                // 16.
                setTemperature(tempValue) // 设置当前值
            }
        }
    }

    /**
     * 关机状态：显示“关机”，且不显示摄氏度符号
     */
    private fun showOffState() {
        // Both spans cover indices 0–2, which is the whole two-character text, and no degree unit
        // is appended.
        val vsValue = "关机"
        val offSpannable = SpannableString(vsValue)

        // 设置 关机 的样式
        val numberSize = 40 // 数字字体大小
        val numberColor = ContextCompat.getColor(this, R.color.device_color_1D2129) // 数字颜色
        offSpannable.setSpan(
            AbsoluteSizeSpan(numberSize, true),
            0,
            2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        offSpannable.setSpan(
            ForegroundColorSpan(numberColor),
            0,
            2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 应用样式到 TextView
        mDatabind.changeTv.text = offSpannable
    }

    /**
     * A text ascent is negative, so adding ascent × factor moves the baseline up; an ascent of −20
     * px with 0.7 shifts it by −14 px.
     */
    private class TopAlignSpan(private val shiftPercentage: Float) : MetricAffectingSpan() {
        override fun updateDrawState(tp: TextPaint) {
            // 通过负值向上移动
            tp.baselineShift += (tp.ascent() * shiftPercentage).toInt()
        }

        /**
         * Applying the same shift while measuring keeps the line height in step with what is
         * drawn.
         */
        override fun updateMeasureState(tp: TextPaint) {
            tp.baselineShift += (tp.ascent() * shiftPercentage).toInt()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The job runs in a standalone scope, so it must be cancelled here or it keeps collecting
        // after the activity is gone.
        homeDataJob?.cancel()
        homeDataJob = null
        // Removes the MQ listener that initMq registered for the same deviceId.
        mViewModel.removedMqListener(deviceId)
    }

    //隐藏状态栏
    override fun transparentStatusBar(): Boolean {
        return true
    }


}
