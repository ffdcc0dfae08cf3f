/*
 * Shows and controls one Tuya air purifier. Device data points arrive from the initial device-info
 * fetch and from live MQ messages, and both go through setCodeValue, which writes LiveData and
 * flags on the view model. Observers on those LiveData (power, mode, speed, PM2.5, air quality)
 * then redraw the background animation, the mode buttons, the speed controls and the feature
 * icons, and power-off forces the greyed state. Taps go through ViewClick.modelClick, which checks
 * online and power state before the view model sends a command. When initView runs, initData
 * copies the injected id, type and device bean into the view model.
 */
package com.jaldezo.module_device.ui.activity.tuya.air_purifier

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.BarUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.TuyaStatusBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaAirPurifierBinding
import com.jaldezo.module_device.model.tuya.air_purifier.TyDeviceAirPurifierViewModel
import com.jaldezo.module_device.util.TyCommonUtils
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.device.TuyaDeviceManager

class TuyaDeviceAirPurifierActivity :
    BaseActivity<TyDeviceAirPurifierViewModel, ActivityDeviceTuyaAirPurifierBinding>() {

    @JvmField
    var mDeviceId: String = ""

    /**
     * The value "TYAirCleaner_wifi" selects the older model's behaviour throughout: shared lock
     * instead of child lock, numeric speed commands instead of enum steps, and humidify shown
     * instead of plasma and light.
     */
    @JvmField
    var mDeviceType: String = ""

    /**
     * Filled from the "device" extra; when null, initData leaves the view model's deviceRoughBean
     * as it is.
     */
    @JvmField
    var deviceBean: DeviceRoughBean? = null

    /**
     * Checked/unchecked text colours for the three mode buttons, loaded in initView and reapplied
     * when the purifier is on.
     */
    var colorStateList: ColorStateList? = null

    /**
     * The filter label's colours from the layout, kept so the label can go back to them after
     * being turned red for zero life.
     */
    private var filterTextColors: ColorStateList? = null

    // 请在这里添加新的白名单产品 ID
    private val specialPid = arrayOf(
        "acutwu1llgftv7bv",
        "om0jsx11zhpau6cp"
    )

    // 记录上一次的空气质量等级索引：0:关机, 1~4:空气质量由好到差
    private var lastAirQualityLevel = -1

    /**
     * Layout whose binding class supplies mDatabind.
     */
    override fun layoutId(): Int {
        return R.layout.activity_device_tuya_air_purifier
    }

    /**
     * Copies the id, type, family and device bean into the view model, gets the control object for
     * this id and type, then starts MQ listening tied to the activity lifecycle, online
     * observation and the device-info fetch.
     */
    fun initData() {
        mViewModel.deviceId = mDeviceId
        mViewModel.familyId = MMKVUtils.getInstance().getFamilyId()
        mViewModel.deviceType = mDeviceType
        if (deviceBean != null)//从列表直接进入的要赋值
            mViewModel.deviceRoughBean.value = deviceBean
        mViewModel.mAirPurifierControl =
            TuyaDeviceManager.getInstance().getAirPurifierControl(mDeviceId, mDeviceType)
        mViewModel.initMQ(lifecycle)
        mViewModel.initOnlineObserve()
        mViewModel.getTyDeviceInfo()

        // The wifi model has no plasma or light buttons, and other models have no humidify button,
        // so the unsupported ones are hidden.
        if ("TYAirCleaner_wifi" == mDeviceType) {
            mDatabind.tvDenglizi.visibility = View.GONE
            mDatabind.tvLight.visibility = View.GONE
        } else {
            mDatabind.tvJiashi.visibility = View.GONE
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The layout's binding expressions read the view model and send taps to ViewClick.
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        // Captured before any status update can turn the label red.
        filterTextColors = mDatabind.tvFilter.textColors
        colorStateList = ContextCompat.getColorStateList(
            baseContext, com.jaldezo.module_device.R.color.radio_group_text_color
        )

        //去设置界面
        mDatabind.toolbar.setRightIvClick(object : MyToolbar.OnRightIvClick {
            override fun rightIvClick(v: View) {
                goSetting()
            }
        })

        //去定时设置界面
        mDatabind.toolbar.setRightIv2Click(object : MyToolbar.OnRightIvClick {
            override fun rightIvClick(v: View) {
                // Offline taps are ignored silently. Role value 5 gets a no-permission toast.
                // Otherwise the timer list opens for this single (non-group) device.
                if (mViewModel.onLine.value == false) {
                    return
                }
                if (MMKVUtils.getInstance().getRole()== 5) {

                    Utils.showShort(getString(com.jaldezo.model_base.R.string.tv_no_permission))
                    return
                }
                ARouter.getInstance()
                    .build("/device/track_light_alarm_list")
                    .withSerializable("deviceId", mDeviceId)
                    .withBoolean("groupDevice", false)
                    .withString("deviceType", mDeviceType)
                    .navigation()
            }
        }, getDrawable(R.drawable.iv_timer))
        //设置toolbar 状态栏高度
        mDatabind.toolbar.setTopPadding(BarUtils.getStatusBarHeight())

        //设置toolbar 的title 宽度
        mDatabind.toolbar.setTitleMaxWidth(180f)

        // Acts only while powered off, and powers on through modelClick(1), so the offline check
        // still applies.
        mDatabind.tvClose.setOnClickListener {
            if (mViewModel.onSwitch.value == false) {//已关机，开机
                ViewClick().modelClick(1)
            }
        }
        // Runs after the bindings and colours are set, because status updates from the fetch
        // redraw those views.
        initData()
    }

    /*去设置界面*/
    fun goSetting() {
        // Role value 5 is refused. Otherwise the settings screen gets the current device info and
        // rough bean. Request code 10 is matched in onActivityResult.
        if (MMKVUtils.getInstance().getRole()  == 5) {

            Utils.showShort(getString(com.jaldezo.model_base.R.string.tv_no_permission))
            return
        }
        ARouter.getInstance()
            .build("/device/DEVICE_SETTING_TUYA")
            .withSerializable(
                "tyDeviceInfoBean",
                mViewModel.tyDeviceInfoData.getValue()
            )
            .withString("deviceId", deviceBean?.deviceId)
            .withSerializable(
                "deviceRoughBean",
                mViewModel.deviceRoughBean.getValue()
            )
            .navigation(this, 10)
    }

    override fun createObserver() {
        mViewModel.tyDeviceInfoData.observe(this, { data ->
            if (data.deviceVo != null && data.deviceVo.status != null) {
                // productId is stored before the status entries are applied, because the
                // filter_life branch of setCodeValue checks it against specialPid.
                mViewModel.productId = data.deviceVo.productId
                val status = data.deviceVo.status
                if (status.isNotEmpty()) {
                    for (bean in status) {
                        // Each stored status entry takes the same path as a live update.
                        setCodeValue(bean.code, bean.value)
                    }
                }
            }
        })
        mViewModel.onLine.observe(this, {
            initOfflineCover(it!!)
        })
        mViewModel.msgJson.observe(this, {
            try {
                if (!TextUtils.isEmpty(it)) {
                    // A live message carries one data point: alarmType is used as the code and
                    // alarmValue as the value. Blank messages are skipped, and parse errors are
                    // printed and dropped.
                    val bean = JSONObject.parseObject(it, TuyaStatusBean::class.java)
                    setCodeValue(bean.alarmType, bean.alarmValue)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

        mViewModel.onSwitch.observe(this, {
            // A power change redraws the whole control area.
            changeUI()
        })

        // 监听空气质量的变化
        mViewModel.airQuality.observe(this, {
            // Labels map to representative PM values in airPurifierBgAnimation's bands: Excellent
            // 20 gives level 1, Good 70 gives 2, Moderate 120 gives 3, Poor 200 gives 4. Unknown
            // labels leave the animation unchanged, and power-off always shows the closed
            // animation.
            if (mViewModel.onSwitch.value == false) {
                airPurifierBgAnimation(0)
            } else {
                when (it) {
                    "Excellent" -> airPurifierBgAnimation(20)
                    "Moderate" -> airPurifierBgAnimation(120)
                    "Good" -> airPurifierBgAnimation(70)
                    "Poor" -> airPurifierBgAnimation(200)
                }
            }
        })

        mViewModel.airModelType.observe(this, {
            changeModelUI(it)
        })
        //监听PM2.5
        mViewModel.pmValue.observe(this, {
            mDatabind.tvPmValue.text = it.toString()
        })
    }

    /**
     * Off: the closed animation plays and the modes are greyed. On: the colours are restored and
     * the PM and mode values are re-posted so their observers redraw. Both states then refresh
     * speed and icons.
     */
    private fun changeUI() {
        if (mViewModel.onSwitch.value == false) {//关机
            airPurifierBgAnimation(0)
            airRadioGroupClearCheck(false)
        } else {//开机
            airRadioGroupClearCheck(true)
            // Setting a LiveData to its current value still notifies observers, so the PM text is
            // rewritten.
            mViewModel.pmValue.setValue(mViewModel.pmValue.value)
            mViewModel.pmValue.value?.let {
                airPurifierBgAnimation(it)
            }
            // Re-posting the mode makes changeModelUI re-check the right button, since clearCheck
            // removed the selection while powered off.
            mViewModel.airModelType.value = mViewModel.airModelType.value
        }
        changAirSpeedUI()
        setIconStatus(false)
    }

    /**
     * false clears the selection and paints all three modes grey. true only restores colours, and
     * does nothing if the colour list failed to load.
     */
    private fun airRadioGroupClearCheck(isEnable: Boolean) {
        if (!isEnable) {
            mDatabind.rgAir.clearCheck()
            mDatabind.rbAuto.setTextColor(
                getColor(com.jaldezo.module_device.R.color.color_c9cdd4)
            )
            mDatabind.rbManual.setTextColor(
                getColor(com.jaldezo.module_device.R.color.color_c9cdd4)
            )
            mDatabind.rbSleep.setTextColor(
                getColor(com.jaldezo.module_device.R.color.color_c9cdd4)
            )
        } else {
            if (colorStateList == null) return
            mDatabind.rbAuto.setTextColor(colorStateList)
            mDatabind.rbManual.setTextColor(colorStateList)
            mDatabind.rbSleep.setTextColor(colorStateList)
        }

    }

    private fun changeModelUI(modelType: String) {
        // While off, any incoming mode only keeps the buttons grey. While on, mode strings other
        // than Auto, Sleep or Manual change nothing.
        if (mViewModel.onSwitch.value == false) {//关机，变灰
            airRadioGroupClearCheck(false)
        } else {
            when (modelType) {
                "Auto" -> {
                    mDatabind.rbAuto.isChecked = true
                    //自动模式下，风速设为不可点击
                    airSpeedMinusAdd(false)
                    // Auto and Sleep fix the speed, so the speed display is blanked and locked.
                    airModelType()
                }

                "Sleep" -> {
                    mDatabind.rbSleep.isChecked = true
                    airSpeedMinusAdd(false)
                    airModelType()
                }

                "Manual" -> {
                    mDatabind.rbManual.isChecked = true
                    //手动模式下更新风速
                    airSpeedMinusAdd(true)
                    // Manual re-enables the buttons and redraws the real speed.
                    changAirSpeedUI()
                }
            }
        }
    }

    /**
     * Each call resets both buttons to their normal drawables. changAirSpeedUI swaps in the
     * end-of-range drawables afterwards, so this must run first.
     */
    fun airSpeedMinusAdd(enable: Boolean) {
        mDatabind.airSpeedMinus.isEnabled = enable
        mDatabind.airSpeedAdd.isEnabled = enable
        mDatabind.airSpeedMinus.setBackgroundResource(R.drawable.device_air_p_unenable_miuns)
        mDatabind.airSpeedAdd.setBackgroundResource(R.drawable.device_air_p_unenable_add)
        mDatabind.airSpeedMinus.alpha = if (enable) 1.0f else 0.5f
        mDatabind.airSpeedAdd.alpha = if (enable) 1.0f else 0.5f
    }

    //风速UI
    fun changAirSpeedUI() {
        // Powered off: closed animation, "--", and both buttons locked.
        if (mViewModel.onSwitch.value == false) { //关机时
            airPurifierBgAnimation(0)
            mDatabind.tvSpeedNum.setText("--")
            //风速加减号
            airSpeedMinusAdd(false)
            return
        } else if (mViewModel.onSwitch.value != false) {
            // Powered on: enable and highlight first, then the speed case below narrows it.
            // Example: Manual at speed 3 shows "3" with only minus usable.
            airSpeedMinusAdd(true)
            //设置风速高亮
            setSpeedTextColor(true)
            //手动模式下的风速选择

            mDatabind.tvSpeedNum.setText(
                when (mViewModel.airSpeed.value) {
                    // Speed 1 is the minimum, so minus is disabled and shows its disabled
                    // drawable.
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

                    // Speed 3 is the maximum, so plus is disabled.
                    3 -> {
                        mDatabind.airSpeedAdd.isEnabled = false
                        mDatabind.airSpeedAdd.setBackgroundResource(R.drawable.device_air_p_disenable_add)
                        "3"
                    }

                    else -> {
                        //其他情况
                        airSpeedMinusAdd(false)
                        // Speed 0, null or out of range greys the text and locks both buttons.
                        setSpeedTextColor(false)
                        "--"
                    }
                }
            )

            // Outside Manual this overrides whatever the speed case set, so Auto or Sleep always
            // shows "--".
            if (mViewModel.airModelType.value != "Manual") {
                //只在手动状态下可以调节风速
                mDatabind.tvSpeedNum.setText("--")
                //设置风速置灰
                setSpeedTextColor(false)
                //设置风速加减号置灰,不可点击
                airSpeedMinusAdd(false)
            }
        }
    }

    /**
     * Colours both the speed number and its caption together.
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
        // Same blanking as the end of changAirSpeedUI, used when switching into Auto or Sleep.
        if (mViewModel.airModelType.value != "Manual") {
            //只在手动状态下可以调节风速
            mDatabind.tvSpeedNum.setText("--")
            //设置风速置灰
            setSpeedTextColor(false)
            //设置风速加减号置灰,不可点击
            airSpeedMinusAdd(false)
        }
    }

    /**
     * 根据 PM2.5 值控制背景动画切换
     */
    private fun airPurifierBgAnimation(pmValue: Int) {
        // 1. 根据 pmValue 计算当前处于哪个等级
        val currentLevel = when (pmValue) {
            // 0 means closed only when powered off; when on, a reading of 0 is the best band.
            // Example: 75 gives level 2 (blue), and 151 or a negative value falls to level 4.
            0 -> if (mViewModel.onSwitch.value == false) 0 else 1
            in 1..50 -> 1
            in 51..100 -> 2
            in 101..150 -> 3
            else -> 4
        }

        // 2. 如果计算出的等级没有变化，直接返回，不触发 UI 重绘和动画切换
        if (currentLevel == lastAirQualityLevel) return
        // The initial -1 matches no level, so the first call always loads an animation. Repeated
        // readings in the same band do not restart it.
        lastAirQualityLevel = currentLevel

        // 3. 等级发生变化时，再去切换动画
        mDatabind.airPurifierBgAnimation.cancelAnimation()

        // One asset per level, 0 to 4.
        when (currentLevel) {
            0 -> mDatabind.airPurifierBgAnimation.setAnimation("airPurifier_closed.json")
            1 -> mDatabind.airPurifierBgAnimation.setAnimation("airPurifier_green.json")
            2 -> mDatabind.airPurifierBgAnimation.setAnimation("airPurifier_blue.json")
            3 -> mDatabind.airPurifierBgAnimation.setAnimation("airPurifier_orange.json")
            4 -> mDatabind.airPurifierBgAnimation.setAnimation("airPurifier_red.json")
        }

        mDatabind.airPurifierBgAnimation.playAnimation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 10 is the request code from goSetting. Result 13 carries the changed settings, and the
        // new device name goes to the toolbar title.
        if (requestCode == 10 && resultCode == 13) {
            // 设置页返回后更新设备名
            TyCommonUtils.updateFromTuyaSettingChange(data, deviceBean, {
                mDatabind.toolbar.setTitle(it)
            }, {})
        }
    }

    override fun onOfflineSetClick() {
        super.onOfflineSetClick()
        // The offline dialog's settings action takes the same path, including the role check.
        goSetting()
    }

    //设置 童锁，等离子，加湿，灯光是否高亮
    fun setIconStatus(isEnable: Boolean) {
        // Each icon uses its view model flag, and the argument does not change the result.
        setCompoundDrawables(mDatabind.tvLock, mViewModel.tvLock)
        setCompoundDrawables(mDatabind.tvDenglizi, mViewModel.tvDenglizi)
        setCompoundDrawables(mDatabind.tvLight, mViewModel.tvLight)
        setCompoundDrawables(mDatabind.tvJiashi, mViewModel.tvJiashi)
    }

    fun setCompoundDrawables(mTextView: TextView, mIconStatus: Boolean) {
        // Picks the icon by the label text, so a label must read exactly one of these four strings
        // or nothing is drawn. When off, the disabled icon wins over the flag.
        when (mTextView.text) {
            "童锁" -> {
                mTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, if (mViewModel.onSwitch.value == false) {//关机，变灰
                        R.drawable.device_air_p_disabled_lock
                    } else {
                        if (mIconStatus) {
                            R.drawable.device_air_p_chose_lock
                        } else {
                            R.drawable.device_air_p_unchose_lock
                        }
                    }
                    , 0, 0
                )

            }

            "加湿" -> {
                mTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, if (mViewModel.onSwitch.value == false) {//关机，变灰
                        R.drawable.device_air_p_disabled_jiashi
                    } else {
                        if (mIconStatus) {
                            R.drawable.device_air_p_chose_jiashi
                        } else {
                            R.drawable.device_air_p_unchose_jiashi
                        }
                    }
                    , 0, 0
                )
            }

            "等离子" -> {
                mTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, if (mViewModel.onSwitch.value == false) {//关机，变灰
                        R.drawable.device_air_p_disabled_denglizi
                    } else {
                        if (mIconStatus) {
                            R.drawable.device_air_p_chose_denglizi
                        } else {
                            R.drawable.device_air_p_unchose_denglizi

                        }
                    }
                    , 0, 0
                )
            }

            "灯光" -> {
                mTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, if (mViewModel.onSwitch.value == false) {//关机，变灰
                        R.drawable.device_air_p_disabled_light
                    } else {
                        if (mIconStatus) {
                            R.drawable.device_air_p_chose_light
                        } else {
                            R.drawable.device_air_p_unchose_light
                        }
                    }
                    , 0, 0
                )

            }

        }
    }

    fun setCodeValue(code: String?, value: String?) {
        // Dispatches one data point by its code. Unknown codes are ignored, and countdown_set is
        // accepted but has no effect.
        when (code) {
            "switch" -> {
                // Compared ignoring case. The flags below need exactly "true", and anything else,
                // null included, means false.
                mViewModel.onSwitch.value = "true".equals(value, ignoreCase = true)
            }

            "child_lock", "lock" -> {
                // Old and new models report their lock under different codes, and both share
                // tvLock.
                if ("true" == value) {
                    mViewModel.tvLock = true
                    setCompoundDrawables(mDatabind.tvLock, true)
                } else {
                    mViewModel.tvLock = false
                    setCompoundDrawables(mDatabind.tvLock, false)
                }
            }

            "light" -> {
                if ("true" == value) {
                    mViewModel.tvLight = true
                    setCompoundDrawables(mDatabind.tvLight, true)
                } else {
                    mViewModel.tvLight = false
                    setCompoundDrawables(mDatabind.tvLight, false)
                }
            }

            "plasma" -> {
                if ("true" == value) {
                    mViewModel.tvDenglizi = true
                    setCompoundDrawables(mDatabind.tvDenglizi, true)
                } else {
                    mViewModel.tvDenglizi = false
                    setCompoundDrawables(mDatabind.tvDenglizi, false)
                }
            }

            "wet" -> {
                if ("true" == value) {
                    mViewModel.tvJiashi = true
                    setCompoundDrawables(mDatabind.tvJiashi, true)
                } else {
                    mViewModel.tvJiashi = false
                    setCompoundDrawables(mDatabind.tvJiashi, false)
                }
            }

            "mode" -> mViewModel.airModelType.value = value

            "speed" -> try {
                // A non-numeric value throws and is caught before the redraw, leaving the speed
                // unchanged. A null value stores null, which shows "--".
                mViewModel.airSpeed.value = value?.toInt()
                changAirSpeedUI()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            "fan_speed_enum" -> try {
                // Case-sensitive mapping: Null 0, Low 1, Medium 2, High 3. Any other value keeps
                // the current speed but still redraws.
                if (value.equals("Null", ignoreCase = false)) {
                    mViewModel.airSpeed.value = 0
                } else if (value.equals("Low", ignoreCase = false)) {
                    mViewModel.airSpeed.value = 1
                } else if (value.equals("Medium", ignoreCase = false)) {
                    mViewModel.airSpeed.value = 2
                } else if (value.equals("High", ignoreCase = false)) {
                    mViewModel.airSpeed.value = 3
                }
                changAirSpeedUI()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            "countdown_set" -> {
            }

            "pm25" -> try {
                // The reading is always stored for the PM text, but it moves the animation only
                // while on.
                val pmInt = value?.toInt()
                mViewModel.pmValue.value = pmInt
                // 只有在开机状态下，才允许 PM2.5 的变动触发动画跳变
                if (pmInt != null && mViewModel.onSwitch.value == true) {
                    airPurifierBgAnimation(pmInt)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            "filter" -> {
                try {
                    // 上报的是已用百分比，剩余寿命为 100 减去该值
                    val filterLife = 100 - (value?.toIntOrNull() ?: 0)
                    // The device reports percent used, so 30 shows 70%. A missing or non-numeric
                    // value counts as 0 used and shows 100%.
                    mDatabind.tvFilter.setText("滤芯寿命:${filterLife}%")
                    if (filterLife == 0) {
                        mDatabind.tvFilter.setTextColor(Color.RED)
                    } else {
                        filterTextColors?.let { mDatabind.tvFilter.setTextColor(it) }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            "filter_life" -> {
                try {
                    // Whitelisted products report a percentage already. Others are scaled with
                    // integer division, so 4500 gives 4500*100/9000 = 50%, and any raw value below
                    // 90 gives 0 and turns the label red. Non-numeric input throws and is caught.
                    val rawFilterValue = value?.toInt()
                    val filterLife: Int?

                    if (specialPid.contains(mViewModel.productId)) {
                        // 特殊产品：直接使用获取到的原始剩余寿命数值
                        filterLife = rawFilterValue
                    } else {
                        // 普通产品：将获取到的原始值转换为百分制 (原始值 * 100 / 9000)
                        filterLife = (rawFilterValue ?: 0) * 100 / 9000
                    }

                    // 统一使用 filterLife 设置文本
                    mDatabind.tvFilter.setText("滤芯寿命:${filterLife}%")

                    // 剩余寿命为 0 则标红
                    if (filterLife == 0) {
                        // Zero life is shown in red. Otherwise the saved layout colours come back.
                        mDatabind.tvFilter.setTextColor(Color.RED)
                    } else {
                        filterTextColors?.let { mDatabind.tvFilter.setTextColor(it) }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            "air_quality" -> {
                // Stored as the raw label; the airQuality observer maps it to an animation band.
                mViewModel.airQuality.value = value
            }
        }
    }

    /**
     * 根据在线状态显示或关闭离线弹窗
     */
    private fun initOfflineCover(onLine: Boolean) {
        // Called on each online change; offline shows the blocking dialog and back online removes
        // it.
        if (!onLine) {
            showOfflineDialog()
        } else {
            dismissOfflineDialog()
        }
    }

    inner class ViewClick {
        /**
         * type为1时切换电源，其他值控制对应的功能
         */
        fun modelClick(type: Int) {
            // Offline is checked before everything, including the power toggle.
            if (mViewModel.onLine.value == false) {
                Utils.showLong("设备已离线")
                return
            }
            //开关机
            if (type == 1) {
                // Power toggles even while off. Every other control is refused until powered on.
                mViewModel.setSwitch()
                return
            } else if (mViewModel.onSwitch.value == false) {
                KLog.e("设备已关机，不让控制")
                return
            }
            when (type) {
                2 -> {//老款，共用锁，新款是童锁
                    if ("TYAirCleaner_wifi" == mDeviceType) {
                        mViewModel.setLock(!mViewModel.tvLock)
                    } else {
                        mViewModel.setChildLock(!mViewModel.tvLock)
                    }
                }

                3 -> {//加湿
                    mViewModel.setWet(!mViewModel.tvJiashi)
                }

                4 -> {//等离子
                    mViewModel.setPlasma(!mViewModel.tvDenglizi)
                }

                5 -> {//灯光
                    mViewModel.setLight(!mViewModel.tvLight)
                }

                11 -> {//风速减
                    if ("TYAirCleaner_wifi" == mDeviceType) {

                        // Wifi model sends the numeric speed minus one, so speed 2 sends "1". A
                        // speed of 1 or null stops here.
                        if ((mViewModel.airSpeed.value ?: 0) <= 1) {
                            return
                        }
                        mViewModel.changAirSpeed(
                            ((mViewModel.airSpeed.value
                                ?: 2) - 1).toString()
                        )
                    } else {
                        // Other models step through enum values. Speed 1 or an unknown speed sends
                        // nothing.
                        when (mViewModel.airSpeed.value) {
                            3 -> mViewModel.changAirSpeed1(TyDeviceAirPurifierViewModel.SpeedData.SPEED_TWO)
                            2 -> mViewModel.changAirSpeed1(TyDeviceAirPurifierViewModel.SpeedData.SPEED_ONE)
                        }
                    }
                }

                12 -> {//风速加
                    if ("TYAirCleaner_wifi" == mDeviceType) {
                        // Capped at 3. A null speed counts as 0, so the first tap sends "1".
                        if ((mViewModel.airSpeed.value ?: 0) >= 3) {
                            return
                        }
                        mViewModel.changAirSpeed(
                            ((mViewModel.airSpeed.value
                                ?: 0) + 1).toString()
                        )
                    } else {
                        when (mViewModel.airSpeed.value) {
                            1 -> mViewModel.changAirSpeed1(TyDeviceAirPurifierViewModel.SpeedData.SPEED_TWO)
                            2 -> mViewModel.changAirSpeed1(TyDeviceAirPurifierViewModel.SpeedData.SPEED_THREE)
                        }
                    }
                }

                21 -> {
                    // A mode command is sent only when it differs from the current mode.
                    if (mViewModel.airModelType.value != "Auto") {
                        mViewModel.changeMode("Auto")
                    }
                }

                22 -> {
                    if (mViewModel.airModelType.value != "Manual") {
                        mViewModel.changeMode("Manual")
                    }
                }

                23 -> {
                    if (mViewModel.airModelType.value != "Sleep") {
                        mViewModel.changeMode("Sleep")
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the view model's MQ listener so messages stop arriving after the screen is
        // gone.
        mViewModel.removedMqListener()
    }

    override fun transparentStatusBar(): Boolean {
        // The toolbar is padded by the status bar height in initView so it sits below the
        // transparent bar.
        return true
    }
}
