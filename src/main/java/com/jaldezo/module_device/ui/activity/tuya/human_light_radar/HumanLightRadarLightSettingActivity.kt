/*
 * Shows the light settings of a radar device and sends the user's choices to it. The choices are
 * threshold or report mode for the light, then, within report mode, difference or periodic
 * reporting with numeric values. initView passes the device and lifecycle to the ViewModel, starts
 * online observation and the MQ link keyed by family id, builds two setting lists and four popups,
 * then requests device info. Observers in createObserver turn the ViewModel's LiveData into UI:
 * light mode picks the visible card, report mode picks the visible row, and numeric values fill
 * the row text. Every popup confirm and radio tap goes out through mViewModel.controlDevice as a
 * status code plus a string value.
 */
package com.jaldezo.module_device.ui.activity.tuya.human_light_radar

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.bean.BottomPopListBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.set.SettingItem
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.set.SettingListHelper
import com.jaldezo.model_base.widget.BottomChosePop
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityHumanLightRadarLightSettingBinding
import com.jaldezo.module_device.model.tuya.human_light_radar.HumanLightRadarLightSettingViewModel
import com.jaldezo.module_device.util.TyCommonUtils
import com.jaldezo.module_device.widget.HumanPickerPopup

/**
 * The layout binding and ViewModel come from BaseActivity as mDatabind and mViewModel. deviceBean
 * must already be set when initView runs, or no list, popup or request is set up.
 */
class HumanLightRadarLightSettingActivity : BaseActivity<HumanLightRadarLightSettingViewModel, ActivityHumanLightRadarLightSettingBinding>() {

    // Filled from the "device" intent extra by the ARouter syringe
    @JvmField
    var deviceBean: DeviceRoughBean? = null
    /**
     * Built in initPopups and built again on each click of the mode row, so its chosen mark
     * follows the current report mode.
     */
    var modeSettingPop: BottomChosePop? = null
    /**
     * Built once in initPopups, so its value list is fixed for the screen's life. Each row click
     * sets the current value as the default before it shows.
     */
    var differenceSettingPop: HumanPickerPopup? = null
    var regularlySettingPop: HumanPickerPopup? = null
    var thresholdSettingPop: HumanPickerPopup? = null

    /**
     * These are the rows of the report-mode card. Their positions must match the INDEX_* constants
     * in the companion, because the observers and updateSettingsVisibility read the rows by index.
     */
    var setting1Data = mutableListOf<SettingItem>()
    /**
     * This list holds one row, the threshold row, which the threshold observer reads at index 0
     * (INDEX_MODE_SETTING).
     */
    var setting2Data = mutableListOf<SettingItem>()
    /**
     * Entry 0 is difference report and entry 1 is periodic report. Both the chosePos mapping and
     * the isChose loop in the report-mode observer rely on this order.
     */
    var modeBottomList: MutableList<BottomPopListBean> = mutableListOf()
    var differenceBottomList: Array<String> = arrayOf()
    var regularlyBottomList: Array<String> = arrayOf()
    var thresholdBottomList: Array<String> = arrayOf()

    override fun layoutId() = R.layout.activity_human_light_radar_light_setting

