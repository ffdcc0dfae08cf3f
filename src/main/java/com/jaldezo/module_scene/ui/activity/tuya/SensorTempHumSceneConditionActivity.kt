/*
 * Edits one temperature or humidity threshold condition for a scene and reports it through
 * EventBus. Injected intent extras pick the mode: canBeTriggered 3 works on a device condition
 * (sceneDevice and scenActionExplain), and any other value works on sceneAction. initView fills
 * the controls with defaults (initInFrared) or by parsing a stored value (editInFrared), then
 * calls initListener. initListener wires the tabs, comparison radio groups, text fields and seek
 * bars, and these write into the view model's LiveData. The toolbar's right text button reads that
 * state through setActValue, builds the condition, posts it and closes the screen.
 */
package com.jaldezo.module_scene.ui.activity.tuya

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import com.alibaba.android.arouter.facade.annotation.Autowired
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
import com.jaldezo.module_scene.databinding.ScenesSensorTempHumConditionFragmentBinding
import com.jaldezo.module_scene.model.SensorTempHumConditionViewModel
import org.greenrobot.eventbus.EventBus

/**
 * Each tab keeps its own comparison (bobyThan for humidity, bobyThanTemp for temperature) and its
 * own value text (etLuxHumValue, etLuxTempValue). selectTab 1 is humidity and 0 is temperature.
 */
