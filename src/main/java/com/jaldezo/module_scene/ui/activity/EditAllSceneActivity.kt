/*
 * Shows a room's scenes as two reorderable grids, lets the user check and reorder them, and sends
 * the edits back through EditAllSceneViewModel. The scenesBean observer filters and sorts the
 * loaded lists into the two adapters, checks the scene passed in through chooseScenesBean, and
 * scrolls the page to it once. The toolbar and ViewClick actions work on the adapters' data lists,
 * and every reorder or delete changes only those lists. save() turns the current adapter order
 * into descending order numbers. It returns the whole list, while onActivityResult returns only
 * the checked scenes after a room change. noSelect keeps the view model's isEdit flag in step with
 * whether any scene is checked.
 */
package com.jaldezo.module_scene.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.EditSceneBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.bean.SceneBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.GridSpacingItemDecoration
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.adapter.SceneEditAdapter
import com.jaldezo.module_scene.databinding.EditAllSceneActivityBinding
import com.jaldezo.module_scene.model.EditAllSceneViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.util.Collections
import unnamed.ScenesBean

/**
 * Both adapters and the touch helpers are lateinit and set up in initRecycleViews, so the
 * observers and noSelect can only run safely after initView has done so.
 */
class EditAllSceneActivity : BaseActivity<EditAllSceneViewModel, EditAllSceneActivityBinding>() {

    /**
     * Adapter for the automatic scenes, which are shown one per row; its data list is what save()
     * numbers.
     */
    lateinit var mSceneAutoAdapter: SceneEditAdapter
    lateinit var mOneKeyAdapter: SceneEditAdapter

    private lateinit var itemOneKeyTouchHelper: ItemTouchHelper
    private lateinit var itemAutoTouchHelper: ItemTouchHelper
    /**
     * Set to true the first time the chosen scene is found, so later reloads of scenesBean do not
     * scroll the page again.
     */
    var hasScroll: Boolean = false
    /**
     * A roomId of 0 means every room: the lists are shown unfiltered and in the order they arrive,
     * with no sorting.
     */
    @JvmField
    var room: RoomBean? = null

    /**
     * Scene to check and scroll to when the list first loads; it is cleared when the view model
     * reports cancelAllCheck.
     */
    @JvmField
    var chooseScenesBean: SceneBean? = null

    fun newInstance(): EditAllSceneActivity = EditAllSceneActivity()

