/*
 * Edits a presence-state condition for a scene, choosing between two modes: "1:", or "0:" followed
 * by a delay taken from a picker filled from `Constant.sensorDelayMinutes`. ARouter fills the
 * annotated fields before `initView` runs. `initView` then reads any existing value into
 * `actValue`, and `initInFrared` turns it into the mode flag `actValue2`, the picker position and
 * the radio images. When the toolbar's right button is tapped, `save` rebuilds `actValue` from the
 * mode and picker, and the result is posted on EventBus before the screen finishes.
 * `canBeTriggered` == 3 selects the device-trigger events, and any other value posts the updated
 * `sceneAction`.
 */
package com.jaldezo.module_scene.ui.activity.tuya

import android.graphics.Typeface
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Autowired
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
import com.jaldezo.module_scene.databinding.ScenesSensorRenti2ConditionFragmentBinding
import com.jaldezo.module_scene.model.SensorRenti2ConditionViewModel

import org.greenrobot.eventbus.EventBus

class SensorRenti2ConditionActivity : BaseActivity<SensorRenti2ConditionViewModel, ScenesSensorRenti2ConditionFragmentBinding>() {
    @JvmField
    @Autowired(name = "sceneDevice")
    var sceneDevice: SceneDevice? = null
    @JvmField
    @Autowired(name = "sceneAction")
    var sceneAction: SceneAction? = null
    @JvmField
    @Autowired(name = "scenActionExplain")
    var scenActionExplain: ScenActionExplain? = null
    var bean: List<ScenesTimerBean>? = null
    @JvmField
    @Autowired(name = "canBeTriggered")
    var canBeTriggered = 0
    var actionExplain: ScenActionExplain? = null
    lateinit var hours: Array<String>
    lateinit var minutes: Array<String>
    var arlamValue = 0
    /**
     * -1 means a new trigger is being added; any other value is the index of the entry being
     * edited, and it is sent back in the edit event.
     */
    @JvmField
    @Autowired(name = "position")
    var editPosition = -1

    var skipHoliday = 0
    var productType = ""
    var actionMode = ""
    var actValue: String = ""
    var act = ""
    var devType = ""
    /**
     * Mode flag: "1" selects the first radio row and "2" the delayed row, and `save` formats
     * `actValue` from it.
     */
    var actValue2: String = "1"
    private val CONTROL = "flood"
    var minute: Int = 7
    var second: Int = 30

    override fun layoutId(): Int {
        KLog.d("1111","1111")
        return R.layout.scenes_sensor_renti2_condition_fragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The picker works on indexes 0..size-1 and shows the matching string from
        // `sensorDelayMinutes`, so `save` converts that shown string back to a number.
        mDatabind.scenesRgbTimer.displayedValues = Constant.sensorDelayMinutes.toTypedArray()
        mDatabind.scenesRgbTimer.maxValue = Constant.sensorDelayMinutes.size-1
        mDatabind.scenesRgbTimer.minValue = 0
        mDatabind.scenesRgbTimer.setContentTextTypeface(Typeface.DEFAULT_BOLD)
        KLog.d("canBeTriggered",canBeTriggered)
        // When `scenActionExplain` was passed, the existing value comes from it; otherwise it
        // comes from the first entry of `sceneAction.actionExplainList`.
        if (canBeTriggered == 3) {
            if (scenActionExplain == null){
                sceneAction?.let {
                    it.actionExplainList?.let {
                          it.firstOrNull()?.let {
                              actValue=it.value.toString()
                              act=it.act.toString()
                              initInFrared(actValue)
                          }
                    }
                }
                mDatabind.scenesActionToolbar.setTitle(sceneAction?.switchName)
            }else{
                // `toString` on a null `actionValue` gives "null", which has no "0:", so the
                // screen opens in mode "1".
                actValue =scenActionExplain?.actionValue.toString()
                act=scenActionExplain?.actionType.toString()
                initInFrared(actValue)
                KLog.d("sceneDevice",sceneDevice)
                KLog.d("scenActionExplain",scenActionExplain)
                mDatabind.scenesActionToolbar.setTitle(sceneDevice?.deviceName)
            }

        } else {
            KLog.d("sceneAction10",GsonUtils.GsonString(sceneAction))

            productType = sceneAction?.productType.toString()
            devType = sceneAction?.devType.toString()
            // With no existing explain, `actValue` stays "", so `initInFrared` selects mode "1",
            // and `editPosition` -1 marks the action as new.
            if (!sceneAction?.actionExplain.isNullOrEmpty()){
                sceneAction?.let {
                    it.actionExplain?.let {
                        it.firstOrNull()?.let {
                            actValue=it.value.toString()
                            act=it.act.toString()
                        }
                    }
                }
                initInFrared(actValue)
                sceneAction?.editPosition=editPosition
            }else{
                initInFrared(actValue)
                sceneAction?.editPosition=-1
            }
            mDatabind.timevm = mViewModel
            mDatabind.scenesActionToolbar.setTitle(sceneAction?.switchName)
        }

        // `save` must run first so that `actValue` holds the newly chosen value before it goes
        // into the explain list and the events.
        mDatabind.scenesActionToolbar.rightTv.setOnClickListener {
            save()
            val list=ArrayList<ActionExplain>()
            val explain=ActionExplain()
            // The full value from save(), including any delay.
            explain.value=actValue
            explain.act="presence_state"
            list.add(explain)
            sceneAction?.actionExplain=list
            KLog.d("sceneAction",sceneAction)
            if (canBeTriggered == 3) {
                // For a new trigger, the device is wrapped with a single
                // `ScenActionExplain(deviceId, "infrared", actValue)`; if `deviceId` is null, the
                // device is sent with an empty explain list.
                if (editPosition==-1){
                    val sceneDevices = ArrayList<SceneDevice>()
                    val actionExplainList = mutableListOf<ScenActionExplain>()
                    actionExplain =
                        sceneDevice?.deviceId?.let { it1 ->
                            ScenActionExplain(
                                it1,"infrared",actValue
                            )
                        }
                    actionExplain?.let { it1 -> actionExplainList.add(it1) }
                    sceneDevice?.scenActionExplain=actionExplainList
                    sceneDevice?.let { it1 -> sceneDevices.add(it1) }
                    EventBus.getDefault().post(EventBean(EventBean.UPDATE_DEVICE_SCENES_ACTION_TRIGGER, sceneDevices))
                }else{
                    // An edit sends only the position and the new value, not the device.
                    val deviceTriggerEditBean=DeviceTriggerEditBean(editPosition,actValue)
                    EventBus.getDefault().post(EventBean(EventBean.UPDATE_DEVICE_SCENES_ACTION_TRIGGER_EDIT, deviceTriggerEditBean))
                }
            } else {
                EventBus.getDefault().post(
                    sceneAction?.let { it1 ->
                        EventBean(
                            152,
                            it1
                        )
                    }
                )
            }
            finish()
        }
        initListener()
    }

