/*
 * Edits one light action of a scene and saves it through ScenesLightViewModel. The user picks one
 * of five modes and sets a delay, and, depending on the mode, also a colour temperature, a
 * brightness or a gradient duration. initView sets up the pickers, restores the mode and values
 * from sceneAction.actionExplain, wires the listeners and requests white-light presets, which the
 * observer draws as up to six circles. currentPostion (0 to 4) is the selected mode and is
 * mirrored into mViewModel.selectTab. lnValue and ldValue hold ten times the temperature and
 * brightness seekbar progress. The title's right button rebuilds actionExplain from this state,
 * saves and finishes.
 */
package com.jaldezo.module_scene.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.SeekBar
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.ActionExplain
import com.jaldezo.model_base.bean.RGBCommonColorsBean
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.PixelUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.databinding.ScenesNewLightActivityBinding
import com.jaldezo.module_scene.model.ScenesLightViewModel
import com.jaldezo.module_scene.utils.LinearGradientUtil
import java.util.Locale

class ScenesNewLightActivity : BaseActivity<ScenesLightViewModel, ScenesNewLightActivityBinding>() {

    /**
     * Scratch holder while saving: each branch of the right-button handler creates a new
     * ActionExplain here before adding it, so after a save it holds the last entry built.
     */
    var controlStateAction: ActionExplain? = null

    //当前选中的tab标签
    private var currentPostion: Int = 0

    //漸變色彩
    private lateinit var linearGradientUtil: LinearGradientUtil

    /**
     * Set by the ARouter injector from the "sceneAction" extra. initView, the restore methods and
     * the save handler all read it, and save writes the new action list and delay back into it.
     */
    @JvmField
    var sceneAction: SceneAction? = null

    /**
     * Index passed by the caller and copied into sceneAction.editPosition on save; it is -1 unless
     * the "position" extra is present.
     */
    @JvmField
    var position = -1

    var delayTime = "0"

    //色温值
    private var lnValue = 1000
    //亮度值
    private var ldValue = 1000

    //调光渐变时间
    private var dimmingValue = 4

    //效果时长
    private var duration = 3

    override fun layoutId(): Int {
        return R.layout.scenes_new_light_activity
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.sceneLightVM = mViewModel
        KLog.v("TAG", "json---" + GsonUtils.GsonString(sceneAction))
        mDatabind.includeTitle.setTitle(sceneAction?.switchName)

        // For devType "TYSunricherLight_zb" the buttons for modes 4 and 3 are hidden, so those
        // modes can only be reached by restoring a saved controlstate action.
        if ("TYSunricherLight_zb" == sceneAction?.devType) {
            mDatabind.darkTv.visibility = View.GONE
            mDatabind.lightText.visibility = View.GONE
        }
        mViewModel.sceneAction = sceneAction
        //家庭id
        mViewModel.apply {
            familyId = MMKVUtils.getInstance().familyId
            // A null sceneAction or deviceId gives the string "null" here, since toString on a
            // null reference returns "null" in Kotlin.
            deviceId = sceneAction?.deviceId.toString()
        }
        mDatabind.scenesRgbDelayPicker.apply {
            // Both delay pickers share this list. initDataAndState writes a number as the index,
            // while rgbDelayResult parses the shown text, so entry i must read as i for a saved
            // delay to round-trip.
            displayedValues = Constant.minutes.toTypedArray()
            maxValue = Constant.minutes.size - 1
            minValue = 0
            contentTextTypeface = Typeface.DEFAULT_BOLD
        }
        mDatabind.scenesRgbMinDelayPicker.apply {
            displayedValues = Constant.minutes.toTypedArray()
            maxValue = Constant.minutes.size - 1
            minValue = 0
            contentTextTypeface = Typeface.DEFAULT_BOLD
        }
        // The gradient-duration picker gets a list chosen by devType. getSelect searches whichever
        // list is set here, and change parses its entries; an entry ending in neither "分钟" nor "秒"
        // counts as 3 seconds.
        if ("TYLifudLight_zb" == sceneAction?.devType) {
            mDatabind.scenesRgbTimer.apply {
                displayedValues = mViewModel.initSeekMinDelay
                maxValue = mViewModel.initSeekMinDelay.size - 1
                minValue = 0
                contentTextTypeface = Typeface.DEFAULT_BOLD
            }
        } else {
            mDatabind.scenesRgbTimer.apply {
                displayedValues = mViewModel.gradientTime
                maxValue = mViewModel.gradientTime.size - 1
                minValue = 0
                contentTextTypeface = Typeface.DEFAULT_BOLD
            }
        }

        //调光
        mDatabind.dimmingSeekPv.apply {
            displayedValues = mViewModel.initSSRgbGradient
            maxValue = mViewModel.initSSRgbGradient.size - 1
            minValue = 0
            // Default index 2 when nothing is restored; setSeekBarDimmerValue maps a saved step
            // value n to index n - 1.
            value = 2
            contentTextTypeface = Typeface.DEFAULT_BOLD
        }
        // Restoring runs before initListener, so the seekbar writes it makes reach no listener;
        // that is why the restore methods set the percentage texts and lnValue/ldValue themselves.
        setInitData()
        initListener()
        // The result arrives through deviceWhiteLightDTOList, handled in createObserver;
        // setInitData has already created linearGradientUtil, which setBgColor needs.
        mViewModel.getWhiteLight()
    }

