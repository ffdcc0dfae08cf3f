/*
 * Shows a two-column grid of devices beside a category tab list, plus a search result list that
 * replaces both while the search text is non-empty. Scrolling the grid selects the tab matching
 * the category of the first visible device and scrolls the tab list to it. moveToPosition brings
 * an item to the top of a list. When the target lies below the grid's visible range, it scrolls in
 * two passes: the target is stored in scrollPosition and canScroll, and the idle-state callback
 * finishes the move. Search text goes to the view model with the current category, and results
 * return through searchResultEvent into the result adapter.
 */
package com.jaldezo.module_device.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.base.BaseFragment
import com.jaldezo.model_base.bean.DeviceBean
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.DeviceListAdapter
import com.jaldezo.module_device.adapter.DeviceSearchResultAdapter
import com.jaldezo.module_device.adapter.DeviceTypeAdapter
import com.jaldezo.module_device.databinding.FragmentDeviceListBinding
import com.jaldezo.module_device.model.DeviceListViewModel
import com.jaldezo.module_device.ui.activity.DeviceAddActivity
import com.jaldezo.module_device.widget.DeviceSearchView

class DeviceListFragment : BaseFragment<DeviceListViewModel, FragmentDeviceListBinding>() {

    private var deviceAdapter: DeviceListAdapter? = null
    private lateinit var typeAdapter: DeviceTypeAdapter
    private lateinit var searchResultAdapter: DeviceSearchResultAdapter
    private val deviceList = mutableListOf<DeviceBean>()

    /**
     * Set only when moveToPosition sends the grid past its last visible item; it tells the idle
     * callback to run a second pass to scrollPosition, and is then cleared.
     */
    var canScroll = false
    /**
     * Grid position for that second pass; it stays -1 until first set.
     */
    var scrollPosition = -1
    /**
     * Holds a categoryID, not a list index, and is also sent to the view model as the search
     * filter.
     */
    var currentTabIndex = 0
    val headPosition = mutableListOf<Int>()

    //标记以下是否是点击分类导致的滚动,true是点击分类导致 false是滚动列表导致分类滚动
    var scrollByTab = false

    companion object {
        fun newInstance(): DeviceListFragment {
            return DeviceListFragment()
        }

    }

