/*
 * Lets the user pick shortcut devices from a paged list made of an "all" page followed by one page
 * per room. The fragment's argument passes a device into the view model, which loads rooms and
 * devices. Each emission of ldData rebuilds the page beans, the ViewPager adapter, the title strip
 * and the page listener. The same device appears as separate select-wrappers on the "all" page and
 * on its room page, so every selection change is copied by deviceId to all pages, and the pages
 * that changed are told to refresh. Totals and the final list count each deviceId once.
 */
package com.jaldezo.module_device.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewConfiguration
import androidx.viewpager.widget.ViewPager
import com.jaldezo.model_base.base.BaseFragment
import com.jaldezo.model_base.bean.DeviceContactBean
import com.jaldezo.model_base.bean.DeviceContactBeanWithSelect
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.util.StringUtils
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.FourInchChooseShortcutDeviceFragmentViewPagerAdapter
import com.jaldezo.module_device.bean.FourInchChooseDevicePagerBean
import com.jaldezo.module_device.databinding.FragmentFourInchChooseShortcutDeviceBinding
import com.jaldezo.module_device.model.FourInchChooseShortcutDeviceFragmentViewModel
import com.jaldezo.module_device.ui.activity.four_inch.FourInchChooseShortcutActivity
import com.jaldezo.module_device.widget.FourInchChooseDeviceOrScenePagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * 四寸屏-选择快捷开关
 */
