/*
 * Lets the user set an illuminance condition for a scene: a comparison mode (less, between,
 * greater), one or two lux values, encoded as a colon-separated string and posted over EventBus
 * before the screen closes. initView reads the injected fields, prefills the controls through
 * initInFrared (defaults) or editInFrared (parse an existing value), then wires saving, the input
 * listeners and the option list. The view model's bobyThan, etLuxValue and etLuxValue2 are the
 * state shared by the text watchers, the seek bar and setActValue, and editType picks which value
 * the seek bar writes. A canBeTriggered of 3 selects a per-device flow that posts SceneDevice
 * lists or an edit bean; other values post the whole SceneAction.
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
import androidx.recyclerview.widget.LinearLayoutManager

import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.ActionExplain
import com.jaldezo.model_base.bean.DeviceTriggerEditBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.ScenActionExplain
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.bean.SceneDevice
import com.jaldezo.model_base.bean.ScenesTimerBean
import com.jaldezo.model_base.bean.SensorBean
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.adapter.SensorAdapter
import com.jaldezo.module_scene.databinding.ScenesSensorLumConditionFragmentBinding
import com.jaldezo.module_scene.model.SensorLumConditionViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import org.greenrobot.eventbus.EventBus

/**
 * Screen state lives partly in fields filled from the launch intent and partly in the bound view
 * model.
 */
class SensorLumSceneConditionActivity :BaseActivity<SensorLumConditionViewModel, ScenesSensorLumConditionFragmentBinding>(){

