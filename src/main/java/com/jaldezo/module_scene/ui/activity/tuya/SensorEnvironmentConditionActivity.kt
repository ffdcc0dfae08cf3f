/*
 * Lets the user set an air-quality threshold for a scene condition: three radio images pick the
 * measurement (PM2.5, formaldehyde or CO2) and a picker picks a band. initView reads the incoming
 * act and band from one of several sources, and initInFrared turns the act into the category code
 * actValue2 before configuring the radios and picker. initListener lets radio taps swap the picker
 * labels. When the toolbar's right text is tapped, save maps category and picker label back into
 * act and actValue, which are posted over EventBus in an event chosen by canBeTriggered and
 * editPosition, and the screen then finishes.
 */
package com.jaldezo.module_scene.ui.activity.tuya

import android.os.Bundle
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.ActionExplain
import com.jaldezo.model_base.bean.DeviceTriggerEditBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.ScenActionExplain
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.bean.SceneDevice
import com.jaldezo.model_base.bean.ScenesTimerBean
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.databinding.ScenesSensorEnvironmentConditionFragmentBinding
import com.jaldezo.module_scene.model.SensorEnvironmentConditionViewModel
import org.greenrobot.eventbus.EventBus

class SensorEnvironmentConditionActivity : BaseActivity<SensorEnvironmentConditionViewModel, ScenesSensorEnvironmentConditionFragmentBinding>() {


    lateinit var hours: Array<String>
    lateinit var minutes: Array<String>

    @JvmField
    var sceneAction: SceneAction? = null
    @JvmField
    var sceneDevice: SceneDevice? = null
    @JvmField
    var scenActionExplain: ScenActionExplain? = null
    @JvmField
    var editPosition = -1
    var bean: List<ScenesTimerBean>? = null
    var skipHoliday: Int = 0
    @JvmField
    var canBeTriggered: Int = 0
    /**
     * productType and devType are filled only outside edit mode, through string templates, so a
     * null source becomes the text "null".
     */
    var productType: String = ""
    var actionMode: String = ""
    /**
     * act and actValue hold the current measurement name and band; initView seeds them and save
     * overwrites them from the picker before they are posted.
     */
    var actValue: String = ""
    var act: String = ""
    var actionExplain: ScenActionExplain? = null
    var arlamValue: Int = 0
    var devType: String = ""
    /**
     * Category code of the selected radio: "1" for PM2.5, "2" for formaldehyde, "3" for CO2.
     * initInFrared sets it from act, radio taps set it directly, and save reads it to decide act.
     */
    var actValue2: String = "1"
    var minute = 7
    var second = 30

    private val CONTROL: String = "flood"
    private val ACT_FORMALDEHYDE: String = "formaldehyde"
    private val ACT_PM25: String = "PM2.5"
    private val ACT_CO2: String = "CO2"

    /**
     * Bands are two bounds joined by a colon, and the top band of each set leaves the upper bound
     * empty. The PM2.5 bands map to picker indexes 0 to 3, and the three CO2 bands that follow map
     * to indexes 0 to 2.
     */
    private val VALUE_76: String = "76:115"
    private val VALUE_116: String = "116:150"
    private val VALUE_151: String = "151:250"
    private val VALUE_251: String = "251:"
    private val VALUE_0_1: String = "0.10:0.15"
    private val VALUE_0_2: String = "0.16:0.20"
    private val VALUE_0_49: String = "0.21:"

    /**
     * Formaldehyde bands, declared from picker index 3 down to 0. VALUE_0_20 has the same text as
     * VALUE_0_49, so a stored top band is told apart only by its act.
     */
    private val VALUE_0_20: String = "0.21:"
    private val VALUE_016_020: String = "0.16:0.20"
    private val VALUE_011_015: String = "0.11:0.15"
    private val VALUE_008_010: String = "0.08:0.10"
    override fun layoutId(): Int {
        KLog.d("1111", "1111")
        return R.layout.scenes_sensor_environment_condition_fragment
    }