    /**
     * Order matters here. The ViewModel needs the device and lifecycle before initMQ runs.
     * initList must run before getDeviceInfo, so the rows that the value observers index into
     * exist before any value is requested.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        mDatabind.toolbar.setTitle(getString(R.string.device_human_light_radar_light_setting_title))

        mViewModel.deviceBean = deviceBean
        mDatabind.toolbar.setTopPadding(BarUtils.getStatusBarHeight())

        // With no device bean, none of the setup runs: no online observation, no MQ, no lists, no
        // popups and no info request.
        deviceBean?.let {
            mViewModel.initOnlineObserve()

            val loginInfo = MMKVUtils.getInstance().loginInfo
            // The key is the literal prefix familyId_ followed by the logged-in family id, so
            // family 42 gives familyId_42.
            mViewModel.familyIdRoutingKey = "familyId_" + loginInfo.familyId
            mViewModel.lifeCycle = lifecycle
            mViewModel.initMQ()

            initList()
            initPopups()
            mViewModel.getDeviceInfo(it.devType)
        }
    }

    private fun initPopups() {
        initSettingModeDialog()
        initSettingDifferenceDialog()
        initSettingRegularlyDialog()
        initSettingThresholdDialog()
    }

    /**
     * Each list is cleared before rows are added, so a repeated call does not duplicate rows. The
     * order of the add calls fixes the indexes the observers use.
     */
    private fun initList() {
        setting1Data.clear()
        // The mode row starts with the difference-report text. updateSettingsVisibility replaces
        // it once the report mode arrives.
        setting1Data.add(
            SettingItem.deviceSettingItemItem(
                Constant.HumanLightRadar.STATUS_CODE_LIGHT_REPORT_MODE,
                BaseApplication.instance.getString(R.string.human_light_radar_setting_title_mode),
                BaseApplication.instance.getString(R.string.human_light_radar_setting_difference_report),
                BaseApplication.instance.getColor(R.color.color_4e5969),
                null,
                true,
                false,
                true,
                "",
                null,
                64
            )
        )
        // This row's text starts empty and is filled by the ldDifferenceSetSettingsValue observer.
        setting1Data.add(
            SettingItem.deviceSettingItemItem(
                Constant.HumanLightRadar.STATUS_CODE_DIFFERENCE_SET,
                BaseApplication.instance.getString(R.string.human_light_radar_setting_difference),
                "",
                BaseApplication.instance.getColor(R.color.color_4e5969),
                null,
                true,
                false,
                true,
                "",
                null,
                64
            )
        )
        // This row's text is filled by the ldRegularlySetSetSettingsValue observer.
        // updateSettingsVisibility decides whether it is shown.
        setting1Data.add(
            SettingItem.deviceSettingItemItem(
                Constant.HumanLightRadar.STATUS_CODE_REGULARLY_SET,
                BaseApplication.instance.getString(R.string.human_light_radar_setting_regularly),
                "",
                BaseApplication.instance.getColor(R.color.color_4e5969),
                null,
                true,
                false,
                false,
                "",
                null,
                64
            )
        )
        // Clicks dispatch on the item id, so each row id in this list must be distinct and match a
        // branch below.
        SettingListHelper.setup(
            recyclerView = mDatabind.rvSettings1,
            items = setting1Data,
            onItemClick = { item, _ ->
                when ((item as SettingItem.deviceSettingItemItem).id) {
                    Constant.HumanLightRadar.STATUS_CODE_LIGHT_REPORT_MODE -> {
                        // The popup is rebuilt first so that its entries' isChose flags reflect
                        // the current ldLightReportModeSettingsValue.
                        initSettingModeDialog()
                        XPopup.Builder(this).asCustom(modeSettingPop).show()
                    }
                    Constant.HumanLightRadar.STATUS_CODE_DIFFERENCE_SET -> {
                        // The default is the LiveData value as text. While the LiveData has no
                        // value, Kotlin's toString on null passes the text "null".
                        differenceSettingPop?.setDefaultSelect(mViewModel.ldDifferenceSetSettingsValue.value.toString())
                        XPopup.Builder(this).asCustom(differenceSettingPop).show()
                    }
                    Constant.HumanLightRadar.STATUS_CODE_REGULARLY_SET -> {
                        regularlySettingPop?.setDefaultSelect(mViewModel.ldRegularlySetSetSettingsValue.value.toString())
                        XPopup.Builder(this).asCustom(regularlySettingPop).show()
                    }
                }
            },
            mSwitchButtonClickListener = { item, _, isOn ->
                ToastUtils.showShort("${(item as SettingItem.deviceSettingItemItem).id}  ${if (isOn) "1" else "0"}")
            }
        )

        // This is the list for the threshold card, shown when the light mode is threshold.
        setting2Data.clear()
        setting2Data.add(
            SettingItem.deviceSettingItemItem(
                Constant.HumanLightRadar.STATUS_CODE_LIGHT_THRESHOLD,
                BaseApplication.instance.getString(R.string.human_light_radar_setting_mode_threshold),
                "",
                BaseApplication.instance.getColor(R.color.color_4e5969),
                null,
                true,
                false,
                true,
                "",
                null,
                64
            )
        )
        // Rows here dispatch on id the same way as the first list.
        SettingListHelper.setup(
            recyclerView = mDatabind.rvSettings2,
            items = setting2Data,
            onItemClick = { item, _ ->
                when ((item as SettingItem.deviceSettingItemItem).id) {
                    Constant.HumanLightRadar.STATUS_CODE_LIGHT_THRESHOLD -> {
                        // The default is the current threshold value as text, in the same plain
                        // form the picker entries use.
                        thresholdSettingPop?.setDefaultSelect(mViewModel.ldLightThresholdModeSettingsValue.value.toString())
                        XPopup.Builder(this).asCustom(thresholdSettingPop).show()
                    }
                }
            },
            mSwitchButtonClickListener = { item, _, isOn ->
                ToastUtils.showShort("${(item as SettingItem.deviceSettingItemItem).id}  ${if (isOn) "1" else "0"}")
            }
        )
    }

