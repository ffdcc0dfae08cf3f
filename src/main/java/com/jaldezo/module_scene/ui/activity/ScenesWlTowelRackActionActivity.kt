/*
 * Edits one towel-rack scene action. initView loads the incoming SceneAction's explain entries
 * into the view model's actionValue, durationHour and temperature, and shows each one's label by
 * matching a code array to its label array by index. The three pickers in ViewClick write the
 * chosen code back to the view model and the label to its row. The toolbar confirm button rebuilds
 * the explain list from the view model, stores the wheel's delay, posts the action on EventBus and
 * closes the screen. createObserver shows the duration and temperature rows only while the action
 * is "open".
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
import com.jaldezo.module_scene.databinding.ScenesWlTowelRackActionFragmentBinding
import com.jaldezo.module_scene.model.ScenesWlTowelRackActionViewModel
import org.greenrobot.eventbus.EventBus

class ScenesWlTowelRackActionActivity :
    BaseActivity<ScenesWlTowelRackActionViewModel, ScenesWlTowelRackActionFragmentBinding>() {
    //执行动作
    @JvmField
    var sceneAction: SceneAction? = null
    @JvmField
    var editPosition = 0

    var bean: List<ScenesTimerBean>? = null

    /**
     * Labels pair by index with actionCodeList: indexOf on one array and a lookup in the other
     * converts between them, e.g. "close" is index 1 and shows actionList[1].
     */
    private val actionList = arrayOf("开启", "关闭")
    private val actionCodeList = arrayOf("open", "close")
    /**
     * Pairs by index with durationCodeList, so code "3" sits at index 2 and shows durationList[2].
     */
    private val durationList = arrayOf(
        "1小时",
        "2小时",
        "3小时",
        "4小时",
        "5小时",
        "6小时",
        "7小时",
        "8小时"
    )
    private val durationCodeList = arrayOf(
        "1",
        "2",
        "3",
        "4",
        "5",
        "6",
        "7",
        "8"
    )

    private val temperatureList = arrayOf(
        "45℃",
        "50℃",
        "55℃",
        "60℃",
        "65℃"
    )

    /**
     * Temperature codes stored in the explain value, paired by index with temperatureList.
     */
    private val temperatureCodeList = arrayOf(
        "45",
        "50",
        "55",
        "60",
        "65"
    )

    /**
     * Starting wheel positions for the delay, kept when sceneAction has no delayTime; rgbDelayTime
     * overwrites both otherwise.
     */
    var minute = 7
    var second = 30
    var skipHoliday = 0
    lateinit var hours: Array<String>
    lateinit var minutes: Array<String>


    override fun layoutId(): Int {
        KLog.d("1111", "1111")
        return com.jaldezo.module_scene.R.layout.scenes_wl_towel_rack_action_fragment
    }


    override fun initView(savedInstanceState: Bundle?) {
        KLog.d("sceneAction9", GsonUtils.GsonString(sceneAction))

        // For an existing action the first entry holds the control value; for "open", entries 1
        // and 2 hold duration_hour and temperature in either order, so each is matched by its
        // code.
        if (!sceneAction?.actionExplain.isNullOrEmpty()) {
            sceneAction?.actionExplain?.firstOrNull()
                ?.let { mViewModel.actionValue.value = it.value.toString() }
            sceneAction?.actionExplain?.let {
                if (mViewModel.actionValue.value == "open") {
                    val actionExplain = it[1]
                    if (actionExplain.code == "duration_hour") {
                        mViewModel.durationHour.value = actionExplain.value.toString()
                    } else if (actionExplain.code == "temperature") {
                        mViewModel.temperature.value = actionExplain.value.toString()
                    }
                    val actionExplain2 = it[2]
                    if (actionExplain2.code == "duration_hour") {
                        mViewModel.durationHour.value = actionExplain2.value.toString()
                    } else if (actionExplain2.code == "temperature") {
                        mViewModel.temperature.value = actionExplain2.value.toString()
                    }
                }
            }
            sceneAction?.editPosition = editPosition
        } else {
            // For a new action the starting value comes from the first actionExplainList entry.
            sceneAction?.actionExplainList?.firstOrNull()
                ?.let { mViewModel.actionValue.value = it.value.toString() }
            sceneAction?.editPosition = -1

        }

        // Stored codes become labels by index, e.g. temperature "55" is index 2, so the row shows
        // "55℃".
        val value = actionCodeList.indexOf(mViewModel.actionValue.value)
        mDatabind.tvActionText.value.text = actionList[value]
        val value1 = durationCodeList.indexOf(mViewModel.durationHour.value)
        mDatabind.tvActionDuration.value.text = durationList[value1]
        val indexOf = temperatureCodeList.indexOf(mViewModel.temperature.value)
        mDatabind.tvActionTemperature.value.text = temperatureList[indexOf]

        mDatabind.scenesActionToolbar.title = sceneAction?.switchName
        mDatabind.click = ViewClick()
        mDatabind.timevm = mViewModel
        mDatabind.timePickView.gettvTitle().text = "动作延时"
        mDatabind.timePickView.gettvTitle().visibility = View.VISIBLE
        mDatabind.timePickView.textView1.text = "分"
        mDatabind.timePickView.textView2.text = "秒"
        hours = resources.getStringArray(R.array.device_minute_array)
        minutes = resources.getStringArray(R.array.device_open_time_array)

        mDatabind.scenesActionToolbar.rightTv.setOnClickListener {
            //确认动作列表
            val actionExplainList = mutableListOf<ActionExplain>()
            actionExplainList.add(ActionExplain().apply {
                code = "control"
                this.value = mViewModel.actionValue.value
                act = "control"
            })
            // Duration and temperature are written only for "open"; a "close" action carries the
            // control entry alone.
            if (mViewModel.actionValue.value == "open") {
                actionExplainList.add(ActionExplain().apply {
                    code = "duration_hour"
                    this.value = mViewModel.durationHour.value
                    act = "setTowelRack"
                })
                actionExplainList.add(ActionExplain().apply {
                    code = "temperature"
                    this.value = mViewModel.temperature.value
                    act = "setTowelRack"
                })
            }
            sceneAction?.actionExplain = actionExplainList
            // Saved as a string; rgbDelayTime splits it into minutes and seconds when the action
            // is edited again.
            sceneAction?.delayTime =
                findViewById<WheelPickerView>(R.id.time_pick_view).combinedValue.toString()
            KLog.d("ddddddd", findViewById<WheelPickerView>(R.id.time_pick_view).combinedValue)
            // Listeners receive the edited action under UPDATE_DEVICE_SCENES_ACTION, and then the
            // screen closes.
            EventBus.getDefault().post(sceneAction?.let { EventBean(EventBean.UPDATE_DEVICE_SCENES_ACTION, it) })
            finish()
        }
        // rgbDelayTime must run before initPickView, so that the wheels start from the saved delay
        // and not from the defaults.
        rgbDelayTime()
        initPickView()


    }

    /**
     * Splits delayTime into whole minutes and leftover seconds after Utils.toint, e.g. "450" gives
     * minute 7 and second 30; with no delayTime both defaults stay.
     */
    private fun rgbDelayTime() {
        val toint = sceneAction?.delayTime?.let { Utils.toint(it) }
        toint?.let { minute = it / 60 }
        toint?.let { second = it % 60 }
    }

    override fun createObserver() {
        // Fires on every actionValue change, both the initial load and picker choices, so the
        // extra rows follow the current action.
        mViewModel.actionValue.observe(this) {
            if (it == "open") {
                mDatabind.tvActionText.viewline.visibility = View.VISIBLE
                mDatabind.tvActionDuration.visibility = View.VISIBLE
                mDatabind.tvActionTemperature.visibility = View.VISIBLE
            } else {
                mDatabind.tvActionText.viewline.visibility = View.GONE
                mDatabind.tvActionDuration.visibility = View.GONE
                mDatabind.tvActionTemperature.visibility = View.GONE
            }
        }
    }


    /**
     * Hands minute and second to the two wheels as their positions.
     */
    fun initPickView() {
        mDatabind.timePickView.setWheelView1Position(minute)
        mDatabind.timePickView.setWheelView2Position(second)
    }


    inner class ViewClick {
        fun selectAction() {
            // The popup preselects the label for the current code; a pick maps the label back to
            // its code and writes actionValue, which also toggles the extra rows through the
            // observer.
            XPopup.Builder(this@ScenesWlTowelRackActionActivity)
                .asCustom(PickerPopup(this@ScenesWlTowelRackActionActivity) { s, i ->
                    val indexOf = actionList.indexOf(s)
                    mViewModel.actionValue.value = actionCodeList[indexOf]
                    mDatabind.tvActionText.value.text = s
                }
                    .setTitle("执行动作")
                    .setData(
                        actionList,
                        actionList[actionCodeList.indexOf(mViewModel.actionValue.value)]
                    )
                )
                .show()
        }

        fun selectDuration() {
            // Same label and code round trip, here for the duration in hours.
            XPopup.Builder(this@ScenesWlTowelRackActionActivity)
                .asCustom(PickerPopup(this@ScenesWlTowelRackActionActivity) { s, i ->
                    val value = durationList.indexOf(s)
                    mViewModel.durationHour.value = durationCodeList[value]
                    mDatabind.tvActionDuration.value.text = s
                }
                    .setTitle("开启时长")
                    .setData(
                        durationList,
                        durationList[durationCodeList.indexOf(mViewModel.durationHour.value)]
                    )
                )
                .show()
        }

        fun selectTemperature() {
            // Same label and code round trip, here for the heating temperature.
            XPopup.Builder(this@ScenesWlTowelRackActionActivity)
                .asCustom(PickerPopup(this@ScenesWlTowelRackActionActivity) { s, i ->
                    val indexOf = temperatureList.indexOf(s)
                    mViewModel.temperature.value = temperatureCodeList[indexOf]
                    mDatabind.tvActionTemperature.value.text = s
                }
                    .setTitle("加热温度")
                    .setData(
                        temperatureList,
                        temperatureList[temperatureCodeList.indexOf(mViewModel.temperature.value)]
                    )
                )
                .show()
        }
    }
}
