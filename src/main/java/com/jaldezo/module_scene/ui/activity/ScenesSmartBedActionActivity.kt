/*
 * Edits one smart-bed step of a scene. It reads a SceneAction from the intent, shows the heat,
 * bed-frame, mattress, assist and delay controls that fit the bean's devType and bedType, and
 * writes the user's choice back into that bean as a list of ActionExplain entries. initView sets
 * up the delay wheels, the two BedItemAdapter grids and the RadioGroup listeners, then the
 * initWhatBed chain fills the grids from the companion builders and turns saved entries back into
 * checks and chosen items. The listeners and click handlers keep the toolbar's right button active
 * only while something is chosen. That button runs ViewClick.save, which picks one save routine
 * per bed kind, fills the bean, and calls postBean to post it on EventBus and close the screen.
 */
package com.jaldezo.module_scene.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RadioGroup.OnCheckedChangeListener
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.base.DeviceCodeUtils
import com.jaldezo.model_base.bean.ActionExplain
import com.jaldezo.model_base.bean.BedClickBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.bean.SmartBedBean
import com.jaldezo.model_base.bean.TyDeviceType
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.GridSpacingItemDecoration
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.model_base.widget.WheelPickerView
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.databinding.ScenesSmartBedActionBinding
import com.jaldezo.module_scene.model.ScenesSmartBedActionViewModel
import com.jaldezo.module_scene.utils.ScenesUtils
import org.greenrobot.eventbus.EventBus
import unnamed.BedItemAdapter

/**
 * 智能床子项操作设置
 */
