package com.jaldezo.module_scene.ui.activity

import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.ActionExplain
import com.jaldezo.model_base.bean.BedClickBean
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.WheelPickerView
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.databinding.ScenesSmartBedActionBinding
import com.jaldezo.module_scene.model.ScenesSmartBedActionViewModel

import unnamed.BedItemAdapter

class ScenesSmartBedActionActivity : BaseActivity<ScenesSmartBedActionViewModel, ScenesSmartBedActionBinding>() {

    private var actionBedsteadGroupListener: RadioGroup.OnCheckedChangeListener? = null
    private var actionMattressGroupListener: RadioGroup.OnCheckedChangeListener? = null
    private var executeActionBean: SceneAction? = null
    private var position = -1
    private var bedsteadItemAdapter: BedItemAdapter? = null
    private var mattresstemAdapter: BedItemAdapter? = null
    private var devType: String? = null
    private var bedType: Int = 0

    override fun init() {
        // An absent "editPosition" extra leaves -1, and that value is copied into editPosition
        // when the action is built.
        position = intent.getIntExtra("editPosition", -1)
        executeActionBean = intent.getSerializableExtra(RouterFragmentPath.Scene.PARAM3) as SceneAction?
        devType = intent.getStringExtra(RouterFragmentPath.Scene.PARAM1)
        bedType = intent.getIntExtra(RouterFragmentPath.Scene.PARAM2, 0)
        // The title changes only when an action was passed in. A non-null id means an existing
        // action is being edited.
        if (executeActionBean != null) {
            if (executeActionBean!!.id != null) {
                leftTitle = "编辑执行动作"
            } else {
                leftTitle = "选择执行动作"
            }
        }

        findViewById<RadioGroup>(R.id.opt_hot_open_close).setOnCheckedChangeListener { _, checkedId ->
            ViewClick().clearOptHot()
            ViewClick().clearMattress()
            ViewClick().clearBedstead()
        }

        // Changing the side resets every bedstead and mattress choice, so an action never carries
        // a mode picked for the other side.
        findViewById<RadioGroup>(R.id.detection_group).setOnCheckedChangeListener { _, checkedId ->
            ViewClick().clearDetection()
            ViewClick().clearMattress()
            ViewClick().clearBedstead()
            // For these device types and for bedType 1 or 2, choosing a side also turns warm
            // therapy on. The mattress area is cleared with its listener detached, because
            // clearCheck() would otherwise report -1 to it.
            if ("TYSmartBed_pr" == devType || "TYSmartBed_zb" == devType || bedType == 1 || bedType == 2) {
                findViewById<RadioGroup>(R.id.opt_hot_open_close).check(R.id.rb_opt_hot_open)
                findViewById<RadioGroup>(R.id.action_mattress_group).setOnCheckedChangeListener(null)
                findViewById<RadioGroup>(R.id.action_mattress_group).clearCheck()
                findViewById<RadioGroup>(
                    R.id.action_mattress_group
                ).setOnCheckedChangeListener(actionMattressGroupListener)

                // On TYSmartBed_zb, any side except left preselects the first mattress item and
                // unselects the rest.
                if ("TYSmartBed_zb" == devType) {
                    if (checkedId != R.id.rb_left) {
                        mattresstemAdapter!!.data.forEachIndexed { index, bedClickBean ->
                            bedClickBean.isChoice = index == 0
                        }
                        mattresstemAdapter!!.notifyDataSetChanged()
                    }
                }
            }

            // Uses the same label rule as clearOptHot: "温度" for TYSmartBed_zb and KingBed_zb,
            // "气泵档位" for every other type.
            if (checkedId != R.id.rb_left) {
                if ("TYSmartBed_zb" == devType  || "KingBed_zb" == devType) {
                    findViewById<TextView>(R.id.tv_mattress_temper).text = "温度"
                } else {
                    findViewById<TextView>(R.id.tv_mattress_temper).text = "气泵档位"
                }
                findViewById<RadioGroup>(
                    R.id.action_mattress_group
                ).setOnCheckedChangeListener(null)
                findViewById<RadioGroup>(R.id.action_mattress_group).clearCheck()
                findViewById<RadioGroup>(
                    R.id.action_mattress_group
                ).setOnCheckedChangeListener(actionMattressGroupListener)
                // TYSmartPump_zb has no separate sides, so the mattress area defaults to all.
                if ("TYSmartPump_zb" == devType) {
                    findViewById<RadioGroup>(R.id.action_mattress_group).check(R.id.rb_action_mattress_all)
                }
            }

        }

        clearFocusss()
    }


