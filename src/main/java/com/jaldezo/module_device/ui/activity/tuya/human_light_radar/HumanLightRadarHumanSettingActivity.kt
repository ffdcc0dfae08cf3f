/*
 * Runs the settings screen for a human-presence light radar device. initList builds four
 * RecyclerView lists of SettingItem rows, and tapping a row opens an XPopup dialog or routes to
 * another screen. Each dialog confirmation becomes a mViewModel.controlDevice call that takes a
 * status code and a string value. Device state comes back as LiveData, and createObserver finds
 * the matching row by id, rewrites its text or switch, refreshes it through
 * SettingListHelper.updateItem and sets the related dialog's default selection. The AI
 * self-learning flow is a chain of four dialogs driven by ldAILearning and ldLocateInterference,
 * and onDestroy releases all four lists.
 */
package com.jaldezo.module_device.ui.activity.tuya.human_light_radar

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.set.SettingItem
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.set.SettingListHelper
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityHumanLightRadarHumanSettingBinding
import com.jaldezo.module_device.model.tuya.human_light_radar.HumanLightRadarHumanSettingViewModel
import com.jaldezo.module_device.widget.AiSelfLearningStep1Dialog
import com.jaldezo.module_device.widget.AiSelfLearningStep2Dialog
import com.jaldezo.module_device.widget.AiSelfLearningStep3Dialog
import com.jaldezo.module_device.widget.AiSelfLearningStep4Dialog
import com.jaldezo.module_device.widget.ForbiddenAreaSettingPop
import com.jaldezo.module_device.widget.HumanDelayTimeSettingPop
import com.jaldezo.module_device.widget.HumanInductionModeSettingPop
import com.jaldezo.module_device.widget.HumanQuickSetSettingPop
import com.jaldezo.module_device.widget.HumanSensitivitySettingPop
import com.jaldezo.module_device.widget.HumanSingleDelayTimeSettingPop
import com.jaldezo.module_device.widget.HumanSpecialSettingPop
import com.jaldezo.module_device.widget.TriggerDistanceSettingPop

import java.util.Locale

/**
 * Generic over the view model and data-binding types, so mViewModel and mDatabind used below are
 * typed to this screen's view model and layout binding.
 */
class HumanLightRadarHumanSettingActivity : BaseActivity<HumanLightRadarHumanSettingViewModel, ActivityHumanLightRadarHumanSettingBinding>() {

    /**
     * Filled from the route extra named "device". When it is null, initView returns before the
     * lists and dialogs are built, so every row lookup in createObserver finds index -1 and does
     * nothing.
     */
    @Autowired(name = "device") @JvmField var deviceBean: DeviceRoughBean? = null
    /**
     * Each dialog is built once in initPopups and reused on every tap, so a default selection set
     * by an observer survives between openings. Until initPopups runs, the fields are null and the
     * ?. calls in the observers skip them.
     */
    var humanSensitivitySettingPop: HumanSensitivitySettingPop? = null
    var humanDelayTimeSettingPop: HumanDelayTimeSettingPop? = null
    var humanSingleDelayTimeSettingPop: HumanSingleDelayTimeSettingPop? = null
    var triggerDistanceSettingPop: TriggerDistanceSettingPop? = null
    var forbiddenAreaSettingPop: ForbiddenAreaSettingPop? = null
    var humanInductionModeSettingPop: HumanInductionModeSettingPop? = null
    var humanQuickSetSettingPop: HumanQuickSetSettingPop? = null
    var humanSpecialSettingPop: HumanSpecialSettingPop? = null
    /**
     * Backing lists for rvSettings1 to rvSettings4. Rows are found by id with indexOfFirst, so an
     * id must be unique within its list. Items are changed in place and then handed to updateItem,
     * which means the list and the adapter share the same objects.
     */
    var setting1Data: MutableList<SettingItem> = mutableListOf()
    var setting2Data: MutableList<SettingItem> = mutableListOf()
    var setting3Data: MutableList<SettingItem> = mutableListOf()
    var setting4Data: MutableList<SettingItem> = mutableListOf()

    // AI 自学习弹窗
    var aiLearnStep1Popup: BasePopupView? = null
    /**
     * Step handles are kept so each show method can dismiss an earlier instance before showing a
     * new one. The ldAILearning observer also uses them to close step 2 when the state changes.
     */
    var aiLearnStep2Popup: BasePopupView? = null
    var aiLearnStep3Popup: BasePopupView? = null
    var aiLearnStep4Popup: BasePopupView? = null

    // 缓存当前单人、离世开关与时间，用于特殊设置
    private var curSingleMode: Boolean = false
    /**
     * curAbsenceTime starts at 2 and falls back to 2 whenever the reported time does not parse as
     * an Int. The special-settings confirm compares against these cached values, so only fields
     * that differ are sent.
     */
    private var curAbsenceSwitch: Boolean = false
    private var curAbsenceTime: Int = 2

