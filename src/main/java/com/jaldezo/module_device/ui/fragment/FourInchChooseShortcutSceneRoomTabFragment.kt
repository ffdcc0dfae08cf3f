/*
 * Shows the scenes of one pager page as two grids, automatic scenes in one column and one-click
 * scenes in two, and lets the user toggle each scene's selection. newInstance packs both lists
 * into the arguments, and initView reads them back. initView must build the adapters before
 * updateData fills them. Each tap flips the bean's isSelect flag, redraws that grid and passes the
 * bean to the hosting activity's sceneFragment. selectALl and notifyAdapter let outside code
 * change or redraw the selection state.
 */
package com.jaldezo.module_device.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jaldezo.model_base.base.BaseFragment
import com.jaldezo.model_base.bean.SceneContactBean
import com.jaldezo.model_base.widget.GridSpacingItemDecoration
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.FourInchChooseShortcutSceneRoomTabFragmentAdapter
import com.jaldezo.module_device.bean.FourInchChooseScenePagerBean
import com.jaldezo.module_device.databinding.FragmentFourInchChooseShortcutSceneRoomTabBinding
import com.jaldezo.module_device.model.FourInchChooseShortcutSceneFragmentRoomTabViewModel
import com.jaldezo.module_device.ui.activity.four_inch.FourInchChooseShortcutActivity
import java.io.Serializable
import kotlin.jvm.JvmStatic

