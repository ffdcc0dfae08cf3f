package com.jaldezo.module_scene.ui.activity

import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.ActionExplain
import com.jaldezo.model_base.bean.BedClickBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.databinding.ScenesSmartBedActionBinding
import com.jaldezo.module_scene.model.ScenesSmartBedActionViewModel
import unnamed.BedItemAdapter

/**
 * Restores a saved scene's bed actions into this screen's radio groups and head and foot item
 * lists; each setter leaves the screen as it is when given an empty list.
 */
class ScenesSmartBedActionActivity : BaseActivity<ScenesSmartBedActionViewModel, ScenesSmartBedActionBinding>() {

    private var bedsteadItemAdapter: BedItemAdapter? = null // 床头
    private var mattresstemAdapter: BedItemAdapter? = null // 床尾

    private fun setHeatLoveTreatment(data: List<ActionExplain>) {
        if (data.isEmpty()) return

        // 检查是否全部开关都存在
        val explainCodes = data.map { it.code }.toSet()
        // Matching all HEAT_AREA_SWITCH codes wins over a side match. The first two codes select
        // left and the last two select right. If nothing matches, the area group keeps its current
        // check.
        val hasAllHeat = Constant.HEAT_AREA_SWITCH.all { explainCodes.contains(it) }
        val hasLeftHeat = Constant.HEAT_AREA_SWITCH.take(2).all { explainCodes.contains(it) }
        val hasRightHeat = Constant.HEAT_AREA_SWITCH.takeLast(2).all { explainCodes.contains(it) }
        // 任一开关为关闭时显示关闭
        val hotOpenClose = data.any { it.value == false || it.value == "false" }.not()

        if (hasAllHeat) {
            findViewById<RadioGroup>(R.id.opt_hot_bed_group).check(R.id.rb_opt_hot_all)
        } else if (hasLeftHeat) {
            findViewById<RadioGroup>(R.id.opt_hot_bed_group).check(R.id.rb_opt_hot_left)
        } else if (hasRightHeat) {
            findViewById<RadioGroup>(R.id.opt_hot_bed_group).check(R.id.rb_opt_hot_right)
        }
        findViewById<RadioGroup>(R.id.opt_hot_open_close).check(if (hotOpenClose) R.id.rb_opt_hot_open else R.id.rb_opt_hot_close)
    }

    private fun setSceneLoveMode(data: MutableList<ActionExplain>) {
        if (data.isEmpty()) return
        // Only the first entry's value picks the head item. toString() lets Boolean, number or
        // string values be looked up the same way.
        val dataValueX = data.firstOrNull()?.value ?: return
        //床头
        val indexX: Int = setCustomYIndexBedstead(dataValueX.toString())
        // -1 means the value has no entry, so the list and the clean label stay as they are.
        if (indexX != -1) {
            bedsteadItemAdapter?.data?.forEach {
                // The clean label is shown as soon as one item matches and is never hidden here.
                // Every other item is cleared, so at most one stays chosen per name.
                it.choice = if (it.text == Constant.bedsteadYName[indexX]) {
                    findViewById<TextView>(R.id.tv_action_bedstead_clean).visibility = View.VISIBLE
                    true
                } else
                    false

            }
            bedsteadItemAdapter?.notifyDataSetChanged()
        }
    }

    private fun setMassageLoveMode(data: MutableList<ActionExplain>) {
        if (data.isEmpty()) return

        // Only the presence of these codes picks the side; their values are ignored.
        val op1 = data.find { it.code?.toString() == "left_air_mode" }
        val op2 = data.find { it.code?.toString() == "right_air_mode" }
        val dataValueY = data.firstOrNull()?.value?: return

        //床尾
        val indexY: Int = setLoveIndexMattress(dataValueY.toString())
        if (indexY != -1) {
            when {
                // When neither side code is present, this returns before the list is touched, even
                // though a valid index was found.
                op1 != null && op2 != null -> findViewById<RadioGroup>(R.id.action_mattress_group).check(R.id.rb_action_mattress_all)
                op2 != null -> findViewById<RadioGroup>(R.id.action_mattress_group).check(R.id.rb_action_mattress_right)
                op1 != null -> findViewById<RadioGroup>(R.id.action_mattress_group).check(R.id.rb_action_mattress_left)
                else -> return
            }

            mattresstemAdapter?.data?.forEach {
                // indexY is used directly as a position in mattressLoveName, so the index lookup
                // must stay within that list's bounds.
                val isChoice = it.text == Constant.mattressLoveName[indexY]
                it.choice = isChoice
            }
            mattresstemAdapter?.notifyDataSetChanged()
        }
    }

