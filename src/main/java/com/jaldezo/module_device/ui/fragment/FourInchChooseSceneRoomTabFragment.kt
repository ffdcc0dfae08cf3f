/*
 * Shows a tab with two grids of scenes, automatic and one-click, built from two lists that
 * newInstance stores in the arguments bundle and initView reads back. initView creates both
 * adapters before updateData hides an empty section or fills the adapter for a non-empty one.
 * Tapping an item flips isSelect on that bean, redraws its grid and passes the bean to the hosting
 * activity. selectALl and notifyAdapter let outside callers change or redraw the selection, but
 * only after initView has run, because the adapters are lateinit.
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
import com.jaldezo.module_device.adapter.FourInchChooseSceneFragmentAdapter
import com.jaldezo.module_device.bean.FourInchChooseScenePagerBean
import com.jaldezo.module_device.databinding.FragmentFourInchChooseSceneRoomTabBinding
import com.jaldezo.module_device.model.FourInchChooseSceneViewPagerItemViewModel
import com.jaldezo.module_device.ui.activity.four_inch.FourInchChooseSceneActivity
import java.io.Serializable

class FourInchChooseSceneRoomTabFragment :
    BaseFragment<FourInchChooseSceneViewPagerItemViewModel, FragmentFourInchChooseSceneRoomTabBinding>() {
    /**
     * The beans in these lists are the objects the adapters show, so changing isSelect here also
     * changes the rows on screen.
     */
    var automaticSceneList:List<SceneContactBean> = mutableListOf()
    var oneClickExecutionSceneList:List<SceneContactBean> = mutableListOf()
    private lateinit var oneClickSceneAdapter: FourInchChooseSceneFragmentAdapter
    private lateinit var autoSceneAdapter: FourInchChooseSceneFragmentAdapter
    override fun layoutId(): Int = R.layout.fragment_four_inch_choose_scene_room_tab
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // The cast expects the mutable lists that newInstance stores; if a key is missing, the
            // null value makes the cast throw.
            automaticSceneList = it.getSerializable("automaticSceneList") as MutableList<SceneContactBean>
            oneClickExecutionSceneList = it.getSerializable("oneClickExecutionSceneList") as MutableList<SceneContactBean>
        }
        // This must run before updateData, which reads the lateinit adapters.
        initRecyclerView()
        // 初始化数据
        updateData()
    }

    private fun updateData() {
        // 更新自动场景
        if (automaticSceneList.isNotEmpty()) {
            mDatabind.rvScenesAuto.visibility = View.VISIBLE
            mDatabind.tvScenesAuto.visibility = View.VISIBLE

            // Passing roomId 0L skips room filtering, so the whole list is shown.
            updateSceneVisibilityAndAdapter(
                automaticSceneList,
                mDatabind.rvScenesAuto as RecyclerView,
                mDatabind.tvScenesAuto as TextView,
                autoSceneAdapter as BaseQuickAdapter<SceneContactBean, *>,
                0L
            )
        } else {
            mDatabind.rvScenesAuto.visibility = View.GONE
            mDatabind.tvScenesAuto.visibility = View.GONE
        }

        // 更新一键执行场景
        if (oneClickExecutionSceneList.isNotEmpty()) {
            mDatabind.rvOneKeyScenes.visibility = View.VISIBLE
            mDatabind.tvOneKeyScenes.visibility = View.VISIBLE

            updateSceneVisibilityAndAdapter(
                oneClickExecutionSceneList,
                mDatabind.rvOneKeyScenes as RecyclerView,
                mDatabind.tvOneKeyScenes as TextView,
                oneClickSceneAdapter as BaseQuickAdapter<SceneContactBean, *>,
                0L
            )
        } else {
            mDatabind.rvOneKeyScenes.visibility = View.GONE
            mDatabind.tvOneKeyScenes.visibility = View.GONE
        }
    }

    /**
     * A non-zero roomId keeps only the matching scenes. For example, roomId 5 with scenes in rooms
     * 5 and 7 shows only the room-5 scenes. An empty or null result hides the grid and its title
     * and gives the adapter a new empty list.
     */
    fun updateSceneVisibilityAndAdapter(
        sceneList: List<SceneContactBean>?,
        recyclerView: RecyclerView,
        textView: TextView,
        adapter: BaseQuickAdapter<SceneContactBean, *>,
        roomId: Long?
    ) {

        // roomId 为 0 时不按房间过滤
        val filteredList =
            if (roomId == 0L) sceneList else sceneList?.filter { it.roomId == roomId }

        val isEmpty = filteredList.isNullOrEmpty()
        // 更新UI与数据
        recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
        textView.visibility = if (isEmpty) View.GONE else View.VISIBLE

        // 确保传递的是 MutableList<SceneContactBean>
        val safeList = if (isEmpty) mutableListOf() else filteredList as MutableList<SceneContactBean>
        adapter.setNewInstance(safeList)
    }

    private fun initRecyclerView() {
        // The 12 dp gap between cells, converted to pixels.
        val mItemSpacingPx = ConvertUtils.dp2px(12f)
        // 一键执行
        oneClickSceneAdapter = FourInchChooseSceneFragmentAdapter(
            isOneClickType = true,
            list = mutableListOf(),
            onItemCheckChanged = { item, position ->
                selectItem(position,item,oneClickSceneAdapter)
            }
        )
        autoSceneAdapter = FourInchChooseSceneFragmentAdapter(
            isOneClickType = false,
            list = mutableListOf(),
            onItemCheckChanged = { item, position ->
                selectItem(position,item,autoSceneAdapter)
            }
        )
        // 分两列
        setupRecyclerView(
            mDatabind.rvOneKeyScenes,
            2,
            mItemSpacingPx,
            false,
            oneClickSceneAdapter
        )
        // 自动化
        setupRecyclerView(
            mDatabind.rvScenesAuto,
            1,
            mItemSpacingPx,
            false,
            autoSceneAdapter
        )
        // Both adapters are still empty at this point; updateData fills them afterwards.
        oneClickSceneAdapter.notifyDataSetChanged()
        autoSceneAdapter.notifyDataSetChanged()
    }

    fun setupRecyclerView(
        recyclerView: RecyclerView,
        columnCount: Int,
        spacing: Int,
        isHorizontal: Boolean,
        adapter: RecyclerView.Adapter<*>
    ) {
        // Each call adds another spacing decoration, so calling it twice on the same RecyclerView
        // doubles the gaps.
        recyclerView.layoutManager = GridLayoutManager(requireContext(), columnCount)
        recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                columnCount,
                spacing,
                isHorizontal
            )
        )
        recyclerView.adapter = adapter
    }


    /**
     * The hosting activity must be a FourInchChooseSceneActivity, or the cast at the notify call
     * throws ClassCastException.
     */
    private fun selectItem(
        position: Int,
        item: SceneContactBean,
        adapter: FourInchChooseSceneFragmentAdapter
    ) {
        // The flag lives on the shared bean, so selectALl and later redraws see the same state.
        item.isSelect = !item.isSelect
        adapter.notifyDataSetChanged()
        (activity as FourInchChooseSceneActivity).onFragmentSelected(item)
    }


    override fun createObserver() {
    }


    inner class ViewClick {
        fun addDevice(){

        }
    }

    companion object {
        @JvmStatic
        fun newInstance(para: FourInchChooseScenePagerBean): FourInchChooseSceneRoomTabFragment {
            val bundle = Bundle()
            // The Serializable cast needs lists whose class implements it, such as ArrayList;
            // otherwise it throws here.
            bundle.putSerializable(
                "automaticSceneList",
                para.automaticSceneList as Serializable
            )
            bundle.putSerializable(
                "oneClickExecutionSceneList",
                para.oneClickExecutionSceneList as Serializable
            )
            /*
             * 设置Fragment的配置参数
             */return FourInchChooseSceneRoomTabFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Redraws both grids after callers have changed isSelect on the beans themselves.
     */
    fun notifyAdapter(){
        this.oneClickSceneAdapter.notifyDataSetChanged()
        this.autoSceneAdapter.notifyDataSetChanged()
    }

    /**
     * Sets each bean in both lists to allSelected and redraws the grids. Unlike a tap, it does not
     * report any bean to the activity.
     */
    fun selectALl(allSelected: Boolean){
        if (allSelected){
            automaticSceneList.forEach {
                it.isSelect = true
            }
            oneClickExecutionSceneList.forEach {
                it.isSelect = true
            }
        }else{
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