    override fun initView(savebundle: Bundle?) {

        KLog.d("canBeTriggered", canBeTriggered)
        // Only this branch leaves mDatabind.timevm unbound; the toolbar title comes from
        // switchName or deviceName depending on which source supplied the act.
        if (canBeTriggered == 3) {// 编辑
            if (scenActionExplain == null) {
                // Only the first entry of actionExplainList is read. If the list is null or empty,
                // initInFrared is not called here, so this branch sets neither the radio images
                // nor the picker labels.
                if (sceneAction != null && sceneAction!!.actionExplainList != null && sceneAction!!.actionExplainList!!.iterator() != null && sceneAction!!.actionExplainList!!.iterator().hasNext()) {
                    val explain = sceneAction!!.actionExplainList!!.iterator().next()
                    if (explain != null) {
                        // String templates turn a null value or act into "null", which matches no
                        // constant, so initInFrared falls back to PM2.5 at picker index 0.
                        actValue = "${explain.value}"
                        act = "${explain.act}"
                        initInFrared(act, actValue)
                    }
                }
                mDatabind.scenesActionToolbar.title = sceneAction?.switchName
            } else {
                actValue = "${scenActionExplain?.actionValue}"
                act = "${scenActionExplain?.actionType}"
                initInFrared(act, actValue)
                KLog.d("sceneDevice", sceneDevice)
                KLog.d("scenActionExplain", scenActionExplain)
                mDatabind.scenesActionToolbar.title = sceneDevice?.deviceName
            }

        } else {

            KLog.d("sceneAction10", GsonUtils.GsonString(sceneAction))
            productType = "${sceneAction?.productType}"
            devType = "${sceneAction?.devType}"
            // Outside edit mode a non-empty actionExplain takes priority over actionExplainList,
            // and only the first entry of either is read. initInFrared runs even when nothing was
            // found, and the source chosen also sets sceneAction.editPosition: -1 for the list,
            // the injected position otherwise.
            if (sceneAction?.actionExplain == null || sceneAction?.actionExplain!!.isEmpty()) {
                if (sceneAction != null && sceneAction!!.actionExplainList != null && sceneAction!!.actionExplainList!!.iterator() != null && sceneAction!!.actionExplainList!!.iterator().hasNext()) {
                    val explain = sceneAction!!.actionExplainList!!.iterator().next()
                    if (explain != null) {
                        actValue = "${explain.value}"
                        act = "${explain.act}"
                    }
                }
                initInFrared(act, actValue)
                sceneAction?.editPosition = -1
            } else {
                if (sceneAction != null && sceneAction!!.actionExplain != null && sceneAction!!.actionExplain!!.iterator() != null && sceneAction!!.actionExplain!!.iterator().hasNext()) {
                    val explain = sceneAction!!.actionExplain!!.iterator().next()
                    if (explain != null) {
                        actValue = "${explain.value}"
                        act = "${explain.act}"
                    }
                }
                initInFrared(act, actValue)
                sceneAction?.editPosition = editPosition
            }
            mDatabind.timevm = mViewModel
            mDatabind.scenesActionToolbar.title = sceneAction?.switchName
        }

        // save must run first so that act and actValue reflect the picker before they are copied.
        // On every path, edit mode included, sceneAction.actionExplain is replaced by this
        // one-item list.
        mDatabind.scenesActionToolbar.rightTv.setOnClickListener {
            save()
            val list = ArrayList<ActionExplain>()
            val bean = ActionExplain()
            bean.value = actValue
            bean.act = act
            KLog.d("bean--------", bean)
            list.add(bean)
            sceneAction?.actionExplain = list
            KLog.d("sceneAction", sceneAction)
            if (canBeTriggered == 3) {// 编辑
                // Position -1 posts the device with its new ScenActionExplain as a one-item list;
                // any other position posts only the position, the new value and its act.
                if (editPosition == -1) {
                    /*编辑设备传过来的值*/
                    val scenesList: MutableList<SceneDevice> = ArrayList()
                    val list: MutableList<ScenActionExplain> = ArrayList()
                    // If sceneDevice or its deviceId is null, no ScenActionExplain is built and
                    // the device gets an empty list; a null sceneDevice makes the posted
                    // scenesList empty.
                    actionExplain =
                        sceneDevice?.deviceId?.let { ScenActionExplain(it, act, actValue) }
                    actionExplain?.let {
                        list.add(it)
                    }
                    sceneDevice?.scenActionExplain = list
                    sceneDevice?.let {
                        scenesList.add(it)
                    }
                    EventBus.getDefault().post(EventBean(EventBean.UPDATE_DEVICE_SCENES_ACTION_TRIGGER, scenesList))
                } else {
                    val deviceTriggerEditBean = DeviceTriggerEditBean(editPosition, actValue, act)
                    EventBus.getDefault()
                        .post(EventBean(EventBean.UPDATE_DEVICE_SCENES_ACTION_TRIGGER_EDIT, deviceTriggerEditBean))
                }
            } else {
                // Outside edit mode the whole sceneAction is posted; when sceneAction is null, the
                // let yields null and that null is what gets posted.
                EventBus.getDefault()
                    .post(sceneAction?.let { EventBean(EventBean.UPDATE_DEVICE_SCENES_TRIGGER, it) })
            }
            // Runs after every branch, so the screen closes whichever event was sent.
            finish()
        }
        initListener()


    }

