/*
 * Edits a sensor scene trigger's condition: either fire at once or after a delay picked from
 * Constant.sensorDelayMinutes. initView seeds actValue and act from the injected scenActionExplain
 * or sceneAction. initInFrared parses actValue into the mode flag actValue2 and the picker
 * position. The two radio images then switch actValue2 between "1" and "2". The toolbar's right
 * button runs save() to rebuild actValue from the mode and picker, posts the result on EventBus in
 * one of three shapes chosen by canBeTriggered and editPosition, and finishes.
 */
package com.jaldezo.module_scene.ui.activity.tuya

import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.ActionExplain
import com.jaldezo.model_base.bean.DeviceTriggerEditBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.ScenActionExplain
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.bean.SceneDevice
import com.jaldezo.model_base.bean.ScenesTimerBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.adapter.ActionMatchUtil
import com.jaldezo.module_scene.databinding.ScenesSensorRentiConditionFragmentBinding
import com.jaldezo.module_scene.model.SensorRentiConditionViewModel

import org.greenrobot.eventbus.EventBus

class SensorRentiConditionActivity : BaseActivity<SensorRentiConditionViewModel, ScenesSensorRentiConditionFragmentBinding>() {

    inner class ViewClick {
        fun selectAction() {

        }
    }

    override fun createObserver() {
    }

    var arlamValue = 0
    lateinit var hours: Array<String>
    lateinit var minutes: Array<String>
    var bean: List<ScenesTimerBean>? = null

    /**
     * Public field so the generated injector can write it. 3 selects the device-condition path in
     * both initView and the save handler; any other value uses sceneAction.
     */
    @JvmField
    var canBeTriggered = 0

    @JvmField
    var sceneAction: SceneAction? = null

    @JvmField
    var sceneDevice: SceneDevice? = null

    @JvmField
    var scenActionExplain: ScenActionExplain? = null

    /**
     * -1 means a new condition; any other value is the index of the entry being edited.
     */
    @JvmField
    var editPosition = -1

    var skipHoliday = 0

    override fun layoutId(): Int {
        KLog.d("1111", "1111")
        return R.layout.scenes_sensor_renti_condition_fragment

    }

    var productType = ""
    var actionMode = ""
    var actValue = ""
    var act = ""
    var devType = ""
    /**
     * Mode flag, "1" for one choice and "2" for delayed with the picker shown; updateRadioBtn
     * tests it with contains("1").
     */
    var actValue2 = ""
    var minute = 7
    var second = 30

    override fun initView(savedInstanceState: Bundle?) {
        // Picker positions are indexes into sensorDelayMinutes, so maxValue is size - 1.
        getMDatabind().scenesRgbTimer.displayedValues = Constant.sensorDelayMinutes.toTypedArray()
        getMDatabind().scenesRgbTimer.maxValue = Constant.sensorDelayMinutes.size - 1 //设置分钟数时间
        getMDatabind().scenesRgbTimer.minValue = 0
        getMDatabind().scenesRgbTimer.setContentTextTypeface(Typeface.DEFAULT_BOLD)
        KLog.d("canBeTriggered", canBeTriggered)
        when (canBeTriggered) {

            3 -> {
                if (scenActionExplain == null) {
                    // Without a saved explain, the first entry of actionExplainList gives the
                    // starting value.
                    sceneAction?.actionExplainList?.firstOrNull()?.run {
                        actValue = value.toString()
                        // Qualified because inside run a bare act is the receiver's property; the
                        // right side reads the explain's act.
                        this@SensorRentiConditionActivity.act = act.toString()
                        initInFrared(actValue)

                    }

                    getMDatabind().scenesActionToolbar.setTitle(sceneAction?.switchName)
                } else {

                    actValue = scenActionExplain?.actionValue.toString()
                    act = scenActionExplain?.actionType.toString()
                    initInFrared(actValue)

                    KLog.d("sceneDevice", sceneDevice)
                    KLog.d("scenActionExplain", scenActionExplain)


                    getMDatabind().scenesActionToolbar.setTitle(sceneDevice?.deviceName)
                }
            }
            else -> {
                KLog.d("sceneAction10", GsonUtils.GsonString(sceneAction))
                productType = sceneAction?.productType.toString()
                devType = sceneAction?.devType.toString()
                // A non-empty actionExplain means an existing trigger is being edited, so it keeps
                // editPosition; otherwise the action is marked new with -1.
                if (!sceneAction?.actionExplain.isNullOrEmpty()) {
                    sceneAction?.actionExplain?.firstOrNull()?.run {
                        actValue = value.toString()
                        this@SensorRentiConditionActivity.act = act.toString()

                    }


                    initInFrared(actValue)

                    sceneAction?.editPosition = editPosition
                } else {
                    sceneAction?.actionExplainList?.firstOrNull()?.run {
                        actValue = value.toString()
                        this@SensorRentiConditionActivity.act = act.toString()
                    }
                    initInFrared(actValue)

                    sceneAction?.editPosition = -1
                }
                getMDatabind().timevm = mViewModel
                getMDatabind().scenesActionToolbar.setTitle(sceneAction?.switchName)
            }

        }
        getMDatabind().scenesActionToolbar.rightTv.setOnClickListener {
            // Must run first so actValue holds the picker's current choice before it is copied
            // into the ActionExplain list.
            save()
            val list = mutableListOf<ActionExplain>()
            list.add(ActionExplain().apply {
                value = "$actValue"
                act = "${this@SensorRentiConditionActivity.act}"
            })
            // Replaces any earlier explanations with this single one.
            sceneAction?.actionExplain = list

            KLog.d("sceneAction", sceneAction)

            when (canBeTriggered) {

                3 -> {
                    if (editPosition == -1) {
                        var res = java.util.ArrayList<SceneDevice>()
                        var explainDevices = mutableListOf<ScenActionExplain>()
                        // If deviceId is null, actionExplain stays null and the device is posted
                        // with an empty explain list.
                        actionExplain = sceneDevice?.deviceId?.let {
                            ScenActionExplain(it, "infrared", actValue)
                        }
                        actionExplain?.let {
                            explainDevices.add(it)
                        }
                        sceneDevice?.scenActionExplain = explainDevices
                        sceneDevice?.let {
                            res.add(it)
                        }
                        EventBus.getDefault().post(EventBean(EventBean.UPDATE_DEVICE_SCENES_ACTION_TRIGGER, res))
                    } else {

                        // Editing path: posts only the index, value and act, with no SceneDevice.
                        EventBus.getDefault().post(
                            EventBean(
                                161,
                                DeviceTriggerEditBean(editPosition, actValue, act) //编辑设备的条件集合
                            )
                        )

                    }
                }
                else -> {
                    // Posts the whole sceneAction, whose actionExplain was just replaced.
                    EventBus.getDefault().post(sceneAction?.let { EventBean(EventBean.UPDATE_DEVICE_SCENES_TRIGGER, it) })

                }

            }
            finish()
        }
        initListener()
    }

