/*
 * Lets the user create or edit a scene that runs a list of device and security actions on demand,
 * with a name, a location room and an optional home-page room. initView chooses edit mode when
 * scenesId is non-empty and asks the view model for that scene; the observers in createObserver
 * then fill the fields and the action list. Rows are added or updated by EventBus events and
 * activity results, removed through a swipe menu and reordered by drag. ViewClick checks the
 * input, builds a CreateScene and hands it to the view model, and a true value from getSuccess
 * closes the screen. checkBtEnable recomputes the button state after every change to the list.
 */
package com.jaldezo.module_scene.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.BottomPopListBean
import com.jaldezo.model_base.bean.CreateExecuteAction
import com.jaldezo.model_base.bean.CreateScene
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.bean.ScenActionExplain
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.util.DeviceUtils
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.InputValidator
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.LengthFilterWithChinese
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.BottomChosePop
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.databinding.ActivityCreateOneKeySceneBinding
import com.jaldezo.module_scene.model.SceneCreateViewModel
import com.jaldezo.module_security.adapter.ScenesExecutiveAdapter
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration

import java.io.Serializable
import java.util.ArrayList
import java.util.Collections

import me.hgj.jetpackmvvm.ext.util.dp2px

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Screen bound to SceneCreateViewModel through data binding. scenesId is read once in initView, so
 * it must be set before initView runs; as a public JvmField it can be assigned by field name from
 * outside.
 */