class SensorTempHumSceneConditionActivity :
    BaseActivity<SensorTempHumConditionViewModel, ScenesSensorTempHumConditionFragmentBinding>() {
    var skipHoliday = 0

    /**
     * Used when canBeTriggered is not 3, and its actionExplain list is also replaced on save in
     * mode 3.
     */
    @JvmField
    @Autowired
    var sceneAction: SceneAction? = null

    @JvmField
    @Autowired
    var sceneDevice: SceneDevice? = null

    /**
     * Filled from the "position" extra. -1 marks a new condition; any other value is the index
     * sent back in the edit event.
     */
    @JvmField
    @Autowired(name = "position")
    var editPosition = -1

    /**
     * Set only when saving a new device condition. It stays null when sceneDevice or its deviceId
     * is null.
     */
    var actionExplain: ScenActionExplain? = null

    /**
     * Existing device condition. When it is non-null in mode 3, its actionType and actionValue
     * fill the controls.
     */
    @JvmField
    @Autowired
    var scenActionExplain: ScenActionExplain? = null

    /**
     * 3 selects the device-condition flow in initView and in the save handler; any other value
     * uses the sceneAction flow.
     */
    @JvmField
    @Autowired
    var canBeTriggered:Int = 0

    var bean: List<ScenesTimerBean?>? = null
    lateinit var hours: Array<String?>
    lateinit var minutes: Array<String?>
    var productType = ""
    var actionMode = ""
    var actValue = ""
    var act = ""
    var devType = ""
    var actValue2 = ""
    /**
     * Set to "etLux" when the humidity field gains focus, and back to "etLux2" by the radio groups
     * and the temperature field.
     */
    var editType = "etLux2"
    var minute = 7
    var second = 30
    private val CONTROL = "flood"
    var arlamValue = 0
    var chosePos = 1

    override fun layoutId(): Int {
        return R.layout.scenes_sensor_temp_hum_condition_fragment
    }

    override fun createObserver() {

    }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        KLog.d("canBeTriggered",canBeTriggered)
        // In mode 3, a null scenActionExplain means a new condition, which reads act and value
        // from the first entry of actionExplainList. Otherwise the stored condition is parsed.
        if (canBeTriggered==3){
            if (scenActionExplain==null){
                sceneAction?.actionExplainList?.firstOrNull()?.let {
                    actValue = it.value.toString()
                    act = it.act.toString()
                    initInFrared(actValue)
                }
                mDatabind.scenesActionToolbar.setTitle(sceneAction?.switchName)
            }else{
                scenActionExplain?.let {
                    actValue = it.actionValue.toString()
                    act = it.actionType.toString()
                    editInFrared(act,actValue)
                }
                KLog.d("sceneDevice",sceneDevice)
                KLog.d("scenActionExplain",scenActionExplain)
                mDatabind.scenesActionToolbar.setTitle(sceneDevice?.deviceName)
            }

        }else{
            KLog.d("sceneAction10", GsonUtils.GsonString(sceneAction))
            KLog.d("editPosition", editPosition)
            // toString() on a null chain gives the text "null", so these two fields hold a string
            // even without a sceneAction.
            productType = sceneAction?.productType.toString()
            devType = sceneAction?.devType.toString()
            // A non-empty actionExplain means editing: its first entry is parsed and editPosition
            // is copied onto sceneAction. Otherwise it is a new condition and
            // sceneAction.editPosition is reset to -1.
            if (!sceneAction?.actionExplain.isNullOrEmpty()) {
                sceneAction?.actionExplain?.firstOrNull()?.let {
                    actValue = it.value.toString()
                    act = it.act.toString()
                }
                editInFrared(act,actValue)
                sceneAction?.editPosition = editPosition
            }else{
                // get(1) needs at least two entries; the entry at index 1 supplies act and value
                // for a new condition.
                sceneAction?.actionExplainList?.get(1)?.let {
                    actValue = it.value.toString()
                    act = it.act.toString()
                }
                initInFrared(actValue)
                sceneAction?.editPosition = -1
            }
            mDatabind.scenesActionToolbar.setTitle(sceneAction?.switchName)
        }
        // Save builds a single ActionExplain from the current view-model state and stores it on
        // sceneAction in either mode. It then posts exactly one of three events and closes.
        mDatabind.scenesActionToolbar.rightTv.setOnClickListener{
            val list = ArrayList<ActionExplain>()
            val actionExplain2 = ActionExplain();
            val value = setActValue()
            actionExplain2.value = value
            // Only 0 counts as temperature here; 1 or null gives "humidity" for both act and code.
            val isTemperature = mViewModel.selectTab.value == 0
            actionExplain2.act = if (isTemperature) "temperature" else "humidity"
            actionExplain2.code = if (isTemperature) "temperature" else "humidity"
            list.add(actionExplain2)
            sceneAction?.actionExplain = list
            KLog.d("sceneAction",sceneAction)
            if (canBeTriggered == 3) {
                // A new device condition is sent as a one-element device list whose
                // scenActionExplain is a one-element list, e.g. device id, "temperature", "30:".
                // If deviceId is null, that inner list is empty.
                if (editPosition == -1){//表示新增
                    val sceneDeviceList = ArrayList<SceneDevice>()
                    val list = ArrayList<ScenActionExplain>()
                    actionExplain = sceneDevice?.deviceId?.let {
                        ScenActionExplain(it,actionExplain2.act!!,value)
                    }
                    actionExplain?.let { list.add(it) }
                    sceneDevice?.scenActionExplain = list;
                    sceneDevice?.let { sceneDeviceList.add(it) }
                    EventBus.getDefault().post(EventBean(EventBean.UPDATE_DEVICE_SCENES_ACTION_TRIGGER, sceneDeviceList))
                }else{
                    //编辑
                    val deviceTriggerEditBean =
                        DeviceTriggerEditBean(editPosition, value, actionExplain2.act)
                    // Editing posts only the position, value and act, not the device.
                    EventBus.getDefault().post(EventBean(EventBean.UPDATE_DEVICE_SCENES_ACTION_TRIGGER_EDIT, deviceTriggerEditBean))
                }
            }else{
                // Scene-action conditions post the whole sceneAction carrying its new
                // actionExplain list.
                EventBus.getDefault().post(sceneAction?.let { EventBean(EventBean.UPDATE_DEVICE_SCENES_TRIGGER, it) })
            }

            // Runs after whichever event was posted, so each save closes the screen.
            finish()
        }
        initListener()
    }

    /**
     * Encodes the comparison as "low:high" text: less than v gives ":v", equal gives "v:v" and
     * greater gives "v:", e.g. humidity greater than 60 gives "60:". Tab 1 reads bobyThan and
     * etLuxHumValue; any other tab reads bobyThanTemp and etLuxTempValue. Both canBeTriggered
     * branches build the same strings, and a comparison outside 0..2 returns "".
     */
    private fun setActValue(): String {
        var result = ""
        if (canBeTriggered==3){
            when (mViewModel.selectTab.value) {
                1 ->
                    when (mViewModel.bobyThan.value) {
                        0 -> {
                            //小于
                            result = ":" + mViewModel.etLuxHumValue.value
                        }

                        1 -> {
                            //等于
                            result =
                                mViewModel.etLuxHumValue.value.toString() + ":" + mViewModel.etLuxHumValue.value
                        }

                        2 -> {
                            //大于
                            result = mViewModel.etLuxHumValue.value.toString() + ":"
                        }
                    }
                else ->
                    when (mViewModel.bobyThanTemp.value) {
                        0 -> {
                            //小于
                            result = ":" + mViewModel.etLuxTempValue.value
                        }

                        1 -> {
                            //等于
                            result =
                                mViewModel.etLuxTempValue.value.toString() + ":" + mViewModel.etLuxTempValue.value
                        }

                        2 -> {
                            //大于
                            result = mViewModel.etLuxTempValue.value.toString() + ":"
                        }
                    }
            }
        }else{
            when (mViewModel.selectTab.value) {
                1 ->
                    when (mViewModel.bobyThan.value) {
                        0 -> {
                            //小于
                            result = ":" + mViewModel.etLuxHumValue.value
                        }

                        1 -> {
                            //等于
                            result =
                                mViewModel.etLuxHumValue.value.toString() + ":" + mViewModel.etLuxHumValue.value
                        }

                        2 -> {
                            //大于
                            result = mViewModel.etLuxHumValue.value.toString() + ":"
                        }
                    }
                else ->
                    when (mViewModel.bobyThanTemp.value) {
                        0 -> {
                            //小于
                            result = ":" + mViewModel.etLuxTempValue.value
                        }

                        1 -> {
                            //等于
                            result =
                                mViewModel.etLuxTempValue.value.toString() + ":" + mViewModel.etLuxTempValue.value
                        }

                        2 -> {
                            //大于
                            result = mViewModel.etLuxTempValue.value.toString() + ":"
                        }
                    }
            }
        }
        return result
    }

    /**
     * Defaults for a new condition: both comparisons set to equal (1) with their radio buttons,
     * the humidity seek bar at 50 and the temperature seek bar at 20. The comparisons are written
     * to the view model directly because the radio and seek-bar listeners are attached only later,
     * in initListener.
     */
    private fun initInFrared(value: String?) {
        mDatabind.equalRb.isChecked = true
        mDatabind.equalRbTemp.isChecked = true
        mViewModel.bobyThan.value = 1
        mViewModel.bobyThanTemp.value = 1
        findViewById<AppCompatSeekBar>(R.id.seek_bar).setProgress(50);
        findViewById<AppCompatSeekBar>(R.id.seek_bar_temp).setProgress(20);
    }

    /**
     * Reverses setActValue. The value is split at its first colon: both parts present means equal
     * and shows the right part, only the left part means greater, and only the right part means
     * less, e.g. ":25" gives less than 25. act "humidity" selects tab 1; any other act selects tab
     * 0 and the temperature controls. The part shown must parse as Int for setProgress.
     */
    private fun editInFrared(act: String?, value: String?) {
        var value = value
        var count = 0
        for (i in value!!.indices) {
            if (value.get(i) == ':') {
                count++
            }
        }
        // A value with two colons loses its first character, e.g. ":10:20" becomes "10:20" and is
        // then read as equal to 20.
        if (count == 2) {
            value = value.substring(1)
        }
        // limit = 2 keeps any later colons inside the second part.
        val strArr = value.split(":", limit = 2)
        KLog.d("111111", strArr)
        if (act == "humidity") {
            mViewModel.selectTab.value = 1
            if (strArr[0].isNotEmpty() && strArr[1].isNotEmpty()) {
                mViewModel.bobyThan.value = 1
                mDatabind.equalRb.isChecked = true
                findViewById<AppCompatSeekBar>(R.id.seek_bar).setProgress(strArr[1].toInt())
                mViewModel.etLuxHumValue.value = strArr[1]
            } else if (strArr[0].isNotEmpty()) {
                mDatabind.greaterRb.isChecked = true
                mViewModel.bobyThan.value = 2
                findViewById<AppCompatSeekBar>(R.id.seek_bar).setProgress(strArr[0].toInt())
                mViewModel.etLuxHumValue.value = strArr[0]
            } else {
                mDatabind.lessRb.isChecked = true
                mViewModel.bobyThan.value = 0
                findViewById<AppCompatSeekBar>(R.id.seek_bar).setProgress(strArr[1].toInt())
                mViewModel.etLuxHumValue.value = strArr[1]
            }
        } else {
            mViewModel.selectTab.value = 0
            if (strArr[0].isNotEmpty() && strArr[1].isNotEmpty()) {
                mViewModel.bobyThanTemp.value = 1
                mDatabind.equalRbTemp.isChecked = true
                findViewById<AppCompatSeekBar>(R.id.seek_bar_temp).setProgress(strArr[1].toInt())
                mViewModel.etLuxTempValue.value = strArr[1]
            } else if (strArr[0].isNotEmpty()) {
                mDatabind.greaterRbTemp.isChecked = true
                mViewModel.bobyThanTemp.value = 2
                findViewById<AppCompatSeekBar>(R.id.seek_bar_temp).setProgress(strArr[0].toInt())
                mViewModel.etLuxTempValue.value = strArr[0]
            } else {
                mDatabind.lessRbTemp.isChecked = true
                mViewModel.bobyThanTemp.value = 0
                findViewById<AppCompatSeekBar>(R.id.seek_bar_temp).setProgress(strArr[1].toInt())
                mViewModel.etLuxTempValue.value = strArr[1]
            }
        }
    }

    private fun initListener() {
        // clo_tv selects the humidity tab (1) and tv_open the temperature tab (0). Each moves its
        // seek bar to the stored value, or to 50 or 20 when none is stored; the stored text must
        // parse as Int.
        findViewById<TextView>(R.id.clo_tv).setOnClickListener { v: View? ->
            mViewModel.selectTab.setValue(1)
            findViewById<AppCompatSeekBar>(R.id.seek_bar).progress =
                if (mViewModel.etLuxHumValue.value != null) mViewModel.etLuxHumValue.value!!
                    .toInt() else 50
        }
        findViewById<TextView>(R.id.tv_open).setOnClickListener { v: View? ->
            mViewModel.selectTab.setValue(0)
            findViewById<AppCompatSeekBar>(R.id.seek_bar_temp).progress =
                if (mViewModel.etLuxTempValue.value != null) mViewModel.etLuxTempValue.value!!
                    .toInt() else 20
        }
        // Radio ids map to comparisons 0 less, 1 equal and 2 greater, which setActValue turns into
        // ":v", "v:v" and "v:".
        findViewById<RadioGroup>(R.id.rg_air).setOnCheckedChangeListener { radioGroup: RadioGroup?, i: Int ->
            editType = "etLux2"
            if (i == R.id.less_rb) {
                mViewModel.bobyThan.value = 0
            } else if (i == R.id.equal_rb) {
                mViewModel.bobyThan.value = 1
            } else if (i == R.id.greater_rb) {
                mViewModel.bobyThan.value = 2
            }
        }
        findViewById<RadioGroup>(R.id.rg_air_temp).setOnCheckedChangeListener { radioGroup: RadioGroup?, i: Int ->
            editType = "etLux2"
            if (i == R.id.less_rb_temp) {
                mViewModel.bobyThanTemp.value = 0
            } else if (i == R.id.equal_rb_temp) {
                mViewModel.bobyThanTemp.value = 1
            } else if (i == R.id.greater_rb_temp) {
                mViewModel.bobyThanTemp.value = 2
            }
        }
        // On focus, the seek bar jumps to the stored value, or to 100 when the view model holds
        // none.
        findViewById<EditText>(R.id.etLux).onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    KLog.d("EditText", "EditText 获取焦点")
                    editType = "etLux"
                    findViewById<AppCompatSeekBar>(R.id.seek_bar).progress =
                        if (mViewModel.etLuxHumValue.value != null) mViewModel.etLuxHumValue.value!!
                            .toInt() else 100
                } else {
                    KLog.d("EditText", "EditText 失去焦点")
                }
            }

        findViewById<EditText>(R.id.etLux_temp).onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    KLog.d("EditText", "EditText 获取焦点")
                    editType = "etLux2"
                    findViewById<AppCompatSeekBar>(R.id.seek_bar_temp).progress =
                        if (mViewModel.etLuxTempValue.value != null) mViewModel.etLuxTempValue.value!!
                            .toInt() else 100
                } else {
                    KLog.d("EditText", "EditText 失去焦点")
                }
            }

        // Skips empty text and a lone "-". Values 0..100 and negative numbers are stored and sent
        // to the seek bar, which clamps progress to its range. Above 100, only the view model gets
        // the text minus its last digit, e.g. "105" stores "10", and the seek bar is not moved.
        findViewById<EditText>(R.id.etLux_temp)
            .addTextChangedListener(object : TextWatcher {
                private var isUpdating = false

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    KLog.d("EditTextValue", "当前输入值: $s")
                }

                override fun afterTextChanged(s: Editable) {
                    val finalValue = s.toString()
                    KLog.d("EditTextValue", "最终输入值: $finalValue")
                    if (finalValue.isNotEmpty() && finalValue != "-") {
                        if (s.toString().toInt() <= 100 && s.toString().toInt() >= 0) {
                            mViewModel.etLuxTempValue.setValue(finalValue)
                            findViewById<AppCompatSeekBar>(R.id.seek_bar_temp).progress =
                                finalValue.toInt()
                        } else if (s.toString().toInt() > 100) {
                            mViewModel.etLuxTempValue.setValue(
                                finalValue.substring(
                                    0,
                                    finalValue.length - 1
                                )
                            )
                        } else {
                            mViewModel.etLuxTempValue.setValue(finalValue)
                            findViewById<AppCompatSeekBar>(R.id.seek_bar_temp).progress =
                                finalValue.toInt()
                        }

                        // After the value is handled, the flag keeps this call from re-entering
                        // while it moves the cursor to the end of the text.
                        if (isUpdating) return
                        isUpdating = true

                        val currentText = s.toString()
                        if (currentText.isEmpty()) {
                            isUpdating = false
                            return
                        }

                        currentText.toIntOrNull()

                        // 保持光标位置
                        findViewById<EditText>(R.id.etLux_temp).setSelection(
                            findViewById<EditText>(R.id.etLux_temp).text?.length ?: 0
                        )
                    }
                    isUpdating = false
                }
            })


        // Values up to 100 are stored and sent to the seek bar. Above 100, the view model gets the
        // text minus its last digit, and the block below also rewrites the field itself.
        findViewById<EditText>(R.id.etLux).addTextChangedListener(object : TextWatcher {
            private var isUpdating = false

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                KLog.d("EditTextValue", "当前输入值: $s")
            }

            override fun afterTextChanged(s: Editable) {
                val finalValue = s.toString()
                if (finalValue.isNotEmpty()) {
                    if (s.toString().toInt() <= 100) {
                        mViewModel.etLuxHumValue.setValue(finalValue)
                        findViewById<AppCompatSeekBar>(R.id.seek_bar).progress =
                            finalValue.toInt()
                    } else {
                        mViewModel.etLuxHumValue.setValue(
                            finalValue.substring
                                (0, finalValue.length - 1)
                        )
                    }

                    // s.replace below fires afterTextChanged again. The nested call stores the
                    // shortened value and moves the seek bar first, then stops here because
                    // isUpdating is still true. E.g. "105" is replaced with "10", and the nested
                    // call stores "10" and sets progress to 10.
                    if (isUpdating) return
                    isUpdating = true

                    val currentText = s.toString()
                    if (currentText.isEmpty()) {
                        isUpdating = false
                        return
                    }

                    val number = currentText.toIntOrNull()
                    when {
                        // 超过100自动截断
                        number != null && number > 100 -> {
                            // dropLast(1) removes only one digit, so e.g. "1000" becomes "100".
                            val safeValue = currentText.dropLast(1)
                            s.replace(0, s.length, safeValue)
                        }
                        // 处理非数字字符
                        number == null -> {
                            val cleaned = currentText.filter { it.isDigit() }
                            if (cleaned != currentText) {
                                s.replace(0, s.length, cleaned)
                            }
                        }
                    }


                    // 保持光标位置
                    findViewById<EditText>(R.id.etLux).setSelection(
                        findViewById<EditText>(R.id.etLux).text?.length ?: 0
                    )
                }
                // The outer call clears the flag here once any nested call has returned, so the
                // next edit is processed.
                isUpdating = false
            }
        })
