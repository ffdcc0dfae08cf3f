/*
 * Shows the scenes from a serialized ScenesBean in two grids, one-click scenes in two columns and
 * automatic scenes in one column, so that the user can pick a scene to link. The bean goes in
 * through newInstance and is read back in initView. initView then builds the adapters, picks the
 * all-rooms entry and fills the grids. initTheView filters the lists by room, toggles the
 * empty-state view and the section headers, and pushes each list into its adapter. Tapping a scene
 * hands it and its position to the hosting DeviceScenesPanelLinkActivity.
 */
package com.jaldezo.module_device.ui.activity.tuya.scenes_panel

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jaldezo.model_base.base.BaseFragment
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.bean.SceneBean
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.widget.GridSpacingItemDecoration
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.LinkSceneAdapter
import com.jaldezo.module_device.databinding.FragmentScenesPanelLinkSceneBinding
import com.jaldezo.module_device.model.tuya.scenes_panel.LinkSceneViewModel
import unnamed.ScenesBean

class LinkSceneFragment : BaseFragment<LinkSceneViewModel, FragmentScenesPanelLinkSceneBinding>() {

    /**
     * Feeds the two-column one-click grid. It is created in initRecyleView and must exist before
     * initTheView passes it to updateSceneVisibilityAndAdapter.
     */
    private lateinit var oneClickSceneAdapter: LinkSceneAdapter

    private lateinit var mSceneAutoAdapter: LinkSceneAdapter

    companion object {
        /**
         * Stores the bean under the key "scenesBean", which is the same key initView reads.
         * Creating the fragment any other way leaves allRooms uninitialized.
         */
        @JvmStatic
        fun newInstance(scenesBean: ScenesBean): LinkSceneFragment {
            val bundle = Bundle()
            bundle.putSerializable("scenesBean", scenesBean)
            val fragment = LinkSceneFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set only from the arguments in initView. initTheView reads it, so it throws if the fragment
     * has no "scenesBean" argument.
     */
    private lateinit var allRooms: ScenesBean
    /**
     * Room filter for the lists. A roomId of 0 means every room, and any other id keeps only the
     * scenes whose roomId matches.
     */
    private var room: RoomBean? = null
    var automaticSceneList: List<SceneBean>? =null
    var oneClickExecutionSceneList: List<SceneBean>?  =null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun layoutId(): Int = R.layout.fragment_scenes_panel_link_scene

    /**
     * Order matters: the adapters and room must be set before initTheView, which uses both.
     */
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            allRooms = it.getSerializable("scenesBean") as ScenesBean
        }
        initRecyleView()
        room = returnRoomAll()
        initTheView()
    }

    private fun initRecyleView() {
        // 12dp converted to pixels. It is used as the spacing for both grids.
        val mNoTopToBottomDecoration = ConvertUtils.dp2px(12f)
        oneClickSceneAdapter = LinkSceneAdapter(
            true,
            ArrayList(),
            { sceneBean -> sceneBean.sceneId?.toLong() },
            { },
            { _, _, _ -> }
        )
        // Only forwards the tap when the host is a DeviceScenesPanelLinkActivity; in any other
        // host the tap does nothing. The item is cast from the adapter's data at the tapped
        // position.
        oneClickSceneAdapter.setOnItemClickListener { adapter, _, position ->
           val activity1 =  activity as? DeviceScenesPanelLinkActivity
            activity1?.let {
                it.linkScene(adapter.data[position] as SceneBean,position)
            }
        }

        mSceneAutoAdapter = LinkSceneAdapter(
            isAction = false,
            list = ArrayList(),
            clickListener = { },
            { },
            { _, _, _ -> })
        mSceneAutoAdapter.setOnItemClickListener { adapter, _, position ->
         val activity1 =   activity as? DeviceScenesPanelLinkActivity
            activity1?.let {
                it.linkScene(adapter.data[position] as SceneBean,position)
            }
        }

        // The one-click scenes use 2 columns and the automatic scenes use 1. Both grids get the
        // same spacing.
        setupRecyclerView(mDatabind.rvOneKeyScenes, 2, mNoTopToBottomDecoration, true, oneClickSceneAdapter)
        setupRecyclerView(mDatabind.rvScenesAuto, 1, mNoTopToBottomDecoration, true, mSceneAutoAdapter)
        oneClickSceneAdapter.notifyDataSetChanged()
        mSceneAutoAdapter.notifyDataSetChanged()


    }