    override fun layoutId(): Int = R.layout.activity_human_light_radar_human_setting

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setVm(mViewModel)
        mDatabind.setClick(ViewClick())
        mDatabind.toolbar.title = getString(R.string.device_human_light_radar_human_setting_title)
        // The bean is handed to the view model before the null guard, so the view model also sees
        // null when no device was passed in.
        mViewModel.deviceBean = deviceBean
        // Pads the toolbar by the status bar height. Together with transparentStatusBar()
        // returning true, this keeps the title out from under the status bar.
        mDatabind.toolbar.setTopPadding(BarUtils.getStatusBarHeight())
        val device = deviceBean ?: return

        // The device info request and the online observation are keyed only by the device and
        // start before any message-queue registration.
        mViewModel.getDeviceInfo(device.devType)
        mViewModel.initOnlineObserve()

        val loginInfo = MMKVUtils.getInstance().loginInfo
        // The key is built from the logged-in family id, so familyId 12 gives "familyId_12". Both
        // this key and lifeCycle are assigned before initMQ runs.
        mViewModel.familyIdRoutingKey = "familyId_${loginInfo.familyId}"
        mViewModel.lifeCycle = lifecycle
        // 集中注册 MQ
        mViewModel.initMQ()
        // 初始化设定列表
        initList()
        // 初始化设定弹窗
        initPopups()
    }

    /**
     * Runs after initList. Each init method creates one dialog and wires its confirm callback to a
     * controlDevice call with that dialog's status code.
     */
    private fun initPopups() {
        initSettingSensitivityDialog()
        initSettingDelayTimeDialog()
        initSettingSingleDelayTimeDialog()
        initTriggerDistanceSettingDialog()
        initForbiddenAreaSettingPop()
        initSettingInductionModeDialog()
        initSettingQuickSetDialog()
        initSettingSpecialDialog()
    }

    /**
     * Each list is cleared before rows are added, so calling this again rebuilds the rows instead
     * of doubling them. The row order set here is the order createObserver later searches by id.
     */
    private fun initList() {
        setting1Data.clear()
        setting1Data.add(
            SettingItem.deviceSettingItemItem(
                Constant.HumanLightRadar.STATUS_CODE_SENSITIVITY_SETTINGS,
                BaseApplication.instance.getString(R.string.human_light_radar_setting_title_sensitivity),
                "", BaseApplication.instance.getColor(R.color.color_4e5969), null, true, false, true, "", null, 64
            )
        )
        setting1Data.add(
            SettingItem.deviceSettingItemItem(
                Constant.HumanLightRadar.STATUS_CODE_HOLDTIME_SETTINGS,
                BaseApplication.instance.getString(R.string.human_light_radar_setting_title_delay_time),
                "", BaseApplication.instance.getColor(R.color.color_4e5969), null, true, false, true, "", null, 64
            )
        )
        setting1Data.add(
            SettingItem.deviceSettingItemItem(
                Constant.HumanLightRadar.STATUS_CODE_QUICK_SET_SETTINGS,
                BaseApplication.instance.getString(R.string.human_light_radar_setting_title_quick_setup),
                "", BaseApplication.instance.getColor(R.color.color_4e5969), null, true, false, true, "", null, 64
            )
        )
        // The indicator light row passes false in the argument position where the text rows pass
        // null. Its observer later sets showSwithButton to the device's on/off state.
        setting1Data.add(
            SettingItem.deviceSettingItemItem(
                Constant.HumanLightRadar.STATUS_CODE_LED_INDICATE_SETTINGS,
                BaseApplication.instance.getString(R.string.human_light_radar_setting_title_indicator_light),
                "", BaseApplication.instance.getColor(R.color.color_4e5969), null, true, false, true, "", false, 64
            )
        )
        setting1Data.add(
            SettingItem.deviceSettingItemItem(
                Constant.HumanLightRadar.STATUS_CODE_INDUCTION_MODE_SETTINGS,
                BaseApplication.instance.getString(R.string.human_light_radar_setting_title_sensing_mode),
                "", BaseApplication.instance.getColor(R.color.color_4e5969), null, true, false, true, "", null, 64
            )
        )
        setting1Data.add(
            SettingItem.deviceSettingItemItem(
                Constant.HumanLightRadar.STATUS_CODE_SINGLE_MODE,
                BaseApplication.instance.getString(R.string.human_light_radar_setting_single_mode),
                "", BaseApplication.instance.getColor(R.color.color_4e5969), null, true, false, true, "", null, 64
            )
        )

        // This row uses the literal id "setting_ai_self_learning", and the rvSettings2 click
        // handler matches the same literal, so both must change together.
        setting2Data.clear()
        setting2Data.add(
            SettingItem.deviceSettingItemItem(
                "setting_ai_self_learning",
                BaseApplication.instance.getString(R.string.human_light_radar_setting_title_ai_self_learning),
                "", BaseApplication.instance.getColor(R.color.color_4e5969), null, true, false, true, "", null, 64
            )
        )

        setting3Data.clear()
        setting3Data.add(
            SettingItem.deviceSettingItemItem(
                Constant.HumanLightRadar.STATUS_CODE_TRIGGER_DISTANCE,
                BaseApplication.instance.getString(R.string.human_light_radar_setting_title_trigger_distance),
                "", BaseApplication.instance.getColor(R.color.color_4e5969), null, true, false, true, "", null, 64
            )
        )
        setting3Data.add(
            SettingItem.deviceSettingItemItem(
                Constant.HumanLightRadar.STATUS_CODE_FORBIDDEN_AREA,
                BaseApplication.instance.getString(R.string.human_light_radar_setting_title_near_blind_range),
                "", BaseApplication.instance.getColor(R.color.color_4e5969), null, true, false, true, "", null, 64
            )
        )

        // The literal id "setting_copy_parameters" is matched again by the rvSettings4 click
        // handler.
        setting4Data.clear()
        setting4Data.add(
            SettingItem.deviceSettingItemItem(
                "setting_copy_parameters",
                BaseApplication.instance.getString(R.string.human_light_radar_setting_title_copy_parameters),
                "", BaseApplication.instance.getColor(R.color.color_4e5969), null, true, false, true, "", null, 64
            )
        )

        // The cast to deviceSettingItemItem holds because initList only adds that type to these
        // lists. An id with no branch falls through the when and nothing happens.
        SettingListHelper.setup(recyclerView = mDatabind.rvSettings1, items = setting1Data,
            onItemClick = { item, _ ->
                when ((item as SettingItem.deviceSettingItemItem).id) {
                    Constant.HumanLightRadar.STATUS_CODE_SENSITIVITY_SETTINGS -> XPopup.Builder(this)
                        .asCustom(humanSensitivitySettingPop)
                        .show()
                    // No dialog opens until ldSingleMode holds a non-empty value. The value "true"
                    // picks the single-person delay dialog, and any other value picks the normal
                    // one. The current delay value is set as the default before the dialog is
                    // shown.
                    Constant.HumanLightRadar.STATUS_CODE_HOLDTIME_SETTINGS -> {
                        if(!mViewModel.ldSingleMode.value.isNullOrEmpty()){
                            // 非单人模式
                            if(mViewModel.ldSingleMode.value != "true"){
                                humanDelayTimeSettingPop?.setDefaultSelect(mViewModel.ldDelayTimeSettingsValue.value.toString())
                                XPopup.Builder(this)
                                    .asCustom(humanDelayTimeSettingPop)
                                    .show()
                            }else{
                                humanSingleDelayTimeSettingPop?.setDefaultSelect(mViewModel.ldDelayTimeSettingsValue.value.toString())
                                XPopup.Builder(this)
                                    .asCustom(humanSingleDelayTimeSettingPop)
                                    .show()
                            }

                        }

                    }
                    Constant.HumanLightRadar.STATUS_CODE_INDUCTION_MODE_SETTINGS -> XPopup.Builder(this)
                        .asCustom(humanInductionModeSettingPop)
                        .show()
                    Constant.HumanLightRadar.STATUS_CODE_QUICK_SET_SETTINGS -> XPopup.Builder(this)
                        .asCustom(humanQuickSetSettingPop)
                        .show()
                    "setting_special_settings" -> XPopup.Builder(this)
                        .asCustom(humanSpecialSettingPop)
                        .show()
                }
            },
            mSwitchButtonClickListener = { item, _, isChecked ->
                when (val id = (item as SettingItem.deviceSettingItemItem).id) {
                    // Sends the switch state as the string "true" or "false".
                    Constant.HumanLightRadar.STATUS_CODE_LED_INDICATE_SETTINGS -> mViewModel.controlDevice(id, isChecked.toString())
                    // Turning single mode on sends two commands in order: the mode as "true", then
                    // the hold time as "14". Turning it off sends only "false".
                    Constant.HumanLightRadar.STATUS_CODE_SINGLE_MODE -> {
                        mViewModel.controlDevice(id, isChecked.toString())
                        // 开启单人模式时同时下发延时时间
                        if(isChecked) mViewModel.controlDevice(Constant.HumanLightRadar.STATUS_CODE_HOLDTIME_SETTINGS, "14")
                    }
                }
            }
        )

        SettingListHelper.setup(recyclerView = mDatabind.rvSettings2, items = setting2Data,
            onItemClick = { item, _ ->
                when ((item as SettingItem.deviceSettingItemItem).id) {
                    "setting_ai_self_learning" -> {
                        // Dismisses any step-1 dialog still open, so repeated taps replace the
                        // dialog instead of stacking copies.
                        aiLearnStep1Popup?.dismiss()
                        val step1 = AiSelfLearningStep1Dialog(this, object : AiSelfLearningStep1Dialog.OnActionListener {
                            override fun onCancel() {
                                // 关闭当前弹窗
                                aiLearnStep1Popup?.dismiss()
                            }
                            override fun onStartLearning() {
                                aiLearnStep1Popup?.dismiss()
                                // Only sends the start command. Step 2 appears later, when
                                // ldAILearning reports the started value back to createObserver.
                                mViewModel.controlDevice(Constant.HumanLightRadar.STATUS_CODE_AI_SELF_LEARNING, Constant.HumanLightRadar.STATUS_VALUE_AI_SELF_LEARNING_STAREDS)
                            }
                        })
                        // The handle is kept so that onCancel, onStartLearning and later taps can dismiss
                        // this dialog.
                        aiLearnStep1Popup = XPopup.Builder(this).asCustom(step1).show()
                    }
                }
            }
        )

        SettingListHelper.setup(recyclerView = mDatabind.rvSettings3, items = setting3Data,
            onItemClick = { item, _ ->
                when ((item as SettingItem.deviceSettingItemItem).id) {
                    // Trigger distance and forbidden area each open their own prebuilt dialog.
                    Constant.HumanLightRadar.STATUS_CODE_TRIGGER_DISTANCE -> XPopup.Builder(this)
                        .asCustom(triggerDistanceSettingPop)
                        .show()
                    Constant.HumanLightRadar.STATUS_CODE_FORBIDDEN_AREA -> XPopup.Builder(this)
                        .asCustom(forbiddenAreaSettingPop)
                        .show()
                }
            })

        SettingListHelper.setup(recyclerView = mDatabind.rvSettings4, items = setting4Data,
            onItemClick = { item, _ ->
                if("setting_copy_parameters" == (item as SettingItem.deviceSettingItemItem).id){
                    // Opens the copy-parameters route with the same device bean. This list exists
                    // only after initView's null guard, so deviceBean is set when this runs.
                    ARouter.getInstance().build("/device/HUMAN_LIGHT_RADAR_COPY")
                        .withSerializable("device", deviceBean)
                        .navigation(this)
                }
            })
    }

    // === AI 自学习交互流程 ===
    private fun showStep2() {
        // Dismisses the previous step-2 dialog, so a repeated started report shows one dialog
        // rather than two.
        aiLearnStep2Popup?.dismiss()
        val step2 = AiSelfLearningStep2Dialog(this, object : AiSelfLearningStep2Dialog.OnActionListener {
            // Sends the cancel command and does not dismiss the dialog. The dialog closes when
            // ldAILearning reports the canceled value.
            override fun onCancelLearning() {
                // 取消自学习
                mViewModel.controlDevice(Constant.HumanLightRadar.STATUS_CODE_AI_SELF_LEARNING, Constant.HumanLightRadar.STATUS_VALUE_AI_SELF_LEARNING_CANCELED)
            }
        })
        // Touching outside does not dismiss step 2, so it stays up until an observed learning
        // state closes it.
        aiLearnStep2Popup = XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(step2).show()
    }

    private fun showStep3() {
        // Opened only from the completed branch of the ldAILearning observer, after step 2 is
        // dismissed. Its confirm sends nothing to the device.
        aiLearnStep3Popup?.dismiss()
        val step3 = AiSelfLearningStep3Dialog(this, object : AiSelfLearningStep3Dialog.OnActionListener {
            override fun onConfirm() {
                // 确认时无需额外处理
            }
        })
        aiLearnStep3Popup = XPopup.Builder(this).asCustom(step3).show()
    }

    private fun showStep4(para: String) {
        // 防止重复叠加弹窗
        if(aiLearnStep4Popup != null && aiLearnStep4Popup!!.isShow()) return

        // Each comma-separated entry becomes one line in the step-4 dialog.
        val interferenceList: List<String> = formatInterferenceList(para)
        val step4 = AiSelfLearningStep4Dialog(this, interferenceList, object : AiSelfLearningStep4Dialog.OnActionListener {
            override fun onConfirm() {
                // 确认时无需额外处理
            }
        })
        aiLearnStep4Popup = XPopup.Builder(this).asCustom(step4).show()
    }

    /**
     * Returns an empty list for null or "". Otherwise it splits on commas, drops blank pieces and
     * appends the placeholder string to each one. For example, "x,,y" splits into "x", "" and "y",
     * and the result is "x" and "y", each with the placeholder appended. Pieces are not trimmed,
     * so a piece like " y" keeps its leading space.
     */
    fun formatInterferenceList(input: String?): List<String> {
        if (input.isNullOrEmpty()) return emptyList()
        return input.split(",")
            .filter { it.isNotBlank() }
            .map { "$it${getString(R.string.human_light_radar_ai_item_fail_placeholder)}" }
    }
    
    // 灵敏度
    private fun initSettingSensitivityDialog() {
        humanSensitivitySettingPop = HumanSensitivitySettingPop(this)
        humanSensitivitySettingPop!!.setCallBack(object : HumanSensitivitySettingPop.OnCallBack {
            override fun confirm(content: String) {
                // The dialog's confirmed content goes to the device unchanged as the sensitivity
                // value.
                mViewModel.controlDevice(Constant.HumanLightRadar.STATUS_CODE_SENSITIVITY_SETTINGS, content)
            }
        })
    }

    // 延时时间
    private fun initSettingDelayTimeDialog() {
        humanDelayTimeSettingPop = HumanDelayTimeSettingPop(this)
        humanDelayTimeSettingPop!!.setCallBack(object : HumanDelayTimeSettingPop.OnCallBack {
            override fun confirm(content: String) {
                // Both delay dialogs send under the same hold-time code. Only the dialog chosen at
                // tap time, based on single mode, differs.
                mViewModel.controlDevice(Constant.HumanLightRadar.STATUS_CODE_HOLDTIME_SETTINGS, content)
            }
        })
    }

    // 单人模式下
    private fun initSettingSingleDelayTimeDialog() {
        humanSingleDelayTimeSettingPop = HumanSingleDelayTimeSettingPop(this)
        humanSingleDelayTimeSettingPop!!.setCallBack(object : HumanSingleDelayTimeSettingPop.OnCallBack {
            override fun confirm(content: String) {
                mViewModel.controlDevice(Constant.HumanLightRadar.STATUS_CODE_HOLDTIME_SETTINGS, content)
            }
        })
    }

    // 触发距离
    private fun initTriggerDistanceSettingDialog() {
        triggerDistanceSettingPop = TriggerDistanceSettingPop(this)
        triggerDistanceSettingPop!!.setCallBack(object : TriggerDistanceSettingPop.OnCallBack {
            override fun confirm(content: String) {
                // 界面上的米数乘以 10 下发，如 0.5m -> 5
                val asDouble = content.toDouble() * 10
                mViewModel.controlDevice(Constant.HumanLightRadar.STATUS_CODE_TRIGGER_DISTANCE, asDouble.toInt().toString())
            }
        })
    }

    // 禁区范围
    private fun initForbiddenAreaSettingPop() {
        forbiddenAreaSettingPop = ForbiddenAreaSettingPop(this)
        forbiddenAreaSettingPop!!.setCallBack(object : ForbiddenAreaSettingPop.OnCallBack {
            override fun confirm(content: String) {
                // Forbidden area, induction mode and quick set all pass the dialog's content
                // straight through under their own status code.
                mViewModel.controlDevice(Constant.HumanLightRadar.STATUS_CODE_FORBIDDEN_AREA, content)
            }
        })
    }

    // 感应模式
    private fun initSettingInductionModeDialog() {
        humanInductionModeSettingPop = HumanInductionModeSettingPop(this)
        humanInductionModeSettingPop!!.setCallBack(object : HumanInductionModeSettingPop.OnCallBack {
            override fun confirm(content: String) {
                mViewModel.controlDevice(Constant.HumanLightRadar.STATUS_CODE_INDUCTION_MODE_SETTINGS, content)
            }
        })
    }

    // 快捷设置
    private fun initSettingQuickSetDialog() {
        humanQuickSetSettingPop = HumanQuickSetSettingPop(this)
        humanQuickSetSettingPop!!.setCallBack(object : HumanQuickSetSettingPop.OnCallBack {
            override fun confirm(content: String) {
                mViewModel.controlDevice(Constant.HumanLightRadar.STATUS_CODE_QUICK_SET_SETTINGS, content)
            }
        })
    }

    // 特殊设置
    private fun initSettingSpecialDialog() {
        humanSpecialSettingPop = HumanSpecialSettingPop(this)
        humanSpecialSettingPop!!.setCallBack(object : HumanSpecialSettingPop.OnCallBack {
            // Only the fields that differ from the cached values are sent. For example, with the
            // cache at (false, false, 2), confirming (false, true, 5) sends the absence switch as
            // "true" and the time as "5", and sends no single-mode command.
            override fun confirm(singleMode: Boolean, absenceSwitch: Boolean, absenceTime: Int) {
                // 按变更下发三路
                if (curSingleMode != singleMode) {
                    mViewModel.controlDevice(Constant.HumanLightRadar.STATUS_CODE_SINGLE_MODE, singleMode.toString())
                }
                if (curAbsenceSwitch != absenceSwitch) {
                    mViewModel.controlDevice(Constant.HumanLightRadar.STATUS_CODE_ABSENCE_CIRCULATION_S, absenceSwitch.toString())
                }
                if (curAbsenceTime != absenceTime) {
                    mViewModel.controlDevice(Constant.HumanLightRadar.STATUS_CODE_ABSENCE_CIRCULATION, absenceTime.toString())
                }
            }
        })
    }

    /**
     * Integer division splits the total into minutes and seconds. For example, "125" gives 2 and
     * 5, formatted as 2 with the minute label then 5 with the second label, and seconds are not
     * zero-padded. "45" gives only "45" with the second label. Text that is not numeric counts as
     * 0 seconds.
     */
    fun formatSecondsToMinSec(secondsStr: String): String {
        val totalSeconds = secondsStr.toIntOrNull() ?: 0

        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60

        return if (minutes > 0) {
            // 满 1 分钟，格式为“xx分xx秒”
            String.format(Locale.getDefault(), "%d" + getString(R.string.title_minute) +"%d" + getString(R.string.title_second), minutes, seconds)
        } else {
            // 不足 1 分钟，格式为“xx秒”
            String.format(Locale.getDefault(), "%d" + getString(R.string.title_second), seconds)
        }
    }

    /**
     * Whole values drop the decimal part: 2.0 becomes "2" with the meter label, while 1.5 stays
     * "1.5" with the meter label.
     */
    fun formatMeter(value: Double): String {
        return if (value % 1.0 == 0.0) {
            "${value.toLong()}" + (getString(R.string.human_light_radar_setting_meter))
        } else {
            "${value}" + (getString(R.string.human_light_radar_setting_meter))
        }
    }

    /**
     * Every observer below follows the same pattern: find the row by id, change the item in place,
     * refresh it through updateItem, then set the matching dialog's default selection.
     */
    override fun createObserver() {
        // Keeps the bean's online flag current, so the copy-parameters route receives the latest
        // value.
        mViewModel.ldOnline.observe(this) { deviceBean?.online = it }
        mViewModel.toastLE.observe(this){ Utils.showShort(it)}

         // 灵敏度
        mViewModel.ldSensitivitySettingsValue.observe(this) {
            val index = setting1Data.indexOfFirst { (it as? SettingItem.deviceSettingItemItem)?.id == Constant.HumanLightRadar.STATUS_CODE_SENSITIVITY_SETTINGS }
            if (index != -1) {
                val item = setting1Data[index] as SettingItem.deviceSettingItemItem
                // Values outside the three known sensitivity levels show as an empty string.
                item.value = when (it) {
                    Constant.HumanLightRadar.STATUS_VALUE_SENSITIVITY_HIGH -> getString(R.string.human_light_radar_setting_sensitivity_high)
                    Constant.HumanLightRadar.STATUS_VALUE_SENSITIVITY_MEDIUM -> getString(R.string.human_light_radar_setting_sensitivity_mid)
                    Constant.HumanLightRadar.STATUS_VALUE_SENSITIVITY_LOW -> getString(R.string.human_light_radar_setting_sensitivity_low)
                    else -> ""
                }
                item.showSwithButton = null // 仅更新文本显示
                SettingListHelper.updateItem(mDatabind.rvSettings1, index, item)
                // The dialog gets the raw device value, so reopening it preselects what the device
                // reports.
                humanSensitivitySettingPop?.setDefaultSelect(it)   // 更新默认值
            }
        }
        // 延时时间
        mViewModel.ldDelayTimeSettingsValue.observe(this) {
            val index = setting1Data.indexOfFirst { (it as? SettingItem.deviceSettingItemItem)?.id == Constant.HumanLightRadar.STATUS_CODE_HOLDTIME_SETTINGS }
            if (index != -1) {
                val item = setting1Data[index] as SettingItem.deviceSettingItemItem
                item.value = formatSecondsToMinSec(it)
                item.showSwithButton = null // 仅更新文本显示
                SettingListHelper.updateItem(mDatabind.rvSettings1, index, item)
                // The dialog default is updated only when single mode is known. With ldSingleMode
                // null or empty, neither delay dialog changes.
                if(!mViewModel.ldSingleMode.value.isNullOrEmpty()){
                    // 非单人模式
                    if(mViewModel.ldSingleMode.value != "true"){
                        humanDelayTimeSettingPop?.setDefaultSelect(it)
                    }else{
                        humanSingleDelayTimeSettingPop?.setDefaultSelect(it)
                    }
                }
            }
        }
        // 触发距离
        mViewModel.ldTriggerDistanceSettingsValue.observe(this) {
            val index = setting3Data.indexOfFirst { (it as? SettingItem.deviceSettingItemItem)?.id == Constant.HumanLightRadar.STATUS_CODE_TRIGGER_DISTANCE }
            if (index != -1) {
                val content = it.toDouble() / 10
                val item = setting3Data[index] as SettingItem.deviceSettingItemItem
                item.value = formatMeter(content)
                item.showSwithButton = null // 仅更新文本显示
                SettingListHelper.updateItem(mDatabind.rvSettings3, index, item)
                // The dialog receives meters as a Double, and its confirm multiplies by 10 to
                // convert back to the device unit.
                triggerDistanceSettingPop?.setDefaultSelect(content)   // 更新默认值
            }
        }
        // 禁区范围
        mViewModel.ldForbiddenAreaSettingsValue.observe(this) {
            val index = setting3Data.indexOfFirst { (it as? SettingItem.deviceSettingItemItem)?.id == Constant.HumanLightRadar.STATUS_CODE_FORBIDDEN_AREA }
            if (index != -1) {
                val item = setting3Data[index] as SettingItem.deviceSettingItemItem
                // Only the four known forbidden-area values get a label. Any other value shows as
                // an empty string.
                item.value = when (it) {
                    Constant.HumanLightRadar.STATUS_VALUE_FORBIDDEN_AREA_0M -> "0" + getString(R.string.human_light_radar_setting_meter)
                    Constant.HumanLightRadar.STATUS_VALUE_FORBIDDEN_AREA_0_6M -> "0.6" + getString(R.string.human_light_radar_setting_meter)
                    Constant.HumanLightRadar.STATUS_VALUE_FORBIDDEN_AREA_1_2M -> "1.2" + getString(R.string.human_light_radar_setting_meter)
                    Constant.HumanLightRadar.STATUS_VALUE_FORBIDDEN_AREA_1_6M -> "1.6" + getString(R.string.human_light_radar_setting_meter)
                    else -> ""
                }
                item.showSwithButton = null // 仅更新文本显示
                SettingListHelper.updateItem(mDatabind.rvSettings3, index, item)
                forbiddenAreaSettingPop?.setDefaultSelect(it)   // 更新默认值
            }
        }
        // 感应模式
        mViewModel.ldInductionModeSettingsValue.observe(this) {
            val index = setting1Data.indexOfFirst { (it as? SettingItem.deviceSettingItemItem)?.id == Constant.HumanLightRadar.STATUS_CODE_INDUCTION_MODE_SETTINGS }
            if (index != -1) {
                val item = setting1Data[index] as SettingItem.deviceSettingItemItem
                // Only the exist and move induction modes get a label. Any other value shows as an
                // empty string.
                item.value = when (it) {
                    Constant.HumanLightRadar.STATUS_VALUE_INDUCTION_MODE_EXIST -> getString(R.string.human_light_radar_setting_induction_mode_exist)
                    Constant.HumanLightRadar.STATUS_VALUE_INDUCTION_MODE_MOVE -> getString(R.string.human_light_radar_setting_induction_mode_move)
                    else -> ""
                }
                item.showSwithButton = null // 仅更新文本显示
                SettingListHelper.updateItem(mDatabind.rvSettings1, index, item)
                humanInductionModeSettingPop?.setDefaultSelect(it)   // 更新默认值
            }
        }
        // 指示灯
        mViewModel.ldLedIndicateSettingsValue.observe(this) {
            val index = setting1Data.indexOfFirst { (it as? SettingItem.deviceSettingItemItem)?.id == Constant.HumanLightRadar.STATUS_CODE_LED_INDICATE_SETTINGS }
            if (index != -1) {
                val cur = setting1Data[index] as SettingItem.deviceSettingItemItem
                // Only the exact string "true" turns the switch on. Null or any other value means
                // off.
                val newV = ("true" == it)
                // 开关状态未变化时跳过刷新
                if (cur.showSwithButton != newV) {
                    cur.value = ""
                    cur.showSwithButton = newV
                    SettingListHelper.updateItem(mDatabind.rvSettings1, index, cur)
                }
            }
        }
        // 快捷设置
        mViewModel.ldQuickSetSettingsValue.observe(this) {
            val index = setting1Data.indexOfFirst { (it as? SettingItem.deviceSettingItemItem)?.id == Constant.HumanLightRadar.STATUS_CODE_QUICK_SET_SETTINGS }
            if (index != -1) {
                val item = setting1Data[index] as SettingItem.deviceSettingItemItem
                // Quick-set values outside the three space sizes show as an empty string.
                item.value = when (it) {
                    Constant.HumanLightRadar.STATUS_VALUE_QUICK_SET_NULL_LARGE_SPACE -> getString(R.string.human_light_radar_setting_quick_set_item_big_title)
                    Constant.HumanLightRadar.STATUS_VALUE_QUICK_SET_NULL_MEDIUM_SPACE -> getString(R.string.human_light_radar_setting_quick_set_item_mid_title)
                    Constant.HumanLightRadar.STATUS_VALUE_QUICK_SET_NULL_SMALL_SPACE -> getString(R.string.human_light_radar_setting_quick_set_item_small_title)
                    else -> ""
                }
                item.showSwithButton = null // 仅更新文本显示
                SettingListHelper.updateItem(mDatabind.rvSettings1, index, item)
                humanQuickSetSettingPop?.setDefaultSelect(it)   // 更新默认值
            }
        }
        // 单人
        mViewModel.ldSingleMode.observe(this) {
            val index = setting1Data.indexOfFirst { (it as? SettingItem.deviceSettingItemItem)?.id == Constant.HumanLightRadar.STATUS_CODE_SINGLE_MODE }
            if (index != -1) {
                val cur = setting1Data[index] as SettingItem.deviceSettingItemItem
                // Uses the same "true" rule as the indicator light. The same value also decides
                // the title of the delay row below.
                val newV = ("true" == it)
                if (cur.showSwithButton != newV) {
                    cur.value = ""
                    cur.showSwithButton = newV
                    SettingListHelper.updateItem(mDatabind.rvSettings1, index, cur)
                }
                // Single mode retitles the delay row: true shows the single-person delay title,
                // and false shows the normal title. The row is refreshed even when the switch did
                // not change.
                val delayIndex = setting1Data.indexOfFirst { (it as? SettingItem.deviceSettingItemItem)?.id == Constant.HumanLightRadar.STATUS_CODE_HOLDTIME_SETTINGS }
                if (delayIndex != -1) {
                    val item = setting1Data[delayIndex] as SettingItem.deviceSettingItemItem
                    if(newV){
                        item.name = BaseApplication.instance.getString(R.string.human_light_radar_setting_title_single_delay_time)
                    }else {
                        item.name = BaseApplication.instance.getString(R.string.human_light_radar_setting_title_delay_time)
                    }
                    item.showSwithButton = null // 仅更新文本显示
                    SettingListHelper.updateItem(mDatabind.rvSettings1, delayIndex, item)
                }
            }
        }
        // 离世检测开关
        mViewModel.ldAbsenceCirculationS.observe(this){
            // Pushes all three cached values into the special-settings dialog, so it opens with
            // the latest device state.
            curAbsenceSwitch = ("true" == it)
            humanSpecialSettingPop?.setInitialData(curSingleMode,
                curAbsenceSwitch, curAbsenceTime)
        }
        // 离世检测时间
        mViewModel.ldAbsenceCirculation.observe(this){
            // A time that does not parse as an Int falls back to 2, the same default as the field.
            curAbsenceTime = it.toIntOrNull() ?: 2
            humanSpecialSettingPop?.setInitialData(curSingleMode,
                curAbsenceSwitch, curAbsenceTime)
        }
        // 监听AI自学习状态
        mViewModel.ldAILearning.observe(this){
            // Started shows step 2. Completed closes step 2 and opens step 3. Canceled closes step
            // 2. Failed closes step 2 and sends the troubleshooting value to the device. Any other
            // value is ignored.
            if(it == Constant.HumanLightRadar.STATUS_VALUE_AI_SELF_LEARNING_STAREDS){
                // 第二页：自学习中
                showStep2()
            }else if(it == Constant.HumanLightRadar.STATUS_VALUE_AI_SELF_LEARNING_COMPLETED){
                // 第二页：完成后关闭并进入第三页
                aiLearnStep2Popup?.dismiss()
                showStep3()
            }else if(it == Constant.HumanLightRadar.STATUS_VALUE_AI_SELF_LEARNING_CANCELED){
                // 第二页：取消自学习后，关闭弹窗
                aiLearnStep2Popup?.dismiss()
            }else if(it == Constant.HumanLightRadar.STATUS_VALUE_AI_SELF_LEARNING_FAILED){
                aiLearnStep2Popup?.dismiss()
                // 第二页：失败则下发STATUS_VALUE_TROUBLESHOOTING_INTERFERENCE状态码
                mViewModel.controlDevice(Constant.HumanLightRadar.STATUS_CODE_AI_SELF_LEARNING, Constant.HumanLightRadar.STATUS_VALUE_TROUBLESHOOTING_INTERFERENCE)
            }
        }
        // 监听自学习自动定位信息
        mViewModel.ldLocateInterference.observe(this){
            // 第四页：定位干扰项后，展示第四页
            showStep4(it)
        }
    }

    /**
     * Releases the helper state bound to each of the four RecyclerViews after the base class has
     * finished its own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        SettingListHelper.clear(mDatabind.rvSettings1)
        SettingListHelper.clear(mDatabind.rvSettings2)
        SettingListHelper.clear(mDatabind.rvSettings3)
        SettingListHelper.clear(mDatabind.rvSettings4)
    }

    /**
     * Asks the base activity for a transparent status bar, which is why initView pads the toolbar
     * by the status bar height.
     */
    override fun transparentStatusBar(): Boolean = true

    /**
     * An instance is bound to the layout's click variable in initView.
     */
    inner class ViewClick {
    }
}
