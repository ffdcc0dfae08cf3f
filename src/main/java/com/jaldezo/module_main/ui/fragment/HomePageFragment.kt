/*
 * Drives the app's home screen: a room pager with tab titles, a banner, a weather header, an
 * app-update prompt and the handling of scan results. Room lists from HomeViewModel rebuild the
 * pager adapter and tab navigator. The selected page then decides which room's index data is
 * requested. A vertical scroller and a pull-to-refresh header both move a top view owned by
 * MainModuleActivity; the onHeaderMoving flag decides which of the two controls it at a given
 * moment. EventBus codes trigger reloads of rooms, devices and family info, and a weakly-held
 * Handler delays the end of a refresh.
 */
package com.jaldezo.module_main.ui.fragment

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ThreadUtils
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnMultiListener
import com.jaldezo.model_base.base.BaseFragment
import com.jaldezo.model_base.bean.DeviceBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.MarketUtils
import com.jaldezo.model_base.util.NotificationUtil
import com.jaldezo.model_base.widget.ColorTransitionPagerTitleView
import com.jaldezo.model_base.widget.MyRefreshHeader
import com.jaldezo.model_base.widget.RoomPopup
import com.jaldezo.model_base.widget.UpdateAPKPopup
import com.jaldezo.model_base.widget.UpdateIngAPKPopup
import com.jaldezo.module_main.R
import com.jaldezo.module_main.adapter.MyBannerAdapter
import com.jaldezo.module_main.adapter.RoomPagerAdapter
import com.jaldezo.module_main.adapter.bean.Banner
import com.jaldezo.module_main.databinding.FragmentHomePageBinding
import com.jaldezo.module_main.model.HomeViewModel
import com.jaldezo.module_main.ui.activity.MainModuleActivity
import com.jaldezo.module_main.utils.LocationHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference

class HomePageFragment : BaseFragment<HomeViewModel, FragmentHomePageBinding>() {

    /**
     * Replaced with a new instance on every room-list emission, so any reference to an older
     * adapter goes stale.
     */
    private var roomPagerAdapter: RoomPagerAdapter? = null
    private var locationHelper: LocationHelper? = null
    private var magicIndicatorView: MagicIndicator? = null
    companion object {
        private const val MIN_MAGIC_INDICATOR_HEIGHT = 100
        private const val SCROLL_DEBOUNCE_TIME = 200L
    }
    /**
     * Filled in after the first layout pass by setupStickyListener's post callback; it stays 0
     * until then.
     */
    private var magicIndicatorOriginalHeight: Int = 0
    /**
     * Time of the last sticky change that was acted on, used to drop callbacks that arrive within
     * SCROLL_DEBOUNCE_TIME of it.
     */
    private var lastUpdateTime: Long = 0

    /**
     * True while the refresh header is pulled down (offset > 0); while set, scroll changes do not
     * overwrite csTopViewY.
     */
    private var onHeaderMoving = false

    /**
     * Current translation applied to csTopView: the negative scroll offset while scrolling, the
     * positive header offset while pulling.
     */
    var csTopViewY = 0f
        private set
    private var csTopView: ConstraintLayout? = null
    lateinit var startActivityLauncher: ActivityResultLauncher<Intent>
    var mTabTitles = mutableListOf<String>()

    /**
     * Index of the selected room tab; kept across list reloads so the observer can reselect the
     * same page.
     */
    var chooseIndex = 0
    var handler: MyHandler? = null
    /**
     * Cleared once the user deletes a banner item, so later banner emissions keep the banner
     * hidden.
     */
    var needShowBanner = true
    private var countDownJob: Job? = null
    /**
     * Needs an existing instance to be called and returns a fresh fragment with default state.
     */
    fun newInstance(): HomePageFragment {
        return HomePageFragment()
    }

