/*
 * Settings screen for a radar sensor that reads device properties through
 * RadarGeneralSettingViewModel and writes changes back through it. Launch extras are injected into
 * the public fields, and initData copies them into the view model. createObserver attaches control
 * listeners, observes the view model's LiveData to fill switches, rows and the brightness group,
 * and then requests the current properties for deviceId. Each user change builds a
 * SensorProperties with a single field set and sends it with a type number. Programmatic updates
 * detach a control's listener before changing it, then reattach all listeners, so displayed state
 * is not sent back as a write.
 */
package com.jaldezo.module_device.ui.activity.radar

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.lifecycle.LiveData

import com.kyleduo.switchbutton.SwitchButton
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.BottomPopListBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.PreventFallBean
import com.jaldezo.model_base.bean.SensorProperties
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.GeneralBottomChosePop
import com.jaldezo.model_base.widget.TuyaSettingView
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.BottomSelectParam
import com.jaldezo.module_device.databinding.DeviceFragmentGeneralSettingRadarBinding
import com.jaldezo.module_device.model.radar.RadarGeneralSettingViewModel
import com.jaldezo.module_device.view.FourOtaUpdateDialog
import com.jaldezo.module_device.widget.BottomSelectPop
import com.jaldezo.module_device.widget.PreventFallHeightPop
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.device.BaseControl

/**
 * The view model and the data-binding class for the radar settings layout are supplied as the
 * BaseActivity type arguments.
 */
