package com.jaldezo.module_scene.ui.activity

import android.widget.RadioGroup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.ActionExplain
import com.jaldezo.model_base.bean.BedClickBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.widget.WheelPickerView
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.databinding.ScenesSmartBedActionBinding
import com.jaldezo.module_scene.model.ScenesSmartBedActionViewModel

import org.greenrobot.eventbus.EventBus

import unnamed.BedItemAdapter

/**
 * Screen that edits one smart-bed scene action. Radio groups and item lists are read back into
 * ActionExplain entries on the bean, and the result is posted over EventBus.
 */
class ScenesSmartBedActionActivity : BaseActivity<ScenesSmartBedActionViewModel, ScenesSmartBedActionBinding>() {
    // 智能床Adapter
    private var bedsteadItemAdapter: BedItemAdapter? = null
    /**
     * Starts at -1 and is copied into the bean's editPosition when saving.
     */
    private var position = -1
    /**
     * The bean that both save methods fill in and that postBean sends. It must be non-null by the
     * time postBean runs.
     */
    private var executeActionBean : SceneAction? = null
    /**
     * Compared by exact string in isOutBed. A null value matches neither type.
     */
    private var devType : String? = null

    // 床垫模式Adapter
    private var mattresstemAdapter: BedItemAdapter? = null

