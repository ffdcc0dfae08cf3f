/*
 * Shows and controls one Tuya air purifier that has a mosquito function. Routed extras give the
 * device id, type and rough bean, and initData copies them into the view model before it starts
 * MQ, starts online observation and fetches device info. Status entries from device info and from
 * MQ messages both go through setCodeValue, which writes view-model LiveData, and the observers in
 * createObserver then redraw the power state, air-quality animation, mode tiles, speed and
 * mosquito state. User input comes from ViewClick.modelClick, the toolbar icons and two seek bars,
 * and each forwards commands to the view model. onResume and every matching home-data emission
 * fetch the device info again, and onDestroy removes the MQ listener.
 */
package com.jaldezo.module_device.ui.activity.tuya.air_purifier

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.BarUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.TuyaStatusBean
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaMosquitoAirPurifierBinding
import com.jaldezo.module_device.model.tuya.air_purifier.TyDeviceMosquitoAirPurifierViewModel
import com.jaldezo.module_device.util.TyCommonUtils
import com.ralvenia.tuya.api.device.TuyaDeviceManager

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 *description : 灭蚊净化器
 */
class TuyaDeviceMosquitoAirPurifierActivity :
    BaseActivity<TyDeviceMosquitoAirPurifierViewModel, ActivityDeviceTuyaMosquitoAirPurifierBinding>() {

    /**
     * Filled by the generated injector from the "DeviceId" extra and left empty when it is absent.
     * It is passed to the view model and also used to find this device in the global home data.
     */
    @JvmField
    @Autowired(name = "DeviceId")
    var mDeviceId: String = ""

    /**
     * Routed "device" extra, which may be null. It is copied into the view model only when
     * non-null, and it is also forwarded to the timer and settings routes.
     */
    @JvmField
    @Autowired(name = "device")
    var deviceBean: DeviceRoughBean? = null

    /**
     * Compared with "TYAirCleaner_wifi" in modelClick, which picks the lock call and allows the
     * speed minus and plus buttons only for that type.
     */
    @JvmField
    @Autowired(name = "DeviceType")
    var mDeviceType: String = ""//设备类型

    private val specialPid = arrayOf( "acutwu1llgftv7bv","om0jsx11zhpau6cp")

    /**
     * Loaded in initView from radio_group_text_color. It stays null until then, and
     * airRadioGroupClearCheck skips recoloring while it is null.
     */
    var colorStateList: ColorStateList? = null

    override fun layoutId(): Int =
        R.layout.activity_device_tuya_mosquito_air_purifier

    /**
     * All ids and the control object are assigned before initMQ, initOnlineObserve and
     * getTyDeviceInfo run, so those calls see this device's values.
     */
    fun initData() {
        mViewModel.deviceId = mDeviceId
        mViewModel.familyId = MMKVUtils.getInstance().getFamilyId()
        mViewModel.deviceType = mDeviceType
        // When no bean was routed, the view model keeps whatever deviceRoughBean it already holds.
        if (deviceBean != null) mViewModel.deviceRoughBean.value = deviceBean
        // The control object is looked up by both id and type, so an empty id or type is passed
        // through as is.
        mViewModel.mAirPurifierControl =
            TuyaDeviceManager.getInstance().getAirPurifierControl(mDeviceId, mDeviceType)
        mViewModel.lifecycle = lifecycle
        mViewModel.initMQ()
        mViewModel.initOnlineObserve()
        mViewModel.getTyDeviceInfo()
        // The collector is bound to lifecycleScope and ends with the activity. Null home data is
        // dropped, and each emission whose deviceList contains mDeviceId triggers another
        // getTyDeviceInfo.
        lifecycleScope.launch {
            GlobalDataManager.homeDataFlow
                .filterNotNull()
                .map { homeData -> homeData.deviceList.find { it.deviceId == mDeviceId } }
                .collect { deviceBean ->
                    if (deviceBean == null) {
                        // The home list no longer contains this device, so nothing is fetched for
                        // this emission.
                        return@collect
                    }
                    mViewModel.getTyDeviceInfo()
                }
        }
    }

    /**
     * vm and click are bound first because the layout's bindings call into them. initData and the
     * seek-bar listeners follow the toolbar setup.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        colorStateList = ContextCompat.getColorStateList(baseContext, R.color.radio_group_text_color)

        // The settings icon shares goSetting with the offline overlay's settings action.
        mDatabind.toolbar.setRightIvClick(object : MyToolbar.OnRightIvClick {
            override fun rightIvClick(v: View) {
                goSetting()
            }

        })
        mDatabind.toolbar.setRightIv2Click(object : MyToolbar.OnRightIvClick {
            override fun rightIvClick(v: View) {
                // Only an explicit false blocks the timer page; a null online value still lets it
                // open.
                if (mViewModel.onLine.value == false){
                    return
                }
                // Role 5 gets the no-permission toast instead of the timer list, the same rule
                // goSetting applies.
                if (MMKVUtils.getInstance().role == 5) {
                    Utils.showShort(getString(com.jaldezo.model_base.R.string.tv_no_permission))
                    return
                }
                // The timer list receives the id, the rough bean, its devType (null if no bean)
                // and the view model's tySwitchBean.
                ARouter.getInstance().build("/device/device_time_list")
                    .withSerializable("deviceId", mDeviceId)
                    .withSerializable("deviceRoughBean", deviceBean)
                    .withString("deviceType", deviceBean?.devType)
                    .withSerializable("tySwitchBean",mViewModel.tySwitchBean)
                    .navigation()
            }
        }, getDrawable(R.drawable.iv_timer))


        // The status bar is transparent (transparentStatusBar returns true), so the toolbar is
        // padded down by its height.
        mDatabind.toolbar.setTopPadding(BarUtils.getStatusBarHeight())
        mDatabind.toolbar.setTitleMaxWidth(180f)
        initData()
        seekBarListener()
    }

    /**
     * Both bars log while dragging and send a command only in onStopTrackingTouch, so one gesture
     * produces at most one command per bar.
     */
    private fun seekBarListener() {
        mDatabind.dangweiSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // 用户滑动过程中的进度变化逻辑
                    KLog.d("SeekBar", "用户滑动中，当前进度：$progress")
                    // A user drag below 1 is pushed back to 1, so level 0 can never be chosen by
                    // hand.
                    if (fromUser && progress < 1) {
                        mDatabind.dangweiSeekBar.progress = 1
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // 开始滑动
                KLog.d("SeekBar", "开始滑动SeekBar")
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // 滑动结束
                val finalProgress = seekBar?.progress ?: 0
                KLog.d("SeekBar", "滑动结束，最终进度：$finalProgress")
                // Releasing at 1 while airSpeed is already 1 sends nothing. Other unchanged values
                // are still sent; for example, releasing at 2 while the speed is 2 sends "2"
                // again.
                if (mViewModel.airSpeed.value != null && mViewModel.airSpeed.value == 1 && finalProgress == 1) {
                    return
                }
                // airSpeed is written first so that changAirSpeed1 receives the new value as a
                // string, for example "3".
                mViewModel.airSpeed.value = finalProgress
                mViewModel.changAirSpeed1(mViewModel.airSpeed.value.toString())
                mDatabind.curDangweiValue.text = "$finalProgress" + "档风速"
                // The bar is reset from airSpeed, which was set just above, so it cannot be null
                // here.
                mDatabind.dangweiSeekBar.progress = mViewModel.airSpeed.value!!
            }
        })


        mDatabind.areaSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // 用户滑动过程中的进度变化逻辑
                    KLog.d("SeekBar", "用户滑动中，当前进度：$progress")
                    if (fromUser && progress < 1) {
                        mDatabind.areaSeekBar.progress = 1
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // 开始滑动
                KLog.d("SeekBar", "开始滑动SeekBar")
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // 滑动结束
                val finalProgress = seekBar?.progress ?: 0
                KLog.d("SeekBar", "滑动结束，最终进度：$finalProgress")
                // Releasing at 1 while the area is already "15_28" sends nothing.
                if (mViewModel.airArea.value == "15_28" && finalProgress == 1)return
                // Progress 0 is refused here because it would index airAreasRaw at -1.
                if (finalProgress < 1) return
                // Progress is 1-based into airAreasRaw; for example, progress 2 selects
                // airAreasRaw[1]. setCodeValue's "area" branch uses the inverse mapping, index
                // plus one.
                var airArea = mViewModel.airAreasRaw[finalProgress -1]
                mViewModel.airArea.value = airArea
                KLog.d("airArea",airArea)
                //发送最后操作的值
                mViewModel.changAirArea(airArea)
                // The label shows the raw area string from airAreasRaw followed by m³.
                mDatabind.curAreaValue.text = "$airArea" + "m³"
            }
        })
    }

    /**
     * Role 5 is refused. Otherwise settings opens with request code 10, whose reply is handled in
     * onActivityResult.
     */
    fun goSetting(){
        if (MMKVUtils.getInstance().role == 5) {
            Utils.showShort(getString(com.jaldezo.model_base.R.string.tv_no_permission))
            return
        }
        ARouter.getInstance().build("/device/DEVICE_SETTING_TUYA")
            .withSerializable("tyDeviceInfoBean", mViewModel.tyDeviceInfoData.value)
            .withString("deviceId", deviceBean?.deviceId)
            .withSerializable("deviceRoughBean", mViewModel.deviceRoughBean.value)
            .navigation(this, 10)
    }

    override fun createObserver() {
        mViewModel.tyDeviceInfoData.observe(this) {
            // Info without deviceVo or without a status list is ignored, and the apply block below
            // also ignores an empty list.
            if (it.deviceVo?.status == null) {
                return@observe
            }
            // productId is stored before any status is replayed.
            mViewModel.productId = it.deviceVo!!.productId
            val data = it.deviceVo!!.status.apply {
                if (isEmpty()) return@observe
            }
            //初始化
            data.forEach { bean ->
                KLog.d("codecode2", bean.code)
                KLog.d("codecode2", bean.value)
                setCodeValue(bean.code, bean.value)
            }
        }


        //监听在离线
        mViewModel.onLine.observe(this) {
            // Online state is mapped directly to showing or dismissing the offline overlay.
            initOfflineCover(it)
        }

        //监听mq消息
        mViewModel.msgJson.observe(this) {
            KLog.d("mqmq", it)

            try {
                if (!it.isNullOrEmpty()) {
                    // Each message carries a single code and value pair as alarmType and
                    // alarmValue. A parse failure is caught and logged, so a malformed message
                    // does not end the activity.
                    val statusBean = JSONObject.parseObject(it, TuyaStatusBean::class.java)
                    setCodeValue(statusBean.alarmType, statusBean.alarmValue)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        mViewModel.onSwitch.observe(this) {
            KLog.d("onSwitch", it)
            // Every power change redraws the whole control area through changeUI.
            changeUI()
        }

        // While the switch is off, the closed animation is shown whatever the quality. A quality
        // outside the four listed strings changes neither the animation nor the text.
        mViewModel.airQuality.observe(this) {
            // 动画和 全局背景UI
            if (mViewModel.onSwitch.value == false) {
                airPurifierBgAnimation("close")
            } else {
                when (it) {
                    "great" -> {
                        airPurifierBgAnimation("great")
                        mDatabind.tvAirQualityValue.text = "优"
                    }
                    "good" -> {
                        airPurifierBgAnimation("good")
                        mDatabind.tvAirQualityValue.text = "良"
                    }
                    "medium" -> {
                        airPurifierBgAnimation("medium")
                        mDatabind.tvAirQualityValue.text = "中度污染"
                    }
                    "severe" -> {
                        airPurifierBgAnimation("severe")
                        mDatabind.tvAirQualityValue.text = "重度污染"
                    }
                }
            }
        }

        mViewModel.airModelType.observe(this) {
            // changeModelUI only redraws the tiles, and it does nothing while the switch is false.
            changeModelUI(it)
        }



        mViewModel.tvMiewen.observe(this) { isChecked ->
            // 获取开关状态
            KLog.d("miewen", isChecked)
            KLog.d("miewen", mViewModel.onSwitch.value)
            // Here a null switch counts as off, while most other checks test for false and so
            // treat null as on.
            val isOn = mViewModel.onSwitch.value == true

            // 更新图标
            mDatabind.miewenIcon.setImageResource(
                if (isOn) {
                    // The icon has three states: disabled while off, and chosen or unchosen by the
                    // mosquito flag while on.
                    if (isChecked) R.drawable.device_air_p_chose_miewen
                    else R.drawable.device_air_p_unchose_miewen
                } else {
                    R.drawable.device_air_p_disabled_miewen
                }
            )
            KLog.d("miewen", isOn)
            // 更新文字颜色
            val textColor = if (isOn) {
                if (isChecked) getColor(R.color.device_state_on)
                else getColor(R.color.device_main_bg_86909C)
            } else {
                getColor(R.color.color_c9cdd4)
            }
            mDatabind.tvMiewen.setTextColor(textColor)
        }

    }

    /**
     *更新控件状态
     */
    private fun changeUI() {
        // Switching off resets the value colors and the mosquito tile and clears the mode to an
        // empty string. Switching on replays the current quality animation and recolors the
        // values. Both paths then refresh the speed UI and the mode icons.
        if (mViewModel.onSwitch.value == false) {
            airPurifierBgAnimation("close")
            valueUIReset()
            miewenUIReset()
            // The empty mode matches no tile in setIconStatus, so every mode tile shows as
            // unfocused; the value also fires the airModelType observer.
            mViewModel.airModelType.value = ""
        } else {
            mViewModel.airQuality.value?.let { airPurifierBgAnimation(it) }
            changeValueAllUi()
        }
        changAirSpeedUI()
        setIconStatus()
    }

    private fun valueUIReset() {
        //底部value字体颜色重置
        mDatabind.tvPm25.setTextColor(getColor(R.color.color_black))
        mDatabind.tvDust.setTextColor(getColor(R.color.color_black))
        mDatabind.tvHcho.setTextColor(getColor(R.color.color_black))
        mDatabind.tvTvoc.setTextColor(getColor(R.color.color_black))
    }

    private fun miewenUIReset() {
        //灭蚊图标重置
        KLog.d("reset","灭蚊")
        // Setting the flag false fires the tvMiewen observer, and setIconStatus then draws the
        // tile from this false value.
        mViewModel.tvMiewen.value = false
        mDatabind.miewenIcon.setImageResource(R.drawable.device_air_p_disabled_miewen)
    }

    /**
     * 更新环境value值颜色
     */
    private fun changeValueUI(code: String, value: Int?) {
        // While the switch is off the colors stay black from valueUIReset.
        if (mViewModel.onSwitch.value == false) {
            return
        }
        when (code) {
            "pm25" -> {
                val colorRes = when {
                    value in 0..20 -> R.color.color_green
                    value in 21..35 -> R.color.color_yellow
                    value in 36..75 -> R.color.color_orange
                    else -> R.color.color_yellow
                }
                findViewById<TextView>(R.id.tv_pm25).setTextColor(
                    ContextCompat.getColor(
                        findViewById<TextView>(R.id.tv_pm25).context,
                        colorRes
                    )
                )
            }

            "pm10" -> {
                val colorRes = when {
                    value in 0..40 -> R.color.color_green
                    value in 41..70 -> R.color.color_yellow
                    value in 71..150 -> R.color.color_orange
                    else -> R.color.color_yellow
                }
                findViewById<TextView>(R.id.tv_dust).setTextColor(
                    ContextCompat.getColor(
                        findViewById<TextView>(R.id.tv_dust).context,
                        colorRes
                    )
                )
            }

            "ch2o_value" -> {

                val colorRes = when {
                    value in 0..30 -> R.color.color_green
                    value in 31..50 -> R.color.color_yellow
                    value in 51..80 -> R.color.color_orange
                    else -> R.color.color_yellow
                }
                findViewById<TextView>(R.id.tv_hcho).setTextColor(
                    ContextCompat.getColor(
                        findViewById<TextView>(R.id.tv_hcho).context,
                        colorRes
                    )
                )
            }

            "tvoc" -> {
                val colorRes = when {
                    value in 0..300 -> R.color.color_green
                    value in 301..500 -> R.color.color_yellow
                    value in 501..1000 -> R.color.color_orange
                    else -> R.color.color_yellow
                }
                findViewById<TextView>(R.id.tv_tvoc).setTextColor(
                    ContextCompat.getColor(
                        findViewById<TextView>(R.id.tv_tvoc).context,
                        colorRes
                    )
                )
            }
        }
    }

    /**
     * 更新所有环境值value颜色
     */
    private fun changeValueAllUi() {
        // All four values are recolored only when the tvoc string is non-empty. The string values
        // go through toIntOrNull, so a non-numeric value becomes null and shows yellow.
        if (mViewModel.tvocValue.value != null && mViewModel.tvocValue.value!!.isNotEmpty()) {
            changeValueUI("pm25", mViewModel.pmValue.value)
            changeValueUI("tvoc", mViewModel.tvocValue.value?.toIntOrNull())
            changeValueUI("ch2o_value", mViewModel.methanalValue.value?.toIntOrNull())
            changeValueUI("pm10", mViewModel.dustValue.value?.toIntOrNull())
        }
    }

    private fun airRadioGroupClearCheck(onSwitch: Boolean) {
        // While off, the radio group is unchecked and its labels are greyed; while on, the state
        // list colors return if they were loaded.
        if (!onSwitch) {
            mDatabind.rgAir.clearCheck()

            mDatabind.rbAuto.setTextColor(getColor(R.color.color_c9cdd4))
            mDatabind.rbManual.setTextColor(getColor(R.color.color_c9cdd4))
            mDatabind.rbSleep.setTextColor(getColor(R.color.color_c9cdd4))
        } else {
            colorStateList?.let {
                mDatabind.rbAuto.setTextColor(it)
                mDatabind.rbManual.setTextColor(it)
                mDatabind.rbSleep.setTextColor(it)
            }
        }
    }

    private fun changeModelUI(modelType: String) {
        KLog.d("airModelType2", mViewModel.airModelType.value)
        if (mViewModel.onSwitch.value == false) return
        setIconStatus()
    }


    /**
     * The backgrounds are always reset to the normal drawables. changAirSpeedUI then swaps in a
     * disabled drawable at the ends of the range, and disabled buttons are also dimmed to half
     * alpha.
     */
    fun airSpeedMinusAdd(isEnable: Boolean) {
        mDatabind.airSpeedMinus.isEnabled = isEnable
        mDatabind.airSpeedAdd.isEnabled = isEnable
        mDatabind.airSpeedMinus.setBackgroundResource(R.drawable.device_air_p_unenable_miuns)
        mDatabind.airSpeedAdd.setBackgroundResource(R.drawable.device_air_p_unenable_add)

        mDatabind.airSpeedMinus.alpha = if (isEnable) 1.0f else 0.5f // 按钮透明度
        mDatabind.airSpeedAdd.alpha = if (isEnable) 1.0f else 0.5f
    }

    /**
     * 更新风速的UI
     */
    fun changAirSpeedUI() {
        if (mViewModel.onSwitch.value == false) {
            airPurifierBgAnimation("close")

            mDatabind.tvSpeedNum.text = "--"
            airSpeedMinusAdd(false)
        } else if (mViewModel.onSwitch.value == false) {
            return
        } else {
            airSpeedMinusAdd(true)
            setSpeedTextColor(true)
            mDatabind.tvSpeedNum.text = when (mViewModel.airSpeed.value) {
                1 -> {
                    mDatabind.airSpeedMinus.isEnabled = false
                    mDatabind.airSpeedMinus.setBackgroundResource(R.drawable.device_air_p_disenable_miuns)

                    "1"
                }

                2 -> {
                    mDatabind.airSpeedMinus.setBackgroundResource(R.drawable.device_air_p_unenable_miuns)

                    mDatabind.airSpeedAdd.setBackgroundResource(R.drawable.device_air_p_unenable_add)

                    "2"
                }

                3 -> {
                    mDatabind.airSpeedAdd.isEnabled = false
                    mDatabind.airSpeedAdd.setBackgroundResource(R.drawable.device_air_p_disenable_add)

                    "3"
                }

                else -> {
                    airSpeedMinusAdd(false)
                    setSpeedTextColor(false)
                    "--"
                }
            }

            if (mViewModel.airModelType.value != "Manual") {
                mDatabind.tvSpeedNum.text = "--"
                setSpeedTextColor(false)
                airSpeedMinusAdd(false)
            }
        }
    }


    /**
     * Grey marks the speed text as inactive; otherwise the normal text color is used.
     */
    fun setSpeedTextColor(isEnable: Boolean) {
        if (isEnable) {
            mDatabind.tvSpeedNum.setTextColor(getColor(R.color.device_main_bg_86909C))
            mDatabind.tvCurrentSpeedNum.setTextColor(getColor(R.color.device_main_bg_86909C))
        } else {
            mDatabind.tvSpeedNum.setTextColor(getColor(R.color.color_c9cdd4))
            mDatabind.tvCurrentSpeedNum.setTextColor(getColor(R.color.color_c9cdd4))
        }
    }

    fun airModelType() {
        // This applies the same non-Manual override that ends changAirSpeedUI.
        if (mViewModel.airModelType.value != "Manual") {
            mDatabind.tvSpeedNum.text = "--"
            setSpeedTextColor(false)
            airSpeedMinusAdd(false)
        }
    }

    /**
     * -1 matches no level, so the first call always loads an animation; later calls with the same
     * level return early.
     */
    private var lastAirQualityLevel: Int = -1 // 上一次的 airQuality 等级

    //    空气质量动画控制
    private fun airPurifierBgAnimation(airQuality: String) {
        // 将 airQuality 映射为数值等级（0: close, 1: great, 2: good, 3: medium, 4: 其他）
        val airQualityLevel = when (airQuality) {
            "close" -> 0
            "great" -> 1
            "good" -> 2
            "medium" -> 3
            else -> 4
        }

        // 如果当前的 airQuality 等级和上一次相同，不处理
        if (airQualityLevel == lastAirQualityLevel) {
            return
        }

        // 更新上一次的等级
        lastAirQualityLevel = airQualityLevel

        // 停止当前动画
        mDatabind.airPurifierBgAnimation.cancelAnimation()

        // 根据等级设置新的动画
        when (airQualityLevel) {
            1 -> mDatabind.airPurifierBgAnimation.setAnimation("airPurifier_ywt_green.json")
            2 -> mDatabind.airPurifierBgAnimation.setAnimation("airPurifier_ywt_yellow.json")
            3 -> mDatabind.airPurifierBgAnimation.setAnimation("airPurifier_ywt_orange.json")
            4 -> mDatabind.airPurifierBgAnimation.setAnimation("airPurifier_ywt_red.json")
            0 -> mDatabind.airPurifierBgAnimation.setAnimation("airPurifier_closed.json")
        }

        // 播放新的动画
        mDatabind.airPurifierBgAnimation.playAnimation()
    }

    /**
     * Only a reply to goSetting (request 10) with result 13 is handled. The new device name
     * becomes the toolbar title, and the second callback does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handle result from the device settings page
        if (requestCode == 10 && resultCode == 13) {
            TyCommonUtils.updateFromTuyaSettingChange(data, deviceBean, { newName ->
                mDatabind.toolbar.setTitle(newName)
            }, {
            })
        }
    }

    override fun onOfflineSetClick() {
        super.onOfflineSetClick()
        // The offline overlay's settings action goes through goSetting, so it obeys the same role
        // check.
        goSetting()
    }

    /**
     * Bound to the layout as click; the layout passes the codes listed below to modelClick.
     */
    inner class ViewClick {
        /**
         *  变更模式
         *
         *  1 开关
         *  2 禁童锁
         *  3 杀菌
         *  4 离子
         *  11 档位-
         *  12 档位+
         *  21 自动
         *  22 除臭
         *  23 睡眠
         *  24 面积
         *  25 档位
         *  26 灭蚊
         */
        fun modelClick(value: Int) {
            // Only an explicit false shows the offline toast; a null online value lets the command
            // through.
            if (mViewModel.onLine.value == false) {
                Utils.showLong("设备已离线")
                return
            }
            // Code 1 toggles power even while off, and every other code is refused while the
            // switch is false.
            if (value == 1) {
                mViewModel.setSwitch()
                return
            } else {
                if (mViewModel.onSwitch.value == false) {
                    KLog.e("设备已关机，不让控制")
                    return
                }
            }
            KLog.e("value", value)
            when (value) {
                2 -> {
                    // The device type chooses between setLock and setChildLock, and both receive
                    // the inverse of the view model's tvAuto flag.
                    if ("TYAirCleaner_wifi" == mDeviceType) {
                        mViewModel.setLock(!mViewModel.tvAuto)
                    } else {
                        mViewModel.setChildLock(!mViewModel.tvAuto)

                    }
                }
                3 -> {
                    //杀菌
                     mViewModel.setWet(!mViewModel.tvSleep)
                }
                4 -> {
                    //离子
                    mViewModel.setPlasma(!mViewModel.tvChuwei)
                }
                11 -> {
                    if ("TYAirCleaner_wifi" != mDeviceType) {
                        return
                    }
                    //- 风速
                    if (mViewModel.airSpeed.value ?: 0 <= 1) {
                        return
                    }
                    mViewModel.changAirSpeed(((mViewModel.airSpeed.value ?: 2) - 1).toString())
                }
                12 -> {
                    if ("TYAirCleaner_wifi" != mDeviceType) {
                        return
                    }
                    //+ 风速
                    if (mViewModel.airSpeed.value ?: 0 >= 3) {
                        return
                    }
                    mViewModel.changAirSpeed(((mViewModel.airSpeed.value ?: 0) + 1).toString())
                }

                21 -> {
                    //自动
                    if (mViewModel.airModelType.value != "Auto") {
                        mViewModel.changeMode("Auto")
                    }
                }
                22 -> {
                    //除臭
                    if (mViewModel.airModelType.value != "deodorize") {
                        mViewModel.changeMode("deodorize")
                    }
                }
                23 -> {
                    //睡眠
                    if (mViewModel.airModelType.value != "Sleep") {
                        mViewModel.changeMode("Sleep")
                    }
                }
                24 -> {
                    //面积
                    mViewModel.changAirArea(mViewModel.airArea.value.toString())
                    changeSeekBar("面积")
                }

                25 -> {
                    //档位
                    mViewModel.changAirSpeed1(mViewModel.airSpeed.value.toString())
                    changeSeekBar("档位")
                }

                //灭蚊
                26 -> {
                    mViewModel.setMiewen()
                }
            }
        }

    }

    /**
     * 当没有走deviceInfoData 赋值,seekbar 会是0
     */
    private fun changeSeekBar(mode: String) {
        if (mode == "面积") {
            KLog.e("面积", mViewModel.airArea.value)
        } else if (mode == "档位") {
            mDatabind.dangweiSeekBar.progress = mViewModel.airSpeed.value!!
        }
    }


    /**
     * 更新组件状态
     */
    fun setIconStatus() {
        KLog.d("airModelType", mViewModel.airModelType.value)
        // 定义不同状态下的图标与颜色
        setCompoundDrawables("自动", (mViewModel.airModelType.value == "Auto"))
        setCompoundDrawables("祛味", (mViewModel.airModelType.value == "deodorize"))
        setCompoundDrawables("睡眠", (mViewModel.airModelType.value == "Sleep"))
        setCompoundDrawables("面积", (mViewModel.airModelType.value == "Area"))
        setCompoundDrawables("档位", (mViewModel.airModelType.value == "Off"))
        mViewModel.tvMiewen.value?.let { setCompoundDrawables("灭蚊", it) }
    }


    // 设置图标和文字颜色的统一函数
    fun setCompoundDrawables(text:String,inFocus:Boolean) {
        val isOn = mViewModel.onSwitch.value == true
            when(text){
                "自动"->{
                    val icon: Int = when {
                        mViewModel.onSwitch.value == false -> R.drawable.device_air_p_disabled_auto
                        inFocus -> R.drawable.device_air_p_chose_auto
                        else -> R.drawable.device_air_p_unchose_auto
                    }
                    mDatabind.tvAutoIcon.setImageResource(icon)
                    mDatabind.tvAuto.setTextColor(
                        if (isOn) {
                            if (inFocus) getColor(R.color.device_state_on)
                            else getColor(R.color.device_main_bg_86909C)
                        } else getColor(R.color.color_c9cdd4)
                    )
                }
                "睡眠" ->{
                    val icon = when {
                        mViewModel.onSwitch.value == false -> R.drawable.device_air_p_disabled_sleep
                        inFocus -> R.drawable.device_air_p_chose_sleep
                        else -> R.drawable.device_air_p_unchose_sleep
                    }
                    mDatabind.tvSleepIcon.setImageResource(icon)
                    mDatabind.tvSleep.setTextColor(
                        if (isOn) {
                            if (inFocus) getColor(R.color.device_state_on)
                            else getColor(R.color.device_main_bg_86909C)
                        } else getColor(R.color.color_c9cdd4)
                    )
                }
                "祛味" ->{
                    val icon = when {
                        mViewModel.onSwitch.value == false -> R.drawable.device_air_p_disabled_chuwei
                        inFocus -> R.drawable.device_air_p_chose_chuwei
                        else -> R.drawable.device_air_p_unchose_chuwei
                    }
                    mDatabind.tvChuweiIcon.setImageResource(icon)
                    mDatabind.tvChuwei.setTextColor(
                        if (isOn) {
                            if (inFocus) getColor(R.color.device_state_on)
                            else getColor(R.color.device_main_bg_86909C)
                        } else getColor(R.color.color_c9cdd4)
                    )
                }
                "灭蚊" ->{
                    KLog.d("666666",mViewModel.onSwitch.value)
                    val icon = when {
                        mViewModel.onSwitch.value == false -> R.drawable.device_air_p_disabled_miewen
                        inFocus -> R.drawable.device_air_p_chose_miewen
                        else -> R.drawable.device_air_p_unchose_miewen
                    }
                    mDatabind.miewenIcon.setImageResource(icon)
                }
                "档位" ->{
                    val icon = when {
                        mViewModel.onSwitch.value == false -> R.drawable.device_air_p_disabled_dangwei
                        inFocus -> R.drawable.device_air_p_chose_dangwei
                        else -> R.drawable.device_air_p_unchose_dangwei
                    }
                    mDatabind.tvDangweiIcon.setImageResource(icon)
                    mDatabind.tvDangwei.setTextColor(
                        if (isOn) {
                            if (inFocus) getColor(R.color.device_state_on)
                            else getColor(R.color.device_main_bg_86909C)
                        } else getColor(R.color.color_c9cdd4)
                    )
                }
                "面积" ->{
                    val icon = when {
                        mViewModel.onSwitch.value == false -> R.drawable.device_air_p_disabled_area
                        inFocus -> R.drawable.device_air_p_chose_area
                        else -> R.drawable.device_air_p_unchose_area

                    }
                    mDatabind.tvAreaIcon.setImageResource(icon)
                    mDatabind.tvArea.setTextColor(
                        if (isOn) {
                            if (inFocus) getColor(R.color.device_state_on)
                            else getColor(R.color.device_main_bg_86909C)
                        } else getColor(R.color.color_c9cdd4)
                    )
                }
        }
    }


    /**
     * 处理传入的code与value
     */
    fun setCodeValue(code: String?, value: String?) {
        KLog.d("code", "code:$code,value:$value")
        when (code) {
            "switch" -> {
                // The text "TRUE" also counts as on; any other value, including null, counts as
                // off.
                mViewModel.onSwitch.value = value.equals("true", ignoreCase = true)
            }
            "switch_7" ->{
                KLog.d("switch_7","code:$code,value:$value")
                KLog.d("switch_7", mViewModel.onSwitch.value)
                // The mosquito flag is true only while the switch is on, so order matters. In one
                // status list, "switch_7" true that comes before "switch" true is stored as false.
                mViewModel.tvMiewen.value = value == "true" && mViewModel.onSwitch.value == true
            }
            "pm25" -> {
                try {
                    mViewModel.pmValue.value = if (value != null) value.toInt() else null
                    changeValueUI("pm25", mViewModel.pmValue.value)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "air_quality" -> {
                mViewModel.airQuality.value = value
            }
            "tvoc" -> {
                try {
                    // The string is stored before parsing, so a non-numeric tvoc is kept but not
                    // recolored.
                    mViewModel.tvocValue.value = value.toString()
                    if (value != null) {
                        changeValueUI("tvoc", value.toInt())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "ch2o_value" -> {
                try {
                    mViewModel.methanalValue.value = value.toString()
                    if (value != null) {
                        changeValueUI("ch2o_value", value.toInt())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "pm10" -> {
                try {
                    mViewModel.dustValue.value = value
                    if (value != null) {
                        changeValueUI("pm10", value.toInt())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            "filter" -> {
                try {
                    // The device reports a used percentage, so the display shows its complement;
                    // for example, "30" shows 70%, and a missing or non-numeric value shows 100%.
                    mDatabind.tvFilter.text = "滤芯寿命" + ":" + (100 - (value?.toIntOrNull() ?: 0)) + "%"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "filter_life" -> {
                try {
                    // filter_life is shown as sent, with no arithmetic.
                    mDatabind.tvFilter.text = "滤芯寿命" + ": " + value.toString() + "%"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            "area" -> {
                try {
                    mViewModel.airArea.value = value
                    // Progress is the index plus one; for example, a value at index 2 gives
                    // progress 3, and a value not in airAreasRaw gives progress 0.
                    mDatabind.areaSeekBar.progress = mViewModel.airAreasRaw.indexOf(mViewModel.airArea.value) +1
                    mDatabind.curAreaValue.text = "${mViewModel.airArea.value}" + "m³"
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            //净化器模式
            "mode" -> {
                // Setting the mode fires the airModelType observer, which redraws the tiles while
                // the purifier is on.
                mViewModel.airModelType.value = value
            }
            "fan_speed_enum" -> {
                if (value != null) {
                    try {
                        // The value is parsed before anything is written, so a non-numeric speed
                        // leaves airSpeed, the label and the bar unchanged.
                        mViewModel.airSpeed.value = value.toInt()
                        val airSpeedValue = value.toInt()
                        mDatabind.curDangweiValue.text = "$airSpeedValue" + "档风速"

                        mDatabind.dangweiSeekBar.progress = mViewModel.airSpeed.value!!
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * 在离线浮层
     */
    private fun initOfflineCover(onLine: Boolean) {
        if (!onLine) {
            showOfflineDialog()
        } else {
            dismissOfflineDialog()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // The MQ listener registered by initMQ is removed here so that no more messages reach this
        // activity.
        mViewModel.removedMqListener()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, including back from settings or the timer list, so
        // any status changed there is reloaded.
        mViewModel.getTyDeviceInfo()
    }

    override fun transparentStatusBar(): Boolean {
        return true
    }

}
