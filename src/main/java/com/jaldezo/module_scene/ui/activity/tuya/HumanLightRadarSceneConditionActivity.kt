/*
 * Lets the user pick one trigger condition for a human/light radar scene across three tabs
 * (environment, light and human movement). Every choice is reduced to an act string plus an
 * actValue string. initView reads both from the first ActionExplain of the injected sceneAction,
 * parseInitialState maps them back onto a tab, a selected item or light sub-condition and the
 * per-condition numbers, and only then are listeners attached. Click, radio, wheel, seek bar and
 * range slider handlers each rewrite the shared act/actValue fields directly, remembering values
 * per condition so switching back restores them. saveAndFinish packs the final pair into
 * sceneAction and posts it on EventBus before closing.
 */
package com.jaldezo.module_scene.ui.activity.tuya

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.bean.ActionExplain
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.Timer3PickerView
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.databinding.ScenesHumanLightRadarConditionFragmentBinding
import com.jaldezo.module_scene.model.HumanLightRadarConditionViewModel

import org.greenrobot.eventbus.EventBus

/**
 * 人体光照雷达场景条件页面
 * 对应 XML: scenes_human_light_radar_condition_fragment.xml
 *
 * 功能:
 * 1. 环境感应 Tab (有人/无人/持续时间)
 * 2. 光照触发 Tab (Seekbar + EditText 双向绑定)
 * 3. 人体移动 Tab (人靠近/人远离)
 */
class HumanLightRadarSceneConditionActivity : BaseActivity<HumanLightRadarConditionViewModel, ScenesHumanLightRadarConditionFragmentBinding>() {

    /**
     * Filled by the ARouter injector from the "sceneAction" intent extra; when it is null the
     * restore path finds no act and falls back to the default presence condition.
     */
    @JvmField
    var sceneAction: SceneAction? = null
    /**
     * Decides which content group, tab icon and label colour updateTabUI shows; set by
     * parseInitialState on restore and by switchTab on clicks.
     */
    private var currentTab = 0 // 0: 环境, 1: 光照, 2: 人体移动
    /**
     * Injected from the "position" extra; initView copies it onto sceneAction only when the action
     * already carries explain entries.
     */
    @JvmField
    var editPosition = 0

    /** 当前选中的条件索引 (0-5) */
    private var currentSelection = -1

    // 时间默认值
    private var someoneDuration = 0
    /**
     * The two timed presence items keep separate durations, so picking one timed item restores its
     * own wheel position and subtitle rather than the other's.
     */
    private var noOneDuration = 0

    // --- 光照相关默认值 ---
    private var lightLessValue = 0       // 小于
    private var lightGreaterValue = 0    // 大于
    private var lightEqualValue = 0      // 等于
    private var currentLightConditionTab = 0 // 0:小于, 1:大于, 2:等于, 3:区间内, 4:区间外

    // 区间内数值 -> actValue: "min:max"
    private var lightInsideMinValue = 0
    /**
     * Starts at 1295, but parseInitialState overwrites it and every other light value with the
     * DEFAULT_ constants before any UI reads them.
     */
    private var lightInsideMaxValue = 1295

    // 区间外数值 -> actValue: "0:min:max:1295"
    private var lightOutsideMinValue = 0
    private var lightOutsideMaxValue = 1295

    // 参数控制
    private var devType: String = ""
    /**
     * act names the kind of condition and actValue carries its argument; together they are the
     * only output saved. Formats used here are presence "1:"/"0:" or "1:<n>"/"0:<n>", movement
     * "1:"/"0:", and light ":v", "v:", "v:v", "min:max" or "0:min:max:1295".
     */
    var act: String = ""
    var actValue: String = ""

    /**
     * Selection indices share one 0..5 space across the environment and movement tabs, so
     * switchTab can tell by range alone whether the current selection belongs to the tab being
     * opened. The light sub-condition values match the positions used by setRadioGroupSelection.
     */
    companion object {
        // Tab索引
        private const val TAB_ENV = 0
        private const val TAB_LIGHT = 1
        private const val TAB_HUMAN = 2

        // 环境感应 Tab 条件
        private const val SEL_ENV_SOMEONE = 0
        private const val SEL_ENV_NO_ONE = 1
        private const val SEL_ENV_SOMEONE_DURATION = 2
        private const val SEL_ENV_NO_ONE_DURATION = 3

        // 人体移动 Tab 条件
        private const val SEL_HUMAN_APPROACH = 4
        private const val SEL_HUMAN_AWAY = 5

        // 区间内默认值
        private const val DEFAULT_INSIDE_MIN = 20
        private const val DEFAULT_INSIDE_MAX = 500
        // 区间外默认值
        private const val DEFAULT_OUTSIDE_MIN = 20
        private const val DEFAULT_OUTSIDE_MAX = 500

        // 单值条件默认值
        private const val DEFAULT_GREATER_VALUE = 500
        private const val DEFAULT_LESS_VALUE = 500
        private const val DEFAULT_EQUAL_VALUE = 500

        // 光照条件: 0:小于, 1:大于, 2:等于, 3:区间内, 4:区间外
        private const val LIGHT_CONDITION_LESS = 0
        private const val LIGHT_CONDITION_GREATER = 1
        private const val LIGHT_CONDITION_EQUAL = 2
        private const val LIGHT_CONDITION_INSIDE = 3
        private const val LIGHT_CONDITION_OUTSIDE = 4
    }

    // 滚轮数据
    private val hourDataList = (0..5).toList()
    /**
     * The hour wheel offers only 0..5 while minutes and seconds offer 0..59, which is why
     * setWheelViewTime drops an hour part outside 0..5 to 0.
     */
    private val minSecDataList = (0..59).toList()

    override fun layoutId(): Int = R.layout.scenes_human_light_radar_condition_fragment

