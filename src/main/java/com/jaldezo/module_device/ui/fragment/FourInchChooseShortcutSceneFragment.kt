/*
 * Lets the user pick shortcut scenes for a device, spread over a row of pages: one "all rooms"
 * page followed by one page per room. initView reads the device and asks the view model for data.
 * The ldData observer in createObserver builds the page beans, then the pager and tab strip.
 * Selection lives in each SceneContactBean's isSelect flag, and room pages hold filtered lists of
 * the same bean objects as page 0, so a toggle on any page shows on every page once each page
 * fragment is refreshed. The hosting activity must be a FourInchChooseShortcutActivity, because
 * several methods cast to it.
 */
package com.jaldezo.module_device.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewConfiguration
import androidx.viewpager.widget.ViewPager
import com.jaldezo.model_base.base.BaseFragment
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.bean.SceneContactBean
import com.jaldezo.model_base.util.StringUtils
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.FourInchChooseShortcutSceneViewPagerAdapter
import com.jaldezo.module_device.bean.FourInchChooseScenePagerBean
import com.jaldezo.module_device.databinding.FragmentFourInchChooseShortcutSceneBinding
import com.jaldezo.module_device.model.FourInchChooseShortcutSceneFragmentViewModel
import com.jaldezo.module_device.ui.activity.four_inch.FourInchChooseShortcutActivity
import com.jaldezo.module_device.widget.FourInchChooseDeviceOrScenePagerTitleView
import java.lang.reflect.Field
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class FourInchChooseShortcutSceneFragment :
    BaseFragment<FourInchChooseShortcutSceneFragmentViewModel, FragmentFourInchChooseShortcutSceneBinding>() {

    /**
     * Only the all-select click handler writes this, and it records the state that was just
     * applied to the current page.
     */
    private var isAllSelected = false
    /**
     * Kept so initViewPager can remove the previous listener when data arrives again; without the
     * removal, each reload would add one more listener to the same pager.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    /**
     * Index 0 is the all-rooms page and index i + 1 is roomList[i]; the whole list is replaced on
     * every data emission.
     */
    var adapterBeanList: MutableList<FourInchChooseScenePagerBean> = mutableListOf()

    override fun layoutId(): Int {
        return R.layout.fragment_four_inch_choose_shortcut_scene
    }

    override fun initView(savedInstanceState: Bundle?) {
        val bundle = arguments
        if (bundle != null) {
            mViewModel.device = bundle.getSerializable("device") as DeviceRoughBean
        }
        // Runs even when no arguments were given, in which case the view model's device is left
        // unset.
        mViewModel.requestData()
        initListener()
    }

    private fun initViewPager(roomSize: Int) {
        val adapter = FourInchChooseShortcutSceneViewPagerAdapter(childFragmentManager)
        mDatabind.viewPager.setAdapter(adapter)
        // A limit equal to the page count keeps every page within reach of any current page, so
        // ViewPager does not destroy off-screen page fragments.
        mDatabind.viewPager.setOffscreenPageLimit(roomSize)
        // Stored on the view model so the click handler, the refresh helpers and the observer all
        // reach the same adapter instance.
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

            override fun onPageSelected(position: Int) {
                // Swiping to another page updates the all-select icon to match that page's scenes.
                updateAllSelected(position)

            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        }.also { mDatabind.viewPager.addOnPageChangeListener(it) }
    }

    /**
     * Refreshes every page, then the current page's all-select icon, then the save button's count,
     * in that order, after a selection change.
     */
    fun onFragmentSelected(item: SceneContactBean) {
        val viewPagerCurrentIndex = mDatabind.viewPager.currentItem
        updateAllFragmentSelected()
        updateAllSelected(viewPagerCurrentIndex)
        updateSaveBtn()
    }

    private fun updateSaveBtn() {
        var selectedCount = 0
        // Page 0 holds every scene, so counting it alone counts each scene once.
        adapterBeanList.take(1).forEachIndexed { index, element ->
            val selectedNum1 = adapterBeanList[index].oneClickExecutionSceneList.count { it.isSelect }
            val selectedNum2 = adapterBeanList[index].automaticSceneList.count { it.isSelect }
            selectedCount = selectedCount + selectedNum1 + selectedNum2
        }
        val activity = (activity as FourInchChooseShortcutActivity)
        // Passes the count of selected scenes, taken from page 0, to the activity's toolbar
        // button.
        activity.enableToolbarRightBtn(0, selectedCount, false, true)
    }

    private fun initListener() {
        mDatabind.llAllSelect.setOnClickListener {
            // The flag follows the page being shown: select all unless every scene on it is selected.
            val page = adapterBeanList.getOrNull(mDatabind.viewPager.currentItem) ?: return@setOnClickListener
            // With 3 scenes of which 2 are selected, all() is false, so the flag becomes true and
            // everything is selected; with all 3 selected it becomes false and everything is
            // cleared. On an empty page, all() is true, so the flag is false.
            isAllSelected = !(page.automaticSceneList + page.oneClickExecutionSceneList).all { it.isSelect }
            if (isAllSelected) {
                mDatabind.ivAllSelected.setImageResource(R.drawable.radio_selected)
            } else {
                mDatabind.ivAllSelected.setImageResource(R.drawable.radio_unselected)
            }
            val adapter = mViewModel.adapter
            // Only the current page's fragment is told to select or clear. Other pages share the
            // same beans and are redrawn by the refresh that follows.
            adapter?.getFragment(mDatabind.viewPager.currentItem)?.selectALl(isAllSelected)
            updateAllFragmentSelected()
            updateSaveBtn()
        }
    }

    private fun updateAllFragmentSelected() {
        adapterBeanList.forEachIndexed { index, element ->
            val adapter = mViewModel.adapter
            // A page whose fragment is not available is skipped by the safe call.
            adapter?.getFragment(index)?.notifyAdapter()
        }
    }

    private fun updateAllSelected(pagePosition: Int) {

        // Only an empty list is guarded; pagePosition is otherwise assumed to be a valid index.
        if (adapterBeanList.isEmpty()) {
            return
        }

        val selectedNum1 = adapterBeanList[pagePosition].oneClickExecutionSceneList.count { it.isSelect }
        val selectedNum2 = adapterBeanList[pagePosition].automaticSceneList.count { it.isSelect }

        // A page with no scenes shows the unselected icon.
        if (selectedNum1 + selectedNum2 > 0 && selectedNum1 + selectedNum2 == adapterBeanList[pagePosition].automaticSceneList.size + adapterBeanList[pagePosition].oneClickExecutionSceneList.size) {
            mDatabind.ivAllSelected.setImageResource(R.drawable.radio_selected)
        } else {
            mDatabind.ivAllSelected.setImageResource(R.drawable.radio_unselected)
        }
    }

    private fun viewPagerSmoother() {
        //将 ViewPager 的触摸阈值降为系统默认值的四分之一，使翻页手势更灵敏
        try {
            val f: Field = ViewPager::class.java.getDeclaredField("mTouchSlop")
            f.isAccessible = true
            val touchSlop: Int = ViewConfiguration.get(requireActivity()).scaledTouchSlop
            // For example, a scaled slop of 16 becomes 4; integer division drops any remainder.
            f.set(mDatabind.viewPager, touchSlop / 4)
        } catch (e: Exception) {
            // If the field cannot be reached, the exception is printed and the pager keeps its
            // default slop.
            e.printStackTrace()
        }
    }

    private fun setupMagicIndicator(magicIndicator: MagicIndicator, viewPager: ViewPager) {
        val commonNavigator = CommonNavigator(requireActivity())

        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // One tab per page bean, so tabs and pages line up by index.
                return adapterBeanList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView =
                    FourInchChooseDeviceOrScenePagerTitleView(context)
                titleView.setText(
                    StringUtils.cutRoomTitle(
                        adapterBeanList[index].title.roomName
                    )
                )
                titleView.setOnClickListener {
                    viewPager.currentItem = index
                    // Remembered so the next data emission can reopen this page. Swipes do not
                    // update it.
                    chooseIndex = index
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // Returning null draws no indicator under the tabs.
                return null
            }
        }
        magicIndicator.navigator = commonNavigator
        // Binds the tab strip to the pager so that scrolling and page selection on the pager move
        // the tabs with it.
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }

    /**
     * Stays 0 until a tab is clicked, so a reload opens the first page unless a tab was chosen.
     */
    var chooseIndex = 0
    override fun createObserver() {
        mViewModel.ldData.observe(this) {
            // A null result, or an empty or null scene list, shows the empty layout and hides the
            // activity's right text.
            if (it != null && !it.shortcutSceneList.isNullOrEmpty()) {
                (activity as FourInchChooseShortcutActivity).setRightTextVisible(true)
                mDatabind.clContent.visibility = View.VISIBLE
                mDatabind.clEmpty.visibility = View.GONE
                // Trigger modes 0 and 1 go into the automatic list and mode 2 into the one-click
                // list; scenes with any other mode appear on no page.
                adapterBeanList = makeAdapterBean(
                    it.roomList?.toMutableList(),
                    it.shortcutSceneList?.filter { it.triggerMode == 0 ||it.triggerMode == 1 }?.toMutableList(),
                    it.shortcutSceneList?.filter { it.triggerMode == 2 }?.toMutableList()
                )
                // A new adapter and listener are installed on each emission, sized to the fresh
                // page count.
                initViewPager(adapterBeanList.size)
                mViewModel.adapter?.setData(adapterBeanList)

                // Index 0 is already the pager's starting page, so it needs no explicit selection.
                if (chooseIndex != 0) {
                    mDatabind.viewPager.currentItem = this.chooseIndex
                }
            } else {
                mDatabind.clContent.visibility = View.GONE
                mDatabind.clEmpty.visibility = View.VISIBLE
                (activity as FourInchChooseShortcutActivity).setRightTextVisible(false)
            }
        }

    }

    private fun makeAdapterBean(
        roomList: MutableList<RoomBean>?,
        automaticSceneList: MutableList<SceneContactBean>?,
        oneClickExecutionSceneList: MutableList<SceneContactBean>?,
    ): MutableList<FourInchChooseScenePagerBean> {
        // With no room list, no pages are built at all, even if scenes exist, and the pager is
        // left empty.
        if (roomList == null) {
            return mutableListOf()
        }
        val chooseList = mutableListOf<FourInchChooseScenePagerBean>()

        // A made-up room with id 0 heads the all-rooms page, which receives the full unfiltered
        // scene lists.
        val all = RoomBean()
        all.roomId = 0L
        all.roomName = getString(R.string.all_room_title_multi_control)
        chooseList.add(
            FourInchChooseScenePagerBean(
                automaticSceneList ?: mutableListOf(),
                oneClickExecutionSceneList ?: mutableListOf(),
                all
            )
        )

        roomList.forEach { room ->
            val automaticSceneList = automaticSceneList?.filter { scene -> scene.roomId != null && room.id == scene.roomId }?.toMutableList() ?: mutableListOf()
            val oneClickExecutionSceneList = oneClickExecutionSceneList?.filter { scene -> scene.roomId != null && room.id == scene.roomId }?.toMutableList() ?: mutableListOf()
            chooseList.add(
                FourInchChooseScenePagerBean(
                    automaticSceneList,
                    oneClickExecutionSceneList,
                    room
                )
            )
        }
        return chooseList
    }

    /**
     * Returns the selected beans from page 0, automatic scenes first and then one-click scenes;
     * the result is empty when no pages exist.
     */
    fun getSelectedList(): MutableList<SceneContactBean> {
        var chooseDeviceList = mutableListOf<SceneContactBean>()
        // Page 0 holds every scene, so reading it alone lists each scene once.
        adapterBeanList.take(1).forEachIndexed { index, element ->
            adapterBeanList[index].automaticSceneList.forEach {
                if (it.isSelect)
                    chooseDeviceList.add(it)
            }
            adapterBeanList[index].oneClickExecutionSceneList.forEach {
                if (it.isSelect)
                    chooseDeviceList.add(it)
            }
        }
        return chooseDeviceList
    }

    companion object {

        @JvmStatic
        fun newInstance(device: DeviceRoughBean): FourInchChooseShortcutSceneFragment {
            val args = Bundle()
            args.putSerializable("device", device)
            val fragment = FourInchChooseShortcutSceneFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