    //床架选项点击：单选切换
    private fun handleBedsteadItemClick(
        bedAdapter: BedItemAdapter,
        activity: ScenesSmartBedActionActivity,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        index: Int
    ) {
        KLog.d("dddddddd", GsonUtils.GsonString(bedAdapter.data?.get(index)))
        // When isOutBed() holds, a bedstead choice removes the heat and mattress choices, so only
        // one kind of action is set.
        if (activity.isOutBed()) {
            ViewClick().clearOptHot()
            ViewClick().clearMattress()
        }
        // indexOf() returns the first element equal to it, so the click only matches an item that
        // no earlier item equals.
        bedAdapter.data?.forEach {
            if (bedAdapter.data?.indexOf(it) == index) {
                // Clicking the chosen item again deselects it. Every other item is always cleared,
                // so at most one item is chosen.
                it.isChoice = !it.isChoice
                findViewById<TextView>(R.id.tv_action_bedstead_clean).visibility =
                    if (it.isChoice) View.VISIBLE else View.GONE
                // After a deselect, the area check is cleared with the listener detached, so the
                // programmatic clear does not act as a user choice.
                if (!it.isChoice) {
                    findViewById<RadioGroup>(R.id.action_bedstead_group).setOnCheckedChangeListener(null)
                    findViewById<RadioGroup>(R.id.action_bedstead_group).clearCheck()
                    findViewById<RadioGroup>(R.id.action_bedstead_group).setOnCheckedChangeListener( //区域
                        actionBedsteadGroupListener
                    )
                }
            } else {
                it.isChoice = false
            }
        }
        bedAdapter.notifyDataSetChanged()
        val arrayList = bedAdapter.data?.filter { it.isChoice }
        // If an item is chosen while the area group is visible and empty, a default area is
        // checked: right for TYSmartBedY_zb, all for the rest. This also enables Complete.
        if (findViewById<RadioGroup>(R.id.action_bedstead_group).checkedRadioButtonId == -1 && findViewById<RadioGroup>(
                R.id.action_bedstead_group
            ).visibility == View.VISIBLE  && !arrayList.isNullOrEmpty()
                ) {
                if ("TYSmartBedY_zb" == activity.devType) {
                    findViewById<RadioGroup>(R.id.action_bedstead_group).check(R.id.rb_action_bedstead_right)
                } else {
                    findViewById<RadioGroup>(R.id.action_bedstead_group).check(R.id.rb_action_bedstead_all)
                }
        }
        // Runs after the defaults above so that an auto-checked area counts.
        verifyIsChoose()
    }