class ScenesSmartBedActionActivity :
    BaseActivity<ScenesSmartBedActionViewModel, ScenesSmartBedActionBinding>() {


    /**
     * Bed layout number copied from the bean. 0 is the 180 layout with left and right sides. 1 is
     * split into bound and single-sided beds by ScenesUtils.isBindBed. 2 only affects the isIDC
     * updates in the grid click handlers. It stays 0 when no bean arrives.
     */
    var bedType = 0
    /**
     * Device type string from the bean. It selects the layout in initWhatBed and the save routine
     * in ViewClick.save. It also sets the default side in the listeners and decides whether
     * isOutBed makes the sections exclusive.
     */
    var devType: String? = null
    /**
     * Saved delay as a string of seconds; initDateText splits it into the two wheels, and a null
     * value counts as 0.
     */
    private var delayTime: String? = "0"
    var direction: String? = null
    /**
     * The action being edited. The save routines fill it in place, and postBean then posts it.
     * When it is null the layout is never filled and the grids stay empty.
     */
    var executeActionBean: SceneAction? = null
    /**
     * The entry's index taken from the intent, -1 when the extra is missing; every save routine
     * copies it to editPosition.
     */
    var position = -1
    /**
     * Base for splitting the delay. Example: a delay of 125 gives 125 / 60 = 2 on the first wheel
     * and 125 % 60 = 5 on the second.
     */
    private var SECOND = 60
    /**
     * Grid adapters for bed-frame modes and mattress modes. initRecleView creates them empty, the
     * handle*BedType methods fill them, and every save routine reads them, using only the first
     * item whose isChoice is set.
     */
    var bedsteadItemAdapter: BedItemAdapter? = null
    var mattresstemAdapter: BedItemAdapter? = null
    /**
     * The listeners are kept in fields so that code which detaches a group's listener to clear it
     * silently can attach it again afterwards. Each run of setCheckedListener replaces all of them
     * with new instances.
     */
    var optHotBedGroupListener: OnCheckedChangeListener? = null
    var optHotOpenCloseListener: OnCheckedChangeListener? = null
    var actionBedsteadGroupListener: OnCheckedChangeListener? = null
    var actionMattressGroupListener: OnCheckedChangeListener? = null
    var optAssistedOpenCloseListener: OnCheckedChangeListener? = null
    override fun layoutId(): Int {
        return R.layout.scenes_smart_bed_action
    }
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        // A missing extra leaves executeActionBean null. The fields then keep their defaults and
        // initWhatBed fills nothing.
        executeActionBean = intent.getSerializableExtra("sceneAction") as SceneAction?
        position = intent.getIntExtra("position", -1)
        if (executeActionBean != null) {
            bedType = executeActionBean!!.bedType
            delayTime = executeActionBean!!.delayTime
            direction = executeActionBean!!.direction
            devType = executeActionBean!!.devType
            findViewById<MyToolbar>(R.id.toolbar).setTitle(executeActionBean!!.switchName)

        }
        // Order matters here. The adapters must exist before initWhatBed fills them. The listeners
        // are attached before the restore, so the check() calls it makes apply their defaults and
        // exclusivity rules. verifyIsChoose runs last to set the toolbar button from the restored
        // state.
        initPickView()
        initRecleView()
        setCheckedListener()
        initWhatBed()
        verifyIsChoose()
    }
    //设置radiogroup监听
    private fun setCheckedListener() {
        // Heat side listener. Choosing a side shows the heat clear label. When the on/off group is
        // visible and still empty, it defaults to on, so picking a side alone already gives a
        // state to save.
        optHotBedGroupListener =
            OnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
                KLog.d("dddddddd", checkedId)
                findViewById<TextView>(R.id.tv_opt_hot_clean).setVisibility(View.VISIBLE)
                if (findViewById<RadioGroup>(R.id.opt_hot_open_close).getCheckedRadioButtonId() == -1
                    && findViewById<RadioGroup>(R.id.opt_hot_open_close).getVisibility() == View.VISIBLE
                    && checkedId != -1
                ) {
                    findViewById<RadioGroup>(R.id.opt_hot_open_close).check(R.id.rb_opt_hot_open)
                }
                // For the beds isOutBed accepts, heat, bed frame and mattress are exclusive. A
                // real selection here wipes the other two sections, and their clear methods run
                // verifyIsChoose themselves. Otherwise the toolbar state is refreshed directly. A
                // checkedId of -1 comes from clearCheck and never clears other sections.
                if (isOutBed() && checkedId != -1) {
                    ViewClick().clearBedstead()
                    ViewClick().clearMattress()

                } else {
                    verifyIsChoose()
                }
            }
        findViewById<RadioGroup>(R.id.opt_hot_bed_group).setOnCheckedChangeListener(optHotBedGroupListener)

        // Heat on/off listener, mirroring the side listener: picking a state while the side group
        // is visible and empty chooses a default side.
        optHotOpenCloseListener =
            OnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
                KLog.d("dddddddd", checkedId)
                findViewById<TextView>(R.id.tv_opt_hot_clean).setVisibility(View.VISIBLE)
                // Default side rule. The four devTypes named here get all. Any other devType gets
                // right when bedType is 0 and all when bedType is 1. Example: a TYSmartBed_zb with
                // bedType 0 and no side gets right, which fits the 180 layout where the all button
                // was removed.
                if (checkedId != -1 && findViewById<RadioGroup>(R.id.opt_hot_bed_group).getCheckedRadioButtonId() == -1 && findViewById<RadioGroup>(
                        R.id.opt_hot_bed_group
                    ).getVisibility() == View.VISIBLE && (devType.equals("TYSmartBedAgY_zb") || devType.equals(
                        "TYSmartBedLove_zb"
                    ) || devType.equals("TYSmartBedRalvenia_zb") || devType.equals("TYSmartBedYRalvenia_zb"))
                ) {
                    findViewById<RadioGroup>(R.id.opt_hot_bed_group).check(R.id.rb_opt_hot_all)
                } else if (checkedId != -1 && bedType == 0 && findViewById<RadioGroup>(
                        R.id.opt_hot_bed_group
                    ).getCheckedRadioButtonId() == -1 && findViewById<RadioGroup>(
                        R.id.opt_hot_bed_group
                    ).getVisibility() == View.VISIBLE
                ) {
                    findViewById<RadioGroup>(R.id.opt_hot_bed_group).check(R.id.rb_opt_hot_right)
                } else if (checkedId != -1 && bedType == 1 && findViewById<RadioGroup>(
                        R.id.opt_hot_bed_group
                    ).getCheckedRadioButtonId() == -1 && findViewById<RadioGroup>(
                        R.id.opt_hot_bed_group
                    ).getVisibility() == View.VISIBLE
                ) {
                    findViewById<RadioGroup>(R.id.opt_hot_bed_group).check(R.id.rb_opt_hot_all)
                }
                if (isOutBed() && checkedId != -1) {
                    ViewClick().clearBedstead()
                    ViewClick().clearMattress()

                } else {
                    verifyIsChoose()
                }
            }
        findViewById<RadioGroup>(R.id.opt_hot_open_close).setOnCheckedChangeListener(optHotOpenCloseListener)
        actionBedsteadGroupListener =
            OnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
                KLog.d("dddddddd", checkedId)

                // This runs for every change, including the -1 sent by clearCheck. With no frame
                // mode chosen it marks the first one, so a side is not saved without a mode. The
                // clear methods detach this listener for that reason.
                if (bedsteadItemAdapter?.data?.filter { it.isChoice }.isNullOrEmpty()) {
                    bedsteadItemAdapter?.data?.get(0)?.isChoice = true
                    bedsteadItemAdapter?.notifyDataSetChanged()
                }
                if (checkedId != -1) {
                    // The frame clear label appears only for a real side choice; a -1 event leaves
                    // it as it was.
                    findViewById<TextView>(R.id.tv_action_bedstead_clean).setVisibility(View.VISIBLE)
                }
                if (isOutBed() && checkedId != -1) {
                    ViewClick().clearOptHot()
                    ViewClick().clearMattress()

                } else {
                    verifyIsChoose()
                }

            }
        findViewById<RadioGroup>(R.id.action_bedstead_group).setOnCheckedChangeListener(
            actionBedsteadGroupListener
        )
        actionMattressGroupListener =
            OnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
                KLog.d("dddddddd", checkedId)
                // Same first-item default for the mattress grid, guarded on the adapter having
                // been created.
                if (mattresstemAdapter != null && mattresstemAdapter?.data?.filter { it.isChoice }.isNullOrEmpty()) {
                    mattresstemAdapter?.data?.get(0)?.isChoice = true
                    mattresstemAdapter?.notifyDataSetChanged()
                }
                if (checkedId != -1) {
                    findViewById<TextView>(R.id.tv_action_mattress_clean).setVisibility(View.VISIBLE)
                }
                if (isOutBed() && checkedId != -1) {
                    ViewClick().clearOptHot()
                    ViewClick().clearBedstead()

                } else {
                    verifyIsChoose()
                }
            }
        findViewById<RadioGroup>(R.id.action_mattress_group).setOnCheckedChangeListener(
            actionMattressGroupListener
        )
        // Only TYSmartBedLove_zb shows the assist section and gets a listener on its group; every
        // other devType hides the section.
        if ("TYSmartBedLove_zb" == (devType)) {
            findViewById<ConstraintLayout>(R.id.cs_opt_assisted).setVisibility(View.VISIBLE)
            optAssistedOpenCloseListener =
                OnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
                    KLog.d("dddddddd", checkedId)
                    findViewById<TextView>(R.id.tv_opt_assisted_clean).setVisibility(View.VISIBLE)
                    verifyIsChoose()
                }
            findViewById<RadioGroup>(R.id.opt_assisted_open_close).setOnCheckedChangeListener(
                optAssistedOpenCloseListener
            )
        } else {
            findViewById<ConstraintLayout>(R.id.cs_opt_assisted).setVisibility(View.GONE)
        }
    }
    /**
     * Turns the toolbar's right text into the save button. It is greyed and loses its click only
     * when heat on/off, mattress mode, frame mode and assist on/off are all unset; any one of them
     * enables it. A heat side with no on/off state does not count.
     */
    private fun verifyIsChoose() {
        val bedstead = bedsteadItemAdapter?.data?.filter { it.isChoice }
        val mattress = mattresstemAdapter?.data?.filter { it.isChoice }
        if (findViewById<RadioGroup>(R.id.opt_hot_open_close).getCheckedRadioButtonId() == -1) {
            if (mattress.isNullOrEmpty()) {
                if (bedstead.isNullOrEmpty()) {
                    if (findViewById<RadioGroup>(R.id.opt_assisted_open_close).getCheckedRadioButtonId() == -1) {
                        findViewById<MyToolbar>(R.id.toolbar).getRightTv()
                            .setTextColor(getColor(R.color.color_c9cdd4))
                        findViewById<MyToolbar>(R.id.toolbar).getRightTv().setOnClickListener(null)
                        return
                    }
                }
            }
        }
        // Each enabling call attaches a new click listener that builds a new ViewClick and runs
        // save.
        findViewById<MyToolbar>(R.id.toolbar).getRightTv().setTextColor(getColor(R.color.color_23b7d2))
        findViewById<MyToolbar>(R.id.toolbar).getRightTv().setOnClickListener {
            ViewClick().save()
        }
    }
    /**
     * Sets the two wheel positions from minute and second values that are already split.
     */
    private fun initPickView(hour: Int, minute: Int) {
        findViewById<WheelPickerView>(R.id.time_pick_view).setWheelView1Position(hour)
        findViewById<WheelPickerView>(R.id.time_pick_view).setWheelView2Position(minute)
    }
    /**
     * Builds labels 00 to 59 using SECOND as the bound, then splits delayTime into minutes and
     * seconds for the wheels.
     */
    fun initDateText() {
        val data1: MutableList<String> = ArrayList()
        for (i in 0..9) {
            data1.add("0$i")
        }

        for (i in 10 until SECOND) {
            data1.add(i.toString())
        }
        try {
            // A null delay counts as 0. A non-numeric one throws NumberFormatException, which is
            // caught, so the wheels keep their starting positions. Example: "75" gives 75 / 60 = 1
            // and 75 % 60 = 15.
            val time = delayTime?.toInt() ?: 0
            initPickView(time / SECOND, time % SECOND)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * "TYSmartBed_zb" is tested before the BED_DEV_TYPE_Y list. Love and Ralvenia are reached only if
     * the list lacks them. Any other devType, or a null bean, gets no bed-specific layout.
     */
    private fun initWhatBed() {
        executeActionBean?.let {
            if ("TYSmartBed_zb" == (it.devType)) {
                handleZbBedType(it)
            } else if (TyDeviceType.BED_DEV_TYPE_Y.contains(it.devType)) {
                handleYBedType(it)
            } else if ("TYSmartBedLove_zb" == (it.devType)) {
                handleLoveBedType(it)
            } else if ("TYSmartBedRalvenia_zb" == (it.devType)) {
                handleYiTiBedType(it)
            }
        }
    }
    /**
     * Sets up the classic zb bed. Both grids are built for the right side, so mattress values take
     * the rm form (rm1 and so on), and the save routines rewrite them for the left. The frame side
     * group is always hidden here. The rest of the layout depends on bedType.
     */
    private fun handleZbBedType(bean: SceneAction) {
        val bed = getSmartZbBedTypeBean("R", bean)
        bed?.let {
            if (it.bedstead != null) {
                bedsteadItemAdapter?.setList(it.bedstead)
            }
        }
        if (bed?.mattressFirst != null) {
            mattresstemAdapter?.setList(bed.mattressFirst)
        }
        findViewById<RadioGroup>(R.id.action_bedstead_group).setVisibility(View.GONE)
        KLog.d("bedType", bean.bedType)
        when (bean.bedType) {
            0 -> {
                // bedType 0 has no detection group. Heat and mattress side groups are shown
                // without their all buttons, so only left or right can be chosen. Saved entries
                // are restored only when the bean has some.
                findViewById<LinearLayout>(R.id.ll_radiogroup).setVisibility(View.GONE)
                if (bedType == 0) {
                    findViewById<RadioGroup>(R.id.opt_hot_bed_group).removeView(
                        findViewById<RadioButton>(R.id.rb_opt_hot_all)
                    )
                    findViewById<RadioGroup>(R.id.action_mattress_group).removeView(
                        findViewById<RadioButton>(R.id.rb_action_mattress_all)
                    )
                }
                findViewById<RadioGroup>(R.id.opt_hot_bed_group).setVisibility(View.VISIBLE)
                 findViewById<RadioGroup>(R.id.action_mattress_group).setVisibility(View.VISIBLE)
                if (!bean.actionExplain.isNullOrEmpty()) {
                    setBedSide(bean)
                }
            }

            // bedType 1 splits three ways. A bed that ScenesUtils.isBindBed accepts takes its side
            // from the detection group and hides the section side groups. A single-sided bed with
            // direction R or L hides every side group, because its side comes from direction. Any
            // other direction changes nothing and restores nothing.
            1 -> if (ScenesUtils.isBindBed(
                    bean.devType,
                    bean.bedType,
                    bean.direction
                )
            ) {
                findViewById<LinearLayout>(R.id.ll_radiogroup).setVisibility(View.VISIBLE)
                findViewById<RadioGroup>(R.id.action_mattress_group).setVisibility(View.GONE)
                findViewById<RadioGroup>(R.id.opt_hot_bed_group).setVisibility(View.GONE)
                // Defaults the detection side to right when nothing is checked, before restoring,
                // so a restore that names no side still leaves one set.
                if (findViewById<RadioGroup>(R.id.detection_group).getCheckedRadioButtonId() == -1 && findViewById<RadioGroup>(
                        R.id.detection_group
                    ).getVisibility() == View.VISIBLE
                ) {
                    findViewById<RadioGroup>(R.id.detection_group).check(R.id.rb_right)
                }
                setBedSide(bean)
            } else if (bean.direction.equals("R")) {
                findViewById<LinearLayout>(R.id.ll_radiogroup).setVisibility(View.GONE)
                findViewById<RadioGroup>(R.id.opt_hot_bed_group).setVisibility(View.GONE)
                findViewById<RadioGroup>(R.id.action_mattress_group).setVisibility(View.GONE)
                setBedSide(bean)
            } else if (bean.direction.equals("L")) {
                findViewById<LinearLayout>(R.id.ll_radiogroup).setVisibility(View.GONE)
                findViewById<RadioGroup>(R.id.opt_hot_bed_group).setVisibility(View.GONE)
                findViewById<RadioGroup>(R.id.action_mattress_group).setVisibility(View.GONE)
                setBedSide(bean)
            }

            else -> {}
        }
    }
    /**
     * Click target handed to the data binding as click. Its methods only touch the activity's
     * views and fields, so the listeners create new instances whenever they need one.
     */
    inner class ViewClick {
        /**
         * Detaches both heat listeners, then clears both heat groups, so the clears neither set
         * defaults nor wipe other sections. setCheckedListener then attaches new listeners to
         * every group. Finally it hides the heat clear label and refreshes the toolbar.
         */
        fun clearOptHot() {
            val optHotOpenCloseGroup = findViewById<RadioGroup>(R.id.opt_hot_open_close)
            optHotOpenCloseGroup.setOnCheckedChangeListener(null)
            val optHotBedGroup = findViewById<RadioGroup>(R.id.opt_hot_bed_group)
            optHotBedGroup.setOnCheckedChangeListener(null)
            optHotOpenCloseGroup.clearCheck()
            optHotBedGroup.clearCheck()
            setCheckedListener()
            val tvOptHotClean = findViewById<TextView>(R.id.tv_opt_hot_clean)
            tvOptHotClean.visibility = View.GONE
            verifyIsChoose()
        }

        /**
         * Clears the frame side group and every frame mode. The listener is detached around
         * clearCheck because, if attached, the -1 event would mark the first mode again.
         */
        fun clearBedstead() {//床体
            val getClearGoBackPath =
                findViewById<RadioGroup>(R.id.action_bedstead_group)
            getClearGoBackPath.setOnCheckedChangeListener(null)
            getClearGoBackPath.clearCheck()
            getClearGoBackPath.setOnCheckedChangeListener(actionBedsteadGroupListener)
            if (null != bedsteadItemAdapter && null != bedsteadItemAdapter!!.data) {
                for (i in bedsteadItemAdapter!!.data.indices) {
                    bedsteadItemAdapter!!.data[i].isChoice = false
                }
            }
            bedsteadItemAdapter?.notifyDataSetChanged()
            val tvActionBedsteadClean =
                findViewById<TextView>(R.id.tv_action_bedstead_clean)
            tvActionBedsteadClean.visibility = View.GONE
            verifyIsChoose()
        }

        /**
         * Same steps as clearBedstead, applied to the mattress side group and grid.
         */
        fun clearMattress() {//床垫
            val getClearGoBackPath =
                findViewById<RadioGroup>(R.id.action_mattress_group)
            getClearGoBackPath.setOnCheckedChangeListener(null)
            getClearGoBackPath.clearCheck()
            getClearGoBackPath.setOnCheckedChangeListener(actionMattressGroupListener)
            if (null != mattresstemAdapter && null != mattresstemAdapter!!.data) {
                for (i in mattresstemAdapter!!.data.indices) {
                    mattresstemAdapter!!.data[i].isChoice = false
                }
            }
            mattresstemAdapter?.notifyDataSetChanged()
            val tvActionMattressClean =
                findViewById<TextView>(R.id.tv_action_mattress_clean)
            tvActionMattressClean.visibility = View.GONE
            verifyIsChoose()
        }

        /**
         * Silently clears assist on/off. setCheckedListener then reattaches its listener, only for
         * TYSmartBedLove_zb, together with all the others.
         */
        fun clearOptAssisted() {
            val optAssistedOpenCloseGroup =
                findViewById<RadioGroup>(R.id.opt_assisted_open_close)
            optAssistedOpenCloseGroup.setOnCheckedChangeListener(null)
            optAssistedOpenCloseGroup.clearCheck()
            setCheckedListener()
            val tvOptAssistedClean =
                findViewById<TextView>(R.id.tv_opt_assisted_clean)
            tvOptAssistedClean.visibility = View.GONE
            verifyIsChoose()
        }

        /**
         * Picks the save routine in the same order as initWhatBed: TYSmartBed_zb first, then the
         * BED_DEV_TYPE_Y list, then Love, then Ralvenia. In these cases nothing is saved and the
         * screen stays open: a zb bean whose bedType is neither 0 nor 1, a single-sided bed whose
         * direction is neither R nor L, or a devType that matches none of the four.
         */
        fun save() {
            val isZB =
                executeActionBean?.devType == "TYSmartBed_zb"
            if (isZB) {
                when (executeActionBean?.bedType) {
                    0 -> set180Data()
                    1 -> {
                        // bedType 1 uses setBindData when ScenesUtils.isBindBed accepts the bean,
                        // and set90Data for an R or L single-sided bed. Both directions share
                        // set90Data because it reads the side from the bean.
                        if (ScenesUtils.isBindBed(
                                executeActionBean?.devType,
                                executeActionBean?.bedType!!,
                                executeActionBean?.direction
                            )
                        ) {
                            setBindData()
                        } else {
                            when {
                                executeActionBean?.direction.equals("R") -> {
                                    set90Data()
                                }

                                executeActionBean?.direction.equals("L") -> {
                                    set90Data()
                                }
                            }
                        }
                    }
                }
            } else {
                val isY =
                    TyDeviceType.BED_DEV_TYPE_Y.contains(executeActionBean?.devType)
                // Within the Y list, AgY and YRalvenia use heat area switches and per-side mmode
                // codes. The other members use the single opt_hot switch and the OP_MODE and
                // op_massage codes. The heat side group's visibility is set to match before
                // saving.
                if (isY) {//Y
                    val customType =
                        ("TYSmartBedAgY_zb" == executeActionBean?.devType
                                || "TYSmartBedYRalvenia_zb" == (executeActionBean?.devType ?: ""))
                    if (customType) {//自定义菜单式
                        val findViewById =
                            findViewById<RadioGroup>(R.id.opt_hot_bed_group)
                        findViewById.visibility = View.VISIBLE
                        setCustomYBedHotSaveData()
                    } else {//外扩展式
                        val findViewById =
                            findViewById<RadioGroup>(R.id.opt_hot_bed_group)
                        findViewById.visibility = View.GONE
                        setOutYBedHotSaveData()
                    }
                } else {
                    // Outside the Y list, only Love and Ralvenia have save routines.
                    val lovebeybedType =
                        "TYSmartBedLove_zb" == executeActionBean?.devType
                    if (lovebeybedType) {
                        setLoveBedHotSaveData()
                    } else {
                        val yiTi =
                            "TYSmartBedRalvenia_zb" == (executeActionBean?.devType ?: "")
                        if (yiTi) {
                            setYiTiBedHotSaveData()
                        }
                    }
                }
            }
        }
    

        /**
         * Clears heat on/off with its listener still attached. The listener runs with -1, so no
         * defaults are applied. It then silently clears the side group and grid of the section
         * whose view was clicked. Any other view id clears only heat on/off.
         */
        fun onSelectedReinit2(view: View) { //清空 动作

            findViewById<RadioGroup>(R.id.opt_hot_open_close).clearCheck()

            when (view.id) {
                R.id.Cl_bedstead -> {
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
        /**
         * Clears the detection side that setBindData reads when saving a bound bed.
         */
        fun clearDetection() {
            findViewById<RadioGroup>(R.id.detection_group).clearCheck()
        }
        fun setValue0() {}
    }
    /**
     * Restores an out-Y bed. Entries are split by code into heat (opt_hot), frame
     * (OP_MODE_LEFT/RIGHT) and mattress (op_massage1/2) lists, the same codes
     * setOutYBedHotSaveData writes. Entries with other codes are ignored, and a null list restores
     * nothing.
     */
    private fun setYBedSide(item: SceneAction) {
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
    /**
     * Restores a Ralvenia bed from heat area switches, mmode, left/right air mode and zl_power.
     * The assist group that zl_power fills stays hidden here, because setCheckedListener hides it
     * for every devType but Love.
     */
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
        setHeatLoveTreatment(heatList)
        setSceneYiTiMode(sceneList)
        setMassageYiTiMode(massageList)
        setAssistedLoveMode(assistedList)
    }
    /**
     * Restores a Love bed. The split matches Ralvenia, but the mattress value is looked up in the
     * Love model and name tables.
     */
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
    /**
     * Restores AgY and YRalvenia beds from heat area switches, left_mmode/right_mmode and
     * left/right air mode, the codes setCustomYBedHotSaveData writes.
     */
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
    /**
     * Turns saved heat switches back into a side and a state. Codes count by membership, so their
     * order and duplicates do not matter. The first two HEAT_AREA_SWITCH entries stand for left
     * and the last two for right, matching the save loops 0..1 and 2..3.
     */
    private fun setHeatCustomYTreatment(items: List<ActionExplain>) {
        if (items.isEmpty()) {
            return
        }

        val codes = items.map { it.code }.toSet()
        val isAll = Constant.HEAT_AREA_SWITCH.all { it in codes }
        // All is tested first because a full set also passes both the left and the right test.
        // Example: codes for entries 2 and 3 only give isAll false, isLeft false and isRight true,
        // so right is checked. A set that completes neither pair checks no side.
        val isLeft = Constant.HEAT_AREA_SWITCH.take(2).all { it in codes }
        val isRight = Constant.HEAT_AREA_SWITCH.takeLast(2).all { it in codes }

        when {
            isAll -> findViewById<RadioGroup>(R.id.opt_hot_bed_group).check(R.id.rb_opt_hot_all)
            isLeft -> findViewById<RadioGroup>(R.id.opt_hot_bed_group).check(R.id.rb_opt_hot_left)
            isRight -> findViewById<RadioGroup>(R.id.opt_hot_bed_group).check(R.id.rb_opt_hot_right)
        }

        // One entry that is off makes the whole group read off. Both the Boolean false and the
        // text "false" are accepted; the save routines write the text.
        val isOff = items.any { it.value == false || it.value == "false" }
        findViewById<RadioGroup>(R.id.opt_hot_open_close).check(
            if (isOff) R.id.rb_opt_hot_close else R.id.rb_opt_hot_open
        )
    }
    /**
     * The side comes from which per-side codes are present. The mode comes only from the first
     * entry's value, which the save routine writes the same for both sides.
     */
    private fun setSceneCustomYMode(items: List<ActionExplain>) {
        if (items.isEmpty()) {
            return
        }

        val leftValue = items.any { it.code?.toString() == "left_mmode" }
        val rightValue = items.any { it.code?.toString() == "right_mmode" }
        val bedstead = items.firstOrNull()?.value?.toString() ?: return
        // setCustomYIndexBedstead returns 0 when nothing matches, so an unknown value selects the
        // first name instead of stopping here.
        val index = setCustomYIndexBedstead(bedstead)
        if (index == -1) {
            return
        }

        when {
            leftValue && rightValue -> findViewById<RadioGroup>(R.id.action_bedstead_group).check(R.id.rb_action_bedstead_all)
            rightValue -> findViewById<RadioGroup>(R.id.action_bedstead_group).check(R.id.rb_action_bedstead_right)
            leftValue -> findViewById<RadioGroup>(R.id.action_bedstead_group).check(R.id.rb_action_bedstead_left)
            else -> return
        }

        // The index is used on bedsteadYName, so the custom model table and that name table are
        // matched by position.
        bedsteadItemAdapter?.data?.forEach { item ->
            item.choice = item.text == Constant.bedsteadYName[index]
        }
        bedsteadItemAdapter?.notifyDataSetChanged()
    }
    /**
     * Same scheme for the mattress. The side comes from the left/right air mode codes, and the
     * first value is looked up in mattressCustomYModel and named from mattressYName.
     */
    private fun setMassageCustomYMode(items: List<ActionExplain>) {
        if (items.isEmpty()) {
            return
        }
        val left = items.any { it.code?.toString() == "left_air_mode" }
        val right = items.any { it.code?.toString() == "right_air_mode" }
        val mattress = items.firstOrNull()?.value?.toString() ?: return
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
    /**
     * Love and Ralvenia share this heat restore; it works like setHeatCustomYTreatment.
     * hotOpenClose is true only when no entry is off.
     */
    private fun setHeatLoveTreatment(data: List<ActionExplain>) {
        if (data.isEmpty()) return

        // 检查是否全部开关都存在
        val explainCodes = data.map { it.code }.toSet()
        val hasAllHeat = Constant.HEAT_AREA_SWITCH.all { explainCodes.contains(it) }
        val hasLeftHeat = Constant.HEAT_AREA_SWITCH.take(2).all { explainCodes.contains(it) }
        val hasRightHeat = Constant.HEAT_AREA_SWITCH.takeLast(2).all { explainCodes.contains(it) }
        // 任一开关为关闭时显示关闭
        val hotOpenClose = data.any { it.value == false || it.value == "false" }.not()

        // With all four switches saved, hasAllHeat wins even though hasLeftHeat and hasRightHeat
        // are also true.
        if (hasAllHeat) {
            findViewById<RadioGroup>(R.id.opt_hot_bed_group).check(R.id.rb_opt_hot_all)
        } else if (hasLeftHeat) {
            findViewById<RadioGroup>(R.id.opt_hot_bed_group).check(R.id.rb_opt_hot_left)
        } else if (hasRightHeat) {
            findViewById<RadioGroup>(R.id.opt_hot_bed_group).check(R.id.rb_opt_hot_right)
        }
        findViewById<RadioGroup>(R.id.opt_hot_open_close).check(if (hotOpenClose) R.id.rb_opt_hot_open else R.id.rb_opt_hot_close)
    }
    /**
     * Frame restore for Love. The frame side group is hidden for Love, so only the grid item is
     * marked and the frame clear label shown. The value goes through the custom Y model table and
     * is named from bedsteadYName.
     */
    private fun setSceneLoveMode(data: List<ActionExplain>) {
        if (data.isEmpty()) return
        val dataValueX = data.firstOrNull()?.value ?: return
        //床头
        val indexX: Int = setCustomYIndexBedstead(dataValueX.toString())
        if (indexX != -1) {
            bedsteadItemAdapter?.data?.forEach {
                it.choice = if (it.text == Constant.bedsteadYName[indexX]) {
                    findViewById<TextView>(R.id.tv_action_bedstead_clean).visibility = View.VISIBLE
                    true
                } else
                    false

            }
            bedsteadItemAdapter?.notifyDataSetChanged()
        }
    }
    /**
     * Mattress restore for Love. The side comes from the air mode codes; the mode is the first
     * entry's value, looked up in mattressLoveModel and named from mattressLoveName.
     */
    private fun setMassageLoveMode(data: List<ActionExplain>) {
        if (data.isEmpty()) return

        val op1 = data.find { it.code?.toString() == "left_air_mode" }
        val op2 = data.find { it.code?.toString() == "right_air_mode" }
        val dataValueY = data.firstOrNull()?.value?: return

        //床尾
        val indexY: Int = setLoveIndexMattress(dataValueY.toString())
        if (indexY != -1) {
            when {
                op1 != null && op2 != null -> findViewById<RadioGroup>(R.id.action_mattress_group).check(R.id.rb_action_mattress_all)
                op2 != null -> findViewById<RadioGroup>(R.id.action_mattress_group).check(R.id.rb_action_mattress_right)
                op1 != null -> findViewById<RadioGroup>(R.id.action_mattress_group).check(R.id.rb_action_mattress_left)
                else -> return
            }

            mattresstemAdapter?.data?.forEach {
                val isChoice = it.text == Constant.mattressLoveName[indexY]
                it.choice = isChoice
            }
            mattresstemAdapter?.notifyDataSetChanged()
        }
    }
    /**
     * Ralvenia frame restore, with the same steps and tables as setSceneLoveMode.
     */
    private fun setSceneYiTiMode(data: List<ActionExplain>) {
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
    /**
     * Ralvenia mattress restore, as for Love but using the YiTi model and name tables.
     */
    private fun setMassageYiTiMode(data: List<ActionExplain>) {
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
    /**
     * Assist reads as off if any zl_power entry is false or "false". The double not leaves each
     * flag unchanged, so the result is open only when no entry is off.
     */
    private fun setAssistedLoveMode(data: List<ActionExplain>) {
        if (data.isEmpty()) return

        val assistantOpen = data.map {
            it.value == false || it.value == "false"
        }.run{
            this.any { it.not().not() }
        }.not()
        findViewById<RadioGroup>(R.id.opt_assisted_open_close).check(if (assistantOpen) R.id.rb_opt_assisted_open else R.id.rb_opt_assisted_close)
    }
    /**
     * Out-Y heat is one switch with no side: it reads as on unless some opt_hot entry is off.
     */
    private fun setHeatYTreatment(data: List<ActionExplain>) {
        if (data.isEmpty()) return

        val hotOpenClose = data.map {
            it.value == false || it.value == "false"
        }.run{
            this.any { it.not().not() }
        }.not()
        findViewById<RadioGroup>(R.id.opt_hot_open_close).check(if (hotOpenClose) R.id.rb_opt_hot_open else R.id.rb_opt_hot_close)
    }
    /**
     * Out-Y frame restore; the first entry's value picks the mode through bedsteadYModel.
     */
    private fun setSceneYMode(data: List<ActionExplain>) {
        if (data.isEmpty()) return
        val op1 = data.find { it.code?.toString() == Constant.OP_MODE_LEFT }
        val op2 = data.find { it.code?.toString() == Constant.OP_MODE_RIGHT }
        val dataValueY = data.firstOrNull()?.value?: return

        //床头
        val indexY: Int = setYIndexBedstead(dataValueY.toString())
        if (indexY != -1) {
            when {
                // Both codes present checks right, because handleYBedType removed the all button
                // from this group for out-Y beds. The save routine writes both codes when no side
                // is checked.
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
    /**
     * Out-Y mattress restore with the same side rule: op_massage1 is left, op_massage2 is right,
     * and both together check right.
     */
    private fun setMassageYMode(data: List<ActionExplain>) {
        if (data.isEmpty()) return

        val op1 = data.find { it.code?.toString() == "op_massage1" }
        val op2 = data.find { it.code?.toString() == "op_massage2" }
        val dataValueY = data.firstOrNull()?.value?: return

        //床尾
        val indexY: Int = setYIndexMattress(dataValueY.toString())
        if (indexY != -1) {
            when {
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


    /**
     * Set only when bedType is 2, by the grid click handlers. It is true for a frame item whose
     * position is 4, false for mattress items at positions 2 or 3, and true for any other mattress
     * item.
     */
    private var isIDC: Boolean = false
    /**
     * 输入床铺信息，设置床架和床垫
     */
    private fun handleYBedType(bean: SceneAction) {
        // Both grids are built for the right side. Out-Y saves send an item's value as built,
        // while custom Y saves derive the value from the item text through the view model.
        val bedItemBean = getSmartYBedTypeBean("R", bean)
        bedItemBean?.bedstead?.let { bedsteadItemAdapter?.setList(it) }
        bedItemBean?.mattressFirst?.let { mattresstemAdapter?.setList(it) }
        findViewById<LinearLayout>(R.id.ll_radiogroup).visibility = View.GONE
        findViewById<RadioGroup>(R.id.action_mattress_group).visibility = View.VISIBLE
        findViewById<RadioGroup>(R.id.action_bedstead_group).visibility = View.VISIBLE
        // AgY and YRalvenia keep every side button and the heat side group. Other Y beds lose the
        // all buttons on frame and mattress, and their heat side group is hidden because their
        // heat is a single opt_hot switch.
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
    /**
     * Love layout: a frame grid without a side group, a mattress grid with sides, and the heat
     * side group shown.
     */
    private fun handleLoveBedType(bean: SceneAction) {
        val bedItemBean = getSmartLoveBedTypeBean("R", bean)
        bedItemBean?.bedstead?.let { bedsteadItemAdapter?.setList(it) }
        bedItemBean?.mattressFirst?.let { mattresstemAdapter?.setList(it) }
        findViewById<LinearLayout>(R.id.ll_radiogroup).visibility = View.GONE
        findViewById<RadioGroup>(R.id.action_mattress_group).visibility = View.VISIBLE
        findViewById<RadioGroup>(R.id.action_bedstead_group).visibility = View.GONE
        findViewById<RadioGroup>(R.id.opt_hot_bed_group).visibility = View.VISIBLE
        setLoveBedSide(bean)
    }
    /**
     * Ralvenia uses the same layout as Love; its frame list also has the put-up mode from
     * getSmartYiTiBedTypeBean.
     */
    private fun handleYiTiBedType(bean: SceneAction) {
        val bedItemBean = getSmartYiTiBedTypeBean("R", bean)
        bedItemBean?.bedstead?.let { bedsteadItemAdapter?.setList(it) }
        bedItemBean?.mattressFirst?.let { mattresstemAdapter?.setList(it) }
        findViewById<LinearLayout>(R.id.ll_radiogroup).visibility = View.GONE
        findViewById<RadioGroup>(R.id.action_mattress_group).visibility = View.VISIBLE
        findViewById<RadioGroup>(R.id.action_bedstead_group).visibility = View.GONE
        findViewById<RadioGroup>(R.id.opt_hot_bed_group).visibility = View.VISIBLE
        setYiTiBedSide(bean)
    }
    /**
     * 设置动作延时选择器
     */
    private fun initPickView() {
        // Title and unit labels for the delay wheel; initDateText then sets the positions from
        // delayTime.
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
        // Both adapters start empty and are filled later by the handle*BedType methods. The click
        // handlers below make each grid single-choice.
        bedsteadItemAdapter = BedItemAdapter(ArrayList(), true)
        findViewById<RecyclerView>(R.id.bedstead_recyclerView).adapter = bedsteadItemAdapter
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
                // Unchoosing every item first makes the clicked one the only choice. Clicking an
                // item that is already chosen keeps it chosen.
                it.choice = false
            }
            bedsteadItemAdapter?.data?.get(position)?.choice = true
            // isIDC is tracked only for bedType 2.
            if (bedType == 2) {
                isIDC = bedsteadItemAdapter?.data?.get(position)?.position == 4
            }
            bedsteadItemAdapter?.notifyDataSetChanged()
            verifyIsChoose()
        }
        mattresstemAdapter = BedItemAdapter(ArrayList(), true)
        findViewById<RecyclerView>(R.id.mattress_recyclerView).adapter = mattresstemAdapter
        mattresstemAdapter?.setOnItemClickListener { adapter, view, position ->
            mattresstemAdapter?.data?.forEach {
                it.choice = false
            }
            // Here isIDC depends on the clicked mattress item's position: 2 and 3 clear it, and
            // every other position sets it.
            if (bedType == 2) {
                //如果点击的子项为 最左 or最右，若当前点击的按钮为单选，则不关联，其它 一律按关联处理
                when (mattresstemAdapter?.data?.get(position)?.position) {
                    2 ->  isIDC = false //最左
                    3 -> isIDC = false //最右
                    else -> isIDC = true
                }
            }
            mattresstemAdapter?.data?.get(position)?.choice = true
            mattresstemAdapter?.notifyDataSetChanged()
            verifyIsChoose()
        }
        findViewById<RecyclerView>(R.id.mattress_recyclerView).addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ConvertUtils.dp2px(16f),
                true
            )
        )
    }
    /**
     * Restores zb beds from heat position codes, mmode and air mode entries; codes of other kinds
     * are ignored.
     */
    private fun setBedSide(item: SceneAction) {
        val actionExplain = item.actionExplain ?: return
        val hotList = actionExplain.filter { it.code?.toString() == "left_air_heat_position" || it.code?.toString() == "right_air_heat_position" }
        val modelList = actionExplain.filter { it.code?.toString() == "mmode" }
        val modeList = actionExplain.filter { it.code?.toString() == "right_air_mode" || it.code?.toString() == "left_air_mode" }

        // The heat check fires the heat listeners, which for zb beds clear frame and mattress, so
        // heat is restored before those two.
        setHeatTreatment(item, hotList)
        setSceneMode(modelList)
        setMassageMode(item, modeList)
    }
    /**
     * zb mattress restore. The mode is the first entry's value, looked up in the shared timerModel
     * table and named from timerModelName. An unmatched value returns -1 and restores nothing.
     */
    private fun setMassageMode(bean: SceneAction, list: List<ActionExplain>) {
        val containsLeftMode = list.any { it.code?.toString() == "left_air_mode" }
        val containsRightMode = list.any { it.code?.toString() == "right_air_mode" }
        val item = list.firstOrNull() ?: return
        val actionModeValue = item.value ?: return
        val modeIndex = setIndex(actionModeValue.toString())
        if (modeIndex == -1) return
        when (bedType) {
            0 -> {
                when {
                    // For bedType 0, both sides were saved when no side was checked, so the group
                    // is cleared silently to reproduce that. A single side checks its own button.
                    containsLeftMode && containsRightMode -> {
                        findViewById<RadioGroup>(R.id.action_mattress_group).setOnCheckedChangeListener(null)
                        findViewById<RadioGroup>(R.id.action_mattress_group).clearCheck()
                        findViewById<RadioGroup>(R.id.action_mattress_group)
                            .setOnCheckedChangeListener(actionMattressGroupListener)
                    }
                    containsRightMode -> {
                        findViewById<RadioGroup>(R.id.action_mattress_group).check(R.id.rb_action_mattress_right)
                    }
                    containsLeftMode -> {
                        findViewById<RadioGroup>(R.id.action_mattress_group).check(R.id.rb_action_mattress_left)
                    }
                    else -> return
                }
            }
            // For bedType 1, a bound bed shows its side through the detection group, and both
            // codes clear the mattress group instead. Non-bound beds clear detection because their
            // side comes from direction.
            1 -> {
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
        // Reached on every path above except the ones that return. An all-sides restore still
        // marks the grid item.
        mattresstemAdapter?.data?.forEach {
            it.choice = it.text == Constant.timerModelName[modeIndex]
        }
        mattresstemAdapter?.notifyDataSetChanged()
    }
    /**
     * zb frame restore. The first entry's value goes through timerModel. The zb layout hides the
     * frame side group, so only the grid item is marked.
     */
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
    /**
     * zb heat restore. On/off is set first. The lhp0 and rhp0 values, which the save routines
     * write for off, read as off; any other value reads as on.
     */
    private fun setHeatTreatment(bean: SceneAction, list: List<ActionExplain>) {
        if (list.isEmpty()) return
        val containsLeftHot = list.any { it.code?.toString() == "left_air_heat_position" }
        val containsRightHot = list.any { it.code?.toString() == "right_air_heat_position" }
        val controlsClosed = list.any { it.value == "lhp0" || it.value == "rhp0" }

        findViewById<RadioGroup>(R.id.opt_hot_open_close).check(
            if (controlsClosed) R.id.rb_opt_hot_close else R.id.rb_opt_hot_open
        )

        when (bedType) {
            0 -> {
                when {
                    // Both sides cannot be shown because the all button was removed for bedType 0,
                    // so the side group is cleared silently.
                    containsLeftHot && containsRightHot -> {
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
                        // In a bound bed, both heat sides leave detection unchecked.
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
     * 返回 timerModel 中包含 code 的下标，找不到时返回 -1
     */
    fun setIndex(code: String): Int {

        for (i in Constant.timerModel.indices) {
            if (Constant.timerModel[i].contains(code)) {
                return i
            }
        }
        // When nothing matches, this returns -1, so an unknown code selects no timerModel entry.
        // The first entry that contains the code wins, so the order of the
        // entries matters.
        return -1
    }
    /**
     * Finds the first bedsteadYModel entry that contains the saved value. Unlike setIndex, it
     * returns 0 when nothing matches, so an unknown value selects the first mode.
     */
    fun setYIndexBedstead(code: String): Int {
        for (i in Constant.bedsteadYModel.indices) {
            if (Constant.bedsteadYModel[i].contains(code)) {
                return i
            }
        }
        return 0
    }
    /**
     * Same lookup over bedsteadCustomYModel; the custom Y, Love and Ralvenia frame restores use
     * it, and no match returns 0.
     */
    fun setCustomYIndexBedstead(code: String): Int {
        for (i in Constant.bedsteadCustomYModel.indices) {
            if (Constant.bedsteadCustomYModel[i].contains(code)) {
                return i
            }
        }
        return 0
    }
    /**
     * Same lookup over mattressYModel for out-Y mattress restores; no match returns 0.
     */
    fun setYIndexMattress(code : String):Int{
        for (i in Constant.mattressYModel.indices) {
            if (Constant.mattressYModel[i].contains(code)) {
                return i
            }
        }
        return 0
    }
    /**
     * Same lookup over mattressCustomYModel for AgY and YRalvenia mattress restores; no match
     * returns 0.
     */
    fun setCustomYIndexMattress(code : String):Int{
        for (i in Constant.mattressCustomYModel.indices) {
            if (Constant.mattressCustomYModel[i].contains(code)) {
                return i
            }
        }
        return 0
    }
    /**
     * Same lookup over mattressLoveModel for Love mattress restores; no match returns 0.
     */
    fun setLoveIndexMattress(code : String):Int{
        for (i in Constant.mattressLoveModel.indices) {
            if (Constant.mattressLoveModel[i].contains(code)) {
                return i
            }
        }
        return 0
    }
    /**
     * Same lookup over mattressYiTiModel for Ralvenia mattress restores; no match returns 0.
     */
    fun setYiTiIndexMattress(code : String):Int{
        for (i in Constant.mattressYiTiModel.indices) {
            if (Constant.mattressYiTiModel[i].contains(code)) {
                return i
            }
        }
        return 0
    }
    // 180 模式 数据
    private fun set180Data() {
        // Save for the zb 180 layout. Heat writes one entry for the checked side: the position
        // code as value when on, lhp0 or rhp0 when off. With no side checked it writes no heat
        // entry. The frame writes one mmode entry with the chosen item's value and no direction.
        executeActionBean?.let {
            val explainList = arrayListOf<ActionExplain>()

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
                        value = "lhp0"
                        explainList.add(this)
                    }
                }
            }

            val bedsteadChoiceList = bedsteadItemAdapter?.data?.filter { item ->
                item.isChoice
            }

            if (!bedsteadChoiceList.isNullOrEmpty()) {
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
                val mattressclickBean = mattressChoiceList[0]

                if (findViewById<RadioGroup>(R.id.action_mattress_group).checkedRadioButtonId == R.id.rb_action_mattress_left) {
                    ActionExplain().apply {
                        act = "left_air_mode"
                        code = "left_air_mode"
                        // Mattress items were built with right-side values, so the left side
                        // replaces every r with l: rm1 becomes lm1. The right branch replaces l
                        // with r, which turns a left value back into a right one.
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

                    // With no side checked, both sides are written with the same mode;
                    // setMassageMode reads that back as a cleared side group.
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

            KLog.d("dddddddddddd222", GsonUtils.GsonString(explainList))

            // editPosition, the entry list and the wheel's combined value are written into the
            // bean before postBean sends it.
            it.editPosition = position
            it.actionExplain = explainList
            it.delayTime = findViewById<WheelPickerView>(R.id.time_pick_view).combinedValue.toString()

            postBean()
        }
    }
    // 外Y设备 数据
    private fun setOutYBedHotSaveData() {
        // Save for out-Y beds. It writes one opt_hot entry with "true" or "false", frame entries
        // under OP_MODE_LEFT/RIGHT and mattress entries under op_massage1/2. Each carries the
        // chosen item's value unchanged.
        executeActionBean?.let {
            val explainList = arrayListOf<ActionExplain>()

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

                    // With no frame side checked, both sides are written; setSceneYMode later
                    // reads both as right.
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
                        direction = "R"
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

            KLog.d("dddddddddddd222", GsonUtils.GsonString(explainList))
            it.delayTime = findViewById<WheelPickerView>(R.id.time_pick_view).combinedValue.toString()
            it.editPosition = position
            it.actionExplain = explainList
        }

        postBean()
    }
    // 自定义Y 模式 数据
    private fun setCustomYBedHotSaveData() {
        // Save for AgY and YRalvenia. Heat writes one entry per HEAT_AREA_SWITCH index in the
        // side's range (all 0..3, right 2..3, left 0..1) with "true" or "false". With no side
        // checked, no heat entry is written.
        executeActionBean?.let {
            val explainList = arrayListOf<ActionExplain>()

            if (findViewById<RadioGroup>(R.id.opt_hot_open_close).checkedRadioButtonId == R.id.rb_opt_hot_open) {
                if (findViewById<RadioGroup>(R.id.opt_hot_bed_group).checkedRadioButtonId == R.id.rb_opt_hot_all) {
                    // Example: on with all gives four entries, each coded from HEAT_AREA_SWITCH
                    // with value "true". setHeatCustomYTreatment later finds all four codes and
                    // checks all.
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
                // Frame and mattress values are not read from the item's value;
                // mViewModel.getMessageModeParam derives them from the item text.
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
                        act = "right_mmode"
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
                        act = "right_air_mode"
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

        postBean()
    }
    private fun setYiTiBedHotSaveData(){
        // Save for Ralvenia. Heat is handled as in the custom Y save, the frame writes a single
        // mmode entry without direction, and the mattress writes per-side entries. It writes no
        // zl_power entry, unlike the Love save.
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
            // Only the first chosen frame item is used; the grid handlers keep one chosen.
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
                    actionExplain1.direction = "R"
                    actions.add(actionExplain1)
                }
            }

            bean.delayTime = findViewById<WheelPickerView>(R.id.time_pick_view).combinedValue.toString()
            bean.editPosition = position
            bean.actionExplain = actions
        }
        postBean()
    }
    private fun setLoveBedHotSaveData(){
        // Save for Love. It writes the same heat, frame and mattress entries as the Ralvenia save,
        // plus one zl_power entry with "true" or "false" when the assist group is checked.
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
                val actionExplain = ActionExplain()
                actionExplain.act = "zl_power"
                actionExplain.code = "zl_power"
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
     * True for TYSmartBed_zb and TYSmartBedY_zb. For those, choosing heat, frame or mattress
     * clears the other two sections.
     */
    private fun isOutBed() : Boolean{
        return if (devType == "TYSmartBed_zb"){
            true
        }else{
            devType == "TYSmartBedY_zb"
        }
    }
    /**
     * Posts the edited bean with UPDATE_DEVICE_SCENES_ACTION and closes the screen; the bean must
     * not be null here.
     */
    private fun postBean(){
        EventBus.getDefault().post(EventBean(EventBean.UPDATE_DEVICE_SCENES_ACTION,executeActionBean!!))
        finish()
    }
    override fun createObserver() {

    }
      /**
       * Builders for the grid contents, one per bed family. Each returns a new SmartBedBean that
       * carries the bean's deviceId and has every item unchosen.
       */
      companion object {
        // ===== 辅助函数 =====
        private fun getSmartZbBedTypeBean(direction: String, bean: SceneAction): SmartBedBean {
           // zb items are fixed. Frame items share the mmode code and differ by value. Mattress
           // items take the right or left air mode code and an rm or lm value depending on
           // direction.
           return SmartBedBean().apply {
                this.deviceId = bean.deviceId
                bedstead = listOf(
                    BedClickBean("mmode","tv","观影",R.drawable.guanying_uncheck,R.drawable.guanying_check,false),
                    BedClickBean("mmode","read","阅读",R.drawable.yuedu_uncheck,R.drawable.yuedu_check,false),
                    BedClickBean("mmode","zg","零重力",R.drawable.lignzhongli_uncheck,R.drawable.lignzhongli_check,false),
                    BedClickBean("mmode","snore","酒后呵护",R.drawable.jiuhouhehu_uncheck,R.drawable.jiuhouhehu_check,false),
                    BedClickBean("mmode","yoga","瑜伽",R.drawable.yujia_uncheck,R.drawable.yujia_check,false),
                    BedClickBean("mmode","mem1","哺乳",R.drawable.buru_uncheck,R.drawable.buru_check,false),
                    BedClickBean("mmode","sleep","一键放平",R.drawable.yijianfangping_uncheck,R.drawable.yijianfangping_check,false)
                )
                // Callers always pass "R", which gives right_air_mode with rm1 for the first item;
                // any other direction would give left_air_mode with lm1.
                mattressFirst = listOf(
                    BedClickBean(if ("R" == direction) "right_air_mode" else "left_air_mode", if ("R" == direction) "rm1" else "lm1", "舒眠", R.drawable.m1, R.drawable.m1_check, false),
                    BedClickBean(if ("R" == direction) "right_air_mode" else "left_air_mode", if ("R" == direction) "rm3" else "lm3", "放松", R.drawable.m3, R.drawable.m3_check, false),
                    BedClickBean(if ("R" == direction) "right_air_mode" else "left_air_mode", if ("R" == direction) "rm4" else "lm4", "美腿", R.drawable.m4, R.drawable.m4_check, false),
                    BedClickBean(if ("R" == direction) "right_air_mode" else "left_air_mode", if ("R" == direction) "rm2" else "lm2", "按摩唤醒", R.drawable.anmohuanxing_uncheck, R.drawable.anmohuanxing_check, false),
                    BedClickBean(if ("R" == direction) "right_air_mode" else "left_air_mode",if ("R" == direction) "rm0" else "lm0", "停止按摩", R.drawable.tingzhianmo_uncheck, R.drawable.tingzhianmo_check, false)
                )
           }
        }



       /**
        * Y beds get their codes and values from DeviceCodeUtils, keyed by devType, mode key and
        * RIGHT_SIDE or LEFT_SIDE. YRalvenia gets eight frame modes; every other caller gets seven.
        */
       private fun getSmartYBedTypeBean(direction: String, bean: SceneAction):SmartBedBean{
           val modeType = if ("R" == direction) "RIGHT_SIDE" else "LEFT_SIDE"
           return SmartBedBean().apply {
               this.deviceId = bean.deviceId
               if(bean.devType == "TYSmartBedYRalvenia_zb"){
                   this.bedstead = listOf(
                       "BED_MOVIES_CODE" to "观影",
                       "BED_READ_CODE" to "阅读",
                       "BED_ZERO_GRAVITY_CODE" to "零重力",
                       "BED_DRUNK_CARE_CODE" to "酒后呵护",
                       "BED_YOGA_CODE" to "瑜伽",
                       "BED_LACTATION_CODE" to "哺乳",
                       "BED_PUT_UP_CODE" to "助起",
                       "BED_PUT_FLAT_CODE" to "一键放平"
                   ).map { (key, name) ->
                       createBedClickBean(bean.devType, key, modeType, name, getIconResForMode(name, false), getIconResForMode(name, true))
                   }.toMutableList()
               }else{
                   this.bedstead = listOf(
                       "BED_MOVIES_CODE" to "观影",
                       "BED_READ_CODE" to "阅读",
                       "BED_ZERO_GRAVITY_CODE" to "零重力",
                       "BED_DRUNK_CARE_CODE" to "酒后呵护",
                       "BED_YOGA_CODE" to "瑜伽",
                       "BED_LACTATION_CODE" to "哺乳",
                       "BED_PUT_FLAT_CODE" to "一键放平"
                   ).map { (key, name) ->
                       createBedClickBean(bean.devType, key, modeType, name, getIconResForMode(name, false), getIconResForMode(name, true))
                   }.toMutableList()
               }

               // Every Y bed shares these six mattress modes.
               this.mattressFirst = listOf(
                   "BED_COMFORTABLE_CODE" to "舒眠",
                   "BED_RELAX_CODE" to "放松",
                   "BED_PROTECT_SPINE_CODE" to "护脊",
                   "BED_PUSH_SPINE_CODE" to "推脊",
                   "BED_SLEEP_AID_CODE" to "助眠",
                   "BED_STOP_CODE" to "停止按摩"
               ).map { (key, name) ->
                   createBedClickBean(bean.devType, key, modeType, name, getIconResForMode(name, false), getIconResForMode(name, true))
               }.toMutableList()
           }
       }

        /**
         * Love gets seven frame modes and four mattress modes, with codes from DeviceCodeUtils.
         */
        private fun getSmartLoveBedTypeBean(direction: String, bean: SceneAction): SmartBedBean {
            val modeType = if ("R" == direction) "RIGHT_SIDE" else "LEFT_SIDE"
            return SmartBedBean().apply {
                this.deviceId = bean.deviceId

                this.bedstead = listOf(
                    "BED_MOVIES_CODE" to "观影",
                    "BED_READ_CODE" to "阅读",
                    "BED_ZERO_GRAVITY_CODE" to "零重力",
                    "BED_DRUNK_CARE_CODE" to "酒后呵护",
                    "BED_YOGA_CODE" to "瑜伽",
                    "BED_LACTATION_CODE" to "哺乳",
                    "BED_PUT_FLAT_CODE" to "一键放平"
                ).map { (key, name) ->
                    createBedClickBean(bean.devType, key, modeType, name, getIconResForMode(name, false), getIconResForMode(name, true))
                }.toMutableList()

                this.mattressFirst = listOf(
                    "BED_COMFORTABLE_CODE" to "舒眠",
                    "BED_RELAX_CODE" to "放松",
                    "BED_SLEEP_AID_CODE" to "减压",
                    "BED_STOP_CODE" to "停止按摩"
                ).map { (key, name) ->
                    createBedClickBean(bean.devType, key, modeType, name, getIconResForMode(name, false), getIconResForMode(name, true))
                }.toMutableList()
            }
        }

        /**
         * Ralvenia gets eight frame modes, including put-up, and four mattress modes.
         */
        private fun getSmartYiTiBedTypeBean(direction: String, bean: SceneAction): SmartBedBean {
            val modeType = if ("R" == direction) "RIGHT_SIDE" else "LEFT_SIDE"
            return SmartBedBean().apply {
                this.deviceId = bean.deviceId
                this.bedstead = listOf(
                    "BED_MOVIES_CODE" to "观影",
                    "BED_READ_CODE" to "阅读",
                    "BED_ZERO_GRAVITY_CODE" to "零重力",
                    "BED_DRUNK_CARE_CODE" to "酒后呵护",
                    "BED_YOGA_CODE" to "瑜伽",
                    "BED_LACTATION_CODE" to "哺乳",
                    "BED_PUT_UP_CODE" to "助起",
                    "BED_PUT_FLAT_CODE" to "一键放平"
                ).map { (key, name) ->
                    createBedClickBean(bean.devType, key, modeType, name, getIconResForMode(name, false), getIconResForMode(name, true))
                }.toMutableList()
                this.mattressFirst = listOf(
                    "BED_COMFORTABLE_CODE" to "舒眠",
                    "BED_RELAX_CODE" to "放松",
                    "BED_MEI_TUI_CODE" to "美腿",
                    "BED_STOP_CODE" to "停止按摩"
                ).map { (key, name) ->
                    createBedClickBean(bean.devType, key, modeType, name, getIconResForMode(name, false), getIconResForMode(name, true))
                }.toMutableList()
            }
        }

        /**
         * Maps a display name to its unchecked or checked icon. A name not listed falls back to
         * the first frame mode's icons.
         */
        private fun getIconResForMode(modeName: String, checked: Boolean): Int {
            return when (modeName) {
                "观影" -> if (checked) R.drawable.guanying_check else R.drawable.guanying_uncheck
                "阅读" -> if (checked) R.drawable.yuedu_check else R.drawable.yuedu_uncheck
                "零重力" -> if (checked) R.drawable.lignzhongli_check else R.drawable.lignzhongli_uncheck
                "酒后呵护" -> if (checked) R.drawable.jiuhouhehu_check else R.drawable.jiuhouhehu_uncheck
                "瑜伽" -> if (checked) R.drawable.yujia_check else R.drawable.yujia_uncheck
                "哺乳" -> if (checked) R.drawable.buru_check else R.drawable.buru_uncheck
                "一键放平" -> if (checked) R.drawable.yijianfangping_check else R.drawable.yijianfangping_uncheck
                "舒眠" -> if (checked) R.drawable.m1_check else R.drawable.m1
                "放松" -> if (checked) R.drawable.m3_check else R.drawable.m3
                "美腿" -> if (checked) R.drawable.m4_check else R.drawable.m4
                "停止按摩" -> if (checked) R.drawable.tingzhianmo_check else R.drawable.tingzhianmo_uncheck
                "助起" -> if (checked) R.drawable.zhuqi_check else R.drawable.zhuqi_uncheck
                "护脊" -> if (checked) R.drawable.mattress3_check else R.drawable.mattress3
                "推脊" -> if (checked) R.drawable.mattress4_check else R.drawable.mattress4
                "助眠" -> if (checked) R.drawable.mattress5_check else R.drawable.mattress5
                "减压" -> if (checked) R.drawable.mattress8_check else R.drawable.mattress8
                else -> if (checked) R.drawable.guanying_check else R.drawable.guanying_uncheck
            }
        }

        /**
         * Builds an unchosen item from DeviceCodeUtils.getBedCodeValue. A missing code or value
         * key becomes the text "null", since toString on a null map value gives that string.
         */
        private fun createBedClickBean(
            devType: String?,
            codeKey: String,
            side: String,
            name: String,
            uncheckIcon: Int,
            checkedIcon: Int
        ): BedClickBean {
            val codeMap = DeviceCodeUtils.getBedCodeValue(devType, codeKey, side)
            return BedClickBean(
                codeMap["code"].toString(),
                codeMap["value"].toString(),
                name,
                uncheckIcon,
                checkedIcon,
                false
            )
        }
    }
    //床架选项点击：单选切换
    private fun handleBedsteadItemClick(
        bedAdapter: BedItemAdapter,
        activity: ScenesSmartBedActionActivity,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        index: Int
    ) {
        // Toggle version of the frame click. For out beds it first clears heat and mattress, then
        // flips the clicked item and unchooses the rest. Unchoosing the item hides the clear label
        // and silently clears the side group.
        KLog.d("dddddddd", GsonUtils.GsonString(bedAdapter.data?.get(index)))
        if (activity.isOutBed()) {
            ViewClick().clearOptHot()
            ViewClick().clearMattress()
        }
        bedAdapter.data?.forEach {
            if (bedAdapter.data?.indexOf(it) == index) {
                it.isChoice = !it.isChoice
                findViewById<TextView>(R.id.tv_action_bedstead_clean).visibility =
                    if (it.isChoice) View.VISIBLE else View.GONE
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
        // When an item is chosen and the visible side group is empty, a default side is checked:
        // right for TYSmartBedY_zb, all for any other devType. The check fires
        // actionBedsteadGroupListener, which for out beds clears heat and mattress again.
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
        // Toggle version of the mattress click, with the same steps as the frame one and the roles
        // of the sections swapped.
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
                // Default mattress side: right for a zb bed with bedType 0 and for TYSmartBedY_zb,
                // all for the four named devTypes, and none for anything else.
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
    /**
     * Save for a zb bed that ScenesUtils.isBindBed accepts, with the side read from the detection
     * group. Heat writes one entry: the right button picks right codes, and any other state picks
     * left codes, with rhp0 or lhp0 as the off values.
     */
    private fun setBindData() {
        if (executeActionBean != null) {
            val arrayList = arrayListOf<ActionExplain>()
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

            // The frame entry is written only when detection has left or right checked.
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


            // Mattress values are rewritten for the side as in set180Data; with detection
            // unchecked, both sides are written.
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
                        explain2.act = "right_air_mode"
                        explain2.code = "right_air_mode"
                        explain2.value = bedClickBean.value.replace("l", "r")
                        explain2.msgStr = bedClickBean.text
                        explain2.direction = "R"
                        arrayList.add(explain2)
                    }
                }
            }
            KLog.d("dddddddddddd222", com.blankj.utilcode.util.GsonUtils.toJson(arrayList))
            executeActionBean?.editPosition = position
            executeActionBean?.actionExplain = arrayList
            executeActionBean?.delayTime = findViewById<WheelPickerView>(R.id.time_pick_view).combinedValue.toString()
            postBean()
        }
    }
    /**
     * Save for a single-sided zb bed. Every entry takes its side from the bean's direction instead
     * of a radio group. Heat on uses the position code as value; off uses rhp0 or lhp0.
     */
    private fun set90Data() {
        if (executeActionBean != null) {
            val arrayList = arrayListOf<ActionExplain>()
            if (findViewById<RadioGroup>(R.id.opt_hot_open_close).checkedRadioButtonId == R.id.rb_opt_hot_open) {
                val explain = ActionExplain()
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

            // The frame and mattress entries need direction R or L; any other direction writes
            // only the heat entry, under the left codes.
            val arrayList2 = bedsteadItemAdapter?.data?.filter { it.isChoice }
            arrayList2?.run {
                if (arrayList2.isNotEmpty()) {
                    val bedClickBean = arrayList2[0]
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
            val arrayList3 = mattresstemAdapter?.data?.filter { it.isChoice }
            arrayList3?.run {
                if (arrayList3.isNotEmpty()) {
                    val bedClickBean = arrayList3[0]
                    if ("L" == executeActionBean?.direction) {
                        val explain = ActionExplain()
                        explain.act = "left_air_mode"
                        explain.code = "left_air_mode"
                        // Example: a right-built value rm3 becomes lm3 for an L bed.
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
    private fun clearFocusss() {
    }
}