    //动作的所需要传递的值写在这里 比如自定义动作的模式 或者开关
    @JvmField
    var scenActionExplain: ScenActionExplain? = null
    var bean: List<ScenesTimerBean>? = null
    @JvmField
    var sceneAction: SceneAction? = null
    @JvmField
    var sceneDevice: SceneDevice? = null
    var skipHoliday = 0
    var arlamValue: Int = 0
    @JvmField
    var canBeTriggered: Int = 0
    @JvmField
    var editPosition: Int = -1
    private lateinit var mAdapter: SensorAdapter
    var productType: String = ""
    var actionMode: String = ""
    var actionExplain: ScenActionExplain? = null
    /**
     * Raw encoded value of the first existing explain entry, used to prefill the controls and to
     * mark the matching row in changeAlarmName.
     */
    var actValue: String = ""
    var act: String = ""
    var devType = ""
    var actValue2=""
    /**
     * Either "etLux2" or "etLux"; the seek bar writes its progress into the view model value this
     * names, and a change of comparison mode resets it to "etLux2".
     */
    var editType = "etLux2"
    lateinit var hours: Array<String>
    lateinit var minutes: Array<String>
    var minute = 7
    var second = 30
    private val CONTROL = "flood"
    var chosePos = 1
    /**
     * Prefill runs before initListener, so the progress and checked states set here do not yet
     * fire the seek bar or radio listeners, which is why bobyThan is set by hand; initRecyleView
     * must run before mAdapter.setList because it creates the adapter.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        KLog.d("canBeTriggered",canBeTriggered)
        // In the per-device flow, a missing scenActionExplain means a new condition taken from the
        // first actionExplainList entry; otherwise an existing device condition is edited from its
        // actionValue.
        if (canBeTriggered == 3) {
            if (scenActionExplain == null){
               sceneAction?.apply {
                   if (actionExplainList?.firstOrNull() != null) {
                       actValue = actionExplainList?.firstOrNull()!!.value.toString()
                       act = actionExplainList?.firstOrNull()!!.act.toString()
                       // initInFrared ignores its argument, so a new condition always starts as
                       // "less than 100".
                       initInFrared(actValue)
                   }
               }
                mDatabind.scenesActionToolbar.setTitle(sceneAction?.switchName)
            }else{
                actValue = scenActionExplain!!.actionValue.toString()
                act = scenActionExplain!!.actionType.toString()
                editInFrared(actValue)
                KLog.d("sceneDevice",sceneDevice)
                KLog.d("scenActionExplain",scenActionExplain)
                mDatabind.scenesActionToolbar.setTitle(sceneDevice?.deviceName)
            }
        } else {
            KLog.d("sceneAction10", GsonUtils.GsonString(sceneAction))
            KLog.d("editPosition",editPosition)
            // toString on a null property yields the text "null", so without a sceneAction devType
            // is "null" and changeAlarmName takes its generic branch.
            productType = sceneAction?.productType.toString()
            devType = sceneAction?.devType.toString()
            // 编辑
            if (!sceneAction?.actionExplain.isNullOrEmpty()) {
                if (sceneAction?.actionExplain?.firstOrNull() != null) {
                    actValue = sceneAction?.actionExplain?.firstOrNull()!!.value.toString()
                    act = sceneAction?.actionExplain?.firstOrNull()!!.act.toString()
                }
                editInFrared(actValue)
                sceneAction?.editPosition = editPosition
            } else {
                //一开始没有选 actionExplain
                if (sceneAction?.actionExplainList?.firstOrNull() != null) {
                    actValue = sceneAction?.actionExplainList?.firstOrNull()!!.value.toString()
                    act = sceneAction?.actionExplainList?.firstOrNull()!!.act.toString()
                }
                initInFrared(actValue)
                sceneAction?.editPosition = -1
            }
            mDatabind.scenesActionToolbar.setTitle(sceneAction?.switchName)
        }
        //保存
        mDatabind.scenesActionToolbar.rightTv.setOnClickListener { //设备列表数组 保存有动作数组的设备
            //可添加多个explain
            var ls = ArrayList<ActionExplain>()
            val e = ActionExplain()
            val value = setActValue()
            e.value = value
            e.act = "illuminance"
            ls.add(e)
            sceneAction?.actionExplain = ls
            KLog.d("sceneAction", sceneAction)
            if (canBeTriggered == 3) {
                //新增要区分单个直接新增
                if (editPosition == -1) {
                    var scenDevices = ArrayList<SceneDevice>()
                    var ls = ArrayList<ScenActionExplain>()
                    actionExplain = sceneDevice?.deviceId?.let { ScenActionExplain(it, "illuminance", value) }
                    actionExplain?.let { ls.add(it) }
                    sceneDevice?.scenActionExplain = ls
                    sceneDevice?.let { scenDevices.add(it) }
                    EventBus.getDefault().post(EventBean(EventBean.UPDATE_DEVICE_SCENES_ACTION_TRIGGER, scenDevices))
                } else {
                    //编辑只修改单个数据
                    val deviceTriggerEditBean = DeviceTriggerEditBean(editPosition, value, e.act)
                    EventBus.getDefault().post(EventBean(EventBean.UPDATE_DEVICE_SCENES_ACTION_TRIGGER_EDIT, deviceTriggerEditBean))
                }
            } else {
                //            添加和编辑修改列表
                EventBus.getDefault().post(sceneAction?.let { EventBean(EventBean.UPDATE_DEVICE_SCENES_TRIGGER, it) })
            }
            finish()
        }
        initListener()
        initRecyleView()
        //获取控制模式
        val list = changeAlarmName(devType)
        // The rows depend on act and actValue set during prefill above, so this must stay after
        // it.
        mAdapter.setList(list)
        mAdapter.notifyDataSetChanged()
    }
    /**
     * Mode 0 gives ":" + upper value, e.g. less than 300 gives ":300"; mode 2 gives value + ":",
     * e.g. "300:"; mode 1 puts the smaller number first, and in the per-device flow adds a leading
     * colon, so 500 and 200 give ":200:500" there and "200:500" otherwise. A bobyThan outside 0 to
     * 2 returns an empty string.
     */
    private fun setActValue():String{
        var actValue=""
        if (canBeTriggered == 3) {
            when (mViewModel.bobyThan.value) {
                0 -> {
                    actValue = ":" + mViewModel.etLuxValue2.value
                }
                1 -> {
                    // A field that is not a number counts as 100 only for ordering; its raw text
                    // is still what gets written.
                    val luxValue=mViewModel.etLuxValue.value?.toIntOrNull()?:100
                    val luxValue2=mViewModel.etLuxValue2.value?.toIntOrNull()?:100
                    if (luxValue > luxValue2) {
                        actValue = ":" + mViewModel.etLuxValue2.value + ":" + mViewModel.etLuxValue.value
                    } else {
                        actValue = ":" + mViewModel.etLuxValue.value + ":" + mViewModel.etLuxValue2.value
                    }
                }
                2 -> {
                    actValue = mViewModel.etLuxValue2.value + ":"
                }
            }
        } else {
            when (mViewModel.bobyThan.value) {
                0 -> {
                    actValue = ":" + mViewModel.etLuxValue2.value
                }
                1 -> {
                    val luxValue=mViewModel.etLuxValue.value?.toIntOrNull()?:100
                    val luxValue2=mViewModel.etLuxValue2.value?.toIntOrNull()?:100
                    if (luxValue > luxValue2) {
                        actValue = mViewModel.etLuxValue2.value + ":" + mViewModel.etLuxValue.value
                    } else {
                        actValue = mViewModel.etLuxValue.value + ":" + mViewModel.etLuxValue2.value
                    }
                }
                2 -> {
                    actValue = mViewModel.etLuxValue2.value + ":"
                }
            }
        }
        return actValue
    }
    private fun initInFrared(value: String) {
        mDatabind.lessRb.isChecked=true
        mViewModel.bobyThan.value=0
        mViewModel.etLuxValue2.value = "100"
        findViewById<AppCompatSeekBar>(R.id.seek_bar).progress=100
    }
    /**
     * Reverses setActValue: a value with exactly two colons loses its leading one, so ":200:500"
     * becomes "200:500", then the text is split into two parts to pick the mode. "200:500" selects
     * between with 200 and 500 and puts the seek bar at 500; "300:" selects greater with 300;
     * ":300" selects less with 300.
     */
    private fun editInFrared(value: String){
        var actValue=value
        var count=0
        for (char in actValue){
            if (char == ':') {
                count++
            }
        }
        if (count==2){
            actValue=value.substring(1)
        }
        // The limit of 2 keeps any further colons inside the second part.
        var parts = actValue.split(":", limit = 2)
        KLog.d("parts",parts)
        if (parts[0].isNotEmpty() && parts[1].isNotEmpty()){
            mViewModel.bobyThan.value=1
            mDatabind.equalRb.isChecked = true
            mViewModel.etLuxValue.value = parts[0]
            mViewModel.etLuxValue2.value = parts[1]
            findViewById<AppCompatSeekBar>(R.id.seek_bar).progress= parts[1].toInt()
        }else if (parts[0].isNotEmpty()){
            mDatabind.greaterRb.isChecked=true
            mViewModel.bobyThan.value=2
            mViewModel.etLuxValue2.value = parts[0]
            findViewById<AppCompatSeekBar>(R.id.seek_bar).progress= parts[0].toInt()
        }else{
            mDatabind.lessRb.isChecked=true
            mViewModel.bobyThan.value=0
            mViewModel.etLuxValue2.value = parts[1]
            findViewById<AppCompatSeekBar>(R.id.seek_bar).progress= parts[1].toInt()
        }
    }
    private fun initListener() {
        findViewById<TextView>(R.id.clo_tv).setOnClickListener{
            mViewModel.selectTab.value = 1
        }
        findViewById<TextView>(R.id.tv_open).setOnClickListener{
            mViewModel.selectTab.value = 0
        }
        // Switching the comparison mode points the seek bar back at the second field and moves it
        // to that value, or 0 when it is not a number; less_rb, equal_rb and greater_rb map to
        // bobyThan 0, 1 and 2.
        findViewById<RadioGroup>(R.id.rg_air).setOnCheckedChangeListener{ group, checkedId ->
            editType="etLux2"
            findViewById<AppCompatSeekBar>(R.id.seek_bar).progress = mViewModel.etLuxValue2.value?.toIntOrNull()?:0
            when(checkedId){
               R.id.less_rb ->{
                   mViewModel.bobyThan.value=0
               }
               R.id.equal_rb ->{
                   mViewModel.bobyThan.value=1
               }
               R.id.greater_rb ->{
                   mViewModel.bobyThan.value=2
               }
           }
        }
        // Focusing the first field redirects the seek bar to etLuxValue, showing 100 when that
        // value is empty or not a number.
        findViewById<EditText>(R.id.etLux).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) { // 获取焦点
                KLog.d("EditText", "EditText 获取焦点")
                editType="etLux"
                findViewById<AppCompatSeekBar>(R.id.seek_bar).progress = mViewModel.etLuxValue.value?.toIntOrNull()?:100
            } else { // 失去焦点
                KLog.d("EditText", "EditText 失去焦点")
            }
        }
        findViewById<EditText>(R.id.etLux2).setOnFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (hasFocus) { // 获取焦点
                KLog.d("EditText", "EditText 获取焦点")
                editType="etLux2"
                findViewById<AppCompatSeekBar>(R.id.seek_bar).progress = mViewModel.etLuxValue2.value?.toIntOrNull()?:100
            } else { // 失去焦点
                KLog.d("EditText", "EditText 失去焦点")
            }
        }
        // Values up to 1000 are copied to etLuxValue2 and the seek bar; a larger number loses its
        // last character in both the view model and the editable, e.g. 1005 becomes 100, and
        // non-digit text is filtered down to its digits, e.g. "12a" becomes "12".
        findViewById<EditText>(R.id.etLux2).addTextChangedListener(object : TextWatcher {
            private var isUpdating = false

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // 输入前不处理（但可以用于记录旧值或光标位置）
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // 输入中实时回调（可选处理）
                val currentValue = s.toString()
                KLog.d("EditTextValue", "当前输入值: $currentValue")
            }

            override fun afterTextChanged(s: Editable) {
                val currentValue = s.toString()
                // 对比数值是否超过 1000
                if (currentValue.isNotEmpty()) {
                    val parsed = s.toString().toIntOrNull()
                    if (parsed != null && parsed <= 1000) {
                        mViewModel.etLuxValue2.value = currentValue
                        findViewById<AppCompatSeekBar>(R.id.seek_bar).progress = currentValue.toInt()
                    } else if (parsed != null) {
                        mViewModel.etLuxValue2.value=currentValue.substring(0, currentValue.length - 1)
                    }
                    // s.replace fires afterTextChanged again; that nested pass still updates the
                    // view model above but stops here, and the outer pass clears the flag at the
                    // end.
                    if (isUpdating) return
                    isUpdating = true

                    val currentValue = s.toString()
                    if (currentValue.isEmpty()) {
                        isUpdating = false
                        return
                    }

                    val intValue = currentValue.toIntOrNull()
                    if (intValue != null) {
                        if (intValue > 1000) {
                            // 超过1000时移除末位
                            val newVal = currentValue.dropLast(1)
                            s.replace(0, s.length, newVal)
                        }
                    } else {
                        // 提取有效数字字符
                        val filtered = currentValue.filter { it.isDigit() }
                        if (filtered != currentValue) {
                            s.replace(0, s.length, filtered)
                        }
                    }
                    // 光标始终定位到末尾
                    findViewById<EditText>(R.id.etLux2).setSelection(findViewById<EditText>(R.id.etLux2).text?.length ?: 0)
                }else{
                    // Clearing the field stores an empty value, so a save in less mode then
                    // encodes just ":".
                    mViewModel.etLuxValue2.value=""
                }
                isUpdating = false
            }
        })
        // Same limits as the second field's watcher, but this one never moves the seek bar.
        findViewById<EditText>(R.id.etLux).addTextChangedListener(object : TextWatcher {
            private var isUpdating = false
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // 输入前不处理（但可以用于记录旧值或光标位置）
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // 输入中实时回调（可选处理）
                val currentValue = s.toString()
                KLog.d("EditTextValue", "当前输入值: $currentValue")
            }

            override fun afterTextChanged(s: Editable) {
                val currentValue = s.toString()
                // 对比数值是否超过 1000
                if (currentValue.isNotEmpty()) {
                    val parsed = s.toString().toIntOrNull()
                    if (parsed != null && parsed <= 1000) {
                        mViewModel.etLuxValue.value = currentValue
                    } else if (parsed != null) {
                        mViewModel.etLuxValue.value=currentValue.substring(0, currentValue.length - 1)
                    }
                    if (isUpdating) return
                    isUpdating = true

                    val currentValue = s.toString()
                    if (currentValue.isEmpty()) {
                        isUpdating = false
                        return
                    }

                    val intValue = currentValue.toIntOrNull()
                    if (intValue != null) {
                        if (intValue > 1000) {
                            // 超过1000时移除末位
                            val newVal = currentValue.dropLast(1)
                            s.replace(0, s.length, newVal)
                        }
                    } else {
                        // 提取有效数字字符
                        val filtered = currentValue.filter { it.isDigit() }
                        if (filtered != currentValue) {
                            s.replace(0, s.length, filtered)
                        }
                    }
                    // 光标始终定位到末尾
                    findViewById<EditText>(R.id.etLux).setSelection(findViewById<EditText>(R.id.etLux).text?.length ?: 0)
                }else{
                    mViewModel.etLuxValue.value=""
                }
                isUpdating = false
            }
        })
        // onProgressChanged also fires for progress set in code, since fromUser is not checked, so
        // every programmatic progress change is written back into the field named by editType.
        mDatabind.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                KLog.d("bobyThan",mViewModel.bobyThan.value)
                if (editType=="etLux2"){
                    mViewModel.etLuxValue2.value=progress.toString()
                }else{
                    mViewModel.etLuxValue.value=progress.toString()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
    }

    override fun createObserver() {}

    override fun layoutId() = R.layout.scenes_sensor_lum_condition_fragment

    /**
     * Rows act as a single choice: tapping an unchosen row clears every other row first, tapping
     * the chosen one keeps it; either way the row's act and actValue replace the activity's
     * fields, with null turned into an empty string.
     */
    private fun initRecyleView() {
        mAdapter = SensorAdapter(ArrayList())
        findViewById<SwipeRecyclerView>(R.id.rv_trigger_action).layoutManager = LinearLayoutManager(this)
        findViewById<SwipeRecyclerView>(R.id.rv_trigger_action).adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter.data
            val currentItem = data[position]
            KLog.d("currentItem", currentItem)
            if (!currentItem.isChose) {
                for (item in data) {
                    item.isChose = false
                }
                currentItem.isChose = true
            }
            act = currentItem.act ?: ""
            actValue = currentItem.actValue ?: ""
            KLog.d("ddddddddddact", act)
            KLog.d("ddddddddddactValue", actValue)
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * For devType TYIllum_zb three fixed rows are built, each marked chosen when its actValue
     * equals the current actValue; any other type gets one row that carries the current act and
     * actValue and is always chosen.
     */
    private fun changeAlarmName(devType: String): List<SensorBean> {
        val list: List<SensorBean>
        // 不同设备名称不同
        if (devType == "TYIllum_zb") {
            val s1 = SensorBean()
            s1.actValue=("1:")
            s1.act=("doorContact")
            if (s1.actValue.equals(actValue)){
                s1.isChose=true
            }
            s1.name=("低亮")
            val s2 = SensorBean()
            s2.actValue=("0:")
            s2.act=("doorContact")
            s2.name=("中亮")
            if (s2.actValue.equals(actValue)){
                s2.isChose=true
            }
            val s3 = SensorBean()
            s3.actValue=("0:")
            s3.act=("doorContact")
            s3.name=("高亮")
            if (s3.actValue.equals(actValue)){
                s3.isChose=true
            }
            list = listOf(s1, s2, s3)
        } else {
            val s1 = SensorBean()
            s1.actValue=(actValue)
            s1.act=(act)
            s1.isChose=true
              s1.name=("水浸报警")
            list = listOf(s1)
        }
        return list
    }
}