    //床垫选项点击：单选切换
    private fun handleMattressItemClick(
        activity: ScenesSmartBedActionActivity,
        bedAdapter: BedItemAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        index: Int
    ) {
        // The mattress counterpart of the bedstead rule. Under isOutBed(), heat and bedstead
        // choices are dropped.
        if (activity.isOutBed()) {
            ViewClick().clearOptHot()
            ViewClick().clearBedstead()
        }
        KLog.d("dddddddd", GsonUtils.GsonString(bedAdapter.data?.get(index)))
        bedAdapter.data?.forEach {
            if (bedAdapter.data?.indexOf(it) == index) {
                it.isChoice = !it.isChoice
                findViewById<TextView>(R.id.tv_action_mattress_clean).visibility =
                    if (it.isChoice) View.VISIBLE else View.GONE
                if (!it.isChoice) {
                    findViewById<RadioGroup>(
                        R.id.action_mattress_group
                    ).setOnCheckedChangeListener(null)
                    findViewById<RadioGroup>(R.id.action_mattress_group).clearCheck()
                    findViewById<RadioGroup>(
                        R.id.action_mattress_group
                    ).setOnCheckedChangeListener(actionMattressGroupListener)
                }
            } else {
                it.isChoice = false
            }
        }
        bedAdapter.notifyDataSetChanged()
        if (findViewById<RadioGroup>(R.id.action_mattress_group).checkedRadioButtonId == -1 && findViewById<RadioGroup>(
                R.id.action_mattress_group
            ).visibility == View.VISIBLE
        ) {
            val arrayList = bedAdapter.data?.filter { it.isChoice }
            if (!arrayList.isNullOrEmpty()) {
                // The default mattress area depends on the type. TYSmartBed_zb gets right only
                // when bedType is 0. Device types not listed get no default and keep Complete
                // disabled until something is checked.
                when (activity.devType) {
                    "TYSmartBed_zb" -> {
                        if (activity.bedType == 0) {
                            //默认右边
                            findViewById<RadioGroup>(R.id.action_mattress_group).check(R.id.rb_action_mattress_right)
                        }
                    }
                    "TYSmartBedAgY_zb", "TYSmartBedLove_zb", "TYSmartBedRalvenia_zb", "TYSmartBedYRalvenia_zb" -> {
                        findViewById<RadioGroup>(R.id.action_mattress_group).check(R.id.rb_action_mattress_all)
                    }
                    "TYSmartBedY_zb" -> {
                        findViewById<RadioGroup>(R.id.action_mattress_group).check(R.id.rb_action_mattress_right)
                    }
                }
            }
        }
        verifyIsChoose()
    }