class FourInchChooseShortcutDeviceFragment :
    BaseFragment<FourInchChooseShortcutDeviceFragmentViewModel, FragmentFourInchChooseShortcutDeviceBinding>() {

    /**当前viewpager要选择第几个index*/
    var chooseIndex = 0

    /***
     * 是否全选了
     */
    private var isAllSelected = false

    /**
     * Kept so the listener from the previous initViewPager call can be removed before a new one is
     * attached, because initViewPager runs again on every data emission; without the removal,
     * listeners would pile up on the same ViewPager.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * viewpager的数据
     * 第一个是全部里面的，
     */
    var adapterBeanList: List<FourInchChooseDevicePagerBean> = mutableListOf()

    override fun layoutId(): Int = R.layout.fragment_four_inch_choose_shortcut_device

    companion object {
        @JvmStatic
        fun newInstance(device: DeviceRoughBean): FourInchChooseShortcutDeviceFragment {
            val args = Bundle().apply {
                // initView reads this back into the view model under the same "device" key.
                putSerializable("device", device)
            }
            return FourInchChooseShortcutDeviceFragment().apply {
                arguments = args
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // The device must be set before requestData below, which runs with whatever device the
            // view model holds.
            mViewModel.device = it.getSerializable("device") as DeviceRoughBean
        }
        mViewModel.requestData()
        initListener()


    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.ldData.observe(this) {
            // Both lists must be present; if either is null, the emission is ignored and the
            // previous pages stay shown.
            val roomList = it.roomList ?: return@observe
            val shortcutDeviceList = it.shortcutDeviceList ?: return@observe
            //做viewpager的数据
            adapterBeanList = makeAdapterBean(
                roomList,
                shortcutDeviceList
            )
            // makeAdapterBean always adds the "all" page, so this really tests whether there are
            // no shortcut devices at all; in that case the content area and the activity's right
            // text are hidden.
            if (adapterBeanList.isNotEmpty() && adapterBeanList[0].list.isEmpty()) {
                mDatabind.clContent.visibility = View.GONE
                mDatabind.clEmpty.visibility = View.VISIBLE
                (activity as FourInchChooseShortcutActivity).setRightTextVisible(false)
            } else {
                (activity as FourInchChooseShortcutActivity).setRightTextVisible(true)
                mDatabind.clContent.visibility = View.VISIBLE
                mDatabind.clEmpty.visibility = View.GONE
            }
            // Passes the room count, and the pages are that count plus one for the "all" page.
            initViewPager(roomList.size)
            mViewModel.adapter?.setData(adapterBeanList)
            // chooseIndex changes only on title clicks, so after a reload the pager goes back to
            // the last clicked tab; index 0 is already the default.
            if (chooseIndex != 0) {
                mDatabind.viewPager.currentItem = chooseIndex
            }
        }
    }

    /**
     * 全选和取消
     */
    private fun updateAllSelected(pagePosition: Int) {
        if (adapterBeanList.isEmpty()) return
        val selectedList = adapterBeanList[pagePosition].list

        val count = selectedList.count { bean ->
            bean.isSelected
        }
        // The check icon is shown only when the page has beans and every one of them is selected.
        if (count > 0 && count == adapterBeanList[pagePosition].list.size) {
            mDatabind.ivAllSelected.setImageResource(R.drawable.radio_selected)
        } else {
            mDatabind.ivAllSelected.setImageResource(R.drawable.radio_unselected)
        }
    }

    /**
     * 初始化viewpager
     */
    private fun initViewPager(roomSize: Int) {
        // A new adapter is built on each emission, and the view model keeps it so other methods
        // can reach page fragments through getFragment.
        val adapter = FourInchChooseShortcutDeviceFragmentViewPagerAdapter(childFragmentManager)

        mDatabind.viewPager.adapter = adapter
        // With n rooms there are n + 1 pages, so a limit of n keeps every page alive from any
        // current one; for 3 rooms, page 3 is still kept while page 0 is shown. This lets
        // updateOtherFragmentSelected refresh pages that are off screen.
        mDatabind.viewPager.offscreenPageLimit = roomSize
        mViewModel.adapter = adapter
        setupMagicIndicator(mDatabind.magicIndicator, mDatabind.viewPager)
        viewPagerSmoother()
        pageChangeListener?.let { mDatabind.viewPager.removeOnPageChangeListener(it) }
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Recomputes the all-select icon for the page that is now shown.
            override fun onPageSelected(position: Int) {
                updateAllSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }.also { mDatabind.viewPager.addOnPageChangeListener(it) }
    }

    /**
     * 使切换更加滑动流畅
     */
    private fun viewPagerSmoother() {
        try {
            // Reads ViewPager's private field by reflection; if it cannot be found or set, the
            // exception is only printed and the default slop stays.
            val mTouchSlop = ViewPager::class.java.getDeclaredField("mTouchSlop")
            mTouchSlop.isAccessible = true
            val info = ViewConfiguration.get(requireActivity())
            val slop = info.scaledTouchSlop
            // Uses a quarter of the system slop, with integer division; a scaled slop of 24 gives
            // 6, so a shorter drag starts a page swipe.
            mTouchSlop[mDatabind.viewPager] = slop / 4
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun setupMagicIndicator(magicIndicator: MagicIndicator, viewPager: ViewPager) {
        val commonNavigator = CommonNavigator(requireActivity())
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Both branches return the list size; the navigator is built after adapterBeanList
                // is replaced, so it counts the current pages.
                return if (adapterBeanList.isEmpty()) {
                    0
                } else {
                    adapterBeanList.size
                }
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = FourInchChooseDeviceOrScenePagerTitleView(context)
                // The "all" page shows the localized all-rooms name set in makeAdapterBean.
                simplePagerTitleView.text = StringUtils.cutRoomTitle(adapterBeanList[index].title.roomName)
                simplePagerTitleView.setOnClickListener {
                    viewPager.currentItem = index
                    chooseIndex = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // Returning null means no indicator is drawn under the titles.
                return null
            }
        })
        magicIndicator.navigator = commonNavigator
        // Forwards the pager's scroll and selection events to the indicator, so the highlighted
        // title follows swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }

    /**
     * 加工数据，给adapter用的
     */
    private fun makeAdapterBean(
        roomList: List<RoomBean>,
        deviceList: List<DeviceContactBean>
    ): MutableList<FourInchChooseDevicePagerBean> {
        val resultList = mutableListOf<FourInchChooseDevicePagerBean>()
        // Page 0 gets its own wrappers, all unselected, and the room pages below build separate
        // ones, so each device's selection lives in two objects that must be kept in step by
        // deviceId.
        val allRoomList = deviceList.map {
            DeviceContactBeanWithSelect(it, false)
        }.toMutableList()
        // A synthetic room with roomId 0 stands for the "all" page.
        val room = RoomBean()
        room.roomId = 0L
        room.roomName = getString(R.string.all_room_title_multi_control)
        resultList.add(FourInchChooseDevicePagerBean(allRoomList, room))
        // Room pages follow roomList order, so page i+1 belongs to roomList[i]; a device whose
        // roomId matches no room's id appears only on the "all" page.
        roomList.forEach { room ->
            val shortcutDeviceList =
                deviceList.filter { device ->
                    room.id == device.roomId
                }.map {
                    DeviceContactBeanWithSelect(it, false)
                }.toMutableList()

            resultList.add(FourInchChooseDevicePagerBean(shortcutDeviceList, room))
        }
        return resultList
    }

    private fun initListener() {
        mDatabind.llAllSelect.setOnClickListener {
            // The flag follows the page being shown: select all unless every bean on it is selected.
            isAllSelected = !adapterBeanList[mDatabind.viewPager.currentItem].list.all { it.isSelected }
            // For example, a page of 3 beans with 2 selected gives true, which selects all; with
            // all 3 selected it gives false, which clears them. An empty page gives false.
            if (isAllSelected) {
                mDatabind.ivAllSelected.setImageResource(R.drawable.radio_selected)
            } else {
                mDatabind.ivAllSelected.setImageResource(R.drawable.radio_unselected)
            }
            // The page fragment applies the change to its beans, and the loop below then copies
            // each bean's resulting state to the same devices on other pages.
            mViewModel.adapter?.getFragment(mDatabind.viewPager.currentItem)
                ?.selectALl(isAllSelected)
            adapterBeanList[mDatabind.viewPager.currentItem].list.forEach { bean ->
                updateOtherFragmentSelected(bean)
            }
            updateSaveBtn()
        }
    }


    /**
     * 展示列表的fragment选择的监听
     */
    fun onFragmentSelected(devicePosition: Int, item: DeviceContactBeanWithSelect) {
        // Syncing first means the checkbox and total below see every copy of the device already
        // updated.
        val currentItem = mDatabind.viewPager.currentItem
        //1.更新其他fragment的数据
        updateOtherFragmentSelected(item)
        //2.更新全选按钮和总数的显示
        updateAllSelected(currentItem)
        updateSaveBtn()
    }

    /**
     * 更新保存按钮的样式，将选中的总数提供给activity的保存按钮
     */
    private fun updateSaveBtn() {
        // Counts distinct selected devices: selectedIds.add returns false for a deviceId already
        // seen, so a device selected on both the "all" page and its room page adds 1, not 2.
        var totalSize = 0
        val selectedIds = mutableSetOf<Any?>()
        adapterBeanList.forEach { adapterBean ->
            totalSize += (adapterBean.list.count { bean ->
                bean.isSelected && selectedIds.add(bean.content.deviceId)
            })
        }
        (activity as FourInchChooseShortcutActivity).enableToolbarRightBtn(
            totalSize, 0, true, false
        )
    }

    /**
     *更新其他fragment展示的数据，达到同步的目的
     */
    private fun updateOtherFragmentSelected(
        item:
        DeviceContactBeanWithSelect
    ) {
        // Scans every page, including the one the change came from; a copy is changed only when
        // its state differs, so the source item itself is left alone.
        adapterBeanList.forEachIndexed { index, bean ->
            var needToNotify = false
            bean.list.forEach {
                //找到该item
                if (it.content.deviceId == item.content.deviceId
                    && it.isSelected != item.isSelected
                ) {
                    it.isSelected = item.isSelected
                    needToNotify = true
                }
            }
            if (needToNotify) {
                // Only pages whose beans changed are refreshed; if getFragment yields null, that
                // page is skipped.
                mViewModel.adapter?.getFragment(index)?.notifyAdapter()
            }
        }

    }


    /**
     * 获取最新的选中列表
     */
    fun getSelectedList(): MutableList<DeviceRoughBean> {
        // Walks the pages from the "all" page onward and keeps the first copy of each selected
        // deviceId, so the result follows the "all" page order and has no duplicates.
        val list = mutableListOf<DeviceRoughBean>()
        val selectedIds = mutableSetOf<Any?>()
        adapterBeanList.forEach {
            it.list.forEach { device ->
                if (device.isSelected && selectedIds.add(device.content.deviceId)) {
                    list.add(device.content)
                }
            }
        }
        return list
    }

}
