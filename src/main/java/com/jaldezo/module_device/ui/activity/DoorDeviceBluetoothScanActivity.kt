/*
 * Runs the Bluetooth pairing screen for a door device. It copies the routed extras into
 * DoorBluetoothScanningViewModel and then takes one of two paths: old doors get a single
 * sendNetworkNotify, while other doors go through Bluetooth permission, adapter and location
 * checks before startAddDevice and initMQ. The view model's scanType LiveData (0 connecting, 1
 * success, 2 failure) sets the result texts in createObserver and decides where
 * ViewClick.scanAgain navigates on back or retry. The waitingForLocation flag links the
 * location-settings popup to onResume, which resumes the flow once location is on. onDestroy posts
 * a refresh event and tears down the scan and MQ.
 */
package com.jaldezo.module_device.ui.activity

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permissions
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.util.LocationTool
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.OnPermissionResult
import com.jaldezo.model_base.util.requestPermission
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.capability.Capability
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.ConfirmBackScanTipsPop
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDoorBluetoothScanAddBinding
import com.jaldezo.module_device.model.DoorBluetoothScanningViewModel
import com.jaldezo.module_device.util.BleUtils

import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger

import org.greenrobot.eventbus.EventBus

//蓝牙扫描绑定
class DoorDeviceBluetoothScanActivity : BaseActivity<DoorBluetoothScanningViewModel, ActivityDoorBluetoothScanAddBinding>() {
    /**
     * Handed to the view model unchanged in initView; stays null when the extra is missing.
     */
    @Autowired
    @JvmField
    var capability: Capability? = null

    /**
     * May be null; deviceId.toString() in start then passes the literal text "null" to
     * sendNetworkNotify or initMQ.
     */
    @Autowired
    @JvmField
    var deviceId: String? = null

    //是否旧门具绑定
    @Autowired
    @JvmField
    var isOldDoor = false

    //是否是从设备设置页面进入
    @Autowired
    @JvmField
    var isSettingIn = false

    //旧门具绑定时需要传入ssid和pwd
    @Autowired
    @JvmField
    var ssid = ""

    /**
     * Copied into wifiPassword and, for old doors, sent with ssid in sendNetworkNotify.
     */
    @Autowired
    @JvmField
    var pwd = ""

    //旧门具绑定时需要设备类型和生产厂商
    @Autowired
    @JvmField
    var devType = ""

    /**
     * Read only on the old-door path, together with devType.
     */
    @Autowired
    @JvmField
    var deviceVendor = ""

    /**
     * Set only when the user confirms the location popup, and cleared on the first resume that
     * finds location enabled, so doBluetooth runs once per trip to settings.
     */
    private var waitingForLocation = false

    /**
     * Returning from the system location settings lands here; without this check, pairing would
     * stay stuck after location is switched on.
     */
    override fun onResume() {
        super.onResume()
        if (waitingForLocation && LocationTool.isLocationEnabled(application)) {
            waitingForLocation = false
            doBluetooth()
        }
    }

    /**
     * The layout ID here must match the ActivityDoorBluetoothScanAddBinding type that BaseActivity
     * binds.
     */
    override fun layoutId(): Int = R.layout.activity_door_bluetooth_scan_add

    /**
     * Relies on the Autowired fields being injected already, because it copies them into the view
     * model before start() uses them.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val databinding = mDatabind
        databinding.viewmodel = mViewModel
        databinding.click = ViewClick()
        // Hands the activity lifecycle to the view model for its own scanning or MQ work.
        mViewModel.lifecycling = lifecycle
        val scaning = findViewById<ImageView>(R.id.iv_scaning)
        Glide.with(this)
            .asGif()
            .load(R.drawable.ap_scan_connect)
            .into(scaning)

        // These assignments must come before start(), which reads the same view model state.
        mViewModel.capability = capability
        mViewModel.isOldDoor = isOldDoor
        mViewModel.wifiName.value = ssid
        mViewModel.wifiPassword.value = pwd
        mViewModel.deviceId.value = deviceId
        // The user ID is stored as text, so a numeric ID such as 42 becomes "42".
        mViewModel.userId.value = MMKVUtils.getInstance().getUserId().toString()
        mViewModel.familyId.value = MMKVUtils.getInstance().getFamilyId()
        // The toolbar arrow uses the same exit logic as the hardware back key.
        databinding.toolbar.leftIv.setOnClickListener { checkBack() }
        start()
    }

    /**
     * The scanning() call runs for both door types; only the steps after it branch.
     */
    private fun start() {
        //开始配网
        mViewModel.scanning()

        // Old doors skip the permission, Bluetooth and location checks and never call initMQ.
        if (isOldDoor) {
            mViewModel.sendNetworkNotify(deviceId.toString(), ssid, pwd, devType, deviceVendor)
        } else {
            //判断手机蓝牙
            checkBluetooth()
            //初始化MQ
            mViewModel.initMQ(deviceId.toString())
        }
    }

