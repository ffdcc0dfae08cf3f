/*
 * Edits one light action of a scene. The saved SceneAction is restored into one of five modes: on,
 * off, white or colour dimming, controlstate "3" with a gradient duration, and controlstate "4".
 * The user adjusts delay pickers, seekbars, a colour wheel and preset swatches, and the toolbar's
 * right button rebuilds the action's ActionExplain list, passes it to the view model's save and
 * finishes. Shared state: currentPostion (mirrored into selectTab), showWhite, hsv for colour, and
 * lnValue/ldValue for temperature and brightness, all on a 0–1000 scale and shown as percent after
 * dividing by 10. initView restores the widgets through initDataAndState and then setTab, and
 * createObserver wires the toolbar, the click and seekbar listeners and the LiveData observers.
 */
package com.jaldezo.module_scene.ui.activity

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.SeekBar
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.ActionExplain
import com.jaldezo.model_base.bean.RGBCommonColorsBean
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.LightUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.PixelUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.rgb_light.ColorPickerView
import com.jaldezo.model_base.widget.rgb_light.RingColorUnit
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.databinding.ScenesTuyaNewRgbActivityBinding
import com.jaldezo.module_scene.model.ScenesTuyaNewRgbViewModel
import com.jaldezo.module_scene.utils.LinearGradientUtil
import com.ralvenia.tuya.api.bean.code.TuyaColourData
import java.util.Locale

class ScenesNewTuyaRgbActivity : BaseActivity<ScenesTuyaNewRgbViewModel, ScenesTuyaNewRgbActivityBinding>() {
    var controlStateAction: ActionExplain? = null
    var temperatureAction: ActionExplain? = null
    var brightAction: ActionExplain? = null
    var hueAction: ActionExplain? = null
    /**
     * Warm-to-cool gradient built in initDataAndState; setBgColor reads it with !!, so white
     * swatches can only be drawn after that call.
     */
    private var linearGradientUtil: LinearGradientUtil? = null
    @JvmField
    var position = -1//编辑时的position
    @JvmField
    var sceneAction: SceneAction? = null
    /**
     * Selected mode: 0 on, 1 off, 2 dimmer, 3 and 4 the two controlstate modes. It is kept equal
     * to selectTab, and preset matching only runs while it is 2.
     */
    private var currentPostion = 0
    private var select = 0
    /**
     * True when the dimmer and mode-3 panels edit white light (temperature plus brightness), false
     * for colour; it decides which explains the save builds.
     */
    var showWhite = false
    /**
     * Hue, saturation and value, with saturation and value on 0–1000. The default is hue 125,
     * saturation 0 and value 750 (75%), and the array is serialised as h/s/v JSON on save.
     */
    private val hsv = intArrayOf(125, 0, 750)
    /**
     * Float form for the colour picker: hue in degrees and saturation on 0–1.
     */
    private val hsvDraw = floatArrayOf(100f, 1f, 1f)
    /**
     * Shown on the picker before any saved colour is applied; in HSV, saturation 0 at full value
     * is white.
     */
    private val defalutDraw = floatArrayOf(125f, 0f, 1f)
    private var duration = 3//默认为三秒
    /**
     * Colour temperature on 0–1000; the seekbar shows lnValue/10 as a percent, so the default 1000
     * reads 100%.
     */
    private var lnValue = 1000
    /**
     * Brightness on 0–1000, default 750 = 75%. The brightness seekbar clamps at 1%, so user edits
     * keep it at 10 or above.
     */
    private var ldValue = 750

    override fun layoutId(): Int {
        return R.layout.scenes_tuya_new_rgb_activity
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.sceneLightVM = mViewModel
        // Parsing with toLong throws NumberFormatException if the stored family id is not numeric.
        mViewModel.familyId = MMKVUtils.getInstance().getFamilyId().toLong().toString()
        // With no action supplied, the device id is an empty string.
        mViewModel.deviceId = sceneAction?.deviceId ?: ""
        KLog.e(GsonUtils.GsonString(sceneAction))
        // initDataAndState sets up the pickers and the delay first; setTab then sets defaults and
        // overrides them with the saved mode's values.
        initDataAndState()
        setTab()
    }

    override fun createObserver() {
        initToolbar()
        initClick()
        initViewObservable()
    }

