/*
 * Guides the user through hotspot pairing. Once fine-location permission is granted and location
 * services are on, it reads the current Wi-Fi name and then either opens the system Wi-Fi picker
 * or routes to the scan screen. Router extras fill the annotated fields, and devType picks the tip
 * image. The ViewModel supplies the tokens and the room list that are forwarded onward. A
 * REFRESH_DEVICE event closes the screen.
 */
package com.jaldezo.module_device.ui.activity

import android.Manifest
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Bundle
import android.provider.Settings
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.qw.soul.permission.bean.Permissions
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.NbDeviceBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.LocationTool
import com.jaldezo.model_base.util.NetworkUtils
import com.jaldezo.model_base.util.OnPermissionResult
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityConfigureApBinding
import com.jaldezo.module_device.model.ApConfigViewModel
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ApConnectActivity : BaseActivity<ApConfigViewModel, ActivityConfigureApBinding>() {

    @Autowired(name = "device")
    @JvmField
    var deviceBean: NbDeviceBean? = null

    @JvmField
    @Autowired
    var detailType = ""

    /**
     * _ssid and _pwd are passed unchanged to the scan route and stay empty when the extras are
     * missing.
     */
    @JvmField
    @Autowired(name = "ssid")
    var _ssid = ""

    @JvmField
    @Autowired(name = "pwd")
    var _pwd = ""

    /**
     * devType chooses the tip image in initView and is forwarded to the scan route; a null value
     * matches none of the image cases.
     */
    @JvmField
    @Autowired
    var devType: String? = null
    override fun layoutId(): Int {
        return R.layout.activity_configure_ap
    }

    override fun createObserver() {}

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind!!.vm = mViewModel
        mDatabind!!.click = ViewClick()
        mViewModel.initDataMultiModeGateWay("TYGateway_ap_wifi", "YOUR_TUYA_PRODUCT_ID")
        // Starts loading rooms; if roomList has no value when the user continues, an empty list is
        // forwarded instead.
        mViewModel.loadRoomList()
        // The three checks are independent; a devType matching none of them keeps the layout's
        // default image.
        if ("TYGateway_ap_wifi" == devType) {
            findViewById<ImageView>(R.id.iv_tips_wifi).setImageResource(R.drawable.device_gateway_connect_bg)
        }

        if ("preventFalls" == devType) {
            findViewById<ImageView>(R.id.iv_tips_wifi).setImageResource(R.drawable.device_prevent_fall_wifi_bg)
        }

        if ("smartScent" == devType) {
            findViewById<ImageView>(R.id.iv_tips_wifi).setImageResource(R.drawable.device_smart_scent_wifi_bg)
        }
    }

    inner class ViewClick {
        fun wifiNext() {
            onWifiSet()
        }

        fun finish() {
            this@ApConnectActivity.finish()
        }
    }

    fun onWifiSet() {
        // Nothing proceeds unless fine location is granted; the denied callback is empty, so a
        // refusal leaves the screen as it is.
        baseRequestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            "使用设备的位置信息，以进行获取天气信息、WiFi名、家庭位置等场景。",
            Permissions.build(Manifest.permission.ACCESS_FINE_LOCATION),
            object : OnPermissionResult {
                override fun OnPermissionGranted() {

                    val isOpen = LocationTool.isLocationEnabled(application)
                    // With location services off, a prompt that back press and outside touches
                    // cannot dismiss offers the system location settings. Nothing re-runs this
                    // check on return, so the user has to tap next again.
                    if (!isOpen) {

                        val cancel = resources.getString(R.string.cancel)
                        AlertPopup.AlertBuilder(this@ApConnectActivity).setTitle("示例应用 未打开定位权限,需要打开定位权限才可以获取当前Wifi")
                            .setMsg("").setDismissOnBackPressed(false).setDismissOnTouchOutside(false)
                            .alertType(AlertPopup.Type.DEFAULT_TYPE).setNegativeText(cancel)
                            .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                                override fun onSubmit() {
                                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    startActivity(intent)
                                }
                            }).showPopup()
                    } else {

                        var wifiName = NetworkUtils.getCurrentWiFiName()
                        wifiName = wifiName.trim { it <= ' ' }
                        KLog.d("currentWiFiName", "currentWiFiName: $wifiName")
                        var macStr: String? = null
                        val scentSsid = "scent"
                        val fallSsid = "pers_f"
                        // Only names starting with scent or pers_f yield a MAC string; otherwise
                        // macStr stays null and the route gets a null mac extra.
                        if (wifiName.startsWith(scentSsid) || wifiName.startsWith(fallSsid)) {
                            macStr = processString(wifiName)
                        }

                        // Matching uses contains, so the markers may appear anywhere in the name
                        // and case must match. A name containing none of them opens the system
                        // Wi-Fi picker instead of continuing.
                        if (!wifiName.contains("SmartLife") && !wifiName.contains("SL") && !wifiName.contains(
                                scentSsid
                            ) && !wifiName.contains(
                                fallSsid
                            )
                        ) {
                            val intent = Intent()
                            intent.action = WifiManager.ACTION_PICK_WIFI_NETWORK
                            startActivity(intent)
                        } else {
                            // Forwards both ViewModel tokens, the passed-in SSID and password, the
                            // derived MAC, devType and the room list to the scan route.
                            ARouter.getInstance().build("/device//DEVICE_TUYA_SCAN_DEVICE")
                                .withString("singleToken", mViewModel._singleToken)
                                .withString("token", mViewModel._token).withString("ssid", _ssid)
                                .withString("pwd", _pwd).withString("mac", macStr)
                                .withString("devType", devType)
                                .withParcelableArrayList("roomlist", mViewModel.roomList.value ?: ArrayList())
                                .navigation()
                        }
                    }
                }

                override fun OnPermissionDenied() {}
            })
    }

    /**
     * Turns a hotspot name into colon-separated pairs: scentab12cd34ef56 loses its scent prefix to
     * give ab12cd34ef56, which becomes AB:12:CD:34:EF:56. Only scent is removed, so pers_fab12
     * becomes PE:RS:_F:AB:12, and an odd length leaves the last character alone.
     */
    fun processString(input: String): String {
        val scentSsid = "scent"
        // 1. 判断并截取
        val processed = if (input.startsWith(scentSsid)) {
            input.substring(scentSsid.length)
        } else {
            input
        }

        // 2. 插入:号和转大写
        val result = StringBuilder()
        for ((index, char) in processed.withIndex()) {
            result.append(char)
            // Adds a colon after every second character but never after the last, so abc gives
            // ab:c.
            if ((index + 1) % 2 == 0 && index != processed.length - 1) {
                result.append(":")
            }
        }

        return result.toString().uppercase(Locale.getDefault())
    }

    fun getWifiName1(): String {
        var wifiName = NetworkUtils.getCurrentWiFiName()
        wifiName = wifiName.trim()
        // The check is reversed: it returns empty when the trimmed name is any substring of
        // unknown ssid, such as the whole phrase or just ssid.
        return if ("unknown ssid".contains(wifiName)) {
            ""
        } else wifiName
    }

    override fun onResume() {
        super.onResume()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean?) {
        // A null event or any other code is ignored; on REFRESH_DEVICE the screen finishes on the
        // main thread.
        if (event?.code == EventBean.REFRESH_DEVICE) {
            finish()
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun transparentStatusBar(): Boolean {
        return true
    }

    override fun keyboardEnable(): Boolean {
        return true
    }
}