class FourInchChooseShortcutSceneRoomTabFragment :
    BaseFragment<FourInchChooseShortcutSceneFragmentRoomTabViewModel, FragmentFourInchChooseShortcutSceneRoomTabBinding>() {
    /**
     * These lists start empty and are replaced from the arguments in initView. The adapters,
     * selectItem and selectALl all work on the same bean objects, so an isSelect change made
     * through one is seen by the others.
     */
    var automaticSceneList: MutableList<SceneContactBean> = ArrayList()
    var oneClickExecutionSceneList: MutableList<SceneContactBean> = ArrayList()

    /**
     * Assigned only in initRecyclerView. updateData, notifyAdapter and selectALl must not run
     * before it, or the lateinit access throws.
     */
    private lateinit var autoSceneAdapter: FourInchChooseShortcutSceneRoomTabFragmentAdapter
    private lateinit var oneClickSceneAdapter: FourInchChooseShortcutSceneRoomTabFragmentAdapter


    override fun layoutId(): Int = R.layout.fragment_four_inch_choose_shortcut_scene_room_tab

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let { safeBundle ->
            automaticSceneList =
                safeBundle.getSerializable(AUTOMATIC_SCENE_LIST_KEY) as MutableList<SceneContactBean>
            oneClickExecutionSceneList =
                safeBundle.getSerializable(ONE_CLICK_EXECUTION_SCENE_LIST_KEY) as MutableList<SceneContactBean>

        }
        // The adapters must exist before updateData hands them data, so this order cannot be
        // swapped.
        initRecyclerView()
        updateData()

    }

    private fun updateData() {
        if (automaticSceneList.isNotEmpty()) {
            mDatabind.rvScenesAuto.visibility = View.VISIBLE
            mDatabind.tvScenesAuto.visibility = View.VISIBLE
            // No roomId is passed, so the default 0L shows the whole list. Because this list is
            // non-empty, both views stay visible.
            updateSceneVisibilityAndAdapter(
                automaticSceneList,
                mDatabind.rvScenesAuto,
                mDatabind.tvScenesAuto,
                autoSceneAdapter
            )

        } else {
            mDatabind.rvScenesAuto.visibility = View.GONE
            mDatabind.tvScenesAuto.visibility = View.GONE
        }

        if (oneClickExecutionSceneList.isNotEmpty()) {
            mDatabind.rvOneKeyScenes.visibility = View.VISIBLE
            mDatabind.tvOneKeyScenes.visibility = View.VISIBLE
            updateSceneVisibilityAndAdapter(
                oneClickExecutionSceneList,
                mDatabind.rvOneKeyScenes,
                mDatabind.tvOneKeyScenes,
                oneClickSceneAdapter
            )


        } else {
            mDatabind.rvOneKeyScenes.visibility = View.GONE
            mDatabind.tvOneKeyScenes.visibility = View.GONE
        }
    }


    /**
     * A roomId of 0L means no filtering. For example, roomId 5 keeps only beans whose roomId is 5;
     * if none match, the title and grid are set to GONE and the adapter gets an empty list. A null
     * roomId is not 0L, so it keeps only beans whose roomId is null.
     */
    fun updateSceneVisibilityAndAdapter(
        sceneList: List<SceneContactBean>?,
        recyclerView: RecyclerView,
        textView: TextView,
        adapter: BaseQuickAdapter<SceneContactBean, *>,
        roomId: Long? = 0L,

        ) {
        // 根据 roomId 过滤列表
        val filteredList = if (roomId == 0L) {
            sceneList
        } else {
            sceneList?.filter { it.roomId == roomId }
        }

        // 判断过滤后的列表是否为空
        val shouldHide = filteredList.isNullOrEmpty()

        // 设置视图可见性
        recyclerView.visibility = if (shouldHide) View.GONE else View.VISIBLE
        textView.visibility = if (shouldHide) View.GONE else View.VISIBLE

        // 更新适配器
        val dataList = if (shouldHide) emptyList<SceneContactBean>().toMutableList() else filteredList as MutableList<SceneContactBean>
        adapter.setNewInstance(dataList)
    }

    /**
     * 初始化 RecyclerView 和相关的适配器
     */
    private fun initRecyclerView() {
        // 定义常量
        val spacing = ConvertUtils.dp2px(12f)

        // 初始化适配器
        oneClickSceneAdapter = FourInchChooseShortcutSceneRoomTabFragmentAdapter(
            true,
            list = ArrayList()
        ) { bean, position ->
            selectItem(position, bean, oneClickSceneAdapter)
        }

        // Each click lambda names its own adapter. It runs only on a tap, after the assignment has
        // finished.
        autoSceneAdapter = FourInchChooseShortcutSceneRoomTabFragmentAdapter(
            false,
            list = ArrayList()
        ) { bean, index ->
            selectItem(index, bean, autoSceneAdapter)
        }

        // 配置 RecyclerView
        setupRecyclerView(mDatabind.rvOneKeyScenes, 2, spacing, false, oneClickSceneAdapter)
        setupRecyclerView(mDatabind.rvScenesAuto, 1, spacing, false, autoSceneAdapter)

        // 初始化适配器数据
        oneClickSceneAdapter.notifyDataSetChanged()
        autoSceneAdapter.notifyDataSetChanged()
    }

    /**
     * 配置 RecyclerView
     */
    fun setupRecyclerView(
        recyclerView: RecyclerView,
        columnCount: Int,
        spacing: Int,
        isHorizontal: Boolean,
        adapter: RecyclerView.Adapter<*>
    ) {
        recyclerView.layoutManager = GridLayoutManager(requireContext(), columnCount)
        // Each call adds another decoration, so calling this twice on one RecyclerView would add
        // the spacing twice.
        recyclerView.addItemDecoration(GridSpacingItemDecoration(columnCount, spacing, isHorizontal))
        recyclerView.adapter = adapter
    }

    /**
     * 处理列表项的点击事件
     */
    private fun selectItem(
        position: Int,
        item: SceneContactBean,
        adapter: FourInchChooseShortcutSceneRoomTabFragmentAdapter
    ) {
        // Tapping a selected scene unselects it, and tapping an unselected scene selects it. The
        // whole grid is then redrawn.
        item.isSelect = !item.isSelect
        adapter.notifyDataSetChanged()
        (activity as FourInchChooseShortcutActivity).sceneFragment.onFragmentSelected(item)
    }

    /**
     * Redraws both grids after outside code has changed isSelect on the shared beans.
     */
    fun notifyAdapter() {
        oneClickSceneAdapter.notifyDataSetChanged()
        autoSceneAdapter.notifyDataSetChanged()
    }

    companion object {
        private const val AUTOMATIC_SCENE_LIST_KEY = "automaticSceneList"
        private const val ONE_CLICK_EXECUTION_SCENE_LIST_KEY = "oneClickExecutionSceneList"

        /**
         * Both lists are cast to Serializable for the Bundle. They must be serializable list types
         * holding Serializable beans, or the cast or the saving of state fails.
         */
        @JvmStatic
        fun newInstance(para: FourInchChooseScenePagerBean): FourInchChooseShortcutSceneRoomTabFragment {
            val args = Bundle().apply {
                putSerializable(
                    AUTOMATIC_SCENE_LIST_KEY,
                    para.automaticSceneList as Serializable
                )
                putSerializable(
                    ONE_CLICK_EXECUTION_SCENE_LIST_KEY,
                    para.oneClickExecutionSceneList as Serializable
                )
            }
            val fragment = FourInchChooseShortcutSceneRoomTabFragment()
            fragment.arguments = args
            return fragment
        }
    }

    inner class ViewClick {
        //添加设备
        fun addDevice() {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun createObserver() {
    }

    /**
     * Sets every bean in both lists to the given flag and redraws both grids. Unlike selectItem,
     * it does not call the activity's sceneFragment.
     */
    fun selectALl(allSelected: Boolean) {
        if (allSelected) {
            automaticSceneList.forEach {
                it.isSelect = true
            }
            oneClickExecutionSceneList.forEach {
                it.isSelect = true
            }


        } else {
            automaticSceneList.forEach {
                it.isSelect = false
            }
            oneClickExecutionSceneList.forEach {
                it.isSelect = false
            }
        }
        autoSceneAdapter.notifyDataSetChanged()
        oneClickSceneAdapter.notifyDataSetChanged()
    }


}
