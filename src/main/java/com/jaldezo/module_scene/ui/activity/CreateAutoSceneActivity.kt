/*
 * Runs one screen that both creates and edits an automation scene, depending on scenesId. When
 * scenesId is set, initView switches to save and delete controls and asks the ViewModel to load
 * the scene. The scene's name, room, triggers, actions and timers then arrive through the LiveData
 * observers in createObserver. Picks from other pages come back either as EventBus messages to
 * onMessageEvent or as results to onActivityResult, and both replace or append items in the three
 * adapters. The adapters' data, roomId and matchAll are the state that create() turns into a
 * CreateScene for editScene or createScene. A true value on success closes the screen.
 */
package com.jaldezo.module_scene.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.CreateExecuteAction
import com.jaldezo.model_base.bean.CreateScene
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.bean.ScenesTimerBean
import com.jaldezo.model_base.util.DeviceUtils
import com.jaldezo.model_base.util.InputValidator
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.LengthFilterWithChinese
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.adapter.ScenesTimerAdapter
import com.jaldezo.module_scene.databinding.ActivityCreateAutoSceneBinding
import com.jaldezo.module_scene.model.SceneCreateViewModel
import com.jaldezo.module_security.adapter.ScenesExecutiveAdapter
import com.jaldezo.module_security.adapter.ScenesTriggerAdapter
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable

/**
 * 创建/编辑自动化：满足条件（定时、设备状态）时执行动作。
 * 条件与动作由各选择页通过 EventBus 发回：152 设备条件，163 定时，151/154 动作，155 安防动作
 * （160 是动作的状态条件页选的设备，归 ScenesConditionActivity）。
 * 条件动作以 triggerMode "1" 提交，执行动作不带 triggerMode；定时放在 timeTasks。
 */
@Route(path = "/Scene/scene_create_auto")
class CreateAutoSceneActivity : BaseActivity<SceneCreateViewModel, ActivityCreateAutoSceneBinding>() {

    //单个场景数据返回有场景id 就走编辑场景
    @JvmField
    var scenesId: String? = null

    private lateinit var triggerAdapter: ScenesTriggerAdapter
    private lateinit var executeAdapter: ScenesExecutiveAdapter
    private lateinit var timerAdapter: ScenesTimerAdapter

    /** "0" 表示还没选房间 */
    private var roomId: String? = "0"

    /** 满足所有条件（true）或任一条件（false） */
    private var matchAll = false

    /** 动作的状态条件页的请求码 */
    private val EDIT_CONDITION_CODE = 10001

    override fun layoutId(): Int = R.layout.activity_create_auto_scene

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        // Input passes through both filters in order. The second caps the length at 30, as
        // LengthFilterWithChinese counts it.
        mDatabind.etName.filters = arrayOf(InputValidator.createInputFilter(), LengthFilterWithChinese(30))