    /**
     * Each call adds another item decoration, so calling it twice on one RecyclerView would stack
     * the spacing.
     */
    fun setupRecyclerView(
        recyclerView: RecyclerView,
        columnCount: Int,
        spacing: Int,
        isHorizontal: Boolean,
        adapter: RecyclerView.Adapter<*>
    ) {
        recyclerView.layoutManager = GridLayoutManager(context, columnCount)
        recyclerView.addItemDecoration(GridSpacingItemDecoration(columnCount, spacing, isHorizontal))
        recyclerView.adapter = adapter
    }

    private fun initTheView() {
        // With room from returnRoomAll, roomId is 0 and the list keeps its given order. Any other
        // room sorts by orderNumRoomScene, highest first.
        automaticSceneList = if (room?.roomId == 0L){
            allRooms.automaticSceneList
        }else {
            allRooms.automaticSceneList?.sortedByDescending { it.orderNumRoomScene }
        }
        oneClickExecutionSceneList = if (room?.roomId == 0L) {
            allRooms.oneClickExecutionSceneList
        }else {
            allRooms.oneClickExecutionSceneList?.sortedByDescending {  it.orderNumRoomScene }
        }


        // 检查所有房间的列表是否都为空
        val isAllEmpty = if (automaticSceneList.isNullOrEmpty() && oneClickExecutionSceneList.isNullOrEmpty()) {
            true
        } else if (room?.roomId != 0L) {
            // 过滤出特定房间ID的场景并检查是否为空
            automaticSceneList?.filter { it.roomId == room?.roomId }.isNullOrEmpty() &&
                    oneClickExecutionSceneList?.filter { it.roomId == room?.roomId }.isNullOrEmpty()
        } else {
            false
        }

        // Example: roomId 5 with scenes only in room 3 gives true, so the empty view shows. With
        // roomId 0, any scene at all gives false.
        mDatabind.csEmptyScene.visibility = if(isAllEmpty) View.VISIBLE else View.GONE

        // The section is shown first, then updateSceneVisibilityAndAdapter may hide it again if
        // the room filter leaves nothing.
        if (!automaticSceneList.isNullOrEmpty()) {
            mDatabind.rvScenesAuto.visibility = View.VISIBLE
            mDatabind.tvScenesAuto.visibility = View.VISIBLE
            updateSceneVisibilityAndAdapter(automaticSceneList,
                mDatabind.rvScenesAuto, mDatabind.tvScenesAuto, mSceneAutoAdapter, room?.roomId
            )


        } else {
            mDatabind.rvScenesAuto.visibility = View.GONE
            mDatabind.tvScenesAuto.visibility = View.GONE
        }

        // 对一键执行场景的 RecyclerView 进行处理
        if ( !oneClickExecutionSceneList.isNullOrEmpty()) {
            mDatabind.rvOneKeyScenes.visibility = View.VISIBLE
            mDatabind.tvOneKeyScenes.visibility = View.VISIBLE
            updateSceneVisibilityAndAdapter(
                oneClickExecutionSceneList, mDatabind.rvOneKeyScenes,
                mDatabind.tvOneKeyScenes,
                oneClickSceneAdapter,
                room?.roomId
            )
        } else {
            mDatabind.rvOneKeyScenes.visibility = View.GONE
            mDatabind.tvOneKeyScenes.visibility = View.GONE
        }
    }

    /**
     * 更新场景可见性和适配器
     */
    fun updateSceneVisibilityAndAdapter(
        sceneList: List<SceneBean>?,
        recyclerView: RecyclerView,
        textView: TextView,
        adapter: BaseQuickAdapter<SceneBean, *>,
        roomId: Long?
    ) {
        // 房间ID为0时显示所有场景，否则按房间ID过滤
        val filteredScenes = if (roomId == 0L) sceneList else sceneList?.filter { it.roomId == roomId }
        // Example: roomId 2 over scenes in rooms 1, 2 and 2 keeps two scenes, so the list and
        // header stay visible. An empty result hides both and gives the adapter an empty
        // ArrayList.
        val isEmpty = filteredScenes.isNullOrEmpty()

        // 设置RecyclerView的可见性
        recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
        textView.visibility = if (isEmpty) View.GONE else View.VISIBLE

        // 更新适配器
        adapter.setNewInstance(if (isEmpty) ArrayList() else filteredScenes as MutableList<SceneBean>)
    }

    /**
     * Builds the all-rooms entry, whose roomId of 0 is the value that disables room filtering. The
     * family id comes from MMKVUtils.
     */
    private fun returnRoomAll(): RoomBean {
        val roomAll = RoomBean()
        roomAll.roomId = 0L
        roomAll.roomName = getString(R.string.all_room)
        roomAll.familyId = MMKVUtils.getInstance().getFamilyId()
        return roomAll
    }

    inner class ViewClick {
        fun addDevice() {
        }
    }

    override fun createObserver() {
    }


}