    /**
     * Builds the action list for this device type and posts it. Entries are added in this order:
     * heating, head mode, mattress mode. The new list replaces any earlier actionExplain on the
     * bean.
     */
    private fun setYiTiBedHotSaveData(){
        executeActionBean?.let { bean ->
            val actions = ArrayList<ActionExplain>()
            //加热模式保存处理
            if (findViewById<RadioGroup>(R.id.opt_hot_open_close).checkedRadioButtonId == R.id.rb_opt_hot_open) {
                // 设备表达式
                if (findViewById<RadioGroup>(R.id.opt_hot_bed_group).checkedRadioButtonId == R.id.rb_opt_hot_all) {
                    // 左和右
                    for (AREA in 0 until 4) {
                        val actionExplain = ActionExplain()
                        // Indices 0 and 1 are the left heating areas and 2 and 3 are the right, as
                        // the branch comments show. So "all" sends four entries, and each side
                        // sends two.
                        actionExplain.act = Constant.HEAT_AREA_SWITCH[AREA]
                        // act and code always carry the same key in every entry this class builds.
                        actionExplain.code = Constant.HEAT_AREA_SWITCH[AREA]
                        // The switch state is sent as the string "true" or "false", not as a
                        // boolean.
                        actionExplain.value = "true"
                        actions.add(actionExplain)
                    }

                } else if (findViewById<RadioGroup>(R.id.opt_hot_bed_group).checkedRadioButtonId == R.id.rb_opt_hot_right) {
                    // 右
                    for (AREA in 2 until 4) {
                        val actionExplain = ActionExplain()
                        actionExplain.act = Constant.HEAT_AREA_SWITCH[AREA]
                        actionExplain.code = Constant.HEAT_AREA_SWITCH[AREA]
                        actionExplain.value = "true"
                        actions.add(actionExplain)
                    }
                } else if (findViewById<RadioGroup>(R.id.opt_hot_bed_group).checkedRadioButtonId == R.id.rb_opt_hot_left) {
                    // 左
                    for (AREA in 0 until 2) {
                        val actionExplain = ActionExplain()
                        actionExplain.act = Constant.HEAT_AREA_SWITCH[AREA]
                        actionExplain.code = Constant.HEAT_AREA_SWITCH[AREA]
                        actionExplain.value = "true"
                        actions.add(actionExplain)
                    }
                }
            } else if (findViewById<RadioGroup>(R.id.opt_hot_open_close).checkedRadioButtonId == R.id.rb_opt_hot_close) {
                // 设备表达式
                if (findViewById<RadioGroup>(R.id.opt_hot_bed_group).checkedRadioButtonId == R.id.rb_opt_hot_all) {
                    // 左和右
                    for (AREA in 0 until 4) {
                        val actionExplain = ActionExplain()
                        actionExplain.act = Constant.HEAT_AREA_SWITCH[AREA]
                        actionExplain.code = Constant.HEAT_AREA_SWITCH[AREA]
                        actionExplain.value = "false"
                        actions.add(actionExplain)
                    }

                } else if (findViewById<RadioGroup>(R.id.opt_hot_bed_group).checkedRadioButtonId == R.id.rb_opt_hot_right) {
                    // 右
                    for (AREA in 2 until 4) {
                        val actionExplain = ActionExplain()
                        actionExplain.act = Constant.HEAT_AREA_SWITCH[AREA]
                        actionExplain.code = Constant.HEAT_AREA_SWITCH[AREA]
                        actionExplain.value = "false"
                        actions.add(actionExplain)
                    }
                } else if (findViewById<RadioGroup>(R.id.opt_hot_bed_group).checkedRadioButtonId == R.id.rb_opt_hot_left) {
                    // 左
                    for (AREA in 0 until 2) {
                        val actionExplain = ActionExplain()
                        actionExplain.act = Constant.HEAT_AREA_SWITCH[AREA]
                        actionExplain.code = Constant.HEAT_AREA_SWITCH[AREA]
                        actionExplain.value = "false"
                        actions.add(actionExplain)
                    }
                }
            }
            //床头模式
            val bedHeadChooses = bedsteadItemAdapter?.data?.filter { it.isChoice }
            // A null adapter makes bedHeadChooses null. That is skipped here just like an empty
            // selection.
            if (!bedHeadChooses.isNullOrEmpty()){
                //床头高度时
                val heght = bedHeadChooses[0].text
                val actionExplain = ActionExplain()
                actionExplain.act = "mmode"
                actionExplain.code = "mmode"
                // The displayed text of the chosen item is turned into the device value by the
                // view model. The same conversion is used for the mattress modes.
                actionExplain.value = mViewModel.getMessageModeParam(heght)
                actions.add(actionExplain)
            }
            //床垫模式
            val mattressChooses =  mattresstemAdapter?.data?.filter { it.isChoice } ?: arrayListOf()
            // Both adapter cases fall back to an empty list, so a null adapter adds no mattress
            // entry.
            if (mattressChooses.isNotEmpty()){
                val heght = mattressChooses[0].text
                if (findViewById<RadioGroup>(R.id.action_mattress_group).checkedRadioButtonId == R.id.rb_action_mattress_left) {
                    // 左
                    val actionExplain = ActionExplain()
                    actionExplain.act = "left_air_mode"
                    actionExplain.code = "left_air_mode"
                    actionExplain.value = mViewModel.getMessageModeParam(heght)
                    // direction is set only on mattress entries: "L" for left_air_mode and "R" for
                    // right_air_mode.
                    actionExplain.direction = "L"
                    actions.add(actionExplain)
                } else if (findViewById<RadioGroup>(R.id.action_mattress_group).checkedRadioButtonId == R.id.rb_action_mattress_right) {
                    // 右
                    val actionExplain = ActionExplain()
                    actionExplain.act = "right_air_mode"
                    actionExplain.code = "right_air_mode"
                    actionExplain.value = mViewModel.getMessageModeParam(heght)
                    actionExplain.direction = "R"
                    actions.add(actionExplain)
                } else {
                    // 左和右
                    val actionExplain = ActionExplain()
                    // This branch is taken whenever neither left nor right is checked, including
                    // when nothing is checked. It then sends one entry per side with the same
                    // value.
                    actionExplain.act = "left_air_mode"
                    actionExplain.code = "left_air_mode"
                    actionExplain.value = mViewModel.getMessageModeParam(heght)
                    actionExplain.direction = "L"
                    actions.add(actionExplain)

                    val actionExplain1 = ActionExplain()
                    actionExplain1.act = "right_air_mode"
                    actionExplain1.code ="right_air_mode"
                    actionExplain1.value = mViewModel.getMessageModeParam(heght)
                    actionExplain1.direction = "R"
                    actions.add(actionExplain1)
                }
            }

            // The wheel's combinedValue is stored as its string form in delayTime.
            bean.delayTime = findViewById<WheelPickerView>(R.id.time_pick_view).combinedValue.toString()
            // Carries the list position this screen was opened for. It stays -1 unless it was
            // assigned elsewhere.
            bean.editPosition = position
            bean.actionExplain = actions
        }
        // This runs outside the let, so it runs even when executeActionBean is null. postBean's !!
        // requires the bean to have been set before either save method is called.
        postBean()
    }

