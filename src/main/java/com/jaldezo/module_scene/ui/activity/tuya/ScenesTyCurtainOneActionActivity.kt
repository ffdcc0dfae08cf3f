/*
 * Lets the user pick open or close and a delay in minutes and seconds for a curtain scene action,
 * then posts the edited SceneAction on EventBus and closes. initView starts from the SceneAction
 * injected from the intent. It reads the starting value from that action and turns its stored
 * delay into wheel positions. It then sets the toggle from that value. Tapping the toolbar's right
 * text writes the toggle state and the wheel value back into the same SceneAction before posting
 * it.
 */
package com.jaldezo.module_scene.ui.activity.tuya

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
import com.jaldezo.module_scene.databinding.ScenesTyCurtainOneActionFragmentBinding
import com.jaldezo.module_scene.model.ScenesActionViewModel

import org.greenrobot.eventbus.EventBus

class ScenesTyCurtainOneActionActivity : BaseActivity<ScenesActionViewModel, ScenesTyCurtainOneActionFragmentBinding>() {

    // Filled from the intent extra "sceneAction"
    @JvmField
    var sceneAction: SceneAction? = null
    var bean: List<ScenesTimerBean>? = null

    // Filled from the intent extra "position"
    @JvmField
    var editPosition: Int = 0
    var skipHoliday: Int = 0

    /**
     * Labels shown by the picker popup that ViewClick.selectAction opens.
     */
    private val actionList = arrayOf("开窗", "关窗")
    private val actionCodeList = arrayOf("open", "close")

    lateinit var hours: Array<String>

    lateinit var minutes: Array<String>

    //执行时间-默认7分钟30秒
    var minute = 7
    /**
     * Replaced by rgbDelayTime when the action already has a delayTime.
     */
    var second = 30

    /**
     * Only the exact string "open" makes the toggle start selected; any other value starts it on
     * close.
     */
    var actValue: String = ""
    override fun layoutId(): Int {
        KLog.d("1111", "1111")
        return R.layout.scenes_ty_curtain_one_action_fragment
    }
    override fun initView(savedInstanceState: Bundle?) {
        KLog.d("sceneAction9", GsonUtils.GsonString(sceneAction))

        actValue = "open"
        // An empty actionExplain is treated as a new action, so the value comes from the first
        // available option and editPosition is set to -1.
        if (sceneAction?.actionExplain.isNullOrEmpty()) {
            sceneAction?.actionExplainList?.firstOrNull()?.let {
                actValue = it.value.toString()
            }
            sceneAction?.editPosition = -1

        } else {
            //编辑也用前选中对象的第一数据即可
            sceneAction?.actionExplain?.firstOrNull()?.let {
                actValue = it.value.toString()
            }
            // When editing, the position passed in the intent is stored on the action so the
            // receiver can tell which entry to replace.
            sceneAction?.editPosition = editPosition
        }
        getMDatabind().scenesActionToolbar.title = sceneAction?.switchName
        getMDatabind().click = ViewClick()
        getMDatabind().vm = mViewModel
        getMDatabind().timePickView.gettvTitle().text = "执行时间"
        getMDatabind().timePickView.gettvTitle().visibility = View.VISIBLE
        getMDatabind().timePickView.textView1.text = "分"
        getMDatabind().timePickView.textView2.text = "秒"
        hours = this.resources.getStringArray(R.array.device_minute_array)

        minutes = this.resources.getStringArray(R.array.device_open_time_array)
        getMDatabind().scenesActionToolbar.rightTv.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                val list = ArrayList<ActionExplain>().apply {
                    val itemData = ActionExplain().apply {
                        //提交数据要固定为control
                        code = "control"

                        // The toggle's selected state is the only source of the submitted value;
                        // mViewModel.actionMode is not read here.
                        value = if (getMDatabind().clRadioBtn.isSelected) {
                            "open"
                        } else {
                            "close"
                        }
                        //提交数据要固定为controlstate
                        act = "controlstate"
                    }
                    add(itemData)
                }
                sceneAction?.let {
                    it.actionExplain = list
                }
                sceneAction?.let {
                    // The delay is stored as the wheel's combined value turned into a string.
                    it.delayTime = findViewById<WheelPickerView>(R.id.time_pick_view).combinedValue.toString()
                }
                KLog.d("ddddddd", findViewById<WheelPickerView>(R.id.time_pick_view).combinedValue)

                // Subscribers get an UPDATE_DEVICE_SCENES_ACTION event that carries the same
                // SceneAction object edited above.
                EventBus.getDefault().post(
                    sceneAction?.let { EventBean(EventBean.UPDATE_DEVICE_SCENES_ACTION, it) }
                )

                finish()

            }
        })
        // rgbDelayTime must run before initPickView, or the wheels would show the default 7
        // minutes 30 seconds instead of the stored delay.
        rgbDelayTime()

        initPickView()
        initListener()
        initRadioBtn()
    }

    private fun rgbDelayTime() {

        // delayTime holds total seconds, so "450" gives minute = 7 and second = 30; if it is null,
        // both defaults stay.
        val timeAll = sceneAction?.delayTime?.let { Utils.toint(it) }
        timeAll?.let {
            minute = it / 60
        }
        timeAll?.let {
            second = it % 60
        }

    }

    private fun initListener() {
        getMDatabind().clRadioBtn.setOnClickListener {
            updateRadioBtn(!getMDatabind().clRadioBtn.isSelected)
        }
    }

    /**
     * Shows the open label when selected and the close label otherwise, so exactly one of the two
     * is visible.
     */
    private fun updateRadioBtn(isSelected: Boolean) {
        getMDatabind().clRadioBtn.isSelected = isSelected
        if (isSelected) {
            getMDatabind().tvRadioBtnOpen.visibility = View.VISIBLE
            getMDatabind().tvRadioBtnClose.visibility = View.GONE
        } else {
            getMDatabind().tvRadioBtnOpen.visibility = View.GONE
            getMDatabind().tvRadioBtnClose.visibility = View.VISIBLE
        }
    }


    private fun initRadioBtn() {
        if (actValue.equals("open")) {
            updateRadioBtn(true)
        } else {
            updateRadioBtn(false)
        }
    }

    override fun createObserver() {

    }

    fun initPickView() {
        getMDatabind().timePickView.setWheelView1Position(minute)
        // The wheels are positioned with the raw minute and second counts used as indexes.
        getMDatabind().timePickView.setWheelView2Position(second)
    }

    inner class ViewClick {

        /**
         * The chosen label is only written to mViewModel.actionMode; the position argument is
         * ignored.
         */
        fun selectAction() {
            /// 弹出执行动作选择框
            XPopup.Builder(this@ScenesTyCurtainOneActionActivity)
                .asCustom(
                    PickerPopup(this@ScenesTyCurtainOneActionActivity) { value, position ->
                        mViewModel.actionMode.value = value
                    }.apply {
                        title = "执行动作"
                        setData(actionList, mViewModel.actionMode.value)
                    }
                )
                .show()
        }
    }

}