    /**
     * Order matters: act/actValue are read first, parseInitialState needs them to choose the tab
     * and selection, and the two UI updates render that state. Listeners are attached last, so the
     * radio button check and range slider values pushed during restore do not run their handlers
     * and rewrite actValue.
     */
    override fun initView(savedInstanceState: Bundle?) {
        KLog.d("sceneAction10", GsonUtils.GsonString(sceneAction))
        devType = sceneAction?.devType.toString()

        // Only the first ActionExplain is read; with none, act stays empty and parseInitialState
        // falls back to the presence condition "1:".
        if (!sceneAction?.actionExplain.isNullOrEmpty()) {
            sceneAction?.actionExplain?.firstOrNull()?.let {
                actValue = it.value.toString()
                act = it.act.toString()
            }
            sceneAction?.editPosition = editPosition
        }

        // 设置 ViewModel
        mDatabind.timevm = mViewModel
        // Toolbar 标题
        mDatabind.scenesActionToolbar.title = sceneAction?.switchName

        // 初始化滚轮
        setupWheelPicker()

        // 解析传入的 actValue 恢复状态
        parseInitialState()
        // 初始化所有 UI 显示
        updateTabUI()
        updateSelectionUI()

        // 初始化各组件监听器
        initListeners()
        initLightConditionListeners()

        // 右上角确定按钮
        mDatabind.scenesActionToolbar.rightTv.setOnClickListener {
            saveAndFinish()
        }

        // Touches routed through BaseActivity's hide-keyboard hook are what commit and validate
        // typed light values on this screen.
        setupKeyboardHideListener()
    }

