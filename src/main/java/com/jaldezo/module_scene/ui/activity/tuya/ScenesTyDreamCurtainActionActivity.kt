/*
 * Edits one curtain scene action: the user picks position mode ("percent_control") or angle mode
 * ("control_angle"), sets a value on one of two RectSeekBars and a minute/second delay on a wheel
 * picker, then the updated SceneAction is posted on EventBus and the screen closes. initView reads
 * the first existing ActionExplain to choose the starting mode and value. ViewClick switches
 * panels and actCode. The seek bar listeners store released values in the view model, and the
 * toolbar's right button builds the saved entry from actCode and the matching value. rgbDelayTime
 * must run before initPickView so the wheels show the stored delay.
 */
package com.jaldezo.module_scene.ui.activity.tuya

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.ActionExplain
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.bean.ScenesTimerBean
import com.jaldezo.model_base.ui.RectSeekBar
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.WheelPickerView
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.databinding.ScenesTyDreamCurtainActionFragmentBinding
import com.jaldezo.module_scene.model.ScenesTyDreamCurtainActionViewModel

import org.greenrobot.eventbus.EventBus

class ScenesTyDreamCurtainActionActivity :
    BaseActivity<ScenesTyDreamCurtainActionViewModel, ScenesTyDreamCurtainActionFragmentBinding>() {

    /**
     * Filled from the "sceneAction" intent extra; initView and the save handler change this object
     * in place, and it is the object posted on EventBus.
     */
    @JvmField
    var sceneAction: SceneAction? = null

    /**
     * Filled from the "position" extra; copied into sceneAction.editPosition only when the action
     * already has entries, otherwise -1 is written there.
     */
    @JvmField
    var editPosition = 0

    private val actionList = arrayOf("开窗", "关窗")
    private val actionCodeList = arrayOf("open", "close")
    lateinit var hours: Array<String>
    lateinit var minutes: Array<String>
    /**
     * Default wheel positions (7 and 30), kept when sceneAction carries no delayTime.
     */
    var minute = 7
    var second = 30
    var skipHoliday = 0
    /**
     * Current mode, written by initView and ViewClick.click and read by the save handler to pick
     * both the code and which progress value to save.
     */
    var actCode = "";
    var bean: List<ScenesTimerBean>? = null

    override fun layoutId(): Int {
        KLog.d("1111", "1111")
        return R.layout.scenes_ty_dream_curtain_action_fragment
    }


    override fun initView(savedInstanceState: Bundle?) {
        KLog.d("sceneAction9", GsonUtils.GsonString(sceneAction))
        // A new action with no entries opens in position mode at 0.
        actCode = "percent_control"
        var currentProgress = 0
        if (sceneAction?.actionExplain != null && !sceneAction?.actionExplain!!.isEmpty()) {
            var actionExplain: ActionExplain? = sceneAction?.actionExplain?.firstOrNull()
            if (actionExplain !== null) {
                actCode = actionExplain.code.toString()
                // The value is turned into text and parsed as an Int, so it must hold integer-form
                // text.
                currentProgress = actionExplain.value.toString().toInt()
            }
            sceneAction?.editPosition = editPosition
        } else {
            sceneAction?.editPosition = -1
        }
        mDatabind.scenesActionToolbar.setTitle(sceneAction?.switchName)
        mDatabind.click = ViewClick()
        mDatabind.vm = mViewModel
        mDatabind.timePickView.gettvTitle().text = "动作延时"
        mDatabind.timePickView.gettvTitle().visibility = View.VISIBLE
        mDatabind.timePickView.getTextView1().setText("分");
        mDatabind.timePickView.getTextView2().setText("秒");
        hours = resources.getStringArray(R.array.device_minute_array)
        minutes = resources.getStringArray(R.array.device_open_time_array)
        // For devType "TYFlatCurtain_zb" the scenesActionOperate view is hidden.
        if (sceneAction?.devType == "TYFlatCurtain_zb") {
            mDatabind.scenesActionOperate.visibility = View.GONE
        }
        // Any code other than percent_control opens the angle panel, and click(2) then sets
        // actCode to control_angle, so an unknown stored code is saved back as control_angle.
        if (actCode == "percent_control") {
            mViewModel.deviceProgress.value = currentProgress
            mDatabind.scenesDreamActionOperateSb.setProgress(currentProgress)
            mDatabind.scenesDreamActionOperatePercent.text = "$currentProgress%"
            var view = ViewClick()
            view.click(1)
        } else {
            mViewModel.lightProgress.value = currentProgress
            mDatabind.scenesDreamActionLightSb.setProgress(currentProgress)
            mDatabind.scenesDreamActionLightPercent.text = "$currentProgress°"
            var view = ViewClick()
            view.click(2)
        }
        mDatabind.scenesActionToolbar.rightTv.setOnClickListener {

            // Angle mode saves lightProgress and every other mode saves deviceProgress, with 0
            // when the LiveData is empty; e.g. angle mode at 45 saves {code control_angle, value
            // 45, act controlstate}.
            var currentProgress = mViewModel.deviceProgress.value ?: 0
            if (actCode == "control_angle") {
                currentProgress = mViewModel.lightProgress.value ?: 0
            }

            val arrayList: ArrayList<ActionExplain> = ArrayList()
            val actionExplain = ActionExplain()

            actionExplain.code = actCode
            actionExplain.value = currentProgress
            actionExplain.act = "controlstate"
            arrayList.add(actionExplain)
            // The whole list is replaced by this single entry, so any other stored entries are
            // dropped.
            this.sceneAction?.actionExplain = arrayList
//          设置延时
            sceneAction?.delayTime = findViewById<WheelPickerView>(R.id.time_pick_view).combinedValue.toString()
            KLog.d("ddddddd", findViewById<WheelPickerView>(R.id.time_pick_view).combinedValue)
            EventBus.getDefault().post(sceneAction?.let { EventBean(EventBean.UPDATE_DEVICE_SCENES_ACTION, it) })
            finish()
        }
        mDatabind.scenesDreamActionOperateSb.setProgressChangeListener(object :
            RectSeekBar.OnProgressChangeListener {
            // The label follows the drag, but the view model changes only on release, so saving
            // uses the last released value.
            override fun onProgressChanged(progress: Int, fromUser: Boolean) {
                mDatabind.scenesDreamActionOperatePercent.text = "$progress%"
            }

            override fun onStopTrackingTouch(progress: Int) {
                mViewModel.deviceProgress.value = progress
            }

        })
        mDatabind.scenesDreamActionLightSb.setProgressChangeListener(object :
            RectSeekBar.OnProgressChangeListener {
            override fun onProgressChanged(progress: Int, fromUser: Boolean) {
                mDatabind.scenesDreamActionLightPercent.text = "$progress°"
            }

            override fun onStopTrackingTouch(progress: Int) {
                mViewModel.lightProgress.value = progress
            }

        })

        rgbDelayTime()
        initPickView()
    }

    // 初始化当前选择延迟
    private fun rgbDelayTime() {
        // Parses delayTime as seconds and splits it, e.g. "450" gives minute 7 and second 30; a
        // null delayTime keeps the defaults.
        val delay = sceneAction?.delayTime?.let { Utils.toint(it) }
        if (delay != null) {
            minute = delay / 60
            second = delay % 60
        }
    }

    fun initPickView() {
        // Applies minute and second as wheel positions, so this must run after rgbDelayTime.
        mDatabind.timePickView.setWheelView1Position(minute)
        mDatabind.timePickView.setWheelView2Position(second)
    }

    override fun createObserver() {
    }

    inner class ViewClick {
        /**
         * Type 1 shows the position panel and any other value shows the angle panel. The hidden
         * panel is set to INVISIBLE, so it keeps its layout space. The two icons swap between
         * their selected and plain drawables.
         */
        fun click(clickType: Int) {
            if (clickType == 1) {
                mDatabind.scenesDreamActionLight.visibility = View.INVISIBLE
                mDatabind.scenesDreamLight.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(
                        this@ScenesTyDreamCurtainActionActivity,
                        R.drawable.dream_curtain_light
                    ),
                    null,
                    null
                )
                mDatabind.scenesDreamActionOperate.visibility = View.VISIBLE
                mDatabind.scenesDreamOperate.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(
                        this@ScenesTyDreamCurtainActionActivity,
                        R.drawable.dream_curtain_operate_selected
                    ),
                    null,
                    null
                )
                actCode = "percent_control"
            } else {
                mDatabind.scenesDreamActionLight.visibility = View.VISIBLE
                mDatabind.scenesDreamLight.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(
                        this@ScenesTyDreamCurtainActionActivity,
                        R.drawable.dream_curtain_light_selected
                    ),
                    null,
                    null
                )
                mDatabind.scenesDreamActionOperate.visibility = View.INVISIBLE
                mDatabind.scenesDreamOperate.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(
                        this@ScenesTyDreamCurtainActionActivity,
                        R.drawable.dream_curtain_operate
                    ),
                    null,
                    null
                )
                actCode = "control_angle"
            }
        }
    }
}