    /**
     * Example: act "CO2" sets actValue2 to "3", selects the third radio image and builds the
     * three-label CO2 picker. Any act other than the three constants, an empty string included, is
     * shown as PM2.5.
     */
    private fun initInFrared(act: String, actvalue: String) {
        KLog.d("act", act)
        KLog.d("actvalue", actvalue)
        when (act) {
            ACT_CO2 -> actValue2 = "3"
            ACT_FORMALDEHYDE -> actValue2 = "2"
            ACT_PM25 -> actValue2 = "1"
            else -> actValue2 = "1"
        }
        initRadioBtn()
        initEnvironment(act, actvalue)
    }

    /**
     * Sets the picker labels and range for act, then selects the index whose band equals actvalue
     * exactly; any other text selects index 0. Example: act "PM2.5" with "151:250" selects index
     * 2, and save maps that label back to "151:250", so an unchanged edit keeps its band.
     */
    private fun initEnvironment(act: String, actvalue: String) {
        KLog.d("act", act)
        KLog.d("actvalue", actvalue)
        if (act == ACT_FORMALDEHYDE) {
            val values =
                arrayOf("轻微异味", "中度污染", "明显刺激", "严重超标")
            mDatabind.scenesRgbTimer.displayedValues = values
            mDatabind.scenesRgbTimer.maxValue = 3
            mDatabind.scenesRgbTimer.minValue = 0
            if (actvalue == VALUE_008_010) {
                mDatabind.scenesRgbTimer.value = 0
            } else if (actvalue == VALUE_011_015) {
                mDatabind.scenesRgbTimer.value = 1
            } else if (actvalue == VALUE_016_020) {
                mDatabind.scenesRgbTimer.value = 2
            } else if (actvalue == VALUE_0_20) {
                mDatabind.scenesRgbTimer.value = 3
            } else {
                mDatabind.scenesRgbTimer.value = 0
            }
        } else if (act == ACT_PM25) {
            val values =
                arrayOf("轻度污染", "中度污染", "重度污染", "严重污染")
            mDatabind.scenesRgbTimer.displayedValues = values
            mDatabind.scenesRgbTimer.maxValue = 3
            mDatabind.scenesRgbTimer.minValue = 0
            if (actvalue == VALUE_76) {
                mDatabind.scenesRgbTimer.value = 0
            } else if (actvalue == VALUE_116) {
                mDatabind.scenesRgbTimer.value = 1
            } else if (actvalue == VALUE_151) {
                mDatabind.scenesRgbTimer.value = 2
            } else if (actvalue == VALUE_251) {
                mDatabind.scenesRgbTimer.value = 3
            } else {
                mDatabind.scenesRgbTimer.value = 0
            }

        } else if (act == ACT_CO2) {
            val values =
                arrayOf("轻度污染", "中度污染", "重度污染")
            mDatabind.scenesRgbTimer.displayedValues = values
            mDatabind.scenesRgbTimer.maxValue = 2
            mDatabind.scenesRgbTimer.minValue = 0
            if (actvalue == VALUE_0_1) {
                mDatabind.scenesRgbTimer.value = 0
            } else if (actvalue == VALUE_0_2) {
                mDatabind.scenesRgbTimer.value = 1
            } else if (actvalue == VALUE_0_49) {
                mDatabind.scenesRgbTimer.value = 2
            } else {
                mDatabind.scenesRgbTimer.value = 0
            }
        } else {
            val values =
                arrayOf("轻度污染", "中度污染", "重度污染", "严重污染")
            mDatabind.scenesRgbTimer.displayedValues = values
            mDatabind.scenesRgbTimer.maxValue = 3
            mDatabind.scenesRgbTimer.minValue = 0
            if (actvalue == VALUE_76) {
                mDatabind.scenesRgbTimer.value = 0
            } else if (actvalue == VALUE_116) {
                mDatabind.scenesRgbTimer.value = 1
            } else if (actvalue == VALUE_151) {
                mDatabind.scenesRgbTimer.value = 2
            } else if (actvalue == VALUE_251) {
                mDatabind.scenesRgbTimer.value = 3
            } else {
                mDatabind.scenesRgbTimer.value = 0
            }
        }
        KLog.d("initEnvironment", mDatabind.scenesRgbTimer.displayedValues)
    }