    private fun setBindData() {
        // Without an action passed in, nothing is built or posted.
        if (executeActionBean != null) {
            val arrayList = arrayListOf<ActionExplain>()
            // The side comes from detection_group. Turning heat on sends the side's position key
            // as act, code and value.
            if (findViewById<RadioGroup>(R.id.opt_hot_open_close).checkedRadioButtonId == R.id.rb_opt_hot_open) {
                val explain = ActionExplain()
                explain.act = if (findViewById<RadioGroup>(R.id.detection_group).checkedRadioButtonId == R.id.rb_right) {
                    "right_air_heat_position"
                } else {
                    "left_air_heat_position"
                }
                explain.code = if (findViewById<RadioGroup>(R.id.detection_group).checkedRadioButtonId == R.id.rb_right) {
                    "right_air_heat_position"
                } else {
                    "left_air_heat_position"
                }
                explain.msgStr = "温热理疗 ：开启"
                explain.value = if (findViewById<RadioGroup>(R.id.detection_group).checkedRadioButtonId == R.id.rb_right) {
                    "right_air_heat_position"
                } else {
                    "left_air_heat_position"
                }
                explain.direction = if (findViewById<RadioGroup>(R.id.detection_group).checkedRadioButtonId == R.id.rb_left) "L" else "R"
                arrayList.add(explain)
            } else {
                // Turning heat off keeps the position key as act and code but sends "rhp0" or
                // "lhp0" as the value. With no heat button checked, no heat entry is added.
                if (findViewById<RadioGroup>(R.id.opt_hot_open_close).checkedRadioButtonId == R.id.rb_opt_hot_close) {
                    val explain = ActionExplain()
                    explain.act = if (findViewById<RadioGroup>(R.id.detection_group).checkedRadioButtonId == R.id.rb_right) {
                        "right_air_heat_position"
                    } else {
                        "left_air_heat_position"
                    }
                    explain.code = if (findViewById<RadioGroup>(R.id.detection_group).checkedRadioButtonId == R.id.rb_right) {
                        "right_air_heat_position"
                    } else {
                        "left_air_heat_position"
                    }
                    explain.msgStr = "温热理疗 ：关闭"
                    explain.value = if (findViewById<RadioGroup>(R.id.detection_group).checkedRadioButtonId == R.id.rb_right) {
                        "rhp0"
                    } else {
                        "lhp0"
                    }
                    explain.direction = if (findViewById<RadioGroup>(R.id.detection_group).checkedRadioButtonId == R.id.rb_left) "L" else "R"
                    arrayList.add(explain)
                }
            }

            // Only the first chosen bedstead item is used. No mmode entry is added unless left or
            // right is checked.
            val arrayList2 = bedsteadItemAdapter?.data?.filter { it.isChoice }
            arrayList2?.run {
                if (arrayList2.isNotEmpty()) {
                    val bedClickBean = arrayList2[0]
                    if (findViewById<RadioGroup>(R.id.detection_group).checkedRadioButtonId == R.id.rb_left) {
                        val explain = ActionExplain()
                        explain.act = "mmode"
                        explain.code = "mmode"
                        explain.value = bedClickBean.value
                        explain.msgStr = bedClickBean.text
                        explain.direction = "L"
                        arrayList.add(explain)
                    } else if (findViewById<RadioGroup>(R.id.detection_group).checkedRadioButtonId == R.id.rb_right) {
                        val explain = ActionExplain()
                        explain.act = "mmode"
                        explain.code = "mmode"
                        explain.value = bedClickBean.value
                        explain.msgStr = bedClickBean.text
                        explain.direction = "R"
                        arrayList.add(explain)
                    }
                }
            }


            // The mattress value is rewritten for the side. replace() swaps every occurrence, so
            // "r3" becomes "l3" for left and "l3" becomes "r3" for right.
            val arrayList3 = mattresstemAdapter?.data?.filter { it.isChoice }
            arrayList3?.run {
                if (arrayList3.isNotEmpty()) {
                    val bedClickBean = arrayList3[0]
                    if (findViewById<RadioGroup>(R.id.detection_group).checkedRadioButtonId == R.id.rb_left) {
                        val explain = ActionExplain()
                        explain.act = "left_air_mode"
                        explain.code = "left_air_mode"
                        explain.value = bedClickBean.value.replace("r", "l")
                        explain.msgStr = bedClickBean.text
                        explain.direction = "L"
                        arrayList.add(explain)
                    } else if (findViewById<RadioGroup>(R.id.detection_group).checkedRadioButtonId == R.id.rb_right) {
                        val explain = ActionExplain()
                        explain.act = "right_air_mode"
                        explain.code = "right_air_mode"
                        explain.value = bedClickBean.value.replace("l", "r")
                        explain.msgStr = bedClickBean.text
                        explain.direction = "R"
                        arrayList.add(explain)
                    } else {
                        //全部
                        val explain = ActionExplain()
                        explain.act = "left_air_mode"
                        explain.code = "left_air_mode"
                        explain.value = bedClickBean.value.replace("r", "l")
                        explain.msgStr = bedClickBean.text
                        explain.direction = "L"
                        arrayList.add(explain)

                        val explain2 = ActionExplain()
                        explain2.code = "right_air_mode"
                        explain2.value = bedClickBean.value.replace("l", "r")
                        explain2.msgStr = bedClickBean.text
                        explain2.direction = "R"
                        arrayList.add(explain2)
                    }
                }
            }
            KLog.d("dddddddddddd222", com.blankj.utilcode.util.GsonUtils.toJson(arrayList))
            // The list replaces any earlier actionExplain. delayTime is the picker's combined
            // value as a string.
            executeActionBean?.editPosition = position
            executeActionBean?.actionExplain = arrayList
            executeActionBean?.delayTime = findViewById<WheelPickerView>(R.id.time_pick_view).combinedValue.toString()
            postBean()
        }
    }

