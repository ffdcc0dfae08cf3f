package com.jaldezo.module_scene.ui.activity

import android.widget.RadioGroup
import com.blankj.utilcode.util.GsonUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.ActionExplain
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.WheelPickerView
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.databinding.ScenesSmartBedActionBinding
import com.jaldezo.module_scene.model.ScenesSmartBedActionViewModel
import unnamed.BedItemAdapter

/**
 * Builds the action list for a smart-bed scene step from the screen's radio groups, choice lists
 * and delay picker, in one of three device layouts, and then calls postBean. Each builder reads
 * the selection straight from the views, so it only works once the layout is in place.
 */
class ScenesSmartBedActionActivity :
    BaseActivity<ScenesSmartBedActionViewModel, ScenesSmartBedActionBinding>() {

    /**
     * The action being edited; every builder writes its results into this bean and skips all field
     * writes while it is null.
     */
    private var executeActionBean: SceneAction? = null

    private var position = -1

    /**
     * Items with isChoice set are read from these adapters; either may be null, which simply adds
     * no entry for that list.
     */
    private var bedsteadItemAdapter: BedItemAdapter? = null
    private var mattresstemAdapter: BedItemAdapter? = null

    // 180 模式 数据
    private fun set180Data() {
        // Builds entries in a fixed order: heat, bedstead mode, then mattress mode.
        executeActionBean?.let {
            val explainList = arrayListOf<ActionExplain>()

            // Left and right come from one radio group, so at most one side gets a heat entry. If
            // neither open nor close is checked, or no side is checked, no heat entry is added.
            if (findViewById<RadioGroup>(R.id.opt_hot_open_close).checkedRadioButtonId == R.id.rb_opt_hot_open) {
                if (findViewById<RadioGroup>(R.id.opt_hot_bed_group).checkedRadioButtonId == R.id.rb_opt_hot_right) {
                    ActionExplain().apply {
                        act = "right_air_heat_position"
                        code = "right_air_heat_position"
                        msgStr = "温热理疗 ：开启"
                        direction = "R"
                        value = "right_air_heat_position"
                        explainList.add(this)
                    }
                }

                if (findViewById<RadioGroup>(R.id.opt_hot_bed_group).checkedRadioButtonId == R.id.rb_opt_hot_left) {
                    ActionExplain().apply {
                        act = "left_air_heat_position"
                        code = "left_air_heat_position"
                        msgStr = "温热理疗 ：开启"
                        direction = "L"
                        value = "left_air_heat_position"
                        explainList.add(this)
                    }
                }

            } else if (findViewById<RadioGroup>(R.id.opt_hot_open_close).checkedRadioButtonId == R.id.rb_opt_hot_close) {
                if (findViewById<RadioGroup>(R.id.opt_hot_bed_group).checkedRadioButtonId == R.id.rb_opt_hot_right) {
                    ActionExplain().apply {
                        act = "right_air_heat_position"
                        code = "right_air_heat_position"
                        msgStr = "温热理疗 ：关闭"
                        direction = "R"
                        // Switching off sends the fixed value "rhp0" instead of the position name
                        // sent when switching on, while act and code stay the same.
                        value = "rhp0"
                        explainList.add(this)
                    }
                }

                if (findViewById<RadioGroup>(R.id.opt_hot_bed_group).checkedRadioButtonId == R.id.rb_opt_hot_left) {
                    ActionExplain().apply {
                        act = "left_air_heat_position"
                        code = "left_air_heat_position"
                        msgStr = "温热理疗 ：关闭"
                        direction = "L"
                        // Same as the right side: switching off sends "lhp0" rather than the
                        // position name.
                        value = "lhp0"
                        explainList.add(this)
                    }
                }
            }

            val bedsteadChoiceList = bedsteadItemAdapter?.data?.filter { item ->
                item.isChoice
            }

            if (!bedsteadChoiceList.isNullOrEmpty()) {
                // Only the first chosen bedstead item is sent; further chosen items are ignored. A
                // missing adapter or no chosen item adds no bedstead entry.
                val bedClickBean = bedsteadChoiceList[0]
                ActionExplain().apply {
                    act = "mmode"
                    code = "mmode"
                    value = bedClickBean.value
                    msgStr = bedClickBean.text
                    explainList.add(this)
                }
            }

            val mattressChoiceList = mattresstemAdapter?.data?.filter { item ->
                item.isChoice
            }

            if (!mattressChoiceList.isNullOrEmpty()) {
                // Only the first chosen mattress item is used; with none chosen no mattress entry
                // is added.
                val mattressclickBean = mattressChoiceList[0]

                if (findViewById<RadioGroup>(R.id.action_mattress_group).checkedRadioButtonId == R.id.rb_action_mattress_left) {
                    ActionExplain().apply {
                        act = "left_air_mode"
                        code = "left_air_mode"
                        // Every "r" in the chosen value becomes "l", not only a leading one; for
                        // example "r3" is sent as "l3". The right-hand branch swaps the other way,
                        // so the sent value always carries the chosen side's letter.
                        value = mattressclickBean.value.replace("r", "l")
                        msgStr = mattressclickBean.text
                        direction = "L"
                        explainList.add(this)
                    }
                } else if (findViewById<RadioGroup>(R.id.action_mattress_group).checkedRadioButtonId == R.id.rb_action_mattress_right) {
                    ActionExplain().apply {
                        act = "right_air_mode"
                        code = "right_air_mode"
                        value = mattressclickBean.value.replace("l", "r")
                        msgStr = mattressclickBean.text
                        direction = "R"
                        explainList.add(this)
                    }
                } else {

                    ActionExplain().apply {
                        act = "left_air_mode"
                        code = "left_air_mode"
                        value = mattressclickBean.value.replace("r", "l")
                        msgStr = mattressclickBean.text
                        direction = "L"
                        explainList.add(this)
                    }

                    ActionExplain().apply {
                        act = "right_air_mode"
                        code = "right_air_mode"
                        value = mattressclickBean.value.replace("l", "r")
                        msgStr = mattressclickBean.text
                        direction = "R"
                        explainList.add(this)
                    }
                }

            }

            KLog.d("dddddddddddd222", GsonUtils.toJson(explainList))

            // position starts at -1 and is copied unchanged into editPosition.
            it.editPosition = position
            // The new list replaces any earlier actionExplain on the bean, so an edited action
            // keeps only entries for what is selected now.
            it.actionExplain = explainList
            // The delay is stored as the string form of the picker's combinedValue.
            it.delayTime = findViewById<WheelPickerView>(R.id.time_pick_view).combinedValue.toString()

            // postBean is called inside let here, so nothing is posted while executeActionBean is
            // null; the other two builders post either way.
            postBean()
        }
    }

    // 外Y设备 数据
    private fun setOutYBedHotSaveData() {
        // Entries are added in the order heat, bedstead, mattress; bedstead entries use the
        // Constant mode keys rather than literal names.
        executeActionBean?.let {
            val explainList = arrayListOf<ActionExplain>()

            // The heat state is sent as the strings "true" and "false"; with neither option
            // checked nothing is added. No side is recorded for this entry.
            if (findViewById<RadioGroup>(R.id.opt_hot_open_close).checkedRadioButtonId == R.id.rb_opt_hot_open) {
                ActionExplain().apply {
                    act = "opt_hot"
                    code = "opt_hot"
                    msgStr = "温热理疗 ：开启"
                    value = "true"
                    explainList.add(this)
                }

            } else if (findViewById<RadioGroup>(R.id.opt_hot_open_close).checkedRadioButtonId == R.id.rb_opt_hot_close) {
                ActionExplain().apply {
                    act = "opt_hot"
                    code = "opt_hot"
                    msgStr = "温热理疗 ：关闭"
                    value = "false"
                    explainList.add(this)
                }
            }

            val bedsteadChoiceList = bedsteadItemAdapter?.data?.filter { item ->
                item.isChoice
            }

            if (!bedsteadChoiceList.isNullOrEmpty()) {
                val bedClickBean = bedsteadChoiceList[0]

                if (findViewById<RadioGroup>(R.id.action_bedstead_group).checkedRadioButtonId == R.id.rb_action_bedstead_left) {
                    ActionExplain().apply {
                        act = Constant.OP_MODE_LEFT
                        code = Constant.OP_MODE_LEFT
                        value = bedClickBean.value
                        msgStr = bedClickBean.text
                        direction = "L"
                        explainList.add(this)
                    }

                } else if (findViewById<RadioGroup>(R.id.action_bedstead_group).checkedRadioButtonId == R.id.rb_action_bedstead_right) {
                    ActionExplain().apply {
                        act = Constant.OP_MODE_RIGHT
                        code = Constant.OP_MODE_RIGHT
                        value = bedClickBean.value
                        msgStr = bedClickBean.text
                        direction = "R"
                        explainList.add(this)
                    }
                } else {

                    ActionExplain().apply {
                        act = Constant.OP_MODE_LEFT
                        code = Constant.OP_MODE_LEFT
                        value = bedClickBean.value
                        msgStr = bedClickBean.text
                        direction = "L"
                        explainList.add(this)
                    }

                    ActionExplain().apply {
                        act = Constant.OP_MODE_RIGHT
                        code = Constant.OP_MODE_RIGHT
                        value = bedClickBean.value
                        msgStr = bedClickBean.text
                        direction = "R"
                        explainList.add(this)
                    }

                }
            }

            val mattressChoiceList = mattresstemAdapter?.data?.filter { item ->
                item.isChoice
            }

            if (!mattressChoiceList.isNullOrEmpty()) {
                val mattressclickBean = mattressChoiceList[0]

                // Mattress modes here go out as op_massage1 and op_massage2 with the item value
                // unchanged, with no letter swap as in the 180 layout.
                if (findViewById<RadioGroup>(R.id.action_mattress_group).checkedRadioButtonId == R.id.rb_action_mattress_left) {
                    ActionExplain().apply {
                        act = "op_massage1"
                        code = "op_massage1"
                        value = mattressclickBean.value
                        msgStr = mattressclickBean.text
                        direction = "L"
                        explainList.add(this)
                    }
                } else if (findViewById<RadioGroup>(R.id.action_mattress_group).checkedRadioButtonId == R.id.rb_action_mattress_right) {
                    ActionExplain().apply {
                        act = "op_massage2"
                        code = "op_massage2"
                        value = mattressclickBean.value
                        msgStr = mattressclickBean.text
                        direction = "L"
                        explainList.add(this)
                    }
                } else {

                    ActionExplain().apply {
                        act = "op_massage1"
                        code = "op_massage1"
                        value = mattressclickBean.value
                        msgStr = mattressclickBean.text
                        direction = "L"
                        explainList.add(this)
                    }

                    ActionExplain().apply {
                        act = "op_massage2"
                        code = "op_massage2"
                        value = mattressclickBean.value
                        msgStr = mattressclickBean.text
                        direction = "R"
                        explainList.add(this)
                    }
                }

            }

            KLog.d("dddddddddddd222", GsonUtils.toJson(explainList))
            it.delayTime = findViewById<WheelPickerView>(R.id.time_pick_view).combinedValue.toString()
            it.editPosition = position
            it.actionExplain = explainList
        }

        // Called outside let, so postBean runs even when executeActionBean is null and no fields
        // were written.
        postBean()
    }


    // 自定义Y 模式 数据
    private fun setCustomYBedHotSaveData() {
        // This layout switches heat areas one by one and derives mode values through the view
        // model instead of sending item values directly.
        executeActionBean?.let {
            val explainList = arrayListOf<ActionExplain>()

            // Each heat area gets its own entry, so choosing both sides adds four entries. With
            // nothing checked in either group no heat entry is added.
            if (findViewById<RadioGroup>(R.id.opt_hot_open_close).checkedRadioButtonId == R.id.rb_opt_hot_open) {
                if (findViewById<RadioGroup>(R.id.opt_hot_bed_group).checkedRadioButtonId == R.id.rb_opt_hot_all) {
                    // HEAT_AREA_SWITCH is read by index: 0 and 1 for the left side, 2 and 3 for
                    // the right, all four for both. It must hold at least four entries or the
                    // indexing fails.
                    for (k in 0..3) {
                        ActionExplain().apply {
                            act = Constant.HEAT_AREA_SWITCH[k]
                            code = Constant.HEAT_AREA_SWITCH[k]
                            value = "true"
                            explainList.add(this)
                        }
                    }

                } else if (findViewById<RadioGroup>(R.id.opt_hot_bed_group).checkedRadioButtonId == R.id.rb_opt_hot_right) {
                    for (k in 2..3) {
                        ActionExplain().apply {
                            act = Constant.HEAT_AREA_SWITCH[k]
                            code = Constant.HEAT_AREA_SWITCH[k]
                            value = "true"
                            explainList.add(this)
                        }
                    }
                } else if (findViewById<RadioGroup>(R.id.opt_hot_bed_group).checkedRadioButtonId == R.id.rb_opt_hot_left) {
                    for (k in 0..1) {
                        ActionExplain().apply {
                            act = Constant.HEAT_AREA_SWITCH[k]
                            code = Constant.HEAT_AREA_SWITCH[k]
                            value = "true"
                            explainList.add(this)
                        }
                    }
                }
            } else if (findViewById<RadioGroup>(R.id.opt_hot_open_close).checkedRadioButtonId == R.id.rb_opt_hot_close) {
                if (findViewById<RadioGroup>(R.id.opt_hot_bed_group).checkedRadioButtonId == R.id.rb_opt_hot_all) {
                    for (k in 0..3) {
                        ActionExplain().apply {
                            act = Constant.HEAT_AREA_SWITCH[k]
                            code = Constant.HEAT_AREA_SWITCH[k]
                            value = "false"
                            explainList.add(this)
                        }
                    }
                } else if (findViewById<RadioGroup>(R.id.opt_hot_bed_group).checkedRadioButtonId == R.id.rb_opt_hot_right) {
                    for (k in 2..3) {
                        ActionExplain().apply {
                            act = Constant.HEAT_AREA_SWITCH[k]
                            code = Constant.HEAT_AREA_SWITCH[k]
                            value = "false"
                            explainList.add(this)
                        }
                    }
                } else if (findViewById<RadioGroup>(R.id.opt_hot_bed_group).checkedRadioButtonId == R.id.rb_opt_hot_left) {
                    for (k in 0..1) {
                        ActionExplain().apply {
                            act = Constant.HEAT_AREA_SWITCH[k]
                            code = Constant.HEAT_AREA_SWITCH[k]
                            value = "false"
                            explainList.add(this)
                        }
                    }
                }
            }

            val bedsteadChoiceList = bedsteadItemAdapter?.data?.filter { item ->
                item.isChoice
            }

            if (!bedsteadChoiceList.isNullOrEmpty()) {
                // Here the item's text, not its value, is passed to getMessageModeParam to derive
                // the sent value, unlike the other two builders.
                val bedClickBean = bedsteadChoiceList[0].text

                if (findViewById<RadioGroup>(R.id.action_bedstead_group).checkedRadioButtonId == R.id.rb_action_bedstead_left) {
                    ActionExplain().apply {
                        act = "left_mmode"
                        code = "left_mmode"
                        value = mViewModel.getMessageModeParam(bedClickBean)
                        direction = "L"
                        explainList.add(this)
                    }

                } else if (findViewById<RadioGroup>(R.id.action_bedstead_group).checkedRadioButtonId == R.id.rb_action_bedstead_right) {
                    ActionExplain().apply {
                        act = "right_mmode"
                        code = "right_mmode"
                        value = mViewModel.getMessageModeParam(bedClickBean)
                        direction = "R"
                        explainList.add(this)
                    }
                } else {

                    ActionExplain().apply {
                        act = "left_mmode"
                        code = "left_mmode"
                        value = mViewModel.getMessageModeParam(bedClickBean)
                        direction = "L"
                        explainList.add(this)
                    }

                    ActionExplain().apply {
                        code = "right_mmode"
                        value = mViewModel.getMessageModeParam(bedClickBean)
                        direction = "R"
                        explainList.add(this)
                    }
                }

            }

            val mattressChoiceList = mattresstemAdapter?.data?.filter { item ->
                item.isChoice
            }

            if (!mattressChoiceList.isNullOrEmpty()) {
                // The mattress entries are also derived from the item's text through
                // getMessageModeParam.
                val mattressclickBean = mattressChoiceList[0].text

                if (findViewById<RadioGroup>(R.id.action_mattress_group).checkedRadioButtonId == R.id.rb_action_mattress_left) {
                    ActionExplain().apply {
                        act = "left_air_mode"
                        code = "left_air_mode"
                        value = mViewModel.getMessageModeParam(mattressclickBean)
                        direction = "L"
                        explainList.add(this)
                    }
                } else if (findViewById<RadioGroup>(R.id.action_mattress_group).checkedRadioButtonId == R.id.rb_action_mattress_right) {
                    ActionExplain().apply {
                        act = "right_air_mode"
                        code = "right_air_mode"
                        value = mViewModel.getMessageModeParam(mattressclickBean)
                        direction = "R"
                        explainList.add(this)
                    }
                } else {

                    ActionExplain().apply {
                        act = "left_air_mode"
                        code = "left_air_mode"
                        value = mViewModel.getMessageModeParam(mattressclickBean)
                        direction = "L"
                        explainList.add(this)
                    }

                    ActionExplain().apply {
                        code = "right_air_mode"
                        value = mViewModel.getMessageModeParam(mattressclickBean)
                        direction = "R"
                        explainList.add(this)
                    }
                }

            }

            it.delayTime = findViewById<WheelPickerView>(R.id.time_pick_view).combinedValue.toString()
            it.editPosition = position
            it.actionExplain = explainList
        }

        // As in the outer-Y builder, this posts even when executeActionBean is null.
        postBean()
    }

}