    override fun layoutId() = R.layout.fragment_home_page


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned ahead of the super call, so the view is already available when setup reaches
        // setupStickyListener, which reads it.
        magicIndicatorView = view.findViewById<MagicIndicator>(R.id.magic_indicator)

        super.onViewCreated(view, savedInstanceState)
    }

    override fun createObserver() {
        super.createObserver()
        // Shows the update dialog only when the flag is true and an update bean is present. When
        // forceUpgrade is set, the dialog cannot be dismissed by back or an outside touch, and it
        // shows no "later" button.
        mViewModel.isUpdate().observe(this) {
            if (it && mViewModel.getUpdateBean().value != null) {
                val updateBean = mViewModel.getUpdateBean().value!!

                UpdateAPKPopup.AlertBuilder(mActivity)
                    .setTitle(resources.getString(com.jaldezo.module_mine.R.string.find_new_version))
                    .setMsg(updateBean.description)
                    .setDismissOnBackPressed(!updateBean.forceUpgrade)
                    .setDismissOnTouchOutside(!updateBean.forceUpgrade)
                    .setVersionTips("V${updateBean.newVersion}更新内容")
                    .setNegativeText(
                        if (updateBean.forceUpgrade) "" else resources.getString(
                            com.jaldezo.module_mine.R.string.update_later
                        )
                    )
                    .setAffirmClick(object : UpdateAPKPopup.OnAffirmClickListener {
                        override fun onSubmit() {
                            // 非强制升级时先尝试跳转到应用市场
                            val bean = mViewModel.getUpdateBean().value!!
                            // Short-circuits: for a forced upgrade the market is never opened, and
                            // the APK download always follows; otherwise it downloads only if
                            // opening a market fails.
                            val needDownload = bean.forceUpgrade|| !MarketUtils.navigateToMarket(
                                mActivity,
                                MarketUtils.getCurrentPackageName(mActivity),
                                MarketUtils.getSuggestedMarketPackageName()
                            )
                            if (needDownload) {
                                // 强制升级或跳转失败时，执行APK下载
                                UpdateIngAPKPopup.
                                    AlertBuilder(mActivity)
                                    .isForceUpgrade(bean.forceUpgrade)
                                    .setApkUrl(mViewModel.getUpdateBean().value!!.url)
                                    .showPopup()
                            }
                        }
                    })
                    .showPopup()
            }

        }
        // Each emission rebuilds the tabs and pager from scratch. Unless an entry with roomId 0
        // and the localized "all rooms" name already exists, one is inserted at index 0 of the
        // delivered list. Its device count is the sum of the other rooms' counts: rooms with 3 and
        // 5 devices give 8.
        mViewModel.getRoomList().observe(viewLifecycleOwner) { list ->
            mTabTitles.clear()
            if (list.filter { it.roomId == 0L && it.roomName == getString(R.string.all_room) }
                    .isEmpty()) {
                val roomBrean = RoomBean()
                roomBrean.roomId = 0L
                roomBrean.roomName = getString(R.string.all_room)
                roomBrean.familyId = MMKVUtils.getInstance().familyId

                var all = 0
                list.filterNotNull().forEach { all += it.deviceCount }
                roomBrean.deviceCount = all
                list.add(0, roomBrean)
            }
            list.forEach {
                mTabTitles.add(it.roomName ?: "未命名房间")
            }

            roomPagerAdapter = RoomPagerAdapter(childFragmentManager)
            val viewPager = mDatabind.viewPager
            // Keeps up to five pages on each side of the current page alive, so their fragments
            // stay in the adapter's fragmentMap while the user swipes.
            viewPager.offscreenPageLimit = 5
            viewPager.adapter = roomPagerAdapter


            setupMagicIndicator(mDatabind.magicIndicator, viewPager)
            initViewPager()
            // Rooms are set after the navigator is bound and before getSelectedRoomId runs below,
            // so the room id can be resolved from the new list.
            roomPagerAdapter?.setRooms(list)

            if (chooseIndex != 0) {
                // Restores the previously selected tab after the rebuild, so a reload does not
                // jump back to the first room.
                mDatabind.viewPager.currentItem = chooseIndex
            }
            //获得首页其他数据
            mViewModel.getIndexData(MMKVUtils.getInstance().familyId, getSelectedRoomId())
            //请求完房间接口后清除之前缓存的设备和场景
            GlobalDataManager.clearDeviceAndSceneList()

        }
        mViewModel.getBannerList()
            .observe(this) {
                initBanner(it)

            }
        NotificationUtil.isNotifyEnabled(mActivity)
        // The AndroidX activity result registry requires this registration before the fragment
        // reaches the started state. Results are routed by result code; codes not listed are
        // ignored.
        startActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            KLog.e("re---" + it.resultCode)
            when (it.resultCode) {
                100 -> {
                    val contetnt: String? = it.data?.getStringExtra("codedContent")
                    // A scanned text containing "family" is treated as a family invite and stops
                    // here. Otherwise, text containing "-" or "_" is sent as a lock code, and any
                    // other text is dropped.
                    if (contetnt?.contains("family") == true) {
                        mViewModel.addFamily(contetnt!!)
                        return@registerForActivityResult
                    }
                    if (contetnt?.contains("-") == true || contetnt?.contains("_") == true) {
                        mViewModel.addLockByQrCode(contetnt)
                    }
                }

                11 -> {
                    ARouter.getInstance().build("/device/deviceDevicesManually").navigation()
                }

                Activity.RESULT_OK -> {
                    val content = it.data?.getStringExtra("codedContent")
                    KLog.d("ddddddddddddd", "content")
                    content?.let { it1 -> mViewModel.addDevice(it1) }
                }

                15 -> {
                    val contetnt: String? = it.data?.getStringExtra("codedContent")
                    // Reads the "condedType" extra with a default of 0, so type is null only when
                    // no data Intent came back.
                    val type: Int? = it.data?.getIntExtra("condedType", 0)
                    KLog.e("CONTEN--" + contetnt + "，type==" + type)
                    if (contetnt != null && type != null) {
                        mViewModel.addOtherDeviceByQrCode(contetnt, type)
                    }
                }

            }
        }


    }

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.setViewModel(mViewModel)
        mDatabind.setClick(ViewClick())
        mViewModel.upgradeDown(AppUtils.getAppVersionName())
        locationHelper = LocationHelper(mActivity, mDatabind, mDatabind.ivWeatherBackground)
        initSwipe()
        csTopView = (activity as MainModuleActivity?)?.getCsTopView()
        setListener()
        startCountDownTimer()
        mViewModel.initRabbitMq()

        handler = MyHandler(this)


    }

    fun startCountDownTimer()
    {

        // GlobalScope is not tied to this fragment, so the job is kept and cancelled in
        // onDestroy.
        countDownJob = GlobalScope.launch {

            // Counts 11 one-second steps, so loading is dismissed roughly 11 seconds after
            // initView runs unless the job is cancelled first.
            for (i in 11 downTo 1) {

                delay(1000) // 延迟1秒钟

                val message = "剩余时间：$i 秒"

                println(message)

            }



            println("倒计时结束！")

            // The coroutine runs off the main thread, so the dialog is closed on the UI thread
            // while the LiveData is updated with postValue.
            ThreadUtils.runOnUiThread { dismissLoading() }


            mViewModel.loadingChange.dismissDialog.postValue(false)



        }
    }

    private fun initViewPager() {
        try {
            // 使用反射获取 ViewPager 的 mTouchSlop 字段
            val viewPagerClass = ViewPager::class.java
            // Reflection on a private ViewPager field; if it is missing or inaccessible, the
            // exception is caught and the pager keeps its default slop.
            val mTouchSlopField = viewPagerClass.getDeclaredField("mTouchSlop")
            mTouchSlopField.isAccessible = true
            // 获取系统默认的触摸滑动间距
            val viewConfiguration = ViewConfiguration.get(mActivity)
            val originalTouchSlop = viewConfiguration.scaledTouchSlop
            // 设置自定义的触摸滑动间距，缩小为原始间距的四分之一
            val customTouchSlop = originalTouchSlop     / 4
            mTouchSlopField.set(mDatabind.viewPager, customTouchSlop)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupMagicIndicator(magicIndicator: MagicIndicator, viewPager: ViewPager) {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // Reads mTabTitles at call time, which is why the room observer refills that list
            // before setupMagicIndicator is called.
            override fun getCount(): Int = mTabTitles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {

                return ColorTransitionPagerTitleView(context).apply {
                    // 截取房间名，最多四个字符
                    var roomName = mTabTitles[index]
                    // Names longer than four characters are cut to four plus "..": "Bedroom"
                    // becomes "Bedr..", while a four-character name is shown unchanged.
                    if (roomName.length > 4) {
                        val truncatedName = roomName.substring(0, 4) // 截取前四个字符
                        roomName = truncatedName + ".." // 添加省略号
                    }
                    text = roomName
                    setOnClickListener {
                        viewPager.currentItem = index
                        chooseIndex = index
                    }
                }
            }

            // Returning null means no indicator line is drawn; only the title views show the
            // selection.
            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
        magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }


    /**
     * Looks the current room's fragment up by room id. If that page has not been created yet,
     * nothing is requested; a created page that has not loaded yet triggers a new index-data
     * request.
     */
    private fun reloadCurRoomFragment() {
        val fragment = roomPagerAdapter?.let {
            it.fragmentMap?.get(getSelectedRoomId())
        }
        // 当前房间 fragment 尚未加载数据时重新请求
        if (fragment != null && !fragment.hasLoaded()) {
            mViewModel.getIndexData(MMKVUtils.getInstance().familyId, getSelectedRoomId())
        }
    }

    private fun setListener() {
        mDatabind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                chooseIndex = position
                reloadCurRoomFragment()
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })


        // Listener-local flags give the two branches below a hysteresis. At scrollY 0 refresh is
        // enabled and the indicator background shows. Above 10 both are turned off. Between 1 and
        // 10 nothing changes, and each transition runs once until the opposite one happens.
        mDatabind.scrollerLayout.setOnVerticalScrollChangeListener(object :
            ConsecutiveScrollerLayout.OnScrollChangeListener {
            var hasDownSet = false  // 标记向下方法是否被执行过
            var hasUpSet = false    // 标记向上方法是否被执行过

            override fun onScrollChange(
                v: View,
                scrollY: Int,
                oldScrollY: Int,
                scrollState: Int
            ) {
                if (onHeaderMoving.not()) {
                    // Moves the top view up by the scroll distance, e.g. scrollY 120 gives
                    // translationY -120, and notifies other screens on every scroll change.
                    csTopViewY = -scrollY.toFloat()

                    csTopView?.translationY = csTopViewY
                    EventBus.getDefault().post(EventBean(EventBean.HOME_SCROLL_EVENT))
                } else {
                    KLog.d("aaaaaaaaa", "设置了3333333")
                }
                // 滚动到顶部时执行
                if (scrollY <= 0) {
                    if (!hasDownSet) {
                        hasDownSet = true  // 标记已执行
                        hasUpSet = false   // 重置向上标记
                        mDatabind.refreshLayout.isEnabled = true
                        mDatabind.bgHomepageIndecator.visibility = View.VISIBLE
                    }
                }
                // 向上滚动超过10时执行
                else if (scrollY > 10) {
                    if (!hasUpSet) {
                        hasUpSet = true    // 标记已执行
                        hasDownSet = false // 重置向下标记
                        mDatabind.refreshLayout.isEnabled = false
                        mDatabind.bgHomepageIndecator.visibility = View.INVISIBLE
                    }
                }
            }
        })


        setupStickyListener()
    }


    private fun setupStickyListener() {
        // 初始高度获取（确保视图已测量）
        magicIndicatorView?.post {
            // Runs after layout so the measured height is known; it falls back to 0 if the view is
            // absent.
            magicIndicatorOriginalHeight = magicIndicatorView?.height ?: 0
            KLog.d("HeightDebug", "Original height: $magicIndicatorOriginalHeight")
        }

        mDatabind.scrollerLayout.setOnStickyChangeListener { oldView, newView ->
            val currentTime = System.currentTimeMillis()
            // A change arriving within 200 ms of the last one handled is dropped and not applied
            // later, e.g. callbacks at t=0 and t=150 ms keep only the first.
            if (currentTime - lastUpdateTime < SCROLL_DEBOUNCE_TIME) {
                return@setOnStickyChangeListener
            }
            lastUpdateTime = currentTime

            KLog.d("StickyChange", "Old: ${oldView?.javaClass?.simpleName}, New: ${newView?.javaClass?.simpleName}")

            // Leaving the sticky state recenters the indicator with bias 0.5; becoming sticky on
            // csMagicIndicator pushes it to the bottom with bias 1.0. Any other newView leaves it
            // as it is.
            when {
                // 离开吸顶状态
                newView == null -> {
                    smoothToView(0.5f)
                }
                // 进入吸顶状态
                newView === mDatabind.csMagicIndicator -> {
                    smoothToView(1.0f)
                }
            }
        }
    }
    /**
     * 平滑过渡到目标位置
     * @param  targetBias 目标偏移量（0.0~1.0）
     */
    private fun smoothToView(targetBias: Float) {
        // Mutates the indicator's existing params. Reassigning them on each frame requests a new
        // layout, so the bias change becomes visible over the 300 ms run.
        val layoutParams = mDatabind.magicIndicator.layoutParams as ConstraintLayout.LayoutParams
        val animator = ValueAnimator.ofFloat(layoutParams.verticalBias, targetBias)

        animator.duration = 300
        animator.interpolator = AccelerateDecelerateInterpolator()

        animator.addUpdateListener { animation ->
            val bias = animation.animatedValue as Float
            layoutParams.verticalBias = bias
            mDatabind.magicIndicator.layoutParams = layoutParams
        }

        animator.start()
    }

    private fun initBanner(
        loadBanners: List<Banner>
    ) {
        // An empty list hides the whole card. A non-empty one passes image URLs in banner order,
        // with a null icon becoming an empty string.
        if (loadBanners.isEmpty()) {
            mDatabind.cardview.visibility = View.GONE
        } else {
            var data: ArrayList<String> = ArrayList()
            for (i in loadBanners.indices) {
                data.add(loadBanners[i].iconImg.orEmpty())
            }
            var adapter = MyBannerAdapter(data)
            adapter.onItemDeleteListener = {
                needShowBanner = false
                mDatabind.cardview.visibility = View.GONE
                KLog.d("dddddddddd", it)
            }

            mDatabind.homeBanner.setAdapter(adapter)
            // The card stays hidden once an item was deleted, because only the delete listener
            // touches cardview in the non-empty path.
            mDatabind.homeBanner.visibility = if (needShowBanner) View.VISIBLE else View.GONE
            mDatabind.homeBanner.start()
        }


    }

    private fun initSwipe() {


        //单独监听头部事件
        mDatabind.refreshLayout.setOnMultiListener(object : OnMultiListener {
            override fun onStateChanged(
                refreshLayout: RefreshLayout,

                oldState: RefreshState,
                newState: RefreshState
            ) {
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onHeaderMoving(
                header: RefreshHeader,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                // Pulling the header moves the top view down by the same offset, and marks the
                // header as moving so the scroll listener stops resetting it.
                csTopViewY = offset.toFloat ()
                csTopView?.translationY = offset.toFloat()
                onHeaderMoving = offset > 0
            }

            override fun onHeaderReleased(
                header: RefreshHeader,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                // Horizontal paging is turned off from release until onHeaderFinish, so a swipe
                // cannot change rooms while the refresh runs.
                mDatabind.viewPager.setSwipeEnabled(false)
            }

            override fun onHeaderStartAnimator(
                header: RefreshHeader,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
            }

            override fun onHeaderFinish(header: RefreshHeader, success: Boolean) {
                mDatabind.viewPager.setSwipeEnabled(true)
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

            override fun onFooterFinish(footer: RefreshFooter, success: Boolean) {
            }
        })

        mDatabind.refreshLayout.setRefreshHeader(MyRefreshHeader(mActivity, null))


//监听刷新
        mDatabind.refreshLayout.setOnRefreshListener { it ->

            KLog.d("aaaaa" + "${it.state}")



            // A pull refresh re-runs location and posts REFRESH_FAMILY and code 104 for other
            // subscribers. It does not itself reload the room list here.
            locationHelper?.startLocation(true)
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_FAMILY))
            EventBus.getDefault().post(EventBean(104))


            // Uses the weakly-held handler, which initView creates before any refresh can happen.
            // finishRefresh adds a further 1000 ms delay, so the header closes about two seconds
            // after the pull.
            handler?.postDelayed({
                mDatabind.refreshLayout.finishRefresh(1000)
            }, 1000)


        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean?) {
        KLog.e("TAG", "code--${event?.code}")
        when (event?.code) {
            //重新获取房间列表
            EventBean.REFRESH_ROOM_MANAGER, 151, EventBean.REFRESH_FAMILY_INFO, EventBean.SWITCH_FAMILY -> {
                // Switching family or changing the room list sends the pager back to the first tab
                // before reloading, because the old index may not exist in the new list. Other
                // codes keep chooseIndex, which the room observer reapplies.
                if ((event?.code == EventBean.SWITCH_FAMILY || event?.code == EventBean.REFRESH_ROOM_MANAGER) && chooseIndex != 0) {
                    chooseIndex = 0
                    mDatabind.viewPager.currentItem = chooseIndex
                }
                mViewModel.getRoomList(MMKVUtils.getInstance().familyId.toLong())
                // Only this branch runs for 119, so the family info is refreshed here too.
                if (event?.code == EventBean.REFRESH_FAMILY_INFO) mViewModel.upDateCurrentFamilyInfo()

            }

            EventBean.RESTORE_FACTORY_SETTINGS, EventBean.REFRESH_DEVICE -> {
                KLog.d("dddddddddd", "刷新设备")
                // Both branches only reload the room list for the stored family, which in turn
                // refreshes index data for the selected room.
                MMKVUtils.getInstance()?.familyId?.let { mViewModel.getRoomList(it.toLong()) }
            }

            EventBean.REFRESH_SCENE -> {
                KLog.d("dddddddddd", "刷新场景")
                MMKVUtils.getInstance()?.familyId?.let { mViewModel.getRoomList(it.toLong()) }
            }

            EventBean.UPDATE_MQTT_BIND_DEVICE_LIST -> mViewModel.getDeviceList(
                MMKVUtils.getInstance().familyId,
                MMKVUtils.getInstance().role
            )

            EventBean.REFRESH_FAMILY_INFO, 103 -> mViewModel.upDateCurrentFamilyInfo()

            //直播请求,第一步获取播放信息
            EventBean.REFRESH_FAMILY_INFO, EventBean.DEVICE_LS_CLOSE-> {
                // event is non-null here because a code matched. This branch reads the device
                // fields straight from the event.
                mViewModel.toLive(event.deviceId, event.devType, event.vendor)
            }

            //修改设备名称
            EventBean.DEVICE_NAME_CHANGE -> {
                // Posters of this code must attach a DeviceBean as eventObject; any other type
                // makes the cast throw.
                val deviceId = (event.eventObject as DeviceBean).deviceId
                val deviceName = (event.eventObject as DeviceBean).deviceName
                mViewModel.updateDeviceName(deviceId, deviceName)
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // Re-runs location quietly on return only while the no-weather view is showing.
        if (mDatabind.csNoWeather.visibility == View.VISIBLE)
            locationHelper?.startLocation(false)
    }

    /**
     * 给外部提供的查询数据接口
     */
    fun getData(familyId: Long) {
        mViewModel.getRoomList(familyId)
        mViewModel.getIconListList()


    }


    /**
     * 获取当前选中房间Id
     */
    private fun getSelectedRoomId(): Long {
        // Returns 0 with no adapter or no rooms, the same id used by the all-rooms entry.
        // Otherwise it indexes by the pager's current page: rooms [all(0), kitchen(12)] on page 1
        // give 12.
        val rooms = roomPagerAdapter?.getRooms() ?: return 0
        if (rooms.isEmpty()) return 0
        val curIndex = mDatabind.viewPager.currentItem
        return rooms[curIndex].roomId
    }


    inner class ViewClick {
        fun getWeather() {
            // Recreates the helper if it was never set, then starts a user-requested location.
            if (locationHelper == null) {
                locationHelper =
                    LocationHelper(mActivity, mDatabind, mDatabind.ivWeatherBackground)
            }
            locationHelper?.startLocation(true)

        }

        fun chooseRoom() {
            // Copies the current LiveData value, so the popup never changes the list the pager was
            // built from. A missing value gives an empty popup.
            var list: MutableList<RoomBean> =
                mViewModel.getRoomList().value?.toMutableList() ?: mutableListOf()

            // One row per room in pager order, so a row position is the page index, even for
            // rooms with the same name and for unnamed rooms.
            val map = mutableListOf<Pair<String, String>>().apply {
                list.filterNotNull().forEach { room ->
                    add(
                        Pair(
                            first = room.roomName ?: "未命名房间",
                            second = room.deviceCount.toString()
                        )
                    )
                }
            }
            XPopup.Builder(mActivity)
                .atView(mDatabind.ivChooseRoom)
                .offsetY(ConvertUtils.dp2px(12f))
                .offsetX(-ConvertUtils.dp2px(8f))
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .hasShadowBg(false)
                .asCustom(
                    RoomPopup(
                        context = mActivity,
                        items = map,
                        listener = object : RoomPopup.OnItemClickListener {

                            override fun onItemClick(item: String, position: Int) {

                                // Changing currentItem fires onPageSelected, which updates
                                // chooseIndex and may reload that room.
                                mDatabind.viewPager.currentItem = position

                            }

                            override fun onFixedItemClick() {
                                // Stops when rolePermisiion() returns true. A family id that is
                                // not a valid number is sent as 0.
                                if (rolePermisiion())return
                                ARouter.getInstance()
                                    .build("/mine/mine_family_room_manager")
                                    .withLong(
                                        "familyId",
                                        (
                                                MMKVUtils.getInstance()
                                                    .familyId.toLongOrNull()) ?: 0L
                                    )
                                    .navigation()
                            }
                        }
                    )
                ).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending finishRefresh callback and stops the countdown, so neither runs after
        // the fragment is gone.
        handler?.removeCallbacksAndMessages(null)
        countDownJob?.cancel()
        Constant.WEATHER_HAS_SHOT_GIT = true
    }

    /**
     * Holds the fragment weakly so queued callbacks do not keep it reachable. The no-argument
     * Handler binds to the looper of the thread creating it, the main thread in initView.
     */
    class MyHandler(activity: HomePageFragment) : Handler() {
        private val homePageFragment: WeakReference<HomePageFragment> = WeakReference(activity)
        override fun handleMessage(msg: Message) {


            // Returns when the fragment has been collected; otherwise it does nothing further with
            // a message.
            val fragment = homePageFragment.get() ?: return


        }
    }
}