    /**
     * Same output as setBindData, but the side comes from the passed action's direction, not from
     * detection_group.
     */
    private fun set90Data() {
        if (executeActionBean != null) {
            val arrayList = arrayListOf<ActionExplain>()
            if (findViewById<RadioGroup>(R.id.opt_hot_open_close).checkedRadioButtonId == R.id.rb_opt_hot_open) {
                val explain = ActionExplain()
                // Only "R" selects the right side. Any other direction, including null, yields the
                // left key with direction "L".
                explain.act = if ("R" == executeActionBean?.direction) "right_air_heat_position" else "left_air_heat_position"

                explain.code = if ("R" == executeActionBean?.direction) "right_air_heat_position" else "left_air_heat_position"
                explain.msgStr = "温热理疗 ：开启"
                explain.value = if ("R" == executeActionBean?.direction) "right_air_heat_position" else "left_air_heat_position"
                explain.direction = if ("R" == executeActionBean?.direction) "R" else "L"
                arrayList.add(explain)
            } else {
                if (findViewById<RadioGroup>(R.id.opt_hot_open_close).checkedRadioButtonId == R.id.rb_opt_hot_close) {
                    val explain = ActionExplain()
                    explain.act = if ("R" == executeActionBean?.direction) "right_air_heat_position" else "left_air_heat_position"
                    explain.code = if ("R" == executeActionBean?.direction) "right_air_heat_position" else "left_air_heat_position"
                    explain.msgStr = "温热理疗 ：关闭"
                    explain.value = if ("R" == executeActionBean?.direction) "rhp0" else "lhp0"
                    explain.direction = if ("R" == executeActionBean?.direction) "R" else "L"
                    arrayList.add(explain)
                }
            }

            val arrayList2 = bedsteadItemAdapter?.data?.filter { it.isChoice }
            arrayList2?.run {
                if (arrayList2.isNotEmpty()) {
                    val bedClickBean = arrayList2[0]
                    // Unlike the heat entry, the bedstead entry needs an exact "L" or "R". Any
                    // other direction adds nothing.
                    if ("R" == executeActionBean?.direction) {
                        val explain = ActionExplain()
                        explain.act = "mmode"
                        explain.code = "mmode"
                        explain.value = bedClickBean.value
                        explain.msgStr = bedClickBean.text
                        explain.direction = "R"
                        arrayList.add(explain)
                    } else if ("L" == executeActionBean?.direction) {
                        val explain = ActionExplain()
                        explain.act = "mmode"
                        explain.code = "mmode"
                        explain.value = bedClickBean.value
                        explain.msgStr = bedClickBean.text
                        explain.direction = "L"
                        arrayList.add(explain)
                    }
                }
            }
            // There is no both-sides case here. A direction other than "L" or "R" drops the
            // mattress choice.
            val arrayList3 = mattresstemAdapter?.data?.filter { it.isChoice }
            arrayList3?.run {
                if (arrayList3.isNotEmpty()) {
                    val bedClickBean = arrayList3[0]
                    if ("L" == executeActionBean?.direction) {
                        val explain = ActionExplain()
                        explain.act = "left_air_mode"
                        explain.code = "left_air_mode"
                        explain.value = bedClickBean.value.replace("r", "l")
                        explain.msgStr = bedClickBean.text
                        explain.direction = "L"
                        arrayList.add(explain)
                    } else if ("R" == executeActionBean?.direction) {
                        val explain = ActionExplain()
                        explain.act = "right_air_mode"
                        explain.code = "right_air_mode"
                        explain.value = bedClickBean.value.replace("l", "r")
                        explain.msgStr = bedClickBean.text
                        explain.direction = "R"
                        arrayList.add(explain)
                    }
                }
            }
            KLog.d("dddddddddddd222", com.blankj.utilcode.util.GsonUtils.toJson(arrayList))
            executeActionBean?.editPosition = position
            executeActionBean?.delayTime = findViewById<WheelPickerView>(R.id.time_pick_view).combinedValue.toString()
            executeActionBean?.actionExplain = arrayList
            postBean()
        }
    }