    override fun layoutId(): Int {
        return R.layout.fragment_device_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.getDeviceList()
        // GridLayoutManager is a LinearLayoutManager subclass, which the casts in the scroll
        // listener and moveToPosition rely on.
        requireView().findViewById<RecyclerView>(R.id.device_rv).layoutManager =
            GridLayoutManager(context, 2)
        requireView().findViewById<RecyclerView>(R.id.tab_rv).layoutManager =
            LinearLayoutManager(context)
        initSearch()
        requireView().findViewById<RecyclerView>(R.id.device_rv)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // While scrolling is driven by a tab click, the tabs are left alone so the two
                    // lists do not steer each other.
                    if (scrollByTab) return
                    val mLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val fTtem = mLayoutManager.findFirstVisibleItemPosition()
                    val lastItem = mLayoutManager.findLastVisibleItemPosition()
                    // If there is no device at the first visible index (for example -1 on an empty
                    // list), the handler stops here.
                    val bean = deviceList.getOrNull(fTtem) ?: return
                    Log.d(
                        "hsl444",
                        "onScrolled: fTtem=$fTtem,lastItem=$lastItem,tab=${bean.categoryID}"
                    )
                    typeAdapter.setSelected(bean.categoryID)
                    currentTabIndex = bean.categoryID
                    // categoryID doubles as the tab list position, so category 3 scrolls the tab
                    // list to item 3.
                    moveToPosition(requireView().findViewById(R.id.tab_rv), currentTabIndex)
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // smoothScrollToPosition only brought the target into view at the bottom
                        // edge. Calling moveToPosition again now finds it visible and scrolls it
                        // up to the top.
                        if (canScroll) {
                            moveToPosition(recyclerView, scrollPosition)
                            canScroll = false
                        } else {
                            // Once a scroll ends with no pending second pass, grid scrolling
                            // updates the tabs again.
                            scrollByTab = false
                        }
                    }
                }
            })

    }

    private fun initSearch() {
        mDatabind.searchRv.layoutManager = LinearLayoutManager(mActivity)
        searchResultAdapter = DeviceSearchResultAdapter(mutableListOf())
        searchResultAdapter.setEmptyView(createSearchEmptyView())
        mDatabind.searchRv.adapter = searchResultAdapter
        searchResultAdapter.setOnItemClickListener { adapter, view, position ->
            if (MMKVUtils.getInstance().loginInfo.role == 1) {
                Utils.showShort("普通成员不能添加设备")
                return@setOnItemClickListener
            } else if ((adapter.data[position] as DeviceBean).addMode == 1) {
                // Devices with addMode 1 open Wi-Fi configuration with request code 2000, so the
                // result goes back to the host activity.
                ARouter.getInstance()
                    .build("/device/configureWIFI")
                    .withBoolean("addMode", true)
                    .withString("detailType", (adapter.data[position] as DeviceBean).deviceName)
                    .navigation(activity, 2000)
            } else {
                ((activity) as DeviceAddActivity).scanClick()
            }
        }

        mDatabind.searchView.mListener = (object : DeviceSearchView.SearchViewListener {
            override fun searchText(text: String) {
                // Empty text restores the tabs and grid; any other text hides them and shows only
                // the result list.
                if (text.isEmpty()) {
                    mDatabind.splitView.visibility = View.VISIBLE
                    mDatabind.tabRv.visibility = View.VISIBLE
                    mDatabind.deviceRv.visibility = View.VISIBLE
                    mDatabind.searchRv.visibility = View.GONE
                } else {
                    mDatabind.splitView.visibility = View.GONE
                    mDatabind.tabRv.visibility = View.GONE
                    mDatabind.deviceRv.visibility = View.GONE
                    mDatabind.searchRv.visibility = View.VISIBLE
                    // The filter uses the currently selected category, so results depend on where
                    // the grid was last scrolled.
                    mViewModel.filterDeviceByParam(currentTabIndex, text)
                }
            }

            override fun onClearClick() {

            }
        })

        // This is observed in the activity's lifecycle. Each emission replaces the whole result
        // list, and the empty view appears when the list has no items.
        mViewModel.searchResultEvent.observeInActivity(mActivity, {
            searchResultAdapter.setList(it)
        })
    }

    private fun createSearchEmptyView(): View {
        val view = LayoutInflater.from(mActivity)
            .inflate(R.layout.device_list_empty, null)
        view.findViewById<TextView>(R.id.describe_tv).text = "没有找到相关设备"
        return view
    }

    /**
     * Scrolls the given list so the item at position ends at the top, choosing the method by where
     * that item lies relative to the visible range.
     */
    fun moveToPosition(mRecyclerView: RecyclerView, position: Int) {
        //先从RecyclerView的LayoutManager中获取第一项和最后一项的Position
        val firstItem = (mRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val lastItem = (mRecyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        //然后区分情况
        if (position <= firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            mRecyclerView.smoothScrollToPosition(position)

        } else if (position <= lastItem) {
            //当要置顶的项已经在屏幕上显示时
            if (position - firstItem > 0 && (position - firstItem) < mRecyclerView.childCount) {
                // Example: first visible is 4 and the target is 7, so child index 3 is on screen,
                // and scrolling by its top offset moves it to the top. The childCount check skips
                // indexes with no attached child.
                val top: Int = mRecyclerView.getChildAt(position - firstItem).top
                mRecyclerView.smoothScrollBy(0, top)
            }
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            mRecyclerView.smoothScrollToPosition(position)
            // Only the grid gets a second pass; the tab list stays wherever smoothScrollToPosition
            // stops.
            if (mRecyclerView == requireView().findViewById<RecyclerView>(R.id.device_rv)) {
                scrollPosition = position
                canScroll = true
            }
        }
    }


}
