/*
 * Edits one scene action for a floor-heating, air-conditioner or fresh-air device. initView reads
 * the injected sceneAction's actionExplain entries and uses them to set the device tab, the on/off
 * state, the mode, the temperature index, the wind level and the delay pickers; it then calls
 * initClick to attach the tap handlers. Taps change the tab values held in the view model,
 * currentWind and the switch's selected state. Tapping the title's right text rebuilds the entry
 * list for the selected tab only, writes the delay and edit position into sceneAction, passes it
 * to the view model's save and closes the screen.
 */
package com.jaldezo.module_scene.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.ActionExplain
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.databinding.Scenes3v1TemppanelActivityBinding
import com.jaldezo.module_scene.model.Scenes3v1TemppanelViewModel

class Scenes3V1TempPanelActivity : BaseActivity<Scenes3v1TemppanelViewModel, Scenes3v1TemppanelActivityBinding>()
    {

   /**
    * The scene action being edited. initView reads it, so the injector must fill it from the
    * intent first. If it is null, the screen shows defaults and save receives null.
    */
   @Autowired
   @JvmField
    var sceneAction: SceneAction? = null
    /**
     * The list position of the edited action, copied into sceneAction.editPosition on save; it
     * stays -1 when no extra was passed.
     */
    @Autowired
    @JvmField
    var position: Int = -1
    var devType: String? = null
    /**
     * The wind choice (0 low, 1 middle, 2 high, 3 auto), shared by the air-conditioner level and
     * the fresh-air wind speed; it is set on load and by windClick, and read on save.
     */
    private var currentWind = 0
     var actionExplain: ActionExplain? = null
    /**
     * An index into the temperature picker's values, not a temperature. It is used when the action
     * is new or off, or when the stored value is missing from initSeekMinDelay.
     */
    private val defaultTemp = 10
    var delayTime: String = "0"
    private var temp = 18
    override fun layoutId(): Int = R.layout.scenes_3v1_temppanel_activity

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.scenes3v1TemppanelViewModel = mViewModel
        KLog.v("TAG","json---"+GsonUtils.GsonString(sceneAction))
        mDatabind.includeTitle.title = sceneAction?.switchName
        // The picker shows initSeekMinDelay's strings, so its value is an index; with 15 entries,
        // for example, the range is 0..14.
        mDatabind.scenesRgbTimer.displayedValues = mViewModel.initSeekMinDelay
        mDatabind.scenesRgbTimer.maxValue = mViewModel.initSeekMinDelay.size - 1
        mDatabind.scenesRgbTimer.minValue = 0
        mDatabind.scenesRgbTimer.contentTextTypeface = Typeface.DEFAULT_BOLD
        devType = sceneAction?.devType.toString()
        // A non-empty list means an existing action to restore; an empty or missing list goes to
        // the last else and is treated as a new, switched-on action.
        val size = sceneAction?.actionExplain?.size ?: 0
        if (size > 0) {
            val actionExplainList = sceneAction?.actionExplain ?: return
            // Anything other than an explicit false counts as on
            var open = true
            var t = "地暖"
            // 开
            actionExplainList.forEach {
                // Every entry is scanned and the last matching code wins: floor_heating followed
                // by switch leaves t as 空调. When no code matches, t stays 地暖 and open stays true.
                if (it.code == "floor_heating") {
                    // For example, null, "1" or "off" all give true; only "false" or false give
                    // false.
                    open = it.value == "true" || it.value == true || !(it.value == "false" || it.value == false)
                    t = "地暖"
                } else if (it.code == "switch") {
                    open = it.value == "true" || it.value == true || !(it.value == "false" || it.value == false)
                    t = "空调"
                } else if (it.code == "fresh_air") {
                    open = it.value == "true" || it.value == true || !(it.value == "false" || it.value == false)
                    t = "新风"
                }
            }
            if (open) {
                updateRadioBtn(true)
                if (t == "地暖") {
                    mViewModel.selectActionTab.value = 0
                    actionExplainList.forEach {
                        if (it.code == "temp") {
                            // save writes an Int into this value, so toString makes it comparable
                            // with the picker's strings. A value not in the list falls back to
                            // index defaultTemp.
                            val index =
                                mViewModel.initSeekMinDelay.indexOf(it.value.toString()).takeIf { i -> i != -1 }
                            mDatabind.scenesRgbTimer.value = index ?: defaultTemp
                        }
                    }
                } else if (t == "空调") {
                    mViewModel.selectActionTab.value = 1
                    actionExplainList.forEach {
                        if (it.code == "mode") {
                            // The modes map to selectModeTab 0..3 in the same order save writes
                            // them back; an unknown mode leaves the tab unchanged.
                            when (it.value) {
                                "cold" -> mViewModel.selectModeTab.value = 0
                                "hot" -> mViewModel.selectModeTab.value = 1
                                "dry" -> mViewModel.selectModeTab.value = 2
                                "wind" -> mViewModel.selectModeTab.value = 3
                            }
                        } else if (it.code == "temp_set") {
                            // The same index lookup as the floor-heating temp, keyed by temp_set.
                            val i = mViewModel.initSeekMinDelay.indexOf(it.value.toString()).takeIf { index -> index != -1 }
                            mDatabind.scenesRgbTimer.value =
                                i ?: defaultTemp
                        } else if (it.code == "level") {
                            // An unknown level keeps the previous currentWind, and the highlight
                            // is redrawn either way.
                            when (it.value) {
                                "low" -> currentWind = 0
                                "middle" -> currentWind = 1
                                "high" -> currentWind = 2
                                "auto" -> currentWind = 3
                            }
                            setInexImage(currentWind)
                        }
                    }
                } else if (t == "新风") {
                    mViewModel.selectActionTab.value = 2
                    actionExplainList.forEach {
                        // The code is matched with a capital F, the same spelling save writes.
                        if (it.code == "Fresh_mode") {
                            when (it.value) {
                                "en" -> mViewModel.selectFreshAirModeTab.value = 0
                                "cn" -> mViewModel.selectFreshAirModeTab.value = 1
                            }
                        } else if (it.code == "wind_speed") {
                            // wind_speed uses currentWind and the same mapping as the
                            // air-conditioner level.
                            when (it.value) {
                                "low" -> currentWind = 0
                                "middle" -> currentWind = 1
                                "high" -> currentWind = 2
                                "auto" -> currentWind = 3
                            }
                            setInexImage(currentWind)
                        }
                    }
                }
            } else {
                // An off action restores only the device tab; save writes just the switch entry
                // when off, so there is no mode, wind or temperature to read back.
                mDatabind.scenesRgbTimer.value = defaultTemp
                updateRadioBtn(false)
                if (t == "地暖") {
                    mViewModel.selectActionTab.value = 0
                } else if (t == "空调") {
                    mViewModel.selectActionTab.value = 1
                } else if (t == "新风") {
                    mViewModel.selectActionTab.value = 2
                }
            }
        } else {
            // A new action starts switched on with the default temperature index; the tab values
            // keep whatever the view model starts with.
            updateRadioBtn(true)
            mDatabind.scenesRgbTimer.value = defaultTemp
        }
        // The view model gets the action, the family id and the device id here, before any save
        // tap can run.
        mViewModel.sceneAction = sceneAction
        mViewModel.familyId = MMKVUtils.getInstance().familyId
        mViewModel.deviceId = sceneAction?.deviceId.toString()
        //场景延时
        mDatabind.scenesRgbDelayPicker.displayedValues = Constant.minutes.toTypedArray()
        mDatabind.scenesRgbDelayPicker.maxValue = Constant.minutes.size - 1
        mDatabind.scenesRgbDelayPicker.minValue = 0
        mDatabind.scenesRgbDelayPicker.contentTextTypeface = Typeface.DEFAULT_BOLD
        mDatabind.scenesRgbMinDelayPicker.displayedValues =
            Constant.minutes.toTypedArray()
        mDatabind.scenesRgbMinDelayPicker.maxValue = Constant.minutes.size - 1
        mDatabind.scenesRgbMinDelayPicker.minValue = 0
        mDatabind.scenesRgbMinDelayPicker.contentTextTypeface = Typeface.DEFAULT_BOLD
        //延时
        val delayTime = sceneAction?.delayTime?.let { Utils.toint(it) }
        val minUte = delayTime?.div(60)
        val sU = delayTime?.rem(60)
        if (minUte != null && minUte < Constant.minutes.size && minUte >= 0) {
            mDatabind.scenesRgbMinDelayPicker.value = minUte
        }
        if (sU != null && sU < Constant.minutes.size && sU >= 0)
            mDatabind.scenesRgbDelayPicker.value = sU

        // Handlers are attached only after the state above has been restored.
        initClick()
    }

    private fun initClick() {
        mDatabind.includeTitle.rightTv.setOnClickListener {
            sceneAction?.actionExplainList?.clear()
            // This fresh list replaces sceneAction.actionExplain below, so entries for another
            // device type, or settings saved while on, are dropped.
            val actionExplainList = ArrayList<ActionExplain>()
            KLog.v("TAG", "devType---" + devType)
            //提交的apilist
            when (mViewModel.selectActionTab.value) {
                0 -> {
                    // isSelected is the on/off state kept by updateRadioBtn. On writes the switch
                    // entry plus its settings; off writes only the switch entry set to false.
                    if (mDatabind.clRadioBtn.isSelected) {
                        val explain = ActionExplain().apply {
                            act = "floor_heating"
                            code = "floor_heating"
                            value = "true"
                        }
                        actionExplain = explain
                        actionExplainList.add(explain)
                        val explain2 = ActionExplain().apply {
                            act = "temp"
                            code = "temp"
                            // Stores the displayed temperature text as an Int, not the picker
                            // index; initView maps it back with indexOf.
                            value = mDatabind.scenesRgbTimer.contentByCurrValue.toInt()
                        }
                        actionExplain = explain2
                        actionExplainList.add(explain2)
                    } else {
                        val explain = ActionExplain().apply {
                            act = "floor_heating"
                            code = "floor_heating"
                            value = "false"
                        }
                        actionExplain = explain
                        actionExplainList.add(explain)
                    }
                }
                1 -> {
                    if (mDatabind.clRadioBtn.isSelected) {
                        val explain = ActionExplain().apply {
                            act = "switch"
                            code = "switch"
                            value = "true"
                        }
                        actionExplain = explain
                        actionExplainList.add(explain)
                        val explain2 = ActionExplain().apply {
                            act = "mode"
                            code = "mode"
                            // The reverse of the load mapping; a null or unknown tab saves cold.
                            value = when (mViewModel.selectModeTab.value) {
                                0 -> "cold"
                                1 -> "hot"
                                2 -> "dry"
                                3 -> "wind"
                                else -> "cold"
                            }
                        }
                        actionExplain = explain2
                        actionExplainList.add(explain2)
                        val explain3 = ActionExplain().apply {
                            act = "temp_set"
                            code = "temp_set"
                            value = mDatabind.scenesRgbTimer.contentByCurrValue.toInt()
                        }
                        actionExplain = explain3
                        actionExplainList.add(explain3)
                        val explain4 = ActionExplain().apply {
                            act = "level"
                            code = "level"
                            // A currentWind outside 0..3 saves low.
                            value = when (currentWind) {
                                0 -> "low"
                                1 -> "middle"
                                2 -> "high"
                                3 -> "auto"
                                else -> "low"
                            }
                        }
                        actionExplain = explain4
                        actionExplainList.add(explain4)
                    } else {
                        val explain = ActionExplain().apply {
                            act = "switch"
                            code = "switch"
                            value = "false"
                        }
                        actionExplain = explain
                        actionExplainList.add(explain)
                    }
                }
                2 -> {
                    if (mDatabind.clRadioBtn.isSelected) {
                        val explain = ActionExplain().apply {
                            act = "fresh_air"
                            code = "fresh_air"
                            value = "true"
                        }
                        actionExplain = explain
                        actionExplainList.add(explain)
                        val explain2 = ActionExplain().apply {
                            act = "Fresh_mode"
                            code = "Fresh_mode"
                            // A null or unknown fresh-air mode tab saves en.
                            value = when (mViewModel.selectFreshAirModeTab.value) {
                                0 -> "en"
                                1 -> "cn"
                                else -> "en"
                            }
                        }
                        actionExplain = explain2
                        actionExplainList.add(explain2)
                        val explain3 = ActionExplain().apply {
                            act = "wind_speed"
                            code = "wind_speed"
                            value = when (currentWind) {
                                0 -> "low"
                                1 -> "middle"
                                2 -> "high"
                                3 -> "auto"
                                else -> "low"
                            }
                        }
                        actionExplain = explain3
                        actionExplainList.add(explain3)
                    } else {
                        val explain = ActionExplain().apply {
                            act = "fresh_air"
                            code = "fresh_air"
                            value = "false"
                        }
                        actionExplain = explain
                        actionExplainList.add(explain)
                    }
                }
            }
            // Must run before save so the action carries the chosen delay.
            rgbDelayResult()//获取延时时间
            // The routed position travels with the action into save.
            sceneAction?.actionExplain = actionExplainList
            sceneAction?.editPosition = position
            KLog.v("TAG---" + GsonUtils.GsonString(sceneAction))
            // finish runs as soon as save returns.
            mViewModel.save(sceneAction)
            finish()
        }
        mDatabind.tvFloorHeating.setOnClickListener { actionClick(0) }
        mDatabind.tvAirConditioner.setOnClickListener { actionClick(1) }
        mDatabind.tvFreshAir.setOnClickListener { actionClick(2) }
        // Toggling goes through updateRadioBtn so the labels and mViewModel.open stay in step with
        // isSelected.
        mDatabind.clRadioBtn.setOnClickListener {
            updateRadioBtn(!mDatabind.clRadioBtn.isSelected)
        }
        mDatabind.tvCold.setOnClickListener { airConditionerModeClick(0) }
        mDatabind.tvHot.setOnClickListener { airConditionerModeClick(1) }
        mDatabind.tvDry.setOnClickListener { airConditionerModeClick(2) }
        mDatabind.tvWind.setOnClickListener { airConditionerModeClick(3) }
        mDatabind.tvFreshModeEn.setOnClickListener { freshAirModeClick(0) }
        mDatabind.tvFreshModeCn.setOnClickListener { freshAirModeClick(1) }
        mDatabind.tvWindLow.setOnClickListener { windClick(0) }
        mDatabind.tvWindMid.setOnClickListener { windClick(1) }
        mDatabind.tvWindHight.setOnClickListener { windClick(2) }
        mDatabind.tvWindAuto.setOnClickListener { windClick(3) }
    }

    /**
     * Tapping the tab that is already selected returns without reassigning the value.
     */
    fun actionClick(position: Int) {
        if (mViewModel.selectActionTab.value == position) return
        mViewModel.selectActionTab.value = position
    }

    /**
     * A repeat tap returns early; a new choice is stored for save and the highlight is redrawn.
     */
    fun windClick(position: Int) {
        if (currentWind == position) return
        currentWind = position
        setInexImage(position)
    }

    fun airConditionerModeClick(position: Int) {
        if (mViewModel.selectModeTab.value == position) return
        mViewModel.selectModeTab.value = position
    }

    fun freshAirModeClick(position: Int) {
        if (mViewModel.selectFreshAirModeTab.value == position) return
        mViewModel.selectFreshAirModeTab.value = position
    }

    /**
     * 修改选中状态背景
     * */
    private fun updateRadioBtn(isSelected: Boolean) {
        //状态改变
        KLog.d("sceneAction66", isSelected)
        // Save reads isSelected, so every on/off change must pass through here to keep it, the two
        // labels and mViewModel.open matching.
        mDatabind.clRadioBtn.isSelected = isSelected
        if (isSelected) {
            mDatabind.tvRadioBtnOpen.visibility = View.VISIBLE
            mDatabind.tvRadioBtnClose.visibility = View.GONE
            mViewModel.open.value = true
        } else {
            mDatabind.tvRadioBtnOpen.visibility = View.GONE
            mDatabind.tvRadioBtnClose.visibility = View.VISIBLE
            mViewModel.open.value = false
        }
    }

    private fun setInexImage(index: Int) {
        // All four buttons are reset to their _a backgrounds, then only the chosen one gets _b; an
        // index outside 0..3 leaves none highlighted.
        mDatabind.tvWindLow.setBackgroundResource(R.drawable.scene_wind_low_a)
        mDatabind.tvWindMid.setBackgroundResource(R.drawable.scene_wind_mid_a)
        mDatabind.tvWindHight.setBackgroundResource(R.drawable.scene_wind_hight_a)
        mDatabind.tvWindAuto.setBackgroundResource(R.drawable.scene_wind_auto_a)
        when (index) {
            0 -> mDatabind.tvWindLow.setBackgroundResource(R.drawable.scene_wind_low_b)
            1 -> mDatabind.tvWindMid.setBackgroundResource(R.drawable.scene_wind_mid_b)
            2 -> mDatabind.tvWindHight.setBackgroundResource(R.drawable.scene_wind_hight_b)
            3 -> mDatabind.tvWindAuto.setBackgroundResource(R.drawable.scene_wind_auto_b)
        }
    }

    private fun rgbDelayResult() {
        // Reads the displayed text rather than the indices and stores total seconds: minute 2 and
        // second 5 give "125". A null sceneAction skips the write.
        val s: Int = mDatabind.scenesRgbDelayPicker.contentByCurrValue.toInt()
        val m: Int = mDatabind.scenesRgbMinDelayPicker.contentByCurrValue.toInt()
        sceneAction?.delayTime = (m * 60 + s).toString()
    }

    override fun createObserver() {

    }
}