    /**
     * Each entry is marked chosen only if it matches the current report mode. When the mode is
     * unset or unknown, neither entry is marked.
     */
    private fun initSettingModeDialog() {
        modeBottomList.clear()
        modeBottomList.add(
            BottomPopListBean().apply {
                title = getString(R.string.human_light_radar_setting_difference_report)
                isChose = mViewModel.ldLightReportModeSettingsValue.value ==
                        Constant.HumanLightRadar.STATUS_VALUE_LIGHT_REPORT_MODE_DIFFERENCE
            }
        )

        modeBottomList.add(
            BottomPopListBean().apply {
                title = getString(R.string.human_light_radar_setting_regularly_report)
                isChose = mViewModel.ldLightReportModeSettingsValue.value ==
                        Constant.HumanLightRadar.STATUS_VALUE_LIGHT_REPORT_MODE_REGULARLY
            }
        )
        // On confirm, the chosen position becomes a report-mode value and is sent through
        // controlDevice.
        modeSettingPop = BottomChosePop.Builder(this)
            .setTitle(getString(R.string.human_light_radar_setting_title_mode))
            .setBottomList(modeBottomList)
            .setListener(object : BottomChosePop.OnRightListener {
                override fun onRightListener(
                    chosePos: Int,
                    bottomChosePop: BottomChosePop
                ) {
                    // Position 0 maps to difference, position 1 maps to periodic, and any other
                    // position sends an empty value.
                    val modeValue = when (chosePos) {
                        0 -> Constant.HumanLightRadar.STATUS_VALUE_LIGHT_REPORT_MODE_DIFFERENCE
                        1 -> Constant.HumanLightRadar.STATUS_VALUE_LIGHT_REPORT_MODE_REGULARLY
                        else -> ""
                    }
                    mViewModel.controlDevice(Constant.HumanLightRadar.STATUS_CODE_LIGHT_REPORT_MODE, modeValue)
                }
            }).build()
    }

    /**
     * The picker lists plain numbers and shows the unit as separate text. The confirmed string
     * goes to the device unchanged, for example "20", not "20" plus the unit.
     */
    private fun initSettingDifferenceDialog() {
        val popup = HumanPickerPopup(this)
        popup.setTitle(getString(R.string.human_light_radar_setting_title_difference_set))
        popup.setUnitText(Constant.HumanLightRadar.STATUS_VALUE_DIFFERENCE_SET_UNIT)
        popup.setDataList(generateDifferenceListNew().toList())
        popup.setCallBack(object : HumanPickerPopup.OnCallBack {
            override fun confirm(content: String) {
                mViewModel.controlDevice(Constant.HumanLightRadar.STATUS_CODE_DIFFERENCE_SET, content)
            }
        })
        differenceSettingPop = popup
    }

    /**
     * Builds min to max in steps of step, each number followed by a space and the unit.
     */
    private fun generateDifferenceList(): Array<String> {
        val min = Constant.HumanLightRadar.STATUS_VALUE_DIFFERENCE_SET_MIN
        val max = Constant.HumanLightRadar.STATUS_VALUE_DIFFERENCE_SET_MAX
        val step = Constant.HumanLightRadar.STATUS_VALUE_DIFFERENCE_SET_STEP
        val unit = Constant.HumanLightRadar.STATUS_VALUE_DIFFERENCE_SET_UNIT

        // A reversed range gives just the minimum, so the list still has one entry.
        if (max < min) return arrayOf("$min $unit")

        // Integer division drops a partial last step. For example, min 0, max 10 and step 3 give
        // size 10/3+1 = 4, which yields 0, 3, 6 and 9, so max itself is left out.
        val size = ((max - min) / step) + 1
        return Array(size) { i ->
            "${min + i * step} $unit"
        }
    }

