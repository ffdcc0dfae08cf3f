/*
 * Lets the user pick scenes from a list split into pages by room, and saves the picks through the
 * view model. When the view model publishes its data, the observer turns it into one "all rooms"
 * page holding every scene, followed by one page per room holding that room's scenes. These beans
 * back both the ViewPager fragments and the MagicIndicator tabs. Per-room pages are built by
 * filtering the same lists, so they share scene objects with the first page, and a tick on one
 * page shows up on the others. After any change, every fragment is redrawn and the toolbar save
 * button and the select-all icon are recomputed.
 */
package com.jaldezo.module_device.ui.activity.four_inch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.bean.SceneContactBean
import com.jaldezo.model_base.util.StringUtils
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.FourInchChooseSceneViewPagerAdapter
import com.jaldezo.module_device.bean.FourInchChooseScenePagerBean
import com.jaldezo.module_device.databinding.ActivityFourInchChooseSceneBinding
import com.jaldezo.module_device.model.FourInchChooseSceneViewModel
import com.jaldezo.module_device.widget.FourInchChooseDeviceOrScenePagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * 多控 选择面板
 */
class FourInchChooseSceneActivity : BaseActivity<FourInchChooseSceneViewModel, ActivityFourInchChooseSceneBinding>() {

    /**
     * Page data in tab order: index 0 is the all-rooms page, followed by one entry per room in
     * roomList order. It is replaced each time ldData emits.
     */
    var adapterBeanList: MutableList<FourInchChooseScenePagerBean> = mutableListOf()
    /**
     * Set only by tab clicks, not by swiping. When ldData emits again, a non-zero value moves the
     * pager back to that page.
     */
    var chooseIndex = 0
    /**
     * Last value chosen by the select-all button. isPageAllSelected falls back to it when the page
     * index is out of range.
     */
    private var isAllSelected = false

    override fun layoutId(): Int {
        return R.layout.activity_four_inch_choose_scene
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        // A missing extra yields null, because the cast is to a nullable type.
        mViewModel.device = intent.getSerializableExtra("device") as DeviceRoughBean?
        mDatabind.toolbar.setRightTvClick(object : MyToolbar.OnRightTvClick {
            // Gathers the selected one-click and automatic scenes from every page, in page order,
            // and hands them to requestSave. Success comes back through ldSaveSuc.
            override fun rightTvClick(view: View) {
                val beanList = mutableListOf<SceneContactBean>()
                adapterBeanList.forEach {
                    val oneList = it.oneClickExecutionSceneList.filter { bean -> bean.isSelect }
                    val autoList = it.automaticSceneList.filter { bean -> bean.isSelect }
                    beanList.addAll(oneList)
                    beanList.addAll(autoList)
                }
                mViewModel.requestSave(beanList)
            }
        })

        // Save starts disabled until updateSaveBtn finds at least one selected scene.
        enableToolbarRightBtn(false)

        mViewModel.requestData()

        initListener()
    }

    /**
     * Colour and enabled state change together, so a greyed button never accepts clicks.
     */
    private fun enableToolbarRightBtn(isEnable: Boolean) {
        if (isEnable) {
            mDatabind.toolbar.rightTv.setTextColor(getColor(R.color.color_23b7d2))
        } else {
            mDatabind.toolbar.rightTv.setTextColor(getColor(R.color.color_c9cdd4))
        }
        mDatabind.toolbar.rightTv.isEnabled = isEnable
    }

    private fun initListener() {
        mDatabind.llAllSelect.setOnClickListener { onAllSelectClick(it) }
    }

    private fun onAllSelectClick(view: View) {
        // The flag becomes the opposite of whether the current page is already fully selected, and
        // only the current page's fragment is told to select or clear all.
        isAllSelected = !isPageAllSelected(mDatabind.viewPager.currentItem)
        // The icon is set at once from the new flag. updateAllSelected recomputes it later from
        // the actual selections.
        if (isAllSelected) {
            mDatabind.ivAllSelected.setImageResource(R.drawable.radio_selected)
        } else {
            mDatabind.ivAllSelected.setImageResource(R.drawable.radio_unselected)
        }
        mViewModel.adapter?.getFragment(mDatabind.viewPager.currentItem)?.selectALl(isAllSelected)
        // Every fragment is refreshed, not just the current one, because the other pages share the
        // same scene objects.
        updateAllFragmentSelected()
        updateSaveBtn()
    }