    /**
     * 按键监听
     * @param keyCode Int
     * @param event KeyEvent?
     * @return Boolean
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is handled entirely by checkBack; super.onKeyDown is not called for this key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            checkBack()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 返回时的处理
     */
    private fun checkBack() {

        //正在连接设备时 提示扫描还未结束 是否终止
        if (mViewModel.scanType.value == null || mViewModel.scanType.value != 0) {
            // Any state other than 0 leaves at once. A null state also reaches scanAgain, where it
            // matches no branch and nothing happens.
            ViewClick().scanAgain()
        } else {
            // While connecting (state 0), the user must confirm the popup before scanAgain runs.
            XPopup.Builder(this)
                .asCustom(
                    ConfirmBackScanTipsPop(
                        this,
                        object : ConfirmBackScanTipsPop.OnClickListener {
                            override fun mOnClickListener() {
                                ViewClick().scanAgain()
                            }
                        })
                )
                .show()
        }
    }

    /**
     * 检查蓝牙
     */
    private fun checkBluetooth() {
        // Runtime permissions are requested only on Android 12 (API 31) and above. Older versions
        // go straight to doBluetooth.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val instance = SoulPermission.getInstance()
            instance.requestPermission(
                Permissions.build(
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), null, object : OnPermissionResult {
                    // Bluetooth is tried first, then location; only the location result decides
                    // whether doBluetooth runs now or after onResume.
                    override fun OnPermissionGranted() {
                        // If Bluetooth cannot be turned on, a toast is shown and doBluetooth
                        // later prompts the user to enable it.
                        if (!BleUtils.turnOnBluetooth()) {
                            // Just a notice; doBluetooth re-checks the adapter and offers its own
                            // enable prompt.
                            Utils.showShort("蓝牙未打开!")
                        }
                        // 判断定位服务是否打开
                        if (!LocationTool.isLocationEnabled(application)) {
                            // The popup opens the location settings. onResume rechecks and
                            // continues with doBluetooth once location is on.
                            showOpenGpsPopup()
                        } else {
                            // Location is already on, so there is no settings detour and no flag
                            // is set.
                            doBluetooth()
                        }
                    }

                    // On denial only a toast is shown; the flow goes no further from here.
                    override fun OnPermissionDenied() {
                        Utils.showShort("获取权限失败!")
                    }
                })

        } else {
            doBluetooth()
        }
    }

    /**
     * 提示开启GPS
     */
    private fun showOpenGpsPopup() {
        // The user can close this popup only with its buttons. The cancel button sets no flag, so
        // onResume will not resume pairing.
        AlertPopup.AlertBuilder(this)
            .setTitle("提示")
            .setMsg("蓝牙配网，需要打开定位")
            .setDismissOnBackPressed(false)
            .setDismissOnTouchOutside(false)
            .alertType(AlertPopup.Type.DEFAULT_TYPE)
            .setNegativeText(resources.getString(R.string.cancel))
            .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                override fun onSubmit() {
                    // The flag is set before leaving for settings so that the next onResume knows
                    // to continue.
                    waitingForLocation = true
                    LocationTool.openGpsSettings(
                        this@DoorDeviceBluetoothScanActivity
                    )
                }
            })
            .showPopup()
    }

    /**
     * 开启蓝牙
     */
    private fun doBluetooth(): Boolean {

        //判断手机蓝牙有没有打开
        if (!BleUtils.turnOnBluetooth()) {
            // Returns true when the enable prompt is shown and false when startAddDevice is called
            // at once.
            AlertPopup.AlertBuilder(this)
                .setTitle("该设备配网需要打开手机蓝牙,星河家居请求开启蓝牙")
                .setMsg("")
                .setDismissOnBackPressed(false)
                .setDismissOnTouchOutside(false)
                .alertType(AlertPopup.Type.DEFAULT_TYPE)
                .setNegativeText(resources.getString(R.string.cancel))
                .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                    override fun onSubmit() {
                        // If the adapter refuses to turn on, state 2 makes the observer show the
                        // failure UI and stop the scan.
                        if (!BluetoothAdapter.getDefaultAdapter().enable()) {
                            mViewModel.scanType.value = 2
                        } else {
                            // Adding starts only after the adapter accepts the enable request.
                            mViewModel.startAddDevice()
                        }
                    }

                })
                .showPopup()

            return true
        } else {
            // Bluetooth is already on, so the device is added without a prompt.
            mViewModel.startAddDevice()
        }
        return false
    }


    /**
     * The observers stay tied to this activity's lifecycle, so updates arrive only while it is
     * started.
     */
    override fun createObserver() {
        //0连接设备  1链接成功 2链接失败
        mViewModel.scanType.observe(this) {
            // Skips null so no texts change before the view model sets a state.
            if (it == null) return@observe
            when (it) {
                0 -> {
                    // Only the title changes; the result texts stay as they are until state 1 or 2
                    // arrives.
                    mDatabind.toolbar.title = "连接设备"
                }
                1 -> {//链接成功
                    mDatabind.toolbar.title = ""
                    mDatabind.deviceScanResearch.text = "确定"
                    mDatabind.deviceScanErr.text = "配置成功"
                    // States 1 and 2 both reuse deviceScanResearch as the exit button, whose
                    // action scanAgain picks by state.
                    mDatabind.deviceScanErrImg.setImageResource(R.drawable.jihuomimachenggong)

                    //停止扫描
                    mViewModel.stopScan()
                }
                2 -> {//链接失败
                    mDatabind.toolbar.title = ""
                    mDatabind.deviceScanResearch.text = "重新添加"
                    mDatabind.deviceScanErr.text = "添加失败"
                    mDatabind.deviceScanErrImg.setImageResource(R.drawable.jihuomimashibai)

                    //停止扫描
                    mViewModel.stopScan()
                }
                else -> {}
            }
        }
        //倒计时
        mViewModel.scaningtext.observe(this) {
            // Shows the countdown text from the view model as is, looking up the view on each
            // update.
            findViewById<TextView>(R.id.device_scan_timer).text = it
        }

    }

    /**
     * Holds no state of its own, so new instances made in checkBack act the same as the bound one.
     */
    inner class ViewClick {
        fun scanAgain() {
            when {
                // Success and connecting both leave toward an earlier screen. Which screen depends
                // on isSettingIn and the state.
                mViewModel.scanType.value == 1 || mViewModel.scanType.value == 0 -> {
                    // 目标页面不在栈中时直接关闭当前页面
                    if (isSettingIn) {
                        // Looks the class up by name at runtime; if the name cannot be resolved,
                        // Class.forName throws ClassNotFoundException.
                        val target = KtxActivityManger.targetActivity(
                            Class.forName("com.jaldezo.module_device.ui.activity.DeviceSetting1Activity")
                        )
                        // Each branch returns to the target screen if it is in the stack, and
                        // otherwise just closes this one.
                        if (target != null) KtxActivityManger.finishToActivity(target, false) else finish()
                    } else {
                        // Leaving mid-connection (0) goes back to the device-add screen; success
                        // (1) goes to the main screen.
                        if (mViewModel.scanType.value == 0) {
                            val target = KtxActivityManger.targetActivity(
                                Class.forName("com.jaldezo.module_device.ui.activity.DeviceAddActivity")
                            )
                            if (target != null) KtxActivityManger.finishToActivity(target, false) else finish()
                        } else {
                            val target = KtxActivityManger.targetActivity(
                                Class.forName("com.jaldezo.module_main.ui.activity.MainModuleActivity")
                            )
                            if (target != null) KtxActivityManger.finishToActivity(target, false) else finish()
                        }
                    }
                }
                //配网失败
                mViewModel.scanType.value == 2 -> {
                    //退出到配网页面
                    val target = KtxActivityManger.targetActivity(ConfigureNewWordActivity::class.java)
                    // After a failure, this returns to ConfigureNewWordActivity if it is still
                    // open; otherwise only this page closes.
                    if (target != null) {
                        KtxActivityManger.finishToActivity(target, false)
                    } else {
                        finish()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * A refresh event is posted on every close, whatever the result.
     */
    override fun onDestroy() {
        super.onDestroy()
        //通知页面已关闭
        EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
        // Only the non-old path ran the Bluetooth checks and startAddDevice.
        if (!isOldDoor) mViewModel.stopScan()
        // Called for both door types, including old doors, where initMQ was never called.
        mViewModel.removeMQ()
    }

    /**
     * Asks BaseActivity for a transparent status bar.
     */
    override fun transparentStatusBar(): Boolean = true
}