    // Plain values without unit; the picker shows the unit on its own
    private fun generateDifferenceListNew(): Array<String> {
        val min = Constant.HumanLightRadar.STATUS_VALUE_DIFFERENCE_SET_MIN
        val max = Constant.HumanLightRadar.STATUS_VALUE_DIFFERENCE_SET_MAX
        val step = Constant.HumanLightRadar.STATUS_VALUE_DIFFERENCE_SET_STEP
        val unit = Constant.HumanLightRadar.STATUS_VALUE_DIFFERENCE_SET_UNIT

        if (max < min) return arrayOf("$min")

        // The count works the same way as in generateDifferenceList. For example, min 5, max 20
        // and step 5 give (20-5)/5+1 = 4 entries: 5, 10, 15 and 20.
        val size = ((max - min) / step) + 1
        return Array(size) { i ->
            "${min + i * step}"
        }
    }

    /**
     * Same pattern as the difference picker: plain numbers, a separate unit, and the confirmed
     * string sent as-is under the periodic status code.
     */
    private fun initSettingRegularlyDialog() {
        val popup = HumanPickerPopup(this)
        popup.setTitle(getString(R.string.human_light_radar_setting_title_regularly_set))
        popup.setUnitText(Constant.HumanLightRadar.STATUS_VALUE_REGULARLY_SET_UNIT)
        popup.setDataList(generateRegularlyListNew().toList())
        popup.setCallBack(object : HumanPickerPopup.OnCallBack {
            override fun confirm(content: String) {
                mViewModel.controlDevice(Constant.HumanLightRadar.STATUS_CODE_REGULARLY_SET, content)
            }
        })
        regularlySettingPop = popup
    }

    /**
     * Builds min to max in steps with a space and the unit after each number. A reversed range
     * gives one entry, the minimum.
     */
    private fun generateRegularlyList(): Array<String> {
        val min = Constant.HumanLightRadar.STATUS_VALUE_REGULARLY_SET_MIN
        val max = Constant.HumanLightRadar.STATUS_VALUE_REGULARLY_SET_MAX
        val step = Constant.HumanLightRadar.STATUS_VALUE_REGULARLY_SET_STEP
        val unit = Constant.HumanLightRadar.STATUS_VALUE_REGULARLY_SET_UNIT

        if (max < min) return arrayOf("$min $unit")

        val size = ((max - min) / step) + 1
        return Array(size) { i ->
            "${min + i * step} $unit"
        }
    }
    private fun generateRegularlyListNew(): Array<String> {
        val min = Constant.HumanLightRadar.STATUS_VALUE_REGULARLY_SET_MIN
        val max = Constant.HumanLightRadar.STATUS_VALUE_REGULARLY_SET_MAX
        val step = Constant.HumanLightRadar.STATUS_VALUE_REGULARLY_SET_STEP
        val unit = Constant.HumanLightRadar.STATUS_VALUE_REGULARLY_SET_UNIT

        // A reversed range gives a one-entry list holding just the minimum.
        if (max < min) return arrayOf("$min")

        // The size is the number of whole steps plus one, so a range that step does not divide
        // evenly ends below max.
        val size = ((max - min) / step) + 1
        return Array(size) { i ->
            "${min + i * step}"
        }
    }
    /**
     * The confirmed string is sent under the threshold status code. This picker belongs to the
     * threshold card, not the report-mode card.
     */
    private fun initSettingThresholdDialog() {
        val popup = HumanPickerPopup(this)
        popup.setTitle(getString(R.string.human_light_radar_setting_mode_threshold_set))
        popup.setUnitText(Constant.HumanLightRadar.STATUS_VALUE_THRESHOLD_SET_UNIT)
        popup.setDataList(generateThresholdListNew().toList())
        popup.setCallBack(object : HumanPickerPopup.OnCallBack {
            override fun confirm(content: String) {
                mViewModel.controlDevice(Constant.HumanLightRadar.STATUS_CODE_LIGHT_THRESHOLD, content)
            }
        })
        thresholdSettingPop = popup
    }

    /**
     * Builds min to max in steps with a space and the unit. The step count is truncated, as in
     * generateDifferenceList.
     */
    private fun generateThresholdList(): Array<String> {
        val min = Constant.HumanLightRadar.STATUS_VALUE_THRESHOLD_SET_MIN
        val max = Constant.HumanLightRadar.STATUS_VALUE_THRESHOLD_SET_MAX
        val step = Constant.HumanLightRadar.STATUS_VALUE_THRESHOLD_SET_STEP
        val unit = Constant.HumanLightRadar.STATUS_VALUE_THRESHOLD_SET_UNIT

        if (max < min) return arrayOf("$min $unit")

        val size = ((max - min) / step) + 1
        return Array(size) { i ->
            "${min + i * step} $unit"
        }
    }

