/*
 * Lets the user pick devices from tabbed room pages and saves the chosen set through the view
 * model. createObserver turns each data load into a list of pages: an all-rooms page holding every
 * device, then one page per room. Each page wraps devices in its own selection objects, so a tick
 * on one page is copied by device id to every other page. After each change the all-select icon
 * and the toolbar save button are recomputed. The toolbar's right text gathers all ticked devices
 * and calls requestSave, and a save success sets RESULT_OK and closes the screen.
 */
package com.jaldezo.module_device.ui.activity.four_inch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewConfiguration
import androidx.viewpager.widget.ViewPager
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceContactBean
import com.jaldezo.model_base.bean.DeviceContactBeanWithSelect
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.util.StringUtils
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.FourInchChooseDeviceViewPagerAdapter
import com.jaldezo.module_device.bean.FourInchChooseDevicePagerBean
import com.jaldezo.module_device.databinding.ActivityFourInchChooseDeviceBinding
import com.jaldezo.module_device.model.FourInchChooseDeviceViewModel
import com.jaldezo.module_device.widget.FourInchChooseDeviceOrScenePagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class FourInchChooseDeviceActivity :
    BaseActivity<FourInchChooseDeviceViewModel, ActivityFourInchChooseDeviceBinding>() {
    /**
     * Tab index reapplied after each data load; only a tap on a tab title updates it, a swipe does
     * not.
     */
    var chooseIndex = 0
    private var isAllSelected = false
    /**
     * Pages in display order, with index 0 being the all-rooms page; the list is replaced whole on
     * each data emission, and the isSelected flags on its items are what the save, count and
     * all-select logic read.
     */
    var adapterBeanList: List<FourInchChooseDevicePagerBean> = mutableListOf()
    override fun layoutId() = R.layout.activity_four_inch_choose_device

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        mViewModel.device = intent.getSerializableExtra("device") as DeviceRoughBean?
        mDatabind.toolbar.setRightTvClick(object : MyToolbar.OnRightTvClick {
            override fun rightTvClick(view: View) {
                // Collects the content of every ticked item on every page, so a device ticked on
                // both the all-rooms page and its room page is added once per page.
                val list = mutableListOf<DeviceContactBean>()
                adapterBeanList.forEach {
                    val selectData = it.list.filter { check -> check.isSelected }
                    list.addAll(selectData.map { map -> map.content })
                }
                mViewModel.requestSave(list)
            }
        })
        mViewModel.requestData()
        // Save starts disabled because nothing is selected until the user ticks an item.
        enableToolbarRightBtn(false)
        initListener()
    }

    inner class ViewClick {
        fun edit() {
        }
    }

    private fun enableToolbarRightBtn(enable: Boolean) {
        if (enable) {
            mDatabind.toolbar.getRightTv().setTextColor(getColor(R.color.color_23b7d2))
        } else {
            mDatabind.toolbar.getRightTv().setTextColor(getColor(R.color.color_c9cdd4))
        }
        mDatabind.toolbar.getRightTv().isEnabled = enable
    }

    private fun initListener() {
        // 全选
        mDatabind.llAllSelect.setOnClickListener {
            if (adapterBeanList.isEmpty()) return@setOnClickListener
            // Toggles against the current page only. With 3 items and 2 ticked, all() is false, so
            // every item gets selected; with all 3 ticked, they are cleared. An empty page gives
            // all() true, so isAllSelected becomes false.
            isAllSelected = !adapterBeanList[mDatabind.viewPager.currentItem].list.all { it.isSelected }
            if (isAllSelected) {
                mDatabind.ivAllSelected.setImageResource(R.drawable.radio_selected)
            } else {
                mDatabind.ivAllSelected.setImageResource(R.drawable.radio_unselected)
            }
            mViewModel.adapter?.getFragment(mDatabind.viewPager.currentItem)?.selectALl(isAllSelected)
            val roomData = adapterBeanList[mDatabind.viewPager.currentItem]
            // Runs after selectALl so that each item's flag on this page, as that call left it, is
            // copied to the same device on the other pages.
            roomData.list.forEach { select ->
                updateOtherFragmentSelected(select)
            }
            updateSaveBtn()
        }
    }

    private fun initViewPager(roomSize: Int) {
        val adapter = FourInchChooseDeviceViewPagerAdapter(supportFragmentManager)
        mDatabind.viewPager.adapter = adapter
        // There are roomSize + 1 pages, so this limit keeps every page's fragment within range of
        // whichever page is current.
        mDatabind.viewPager.offscreenPageLimit = roomSize
        mViewModel.adapter = adapter
        // 绑定 MagicIndicator 与 ViewPager
        setupMagicIndicator(mDatabind.magicIndicator, mDatabind.viewPager)
        // 更换 ViewPager 滑动敏感度
        viewPagerSmoother()
        mDatabind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            // Refreshes the all-select icon to match the page just shown.
            override fun onPageSelected(p0: Int) {
                updateAllSelected(p0)
            }

            override fun onPageScrollStateChanged(p0: Int) {
            }
        })
    }

    /**
     * Called with an item whose flag has already changed. It syncs that flag to other pages, then
     * refreshes the icon for the visible page and the save button.
     */
    fun onFragmentSelected(devicePosition: Int, item: DeviceContactBeanWithSelect) {
        val currentPosition = mDatabind.viewPager.currentItem
        updateOtherFragmentSelected(item)
        updateAllSelected(currentPosition)
        updateSaveBtn()
    }

    // 更新保存按钮
    private fun updateSaveBtn() {
        // Counts ticks across all pages, so one device ticked on two pages counts twice; only
        // whether the total is above zero matters.
        val selectCount = adapterBeanList.sumOf { it.list.count { select -> select.isSelected } }
        enableToolbarRightBtn(selectCount > 0)
    }

    private fun updateOtherFragmentSelected(item: DeviceContactBeanWithSelect) {
        // Walks every page, including the item's own page. Entries already holding the same flag
        // are skipped, so notifyAdapter is called only for pages that actually changed.
        adapterBeanList.forEachIndexed { index, list ->
            var needNotifyAdapter = false
            list.list.forEach { select ->
                if (select.content.deviceId == item.content.deviceId && select.isSelected != item.isSelected) {
                    select.isSelected = item.isSelected
                    needNotifyAdapter = true
                }
            }
            if (needNotifyAdapter) {
                mViewModel.adapter?.getFragment(index)?.notifyAdapter()
            }
        }
    }

    private fun updateAllSelected(pagePosition: Int) {
        if (adapterBeanList.isNotEmpty()) {
            val roomData = adapterBeanList[pagePosition]
            val selectData = roomData.list.filter { check -> check.isSelected }
            // An empty page matches here (0 equals 0) and shows the selected icon.
            if (selectData.size == adapterBeanList[pagePosition].list.size) {
                mDatabind.ivAllSelected.setImageResource(R.drawable.radio_selected)
            } else {
                mDatabind.ivAllSelected.setImageResource(R.drawable.radio_unselected)
            }
        }
    }

    /**
     * 滑动敏感度
     */
    private fun viewPagerSmoother() {
        try {
            // Reaches ViewPager's private touch slop field by reflection. If the field is missing,
            // the exception is printed and the default slop stays.
            val mScroller = ViewPager::class.java.getDeclaredField("mTouchSlop")
            mScroller.isAccessible = true
            val scroller: Int = ViewConfiguration.get(this).scaledTouchSlop
            // Uses a quarter of the system slop, for example 16 px becomes 4 px, so a shorter drag
            // starts a page swipe.
            mScroller.set(mDatabind.viewPager, scroller / 4)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun setupMagicIndicator(magicIndicator: MagicIndicator, viewPager: ViewPager) {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Read when the navigator builds its titles, so this must run after
                // adapterBeanList is filled, as createObserver does.
                return adapterBeanList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val clipRectPagerTitleView = FourInchChooseDeviceOrScenePagerTitleView(context)
                clipRectPagerTitleView.text = StringUtils.cutRoomTitle(adapterBeanList[index].title.roomName)
                clipRectPagerTitleView.setOnClickListener {
                    viewPager.currentItem = index
                    chooseIndex = index
                }
                return clipRectPagerTitleView
            }

            // Returning null draws no indicator under the tabs.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }

    override fun createObserver() {
        mViewModel.ldData.observe(this) {
            val roomList = it.roomList
            val deviceList = it.correlationDeviceVOList
            adapterBeanList = makeAdapterBean(roomList, deviceList)
            // The all-rooms page is always present, so this shows the empty view exactly when the
            // load returned no devices at all.
            if (adapterBeanList.isNotEmpty() && adapterBeanList[0].list.isEmpty()) {
                mDatabind.clContent.visibility = View.GONE
                mDatabind.clEmpty.visibility = View.VISIBLE
                mDatabind.toolbar.setRightTextVisible(false)
            } else {
                mDatabind.clContent.visibility = View.VISIBLE
                mDatabind.clEmpty.visibility = View.GONE
            }
            // Each emission builds a new pager adapter and navigator and adds another page change
            // listener.
            initViewPager(it.roomList.size)
            mViewModel.adapter?.setData(adapterBeanList)
            // Restores the last tapped tab after a reload; tab 0 is already the pager's default.
            if (chooseIndex != 0) {
                mDatabind.viewPager.currentItem = chooseIndex
            }
        }
        mViewModel.ldSaveSuc.observe(this) {
            setResult(RESULT_OK, Intent())
            finish()
        }
    }

    private fun makeAdapterBean(roomList: List<RoomBean>, deviceList: List<DeviceContactBean>): List<FourInchChooseDevicePagerBean> {
        val result = mutableListOf<FourInchChooseDevicePagerBean>()
        // The first page holds every device, with roomId 0 and a fixed title. Its wrappers are
        // separate objects from those on the room pages, which is why selections must be synced by
        // deviceId.
        val allRoomBean = FourInchChooseDevicePagerBean(deviceList.map { map ->
            DeviceContactBeanWithSelect(map, false)
        }.toMutableList(), RoomBean().apply {
            roomId = 0
            roomName = getString(R.string.all_room_title_multi_control)
        })
        result.add(allRoomBean)
        roomList.forEach {
            // Devices whose roomId matches no room in roomList appear only on the all-rooms page.
            val deviceBeans = deviceList.filter { filter ->
                it.id == filter.roomId
            }.map { map ->
                DeviceContactBeanWithSelect(map, false)
            }.toMutableList()
            result.add(FourInchChooseDevicePagerBean(deviceBeans, it))
        }
        return result
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.adapter?.clear()
    }

    override fun transparentStatusBar(): Boolean {
        return false
    }
}
