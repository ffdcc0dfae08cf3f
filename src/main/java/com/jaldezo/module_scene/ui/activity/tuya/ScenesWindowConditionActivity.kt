/*
 * Edits a window sensor's scene trigger. initView reads the first actionExplain entry, or the
 * first actionExplainList entry, into actValue and act, sets the alarm label, hides the second
 * control group and marks the first radio image as selected. The toolbar's right button replaces
 * actionExplain with a single entry of value "32" and act "windowAlarm". It then posts the
 * SceneAction under UPDATE_DEVICE_SCENES_TRIGGER and finishes. State is kept in plain fields, and
 * the view model is only bound to the layout.
 */
package com.jaldezo.module_scene.ui.activity.tuya

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.ActionExplain
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.bean.ScenesTimerBean
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.databinding.ScenesWindowConditionFragmentBinding
import com.jaldezo.module_scene.model.WindowConditionViewModel

import org.greenrobot.eventbus.EventBus

/**
 * 涂鸦的门窗传感器
 */
@SuppressLint("DefaultLocale")
class ScenesWindowConditionActivity: BaseActivity<WindowConditionViewModel,ScenesWindowConditionFragmentBinding>() {
    /**
     * Filled from the "position" extra, and copied into sceneAction only when the action already
     * has an actionExplain.
     */
    @JvmField
    var editPosition = 0

    @JvmField
    var sceneAction: SceneAction? = null


    var bean: MutableList<ScenesTimerBean>? = null

    var skipHoliday = 0 //holiday

    var arlamValue = 0

    lateinit var hours: Array<String>

    lateinit var minutes: Array<String>

    var productType = ""
    var actionMode = ""
    var actValue = ""
    var act=""

    var devType = ""
    override fun layoutId(): Int {
        KLog.d("1111", "1111")
        return R.layout.scenes_window_condition_fragment
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        KLog.d("sceneAction10",GsonUtils.GsonString(sceneAction))
         // Calling toString on a null value gives the text "null", so productType and devType are
         // never null.
         productType = sceneAction?.productType.toString()
         devType = sceneAction?.devType.toString()
        // changeAlarmName returns the same rain label for every devType, including
        // "WlWindow_wifi".
        mDatabind.multiNameTv.text = changeAlarmName(devType)
        // With an existing actionExplain, the passed editPosition is kept; otherwise the values
        // come from actionExplainList and editPosition is set to -1.
        if(sceneAction?.actionExplain==null || sceneAction?.actionExplain?.isEmpty()!!){
            if (null != sceneAction && null != sceneAction?.actionExplainList) {
                if (sceneAction?.actionExplainList?.isNotEmpty() == true) {
                    actValue = sceneAction?.actionExplainList?.first()?.value.toString()
                    act = sceneAction?.actionExplainList?.first()?.act.toString()
                }
            }
            sceneAction?.editPosition = -1
        }else{
            if (null != sceneAction && null != sceneAction?.actionExplain) {
                if (sceneAction?.actionExplain?.isNotEmpty() == true) {
                    actValue = sceneAction?.actionExplain?.first()?.value.toString()
                    act = sceneAction?.actionExplain?.first()?.act.toString()
                }
            }
            sceneAction?.editPosition = editPosition
        }

        mDatabind.timevm = mViewModel
        mDatabind.scenesActionToolbar.setTitle(sceneAction?.switchName)
        mDatabind.scenesActionToolbar.rightTv.setOnClickListener {
                // The saved entry is built from the constants value "32" and act "windowAlarm",
                // not from actValue, and it replaces any earlier list.
                val  actionExplain = arrayListOf<ActionExplain>()
                    val ae =  ActionExplain()
                    ae.value = "32"
                    ae.act = "windowAlarm"
                    actionExplain.add(ae)
                    sceneAction?.actionExplain=actionExplain
                KLog.d("sceneAction",sceneAction)
                // Posted as a trigger update, not an action update, after which the screen closes.
                EventBus.getDefault().post(sceneAction?.let {
                    EventBean(EventBean.UPDATE_DEVICE_SCENES_TRIGGER, it)
                })
                finish()
        }
        // 多键开关
        mDatabind.clGroupMultiControl2.visibility = View.GONE
        initRadioBtn()
    }


    private fun initListener() {
        // Each image sets actValue to its own code, "2" or "1", and then redraws the radio state.
        mDatabind.imgTriggerSelect2.setOnClickListener {
            actValue = "2"
            updateRadioBtn()
        }

        mDatabind.imgTriggerSelect.setOnClickListener {
            actValue = "1"
            updateRadioBtn()
        }
    }

    private fun initRadioBtn() {

        updateRadioBtn()
    }

    private fun changeAlarmName(devType: String): String {
       return when(devType){
           "WlWindow_wifi"->"有雨"
            else->"有雨"
       }
    }

    private fun updateRadioBtn() {
        // Only imgTriggerSelect gets the selected drawable, whatever value actValue holds.
        mDatabind.imgTriggerSelect.setImageResource(R.drawable.radio_selected)
    }


    private val CONTROL = "flood"

    var minute: Int = 7
    var second: Int = 30

    fun initPickView() {

    }


    override fun createObserver() {

    }

    inner class ViewClick {
        fun selectAction() {
        }
    }
}
