/*
 * Collects a Wi-Fi name and password, checks them against limits that depend on the pairing
 * protocol and the device capability, and then opens the next pairing screen through ARouter.
 * Router-injected fields such as protocol, devType, capability and guideData decide where the user
 * goes next. When the screen is opened with isSettingIn, the ViewModel fetches the network method
 * for type, and its guideStepBean observer then overwrites guideData, protocol and sometimes
 * devType. Text watchers on both inputs keep isInputWifiName, isInputPwd and the ViewModel's
 * isNextBtnEnable in step with each other. onResume refills the SSID from the live connection, and
 * the confirm popup saves the password before jumpToNextStep branches on protocol.
 */
package com.jaldezo.module_device.ui.activity

import android.Manifest
import android.content.Intent
import android.graphics.Rect
import android.net.wifi.WifiManager
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewTreeObserver

import androidx.core.widget.NestedScrollView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.TextUtils
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.XPopup
import com.qw.soul.permission.bean.Permissions
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceDictionaryVO
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.GuideDetail
import com.jaldezo.model_base.bean.NetWorkMethodVO
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.LocationTool
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.NetworkUtils
import com.jaldezo.model_base.util.OnPermissionResult
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.WifiPasswordUtils
import com.jaldezo.model_base.util.capability.Capability
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.ConfirmWifiTipsPop
import com.jaldezo.model_base.widget.ConnectWifiTipsPop
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.LockReset
import com.jaldezo.module_device.databinding.ActivityConfigureNewWordBinding
import com.jaldezo.module_device.model.ConfigNewWordViewModel

