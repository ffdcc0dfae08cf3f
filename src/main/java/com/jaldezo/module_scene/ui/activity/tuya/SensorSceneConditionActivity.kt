/*
 * Shows a single-choice list of trigger conditions for one sensor in a scene and sends the chosen
 * condition back. initView reads the injected sceneAction and seeds the pending act and actValue
 * pair from it. It then builds the rows with changeAlarmName, keyed on devType. A row tap in
 * initRecyleView replaces that pair and moves the single selection mark. The toolbar's right
 * button wraps the current pair in one ActionExplain, posts sceneAction on EventBus as
 * UPDATE_DEVICE_SCENES_TRIGGER and finishes the activity.
 */
package com.jaldezo.module_scene.ui.activity.tuya

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.ActionExplain
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.bean.ScenesTimerBean
import com.jaldezo.model_base.bean.SensorBean
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.adapter.SensorAdapter
import com.jaldezo.module_scene.databinding.ScenesSensorConditionFragmentBinding
import com.jaldezo.module_scene.model.SensorConditionViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.greenrobot.eventbus.EventBus

class SensorSceneConditionActivity : BaseActivity<SensorConditionViewModel, ScenesSensorConditionFragmentBinding>() {

    /**
     * Plain field, so the generated injector can assign it from the "sceneAction" intent extra;
     * while null, every ?. call below does nothing.
     */
    @JvmField
    var sceneAction: SceneAction? = null

    /**
     * Taken from the "position" extra, default 0; copied into sceneAction only when an existing
     * condition is being edited.
     */
    @JvmField
    var editPosition: Int = 0

    var bean: List<ScenesTimerBean>? = null

    private lateinit var mAdapter: SensorAdapter
    var productType: String = ""
    /**
     * act and actValue hold the pending selection that the confirm button writes into sceneAction.
     */
    var actionMode: String = ""
    var actValue: String = ""
    var devType: String = ""
    var act: String = ""

    override fun layoutId(): Int {
        return R.layout.scenes_sensor_condition_fragment
    }

