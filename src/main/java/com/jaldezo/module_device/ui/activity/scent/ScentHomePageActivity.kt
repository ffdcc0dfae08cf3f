/*
 * Drives the home screen of one scent device: it loads device info, scent alarms and scent mixes
 * through ScentHomePageViewModel, and redraws the scent wheel, the two swipe lists and the battery
 * and offline states from that view model's LiveData. initView must run after mDevId and device
 * are injected, because initData sends the first requests with that id and titles the toolbar from
 * device. User actions either call the view model directly, like playing, stopping, toggling or
 * deleting, or open editor pages with fixed request codes. onActivityResult reloads the matching
 * list when those pages return. A coroutine on GlobalDataManager.homeDataFlow and EventBus
 * subscribers keep the online state, breathing light and device name current while the screen is
 * open.
 */
package com.jaldezo.module_device.ui.activity.scent

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.view.WindowManager

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.SimpleItemAnimator

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.RrefreshSmartScentBean
import com.jaldezo.model_base.bean.scent.DeviceScentMixedBean
import com.jaldezo.model_base.bean.scent.FragranceBean
import com.jaldezo.model_base.bean.scent.ScentAlarmBean
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.scent.ScentAlarmAdapter
import com.jaldezo.module_device.adapter.scent.ScentMixedAdapter
import com.jaldezo.module_device.databinding.ActivityDeviceHomePageScentBinding
import com.jaldezo.module_device.model.scent.ScentHomePageViewModel
import com.jaldezo.module_device.util.TyCommonUtils
import com.jaldezo.module_device.widget.scent.SmartScentLayout
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The type Scent home page activity.
 */
class ScentHomePageActivity : BaseActivity<ScentHomePageViewModel, ActivityDeviceHomePageScentBinding>(), SmartScentLayout.OnFragranceClick {

    /**
     * Device id used in every view-model request and route; the injector replaces the default with
     * the "DeviceId" extra.
     */
    @JvmField
    var mDevId: String = ""

    /**
     * Filled from the "device_type" extra by the injector.
     */
    @JvmField
    var mDevType: String = ""

    /**
     * Device passed in as the "device" extra; observers write breathing light and version into it,
     * and it is forwarded unchanged to the settings page.
     */
    @JvmField
    var device: DeviceRoughBean? = null

    /**
     * Built in initAlarmAdapter; observers and menu listeners reach rows through it by adapter
     * position.
     */
    var alarmAdapter: ScentAlarmAdapter? = null

    var mixedAdapter: ScentMixedAdapter? = null