//湿度 seekbar
        mDatabind.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // Runs for drags and for setProgress calls that change the position, including
                // those made by the text watchers and the tab and focus listeners. It writes
                // progress as text into etLuxHumValue when bobyThan is 0, 1 or 2; otherwise the
                // value is left unchanged.
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // 当进度发生变化时将调用此方法
                    // progress参数就是滑动条的当前值
                    val BobyThan: Int? = mViewModel.bobyThan.value
                    KLog.d("bobyThan", BobyThan)

                    when (BobyThan) {
                        0 -> {
                            mViewModel.etLuxHumValue.setValue(
                                progress.toString()
                            )
                            KLog.d("progress", mViewModel.etLuxTempValue.value)
                        }

                        1 ->{
                            mViewModel.etLuxHumValue.setValue(
                                progress.toString()
                            )
                        }
                        2 ->{
                            mViewModel.etLuxHumValue.setValue(
                                progress.toString()
                            )
                        }
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    // 当用户开始拖动滑动条时将调用此方法
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    // 当用户完成与滑动条的交互后调用此方法
                }
            })
        mDatabind.seekBarTemp.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // Writes progress as text into etLuxTempValue when bobyThan is 0, 1 or 2,
                // including changes made by setProgress from the temperature text watcher.
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // 当进度发生变化时将调用此方法
                    // progress参数就是滑动条的当前值
                    val BobyThan: Int? = mViewModel.bobyThan.value
                    KLog.d("bobyThan", BobyThan)

                    when (BobyThan) {
                        0 -> {
                            mViewModel.etLuxTempValue.setValue(progress.toString())
                            KLog.d("progress", mViewModel.etLuxTempValue.value)
                        }

                        1 ->{
                            mViewModel.etLuxTempValue.setValue(progress.toString())
                        }
                        2 ->{
                            mViewModel.etLuxTempValue.setValue(progress.toString())
                        }
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    // 当用户开始拖动滑动条时将调用此方法
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    // 当用户完成与滑动条的交互后调用此方法
                }
            }
        )
    }
}
