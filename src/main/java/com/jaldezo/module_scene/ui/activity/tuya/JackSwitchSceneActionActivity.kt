/*
 * Lets the user edit one device switch action inside a scene. It reads the passed-in SceneAction,
 * shows its on/off state as a toggle and its delay on a minutes/seconds wheel. When the user taps
 * the toolbar's right button, it writes a single new action and the delay back into that same
 * object, posts it on EventBus and closes. sceneAction and editPosition must be filled from the
 * intent before initView runs. Inside initView, rgbDelayTime must run before initPickView, because
 * it sets the minute and second values that initPickView pushes into the wheels.
 */
package com.jaldezo.module_scene.ui.activity.tuya

import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.ActionExplain
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.bean.ScenesTimerBean
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.PickerPopup
import com.jaldezo.model_base.widget.WheelPickerView
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.databinding.ScenesTuyaJackActionFragmentBinding
import com.jaldezo.module_scene.model.SceneJackActionViewModel

import org.greenrobot.eventbus.EventBus

class JackSwitchSceneActionActivity : BaseActivity<SceneJackActionViewModel, ScenesTuyaJackActionFragmentBinding>() {
    /**
     * The action being edited: it is changed in place and then posted, and an empty actionExplain
     * marks it as new rather than an edit.
     */
    @JvmField
    var sceneAction: SceneAction? = null

    /**
     * Index of this action in the caller's list; it is copied onto sceneAction only when an
     * existing action is edited.
     */
    @JvmField
    var editPosition: Int = 0

    var skipHoliday = 0
    lateinit var hours:Array<String>
    lateinit var minutes:Array<String>
    // 有定时计划的列表
    var bean: List<ScenesTimerBean>? = null
    /**
     * Labels offered by selectAction's picker, index-aligned with actionCodeList.
     */
    private val actionList = arrayOf("平开", "悬开", "关窗")
    private val actionCodeList = arrayOf("open", "OpenFall", "close")
    /**
     * The act value written for every device type other than zkSwitch.
     */
    private val CONTROL = "controlstate"


    override fun layoutId(): Int {
        KLog.d("1111","1111")
        return R.layout.scenes_tuya_jack_action_fragment
    }
    /**
     * Default wheel positions, kept when no delayTime was passed in; rgbDelayTime overwrites both
     * otherwise.
     */
    var minute = 7
    var second = 30
    override fun initView(savedInstanceState: Bundle?) {
        KLog.d("sceneAction10", GsonUtils.GsonString(sceneAction))
        // Takes the first value from actionExplain, or from actionExplainList when actionExplain
        // is null or empty; a missing value becomes the text "null" through toString.
        val valueCode = if(sceneAction?.actionExplain.isNullOrEmpty()){
            sceneAction?.actionExplainList?.firstOrNull()?.value.toString()
        }else{
            sceneAction?.actionExplain?.firstOrNull()?.value.toString()
        }
        // With no actionExplain the action is new, so editPosition becomes -1 and the toggle
        // starts on; otherwise the stored value restores the toggle.
        when (sceneAction?.actionExplain.isNullOrEmpty()) {
            true -> {
                sceneAction?.editPosition = -1
                updateRadioBtn(true)
            }
            false -> {
                sceneAction?.editPosition = editPosition
                initRadioBtn()
            }
        }
        mDatabind.timevm = mViewModel
        mDatabind.timePickView.gettvTitle().text = "动作延时"
        mDatabind.timePickView.gettvTitle().typeface = Typeface.DEFAULT
        mDatabind.timePickView.gettvTitle().visibility = View.VISIBLE
        mDatabind.timePickView.textView1.text = "分"
        mDatabind.timePickView.textView2.text = "秒"
        mDatabind.scenesActionToolbar.setTitle(sceneAction?.switchName)
        hours = resources.getStringArray(R.array.device_minute_array)
        minutes =  resources.getStringArray(R.array.device_open_time_array)
        // The save handler replaces whatever actionExplain held with a list of exactly one
        // ActionExplain.
        mDatabind.scenesActionToolbar.rightTv.setOnClickListener {
            val sceneActions = ArrayList<ActionExplain>()
            var sceneActionsValue = ActionExplain()
            // zkSwitch devices choose their channel from deviceId: an id containing "Switch_2"
            // maps to switch_2, and any other id maps to switch_1.
            if ("zkSwitch" == sceneAction?.devType) {
                if (sceneAction?.deviceId?.contains("Switch_2") == true) {
                    sceneActionsValue.code = "switch_2"
                } else {
                    sceneActionsValue.code = "switch_1"
                }
                sceneActionsValue.act = "zkSwitch"
            } else {
                // Matching is by substring of devType; the meter outlet and the three air cleaner
                // types use "switch", and every other type uses "switch_1".
                if (sceneAction?.devType?.contains("TYMeterOutLet_wifi") == true) {
                    sceneActionsValue.code = "switch"
                } else if (sceneAction?.devType?.contains("TYAirCleaner_wifi") == true) {
                    sceneActionsValue.code = "switch"
                } else if (sceneAction?.devType?.contains("TYAirCleaner_KH_wifi") == true) {
                    sceneActionsValue.code = "switch"
                } else if (sceneAction?.devType?.contains("TYAirCleaner_YWT_wifi") == true) {
                    sceneActionsValue.code = "switch"
                } else {
                    sceneActionsValue.code = "switch_1"
                }
                sceneActionsValue.act = CONTROL
            }
            // The two air cleaner types store the toggle as the string "true"/"false", while the
            // rest store a Boolean; initRadioBtn reads back either form.
            if (sceneAction?.devType?.contains("TYAirCleaner_wifi") == true) {
                sceneActionsValue.value = mDatabind.clRadioBtn.isSelected.toString()
            } else if (sceneAction?.devType?.contains("TYAirCleaner_KH_wifi") == true) {
                sceneActionsValue.value = mDatabind.clRadioBtn.isSelected.toString()
            } else {
                sceneActionsValue.value = mDatabind.clRadioBtn.isSelected
            }
            sceneActions.add(sceneActionsValue)
            sceneAction?.actionExplain = sceneActions
            // The delay is saved as the text of the wheel's combined value; rgbDelayTime later
            // splits it by 60 into minutes and seconds.
            sceneAction?.delayTime = findViewById<WheelPickerView>(R.id.time_pick_view).combinedValue.toString()
            KLog.d("sceneAction", sceneAction)
            KLog.d("ddddddd", findViewById<WheelPickerView>(R.id.time_pick_view).combinedValue)
            EventBus.getDefault().post(if (sceneAction != null) {
                EventBean(EventBean.UPDATE_DEVICE_SCENES_ACTION, sceneAction!!)
            } else {
                null
            })
            // Closes only after the event is posted, so the receiver gets the edited action.
            finish()
        }
        rgbDelayTime()
        initPickView()
        initListener()
    }