import kotlinx.android.synthetic.main.activity_configure_new_word.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/device/configureWIFI")
class ConfigureNewWordActivity :
    BaseActivity<ConfigNewWordViewModel, ActivityConfigureNewWordBinding>() {
    /**
     * Forwarded unchanged to the Bluetooth, QL radar and old-protocol guide screens.
     */
    @JvmField
    @Autowired(name = "deviceId")
    var deviceId: String? = null

    var flag: Boolean? = null
    /**
     * SSID read at the previous onResume; onResume compares it with the current SSID to detect a
     * network switch.
     */
    var connectWifiName: String? = null
    /**
     * Set to true by onResume once the SSID differs from the one seen before; the shown code never
     * resets it, so it stays true for the rest of the activity's life.
     */
    var changeWifiName = false

    //后续协议
    @JvmField
    @Autowired(name = "protocol")
    var protocol: String? = null

    /**
     * Sent to most next screens. The Wi-Fi(AP)Lock1 guide data replaces it with detailTypeExample,
     * and the LockScanQR branches replace it with detailType when isSettingIn is true.
     */
    @JvmField
    @Autowired(name = "devType")
    var devType: String? = null

    /**
     * Read only when isSettingIn is true, as the key for mViewModel.netWorkMethod.
     */
    @JvmField
    @Autowired(name = "type")
    var type: String? = null

    /**
     * In the fallback branch, its substrings (S927, S926, Ai) choose which lock menu steps the
     * guide shows.
     */
    @JvmField
    @Autowired(name = "detailType")
    var detailType: String? = null

    @JvmField
    @Autowired(name = "addMode")
    var isAddMode = false

    @JvmField
    @Autowired(name = "isBindMq")
    var bindMq = false

    /**
     * When true, initView loads the network method itself, and the lock branches rebuild
     * deviceBean from detailType.
     */
    @JvmField
    @Autowired(name = "isSettingIn")
    var isSettingIn = false

    /**
     * May be null. A null capability skips the capability-specific password-length checks but
     * still applies the comma checks in wifiNext.
     */
    @JvmField
    @Autowired(name = "capability", desc = "设备能力集")
    var capability: Capability? = null

    /**
     * lateinit and injected by the router; the lock branches replace it with a new
     * DeviceDictionaryVO when isSettingIn is true.
     */
    @Autowired(name = "deviceBean", desc = "设备信息")
    lateinit var deviceBean: DeviceDictionaryVO

    /**
     * May be replaced by the first entry of guideStepBean, or created with default text in the
     * fallback branch of jumpToNextStep.
     */
    @JvmField
    @Autowired(name = "guideData", desc = "配网指引")
    var guideData: NetWorkMethodVO? = null

    /**
     * Copied from the inputs only in wifiNext, so they hold the values that were validated and
     * then sent to the next screen.
     */
    var wifiName: String? = null
    var password: String? = null
    /**
     * Serves as the limit both for the number of typed password characters and for the byte length
     * of the name and password in wifiNext.
     */
    val WIFI_PWD_LENGTH = 64

    override fun layoutId(): Int {
        return R.layout.activity_configure_new_word
    }

    /**
     * The binding's vm and click must be set before the layout expressions use them; the listeners
     * are attached before the no-Wi-Fi popup may show.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //通过 DataBinding 绑定 ViewModel
        mDatabind.vm = mViewModel
        mDatabind.click = ViewOnClick()
        flag = false
        setListener()
        // Sets the password text variation on the input type; setListener has already applied the
        // masking transformation.
        my_password.editView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        hasWifiTipsPop()
        // Only screens opened from settings need to fetch their own network method. The result
        // arrives later through the guideStepBean observer.
        if (isSettingIn) {
            type?.let { mViewModel.netWorkMethod(it) }
        }
    }

    //wifi未连接时弹提示
    private fun hasWifiTipsPop() {
        // The popup is shown only when Wi-Fi is not connected; its button leads to the same
        // permission-gated picker as the Wi-Fi row.
        if (!NetworkUtils.isWifiConnected()) {
            XPopup.Builder(this)
                .asCustom(ConnectWifiTipsPop(this, object : ConnectWifiTipsPop.OnClickListener {
                    override fun mOnClickListener() {
                        onWifiSet()
                    }
                }))
                .show()
        }
    }


    private fun setListener() {
        // Keeps the "not connected" hint and the Next button in step with the SSID field,
        // including text set from code in onResume and in the deviceid observer.
        my_wifi.editView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // An empty SSID shows tv_no_connect_wifi, and any text hides it.
                if (s == null || s!!.length == 0) {
                    tv_no_connect_wifi.visibility = View.VISIBLE
                } else {
                    tv_no_connect_wifi.visibility = View.GONE
                }
                isInputWifiName = s?.length!! > 0
                // Next is enabled only when there is an SSID and the password has at least 8
                // characters.
                mViewModel.isNextBtnEnable.value =
                    (isInputWifiName && isInputPwd)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        // Tapping the row or its trailing icon both go through onWifiSet, so the user is asked for
        // location permission before the system picker opens.
        my_wifi.setOnClickListener { onWifiSet() }
        my_wifi.back.setOnClickListener { onWifiSet() }
        my_wifi.back.setImageResource(R.drawable.change_wifi)
        my_password.editView.transformationMethod = PasswordTransformationMethod.getInstance()
        my_password.editView.setMaxEms(WIFI_PWD_LENGTH)
        my_password.editView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A password of 7 characters leaves Next disabled; 8 or more enables it, provided
                // an SSID is present.
                isInputPwd = s?.length!! >= 8
                mViewModel.isNextBtnEnable.value = isInputWifiName && isInputPwd
                if (s!!.length > 0) {
                    // Sets true only when the value is currently false, so each keystroke does not
                    // post the same value again.
                    if (mViewModel.isShowClearBtn.value == false) {
                        mViewModel.isShowClearBtn.value = true
                    }
                } else {
                    // Hides the clear button once the field is empty, whether the user deleted the
                    // text or clearClick emptied it.
                    mViewModel.isShowClearBtn.value = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // For example, pasting 70 characters cuts the text to its first 64 and puts the
                // cursor at the end. setText runs this watcher again, but 64 is not over the
                // limit, so it stops there.
                if (s.toString().length > WIFI_PWD_LENGTH) {
                    Utils.showShort("请将wifi密码设置成${WIFI_PWD_LENGTH}位以内")
                    my_password.editView.setText(s.toString().substring(0, WIFI_PWD_LENGTH))
                    my_password.editView.setSelection(WIFI_PWD_LENGTH)
                }
            }
        })

        /**
         * 监听键盘弹出/收起，优化键盘位置
         */
        val decorView = window.decorView
        // Treats the keyboard as shown when the decor view extends more than 100dp below the
        // visible frame. For example, at density 3 the threshold is 300px, so an 800px gap counts
        // as shown.
        decorView.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val r = Rect()
                    decorView.getWindowVisibleDisplayFrame(r)
                    val heightDiff = decorView.height - r.bottom
                    // 高度差超过100dp，认为软键盘已弹出
                    if (heightDiff > dpToPx(100)) {
                        // Scrolls only on the change from hidden to shown, because global layout
                        // callbacks fire many times while the keyboard stays up.
                        if (!isKeyboardVisible) {
                            // 键盘刚弹出，向下滚动
                            findViewById<NestedScrollView>(R.id.scroll_view).post(Runnable {
                                // Posted to the scroll view so it runs after layout; it scrolls
                                // down by 48dp plus the height of tvNext.
                                scroll_view.scrollBy(
                                    0,
                                    dpToPx(48) + mDatabind.tvNext.height
                                )
                            })
                        }
                        isKeyboardVisible = true
                    } else {
                        // On the change from shown to hidden, the view scrolls back to
                        // originalScrollY.
                        if (isKeyboardVisible) {
                            // 键盘刚收起，回到原始位置
                            findViewById<NestedScrollView>(R.id.scroll_view).post(Runnable {
                                scroll_view.scrollTo(
                                    0,
                                    originalScrollY
                                )
                            })
                        }
                        isKeyboardVisible = false
                    }
                }
            })

    }

    /**
     * Shared between layout callbacks so that scrolling happens once per keyboard change rather
     * than on every layout pass.
     */
    private var isKeyboardVisible = false
    private var originalScrollY = 0

    // dp转px
    private fun dpToPx(dp: Int): Int {
        // The result is truncated toward zero; for example, 100dp at density 2.75 gives 275px.
        return (dp * resources.displayMetrics.density).toInt()
    }

    /**
     * Written only by the two text watchers and read together to compute isNextBtnEnable.
     */
    var isInputPwd = false
    var isInputWifiName = false


    /**
     * deviceid fills the SSID and the password saved for it, then masks the password again.
     * guideStepBean updates the routing inputs that jumpToNextStep reads later.
     */
    override fun createObserver() {
        mViewModel.deviceid.observe(this) {
            my_wifi.editView.setText(it.toString())
            my_password.editView.setText(WifiPasswordUtils.getWifiPassword(it))
            flag = false
            my_password.editView.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        mViewModel.guideStepBean.observe(this) {
            // Only the first network method in the list is used.
            guideData = it.netWorkMethodVOList[0]
            protocol = guideData?.protocolName
            if (!TextUtils.isEmpty(protocol)) {
                // Only this protocol takes devType from the guide bean; every other protocol keeps
                // the injected devType.
                if (protocol == "Wi-Fi(AP)Lock1") {
                    devType = it.detailTypeExample
                }
            }
        }

    }

    /**
     * Asks for fine location first. If it is granted and location services are on, the system
     * Wi-Fi picker opens; if location is off, a dialog offers the location settings instead. A
     * denial does nothing.
     */
    fun onWifiSet() {
        baseRequestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION
            ), "使用设备的位置信息，以进行获取天气信息、WiFi名、家庭位置等场景。", Permissions.build(
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            object : OnPermissionResult {
                override fun OnPermissionGranted() {
                    // Having the permission alone is not enough here; location services must also
                    // be on, otherwise the dialog is shown instead of the picker.
                    if (!LocationTool.isLocationEnabled(application)) {
                        AlertPopup.AlertBuilder(this@ConfigureNewWordActivity).setTitle("位置权限")
                            .setMsg(
                                "您未开启 <font color='#000000'>悦居管家</font> 未打开定位权限,需要打开定位权限才可以获取当前Wifi",
                                true
                            )
                            .setDismissOnBackPressed(false)
                            .setDismissOnTouchOutside(false)
                            .setImgShow(false)
                            .setDismissOnBtnClick(true)
                            .alertType(AlertPopup.Type.DEFAULT_TYPE)
                            .setNegativeText(resources.getString(R.string.cancel))
                            .setAffirmText("去设置")
                            .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                                override fun onSubmit() {
                                    val intent =
                                        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                    // NEW_TASK is set on the settings intent; the user returns
                                    // here afterwards, and onResume then re-reads the SSID.
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    startActivity(intent)
                                }
                            }).showPopup()
                    } else {
                        // Opens the system Wi-Fi picker; the chosen network is picked up in
                        // onResume, not from a result.
                        val intent = Intent()
                        intent.action = WifiManager.ACTION_PICK_WIFI_NETWORK
                        startActivity(intent)
                    }
                }

                override fun OnPermissionDenied() {}
            })
    }

    /**
     * Runs on first show and on every return from the picker or settings. For example, if the last
     * SSID was A and now it is B, changeWifiName becomes true and B is written to the field.
     */
    override fun onResume() {
        super.onResume()
        if (!connectWifiName.isNullOrEmpty()) {
            if (!connectWifiName.equals(wifiName1)) {
                changeWifiName = true
            }
        }
        connectWifiName = wifiName1
        // Setting the text also fires the SSID watcher, which updates the hint and the Next
        // button.
        my_wifi.editView.setText(connectWifiName)
        // MMKV is checked with the SSID as key. A stored non-empty value fills the password
        // through WifiPasswordUtils; otherwise the password is cleared, but only after a network
        // switch.
        if (!MMKVUtils.getInstance().getString(connectWifiName, "")
                .isNullOrEmpty()
        ) {
            my_password.editView.setText(WifiPasswordUtils.getWifiPassword(connectWifiName))
        } else {
            if (changeWifiName) {
                my_password.editView.setText("")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 10001, the field is reset to the SSID read at the last onResume.
        if (requestCode == 10001) {
            my_wifi.editView.setText(connectWifiName)
        }
    }

    /**
     * Checks for an ASCII comma; a null value returns false.
     */
    fun isContainSpilet(content: String?): Boolean {
        return if (content != null) {
            content.indexOf(",") >= 0
        } else false
    }

    /**
     * Checks for a full-width comma; a null value returns false.
     */
    fun isContain(content: String?): Boolean {
        return if (content != null) {
            content.indexOf("，") >= 0
        } else false
    }

    /**
     * Bound to the layout as click, so these methods serve as the screen's click handlers.
     */
    inner class ViewOnClick {
        /**
         * Checks the inputs in a fixed order, and the first failure shows a toast and returns.
         * Only after every check passes is the confirm popup shown.
         */
        fun wifiNext() {
            // Stops early while the watchers have not enabled Next.
            if (mViewModel.isNextBtnEnable.value == false) {
                return
            }
            wifiName = my_wifi.editView.text.toString()
            password = my_password.editView.text.toString()
            // Both limits are measured in bytes from ConvertUtils.string2Bytes, not in characters.
            val length1 = ConvertUtils.string2Bytes(wifiName).size
            val length2 = ConvertUtils.string2Bytes(password).size
            if (wifiName!!.length < 1) {
                Utils.showShort("请输入WiFi名字")
                return
            }
            //设置wifi名长度
            if (length1 > WIFI_PWD_LENGTH) {
                Utils.showShort("WiFi名太长")
                return
            }

            //蓝牙配网时wifi名长度限制32
            if (protocol == "Bluetooth" && length1 > 32) {
                Utils.showShort("WiFi名太长")
                return
            }
            if (password!!.length < 8) {
                Utils.showShort("请输入正确的密码")
                return
            }
            // This 64-byte password limit applies only to devices with these capabilities; a null
            // capability skips it.
            if (capability?.supportZhizhen() == true || capability?.isSupport360() == true) {
                if (length2 > WIFI_PWD_LENGTH) {
                    Utils.showShort("WiFi密码太长")
                    return
                }
            }
            if (capability?.isSupportBluetoothConnect() == true) {
                if (length2 > WIFI_PWD_LENGTH) {
                    Utils.showShort("WiFi密码太长")
                    return
                }
            }
            //蓝牙配网时密码长度限制16
            if (protocol == "Bluetooth" && length2 > 16) {
                Utils.showShort("WiFi密码太长")
                return
            }
            // Comma checks apply unless the capability supports 360 or Zhizhen, so a null
            // capability is checked too.
            if (capability?.isSupport360() != true && capability?.supportZhizhen() != true) {
                if (isContainSpilet(password)) {
                    Utils.showShort("WiFi密码不能包含英文逗号")
                    return
                }
                if (isContain(password)) {
                    Utils.showShort("WiFi密码不能包含中文逗号")
                    return
                }
            }
            // The password is saved and navigation starts only when the user confirms in the
            // popup; dismissing the popup leaves the screen as it is.
            XPopup.Builder(this@ConfigureNewWordActivity).asCustom(
                ConfirmWifiTipsPop(
                    this@ConfigureNewWordActivity, wifiName!!, password!!,
                    object : ConfirmWifiTipsPop.OnClickListener {
                        override fun mOnClickListener() {
                            // Saves the password for this SSID, which onResume and the deviceid
                            // observer later read back.
                            WifiPasswordUtils.saveWifiPassword(wifiName, password)
                            KLog.d("dddddd", "跳转了")
                            jumpToNextStep()
                        }
                    }
                )
            )
                .show()
        }

        //下一步判断
        fun jumpToNextStep() {
            KLog.d("protocol", protocol)
            when (protocol) {
                "DeviceScanQR" -> {
                    KLog.d("dddddd", "处理锁扫描二维码类型2")
                    gotoQr()
                }
                "LockScanQR1" -> {
                    KLog.d("dddddd", "处理锁扫描二维码类型1")
                    // When opened from settings, deviceBean is replaced by a new one carrying
                    // detailType, and devType is set to match.
                    if (isSettingIn) {
                        deviceBean = DeviceDictionaryVO();
                        deviceBean?.devType = detailType
                        devType = detailType
                    }
                    ARouter.getInstance().build("/device/ADD_DEVICE_GUIDE")
                        .withSerializable("guideData", guideData)
                        .withString("devType", devType)
                        .withSerializable("capability", capability)
                        .withString("protocol", protocol)
                        .withSerializable("deviceBean", deviceBean)
                        .withBoolean("isSettingIn", isSettingIn)
                        .withSerializable("wifi", wifiName)//wifi名称
                        .withSerializable("wifiPwd", password)//wifi密码
                        .navigation()
                }
                "LockScanQR2" -> {
                    KLog.d("dddddd", "处理锁扫描二维码类型2")
                    if (isSettingIn) {
                        deviceBean = DeviceDictionaryVO();
                        deviceBean?.devType = detailType
                        devType = detailType
                    }
                    ARouter.getInstance().build("/device/ADD_DEVICE_GUIDE")
                        .withSerializable("guideData", guideData)
                        .withSerializable("capability", capability)
                        .withString("devType", devType)
                        .withString("protocol", protocol)
                        .withSerializable("deviceBean", deviceBean)
                        .withBoolean("isSettingIn", isSettingIn)
                        .withSerializable("wifi", wifiName)//wifi名称
                        .withSerializable("wifiPwd", password)//wifi密码
                        .navigation()
                }
                "Bluetooth" -> {
                    KLog.d("dddddd", "处理蓝牙配网协议")
                    // The window and towel-rack types use the generic Bluetooth scan, QLRadar uses
                    // its own screen, and every other type uses the door-device scan.
                    if (devType != "WlWindow_wifi" && devType != "WlTowelRack_wifi") {
                        if ("QLRadar" == devType) {
                            ARouter.getInstance().build("/device/QL_BLU")
                                .withString("deviceId", deviceId)
                                .withString("ssid", wifiName)
                                .withString("pwd", password)
                                .withString("devType", devType)
                                .navigation()
                        } else {
                            ARouter.getInstance().build("/device//DOOR_DEVICE_BLUETOOTH_SCAN_DEVICE")
                                .withSerializable("capability", capability)
                                .withString("deviceId", deviceId)
                                .withBoolean("isSettingIn", isSettingIn)
                                .withString("ssid", wifiName)
                                .withString("pwd", password)
                                .withString("devType", devType)
                                .navigation()
                        }
                    } else {
                        ARouter.getInstance().build("/device//DEVICE_BLUETOOTH_SCAN_DEVICE")
                            .withString("deviceId", deviceId)
                            .withString("ssid", wifiName)
                            .withString("pwd", password)
                            .withString("devType", devType)
                            .navigation()
                    }
                }
                "Wi-Fi(AP)" -> {
                    // AP and EZ pairing receive only the SSID, password and devType.
                    ARouter.getInstance().build("/device/AP_Config")
                        .withString("ssid", wifiName)
                        .withString("pwd", password)
                        .withString("devType", devType)
                        .navigation()
                }
                "Wi-Fi(EZ)" ->
                    ARouter.getInstance().build("/device//DEVICE_TUYA_SCAN_DEVICE")
                        .withString("ssid", wifiName)
                        .withString("pwd", password)
                        .withString("devType", devType)
                        .navigation()
                "Wi-Fi(AP)Lock1" -> {
                    // Unlike the LockScanQR branches, devType is not overwritten here, so it keeps
                    // the injected value or the one from the guideStepBean observer.
                    if (isSettingIn) {
                        deviceBean = DeviceDictionaryVO();
                        deviceBean?.devType = detailType
                    }
                    ARouter.getInstance().build("/device/ADD_DEVICE_GUIDE")
                        .withSerializable("guideData", guideData)
                        .withString("devType", devType)
                        .withSerializable("capability", capability)
                        .withString("protocol", protocol)
                        .withSerializable("deviceBean", deviceBean)
                        .withBoolean("isSettingIn", isSettingIn)
                        .withSerializable("wifi", wifiName)//wifi名称
                        .withSerializable("wifiPwd", password)//wifi密码
                        .navigation()
                }
                else -> {
                    // protocol为null或其他未处理的值，继续执行下面的逻辑
                    if (capability != null && !capability!!.isSupportLinkWifi() &&
                        capability != null && !capability!!.isSupportBluetoothConnect() &&
                        capability != null && !capability!!.isSupportQRCode()
                    ) {
                        ARouter.getInstance().build("/device//DOOR_DEVICE_BLUETOOTH_SCAN_DEVICE")
                            .withSerializable("capability", capability)
                            .withString("deviceId", deviceId)
                            .withBoolean("isSettingIn", isSettingIn)
                            .withString("ssid", wifiName)
                            .withString("pwd", password)
                            .withString("devType", devType)
                            .withString("deviceVendor", "")
                            .withBoolean("isOldDoor", true)
                            .navigation()
                    } else {
                        // Without guide data, a default with an empty step list is created so that
                        // the step list below has somewhere to go.
                        if (guideData == null) {
                            guideData = NetWorkMethodVO(
                                "已完成上述操作", ArrayList<GuideDetail>(), "",
                                ""
                            )
                        }
                        // The step list is always replaced, even on injected guideData. S927 and
                        // S926 get their own menu steps, names containing Ai get the AI steps, and
                        // everything else gets the XD601 steps.
                        if (detailType?.contains("S927") == true || detailType?.contains("S926") == true) {
                            guideData?.apply {
                                guideDetailList = arrayListOf(
                                    GuideDetail("", "XD601_GUIDE_ONE", "先按“0”后再按“#”，\n登录管理员菜单"),
                                    GuideDetail("", "S927_GUIDE_TWO", "进入管理员菜单，\n根据智能锁语音提示按“3”进入联网设置\n\n根据智能锁设置语音播报，\n按“1”进入配网模式")
                                )
                            }
                        } else if (detailType?.contains("Ai") == true) {
                            guideData?.apply {
                                guideDetailList = arrayListOf(
                                    GuideDetail("", "AI_GUIDE_ONE", "先长按“#”，\n登录管理员菜单"),
                                    GuideDetail(
                                        "",
                                        "AI_GUIDE_TWO",
                                        "进进入管理员菜单\n\n点击“2”和“8”键选中菜单“系统设置”，按“#”键确认\n\n点击“2”和“8”键选中菜单“网络设置”，按“#”键确认\n\n" +
                                                "点击“2”和“8”键选中菜单“网络配置”，按“#”键确认\n进入配网模式"
                                    )
                                )
                            }
                        } else {
                            guideData?.apply {
                                guideDetailList = arrayListOf(
                                    GuideDetail("", "XD601_GUIDE_ONE", "先按“0”后再按“#”，\n登录管理员菜单"),
                                    GuideDetail("", "XD601_GUIDE_TWO", "进入管理员菜单，\n根据智能锁语音提示按“5”进入系统设置\n\n根据智能锁设置语音播报，\n按“1”进入配网模式")
                                )
                            }
                        }
                        // This route sends a new empty DeviceDictionaryVO and isOldProtocol true
                        // instead of the current deviceBean.
                        ARouter.getInstance().build("/device/ADD_DEVICE_GUIDE")
                            .withSerializable("guideData", guideData)
                            .withSerializable("capability", capability)
                            .withString("deviceId", deviceId)
                            .withString("detailType", detailType)
                            .withBoolean("isOldProtocol", true)
                            .withSerializable("deviceBean", DeviceDictionaryVO())
                            .withBoolean("isSettingIn", isSettingIn)
                            .withSerializable("wifi", wifiName)//wifi名称
                            .withSerializable("wifiPwd", password)//wifi密码
                            .navigation()
                    }
                }
            }
        }

        //跳转到二维码配网
        fun gotoQr() {
            // devType is sent under the detailType key.
            ARouter.getInstance().build("/device/configureGuideTuyaCode")
                .withSerializable("detailType", devType)
                .withBoolean("isSettingIn", isSettingIn)
                .withSerializable("wifi", wifiName)//wifi名称
                .withSerializable("wifiPwd", password)//wifi密码
                .navigation()
        }

        fun finish() {
            // The activity closes first and then posts ADD_DEVICE_GUIDE_ACTIVITY, so any
            // subscribers can react to the finished step.
            this@ConfigureNewWordActivity.finish()
            EventBus.getDefault().post(EventBean(EventBean.ADD_DEVICE_GUIDE_ACTIVITY))
        }

        fun onWifiHideOrShow(isChecked: Boolean) {
            // Checked shows the plain text and focuses the field; unchecked masks it again.
            if (isChecked) {
                mDatabind.myPassword.editView.requestFocus()
                mDatabind.myPassword.editView.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                mDatabind.myPassword.editView.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
            // Moves the cursor to the end after the transformation method changes.
            mDatabind.myPassword.editView.setSelection(mDatabind.myPassword.editView.text.length)
        }

        fun clearClick() {
            // Clearing fires the password watcher, which hides the clear button and disables Next.
            mDatabind.myPassword.editView.text.clear()
        }

        /**
         * 展示wifi输入帮助弹窗
         */
        fun onShowWifiTips() {
            // Opens the Wi-Fi help screen with no extras.
            ARouter.getInstance().build("/device/WIFI_TIPS").navigation()
        }
    }


    override fun transparentStatusBar(): Boolean {
        return true
    }

    // 当前wifi名为"unknown ssid"的一部分时返回空字符串
    val wifiName1: String
        get() {
            var currentWifiName = NetworkUtils.getCurrentWiFiName()
            currentWifiName = currentWifiName.trim()
            // Trims the SSID and returns an empty string if the result is a substring of "unknown
            // ssid". For example, "unknown ssid" gives "", while "HomeNet" is returned as it is.
            return if ("unknown ssid".contains(currentWifiName)) {
                ""
            } else {
                currentWifiName
            }
        }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventBean: EventBean?) {
        when (eventBean?.code) {
        }
    }

    /**
     * A LockReset event closes this screen; delivery happens on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventBean: LockReset) {
        this@ConfigureNewWordActivity.finish()
    }


    override fun keyboardEnable(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