    /**
     * The measurement comes from actValue2, not from the old act, and the band comes from the
     * label text of the current picker item. The same label maps to different bands per category.
     * Unmatched text gives the lowest formaldehyde band but the top CO2 or PM2.5 band.
     */
    private fun save() {
        KLog.d("actValue6", mDatabind.scenesRgbTimer.contentByCurrValue)
        val str = mDatabind.scenesRgbTimer.contentByCurrValue
        // Any actValue2 other than "2" or "3" is saved as PM2.5.
        if (actValue2.contentEquals("2")) {
            act = ACT_FORMALDEHYDE
            when (str) {
                "轻微异味" -> {
                    actValue = VALUE_008_010
                }

                "明显刺激" -> {
                    actValue = VALUE_016_020
                }

                "中度污染" -> {
                    actValue = VALUE_011_015
                }

                "严重超标" -> {
                    actValue = VALUE_0_20
                }

                else -> {
                    actValue = VALUE_008_010
                }
            }
        } else if (actValue2.contentEquals("3")) {
            act = ACT_CO2
            actValue = when (str) {
                "轻度污染" -> {
                    VALUE_0_1
                }

                "中度污染" -> {
                    VALUE_0_2
                }

                else -> {
                    VALUE_0_49
                }
            }
        } else {
            act = ACT_PM25
            actValue = when (str) {
                "轻度污染" -> {
                    VALUE_76
                }

                "中度污染" -> {
                    VALUE_116
                }

                "重度污染" -> {
                    VALUE_151
                }

                else -> {
                    VALUE_251
                }
            }
        }
    }

    /**
     * Each radio tap sets actValue2, redraws the radio images and swaps the picker labels. Only
     * the CO2 tap resets the index to 0; the other two keep the current index, which stays inside
     * their four-item range.
     */
    private fun initListener() {
        mDatabind.imgTriggerSelect3.setOnClickListener {
            actValue2 = "3"
            updateRadioBtn()
            val values =arrayOf("轻度污染", "中度污染", "重度污染")
            // The index is set to 0 before the range shrinks to three items, so a previous index
            // of 3 never lies outside it. It is set again after the labels change.
            mDatabind.scenesRgbTimer.value = 0
            mDatabind.scenesRgbTimer.maxValue = values.size-1
            mDatabind.scenesRgbTimer.minValue = 0
            mDatabind.scenesRgbTimer.minValue = 0
            mDatabind.scenesRgbTimer.maxValue = values.size - 1
            mDatabind.scenesRgbTimer.displayedValues = values
            mDatabind.scenesRgbTimer.value = 0
        }

        mDatabind.imgTriggerSelect2.setOnClickListener {
            actValue2 = "2"
            updateRadioBtn()
            val values =arrayOf("轻微异味", "中度污染", "明显刺激", "严重超标")
            mDatabind.scenesRgbTimer.displayedValues = values
            mDatabind.scenesRgbTimer.maxValue =  values.size-1
            mDatabind.scenesRgbTimer.minValue = 0
        }
        mDatabind.imgTriggerSelect.setOnClickListener {
            actValue2 = "1"
            updateRadioBtn()
            val values =arrayOf("轻度污染", "中度污染", "重度污染","严重污染")
            mDatabind.scenesRgbTimer.displayedValues = values
            mDatabind.scenesRgbTimer.maxValue = values.size -1
            mDatabind.scenesRgbTimer.minValue = 0

        }
        KLog.d("mDatabind.scenesRgbTimer.displayedValues", mDatabind.scenesRgbTimer.displayedValues)
    }


    /**
     * Only delegates to updateRadioBtn, redrawing the radio images for the current actValue2.
     */
    private fun initRadioBtn() {
        updateRadioBtn()
    }

    /**
     * Uses contains rather than equality, so any code holding "1" selects the first radio. A code
     * with neither "1" nor "2", an empty one included, selects the third.
     */
    private fun updateRadioBtn() {
        if (actValue2.contains("1")) {
            mDatabind.imgTriggerSelect.setImageResource(R.drawable.radio_selected)
            mDatabind.imgTriggerSelect2.setImageResource(R.drawable.radio_unselected)
            mDatabind.imgTriggerSelect3.setImageResource(R.drawable.radio_unselected)
        } else if (actValue2.contains("2")) {
            mDatabind.imgTriggerSelect.setImageResource(R.drawable.radio_unselected)
            mDatabind.imgTriggerSelect2.setImageResource(R.drawable.radio_selected)
            mDatabind.imgTriggerSelect3.setImageResource(R.drawable.radio_unselected)
        } else {
            mDatabind.imgTriggerSelect.setImageResource(R.drawable.radio_unselected)
            mDatabind.imgTriggerSelect2.setImageResource(R.drawable.radio_unselected)
            mDatabind.imgTriggerSelect3.setImageResource(R.drawable.radio_selected)
        }

    }

    /**
     * Maps a device type to an alarm label; unrecognised types get the same label as TYShuijin_zb.
     */
    private fun changeAlarmName(devType: String): String {
        return when (devType) {
            "TYYanwu_zb" -> {
                "烟雾检测报警"
            }

            "TYShuijin_zb" -> {
                "水浸报警"
            }

            "TYRanqi_zb" -> {
                "燃气报警"
            }

            else -> {
                "水浸报警"
            }
        }
    }

    inner class ViewClick {
        fun selectAction() {}

    }

    override fun createObserver() {}
    fun initPickView() {}

}