    /**
     * Gives the plain-number variant that the threshold picker uses. Its entries match the text
     * passed to setDefaultSelect.
     */
    private fun generateThresholdListNew(): Array<String> {
        val min = Constant.HumanLightRadar.STATUS_VALUE_THRESHOLD_SET_MIN
        val max = Constant.HumanLightRadar.STATUS_VALUE_THRESHOLD_SET_MAX
        val step = Constant.HumanLightRadar.STATUS_VALUE_THRESHOLD_SET_STEP
        val unit = Constant.HumanLightRadar.STATUS_VALUE_THRESHOLD_SET_UNIT

        // A reversed range gives a one-entry list holding just the minimum.
        if (max < min) return arrayOf("$min")

        val size = ((max - min) / step) + 1
        return Array(size) { i ->
            "${min + i * step}"
        }
    }

    /**
     * These observers are the only path by which device values reach the rows, radio group and
     * cards.
     */
    override fun createObserver() {
        mViewModel.ldOnline.observe(this) {
            // Keeps the online flag of the shared deviceBean in step with the ViewModel.
            deviceBean?.online = it
        }
        mViewModel.toastLE.observe(this) {
            Utils.showShort(it)
        }
        // The light mode drives both the radio selection and which settings card is visible.
        mViewModel.ldLightModeSettingsValue.observe(this) { mode ->
            mDatabind.rgLightSettings.check(
                when (mode) {
                    Constant.HumanLightRadar.STATUS_VALUE_LIGHT_MODE_THRESHOLD -> R.id.rb_threshold
                    Constant.HumanLightRadar.STATUS_VALUE_LIGHT_MODE_REPORT -> R.id.rb_report
                    else -> -1
                }
            )
            when (mode) {
                // Threshold mode shows only the threshold card.
                Constant.HumanLightRadar.STATUS_VALUE_LIGHT_MODE_THRESHOLD -> {
                    mDatabind.cvSettings1.visibility = View.GONE
                    mDatabind.cvSettings2.visibility = View.VISIBLE
                }

                // Report mode shows only the report-mode card.
                Constant.HumanLightRadar.STATUS_VALUE_LIGHT_MODE_REPORT -> {
                    mDatabind.cvSettings2.visibility = View.GONE
                    mDatabind.cvSettings1.visibility = View.VISIBLE
                }

                else -> {
                    mDatabind.cvSettings1.visibility = View.GONE
                    mDatabind.cvSettings2.visibility = View.GONE
                }
            }
        }

        // Updates row visibility and the mode text, then sets isChose on the existing entries, so
        // the popup built on the next click matches the mode.
        mViewModel.ldLightReportModeSettingsValue.observe(this) { mode ->
            updateSettingsVisibility(mode)
            modeBottomList.forEachIndexed { index, bottom ->
                bottom.isChose = when (index) {
                    0 -> mode == Constant.HumanLightRadar.STATUS_VALUE_LIGHT_REPORT_MODE_DIFFERENCE
                    1 -> mode == Constant.HumanLightRadar.STATUS_VALUE_LIGHT_REPORT_MODE_REGULARLY
                    else -> false
                }
            }
        }
        mViewModel.ldDifferenceSetSettingsValue.observe(this) { value ->
            val item = setting1Data[INDEX_DIFFERENCE_SETTING] as SettingItem.deviceSettingItemItem
            // The unit is joined straight onto the raw value with no space between them, unlike
            // the picker entries, which hold the number alone.
            item.value = value + Constant.HumanLightRadar.STATUS_VALUE_DIFFERENCE_SET_UNIT
            SettingListHelper.updateItem(mDatabind.rvSettings1, INDEX_DIFFERENCE_SETTING, item)
        }

        mViewModel.ldRegularlySetSetSettingsValue.observe(this) { value ->
            val item = setting1Data[INDEX_REGULARLY_SETTING] as SettingItem.deviceSettingItemItem
            // Same as the difference row: the unit is appended directly and the row at
            // INDEX_REGULARLY_SETTING is refreshed.
            item.value = value + Constant.HumanLightRadar.STATUS_VALUE_REGULARLY_SET_UNIT
            SettingListHelper.updateItem(mDatabind.rvSettings1, INDEX_REGULARLY_SETTING, item)
        }

        mViewModel.ldLightThresholdModeSettingsValue.observe(this) { value ->
            val item = setting2Data[INDEX_MODE_SETTING] as SettingItem.deviceSettingItemItem
            item.value = value + Constant.HumanLightRadar.STATUS_VALUE_THRESHOLD_SET_UNIT
            SettingListHelper.updateItem(mDatabind.rvSettings2, INDEX_MODE_SETTING, item)
        }
    }

