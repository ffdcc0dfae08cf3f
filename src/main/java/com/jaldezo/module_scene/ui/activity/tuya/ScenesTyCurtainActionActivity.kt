/*
 * Edits one curtain scene action. The routed SceneAction's stored percentage is shown on a seek
 * bar and its delay on a two-wheel minute/second picker. The toolbar's right button writes both
 * values back into that same SceneAction, posts it on EventBus and closes the screen. The seek bar
 * shows the inverse of the stored value, so both the load and the save go through 100 minus the
 * number. The save path reads only the view model's progress, so initView seeds it and the seek
 * bar listener updates it before any save can happen.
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
import com.jaldezo.model_base.ui.RectSeekBar
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.PickerPopup
import com.jaldezo.model_base.widget.WheelPickerView
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.databinding.ScenesTyCurtainActionFragmentBinding
import com.jaldezo.module_scene.model.ScenesActionViewModel
import org.greenrobot.eventbus.EventBus

class ScenesTyCurtainActionActivity :
    BaseActivity<ScenesActionViewModel, ScenesTyCurtainActionFragmentBinding>() {

    /**
     * Filled by the ARouter injector from the "sceneAction" extra; the save handler edits this
     * same object in place rather than building a new one.
     */
    @JvmField
    var sceneAction: SceneAction? = null

    /**
     * Comes from the "position" extra. It is copied onto sceneAction only when the action already
     * has an actionExplain; otherwise -1 is written there.
     */
    @JvmField
    var editPosition: Int = 0

    private val actionList = arrayOf("开窗", "关窗")
    private val actionCodeList = arrayOf("open", "close")
    lateinit var hours: Array<String>
    lateinit var minutes: Array<String>
    /**
     * The delay wheels default to 7 minutes 30 seconds; rgbDelayTime overwrites both only when
     * sceneAction carries a delayTime.
     */
    var minute: Int = 7
    var second: Int = 30
    //跳过节假日
    var skipHoliday: Int = 0
    var bean: List<ScenesTimerBean>? = null
    var act: String = ""  //open开 close关
    override fun layoutId(): Int {
        KLog.d("1111","1111")
        return R.layout.scenes_ty_curtain_action_fragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        KLog.d("sceneAction9",GsonUtils.GsonString(sceneAction))
        act = "open"
        //当存在带有联动动作的属性的sceneAction时
        val progress: Int
        // No saved explain means a fresh action: the act comes from the first actionExplainList
        // entry, the slider starts at 0 and editPosition becomes -1.
        if (sceneAction?.actionExplain.isNullOrEmpty()){
            sceneAction?.actionExplainList?.firstOrNull()?.let {
                act = it.act.toString()
            }
            progress=0
            sceneAction?.editPosition=-1
        }else{
            val explain = sceneAction?.actionExplain?.firstOrNull()
            progress = if (explain != null) {
                act = explain.act.toString()
                // The stored value is inverted for display, so a saved value of 30 shows as 70 on
                // the slider.
                100 - explain.value.toString().toInt()
            } else {
                0
            }
            sceneAction?.editPosition=editPosition
        }
        mDatabind.scenesActionToolbar.setTitle(
            sceneAction?.switchName
        )
        // Seeding the view model matters because the save handler reads progress from it, not from
        // the seek bar.
        mViewModel.progress.value = progress
        mDatabind.scenesCurtainElectricSb.setProgress(progress)
        mDatabind.scenesCurtainElectricPercenter.text = "$progress%"

        mDatabind.click = ViewClick()
        mDatabind.vm = mViewModel

        mDatabind.timePickView.gettvTitle().text = resources.getString(R.string.title_action_delay)
        mDatabind.timePickView.gettvTitle().visibility=View.VISIBLE
        mDatabind.timePickView.textView1.text = "分"
        mDatabind.timePickView.textView2.text = "秒"
        hours = resources.getStringArray(R.array.device_minute_array)
        minutes = resources.getStringArray(R.array.device_open_time_array)

        mDatabind.scenesActionToolbar.rightTv.setOnClickListener {
            val progressValue = mViewModel.progress.value ?: 0
            val temp_actionExplain = ArrayList<ActionExplain>()

            val scenesActionExplain = ActionExplain()
            scenesActionExplain.code = "percent_control"
            // Inverts back, so a slider at 70 saves the value 30; any earlier explain entries are
            // replaced by this single one.
            scenesActionExplain.value = 100 - progressValue
            scenesActionExplain.act = act
            temp_actionExplain.add(scenesActionExplain)
            sceneAction?.actionExplain = temp_actionExplain

            // The delay is stored as the picker's combinedValue turned into a string.
            sceneAction?.delayTime =
                findViewById<WheelPickerView>(R.id.time_pick_view).combinedValue.toString()

            KLog.d(
                "ddddddd",
                findViewById<WheelPickerView>(R.id.time_pick_view).combinedValue
            )
            // Whoever handles UPDATE_DEVICE_SCENES_ACTION receives the edited action object
            // itself, and finish closes the screen right after posting.
            EventBus.getDefault().post(
                sceneAction?.let { EventBean(EventBean.UPDATE_DEVICE_SCENES_ACTION, it) }
            )
            finish()
        }

        mDatabind.scenesCurtainElectricSb.setProgressChangeListener(object :
            RectSeekBar.OnProgressChangeListener {
            override fun onProgressChanged(progress: Int, fromUser: Boolean) {
                // The percentage label follows the drag live, but only for moves made by the user.
                if (fromUser) mDatabind.scenesCurtainElectricPercenter.text = "$progress%"
            }

            override fun onStopTrackingTouch(progress: Int) {
                // The view model is updated only when the touch ends, so the save path sees the
                // last released position.
                mViewModel.progress.value = progress
            }

        })
        // Order matters: the delay must be split into minute and second before initPickView
        // positions the wheels.
        rgbDelayTime()
        initPickView()

    }

    /**
     * Splits delayTime, parsed with Utils.toint, into whole minutes and leftover seconds, so "150"
     * gives minute 2 and second 30.
     */
    private fun rgbDelayTime() {
        val intArray: Int? = sceneAction?.delayTime?.let { Utils.toint(it) }
        if (intArray != null) {
            minute = intArray.div(60)
        }
        if (intArray != null) {
            second = intArray.rem(60)
        }
    }

    fun initPickView() {
        mDatabind.run {
            // Minute and second are passed straight in as wheel positions.
            this.timePickView.setWheelView1Position(minute)
            this.timePickView.setWheelView2Position(second)
        }
    }


    override fun createObserver() {

    }

    inner class ViewClick {


        //选择执行动作
        fun selectAction() {
            // The chosen text goes into actionMode, and setData also receives the current
            // actionMode along with the two action labels.
            val popup = PickerPopup(this@ScenesTyCurtainActionActivity,
                PickerPopup.OnConfirmListener { text, _ ->
                    mViewModel.actionMode.value = text
                })
            popup.setTitle("执行动作")
            popup.setData(actionList, mViewModel.actionMode.value)
            XPopup.Builder(this@ScenesTyCurtainActionActivity)
                .asCustom(popup).show()
        }


    }


}