    /**
     * Only a value that splits into two or more parts is treated as delayed. Example: a second
     * part of "8" gives showMins 7, so the picker moves to index 7. Results outside 1..59 leave
     * the picker where it was. A non-numeric second part throws NumberFormatException.
     */
    private fun initInFrared(value: String) {
        val hourMins = ActionMatchUtil.spiltValueArray(value)

        if (hourMins.size > 1) {
            val mins = hourMins[1].toInt()
            val showMins = mins - 1
            if (showMins < 60 && showMins > 0) {

                getMDatabind().scenesRgbTimer.setValue(showMins)
            }
            actValue2 = "2"
        } else {
            actValue2 = "1"
            // The single-part form has no delay, so the picker area is hidden.
            getMDatabind().consBottom.setVisibility(View.GONE)
        }
        initRadioBtn()
    }

    fun initPickView() {}

    private fun save() {
        val minus = getMDatabind().scenesRgbTimer.getContentByCurrValue()
        KLog.d("actValue", minus.toInt())
        // Example: mode "2" with picker content "15" gives "0:15"; any other mode gives "1:" with
        // no minutes.
        actValue = if (actValue2 == "2") {
            val mins = getMDatabind().scenesRgbTimer.getContentByCurrValue()
            "${0}:${mins.toInt()}"
        } else {
            "${1}:"

        }
    }

    private fun initListener() {

        // Choosing the delayed option reveals the picker; the first option hides it again.
        getMDatabind().imgTriggerSelect2.setOnClickListener {
            actValue2 = "2"
            updateRadioBtn()
            getMDatabind().consBottom.setVisibility(View.VISIBLE)
        }
        getMDatabind().imgTriggerSelect.setOnClickListener {
            actValue2 = "1"
            updateRadioBtn()
            getMDatabind().consBottom.setVisibility(View.GONE)
        }
    }

    private fun initRadioBtn() {
        updateRadioBtn()
    }

    private fun updateRadioBtn() {
        // Any flag containing "1" marks the first image selected and the second unselected.
        if (actValue2.contains("1")) {
            getMDatabind().imgTriggerSelect.setImageResource(R.drawable.radio_selected)
            getMDatabind().imgTriggerSelect2.setImageResource(R.drawable.radio_unselected)
        } else {
            getMDatabind().imgTriggerSelect.setImageResource(R.drawable.radio_unselected)
            getMDatabind().imgTriggerSelect2.setImageResource(R.drawable.radio_selected)
        }
    }

    private fun changeAlarmName(s: String): String {
        // Unknown keys fall back to the same label as the first key.
        return when (s) {
            "TYShuijin_zb" -> "水浸报警"
            "TYYanwu_zb" -> "烟雾检测报警"
            "TYRanqi_zb" -> "燃气报警"
            else -> "水浸报警"
        }
    }

    /**
     * Holds the last ScenActionExplain built in the save handler's new-device path.
     */
    var actionExplain: ScenActionExplain? = null
    private val CONTROL = "flood"
}