    /**
     * Complete is enabled once any of the three groups has a checked button. A chosen list item
     * alone does not enable it, which is why the click handlers auto-check an area first.
     */
    private fun verifyIsChoose() {
        findViewById<TextView>(R.id.tv_action_Complete).isEnabled =
            findViewById<RadioGroup>(R.id.opt_hot_open_close).checkedRadioButtonId != -1
                    || findViewById<RadioGroup>(R.id.action_bedstead_group).checkedRadioButtonId != -1
                    || findViewById<RadioGroup>(R.id.action_mattress_group).checkedRadioButtonId != -1
    }

    /**
     * Holds no state. Each ViewClick() call only works on this activity's views and fields, so a
     * new instance per call behaves the same.
     */
    inner class ViewClick {
        fun onSelectedReinit2(view: View) { //清空 动作

            // The heat choice is always cleared, even when the id below matches neither panel.
            findViewById<RadioGroup>(R.id.opt_hot_open_close).clearCheck()

            when (view.id) {
                R.id.Cl_bedstead -> {
                    // Detaching first keeps clearCheck() from reporting -1 to the area listener.
                    // The listener is reattached after the items are reset.
                    findViewById<RadioGroup>(R.id.action_bedstead_group).setOnCheckedChangeListener(null)
                    findViewById<RadioGroup>(R.id.action_bedstead_group).clearCheck()

                    bedsteadItemAdapter?.data?.forEach { it.isChoice = false }
                    bedsteadItemAdapter?.notifyDataSetChanged()

                    findViewById<RadioGroup>(R.id.action_bedstead_group).setOnCheckedChangeListener(actionBedsteadGroupListener)
                }
                R.id.cl_mattress -> {

                    findViewById<RadioGroup>(R.id.action_mattress_group).setOnCheckedChangeListener(null)
                    findViewById<RadioGroup>(R.id.action_mattress_group).clearCheck()

                    mattresstemAdapter?.data?.forEach { it.isChoice = false }
                    mattresstemAdapter?.notifyDataSetChanged()

                    findViewById<RadioGroup>(R.id.action_mattress_group).setOnCheckedChangeListener(
                        actionMattressGroupListener
                    )
                }
                else -> {
                }
            }
        }


        //气泵动作
        fun clearOptHot() {
            // Clearing heat also restores the mattress label for the device type, matching the
            // rule used when the side changes.
            findViewById<RadioGroup>(R.id.opt_hot_open_close).clearCheck()
            if ("TYSmartBed_zb" == devType || "KingBed_zb" == devType) {
                findViewById<TextView>(R.id.tv_mattress_temper).text = "温度"
            } else {
                findViewById<TextView>(R.id.tv_mattress_temper).text = "气泵档位"
            }
        }

        fun clearBedstead() {
            // The listener is detached only around clearCheck(), so later user checks still reach
            // it.
            findViewById<RadioGroup>(R.id.action_bedstead_group).setOnCheckedChangeListener(null)
            findViewById<RadioGroup>(R.id.action_bedstead_group).clearCheck()
            findViewById<RadioGroup>(R.id.action_bedstead_group).setOnCheckedChangeListener(
                actionBedsteadGroupListener
            )
            bedsteadItemAdapter?.data?.forEach { it.isChoice = false }
            bedsteadItemAdapter?.notifyDataSetChanged()
        }

        fun clearMattress() {
            // Same pattern as clearBedstead: a silent clear of the area, then every mattress item
            // is unselected.
            findViewById<RadioGroup>(R.id.action_mattress_group).setOnCheckedChangeListener(null)
            findViewById<RadioGroup>(R.id.action_mattress_group).clearCheck()
            findViewById<RadioGroup>(R.id.action_mattress_group).setOnCheckedChangeListener(
                actionMattressGroupListener
            )

            mattresstemAdapter?.data?.forEach { it.isChoice = false }
            mattresstemAdapter?.notifyDataSetChanged()
        }

        fun clearDetection() {
            findViewById<RadioGroup>(R.id.detection_group).clearCheck()
        }

        fun setValue0() {}
    }

    private fun clearFocusss() {
    }

    override fun getViewModelClass() = ScenesSmartBedActionViewModel::class.java

    override fun getLayoutId(): Int {
        return R.layout.scenes_smart_bed_action
    }
}
