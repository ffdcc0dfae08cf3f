/*
 * Edits one scene action for a two-way curtain device. It reads the incoming action, lets the user
 * pick which device keys to drive, set an open-or-close state and a minute/second delay, then
 * posts the updated action on EventBus and closes. initView first derives actValue and
 * editPosition from the action and wires the save handler. Only then do rgbDelayTime,
 * initPickView, initListener, initActionSwitch and initRadioBtn run, so the wheel, key list and
 * toggle all start from the incoming action. adapterData is shared by the key list adapter, its
 * click listener and the save handler.
 */
package com.jaldezo.module_scene.ui.activity.tuya

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.ActionExplain
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.bean.ScenesTimerBean
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.WheelPickerView
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.adapter.NormalSwtichSceneActionAdapter
import com.jaldezo.module_scene.bean.NormalSwitchSceneActionAdapterBean
import com.jaldezo.module_scene.databinding.ScenesTyCurtainTwoActionFragmentBinding
import com.jaldezo.module_scene.model.SceneTyCurtainTwoActionViewModel

import org.greenrobot.eventbus.EventBus

class ScenesTyCurtainTwoActionActivity : BaseActivity<SceneTyCurtainTwoActionViewModel, ScenesTyCurtainTwoActionFragmentBinding>() {

    @JvmField
    var sceneAction: SceneAction? = null

    @JvmField
    var editPosition = 0

    var bean: List<ScenesTimerBean>? = null

    override fun layoutId(): Int {
        KLog.d("1111","1111")
        return R.layout.scenes_ty_curtain_two_action_fragment
    }

    private val actionList = arrayOf("开窗","关窗")
    private val actionCodeList = arrayOf("open","close")

    lateinit var hours: Array<String>
    lateinit var minutes: Array<String>

    /**
     * Default delay of 7 minutes 30 seconds, shown on the wheel when the incoming action has no
     * delayTime.
     */
    var minute :Int = 7
    var second :Int = 30
    /**
     * Starts as "open"; later set from the action, and read once by initRadioBtn to set the
     * toggle's first state.
     */
    var actValue :String = ""

    override fun createObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        KLog.d("sceneAction9", GsonUtils.GsonString(sceneAction))

        actValue = "open"
        // A non-empty actionExplain means an existing action is being edited, so the caller's
        // position is kept. Otherwise the first actionExplainList entry seeds the value, and
        // editPosition -1 is stored.
        if(sceneAction?.actionExplain?.isNotEmpty() == true){
            sceneAction?.actionExplain?.firstOrNull()?.let { actValue = it.value.toString() }
            sceneAction?.editPosition = editPosition
        }else{
            sceneAction?.actionExplainList?.firstOrNull()?.let { actValue = it.value.toString() }
            sceneAction?.editPosition = -1
        }