    /**
     * Example: "0:15" sets mode "2", parses 15 and moves the picker to the entry equal to 15. If
     * no entry matches or the text after "0:" is not a number, the picker keeps its position. "1:"
     * or "" sets mode "1".
     */
    private fun initInFrared(value:String){
        if (value.contains("0:")){
            actValue2="2"
            value.substringAfter("0:").toIntOrNull()?.let { delay ->
                val index = Constant.sensorDelayMinutes.indexOfFirst { it.toIntOrNull() == delay }
                if (index >= 0) mDatabind.scenesRgbTimer.value = index
            }
        }else {
            actValue2="1"
        }
        initRadioBtn()

    }

    /**
     * Example: in mode "2" with the picker showing "5", `actValue` becomes "0:5"; in mode "1" it
     * becomes "1:" and the picker is ignored. `toInt` throws if the shown entry is not an integer.
     */
    private fun save() {
        val value: Int=mDatabind.scenesRgbTimer.getContentByCurrValue().toInt()

        KLog.d("actValue",value)
        if (actValue2=="2"){
            val delay: Int=mDatabind.scenesRgbTimer.getContentByCurrValue().toInt()
            actValue = "0:" +delay
        }else{
            actValue = "1:"
        }
    }

    /**
     * Both the radio images and their row containers switch the mode, so tapping anywhere in a row
     * selects it.
     */
    private fun initListener() {
        mDatabind.imgTriggerSelect2.setOnClickListener {
            actValue2 = "2"
            updateRadioBtn()
        }
        mDatabind.imgTriggerSelect.setOnClickListener {
            actValue2 = "1"
            updateRadioBtn()
        }
        mDatabind.clGroupMultiControl.setOnClickListener {
            actValue2 = "1"
            updateRadioBtn()
        }
        mDatabind.clGroupMultiControl2.setOnClickListener {
            actValue2 = "2"
            updateRadioBtn()

        }
    }

    private fun initRadioBtn() {
        updateRadioBtn()
    }

    /**
     * Any `actValue2` containing "1" marks the first image selected; every other value marks the
     * second.
     */
    private fun updateRadioBtn() {
        if (actValue2.contains("1")) {
            mDatabind.imgTriggerSelect.setImageResource(R.drawable.radio_selected)
            mDatabind.imgTriggerSelect2.setImageResource(R.drawable.radio_unselected)
        } else {
            mDatabind.imgTriggerSelect.setImageResource(R.drawable.radio_unselected)
            mDatabind.imgTriggerSelect2.setImageResource(R.drawable.radio_selected)
        }
    }

    override fun createObserver() {

    }

    fun initPickView() {

    }

    inner class ViewClick {
        fun selectAction() {

        }
    }
}