    /**
     * Registers the three LiveData observers; scenesBean redraws both lists, saveResult closes the
     * screen and cancelAllCheck reloads the data without a chosen scene.
     */
    override fun createObserver() {
        mViewModel.scenesBean.observe(this, Observer {
            // A fallback of -1 matches no scene, so with no chosen scene both target positions
            // stay -1 and no scroll happens.
            val targetSceneId = chooseScenesBean?.sceneId ?: -1L

            // For one room the list is sorted with the highest orderNumRoomScene first, which
            // matches save(), where the first item gets the highest number.
            val data1 = if (room?.roomId == 0L) {
                it.automaticSceneList

            } else {
                it.automaticSceneList.sortedByDescending { it.orderNumRoomScene }
            }
            // The check mark goes on the scene objects themselves, so the sorted copy in data1
            // shares it.
            it.automaticSceneList.filter { scene -> scene.sceneId == chooseScenesBean?.sceneId }
                .forEach { it.isCheck = true }
            val data2 =
                if (room?.roomId == 0L) {
                    it.oneClickExecutionSceneList

                } else {
                    it.oneClickExecutionSceneList.sortedByDescending { it.orderNumRoomScene }
                }
            it.oneClickExecutionSceneList.filter { scene -> scene.sceneId == chooseScenesBean?.sceneId }.forEach { it.isCheck = true }
            // These positions come from the unsorted lists; they are used only to decide whether
            // the chosen scene is present at all.
            targetPosition1 = it.automaticSceneList.indexOfFirst { it.sceneId == targetSceneId }
            targetPosition2 = it.oneClickExecutionSceneList.indexOfFirst { it.sceneId == targetSceneId }
            KLog.d("dddddddddddd", targetPosition1)
            KLog.d("dddddddddddd", targetPosition2)
            // The scroll is requested before the adapters receive new data, but scrollToScene
            // posts its work, so it reads the adapter contents that the rest of this observer
            // sets.
            if ((targetPosition1 != -1 || targetPosition2 != -1) && !hasScroll) {
                hasScroll = true
                chooseScenesBean?.sceneId?.let { it1 -> scrollToScene(it1, it) }
            }

            // Example: in room 5, if both lists have scenes but none has roomId 5, isEmpty is true
            // and the empty-state layout shows even though the server sent data.
            var isEmpty = if (data1.isNullOrEmpty() && data2.isNullOrEmpty()) {
                true
            } else if (room?.roomId == 0L) {
                false
            } else {
                data1.none { it.roomId == room?.roomId } && data2.none { it.roomId == room?.roomId }
            }
            findViewById<ConstraintLayout>(R.id.cs_empty_scene).visibility =
                if (isEmpty) View.VISIBLE else View.GONE

            // The lists may still come out empty after the room filter;
            // updateSceneVisibilityAndAdapter then hides the list and its title again.
            if (data1.isNotEmpty()) {
                findViewById<SwipeRecyclerView>(R.id.rv_scenes_auto).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_scenes_auto).visibility = View.VISIBLE
                updateSceneVisibilityAndAdapter(
                    data1,
                    findViewById<SwipeRecyclerView>(R.id.rv_scenes_auto),
                    findViewById<TextView>(R.id.tv_scenes_auto),
                    mSceneAutoAdapter,
                    room?.roomId
                )
            } else {
                findViewById<SwipeRecyclerView>(R.id.rv_scenes_auto).visibility = View.GONE
                findViewById<TextView>(R.id.tv_scenes_auto).visibility = View.GONE
            }
            if (data2.isNotEmpty()) {
                findViewById<SwipeRecyclerView>(R.id.rv_one_key_scenes).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_one_key_scenes).visibility = View.VISIBLE
                updateSceneVisibilityAndAdapter(
                    data2,
                    findViewById<SwipeRecyclerView>(R.id.rv_one_key_scenes),
                    findViewById<TextView>(R.id.tv_one_key_scenes),
                    mOneKeyAdapter,
                    room?.roomId
                )
            } else {
                findViewById<SwipeRecyclerView>(R.id.rv_one_key_scenes).visibility = View.GONE
                findViewById<TextView>(R.id.tv_one_key_scenes).visibility = View.GONE
            }
            // Recomputes isEdit from the adapters' new contents, because the lists were just
            // replaced.
            noSelect()
        })
        // The screen closes only after the view model reports a successful save; a false value
        // leaves it open.
        mViewModel.saveResult.observe(this, Observer {
            if (it) {
                this.finish()
            }
        })
        // Clearing chooseScenesBean before reloading stops the next scenesBean delivery from
        // checking that scene again.
        mViewModel.cancelAllCheck.observe(this, Observer {
            if (it) {
                chooseScenesBean = null
                room?.let { it1 ->
                    mViewModel.getSceneList(
                        MMKVUtils.getInstance().getFamilyId(),
                        it1.roomId
                    )
                }
            }
        })
    }

    // 添加一个标记,用于记录目标位置
    var targetPosition1 = -1
    /**
     * Written on each scenesBean delivery and read there as well, together with targetPosition1.
     */
    var targetPosition2 = -1

    /**
     * Looks for the scene in the one-tap list first and then in the automatic list, marking it
     * checked. It then scrolls the list that holds it, once that list is laid out.
     */
    fun scrollToScene(targetSceneId: Long, allRooms: ScenesBean) {
        // 先找到目标场景的位置
        var targetPosition = -1
        var targetRecyclerView: SwipeRecyclerView? = null

        // 在一键执行场景列表中查找
        allRooms.oneClickExecutionSceneList.forEachIndexed { index, scene ->
            if (scene.sceneId == targetSceneId) {
                scene.isCheck = true
                targetPosition = index
                targetRecyclerView = findViewById(R.id.rv_one_key_scenes)
                return@forEachIndexed
            }
        }

        // 如果在一键执行场景中没找到,在自动场景中查找
        if (targetPosition == -1) {
            // Reached only when the one-tap list has no scene with this id; return@forEachIndexed
            // skips just the rest of that element's lambda, so a later duplicate id would
            // overwrite targetPosition.
            allRooms.automaticSceneList.forEachIndexed { index, scene ->
                if (scene.sceneId == targetSceneId) {
                    scene.isCheck = true
                    targetPosition = index
                    targetRecyclerView = findViewById(R.id.rv_scenes_auto)
                    return@forEachIndexed
                }
            }
        }

        // 如果找到了目标位置,执行跳转
        if (targetPosition != -1 && targetRecyclerView != null) {
            // The position is looked up again inside post, because the adapter's data has been
            // filtered and sorted by then and may differ from the index found above.
            targetRecyclerView?.post {
                targetRecyclerView?.let { recyclerView ->
                    targetPosition = (recyclerView.adapter as? SceneEditAdapter)?.data
                        ?.indexOfFirst { it.sceneId == targetSceneId } ?: -1
                    // 确保RecyclerView已经完成布局
                    if (!recyclerView.isLaidOut) {
                        // 如果还没完成布局,添加一个布局完成监听器
                        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(
                            object : ViewTreeObserver.OnGlobalLayoutListener {
                                // The listener removes itself on the first layout pass, so the
                                // scroll runs only once per call.
                                override fun onGlobalLayout() {
                                    targetRecyclerView?.let {
                                        it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                        performScroll(targetPosition, it)
                                    }
                                }
                            }
                        )
                    } else {
                        // 已经完成布局,直接执行跳转
                        performScroll(targetPosition, recyclerView)
                    }
                }
            }
        }
    }

    /**
     * First scrolls the RecyclerView so the item is at its top, then, after 100 ms, scrolls the
     * outer NestedScrollView so the item sits just under the toolbar.
     */
    fun performScroll(targetPosition: Int, targetRecyclerView: SwipeRecyclerView) {
        // 滚动到目标位置
        val layoutManager = targetRecyclerView.layoutManager as? LinearLayoutManager
        // The cast works because GridLayoutManager extends LinearLayoutManager; with any other
        // manager it gives null and no scroll is done.
        layoutManager?.scrollToPositionWithOffset(targetPosition, 0)

        // 获取目标位置的 view
        targetRecyclerView.postDelayed({
            val targetView = layoutManager?.findViewByPosition(targetPosition)
            targetView?.let {
                // 获取目标 view 相对于 RecyclerView 的位置
                val targetTop = it.top
                // Example: an item at top 300 inside a list whose top is 400 in its parent, with a
                // 56 px toolbar, gives scrollY = 300 + 400 - 56 = 644.
                val recyclerViewTop = targetRecyclerView.top

                // 计算需要滚动的距离
                val scrollY = targetTop + recyclerViewTop - findViewById<MyToolbar>(R.id.toolbar).height

                // 确保滚动距离有效
                if (scrollY >= 0) {
                    // If the view is not laid out within the delay, findViewByPosition gives null
                    // and the page does not move.
                    findViewById<NestedScrollView>(R.id.nestedScrollView).smoothScrollTo(
                        0,
                        scrollY
                    )
                }
            }
        }, 100) // 延迟以确保布局完成
    }

    /**
     * Shows the list and its title only when the scenes left for the room are not empty, and hands
     * that list to the adapter.
     */
    fun updateSceneVisibilityAndAdapter(
        sceneList: List<SceneBean>?,
        recyclerView: RecyclerView,
        textView: TextView,
        adapter: BaseQuickAdapter<SceneBean, *>,
        roomId: Long?
    ) {
        // With roomId 0 the caller's list itself is handed to the adapter. Any other id gets a
        // filtered copy, and a null roomId keeps only scenes whose roomId is null.
        val data = if (roomId == 0L) {
            sceneList
        } else {
            sceneList?.filter { it.roomId == roomId }
        }
        val isEmpty = data.isNullOrEmpty()
        recyclerView.visibility = if (!isEmpty) View.VISIBLE else View.GONE
        textView.visibility = if (!isEmpty) View.VISIBLE else View.GONE
        // An empty result gets a new ArrayList, so the adapter never holds null and later
        // removeAll or add calls on its data have a mutable list to work on.
        adapter.setNewInstance(if (isEmpty) ArrayList<SceneBean>() else data as MutableList<SceneBean>)
    }

    /**
     * Without a room the title stays unset and no scene list is requested.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        // An empty room name falls back to the all-room title string.
        room?.let {
            if (it.roomName.isNullOrEmpty()) {
                mDatabind.toolbar.setTitle(resources.getString(R.string.all_room))
            } else {
                mDatabind.toolbar.setTitle(it.roomName)
            }
            mViewModel.getSceneList(MMKVUtils.getInstance().getFamilyId(), it.roomId)
        }

        findViewById<MyToolbar>(R.id.toolbar).leftIv.setOnClickListener {
            ViewClick().back()
        }
        mDatabind.toolbar.rightTv.setOnClickListener {
            ViewClick().save()
        }

        // Runs after getSceneList is requested but before any observer callback can use the
        // adapters within this method.
        initRecycleViews()
    }

    private fun initRecycleViews() {
        initOneKeyRecyclerView()
        initAutoRecyclerView()
    }

    /**
     * Sets up the one-tap list as a two-column grid with 12 dp spacing, drag reordering and a
     * nested-scroll switch.
     */
    private fun initOneKeyRecyclerView() {
        findViewById<SwipeRecyclerView>(R.id.rv_one_key_scenes).layoutManager =
            GridLayoutManager(this, 2) // 每行显示2个item
        findViewById<SwipeRecyclerView>(R.id.rv_one_key_scenes).addItemDecoration(
            GridSpacingItemDecoration(2, ConvertUtils.dp2px(12f), true) // 使用间距装饰
        )

        // The last callback reruns noSelect, so isEdit is updated whenever the adapter invokes it.
        mOneKeyAdapter = SceneEditAdapter(true, ArrayList(), { }, { sceneName ->
            noSelect()
        })
        findViewById<SwipeRecyclerView>(R.id.rv_one_key_scenes).adapter = mOneKeyAdapter

        // 拖动排序
        val callback = object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // In a two-column grid a neighbour can be beside the item as well as above or
                // below it, so all four drag directions are allowed; swipe flags are 0.
                val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or
                        ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                return makeMovementFlags(dragFlags, 0)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val from = viewHolder.adapterPosition
                val to = target.adapterPosition
                // ItemTouchHelper calls onMove each time the dragged item passes a neighbour.
                // The item is removed and reinserted, so the data order matches notifyItemMoved.
                // This data order is what save() numbers.
                val moved = mOneKeyAdapter.data.removeAt(from)
                mOneKeyAdapter.data.add(to, moved)
                mOneKeyAdapter.notifyItemMoved(from, to)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }
        }
        // Returning true lets the animator reuse the same ViewHolder for change animations instead
        // of cross-fading a new one.
        findViewById<SwipeRecyclerView>(R.id.rv_one_key_scenes).itemAnimator = object : DefaultItemAnimator() {
            override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean = true
        }
        itemOneKeyTouchHelper = ItemTouchHelper(callback)
        itemOneKeyTouchHelper.attachToRecyclerView(findViewById(R.id.rv_one_key_scenes))

        // 添加滚动监听
        findViewById<SwipeRecyclerView>(R.id.rv_one_key_scenes).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // Nested scrolling is turned back on for every state other than dragging, including
            // settling and idle.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 当RecyclerView被拖动时，禁用NestedScrollView的嵌套滚动
                mDatabind.nestedScrollView.isNestedScrollingEnabled =
                    newState != RecyclerView.SCROLL_STATE_DRAGGING
            }
        })
    }

    /**
     * Sets up the automatic list as one item per row, with the same spacing, drag and
     * nested-scroll handling as the one-tap list.
     */
    private fun initAutoRecyclerView() {
        findViewById<SwipeRecyclerView>(R.id.rv_scenes_auto).layoutManager =
            GridLayoutManager(this, 1) // 填满一整行
        findViewById<SwipeRecyclerView>(R.id.rv_scenes_auto).addItemDecoration(
            GridSpacingItemDecoration(1, ConvertUtils.dp2px(12f), true)
        )

        mSceneAutoAdapter = SceneEditAdapter(false, ArrayList(), { }, { sceneName ->
            noSelect()
        })
        findViewById<SwipeRecyclerView>(R.id.rv_scenes_auto).adapter = mSceneAutoAdapter

        // 拖动排序
        val callback = object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // A single column has neighbours only above and below, so horizontal drag is not
                // allowed.
                val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
                return makeMovementFlags(dragFlags, 0)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val from = viewHolder.adapterPosition
                val to = target.adapterPosition
                // onMove is called each time the dragged item passes one neighbour, so from and to
                // are next to each other and a swap gives the same order as notifyItemMoved.
                Collections.swap(mSceneAutoAdapter.data, from, to)
                mSceneAutoAdapter.notifyItemMoved(from, to)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }
        }
        findViewById<SwipeRecyclerView>(R.id.rv_scenes_auto).itemAnimator = object : DefaultItemAnimator() {
            override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean = true
        }
        itemAutoTouchHelper = ItemTouchHelper(callback)
        itemAutoTouchHelper.attachToRecyclerView(findViewById(R.id.rv_scenes_auto))

        // 添加滚动监听
        findViewById<SwipeRecyclerView>(R.id.rv_scenes_auto).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Stops the outer NestedScrollView from taking part in nested scrolling while this
                // list is being dragged.
                mDatabind.nestedScrollView.isNestedScrollingEnabled =
                    newState != RecyclerView.SCROLL_STATE_DRAGGING
            }
        })
    }

    // 辅助函数,将dp转换为px
    fun getDpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp,
            resources.displayMetrics
        )
    }

    override fun layoutId(): Int = R.layout.edit_all_scene_activity

    /**
     * Click handlers bound to the layout through mDatabind.click; each one except back and save
     * returns early when noSelect finds nothing checked.
     */
    inner class ViewClick {

        fun move() {

            if (noSelect()) return
            mOneKeyAdapter.moveSelectedItemsToFront()
            mSceneAutoAdapter.moveSelectedItemsToFront()
        }

        /**
         * Opens the room picker with request code 200 and type 2; the chosen room comes back in
         * onActivityResult.
         */
        fun change() {
            if (noSelect()) return
            ARouter.getInstance().build("/main/change_room")
                .withSerializable("room", room)
                .withInt("type", 2)
                .navigation(this@EditAllSceneActivity, 200);
        }

        /**
         * Deletion only removes the checked items from the adapters; nothing is sent until save()
         * runs.
         */
        fun delete() {

            if (noSelect()) return
            AlertPopup.AlertBuilder(this@EditAllSceneActivity).setMsg("确定要删除您选中的内容吗？")
                .setDismissOnBackPressed(false)
                .setDismissOnTouchOutside(false)
                .setImgShow(false)
                .alertType(AlertPopup.Type.DEFAULT_TYPE)
                .setNegativeText(resources.getString(R.string.cancel))
                .setAffirmText("确定")
                .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                    override fun onSubmit() {
                        // Rebuilds both lists, then noSelect sets isEdit back to false, since no
                        // checked item is left.
                        mOneKeyAdapter.data.removeAll { it.isCheck }
                        mOneKeyAdapter.notifyDataSetChanged()
                        mSceneAutoAdapter.data.removeAll { it.isCheck }
                        mSceneAutoAdapter.notifyDataSetChanged()
                        noSelect()
                    }
                })
                .showPopup()
        }

        /**
         * Confirming saves, and the screen then closes only if saveResult reports success; the
         * negative button closes it without saving.
         */
        fun back() {
            AlertPopup.AlertBuilder(this@EditAllSceneActivity)
                .setTitle("")
                .setMsg("退出后本次修改将会丢失，\n是否保存本次修改？")
                .setDismissOnBackPressed(true)
                .setDismissOnTouchOutside(true)
                .setImgShow(false)
                .alertType(AlertPopup.Type.DEFAULT_TYPE)
                .setNegativeText(resources.getString(R.string.cancel))
                .setAffirmText("确定")
                .setAffirmText("保存")
                .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                    override fun onSubmit() {
                        save()
                    }
                })
                .setNegativeClick(object : AlertPopup.OnNegativeClickListener {
                    override fun onNegative() {
                        finish()
                    }
                })
                .showPopup()
        }

        /**
         * Sends every scene of both lists, numbered by its current position, together with the
         * room id; without a room nothing is sent.
         */
        fun save() {
            val oneClick: ArrayList<EditSceneBean> = arrayListOf()
            if (mOneKeyAdapter.data.isNotEmpty()) {
                repeat(mOneKeyAdapter.data.size) {
                    // The first item gets the highest number, so three items are numbered 2, 1, 0,
                    // matching the descending sort used on load.
                    val index = mOneKeyAdapter.data.size - 1 - it
                    val temp = mOneKeyAdapter.data[it]
                    oneClick.add(
                        EditSceneBean(
                            temp.sceneId,
                            temp.roomId,
                            index,
                            temp.triggerMode
                        )
                    )
                }
            }
            val auto: ArrayList<EditSceneBean> = arrayListOf()
            if (mSceneAutoAdapter.data.isNotEmpty()) {
                repeat(mSceneAutoAdapter.data.size) {
                    val temp = mSceneAutoAdapter.data[it]
                    val index = mSceneAutoAdapter.data.size - 1 - it
                    auto.add(
                        EditSceneBean(
                            temp.sceneId,
                            temp.roomId,
                            index,
                            temp.triggerMode
                        )
                    )
                }
            }
            // The one-tap entries come before the automatic ones in the combined list.
            room?.let {
                mViewModel.editSceneList(
                    (oneClick + auto) as ArrayList<EditSceneBean>,
                    it.roomId
                )
            }
        }
    }

    /**
     * Returns true when no scene is checked in either adapter, and sets isEdit to match the result
     * in both cases.
     */
    private fun noSelect(): Boolean {
        val oneClick = mOneKeyAdapter.data.filter { it.isCheck }
        val auto = mSceneAutoAdapter.data.filter { it.isCheck }

        if (oneClick.isEmpty() && auto.isEmpty()) {
            mViewModel.isEdit.value = false
            return true
        } else {
            mViewModel.isEdit.value = true
        }
        return false
    }

    /**
     * Handles the room picker's result: only the checked scenes are sent, with the id of the
     * chosen room as a string.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val temp = data?.getSerializableExtra("room")
        // All three checks must pass; a cancelled picker or another request code changes nothing.
        if (temp != null && resultCode == Activity.RESULT_OK && requestCode == 200) {//房间转移
            val startScene = temp as RoomBean
            val oneClick: ArrayList<EditSceneBean> = arrayListOf()
            // The number counts down from the full list size by the item's place among the checked
            // scenes. For example, with 5 scenes and 2 checked they get 4 and 3.
            oneClick.addAll(mOneKeyAdapter.data.filter { it.isCheck }
                .mapIndexed { index, item ->
                    EditSceneBean(
                        item.sceneId,
                        item.roomId,
                        mOneKeyAdapter.data.size - 1 - index,
                        item.triggerMode
                    )
                })
            val auto: ArrayList<EditSceneBean> = arrayListOf()
            auto.addAll(mSceneAutoAdapter.data.filter { it.isCheck }
                .mapIndexed { index, item ->
                    EditSceneBean(
                        item.sceneId,
                        item.roomId,
                        mSceneAutoAdapter.data.size - 1 - index,
                        item.triggerMode
                    )
                })
            // Unlike save(), this sends only the checked scenes, and it sends the room picked in
            // the dialog, not the current room.
            mViewModel.changeScenesRoom(
                (oneClick + auto) as ArrayList<EditSceneBean>,
                startScene.roomId.toString()
            )
        }
    }
}
