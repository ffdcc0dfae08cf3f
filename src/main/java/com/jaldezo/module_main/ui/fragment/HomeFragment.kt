/*
 * Runs the home screen of the app: a two-column grid of the current family's devices, a weather
 * panel, the family title, unread-message count, QR scanning and an in-app update prompt. Most
 * work is delegated to HomeViewModel, whose LiveData values (familyBean, default, addDeviceBean,
 * isUpdate) drive the UI back through observers registered here. The family currently shown lives
 * in the login info stored by MMKVUtils, and every family switch rewrites it, reloads devices and
 * calls changeMq with the old and new ids. Weather comes from a one-shot location fix followed by
 * a live-weather query by city, cached for the next start. EventBus events arriving on the main
 * thread trigger reloads of devices, families, messages or live view.
 */
package com.jaldezo.module_main.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.services.core.AMapException
import com.amap.api.services.weather.LocalWeatherForecastResult
import com.amap.api.services.weather.LocalWeatherLive
import com.amap.api.services.weather.LocalWeatherLiveResult
import com.amap.api.services.weather.WeatherSearch
import com.amap.api.services.weather.WeatherSearchQuery
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener
import com.jaldezo.model_base.base.BaseFragment
import com.jaldezo.model_base.bean.DeviceBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.FamilyBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.NotificationUtil
import com.jaldezo.model_base.util.OnPermissionResult
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.requestPermission
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.NotificationMsgPopup
import com.jaldezo.module_main.R
import com.jaldezo.module_main.adapter.HomeDeviceAdapter
import com.jaldezo.module_main.databinding.FragmentHomeBinding
import com.jaldezo.module_main.model.HomeViewModel
import com.jaldezo.module_main.widget.AddDevicePop
import com.jaldezo.module_main.widget.HomeFamilyDialogPop
import listener.OnBtnClickListener
import listener.OnInitUiListener
import listener.UpdateDownloadListener
import model.UiConfig
import model.UpdateConfig
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import update.UpdateAppUtils

/**
 * 首页
 */
class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {

    /**
     * Set in createObserver and only launched from ScanPermissionResult; being lateinit, launching
     * it before createObserver has run would throw.
     */
    lateinit var startActivityLauncher: ActivityResultLauncher<Intent>
    /**
     * Holds whichever explanation popup (camera or location) was shown last, so the permission
     * callbacks can dismiss it.
     */
    private var notificationPop: NotificationMsgPopup? = null

    val REQUEST_CODE_SCAN = 1001
    /**
     * Download progress in percent, written by UpdateDownloadCallback and shown by the observer
     * that InitUiCallback attaches to the update dialog.
     */
    var processUpdate: MutableLiveData<Float> = MutableLiveData(0F)

    /**
     * Builds a separate fragment with no arguments; it does not return this instance.
     */
    fun newInstance(): HomeFragment {

        return HomeFragment()
    }

    // 扫码、调用设备添加界面
    override fun createObserver() {
        // Registration happens here so the launcher exists before any scan is started; its
        // callback receives the CaptureActivity result.
        startActivityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                when (result.resultCode) {
                    // On success, a scan text containing "family" is treated as a family invite
                    // and split by the two Utils helpers; any other non-null text is sent to
                    // addDevice as is.
                    Activity.RESULT_OK -> {
                        // 扫码结果：家庭二维码则加入家庭，否则添加设备
                        val txtResult = result.data?.getStringExtra("codedContent")
                        if (txtResult?.contains("family") == true) {
                            mViewModel.addFamily(Utils.qrFamily(txtResult), Utils.qrTimeFamily(txtResult))
                        } else {
                            // A missing codedContent extra leaves txtResult null, so nothing is
                            // added.
                            txtResult?.let { mViewModel.addDevice(it) }
                        }
                    }
                    // A result code of 11 opens the manual-add route instead; any other code,
                    // including a cancel, does nothing.
                    11 -> {
                        ARouter.getInstance().build("/device/deviceDevicesManually").navigation()
                    }
                }
            }