    /**
     * 设置失去焦点监听器
     */
    private fun setupFocusLossListener() {
        // 监听根布局的触摸事件
        mDatabind.root.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // 清除所有输入框的焦点
                clearEditTextFocus()
                hideKeyboard()
            }
            false // 返回false让其他监听器也能处理事件
        }

        // 为每个输入框添加焦点监听器
        setupEditTextFocusListeners()
    }

    /**
     * 隐藏软键盘
     */
    private fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mDatabind.root.windowToken, 0)
    }

    /**
     * 设置输入框焦点监听器
     */
    private fun setupEditTextFocusListeners() {
        // 传统 Tab 的输入框
        mDatabind.edLight.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                onEditTextLostFocus(mDatabind.edLight)
            }
        }

        // 区间 Tab 的输入框
        mDatabind.edLightStart.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                onEditTextLostFocus(mDatabind.edLightStart)
            }
        }

        mDatabind.edLightEnd.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                onEditTextLostFocus(mDatabind.edLightEnd)
            }
        }

        // 区间之外 Tab 的输入框
        mDatabind.edLightStart3.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                onEditTextLostFocus(mDatabind.edLightStart3)
            }
        }

        mDatabind.edLightEnd3.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                onEditTextLostFocus(mDatabind.edLightEnd3)
            }
        }
    }

    /**
     * 当输入框失去焦点时的处理方法
     */
    private fun onEditTextLostFocus(editText: EditText) {
        // This is the commit point for typed light values: the field's id picks the validator.
        // Text that is empty or not an integer becomes 0. For the single and min fields the 0 is
        // written back first, while for the max fields the validator corrects the text, e.g. with
        // min 20 an empty max field gives 0, which is raised to 21.
        val text = editText.text.toString()
        val value = text.toIntOrNull()

        when (editText.id) {
            R.id.ed_light -> {
                // 传统光照输入框
                if (value == null) {
                    setLightEditText(0)
                    validateAndUpdateLightValue(0)
                } else {
                    validateAndUpdateLightValue(value)
                }
            }

            R.id.ed_light_start -> {
                // 区间最小值输入框
                if (value == null) {
                    setLightStartEditText(0)
                    validateAndUpdateLightInsideMinValue(0)
                } else {
                    validateAndUpdateLightInsideMinValue(value)
                }
            }

            R.id.ed_light_end -> {
                // 区间最大值输入框
                val finalValue = value ?: 0
                validateAndUpdateLightInsideMaxValue(finalValue)
            }

            R.id.ed_light_start3 -> {
                // 区间之外最小值输入框
                if (value == null) {
                    setLightStartEditText3(0)
                    validateAndUpdateLightOutsideMinValue(0)
                } else {
                    validateAndUpdateLightOutsideMinValue(value)
                }
            }

            R.id.ed_light_end3 -> {
                // 区间之外最大值输入框
                val finalValue = value ?: 0
                validateAndUpdateLightOutsideMaxValue(finalValue)
            }
        }
    }

    /**
     * 验证并更新传统光照值
     */
    private fun validateAndUpdateLightValue( value:Int) {
        // Values above 1295 show a toast, and anything outside 0..1295 is clamped, negatives
        // without a toast. Example: 1500 becomes 1295 and -5 becomes 0, each written back to the
        // field; the seek bar and the current single-value condition then take the clamped number.
        if(value > 1295){
            Utils.showShort("数值超出范围")
        }
        val finalValue = value.coerceIn(0, 1295)
        if (finalValue != value) {
            setLightEditText(finalValue)
        }
        mDatabind.sbLight.progress = finalValue
        updateActValueForSingleValue(finalValue)
    }

    /**
     * 验证并更新区间光照值
     */
    private fun validateAndUpdateRangeValues(minValue:Int,  maxValue:Int) {
        if(maxValue > 1295){
            Utils.showShort("数值超出范围")
        }
        if(minValue >= maxValue){
            Utils.showShort("最小光照值需小于最大光照值")
        }
        var finalMax: Int = maxValue.coerceIn(minValue, 1295)
        var finalMin:Int = minValue.coerceIn(0, finalMax)

        // 更新输入框显示
        if (finalMin != minValue) {
            setLightStartEditText(finalMin)
        }
        if (finalMax != maxValue) {
            setLightEndEditText(finalMax)
        }

        // 更新滑块
        mDatabind.rangeSlider.setValues(finalMin, finalMax)

        // 更新变量和操作值
        if (currentLightConditionTab == LIGHT_CONDITION_INSIDE) {
            lightInsideMinValue = finalMin
            lightInsideMaxValue = finalMax
            updateActValueForInterval()
        }
    }

    /**
     * 验证并更新区间最小值
     */
    private fun validateAndUpdateLightInsideMinValue(  minValue:Int) {
        // A min at or above the stored max is pulled to max - 1, e.g. max 500 and typed 600 gives
        // 499 in the field and the slider. The stored min and actValue change only while the
        // inside sub-condition is selected.
        var finalMin:Int = minValue
        if (finalMin >= lightInsideMaxValue) {
            Utils.showShort("最小光照值需小于最大光照值")
            finalMin = lightInsideMaxValue - 1
        }

        if (finalMin != minValue) {
            setLightStartEditText(finalMin)
        }

        // 更新滑块
        mDatabind.rangeSlider.setValues(finalMin, lightInsideMaxValue)

        // 更新变量和操作值
        if (currentLightConditionTab == LIGHT_CONDITION_INSIDE) {
            lightInsideMinValue = finalMin
            updateActValueForInterval()
        }
    }

    /**
     * 验证并更新区间最大值
     */
    private fun validateAndUpdateLightInsideMaxValue(  maxValue:Int) {
        // Caps the value at 1295 first. Then, if the stored min is not below the typed number, it
        // sets the max to min + 1. That second test compares the typed value, so with min 20,
        // typed 10 yields 21 and typed 2000 yields 1295.
        var finalMax:Int = maxValue
        if(finalMax > 1295){
            Utils.showShort("数值超出范围")
            finalMax = 1295
        }
        if (lightInsideMinValue >= maxValue) {
            Utils.showShort("最小光照值需小于最大光照值")
            finalMax = lightInsideMinValue + 1
        }

        if (finalMax != maxValue) {
            setLightEndEditText(finalMax)
        }

        // 更新滑块
        mDatabind.rangeSlider.setValues(lightInsideMinValue, finalMax)

        // 更新变量和操作值
        if (currentLightConditionTab == LIGHT_CONDITION_INSIDE) {
            lightInsideMaxValue = finalMax
            updateActValueForInterval()
        }
    }

    /**
     * 更新区间光照范围值（从滑块）
     */
    private fun updateLightInsideRangeValues(minValue:Int,  maxValue:Int) {
        // 更新滑块显示
        mDatabind.rangeSlider.setValues(minValue, maxValue)

        // 更新变量和操作值
        if (currentLightConditionTab == LIGHT_CONDITION_INSIDE) {
            // Slider drags reach this point after the listener has already rewritten both fields;
            // the values are stored as given, and only while the inside sub-condition is active.
            lightInsideMinValue = minValue
            lightInsideMaxValue = maxValue
            updateActValueForInterval()
        }
    }

    /**
     * 验证并更新区间之外光照值
     */
    private fun validateAndUpdateRangeValues3(minValue:Int,  maxValue:Int) {
        if(maxValue > 1295){
            Utils.showShort("数值超出范围")
        }
        if(minValue >= maxValue){
            Utils.showShort("最小光照值需小于最大光照值")
        }
        var finalMin:Int = minValue.coerceIn(0, 1295)
        var finalMax:Int = maxValue.coerceIn(finalMin, 1295)

        // 更新输入框显示
        if (finalMin != minValue) {
            setLightStartEditText3(finalMin)
        }
        if (finalMax != maxValue) {
            setLightEndEditText3(finalMax)
        }

        // 更新滑块
        mDatabind.rangeSlider3.setValues(finalMin, finalMax)

        // 更新变量和操作值
        if (currentLightConditionTab == LIGHT_CONDITION_OUTSIDE) {
            lightOutsideMinValue = finalMin
            lightOutsideMaxValue = finalMax
            updateActValueForInterval()
        }
    }

    /**
     * 验证并更新区间之外最小值
     */
    private fun validateAndUpdateLightOutsideMinValue(minValue:Int) {
        // Applies the same rule as the inside min, but to the outside pair and rangeSlider3: with
        // an outside max of 500, typed 500 becomes 499.
        var finalMin: Int = minValue
        if (finalMin >= lightOutsideMaxValue) {
            Utils.showShort("最小光照值需小于最大光照值")
            finalMin = lightOutsideMaxValue - 1
        }

        if (finalMin != minValue) {
            setLightStartEditText3(finalMin)
        }

        // 更新滑块
        mDatabind.rangeSlider3.setValues(finalMin, lightOutsideMaxValue)

        // 更新变量和操作值
        if (currentLightConditionTab == LIGHT_CONDITION_OUTSIDE) {
            lightOutsideMinValue = finalMin
            updateActValueForInterval()
        }
    }

    /**
     * 验证并更新区间之外最大值
     */
    private fun validateAndUpdateLightOutsideMaxValue(  maxValue:Int) {
        // Mirrors the inside max rule for the outside pair: anything over 1295 is capped, and a
        // typed value not above the stored min becomes min + 1, e.g. min 20 with typed 20 gives
        // 21.
        var finalMax:Int = maxValue
        if(finalMax > 1295){
            Utils.showShort("数值超出范围")
            finalMax = 1295
        }

        if (lightOutsideMinValue >= maxValue) {
            Utils.showShort("最小光照值需小于最大光照值")
            finalMax = lightOutsideMinValue + 1
        }

        if (finalMax != maxValue) {
            setLightEndEditText3(finalMax)
        }

        // 更新滑块
        mDatabind.rangeSlider3.setValues(lightOutsideMinValue, finalMax)

        // 更新变量和操作值
        if (currentLightConditionTab == LIGHT_CONDITION_OUTSIDE) {
            lightOutsideMaxValue = finalMax
            updateActValueForInterval()
        }
    }

    /**
     * 更新区间之外光照范围值（从滑块）
     */
    private fun updateLightOutsideRangeValues(minValue:Int,  maxValue:Int) {
        // 更新滑块显示
        mDatabind.rangeSlider3.setValues(minValue, maxValue)

        // 更新变量和操作值
        if (currentLightConditionTab == LIGHT_CONDITION_OUTSIDE) {
            // Drag handler for the outside slider; it stores the pair only while the outside
            // sub-condition is selected, which keeps the inside and outside ranges independent of
            // each other.
            lightOutsideMinValue = minValue
            lightOutsideMaxValue = maxValue
            updateActValueForInterval()
        }
    }

    /**
     * 添加触摸事件监听器来实现点击外部隐藏键盘
     */
    private fun setupKeyboardHideListener() {
        // When BaseActivity invokes this hook, focus is cleared from a focused EditText and its
        // text is committed. The commit then runs again for whichever EditText holds focus
        // afterwards.
        setOnHideKeyboardListener(object : BaseActivity.OnHideKeyboardListener {
            override fun myOnTouchEvent(ev: MotionEvent?) {
                // 清除输入框焦点并触发失去焦点事件
                clearEditTextFocus()
                // 手动触发输入框的失去焦点事件
                triggerEditTextLostFocus()
            }
        })
    }

    /**
     * 清除输入框焦点
     */
    private fun clearEditTextFocus() {
        // Clears focus from the focused EditText and commits its text through onEditTextLostFocus;
        // focus on any other kind of view is left alone.
        val currentFocus = currentFocus
        if (currentFocus is EditText) {
            currentFocus.clearFocus()
            // 手动调用失去焦点处理方法
            onEditTextLostFocus(currentFocus)
        }
    }

    /**
     * 手动触发输入框的失去焦点事件
     */
    private fun triggerEditTextLostFocus() {
        // Commits the text of the EditText focused at call time without clearing its focus.
        val currentFocus = currentFocus
        if (currentFocus is EditText) {
            onEditTextLostFocus(currentFocus)
        }
    }

    override fun createObserver() {}

    private fun setupWheelPicker() {
        // Labels the three wheels as hours, minutes and seconds and fills them from the 0..5 and
        // 0..59 lists. The callback ignores the three values it receives and re-reads the picker's
        // combined value through updateDurationValue.
        mDatabind.timePickView.apply {
            tvTitle.text = BaseApplication.instance.getString(R.string.human_light_radar_scene_trigger_time_title_only_word)
            tvTitle.visibility = View.VISIBLE
            textView1.text = BaseApplication.instance.getString(R.string.title_hour)
            textView2.text = BaseApplication.instance.getString(R.string.title_minute)
            textView3.text = BaseApplication.instance.getString(R.string.title_second)
            initWheelView(hourDataList, minSecDataList, minSecDataList)

            setCallBack(object : Timer3PickerView.wheelViewOnCallBack {
                override fun value(
                    wheelView1Value: Any,
                    wheelView2Value: Any,
                    wheelView3Value: Any
                ) {
                    updateDurationValue()
                }
            })
        }
    }

    private fun parseInitialState() {
        // With no incoming act, the screen defaults to presence with someone present ("1:"); the
        // when below maps that to the plain someone item.
        if (act.isEmpty()) {
            act = Constant.HumanLightRadar.SCENE_ACT_PRESENCE_STATE
            actValue = "1:"
        }

        // 默认值
        lightLessValue = DEFAULT_LESS_VALUE
        // Every light value is reset to its default before parsing. A restored light condition
        // therefore overrides only its own numbers, and the others show 500 or 20..500 when chosen
        // later.
        lightGreaterValue = DEFAULT_GREATER_VALUE
        lightEqualValue = DEFAULT_EQUAL_VALUE
        lightInsideMinValue = DEFAULT_INSIDE_MIN
        lightInsideMaxValue = DEFAULT_INSIDE_MAX
        lightOutsideMinValue = DEFAULT_OUTSIDE_MIN
        lightOutsideMaxValue = DEFAULT_OUTSIDE_MAX

        when (act) {
            // Movement: any actValue starting with "1" means approach; anything else, including
            // "0:" and an empty string, means away.
            Constant.HumanLightRadar.SCENE_ACT_SOMEONE -> {
                // 人体移动 Tab
                currentTab = TAB_HUMAN
                if (actValue.startsWith("1")) {
                    currentSelection = SEL_HUMAN_APPROACH
                } else {
                    currentSelection = SEL_HUMAN_AWAY
                }
            }
            Constant.HumanLightRadar.SCENE_ACT_PRESENCE_STATE -> {
                // 环境感应 Tab
                currentTab = TAB_ENV
                // A presence value is "status:duration", and an empty or missing duration means
                // the untimed item. Example "0:90": status 0 and duration 90 select the timed
                // no-one item, and the wheels show 0 h 1 min 30 s. Any status other than "1"
                // counts as no one, and a non-numeric duration still selects the timed item but
                // with 0.
                val valueParts = actValue.split(":")
                val status = valueParts.getOrNull(0) ?: "1"
                val durationStr = valueParts.getOrNull(1)
                val duration = durationStr?.toIntOrNull() ?: 0

                if (status == "1") {
                    if (durationStr.isNullOrEmpty()) currentSelection = SEL_ENV_SOMEONE
                    else {
                        currentSelection = SEL_ENV_SOMEONE_DURATION
                        someoneDuration = duration
                        setWheelViewTime(someoneDuration)
                    }
                } else {
                    if (durationStr.isNullOrEmpty()) currentSelection = SEL_ENV_NO_ONE
                    else {
                        currentSelection = SEL_ENV_NO_ONE_DURATION
                        noOneDuration = duration
                        setWheelViewTime(noOneDuration)
                    }
                }
            }
            "lightSensor" -> {
                // 光照触发 Tab
                currentTab = TAB_LIGHT
                // currentSelection stays -1 on this path, so no environment or movement item is
                // checked; the sub-condition is decoded from the shape of actValue.
                parseLightConditionValueNew(actValue)
            }
            else -> {
                // Any other act falls back to the plain someone item, while act and actValue
                // themselves are kept as received until the user changes something.
                currentTab = TAB_ENV
                currentSelection = SEL_ENV_SOMEONE
            }
        }

        // Both subtitles are filled even when their item is not selected; a zero duration shows 00
        // in every part.
        updateSubTextStr(mDatabind.tvSubSd, someoneDuration)
        updateSubTextStr(mDatabind.tvSubNd, noOneDuration)
    }

    /**
     * 解析光照条件的 actValue 格式
     */
    private fun parseLightConditionValueNew(actVal: String) {
        // The shape of the value decides the sub-condition. Four parts means outside, and only
        // parts 1 and 2 are kept. With two parts, an empty left side means less, an empty right
        // side means greater, equal numbers mean equal, and two other numbers mean inside.
        // Examples: ":300" is less 300, "300:" is greater 300, "300:300" is equal, "20:500" is
        // inside and "0:20:500:1295" is outside 20..500; ":" or text without a colon goes to
        // useDefaultValues.
        try {
            // 检查是否为区间之外格式 (0:min:max:1295)
            if (actVal.contains(":") && actVal.split(":").size == 4) {
                val parts = actVal.split(":")
                val type = parts[0].toIntOrNull() ?: 0
                val min = parts[1].toIntOrNull() ?: DEFAULT_OUTSIDE_MIN
                val max = parts[2].toIntOrNull() ?: DEFAULT_OUTSIDE_MAX
                val constant = parts[3].toIntOrNull() ?: 1295

                // 区间之外格式
                currentLightConditionTab = LIGHT_CONDITION_OUTSIDE
                // Numbers are stored as parsed, and a missing or non-numeric part falls back to
                // the outside defaults 20 and 500.
                lightOutsideMinValue = min
                lightOutsideMaxValue = max

                // 更新UI
                setLightStartEditText3(lightOutsideMinValue)
                setLightEndEditText3(lightOutsideMaxValue)
                mDatabind.rangeSlider3.setValues(lightOutsideMinValue, lightOutsideMaxValue)

                // 清除焦点
                mDatabind.edLightStart3.clearFocus()
                mDatabind.edLightEnd3.clearFocus()

                // 显示区间之外输入框容器，隐藏其他容器
                mDatabind.contentContainer3.visibility = View.VISIBLE
                // contentContainer holds the single-value field, contentContainer2 the inside
                // range and contentContainer3 the outside range; each restore or radio branch
                // makes exactly one of them visible.
                mDatabind.contentContainer2.visibility = View.GONE
                mDatabind.contentContainer.visibility = View.GONE
            } else if (actVal.contains(":") && actVal.split(":").size == 2) {
                val parts = actVal.split(":")
                val min = parts[0].toIntOrNull()
                val max = parts[1].toIntOrNull()

                if (parts[0].isEmpty() && max != null) {
                    // 格式: ":value" (小于)
                    currentLightConditionTab = LIGHT_CONDITION_LESS
                    lightLessValue = max
                    setLightEditText(max)
                    // The parsed value is stored and shown unchanged; only the seek bar progress
                    // is clamped to 0..1295.
                    mDatabind.sbLight.progress = max.coerceIn(0, 1295)
                } else if (parts[1].isEmpty() && min != null) {
                    // 格式: "value:" (大于)
                    currentLightConditionTab = LIGHT_CONDITION_GREATER
                    lightGreaterValue = min
                    setLightEditText(min)
                    mDatabind.sbLight.progress = min.coerceIn(0, 1295)
                } else if (min != null && max != null && min == max) {
                    // 格式: "value:value" (等于)
                    currentLightConditionTab = LIGHT_CONDITION_EQUAL
                    lightEqualValue = min
                    setLightEditText(min)
                    mDatabind.sbLight.progress = min.coerceIn(0, 1295)
                } else if (min != null && max != null) {
                    // 格式: "min:max" (区间内)
                    currentLightConditionTab = LIGHT_CONDITION_INSIDE
                    lightInsideMinValue = min
                    lightInsideMaxValue = max
                    setLightStartEditText(lightInsideMinValue)
                    setLightEndEditText(lightInsideMaxValue)
                    mDatabind.rangeSlider.setValues(lightInsideMinValue, lightInsideMaxValue)

                    // 清除焦点
                    mDatabind.edLightStart.clearFocus()
                    mDatabind.edLightEnd.clearFocus()

                    mDatabind.contentContainer2.visibility = View.VISIBLE
                    mDatabind.contentContainer3.visibility = View.GONE
                    mDatabind.contentContainer.visibility = View.GONE
                } else {
                    // Two parts that are not both numbers and match neither empty-side form, e.g.
                    // "a:5", fall back to the defaults.
                    useDefaultValues()
                }
            } else {
                useDefaultValues()
            }
        } catch (e: Exception) {
            // An exception during parsing or the view updates also falls back to the less-than
            // default instead of leaving the light tab half restored.
            e.printStackTrace()
            useDefaultValues()
        }

        // Checking the radio button here does not rewrite act or actValue, because initView
        // attaches the RadioGroup listener only after this runs.
        setRadioGroupSelection(currentLightConditionTab)
    }

    private fun useDefaultValues() {
        // Resets only the sub-condition, the single-value field and the seek bar to 500.
        // lightLessValue already holds 500 from parseInitialState, so the stored state and the
        // views agree.
        currentLightConditionTab = LIGHT_CONDITION_LESS
        setLightEditText(DEFAULT_LESS_VALUE)
        mDatabind.sbLight.progress = DEFAULT_LESS_VALUE
    }

    /**
     * 设置RadioGroup的选中状态
     */
    private fun setRadioGroupSelection(position: Int) {
        // Positions match the LIGHT_CONDITION_ constants; any other value leaves the group
        // unchanged.
        when (position) {
            0 -> mDatabind.rbLess.isChecked = true
            1 -> mDatabind.rbGreater.isChecked = true
            2 -> mDatabind.rbEqual.isChecked = true
            3 -> mDatabind.rbInside.isChecked = true
            4 -> mDatabind.rbOutside.isChecked = true
        }
    }

    private fun setWheelViewTime(totalSeconds: Int) {
        // Splits the seconds into h/m/s, e.g. 3725 gives 1 h 2 min 5 s. Minutes and seconds always
        // come out below 60, so only the hour can fall outside its wheel: 21600 (6 h) shows 0 h 0
        // min 0 s.
        val hours = totalSeconds / 3600
        val remainingSeconds = totalSeconds % 3600
        val minutes = remainingSeconds / 60
        val seconds = remainingSeconds % 60

        mDatabind.timePickView.setWheelView1Position(if (hours in 0..5) hours else 0)
        mDatabind.timePickView.setWheelView2Position(if (minutes in 0..59) minutes else 0)
        mDatabind.timePickView.setWheelView3Position(if (seconds in 0..59) seconds else 0)
    }

    private fun updateDurationValue() {
        // Writes the picker's combined value into the duration of whichever timed item is selected
        // and rebuilds actValue, e.g. 90 under the timed someone item gives "1:90". With any other
        // selection the wheel change is ignored.
        val combinedSeconds = mDatabind.timePickView.getCombinedValue()
        when (currentSelection) {
            SEL_ENV_SOMEONE_DURATION -> {
                someoneDuration = combinedSeconds
                actValue = "1:$someoneDuration"
                updateSubTextStr(mDatabind.tvSubSd, someoneDuration)
            }

            SEL_ENV_NO_ONE_DURATION -> {
                noOneDuration = combinedSeconds
                actValue = "0:$noOneDuration"
                updateSubTextStr(mDatabind.tvSubNd, noOneDuration)
            }
        }
    }

    private fun updateSubTextStr(subTextView: TextView, totalSeconds: Int) {
        // Uses the same h/m/s split as setWheelViewTime, but zero-padded to two digits and with no
        // hour cap. So 3725 reads as the prefix followed by 01, 02 and 05 with their units, and
        // 36000 shows 10 hours.
        val hours = totalSeconds / 3600
        val remainingSeconds = totalSeconds % 3600
        val minutes = remainingSeconds / 60
        val seconds = remainingSeconds % 60

        val hourUnit = BaseApplication.instance.getString(R.string.title_hour_long)
        val minuteUnit = BaseApplication.instance.getString(R.string.title_minute_long)
        val secondUnit = BaseApplication.instance.getString(R.string.title_second)

        val prefix = BaseApplication.instance.getString(R.string.human_light_radar_scene_trigger_time_title)
        val hourStr = String.format("%02d", hours)
        val minuteStr = String.format("%02d", minutes)
        val secondStr = String.format("%02d", seconds)

        subTextView.text = "$prefix$hourStr$hourUnit$minuteStr$minuteUnit$secondStr$secondUnit"
    }

    // --- 点击事件 ---
    private fun initListeners() {
        // Tab 点击
        mDatabind.llTabEnv.setOnClickListener { switchTab(TAB_ENV) }
        mDatabind.llTabLight.setOnClickListener { switchTab(TAB_LIGHT) }
        mDatabind.llTabHuman.setOnClickListener { switchTab(TAB_HUMAN) }

        // 环境感应 Tab
        mDatabind.clEnvSomeone.setOnClickListener {
            // Each item click both marks the item and rewrites act/actValue, so the saved pair
            // follows the last clicked item.
            selectItem(SEL_ENV_SOMEONE)
            act = Constant.HumanLightRadar.SCENE_ACT_PRESENCE_STATE
            actValue = "1:"
        }
        mDatabind.clEnvNoOne.setOnClickListener {
            selectItem(SEL_ENV_NO_ONE)
            act = Constant.HumanLightRadar.SCENE_ACT_PRESENCE_STATE
            actValue = "0:"
        }
        mDatabind.clEnvSomeoneDuration.setOnClickListener {
            selectItem(SEL_ENV_SOMEONE_DURATION)
            act = Constant.HumanLightRadar.SCENE_ACT_PRESENCE_STATE
            // The wheel is moved to the remembered duration before actValue is built from it, so
            // switching between the two timed items keeps each one's own time.
            setWheelViewTime(someoneDuration)
            actValue = "1:$someoneDuration"
        }
        mDatabind.clEnvNoOneDuration.setOnClickListener {
            selectItem(SEL_ENV_NO_ONE_DURATION)
            act = Constant.HumanLightRadar.SCENE_ACT_PRESENCE_STATE
            setWheelViewTime(noOneDuration)
            actValue = "0:$noOneDuration"
        }

        // 人体移动 Tab
        mDatabind.clHumanApproach.setOnClickListener {
            selectItem(SEL_HUMAN_APPROACH)
            act = Constant.HumanLightRadar.SCENE_ACT_SOMEONE
            actValue = "1:"
        }

        mDatabind.clHumanAway.setOnClickListener {
            selectItem(SEL_HUMAN_AWAY)
            act = Constant.HumanLightRadar.SCENE_ACT_SOMEONE
            actValue = "0:"
        }
    }

    // --- 光照触发逻辑 ---
    private fun initLightConditionListeners() {
        // Each branch restores the remembered value of its sub-condition, rebuilds actValue in
        // that sub-condition's format and shows its container. For example, with less 300 and
        // greater 500 stored, checking greater shows 500 and sets "500:".
        mDatabind.rgCondition.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_less -> {
                    currentLightConditionTab = LIGHT_CONDITION_LESS
                    act = "lightSensor" // 更新 act
                    setLightEditText(lightLessValue)
                    mDatabind.sbLight.progress = lightLessValue
                    // 格式: ":value"
                    actValue = ":$lightLessValue"
                    // 清除其他输入框焦点
                    mDatabind.edLight.clearFocus()
                    // 显示输入框容器
                    mDatabind.contentContainer.visibility = View.VISIBLE
                    mDatabind.contentContainer2.visibility = View.GONE
                    mDatabind.contentContainer3.visibility = View.GONE
                }

                R.id.rb_greater -> {
                    currentLightConditionTab = LIGHT_CONDITION_GREATER
                    act = "lightSensor" // 更新 act
                    setLightEditText(lightGreaterValue)
                    mDatabind.sbLight.progress = lightGreaterValue
                    // 格式: "value:"
                    actValue = "${lightGreaterValue}:"
                    // 清除其他输入框焦点
                    mDatabind.edLight.clearFocus()
                    // 显示输入框容器
                    mDatabind.contentContainer.visibility = View.VISIBLE
                    mDatabind.contentContainer2.visibility = View.GONE
                    mDatabind.contentContainer3.visibility = View.GONE
                }

                R.id.rb_equal -> {
                    currentLightConditionTab = LIGHT_CONDITION_EQUAL
                    act = "lightSensor" // 更新 act
                    setLightEditText(lightEqualValue)
                    mDatabind.sbLight.progress = lightEqualValue
                    // 格式: "value:value"
                    actValue = "${lightEqualValue}:${lightEqualValue}"
                    // 清除其他输入框焦点
                    mDatabind.edLight.clearFocus()
                    // 显示输入框容器
                    mDatabind.contentContainer.visibility = View.VISIBLE
                    mDatabind.contentContainer2.visibility = View.GONE
                    mDatabind.contentContainer3.visibility = View.GONE
                }

                R.id.rb_inside -> {
                    currentLightConditionTab = LIGHT_CONDITION_INSIDE
                    act = "lightSensor" // 更新 act
                    setLightStartEditText(lightInsideMinValue)
                    setLightEndEditText(lightInsideMaxValue)
                    mDatabind.rangeSlider.setValues(lightInsideMinValue, lightInsideMaxValue)
                    // 格式: "min:max"
                    actValue = "${lightInsideMinValue}:${lightInsideMaxValue}"
                    // 清除其他输入框焦点
                    mDatabind.edLightStart.clearFocus()
                    mDatabind.edLightEnd.clearFocus()
                    // 显示区间内输入框容器
                    mDatabind.contentContainer2.visibility = View.VISIBLE
                    mDatabind.contentContainer.visibility = View.GONE
                    mDatabind.contentContainer3.visibility = View.GONE
                }

                R.id.rb_outside -> {
                    currentLightConditionTab = LIGHT_CONDITION_OUTSIDE
                    act = "lightSensor" // 更新 act
                    setLightStartEditText3(lightOutsideMinValue)
                    setLightEndEditText3(lightOutsideMaxValue)
                    mDatabind.rangeSlider3.setValues(lightOutsideMinValue, lightOutsideMaxValue)
                    // 格式: "0:min:max:1295"
                    actValue = "0:${lightOutsideMinValue}:${lightOutsideMaxValue}:1295"
                    // 清除其他输入框焦点
                    mDatabind.edLightStart3.clearFocus()
                    mDatabind.edLightEnd3.clearFocus()
                    // 显示区间之外输入框容器
                    mDatabind.contentContainer3.visibility = View.VISIBLE
                    mDatabind.contentContainer2.visibility = View.GONE
                    mDatabind.contentContainer.visibility = View.GONE
                }
            }

        }

        // 滑块监听 (sb_light)
        mDatabind.sbLight.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Only user drags are handled, since progress set by the validators arrives with
            // fromUser false; isSyncing blocks re-entry while the field and actValue are being
            // updated.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser && !isSyncing) {
                    isSyncing = true
                    val finalValue = progress.coerceIn(0, 1295)
                    setLightEditText(finalValue)
                    updateActValueForSingleValue(finalValue)
                    isSyncing = false
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // 开始拖动滑块时清除输入框焦点
                mDatabind.edLight.clearFocus()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // 范围滑块监听 (rangeSlider) - 区间内
        mDatabind.rangeSlider.onRangeChangedListener = { min, max ->
            setLightStartEditText(min)
            setLightEndEditText(max)
            updateLightInsideRangeValues(min, max)
        }

        // 范围滑块监听 (rangeSlider3) - 区间之外
        mDatabind.rangeSlider3.onRangeChangedListener = { min, max ->
            setLightStartEditText3(min)
            setLightEndEditText3(max)
            updateLightOutsideRangeValues(min, max)
        }
    }

    /**
     * 核心同步逻辑：从输入框文本同步数值到变量、Seekbar/Slider/EditText
     * 注意：此方法更新为处理单输入框和双输入框的同步更新。
     */
    private fun updateValueFromEditText(inputText: String) {
        when (currentLightConditionTab) {
            LIGHT_CONDITION_LESS, LIGHT_CONDITION_GREATER, LIGHT_CONDITION_EQUAL -> {
                // 处理单输入框 sb_light 的更新
                val value = inputText.toIntOrNull()
                if (value != null && value in 0..1295) {
                    when (currentLightConditionTab) {
                        LIGHT_CONDITION_LESS -> lightLessValue = value
                        LIGHT_CONDITION_GREATER -> lightGreaterValue = value
                        LIGHT_CONDITION_EQUAL -> lightEqualValue = value
                    }
                    mDatabind.sbLight.progress = value
                    updateActValueForSingleValue(value)
                }
            }

            LIGHT_CONDITION_INSIDE, LIGHT_CONDITION_OUTSIDE -> {
                // 处理范围输入框 rangeSlider 的更新
                val parts = inputText.split("-")
                if (parts.size == 2) {
                    val min = parts[0].toIntOrNull()
                    val max = parts[1].toIntOrNull()

                    if (min != null && max != null && min in 0..1295 && max in 0..1295 && min <= max) {
                        if (currentLightConditionTab == LIGHT_CONDITION_INSIDE) {
                            lightInsideMinValue = min
                            lightInsideMaxValue = max
                            mDatabind.rangeSlider.setValues(lightInsideMinValue, lightInsideMaxValue)
                        }

                        if (currentLightConditionTab == LIGHT_CONDITION_OUTSIDE) {
                            lightOutsideMinValue = min
                            lightOutsideMaxValue = max
                            mDatabind.rangeSlider3.setValues(lightOutsideMinValue, lightOutsideMaxValue)
                        }
                        updateActValueForInterval()
                    }
                }
            }
        }
    }

    // 临时标志，防止 Seekbar <-> EditText 循环更新（UI 同步标志，而非逻辑锁）
    private var isSyncing = false

    // --- 辅助方法 ---

    /**
     * 传统光照条件 (小于, 大于, 等于) 的 act 赋值方法
     */
    private fun updateActValueForSingleValue(value: Int) {
        // Also stores the value as the sub-condition's remembered value, and does nothing for
        // inside or outside. Example: greater with 800 gives "800:".
        when (currentLightConditionTab) {
            LIGHT_CONDITION_LESS -> {
                lightLessValue = value
                // 格式: ":value"
                actValue = ":$value"
            }
            LIGHT_CONDITION_GREATER -> {
                lightGreaterValue = value
                // 格式: "value:"
                actValue = "${value}:"
            }
            LIGHT_CONDITION_EQUAL -> {
                lightEqualValue = value
                // 格式: "value:value"
                actValue = "${value}:${value}"
            }
        }
    }

    /**
     * 区间内 (Inside) 和区间外 (Outside) 的 act 赋值方法
     */
    private fun updateActValueForInterval() {
        // Does nothing for the single-value sub-conditions, so calling both format helpers in a
        // row leaves only the format of the current sub-condition in effect. Example: outside
        // 20..500 gives "0:20:500:1295".
        if (currentLightConditionTab == LIGHT_CONDITION_INSIDE) {
            // 格式: "min:max"
            actValue = "${lightInsideMinValue}:${lightInsideMaxValue}"
        }

        if (currentLightConditionTab == LIGHT_CONDITION_OUTSIDE) {
            // 格式: "0:min:max:1295"
            actValue = "0:${lightOutsideMinValue}:${lightOutsideMaxValue}:1295"
        }
    }

    private fun setLightEditText(value: Int) {
        mDatabind.edLight.setText(value.toString())
    }

    private fun setLightEditText(text: String) {
        mDatabind.edLight.setText(text)
    }

    private fun setLightStartEditText(value: Int) {
        mDatabind.edLightStart.setText(value.toString())
    }
    private fun setLightEndEditText(value: Int) {
        mDatabind.edLightEnd.setText(value.toString())
    }
    private fun setLightStartEditText3(value: Int) {
        mDatabind.edLightStart3.setText(value.toString())
    }
    private fun setLightEndEditText3(value: Int) {
        mDatabind.edLightEnd3.setText(value.toString())
    }

    /**
     * A selection already inside the tab's range (0..3 environment, 4..5 movement) is kept, and
     * act and actValue are rewritten for it. Otherwise the tab's first item is selected and act is
     * rewritten. The light tab always reinitialises.
     */
    private fun switchTab(tabIndex: Int) {
        currentTab = tabIndex
        // When the selection is kept, the time picker visibility set here stands; when selectItem
        // follows, updateSelectionUI recomputes it from the new selection.
        updateTabUI()

        when (tabIndex) {
            TAB_ENV -> if (currentSelection !in 0..3) { selectItem(SEL_ENV_SOMEONE); act = Constant.HumanLightRadar.SCENE_ACT_PRESENCE_STATE; actValue = "1:" } else {
                act = Constant.HumanLightRadar.SCENE_ACT_PRESENCE_STATE
                actValue = when (currentSelection) {
                    SEL_ENV_SOMEONE -> "1:"
                    SEL_ENV_NO_ONE -> "0:"
                    SEL_ENV_SOMEONE_DURATION -> "1:$someoneDuration"
                    else -> "0:$noOneDuration"
                }
            }
            TAB_LIGHT -> initLightTabDefaultState()
            TAB_HUMAN -> if (currentSelection !in 4..5) { selectItem(SEL_HUMAN_APPROACH); act = Constant.HumanLightRadar.SCENE_ACT_SOMEONE; actValue = "1:" } else {
                act = Constant.HumanLightRadar.SCENE_ACT_SOMEONE
                actValue = if (currentSelection == SEL_HUMAN_APPROACH) "1:" else "0:"
            }
        }
    }

    private fun selectItem(index: Int) {
        currentSelection = index
        updateSelectionUI()
    }

    private fun updateTabUI() {
        // Swaps the tab icons and label colours, shows only the current tab's content group, and
        // shows the time picker only on the environment tab with a timed item selected.
        val colorSelected = ContextCompat.getColor(this,R.color.color_23b7d2)
        val colorUnSelected = ContextCompat.getColor(this,R.color.color_999999)
        val colorBlack = ContextCompat.getColor(this,R.color.color_4e5969)
        val colorGray = ContextCompat.getColor(this,R.color.color_86909C)

        // Tab 1: Environment
        mDatabind.ivTabEnv.background = AppCompatResources.getDrawable(this,if (currentTab == TAB_ENV) R.drawable.icon_scene_hlr_env_selected else R.drawable.icon_scene_hlr_env_unselected)
        mDatabind.tvTabEnv.setTextColor(if (currentTab == TAB_ENV) colorBlack else colorGray)

        // Tab 2: Light
        mDatabind.ivTabLight.background = AppCompatResources.getDrawable(this,if (currentTab == TAB_LIGHT) R.drawable.icon_scene_hlr_light_selected else R.drawable.icon_scene_hlr_light_unselected)
        mDatabind.tvTabLight.setTextColor(if (currentTab == TAB_LIGHT) colorBlack else colorGray)

        // Tab 3: Human
        mDatabind.ivTabHuman.background = AppCompatResources.getDrawable(this,if (currentTab == TAB_HUMAN) R.drawable.icon_scene_hlr_human_selected else R.drawable.icon_scene_hlr_human_unselected)
        mDatabind.tvTabHuman.setTextColor(if (currentTab == TAB_HUMAN) colorBlack else colorGray)

        // 内容显示
        mDatabind.llGroupEnv.visibility = if (currentTab == TAB_ENV) View.VISIBLE else View.GONE
        mDatabind.llGroupLight.visibility = if (currentTab == TAB_LIGHT) View.VISIBLE else View.GONE
        mDatabind.llGroupHuman.visibility = if (currentTab == TAB_HUMAN) View.VISIBLE else View.GONE

        if (currentTab == TAB_ENV && (currentSelection == SEL_ENV_SOMEONE_DURATION || currentSelection == SEL_ENV_NO_ONE_DURATION)) {
            mDatabind.llTimePickerContainer.visibility = View.VISIBLE
        } else {
            mDatabind.llTimePickerContainer.visibility = View.GONE
        }
    }

    private fun updateSelectionUI() {
        // Unchecks all six items and hides the time picker, then checks the item matching
        // currentSelection and reopens the picker for timed items; with -1 nothing is checked.
        // Unlike updateTabUI, it does not look at the current tab.
        mDatabind.ivSelEnvSomeone.setImageResource(R.drawable.bg_gouxuan_n_shape)
        mDatabind.ivSelEnvNoOne.setImageResource(R.drawable.bg_gouxuan_n_shape)
        mDatabind.ivSelEnvSomeoneDuration.setImageResource(R.drawable.bg_gouxuan_n_shape)
        mDatabind.ivSelEnvNoOneDuration.setImageResource(R.drawable.bg_gouxuan_n_shape)
        mDatabind.ivSelHumanApproach.setImageResource(R.drawable.bg_gouxuan_n_shape)
        mDatabind.ivSelHumanAway.setImageResource(R.drawable.bg_gouxuan_n_shape)
        mDatabind.llTimePickerContainer.visibility = View.GONE

        when (currentSelection) {
            SEL_ENV_SOMEONE -> mDatabind.ivSelEnvSomeone.setImageResource(R.drawable.gouxuan_c)
            SEL_ENV_NO_ONE -> mDatabind.ivSelEnvNoOne.setImageResource(R.drawable.gouxuan_c)
            SEL_ENV_SOMEONE_DURATION -> {
                mDatabind.ivSelEnvSomeoneDuration.setImageResource(R.drawable.gouxuan_c)
                mDatabind.llTimePickerContainer.visibility = View.VISIBLE
            }
            SEL_ENV_NO_ONE_DURATION -> {
                mDatabind.ivSelEnvNoOneDuration.setImageResource(R.drawable.gouxuan_c)
                mDatabind.llTimePickerContainer.visibility = View.VISIBLE
            }
            SEL_HUMAN_APPROACH -> mDatabind.ivSelHumanApproach.setImageResource(R.drawable.gouxuan_c)
            SEL_HUMAN_AWAY -> mDatabind.ivSelHumanAway.setImageResource(R.drawable.gouxuan_c)
        }
    }

    /**
     * 初始化光照触发Tab的状态
     * 恢复当前光照条件的选中，并以该条件的值更新输入框、滑块和 actValue
     */
    private fun initLightTabDefaultState() {
        setRadioGroupSelection(currentLightConditionTab)

        // For inside and outside, the single-value field and seek bar receive lightLessValue; the
        // interval helper below then supplies their actValue.
        val value = when (currentLightConditionTab) {
            LIGHT_CONDITION_GREATER -> lightGreaterValue
            LIGHT_CONDITION_EQUAL -> lightEqualValue
            else -> lightLessValue
        }
        setLightEditText(value)
        mDatabind.sbLight.progress = value

        // 更新 act 和 actValue
        act = "lightSensor"
        // Only one of these two helpers writes actValue, depending on currentLightConditionTab, so
        // calling them in either order gives the same result.
        updateActValueForSingleValue(value)
        updateActValueForInterval()
    }

    private fun saveAndFinish() {
        // Replaces any existing explain entries with a single entry whose act and code both take
        // act and whose value is actValue. It then posts the updated action as a scene-trigger
        // update and closes. The pair is not checked here; it is whatever the last handler wrote.
        val actionExplainList = ArrayList<ActionExplain>()
        val actionExplain = ActionExplain()

        actionExplain.value = actValue
        actionExplain.act = act
        actionExplain.code = act
        actionExplainList.add(actionExplain)
        sceneAction?.actionExplain = actionExplainList
        EventBus.getDefault().post(sceneAction?.let { EventBean(EventBean.UPDATE_DEVICE_SCENES_TRIGGER, it) })

        finish()
    }

}
