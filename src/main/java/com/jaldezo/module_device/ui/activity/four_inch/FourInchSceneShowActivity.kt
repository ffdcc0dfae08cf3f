/*
 * Shows a device's scenes in two lists, one-click scenes in a two-column grid and automatic scenes
 * in a single column, and lets the user run, enable or disable, delete, reorder and add them.
 * Loaded data flows from the view model's ldSceneBean into both adapters through
 * updateSceneVisibilityAndAdapter. User actions in the adapters call back into the view model,
 * whose deleteSuccess reply then removes rows here. Edit mode lives in the view model and is
 * copied into both adapters on each toggle. Both adapters are lateinit, so initRecyclerView must
 * run before anything uses them.
 */
package com.jaldezo.module_device.ui.activity.four_inch

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.SceneContactBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.GridSpacingItemDecoration
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.FourInchSceneShowAdapter
import com.jaldezo.module_device.databinding.ActivityFourInchSceneShowBinding
import com.jaldezo.module_device.model.four_inch.FourInchSceneShowViewModel
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.touch.OnItemMovementListener
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener
import java.util.Collections
import kotlin.math.abs

class FourInchSceneShowActivity :
    BaseActivity<FourInchSceneShowViewModel, ActivityFourInchSceneShowBinding>() {

    companion object {
        /**
         * 0x01 shl 10 is 1024; it tags the scene-chooser launch so onActivityResult can recognise
         * its reply.
         */
        const val REQUEST_CODE_CHOOSE_SCENE = 0x01 shl 10
    }

    //一键执行场景适配器
    private lateinit var oneClickSceneAdapter: FourInchSceneShowAdapter

    //自动化场景适配器
    private lateinit var autoSceneAdapter: FourInchSceneShowAdapter

    //一键执行的场景
    var oneClickExecutionSceneList: List<SceneContactBean>? = null
    /**
     * Automatic scenes from the last load that had any scenes; it is set by the ldSceneBean
     * observer together with the one-click list above.
     */
    var automaticSceneList: List<SceneContactBean>? = null

    override fun layoutId(): Int = R.layout.activity_four_inch_scene_show

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        // The device is stored before requestContent runs so that call and later ones see it; a
        // missing "device" extra leaves deviceBean null.
        mViewModel.deviceBean = intent.getSerializableExtra("device") as DeviceRoughBean?
        mViewModel.requestContent(true)
        initRecyclerView()
        initListener()
    }

    /**
     * Opens the scene chooser for the same device; its reply arrives in onActivityResult under
     * REQUEST_CODE_CHOOSE_SCENE.
     */
    private fun gotoAddScene() {
        val intent = Intent(this@FourInchSceneShowActivity, FourInchChooseSceneActivity::class.java)
        intent.putExtra("device", mViewModel.deviceBean)
        startActivityForResult(intent, REQUEST_CODE_CHOOSE_SCENE)
    }

    /**
     * The toolbar's right icon and the empty-state add button both open the chooser, while the
     * edit button flips edit mode.
     */
    private fun initListener() {
        mDatabind.toolbar.setRightIvClick(object : MyToolbar.OnRightIvClick {
            override fun rightIvClick(view: View) {
                gotoAddScene()
            }
        })
        mDatabind.llEditBtn.setOnClickListener {
            toggleEditState()
        }
        mDatabind.includeEmpty.findViewById<TextView>(R.id.tv_btn_add_scene).setOnClickListener {
            gotoAddScene()
        }
    }

    /**
     * The view model holds the flag and both adapters get a copy; notifyDataSetChanged rebinds
     * every row so all of them are redrawn for the new mode.
     */
    private fun toggleEditState() {
        mViewModel.editMode = !mViewModel.editMode
        oneClickSceneAdapter.editMode = mViewModel.editMode
        autoSceneAdapter.editMode = mViewModel.editMode
        oneClickSceneAdapter.notifyDataSetChanged()
        autoSceneAdapter.notifyDataSetChanged()
        // The edit button switches between the highlighted "finish" style in edit mode and its
        // normal style outside it.
        if (mViewModel.editMode) {
            mDatabind.tvEdit.background = getDrawable(R.drawable.corner_4_23b7d2)
            mDatabind.tvEdit.setTextColor(getColor(R.color.white))
            mDatabind.tvEdit.text = getString(R.string.finish)
        } else {
            mDatabind.tvEdit.background = getDrawable(R.drawable.corner_4_e5e6eb)
            mDatabind.tvEdit.setTextColor(getColor(R.color.color_4e5969))
            mDatabind.tvEdit.text = getString(R.string.four_inch_device_show_edit_btn)
        }
    }

    private fun initRecyclerView() {
        // Twelve dp converted to pixels, used as the gap between cells in both lists.
        val space = ConvertUtils.dp2px(12f)
        // One-click adapter: tapping a scene that has a sceneId triggers it, delete first asks for
        // confirmation, and the check toggle changes the scene's status through the view model.
        oneClickSceneAdapter = FourInchSceneShowAdapter(
            isOneClickType = true,
            list = arrayListOf(),
            clickListener = { sceneBean ->
                sceneBean.sceneId?.let { mViewModel.triggerScene(it) }
            },
            onDelete = { sceneBean, position ->
                AlertPopup.AlertBuilder(this)
                    .setMsg(
                        getString(R.string.tip_is_confirm_to_delete_scene)
                    )
                    .setTitle(getString(R.string.dialog_tip_text))
                    .setImgShow(false)
                    .setNegativeText(resources.getString(R.string.cancel))
                    .setAffirmText(getString(R.string.define))
                    .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                        // true marks the one-click list; deleteSuccess echoes it back with the
                        // position so the matching adapter drops the row.
                        override fun onSubmit() {
                            mViewModel.delete(sceneBean, position, true)
                        }
                    })
                    .showPopup()
            },
            onItemCheckChanged = { isSelected, sceneBean, position ->
                sceneBean.sceneId?.let {
                    // Both sceneId and uuid must be present or the toggle is ignored; a selected
                    // toggle sends state "0" and a cleared one sends "3".
                    sceneBean.uuid?.let { uuid ->
                        val state = if (isSelected) {
                            "0"
                        } else {
                            "3"
                        }
                        // The adapter and position go along with the bean, so the update is tied
                        // to this list's row and not to the automatic list.
                        mViewModel.updateSceneStatus(
                            it,
                            uuid,
                            state,
                            sceneBean,
                            oneClickSceneAdapter,
                            position
                        )
                    }
                }
            }
        )
        // Same wiring as the one-click adapter, except delete passes false and status updates go
        // with this adapter.
        autoSceneAdapter = FourInchSceneShowAdapter(
            isOneClickType = false,
            list = arrayListOf(),
            clickListener = { sceneBean ->
                sceneBean.sceneId?.let { mViewModel.triggerScene(it) }
            },
            onDelete = { sceneBean, position ->
                AlertPopup.AlertBuilder(this)
                    .setMsg(
                        getString(R.string.tip_is_confirm_to_delete_scene)
                    )
                    .setTitle(getString(R.string.dialog_tip_text))
                    .setImgShow(false)
                    .setNegativeText(resources.getString(R.string.cancel))
                    .setAffirmText(getString(R.string.define))
                    .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                        override fun onSubmit() {
                            mViewModel.delete(sceneBean, position, false)
                        }
                    })
                    .showPopup()
            },
            onItemCheckChanged = { isSelected, sceneBean, position ->
                sceneBean.sceneId?.let {
                    sceneBean.uuid?.let { uuid ->
                        val state = if (isSelected) "0" else "3"
                        mViewModel.updateSceneStatus(
                            it,
                            uuid,
                            state,
                            sceneBean,
                            autoSceneAdapter,
                            position
                        )
                    }
                }
            }
        )
        // Only logs the tapped position.
        autoSceneAdapter.setOnItemClickListener { adapter, view, position ->
            KLog.d("item", position)
        }

        // Two columns for one-click scenes and one for automatic scenes, both vertical.
        setupRecyclerView(mDatabind.rvOneKeyScenes, 2, space, false, oneClickSceneAdapter)
        setupRecyclerView(mDatabind.rvScenesAuto, 1, space, false, autoSceneAdapter)
        // Both adapters start empty until ldSceneBean delivers data.
        oneClickSceneAdapter.notifyDataSetChanged()
        autoSceneAdapter.notifyDataSetChanged()

        // Long-press drag reorders rows within one list; once a drag ends, the current order of
        // both lists is sent together to sortDeviceOrScenes.
        mDatabind.rvOneKeyScenes.apply {
            isLongPressDragEnabled = true
            setOnItemMoveListener(MyOnItemMoveListener(oneClickSceneAdapter))
            setOnItemStateChangedListener(MyOnItemStateChangedListener {
                mViewModel.sortDeviceOrScenes(
                    oneClickSceneAdapter.data,
                    autoSceneAdapter.data
                )
            })
            // Decides which directions a row may move, based on the list's layout manager.
            setOnItemMovementListener(MyOnItemMovementListener())
        }

        mDatabind.rvScenesAuto.apply {
            isLongPressDragEnabled = true
            setOnItemMoveListener(MyOnItemMoveListener(autoSceneAdapter))
            setOnItemStateChangedListener(MyOnItemStateChangedListener {
                mViewModel.sortDeviceOrScenes(
                    oneClickSceneAdapter.data,
                    autoSceneAdapter.data
                )
            })
            setOnItemMovementListener(MyOnItemMovementListener())
        }
    }

    /**
     * Each call adds one more item decoration, so calling it again on the same list would stack
     * the spacing.
     */
    fun setupRecyclerView(
        recyclerView: RecyclerView,
        columnCount: Int,
        spacing: Int,
        isHorizontal: Boolean,
        adapter: RecyclerView.Adapter<*>
    ) {
        recyclerView.layoutManager = GridLayoutManager(this, columnCount)
        recyclerView.addItemDecoration(GridSpacingItemDecoration(columnCount, spacing, isHorizontal))
        recyclerView.adapter = adapter
    }

    override fun createObserver() {
        mViewModel.toastLE.observe(this) {
            Utils.showShort(it)
        }
        // The pair carries the position first and the one-click flag second, as passed to delete;
        // for example (2, false) removes row 2 of the automatic list.
        mViewModel.deleteSuccess.observe(this) {
            if (it.second) {
                oneClickSceneAdapter.removeAt(it.first)// 执行删除
            } else {
                autoSceneAdapter.removeAt(it.first)
            }
            // The empty state comes back only when both lists are empty; emptying just one list
            // leaves the other on screen.
            if (oneClickSceneAdapter.data.isEmpty()) {
                if (autoSceneAdapter.data.isEmpty()) {
                    showEmpty(true)
                    // toggleEditState flips the mode, so this leaves edit mode only if it was on
                    // when the last scene was removed.
                    if (mViewModel.editMode) toggleEditState()
                }
            }
        }
        mViewModel.ldSceneBean.observe(this) {
            val automaticSceneList = it.automaticSceneList
            val oneClickExecutionSceneList = it.oneClickExecutionSceneList
            // Null and empty both count as no scenes; when neither list has any, only the empty
            // state is shown and the fields and adapters keep the previous load.
            val isEmpty = (automaticSceneList == null || automaticSceneList.isEmpty()) &&
                    (oneClickExecutionSceneList == null || oneClickExecutionSceneList.isEmpty())
            showEmpty(isEmpty)
            if (isEmpty) return@observe
            this.automaticSceneList = automaticSceneList
            this.oneClickExecutionSceneList = oneClickExecutionSceneList
            // Each list and its header show only when it has scenes; otherwise both are hidden and
            // the adapter is cleared so old rows do not linger. roomId 0 passes every scene
            // through unfiltered.
            if (automaticSceneList != null && automaticSceneList.isNotEmpty()) {
                mDatabind.rvScenesAuto.visibility = View.VISIBLE
                mDatabind.tvScenesAuto.visibility = View.VISIBLE
                updateSceneVisibilityAndAdapter(
                    automaticSceneList,
                    mDatabind.rvScenesAuto,
                    mDatabind.tvScenesAuto,
                    autoSceneAdapter,
                    0
                )
            } else {
                mDatabind.rvScenesAuto.visibility = View.GONE
                mDatabind.tvScenesAuto.visibility = View.GONE
                autoSceneAdapter.setNewInstance(arrayListOf())
            }
            if (oneClickExecutionSceneList != null && oneClickExecutionSceneList.isNotEmpty()) {
                mDatabind.rvOneKeyScenes.visibility = View.VISIBLE
                mDatabind.tvOneKeyScenes.visibility = View.VISIBLE
                updateSceneVisibilityAndAdapter(
                    oneClickExecutionSceneList,
                    mDatabind.rvOneKeyScenes,
                    mDatabind.tvOneKeyScenes,
                    oneClickSceneAdapter,
                    0
                )
            } else {
                mDatabind.rvOneKeyScenes.visibility = View.GONE
                mDatabind.tvOneKeyScenes.visibility = View.GONE
                oneClickSceneAdapter.setNewInstance(arrayListOf())
            }
        }
    }

    /**
     * Filters a scene list by room, hands it to the adapter and hides the list and its header when
     * nothing is left. With roomId 0 the list goes in as is; with roomId 5 only scenes whose
     * roomId is 5 remain. A null roomId is not 0, so it keeps only scenes whose roomId is also
     * null.
     */
    fun updateSceneVisibilityAndAdapter(
        sceneList: List<SceneContactBean>?,
        recyclerView: RecyclerView,
        textView: TextView,
        adapter: BaseQuickAdapter<SceneContactBean, *>,
        roomId: Long?
    ) {
        // 根据 roomId 筛选场景列表
        var filteredList = sceneList
        if (roomId != 0L) {
            filteredList = sceneList?.filter { it.roomId == roomId }
        }
        val isEmpty = filteredList == null || filteredList.isEmpty()
        recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
        textView.visibility = if (isEmpty) View.GONE else View.VISIBLE
        // The cast needs the list object to be mutable at runtime; with roomId 0 the adapter is
        // given the very object that was passed in, so it shares it with the activity's fields.
        val list: MutableList<SceneContactBean> =
            if (isEmpty) arrayListOf() else filteredList as MutableList<SceneContactBean>
        adapter.setNewInstance(list)
    }


    /**
     * Only an OK result from the scene chooser reloads; a cancelled choice leaves both lists as
     * they are.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_CHOOSE_SCENE -> {
                if (resultCode == Activity.RESULT_OK) {
                    mViewModel.requestContent(true)
                }
            }
        }
    }

    /**
     * Swaps the empty placeholder against the header text and content area; the two are never
     * visible at the same time.
     */
    private fun showEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            mDatabind.includeEmpty.visibility = View.VISIBLE
            mDatabind.clTopText.visibility = View.GONE
            mDatabind.cslContent.visibility = View.GONE
        } else {
            mDatabind.includeEmpty.visibility = View.GONE
            mDatabind.clTopText.visibility = View.VISIBLE
            mDatabind.cslContent.visibility = View.VISIBLE
        }
    }

    /**
     * 拖拽时交换数据位置并刷新列表
     */
    private class MyOnItemMoveListener(val adapter: BaseQuickAdapter<*, *>) : OnItemMoveListener {
        /**
         * Carries the dragged item to its target with adjacent swaps, so the items in between
         * shift by one. Moving 1 to 3 in A,B,C,D swaps (1,2) then (2,3), giving A,C,D,B.
         */
        override fun onItemMove(srcHolder: ViewHolder, targetHolder: ViewHolder): Boolean {
            val fromPosition = srcHolder.adapterPosition
            val toPosition = targetHolder.adapterPosition

            if (fromPosition < toPosition) {
                // 从上向下拖动
                for (i in fromPosition until toPosition) {
                    Collections.swap(adapter.data, i, i + 1)
                }
            } else {
                // 从下向上拖动
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(adapter.data, i, i - 1)
                }
            }
            adapter.notifyItemMoved(fromPosition, toPosition)
            // The moved row animates, then every row in the span is rebound so rows whose index
            // changed are redrawn; moving 1 to 3 rebinds 3 rows starting at 1.
            adapter.notifyItemRangeChanged(minOf(fromPosition, toPosition), abs(fromPosition - toPosition) + 1)
            // true tells the drag helper the move was applied.
            return true
        }

        /**
         * Swipe-dismiss does nothing here; rows are removed only through the delete callback.
         */
        override fun onItemDismiss(srcHolder: ViewHolder) {}
    }

    private class MyOnItemStateChangedListener(val onChanged: () -> Unit) :
        OnItemStateChangedListener {
        override fun onSelectedChanged(viewHolder: ViewHolder?, actionState: Int) {
            // onChanged runs only when the touch state returns to idle, so the order is sent once
            // a drag finishes and not on every intermediate move.
            if (actionState == OnItemStateChangedListener.ACTION_STATE_IDLE) {
                onChanged()
            }
        }
    }

    private class MyOnItemMovementListener : OnItemMovementListener {
        /**
         * GridLayoutManager extends LinearLayoutManager, so the grid check must come first. A grid
         * row may be dragged in all four directions, a linear list only along its orientation, and
         * any other manager gets 0, which disables dragging.
         */
        override fun onDragFlags(recyclerView: RecyclerView, targetViewHolder: ViewHolder): Int {
            val manager = recyclerView.layoutManager
            if (manager is GridLayoutManager) {
                val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or
                        ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                return dragFlags
            }
            return if (manager is LinearLayoutManager) {
                if (manager.orientation == RecyclerView.HORIZONTAL) {
                    ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                } else {
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN
                }
            } else {
                0
            }
        }

        override fun onSwipeFlags(recyclerView: RecyclerView, targetViewHolder: ViewHolder): Int {
            val manager = recyclerView.layoutManager
            return if (manager is GridLayoutManager) {
                // The cast holds because GridLayoutManager is a LinearLayoutManager; swipes run
                // across the scroll direction, so vertical lists such as both of these get LEFT or
                // RIGHT.
                val dragFlags = if ((manager as LinearLayoutManager).orientation == RecyclerView.HORIZONTAL) {
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN
                } else {
                    ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                }
                dragFlags
            } else if (manager is LinearLayoutManager) {
                if (manager.orientation == RecyclerView.HORIZONTAL) {
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN
                } else {
                    ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                }
            } else {
                // Any other layout manager gets 0, so its rows cannot be swiped.
                0
            }
        }
    }

}