        with(mDatabind) {
            scenesActionToolbar.title = sceneAction?.switchName
            click = ViewClick()
            vm = mViewModel

            timePickView.gettvTitle().text = "执行时间"
            timePickView.gettvTitle().visibility = View.VISIBLE
            timePickView.textView1.text = "分"
            timePickView.textView2.text = "秒"

            hours = resources.getStringArray(R.array.device_minute_array)
            minutes = resources.getStringArray(R.array.device_open_time_array)

            // Save builds one ActionExplain per selected key, each with the same value from the
            // toggle, and replaces the whole explain list.
            scenesActionToolbar.rightTv.setOnClickListener {
                val explainList: MutableList<ActionExplain> = mutableListOf()
                for (i in 0 until (adapterData?.size ?: 0)) {
                    val isSelected = adapterData?.get(i)?.isSelected ?: false
                    if (isSelected) {
                        val explain = ActionExplain().apply {
                            code = adapterData?.get(i)?.content?.key
                            value = if (clRadioBtn.isSelected) "open" else "close"
                            act = "control"
                        }
                        explainList.add(explain)
                    }
                }

                sceneAction?.actionExplain = explainList

                sceneAction?.delayTime = findViewById<WheelPickerView>(R.id.time_pick_view).combinedValue.toString()

                KLog.d("ddddddd", findViewById<WheelPickerView>(R.id.time_pick_view).combinedValue)

                // The posted action carries the editPosition set earlier in initView, alongside
                // the new explain list and delay.
                EventBus.getDefault().post(sceneAction?.let { EventBean(EventBean.UPDATE_DEVICE_SCENES_ACTION, it) })
                finish()
            }

        }
        // Order matters: initPickView needs minute and second from rgbDelayTime, and initRadioBtn
        // needs actValue set above.
        rgbDelayTime()
        initPickView()
        initListener()
        initActionSwitch()
        initRadioBtn()
    }

    private fun rgbDelayTime() {
        // delayTime is read as a total of seconds, for example "450" gives minute 450/60 = 7 and
        // second 450%60 = 30. With no delayTime, the 7:30 default stays.
        val delayTime = sceneAction?.delayTime?.let { Utils.toint(it) }
        if (delayTime != null) {
            minute = delayTime / 60
            second = delayTime % 60
        }
    }

    var skipHoliday = 0

    inner class ViewClick {

    }

    /**
     * 初始化事件监听
     */
    private fun initListener() {
        // Each tap flips the toggle; its selected state alone decides open or close when saving.
        mDatabind.clRadioBtn.setOnClickListener {
            updateRadioBtn(!mDatabind.clRadioBtn.isSelected)
        }
    }

    /**
     * Exactly one of the two labels is visible, matching the toggle's state.
     */
    private fun updateRadioBtn(isSelected: Boolean) {
        mDatabind.clRadioBtn.isSelected = isSelected
        if (isSelected) {
            mDatabind.tvRadioBtnOpen.visibility = View.VISIBLE
            mDatabind.tvRadioBtnClose.visibility = View.GONE
        } else {
            mDatabind.tvRadioBtnOpen.visibility = View.GONE
            mDatabind.tvRadioBtnClose.visibility = View.VISIBLE
        }
    }

    private fun initRadioBtn() {
        if (actValue == "open") {
            updateRadioBtn(true)
        } else {
            updateRadioBtn(false)
        }
    }

    private fun initActionSwitch() {
        mDatabind.scenesActionSwitch.layoutManager = LinearLayoutManager(this)
        // Each device key becomes one row, starting unselected. A null deviceMultiKeyList leaves
        // adapterData null.
        adapterData = sceneAction?.deviceMultiKeyList?.map { NormalSwitchSceneActionAdapterBean(content = it, isSelected = false) }?.toMutableList()
        updateAdapterDataSelected(adapterData)

        mViewModel.switchAdapter = NormalSwtichSceneActionAdapter(adapterData, object : NormalSwtichSceneActionAdapter.OnPanelClickListener {
            override fun onSelected(item: NormalSwitchSceneActionAdapterBean, position: Int) {
                // Deselecting the last selected key is refused with a toast, so a save keeps at
                // least one key.
                if ((adapterData?.count { it.isSelected } ?: 0) == 1 && item.isSelected) {
                    Utils.showShort(getString(R.string.at_least_choose_one))
                    return
                }
                adapterData?.get(position)?.isSelected = !(adapterData?.get(position)?.isSelected ?: false)
                mDatabind.scenesActionSwitch.adapter?.notifyDataSetChanged()
            }
        })
        mDatabind.scenesActionSwitch.adapter = mViewModel.switchAdapter
    }

    var adapterData: MutableList<NormalSwitchSceneActionAdapterBean>? = null

    /**
     * Marks rows whose key matches an existing explain code. For example, codes [k1] over keys
     * [k1, k2] select only k1, while no match at all selects both.
     */
    private fun updateAdapterDataSelected(adapterData: MutableList<NormalSwitchSceneActionAdapterBean>?) {
        try {
            sceneAction?.actionExplain?.forEach {
                // A code that is not a String throws here; the catch below logs it and keeps
                // whatever was marked so far.
                val key = it.code as String

                adapterData?.forEach { item ->
                    if (item.content.key ?: "" == key) {
                        item.isSelected = true
                    }
                }
            }

            // Nothing matched: select every key by default
            if ((adapterData?.count { it.isSelected } ?: 0) == 0) {
                adapterData?.forEach { it.isSelected = true }
            }
        } catch (e: Exception) {
            Log.d("NormalSwitchSceneAction", e.message ?: "null exception")
        }

    }

    /**
     * Wheel indexes are set straight from minute and second, so index n shows the nth entry.
     */
    fun initPickView(){
        mDatabind.apply {
             timePickView.setWheelView1Position(minute);
             timePickView.setWheelView2Position(second);
        }
    }

}
