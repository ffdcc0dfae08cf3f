/*
 * Holds the bound state of an advanced-settings screen for one device and sends that device's
 * parameter changes to the server. init must run first: it stores the device, turns its flags and
 * modes into observable switches and texts, and derives the operate permission from the stored
 * role. The setters read the lateinit deviceInfo, so calling them before init with a non-null
 * device throws. queryDeviceInfo can later fetch the device again and replace it. Each toggle
 * setter turns a Boolean into 1 or 0 and posts it with a parameter number through
 * sendLockSetOrder.
 */
package com.jaldezo.module_device.model

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.ResUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.capability.CapabilityUtil
import com.jaldezo.module_device.R
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * 高级设置
 */
class AdvancedSettingsViewModel : BaseViewModel() {

    //虚假密码开关
    val virtualPasswordSwitch = ObservableBoolean(true)

    //关门不闭合开关
    val checkDoorNotCloseSwitch = ObservableBoolean(true)

    //假锁舌开关
    val checkDoorUnlatchedSwitch = ObservableBoolean(true)

    //激活方式
    val activeModel = ObservableField<String>("")

    //报警拍照
    val alarmCapture = ObservableField<String>("")

    //电话报警服务
    val phoneService = ObservableField<String>("去开通")

    //智能短信服务
    val smsService = ObservableField<String>("去开通")

    //组长和管理员拥有操作权限（手机端）
    var hasOperatePermission = ObservableBoolean(true)

    //虚假密码
    val virtualPasswordShow = ObservableBoolean(false)

    //关门不闭合
    val checkDoorNotCloseShow = ObservableBoolean(false)

    //激活方式
    val activateModel = ObservableBoolean(false)

    //蓝牙电话报警服务
    val phoneVisibile = ObservableBoolean(false)

    //蓝牙感应开门
    val openVisibile = ObservableBoolean(false)

    //蓝牙电子密码提醒
    val noteVisibile = ObservableBoolean(false)

    //设备信息
    lateinit var deviceInfo: NbDeviceBeanV2

    //页面生命
    var lifecycle: Lifecycle? = null

    /**
     * With a null device, deviceInfo stays uninitialized and every field keeps its default, but
     * the permission flag is still set from the role.
     */
    fun init(deviceInfo: NbDeviceBeanV2?) {
        if (deviceInfo != null) {
            this.deviceInfo = deviceInfo
            initRabbitMq(deviceInfo.uuid)
            virtualPasswordSwitch.set(true)
            // Only exactly 1 turns a switch on, so noLockSwitch 2 or 0 both show off.
            checkDoorNotCloseSwitch.set(deviceInfo.noLockSwitch == 1)
            checkDoorUnlatchedSwitch.set(deviceInfo.fakeLockSwitch == 1)
            activeModelContent(activeModel, deviceInfo.activeMode)
            alarmCaptureContent(alarmCapture, deviceInfo.alarmSwitch)
            // The text reads "已开启" only when alarmType and tel_no are both non-empty; if either is
            // null or empty it reads "去开通".
            phoneService.set(
                if (!TextUtils.isEmpty(deviceInfo.alarmType) && !TextUtils.isEmpty(deviceInfo.tel_no)) {
                "已开启"
            } else {
                "去开通"
            }
            )
        }
        operatePermission()
    }

    /**
     * activeMode 0 gives activation_mode_1, while 1 and any other value, such as -1 or 7, give
     * activation_mode_2.
     */
    private fun activeModelContent(target: ObservableField<String>, activeMode: Int) {
        when (activeMode) {
            1 -> {
                target.set(ResUtils.getString(BaseApplication.instance, R.string.activation_mode_2))
            }
            0 -> {
                target.set(ResUtils.getString(BaseApplication.instance, R.string.activation_mode_1))
            }
            else -> {
                target.set(ResUtils.getString(BaseApplication.instance, R.string.activation_mode_2))
            }
        }
    }