class TuyaRadarDeviceSettingActivity :
    BaseActivity<RadarGeneralSettingViewModel, DeviceFragmentGeneralSettingRadarBinding>() {

    /**
     * These are request codes for activity results; onActivityResult here only forwards to super.
     */
    companion object {
        const val ACTIVITY_REQUEST_CODE_ROOM = 300
        const val ACTIVITY_REQUEST_CODE_CATEGORY = 301
        const val ACTIVITY_REQUEST_CODE_DREAM_CURTAIN_SETTING = 302
    }

    @JvmField
    var tyDeviceInfoBean: TyDeviceInfoBean? = null

    @JvmField
    var deviceRoughBean: DeviceRoughBean? = null

    var baseControl: BaseControl? = null

    /**
     * Injected from the "PreventFallBean" extra and passed to the view model in initData.
     */
    @JvmField
    var preventFallBean: PreventFallBean? = null
    private var liveData: LiveData<DeviceRoughBean>? = null
    var oldDeviceRoughBean: DeviceRoughBean? = null

    /**
     * Injected from the "DeviceId" extra and used directly for the property request, reboot and
     * snore control; it stays empty when the extra is absent.
     */
    @JvmField
    var deviceId: String = ""

    /**
     * Injected from the "DeviceType" extra and copied to the view model.
     */
    @JvmField
    var devType: String = ""

    @JvmField
    var isForward: String = ""

    @JvmField
    var enSureType: String? = ""

    var fourOtaUpdateDialog: FourOtaUpdateDialog? = null
    /**
     * False until the first adaptiveLightingValue update arrives. While it is false, the four
     * switch listeners change only the UI and send nothing. It is never reset.
     */
    private var initialized = false
    override fun layoutId(): Int = R.layout.device_fragment_general_setting_radar


    /**
     * Decides which time field the confirm callback in showSelectParamPopup fills; ViewClick sets
     * it just before opening that popup.
     */
    var warningType: WarningType? = null


    override fun onResume() {
        super.onResume()
        val role = MMKVUtils.getInstance().role
    }

    /**
     * Binds the view model to the layout as vm, then hands the injected values to it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //在View里对VM里的数据初始化
        KLog.d("initView", "initView")
        KLog.d("deviceRoughBean", deviceRoughBean)
        mDatabind.vm = getMViewModel()
        initData()


    }


    private val setResultIntent by lazy {
        Intent()
    }

    /**
     * Looked up on first access, so it must not be touched before the layout has been inflated.
     */
    private val lightingLevelGroup by lazy {
        findViewById<RadioGroup>(R.id.prevent_fall_settings_lighting_level)
    }



    /**
     * Each control gets a listener that builds a fresh SensorProperties with one field set and
     * sends it with a fixed type number: 3 no-activity alarm, 5 device switch, 6 test mode, 7
     * adaptive lighting, 9 brightness level. This is called again after every programmatic update,
     * and each call replaces the earlier listeners.
     */
    private fun initListener() {
        findViewById<SwitchButton>(R.id.prevent_fall_settings_item_no_activity)
            .setOnCheckedChangeListener { compoundButton, b ->
                KLog.d("p1", b)
                val sensorPropertiesDp = SensorProperties()
                // Checked maps to 1 and unchecked to 0; the same mapping is used for the other
                // three switches.
                sensorPropertiesDp.unActivityAlarmSwitch = if (b) 1 else 0
                // Skipped until the first device data has been shown; see initialized.
                if (initialized) {
                    getMViewModel().setSensorProperties(sensorPropertiesDp, 3)
                }
            }
        findViewById<SwitchButton>(R.id.prevent_fall_settings_item_device_switch)
            .setOnCheckedChangeListener { compoundButton, b ->
                KLog.d("p1", b)
                val sensorPropertiesDp = SensorProperties()
                sensorPropertiesDp.logicSwitch = if (b) 1 else 0
                if (initialized) {
                    getMViewModel().setSensorProperties(sensorPropertiesDp, 5)
                }
            }
        findViewById<SwitchButton>(R.id.prevent_fall_settings_item_test_mode)
            .setOnCheckedChangeListener { compoundButton, b ->
                KLog.d("p1", b)
                val sensorPropertiesDp = SensorProperties()
                sensorPropertiesDp.setTestSwitch(if (b) 1 else 0)
                if (initialized) {
                    getMViewModel().setSensorProperties(sensorPropertiesDp, 6)
                }
            }
        findViewById<SwitchButton>(R.id.prevent_fall_settings_item_adaptive_lighting)
            .setOnCheckedChangeListener { compoundButton, b ->
                KLog.d("p1", b)
                val sensorPropertiesDp = SensorProperties()
                sensorPropertiesDp.autoLighting = if (b) 1 else 0
                if (initialized) {
                    getMViewModel().setSensorProperties(sensorPropertiesDp, 7)
                }
            }
        // Unlike the switches, the brightness group is not gated by initialized. Instead, the
        // adaptiveLightingValue observer detaches this listener while it checks a button.
        lightingLevelGroup.setOnCheckedChangeListener { group, checkedId ->
            findViewById<RadioButton>(checkedId)?.let {
                val sensorPropertiesDp = SensorProperties()
                when (checkedId) {
                    R.id.rb_weak -> {
                        KLog.d("checkedRadio", "weak")
                        // Weak, medium and strong map to levels 1, 2 and 3, the same numbers the
                        // adaptiveLightingValue observer reads back.
                        sensorPropertiesDp.briLevel = 1
                        getMViewModel().setSensorProperties(sensorPropertiesDp, 9)
                    }
                    R.id.rb_medium -> {
                        sensorPropertiesDp.briLevel = 2
                        getMViewModel().setSensorProperties(sensorPropertiesDp, 9)
                        KLog.d("checkedRadio", "rb_medium")
                    }
                    R.id.rb_strong -> {
                        sensorPropertiesDp.briLevel = 3
                        getMViewModel().setSensorProperties(sensorPropertiesDp, 9)
                        KLog.d("checkedRadio", "rb_strong")
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }


    /**
     * Attaches the control listeners and the click handler, registers one observer per view model
     * value, and finally requests the device properties.
     */
    override fun createObserver() {
        initListener()
        mDatabind.click = ViewClick()
        getMViewModel().alarm.observe(this) {

        }
        getMViewModel().stagnation.observe(this) {
            // The row shows whatever text the view model posts for the stagnation time.
            findViewById<TuyaSettingView>(R.id.prevent_fall_settings_item_stagnation).setValue(it)
        }
        getMViewModel().remain.observe(this) {
            findViewById<TuyaSettingView>(R.id.prevent_fall_settings_item_remain).setValue(it)
        }
        getMViewModel().noActivitySwitch.observe(this) {
            KLog.d("noActivitySwitch", it)
            // The listener is removed before isChecked is set, so showing device state does not
            // send it back as a write. initListener then restores all listeners, and the other
            // switch observers below repeat this pattern.
            findViewById<SwitchButton>(R.id.prevent_fall_settings_item_no_activity).setOnCheckedChangeListener(
                null
            )
            findViewById<SwitchButton>(R.id.prevent_fall_settings_item_no_activity).isChecked = it
            initListener()
        }
        getMViewModel().sensitivityValue.observe(this) {
            KLog.d("noActivitySwitch", it)
            findViewById<TuyaSettingView>(R.id.prevent_fall_settings_sensitivity).setValue(it)
        }
        getMViewModel().sensitivityVisible.observe(this) {
            KLog.d("noActivitySwitch", it)
            // GONE removes the sensitivity row from the layout entirely rather than leaving blank
            // space.
            findViewById<LinearLayout>(R.id.settings_sensitivity).visibility =
                if (it) View.VISIBLE else View.GONE
        }
        getMViewModel().deviceSwitch.observe(this) {
            KLog.d("noActivitySwitch", it)
            findViewById<SwitchButton>(R.id.prevent_fall_settings_item_device_switch).setOnCheckedChangeListener(
                null
            )
            findViewById<SwitchButton>(R.id.prevent_fall_settings_item_device_switch).isChecked = it
            initListener()
        }
        getMViewModel().testModeSwitch.observe(this) {
            KLog.d("noActivitySwitch", it)
            findViewById<SwitchButton>(R.id.prevent_fall_settings_item_test_mode).setOnCheckedChangeListener(
                null
            )
            findViewById<SwitchButton>(R.id.prevent_fall_settings_item_test_mode).isChecked = it
            initListener()
        }
        getMViewModel().adaptiveLightingSwitch.observe(this) {
            KLog.d("noActivitySwitch", it)
            findViewById<SwitchButton>(R.id.prevent_fall_settings_item_adaptive_lighting).setOnCheckedChangeListener(
                null
            )
            findViewById<SwitchButton>(R.id.prevent_fall_settings_item_adaptive_lighting).isChecked =
                it
            initListener()
        }
        getMViewModel().installationHeight.observe(this) {
            KLog.d("noActivitySwitch", it)
            findViewById<TuyaSettingView>(R.id.prevent_fall_settings_item_installation_height).setValue(
                it
            )
        }
        getMViewModel().adaptiveLightingValueVisible.observe(this) {
            KLog.d("noActivitySwitch", it)
            findViewById<RadioGroup>(R.id.prevent_fall_settings_lighting_level).visibility =
                if (it) View.VISIBLE else View.GONE
        }
        getMViewModel().adaptiveLightingValue.observe(this) {
            KLog.d("adaptiveLightingValue", it)
            // Detached because check() fires the group listener, which would send the level
            // straight back to the device.
            lightingLevelGroup.setOnCheckedChangeListener(null)
            // Values other than 1 to 3 leave the current radio selection unchanged.
            when (it) {
                1 -> {
                    lightingLevelGroup.check(R.id.rb_weak)
                }
                2 -> {
                    lightingLevelGroup.check(R.id.rb_medium)
                }
                3 -> {
                    lightingLevelGroup.check(R.id.rb_strong)
                }
            }
            initListener()
            // The first arrival of this value marks the screen as loaded, and the switch listeners
            // start sending from here on.
            initialized = true
        }
        // Fetches the current properties for the injected deviceId; the observers above display
        // the results.
        getMViewModel().getSensorProperties(deviceId)
    }

    /**
     * Copies the injected bean, device id and type, together with the stored family id, into the
     * view model.
     */
    fun initData() {
        getMViewModel().preventFallBean = preventFallBean
        getMViewModel().deviceId = deviceId
        getMViewModel().devType = devType
        getMViewModel().familyId = MMKVUtils.getInstance().familyId
    }

    @SuppressLint("SetTextI18n")
    fun alarmTypeClickCommand(type: Int) {
        val popData = arrayListOf<BottomPopListBean>()
        val times = listOf("1分钟", "3分钟", "5分钟")
        val alarmTypes = listOf("高灵敏度", "中灵敏度", "低灵敏度")
        val tips = listOf(
            "识别到倒地姿态后1分钟内发出报警",
            "识别到倒地姿态后3分钟内发出报警",
            "识别到倒地姿态后5分钟内发出报警"
        )
        // The three lists are parallel: index i of times, alarmTypes and tips describes one row.
        for (i in 0..2) {
            val popListBean = BottomPopListBean()
            popListBean.title = alarmTypes[i]
            popListBean.tips = tips[i]
            if (times[i] == getMViewModel().alarm.getValue()) {
                popListBean.isChose = true
            }
            popData.add(popListBean)
        }
        KLog.d("TAG", "alarmTypes: " + alarmTypes)
        XPopup.Builder(this).asCustom(
            GeneralBottomChosePop.Builder(this)
                .setTitle("倒地报警灵敏度").setComment("注：倒地指人体趴或躺在地上，人体躯干和肢体大部份与地面接触并且没有移动")
                .setBottomList(popData)
                .setListener { chosePos, bottomChosePop ->
                    KLog.d("TAG", "chosePos: " + chosePos)
                    val sensorPropertiesDp = SensorProperties()
                    when (chosePos) {
                        0 -> {
                            sensorPropertiesDp.fallWarningTime = 1
                        }
                        1 -> {
                            sensorPropertiesDp.fallWarningTime = 3
                        }
                        2 -> {
                            sensorPropertiesDp.fallWarningTime = 5
                        }
                    }
                    getMViewModel().setSensorProperties(sensorPropertiesDp, type)
                }.build()
        ).show()
    }

    @SuppressLint("SetTextI18n")
    fun alarmTypeClickCommand4(type: Int) {
        val popData = arrayListOf<BottomPopListBean>()
        val times = listOf("高", "中", "低")
        val alarmTypes = listOf("高灵敏度", "中灵敏度", "低灵敏度")
        val tips = listOf(
            "8小时内未检测到进入卫生间将发出报警",
            "12小时内未检测到进入过卫生间将发出报警",
            "24小时内未检测到进入过卫生间将发出报警"
        )
        for (i in 0..2) {
            val popListBean = BottomPopListBean()
            // Only the middle row carries the recommend badge.
            if (alarmTypes[i] == "中灵敏度") {
                popListBean.isShowRecommend = true
            }
            popListBean.title = alarmTypes[i]
            popListBean.tips = tips[i]
            if (times[i] == getMViewModel().sensitivityValue.getValue()) {
                popListBean.isChose = true
            }
            popData.add(popListBean)
        }
        KLog.d("TAG", "alarmTypes: " + alarmTypes)
        XPopup.Builder(this).asCustom(
            GeneralBottomChosePop.Builder(this)
                .setTitle("长时间无人活动报警灵敏度").setComment("")
                .setBottomList(popData)
                .setListener { chosePos, bottomChosePop ->
                    KLog.d("TAG", "chosePos: " + chosePos)
                    val sensorPropertiesDp = SensorProperties()
                    when (chosePos) {
                        0 -> {
                            sensorPropertiesDp.unActivityAlarmTime = 8
                        }
                        1 -> {
                            sensorPropertiesDp.unActivityAlarmTime = 12
                        }
                        2 -> {
                            sensorPropertiesDp.unActivityAlarmTime = 24
                        }
                    }
                    // Choosing a sensitivity also switches the no-activity alarm on in the same
                    // write.
                    sensorPropertiesDp.unActivityAlarmSwitch = 1
                    getMViewModel().setSensorProperties(sensorPropertiesDp, type)
                }.build()
        ).show()
    }

    /**
     * Opens a list picker whose starting row is setParam.index. On confirm, warningType decides
     * which time field receives the parsed number, and the write uses typeNum.
     */
    fun showSelectParamPopup(setParam: BottomSelectParam, typeNum: Int) {
        val bottomSelectPop = BottomSelectPop(this)
        val type = setParam.type
        bottomSelectPop.setSetType(type)
        bottomSelectPop.setDefaultIndex(setParam.index)

        KLog.d("TAG", setParam)
        bottomSelectPop.setOnDialogConfirmListener(object :
            BottomSelectPop.OnPopupConfirmListener {
            override fun onClickConfirm(result: String?, type: Int) {
                KLog.d("TAG", result)
                KLog.d("TAG", type)
                val sensorPropertiesDp = SensorProperties()
                when (warningType) {
                    WarningType.STAGNATION -> {
                        // The unit suffix is stripped before parsing, so 45 followed by the suffix
                        // becomes 45. Any leftover non-digit text would make toInt throw
                        // NumberFormatException.
                        result?.let { sensorPropertiesDp.retentionWarningTime = it.replace("分钟", "").toInt() }
                    }
                    WarningType.REMAIN -> {
                        result?.let { sensorPropertiesDp.stayWarningTime = it.replace("分钟", "").toInt() }
                    }
                    // With no warning type, or with a null result, the properties are sent with no
                    // field set.
                    null -> {
                    }
                }
                getMViewModel().setSensorProperties(sensorPropertiesDp, typeNum)
                bottomSelectPop.dismiss()
            }
        })
        XPopup.Builder(this).asCustom(bottomSelectPop).show()
    }

    /**
     * Prefills the height editor from installationHeight with the unit suffix removed. The text is
     * empty when that value is null or matches the not-set placeholder. The entered text is sent
     * unchanged as roomHeight.
     */
    fun showHeightPopup(setParam: BottomSelectParam, typeNum: Int) {
        val bottomPop = PreventFallHeightPop(this)
        val preHeight = getMViewModel().installationHeight.getValue()?.let {
            it.replace("厘米", "").let {
                if (it == "未设置高度") "" else it
            }
        } ?: ""
        bottomPop.installationHeight = preHeight
        bottomPop.setOnDialogConfirmListener(object :
            PreventFallHeightPop.OnPopupConfirmListener {
            override fun onClickConfirm(result: String, type: Int) {
                KLog.d("TAG", result)
                KLog.d("TAG", type)
                val sensorPropertiesDp = SensorProperties()
                sensorPropertiesDp.roomHeight = (result)
                getMViewModel().setSensorProperties(sensorPropertiesDp, typeNum)
                bottomPop.dismiss()
            }
        })
        // The keyboard is not opened automatically, and the popup is not moved up when it appears.
        XPopup.Builder(this).autoOpenSoftInput(false).moveUpToKeyboard(false)
            .asCustom(bottomPop).show()
    }

    /**
     * Applies the same visibility constant to every view in the array; an empty array changes
     * nothing.
     */
    fun setViewsVisibility(views: Array<View>, visibility: Int) {
        for (view in views) {
            view.visibility = visibility
        }
    }

    /**
     * Shows the snore state reported in the device status and sends every later toggle to the
     * device.
     */
    fun setSnoreSwitch(deviceRoughBean: DeviceRoughBean) {
        val familyId = MMKVUtils.getInstance().familyId
        // Current snore switch state reported by the device, "false" if it has none
        val value = deviceRoughBean.status?.firstOrNull {
            !TextUtils.isEmpty(it.code) && ("snore_switch" == it.code || "set_snore" == it.code)
        }?.value ?: "false"
        // Checked only when the value is exactly "true". The new listener is attached after this
        // line, so the initial set does not trigger it.
        findViewById<SwitchButton>(R.id.switch_stop_snore).isChecked = "true" == value
        findViewById<SwitchButton>(R.id.switch_stop_snore)
            .setOnCheckedChangeListener { compoundButton, b ->
                // The smart bed uses a different data point code for the snore switch
                val code = if ("TYSmartBedY_zb" == deviceRoughBean.devType) "set_snore" else "snore_switch"
                // The new state is sent as the text "true" or "false" under the chosen code.
                getMViewModel().controlDevice(deviceId, familyId, code, b.toString(), 0, !b)
            }
    }

    enum class WarningType {
        STAGNATION, REMAIN
    }


    /**
     * Bound to the layout as click. setSensitivity dispatches on a row number, and that number is
     * also passed on as the write's type number.
     */
    inner class ViewClick {

        fun setSensitivity(type: Int) {
            KLog.d("getHistory", type)
            // The row numbers are 0 fall sensitivity, 1 stagnation time, 2 remain time, 4
            // no-activity sensitivity, 8 installation height and 9 reboot; any other value does
            // nothing.
            when (type) {
                0 -> {
                    alarmTypeClickCommand(type)
                }
                2 -> {
                    val remainTimes = listOf("15分钟", "30分钟", "45分钟", "60分钟", "90分钟")
                    // indexOf gives -1 when the current remain text is not one of the five
                    // entries, for example before data has loaded.
                    val defaultIndex = remainTimes.indexOf(getMViewModel().remain.value)
                    var bottomSelectParam = BottomSelectParam()

                    // An empty or literal "null" alarm time is replaced by "1" before the picker
                    // opens.
                    if (TextUtils.isEmpty(getMViewModel().alarmTimeValue.value) || "null" == getMViewModel().alarmTimeValue.value) {
                        getMViewModel().alarmTimeValue.value = "1"
                    }
                    // Must be set before showSelectParamPopup, because its confirm callback reads
                    // it to fill stayWarningTime.
                    warningType = WarningType.REMAIN
                    bottomSelectParam.index = defaultIndex
                    bottomSelectParam.type = "prevent_fall_settings_item_remain"
                    showSelectParamPopup(bottomSelectParam, type)
                }
                1 -> {
                    val remainTimes = listOf("15分钟", "30分钟", "45分钟", "60分钟", "90分钟")
                    // Same lookup as the remain case, but it uses the stagnation text.
                    val defaultIndex = remainTimes.indexOf(getMViewModel().stagnation.value)
                    var bottomSelectParam = BottomSelectParam()
                    if (TextUtils.isEmpty(getMViewModel().alarmTimeValue.value) || "null" == getMViewModel().alarmTimeValue.value) {
                        getMViewModel().alarmTimeValue.value = "1"
                    }
                    // With STAGNATION set, the confirm callback fills retentionWarningTime.
                    warningType = WarningType.STAGNATION
                    bottomSelectParam.index = defaultIndex
                    bottomSelectParam.type = "prevent_fall_settings_item_stagnation"
                    showSelectParamPopup(bottomSelectParam, type)
                }
                4 -> {
                    alarmTypeClickCommand4(type)
                }
                8 -> {
                    showHeightPopup(BottomSelectParam(), type)
                }
                9 -> {
                    AlertPopup.AlertBuilder(this@TuyaRadarDeviceSettingActivity)
                        .setTitle("确定重启吗？")
                        .setTitleTextColor(
                            this@TuyaRadarDeviceSettingActivity.getColor(
                                R.color.color_86909c
                            )
                        )
                        .setDismissOnBackPressed(true)
                        .setDismissOnTouchOutside(true)
                        .setImgShow(false)
                        .alertType(AlertPopup.Type.DEFAULT_TYPE)
                        .setNegativeText(getString(com.jaldezo.module_scene.R.string.cancel))
                        .setAffirmText(resources.getString(com.jaldezo.module_scene.R.string.define))
                        .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                            override fun onSubmit() {
                                // The reboot request is sent only from the confirm button of this
                                // dialog.
                                getMViewModel().deviceReboot(deviceId)

                            }
                        }).showPopup()

                }
            }
        }
    }
}
