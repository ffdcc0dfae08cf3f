/*
 * Shows the scenes of one room as two grids, one for one-click scenes and one for automatic
 * scenes. The room arrives as a Serializable argument set in newInstance and read back in
 * onCreate. Scene data comes from the parent fragment's SceneViewModel; the scenesBean observer
 * sorts both lists, toggles the empty view, stores the lists and hands each one to
 * updateSceneVisibilityAndAdapter, which filters it by room and refills the adapter. The adapters
 * are lateinit and built in initRecyleView, so initView must run before the first scenesBean value
 * reaches the observer. Taps trigger, edit or toggle scenes through mViewModel and ARouter routes.
 */
package com.jaldezo.module_scene.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jaldezo.model_base.base.BaseFragment
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.bean.SceneBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.GridSpacingItemDecoration
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.adapter.SceneAdapter
import com.jaldezo.module_scene.databinding.FragmentRoomSceneItemBinding
import com.jaldezo.module_scene.model.SceneItemViewModel
import com.jaldezo.module_scene.model.SceneViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class RoomSceneItemFragment() : BaseFragment<SceneItemViewModel, FragmentRoomSceneItemBinding>() {
    /**
     * Scoped to the parent fragment, so this fragment reads the same SceneViewModel instance as
     * its parent; requireParentFragment throws if this fragment is not nested in another fragment.
     */
    private val parentViewModel: SceneViewModel by viewModels({ requireParentFragment() })
    private var room: RoomBean? = null
    /**
     * Hold the last sorted but unfiltered lists from the observer; both stay null until the first
     * emission.
     */
    var automaticSceneList: List<SceneBean>? = null
    var oneClickExecutionSceneList: List<SceneBean>? = null
    private lateinit var mSceneAutoAdapter: SceneAdapter
    private lateinit var oneClickSceneAdapter: SceneAdapter

    companion object {
        private const val ARG_ROOM = "room"
        @JvmStatic
        fun newInstance(room: RoomBean?): RoomSceneItemFragment {
            return RoomSceneItemFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_ROOM, room)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // A null room is kept as null, so room?.roomId is null rather than 0 and the lists are
            // then filtered to scenes whose roomId is also null.
            room = requireArguments().getSerializable(ARG_ROOM) as RoomBean?
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_room_scene_item
    }

    override fun createObserver() {
        // Bound to viewLifecycleOwner, so the observer only runs while the view exists and
        // requireView inside it does not throw.
        parentViewModel.scenesBean.observe(viewLifecycleOwner) { scenesBean ->
            // 房间 ID 为 0 时保持原顺序，否则按房间内排序号倒序
            val sortedAutomaticSceneList = if (room?.roomId == 0L) {
                scenesBean.automaticSceneList
            } else {
                // Sorts into a new list, for example orderNumRoomScene values 3, 1, 2 become 3, 2,
                // 1.
                scenesBean.automaticSceneList.sortedByDescending { it.orderNumRoomScene }
            }
            val sortedOneClickExecutionSceneList = if (room?.roomId == 0L) {
                scenesBean.oneClickExecutionSceneList
            } else {
                scenesBean.oneClickExecutionSceneList.sortedByDescending { it.orderNumRoomScene }
            }
            // 当前房间没有任何场景时显示空页面
            val noScenesForRoom = (sortedAutomaticSceneList.isNullOrEmpty() && sortedOneClickExecutionSceneList.isNullOrEmpty())
                    || (room?.roomId != 0L && listOf(sortedAutomaticSceneList, sortedOneClickExecutionSceneList)
                        .none { list -> list?.any { it.roomId == room?.roomId } ?: false })
            // The empty view shows when both lists are empty, or when the room is not 0 and
            // neither list has a scene with this roomId; for example room 5 with only room 7
            // scenes gives true.
            requireView().findViewById<ConstraintLayout>(R.id.cs_empty_scene).visibility = if (noScenesForRoom) View.VISIBLE else View.GONE

            // 数据分类
            automaticSceneList = sortedAutomaticSceneList
            oneClickExecutionSceneList = sortedOneClickExecutionSceneList

            // 处理自动场景数据
            if (!automaticSceneList.isNullOrEmpty()) {
                // Shown here first, but the helper below may hide them again when no scene in the
                // list belongs to this room.
                requireView().findViewById<SwipeRecyclerView>(R.id.rv_scenes_auto).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_scenes_auto).visibility = View.VISIBLE
                updateSceneVisibilityAndAdapter(
                    automaticSceneList,
                    requireView().findViewById<RecyclerView>(R.id.rv_scenes_auto),
                    requireView().findViewById<TextView>(R.id.tv_scenes_auto),
                    mSceneAutoAdapter,
                    room?.roomId
                )
            } else {
                requireView().findViewById<SwipeRecyclerView>(R.id.rv_scenes_auto).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_scenes_auto).visibility = View.GONE
            }

            // 处理一键执行数据
            if (!oneClickExecutionSceneList.isNullOrEmpty()) {
                requireView().findViewById<SwipeRecyclerView>(R.id.rv_one_key_scenes).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_one_key_scenes).visibility = View.VISIBLE
                updateSceneVisibilityAndAdapter(
                    oneClickExecutionSceneList,
                    requireView().findViewById<RecyclerView>(R.id.rv_one_key_scenes),
                    requireView().findViewById<TextView>(R.id.tv_one_key_scenes),
                    oneClickSceneAdapter,
                    room?.roomId
                )
            } else {
                requireView().findViewById<SwipeRecyclerView>(R.id.rv_one_key_scenes).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_one_key_scenes).visibility = View.GONE
            }

        }
    }

    /**
     * Keeps all scenes for roomId 0 and otherwise only those with an equal roomId; the list and
     * its title are shown only when something remains, and the adapter gets the filtered list or,
     * when nothing remains, a new empty ArrayList.
     */
    fun updateSceneVisibilityAndAdapter(
        sceneList: List<SceneBean>?, // 列表可以为空
        recyclerView: RecyclerView,
        textView: TextView,
        adapter: BaseQuickAdapter<SceneBean, *>,
        roomId: Long?
    ) {
        // 房间 ID 为 0 时不过滤，否则只保留该房间的场景
        val filteredSceneList = if (roomId == 0L) sceneList else sceneList?.filter { it.roomId == roomId }

        // 检查过滤后的场景列表是否为空
        val hasFilteredScenes = !filteredSceneList.isNullOrEmpty()
        // 设置 RecyclerView 和 TextView 的可见性
        recyclerView.visibility = if (hasFilteredScenes) View.VISIBLE else View.GONE
        textView.visibility = if (hasFilteredScenes) View.VISIBLE else View.GONE

        // 更新适配器数据
        adapter.setNewInstance(if (hasFilteredScenes) filteredSceneList as MutableList<SceneBean> else ArrayList())
    }

    override fun initView(savedInstanceState: Bundle?) {
        //初始化VM
        mDatabind.vm = mViewModel
        // Builds both adapters and attaches them to their RecyclerViews before any data arrives.
        initRecyleView()
    }

    private fun initRecyleView(){
        // 12dp converted to pixels, used as the grid spacing for both lists.
        val dp4: Int = ConvertUtils.dp2px(12F)
        // Built with true, where the automatic adapter gets false; its callbacks trigger a scene
        // by id, open the editor through the role check, and send a status of "0" when checked or
        // "3" when unchecked together with this adapter and the position.
        oneClickSceneAdapter = SceneAdapter(
            true,
            ArrayList(),
            { item ->
                // 点击操作
                item.sceneId?.let { mViewModel.triggerScene(it) }
            },
            { editItem ->
                goEditAllScenes(editItem)
            },
            { isChecked, item, position ->
                val status = if (isChecked) "0" else "3"
                // The status update is skipped when either sceneId or uuid is null.
                item.sceneId?.let { sceneId ->
                    item.uuid?.let { uuid ->
                        mViewModel.updateSceneStatus(sceneId, uuid, status, item, oneClickSceneAdapter, position)
                    }
                }
            }
        )


        //条件跳转对应的场景编辑
        oneClickSceneAdapter.setOnItemClickListener { adapter, view, position ->
            KLog.d("item",position)
            // Reads the scene at the clicked position from the adapter's current data; with a null
            // sceneId no navigation happens.
            val scenesId: String? = oneClickSceneAdapter.data?.get(position)?.sceneId?.toString()
            KLog.d("scenesId",scenesId)
            if (null != scenesId) {
                // Opens the one-click editor in edit mode and passes the current room along.
                ARouter.getInstance().build("/Scene/scene_create_one_key")
                    .withString("scenesId", scenesId)
                    .withSerializable("room", room)
                    .withBoolean("isEdit",true)
                    .navigation()
            }
        }
        mSceneAutoAdapter = SceneAdapter(
            false,
            ArrayList(),
            { item ->
                // 点击操作
                item.sceneId?.let { mViewModel.triggerScene(it) }
            },
            { editItem ->
                MMKVUtils.getInstance().role
                // Editing goes through the same role check as the one-click list.
                goEditAllScenes(editItem)
            },
            { isChecked, item, position ->
                val status = if (isChecked) "0" else "3"
                item.sceneId?.let { sceneId ->
                    item.uuid?.let { uuid ->
                        mViewModel.updateSceneStatus(sceneId, uuid, status, item, mSceneAutoAdapter, position)
                    }
                }
            }
        )
        mSceneAutoAdapter.setOnItemClickListener { adapter, view, position ->
            KLog.d("item",position)
            // Unlike the one-click route, only scenesId is passed, with no room and no isEdit
            // flag.
            ARouter.getInstance().build("/Scene/scene_create_auto").withString("scenesId",mSceneAutoAdapter.data[position].sceneId.toString()).navigation()
        }
        ////设置布局管理器
        setupRecyclerView(requireView().findViewById<RecyclerView>(R.id.rv_one_key_scenes), 2, dp4, true, oneClickSceneAdapter)
        // The one-click grid has 2 columns and the automatic grid 1 column; both pass true for
        // isHorizontal.
        setupRecyclerView(requireView().findViewById<RecyclerView>(R.id.rv_scenes_auto), 1, dp4, true, mSceneAutoAdapter)
        // Both adapters still hold empty lists at this point; data replaces them later through
        // setNewInstance.
        oneClickSceneAdapter.notifyDataSetChanged()
        mSceneAutoAdapter.notifyDataSetChanged()
    }

    private fun goEditAllScenes(editItem: SceneBean) {
        // 普通用户暂无权限
        val role = MMKVUtils.getInstance().role
        // Only roles 0 and 2 reach the editor; every other role, including null, gets the
        // no-permission toast.
        if (role != 0 && role != 2) {
            Utils.showShort(getString(R.string.tv_no_permission))
        } else {
            ARouter.getInstance().build("/Scene/edit_all_scene").withSerializable("room", room)
                .withSerializable("chooseScenesBean", editItem).navigation()
        }
    }
    /**
     * Left empty because data arrives through the parent view model observer.
     */
    override fun lazyLoadData() {
    }
    fun setupRecyclerView(
        recyclerView: RecyclerView,
        columnCount: Int,
        spacing: Int,
        isHorizontal: Boolean,
        adapter: RecyclerView.Adapter<*>
    ) {
        recyclerView.layoutManager = GridLayoutManager(context, columnCount)
        // Each call adds another decoration, so calling this twice on the same RecyclerView stacks
        // the spacing.
        recyclerView.addItemDecoration(GridSpacingItemDecoration(columnCount, spacing, isHorizontal))
        recyclerView.adapter = adapter
    }
}