        // Each device produced by addDevice is passed on to WiFi setup with isBindMq set; the
        // request code 2000 result reaches onActivityResult, which only logs it.
        mViewModel.addDeviceBean.observe(this) {
            ARouter.getInstance()
                .build("/device/configureWIFI").withSerializable("device", it).withBoolean("isBindMq", true)
                .navigation(mActivity, 2000)
        }

        // 家庭列表：默认选中第一个家庭，否则弹出切换家庭弹窗
        mViewModel.familyBean.observe(this) { familyList ->
            familyList.sortWith(compareBy<FamilyBean>({ family -> family.role }, { family -> family.familyName }))
            // familyList was just sorted in place by role, then by family name, so index 0 below
            // is the family with the lowest role value, with ties broken alphabetically; this same
            // sorted list is what the switch popup shows.
            KLog.e("TAG", "default 1---" + mViewModel.default.value)
//            默认当前家庭选中
            if (mViewModel.default.value == true) {
                // When default is true the first family is chosen automatically, and default is
                // then reset to false so that later familyList results open the switch popup
                // instead.
                KLog.e("TAG", "default 2---" + mViewModel.default.value)
//                默认空数据
                if (familyList.size == 0) {
                    // An empty list ends the observer with default still true, so the next
                    // non-empty result is still picked automatically.
                    return@observe
                }
                // The stored familyId is read before it is overwritten so that changeMq gets the
                // old id first and the new id second.
                val loginInfo = MMKVUtils.getInstance().loginInfo
//                切换 Rabitmq
                mViewModel.changeMq(loginInfo.familyId, familyList[0].familyId.toString())
                loginInfo.familyId = familyList[0].familyId.toString()
                loginInfo.familyName = familyList[0].familyName
                loginInfo.role = familyList[0].role
//                保存最新的familyId
                MMKVUtils.getInstance().saveLoginInfo(loginInfo)
//                请求当前最新家庭的所有设备
                mViewModel.getDeviceList(familyList[0].familyId.toString(), familyList[0].role)
                // Updates the title to the selected family; the login info saved above keeps it
                // for later launches.
                mViewModel.strMain.value = familyList[0].familyName
                mViewModel.default.value = false
                KLog.e("TAG", "default 3---" + mViewModel.default.value)

            } else {
                // Reached from switchFamily or from any familyList result that arrives while
                // default is false.
                KLog.e("TAG", "click ")

                XPopup.Builder(context).asCustom(context?.let {
                    HomeFamilyDialogPop(
                        it,
                        familyList,
                        FamilyClickListener()
                    )
                }).show()
            }
        }

//        用户未开启通知
        if (!NotificationUtil.isNotifyEnabled(mActivity)) {
            // Shown each time the observers are created while notifications are off; only the
            // affirm button opens the notification settings.
            AlertPopup.AlertBuilder(mActivity).setTitle("为了实时接收访客通知，示例应用请求开启通知权限").setMsg("").setDismissOnBackPressed(false)
                .setDismissOnTouchOutside(false).alertType(AlertPopup.Type.DEFAULT_TYPE).setNegativeText("拒绝")
                .setAffirmText("允许").setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                    override fun onSubmit() {
                        NotificationUtil.setNotification(mActivity)
                    }
                }).setNegativeClick {
                }.showPopup()
        }

    }


    /**
     * Layout inflated by BaseFragment and bound to mDatabind.
     */
    override fun layoutId() = R.layout.fragment_home

    /**
     * Order matters below: the adapter must be attached to mViewModel before getDeviceList fills
     * myDeviceList and before any touch or click handler reads mViewModel.mAdapter.
     */
    override fun initView(savedInstanceState: Bundle?) {

        // 处于编辑模式时，点击列表空白处退出编辑模式
        mDatabind.recyclerView.setOnTouchListener(object : View.OnTouchListener {

            // Returning true on ACTION_DOWN while in edit mode consumes the whole gesture, so the
            // tap that leaves edit mode cannot also open or delete a device.
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // 如果设备列表是编辑模式
                if (mViewModel.mAdapter?.editModel == true && event != null) {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // 退出编辑模式
                            mViewModel.mAdapter?.editModel = false
                            mViewModel.mAdapter?.notifyDataSetChanged()
                            // 拦截触摸事件，阻止向 RecyclerView 的子 View 或 Adapter 的内部组件传递
                            return true
                        }
                    }
                }
                // 触摸事件没有与处于编辑模式的设备列表发生关联
                return false
            }

        })
        // 点击外层布局退出编辑模式
        mDatabind.frameLayout.setOnClickListener {
            // Same exit from edit mode as the touch listener, for taps outside the list area.
            if (mViewModel.mAdapter?.editModel == true) {
                mViewModel.mAdapter?.editModel = false
                mViewModel.mAdapter?.notifyDataSetChanged()
            }
        }

        // 绑定 ViewModel 与点击事件
        mDatabind.viewModel = mViewModel
        // Layout click bindings call the AddDevice methods (add menu, scan, messages, family
        // switch, weather).
        mDatabind.click = AddDevice()

        // 显示缓存的天气
        setWeather(MMKVUtils.getInstance().weather)

        // 设置 SwipeRefreshLayout 向下偏移
        mDatabind.refreshLayout.setProgressViewEndTarget(false, mDatabind.refreshLayout.progressViewEndOffset + BarUtils.getStatusBarHeight())

        // 添加设备
        mDatabind.emptyAdd.setOnClickListener {
            ARouter.getInstance().build("/device/Add").navigation()
        }
        // 设备列表
        mViewModel.mAdapter = HomeDeviceAdapter(mViewModel.myDeviceList)
        // Two devices per row; change animations are turned off so notifyItemChanged after a
        // rename redraws the card without a cross-fade.
        mDatabind.recyclerView.layoutManager = GridLayoutManager(context, 2)
        (mDatabind.recyclerView.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        mDatabind.recyclerView.adapter = mViewModel.mAdapter
        // card_layout takes both click and long click, while delete_iv only takes click; the long
        // click turns on edit mode, in which the delete button is expected to be used.
        mViewModel.mAdapter?.apply {
            // 设置需要点击的子控件 id
            addChildClickViewIds(R.id.card_layout,R.id.delete_iv)// 项 & 删除按钮添加点击事件
            // 设置需要长按的子控件 id
            addChildLongClickViewIds(R.id.card_layout)
            // 监听器
            setOnItemChildClickListener(ItemChildClickListenerInnerClass(this))

            // 长按 图标处理事件
            setOnItemChildLongClickListener(ItemChildLongClickListenerInnerClass())
        }

        // Loads devices for the family stored from the last session; the title below comes from
        // the same stored login info.
        mViewModel.getDeviceList(MMKVUtils.getInstance().familyId,MMKVUtils.getInstance().role)
        // 获取当前天气
        startLocation(false)
        // 向当前标题赋值
        mViewModel.strMain.value = MMKVUtils.getInstance().loginInfo.familyName
        // 获取最新的消息
        mViewModel.getUnReadCount()



//  下拉刷新
        mDatabind.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh passes false, so a missing location permission is skipped silently
            // instead of prompting.
            startLocation(false)
            mViewModel.upDateCurrentFamilyInfo()
            // 获取最新的消息
            mViewModel.getUnReadCount()
        }
        // Started once per view creation; family switches later move it with changeMq.
        mViewModel.initRabbitMq()

        //App版本更新
        val packName = AppUtils.getAppVersionName()
        // The current version name is sent to upgradeDown; isUpdate turning true shows the update
        // dialog.
        mViewModel.upgradeDown(packName)
        mViewModel.isUpdate.observe(this) {
            if (it) {
                val uiConfig = UiConfig()
                uiConfig.uiType = "CUSTOM"
                uiConfig.customLayoutId = R.layout.update_layout
                val updateConfig = UpdateConfig()
                // updateBean must be set before isUpdate becomes true, since each read here uses
                // !! and a null value throws.
                updateConfig.force = mViewModel.updateBean.value!!.forceUpgrade
                updateConfig.checkWifi = true
                updateConfig.needCheckMd5 = true
                updateConfig.showNotification = true
                updateConfig.alwaysShowDownLoadDialog = true
                // Downloads go to the app's external cache folder under a fixed name.
                updateConfig.apkSavePath = PathUtils.getExternalAppCachePath() + "/demoapp"
                updateConfig.apkSaveName = "demoapp"
                UpdateAppUtils
                    .getInstance()
                    .apkUrl(mViewModel.updateBean.value!!.url)
                    .updateConfig(updateConfig)
                    .updateTitle("新版本抢先体验")
                    .updateContent(mViewModel.updateBean.value!!.description)
                    .setOnInitUiListener(InitUiCallback(this))
                    .setUpdateDownloadListener(UpdateDownloadCallback())
                    .setUpdateBtnClickListener(object : OnBtnClickListener {
                        override fun onClick(): Boolean {
                            return false
                        }
                    })
                    .uiConfig(uiConfig)
                    .update()
            }
        }


    }

    /**
     * Loading from BaseFragment is shown as the pull-to-refresh spinner rather than a dialog;
     * dismissLoading stops it.
     */
    override fun showLoading(message: String) {
        mDatabind.refreshLayout.isRefreshing = true
    }

    override fun dismissLoading() {
        mDatabind.refreshLayout.isRefreshing = false
    }


    override fun lazyLoadData() {}

    /**
     * Returning true opts this fragment into the EventBus delivery handled by onMessageEvent.
     */
    override fun useEventBus() = true

    // 接受 EventBus 事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean?) {
        KLog.e("TAG", "code--" + event?.code)
        // A null event gives a null code, which matches no branch, so nothing happens.
        when (event?.code) {
            // Reloads devices of the family currently stored in MMKVUtils.
            EventBean.REFRESH_DEVICE, 151 -> {
//                添加设备成功，删除设备成功
                mViewModel.getDeviceList(MMKVUtils.getInstance().familyId,MMKVUtils.getInstance().role)
            }
            // Setting default to true before requesting families makes the familyBean observer
            // auto-select the first family instead of opening the switch popup.
            EventBean.DEL_CURRENT_FAMILY, EventBean.DEL_USER_FAMILY, EventBean.REMOVE_USER_FAMILY, EventBean.DEL_USER_AUTHOR -> {
//                切换家庭，退出家庭，删除家庭，被删除家庭，
                KLog.e("TAG", "我走了几次")
                mViewModel.default.value = true
                KLog.e("TAG", "default-----" + mViewModel.default.value)

                mViewModel.familyList()
            }
            // Refreshes the unread-message count.
            104, 120 -> {
                mViewModel.getUnReadCount()
            }
            EventBean.REFRESH_FAMILY_INFO, 103 -> {
                // Reloads details of the current family without changing the selection.
                mViewModel.upDateCurrentFamilyInfo()
            }
            EventBean.REFRESH_FAMILY_INFO, EventBean.DEVICE_LS_CLOSE -> {
                // The event is non-null here because its code matched; its device id, type and
                // vendor go to toLive.
                mViewModel.toLive(event!!.deviceId,event.devType,event.vendor)
            }
            EventBean.DEVICE_NAME_CHANGE -> {
                // Linear search by deviceId; only the first match is renamed and only its row is
                // rebound. Example: with 3 devices and a match at index 1, only item 1 is redrawn.
                val size = mViewModel.myDeviceList.size
                if (size > 0) {
                    for (index: Int in 0 until size) {
                        if (mViewModel.myDeviceList[index].deviceId == (event!!.eventObject as DeviceBean).deviceId) {
                            mViewModel.myDeviceList[index].deviceName = (event.eventObject as DeviceBean).deviceName
                            mDatabind.recyclerView.adapter?.notifyItemChanged(index)

                            break
                        }
                    }
                }

            }
        }
    }

    /**
     * 定位并获取天气
     */
    private fun startLocation(userClick: Boolean) {

        // With fine location granted, locating starts at once; otherwise only a user tap
        // (userClick true) asks for permission, and refresh or startup returns without prompting.
        if (SoulPermission.getInstance().checkSinglePermission(Manifest.permission.ACCESS_FINE_LOCATION).isGranted()) {
            locationStart()
        } else {
            if (userClick) {
                // The explanation popup sits at the top while the system dialog is shown, and both
                // callbacks dismiss it.
                notificationPop =
                    XPopup.Builder(mActivity).isDestroyOnDismiss(true).popupAnimation(PopupAnimation.TranslateFromTop)
                        .asCustom(
                            NotificationMsgPopup(
                                mActivity, "使用设备的位置信息，以进行获取天气信息、WiFi名、家庭位置等场景。"
                            )
                        ) as NotificationMsgPopup?
                notificationPop?.show()
                // Requests coarse and fine location together; the weather is only fetched once all
                // of them are granted.
                SoulPermission.getInstance().checkAndRequestPermissions(
                    Permissions.build(
                        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
                    ),/*只需要定位权限*/
                    object : CheckRequestPermissionsListener {
                        override fun onAllPermissionOk(allPermissions: Array<Permission>) {
                            notificationPop?.dismiss()
                            locationStart()
                        }

                        override fun onPermissionDenied(refusedPermissions: Array<Permission>) {
                            notificationPop?.dismiss()
                            Utils.showLong("无法获取天气，请先允许定位权限")
                            // Records the refusal under that SPUtils key.
                            SPUtils.getInstance().put("huawei_isRefused",true)
                        }

                    })
            } else {
                return
            }
        }
    }

    private fun locationStart() {
        // The label only switches to "更新中" from the "获取天气" placeholder, so weather already shown
        // stays visible while it refreshes.
        if ("获取天气" == mDatabind.homeWeather.text.toString()) {
            mDatabind.homeWeather.text = "更新中"
        }

        // A new client is created on every call and is stopped and destroyed from the weather
        // callback once a live result arrives, or at once when the fix fails.
        val locationClient = AMapLocationClient(mActivity)
        // A null location is ignored; only a zero error code goes on to the weather query.
        locationClient.setLocationListener { aMapLocation ->
            if (null != aMapLocation) {
                if (aMapLocation.errorCode == 0) {
                    try {
                        setLocation(locationClient, aMapLocation)
                    } catch (e: AMapException) {
                        e.printStackTrace()
                    }
                } else if (aMapLocation.errorCode == 12) {
                    Utils.showLong("获取天气失败，请先开启定位服务")
                }
                // Failed fixes release the client here; successful ones leave that to setLocation.
                if (aMapLocation.errorCode != 0) {
                    locationClient.stopLocation()
                    locationClient.onDestroy()
                }
            }
        }
        val option = AMapLocationClientOption()
        // One high-accuracy fix using the latest location, so the client does not keep reporting.
        option.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        option.isOnceLocationLatest = true
        locationClient.setLocationOption(option)
        // The client is stopped before it is started so it begins from a stopped state.
        locationClient.stopLocation()
        locationClient.startLocation()
    }

    /**
     * The AMapException declared here is caught by the caller in locationListener.
     */
    @Throws(AMapException::class)
    private fun setLocation(locationClient: AMapLocationClient, amapLocation: AMapLocation) {
        // 按城市查询实时天气
        val query = WeatherSearchQuery(amapLocation.city, 1)
        try {
            //天气查询类
            val mWeatherSearch = WeatherSearch(context)
            mWeatherSearch.setQuery(query)
            mWeatherSearch.searchWeatherAsyn() //异步搜索
            mWeatherSearch.setOnWeatherSearchListener(object : WeatherSearch.OnWeatherSearchListener {
                override fun onWeatherLiveSearched(weatherLiveResult: LocalWeatherLiveResult?, rCode: Int) {
                    val weatherValue = weatherLiveResult?.liveResult
                    // Only rCode 1000 with a non-null live result updates the panel and the cache;
                    // otherwise the panel keeps its current text.
                    if (rCode == 1000) {
                        if (null != weatherValue) {
                            setWeather(weatherValue)
                            MMKVUtils.getInstance().saveWeather(weatherValue)
                        }
                    }
                    // Stops and releases the client whether or not the search succeeded.
                    locationClient.stopLocation()
                    locationClient.onDestroy()
                }

                // Forecasts are not used.
                override fun onWeatherForecastSearched(localWeatherForecastResult: LocalWeatherForecastResult, i: Int) {
                }
            })
        } catch (e: Exception) {
            // Resets "更新中" back to the "获取天气" placeholder so the label does not stay in the
            // updating state.
            e.printStackTrace()
            locationClient.stopLocation()
            locationClient.onDestroy()
            if ("更新中" == mDatabind.homeWeather.text.toString()) {
                mDatabind.homeWeather.text = "获取天气"
            }
        }

    }



    /**
     * 天气设置
     *
     * @param weatherValue
     */
    fun setWeather(weatherValue: LocalWeatherLive?) {
        //当前天气
        mDatabind.homeWeather.text =
            if (weatherValue?.weather.isNullOrEmpty()) "获取天气" else weatherValue?.weather
        //当前温度
        mDatabind.tvDu.text =
            if (weatherValue?.temperature.isNullOrEmpty()) "--" else weatherValue?.temperature + "℃"
        //风力
        mDatabind.tvWindPower.text = if (weatherValue?.windPower.isNullOrEmpty()) "--" else weatherValue?.windPower
        //湿度
        mDatabind.tvHumidity.text =
            if (weatherValue?.humidity.isNullOrEmpty()) "--" else weatherValue?.humidity + "%"

        // Null input shows placeholders everywhere and loads the default icon. Example:
        // temperature "23" and humidity "60" are shown as "23℃" and "60%".
        Glide.with(this).load(getWeatherIcon(weatherValue?.weather)).into(mDatabind.homeWeatherImg)
    }

    /**
     * 获取天气图标
     *
     * @param weather
     * @return
     */
    private fun getWeatherIcon(weather: String?): Int {
        // The first matching character wins, checked in this order. Example: "多云转晴" contains 晴, so
        // it gets the sunny icon even though it also contains 云; null or no match gives
        // cloudy_icon.
        return if (weather?.contains("晴") == true) {
            R.mipmap.sunny_icon
        } else if (weather?.contains("云") == true) {
            R.mipmap.cloud_icon
        } else if (weather?.contains("雨") == true) {
            R.mipmap.rain_icon
        } else if (weather?.contains("雪") == true) {
            R.mipmap.snow_icon
        } else if (weather?.contains("雾") == true) {
            R.mipmap.fog_icon
        } else if (weather?.contains("沙") == true) {
            R.mipmap.sand_icon
        } else {
            R.mipmap.cloudy_icon
        }
    }

    /**
     * Results for navigation(mActivity, 2000) arrive here and are only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        KLog.e("onActivityResult---", requestCode)
    }


    // 相机权限申请结果
    private inner class ScanPermissionResult : OnPermissionResult {
        /**
         * The camera explanation popup is dismissed whatever the outcome; only a granted camera
         * opens CaptureActivity, and its result goes to startActivityLauncher.
         */
        override fun onPermissionResult(permission: String?, isGranted: Boolean?) {
            notificationPop?.dismiss()
            if (isGranted == true) {
                startActivityLauncher.launch(
                    Intent(
                        context, com.jaldezo.module_main.ui.activity.CaptureActivity::class.java
                    )
                )
            }
        }
    }

    // 依附在 ToolBar 下方的加号等点击事件
    inner class AddDevice {
        // 展示下拉菜单添加设备
        fun addDeviceDialog() {
            // The menu is anchored to the add icon, shifted 40 right and 40 up, without a dim
            // background, and is destroyed when dismissed.
            val builder = XPopup.Builder(context).isDestroyOnDismiss(true).offsetX(40).offsetY(-40)
                .hasShadowBg(false).atView(mDatabind.ivAdd).autoDismiss(true)
            val pop = context?.let {
                AddDevicePop(it).apply {
                    setScanListener(AddDeviceScanListener())
                }
            }
            builder.asCustom(pop).show()
        }
        // 扫码添加设备
        fun scanDeviceadd() {
            scanClick()
        }
        // 门口机消息跳转
        fun messageClick() {
//        用户未开启通知
            if (!NotificationUtil.isNotifyEnabled(mActivity)) {
                // With notifications off, the prompt is shown at most once per calendar day and
                // CLICK_TIME records when. Example: a first tap today shows the prompt, a second
                // tap on the same day opens messages instead.
                if (!TimeUtils.isToday(SPUtils.getInstance().getLong("CLICK_TIME", 0))) {
                    AlertPopup.AlertBuilder(mActivity).setTitle("为了实时接收访客通知，示例应用请求开启通知权限")
                        .setMsg("").setDismissOnBackPressed(false).setDismissOnTouchOutside(false)
                        .alertType(AlertPopup.Type.DEFAULT_TYPE).setNegativeText("拒绝").setAffirmText("允许")
                        .setAffirmClick((object : AlertPopup.OnAffirmClickListener {
                            override fun onSubmit() {
                                NotificationUtil.setNotification(mActivity)
                            }
                        })).setNegativeClick {
                        }.showPopup()
                    SPUtils.getInstance().put("CLICK_TIME", System.currentTimeMillis())
                } else {
                    ARouter.getInstance().build("/message/MainMessage").navigation()
                }
            } else {
                ARouter.getInstance().build("/message/MainMessage").navigation()
            }
        }

        // 申请相机权限后扫码
        fun scanClick() {
            // The camera explanation popup is shown only while the permission is missing; the
            // request below runs either way.
            if (!SoulPermission.getInstance().checkSinglePermission(Manifest.permission.CAMERA).isGranted()) {
//                禁止圆角弹出提示框
                notificationPop = XPopup.Builder(mActivity)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .popupAnimation(PopupAnimation.TranslateFromTop)
                    .asCustom(NotificationMsgPopup(
                        mActivity, "使用设备的摄像头，以进行扫描二维码、拍照等场景。"
                    )) as NotificationMsgPopup?
                notificationPop?.show()
            }
            SoulPermission.getInstance().requestPermission(
                Manifest.permission.CAMERA,
                ScanPermissionResult()
            )
        }

        // 切换家庭
        fun switchFamily() {
            KLog.e("TAG", "switchFamily--")

            // When default is not true, the familyBean observer answers this request with the
            // switch popup.
            mViewModel.familyList()
        }
        /**
         * Passing true lets a tap on the weather panel ask for location permission.
         */
        fun getWeather() {
            startLocation(true)
        }
    }

    private class AddDeviceScanListener : AddDevicePop.ScanListener {
        override fun sendBitMap() {
            // Only logs when the popup calls back.
            KLog.e("TAG","sendBitMap")
        }
    }

    // 设备项点击：删除设备或进入设备
    private inner class ItemChildClickListenerInnerClass(private val mAdapter: HomeDeviceAdapter) : OnItemChildClickListener {
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // position indexes the adapter's own data list, which holds DeviceBean items.
            val deviceBean = mAdapter.data[position] as DeviceBean
            // 找到点击位置的子控件的 id （相对于布局）
            if (view.id == R.id.delete_iv) {
                AlertPopup.AlertBuilder(mActivity).setTitle("提示")
                    .setMsg("删除后需要再次配置，请确认是否要删除")
                    .setAffirmText((("确定"))).setNegativeText(("取消"))
                    .setDismissOnBackPressed(false)
                    .setDismissOnTouchOutside(false).alertType(AlertPopup.Type.DEFAULT_TYPE)
                    .setNegativeClick { }
                    .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                        // Edit mode is turned off here without a redraw.
                        override fun onSubmit() {
                            mViewModel.deleteDevice(deviceBean.deviceId,deviceBean.devType)
                            mAdapter.editModel = false
                        }
                    }).showPopup()
            } else{
                // In edit mode a tap on a card only leaves edit mode and does not open the device.
                if (mAdapter.editModel) {
                    mAdapter.editModel = false
                    mAdapter.notifyDataSetChanged()
                    return
                }
                mViewModel.clickProxy.clickItem(deviceBean)
            }

        }

    }
    // 长按设备项进入编辑模式
    private class ItemChildLongClickListenerInnerClass : OnItemChildLongClickListener {
        override fun onItemChildLongClick(
            adapter: BaseQuickAdapter<*, *>, view: View, position: Int
        ): Boolean {
            // A long press on a card puts the whole list into edit mode and consumes the event;
            // other views are not handled.
            if (view.id == R.id.card_layout) {
                (adapter as HomeDeviceAdapter).editModel = true
                adapter.notifyDataSetChanged()
                return true
            } else {
                return false
            }
        }

    }
    // 切换家庭回调
    private inner class FamilyClickListener : HomeFamilyDialogPop.OnFamilyClickListener {
        /**
         * id and roleType must be non-null, or !! throws. position indexes the sorted familyBean
         * list, the same one handed to HomeFamilyDialogPop, so the name matches the tapped row.
         */
        override fun getPosition(position: Int, id: String?, roleType: Int?) {
            val loginInfo = MMKVUtils.getInstance().loginInfo
            // Kept so that changeMq below can move from the old family to the new one after the
            // login info is overwritten.
            val oldFamilyId = loginInfo.familyId
            loginInfo.familyId = id!!
            loginInfo.role = roleType!!
            loginInfo.familyName = mViewModel.familyBean.value!![position].familyName
            MMKVUtils.getInstance().saveLoginInfo(loginInfo)
            mViewModel.getDeviceList(MMKVUtils.getInstance().familyId,MMKVUtils.getInstance().role)
            mViewModel.upDateCurrentFamilyInfo()
            mViewModel.changeMq(oldFamilyId, id)
        }
    }

    /**
     * Observes with the fragment as lifecycle owner, so progress text updates stop when the
     * fragment is destroyed.
     */
    private inner class InitUiCallback(private val fragmentRef: HomeFragment) : OnInitUiListener {
        override fun onInit(view: View?, updateConfig: UpdateConfig, uiConfig: UiConfig) {
            val tv = view?.findViewById<TextView>(R.id.tv_percent)
            // progress is a Float, so a download at 42 is shown as "已下载：42.0%".
            processUpdate.observe(fragmentRef) { process ->
                tv?.text = "已下载：$process%"
            }
        }

    }
    private inner class UpdateDownloadCallback : UpdateDownloadListener {
        override fun onStart() {
            Toast.makeText(context, "开始下载", Toast.LENGTH_SHORT).show()
        }

        override fun onDownload(progress: Int) {
            // postValue works from any thread, and the observer in InitUiCallback receives the
            // value on the main thread.
            processUpdate.postValue(progress.toFloat())
        }

        override fun onFinish() {
            Toast.makeText(context, "下载成功", Toast.LENGTH_SHORT).show()

        }

        override fun onError(e: Throwable) {
            Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show()
        }

    }
}
