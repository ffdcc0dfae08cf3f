/*
 * Lets the user choose one of three lock trigger states (door open, door closed, alarm) for a
 * scene action and sends the choice back over EventBus. The SceneAction and edit position arrive
 * as injected fields. initView builds the option list, wires the toolbar save button, then builds
 * the grid and preselects the option stored in the action's first ActionExplain. Saving rewrites
 * actionExplain to a single entry whose act and value come from the adapter's selected position.
 * It then posts UPDATE_DEVICE_SCENES_TRIGGER with the action and closes the screen.
 */
package com.jaldezo.module_scene.ui.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.ActionExplain
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.PixelUtils
import com.jaldezo.model_base.widget.GridSpaceItemDecoration
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.adapter.ScenesFlatDoorGridAdapter
import com.jaldezo.module_scene.bean.ScenesFlatDoorBean
import com.jaldezo.module_scene.databinding.ActivityScenesTriggerDoorBinding
import com.jaldezo.module_scene.model.ScenesTriggerDoorViewModel

import org.greenrobot.eventbus.EventBus

class ScenesTriggerFirstLockActivity : BaseActivity<ScenesTriggerDoorViewModel, ActivityScenesTriggerDoorBinding>(),
    View.OnClickListener {

    @JvmField
    var sceneAction: SceneAction? = null //编辑的场景数据
    @JvmField
    var editPosition = 0 //编辑的动作位置

    @JvmField
    var scenesId: String = ""
    var doorAdapter: ScenesFlatDoorGridAdapter? = null
    /**
     * Set by grid clicks and by preselection, using the same index order as datas.
     */
    var doorAdapterCurrentSelect = 0 // 0 门打开; 1 门关闭 ;2 报警

    /**
     * These labels are both the grid titles and the keys that every when branch and setPosition
     * call match on, so changing one text changes all of that matching.
     */
    val indoorOpen = "门打开"
    val doorClose = "门关闭"
    val doorAlarm = "报警"
    var productType = ""
    var actValue = ""
    var devType = ""
    var detailType = ""
    var datas: MutableList<ScenesFlatDoorBean> = mutableListOf()

    override fun layoutId(): Int {
        return R.layout.activity_scenes_trigger_door
    }

    override fun createObserver() {}

    override fun initView(savedInstanceState: Bundle?) {
        KLog.d("sceneAction10", GsonUtils.GsonString(sceneAction))
        productType = sceneAction?.productType.toString()
        devType = sceneAction?.devType.toString()
        detailType = sceneAction?.detailType.toString()

        datas.add(ScenesFlatDoorBean(indoorOpen, R.mipmap.lock_out_open_ic_normal, R.mipmap.lock_out_open_ic_select))
        datas.add(ScenesFlatDoorBean(doorClose, R.mipmap.lock_close_ic_normal, R.mipmap.lock_close_ic_select))
        datas.add(ScenesFlatDoorBean(doorAlarm, R.mipmap.lock_alarm_ic_normal, R.mipmap.lock_alarm_ic_select))

        //保存按钮的value和act
        if (sceneAction?.actionExplain.isNullOrEmpty()) {
            sceneAction?.actionExplainList?.firstOrNull()?.let { actValue = it.value.toString() }
            sceneAction?.editPosition = -1
        } else {
            sceneAction?.actionExplain?.firstOrNull()?.let { actValue = it.value.toString() }
            sceneAction?.editPosition = editPosition
        }

        mDatabind.scenesViewModel = mViewModel
        mDatabind.scenesActionToolbar.setTitle(sceneAction?.switchName)
        mDatabind.scenesActionToolbar.getRightTv()
            .setOnClickListener {
                // The list is rebuilt with one entry holding actValue, and setActOrValue then
                // overwrites that entry's act and value for the selected option.
                val list = mutableListOf<ActionExplain>()
                list.add(ActionExplain().apply {
                    this.value = actValue
                })
                sceneAction?.actionExplain = list

                // With no adapter, the first option is used. For example, oldPosition 1 gives 门关闭,
                // so act becomes lockClose and value becomes 0:.
                when (datas[doorAdapter?.oldPosition ?: 0].title) {
                    indoorOpen -> {
                        setActOrValue("lockOpen", "1:")
                    }

                    doorClose -> {
                        setActOrValue("lockClose", "0:")
                    }

                    doorAlarm -> {
                        setActOrValue("lockAlarm", "1:")
                    }
                }
                KLog.d("sceneAction",sceneAction)
                // The posted argument is null when sceneAction is null.
                EventBus.getDefault().post(sceneAction?.let { EventBean(EventBean.UPDATE_DEVICE_SCENES_TRIGGER, it) })
                finish()
            }


        // Order matters here: setPostionSelect reaches the adapter only through safe calls, so it
        // marks a choice only after initRecyclerViewGrid has created the adapter.
        initRecyclerViewGrid()
        initListener()
        setPostionSelect()

    }


    private fun initRecyclerViewGrid() {

        // Three columns, so the three options sit in one row.
        mDatabind.rc.layoutManager = GridLayoutManager(this, 3)
        mDatabind.rc.addItemDecoration(
            GridSpaceItemDecoration(
                3,
                PixelUtils.dip2px(this, 24f),
                PixelUtils.dip2px(this, 27f)
            )
        )

        doorAdapter = ScenesFlatDoorGridAdapter().apply {
            // The click index maps into datas, and any title other than open or alarm counts as
            // closed. The clicked index becomes oldPosition, which the save button reads.
            itemClick = {
                when (datas[it].title) {
                    indoorOpen -> {
                        doorAdapterCurrentSelect = 0
                    }

                    doorAlarm -> {
                        doorAdapterCurrentSelect = 2

                    }

                    else -> {
                        doorAdapterCurrentSelect = 1
                    }

                }
                doorAdapter?.oldPosition = it
                doorAdapter?.notifyDataSetChanged()

            }
        }
        mDatabind.rc.adapter = doorAdapter
        doorAdapter?.updateList(datas)
    }

    /**
     * Writes only to the first entry; an empty or null list is left unchanged.
     */
    private fun setActOrValue(act: String, value: String) {
        sceneAction?.actionExplain?.getOrNull(0)?.act = act
        sceneAction?.actionExplain?.getOrNull(0)?.value = value
    }


    /**
     * A null actionExplain selects 门打开 by default. An empty act, or any act other than the three
     * lock names, leaves the selection untouched.
     */
    fun setPostionSelect() {
        if (sceneAction?.actionExplain != null) {
            val act = sceneAction?.actionExplain?.getOrNull(0)?.act
            if (act.isNullOrEmpty()) return

            if ("lockOpen" == act) {
                doorAdapter?.setPosition(indoorOpen)
                doorAdapterCurrentSelect = 0
            } else if ("lockAlarm" == act) {
                doorAdapter?.setPosition(doorAlarm)
                doorAdapterCurrentSelect = 2
            } else if ("lockClose" == act) {
                doorAdapter?.setPosition(doorClose)
                doorAdapterCurrentSelect = 1
            }
        } else {
            doorAdapter?.setPosition(indoorOpen)
            doorAdapterCurrentSelect = 0
        }
    }


    override fun onClick(v: View) {
    }

    private fun setlinRecycleVisible(isVisible: Boolean) {
        mDatabind.linRecycle.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun initListener() {

        // The list container is hidden at start, and the view model's currentSelect is posted the
        // value 5.
        setlinRecycleVisible(false)
        mViewModel.currentSelect.postValue(5)

    }

}
