/*
 * Shows a family's scenes in a pager with one tab per room, and moves a header view owned by the
 * host activity as the page scrolls or is pulled to refresh. Each scene list the view model emits
 * rebuilds the room tabs, with an all-rooms entry first, and then reapplies the selected tab. Tab
 * clicks and the room popup both set chooseIndex, which is the pager index of the chosen room.
 * Pull to refresh and some EventBus events reload the list after a one-second delay, and each
 * reload runs the observer again. The scroll listener and the refresh-header callback both write
 * the header's translation, and the onHeaderMoving flag keeps them from overwriting each other.
 */
package com.jaldezo.module_scene.ui.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.donkingliang.consecutivescroller.ConsecutiveViewPager
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnMultiListener
import com.jaldezo.model_base.base.BaseFragment
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.ColorTransitionPagerTitleView
import com.jaldezo.model_base.widget.MyRefreshHeader
import com.jaldezo.model_base.widget.RoomPopup
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.adapter.SceneRoomPagerAdapter
import com.jaldezo.module_scene.databinding.FragmentSceneBinding
import com.jaldezo.module_scene.model.SceneViewModel
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SceneFragment :
    BaseFragment<SceneViewModel, FragmentSceneBinding>() {

    //顶部Y
    var csTopViewY: Float = 0f
        private set

    /**
     * Pager index of the room the user last picked, from a tab or the popup. It is reapplied after
     * each reload and reset to 0 on a family switch or a room-manager refresh.
     */
    var chooseIndex = 0
    private lateinit var csTopView: ConstraintLayout
    private val mTabTitles = ArrayList<String>()

    companion object {
        // The top view belongs to the host activity, so only its ID travels in the arguments.
        // initView resolves it with the activity's findViewById.
        fun newInstance(csTopViewId: Int): SceneFragment {
            val fragment = SceneFragment()
            val bundle = Bundle().apply {
                putInt("csTopViewId", csTopViewId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun layoutId(): Int = R.layout.fragment_scene

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ViewClick()
        mDatabind.vm = mViewModel

        // Without the argument the ID is -1 and csTopView stays uninitialised.
        val topViewId = arguments?.getInt("csTopViewId") ?: -1
        if (topViewId != -1) {
            csTopView = requireActivity().findViewById(topViewId)
        }

        mViewModel.getSceneList(familyId = MMKVUtils.getInstance().familyId, true)


        initSwipe()
        setListener()

    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.scenesBean.observe(this) {
            // The pager is hidden and the empty view shown only when both the automatic and the
            // one-click lists are null or empty.
            if (it.automaticSceneList.isNullOrEmpty() && it.oneClickExecutionSceneList.isNullOrEmpty()) {
                requireView().findViewById<ConsecutiveViewPager>(R.id.view_pager).visibility =
                    View.GONE
                mDatabind.csEmptyScene.visibility = View.VISIBLE
            } else {
                requireView().findViewById<ConsecutiveViewPager>(R.id.view_pager).visibility =
                    View.VISIBLE
                mDatabind.csEmptyScene.visibility = View.GONE
            }

            // The all-rooms entry goes in at index 0 of the bean's own list, so pager page 0 and
            // tab 0 both mean all rooms. Room n of the server list ends up at index n+1.
            val roomList = it.roomList as ArrayList<RoomBean>
            mTabTitles.clear()
            val room = RoomBean().apply {
                roomId = 0L
                roomName = getString(R.string.all_room)
                familyId = MMKVUtils.getInstance().familyId
            }
            roomList.add(0, room)

            // Rooms with a null name get a placeholder tab title.
            roomList.forEach { roomBean ->
                mTabTitles.add(roomBean.roomName ?: "未命名房间")
            }

            // A new adapter is built for each emission, so pages always match the latest room
            // list. The indicator is then rebuilt from mTabTitles, which was refilled above in the
            // same order.
            val adapter = SceneRoomPagerAdapter(childFragmentManager)
            requireView().findViewById<ConsecutiveViewPager>(R.id.view_pager).adapter = adapter
            setupMagicIndicator()
            initViewPager()
            adapter.setRooms(roomList)
            // A new adapter starts at page 0, so a previously chosen room is restored here. For
            // example, chooseIndex 2 reselects the second real room.
            if (chooseIndex != 0) {
                requireView().findViewById<ConsecutiveViewPager>(R.id.view_pager).currentItem =
                    chooseIndex
            }
        }
    }


    private fun initViewPager() {
        try {
            // Uses reflection on ViewPager's private touch-slop field. Any failure is printed and
            // ignored, and the pager keeps the system slop.
            val mField = ViewPager::class.java.getDeclaredField("mTouchSlop")
            mField.isAccessible = true
            // With a system slop of 16 px the pager gets 4 px, so a shorter horizontal drag starts
            // a page swipe.
            val mTouchSlop = ViewConfiguration.get(requireActivity()).scaledTouchSlop
            mField.set(
                requireView().findViewById<ConsecutiveViewPager>(R.id.view_pager),
                (mTouchSlop / 4)
            ) //通过反射设置其变量为mTouchSlop的1/4，使其更敏感
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 定义选项卡栏与ViewPager联动的方法
     */
    private fun setupMagicIndicator() {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTabTitles.size
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                val colorTransitionPagerTitleView =
                    ColorTransitionPagerTitleView(context)
                // Titles longer than four characters are cut. For example, "Bedroom 2" becomes
                // "Bedr..".
                var title = mTabTitles[index]
                title = if (title.length > 4) {
                    title.substring(0, 4) + ".."
                } else {
                    title
                }
                colorTransitionPagerTitleView.text = title
                colorTransitionPagerTitleView.setOnClickListener {
                    requireView().findViewById<ConsecutiveViewPager>(R.id.view_pager).currentItem =
                        index
                    // Recorded so that the tab survives the next reload of the list.
                    chooseIndex = index
                }
                return colorTransitionPagerTitleView
            }

            // Returning null draws no indicator line under the tabs; only the title colours
            // change.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }

        requireView().findViewById<MagicIndicator>(R.id.magic_indicator)
            .navigator = commonNavigator//设置导航栏
        // Binding makes the indicator follow pager swipes, while the title click listeners drive
        // the pager the other way.
        ViewPagerHelper.bind(
            requireView().findViewById<MagicIndicator>(R.id.magic_indicator),
            requireView().findViewById<ConsecutiveViewPager>(R.id.view_pager)
        )
    }

    /**
     * 设置监听
     */
    private fun setListener() {
        // The value the listener passes second, named scrollX here, is the vertical offset used to
        // move the top view. A value of 30 gives csTopViewY -30.
        mDatabind.scrollerLayout.setOnVerticalScrollChangeListener { v, scrollX, scrollY, oldScrollY ->
            if (!onHeaderMoving) {
                csTopViewY = -scrollX.toFloat()
                csTopView.translationY = csTopViewY
            }
            // Pull to refresh is enabled only when the content is at its top, so a downward drag
            // mid-list scrolls instead.
            mDatabind.refreshLayout.isEnabled = scrollX <= 0
            // The indicator background shows only within the first 10 px of scroll.
            mDatabind.bgHomepageIndecator.visibility = if (scrollX > 10) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
        }


        mDatabind.ivChooseRoom.setOnClickListener {
            val room = mViewModel.scenesBean.value
            val scenes = (
                    room?.oneClickExecutionSceneList.orEmpty() +
                            room?.automaticSceneList.orEmpty()
                    ).filterNotNull()

            // This list also holds the all-rooms entry the observer inserted, because that entry
            // was added to the same bean list.
            val rooms = room?.roomList?.toMutableList() ?: mutableListOf<RoomBean>()

            // Counts scenes per room ID. Every room starts at 0, so rooms without scenes still
            // show "0".
            val deviceCountByRoomId = mutableMapOf<Long, Int>()

            rooms.forEach { roomBean ->
                deviceCountByRoomId[roomBean.roomId] = 0
            }
            scenes.filterNotNull().forEach { devices ->
                val roomId = devices.roomId ?: 0L
                deviceCountByRoomId[roomId] = deviceCountByRoomId.getOrDefault(roomId, 0) + 1
            }
            // The "全屋" total is every non-null scene. For example, three scenes, two of them in
            // room 5, give "全屋" 3 and room 5 "2".
            var deviceCount = scenes.size
            val roomMap = mutableListOf<Pair<String, String>>()
            roomMap += "全屋" to "$deviceCount"
            // The all-rooms entry (roomId 0) that the list observer put at the head of the rooms
            // is skipped, as "全屋" stands for it. Every other room gets its own entry, even when
            // rooms share a name, so a popup position is the pager index of its room.
            rooms.filterNotNull().forEach { roomBean ->
                val roomId = roomBean.roomId
                if (roomId != 0L){
                    val deviceCountDefault = deviceCountByRoomId.getOrDefault(roomId, 0)
                    val roomName = roomBean.roomName ?: "未命名房间"
                    roomMap += roomName to "${deviceCountDefault}"
                }
            }
            if (roomMap.isNotEmpty()) {
                XPopup.Builder(requireActivity())
                    .atView(it)
                    .offsetY(ConvertUtils.dp2px(12f))
                    .offsetX(-ConvertUtils.dp2px(8f))
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .hasShadowBg(false)
                    .asCustom(RoomPopup(requireActivity(), roomMap, object :
                        RoomPopup.OnItemClickListener {
                        override fun onItemClick(item: String, position: Int) {
                            chooseIndex = position
                            requireView().findViewById<ConsecutiveViewPager>(R.id.view_pager).currentItem =
                                position
                        }

                        override fun onFixedItemClick() {
                            // When rolePermisiion() returns true, the fixed item does nothing.
                            // Otherwise it opens room management for the current family.
                            if (rolePermisiion()) {
                                return
                            } else {
                                ARouter.getInstance()
                                    .build("/mine/mine_family_room_manager")
                                    .withLong("familyId", MMKVUtils.getInstance().familyId.toLong())
                                    .navigation()
                            }
                        }
                    }))
                    .show()
            }
        }

    }

    /**
     * True while the refresh header is pulled below its rest position.
     */
    private var onHeaderMoving = false

    private fun initSwipe() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            setOnMultiListener(object : OnMultiListener {
                override fun onFooterFinish(footer: RefreshFooter, success: Boolean) {

                }

                override fun onFooterMoving(
                    footer: RefreshFooter,
                    isDragging: Boolean,
                    percent: Float,
                    offset: Int,
                    footerHeight: Int,
                    maxDragHeight: Int
                ) {
                }

                override fun onFooterReleased(
                    footer: RefreshFooter,
                    footerHeight: Int,
                    maxDragHeight: Int
                ) {
                }

                override fun onFooterStartAnimator(
                    footer: RefreshFooter,
                    footerHeight: Int,
                    maxDragHeight: Int
                ) {
                }

                override fun onHeaderFinish(header: RefreshHeader, success: Boolean) {
                }

                override fun onHeaderMoving(
                    header: RefreshHeader,
                    isDragging: Boolean,
                    percent: Float,
                    offset: Int,
                    headerHeight: Int,
                    maxDragHeight: Int
                ) {
                    // The header offset is copied straight to the top view, so the view moves down
                    // with the pulled header. Offset 0 clears the flag and hands control back to
                    // the scroll listener.
                    csTopViewY = offset.toFloat()
                    csTopView.translationY = offset.toFloat()
                    onHeaderMoving = offset > 0
                }

                override fun onHeaderReleased(
                    header: RefreshHeader,
                    headerHeight: Int,
                    maxDragHeight: Int
                ) {
                }

                override fun onHeaderStartAnimator(
                    header: RefreshHeader,
                    headerHeight: Int,
                    maxDragHeight: Int
                ) {
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                }

                override fun onStateChanged(
                    refreshLayout: RefreshLayout,
                    oldState: RefreshState,
                    newState: RefreshState
                ) {
                }

            });
        }
        // The refresh listener waits one second, then reloads the scenes, tells other listeners
        // that the family changed, and ends the refresh animation after a further second.
        val refreshLayout = mDatabind.refreshLayout
        refreshLayout.apply {
            setRefreshHeader(MyRefreshHeader(requireActivity(), null))
            setOnRefreshListener {
                KLog.d("aaaaa", it.state.toString())
                Handler(Looper.getMainLooper()).postDelayed({
                    mViewModel.getSceneList(familyId = MMKVUtils.getInstance().familyId, true)
                    EventBus.getDefault().post(EventBean(EventBean.REFRESH_FAMILY))
                    refreshLayout.finishRefresh(1000)
                }, 1000)
            }
        }

    }

    /**
     * Runs on the main thread because BaseFragment registers this fragment with EventBus when
     * useEventBus returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean?) {
        KLog.v("TAG", "SceneFragment" + event?.code)
        when (event?.code) {
            EventBean.REFRESH_ROOM_MANAGER, EventBean.REFRESH_FAMILY_INFO, EventBean.UPDATE_USER_DEL, EventBean.SWITCH_FAMILY, EventBean.REFRESH_DEVICE, EventBean.DEL_CURRENT_FAMILY, EventBean.DEL_USER_FAMILY, EventBean.REMOVE_USER_FAMILY, EventBean.DEL_USER_AUTHOR, EventBean.REFRESH_SCENE -> {
                // After these two events the room list may have changed, so the selection goes
                // back to all rooms. Other events keep the current tab.
                if (event?.code == EventBean.SWITCH_FAMILY || event?.code == EventBean.REFRESH_ROOM_MANAGER) {
                    chooseIndex = 0
                }
                // The reload passes false as the second argument, whereas pull to refresh and the
                // first load pass true.
                Handler(Looper.getMainLooper()).postDelayed({
                    mViewModel.getSceneList(familyId = MMKVUtils.getInstance().familyId, false)
                }, 1000)
            }
        }
    }

    /**
     * Turns on the EventBus registration that onMessageEvent depends on.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Bound to the layout as click. It only checks whether the role may add scenes.
     */
    inner class ViewClick {
        fun addScene() {
            val role = MMKVUtils.getInstance().role
            // Only roles 0 and 2 pass. Every other role gets the no-permission toast, and a
            // passing role triggers nothing here.
            if (role != 0 && role != 2) {
                Utils.showShort(getString(R.string.tv_no_permission))
            }
        }


    }
}