    /**
     * Configures the three number pickers, restores the delay and gradient duration from the saved
     * action, and requests the white and colour presets from the view model.
     */
    private fun initDataAndState() {
        linearGradientUtil = LinearGradientUtil(
            Color.parseColor("#FFE7B5"), Color.parseColor("#DFF3FF")
        )
        hueAction = ActionExplain()
        brightAction = ActionExplain()
        temperatureAction = ActionExplain()
        // Both delay pickers list Constant.minutes over indices 0..size-1; the timer picker lists
        // the view model's rgbGradientTime.
        mDatabind.scenesRgbDelayPicker.displayedValues =
            Constant.minutes.toTypedArray<String>()
        mDatabind.scenesRgbDelayPicker.maxValue = Constant.minutes.size - 1
        mDatabind.scenesRgbDelayPicker.minValue = 0
        mDatabind.scenesRgbDelayPicker.setContentTextTypeface(Typeface.DEFAULT_BOLD)

        mDatabind.scenesRgbMinDelayPicker.displayedValues =
            Constant.minutes.toTypedArray<String>()
        mDatabind.scenesRgbMinDelayPicker.maxValue = Constant.minutes.size - 1
        mDatabind.scenesRgbMinDelayPicker.minValue = 0
        mDatabind.scenesRgbMinDelayPicker.setContentTextTypeface(Typeface.DEFAULT_BOLD)

        mDatabind.scenesRgbTimer.displayedValues =
            mViewModel.rgbGradientTime
        mDatabind.scenesRgbTimer.maxValue = mViewModel.rgbGradientTime.size - 1
        mDatabind.scenesRgbTimer.minValue = 0
        mDatabind.scenesRgbTimer.setContentTextTypeface(Typeface.DEFAULT_BOLD)
        // delayTime is split by 60: the quotient goes to the min-delay picker and the remainder to
        // the delay picker. For example, "125" gives 2 and 5, and a missing delay becomes "0",
        // which gives 0 and 0.
        val scene_delay = sceneAction?.delayTime ?: "0"
        val time = Utils.toint(scene_delay)
        val hour = time / 60
        val minute = time % 60
        // The quotient is applied only when it is a valid index into initRgbMinDelay's list; the
        // !! throws if that call returns null.
        val delays = mViewModel.initRgbMinDelay()!!
        if (hour < delays.size && hour >= 0) {
            mDatabind.scenesRgbMinDelayPicker.value = hour
        }
        if (minute >= 0) {
            mDatabind.scenesRgbDelayPicker.value = minute
        }

        // The first explain's duration (seconds, as change and getSelect use it) preselects the
        // timer; without one, duration stays 3.
        if (sceneAction?.actionExplain?.firstOrNull()?.duration != null) {
            duration = sceneAction?.actionExplain?.firstOrNull()?.duration!!.toInt()
            setDurationData(duration)
        }

        // The results arrive through deviceWhiteLightDTOList and rgbCommonList, which
        // initViewObservable observes to draw the swatches.
        sceneAction?.apply {
            //拿到白光和色彩列表
            mViewModel.getWhiteLight(this)
            mViewModel.getCommonColors(this)
        }

    }

    /**
     * Picks white or colour from workMode, sets default seekbar values, then decodes the first
     * explain to choose the mode and restore its values; an action without explains stays in mode
     * 0.
     */
    private fun setTab() {
        // Only a workMode of exactly "white" selects white. onMode 1 means white and 0 means
        // colour, and its observer swaps the two panels.
        showWhite =
            if (!TextUtils.isEmpty(sceneAction?.workMode) && "white" == sceneAction?.workMode) {
                mViewModel.onMode.value = 1
                true
            } else {
                mViewModel.onMode.value = 0
                false
            }

        // These defaults match the initial ldValue (750) and lnValue (1000); any restore below
        // overwrites them.
        mDatabind.seekbarLd.progress = 75
        mDatabind.tvLdValue.text = "75%"

        mDatabind.seekbarLdColour.progress = 75
        mDatabind.tvLdValueColour.text = "75%"
        mDatabind.seekbarLn.progress = 100
        mDatabind.tvLnValue.text = "100%"

        if ("TYHVLight_wifi" == sceneAction?.devType) {
            mDatabind.lightMainCl.visibility = View.GONE
        }

        //设置默认色彩色块
        mDatabind.gradientView.setSelectedColor(defalutDraw)

        // The branches mirror the layouts the save writes: [0] false means off, a single true
        // means on, "3" and "4" are the controlstate modes, and anything else is the dimmer, where
        // [0] is the switch and later entries carry the values. The first value must be non-null,
        // or the !! below throws.
        if (sceneAction?.actionExplain?.isNotEmpty() == true && !TextUtils.isEmpty(sceneAction?.actionExplain!![0].value.toString())) {
            if (sceneAction!!.actionExplain!![0].value!! == false) {
                //延时动作设置
                mViewModel.selectTab.value = 1
                currentPostion = 1
            } else if (sceneAction?.actionExplain!!.size == 1 && sceneAction!!.actionExplain!![0].value!! == true) {
                mViewModel.selectTab.value = 0
                currentPostion = 0
            } else if ("3" == sceneAction!!.actionExplain!![0].value) {
                // Mode-3 white stores the temperature as integer text in valueOther and the
                // brightness in brightValue, both on 0–1000. For example, "500" and 750 show 50%
                // and 75%.
                if (showWhite) {
                    setBrightAndTemp(
                        sceneAction!!.actionExplain!![0].valueOther!!.toInt(),
                        sceneAction!!.actionExplain!![0].brightValue!!
                    )
                } else {
                    // For colour, valueOther is h/s/v JSON parsed with fastjson; a null valueOther
                    // leaves the default hsv.
                    var newHsv: TuyaColourData? = sceneAction!!.actionExplain!![0].valueOther?.let {
                        JSONObject.parseObject(
                            it, TuyaColourData::class.java
                        )
                    }
                    newHsv?.let {
                        hsv[0] = it.h
                        hsv[1] = it.s
                        hsv[2] = it.v
                    }
                    setSeekBarColorValue(hsv)
                }
                mViewModel.selectTab.value = 3
                currentPostion = 3
            } else if ("4" == sceneAction!!.actionExplain!![0].value) {
                mViewModel.selectTab.value = 4
                currentPostion = 4
            } else {
                // The dimmer save puts the switch first, so when there are several explains and
                // [0] is true, the colour JSON is in [1]. For example, [true,
                // {"h":200,"s":800,"v":500}] restores hsv 200, 800, 500.
                val json = if (sceneAction!!.actionExplain!!.size > 1 && sceneAction!!.actionExplain!![0].value!! == true) {
                    sceneAction!!.actionExplain!![1].value.toString()
                } else {
                    sceneAction!!.actionExplain!![0].value.toString()
                }
                if (showWhite) {
                    // White dimming ignores json and instead scans every explain for the
                    // temperature and brightness acts.
                    setSeekBarDimmerValue()
                } else {
                    var newHsv: TuyaColourData? = JSONObject.parseObject(
                        json, TuyaColourData::class.java
                    )
                    newHsv?.let {
                        hsv[0] = it.h
                        hsv[1] = it.s
                        hsv[2] = it.v
                        KLog.e("HSV----" + hsv[2])
                    }
                    KLog.e("HSV----" + hsv[0] + "," + hsv[1] + "," + hsv[2])
                    setSeekBarColorValue(hsv)
                }
                mViewModel.selectTab.value = 2
                currentPostion = 2
            }
            // Re-applies the saved delay. Unlike initDataAndState, it does not bound the quotient
            // by a list size, and delayTime must be non-null.
            rgbDelayTime()
        }
        setViewVisibility(currentPostion)
    }