class CreateOneKeySceneActivity :
    BaseActivity<SceneCreateViewModel, ActivityCreateOneKeySceneBinding>() {

    /**
     * Created in setExecuteRecyclerView. The text watcher from initEditText and checkBtEnable both
     * read it, so in initView the name text must not change before setExecuteRecyclerView runs.
     */
    private lateinit var executeAdapter: ScenesExecutiveAdapter

    override fun layoutId(): Int {
        return R.layout.activity_create_one_key_scene
    }

    /**
     * Holds the drag helper built on ExecuteItemTouchCallback, which reorders the action rows.
     */
    private var itemAutoTouchHelper: ItemTouchHelper? = null

    lateinit var list:ArrayList<SceneAction>

    //当前绑定的viewHolderp
    var myViewHolder: BaseViewHolder? = null

    //单个场景数据返回有场景id 就走编辑场景
    @JvmField
    var scenesId: String? = null
    /**
     * Adapter position of the row tapped last; it is sent as the "position" extra to the condition
     * editor, and the row at this index is the one passed with it.
     */
    private var selectPosition: Int = 0


    /**
     * Order matters: the name filters come first, then the mode-specific UI, the list, the button
     * state, and the role rules last. The role rules can hide views that edit mode made visible,
     * such as tv_delete for role 2.
     */
    override fun initView(savedInstanceState: Bundle?) {
        KLog.d("role", MMKVUtils.getInstance().getRole())
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()

        initEditText()

        // Edit mode shows delete and the toolbar save text in place of the create button. Scene
        // data arrives later through the checkScene observers, not here.
        if (!scenesId.isNullOrEmpty()) {

                findViewById<TextView>(R.id.tv_create).visibility = View.GONE
                findViewById<TextView>(R.id.tv_delete).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_delete).setOnClickListener {
                    ViewClick().delete()
                }
                findViewById<TextView>(R.id.tv_title).text = "编辑一键执行"
                findViewById<MyToolbar>(R.id.toolbar)
                    .rightTv.text = resources.getString(R.string.save)
                findViewById<MyToolbar>(R.id.toolbar)
                    .rightTv.visibility = View.VISIBLE

            // The toolbar save action is wired only in edit mode; in create mode the right text
            // stays hidden.
            findViewById<MyToolbar>(R.id.toolbar)
                    .rightTv.setOnClickListener {
                        ViewClick().editScenes()
                    }
                //请求单个场景数据
                scenesId?.let {
                    mViewModel.checkScene(it)
                }


        } else {
            // Create mode starts with an empty form and puts the cursor at the end of the name
            // field.
            findViewById<TextView>(R.id.tv_title).text = "创建一键执行"
            findViewById<TextView>(R.id.tv_create).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_delete).visibility = View.GONE
            findViewById<MyToolbar>(R.id.toolbar)
                    .rightTv.visibility = View.GONE
            findViewById<EditText>(R.id.et_name).requestFocus()
            findViewById<EditText>(R.id.et_name).setSelection(findViewById<EditText
            >(R.id.et_name).text.length)
        }
        findViewById<MyToolbar>(R.id.toolbar)
            .leftIv.setOnClickListener {
                ViewClick().back()
            }
        // checkBtEnable reads executeAdapter, so it has to follow setExecuteRecyclerView.
        setExecuteRecyclerView()
        checkBtEnable()
        checkRolePermit()
    }

    /**
     * Roles 0 and 2 keep full editing. Every other role gets a read-only form: the name is
     * disabled, add/delete/create are hidden and the room rows lose their trailing drawables. Role
     * 2 still loses delete through the second check, so role 1 hides all four views and role 2
     * hides only delete.
     */
    private fun checkRolePermit() {
        if (MMKVUtils.getInstance()
                .getRole() == 0 || MMKVUtils.getInstance()
                .getRole() == 2
        ) {
        } else {
            findViewById<EditText>(R.id.et_name)
                .isEnabled = false
            setViewsVisibility(
                arrayOf(
                    findViewById<ImageView>(R.id.iv_add_execute),
                    findViewById<TextView>(R.id.tv_execute_add),
                    findViewById<TextView>(R.id.tv_delete),
                    findViewById<TextView>(R.id.tv_create)
                ),
                View.GONE
            )
            findViewById<TextView>(R.id.tv_location_room).setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
            findViewById<TextView>(R.id.tv_index_room).setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )

        }

        if (MMKVUtils.getInstance()
                .getRole() == 2
        ) {
            setViewsVisibility(
                arrayOf(
                    findViewById<TextView>(R.id.tv_delete)
                ),
                View.GONE
            )
        }


    }

    /**
     * Applies one visibility value to every view in the array, in order.
     */
    fun setViewsVisibility(views: Array<View>, visibility: Int) {
        for (view in views) {
                view.visibility = visibility
        }
    }

    /**
     * The adapter's bind callback puts two click listeners on each row: the relevance area opens
     * the action editor, and the item body opens the device or security editor.
     */
    private fun setExecuteRecyclerView() {
        executeAdapter = ScenesExecutiveAdapter(executeDeviceList) { holder, item ->
            //编辑执行动作
            holder.getView<LinearLayout>(R.id.relevance_layout)!!.setOnClickListener {
                val actionList = executeAdapter.data
                // The position is read when the click happens, not when the row is bound, so it
                // reflects moves made by drag after binding.
                val position = holder.adapterPosition
                //主动隐藏软盘 因为编辑器会自动唤起软盘
                KeyboardUtils.hideSoftInput(this)
                myViewHolder = holder
                selectPosition = position

                if ("TYInfraredACP" == item.devType || "TYInfraredACDIY" == item.devType ||
                    "TYInfraredAC" == item.devType
                ) {
                    if (actionList != null && actionList.size != 0 && actionList[position].scenActionExplain != null && actionList[position].scenActionExplain?.size != 0) {
                        if (actionList[0] == null) {
                            Utils.showShort("温湿度数据获取失败")
                            return@setOnClickListener
                        } else if (actionList[position].scenActionExplain != null && actionList[position].scenActionExplain!![0] != null) {
                            return@setOnClickListener
                        } else {
                            Utils.showShort("执行动作数据获取失败")
                            return@setOnClickListener
                        }
                    }
                    val explainList = ArrayList<ScenActionExplain>()
                }else{
                    // For devices that are not infrared AC, the condition editor opens with
                    // request code EDIT_CONDITION_CODE. It gets the row index and that row's
                    // action, and onActivityResult writes the returned action back at the returned
                    // index.
                    if (actionList.size>position && actionList[position]!=null) {
                        ARouter.getInstance().build("/Scene/scene_device_condition")
                            .withInt("position", selectPosition)
                            .withSerializable("sceneAction",
                                actionList[selectPosition] as Serializable
                            )
                            .navigation(this, EDIT_CONDITION_CODE)
                    }
                }

            }
            //跳转编辑执行设备
            holder.getView<View>(R.id.scenes_add_action_item_cl)!!.setOnClickListener {
                //角色权限判断
                if (roleNoPermisiion()) return@setOnClickListener
                // Rows with an afSceneUuid are security actions and open the security editor with
                // request code fromAction; every other row is treated as a device action.
                val position = holder.adapterPosition
                if (!executeAdapter.data[position].afSceneUuid.isNullOrEmpty()
                ) {
                    val sceneAction = executeAdapter.data[position]
                    ARouter.getInstance().build("/Scene/scene_create_af")
                        .withSerializable("sceneAction", sceneAction as Serializable)
                        .navigation(this@CreateOneKeySceneActivity, fromAction)
                } else {
                    val position = holder.adapterPosition
                    // DeviceUtils.getSceneDevPath maps the device type to a route. A null devType
                    // or an empty route means no navigation, so the tap does nothing.
                    val sceneDevPath = item.devType?.let { it1 ->
                        DeviceUtils.getSceneDevPath(
                            it1
                        )
                    }.let {
                        if (it.isNullOrEmpty()) null
                        else it
                    }

                    sceneDevPath?.let { it1 ->
                        ARouter.getInstance()
                            .build(it1)
                            .withSerializable("sceneAction", item as Serializable)
                            .withInt("position", position)
                            .navigation(this@CreateOneKeySceneActivity)
                    }
                }

            }

        }
        // Only the right-side delete menu from swipeMenuCreatorExecute is installed;
        // menuItemExecuteListener handles its clicks.
        val executeRecyclerView = findViewById<SwipeRecyclerView>(R.id.rv_execute)
        executeRecyclerView.setSwipeMenuCreator(swipeMenuCreatorExecute)
        executeRecyclerView.setOnItemMenuClickListener(menuItemExecuteListener)
        executeRecyclerView.layoutManager = LinearLayoutManager(this)
        executeRecyclerView.adapter = executeAdapter
        executeRecyclerView.addItemDecoration(
            DefaultItemDecoration(
                ContextCompat.getColor(
                    this,
                    R.color.color_e7e7e7
                ),
                ConvertUtils.dp2px(0f),
                ConvertUtils.dp2px(0.6f)
            )
        )
        // Drag reordering uses a plain ItemTouchHelper attached to this list, with a custom item
        // animator.
        val executeItemTouchCallback = ExecuteItemTouchCallback(this)
        findViewById<SwipeRecyclerView>(R.id.rv_execute).itemAnimator = ExecuteItemAnimator()

        itemAutoTouchHelper = ItemTouchHelper(
            executeItemTouchCallback
        )
        itemAutoTouchHelper!!.attachToRecyclerView(findViewById<SwipeRecyclerView>(R.id.rv_execute))

        // While the user is dragging the list, the outer NestedScrollView's nested scrolling is
        // turned off so it does not take the gesture. Any other scroll state (idle or settling)
        // turns it back on.
        findViewById<SwipeRecyclerView>(R.id.rv_execute).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                mDatabind.nestedScrollView.setNestedScrollingEnabled(newState != RecyclerView.SCROLL_STATE_DRAGGING)
            }
        })

    }

    /**
     * dp转px
     */
    fun getDpToPx(dp: Float): Float {
        // Converts dp to pixels with the current display density; for example 2dp at density 3.0
        // gives 6px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp,
            resources.displayMetrics
        )
    }


    /**
     * Click handlers bound to the layout as mDatabind.click and also created fresh at each call
     * site. They hold no state and read the activity's fields directly.
     */
    inner class ViewClick {
        /**
         * Checks run in order: role, non-empty name, non-empty action list, then the required
         * action text for some devices. Only if all pass is the scene sent with createScene.
         */
        fun create() {
            //角色权限判断
            if (roleNoPermisiion()) return

            val scene = CreateScene()
            val name = findViewById<EditText>(R.id.et_name).text
            if (name == null || name.isEmpty()) {
                Utils.showShort(resources.getString(R.string.scenes_hint_enter_name))
                return
            }
            scene.sceneName = name.toString()
            scene.familyId = MMKVUtils.getInstance().getFamilyId()

            //场景动作执行
            if (executeAdapter.data.isNullOrEmpty()) {
                Utils.showShort(resources.getString(R.string.scenes_action_empty))
                return
            }
            // Only TYSmartBedAgY_zb and integratedStove rows must have a non-empty actionExplain;
            // rows of other types pass even when it is empty.
            if (executeAdapter.data.any { it: SceneAction ->
                    val actionExplain = it.actionExplain
                    if ((it.devType == "TYSmartBedAgY_zb" || it.devType == "integratedStove") && (actionExplain.isNullOrEmpty()))
                        return@any true
                    return@any false
                }) {
                Utils.showShort("某设备未选择执行动作")
                return
            }
            val executeActionList: MutableList<CreateExecuteAction> = mutableListOf()

            //json解析
            val temp = mViewModel.sceneActionToExecuteAction("1", executeAdapter.data)
            if (temp != null) {
                executeActionList.addAll(temp)
            }
            scene.executeAction = executeActionList

            //地址房间id
            scene.roomId = roomId
            //快速房间id
            KLog.d("ddddddddd", shortcutRoomId)
            // "-1" marks "no home-page room" (the observer stores it for an empty value) and is
            // sent as an empty string. For example, "-1" is sent as "" while "7" is sent
            // unchanged.
            scene.shortcutRoomId = if (shortcutRoomId == "-1") "" else shortcutRoomId

            //触发方式
            scene.triggerMode = 2

            mViewModel.createScene(scene)
        }

        /**
         * Unlike create, an empty name or an empty list returns without a toast. The uuid, id and
         * trigger mode come from the loaded scene; the trigger mode becomes -1 if nothing has
         * loaded yet.
         */
        fun editScenes() {
            //角色权限判断
            if (roleNoPermisiion()) return


            val scene = CreateScene()
            val name = findViewById<EditText>(R.id.et_name).text
            if (name == null || name.isEmpty()) {
                return
            }
            scene.sceneName = name.toString()
            //编辑场景id
            mViewModel.getSingleScenes().value?.let {
                scene.uuid = it.sceneUuId
                scene.sceneId = it.sceneId
            }

            scene.familyId = MMKVUtils.getInstance().getFamilyId()

            //判断什么触发方式
            if (scene.sceneName.isNullOrEmpty()) return
            if (scene.triggerMode == -1) return
            scene.triggerMode =
                mViewModel.getSingleScenes().value?.triggerMode ?: -1




            //场景动作执行
            if (executeAdapter.data.isNullOrEmpty()) {
                return
            }

            if (executeAdapter.data.any {
                    val explain =
                        it.actionExplain
                    if ((it.devType == "TYSmartBedAgY_zb" || it.devType == "integratedStove") && (explain.isNullOrEmpty())) {
                        return@any true
                    }
                    return@any false
                }) {
                Utils.showShort("某设备未选择执行动作")

                return
            }

            val executeActionList: MutableList<CreateExecuteAction> = mutableListOf()

            // The actions loaded from the server are added first with marker "0", then the current
            // rows with marker "1", so both sets go into one executeAction list in that order.
            mViewModel.getCheckSceneAction().value.let {
                if (!it.isNullOrEmpty()) {
                    executeActionList.addAll(
                        mViewModel.sceneActionToExecuteAction(
                            "0",
                            it
                        )
                    )
                }
            }

            //json解析
            executeActionList.addAll(
                mViewModel.sceneActionToExecuteAction(
                    "1",
                    executeAdapter.data
                )
            )
            scene.executeAction = executeActionList

            //地址房间id
            scene.roomId = roomId
            KLog.d("ddddddddd", shortcutRoomId)
            //快速房间id
            shortcutRoomId = if (shortcutRoomId == "-1") "" else shortcutRoomId
            scene.shortcutRoomId = shortcutRoomId


            mViewModel.editScene(scene)

        }

        fun editScenePermisiion() {
            roleNoPermisiion()
        }

        /**
         * type is both the room kind and the request code. 105 is the location room and defaults
         * to 0; 106 is the home-page room, defaults to -1 and gets a title. Any other type sends 0
         * and an empty title. onActivityResult reads the chosen RoomBean for 105 and 106.
         */
        fun gotoChoseRoom(type: Int) {
            //角色权限判断
            if (roleNoPermisiion()) return
                var chooseRoomId = 0L
                var title = ""
                if (type == 105) {
                    chooseRoomId = if (!roomId.isNullOrEmpty()) {
                        roomId?.toLong() ?: 0
                    } else {
                        0
                    }
                } else if (type == 106) {
                    chooseRoomId = if (!shortcutRoomId.isNullOrEmpty()) {
                        shortcutRoomId?.toLong() ?: -1
                    } else {
                        -1
                    }
                    title = "显示在首页房间"
                }
                ARouter.getInstance().build("/Scene/scene_chose_room")
                    .withLong("roomId", chooseRoomId)
                    .withString("title", title)
                    .navigation(this@CreateOneKeySceneActivity, type)
        }

        /**
         * Asks for confirmation first; the deletion itself runs in DeleteAffirmClickListener,
         * which is given this activity.
         */
        fun delete() {
            AlertPopup.AlertBuilder(this@CreateOneKeySceneActivity)
                .setMsg(resources.getString(R.string.scenes_sure_delete))
                .setDismissOnBackPressed(true)
                .setDismissOnTouchOutside(true)
                .setImgShow(false)
                .alertType(AlertPopup.Type.DEFAULT_TYPE)
                .setNegativeText(getString(R.string.cancel))
                .setAffirmText(resources.getString(R.string.define))
                .setAffirmClick(DeleteAffirmClickListener(this@CreateOneKeySceneActivity))
                .showPopup()
        }
//=============================一键执行场景动作区域
        /**
         * 删除执行列表项
         */
         fun deleteExecuteItem(position: Int) {

            //角色权限判断
            if (roleNoPermisiion()) return

            // Positions past the end are ignored. The filter drops every element equal to the
            // item, then a new list replaces executeDeviceList and the adapter's data.
            if (position >= executeAdapter.data.size) return
            val item = executeAdapter.data[position]
            val items = executeAdapter.data.filter { it != item }
            executeDeviceList = items.toMutableList()
            executeAdapter.setList(executeDeviceList)
            executeAdapter.notifyDataSetChanged()

            checkBtEnable()
        }

        /**
         * 添加执行设备列表项
         */
        fun gotoAddExecuteDevice() {
            // The security option is greyed out and made unclickable once any row has an
            // afSceneUuid. The device option is always offered. The chosen option is handled by
            // GotoAddExecuteDeviceRightListener.
            val afList = executeAdapter.data.filter {
                !it.afSceneUuid.isNullOrEmpty()

            }

            val list =  ArrayList<BottomPopListBean>()

                val afBean = BottomPopListBean()
                afBean.title = "安防"
                if (afList.isNullOrEmpty()) {
                    afBean.resId = R.drawable.ic_security_click
                } else {
                    afBean.resId = R.drawable.ic_security_click_unable
                    afBean.isCanClick = false
                }
                list.add(afBean)

            val deviceBean =  BottomPopListBean()
            deviceBean.title = "设备"
            deviceBean.resId = R.drawable.ic_device_click
            list.add(deviceBean)

          XPopup.Builder(this@CreateOneKeySceneActivity)
              .dismissOnBackPressed(true)
              .dismissOnTouchOutside(true)
              .asCustom(
                  BottomChosePop.Builder(this@CreateOneKeySceneActivity)
                      .setTitle("添加执行动作")
                      .setType(1)
                      .setSpanCount(2)
                      .setSpan(this@CreateOneKeySceneActivity.dp2px(50))
                      .setBottomList(
                          list
                      ).setDismissOnItemClick(false)
                      .includeEdge(false)
                      .isHideBottomButton(true)
                      .setListener(GotoAddExecuteDeviceRightListener(this@CreateOneKeySceneActivity))
                      .build()
              )
              .show()
        }

        fun gotoChangeIcon() {
        }

        /**
         * 返回键的事件
         */
        fun back() {
           // Confirms before leaving because unsaved changes are lost. The exit itself runs in
           // BackAffirmClickListener.
           AlertPopup.AlertBuilder(this@CreateOneKeySceneActivity)
                .setMsg("退出后本次修改将会丢失，是否退出？")
                .setMsgTextSize(15)
                .setDismissOnBackPressed(true)
                .setDismissOnTouchOutside(true)
                .setImgShow(false)
                .alertType(AlertPopup.Type.DEFAULT_TYPE)
                .setNegativeText(resources.getString(R.string.cancel))
                .setAffirmText("退出")
                .setAffirmClick(BackAffirmClickListener(this@CreateOneKeySceneActivity))
                .showPopup()
        }
    }

    /**
     * The menu is closed before anything else (see the comment below). Direction -1 matches the
     * right-side menu, the only one swipeMenuCreatorExecute fills, and it deletes the row at that
     * adapter position.
     */
    private val menuItemExecuteListener =
        OnItemMenuClickListener { menuBridge: SwipeMenuBridge, adapterPosition: Int ->
            // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
            menuBridge.closeMenu()
            // 左侧还是右侧菜单：
            val direction = menuBridge.direction
            if (direction == -1) {
                ViewClick().deleteExecuteItem(adapterPosition)
            }
        }

    //执行列表的滑动菜单设置
    private val swipeMenuCreatorExecute = SwipeMenuCreator { _: SwipeMenu?, rightMenu: SwipeMenu, _: Int ->
        val width = ConvertUtils.dp2px(88f)
        val height = ConvertUtils.dp2px(92f)
        // One red delete item, 88dp wide. A height of -1 lets it span the row height.
        val deleteItem = SwipeMenuItem(this@CreateOneKeySceneActivity)
            .setBackgroundColorResource(R.color.color_fff76560)
            .setText(R.string.delete)
            .setTextSize(14)
            .setTextColor(Color.WHITE)
            .setWidth(width)
            .setHeight(-1)
        rightMenu.addMenuItem(deleteItem)
    }

    //拖动排序执行列表
    private val itemMoveListener = object : OnItemMoveListener {
        override fun onItemMove(
            srcHolder: RecyclerView.ViewHolder,
            targetHolder: RecyclerView.ViewHolder
        ): Boolean {
            val fromPosition = srcHolder.adapterPosition
            val toPosition = targetHolder.adapterPosition
            val moveList = executeDeviceList.toMutableList()
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(moveList, i, i + 1)
                }
            } else {
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(moveList, i, i - 1)
                }
            }
            executeDeviceList = moveList
            executeAdapter.notifyItemMoved(fromPosition, toPosition)
            return true
        }

        override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
            executeAdapter.notifyDataSetChanged()
        }
    }

    //滑动上方的菜单设置
    private val swipeMenuCreator = SwipeMenuCreator { _: SwipeMenu?, rightMenu: SwipeMenu, _: Int ->
        val width = ConvertUtils.dp2px(88f)
        val height = ConvertUtils.dp2px(92f)
        val deleteItem = SwipeMenuItem(this@CreateOneKeySceneActivity)
            .setBackgroundColorResource(R.color.color_fff76560)
            .setText(R.string.delete)
            .setTextSize(14)
            .setTextColor(Color.WHITE)
            .setWidth(width)
            .setHeight(-1)
        rightMenu.addMenuItem(deleteItem)
    }

    private val menuItemClickListener =
        OnItemMenuClickListener { menuBridge: SwipeMenuBridge, adapterPosition: Int ->
            // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
            menuBridge.closeMenu()
            // 左侧还是右侧菜单：
            val direction = menuBridge.direction
            if (direction == -1) {
                deleteItem(adapterPosition)
            }
        }

    private fun deleteItem(position: Int) {
        val item = executeDeviceList[position]
        val execute = executeDeviceList.filter { it != item }

        executeDeviceList = execute.toMutableList()
        executeAdapter.notifyDataSetChanged()
        checkBtEnable()

    }

    /**
     * The list first passed to the adapter; deleteExecuteItem replaces it. Most reads on this
     * screen go through executeAdapter.data instead.
     */
    private var executeDeviceList: MutableList<SceneAction> = ArrayList()

    /**
     * The name accepts only what InputValidator's filter allows, and LengthFilterWithChinese caps
     * its length at 30.
     */
    private fun initEditText() {

        //场景名过滤
        findViewById<EditText>(R.id.et_name).setFilters(
            arrayOf(
                InputValidator.createInputFilter(),
                LengthFilterWithChinese(30)
            )
        )
        findViewById<EditText>(R.id.et_name).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Enables the button when the name and the list are both non-empty. This check does
            // not trim, while checkBtEnable does.
            override fun afterTextChanged(s: Editable?) {
                mViewModel.getBtnEnable().value =
                    s != null && s.isNotEmpty() && executeAdapter.data.isNotEmpty()
            }
        })

    }

    /**
     * getSuccess closes the screen after a create or edit succeeds. The other two observers fill
     * the form and the list in edit mode.
     */
    override fun createObserver() {
        mViewModel.getSuccess().observe(this, Observer { success ->
            if (success) {
                finish()
            }
        })

        mViewModel.getSingleScenes().observe(this) {
            if (it == null) {
                return@observe
            }
            // setText fires the name watcher, so the button state is recomputed against the list
            // as it is right now.
            findViewById<EditText>(R.id.et_name).setText(it.sceneName)
            findViewById<TextView>(R.id.tv_location_room).text = it.roomName
            findViewById<TextView>(R.id.tv_index_room).text = it.shortCutRoomName
            roomId = it.roomId
            // An empty home-page room id is stored as "-1". For example, "" becomes "-1" and "5"
            // stays "5".
            shortcutRoomId = if (it.shortCutRoomId.isNullOrEmpty()) "-1" else it.shortCutRoomId

        }

        mViewModel.getCheckSceneAction().observe(this) {

            // Replaces the rows with the loaded actions; the value is cast to MutableList so later
            // events can change the rows in place.
            executeAdapter.setList(it as MutableList<SceneAction>)
            checkBtEnable()

        }

    }

    /**
     * The "add" hint shows only for roles 0 and 2, and only while the list is empty. The button is
     * enabled only when the trimmed name and the list are both non-empty. For example, a name "  a
     * " with one row enables it, while "   " does not. The save text color changes only when that
     * text is visible.
     */
    fun checkBtEnable() {
        //添加执行按钮
        if (MMKVUtils.getInstance()
                .getRole() == 0 || MMKVUtils.getInstance()
                .getRole() == 2
        ) {
            findViewById<TextView>(R.id.tv_execute_add).visibility =
                if (executeAdapter.data.isNullOrEmpty()) View.VISIBLE else View.GONE
        } else {
            findViewById<TextView>(R.id.tv_execute_add).visibility = View.GONE
        }

        //判断创建按钮是否可点击
        if ((findViewById<EditText>(R.id.et_name).text.trim()
                .isNotEmpty() && executeAdapter.data.isNotEmpty())
        ) {
            if (executeAdapter.data.size > 0) {
                mViewModel.getBtnEnable().value = true
                if (findViewById<MyToolbar>(R.id.toolbar)
                        .rightTv.visibility == View.VISIBLE
                ) {
                    findViewById<MyToolbar>(R.id.toolbar).rightTv.setTextColor(
                        getColor(
                            R.color.color_23b7d2
                        )
                    )
                }

                return
            }
        }
        mViewModel.getBtnEnable().value = false

        if (findViewById<MyToolbar>(R.id.toolbar)
                .rightTv.visibility == View.VISIBLE
        ) {
            findViewById<MyToolbar>(R.id.toolbar)
                .rightTv.setTextColor(getColor(R.color.color_c9cdd4))
        }

    }

    /**
     * "0" means no location room is chosen yet; checkInitRoom replaces it from the first row.
     * gotoChoseRoom parses it as a Long.
     */
    private var roomId: String? = "0"

    //快捷房间id  快捷房间可以不设
    private var shortcutRoomId: String? = ""
    private val fromTrigger = 1
    /**
     * Request code used when opening the security editor.
     */
    val fromAction = 2
    private val fromTemp = 4
    /**
     * Request code for the condition editor; onActivityResult checks it.
     */
    private val EDIT_CONDITION_CODE: Int = 10001


    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The "room" extra comes from the room picker and is read only for request codes 105 and
        // 106 with RESULT_OK.
        val roomExtra = data?.getSerializableExtra("room")

        if (roomExtra != null && resultCode == Activity.RESULT_OK && requestCode == 105) {
            val roomBean = roomExtra as RoomBean
            (findViewById<TextView>(R.id.tv_location_room)).text = roomBean.roomName
            roomId = roomBean.roomId.toString()

        }

        if (roomExtra != null && resultCode == Activity.RESULT_OK && requestCode == 106) {
            val roomBean = roomExtra as RoomBean
            (findViewById<TextView>(R.id.tv_index_room)).text = roomBean.roomName
            shortcutRoomId = roomBean.roomId.toString()
        }

        if (requestCode == EDIT_CONDITION_CODE && resultCode == Activity.RESULT_OK) {
                val serializableExtra = data?.getSerializableExtra("sceneAction")
                val sceneAction = serializableExtra as? SceneAction
                // A missing position becomes -1; then, as with a missing action, nothing is
                // replaced.
                val intExtra = data?.getIntExtra("position", -1)?:-1
                if (sceneAction!=null && intExtra!=-1){
                    executeAdapter.data.set(intExtra,sceneAction )
                    executeAdapter.notifyItemChanged(intExtra)
                }
        }
    }

    /**
     * Applies only while roomId is still "0" and the location label is empty. It copies the first
     * row's room: for example, a first row with roomId 12 sets roomId to "12" and shows that row's
     * room name.
     */
    private fun checkInitRoom() {

        if (roomId == "0") {
            val roomName = (findViewById<TextView>(R.id.tv_location_room)).text.toString()
            if (roomName.isEmpty()) {
                if (!executeAdapter.data.isNullOrEmpty()) {
                    val rId = executeAdapter.data?.get(0)?.roomId
                    KLog.d("dddddddd", rId)
                    val firstRoomName = executeAdapter.data?.get(0)?.roomName
                    KLog.d("dddddddd", firstRoomName)
                    roomId = executeAdapter.data?.get(0)?.roomId?.toString()
                    (findViewById<TextView>(R.id.tv_location_room)).text =
                        executeAdapter.data[0].roomName
                }
            }

        }

    }
    /**
     * Runs on the main thread. A null event or an unknown code falls through the when with no
     * effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean?) {
        when (event?.code) {
            EventBean.UPDATE_DEVICE_SCENES_ACTION -> {
                val sceneAction = event.eventObject as SceneAction
                KLog.d("dddddddddddd", "${sceneAction.editPosition}--->"+GsonUtils.GsonString(sceneAction))
                val editPosition = sceneAction.editPosition
                // A non-negative editPosition replaces that row; otherwise the action is appended
                // and the new last index is announced. After that, the button state and the
                // default room are refreshed.
                if (editPosition >= 0){
                    executeAdapter.data[editPosition] = sceneAction
                    executeAdapter.notifyItemChanged(editPosition)
                }else{
                    executeAdapter.data.add(sceneAction)
                    executeAdapter.notifyItemInserted(executeAdapter.data.size - 1)
                }
                checkBtEnable()
                checkInitRoom()
            }

            EventBean.UPDATE_SCENES_SECURITY -> {
                val sceneAction = event.eventObject as SceneAction
                var operatePosition = -1
                // Finds the first row whose id matches. If none matches, the event is dropped and
                // the list stays as it is.
                for (i in 0 until executeAdapter.data.size) {
                    if (executeAdapter.data[i]?.id == sceneAction.id ){
                        operatePosition = i
                        break
                    }
                }
                if (operatePosition != -1) {
                    executeAdapter.data[operatePosition] = sceneAction
                    KLog.d("dddddddddddd", GsonUtils.GsonString(sceneAction))
                    executeAdapter.notifyItemChanged(operatePosition)
                    checkBtEnable()
                }
            }
            EventBean.ADD_SCENES_SECURITY -> {
                val afList = event.eventObject as java.util.ArrayList<SceneAction>
                KLog.d("dddddddddddd", GsonUtils.GsonString(afList))
                // The security actions are appended after all existing rows.
                executeAdapter.data.addAll(executeAdapter.data.size,afList)
                executeAdapter.notifyDataSetChanged()
                checkBtEnable()
            }


        }
    }

    /**
     * Returning true tells the base class this screen takes EventBus events, which onMessageEvent
     * depends on.
     */
    override fun useEventBus(): Boolean {
        return true

    }


}
