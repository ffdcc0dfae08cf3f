package com.jaldezo.module_scene.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RadioGroup.OnCheckedChangeListener
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.bean.TyDeviceType
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.model_base.widget.WheelPickerView
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.databinding.ScenesSmartBedActionBinding
import com.jaldezo.module_scene.model.ScenesSmartBedActionViewModel
import com.jaldezo.module_scene.utils.ScenesUtils
import unnamed.BedItemAdapter

/**
 * 智能床子项操作设置
 */
class ScenesSmartBedActionActivity :
    BaseActivity<ScenesSmartBedActionViewModel, ScenesSmartBedActionBinding>() {

    var bedType = 0
    var devType: String? = null
    private var delayTime: String? = "0"
    var direction: String? = null
    var executeActionBean: SceneAction? = null
    var position = -1
    /**
     * This one value is both the upper bound of the second wheel's labels and the divisor that
     * splits delayTime.
     */
    private var SECOND = 60
    var bedsteadItemAdapter: BedItemAdapter? = null
    var mattresstemAdapter: BedItemAdapter? = null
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
        // A missing "sceneAction" extra leaves the defaults in place: bedType 0, delayTime "0",
        // and a null devType and direction.
        executeActionBean = intent.getSerializableExtra("sceneAction") as SceneAction?
        position = intent.getIntExtra("position", -1)
        if (executeActionBean != null) {
            bedType = executeActionBean!!.bedType
            delayTime = executeActionBean!!.delayTime
            direction = executeActionBean!!.direction
            devType = executeActionBean!!.devType
            findViewById<MyToolbar>(R.id.toolbar).setTitle(executeActionBean!!.switchName)

        }
        // The adapters must exist before initWhatBed fills them with setList, or the ?. calls skip
        // silently. Listeners are registered before the saved action is restored, so any check()
        // made while restoring runs them. verifyIsChoose comes last so the save button matches the
        // restored choices.
        initPickView()
        initRecleView()
        setCheckedListener()
        initWhatBed()
        verifyIsChoose()
    }

    //设置radiogroup监听
    private fun setCheckedListener() {
        optHotBedGroupListener =
            OnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
                KLog.d("dddddddd", checkedId)
                findViewById<TextView>(R.id.tv_opt_hot_clean).setVisibility(View.VISIBLE)
                // Picking a side also selects "open" if the on/off group is visible and still
                // empty. A clear reports checkedId -1, so clearing never re-selects anything.
                if (findViewById<RadioGroup>(R.id.opt_hot_open_close).getCheckedRadioButtonId() == -1
                    && findViewById<RadioGroup>(R.id.opt_hot_open_close).getVisibility() == View.VISIBLE
                    && checkedId != -1
                ) {
                    findViewById<RadioGroup>(R.id.opt_hot_open_close).check(R.id.rb_opt_hot_open)
                }
                // When isOutBed() is true, choosing here clears the bedstead and mattress
                // sections, so only one section stays chosen.
                if (isOutBed() && checkedId != -1) {
                    ViewClick().clearBedstead()
                    ViewClick().clearMattress()

                } else {
                    verifyIsChoose()
                }
            }
        findViewById<RadioGroup>(R.id.opt_hot_bed_group).setOnCheckedChangeListener(optHotBedGroupListener)

        optHotOpenCloseListener =
            OnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
                KLog.d("dddddddd", checkedId)
                findViewById<TextView>(R.id.tv_opt_hot_clean).setVisibility(View.VISIBLE)
                // Picking on/off fills an empty, visible side group with a default. The four
                // listed devTypes get "all", bedType 0 gets "right", and bedType 1 gets "all".
                // equals on a null devType returns false.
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

                // Choosing a bedstead action with no item selected marks the first item, so the
                // saved action always names one.
                if (bedsteadItemAdapter?.data?.filter { it.isChoice }.isNullOrEmpty()) {
                    bedsteadItemAdapter?.data?.get(0)?.isChoice = true
                    bedsteadItemAdapter?.notifyDataSetChanged()
                }
                if (checkedId != -1) {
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
        // The assisted section exists only for TYSmartBedLove_zb. Other types never get its
        // listener, so that group stays unchecked.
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
     * Save is enabled when any of these is set: the on/off group, a mattress item, a bedstead
     * item, or the assisted group. Otherwise it is greyed and its click listener removed. The side
     * group alone never enables it.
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
        findViewById<MyToolbar>(R.id.toolbar).getRightTv().setTextColor(getColor(R.color.color_23b7d2))
        findViewById<MyToolbar>(R.id.toolbar).getRightTv().setOnClickListener {
            ViewClick().save()
        }
    }

    private fun initPickView(hour: Int, minute: Int) {
        findViewById<WheelPickerView>(R.id.time_pick_view).setWheelView1Position(hour)
        findViewById<WheelPickerView>(R.id.time_pick_view).setWheelView2Position(minute)
    }

    fun initDateText() {
        val data1: MutableList<String> = ArrayList()
        for (i in 0..9) {
            data1.add("0$i")
        }

        for (i in 10 until SECOND) {
            data1.add(i.toString())
        }
        try {
            // A null delayTime counts as 0. A non-numeric one throws, is caught here, and leaves
            // the wheels where they were. Example: "125" gives wheel positions 2 and 5.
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

    private fun handleZbBedType(bean: SceneAction) {
        // The item lists always come from the "R" side data, whatever the action's direction.
        val bed = getSmartZbBedTypeBean("R", bean)
        bed?.let {
            if (it.bedstead != null) {
                bedsteadItemAdapter?.setList(it.bedstead)
            }
        }
        if (bed?.mattressFirst != null) {
            mattresstemAdapter?.setList(bed.mattressFirst)
        }
        // This bed type never shows the bedstead radio group.
        findViewById<RadioGroup>(R.id.action_bedstead_group).setVisibility(View.GONE)
        KLog.d("bedType", bean.bedType)
        when (bean.bedType) {
            0 -> {
                findViewById<LinearLayout>(R.id.ll_radiogroup).setVisibility(View.GONE)
                if (bedType == 0) {
                    // Removing the "all" buttons leaves only single-side choices. The views stay
                    // removed for the life of this activity.
                    findViewById<RadioGroup>(R.id.opt_hot_bed_group).removeView(
                        findViewById<RadioButton>(R.id.rb_opt_hot_all)
                    )
                    findViewById<RadioGroup>(R.id.action_mattress_group).removeView(
                        findViewById<RadioButton>(R.id.rb_action_mattress_all)
                    )
                }
                findViewById<RadioGroup>(R.id.opt_hot_bed_group).setVisibility(View.VISIBLE)
                 findViewById<RadioGroup>(R.id.action_mattress_group).setVisibility(View.VISIBLE)
                // In this case the side is restored only when actionExplain is non-empty. The
                // bedType 1 branches always restore it.
                if (!bean.actionExplain.isNullOrEmpty()) {
                    setBedSide(bean)
                }
            }

            1 -> if (ScenesUtils.isBindBed(
                    bean.devType,
                    bean.bedType,
                    bean.direction
                )
            ) {
                findViewById<LinearLayout>(R.id.ll_radiogroup).setVisibility(View.VISIBLE)
                findViewById<RadioGroup>(R.id.action_mattress_group).setVisibility(View.GONE)
                findViewById<RadioGroup>(R.id.opt_hot_bed_group).setVisibility(View.GONE)
                // A bound bed shows the detection group and defaults it to "right" if it is
                // visible and empty.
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

}