    private fun setSceneYiTiMode(data: MutableList<ActionExplain>) {
        if (data.isEmpty()) return
        val dataValueX = data.firstOrNull()?.value ?: return
        //床头
        val indexX: Int = setCustomYIndexBedstead(dataValueX.toString())
        if (indexX != -1) {

            bedsteadItemAdapter?.data?.forEach {
                val isChoice = if (it.text == Constant.bedsteadYName[indexX]) {
                    findViewById<TextView>(R.id.tv_action_bedstead_clean).visibility = View.VISIBLE
                    true
                } else{
                    false
                }
                it.choice = isChoice
            }
            bedsteadItemAdapter?.notifyDataSetChanged()
        }
    }

    private fun setMassageYiTiMode(data: MutableList<ActionExplain>) {
        if (data.isEmpty()) return

        val op1 = data.find { it.code?.toString() == "left_air_mode" }
        val op2 = data.find { it.code?.toString() == "right_air_mode" }
        val dataValueY = data.firstOrNull()?.value?: return

        //床尾
        val indexY: Int = setYiTiIndexMattress(dataValueY.toString())
        if (indexY != -1) {
            when {
                op1 != null && op2 != null -> findViewById<RadioGroup>(R.id.action_mattress_group).check(R.id.rb_action_mattress_all)
                op2 != null -> findViewById<RadioGroup>(R.id.action_mattress_group).check(R.id.rb_action_mattress_right)
                op1 != null -> findViewById<RadioGroup>(R.id.action_mattress_group).check(R.id.rb_action_mattress_left)
                else -> return
            }

            mattresstemAdapter?.data?.forEach {
                val isChoice = it.text == Constant.mattressYiTiName[indexY]
                it.choice = isChoice
            }
            mattresstemAdapter?.notifyDataSetChanged()
        }
    }

    private fun setAssistedLoveMode(data: MutableList<ActionExplain>) {
        if (data.isEmpty()) return

        // Each entry becomes true when its value is off. The open/close group shows closed if any
        // entry is off.
        val assistantOpen = data.map {
            it.value == false || it.value == "false"
        }.run{
            this.any { it.not().not() }
        }.not()
        findViewById<RadioGroup>(R.id.opt_assisted_open_close).check(if (assistantOpen) R.id.rb_opt_assisted_open else R.id.rb_opt_assisted_close)
    }

    private fun setHeatYTreatment(data: MutableList<ActionExplain>) {
        if (data.isEmpty()) return

        val hotOpenClose = data.map {
            it.value == false || it.value == "false"
        }.run{
            this.any { it.not().not() }
        }.not()
        findViewById<RadioGroup>(R.id.opt_hot_open_close).check(if (hotOpenClose) R.id.rb_opt_hot_open else R.id.rb_opt_hot_close)
    }

    private fun setSceneYMode(data: MutableList<ActionExplain>) {
        if (data.isEmpty()) return
        val op1 = data.find { it.code?.toString() == Constant.OP_MODE_LEFT }
        val op2 = data.find { it.code?.toString() == Constant.OP_MODE_RIGHT }
        val dataValueY = data.firstOrNull()?.value?: return

        //床头
        val indexY: Int = setYIndexBedstead(dataValueY.toString())
        if (indexY != -1) {
            when {
                // With both side codes present, the right option is checked, the same as right
                // alone.
                op1 != null && op2 != null -> findViewById<RadioGroup>(R.id.action_bedstead_group).check(R.id.rb_action_bedstead_right)
                op2 != null -> findViewById<RadioGroup>(R.id.action_bedstead_group).check(R.id.rb_action_bedstead_right)
                op1 != null -> findViewById<RadioGroup>(R.id.action_bedstead_group).check(R.id.rb_action_bedstead_left)
                else -> return
            }
            bedsteadItemAdapter?.data?.forEach {
                val isChoice = it.text == Constant.bedsteadYName[indexY]
                it.choice = isChoice

            }
            bedsteadItemAdapter?.notifyDataSetChanged()
        }
    }

    private fun setMassageYMode(data: MutableList<ActionExplain>) {
        if (data.isEmpty()) return

        val op1 = data.find { it.code?.toString() == "op_massage1" }
        val op2 = data.find { it.code?.toString() == "op_massage2" }
        val dataValueY = data.firstOrNull()?.value?: return

        //床尾
        val indexY: Int = setYIndexMattress(dataValueY.toString())
        if (indexY != -1) {
            when {
                // Both massage codes together also check the right option.
                op1 != null && op2 != null -> findViewById<RadioGroup>(R.id.action_mattress_group).check(R.id.rb_action_mattress_right)
                op2 != null -> findViewById<RadioGroup>(R.id.action_mattress_group).check(R.id.rb_action_mattress_right)
                op1 != null -> findViewById<RadioGroup>(R.id.action_mattress_group).check(R.id.rb_action_mattress_left)
                else -> return
            }
            mattresstemAdapter?.data?.forEach {
                val isChoice = it.text == Constant.mattressYName[indexY]
                it.choice = isChoice
            }
            mattresstemAdapter?.notifyDataSetChanged()
        }
    }


}