    override fun createObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        KLog.d("sceneAction10", GsonUtils.GsonString(sceneAction))
        // toString on a null value gives the text "null", so a missing devType sends
        // changeAlarmName to its else branch.
        productType = sceneAction?.productType.toString()
        devType = sceneAction?.devType.toString()
        // A non-empty actionExplain means an existing condition is being edited, so its first pair
        // and the caller's position are kept.
        if (!sceneAction?.actionExplain.isNullOrEmpty()) {
            sceneAction?.actionExplain?.firstOrNull()?.let {
                actValue = it.value.toString()
                act = it.act.toString()
            }
            sceneAction?.editPosition = editPosition
        } else {
            // New condition: defaults come from the first actionExplainList entry, if any;
            // preventFalls is pinned to "1:"/"fall" so its first row starts selected, and
            // editPosition -1 marks the condition as new.
            sceneAction?.actionExplainList?.firstOrNull()?.let {
                if (sceneAction?.devType == "preventFalls") {
                    actValue = "1:"
                    act = "fall"
                } else {
                    actValue = it.value.toString()
                    act = it.act.toString()
                }
            }
            sceneAction?.editPosition = -1
        }
        mDatabind.timevm = mViewModel
        mDatabind.scenesActionToolbar.setTitle(sceneAction?.switchName)
        // Confirm replaces any earlier actionExplain with a one-element list holding the current
        // act and actValue.
        mDatabind.scenesActionToolbar.rightTv.setOnClickListener {
            val actionExplain: MutableList<ActionExplain> = mutableListOf()
            val actionsExplain: ActionExplain = ActionExplain().apply {
                value = actValue
                act = this@SensorSceneConditionActivity.act
            }
            actionExplain.add(actionsExplain)
            sceneAction?.actionExplain = actionExplain
            KLog.d("sceneAction", sceneAction)
            EventBus.getDefault().post(sceneAction?.let { it1 -> EventBean(EventBean.UPDATE_DEVICE_SCENES_TRIGGER, it1) })
            finish()
        }
        // Must run before setList, because mAdapter is lateinit and is only created there.
        initRecyleView()
        val data = changeAlarmName(devType!!)
        mAdapter.setList(data)
        mAdapter.notifyDataSetChanged()
    }

    private fun initRecyleView() {
        mAdapter = SensorAdapter(arrayListOf())
        findViewById<SwipeRecyclerView>(R.id.rv_trigger_action).layoutManager = LinearLayoutManager(this)
        findViewById<SwipeRecyclerView>(R.id.rv_trigger_action).adapter = mAdapter
        // Clearing every row before marking the tapped one keeps at most one row chosen; tapping
        // the chosen row leaves the marks as they are but still reassigns the pair, with null
        // fields becoming "".
        mAdapter.setOnItemClickListener { _, _, position ->
            val currentItem: SensorBean =  mAdapter.data[position]
            KLog.d("currentItem", currentItem)
            if (!currentItem.isChose) {
                for (data in mAdapter.data) {
                    data.isChose = false
                }
                currentItem.isChose = true
            }
            act = currentItem.act ?: ""
            actValue = currentItem.actValue ?: ""
            KLog.d("ddddddddddact", act)
            KLog.d("ddddddddddactValue", actValue)
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Builds rows for a devType; one-row types copy the current pair and are always marked chosen,
     * while multi-row types carry fixed pairs and mark only the matching row, so a pair that
     * matches no row leaves none marked.
     */
    private fun changeAlarmName(aliasName: String): MutableList<SensorBean> {
        var data: MutableList<SensorBean> = ArrayList()
        when (aliasName) {
            "TYSos_zb" -> {
                var sensorBean1= SensorBean()
                sensorBean1.actValue = actValue
                sensorBean1.act = act
                sensorBean1.isChose = true
                sensorBean1.name = "报警触发"
                data.add(sensorBean1)
                return data
            }
            "TYRanqi_zb" -> {
                var sensorBean1= SensorBean()
                sensorBean1.actValue = actValue
                sensorBean1.act = act
                sensorBean1.isChose = true
                sensorBean1.name = "燃气报警"
                data.add(sensorBean1)
                return data
            }
            "TYYanwu_zb" -> {
                // Both rows share actValue "1:", so the match is made on act instead.
                val sensorBean1 = SensorBean()
                sensorBean1.actValue = "1:"
                sensorBean1.act = "smoke"
                if (sensorBean1.act.equals(act)) {
                    sensorBean1.isChose = true
                }
                sensorBean1.name = "烟雾检测报警"

                var sensorBean2= SensorBean()
                sensorBean2.actValue = "1:"
                sensorBean2.act = "forcedBreak"
                sensorBean2.name = "强拆报警"
                if (sensorBean2.act.equals(act)) {
                    sensorBean2.isChose = true
                }
                data.add(sensorBean1)
                data.add(sensorBean2)
                return data
            }
            "TYShuijin_zb" -> {
                var sensorBean1= SensorBean()
                sensorBean1.actValue = actValue
                sensorBean1.act = act
                sensorBean1.isChose = true
                sensorBean1.name = "水浸报警"
                data.add(sensorBean1)
                return data
            }
            "TYMenci_zb" -> {
                // Both rows share act "doorContact", so the match is made on actValue; for
                // example, actValue "0:" marks only the second row.
                var sensorBean1 = SensorBean()
                sensorBean1.actValue = "1:"
                sensorBean1.act = "doorContact"
                if (sensorBean1.actValue.equals(actValue)) {
                    sensorBean1.isChose = true
                }
                sensorBean1.name = "门磁打开"

                var sensorBean2= SensorBean()
                sensorBean2.actValue = "0:"
                sensorBean2.act = "doorContact"
                sensorBean2.name = "门磁关闭"
                if (sensorBean2.actValue.equals(actValue)) {
                    sensorBean2.isChose = true
                }
                data.add(sensorBean1)
                data.add(sensorBean2)
                return data
            }
            "preventFalls" -> {
                // All six rows use act "fall" and differ only in actValue, so actValue "2:" marks
                // the second row and "6:" marks the third.
                val sensorBean1 = SensorBean()
                sensorBean1.actValue = "1:"
                sensorBean1.act = "fall"
                sensorBean1.name = "跌倒告警"
                if (sensorBean1.actValue.equals(actValue)) {
                    sensorBean1.isChose = true
                }

                val sensorBean2 = SensorBean()
                sensorBean2.actValue = "2:"
                sensorBean2.act = "fall"
                sensorBean2.name = "滞留告警"
                if (sensorBean2.actValue.equals(actValue)) {
                    sensorBean2.isChose = true
                }

                val sensorBean3 = SensorBean()
                sensorBean3.actValue = "6:"
                sensorBean3.act = "fall"
                sensorBean3.name = "停留告警"
                if (sensorBean3.actValue.equals(actValue)) {
                    sensorBean3.isChose = true
                }

                val sensorBean4 = SensorBean()
                sensorBean4.actValue = "5:"
                sensorBean4.act = "fall"
                sensorBean4.name = "长时间无人活动告警"
                if (sensorBean4.actValue.equals(actValue)) {
                    sensorBean4.isChose = true
                }

                val sensorBean5 = SensorBean()
                sensorBean5.actValue = "3:"
                sensorBean5.act = "fall"
                sensorBean5.name = "检测到有人"
                if (sensorBean5.actValue.equals(actValue)) {
                    sensorBean5.isChose = true
                }

                val sensorBean6 = SensorBean()
                sensorBean6.actValue = "4:"
                sensorBean6.act = "fall"
                sensorBean6.name = "检测到无人"
                if (sensorBean6.actValue.equals(actValue)) {
                    sensorBean6.isChose = true
                }
                data.add(sensorBean1)
                data.add(sensorBean2)
                data.add(sensorBean3)
                data.add(sensorBean4)
                data.add(sensorBean5)
                data.add(sensorBean6)
                return data
            }
            else -> {
                // Any other devType, including the text "null", gets one pre-selected row that
                // carries the current pair.
                var sensorBean1= SensorBean()
                sensorBean1.actValue = actValue
                sensorBean1.act = act
                sensorBean1.isChose = true
                sensorBean1.name = "水浸报警"
                data.add(sensorBean1)
                return data
            }
        }
    }

}
