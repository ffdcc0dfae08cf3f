/*
 * Edits one window-control scene action and hands it back to whoever listens on EventBus. initView
 * reads the action code from the injected SceneAction, maps it to a display name and shows it. It
 * then fills the toolbar and a minute/second delay picker. The chosen name lives in
 * mViewModel.actionMode, which both the selection popup and the save handler use. Saving turns the
 * name back into a code, writes the code and the picker's delay into sceneAction, posts it and
 * finishes. rgbDelayTime must run before initPickView so the wheels start at the stored delay.
 */
package com.jaldezo.module_scene.ui.activity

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
import com.jaldezo.module_scene.databinding.ScenesWlWindowActionFragmentBinding
import com.jaldezo.module_scene.model.ScenesActionViewModel
import org.greenrobot.eventbus.EventBus

class ScenesWlWindowActionActivity : BaseActivity<ScenesActionViewModel, ScenesWlWindowActionFragmentBinding>() {

    @JvmField
    var sceneAction: SceneAction? = null

    @JvmField
    var editPosition=0
    /**
     * actionList and actionCodeList are parallel: a name's index in actionList gives its code in
     * actionCodeList, e.g. index 1 pairs "悬开" with "OpenFall".
     */
    private val actionList= arrayOf("平开","悬开","关窗")
    private val actionCodeList= arrayOf("open","OpenFall","close")
    lateinit var hours: Array<String>
    lateinit var minutes: Array<String>

    var skipHoliday=0
    var bean:List<ScenesTimerBean>?=null

    override fun layoutId(): Int {
        KLog.d("1111","1111")
        return R.layout.scenes_wl_window_action_fragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        KLog.d("sceneAction9",GsonUtils.GsonString(sceneAction))
        var  action = ""
        // With a null or empty actionExplain, the first actionExplainList entry supplies the code
        // and editPosition becomes -1. Otherwise the first existing actionExplain entry is used
        // and the injected position is copied.
        if(sceneAction?.actionExplain.isNullOrEmpty()){
            action=sceneAction?.actionExplainList?.firstOrNull()?.let { it.value.toString() } ?: ""
            sceneAction?.editPosition=-1
        }else{
            action=sceneAction?.actionExplain?.firstOrNull()?.let { it.value.toString() } ?: ""
            sceneAction?.editPosition=editPosition
        }
        // An empty code keeps "悬开". A non-empty code that matches none of the three falls back to
        // "平开". E.g. "close" gives "关窗".
        var actionName="悬开"
        if(action.length>0){
            actionName=if("open"==action)"平开"
            else if("close" == action)"关窗"
            else if("OpenFall" == action) "悬开"
            else "平开"
            mViewModel.actionMode.value=actionName
        }else{
            mViewModel. actionMode.value=actionName
        }

        mDatabind.scenesActionToolbar.setTitle(sceneAction?.switchName)
        KLog.d("mViewModel",mViewModel.actionMode.value)
        mDatabind.actionValue.text=actionName
        mDatabind. click=ViewClick()

        mDatabind.timevm=mViewModel
        mDatabind.timePickView.gettvTitle().text = "执行时间"
        mDatabind.timePickView.gettvTitle().visibility = View.VISIBLE
        mDatabind.timePickView.getTextView1().text = "分"
        mDatabind.timePickView.getTextView2().text = "秒"
        hours = resources.getStringArray(R.array.device_minute_array)
        minutes = resources.getStringArray(R.array.device_open_time_array)

        mDatabind.scenesActionToolbar.getRightTv().setOnClickListener(object :View. OnClickListener{
            override fun onClick(v: View?) {
                // mode indexes actionCodeList, so actionMode must hold one of the actionList
                // names; initView always sets it to one of them.
                val mode=   actionList.indexOf(mViewModel. actionMode.value)
                // This local list shadows the actionList field for the rest of onClick.
                val actionList= mutableListOf<ActionExplain>()
                actionList.add(ActionExplain().apply {
                    code="control"
                    value=actionCodeList[mode]
                    act="control"
                })
                sceneAction?.actionExplain=actionList
                // The delay is stored as the picker's combined value turned into a string;
                // rgbDelayTime reads it back as seconds.
                sceneAction?.delayTime=(findViewById<WheelPickerView>(R.id.time_pick_view)).getCombinedValue().toString()
                KLog.d("ddddddd",findViewById<WheelPickerView>( R.id.time_pick_view).getCombinedValue())
                // The event carries the same sceneAction instance that was edited in place above.
                EventBus.getDefault().post(sceneAction?.let { EventBean(EventBean.UPDATE_DEVICE_SCENES_ACTION, it) });
                finish()
            }
        })
        rgbDelayTime()
        initPickView()
    }


    /**
     * Splits the stored delay (in seconds) into minutes and seconds for the picker.
     */
    private fun rgbDelayTime() {
        // E.g. a delayTime of "125" gives minute 2 and second 5. With no sceneAction or delayTime,
        // both keep their defaults.
        val secondsTime = sceneAction?.delayTime?.let { Utils.toint(it) }
        if (secondsTime != null) {
            minute = secondsTime / 60
        }
        if (secondsTime != null) {
            second = secondsTime % 60
        }
    }

    /**
     * Defaults for the picker; rgbDelayTime overwrites them from the stored delay before
     * initPickView reads them.
     */
    var minute = 7
    var second = 30
    fun initPickView() {
        // minute and second are passed straight in as wheel positions, not looked up in the hours
        // or minutes arrays.
        mDatabind.timePickView.setWheelView1Position(minute)
        mDatabind.timePickView.setWheelView2Position(second)

    }

    inner class  ViewClick{
        fun selectAction(){
            // The confirm listener updates both actionMode and the shown text, so the save handler
            // picks up the new choice.
            val  pop= XPopup.Builder(this@ScenesWlWindowActionActivity)
                .asCustom(
                    PickerPopup(this@ScenesWlWindowActionActivity, PickerPopup.OnConfirmListener { value, _ ->
                        mViewModel. actionMode.value=value
                        mDatabind.actionValue.text=value
                    }).apply {
                        setTitle("执行动作")
                        setData(actionList, mViewModel. actionMode.value)
                    }
                )
            pop.show()
        }

    }

    override fun createObserver() {


    }


}