    private fun rgbDelayTime() {
        val time = Utils.toint(sceneAction!!.delayTime!!)
        val hour = time / 60
        val minute = time % 60
        if (hour >= 0) {
            mDatabind.scenesRgbMinDelayPicker.value = hour
        }
        if (minute >= 0) {
            mDatabind.scenesRgbDelayPicker.value = minute
        }
    }

    /**
     * consTime is visible in every mode; consCenter and tvDgys are visible only in modes 2 and 3,
     * and consBottom only in 3 and 4. Other values change nothing.
     */
    private fun setViewVisibility(currentPostion: Int) {
        when (currentPostion) {
            0, 1 -> {
                mDatabind.consCenter.visibility = View.GONE
                mDatabind.tvDgys.visibility = View.GONE

                mDatabind.consTime.visibility = View.VISIBLE
                mDatabind.consBottom.visibility = View.GONE
            }
            2 -> {
                mDatabind.consCenter.visibility = View.VISIBLE
                mDatabind.tvDgys.visibility = View.VISIBLE

                mDatabind.consTime.visibility = View.VISIBLE
                mDatabind.consBottom.visibility = View.GONE
            }
            3 -> {
                mDatabind.consCenter.visibility = View.VISIBLE
                mDatabind.tvDgys.visibility = View.VISIBLE


                mDatabind.consTime.visibility = View.VISIBLE
                mDatabind.consBottom.visibility = View.VISIBLE
            }
            4 -> {
                mDatabind.consCenter.visibility = View.GONE
                mDatabind.tvDgys.visibility = View.GONE

                mDatabind.consTime.visibility = View.VISIBLE
                mDatabind.consBottom.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    private fun setSeekBarColorValue(newHsv: IntArray) {
        // Hue passes through, saturation is scaled from 0–1000 to 0–1, and value is fixed at 1 for
        // the picker; brightness goes to the seekbar instead. For example, {125,500,750} gives
        // picker (125, 0.5, 1) and passes 75 to LightUtils.
        var hsv = floatArrayOf(newHsv[0].toFloat(), newHsv[1].toFloat() / 1000, 1f)
        mDatabind.gradientView.setSelectedColor(hsv)
        val pairValue: Int =
            LightUtils.getLightPercentValue(newHsv[2] / 10, 100, 1)
        mDatabind.seekbarLdColour.progress = pairValue
        mDatabind.tvLdValueColour.text = String.format(Locale.getDefault(), "%d%%", pairValue)
    }

    /**
     * Both inputs are on 0–1000 and are shown divided by 10; for example, temp 640 sets progress
     * 64 and the label "64%".
     */
    private fun setBrightAndTemp(temp: Int, bright: Int) {
        lnValue = temp
        mDatabind.seekbarLn.progress = lnValue / 10
        mDatabind.tvLnValue.text = String.format(Locale.getDefault(), "%d%%", lnValue / 10)

        ldValue = bright
        mDatabind.seekbarLd.progress = ldValue / 10
        mDatabind.tvLdValue.text = String.format(Locale.getDefault(), "%d%%", ldValue / 10)

    }

    private fun initToolbar() {
        // Back finishes without saving anything.
        mDatabind.includeTitle.leftIv.setOnClickListener { finish() }
        mDatabind.includeTitle.title = sceneAction!!.switchName
        // Saving always builds a fresh list that replaces the whole actionExplain, sets delayTime
        // through rgbDelayResult, and records editPosition before save and finish.
        mDatabind.includeTitle.rightTv.setOnClickListener(View.OnClickListener {
            val list = java.util.ArrayList<ActionExplain>()
            val explain = ActionExplain()
            // A null selectTab, 4 or any other value falls to the else branch.
            when (mViewModel.selectTab.value) {
                0 -> {
                    mViewModel.delayText.value = "延时动作"
                    explain.act = "switch_led"
                    explain.code = "switch_led"
                    explain.value = true
                    explain.order = 1
                    list.add(explain)
                    rgbDelayResult()
                }
                1 -> {
                    mViewModel.delayText.value = "延时动作"
                    explain.act = "switch_led"
                    explain.code = "switch_led"
                    explain.value = false
                    explain.order = 1
                    list.add(explain)
                    rgbDelayResult()
                }
                2 -> {
                    mViewModel.delayText.value = "延时动作"
                    explain.act = "switch_led"
                    explain.code = "switch_led"
                    explain.value = true
                    // In white the switch takes order 2, after temperature 0 and brightness 1; in
                    // colour it takes order 1, after the colour entry at 0.
                    explain.order = if (showWhite) 2 else 1
                    list.add(explain)
                    rgbDelayResult()
                    if (showWhite) {
                        sceneAction?.workMode = "white"
                        val explainACTrgb = ActionExplain()
                        // The _v2 code is used for one device type matched exactly and three
                        // matched by substring; the colour branch below matches a different set of
                        // four types exactly.
                        explainACTrgb.act =
                            if (sceneAction?.devType != "TYLowPressureLight_zb" && sceneAction?.devType?.contains(
                                    "TYCCTLight_wifi"
                                ) != true && sceneAction?.devType?.contains("TYDownLight_zb") != true && sceneAction?.devType?.contains(
                                    "TYHVLight_wifi"
                                ) != true
                            ) {
                                "temp_value"
                            } else {
                                "temp_value_v2"
                            }
                        explainACTrgb.code = explainACTrgb.act
                        // value keeps the 0–1000 scale and convertValue holds the percent; for
                        // example, lnValue 640 gives 640 and 64.
                        explainACTrgb.convertValue = lnValue / 10
                        explainACTrgb.value = lnValue
                        explainACTrgb.order = 0

                        list.add(explainACTrgb)
                        val explainBCTrgb = ActionExplain()
                        explainBCTrgb.act =
                            if (sceneAction?.devType != "TYLowPressureLight_zb" && sceneAction?.devType?.contains(
                                    "TYCCTLight_wifi"
                                ) != true && sceneAction?.devType?.contains("TYDownLight_zb") != true && sceneAction?.devType?.contains(
                                    "TYHVLight_wifi"
                                ) != true
                            ) {
                                "bright_value"
                            } else {
                                "bright_value_v2"
                            }
                        explainBCTrgb.code = explainBCTrgb.act
                        explainBCTrgb.value = ldValue
                        explainBCTrgb.convertValue = ldValue / 10
                        explainBCTrgb.order = 1
                        list.add(explainBCTrgb)
                    } else {
                        sceneAction?.workMode = "colour"
                        val explainACTrgb = ActionExplain()
                        explainACTrgb.act =
                            when {
                                sceneAction?.devType == "TYDownLight_zb" -> {
                                    "colour_data_v2"
                                }
                                sceneAction?.devType == "TYColorLight_wifi_v2" -> {
                                    "colour_data_v2"
                                }
                                sceneAction?.devType == "TYLowPressureLight_zb" -> {
                                    "colour_data_v2"
                                }
                                // Elvis binds tighter than ==, so a null devType compares as ""
                                // and falls to the else branch.
                                sceneAction?.devType ?: "" == "TYCCTLight_wifi_v2" -> {
                                    //调光调色灯
                                    "colour_data_v2"
                                }
                                else -> {
                                    "colour_data"
                                }
                            }

                        explainACTrgb.code = explainACTrgb.act
                        // value stores hsv unchanged; convertValue divides s and v by 10 with
                        // integer division. For example, {125,505,750} gives s 505 in value, and s
                        // 50 and v 75 in convertValue.
                        explainACTrgb.value = "{\"h\":" + hsv[0] + ",\"s\":" + hsv[1] + ",\"v\":" + hsv[2] + "}"
                        explainACTrgb.convertValue =
                            "{" + "\"h\":" + hsv[0] + "," + "\"s\":" + hsv[1] / 10 + "," + "\"v\":" + hsv[2] / 10 + "}"
                        explainACTrgb.order = 0

                        list.add(explainACTrgb)
                    }
                }
                // Mode 3 packs everything into one controlstate explain: valueOther holds the
                // temperature (white) or the h/s/v JSON (colour), and duration holds seconds
                // parsed from the timer text.
                3 -> {
                    if (showWhite) {
                        sceneAction?.workMode = "white"
                        explain.order = 0
                        explain.act = "controlstate"
                        explain.code = "controlstate"
                        explain.value = "3"
                        explain.valueOther = lnValue.toString()
                        explain.brightValue = ldValue
                        explain.duration = change(mDatabind.scenesRgbTimer.contentByCurrValue)
                        explain.convertValue = (lnValue / 10).toString()
                        explain.convertBrightValue = (ldValue / 10).toString()
                        rgbDelayResult()
                        list.add(explain)
                    } else {
                        sceneAction?.workMode = "colour"
                        explain.order = 0
                        explain.act = "controlstate"
                        explain.code = "controlstate"
                        explain.value = "3"
                        explain.valueOther = "{" + "\"h\":" + hsv[0] + "," + "\"s\":" + hsv[1] + "," + "\"v\":" + hsv[2] + "}"
                        explain.duration = change(mDatabind.scenesRgbTimer.contentByCurrValue)
                        explain.convertValue =
                            "{" + "\"h\":" + hsv[0] + "," + "\"s\":" + hsv[1] / 10 + "," + "\"v\":" + hsv[2] / 10 + "}"
                        rgbDelayResult()
                        list.add(explain)
                    }
                }
                else -> {
                    // Mode 4 saves only controlstate "4" with its duration and leaves workMode as
                    // it was.
                    mViewModel.delayText.value = "渐暗时长"
                    explain.act = "controlstate"
                    explain.code = "controlstate"
                    explain.duration = change(mDatabind.scenesRgbTimer.contentByCurrValue)
                    explain.order = 0
                    explain.value = "4"
                    rgbDelayResult()
                    list.add(explain)
                }
            }
            sceneAction?.actionExplain = list
            // Stays -1 unless the caller assigned position.
            sceneAction?.editPosition = position
            mViewModel.save(sceneAction)
            finish()
        })
    }

    private fun containsDeviceType(deviceType: String?, typeName: String): Boolean {
        // A null device type yields false rather than throwing.
        return deviceType?.contains(typeName) ?: false
    }

    private fun setSeekBarDimmerValue() {
        for (explain in sceneAction?.actionExplain!!) {
            if (explain.act == "temp_value" || explain.act == "temp_value_v2") {
                lnValue = explain.value.toString().toDouble().toInt()
                mDatabind.seekbarLn.progress = lnValue / 10
                mDatabind.tvLnValue.text = String.format(Locale.getDefault(), "%d%%", lnValue / 10)
            }
            if (explain.act == "bright_value" || explain.act == "bright_value_v2") {
                ldValue = explain.value.toString().toDouble().toInt()
                mDatabind.seekbarLd.progress = ldValue / 10
                mDatabind.tvLdValue.text = String.format(Locale.getDefault(), "%d%%", ldValue / 10)
            }
        }
    }

    private fun setDurationData(duration: Int) {
        // Maps the duration in seconds to the timer picker index; see getSelect.
        mDatabind.scenesRgbTimer.value = getSelect(duration)
    }

    private fun getSelect(showNumber: Int): Int {
        // Formats seconds back into the picker's text form to find its index. For example, 120
        // becomes the 2-minute text and 45 the 45-second text, while 90 mixes minutes and seconds,
        // gives "" and falls back to index 2, as do 0 and any text not in the list.
        if (showNumber == 0) {
            return 2
        }
        val seconds = showNumber % 60
        val minutes = showNumber / 60
        val showText = if (seconds == 0 && minutes > 0) {
            String.format(Locale.getDefault(), "%d分钟", minutes)
        } else if (minutes == 0) {
            String.format(Locale.getDefault(), "%d秒", seconds)
        } else {
            ""
        }
        for (i in 0 until mViewModel.rgbGradientTime.size) {
            if (showText == mViewModel.rgbGradientTime[i]) {
                return i
            }
        }
        return 2
    }

    private fun rgbDelayResult() {
        // Reads the displayed text of both pickers, which must be integers or toInt throws. The
        // min-delay picker is multiplied by 60 and the delay picker added, reversing the split in
        // initDataAndState; for example, 2 and 5 give "125".
        val hour: Int = mDatabind.scenesRgbDelayPicker.contentByCurrValue.toInt()
        val minute: Int = mDatabind.scenesRgbMinDelayPicker.contentByCurrValue.toInt()
        sceneAction?.delayTime = (minute * 60 + hour).toString()
    }

    /**
     * 时间转换
     */
    private fun change(con: String?): Int {
        // Text with the minute suffix is multiplied by 60 and text with the second suffix is used
        // as is; for example, the 2-minute text gives 120. Null, empty or unrecognised text gives
        // 3, and a non-numeric prefix throws NumberFormatException.
        if (!TextUtils.isEmpty(con)) {
            if (con!!.contains("分钟")) {
                val substring: String = con.substring(0, con.indexOf("分钟"))
                return substring.toInt() * 60
            } else if (con.contains("秒")) {
                val substring: String = con.substring(0, con.indexOf("秒"))
                return substring.toInt()
            }
        }
        return 3
    }

    private fun initClick() {
        // Each mode tab ignores a repeat tap, updates currentPostion and selectTab together, then
        // refreshes the panels.
        mDatabind.tvOpen.setOnClickListener(View.OnClickListener {
            if (currentPostion == 0) return@OnClickListener
            mViewModel.selectTab.value = 0
            currentPostion = 0
            setViewVisibility(currentPostion)
        })
        mDatabind.closeTv.setOnClickListener(View.OnClickListener {
            if (currentPostion == 1) return@OnClickListener
            mViewModel.selectTab.value = 1
            mViewModel.selectTab.value = 1
            currentPostion = 1
            setViewVisibility(currentPostion)
        })
        mDatabind.dimmerTv.setOnClickListener(View.OnClickListener {
            if (currentPostion == 2) return@OnClickListener
            currentPostion = 2
            mViewModel.selectTab.value = currentPostion
            setViewVisibility(currentPostion)
        })
        mDatabind.lightText.setOnClickListener(View.OnClickListener {
            if (currentPostion == 3) return@OnClickListener
            // Entering mode 3 or 4 resets the timer to the duration loaded at start, because the
            // field is never updated from the timer.
            setDurationData(duration)
            currentPostion = 3
            mViewModel.selectTab.value = currentPostion
            setViewVisibility(currentPostion)
        })
        mDatabind.darkTv.setOnClickListener(View.OnClickListener {
            if (currentPostion == 4) return@OnClickListener
            setDurationData(duration)
            currentPostion = 4
            mViewModel.selectTab.value = currentPostion
            setViewVisibility(currentPostion)
        })

        mDatabind.gradientView.setOnColorChangedListener(object : ColorPickerView.OnColorChangedListener {
            override fun onColorChanged(hsvResult: FloatArray?) {
            }

            // Only the final wheel position is stored. Hue becomes integer degrees and saturation
            // is scaled from 0–1 to 0–1000 (for example, 0.42 gives 420), while value is
            // untouched; a matching colour preset is then highlighted.
            override fun onStopColorChange(hsvResult: FloatArray) {
                hsvDraw[0] = hsvResult[0]
                hsvDraw[1] = hsvResult[1]
                hsv[0] = hsvResult[0].toInt()
                hsv[1] = (hsvResult[1] * 1000).toInt()
                setSelectColorLight(hsv)
            }
        })
        mDatabind.seekbarLn.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                mDatabind.tvLnValue.text = "$progress%"
                // Temperature moves in steps of 10 over 0–1000 with no lower clamp, unlike
                // brightness.
                lnValue = progress * 10
                KLog.v("TAG", "冷暖值---lnValue---$lnValue")
                setSelectWhiteLight(lnValue, ldValue)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        mDatabind.seekbarLd.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                var p = progress
                // Clamps brightness to 1%. Writing the progress back re-enters this listener with
                // 1, which passes the check.
                if (p < 1) {
                    p = 1
                    mDatabind.seekbarLd.progress = p
                }
                mDatabind.tvLdValue.text = "$p%"
                ldValue = p * 10
                KLog.v("TAG", "亮度---ldValue---$ldValue")
                setSelectWhiteLight(lnValue, ldValue)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        mDatabind.seekbarLdColour.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                var p = progress
                if (p < 1) {
                    p = 1
                    mDatabind.seekbarLdColour.progress = p
                }
                // Only user drags write hsv[2], so programmatic sets from setSeekBarColorValue or
                // setSelectOneColorBg neither change the colour nor rerun matching.
                if (fromUser) {
                    hsv[2] = p * 10
                    setSelectColorLight(hsv)
                }
                mDatabind.tvLdValueColour.text = String.format(Locale.getDefault(), "%d%%", p)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        mDatabind.text5.setOnClickListener(View.OnClickListener {
            // text5 is the colour tab and text4 the white tab. These handlers set showWhite
            // directly, without onMode, and use a different background drawable from the onMode
            // observer.
            showWhite = false
            mDatabind.text5.setTextColor(Color.parseColor("#1D2129"))
            mDatabind.text4.setTextColor(Color.parseColor("#86909C"))
            mDatabind.text5.background = null
            mDatabind.text5View.visibility = View.VISIBLE
            mDatabind.text4.setBackgroundResource(R.drawable.shape_cir_e5e6eb)
            mDatabind.text4View.visibility = View.INVISIBLE
            mDatabind.consLightColorCl.visibility = View.VISIBLE
            mDatabind.consLightWhiteCl.visibility = View.INVISIBLE
        })

        mDatabind.text4.setOnClickListener(View.OnClickListener {
            showWhite = true
            mDatabind.text4.setTextColor(Color.parseColor("#1D2129"))
            mDatabind.text5.setTextColor(Color.parseColor("#86909C"))
            mDatabind.text4.background = null
            mDatabind.text4View.visibility = View.VISIBLE
            mDatabind.text5.setBackgroundResource(R.drawable.shape_cir_e5e6eb)
            mDatabind.text5View.visibility = View.INVISIBLE
            mDatabind.consLightColorCl.visibility = View.INVISIBLE
            mDatabind.consLightWhiteCl.visibility = View.VISIBLE
        })

        // White preset slots, in list order; the index must exist in deviceWhiteLightDTOList.
        mDatabind.frameOne.setOnClickListener { setSelectColorBg(0) }
        mDatabind.frameTwo.setOnClickListener { setSelectColorBg(1) }
        mDatabind.frameThree.setOnClickListener { setSelectColorBg(2) }
        mDatabind.frameFour.setOnClickListener { setSelectColorBg(3) }
        mDatabind.frameFive.setOnClickListener { setSelectColorBg(4) }
        mDatabind.frameSix.setOnClickListener { setSelectColorBg(5) }

        // Colour preset slots, in list order, indexing rgbCommonList.
        mDatabind.frameOne1.setOnClickListener { setSelectOneColorBg(0) }
        mDatabind.frameTwo1.setOnClickListener { setSelectOneColorBg(1) }
        mDatabind.frameThree1.setOnClickListener { setSelectOneColorBg(2) }
        mDatabind.frameFour1.setOnClickListener { setSelectOneColorBg(3) }
        mDatabind.frameFive1.setOnClickListener { setSelectOneColorBg(4) }
        mDatabind.frameSix1.setOnClickListener { setSelectOneColorBg(5) }
    }

    /**
     * Marks the preset as selected and moves both white seekbars to its percentages; the seekbar
     * listeners then update lnValue and ldValue and rerun the matching.
     */
    fun setSelectColorBg(index: Int) {
        val colorsBean = mViewModel.deviceWhiteLightDTOList.value!![index]
        val temp = colorsBean.convertValue
        mViewModel.selectWhiteIndex.value = index
        mDatabind.seekbarLn.progress = temp
        mDatabind.seekbarLd.progress = colorsBean.convertBrightValue
    }

    /**
     * Preset percents become picker fractions (divided by 100) and hsv values (multiplied by 10).
     * For example, color 240, convertValue 60 and convertBrightValue 80 give hsv 240, 600, 800 and
     * picker (240, 0.6, 1).
     */
    private fun setSelectOneColorBg(index: Int) {
        val bean = mViewModel.rgbCommonList.value!![index]
        hsvDraw[0] = bean.color.toFloat()
        hsvDraw[1] = bean.convertValue / 100f
        hsvDraw[2] = 1f
        hsv[0] = bean.color
        hsv[1] = bean.convertValue * 10
        hsv[2] = bean.convertBrightValue * 10
        mDatabind.gradientView.setSelectedColor(hsvDraw)
        mViewModel.selectColorIndex.value = index
        mDatabind.seekbarLdColour.progress = bean.convertBrightValue
    }

    /**
     * 设置选中的白光模式  亮度 冷暖
     */
    private fun setSelectWhiteLight(tempValue: Int, brightValue: Int) {
        // Matching runs only in dimmer mode. It clears the selection, then selects the first
        // preset whose percents times 10 equal the current values; for example, temp 500 and
        // brightness 750 match convertValue 50 and convertBrightValue 75.
        if (currentPostion != 2) {
            return
        }
        KLog.v("TAG", "tempValue--$tempValue--brightValue--$brightValue")
        mViewModel.selectWhiteIndex.value = -1
        val list = mViewModel.deviceWhiteLightDTOList.value!!
        for (i in list.indices) {
            val b = list[i]
            if (b.convertBrightValue * 10 == brightValue && b.convertValue * 10 == tempValue) {
                setSelectColorBg(i)
                return
            }
        }
    }

    /**
     * 设置选中的色彩模式
     */
    private fun setSelectColorLight(newHsv: IntArray) {
        // Same rule for colour, except that hue, saturation and value must all match exactly.
        if (currentPostion != 2) {
            return
        }
        mViewModel.selectColorIndex.value = -1
        val list = mViewModel.rgbCommonList.value!!
        for (i in list.indices) {
            val b = list[i]
            if (newHsv[0] == b.color && newHsv[1] == b.convertValue * 10 && newHsv[2] == b.convertBrightValue * 10) {
                setSelectOneColorBg(i)
                return
            }
        }
    }

    fun initViewObservable() {
        // Once either flag is true, its swatch group is hidden; a false value does not show it
        // again.
        mViewModel.isShowWhite.observe(this) { show ->
            if (show) {
                mDatabind.conWhiteCircleCl.visibility = View.GONE
            }
        }

        mViewModel.isShowColor.observe(this) { show ->
            if (show) {
                mDatabind.conColorCircleCl.visibility = View.GONE
            }
        }

        // Hides all six slots, and the whole group if the list is empty. Otherwise it matches the
        // current values, makes the six slots INVISIBLE so they keep their space, and turns the
        // first list.size slots VISIBLE. Lists longer than 6 reach no branch, so every slot stays
        // invisible.
        mViewModel.deviceWhiteLightDTOList.observe(this) { list ->
            mDatabind.frameOne.visibility = View.GONE
            mDatabind.frameTwo.visibility = View.GONE
            mDatabind.frameThree.visibility = View.GONE
            mDatabind.frameFour.visibility = View.GONE
            mDatabind.frameFive.visibility = View.GONE
            mDatabind.frameSix.visibility = View.GONE

            if (list == null || list.size == 0) {
                mDatabind.conWhiteCircleCl.visibility = View.GONE
                return@observe
            }
            // Matching happens when presets arrive, so a restored temperature and brightness
            // highlight their preset.
            setSelectWhiteLight(lnValue, ldValue)

            mDatabind.frameOne.visibility = View.INVISIBLE
            mDatabind.frameTwo.visibility = View.INVISIBLE
            mDatabind.frameThree.visibility = View.INVISIBLE
            mDatabind.frameFour.visibility = View.INVISIBLE
            mDatabind.frameFive.visibility = View.INVISIBLE
            mDatabind.frameSix.visibility = View.INVISIBLE

            when (list.size) {
                1 -> {
                    setBgColor(0, list[0])
                }
                2 -> {
                    setBgColor(0, list[0])
                    setBgColor(1, list[1])
                }
                3 -> {
                    setBgColor(0, list[0])
                    setBgColor(1, list[1])
                    setBgColor(2, list[2])
                }
                4 -> {
                    setBgColor(0, list[0])
                    setBgColor(1, list[1])
                    setBgColor(2, list[2])
                    setBgColor(3, list[3])
                }
                5 -> {
                    setBgColor(0, list[0])
                    setBgColor(1, list[1])
                    setBgColor(2, list[2])
                    setBgColor(3, list[3])
                    setBgColor(4, list[4])
                }
                6 -> {
                    setBgColor(0, list[0])
                    setBgColor(1, list[1])
                    setBgColor(2, list[2])
                    setBgColor(3, list[3])
                    setBgColor(4, list[4])
                    setBgColor(5, list[5])
                }
            }
        }

        mViewModel.rgbCommonList.observe(this) { list ->
            mDatabind.frameOne1.visibility = View.GONE
            mDatabind.frameTwo1.visibility = View.GONE
            mDatabind.frameThree1.visibility = View.GONE
            mDatabind.frameFour1.visibility = View.GONE
            mDatabind.frameFive1.visibility = View.GONE
            mDatabind.frameSix1.visibility = View.GONE

            if (list == null || list.size == 0) {
                mDatabind.conColorCircleCl.visibility = View.GONE
                return@observe
            }
            // Same as the white list: a restored hsv highlights its colour preset as soon as the
            // list arrives.
            setSelectColorLight(hsv)

            mDatabind.frameOne1.visibility = View.INVISIBLE
            mDatabind.frameTwo1.visibility = View.INVISIBLE
            mDatabind.frameThree1.visibility = View.INVISIBLE
            mDatabind.frameFour1.visibility = View.INVISIBLE
            mDatabind.frameFive1.visibility = View.INVISIBLE
            mDatabind.frameSix1.visibility = View.INVISIBLE

            when (list.size) {
                1 -> {
                    setColorBgColor(0, list[0])
                }
                2 -> {
                    setColorBgColor(0, list[0])
                    setColorBgColor(1, list[1])
                }
                3 -> {
                    setColorBgColor(0, list[0])
                    setColorBgColor(1, list[1])
                    setColorBgColor(2, list[2])
                }
                4 -> {
                    setColorBgColor(0, list[0])
                    setColorBgColor(1, list[1])
                    setColorBgColor(2, list[2])
                    setColorBgColor(3, list[3])
                }
                5 -> {
                    setColorBgColor(0, list[0])
                    setColorBgColor(1, list[1])
                    setColorBgColor(2, list[2])
                    setColorBgColor(3, list[3])
                    setColorBgColor(4, list[4])
                }
                6 -> {
                    setColorBgColor(0, list[0])
                    setColorBgColor(1, list[1])
                    setColorBgColor(2, list[2])
                    setColorBgColor(3, list[3])
                    setColorBgColor(4, list[4])
                    setColorBgColor(5, list[5])
                }
            }
        }

        // 0 shows the colour panel; any other value shows the white panel.
        mViewModel.onMode.observe(this) { integer ->
            if (integer == 0) {
                mDatabind.text5.background = null
                mDatabind.text5View.visibility = View.VISIBLE
                mDatabind.text4.setBackgroundResource(R.drawable.shape_cir_e5e6eb_80)
                mDatabind.text4View.visibility = View.INVISIBLE
                mDatabind.consLightColorCl.visibility = View.VISIBLE
                mDatabind.consLightWhiteCl.visibility = View.INVISIBLE
            } else {
                mDatabind.text4.background = null
                mDatabind.text4View.visibility = View.VISIBLE
                mDatabind.text5.setBackgroundResource(R.drawable.shape_cir_e5e6eb_80)
                mDatabind.text5View.visibility = View.INVISIBLE
                mDatabind.consLightColorCl.visibility = View.INVISIBLE
                mDatabind.consLightWhiteCl.visibility = View.VISIBLE
            }
        }
    }

    private fun setColorBgColor(index: Int, colorsBean: RGBCommonColorsBean) {
        // Clamps brightness to 255 on the bean itself, changing the object held in the list; the
        // swatch colour below is built from convertBrightValue instead.
        if (colorsBean.brightness > 255) {
            //亮度上限为255
            colorsBean.brightness = 255
        }
        // Converts the percents to HSV fractions; for example, color 120, convertValue 50 and
        // convertBrightValue 100 give HSV (120, 0.5, 1.0).
        val color: Int = RingColorUnit.HSVToColor(
            floatArrayOf(
                colorsBean.color.toFloat(),
                colorsBean.convertValue / 100f,
                colorsBean.convertBrightValue / 100f
            )
        )
        colorsBean.color
        colorsBean.saturation
        colorsBean.brightness
        when (index) {
            0 -> {
                mDatabind.frameOne1.visibility = View.VISIBLE
                mDatabind.cOne1.setColor(color)
                mDatabind.cBgOne1.background = setSelectColor(color)
            }
            1 -> {
                mDatabind.frameTwo1.visibility = View.VISIBLE
                mDatabind.cTwo1.setColor(color)
                mDatabind.cBgTwo1.background = setSelectColor(color)
            }
            2 -> {
                mDatabind.frameThree1.visibility = View.VISIBLE
                mDatabind.cThree1.setColor(color)
                mDatabind.cBgThree1.background = setSelectColor(color)
            }
            3 -> {
                mDatabind.frameFour1.visibility = View.VISIBLE
                mDatabind.cFour1.setColor(color)
                mDatabind.cBgFour1.background = setSelectColor(color)
            }
            4 -> {
                mDatabind.frameFive1.visibility = View.VISIBLE
                mDatabind.cFive1.setColor(color)
                mDatabind.cBgFive1.background = setSelectColor(color)
            }
            5 -> {
                mDatabind.frameSix1.visibility = View.VISIBLE
                mDatabind.cSix1.setColor(color)
                mDatabind.cBgSix1.background = setSelectColor(color)
            }
        }
    }

    private fun setBgColor(index: Int, bean: RGBCommonColorsBean) {
        val temp = bean.convertValue
        // Swatch colour at fraction convertValue/100 of the warm-to-cool gradient; for example, 30
        // reads it at 0.3.
        val color = linearGradientUtil!!.getColor(temp / 100f)
        when (index) {
            0 -> {
                mDatabind.frameOne.visibility = View.VISIBLE
                mDatabind.cOne.setColor(color)
                mDatabind.cBgOne.background = setSelectColor(color)
            }
            1 -> {
                mDatabind.frameTwo.visibility = View.VISIBLE
                mDatabind.cTwo.setColor(color)
                mDatabind.cBgTwo.background = setSelectColor(color)
            }
            2 -> {
                mDatabind.frameThree.visibility = View.VISIBLE
                mDatabind.cThree.setColor(color)
                mDatabind.cBgThree.background = setSelectColor(color)
            }
            3 -> {
                mDatabind.frameFour.visibility = View.VISIBLE
                mDatabind.cFour.setColor(color)
                mDatabind.cBgFour.background = setSelectColor(color)
            }
            4 -> {
                mDatabind.frameFive.visibility = View.VISIBLE
                mDatabind.cFive.setColor(color)
                mDatabind.cBgFive.background = setSelectColor(color)
            }
            5 -> {
                mDatabind.frameSix.visibility = View.VISIBLE
                mDatabind.cSix.setColor(color)
                mDatabind.cBgSix.background = setSelectColor(color)
            }
        }
    }

    /**
     * Oval filled with the swatch colour, with a 5 px stroke in a fixed colour and sides of 60 dp
     * converted to pixels.
     */
    private fun setSelectColor(color: Int): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL
        drawable.setStroke(5, Color.parseColor("#146B7A"))
        drawable.setColor(color)
        drawable.setSize(PixelUtils.dip2px(this, 60f), PixelUtils.dip2px(this, 60f))
        return drawable
    }

    inner class ViewClick {}
}
