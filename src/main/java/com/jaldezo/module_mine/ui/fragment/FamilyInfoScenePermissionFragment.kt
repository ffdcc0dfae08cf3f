/*
 * Shows the scenes of one room as two checkable grids, automatic scenes and one-click scenes, so a
 * family member's scene permissions can be set. The scene data comes from a ViewModel shared with
 * the host activity. onCreate reads the room and userRole from the arguments. initView wires the
 * select-all row and builds both adapters. createObserver then filters each scenesBean emission by
 * room, where a roomId of 0 keeps every scene, and loads the adapters. Every check change posts
 * REFRESH_PERMISION_CHECK on EventBus, and onEventMessage recomputes mViewModel.isSelectAll from
 * the items of both adapters.
 */
package com.jaldezo.module_mine.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jaldezo.model_base.base.BaseFragment
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.bean.SceneBean
import com.jaldezo.model_base.widget.GridSpacingItemDecoration
import com.jaldezo.module_mine.R
import com.jaldezo.module_mine.databinding.FragmentScenePermissionBinding
import com.jaldezo.module_mine.model.DevPermissionFragmentViewModel
import com.jaldezo.module_mine.model.FamilyMemberScenePermissionViewModel
import com.jaldezo.module_scene.adapter.ScenePermissionAdapter
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FamilyInfoScenePermissionFragment : BaseFragment<DevPermissionFragmentViewModel, FragmentScenePermissionBinding>() {
    // 与宿主 Activity 共享的 ViewModel
    private val parentViewModel: FamilyMemberScenePermissionViewModel by viewModels({ requireActivity() })

    private lateinit var mSceneAutoAdapter: ScenePermissionAdapter
    /**
     * Stays null when the arguments hold no room; room?.roomId is then null rather than 0L, so the
     * lists still go through the room filter.
     */
    private var room: RoomBean? = null
    /**
     * Comes from the arguments, where a missing value reads as 0. It decides whether the
     * select-all row is shown and is also handed to both adapters.
     */
    var userRole = 0
    private lateinit var oneClickSceneAdapter: ScenePermissionAdapter


    override fun layoutId(): Int {
        return R.layout.fragment_scene_permission
    }


    override fun initView(savedInstanceState: Bundle?) {
        // 将 ViewModel 绑定到 DataBinding
        mDatabind.vm = mViewModel
        // Tapping the row flips cbChoseAll's selected state and copies that state onto every item
        // of both adapters before redrawing them.
        requireView().findViewById<LinearLayout>(R.id.ll_check).setOnClickListener {
            mDatabind.cbChoseAll.isSelected = !mDatabind.cbChoseAll.isSelected
            for (datum in mSceneAutoAdapter.data) {
                datum.isCheck = mDatabind.cbChoseAll.isSelected
            }
            for (datum in oneClickSceneAdapter.data) {
                datum.isCheck = mDatabind.cbChoseAll.isSelected
            }
            mSceneAutoAdapter.notifyDataSetChanged()
            oneClickSceneAdapter.notifyDataSetChanged()
            isAllChoose(mDatabind.cbChoseAll.isSelected)
            // Posts the refresh 500 ms later from a coroutine; onEventMessage still runs on the
            // main thread because it subscribes with ThreadMode.MAIN.
            GlobalScope.launch {
                delay(500)
                EventBus.getDefault().post(EventBean(EventBean.REFRESH_PERMISION_CHECK))
            }
        }
        // The select-all row is visible only for roles 0 and 2, and hidden for every other role.
        if (userRole != 0 && userRole != 2) {
            requireView().findViewById<LinearLayout>(R.id.ll_check).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_check).visibility = View.VISIBLE
        }
        // Both adapters are lateinit and are only created here, so they have no value until this
        // call.
        initRecyleView()
    }

    override fun createObserver() {
        // Runs on every emission. For example, with room.roomId 5, scenes with roomIds 5 and 7
        // reduce to the scene with roomId 5.
        parentViewModel.scenesBean.observe(viewLifecycleOwner) {
            // 过滤 automaticSceneList
            val automaticSceneList = if (room?.roomId == 0L) {
                it.automaticSceneList
            } else {
                it.automaticSceneList.filter { scene -> scene.roomId == room?.roomId }
            }

            // 过滤 oneClickExecutionSceneList
            val oneClickExecutionSceneList = if (room?.roomId == 0L) {
                it.oneClickExecutionSceneList
            } else {
                it.oneClickExecutionSceneList.filter { scene -> scene.roomId == room?.roomId }
            }

            // 检查是否有数据显示
            val noScenes =
                if (automaticSceneList.isEmpty() && oneClickExecutionSceneList.isEmpty()) true
                else if (room?.roomId != 0L) automaticSceneList.filter { scene -> scene.roomId == room?.roomId }.isEmpty() && oneClickExecutionSceneList.filter { scene -> scene.roomId == room?.roomId }.isEmpty() else false

            // The empty-scene placeholder shows only when neither grid has any item.
            requireView().findViewById<ConstraintLayout>(R.id.cs_empty_scene).visibility =
                if (noScenes) View.VISIBLE else View.GONE

            // 处理 "自动执行" 场景列表
            if (automaticSceneList.isNotEmpty()) {
                // 如果有场景数据, 显示 RecyclerView 和标题
                requireView().findViewById<RecyclerView>(R.id.rv_scenes_auto).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_scenes_auto).visibility = View.VISIBLE

                // 更新 RecyclerView 数据
                updateSceneVisibilityAndAdapter(
                    automaticSceneList,
                    requireView().findViewById(R.id.rv_scenes_auto),
                    requireView().findViewById(R.id.tv_scenes_auto),
                    mSceneAutoAdapter, room?.roomId
                )
            } else {
                // 如果没有数据, 隐藏 RecyclerView 和标题
                requireView().findViewById<RecyclerView>(R.id.rv_scenes_auto).visibility =
                    View.GONE
                requireView().findViewById<TextView>(R.id.tv_scenes_auto).visibility = View.GONE
            }

            // 处理 "一键执行" 场景列表
            if (oneClickExecutionSceneList.isNotEmpty()) {
                // 如果有场景数据, 显示 RecyclerView 和标题
                requireView().findViewById<RecyclerView>(R.id.rv_one_key_scenes).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_one_key_scenes).visibility =
                    View.VISIBLE

                // 更新 RecyclerView 数据
                updateSceneVisibilityAndAdapter(
                    oneClickExecutionSceneList,
                    requireView().findViewById(R.id.rv_one_key_scenes),
                    requireView().findViewById(R.id.tv_one_key_scenes),
                    oneClickSceneAdapter, room?.roomId
                )
            } else {
                // 如果没有数据, 隐藏 RecyclerView 和标题
                requireView().findViewById<RecyclerView>(R.id.rv_one_key_scenes).visibility =
                    View.GONE
                requireView().findViewById<TextView>(R.id.tv_one_key_scenes).visibility = View.GONE
                // Sets the placeholder again to the same noScenes value computed above.
                requireView().findViewById<ConstraintLayout>(R.id.cs_empty_scene).visibility =
                    if (noScenes) View.VISIBLE else View.GONE
            }
            // Posted after each load so that isSelectAll matches the items just shown.
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_PERMISION_CHECK))

        }
    }


    // 提取方法：更新场景列表的显示状态和 Adapter 数据
    fun updateSceneVisibilityAndAdapter(
        sceneList: List<SceneBean>?,  // 允许传递 null
        recyclerView: RecyclerView,
        textView: TextView,
        adapter: BaseQuickAdapter<SceneBean, *>,
        roomId: Long?
    ) {
        // A roomId of 0 passes the list through unchanged, any other roomId keeps only the
        // matching scenes, and a null sceneList stays null.
        val filterList=
            if (roomId == 0L) sceneList;
            else sceneList?.filter { scene -> scene.roomId == roomId };

        // False for both a null list and an empty list.
        val hasData = filterList.isNullOrEmpty().not()

        // 根据是否有数据更新可见性
        recyclerView.visibility = if (hasData) View.VISIBLE else View.GONE
        // The title TextView hides together with its grid.
        textView.visibility = if (hasData) View.VISIBLE else View.GONE

        // 更新 RecyclerView 适配器的数据
        adapter.setNewInstance(if (hasData) filterList as MutableList<SceneBean> else mutableListOf())  // 如果列表为空，使用一个空的可变列表
    }

    /**
     * Shows the gouxuan_c image when everything is selected and gouxuan_n otherwise.
     */
    private fun isAllChoose(allItemsSelected: Boolean) {
        if (allItemsSelected) {
            mDatabind.cbChoseAll.setImageResource(R.drawable.gouxuan_c)
        } else {
            mDatabind.cbChoseAll.setImageResource(R.drawable.gouxuan_n)

        }
    }

    /**
     * Intentionally empty, since the data arrives through the shared ViewModel observer.
     */
    override fun lazyLoadData() {
    }

    /**
     * Opts this fragment into EventBus, which onEventMessage depends on.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(event: EventBean) {
        when (event.code) {

            // isSelectAll becomes true only when every item is checked and at least one item
            // exists. For example, one-click empty with auto [checked, checked] gives true; both
            // empty makes all() true on each, so this branch sets false; one-click [checked] with
            // auto [unchecked] gives false.
            EventBean.REFRESH_PERMISION_CHECK -> {
                // 检查两个列表中的所有项是否都被选中
                var allOneKeySelected = oneClickSceneAdapter.data.all { it.isCheck }
                var allAutoSelected = mSceneAutoAdapter.data.all { it.isCheck }

                // 如果两个列表都为空，或者所有项都被选中的情况
                if (allOneKeySelected && allAutoSelected) {
                    // 如果 oneClickSceneAdapter 或 mSceneAutoAdapter 为空，处理它们的逻辑
                    if (oneClickSceneAdapter.data.isEmpty()) {
                        // 如果 oneClickSceneAdapter 为空，认为这组不存在，跳过它的状态更新
                        if (mSceneAutoAdapter.data.isEmpty()) {
                            // 如果 mSceneAutoAdapter 也为空，那么认为它们都不存在，直接设置为 false
                            mViewModel.isSelectAll.value = false
                        } else {
                            // 如果 mSceneAutoAdapter 不为空且全部选中，仍然设置为 true
                            mViewModel.isSelectAll.value = true
                        }
                    } else {
                        // 如果 oneClickSceneAdapter 不为空且全部选中，设置为 true
                        mViewModel.isSelectAll.value = true
                    }
                } else {
                    // 如果任一列表没有全部选中，设置为 false
                    mViewModel.isSelectAll.value = false
                }

                // 通知适配器更新显示
                mSceneAutoAdapter.notifyDataSetChanged()
                // Redraws both grids so the items reflect the current check states.
                oneClickSceneAdapter.notifyDataSetChanged()
            }
        }
    }


    private fun initRecyleView() {
        // 获取间距
        val spacing = ConvertUtils.dp2px(12f)
        // 初始化适配器，勾选变化时通知刷新选中状态
        oneClickSceneAdapter = ScenePermissionAdapter(true, ArrayList(), userRole) { _ ->
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_PERMISION_CHECK))
        }
        mSceneAutoAdapter = ScenePermissionAdapter(false, ArrayList(), userRole) { _ ->
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_PERMISION_CHECK))
        }
        // 设置一键执行 RecyclerView
        setupRecyclerView(requireView().findViewById(R.id.rv_one_key_scenes), 2, spacing, true, oneClickSceneAdapter)
        // 设置自动执行 RecyclerView
        setupRecyclerView(requireView().findViewById(R.id.rv_scenes_auto), 1, spacing, true, mSceneAutoAdapter)
        oneClickSceneAdapter.notifyDataSetChanged()
        mSceneAutoAdapter.notifyDataSetChanged()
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing room gives null, and a missing userRole gives 0 through Bundle.getInt's
            // default.
            room = it.getSerializable(ARG_ROOM) as RoomBean?
            userRole = it.getInt("userRole")
        }

    }

    companion object {
        private const val ARG_ROOM = "room"

        @JvmStatic
        fun newInstance(room: RoomBean?, userRole: Int): FamilyInfoScenePermissionFragment {
            return FamilyInfoScenePermissionFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_ROOM, room)
                    putInt("userRole", userRole)
                }
            }
        }

    }

}
