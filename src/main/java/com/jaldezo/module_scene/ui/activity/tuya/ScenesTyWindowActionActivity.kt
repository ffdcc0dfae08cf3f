/*
 * Lets the user pick an open or close command and a delay for a window device's scene action, then
 * returns the edited SceneAction over EventBus. initView reads the first ActionExplain value, or
 * the first actionExplainList value, to preselect a label in the view model's actionMode, and
 * seeds the minute and second wheels from delayTime. The toolbar's right button turns the chosen
 * label back into a code, writes it and the wheel value into sceneAction, posts it and closes the
 * screen.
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
import com.jaldezo.module_scene.databinding.ScenesTyWindowActionFragmentBinding
import com.jaldezo.module_scene.model.ScenesActionViewModel

import org.greenrobot.eventbus.EventBus

class ScenesTyWindowActionActivity: BaseActivity<ScenesActionViewModel,ScenesTyWindowActionFragmentBinding>() {
    /**
     * Filled from the "position" extra, and copied into sceneAction only when the action already
     * has an actionExplain.
     */
    @JvmField
    var editPosition = 0

    /**
     * Filled from the "sceneAction" extra; when it is null, every read below yields null or an
     * empty value.
     */
    @JvmField
    var sceneAction: SceneAction? = null

    var bean: MutableList<ScenesTimerBean>? = null

    var skipHoliday = 0 //holiday

    lateinit var hours: Array<String>

    lateinit var minutes: Array<String>
    /**
     * Labels and codes are paired by index, so index 0 maps to "open" and index 1 to "close"; both
     * arrays must keep the same length and order.
     */
    private  val actionList = arrayOf("开窗","关窗")
    private  val actionCodeList = arrayOf("open","close")


    override fun layoutId(): Int {
        KLog.d("1111", "1111")
        return R.layout.scenes_ty_window_action_fragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        KLog.d("sceneAction9",GsonUtils.GsonString(sceneAction))
        // An action that already has an actionExplain takes its value from there and gets
        // editPosition; otherwise the value comes from actionExplainList and editPosition is set
        // to -1.
        val actionValue = if(sceneAction?.actionExplain==null||sceneAction?.actionExplain?.isEmpty()!!){
           var actionValue=""
            if (null != sceneAction && null != sceneAction?.actionExplainList) {
                if (sceneAction?.actionExplainList?.isNotEmpty() == true) {
                    actionValue = sceneAction?.actionExplainList?.first()?.value.toString()
                }
            }
            sceneAction?.editPosition = -1
            actionValue
        }else{
            var actionValue=""
            if (null != sceneAction && null != sceneAction?.actionExplain) {
                if (sceneAction?.actionExplain?.isNotEmpty() == true) {
                    actionValue = sceneAction?.actionExplain?.first()?.value.toString()
                }
            }
            sceneAction?.editPosition = editPosition
            actionValue
        }

        var action = "开窗"
        // Maps the stored code to a label: "close" gives the close-window label, while "open", any
        // other code or an empty value give the open-window label.
        if (actionValue.isNotEmpty()) {
            action = if("open"==actionValue){
                "开窗"
            }else if("close"==actionValue){
                "关窗"
            }else{
                "开窗"
            }
            mViewModel.actionMode.value = action
        }else{
            action="开窗"
            mViewModel.actionMode.value = action
        }
        mDatabind.scenesActionToolbar.setTitle(sceneAction?.switchName)
        KLog.d("mViewModel",mViewModel.actionMode.value)
       mDatabind.actionValue.text =action

        mDatabind.click = ViewClick()
        mDatabind.timevm = mViewModel
        // The wheel title and unit labels read execution time, minutes and seconds.
        mDatabind.timePickView.gettvTitle().text = "执行时间"
        mDatabind.timePickView.gettvTitle().visibility = View.VISIBLE
        mDatabind.timePickView.textView1.text = "分"
        mDatabind.timePickView.textView2.text = "秒"
        hours = resources.getStringArray(R.array.device_minute_array)
        minutes = resources.getStringArray(R.array.device_open_time_array)
        mDatabind.scenesActionToolbar.rightTv.setOnClickListener {
            // The label's index in actionList selects the code at the same index, so the close
            // label gives index 1 and "close".
            val index = actionList.indexOf(mViewModel.actionMode.value)
            val actionExplain = arrayListOf<ActionExplain>()
            actionExplain.add(ActionExplain().apply {
                this.code="control"
                this.value=actionCodeList[index]
                this.act="controlTuyaWindow"
            })

            // Replaces any earlier actionExplain with a single control entry, and stores the
            // wheel's combinedValue string as delayTime.
            sceneAction?.actionExplain=actionExplain
            this.sceneAction?.delayTime="${this.findViewById<WheelPickerView>(R.id.time_pick_view).combinedValue}"
            KLog.d("ddddddd",this.findViewById<WheelPickerView>(R.id.time_pick_view).combinedValue)
            EventBus.getDefault().post(sceneAction?.let {
                EventBean(EventBean.UPDATE_DEVICE_SCENES_ACTION, it)
            })
            finish()
        }

        // rgbDelayTime has to run before initPickView so that the wheels receive the split delay
        // instead of the defaults.
        rgbDelayTime()
        initPickView()
    }

    private fun rgbDelayTime() {
        // Splits a delay given in seconds into whole minutes and a remainder; if Utils.toint
        // yields 450, minute becomes 7 and second 30. A null delayTime keeps the defaults.
        val rgbDelayTime = sceneAction?.delayTime?.let { Utils.toint(it) }
        if (rgbDelayTime != null) {
            minute = rgbDelayTime / 60
        }
        if (rgbDelayTime != null) {
            second = rgbDelayTime % 60
        }
    }

    /**
     * The defaults 7 and 30 add up to 450 seconds and are what the wheels show when there is no
     * delayTime.
     */
    var minute: Int = 7
    var second: Int = 30

    //初始化时间选项数据
    fun initPickView() {
        mDatabind.timePickView.setWheelView1Position(minute)
        mDatabind.timePickView.setWheelView2Position(second)
    }


    override fun createObserver() {

    }

    inner class ViewClick{
        fun selectAction(){
            // Confirming a pick writes the label to both actionMode and the visible text, and the
            // save button later reads it from actionMode.
            val popup = PickerPopup(this@ScenesTyWindowActionActivity,
                PickerPopup.OnConfirmListener { text, _ ->
                    mViewModel.actionMode.value = text
                    mDatabind.actionValue.text = text
                })
            popup.setTitle("执行动作")
            // The current actionMode is passed so the popup opens on the label that is already
            // chosen.
            popup.setData(actionList, mViewModel.actionMode.value)
            XPopup.Builder(this@ScenesTyWindowActionActivity)
                .asCustom(popup).show()
        }
    }
}
