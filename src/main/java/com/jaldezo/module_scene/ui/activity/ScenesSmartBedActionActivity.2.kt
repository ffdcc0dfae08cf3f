package com.jaldezo.module_scene.ui.activity

import android.widget.RadioGroup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.ActionExplain
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.databinding.ScenesSmartBedActionBinding
import com.jaldezo.module_scene.model.ScenesSmartBedActionViewModel
import unnamed.BedItemAdapter

/**
 * Shows a saved smart-bed scene action by checking the matching radio buttons and marking the
 * matching bedstead and mattress list items.
 */
class ScenesSmartBedActionActivity : BaseActivity<ScenesSmartBedActionViewModel, ScenesSmartBedActionBinding>() {

    private var bedsteadItemAdapter: BedItemAdapter? = null
    private var mattresstemAdapter: BedItemAdapter? = null

    private fun setYBedSide(item: SceneAction) {
        // With no action entries nothing is checked. Entries whose code fits no group are ignored.
        val actionExplain = item.actionExplain ?: return

        val heatList = actionExplain.filter { value ->
            value.code?.toString() == "opt_hot"
        }
        val sceneList = actionExplain.filter { value ->
            value.code?.toString() == Constant.OP_MODE_RIGHT || value.code?.toString() == Constant.OP_MODE_LEFT
        }
        val massageList = actionExplain.filter { value ->
            value.code?.toString() == "op_massage2" || value.code?.toString() == "op_massage1"
        }
        setHeatYTreatment(heatList)
        setSceneYMode(sceneList)
        setMassageYMode(massageList)
    }

    private fun setYiTiBedSide(item: SceneAction) {
        val actionExplain = item.actionExplain ?: return
        val heatList = actionExplain.filter { value ->
            value.code?.toString() in Constant.HEAT_AREA_SWITCH
        }
        val sceneList = actionExplain.filter { value ->
            value.code?.toString() == "mmode"
        }
        val massageList = actionExplain.filter { value ->
            value.code?.toString() == "left_air_mode" || value.code?.toString() == "right_air_mode"
        }
        val assistedList = actionExplain.filter { value ->
            value.code?.toString() == "zl_power"
        }
        // Same grouping as the love bed. Only the scene and massage setters differ.
        setHeatLoveTreatment(heatList)
        setSceneYiTiMode(sceneList)
        setMassageYiTiMode(massageList)
        setAssistedLoveMode(assistedList)
    }

    private fun setLoveBedSide(item: SceneAction) {
        val actionExplain = item.actionExplain ?: return
        val heatList = actionExplain.filter { value ->
            value.code?.toString() in Constant.HEAT_AREA_SWITCH
        }
        val sceneList = actionExplain.filter { value ->
            value.code?.toString() == "mmode"
        }
        val massageList = actionExplain.filter { value ->
            value.code?.toString() == "left_air_mode" || value.code?.toString() == "right_air_mode"
        }
        val assistedList = actionExplain.filter { value ->
            value.code?.toString() == "zl_power"
        }
        setHeatLoveTreatment(heatList)
        setSceneLoveMode(sceneList)
        setMassageLoveMode(massageList)
        setAssistedLoveMode(assistedList)
    }

    private fun setCustomYBedSide(item: SceneAction) {
        val actionExplain = item.actionExplain ?: return
        val heatList = actionExplain.filter { value ->
            value.code?.toString() in Constant.HEAT_AREA_SWITCH
        }
        val sceneList = actionExplain.filter { value ->
            value.code?.toString() == "left_mmode" || value.code?.toString() == "right_mmode"
        }
        val massageList = actionExplain.filter { value ->
            value.code?.toString() == "left_air_mode" || value.code?.toString() == "right_air_mode"
        }
        setHeatCustomYTreatment(heatList)
        setSceneCustomYMode(sceneList)
        setMassageCustomYMode(massageList)
    }

