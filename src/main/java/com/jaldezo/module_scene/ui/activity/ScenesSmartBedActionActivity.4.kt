package com.jaldezo.module_scene.ui.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.ActionExplain
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.widget.GridSpacingItemDecoration
import com.jaldezo.model_base.widget.WheelPickerView
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.databinding.ScenesSmartBedActionBinding
import com.jaldezo.module_scene.model.ScenesSmartBedActionViewModel
import com.jaldezo.module_scene.utils.ScenesUtils
import unnamed.BedItemAdapter

class ScenesSmartBedActionActivity :
    BaseActivity<ScenesSmartBedActionViewModel, ScenesSmartBedActionBinding>() {

    private var isIDC: Boolean = false

    /**
     * This is kept so it can be re-attached after a silent clearCheck().
     */
    private var actionMattressGroupListener: RadioGroup.OnCheckedChangeListener? = null

    private var optHotBedGroupListener: RadioGroup.OnCheckedChangeListener? = null

    /**
     * The values 0, 1 and 2 select different side and linkage handling.
     */
    private var bedType = 0

    //床架列表适配器
    private var bedsteadItemAdapter: BedItemAdapter? = null

    //床垫内的适配器
    private var mattresstemAdapter: BedItemAdapter? = null

    /**
     * 输入床铺信息，设置床架和床垫
     */
    private fun handleYBedType(bean: SceneAction) {
        val bedItemBean = getSmartYBedTypeBean("R", bean)
        bedItemBean?.bedstead?.let { bedsteadItemAdapter?.setList(it) }
        bedItemBean?.mattressFirst?.let { mattresstemAdapter?.setList(it) }
        findViewById<LinearLayout>(R.id.ll_radiogroup).visibility = View.GONE
        findViewById<RadioGroup>(R.id.action_mattress_group).visibility = View.VISIBLE
        findViewById<RadioGroup>(R.id.action_bedstead_group).visibility = View.VISIBLE
        // Only these two device types keep the "all" buttons and the hot-bed group. For other
        // types the "all" buttons are removed from their groups for the rest of this screen.
        if ("TYSmartBedAgY_zb" == bean.devType || "TYSmartBedYRalvenia_zb" == bean.devType) {
            findViewById<RadioGroup>(R.id.opt_hot_bed_group).visibility = View.VISIBLE
            setCustomYBedSide(bean)
        } else {
            //旧床铺信息，不能选所有选项
            findViewById<RadioGroup>(R.id.action_bedstead_group).removeView(findViewById<RadioButton>(R.id.rb_action_bedstead_all))
            findViewById<RadioGroup>(R.id.action_mattress_group).removeView(findViewById<RadioButton>(R.id.rb_action_mattress_all))
            findViewById<RadioGroup>(R.id.opt_hot_bed_group).visibility = View.GONE
            setYBedSide(bean)
        }
    }

    private fun handleLoveBedType(bean: SceneAction) {
        val bedItemBean = getSmartLoveBedTypeBean("R", bean)
        bedItemBean?.bedstead?.let { bedsteadItemAdapter?.setList(it) }
        bedItemBean?.mattressFirst?.let { mattresstemAdapter?.setList(it) }
        findViewById<LinearLayout>(R.id.ll_radiogroup).visibility = View.GONE
        findViewById<RadioGroup>(R.id.action_mattress_group).visibility = View.VISIBLE
        // Love beds show only the mattress side and the hot-bed group, with no bedstead choice.
        findViewById<RadioGroup>(R.id.action_bedstead_group).visibility = View.GONE
        findViewById<RadioGroup>(R.id.opt_hot_bed_group).visibility = View.VISIBLE
        setLoveBedSide(bean)
    }

    private fun handleYiTiBedType(bean: SceneAction) {
        val bedItemBean = getSmartYiTiBedTypeBean("R", bean)
        bedItemBean?.bedstead?.let { bedsteadItemAdapter?.setList(it) }
        bedItemBean?.mattressFirst?.let { mattresstemAdapter?.setList(it) }
        findViewById<LinearLayout>(R.id.ll_radiogroup).visibility = View.GONE
        findViewById<RadioGroup>(R.id.action_mattress_group).visibility = View.VISIBLE
        // YiTi beds follow the same layout as love beds: mattress and hot-bed groups only.
        findViewById<RadioGroup>(R.id.action_bedstead_group).visibility = View.GONE
        findViewById<RadioGroup>(R.id.opt_hot_bed_group).visibility = View.VISIBLE
        setYiTiBedSide(bean)
    }

    /**
     * 设置动作延时选择器
     */
    private fun initPickView() {
        findViewById<WheelPickerView>(R.id.time_pick_view).gettvTitle().text = "动作延时"
        findViewById<WheelPickerView>(R.id.time_pick_view).gettvTitle().visibility = View.VISIBLE
        findViewById<WheelPickerView>(R.id.time_pick_view).getTextView1().text = "分"
        findViewById<WheelPickerView>(R.id.time_pick_view).getTextView2().text = "秒"
        initDateText()
    }

    /**
     * 配置床架和床垫recleView，只是初始化，没有添加数据
     */
    private fun initRecleView() {
        // The adapters start empty and are filled by the handle*BedType methods. This method must
        // run first, because those calls go through the nullable adapters and do nothing while
        // they are null.
        bedsteadItemAdapter = BedItemAdapter(ArrayList(), true)
        findViewById<RecyclerView>(R.id.bedstead_recyclerView).adapter = bedsteadItemAdapter
        // This is a 3-column grid with 16dp converted to pixels. Each call adds another
        // decoration, so running this twice doubles the spacing.
        findViewById<RecyclerView>(R.id.bedstead_recyclerView).addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ConvertUtils.dp2px(16f),
                true
            )
        )
        //床架点击事件
        bedsteadItemAdapter?.setOnItemClickListener { adapter, view, position ->
            bedsteadItemAdapter?.data?.forEach {
                it.choice = false
            }
            bedsteadItemAdapter?.data?.get(position)?.choice = true
            // isIDC is only tracked for bedType 2. Here, choosing the bedstead item at position 4
            // sets it, and any other bedstead item clears it.
            if (bedType == 2) {
                isIDC = bedsteadItemAdapter?.data?.get(position)?.position == 4
            }
            bedsteadItemAdapter?.notifyDataSetChanged()
        }
        mattresstemAdapter = BedItemAdapter(ArrayList(), true)
        findViewById<RecyclerView>(R.id.mattress_recyclerView).adapter = mattresstemAdapter
        mattresstemAdapter?.setOnItemClickListener { adapter, view, position ->
            mattresstemAdapter?.data?.forEach {
                it.choice = false
            }
            if (bedType == 2) {
                //如果点击的子项为 最左 or最右，若当前点击的按钮为单选，则不关联，其它 一律按关联处理
                when (mattresstemAdapter?.data?.get(position)?.position) {
                    2 ->  isIDC = false //最左
                    3 -> isIDC = false //最右
                    else -> isIDC = true
                }
            }
            // This is set after the loop has cleared every item, so exactly one mattress item ends
            // up chosen.
            mattresstemAdapter?.data?.get(position)?.choice = true
            mattresstemAdapter?.notifyDataSetChanged()
        }
        findViewById<RecyclerView>(R.id.mattress_recyclerView).addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ConvertUtils.dp2px(16f),
                true
            )
        )
    }

    private fun setBedSide(item: SceneAction) {
        // A scene action without actionExplain leaves every group and list untouched.
        val actionExplain = item.actionExplain ?: return
        // Codes are compared through toString(), so entries with a null code never match.
        val hotList = actionExplain.filter { it.code?.toString() == "left_air_heat_position" || it.code?.toString() == "right_air_heat_position" }
        val modelList = actionExplain.filter { it.code?.toString() == "mmode" }
        val modeList = actionExplain.filter { it.code?.toString() == "right_air_mode" || it.code?.toString() == "left_air_mode" }

        setHeatTreatment(item, hotList)
        setSceneMode(modelList)
        setMassageMode(item, modeList)
    }

    private fun setMassageMode(bean: SceneAction, list: List<ActionExplain>) {
        val containsLeftMode = list.any { it.code?.toString() == "left_air_mode" }
        val containsRightMode = list.any { it.code?.toString() == "right_air_mode" }
        // Only the first matching entry's value sets the mode, even when both a left and a right
        // entry are present.
        val item = list.firstOrNull() ?: return
        val actionModeValue = item.value ?: return
        val modeIndex = setIndex(actionModeValue.toString())
        if (modeIndex == -1) return
        // bedType 0 picks the side in action_mattress_group. bedType 1 uses detection_group
        // instead. Any other value just clears detection_group.
        when (bedType) {
            0 -> {
                when {
                    containsLeftMode && containsRightMode -> {
                        // The listener is detached before clearCheck() so that clearing does not
                        // fire it, then re-attached. When both left and right modes are present,
                        // no single side stays checked.
                        findViewById<RadioGroup>(R.id.action_mattress_group).setOnCheckedChangeListener(null)
                        findViewById<RadioGroup>(R.id.action_mattress_group).clearCheck()
                        findViewById<RadioGroup>(R.id.action_mattress_group)
                            .setOnCheckedChangeListener(actionMattressGroupListener)
                    }
                    containsRightMode -> {
                        // RadioGroup.check() notifies actionMattressGroupListener when the checked
                        // id changes.
                        findViewById<RadioGroup>(R.id.action_mattress_group).check(R.id.rb_action_mattress_right)
                    }
                    containsLeftMode -> {
                        findViewById<RadioGroup>(R.id.action_mattress_group).check(R.id.rb_action_mattress_left)
                    }
                    else -> return
                }
            }
            1 -> {
                // The side is only applied when ScenesUtils.isBindBed accepts this device type,
                // bed type and direction. Otherwise detection_group is left with no side checked.
                val isExisting = ScenesUtils.isBindBed(bean.devType, bean.bedType,bean.direction)
                if (isExisting) {
                    when {
                        containsLeftMode && containsRightMode -> {
                            findViewById<RadioGroup>(R.id.action_mattress_group).setOnCheckedChangeListener(null)
                            findViewById<RadioGroup>(R.id.action_mattress_group).clearCheck()
                            findViewById<RadioGroup>(R.id.action_mattress_group)
                                .setOnCheckedChangeListener(actionMattressGroupListener)
                        }
                        containsRightMode -> {
                            findViewById<RadioGroup>(R.id.detection_group).check(R.id.rb_right)
                        }
                        containsLeftMode -> {
                            findViewById<RadioGroup>(R.id.detection_group).check(R.id.rb_left)
                        }
                        else -> return
                    }
                } else {
                    findViewById<RadioGroup>(R.id.detection_group).clearCheck()
                }
            }
            else -> {
                findViewById<RadioGroup>(R.id.detection_group).clearCheck()
            }
        }
        mattresstemAdapter?.data?.forEach {
            // modeIndex comes from Constant.timerModel but is used to index
            // Constant.timerModelName, so both arrays must keep the same order and length. Only
            // items whose text equals that name stay chosen.
            it.choice = it.text == Constant.timerModelName[modeIndex]
        }
        mattresstemAdapter?.notifyDataSetChanged()
    }

    private fun setSceneMode(list: List<ActionExplain>) {
        val item = list.firstOrNull() ?: return
        val actionModeValue = item.value ?: return
        val modeIndex = setIndex(actionModeValue.toString())
        if (modeIndex == -1) return
        bedsteadItemAdapter?.data?.forEach {
            it.choice = it.text == Constant.timerModelName[modeIndex]
        }
        bedsteadItemAdapter?.notifyDataSetChanged()
    }

    private fun setHeatTreatment(bean: SceneAction, list: List<ActionExplain>) {
        // With no heat entries, the open/close and side groups keep whatever state they already
        // had.
        if (list.isEmpty()) return
        val containsLeftHot = list.any { it.code?.toString() == "left_air_heat_position" }
        val containsRightHot = list.any { it.code?.toString() == "right_air_heat_position" }
        // Heating shows as closed if any entry carries lhp0 or rhp0, even when the other side has
        // a different value.
        val controlsClosed = list.any { it.value == "lhp0" || it.value == "rhp0" }

        findViewById<RadioGroup>(R.id.opt_hot_open_close).check(
            if (controlsClosed) R.id.rb_opt_hot_close else R.id.rb_opt_hot_open
        )

        when (bedType) {
            0 -> {
                when {
                    containsLeftHot && containsRightHot -> {
                        // As with the mattress group, the listener is removed around clearCheck()
                        // so that it only hears real user choices.
                        findViewById<RadioGroup>(R.id.opt_hot_bed_group).setOnCheckedChangeListener(null)
                        findViewById<RadioGroup>(R.id.opt_hot_bed_group).clearCheck()
                        findViewById<RadioGroup>(R.id.opt_hot_bed_group)
                            .setOnCheckedChangeListener(optHotBedGroupListener)
                    }

                    containsRightHot -> {
                        findViewById<RadioGroup>(R.id.opt_hot_bed_group).check(R.id.rb_opt_hot_right)
                    }

                    containsLeftHot -> {
                        findViewById<RadioGroup>(R.id.opt_hot_bed_group).check(R.id.rb_opt_hot_left)
                    }

                    else -> return
                }
            }

            1 -> {
                val isExisting = ScenesUtils.isBindBed(bean.devType, bean.bedType, bean.direction)
                if (isExisting) {
                    when {
                        containsLeftHot && containsRightHot -> {
                            findViewById<RadioGroup>(R.id.detection_group).clearCheck()
                        }

                        containsRightHot -> {
                            findViewById<RadioGroup>(R.id.detection_group).check(R.id.rb_right)
                        }

                        containsLeftHot -> {
                            findViewById<RadioGroup>(R.id.detection_group).check(R.id.rb_left)
                        }

                        else -> return
                    }
                } else {
                    findViewById<RadioGroup>(R.id.detection_group).clearCheck()
                }
            }

            else -> {
                findViewById<RadioGroup>(R.id.detection_group).clearCheck()
            }
        }
    }


    /**
     * 返回 timerModel 中包含 code 的下标，找不到时返回 0
     */
    fun setIndex(code: String): Int {

        for (i in Constant.timerModel.indices) {
            if (Constant.timerModel[i].contains(code)) {
                return i
            }
        }
        // When nothing matches, this falls back to index 0, so an unknown code selects the first
        // timerModel entry. The first entry that contains the code wins, so the order of the
        // entries matters.
        return 0
    }

    fun setYIndexBedstead(code: String): Int {
        for (i in Constant.bedsteadYModel.indices) {
            if (Constant.bedsteadYModel[i].contains(code)) {
                return i
            }
        }
        return 0
    }

    fun setCustomYIndexBedstead(code: String): Int {
        for (i in Constant.bedsteadCustomYModel.indices) {
            if (Constant.bedsteadCustomYModel[i].contains(code)) {
                return i
            }
        }
        return 0
    }

    fun setYIndexMattress(code : String):Int{
        for (i in Constant.mattressYModel.indices) {
            if (Constant.mattressYModel[i].contains(code)) {
                return i
            }
        }
        return 0
    }
    fun setCustomYIndexMattress(code : String):Int{
        for (i in Constant.mattressCustomYModel.indices) {
            if (Constant.mattressCustomYModel[i].contains(code)) {
                return i
            }
        }
        return 0
    }

    fun setLoveIndexMattress(code : String):Int{
        for (i in Constant.mattressLoveModel.indices) {
            if (Constant.mattressLoveModel[i].contains(code)) {
                return i
            }
        }
        return 0
    }

    fun setYiTiIndexMattress(code : String):Int{
        for (i in Constant.mattressYiTiModel.indices) {
            if (Constant.mattressYiTiModel[i].contains(code)) {
                return i
            }
        }
        return 0
    }
}