    override fun layoutId(): Int {
        return R.layout.activity_device_home_page_scent
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        // Keeps the forwarded device in step, so the settings page receives the current light
        // state.
        mViewModel.breathLight.observe(this) {
            device?.breathingLight = it
        }
        mViewModel.mFragranceBeans.observe(this) { fragranceBeans ->
            mDatabind.smartScentLayout.reDraw(fragranceBeans)
            // Fragrance data is also the answer to a pull-to-refresh, so the spinner stops here.
            mDatabind.swipeRefreshLayout.isRefreshing = false
        }
        mViewModel.scentControlResultsLiveData.observe(this) { result ->
            val changeFragranceBeans = result.changeFragranceBeans
            // A result covering six or more channels that does not report status 1 resets the
            // whole wheel; smaller results, or results with status 1, copy result.status onto each
            // changed bean and redraw only those channels. Example: six beans with status 0 reset
            // the wheel, two beans with status 1 update two channels.
            if (!changeFragranceBeans.isNullOrEmpty() && changeFragranceBeans.size >= 6 && result.status != 1) {
                KLog.e("SDJFIOSDFSDF", "重置")
                mDatabind.smartScentLayout.resetStatus()
            } else {
                changeFragranceBeans?.forEach {
                    KLog.e("SDJFIOSDFSDF", "${it.status}-->${it.channel}")
                    it.status = result.status
                    mDatabind.smartScentLayout.apply {
                        updatePieChartViews(it)
                        updateArrowViews(it)
                        updateTextColor(it)
                        updateSwitch(it)
                    }
                }
            }
            // Cleared after every result, on either branch, so the wheel accepts the next action.
            mDatabind.smartScentLayout.setIsExcute(false)
        }
        mViewModel.scentAlarmBeanLiveData.observe(this) {
            // Replaces the whole alarm list instead of merging it.
            alarmAdapter?.data?.clear()
            alarmAdapter?.data?.addAll(it)
            alarmAdapter?.notifyDataSetChanged()
        }
        // Answer to closeClock: flips the row at idx, where 1 becomes 0 and any other value, null
        // included, becomes 1, then redraws only that row.
        mViewModel.switchAlarmStatusLiveData.observe(this) { idx ->
            alarmAdapter?.data?.get(idx)?.apply {
                alarmStatus = when {
                    (alarmAdapter?.data?.get(idx)?.alarmStatus ?: -1) == 1 -> 0
                    else -> 1
                }
            }
            alarmAdapter?.notifyItemChanged(idx)
        }

        mViewModel.updateScentLiveData.observe(this) { status ->
            when (status.type) {
                0 -> {
                    alarmAdapter?.removeAt(status.index)
                }

                1 -> {
                    mixedAdapter?.removeAt(status.index)
                    // Removing the last mix switches the screen back to the empty "add mix" block.
                    updateVisibility(mixedAdapter?.data?.size ?: 0)
                }
            }
        }
        mViewModel.scentMixBeanLiveData.observe(this) {
            // With mixes, the list and the small add icon show; with none or null, the large add
            // block shows instead.
            if (it != null && it.size != 0) {
                mDatabind.mixedRv.visibility = View.VISIBLE
                mDatabind.liAddMix.visibility = View.GONE
                mDatabind.ivAddMixed.visibility = View.VISIBLE
                mixedAdapter?.data?.clear()
                mixedAdapter?.data?.addAll(it)
                mixedAdapter?.notifyDataSetChanged()
            } else {
                mDatabind.mixedRv.visibility = View.GONE
                mDatabind.liAddMix.visibility = View.VISIBLE
                mDatabind.ivAddMixed.visibility = View.GONE
            }
        }

        // Offline hides the battery view and shows the offline dialog; online reverses both.
        mViewModel.onlineStatus.observe(this) {
            if (it){
                mDatabind.batteryView.visibility = View.VISIBLE
                dismissOfflineDialog()
            }else{
                mDatabind.batteryView.visibility = View.GONE
                showOfflineDialog()
            }
        }
        mViewModel.version.observe(this) {
            device?.currentVersion = it
        }
        mViewModel.batteryInfo.observe(this) {
            mDatabind.batteryView.setBatteryStatus(it)
        }
    }