    /**
     * At most one of the difference and periodic rows is shown. For an unknown mode, both are
     * hidden and the mode row text becomes empty.
     */
    private fun updateSettingsVisibility(mode: String) {
        val showDifference = mode == Constant.HumanLightRadar.STATUS_VALUE_LIGHT_REPORT_MODE_DIFFERENCE
        val showRegularly = mode == Constant.HumanLightRadar.STATUS_VALUE_LIGHT_REPORT_MODE_REGULARLY

        (setting1Data[INDEX_DIFFERENCE_SETTING] as SettingItem.deviceSettingItemItem).showView = showDifference
        (setting1Data[INDEX_REGULARLY_SETTING] as SettingItem.deviceSettingItemItem).showView = showRegularly

        // Each changed row is refreshed by its index so the RecyclerView picks up the new showView
        // flags.
        SettingListHelper.updateItem(
            mDatabind.rvSettings1,
            INDEX_DIFFERENCE_SETTING,
            setting1Data[INDEX_DIFFERENCE_SETTING]
        )
        SettingListHelper.updateItem(
            mDatabind.rvSettings1,
            INDEX_REGULARLY_SETTING,
            setting1Data[INDEX_REGULARLY_SETTING]
        )

        (setting1Data[INDEX_MODE_SETTING] as SettingItem.deviceSettingItemItem).value =
            when (mode) {
                Constant.HumanLightRadar.STATUS_VALUE_LIGHT_REPORT_MODE_DIFFERENCE -> getString(
                    R.string.human_light_radar_setting_difference_report
                )

                Constant.HumanLightRadar.STATUS_VALUE_LIGHT_REPORT_MODE_REGULARLY -> getString(
                    R.string.human_light_radar_setting_regularly_report
                )

                else -> ""
            }
        // The mode row shows the chosen report style's name, which is read from string resources.
        SettingListHelper.updateItem(mDatabind.rvSettings1, INDEX_MODE_SETTING, setting1Data[INDEX_MODE_SETTING])
    }

    /**
     * Bound to the layout as click. Each handler returns early when its mode is already active, so
     * tapping the checked radio button sends nothing.
     */
    inner class ViewClick {
        fun onThresholdClick() {
            if (mViewModel.ldLightModeSettingsValue.value == Constant.HumanLightRadar.STATUS_VALUE_LIGHT_MODE_THRESHOLD) return
            mViewModel.controlDevice(
                Constant.HumanLightRadar.STATUS_CODE_LIGHT_MODE,
                Constant.HumanLightRadar.STATUS_VALUE_LIGHT_MODE_THRESHOLD
            )
        }

        fun onReportClick() {
            if (mViewModel.ldLightModeSettingsValue.value == Constant.HumanLightRadar.STATUS_VALUE_LIGHT_MODE_REPORT) return
            mViewModel.controlDevice(
                Constant.HumanLightRadar.STATUS_CODE_LIGHT_MODE,
                Constant.HumanLightRadar.STATUS_VALUE_LIGHT_MODE_REPORT
            )
        }
    }

    /**
     * Handles only request code 10 with result code 13. It passes the result and deviceBean to the
     * helper, and the lambda retitles the toolbar when the helper supplies a new name.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10 && resultCode == 13) {
            TyCommonUtils.updateFromTuyaSettingChange(data, deviceBean, { newName: String ->
                mDatabind.toolbar.setTitle(newName)
            })
        }
    }

    /**
     * Works with setTopPadding(status bar height) in initView, so the toolbar content sits below
     * the transparent status bar.
     */
    override fun transparentStatusBar() = true

    override fun onDestroy() {
        super.onDestroy()
        SettingListHelper.clear(mDatabind.rvSettings1)
    }

    /**
     * These are row positions within the setting lists and must match the order in which initList
     * adds rows.
     */
    companion object {
        private const val INDEX_MODE_SETTING = 0
        private const val INDEX_DIFFERENCE_SETTING = 1
        private const val INDEX_REGULARLY_SETTING = 2
    }
}
