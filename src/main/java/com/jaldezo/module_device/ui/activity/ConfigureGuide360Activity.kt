/*
 * Walks the user into network setup for a device and forwards the collected Wi-Fi and QR data to
 * the countdown route. After the "next" click, the Wi-Fi and location permissions are requested.
 * The app then navigates at once if the phone is already on a matching SSID. Otherwise it either
 * opens the system Wi-Fi picker (protocol "Wi-Fi(AP)Lock1") or registers as a Wi-Fi scan consumer
 * with a 60 s timeout. For the Lock1 case, a connectivity receiver stores the device id taken from
 * the SSID, and onResume forwards it. toCountDown is the single exit: it clears the handler queue
 * and navigates.
 */
package com.jaldezo.module_device.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.os.Message
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.TextUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permissions
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.util.OnPermissionResult
import com.jaldezo.model_base.util.requestPermission
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityConfigureGuide360Binding
import com.jaldezo.module_device.model.ConfigNewWordViewModel
import com.jaldezo.module_device.service.NetworkChangeReceiver
import java.lang.ref.WeakReference
import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger

/**
 * 360配网前引导页
 */
class ConfigureGuide360Activity :
    BaseActivity<ConfigNewWordViewModel, ActivityConfigureGuide360Binding>(),
    Utils.Consumer<NetworkUtils.WifiScanResults> {
    /**
     * Text after the first underscore of a matching SSID, e.g. "T071_A_B" gives "A_B". It is set
     * by the connectivity listener, read by onResume and cleared after navigation.
     */
    private var pendingDeviceId: String? = null // 用于保存从 SSID 提取的 deviceId
    @JvmField var deviceId: String? = null

    @JvmField var wifiName = ""

    @JvmField var wifiPwd = ""

    @JvmField var protocol: String? = null

    @JvmField var devType: String? = null

    @JvmField
    var isSettingIn = false

    /**
     * toCountDown refuses to navigate while this is empty, so it must be filled from the intent
     * extras.
     */
    @JvmField var qrData = ""

    //wifi名称分传统型和正常型
    private val wifiName360 = "WL"
    /**
     * Both prefixes are compared with ignoreCase, so "t071" and "wl" also match.
     */
    private val wifiName3602 = "T071"

    // 用于接收网络变化的广播接收者
    var netStateReceiver: NetworkChangeReceiver? = null
    /**
     * Builds a new receiver on each call. It is only called for the Lock1 protocol, which is also
     * the only case onDestroy unregisters.
     */
    private fun register() {
        // 注册网络变化的广播接收者
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        netStateReceiver = NetworkChangeReceiver()
        registerReceiver(netStateReceiver, filter)
    }

    override fun layoutId() = R.layout.activity_configure_guide_360

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setClick(ViewOnclick())
        mDatabind.toolbar.leftIv.setOnClickListener {
            // If DeviceSetting1Activity is still in the stack, the activities are closed back to
            // it; otherwise only this screen finishes.
            KtxActivityManger.targetActivity(DeviceSetting1Activity::class.java)?.let {
                KtxActivityManger.finishToActivity(it, false)
            } ?: finish()
        }
        if (!TextUtils.isEmpty(protocol)) {
            if (protocol == "Wi-Fi(AP)Lock1") {
                mDatabind.ivDeviceImg.setImageResource(R.drawable.ap_lock2)
                register()
                // 设置广播接收者的回调监听器
                netStateReceiver?.setMyListener2(object :
                    NetworkChangeReceiver.NetStateListener2 {
                    override fun onChange(info: String, ssid: String?, bssid: String?, ip: String?) {
                        // SSID 处理逻辑
                        if (!TextUtils.isEmpty(protocol)) {
                            if (protocol == "Wi-Fi(AP)Lock1") {
                                ssid?.let {
                                    // The SSID from the broadcast decides whether the id is read,
                                    // but the regex runs on the SSID that NetworkUtils reports. An
                                    // SSID with no underscore stores "", which onResume ignores.
                                    if (it.startsWith(wifiName3602, true)) {
                                        val regex = "_(.*)$".toRegex()
                                        val matchResult = regex.find(NetworkUtils.getSSID())
                                        val value1 = matchResult?.groupValues?.get(1) ?: ""
                                        pendingDeviceId = value1
                                    }
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    override fun createObserver() {
        // Until this runs, handler is null and every handler?. call does nothing.
        handler = MyHandler(this)
    }

    companion object {
        const val SCAN_WIFI = 2001
        const val SEARCH_MSG = 2000
    }

    var handler: MyHandler? = null

    override fun onResume() {
        super.onResume()
        // The 1.5 s delay lets the connectivity receiver report the new SSID after the user comes
        // back from the Wi-Fi picker; navigation only happens when a non-empty id was captured.
        Handler().postDelayed({
            if (!TextUtils.isEmpty(protocol)) {
                if (protocol == "Wi-Fi(AP)Lock1") {
                    //如果有ssid处理逻辑
                    if (!pendingDeviceId.isNullOrEmpty()) {
                        toCountDown(pendingDeviceId!!)
                    }
                }
            }
        }, 1500)
    }

    /**
     * Holds the activity weakly, so delayed messages do not keep a finished screen alive.
     * SEARCH_MSG is the 60 s search timeout, and SCAN_WIFI asks WifiManager for another scan.
     */
    class MyHandler(activity: ConfigureGuide360Activity) : Handler() {
        private val mActivity: WeakReference<ConfigureGuide360Activity>
        override fun handleMessage(msg: Message) { //所有的消息接收处理
            if (mActivity.get() != null && msg.what == SEARCH_MSG) {
                mActivity.get()?.dismissLoading()
                com.jaldezo.model_base.util.Utils.showShort("网络搜索失败，请确认设备配网状态")
                NetworkUtils.removeOnWifiChangedConsumer(mActivity.get())
                // Also drops any queued SCAN_WIFI, which ends the rescan loop.
                removeCallbacksAndMessages(null)
            } else if (msg.what == SCAN_WIFI) {
                val wifiManager =
                    (BaseApplication.getInstance().baseContext.applicationContext.getSystemService(
                        Context.WIFI_SERVICE
                    ) as WifiManager)
                wifiManager.startScan()
            }
        }

        init {
            mActivity = WeakReference(activity)
        }
    }

    fun toCountDown(devId: String) {
        // Wrapped in runOnUiThread because it is called from scan and connect callbacks as well as
        // UI code. Clearing the handler first keeps the timeout toast from firing after
        // navigation.
        runOnUiThread {
            handler?.removeCallbacksAndMessages(null)
            dismissLoading()
            if (TextUtils.isEmpty(qrData)) {
                ToastUtils.showShort("获取参数错误")
                // Returning here leaves pendingDeviceId set, so the next onResume tries again.
                return@runOnUiThread
            }
            ARouter.getInstance().build("/device/configureCountDown360")
                .withString("qrData", qrData)
                .withString("devType", devType)
                .withSerializable("deviceId", devId)
                .withSerializable("protocol", protocol)
                .withSerializable("wifi", wifiName)
                .withBoolean("isSettingIn", isSettingIn)
                .withSerializable("wifiPwd", wifiPwd).navigation()
            // Prevents a later onResume from navigating a second time.
            pendingDeviceId = null
        }
    }

    @Synchronized
    override fun accept(t: NetworkUtils.WifiScanResults?) {
        t?.getFilterResults()!!.forEach { s ->
            if (!TextUtils.isEmpty(protocol)) {
                if (protocol == "Wi-Fi(AP)Lock1") {
                    if (s.SSID.lowercase().startsWith(wifiName3602, true)) {
                        //判断是否有密码
                        if (!s.capabilities.contains("WPA", true) && !s.capabilities.contains(
                                "WEP",
                                true
                            )
                        ) {//无密码
                            NetworkUtils.removeOnWifiChangedConsumer(this)
                            com.jaldezo.model_base.util.NetworkUtils.connectToWifiNoPwd(s.SSID) {
                                val regex = "_(.*)$".toRegex()
                                val matchResult = regex.find(s.SSID)
                                val value1 = matchResult?.groupValues?.get(1) ?: ""
                                toCountDown(value1)
                            }
                            return
                        }
                    }
                    // Lock1 networks never reach the "WL" check below.
                    return@forEach
                }
            }
            if (s.SSID.lowercase().startsWith(wifiName360, true)) {
                //判断是否有密码
                if (!s.capabilities.contains("WPA", true) && !s.capabilities.contains(
                        "WEP",
                        true
                    )
                ) {//无密码
                    NetworkUtils.removeOnWifiChangedConsumer(this)
                    com.jaldezo.model_base.util.NetworkUtils.connectToWifiNoPwd(s.SSID) {
                        // The "WL" path carries no device id.
                        toCountDown("")
                    }
                    return
                }
            }

        }
        handler?.sendEmptyMessageDelayed(SCAN_WIFI, 1500)
    }

    override fun onBackPressed() {
        // Stops the scan consumer and the pending timeout before leaving, so no toast or rescan
        // follows.
        NetworkUtils.removeOnWifiChangedConsumer(this)
        handler?.removeCallbacksAndMessages(null)
        super.onBackPressed()
    }

    inner class ViewOnclick {
        fun next() {
            SoulPermission.getInstance()
                .requestPermission(
                    Permissions.build(
                        Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.CHANGE_WIFI_STATE
                    ), null, object : OnPermissionResult {
                        override fun OnPermissionGranted() {
                            if (!TextUtils.isEmpty(protocol)) {
                                if (protocol == "Wi-Fi(AP)Lock1") {
                                    // When the phone is already joined to the lock's network, it
                                    // navigates at once. Otherwise the user picks the network
                                    // manually, and the id arrives through the receiver and
                                    // onResume.
                                    if (NetworkUtils.getSSID().startsWith(wifiName3602, true)) {
                                        toCountDown("")
                                        return
                                    }
                                    if (!NetworkUtils.getWifiEnabled()) {
                                        com.jaldezo.model_base.util.Utils.showShort("请先打开WIFI网络")
                                        return
                                    } else {
                                        val intent = Intent()
                                        intent.action = "android.net.wifi.PICK_WIFI_NETWORK"
                                        startActivity(intent)
                                        return
                                    }
                                }
                            }
                            if (NetworkUtils.getSSID().startsWith(wifiName360, true)) {
                                toCountDown("")
                            } else {
                                if (!NetworkUtils.getWifiEnabled()) {
                                    com.jaldezo.model_base.util.Utils.showShort("请先打开WIFI网络")
                                } else {
                                    // Starts the search: scan results flow into accept until a
                                    // match is found or SEARCH_MSG fires after 60 s.
                                    showLoading("网络搜索中", true)
                                    NetworkUtils.addOnWifiChangedConsumer(this@ConfigureGuide360Activity)
                                    handler?.sendEmptyMessageDelayed(SEARCH_MSG, 60 * 1000)
                                }
                            }
                        }

                        override fun OnPermissionDenied() {
                            // A denial still continues to the countdown screen, with no device id.
                            toCountDown("")
                        }
                    })
        }
    }

    override fun transparentStatusBar() = true
    override fun onDestroy() {
        super.onDestroy()
        NetworkUtils.removeOnWifiChangedConsumer(this)
        handler?.removeCallbacksAndMessages(null)
        if (!TextUtils.isEmpty(protocol)) {
            if (protocol == "Wi-Fi(AP)Lock1") {
                // Matches the condition under which register() ran in initView.
                unregisterReceiver(netStateReceiver)
            }
        }
    }
}