    private fun updateVisibility(size: Int) {
        if (size == 0) {
            // Posted, so the visibility change runs on a later main-loop pass, after the removal
            // handled in the caller.
            mDatabind.csDataView.post {
                mDatabind.liAddMix.visibility = View.VISIBLE
                mDatabind.ivAddMixed.visibility = View.GONE
                mDatabind.mixedRv.visibility = View.GONE
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // From API 28 the window may draw into the display cutout on the short edges, which goes
        // with the transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        // Requests go out before the adapters exist; their answers reach the adapters later
        // through the observers set up in createObserver.
        initData()
        initAlarmAdapter()
        initMixAdapter()
        mDatabind.smartScentLayout.onFragranceClick = this
        initClickListener()
        getDatabaseBean()
    }

    private lateinit var someActivityResultLauncher: ActivityResultLauncher<Intent>
    private var homeDataJob: Job? = null

    override fun onDestroy() {
        // The coroutine scope is not tied to the lifecycle, so the collection would outlive the
        // screen without this cancel.
        homeDataJob?.cancel()
        super.onDestroy()
    }

    private fun getDatabaseBean() {
        // Collects on the main thread for as long as the job lives and picks this device out of
        // each non-null home snapshot by deviceId; a snapshot without the device changes nothing,
        // and online 0 shows the offline dialog while any other value hides it.
        homeDataJob = CoroutineScope(Dispatchers.Main).launch {
            // 过滤掉 Flow 中的 null 值
            val nonNullFlow = GlobalDataManager.homeDataFlow.filterNotNull()

            nonNullFlow.map { homeData ->
                homeData.deviceList.find { it.deviceId == mDevId }
            }.collect { deviceListBean ->
                deviceListBean?.let {
                    // 检查设备是否在线
                    it.online.let { online ->
                        if (online != 0) {
                            Log.i("ASDSASADASD", "在线")
                            dismissOfflineDialog()
                        } else {
                            Log.i("ASDSASADASD", "离线")
                            showOfflineDialog()
                        }
                    }
                }
            }
        }
    }

    override fun onOfflineSetClick() {
        super.onOfflineSetClick()
        // Opens the settings page with the same request code 10 as the toolbar button, so its
        // result is handled the same way.
        ARouter.getInstance()
            .build("/device/DEVICE_SMELL_SET_PAGE_SCENT")
            .withString("DeviceId", mDevId)
            .withSerializable("device", device)
            .navigation(this@ScentHomePageActivity, 10)
    }


    private fun initClickListener() {
        mDatabind.ivAddAlarm.setOnClickListener {
            // Adding uses a blank ScentAlarmBean, while a row click passes the existing one to the
            // same page.
            requestRecordAudioPermission(ScentAlarmBean())
        }
        mDatabind.ivAddMixed.setOnClickListener {
            // Both add-mix entries open the mix editor with an empty bean and request code 10003.
            ARouter.getInstance().build("/device/DEVICE_SMELL_MIX_PAGE_SCENT")
                .withString("DeviceId", mDevId)
                .withSerializable("deviceScentMixedBean", DeviceScentMixedBean())
                .navigation(this@ScentHomePageActivity, 10003)
        }
        mDatabind.liAddMix.setOnClickListener {
            ARouter.getInstance().build("/device/DEVICE_SMELL_MIX_PAGE_SCENT")
                .withString("DeviceId", mDevId)
                .withSerializable("deviceScentMixedBean", DeviceScentMixedBean())
                .navigation(this@ScentHomePageActivity, 10003)
        }
        mDatabind.swipeRefreshLayout.setOnRefreshListener {
            // Refresh repeats the three requests that initData sends.
            mViewModel.info(mDevId)
            mViewModel.getClockList(mDevId)
            mViewModel.scentMixedList(mDevId)
        }
        mDatabind.toolbar.getRightIv().setOnClickListener {
            ARouter.getInstance()
                .build("/device/DEVICE_SMELL_SET_PAGE_SCENT")
                .withString("DeviceId", mDevId)
                .withSerializable("device", device)
                .navigation(this@ScentHomePageActivity, 10)
        }

        mDatabind.mixedTitle.setOnClickListener {
            AlertPopup.AlertBuilder(this)
                .setMsg("可根据您的喜好，自定义选择不同的气味胶囊，并设置不同的播放时长，来达到气味融合效果。")
                .setImgShow(false)
                .setTitle("气味混香")
                .setAffirmText("知道了")
                .setAffirmClick(object : AlertPopup.OnAffirmClickListener{
                    override fun onSubmit() {
                    }
                })
                .showPopup()
        }
    }

    private fun initMixAdapter() {
        // The adapter starts from the current LiveData value, which may be empty before the first
        // response, and is filled later by the observer.
        mixedAdapter = ScentMixedAdapter(mViewModel.scentMixBeanLiveData.value,
            progressClick = { item, position, pausePlay ->
                val currentItem = mixedAdapter?.data?.get(position)
                Log.d("Adapter", "Progress clicked at position $position, item: $item")
                val data = mixedAdapter?.data?.getOrNull(position)
                data?.let {
                    // An unselected pause button means play: this mix starts, its row gets
                    // playStatus 1 and every other row 0, and all rows are redrawn because the
                    // previously playing row also changes. Example: tapping position 1 of three
                    // rows gives 0, 1, 0. Otherwise playback stops and only this row is reset.
                    if (!pausePlay.isSelected) {
                        // 执行播放操作
                        mViewModel.playMixed(mDevId, it.name, it.id)
                        // 更新数据
                        mixedAdapter?.data?.forEachIndexed { index, scentMixedBean ->
                            scentMixedBean.playStatus = if (index == position) 1 else 0
                        }
                        // 通知数据集更新
                        mixedAdapter?.data?.let {
                            mixedAdapter?.notifyItemRangeChanged(
                                0, it.size
                            )
                        }
                    } else {
                        // 停止播放逻辑
                        mViewModel.stopPlay(null, mDevId)
                        data?.apply {
                            playStatus = 0
                        }

                        mixedAdapter?.notifyItemChanged(position)
                    }
                }
            })
        mixedAdapter!!.setOnItemClickListener { adapter, _, position ->
            val diffData = adapter.data[position] as DeviceScentMixedBean
            // Editing sends the row bean and position to the same page as adding, with request
            // code 10003.
            ARouter.getInstance().build("/device/DEVICE_SMELL_MIX_PAGE_SCENT")
                .withString("DeviceId", mDevId)
                .withInt("position", position)
                .withSerializable("deviceScentMixedBean", diffData)
                .navigation(this, 10003)
        }
        // Delete on swipe; the listener asks for confirmation before calling deleteMixed.
        mDatabind.mixedRv.setSwipeMenuCreator(mMixedMenuCreator)
        mDatabind.mixedRv.setOnItemMenuClickListener(mMixedMenuItemClickListener)
        mDatabind.mixedRv.addItemDecoration(
            DefaultItemDecoration(
                ContextCompat.getColor(this, R.color.white),
                ConvertUtils.dp2px(2f),
                ConvertUtils.dp2px(8f)
            )
        )
        mDatabind.mixedRv.adapter = mixedAdapter
        mDatabind.mixedRv.isNestedScrollingEnabled = false
        // 获取RecyclerView的ItemAnimator
        val itemAnimator = mDatabind.mixedRv.itemAnimator

        // 检查并设置支持更改动画
        if (itemAnimator is SimpleItemAnimator) {
            // Without change animations, notifyItemChanged redraws the play state in place instead
            // of cross-fading the row.
            itemAnimator.supportsChangeAnimations = false
        }
    }

    private fun initAlarmAdapter() {
        alarmAdapter = ScentAlarmAdapter(
            mViewModel.scentAlarmBeanLiveData.value,
            onCheckedChangeListener = { item, position ->
                Log.d("Adapter", "Progress clicked at position $position, item: $item")
                alarmAdapter?.data?.get(position).apply {
                    // Sends the row's id and current alarmStatus together with its position; the
                    // answer comes back through switchAlarmStatusLiveData, which flips the row.
                    mViewModel.closeClock(mDevId, this?.id, this?.alarmStatus, position)
                }
            },
        )
        // Opens the alarm editor for the tapped row; a stale position yields null and nothing
        // opens.
        alarmAdapter!!.setOnItemClickListener { adapter, view, position ->
            alarmAdapter?.data?.getOrNull(position)
                ?.let { requestRecordAudioPermission(it) }
        }
        mDatabind.alarmRv.setSwipeMenuCreator(mAlarmMenuCreator)
        mDatabind.alarmRv.setOnItemMenuClickListener(mAlarmMenuItemClickListener)
        // 尝试获取 RecyclerView 的 ItemAnimator
        var itemAnimator = mDatabind.alarmRv.itemAnimator

        // 如果 ItemAnimator 为 null，则使用默认的 DefaultItemAnimator
        if (itemAnimator == null) {
            itemAnimator = DefaultItemAnimator()
        }

        // 如果 ItemAnimator 是 SimpleItemAnimator 的实例，则设置不支持变化动画
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }

        // 设置其他属性和适配器
        mDatabind.alarmRv.isNestedScrollingEnabled = false
        mDatabind.alarmRv.adapter = alarmAdapter
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // The three loads feed fragrance, alarm and mix LiveData respectively.
        mViewModel.info(mDevId)
        mViewModel.getClockList(mDevId)
        mViewModel.scentMixedList(mDevId)
        // The title comes from the device extra, so it is empty or null if no device was passed
        // in.
        mDatabind.toolbar.setTitle(device?.deviceName)
    }

    private val mMixedMenuCreator: SwipeMenuCreator =
        SwipeMenuCreator { leftMenu, rightMenu, viewType ->
            val height: Int = ConvertUtils.dp2px(70f)
            // One red delete button on the right, 70 dp wide, with height -1 so it fills the row
            // height.
            rightMenu.addMenuItem(
                SwipeMenuItem(this)
                    .setBackground(R.drawable.shape_red_bg_16)
                    .setText(R.string.delete).setTextColor(Color.WHITE).setWidth(height)
                    .setHeight(-1)
            )
        }

    private val mAlarmMenuCreator: SwipeMenuCreator =
        SwipeMenuCreator { leftMenu, rightMenu, viewType ->
            if (viewType > 2) {
                val height: Int = ConvertUtils.dp2px(64f)
                rightMenu.addMenuItem(
                    SwipeMenuItem(this).setBackground(R.drawable.shape_red_right_bg_16)
                        .setText(getString(R.string.delete)).setTextColor(Color.WHITE)
                        .setWidth(height).setHeight(-1)
                )
            }
        }

    /**
     * Shared by both lists: shows a confirm popup with the given texts and, on confirm, passes the
     * swiped adapter position to onConfirm.
     */
    private fun createDeleteConfirmationListener(
        title: String,
        message: String,
        onConfirm: (Int) -> Unit
    ): OnItemMenuClickListener {
        return OnItemMenuClickListener { menuBridge, position ->
            // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
            menuBridge.closeMenu()
            val direction = menuBridge.direction // 左侧还是右侧菜单。
            // Both menu creators add items only to the right menu, and only direction -1 leads to
            // the popup.
            if (direction == -1) {
                AlertPopup.AlertBuilder(this)
                    .setTitle(title)
                    .setMsg(message)
                    .setImgShow(false)
                    .setDismissOnBackPressed(false)
                    .setDismissOnTouchOutside(false)
                    .setNegativeText(resources.getString(R.string.cancel))
                    .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                        override fun onSubmit() {
                            onConfirm(position) // 执行确认后的操作
                        }
                    })
                    .showPopup()
            }
        }
    }

    /**
     * 删除闹钟监听
     */
    private val mAlarmMenuItemClickListener: OnItemMenuClickListener =
        createDeleteConfirmationListener("删除确认", "是否确认删除该气味闹钟?") { position ->
            val id = alarmAdapter?.data?.get(position)?.id
            // The view model reports success through updateScentLiveData with type 0, which
            // removes the row.
            mViewModel.deleteClock(id, position)
        }

    /**
     * 删除混香监听
     */
    private val mMixedMenuItemClickListener: OnItemMenuClickListener =
        createDeleteConfirmationListener("删除确认", "是否确认删除该气味混香?") { position ->
            val id = mixedAdapter?.data?.get(position)?.id
            // Reported back with type 1, which removes the row and may show the empty mix block.
            mViewModel.deleteMixed(mDevId, id, position)
        }


    override fun playSingle(times: Int, startFragranceBeans: ArrayList<FragranceBean>) {
        // The wheel is reset before the start request, so only the channels in the following
        // result appear as playing.
        mDatabind.smartScentLayout.resetStatus()
        mViewModel.playSingle(startFragranceBeans, mDevId)
    }

    override fun playMix(
        times: Int,
        startFragranceBeans: ArrayList<FragranceBean>,
        fragranceBeans: List<FragranceBean>
    ) {

    }

    override fun stop(stopFragranceBeans: ArrayList<FragranceBean>) {
        // Stops only the channels passed in; the mix and random paths pass null instead.
        mViewModel.stopPlay(stopFragranceBeans, mDevId)
    }

    override fun playRandom(isStart: Boolean) {
        if (isStart) {
            // Stopping random playback uses the same stopPlay(null) call as stopping a mix.
            mViewModel.playRandom(mDevId)
        } else {
            mViewModel.stopPlay(null, mDevId)
        }
    }

    override fun transparentStatusBar(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RrefreshSmartScentBean?) {
        // A null event sets the breathing light to null.
        device?.breathingLight = event?.breathLight
        KLog.d("ddddddddd", GsonUtils.GsonString(event))
    }

    /**
     * 跳转到闹钟设置页面，结果在 onActivityResult 中处理
     */
    private fun requestRecordAudioPermission(scentAlarmBean: ScentAlarmBean) {
        // Request code 10001 pairs with result code 10002 in onActivityResult, which reloads the
        // alarm list.
        ARouter.getInstance()
            .build("/device/DEVICE_EXIT_PAGE_SCENT")
            .withString("DeviceId", mDevId)
            .withSerializable("scentAlarmBean", scentAlarmBean)
            .navigation(this@ScentHomePageActivity, 10001)
    }

    /**
     * 弱引用持有页面，收到消息时关闭页面
     */
    class MyHandler(activity: ScentHomePageActivity) : Handler() {
        private val mActivity: WeakReference<ScentHomePageActivity>

        init {
            mActivity = WeakReference(activity)
        }

        /**
         * Any message finishes the activity, whatever its what or payload; nothing happens if the
         * activity is already gone.
         */
        override fun handleMessage(msg: Message) {
            if (mActivity.get() == null) {
                return
            }
            val activity = mActivity.get()
            activity?.finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each branch needs both codes: 10001/10002 reloads alarms, 10003/10004 reloads mixes, and
        // 10/13 applies settings changes.
        if (resultCode == 10002 && requestCode == 10001) {
            // 从新增的界面返回
            mViewModel.getClockList(mDevId)
        }else if (resultCode == 10004 && requestCode == 10003) {
            mViewModel.scentMixedList(mDevId)
        } else if (requestCode == 10 && resultCode == 13) {
            // Hands the returned data and the device to TyCommonUtils; a new name updates the
            // toolbar, and the second callback does nothing.
            TyCommonUtils.updateFromTuyaSettingChange(
                    data,
                    device,
                    { newName ->
                        mDatabind.toolbar.setTitle(newName)
                    },
                    {}
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(event: EventBean) {
        when (event.code) {
            // Casts eventObject to DeviceBean, so this code must carry a DeviceBean; other codes
            // are ignored.
            EventBean.DEVICE_NAME_CHANGE -> {
                mDatabind.toolbar.setTitle((event.eventObject as DeviceBean).deviceName)
            }

            else -> {}
        }
    }
}