    override fun createObserver() {
        // Each update starts with all six frames GONE. A null or empty list then hides the whole
        // preset area; otherwise the frames switch to INVISIBLE so they keep their space while
        // setBgColor reveals one per preset.
        mViewModel.deviceWhiteLightDTOList.observe(this) { list ->
            mDatabind.frameOne.visibility = View.GONE
            mDatabind.frameTwo.visibility = View.GONE
            mDatabind.frameThree.visibility = View.GONE
            mDatabind.frameFour.visibility = View.GONE
            mDatabind.frameFive.visibility = View.GONE
            mDatabind.frameSix.visibility = View.GONE
            if (list.isNullOrEmpty()) {
                KLog.e("走到这里了")
                mDatabind.conWhiteCircleCl.visibility = View.GONE
                return@observe
            }
            mDatabind.conWhiteCircleCl.visibility = View.VISIBLE
            // Highlights a preset matching the current values; this does nothing unless mode 2 is
            // selected.
            setSelectWhiteLight(lnValue, ldValue)
            mDatabind.frameOne.visibility = View.INVISIBLE
            mDatabind.frameTwo.visibility = View.INVISIBLE
            mDatabind.frameThree.visibility = View.INVISIBLE
            mDatabind.frameFour.visibility = View.INVISIBLE
            mDatabind.frameFive.visibility = View.INVISIBLE
            mDatabind.frameSix.visibility = View.INVISIBLE
            // Frame i shows preset i. A list longer than six matches no branch, so every frame
            // stays INVISIBLE.
            when (list.size) {
                1 -> setBgColor(0, list[0])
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
    }

    private fun setBgColor(index: Int, bean: RGBCommonColorsBean) {
        // convertValue is divided by 100 before it goes to getColor, so 50 is passed as 0.5. The
        // same colour fills the small circle and the ring drawable behind it.
        val airValue = bean.convertValue
        val frameColor = linearGradientUtil.getColor(airValue / 100f) // 获取颜色
        // An index outside 0 to 5 changes nothing.
        when (index) {
            0 -> {
                mDatabind.frameOne.visibility = View.VISIBLE
                mDatabind.cOne.setColor(frameColor)
                mDatabind.cBgOne.background = setSelectColor(frameColor)
            }

            1 -> {
                mDatabind.frameTwo.visibility = View.VISIBLE
                mDatabind.cTwo.setColor(frameColor)
                mDatabind.cBgTwo.background = setSelectColor(frameColor)
            }

            2 -> {
                mDatabind.frameThree.visibility = View.VISIBLE
                mDatabind.cThree.setColor(frameColor)
                mDatabind.cBgThree.background = setSelectColor(frameColor)
            }

            3 -> {
                mDatabind.frameFour.visibility = View.VISIBLE
                mDatabind.cFour.setColor(frameColor)
                mDatabind.cBgFour.background = setSelectColor(frameColor)
            }

            4 -> {
                mDatabind.frameFive.visibility = View.VISIBLE
                mDatabind.cFive.setColor(frameColor)
                mDatabind.cBgFive.background = setSelectColor(frameColor)
            }

            5 -> {
                mDatabind.frameSix.visibility = View.VISIBLE
                mDatabind.cSix.setColor(frameColor)
                mDatabind.cBgSix.background = setSelectColor(frameColor)
            }
        }
    }


    /**
     * 动态生成选中效果的 Drawable
     *
     * @param color 背景颜色
     * @return 生成的 GradientDrawable 对象
     */
    private fun setSelectColor(color: Int): GradientDrawable {
        // Builds a new drawable on every call: an oval filled with the given colour, with a 5 px
        // stroke in #4E5969 and an intrinsic size of 60 dp square.
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL // 形状：圆形
        drawable.setStroke(5, Color.parseColor("#4E5969"))//设置边框
        drawable.setColor(color) // 填充色
        drawable.setSize(PixelUtils.dip2px(this, 60f), PixelUtils.dip2px(this, 60f))
        return drawable
    }

    /**
     * sceneAction.delayTime holds the total delay in seconds and is split into whole minutes and
     * remaining seconds. For example, "125" sets the minute picker to 2 and the second picker to
     * 5. A missing delay counts as 0.
     */
    private fun initDataAndState() {
        val timer = sceneAction?.delayTime?.let { Utils.toint(it) } ?: 0
        val displayedValues = timer / 60 //分
        val delayTime = timer % 60
        if (displayedValues >= 0) {
            mDatabind.scenesRgbMinDelayPicker.value = displayedValues
        }
        if (delayTime >= 0) {
            mDatabind.scenesRgbDelayPicker.value = delayTime
        }
    }

    /**
     * Restores the delay pickers, then creates the preset colour gradient from #FFE7B5 to #DFF3FF
     * that setBgColor depends on, then restores the mode.
     */
    private fun setInitData() {
        initDataAndState()
        // 创建 LinearGradientUtil 实例
        linearGradientUtil = LinearGradientUtil(
            Color.parseColor("#FFE7B5"),
            Color.parseColor("#DFF3FF")
        )
        setSelectTab()
    }

    /**
     * 判断当前选中的是哪个选项卡
     */
    private fun setSelectTab() {
        // The mode is inferred from the saved list's shape. A single controlstate entry with value
        // 3 or 4 selects that mode, and a single switch_led true or false selects 0 or 1. Three or
        // more entries select dimming (2). Any other shape, including an empty list, leaves mode
        // 0.
        val actionExplain = sceneAction?.actionExplain ?: mutableListOf()
        if (actionExplain.size == 1) {
            val explain = actionExplain[0]
            if ("controlstate" == explain.act) {
                // Comparing toString lets the value be stored either as the string "3" or as the
                // integer 3.
                if ("3" == explain.value.toString()) {
                    currentPostion = 3
                    mViewModel.selectTab.value = 3
                    //调整动态效果
                    setSeekBarValue()
                } else if ("4" == explain.value.toString()) {
                    currentPostion = 4
                    mViewModel.selectTab.value = 4
                    setSeekBarValue()
                }
            } else if ("switch_led" == explain.act) {
                if ("true" == explain.value.toString()) {
                    currentPostion = 0
                    mViewModel.selectTab.value = 0
                    initDataAndState()
                } else if ("false" == explain.value.toString()) {
                    currentPostion = 1
                    mViewModel.selectTab.value = 1
                    initDataAndState()
                }
            }
        }
        // Dimming is saved as three entries, or four with the timer_delay entry, which is why the
        // count decides this mode.
        if (actionExplain.size >= 3) {
            //调整延时值
            initDataAndState()
            //调整调光值
            setSeekBarDimmerValue()
            currentPostion = 2
            mViewModel.selectTab.value = 2
        }
        setViewVisibility(currentPostion)
    }

    inner class ViewClick


    /**
     * Wires all controls. Each mode button returns early when its mode is already selected, so a
     * repeated tap does not reload saved values over the user's edits.
     */
    @SuppressLint("SetTextI18n")
    private fun initListener() {
        mDatabind.includeTitle.leftIv.setOnClickListener { finish() }
        // Replaces the whole action list with entries built from the current mode. Every branch
        // calls rgbDelayResult, which writes sceneAction.delayTime from the two delay pickers and
        // refreshes duration from the gradient picker.
        mDatabind.includeTitle.rightTv.setOnClickListener {
            val arrayList = ArrayList<ActionExplain>()
            if (currentPostion == 0) {
                controlStateAction = ActionExplain()
                controlStateAction!!.act = "switch_led"
                controlStateAction!!.code = "switch_led"
                controlStateAction!!.value = true
                controlStateAction!!.order = 1
                arrayList.add(controlStateAction!!)
                rgbDelayResult()
            } else if (currentPostion == 1) {
                controlStateAction = ActionExplain()
                controlStateAction!!.act = "switch_led"
                controlStateAction!!.code = "switch_led"
                controlStateAction!!.value = false
                controlStateAction!!.order = 1
                arrayList.add(controlStateAction!!)
                rgbDelayResult()
            } else if (currentPostion == 2) {
                controlStateAction = ActionExplain()
                controlStateAction!!.act = "switch_led"
                controlStateAction!!.code = "switch_led"
                controlStateAction!!.value = true
                controlStateAction!!.order = 2
                arrayList.add(controlStateAction!!)
                //色温
                controlStateAction = ActionExplain()
                controlStateAction!!.act = "temp_value"
                controlStateAction!!.code = "temp_value"
                // convertValue is the seekbar percentage and value is the stored scale: lnValue
                // 750 gives convertValue 75 and value 750.
                controlStateAction!!.convertValue = (lnValue / 10)
                controlStateAction!!.value = lnValue
                controlStateAction!!.order = 0
                arrayList.add(controlStateAction!!)
                //光亮度
                controlStateAction = ActionExplain()
                controlStateAction!!.act = "bright_value"
                controlStateAction!!.code = "bright_value"
                controlStateAction!!.convertValue = (ldValue / 10)
                controlStateAction!!.value = ldValue
                controlStateAction!!.order = 1
                arrayList.add(controlStateAction!!)

                if ("TYLifudLight_zb" == sceneAction?.devType) {
                    //渐变时间
                    val dimmingValueString =
                        mDatabind.dimmingSeekPv.contentByCurrValue.toString()
                    // change turns the picker text into a number, which is sent multiplied by 10.
                    // For example, "4秒" becomes 4 and a value of 40, and setSeekBarDimmerValue
                    // divides by 10 when restoring.
                    dimmingValue = change(dimmingValueString)
                    controlStateAction = ActionExplain()
                    controlStateAction!!.act = "controlTuyaTimerDelay"
                    controlStateAction!!.code = "timer_delay"
                    controlStateAction!!.value = dimmingValue.times(10)
                    controlStateAction!!.order = 3
                    arrayList.add(controlStateAction!!)
                }
                rgbDelayResult()
            } else if (currentPostion == 3) {
                controlStateAction = ActionExplain()
                controlStateAction!!.order = 0
                controlStateAction?.let {
                    it.act = "controlstate"
                    it.code = "controlstate"
                    it.value = "3"
                    it.valueOther = lnValue.toString()
                    // rgbDelayResult runs before duration is copied, so the entry gets the
                    // duration currently shown in the gradient picker rather than the previous
                    // one.
                    rgbDelayResult()
                    it.duration = duration
                    it.brightValue = ldValue
                    arrayList.add(it)
                }
            } else if (currentPostion == 4) {
                controlStateAction = ActionExplain()
                controlStateAction!!.order = 0
                controlStateAction?.let {
                    it.act = "controlstate"
                    it.code = "controlstate"
                    it.value = "4"
                    rgbDelayResult()
                    it.duration = duration
                    arrayList.add(it)
                }
            }
            // With a null sceneAction these writes are skipped and save receives null.
            sceneAction?.actionExplain = arrayList
            sceneAction?.editPosition = position
            KLog.v("TAG", "---" + GsonUtils.GsonString(sceneAction))
            mViewModel.save(sceneAction)
            finish()
        }

        mDatabind.tvOpen.setOnClickListener {
            if (currentPostion == 0) return@setOnClickListener
            // Reloads the saved delay into the pickers on each mode switch, so unsaved delay edits
            // are replaced.
            initDataAndState()
            mViewModel.selectTab.value = 0
            currentPostion = 0
            setViewVisibility(0)
        }

        mDatabind.closeTv.setOnClickListener {
            if (currentPostion == 1) return@setOnClickListener
            initDataAndState()
            mViewModel.selectTab.value = 1
            currentPostion = 1
            setViewVisibility(1)
        }

        // 调光
        mDatabind.dimmerTv.setOnClickListener {
            if (currentPostion == 2) return@setOnClickListener
            //调整动态效果
            setSeekBarDimmerValue()
            initDataAndState()
            currentPostion = 2
            mViewModel.selectTab.value = 2
            setSelectWhiteLight(lnValue, ldValue)
            setViewVisibility(currentPostion)
        }

        mDatabind.lightText.setOnClickListener {
            if (currentPostion == 3) return@setOnClickListener
            //调整动态效果
            setDurationData(duration)
            setSeekBarValue()
            currentPostion = 3
            mViewModel.selectTab.value = 3
            setViewVisibility(currentPostion)
        }

        mDatabind.darkTv.setOnClickListener {
            if (currentPostion == 4) return@setOnClickListener
            //调整动态效果
            setDurationData(duration)
            setSeekBarValue()
            currentPostion = 4
            mViewModel.selectTab.value = 4
            setViewVisibility(currentPostion)
        }

        mDatabind.seekbarLn.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // This also runs for programmatic progress writes, so setSelectColorBg and the restore
            // methods update lnValue and the text through here once listeners are set. For
            // example, progress 42 shows "42%" and sets lnValue to 420.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, b: Boolean) {
                mDatabind.tvLnValue.text = "$progress%"
                lnValue = progress * 10
                KLog.v("TAG", "冷暖值---lnValue---$lnValue")
                setSelectWhiteLight(lnValue, ldValue)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        mDatabind.seekbarLd.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, b: Boolean) {
                var ldProgress = progress
                // 亮度最低为1
                if (ldProgress < 1) {
                    // Writing progress 1 re-enters this listener with 1, so ldValue never goes
                    // below 10.
                    mDatabind.seekbarLd.progress = 1
                    ldProgress = 1
                }
                mDatabind.tvLdValue.text = "$ldProgress%"
                ldValue = ldProgress * 10
                KLog.v("TAG", "亮度---ldValue---$ldValue")
                setSelectWhiteLight(lnValue, ldValue)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        //白光选中逻辑
        mDatabind.frameOne.setOnClickListener {
            setSelectColorBg(0)
        }
        mDatabind.frameTwo.setOnClickListener {
            setSelectColorBg(1)
        }
        mDatabind.frameThree.setOnClickListener {
            setSelectColorBg(2)
        }

        mDatabind.frameFour.setOnClickListener {
            setSelectColorBg(3)
        }
        mDatabind.frameFive.setOnClickListener {
            setSelectColorBg(4)
        }
        mDatabind.frameSix.setOnClickListener {
            setSelectColorBg(5)
        }
    }

    /**
     * Restores modes 3 and 4. The seekbars start at 100% and 75%. A saved controlstate "3" entry
     * then supplies duration, brightness (brightValue, default 1000) and temperature (valueOther,
     * default 1000), shown as value / 10. A "4" entry supplies only duration.
     */
    private fun setSeekBarValue() {
        // After initListener these default writes pass through the listeners and set lnValue to
        // 1000 and ldValue to 750; during initView they leave both unchanged.
        mDatabind.seekbarLn.progress = 100
        mDatabind.tvLnValue.text = "100%"
        //亮度
        mDatabind.seekbarLd.progress = 75
        mDatabind.tvLdValue.text = "75%"
        val actionExplain = sceneAction?.actionExplain ?: mutableListOf()
        for (explain in actionExplain) {
            if ("controlstate" == explain.act) {
                if ("3" == explain.value.toString()) {
                    explain.duration?.let { setDurationData(it) }
                    ldValue = explain.brightValue ?: 1000
                    // valueOther must parse as an integer string; for example, "800" gives
                    // progress 80.
                    lnValue = (explain.valueOther?.toInt() ?: 1000)
                    mDatabind.seekbarLn.progress = lnValue / 10
                    mDatabind.seekbarLd.progress = ldValue / 10
                    mDatabind.tvLnValue.text =
                        String.format(Locale.getDefault(), "%d%%", lnValue / 10)
                    mDatabind.tvLdValue.text =
                        String.format(Locale.getDefault(), "%d%%", ldValue / 10)
                } else if ("4" == explain.value.toString()) {
                    explain.duration?.let {
                        setDurationData(it)
                    }
                }
            }
        }
    }

    /**
     * Selects the gradient picker entry for a duration in seconds, falling back to index 2.
     */
    private fun setDurationData(duration: Int) {
        mDatabind.scenesRgbTimer.value = getSelect(duration)
    }

    /**
     * 根据时长（秒）找到时间选择器中对应的下标，找不到时返回2
     */
    private fun getSelect(showNumber: Int): Int {
        // Builds the text a duration would have in the picker and returns its index: 120 seconds
        // looks for "2分钟" and 45 for "45秒". Durations that mix minutes and seconds, such as 90,
        // build an empty string and, like 0, fall back to index 2.
        if (showNumber == 0) {
            return 2
        }
        val second = showNumber % 60
        val minute = showNumber / 60


        val timerStr = if (second == 0 && minute > 0) {
            String.format(Locale.getDefault(), "%d分钟", minute)
        } else if (minute == 0) {
            String.format(Locale.getDefault(), "%d秒", second)
        } else ""

        for (i in 0 until mDatabind.scenesRgbTimer.displayedValues.size) {
            if (timerStr == mDatabind.scenesRgbTimer.displayedValues[i]) {
                return i
            }
        }
        return 2
    }

    //修改状态时的延时秒数
    private fun rgbDelayResult() {
        // Both pickers' shown texts must parse as integers. Minutes 2 and seconds 5 store
        // delayTime "125", the inverse of initDataAndState.
        val delayTime = mDatabind.scenesRgbDelayPicker.contentByCurrValue.toString().toInt()
        val minDelayTime = mDatabind.scenesRgbMinDelayPicker.contentByCurrValue.toString().toInt()
        sceneAction?.delayTime = (minDelayTime * 60 + delayTime).toString()

        //渐变时长
        val durationString = mDatabind.scenesRgbTimer.contentByCurrValue.toString()
        // change falls back to 3 seconds for text without a known suffix.
        duration = change(durationString)
    }

    private fun change(con: String): Int =
        if (!TextUtils.isEmpty(con)) {
            // The inverse of getSelect's text: "3分钟" gives 180 and "30秒" gives 30. An empty
            // string, or text with neither suffix, gives 3. A non-numeric prefix throws
            // NumberFormatException.
            if (con.contains("分钟")) con.substring(0, con.indexOf("分钟")).toInt() * 60
            else if (con.contains("秒")) con.substring(0, con.indexOf("秒")).toInt() else 3
        } else 3

    //设置选中的白光颜色 调整中间圆圈的亮度和冷暖值
    private fun setSelectColorBg(int: Int) {
        // 确保 deviceWhiteLightDTOList 不为 null，且 int 是有效的索引
        val deviceList = mViewModel.deviceWhiteLightDTOList.value
        // 检查列表是否为空或索引是否有效
        if (deviceList == null || deviceList.isEmpty()) {
            // The method returns early when presets are not loaded yet or the index is out of
            // range, so a tap on a frame beyond the list does nothing.
            KLog.w("TAG", "deviceWhiteLightDTOList is null or empty")
            return
        }
        // 处理 int 超出范围的情况
        if (int < 0 || int >= deviceList.size) {
            KLog.w("TAG", "index out of bounds: $int, list size: ${deviceList.size}")
            return
        }
        // 安全访问
        val selectedColor = deviceList[int]
        KLog.v("TAG", GsonUtils.GsonString(selectedColor))
        // Marks the preset as selected, then moves both seekbars to its convertValue and
        // convertBrightValue. Through the seekbar listeners this sets lnValue and ldValue to ten
        // times those numbers, so a later save stores the preset's values.
        mViewModel.selectColorIndex.value = int
        mDatabind.seekbarLn.progress = selectedColor.convertValue
        mDatabind.seekbarLd.progress = selectedColor.convertBrightValue
    }


    //设置调光动态的滑竿效果
    private fun setSeekBarDimmerValue() {
        //色温
        mDatabind.seekbarLn.progress = 100
        mDatabind.tvLnValue.text = "100%"
        //亮度
        mDatabind.seekbarLd.progress = 75
        mDatabind.tvLdValue.text = "75%"
        val actList = sceneAction?.actionExplain ?: mutableListOf()
        for (explain in actList) {
            if ("temp_value" == explain.act) {
                lnValue = explain.value.toString().toDouble().toInt()
                mDatabind.seekbarLn.progress = lnValue / 10
                mDatabind.tvLnValue.text = String.format(Locale.getDefault(), "%d%%", lnValue / 10)
            } else if ("bright_value" == explain.act) {
                ldValue = explain.value.toString().toDouble().toInt()
                mDatabind.seekbarLd.progress = ldValue / 10
                mDatabind.tvLdValue.text = String.format(Locale.getDefault(), "%d%%", ldValue / 10)
            } else if ("controlTuyaTimerDelay" == explain.act) {
                if ("TYLifudLight_zb" == sceneAction?.devType) {
                    // 切换动态时 渐变时间选择器联动
                    dimmingValue = explain.value.toString().toDouble().toInt() / 10
                    // This only applies to "TYLifudLight_zb". The saved value is ten times the
                    // picker step, so 40 gives dimmingValue 4 and picker index 3.
                    mDatabind.dimmingSeekPv.value = dimmingValue - 1
                }
            }
        }
    }

    /**
     * consTime is visible in every mode. consCenter and tvDgys appear only in modes 2 and 3.
     * consBottom appears only in modes 3 and 4, and never for "TYSunricherLight_zb". dimmingTime
     * appears only in mode 2 for "TYLifudLight_zb". Any other index changes nothing.
     */
    private fun setViewVisibility(currentPostion: Int) {
        when (currentPostion) {
            0 -> {
                mDatabind.consCenter.visibility = View.GONE
                mDatabind.tvDgys.visibility = View.GONE
                mDatabind.consTime.visibility = View.VISIBLE
                mDatabind.consBottom.visibility = View.GONE
                mDatabind.dimmingTime.visibility = View.GONE
            }

            1 -> {
                mDatabind.consCenter.visibility = View.GONE
                mDatabind.tvDgys.visibility = View.GONE
                mDatabind.consTime.visibility = View.VISIBLE
                mDatabind.consBottom.visibility = View.GONE
                mDatabind.dimmingTime.visibility = View.GONE
            }

            2 -> {
                mDatabind.consCenter.visibility = View.VISIBLE
                mDatabind.tvDgys.visibility = View.VISIBLE
                mDatabind.consTime.visibility = View.VISIBLE
                mDatabind.consBottom.visibility = View.GONE
                if ("TYLifudLight_zb" == sceneAction?.devType) {
                    mDatabind.dimmingTime.visibility = View.VISIBLE
                } else {
                    mDatabind.dimmingTime.visibility = View.GONE
                }
            }

            3 -> {
                mDatabind.consCenter.visibility = View.VISIBLE
                mDatabind.tvDgys.visibility = View.VISIBLE
                mDatabind.consTime.visibility = View.VISIBLE
                if ("TYSunricherLight_zb" == sceneAction?.devType) {
                    mDatabind.consBottom.visibility = View.GONE
                } else {
                    mDatabind.consBottom.visibility = View.VISIBLE
                }
                mDatabind.dimmingTime.visibility = View.GONE
            }

            4 -> {
                mDatabind.consCenter.visibility = View.GONE
                mDatabind.tvDgys.visibility = View.GONE
                mDatabind.consTime.visibility = View.VISIBLE
                if ("TYSunricherLight_zb" == sceneAction?.devType) {
                    mDatabind.consBottom.visibility = View.GONE
                } else {
                    mDatabind.consBottom.visibility = View.VISIBLE
                }
                mDatabind.dimmingTime.visibility = View.GONE
            }

        }
    }

    //根据当前的色温和亮度 在白灯列表里找对应的item 然后选中
    private fun setSelectWhiteLight(tempValue: Int, brightValue: Int) {
        // Only in dimming mode: clears the selection to -1, then selects the first preset whose
        // convertValue and convertBrightValue times 10 equal the given values. For example,
        // tempValue 450 and brightValue 800 match convertValue 45 and convertBrightValue 80. With
        // no match, nothing stays selected.
        if (currentPostion != 2) return
        KLog.v("TAG", "tempValue--$tempValue--brightValue--$brightValue")
        mViewModel.selectColorIndex.value = -1
        val deviceList = mViewModel.deviceWhiteLightDTOList.value ?: mutableListOf()
        for (i in deviceList.indices) {
            if (deviceList[i].convertBrightValue * 10 == brightValue
                && deviceList[i].convertValue * 10 == tempValue
            ) {
                setSelectColorBg(i)
                return
            }
        }
    }
}
