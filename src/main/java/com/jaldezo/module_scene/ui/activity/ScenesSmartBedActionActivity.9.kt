package com.jaldezo.module_scene.ui.activity

import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.bean.TyDeviceType
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.databinding.ScenesSmartBedActionBinding
import com.jaldezo.module_scene.model.ScenesSmartBedActionViewModel
import com.jaldezo.module_scene.utils.ScenesUtils
import unnamed.BedItemAdapter

class ScenesSmartBedActionActivity :
    BaseActivity<ScenesSmartBedActionViewModel, ScenesSmartBedActionBinding>() {
    var executeActionBean: SceneAction? = null

    /**
     * 电动床动作 缓存
     */
    var bedsteadItemAdapter: BedItemAdapter? = null

    /**
     * 床垫动作 缓存
     */
    var mattresstemAdapter: BedItemAdapter? = null

    inner class ViewClick {
        /**
         * Listeners are detached before clearCheck so clearing does not fire them as a user
         * choice. setCheckedListener then reattaches them.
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
         * Resets the bedstead radio group and every adapter item's isChoice. It hides the clear
         * button and re-runs verifyIsChoose so the selection state matches.
         */
        fun clearBedstead() {//床体
            val getClearGoBackPath =
                findViewById<RadioGroup>(R.id.action_bedstead_group)
            // Detached so clearCheck does not trigger actionBedsteadGroupListener. It is
            // reattached right after.
            getClearGoBackPath.setOnCheckedChangeListener(null)
            getClearGoBackPath.clearCheck()
            getClearGoBackPath.setOnCheckedChangeListener(actionBedsteadGroupListener)
            if (null != bedsteadItemAdapter && null != bedsteadItemAdapter!!.data) {
                for (i in bedsteadItemAdapter!!.data.indices) {
                    bedsteadItemAdapter!!.data[i].isChoice = false
                }
            }
            // Needed so the list redraws with the isChoice flags that were just reset.
            bedsteadItemAdapter?.notifyDataSetChanged()
            val tvActionBedsteadClean =
                findViewById<TextView>(R.id.tv_action_bedstead_clean)
            tvActionBedsteadClean.visibility = View.GONE
            verifyIsChoose()
        }

        /**
         * Same steps as clearBedstead, applied to the mattress group and mattresstemAdapter.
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
         * Same detach, clear and reattach steps as clearOptHot, applied only to the assisted
         * open/close group.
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
         * Picks one save routine from devType; a devType that matches no branch saves nothing.
         */
        fun save() {
            val isZB =
                executeActionBean?.devType == "TYSmartBed_zb"
            if (isZB) {
                // Only bedType 0 and 1 are handled; any other value, or a null bean, saves
                // nothing.
                when (executeActionBean?.bedType) {
                    0 -> set180Data()
                    1 -> {
                        // The !! cannot throw here, because this branch is reached only when
                        // bedType is 1.
                        if (ScenesUtils.isBindBed(
                                executeActionBean?.devType,
                                executeActionBean?.bedType!!,
                                executeActionBean?.direction
                            )
                        ) {
                            setBindData()
                        } else {
                            // R and L both save through set90Data; any other direction, including
                            // null, saves nothing.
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
                if (isY) {//Y
                    // The two custom-menu Y types show the heat bed group, and every other Y type
                    // hides it, before the matching save runs.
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
    }

}