        triggerAdapter = ScenesTriggerAdapter(ArrayList())
        mDatabind.rvTrigger.layoutManager = LinearLayoutManager(this)
        mDatabind.rvTrigger.adapter = triggerAdapter
        timerAdapter = ScenesTimerAdapter(ArrayList())
        mDatabind.rvScenesTimer.layoutManager = LinearLayoutManager(this)
        mDatabind.rvScenesTimer.adapter = timerAdapter
        // Tapping a timer opens the timer page with a copy of all timers and that timer's
        // position. Adding a timer passes -1 instead (see gotoAddtTriggerDevice).
        timerAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/Scene/scene_timer")
                .withParcelableArrayList("timerBeans", ArrayList(timerAdapter.data))
                .withInt("position", position)
                .navigation(this)
        }
        executeAdapter = ScenesExecutiveAdapter(ArrayList()) { holder, item ->
            // 动作的状态条件（同一键执行页）
            holder.getView<View>(R.id.relevance_layout).setOnClickListener {
                if (roleNoPermisiion()) return@setOnClickListener
                // bindingAdapterPosition is read at tap time, so the position sent reflects
                // inserts or removals above the item.
                ARouter.getInstance().build("/Scene/scene_device_condition")
                    .withInt("position", holder.bindingAdapterPosition)
                    .withSerializable("sceneAction", item as Serializable)
                    .navigation(this, EDIT_CONDITION_CODE)
            }
            holder.itemView.setOnClickListener {
                if (roleNoPermisiion()) return@setOnClickListener
                val position = holder.bindingAdapterPosition
                // No page opens when devType is null or when getSceneDevPath returns null or
                // empty.
                val path = item.devType?.let { DeviceUtils.getSceneDevPath(it) }
                if (!path.isNullOrEmpty()) {
                    ARouter.getInstance().build(path)
                        .withSerializable("sceneAction", item as Serializable)
                        .withInt("position", position)
                        .navigation(this)
                }
            }
        }
        mDatabind.rvExecute.layoutManager = LinearLayoutManager(this)
        mDatabind.rvExecute.adapter = executeAdapter

        // Edit mode needs a non-empty id. An empty string from the intent is treated as create
        // mode.
        if (!scenesId.isNullOrEmpty()) {
            mDatabind.tvTitle.text = "编辑自动化"
            mDatabind.tvCreate.visibility = View.GONE
            mDatabind.tvDelete.visibility = View.VISIBLE
            mDatabind.toolbar.rightTv.text = resources.getString(R.string.save)
            mDatabind.toolbar.rightTv.visibility = View.VISIBLE
            // The Save button runs the same checks and submission as the create button, through a
            // new ViewClick.
            mDatabind.toolbar.rightTv.setOnClickListener { ViewClick().create() }
            scenesId?.let { mViewModel.checkScene(it) }
        } else {
            mDatabind.tvTitle.text = "创建自动化"
            mDatabind.tvCreate.visibility = View.VISIBLE
            mDatabind.tvDelete.visibility = View.GONE
            mDatabind.toolbar.rightTv.visibility = View.GONE
        }
        mDatabind.toolbar.leftIv.setOnClickListener { finish() }
        // Both are called once here so the label and hints match the empty lists before any data
        // loads.
        updateConditionText()
        refreshHints()
    }

    override fun createObserver() {
        mViewModel.success.observe(this) { if (it) finish() }
        mViewModel.singleScenes.observe(this) {
            if (it == null) return@observe
            mDatabind.etName.setText(it.sceneName)
            mDatabind.tvLocationRoom.text = it.roomName
            roomId = it.roomId
        }
        mViewModel.checkSceneTrigger.observe(this) {
            triggerAdapter.setList(it)
            // Any loaded trigger with mode "2" switches the screen to matching all conditions. For
            // example, modes "1" and "2" give true, while only "1" gives false.
            matchAll = it.any { t -> t.triggerMode == "2" }
            updateConditionText()
            refreshHints()
        }
        mViewModel.checkSceneAction.observe(this) {
            // 先收到全部动作，再收到去掉条件后的执行动作
            if (mViewModel.checkSceneTrigger.value != null) executeAdapter.setList(it)
            refreshHints()
        }
        mViewModel.timerBean.observe(this) {
            timerAdapter.setList(it)
            refreshHints()
        }
    }

    private fun updateConditionText() {
        mDatabind.tvChangeCondition.text = if (matchAll) "满足所有条件时" else "满足任一条件时"
    }

    private fun refreshHints() {
        // The add-condition hint shows only when there are neither device triggers nor timers,
        // which matches the check in create().
        mDatabind.tvTriggerAdd.visibility =
            if (triggerAdapter.data.isEmpty() && timerAdapter.data.isEmpty()) View.VISIBLE else View.GONE
        mDatabind.tvExecuteAdd.visibility = if (executeAdapter.data.isEmpty()) View.VISIBLE else View.GONE
    }

    inner class ViewClick {
        fun editScenePermisiion() {
            roleNoPermisiion()
        }

        /** 添加条件：定时或设备 */
        fun gotoAddtTriggerDevice() {
            if (roleNoPermisiion()) return
            // Index 0 opens the timer page with position -1. Any other index opens device
            // selection with canBeTriggered 1, whereas adding actions uses 0.
            XPopup.Builder(this@CreateAutoSceneActivity)
                .asBottomList("添加条件", arrayOf("定时", "设备")) { which, _ ->
                if (which == 0) {
                    ARouter.getInstance().build("/Scene/scene_timer")
                        .withParcelableArrayList("timerBeans", ArrayList(timerAdapter.data))
                        .withInt("position", -1)
                        .navigation(this@CreateAutoSceneActivity)
                } else {
                    ARouter.getInstance().build("/Scene/scenes_chose_device")
                        .withInt("canBeTriggered", 1)
                        .navigation(this@CreateAutoSceneActivity)
                }
            }.show()
        }

        fun gotoAddExecuteDevice() {
            if (roleNoPermisiion()) return
            ARouter.getInstance().build("/Scene/scenes_chose_device")
                .withInt("canBeTriggered", 0)
                .navigation(this@CreateAutoSceneActivity)
        }

        fun changeCondition() {
            if (roleNoPermisiion()) return
            // Only the label changes here. The mode is applied to the triggers when create()
            // builds the request.
            matchAll = !matchAll
            updateConditionText()
        }

        fun gotoChoseRoom(type: Int) {
            if (roleNoPermisiion()) return
            // roomId maps to 0 when it is null or not a number, and "0" itself also gives 0. The
            // picked room is applied in onActivityResult only when type is 105.
            ARouter.getInstance().build("/Scene/scene_chose_room")
                .withLong("roomId", roomId?.toLongOrNull() ?: 0L)
                .withString("title", "")
                .navigation(this@CreateAutoSceneActivity, type)
        }

        fun gotoChangeIcon() {
        }

        fun delete() {
            AlertPopup.AlertBuilder(this@CreateAutoSceneActivity)
                .setMsg(resources.getString(R.string.scenes_sure_delete))
                .setImgShow(false)
                .alertType(AlertPopup.Type.DEFAULT_TYPE)
                .setNegativeText(getString(R.string.cancel))
                .setAffirmText(resources.getString(R.string.define))
                .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                    override fun onSubmit() {
                        scenesId?.let { mViewModel.rmScene(it) }
                    }
                })
                .showPopup()
        }

        /** 创建或保存自动化 */
        fun create() {
            if (roleNoPermisiion()) return
            // Validation runs in order: a name that is blank after trimming, then no triggers and
            // no timers, then no actions. Each failure stops with a toast before anything is
            // built.
            val name = mDatabind.etName.text?.toString()?.trim()
            if (name.isNullOrEmpty()) {
                Utils.showShort(resources.getString(R.string.scenes_hint_enter_name))
                return
            }
            if (triggerAdapter.data.isEmpty() && timerAdapter.data.isEmpty()) {
                Utils.showShort("请添加条件")
                return
            }
            if (executeAdapter.data.isEmpty()) {
                Utils.showShort(resources.getString(R.string.scenes_action_empty))
                return
            }
            val scene = CreateScene()
            scene.sceneName = name
            scene.familyId = MMKVUtils.getInstance().getFamilyId()
            scene.triggerMode = 1
            val actions: MutableList<CreateExecuteAction> = mutableListOf()
            // Trigger items get mode "2" when matchAll is set and "1" otherwise, and action items
            // get null. For example, matchAll true with two triggers and one action gives three
            // entries with modes "2", "2" and null.
            actions.addAll(mViewModel.sceneActionToExecuteAction("1", triggerAdapter.data).onEach {
                it.triggerMode = if (matchAll) "2" else "1"
            })
            actions.addAll(mViewModel.sceneActionToExecuteAction("1", executeAdapter.data).onEach {
                it.triggerMode = null
            })
            scene.executeAction = actions
            // toList takes a snapshot, so later changes to the timer adapter do not alter the
            // built scene.
            scene.timeTasks = timerAdapter.data.toList()
            scene.roomId = roomId
            scene.shortcutRoomId = ""
            val loaded = mViewModel.singleScenes.value
            // Editing needs both the id and the loaded scene, which supplies uuid and sceneId. If
            // the load has not arrived yet, the scene is sent to createScene.
            if (!scenesId.isNullOrEmpty() && loaded != null) {
                scene.uuid = loaded.sceneUuId
                scene.sceneId = loaded.sceneId
                mViewModel.editScene(scene)
            } else {
                mViewModel.createScene(scene)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val roomExtra = data?.getSerializableExtra("room")
        // The room is applied only with a non-null extra, RESULT_OK and request code 105. roomId
        // is kept as a string; for example, 12 becomes "12".
        if (roomExtra != null && resultCode == Activity.RESULT_OK && requestCode == 105) {
            val roomBean = roomExtra as RoomBean
            mDatabind.tvLocationRoom.text = roomBean.roomName
            roomId = roomBean.roomId.toString()
        }
        if (requestCode == EDIT_CONDITION_CODE && resultCode == Activity.RESULT_OK) {
            val action = data?.getSerializableExtra("sceneAction") as? SceneAction
            val position = data?.getIntExtra("position", -1) ?: -1
            // A missing position gives -1 and a wrongly typed extra gives null through as?. Either
            // case, or a position no longer in the list, leaves the adapter unchanged.
            if (action != null && position in executeAdapter.data.indices) executeAdapter.setData(position, action)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean?) {
        when (event?.code) {
            // 设备条件
            EventBean.UPDATE_DEVICE_SCENES_TRIGGER -> {
                val trigger = event.eventObject as SceneAction
                // All three branches follow the same rule: an editPosition inside the list
                // replaces that item, and anything else appends. For example, with 3 triggers,
                // editPosition 1 replaces the second, while -1 or 3 appends. A payload of another
                // type throws ClassCastException.
                if (trigger.editPosition >= 0 && trigger.editPosition < triggerAdapter.data.size) {
                    triggerAdapter.setData(trigger.editPosition, trigger)
                } else {
                    triggerAdapter.addData(trigger)
                }
            }
            // 定时
            EventBean.UPDATE_SCENES_TIMER_PERIOD -> {
                val timer = event.eventObject as ScenesTimerBean
                if (timer.editPosition >= 0 && timer.editPosition < timerAdapter.data.size) {
                    timerAdapter.setData(timer.editPosition, timer)
                } else {
                    timerAdapter.addData(timer)
                }
            }
            // 执行动作：新增或替换
            EventBean.UPDATE_DEVICE_SCENES_ACTION -> {
                val action = event.eventObject as SceneAction
                if (action.editPosition >= 0 && action.editPosition < executeAdapter.data.size) {
                    executeAdapter.setData(action.editPosition, action)
                } else {
                    executeAdapter.addData(action)
                }
                // The room is filled from the first action that carries a nonzero roomId, and only
                // while no room is chosen. A later action never overrides it.
                if (roomId == "0" && action.roomId != 0L) {
                    roomId = action.roomId.toString()
                    mDatabind.tvLocationRoom.text = action.roomName
                }
            }
            EventBean.ADD_SCENES_SECURITY -> {
                // The payload is a list and is appended as a whole, with no position checks.
                @Suppress("UNCHECKED_CAST")
                executeAdapter.addData(event.eventObject as List<SceneAction>)
            }
        }
        // Logging and the hint refresh run for every event, including null events and unhandled
        // codes.
        KLog.d("autoScene", event?.code)
        refreshHints()
    }

    override fun useEventBus(): Boolean = true
}