    /**
     * 1 maps to video_capture and 2 to capture, while 0 and any unknown value, such as 5, show
     * close.
     */
    private fun alarmCaptureContent(target: ObservableField<String>, alarmSwitch: Int) {
        when (alarmSwitch) {
            0 -> {
                target.set(ResUtils.getString(BaseApplication.instance, R.string.close))
            }
            1 -> {
                target.set(ResUtils.getString(BaseApplication.instance, R.string.video_capture))
            }
            2 -> {
                target.set(ResUtils.getString(BaseApplication.instance, R.string.capture))
            }
            else -> {
                target.set(ResUtils.getString(BaseApplication.instance, R.string.close))
            }
        }
    }

    /**
     * 设置管理员/组长才能操作
     */
    private fun operatePermission() {
        // Role 1 is the only value that loses permission, so role 0 or 2 both keep it.
        val role = MMKVUtils.getInstance().role
        hasOperatePermission.set(role != 1)
    }

    /**
     * 无操作权限时提示并返回 true
     */
    fun isPermissionDenied(): Boolean {
        // This reads the flag set by operatePermission, so it reflects the role that was stored
        // when init last ran.
        if (!hasOperatePermission.get()) {
            Utils.showLong("您没有权限进行此操作")
            return true
        }
        return false
    }


    /*
    * 查询设备信息
    *
    * */
    fun queryDeviceInfo(devId: String) {
        // The success block runs with the fetched device, which replaces deviceInfo. Later setter
        // calls then use this device's uuid, type and vendor.
        request({ apiService.getDeviceInfoV2(devId) }, {
            // This replaces the device set by init, but only phoneService is recomputed. The
            // switches, activeModel and alarmCapture keep the values from init.
            // The answer's capability is parsed as the settings page does, for the pages opened from here.
            it.capabilityBean = CapabilityUtil.getInstance().initCapability(it.capabilityStr, it.capability)
            this@AdvancedSettingsViewModel.deviceInfo = it
            phoneService.set(if (!it.alarmType.isNullOrEmpty() && !it.telNo.isNullOrEmpty()) "已开启" else "去开通")
        }, {
            // On failure only the message is shown, and deviceInfo and every field stay as they
            // were.
            Utils.showLong(it.errorMsg)
        }, false, "加载中...")
    }

    /**
     * 设备远程参数设置
     */
    private fun sendLockSetOrder(setNumber: Int, value: Int, value2: Int = 0) {
        // Each call builds a new map, so nothing is shared between requests. paValue2 is 0 unless
        // a caller passes it, and none of the setters here do.
        val map = HashMap<String, Any>()
        map["devId"] = deviceInfo.uuid
        map["devType"] = deviceInfo.type
        map["vendor"] = deviceInfo.vendorName
        map["paraNo"] = setNumber
        map["paValue"] = value
        map["paValue2"] = value2
        // The success block is empty and the error block only shows a message. Neither one changes
        // the bound switch fields, so they are not reverted or confirmed by the response.
        request(
            { apiService.setDeviceParams(Utils.getRequestBody(map)) },
            {
            },
            { Utils.showLong(it.errorMsg) },
            true,
            "设置中..."
        )
    }

    //虚假密码
    fun setVirtualPswSwitch(isOn: Boolean) {
        // The number is sent as paraNo. On sends paValue 1, off sends 0, and paValue2 stays 0.
        sendLockSetOrder(39321, if (isOn) 1 else 0)
    }

    //关门不闭合报警
    fun setDoorNotCloseCheckSwitch(isOn: Boolean) {
        // This sends parameter number 9 with the same 1 or 0 mapping as the other switches.
        sendLockSetOrder(9, if (isOn) 1 else 0)
    }

    //假锁舌报警
    fun setDoorUnlatchedCheckSwitch(isOn: Boolean) {
        // This sends parameter number 10 with the same 1 or 0 mapping.
        sendLockSetOrder(10, if (isOn) 1 else 0)
    }

    private fun initRabbitMq(deviceId: String) {}
}
