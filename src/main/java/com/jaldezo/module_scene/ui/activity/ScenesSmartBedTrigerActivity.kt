/*
 * Lets the user pick a smart-bed trigger for a scene and returns it as a "direction:value" string.
 * The direction comes from a left, right or whole-bed radio group, and the value from one item in
 * a grid. initView first settles devType and bedType. It then builds the radio group and grid for
 * the current mode. Finally it restores an earlier choice from the explain being edited, from the
 * action's first explain, or from a default. Tapping the toolbar's right text builds the value
 * with getActValue, resolves the device id from the checked side, posts both on EventBus and
 * finishes.
 */
package com.jaldezo.module_scene.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.ActionExplain
import com.jaldezo.model_base.bean.BedClickBean
import com.jaldezo.model_base.bean.DeviceTriggerEditBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.ScenActionExplain
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.bean.SceneDevice
import com.jaldezo.model_base.bean.SmartBedBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.GridSpacingItemDecoration
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.databinding.ScenesSmartBedTriggerBinding
import com.jaldezo.module_scene.model.ScenesBedTrigerViewModel
import com.jaldezo.module_scene.utils.ScenesUtils
import org.greenrobot.eventbus.EventBus
import unnamed.BedTriggerItemAdapter

class ScenesSmartBedTrigerActivity :
    BaseActivity<ScenesBedTrigerViewModel, ScenesSmartBedTriggerBinding>() {

    /**
     * Mode values for canBeTriggered. Mode 1 posts a sleepStage trigger and mode 3 posts an inBed
     * device status. Any other value builds no grid but still posts through the trigger path.
     */
    companion object {
        private const val TRIGGER_CONDITION = 1
        private const val DEVICE_STATUS_CONDITION = 3
    }

    /**
     * These are public JvmField fields so the ARouter injector class can assign them directly from
     * intent extras.
     */
    @JvmField
    var canBeTriggered = TRIGGER_CONDITION

    @JvmField
    var sceneAction: SceneAction? = null

    @JvmField
    var sceneDevice: SceneDevice? = null

    @JvmField
    var scenActionExplain: ScenActionExplain? = null

    /**
     * -1 marks a new entry. Any other value is the index sent back in the edit event.
     */
    @JvmField
    var editPosition = -1

    /**
     * Set by initBaseInfo. Decides which radio buttons exist and which item list is shown.
     */
    private var bedType = 0

    private var devType: String? = null

    private var adapter: BedTriggerItemAdapter? = null

    override fun layoutId(): Int = R.layout.scenes_smart_bed_trigger

    override fun initView(savedInstanceState: Bundle?) {
        initBaseInfo()
        mDatabind.toolbar.rightTv.setOnClickListener {
            saveAndFinish()
        }
        // The title prefers the action's switch name, then the device name.
        val switchName = sceneAction?.switchName ?: sceneDevice?.deviceName
        mDatabind.toolbar.setTitle(switchName)

        initBedDeviceTriggerView()

        // Sources are tried in order: the explain being edited, then the action's stored first
        // value, then "R:1" for bound beds and for TYSmartBed_zb with bedType 0, and otherwise
        // whole bed "W:1".
        val actValue: Any? = when {
            scenActionExplain != null -> scenActionExplain?.actionValue
            !sceneAction?.actionExplain.isNullOrEmpty() -> sceneAction?.actionExplain?.firstOrNull()?.value
            ScenesUtils.isBindBed(
                sceneDevice?.devType, sceneDevice?.bedType ?: 0, sceneDevice?.direction
            ) -> "R:1"
            "TYSmartBed_zb" == sceneDevice?.devType && sceneDevice?.bedType == 0 -> "R:1"
            else -> "W:1"
        }
        // Runs after the grid is filled, so the restored value overrides the default first-item
        // selection.
        restoreEditState(actValue)
    }

    // 设备类型为空时改用场景动作中的床信息
    private fun initBaseInfo() {
        sceneDevice?.let {
            bedType = it.bedType
            devType = it.devType
        }
        if (devType.isNullOrEmpty()) {
            sceneAction?.let {
                bedType = it.bedType
                devType = it.devType
            }
        }
    }

    private fun initBedDeviceTriggerView() {
        // Any other mode leaves the adapter null, so getActValue falls back to the value "1".
        when (canBeTriggered) {
            TRIGGER_CONDITION, DEVICE_STATUS_CONDITION -> {
                // In trigger mode, device types outside the supported list get no grid and the
                // adapter stays null.
                if (isSupportTriggerBed()) {
                    // In device-status mode, a bound bed or a TYSmartBed_zb with bedType 0 loses
                    // the whole-bed option.
                    if (needRemoveAllButton()) {
                        findViewById<RadioGroup>(R.id.rb_group).removeView(findViewById<RadioButton>(R.id.rb_all))
                        findViewById<RadioGroup>(R.id.rb_group).visibility = View.VISIBLE
                    } else if (needRemoveAllRadio()) {
                        findViewById<RadioGroup>(R.id.rb_group).removeAllViews()
                        findViewById<RadioGroup>(R.id.rb_group).visibility = View.GONE
                    } else {
                        findViewById<RadioGroup>(R.id.rb_group).visibility = View.VISIBLE
                    }

                    // Only logs the change. The checked side is read later by getActValue and
                    // resolveDeviceId.
                    findViewById<RadioGroup>(R.id.rb_group).setOnCheckedChangeListener { _, checkedId ->
                        KLog.d("BedTrigger", "radio checked = $checkedId")
                    }

                    //判断rv是否展示两列
                    adapter = BedTriggerItemAdapter(arrayListOf())
                    findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

                    // Device-status mode uses two columns with 48dp spacing. Other modes use three
                    // columns with 32dp spacing.
                    val spanCount = if (canBeTriggered == DEVICE_STATUS_CONDITION) 2 else 3
                    findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
                        GridLayoutManager(this, spanCount)
                    findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
                        GridSpacingItemDecoration(
                            spanCount, ConvertUtils.dp2px(
                                if (spanCount == 2) 48f else 32f
                            ), false
                        )
                    )

                    // Redraws the whole grid whenever the adapter reports a selection.
                    adapter?.onItemSelectedListener = { _, _ ->
                        adapter?.notifyDataSetChanged()
                    }

                    // 加载数据
                    val list = if (canBeTriggered == DEVICE_STATUS_CONDITION) {
                        createTriggerConditionBedBean().bedstead
                    } else {
                        createDeviceStatusBedBean().bedstead
                    }

                    adapter?.setList(list)

                    //判断 默认选 全部 还是 右侧
                    if (findViewById<RadioGroup>(R.id.rb_group).visibility == View.VISIBLE && findViewById<RadioGroup>(R.id.rb_group).checkedRadioButtonId == -1) {
                        if (ScenesUtils.isBindBed(
                                sceneDevice?.devType, sceneDevice?.bedType ?: 0, sceneDevice?.direction
                            )
                        ) {
                            findViewById<RadioGroup>(R.id.rb_group).check(R.id.rb_right)
                        } else if ("TYSmartBed_zb" == sceneDevice?.devType && sceneDevice?.bedType == 0) {
                            findViewById<RadioGroup>(R.id.rb_group).check(R.id.rb_right)
                        }
                    }
                    if (findViewById<RadioGroup>(R.id.rb_group).visibility == View.VISIBLE && findViewById<RadioGroup>(
                            R.id.rb_group
                        ).checkedRadioButtonId == -1
                    ) {
                        findViewById<RadioGroup>(R.id.rb_group).check(R.id.rb_all)
                    }
                    // Pre-selects the first item, whose value is "1" in every list, so getActValue
                    // has a choice even when nothing is restored.
                    adapter?.data?.firstOrNull()?.isChoice = true
                    adapter?.notifyDataSetChanged()
                }
            }
            else -> return
        }
    }

    /**
     * Trigger mode accepts only the three listed device types. Device-status mode accepts every
     * type.
     */
    private fun isSupportTriggerBed(): Boolean {
        return when (canBeTriggered) {
            TRIGGER_CONDITION -> devType == "TYSmartBedRalvenia_zb" || devType == "TYSmartBedAgY_zb" || devType == "TYSmartBedYRalvenia_zb"
            DEVICE_STATUS_CONDITION -> true
            else -> false
        }
    }

    /**
     * Example: "L:3" checks the left button and selects only the item whose value is "3". A value
     * without a colon yields "" and deselects every item. An unknown prefix leaves the radio group
     * unchanged.
     */
    private fun restoreEditState(actValue: Any?) {
        if (actValue == null) return
        if (actValue.toString().startsWith("W")) {
            findViewById<RadioGroup>(R.id.rb_group).check(R.id.rb_all)
        } else if (actValue.toString().startsWith("L")) {
            findViewById<RadioGroup>(R.id.rb_group).check(R.id.rb_left)
        } else if (actValue.toString().startsWith("R")) {
            findViewById<RadioGroup>(R.id.rb_group).check(R.id.rb_right)
        }
        val actionvalue: String = actValue.toString().substringAfter(":", "")
        adapter?.data?.forEach {
            it.isChoice = it.value == actionvalue
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Reads the fields set by initBaseInfo, so the bed info stored on the action can also trigger
     * this.
     */
    private fun needRemoveAllRadio(): Boolean {
        return devType == "TYSmartBed_zb" && bedType == 1
    }

    /**
     * Reads sceneDevice directly rather than initBaseInfo's fields, and applies only in
     * device-status mode.
     */
    private fun needRemoveAllButton(): Boolean {
        if (canBeTriggered == DEVICE_STATUS_CONDITION) {
            if (ScenesUtils.isBindBed(
                    sceneDevice?.devType, sceneDevice?.bedType ?: 0, sceneDevice?.direction
                )
            ) {
                return true
            } else if ("TYSmartBed_zb" == sceneDevice?.devType && sceneDevice?.bedType == 0) {
                return true
            }
        }
        return false
    }

    private fun saveAndFinish() {
        postResult()
        finish()
    }

    private fun postResult() {
        if (canBeTriggered == DEVICE_STATUS_CONDITION) {
            postDeviceStatus()
        } else {
            postTriggerCondition()
        }
    }

    /**
     * A new entry (editPosition -1) replaces the device's explain list with one inBed entry,
     * turning a null id into "", and posts the device inside a list. An edit posts only the
     * position, value, act and id.
     */
    private fun postDeviceStatus() {
        val deviceId = resolveDeviceId()
        if (editPosition == -1) {
            val explain = ScenActionExplain(deviceId ?: "", "inBed", getActValue())
            sceneDevice?.scenActionExplain = mutableListOf(explain)
            EventBus.getDefault().post(EventBean(EventBean.UPDATE_DEVICE_SCENES_ACTION_TRIGGER, arrayListOf(sceneDevice)))
        } else {
            EventBus.getDefault().post(
                EventBean(EventBean.UPDATE_DEVICE_SCENES_ACTION_TRIGGER_EDIT, DeviceTriggerEditBean(editPosition, getActValue(), "inBed", deviceId))
            )
        }
    }

    private fun postTriggerCondition() {
        // Does nothing when there is no action. Otherwise it replaces the action's explain list
        // with a single sleepStage entry.
        sceneAction?.let { action ->
            action.actionExplain = mutableListOf(ActionExplain().apply {
                act = "sleepStage"
                value = getActValue()
            })
            // A null or empty resolved id keeps the action's current deviceId.
            if (!resolveDeviceId().isNullOrEmpty()) {
                action.deviceId = resolveDeviceId()
            } else {
                action.deviceId = sceneAction?.deviceId
            }
            EventBus.getDefault().post(EventBean(EventBean.UPDATE_DEVICE_SCENES_TRIGGER, action))
        }
    }

    /**
     * 绑定的床按所选左右侧取对应设备ID，否则取设备本身的ID
     */
    private fun resolveDeviceId(): String? {
        if (!ScenesUtils.isBindBed(
                sceneDevice?.devType, sceneDevice?.bedType ?: 0, sceneDevice?.direction
            )
        ) {
            return sceneDevice?.deviceId
        }
        // For a bound bed, any check other than rb_left, including whole bed or none, maps to the
        // right-side id.
        return if (findViewById<RadioGroup>(R.id.rb_group).checkedRadioButtonId == R.id.rb_left) {
            sceneDevice?.deviceIdLeft
        } else {
            sceneDevice?.deviceIdRight
        }
    }

    /**
     * 返回格式：方向(W/L/R):所选子项的值，未选时为1
     */
    private fun getActValue(): String {
        var direction = "R"
        // When the group is hidden, a TYSmartBed_zb with bedType 1 uses the device's own
        // direction. Every other case keeps "R".
        if (findViewById<RadioGroup>(R.id.rb_group).visibility == View.VISIBLE) {
            val checkedId = findViewById<RadioGroup>(R.id.rb_group).checkedRadioButtonId
            direction = when (checkedId) {
                R.id.rb_left -> "L"
                R.id.rb_right -> "R"
                else -> "W"
            }
        } else if ("TYSmartBed_zb" == sceneDevice?.devType && sceneDevice?.bedType == 1) {
            direction = sceneDevice?.direction ?: "R"
        }
        // Example: left checked with item "3" chosen gives "L:3". With no adapter or no chosen
        // item, the result is "L:1".
        val value = adapter?.data?.firstOrNull { it.isChoice }?.value ?: "1"
        return "$direction:$value"
    }

    /**
     * 根据设备类型决定睡眠阶段子项
     */
    private fun createDeviceStatusBedBean(): SmartBedBean = SmartBedBean().apply {
        deviceId = sceneDevice?.deviceId
        // The AgY type gets four stages. Any other type, including null, gets six, adding
        // micro-awakening "5" and out-of-bed "0".
        bedstead = if ("TYSmartBedAgY_zb" == devType) createStandardBedSteadList()
        else createExtendedBedSteadList()
    }

    /**
     *  标准床设备（TYSmartBedAgY_zb）的子项(sleepStage)
     */
    private fun createStandardBedSteadList(): List<BedClickBean> = listOf(
        createBedClickBean(
            "1", getString(R.string.deep_sleep), R.drawable.shenshui, R.drawable.shenshui_check
        ),
        createBedClickBean(
            "2", getString(R.string.light_sleep), R.drawable.qianshui, R.drawable.qianshui_check
        ),
        createBedClickBean("3", getString(R.string.rem), R.drawable.rem, R.drawable.rem_check),
        createBedClickBean(
            "4", getString(R.string.awake), R.drawable.qingxing, R.drawable.qingxing_check
        ),
    )

    /**
     * 扩展床设备的子项(sleepStage)
     */
    private fun createExtendedBedSteadList(): List<BedClickBean> = listOf(
        createBedClickBean(
            "1", getString(R.string.deep_sleep), R.drawable.shenshui, R.drawable.shenshui_check
        ),
        createBedClickBean(
            "2", getString(R.string.light_sleep), R.drawable.qianshui, R.drawable.qianshui_check
        ),
        createBedClickBean("3", getString(R.string.rem), R.drawable.rem, R.drawable.rem_check),
        createBedClickBean(
            "5",
            getString(R.string.micro_awakening),
            R.drawable.weijuexing,
            R.drawable.weijuexing_check
        ),
        createBedClickBean(
            "4", getString(R.string.awake), R.drawable.qingxing, R.drawable.qingxing_check
        ),
        createBedClickBean(
            "0", getString(R.string.out_of_bed), R.drawable.lichuang1, R.drawable.lichuang1_check
        ),
    )

    /**
     * Builds two items under act "inBed": value "1" for in bed and "0" for out of bed, both
     * unselected.
     */
    private fun createTriggerConditionBedBean(): SmartBedBean {
        return SmartBedBean().apply {
            deviceId = sceneDevice?.deviceId
            bedstead = listOf(
                BedClickBean(
                    "inBed", "1", getString(R.string.in_bed),
                    R.drawable.zaichuang, R.drawable.zaichuang_check, false
                ),
                BedClickBean(
                    "inBed", "0", getString(R.string.out_of_bed),
                    R.drawable.lichuang2, R.drawable.lichuang2_check, false
                )
            )
        }
    }

    /**
     * Every sleep-stage item starts unselected. The selection is set later by
     * initBedDeviceTriggerView or restoreEditState.
     */
    private fun createBedClickBean(
        value: String, name: String, iconRes: Int, checkedIconRes: Int
    ) = BedClickBean(
        "sleepStage",
        value,
        name,
        iconRes,
        checkedIconRes,
        false
    )

    /**
     * No observers are registered.
     */
    override fun createObserver() {}
}