    private fun initListener() {
        mDatabind.clRadioBtn.setOnClickListener {
            // Flips the current selection and keeps the labels in step with it.
            updateRadioBtn(!mDatabind.clRadioBtn.isSelected)
        }
    }

    /**
     * Keeps the selected state and the two labels in sync: exactly one of the open/close labels is
     * visible at a time.
     */
    private fun updateRadioBtn(selected: Boolean) {
        KLog.d("sceneAction66",selected)
        mDatabind.clRadioBtn.isSelected = selected
        if (selected) {
            mDatabind.tvRadioBtnOpen.visibility = View.VISIBLE
            mDatabind.tvRadioBtnClose.visibility = View.GONE
        } else {
            mDatabind.tvRadioBtnOpen.visibility = View.GONE
            mDatabind.tvRadioBtnClose.visibility = View.VISIBLE
        }
    }

    private fun initRadioBtn() {
        // Reached only when actionExplain is non-empty, so get(0) has an element; a Boolean is
        // used as is, a String goes through toBoolean (true only for "true", ignoring case), and
        // anything else, null included, gives true.
        val value = sceneAction?.actionExplain?.get(0)?.value
        val bValue = when (value) {
            is Boolean -> value
            is String -> value.toBoolean()
            else -> true
        }
        updateRadioBtn(bValue)
    }

    /**
     * Splits the stored total into minutes and seconds, e.g. 95 gives minute 1 and second 35; a
     * null delayTime leaves the defaults.
     */
    private fun rgbDelayTime() {
        // 获取传过来的延时时间
        val delayTime = sceneAction?.delayTime?.let { Utils.toint(it) }
        if (delayTime != null) {
            //分钟
            minute = delayTime / 60
        }
        if (delayTime != null) {
            //秒
            second = delayTime % 60
        }
    }

    fun initPickView() {
        // The wheels are positioned by index, so minute and second act directly as item positions.
        mDatabind.timePickView.setWheelView1Position(minute)
        mDatabind.timePickView.setWheelView2Position(second)
    }


    override fun createObserver() {
    }

    /**
     * selectAction opens a picker over actionList, preselected with the view model's current
     * action mode, and stores the chosen label s back into that mode.
     */
    inner class ViewClick {
        fun selectAction() {
            val popup = PickerPopup(this@JackSwitchSceneActionActivity, { s, i ->
                mViewModel.getActionMode().setValue(s)
            })
            popup.setTitle("执行动作")
            popup.setData(actionList, mViewModel.getActionMode().getValue())
            XPopup.Builder(this@JackSwitchSceneActionActivity).asCustom(popup).show()
        }
    }
}