    /**
     * Builds the same heating, head and mattress entries as setYiTiBedHotSaveData. It then adds
     * one zl_power entry when an assist button is checked.
     */
    private fun setLoveBedHotSaveData(){
        executeActionBean?.let { bean ->
            val actions = ArrayList<ActionExplain>()
            //加热模式保存处理
            if (findViewById<RadioGroup>(R.id.opt_hot_open_close).checkedRadioButtonId == R.id.rb_opt_hot_open) {
                // 设备表达式
                if (findViewById<RadioGroup>(R.id.opt_hot_bed_group).checkedRadioButtonId == R.id.rb_opt_hot_all) {
                    // 左和右
                    for (AREA in 0 until 4) {
                        val actionExplain = ActionExplain()
                        actionExplain.act = Constant.HEAT_AREA_SWITCH[AREA]
                        actionExplain.code = Constant.HEAT_AREA_SWITCH[AREA]
                        actionExplain.value = "true"
                        actions.add(actionExplain)
                    }
                } else if (findViewById<RadioGroup>(R.id.opt_hot_bed_group).checkedRadioButtonId == R.id.rb_opt_hot_right) {
                    // 右
                    for (AREA in 2 until 4) {
                        val actionExplain = ActionExplain()
                        actionExplain.act = Constant.HEAT_AREA_SWITCH[AREA]
                        actionExplain.code = Constant.HEAT_AREA_SWITCH[AREA]
                        actionExplain.value = "true"
                        actions.add(actionExplain)
                    }
                } else if (findViewById<RadioGroup>(R.id.opt_hot_bed_group).checkedRadioButtonId == R.id.rb_opt_hot_left) {
                    // 左
                    for (AREA in 0 until 2) {
                        val actionExplain = ActionExplain()
                        actionExplain.act = Constant.HEAT_AREA_SWITCH[AREA]
                        actionExplain.code = Constant.HEAT_AREA_SWITCH[AREA]
                        actionExplain.value = "true"
                        actions.add(actionExplain)
                    }
                }
            } else if (findViewById<RadioGroup>(R.id.opt_hot_open_close).checkedRadioButtonId == R.id.rb_opt_hot_close) {
                // 设备表达式
                if (findViewById<RadioGroup>(R.id.opt_hot_bed_group).checkedRadioButtonId == R.id.rb_opt_hot_all) {
                    // 左和右
                    for (AREA in 0 until 4) {
                        val actionExplain = ActionExplain()
                        actionExplain.act = Constant.HEAT_AREA_SWITCH[AREA]
                        actionExplain.code = Constant.HEAT_AREA_SWITCH[AREA]
                        actionExplain.value = "false"
                        actions.add(actionExplain)
                    }
                } else if (findViewById<RadioGroup>(R.id.opt_hot_bed_group).checkedRadioButtonId == R.id.rb_opt_hot_right) {
                    // 右
                    for (AREA in 2 until 4) {
                        val actionExplain = ActionExplain()
                        actionExplain.act = Constant.HEAT_AREA_SWITCH[AREA]
                        actionExplain.code = Constant.HEAT_AREA_SWITCH[AREA]
                        actionExplain.value = "false"
                        actions.add(actionExplain)
                    }
                } else if (findViewById<RadioGroup>(R.id.opt_hot_bed_group).checkedRadioButtonId == R.id.rb_opt_hot_left) {
                    // 左
                    for (AREA in 0 until 2) {
                        val actionExplain = ActionExplain()
                        actionExplain.act = Constant.HEAT_AREA_SWITCH[AREA]
                        actionExplain.code = Constant.HEAT_AREA_SWITCH[AREA]
                        actionExplain.value = "false"
                        actions.add(actionExplain)
                    }
                }
            }
            //床头模式
            val bedHeadChooses = bedsteadItemAdapter?.data?.filter { it.isChoice }
            if (!bedHeadChooses.isNullOrEmpty()){
                //床头高度时
                val heght = bedHeadChooses[0].text
                val actionExplain = ActionExplain()
                actionExplain.act = "mmode"
                actionExplain.code = "mmode"
                actionExplain.value = mViewModel.getMessageModeParam(heght)
                actions.add(actionExplain)
            }
            //床垫模式
            val mattressChooses =  mattresstemAdapter?.data?.filter { it.isChoice } ?: arrayListOf()
            if (mattressChooses.isNotEmpty()){
                val heght = mattressChooses[0].text
                if (findViewById<RadioGroup>(R.id.action_mattress_group).checkedRadioButtonId == R.id.rb_action_mattress_left) {
                    // 左
                    val actionExplain = ActionExplain()
                    actionExplain.act = "left_air_mode"
                    actionExplain.code = "left_air_mode"
                    actionExplain.value = mViewModel.getMessageModeParam(heght)
                    actionExplain.direction = "L"
                    actions.add(actionExplain)
                } else if (findViewById<RadioGroup>(R.id.action_mattress_group).checkedRadioButtonId == R.id.rb_action_mattress_right) {
                    // 右
                    val actionExplain = ActionExplain()
                    actionExplain.act = "right_air_mode"
                    actionExplain.code = "right_air_mode"
                    actionExplain.value = mViewModel.getMessageModeParam(heght)
                    actionExplain.direction = "R"
                    actions.add(actionExplain)
                } else {
                    // 左和右
                    val actionExplain = ActionExplain()
                    actionExplain.act = "left_air_mode"
                    actionExplain.code = "left_air_mode"
                    actionExplain.value = mViewModel.getMessageModeParam(heght)
                    actionExplain.direction = "L"
                    actions.add(actionExplain)

                    val actionExplain1 = ActionExplain()
                    actionExplain1.act = "right_air_mode"
                    actionExplain1.code ="right_air_mode"
                    actionExplain1.value = mViewModel.getMessageModeParam(heght)
                    actionExplain1.direction ="R"
                    actions.add(actionExplain1)
                }
            }

            //助力模式
            if (findViewById<RadioGroup>(R.id.opt_assisted_open_close).checkedRadioButtonId == R.id.rb_opt_assisted_open) {
                // The assist entry goes last in the list. If neither assist button is checked, no
                // zl_power entry is sent.
                val actionExplain = ActionExplain()
                actionExplain.act = "zl_power"
                actionExplain.code = "zl_power"
                // msgStr is set only on the assist entries; the other entries leave it untouched.
                actionExplain.msgStr = "助力模式 ："+"开启"
                actionExplain.value = "true"
                actions.add(actionExplain)
            }else if (findViewById<RadioGroup>(R.id.opt_assisted_open_close).checkedRadioButtonId == R.id.rb_opt_assisted_close) {
                val actionExplain = ActionExplain()
                actionExplain.act = "zl_power"
                actionExplain.code = "zl_power"
                actionExplain.msgStr = "助力模式 ："+"关闭"
                actionExplain.value = "false"
                actions.add(actionExplain)
            }

            bean.delayTime = findViewById<WheelPickerView>(R.id.time_pick_view).combinedValue.toString()
            bean.editPosition = position
            bean.actionExplain = actions
        }
        postBean()
    }

    /**
     * True only for the two exact devType strings "TYSmartBed_zb" and "TYSmartBedY_zb"; any other
     * value, or null, gives false.
     */
    private fun isOutBed() : Boolean{
        return if (devType == "TYSmartBed_zb"){
            true
        }else{
            devType == "TYSmartBedY_zb"
        }
    }

    private fun postBean(){
        // Posts the edited bean on EventBus with code 151 and then closes this screen. Subscribers
        // get the same object that was filled in above.
        EventBus.getDefault().post(EventBean(151,executeActionBean!!))
        finish()
    }

    override fun createObserver() {

    }

}