    /**
     * A page with two empty lists counts as fully selected, because all() is true on an empty
     * list, so pressing the button on it clears.
     */
    private fun isPageAllSelected(pagePosition: Int): Boolean {
        val bean = adapterBeanList.getOrNull(pagePosition) ?: return isAllSelected
        return bean.oneClickExecutionSceneList.all { it.isSelect } && bean.automaticSceneList.all { it.isSelect }
    }

    private fun initViewPager(size: Int) {
        val pagerAdapter = FourInchChooseSceneViewPagerAdapter(supportFragmentManager)
        mDatabind.viewPager.adapter = pagerAdapter
        // A limit equal to the page count keeps every page attached instead of rebuilding it on
        // swipes. For example, five pages give a limit of five.
        mDatabind.viewPager.offscreenPageLimit = size
        mViewModel.adapter = pagerAdapter

        setupMagicIndicator(mDatabind.magicIndicator, mDatabind.viewPager)

        viewPagerSmoother()

        mDatabind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Moving to another page refreshes the select-all icon for that page's own
                // selections.
                updateAllSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}

        })
    }

    /**
     * Callback for a fragment after the user toggles a scene. The item itself is not read;
     * everything is recounted from adapterBeanList.
     */
    fun onFragmentSelected(item: SceneContactBean) {
        val pagePosition = mDatabind.viewPager.currentItem
        updateAllFragmentSelected()
        updateAllSelected(pagePosition)
        updateSaveBtn()
    }

    /**
     * Counts the selected scenes across all pages. Scenes shared between the all-rooms page and a
     * room page are counted twice, but only count > 0 matters here.
     */
    private fun updateSaveBtn() {
        var count = 0
        adapterBeanList.forEachIndexed { index, _ ->
            val oneCount = adapterBeanList[index].oneClickExecutionSceneList.count { it.isSelect }
            val autoCount = adapterBeanList[index].automaticSceneList.count { it.isSelect }
            count += oneCount + autoCount
        }
        enableToolbarRightBtn(count > 0)
    }

    private fun updateAllFragmentSelected() {
        adapterBeanList.forEachIndexed { index, _ ->
            mViewModel.adapter?.getFragment(index)?.notifyAdapter()
        }
    }

    /**
     * The icon shows selected when every scene on the page is ticked. An empty page gives 0 == 0
     * and therefore shows selected. The guard only covers an empty bean list, not an index past
     * its end.
     */
    private fun updateAllSelected(pagePosition: Int) {
        if (adapterBeanList.isEmpty()) {
            return
        }
        val oneCount = adapterBeanList[pagePosition].oneClickExecutionSceneList.count { it.isSelect }
        val autoCount = adapterBeanList[pagePosition].automaticSceneList.count { it.isSelect }
        val count = oneCount + autoCount
        if (count == (adapterBeanList[pagePosition].oneClickExecutionSceneList.size + adapterBeanList[pagePosition].automaticSceneList.size)) {
            mDatabind.ivAllSelected.setImageResource(R.drawable.radio_selected)
        } else {
            mDatabind.ivAllSelected.setImageResource(R.drawable.radio_unselected)
        }
    }

    /**
     * Uses reflection to set ViewPager's private touch slop to a quarter of the system value, so a
     * shorter drag starts a page swipe. For example, a scaled slop of 24 px becomes 6. If the
     * field is not found, the stack trace is printed and the default stays.
     */
    private fun viewPagerSmoother() {
        try {
            val field = ViewPager::class.java.getDeclaredField("mTouchSlop")
            field.isAccessible = true
            val touchSlop = ViewConfiguration.get(this).scaledTouchSlop
            field[mDatabind.viewPager] = touchSlop / 4
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupMagicIndicator(magicIndicator: MagicIndicator, viewPager: ViewPager) {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // Tabs come straight from adapterBeanList, so they must be built after that list is
            // filled.
            override fun getCount(): Int = if (adapterBeanList.isNullOrEmpty()) 0 else adapterBeanList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = FourInchChooseDeviceOrScenePagerTitleView(context)
                // The tab label is the room name shortened by cutRoomTitle. The all-rooms page
                // uses the string resource set in makeAdapterBean.
                simplePagerTitleView.text = StringUtils.cutRoomTitle(adapterBeanList[index].title.roomName)
                simplePagerTitleView.setOnClickListener {
                    viewPager.currentItem = index
                    chooseIndex = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // Returning null means no indicator is drawn under the tabs; only the title views
                // mark the page.
                return null
            }
        }
        magicIndicator.navigator = commonNavigator
        // Binding links pager scrolls and page changes to the tab strip, so tabs follow swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }

    override fun createObserver() {
        mViewModel.ldData.observe(this, Observer {
            // With no data, the empty layout is shown and the save text is hidden, so nothing can
            // be saved.
            if (it == null) {
                mDatabind.clContent.visibility = View.GONE
                mDatabind.clEmpty.visibility = View.VISIBLE
                mDatabind.toolbar.setRightTextVisible(false)
                return@Observer
            }

            val sceneList = it.automaticSceneList.isNullOrEmpty()
            val privateSceneList = it.oneClickExecutionSceneList.isNullOrEmpty()
            if (sceneList && privateSceneList) {
                mDatabind.clContent.visibility = View.GONE
                mDatabind.clEmpty.visibility = View.VISIBLE
                mDatabind.toolbar.setRightTextVisible(false)
                return@Observer
            } else {
                mDatabind.clContent.visibility = View.VISIBLE
                mDatabind.clEmpty.visibility = View.GONE
            }
            // The list order passed here decides which scene list goes into each bean field. A
            // null roomList gives an empty bean list and therefore no pages.
            adapterBeanList = makeAdapterBean(it.roomList?.toMutableList(), it.automaticSceneList?.toMutableList(), it.oneClickExecutionSceneList?.toMutableList())
            // A new adapter and indicator are built on every emission. The new adapter replaces
            // the old one on the view model.
            initViewPager(adapterBeanList.size)
            mViewModel.adapter?.setData(adapterBeanList)
            if (chooseIndex != 0) {
                mDatabind.viewPager.currentItem = chooseIndex
            }
        })
        mViewModel.ldSaveSuc.observe(this) {
            // Returns an empty result Intent. The caller learns only that saving succeeded.
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    private fun makeAdapterBean(
        roomList: MutableList<RoomBean>?,
        sceneList: MutableList<SceneContactBean>?,
        privateSceneList: MutableList<SceneContactBean>?,
    ): MutableList<FourInchChooseScenePagerBean> {
        val beanList = mutableListOf<FourInchChooseScenePagerBean>()
        // With no rooms, not even the all-rooms page is made.
        roomList ?: return beanList
        //所有房间
        val allRoom = RoomBean()
        // The id 0 marks the synthetic all-rooms entry. It holds the full scene lists unfiltered,
        // or empty lists when one is null.
        allRoom.roomId = 0L
        allRoom.roomName = getString(R.string.all_room_title_multi_control)
        beanList.add(FourInchChooseScenePagerBean(sceneList ?: mutableListOf(), privateSceneList ?: mutableListOf(), allRoom))
        //每间房间
        roomList.forEach { room ->
            val tmpSceneBeanList = sceneList?.filter { room.roomId == it.roomId }?.toMutableList() ?: mutableListOf()
            // A scene lands on a room page only when its roomId matches exactly. Scenes whose
            // roomId matches no room appear only on the all-rooms page.
            val tmpPrivateSceneBeanList = privateSceneList?.filter { room.roomId == it.roomId }?.toMutableList() ?: mutableListOf()
            beanList.add(FourInchChooseScenePagerBean(tmpSceneBeanList, tmpPrivateSceneBeanList, room))
        }
        return beanList
    }

    override fun transparentStatusBar(): Boolean {
        return false
    }

    inner class ViewClick {

        fun edit() {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the adapter release what it holds before the activity is gone.
        mViewModel.adapter?.clear()
    }

    companion object {
        const val REQUEST_CODE_MULTI_CONTROL_CHOOSE_DEVICE = 1000
    }

}
