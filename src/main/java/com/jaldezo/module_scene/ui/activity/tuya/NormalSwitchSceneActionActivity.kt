/*
 * Edits one switch action. initView reads the injected sceneAction, derives the on/off state and
 * the delay from it, and builds a selectable key list from deviceMultiKeyList. ViewClick.save
 * rebuilds actionExplain from the ticked keys and the toggle, then posts the edited sceneAction on
 * EventBus and finishes. adapterData is shared between the list callback, which refuses to untick
 * the last ticked key, and save. With a null sceneAction nothing is posted.
 */
package com.jaldezo.module_scene.ui.activity.tuya

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.ActionExplain
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.adapter.NormalSwtichSceneActionAdapter
import com.jaldezo.module_scene.bean.NormalSwitchSceneActionAdapterBean
import com.jaldezo.module_scene.databinding.ActivityNormalSwitchSceneActionBinding
import com.jaldezo.module_scene.model.NormalSwitchSceneActionViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 普通（多路）开关的执行动作：选择按键、开或关、延时。
 * 结果以事件 151 发回：新增时 editPosition 为 -1，编辑时为传入的 position。
 */
@Route(path = "/Scene/scenes_normal_switch_action")
class NormalSwitchSceneActionActivity :
    BaseActivity<NormalSwitchSceneActionViewModel, ActivityNormalSwitchSceneActionBinding>() {

    /**
     * Injected by ARouter from the "sceneAction" extra; edited in place and posted back on save.
     */
    @JvmField
    var sceneAction: SceneAction? = null

    /**
     * Stays -1 unless the caller sent "position".
     */
    @JvmField
    var editPosition = -1

    /**
     * Null or empty when the action has no deviceMultiKeyList; the key card is then hidden.
     */
    private var adapterData: MutableList<NormalSwitchSceneActionAdapterBean>? = null

    override fun layoutId(): Int = R.layout.activity_normal_switch_scene_action

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.viewClick = ViewClick()
        // 编辑已有动作时带有 actionExplain，新增时没有
        var actValue = "open"
        if (sceneAction?.actionExplain?.isNotEmpty() == true) {
            // Only the first explain entry sets the toggle; its value is turned into a string, so
            // both true and "open" read as on below.
            sceneAction?.actionExplain?.firstOrNull()?.let { actValue = it.value.toString() }
            sceneAction?.editPosition = editPosition
        } else {
            // An action without explain entries counts as new even when a position was passed.
            sceneAction?.editPosition = -1
        }
        mDatabind.toolbar.setTitle(sceneAction?.switchName)
        mDatabind.multiNameTv.text = sceneAction?.switchName

        mDatabind.wpvDelay.gettvTitle().text = getString(R.string.title_action_delay)
        mDatabind.wpvDelay.gettvTitle().visibility = View.VISIBLE
        mDatabind.wpvDelay.setTitle1("分")
        mDatabind.wpvDelay.setTitle2("秒")
        // The delay is split across the minute and second wheels: 125 becomes 2 and 5.
        val delay = sceneAction?.delayTime?.let { Utils.toint(it) } ?: 0
        mDatabind.wpvDelay.setWheelView1Position(delay / 60)
        mDatabind.wpvDelay.setWheelView2Position(delay % 60)

        initActionSwitch()
        // Any other value, such as "false" or "close", starts the toggle off.
        updateRadioBtn(actValue == "open" || actValue == "true")
        mDatabind.clRadioBtn.setOnClickListener {
            updateRadioBtn(!mDatabind.clRadioBtn.isSelected)
        }
        mDatabind.toolbar.rightTv.setOnClickListener { ViewClick().save() }
    }

    private fun initActionSwitch() {
        // 没有按键列表的单路开关只有一路 "switch"
        adapterData = sceneAction?.deviceMultiKeyList?.map {
            NormalSwitchSceneActionAdapterBean(content = it, isSelected = false)
        }?.toMutableList()
        // Codes of the existing explain entries, with nulls dropped.
        val codes = sceneAction?.actionExplain?.mapNotNull { it.code?.toString() } ?: emptyList()
        // With no codes, every key starts ticked; otherwise only listed keys do, so codes
        // [switch_1] ticks just switch_1.
        adapterData?.forEach { it.isSelected = codes.isEmpty() || codes.contains(it.content.key) }
        mDatabind.cvSwitch.visibility = if (adapterData.isNullOrEmpty()) View.GONE else View.VISIBLE
        mViewModel.switchAdapter = NormalSwtichSceneActionAdapter(adapterData, object : NormalSwtichSceneActionAdapter.OnPanelClickListener {
            override fun onSelected(item: NormalSwitchSceneActionAdapterBean, position: Int) {
                // 至少保留一个按键
                if ((adapterData?.count { it.isSelected } ?: 0) == 1 && item.isSelected) {
                    Utils.showShort(getString(R.string.at_least_choose_one))
                    return
                }
                item.isSelected = !item.isSelected
                // Only that row is rebound, since the item's flag has already changed.
                mDatabind.srvSwitch.adapter?.notifyItemChanged(position)
            }
        })
        mDatabind.srvSwitch.layoutManager = LinearLayoutManager(this)
        mDatabind.srvSwitch.adapter = mViewModel.switchAdapter
    }

    private fun updateRadioBtn(isOpen: Boolean) {
        mDatabind.clRadioBtn.isSelected = isOpen
        mDatabind.tvRadioBtnOpen.visibility = if (isOpen) View.VISIBLE else View.GONE
        mDatabind.tvRadioBtnClose.visibility = if (isOpen) View.GONE else View.VISIBLE
    }

    override fun createObserver() {
    }

    inner class ViewClick {
        fun save() {
            // a Tuya switch's key is on or off (a boolean), as the scene's row and the device read it
            val value = mDatabind.clRadioBtn.isSelected
            val explainList = mutableListOf<ActionExplain>()
            // Ticked keys in list order; null when there is no key list.
            val keys = adapterData?.filter { it.isSelected }?.map { it.content.key }
            // With no ticked keys or no key list, a single entry with code "switch" is written.
            if (keys.isNullOrEmpty()) {
                explainList.add(ActionExplain().apply {
                    code = "switch"
                    this.value = value
                    act = "control"
                })
            } else {
                // One control entry per ticked key, all with the same value; two ticked keys set
                // to off give two entries with false.
                keys.forEach { key ->
                    explainList.add(ActionExplain().apply {
                        code = key
                        this.value = value
                        act = "control"
                    })
                }
            }
            sceneAction?.actionExplain = explainList
            // Stored as a string, which initView reads back with Utils.toint.
            sceneAction?.delayTime = mDatabind.wpvDelay.getCombinedValue().toString()
            KLog.d("normalSwitch", sceneAction?.delayTime)
            // A null sceneAction posts nothing, but the screen still closes.
            sceneAction?.let { EventBus.getDefault().post(EventBean(EventBean.UPDATE_DEVICE_SCENES_ACTION, it)) }
            finish()
        }
    }
}
