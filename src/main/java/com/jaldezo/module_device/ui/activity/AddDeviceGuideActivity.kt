/*
 * Shows a paged, step-by-step device pairing guide, then sends the user to the screen that matches
 * the device's pairing protocol. ARouter-injected extras supply guideData, deviceBean and the
 * protocol and Wi-Fi fields, and initView builds the pages and tab strip only when both lateinit
 * objects exist. The ViewModel's currentStep and isNextBtnEnable are shared by the page callback,
 * the confirm checkbox and the ViewClick buttons, so on the last page the next button is gated by
 * the checkbox. On the last step, nextButton may check Bluetooth, then picks a route from
 * isOldProtocol, detailType and protocol. Scan results, QR data and an EventBus close event drive
 * the later steps.
 */
package com.jaldezo.module_device.ui.activity

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.XPopup
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permissions
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceDictionaryVO
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.GuideDetail
import com.jaldezo.model_base.bean.NetWorkMethodVO
import com.jaldezo.model_base.ui.ScanQrCodeActivity
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.OnPermissionResult
import com.jaldezo.model_base.util.SkipUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.capability.Capability
import com.jaldezo.model_base.util.requestPermission
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.ConnectBlueTipsPop
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.StepPagerAdapter
import com.jaldezo.module_device.databinding.ActivityAddDeviceGuideBinding
import com.jaldezo.module_device.model.AddDeviceGuidegViewModel
import com.jaldezo.module_device.util.BleUtils
import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddDeviceGuideActivity :
    BaseActivity<AddDeviceGuidegViewModel, ActivityAddDeviceGuideBinding>() {
    @JvmField
    var devType: String? = null // 设备devType

    @JvmField
    var deviceId: String? = null // 设备deviceId

    /**
     * Exact-match key for the routing in nextButton, the checkbox text in onPageSelected and the
     * QR handling in createObserver.
     */
    @JvmField
    var protocol: String? = null

    /**
     * Forwarded under "wifi" to the QR and 360 routes, and under "ssid" to the old-protocol
     * routes.
     */
    @JvmField
    var wifiName: String = ""

    @JvmField
    var wifiPwd: String = ""


    /**
     * Set only when the "deviceBean" extra exists. Reading it unset throws
     * UninitializedPropertyAccessException, which is why initView checks isInitialized before
     * using it.
     */
    lateinit var deviceBean: DeviceDictionaryVO

    @JvmField
    var capability: Capability? = null

    @JvmField
    var isSettingIn: Boolean = false

    /**
     * Its guideDetailList becomes the pages, and its confirmText labels the last-step checkbox.
     */
    lateinit var guideData: NetWorkMethodVO  //步骤数据


    //是否是旧协议
    @JvmField
    var isOldProtocol = false

    // 设备详情类型
    @JvmField
    var detailType: String? = null


    override fun layoutId(): Int = R.layout.activity_add_device_guide

    override fun keyboardEnable(): Boolean = true


    private lateinit var startActivityLauncher: ActivityResultLauncher<Intent>


    /**
     * One entry per pager page. steps.lastIndex marks the page where confirmation is required and
     * where nextButton stops paging and starts routing.
     */
    private val steps = mutableListOf<GuideDetail>() // 步骤列表

    /**
     * Starts as "L" and is replaced by whatever type string the adapter's callback reports. It is
     * sent as "position" only for split Zigbee beds.
     */
    var direction = "L"

    /**
     * If either extra is missing, only a toast appears: no pages are built and no result launcher
     * is registered.
     */
    override fun initView(savedInstanceState: Bundle?) {
        KLog.d("protocol", protocol)
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick() // 设置点击事件
        if (::guideData.isInitialized && ::deviceBean.isInitialized) {
            steps.addAll(guideData.guideDetailList) // 添加步骤
            val adapter = StepPagerAdapter(steps, deviceBean) { type: String ->
                direction = type
            }
            findViewById<ViewPager2>(R.id.viewPager).adapter = adapter
            // A single step has nothing to page between, so the tab strip is hidden.
            if (steps.size == 1) {
                findViewById<TabLayout>(R.id.tabLayout).visibility = View.GONE
            } else {
                findViewById<TabLayout>(R.id.tabLayout).visibility = View.VISIBLE
            }

            // The order matters. setupTabLayout installs a checkbox listener, and setupListeners
            // runs afterwards and replaces it, because a CheckBox keeps only one
            // OnCheckedChangeListener.
            setupTabLayout()
            setupListeners()

            // registerForActivityResult must be called before the activity reaches STARTED, so it
            // is done during setup rather than when scanning begins.
            activityResult()

        } else {
            Utils.showShort("配网数据获取失败")
        }
    }


    /**
     * Becomes true the first time the Bluetooth tips popup is shown. After that, nextButton skips
     * the Bluetooth check for the rest of this page's life.
     */
    var isCloseBlueTipsPop: Boolean = false
    /**
     * The popup reports code 1 to start enabling Bluetooth and code 2 to open the nearby-device
     * permission settings. Other codes do nothing.
     */
    private fun hasBlueTipsPop() {
        isCloseBlueTipsPop = true
        XPopup.Builder(this)
            .asCustom(
                ConnectBlueTipsPop(
                    this,
                    object : ConnectBlueTipsPop.OnClickListener {
                        override fun mOnClickListener(text: Int) {
                            when (text) {
                                1 -> {
                                    //开启蓝牙
                                    openBluetooth()
                                }

                                2 -> {
                                    //打开扫描附近设备权限
                                    openNearbyDevicesPermissionSettings(this@AddDeviceGuideActivity)
                                }

                            }
                        }

                    }
                )
            )
            .show()
    }

    /**
     * Passes through BleUtils.turnOnBluetooth's result, and shows the tips popup when that result
     * is false.
     */
    private fun checkBluetooth(): Boolean {
        if (!BleUtils.turnOnBluetooth()) {
            hasBlueTipsPop()
            return false
        }
        return true
    }


    /**
     * When turnOnBluetooth returns false, asks the user first and enables the adapter only after
     * they tap the affirm button. Otherwise it just shows a toast.
     */
    private fun openBluetooth() {
        if (!BleUtils.turnOnBluetooth()) {
            // 蓝牙未开启，弹出提示对话框
            AlertPopup.AlertBuilder(this).setTitle("爱感智能请求开启蓝牙")
                .setMsg("")
                .setDismissOnBackPressed(false)
                .setDismissOnTouchOutside(false)
                .setDismissOnBtnClickAffirm(true)
                .alertType(AlertPopup.Type.DEFAULT_TYPE)
                .setNegativeText(this.resources.getString(R.string.refuse))
                .setAffirmText("允许")
                .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                    override fun onSubmit() {
                        // SDK_INT above 30 means API 31 (Android 12) or later, where
                        // BLUETOOTH_CONNECT is a runtime permission needed before
                        // adapter.enable(). Example: on API 31 the permission is requested, while
                        // on API 30 enable() is called directly.
                        if (android.os.Build.VERSION.SDK_INT > 30) {
                            SoulPermission.getInstance().requestPermission(
                                Permissions.build("android.permission.BLUETOOTH_CONNECT"),
                                null,
                                object : OnPermissionResult {
                                    override fun OnPermissionGranted() {
                                        val adapter: BluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                                        adapter.enable()
                                    }

                                    override fun OnPermissionDenied() {
                                        Utils.showShort("获取权限失败!")
                                    }

                                })
                        } else {
                            val adapter: BluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                            adapter.enable()
                        }
                    }
                }).showPopup()
        } else {
            //蓝牙已开启
            ToastUtils.showShort("手机蓝牙已开启，请勿重复操作")
        }
    }


    /**
     * Tries up to three settings screens in order and stops at the first one that starts: the
     * nearby settings action on API 31+, then this app's details page, then the main Settings
     * page. Exceptions are swallowed at each stage. FLAG_ACTIVITY_NEW_TASK lets the method start
     * an activity even when the context is not an Activity.
     */
    fun openNearbyDevicesPermissionSettings(context: Context) {
        try {
            // Below API 31 this block is skipped, so older devices go straight to the app details
            // page.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // 优先尝试跳转到附近设备权限页面（Android 12+）
                val intent = Intent("android.settings.NEARBY_SETTINGS").apply {
                    data = Uri.parse("package:${context.packageName}")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // 有些 ROM 可以直接定位到指定包名
                    putExtra("package_name", context.packageName)
                    putExtra("class_name", "${context.packageName}.YourLauncherActivity") // 可选：传你的主 Activity 类名
                }
                context.startActivity(intent)
                return
            }
        } catch (e: Exception) {
            // 忽略，进入兜底方案
        }

        // Reached when the first intent threw, or on API levels below 31.
        try {
            // 兜底方案 1：跳转到应用详情页（推荐，用户能直接找到权限）
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.parse("package:${context.packageName}")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            // 兜底方案 2：打开系统设置首页
            try {
                val intent = Intent(Settings.ACTION_SETTINGS).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
            } catch (ignored: Exception) {
                // 极端情况：都失败了，啥也不干
            }
        }
    }

    // 设置 ViewPager 监听器
    private fun setupListeners() {
        // This is the listener that stays in effect. The next button is enabled only when the box
        // is checked and the pager is on the last page. Example: with 3 steps, checking the box on
        // page 1 leaves the button disabled, and on page 2 it enables it.
        val checkBox = findViewById<CheckBox>(R.id.confirmCheckBox)
        // 复选框状态变化时更新 ViewModel
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.isNextBtnEnable.value =
                isChecked && (findViewById<ViewPager2>(R.id.viewPager).currentItem == steps.lastIndex)
        }
    }

    /**
     * Only RESULT_OK results whose "codedContent" contains '-' or '_' go to addLockByQrCode.
     * Cancelled scans and other content are dropped without feedback.
     */
    fun activityResult() {
        startActivityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val codedContent = data?.getStringExtra("codedContent")
                    if (codedContent != null && (codedContent.contains("-") || codedContent.contains("_"))) {
                        mViewModel.addLockByQrCode(codedContent)
                    }
                }
            }
    }


    // 设置 TabLayout 自定义样式和 ViewPager 同步
    private fun setupTabLayout() {
        // Wires the pager callback, the checkbox and the tab strip. It reads guideData, so it must
        // run only after initView has confirmed that guideData is initialized.
        val checkBox = findViewById<CheckBox>(R.id.confirmCheckBox)
        checkBox.setText(guideData.confirmText) // 设置文本

        val viewPager = findViewById<ViewPager2>(R.id.viewPager)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps the ViewModel's step in step with swipes as well as button presses,
                // because prevButton and nextButton both compare against currentStep.
                mViewModel.currentStep = position // 更新当前步骤
                val isFirstStep = position == 0 // 是否为第一步
                // Example: with 3 steps, position 0 hides the previous button and the spacer, and
                // position 2 is the last step.
                val isLastStep = position == steps.size - 1 // 是否为最后一步

                // 设置可见性
                findViewById<TextView>(R.id.prevButton).visibility =
                    if (isFirstStep) View.GONE else View.VISIBLE
                findViewById<View>(R.id.buttonSpacer).visibility =
                    if (isFirstStep) View.GONE else View.VISIBLE
                // On the last step the checkbox is shown and the next button mirrors its checked
                // state, so a box checked earlier keeps the button enabled.
                if (isLastStep) {
                    findViewById<CheckBox>(R.id.confirmCheckBox).setText(guideData.confirmText)
                    findViewById<CheckBox>(R.id.confirmCheckBox).isClickable = true
                    findViewById<CheckBox>(R.id.confirmCheckBox).visibility = View.VISIBLE
                    findViewById<CheckBox>(R.id.confirmCheckBox).buttonDrawable =
                        getDrawable(R.drawable.cb_selector)
                    // 最后一步：显示复选框，按钮启用状态由复选框决定
                    mViewModel.isNextBtnEnable.value =
                        findViewById<CheckBox>(R.id.confirmCheckBox).isChecked
                } else {
                    findViewById<CheckBox>(R.id.confirmCheckBox).buttonDrawable = null
                    findViewById<CheckBox>(R.id.confirmCheckBox).isClickable = false
                    findViewById<CheckBox>(R.id.confirmCheckBox).visibility = View.GONE
                    mViewModel.isNextBtnEnable.value = true
                    // Both branches hide the checkbox and enable the next button, as the lines
                    // above already do. They differ only in the checkbox text: empty for
                    // LockScanQR1 and LockScanQR2, confirmText otherwise.
                    if (protocol == "LockScanQR1" || protocol == "LockScanQR2") {
                        findViewById<CheckBox>(R.id.confirmCheckBox).setText("")
                        findViewById<CheckBox>(R.id.confirmCheckBox).buttonDrawable = null
                        findViewById<CheckBox>(R.id.confirmCheckBox).isClickable = false
                        findViewById<CheckBox>(R.id.confirmCheckBox).visibility = View.GONE
                        mViewModel.isNextBtnEnable.value = true
                    } else {
                        findViewById<CheckBox>(R.id.confirmCheckBox).setText(guideData.confirmText)
                        findViewById<CheckBox>(R.id.confirmCheckBox).buttonDrawable = null
                        findViewById<CheckBox>(R.id.confirmCheckBox).isClickable = false
                        findViewById<CheckBox>(R.id.confirmCheckBox).visibility = View.GONE
                        mViewModel.isNextBtnEnable.value = true
                    }

                }
            }
        })

        // 复选框状态变化时更新 ViewModel
        findViewById<CheckBox>(R.id.confirmCheckBox).setOnCheckedChangeListener { _, isChecked ->
            mViewModel.isNextBtnEnable.value =
                findViewById<CheckBox>(R.id.confirmCheckBox).isChecked
        }

        // Gives tabs 1-based titles, so position 0 shows "1". Disabling each tab view blocks taps,
        // so the strip only follows the pager.
        TabLayoutMediator(
            findViewById<TabLayout>(R.id.tabLayout),
            findViewById<ViewPager2>(R.id.viewPager)
        ) { tab, position ->
            tab.text = "${position + 1}" // 设置 Tab 标题为 1、2、3

            // 自定义 Tab 样式
            val customView =
                LayoutInflater.from(this).inflate(R.layout.custom_tab, null) as TextView
            customView.text = tab.text // 设置 Tab 文本
            // The first tab is styled as selected when it is created, because page 0 is showing at
            // start.
            if (position == 0) {
                customView.setTextColor(getColor(R.color.white)) // 选中文本颜色（第一个 Tab 选中）
                customView.setBackgroundResource(R.drawable.tab_select) // 选中背景（第一个 Tab 选中）
            } else {
                customView.setTextColor(getColor(R.color.gray_86909c)) // 未选中文本颜色
                customView.setBackgroundResource(R.drawable.tab_no_select) // 未选中背景
            }
            tab.customView = customView
            tab.view.isEnabled = false
        }.attach()

        // Tab 切换时更新选中样式
        findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // The selected and unselected handlers swap the custom view between the
            // white/tab_select style and the gray/tab_no_select style. This works only because
            // every tab was given a TextView custom view.
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.view.isSelected = true
                (tab.customView as? TextView)?.setTextColor(
                    ContextCompat.getColor(
                        this@AddDeviceGuideActivity,
                        R.color.white
                    )
                ) // 选中文本颜色
                (tab.customView as? TextView)?.setBackgroundResource(R.drawable.tab_select) // 选中背景
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.view.isSelected = false
                (tab.customView as? TextView)?.setTextColor(
                    ContextCompat.getColor(
                        this@AddDeviceGuideActivity,
                        R.color.gray_86909c
                    )
                ) // 未选中文本颜色
                (tab.customView as? TextView)?.setBackgroundResource(R.drawable.tab_no_select) // 未选中背景
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Each qrData emission opens the 360 configuration route. For "Wi-Fi(AP)Lock1" with non-empty
     * data, qrData carries only the text after the last newline: "a\nb\nc" gives "c", and text
     * without a newline passes whole. Every other case sends an empty string.
     */
    override fun createObserver() {
        mViewModel.qrData.observe(this) { data ->
            var wifiAPStr = ""
            if (!TextUtils.isEmpty(protocol)) {
                if (protocol != null && protocol == "Wi-Fi(AP)Lock1" && !TextUtils.isEmpty(
                        mViewModel.qrData.value
                    )
                ) {
                    wifiAPStr =
                        data?.substringAfterLast("\n").toString()
                }
            }
            ARouter.getInstance().build("/device/configureGuide360").withString("devType", devType)
                .withString("protocol", protocol).withString("qrData", wifiAPStr)
                .withString("wifi", wifiName).withString("wifiPwd", wifiPwd)
                .withBoolean("isSettingIn", isSettingIn)
                .withSerializable("deviceBean", deviceBean).navigation()
        }
    }


    //跳转二维码界面
    fun gotoQr() {
        // devType is sent under the key "detailType", and the string values are passed with
        // withSerializable.
        ARouter.getInstance().build("/device/configureGuideCode").withSerializable("detailType", devType).withBoolean("isSettingIn", isSettingIn)
            .withSerializable("wifi", wifiName)
            .withSerializable("wifiPwd", wifiPwd)
            .navigation()
    }


    /**
     * Bound to the layout as "click" in initView, so the layout's buttons call these methods.
     */
    inner class ViewClick {
        // 上一步按钮
        fun prevButton() {
            // On the first step the button does nothing.
            if (mViewModel.currentStep > 0) {
                mViewModel.prevStep()
                findViewById<ViewPager2>(R.id.viewPager).currentItem = mViewModel.currentStep
            }
        }

        // 下一步/确认按钮
        fun nextButton() {
            // Before the last step, this only advances the page. Routing happens only from the
            // last step.
            if (mViewModel.currentStep < steps.lastIndex) {
                mViewModel.nextStep()
                findViewById<ViewPager2>(R.id.viewPager).currentItem = mViewModel.currentStep
            } else {
                //判断手机有没有开启蓝牙(手机扫码理论上不用开启蓝牙)
                if (protocol != "PhoneScanQR" && !isCloseBlueTipsPop && !checkBluetooth()) {
                    return
                }

                if (isOldProtocol) {
                    // detailType containing "Ai" picks the 360 route. Any other non-empty value,
                    // and an empty one, take the Bluetooth scan route, which also carries
                    // capability. Both routes send the Wi-Fi values as "ssid" and "pwd".
                    if (!TextUtils.isEmpty(detailType) && detailType!!.contains("Ai")) {
                        ARouter.getInstance().build("/device/configureGuide360")
                            .withString("deviceId", deviceId).withString("ssid", wifiName)
                            .withString("pwd", wifiPwd).withBoolean("isSettingIn", isSettingIn)
                            .navigation()
                    } else {
                        // 跳转到旧协议的扫码页面
                        ARouter.getInstance().build("/device//DOOR_DEVICE_BLUETOOTH_SCAN_DEVICE")
                            .withSerializable("capability", capability)
                            .withBoolean("isSettingIn", isSettingIn).withString("deviceId", deviceId)
                            .withString("ssid", wifiName).withString("pwd", wifiPwd).navigation()
                    }
                } else {
                    // After deviceBean is logged as JSON, the protocol string selects the next
                    // screen by exact match. Unlisted values, including null, show the no_connect
                    // toast.
                    if (deviceBean != null) {
                        KLog.d("dddddddd", GsonUtils.GsonString(deviceBean))
                    }
                    // 根据协议类型跳转不同页面
                    when (protocol) {
                        "LockScanQR1" -> {
                            KLog.d("dddddd", "处理锁扫描二维码类型1")
                            gotoQr()
                        }

                        "LockScanQR2" -> {
                            KLog.d("dddddd", "处理锁扫描二维码类型2")
                            gotoQr()
                        }

                        "Wi-Fi(AP)" -> {
                            KLog.d("dddddd", "处理 Wi-Fi AP 模式连接")
                            ARouter.getInstance().build("/device/configureWIFI")
                                .withString("devType", devType).withString("protocol", protocol)
                                .withSerializable("deviceBean", deviceBean).navigation()
                        }

                        "Zigbee" -> {
                            KLog.d("dddddd", "处理 Zigbee 协议连接")
                            // A "TYSmartBed_zb" bed whose name contains "分体" sends direction as
                            // "position" and bedType "1". Other beds of that type send "" and "0".
                            // Every other Zigbee device sends devType "_zb".
                            if ("TYSmartBed_zb" == deviceBean?.devType) {
                                ARouter.getInstance().build("/device//DEVICE_TUYA_SCAN_DEVICE")
                                    .withSerializable("deviceBean", deviceBean)
                                    .withString("deviceId", deviceId)
                                    .withString("devType", deviceBean?.devType)
                                    .withString(
                                        "position",
                                        if (deviceBean?.deviceName?.contains("分体") == true) direction else ""
                                    )
                                    .withString(
                                        "bedType",
                                        if (deviceBean?.deviceName?.contains("分体") == true) "1" else "0"
                                    )
                                    .navigation()
                            } else {
                                ARouter.getInstance().build("/device//DEVICE_TUYA_SCAN_DEVICE")
                                    .withSerializable("deviceBean", deviceBean)
                                    .withString("deviceId", deviceId)
                                    .withString("devType", "_zb")
                                    .navigation()
                            }
                        }

                        "Bluetooth" -> {
                            KLog.d("dddddd", "处理蓝牙配网协议")
                            ARouter.getInstance().build("/device/configureWIFI").withSerializable("deviceBean", deviceBean)
                                .withString("deviceId", deviceId)
                                .withString("devType", devType)
                                .withBoolean("isSettingIn", isSettingIn).withString("protocol", protocol)
                                .navigation()
                        }

                        "DeviceScanQR" -> {
                            KLog.d("dddddd", "处理锁扫描二维码类型2")
                            ARouter.getInstance().build("/device/configureWIFI")
                                .withString("devType", devType).withString("protocol", protocol)
                                .withSerializable("deviceBean", deviceBean).navigation()
                        }

                        "Wi-Fi(EZ)" -> {
                            KLog.d("dddddd", "处理 Wi-Fi EZ 模式连接")
                            ARouter.getInstance().build("/device/configureWIFI")
                                .withString("devType", devType).withString("protocol", protocol)
                                .withSerializable("deviceBean", deviceBean).navigation()
                        }

                        "PhoneScanQR" -> {
                            KLog.d("dddddd", "处理手机扫描二维码连接")
                            // The scanner is started through startActivityLauncher, and its result
                            // comes back in activityResult's callback.
                            val intent = Intent(this@AddDeviceGuideActivity, ScanQrCodeActivity::class.java)
                            intent.putExtra("path_Flag", "addLockDevice")
                            SkipUtils.gotoScanQrPage(this@AddDeviceGuideActivity, intent, startActivityLauncher)
                        }

                        "Wi-Fi(AP)Lock1" -> {
                            KLog.d("dddddd", "处理 Wi-Fi AP 模式连接")
                            if (!TextUtils.isEmpty(protocol)) {
                                if (protocol != null && protocol == "Wi-Fi(AP)Lock1") {
                                    // Only requests the QR code here. Navigation happens later,
                                    // when qrData emits to the observer in createObserver.
                                    mViewModel.getQRCode(wifiName, wifiPwd, devType.toString())
                                }
                            }
                        }

                        else -> {
                            // 未支持的协议类型
                            val str = getString(R.string.no_connect)
                            Utils.showShort(str)
                        }
                    }
                }

            }
        }

        /**
         * Returns to DeviceAddActivity if it is in the activity stack, else to
         * DeviceSetting1Activity. If neither is found, it closes only this page.
         */
        fun finish() {
            val targetActivity =
                KtxActivityManger.targetActivity(DeviceAddActivity::class.java)
            val targetActivity2 =
                KtxActivityManger.targetActivity(DeviceSetting1Activity::class.java)
            if (null != targetActivity) {
                KtxActivityManger.finishToActivity(targetActivity, false)
            } else if (null != targetActivity2) {
                KtxActivityManger.finishToActivity(targetActivity2, false)
            } else {
                this@AddDeviceGuideActivity.finish()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun useEventBus(): Boolean {
        return true
    }

    override fun transparentStatusBar(): Boolean = true

    /**
     * Delivered on the main thread. Only the ADD_DEVICE_GUIDE_ACTIVITY code closes this page;
     * other codes and null messages are only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: EventBean?) {
        KLog.e("TAG", "code--" + message?.code)
        when (message?.code) {
            EventBean.ADD_DEVICE_GUIDE_ACTIVITY -> { // 收到该事件码时关闭当前页面
                finish()
            }
        }
    }
}