    private fun setHeatCustomYTreatment(items: List<ActionExplain>) {
        if (items.isEmpty()) {
            return
        }

        val codes = items.map { it.code }.toSet()
        // isAll is tested first because when all codes are present isLeft and isRight are also
        // true, and when takes the first match.
        val isAll = Constant.HEAT_AREA_SWITCH.all { it in codes }
        // Left needs both of the first two switch codes, right both of the last two. With neither,
        // the side group keeps its current check.
        val isLeft = Constant.HEAT_AREA_SWITCH.take(2).all { it in codes }
        val isRight = Constant.HEAT_AREA_SWITCH.takeLast(2).all { it in codes }

        when {
            isAll -> findViewById<RadioGroup>(R.id.opt_hot_bed_group).check(R.id.rb_opt_hot_all)
            isLeft -> findViewById<RadioGroup>(R.id.opt_hot_bed_group).check(R.id.rb_opt_hot_left)
            isRight -> findViewById<RadioGroup>(R.id.opt_hot_bed_group).check(R.id.rb_opt_hot_right)
        }

        // A value may be a Boolean or a String, so both forms are tested. One off entry shows the
        // whole heat switch as closed.
        val isOff = items.any { it.value == false || it.value == "false" }
        findViewById<RadioGroup>(R.id.opt_hot_open_close).check(
            if (isOff) R.id.rb_opt_hot_close else R.id.rb_opt_hot_open
        )
    }

    private fun setSceneCustomYMode(items: List<ActionExplain>) {
        if (items.isEmpty()) {
            return
        }

        val leftValue = items.any { it.code?.toString() == "left_mmode" }
        val rightValue = items.any { it.code?.toString() == "right_mmode" }
        // Only the first entry's value picks the mode, even when both sides are present. A null
        // value leaves everything unchanged.
        val bedstead = items.firstOrNull()?.value?.toString() ?: return
        val index = setCustomYIndexBedstead(bedstead)
        // -1 means no known mode. Returning here avoids checking a side without a mode.
        if (index == -1) {
            return
        }

        when {
            // Both sides are tested before either single side, since when stops at the first true
            // branch.
            leftValue && rightValue -> findViewById<RadioGroup>(R.id.action_bedstead_group).check(R.id.rb_action_bedstead_all)
            rightValue -> findViewById<RadioGroup>(R.id.action_bedstead_group).check(R.id.rb_action_bedstead_right)
            leftValue -> findViewById<RadioGroup>(R.id.action_bedstead_group).check(R.id.rb_action_bedstead_left)
            else -> return
        }

        // Exactly the item named at index is chosen and all others are cleared, then the list is
        // redrawn.
        bedsteadItemAdapter?.data?.forEach { item ->
            item.choice = item.text == Constant.bedsteadYName[index]
        }
        bedsteadItemAdapter?.notifyDataSetChanged()
    }

    private fun setMassageCustomYMode(items: List<ActionExplain>) {
        if (items.isEmpty()) {
            return
        }
        val left = items.any { it.code?.toString() == "left_air_mode" }
        val right = items.any { it.code?.toString() == "right_air_mode" }
        val mattress = items.firstOrNull()?.value?.toString() ?: return
        // -1 means no known mattress mode, so neither the side group nor the list changes.
        val index = setCustomYIndexMattress(mattress)
        if (index == -1) {
            return
        }

        when {
            left && right -> findViewById<RadioGroup>(R.id.action_mattress_group).check(R.id.rb_action_mattress_all)
            right -> findViewById<RadioGroup>(R.id.action_mattress_group).check(R.id.rb_action_mattress_right)
            left -> findViewById<RadioGroup>(R.id.action_mattress_group).check(R.id.rb_action_mattress_left)
            else -> return
        }
        mattresstemAdapter?.data?.forEach { item ->
            item.choice = item.text == Constant.mattressYName[index]
        }
        mattresstemAdapter?.notifyDataSetChanged()
    }

}
