/*
 * Backs a lock's settings screen. It loads one device record over HTTP and spreads its values into
 * data-binding observables and LiveData. It sends setting changes back through the same HTTP API.
 * Confirmed results arrive later as pushed lock messages: initRabbitMq registers handlers that map
 * each parameter number onto the matching bean field and UI state. getDeviceInfo has to run first,
 * because setDeviceInfo fills the uc events that the toggle methods read with !! and builds the
 * capability bean that the visibility logic depends on. deviceBean is shared by every path:
 * request builders read its ids, and acknowledgement handlers write confirmed values back into it.
 */
package com.jaldezo.module_device.model

import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.bean.DeviceBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.bean.ResponseData
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.enums.LockType
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.LockErrorConvertUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.ResUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.capability.CapabilityUtil
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.LockSetOptionResultBean
import com.jaldezo.module_device.util.LockCommonUtils
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.ext.request
import org.greenrobot.eventbus.EventBus
import sz.wl.module_mqtt.msg.PageLockManager
import sz.wl.module_mqtt.msg.WlMqttMessage
import sz.wl.module_mqtt.msg.lock.LockCallbacks
import sz.wl.module_mqtt.msg.lock.LockMqttApi

/**
 * Holds two kinds of state. Plain observables are bound to the layout, and the LiveData inside uc
 * is observed for switch positions and status text. Most values are written twice, once by
 * setDeviceInfo from the fetched record and again by the push handlers when the lock confirms a
 * change.
 */
class DeviceSettingViewModel : BaseViewModel() {

    private val TAG = "DeviceSettingVMLOG"

    /**
     * Null until getDeviceInfo succeeds. Request builders read uuid, type and vendorName from it
     * through safe calls, so a request sent before loading carries null ids. The push handlers
     * store confirmed values into it, so later checks such as the openMode duplicate test compare
     * against the latest acknowledged state.
     */
    var deviceBean: NbDeviceBeanV2? = null

    var changeState = MutableLiveData(0)

    /**
     * Works as the gate for enableSet. It is seeded from the record's online flag and then updated
     * by LOCK_ACTIVE_STATUS messages, where a time of 0 means offline.
     */
    var isOnline = ObservableField(false)

    /**
     * Becomes true only in the success callback of deleteDevice. A failed delete leaves it false.
     */
    var deleteState = MutableLiveData(false)

    var wifiName = ObservableField("")

    /**
     * Shows the device uuid, which is also the id sent as devId in every request here.
     */
    var deviceNumber = ObservableField("")

    //音量
    var volumeLevel = EventLiveData<String>()

    //门铃页面音量
    var doorVolumeLevel = MutableLiveData("")

    /**
     * Shows the bluetooth open interval. When uc.bluetoothUiEvent is true it is formatted by
     * setBlueTime; otherwise it is the raw number as text.
     */
    var deviceBluetoothTime = ObservableField("")

    /**
     * Holds text such as "5米". setDeviceInfo leaves it empty when the stored distance is 0.
     */
    var deviceDistance = ObservableField("")

    /**
     * Holds the numeric interval matching deviceBluetoothTime, and is only written while the
     * bluetooth UI flag is on. setDeviceInfo stores 1 in place of 0.
     */
    var deviceSetTime = ObservableInt(0)

    //人体感应
    val humanDetectionEvent = MutableLiveData(0)

    //人体感应时间
    var humanTime = EventLiveData<Int>()

    //检测模式
    var humanMode = EventLiveData<Int>()

    /**
     * Only controls whether a failure toast appears for the volume parameters 1 and 25. Other
     * parameters report failures regardless of it.
     */
    var showToastVoiceFlag = ObservableField(false)

    /**
     * Filled by netWorkMethod with the server's response for the requested detail type.
     */
    val guideStepBean = MutableLiveData<ResponseData>()

    /**
     * Set to true only when the capability bean reports isSupport360. showAfAgfunction never sets
     * it back to false.
     */
    var suppor360 = MutableLiveData(false)

    /**
     * Text form of the infrared switch value, produced by getHumanSenseStr.
     */
    var humanDetection = ObservableField("")

    /**
     * Short label from getAlarmCapture. alarmCapture receives a resource string for the same
     * alarmSwitch value, so the two always change together.
     */
    var alarmPhoto = ObservableField<String>()
    /**
     * Recomputed only by showSetOptionByCapability. It starts true.
     */
    var showAlarmPhoto = ObservableField(true)

    /**
     * Label from getActiveModel. It is empty for any mode other than 0 or 1.
     */
    var activeModel = ObservableField<String>()

    var deviceName = ObservableField("")
    /**
     * setDeviceInfo fills it with the room area, falling back to "全屋". updateRoom fills it with
     * the room name, falling back to "默认房间".
     */
    var deviceLocation = ObservableField("")

    //防拆开关
    var showTamperAlarm = ObservableField(false)

    //唤醒模式开关
    var showActiveModel = ObservableField(true)

    var showVolume = ObservableField(true)

    /**
     * Only the non-AG branch of showAfAgfunction writes it, and it needs three capability flags at
     * once. AG devices keep whatever value it already holds.
     */
    var showVolumeDoorInOut = ObservableField(true)

    /**
     * Groups the LiveData that drive switch positions and status text. A single instance lives for
     * the whole lifetime of the view model.
     */
    var uc = UIChangeObservable()

    //人体检测
    var showBodyInduction = ObservableField(false)

    //客流检测
    var showPeopleCount = ObservableField(false)

    var showBluetoothLine = ObservableField(false)

    //门铃设置
    var showDoorbelReminder = ObservableField(false)

    var isShowDelete = ObservableField(false)

    //数据同步
    var showDataSync = ObservableField(false)

    //设备的重置、分配和升级
    var showDeviceOperation = ObservableField(false)

    //蓝牙距离
    var showBlueDistance = ObservableField(false)

    //是否有权限操作
    var hasOperatePermission = ObservableBoolean(true)

    var versionCode = ObservableField(false)

    var isLs = ObservableField(false)

    //夜视模式
    var isNight = ObservableField(false)

    //是否显示远程开关
    var isRemoteSwitch = ObservableField(false)

    //密码开关
    var codeOpen = ObservableField(false)

    //常开模式
    var normallyOpen = ObservableField(false)

    var showSystemSetting = ObservableField(true)

    //高级功能模块
    var showAdvanced = ObservableField(false)

    //双人模式规则
    var showDoubleMode = ObservableField(false)

    /**
     * showAfAgfunction only ever sets it to true. A true value from an earlier call therefore
     * survives a reload of a device without the capability.
     */
    var twoWayVideo = ObservableField(false)

    var showPowerSaving = ObservableField(false)

    var showFunTitle = ObservableField(false)

    //处理是否含有门铃功能滑块
    var showDoorbellFun = ObservableField(false)

    //网络状态模块
    var showNetStatus = ObservableField(true)

    var hasChaneWiFi = ObservableField(true)

    //报警和拍照开关
    var showAlarm = ObservableField(false)

    /**
     * Filled by alarmCaptureContent with a localized resource string, in parallel with alarmPhoto.
     */
    val alarmCapture = ObservableField("")

    /**
     * Volume text. Its scale depends on isSupportNewVideo: the 0–3 labels from getVolumeLevelStr,
     * or value×10 from getNewVolumeLevelStr.
     */
    val volumeVule = ObservableField("")

    /**
     * The AG branch of showAfAgfunction sets it from the type list. The isActivationMode check
     * later in the same method overwrites it, so its final value follows the capability flag.
     */
    val activateModel = ObservableBoolean(false)

    var alarmPhone = ObservableField("")

    //门参设置
    val showDoorSet = ObservableBoolean(false)

    //地灯开关
    val showGroundLamp = ObservableBoolean(false)

    //是否支持机主报警 0 : 不支持  1：支持
    val showAlarmPhone = ObservableBoolean(false)

    //摄像头 0 : 不支持  1：支持
    val showHasIpc = ObservableBoolean(false)

    //冷暖开关 0 : 不支持  1：支持
    val showHasAir = ObservableBoolean(false)

    //门未关检测
    val checkDoorNotCloseShow = ObservableBoolean(false)

    //门虚掩检测
    val virtualPasswordShow = ObservableBoolean(false)

    /**
     * Starts true and is overwritten from noLockSwitch on load and by acknowledgements for
     * parameter 9.
     */
    val checkDoorNotCloseSwitch = ObservableBoolean(true)

    /**
     * Starts true and is overwritten from fakeLockSwitch on load and by acknowledgements for
     * parameter 10.
     */
    val checkDoorUnlatchedSwitch = ObservableBoolean(true)

    /**
     * Starts true. It is cleared only for non-AG devices with isSupportAigan. The hidArrow()
     * method returns its inverse.
     */
    var hidArrow = ObservableBoolean(true)

    /**
     * Starts empty and is not assigned inside this class. chagneDeviceName puts it into the
     * DEVICE_NAME_CHANGE event, so the caller must set it before renaming.
     */
    var deviceId = ""

    /**
     * 监听某个动作的时候使用
     */
    class UIChangeObservable {

        //门铃开关
        var doorBellEnableEvent = MutableLiveData<Boolean>()

        //常开状态
        var normalOpenEnableEvent = MutableLiveData<Boolean>()

        //工作模式
        var setOpenModelEvent = MutableLiveData<Boolean>()

        //双向通话
        var twoWayOpenEvent = MutableLiveData<Boolean>()

        // 省电模式
        var powerSavingOpenEvent = MutableLiveData<Boolean>()

        //密码开关
        var passwordOpenEnableEvent = MutableLiveData<Boolean>()

        //防拆报警开关
        var tamperEnableEvent = MutableLiveData<Boolean>()

        //门未关检测
        var checkCloseEnableEvent = MutableLiveData<Boolean>()

        //门虚掩检测
        var checkFalseLockEnableEvent = MutableLiveData<Boolean>()

        //蓝牙开关
        var blueToothEvent = MutableLiveData<Boolean>()

        //远程模式
        var remoteSwitchEnableEvent = MutableLiveData<Boolean>()

        //远程模式状态
        var remoteSwitchText = MutableLiveData<String>()

        //冷暖灯管
        var airSwitchText = MutableLiveData<String>()

        //音量
        var volmeUiEvent = MutableLiveData<Boolean>()

        /**
         * Does not reflect a toggle. It holds whether featureui.bluetoothUi equals 1, and that
         * decides whether interval values for parameter 37 are formatted with setBlueTime or shown
         * raw.
         */
        val bluetoothUiEvent = MutableLiveData<Boolean>()

        /**
         * Status text, "在线" when online and "离线" otherwise. It is set from the record and from
         * active-status pushes.
         */
        var onLineState = MutableLiveData<String>()

        /**
         * Written with postValue in both places, unlike its setValue neighbours. Observers
         * therefore see it on a later main-thread pass, not immediately.
         */
        var doubleModel = MutableLiveData<String>()

    }

    /**
     * Registers two callback sets with the same handlers. The first is bound under the raw
     * deviceId and the second under the topic key, and both are tied to the given lifecycle. They
     * differ only in parameter 6, where the second set also posts the single/double mode text. A
     * push delivered on either key updates the same shared state.
     */
    fun initRabbitMq(deviceId: String?, lifecycle: Lifecycle) {
        // Builds "<userId>_<deviceId>". For example, user 42 and device "abc" give "42_abc". A
        // null deviceId becomes the text "null" through Kotlin string concatenation.
        val topic = MMKVUtils.getInstance().getUserId().toString() + "_" + deviceId

        val callbacks = LockCallbacks()
        // Message type 161 is not handled locally. It is turned into a RESTORE_FACTORY_SETTINGS
        // event that carries the device id, for other screens to react to.
        callbacks.on(161) { msg: WlMqttMessage ->
            EventBus.getDefault().post(EventBean(EventBean.RESTORE_FACTORY_SETTINGS, msg.devId))
        }

        // Handles parameter updates that the lock reports on its own, without an acknowledgement
        // code. Only parameters 37 and 53 are acted on.
        callbacks.on(LockMqttApi.LOCK_PARAM_UPDATE) { msg: WlMqttMessage ->
            val paraNo = msg.paraNo
            // isNumber accepts values such as "15" or "-3". Anything it rejects, for example
            // "abc", is treated as 0.
            val value1 = if (isNumber(msg.paValue) == true) {
                msg.paValue.toInt()
            } else {
                0
            }

            when (paraNo) {
                // With the bluetooth UI flag on, 90 becomes "30分钟" and 45 becomes "45秒", and the
                // raw number is kept in deviceSetTime. With the flag off, 90 is shown as "90".
                37 -> {
                    if (uc.bluetoothUiEvent.value == true) {
                        deviceBluetoothTime.set(setBlueTime(value1))
                        deviceSetTime.set(value1)
                    } else {
                        deviceBluetoothTime.set(value1.toString())
                    }
                }
                // Writes the distance into the bean as well as the label. For example, 5 gives
                // "5米".
                53 -> {
                    deviceDistance.set("${value1}米")
                    deviceBean?.bluetoothDistance=value1
                }
            }
        }

        // Ignores status messages for other devices. A message time of 0 means offline and any
        // other time means online.
        callbacks.on(LockMqttApi.LOCK_ACTIVE_STATUS) { msg: WlMqttMessage ->
            if (msg.devId == deviceBean?.deviceId) {
                isOnline.set(msg.time != 0L)
                uc.onLineState.value = if (msg.time != 0L) "在线" else "离线"
                // Copies the new state into the bean as 1 or 0, so code that reads
                // deviceBean.online sees the pushed value.
                deviceBean?.let {
                    if (isOnline.get() == true) {
                        it.online = 1
                    } else {
                        it.online = 0
                    }
                }
            }
        }

        // Handles acknowledgements to setting requests. The whole body sits inside a try block, so
        // a message that fails to parse is only logged and does not reach the UI.
        callbacks.on(LockMqttApi.LOCK_SETTING) { msg: WlMqttMessage ->
            try {
                // In every branch, an ack of 1 means the lock applied the value. Parameter 6 also
                // treats 80 as a distinct error code.
                val ack = msg.ack
                val paraNo = msg.paraNo
                val value1 = if (isNumber(msg.paValue) == true) {
                    msg.paValue.toInt()
                } else {
                    0
                }
                when (paraNo) {
                    // Volume. The bean, the volumeLevel event and the display text are updated
                    // together.
                    1 -> if (ack == 1) {
                        deviceBean?.let {
                            it.volumeLevel = value1
                        }

                        volumeLevel.setValue(value1.toString())
                        // The capability picks the scale. Value 5 gives "50" with new video
                        // support, but an empty label on the 0–3 scale.
                        if (deviceBean?.capabilityBean?.isSupportNewVideo == true) {
                            volumeVule.set(getNewVolumeLevelStr(value1))
                        } else {
                            volumeVule.set(getVolumeLevelStr(value1))
                        }
                        if (showToastVoiceFlag.get() == true) {
                        }
                    } else {
                        if (showToastVoiceFlag.get() == true) {
                            showSetFailToast("音量")
                        }
                    }
                    // Normal-open mode. If the bean already holds the same value, the handler
                    // returns early, so neither the switch event nor the toast fires a second time
                    // for a repeated acknowledgement.
                    2 -> if (ack == 1) {
                        if (deviceBean?.openMode == value1) {
                            KLog.d("dddddddddddd", "重复了")
                            return@on
                        }
                        deviceBean?.let {
                            it.openMode = value1
                        }
                        uc.normalOpenEnableEvent.setValue(value1 == 1)
                        showSetSuccessToast("门锁常开", value1)
                    } else {
                        showSetFailToast("门锁常开")
                    }
                    3 -> if (ack == 1) {
                        deviceBean?.let {
                            it.passwdSwitch = value1
                        }
                        uc.passwordOpenEnableEvent.setValue(value1 == 1)
                        showSetSuccessToast("密码开关", value1)
                    } else {
                        Utils.showShort("操作失败")
                    }
                    // Remote mode has no failure branch. An ack other than 1 changes nothing and
                    // shows nothing.
                    4 -> if (ack == 1) {
                        deviceBean?.let {
                            it.remoteSwitch = value1
                        }

                        uc.remoteSwitchEnableEvent.setValue(value1 == 1)
                        uc.remoteSwitchText.setValue(if (value1 == 1) "已开启" else "已关闭")
                        showSetSuccessToast("远程模式", value1)
                    }
                    6 -> {
                        // authMode 1 is single-person mode, as in setDeviceInfo; the switch shows
                        // on for two-person mode (2).
                        val openModel = value1 == 1
                        Log.i("fafasafasfa", "$openModel-openModel--->$value1")
                        // On success it stores authMode, sets the switch to on only when the value
                        // is 1, and posts REFRESH_MSG. Ack 80 gets its text from
                        // LockErrorConvertUtils together with the lock's message. Any other ack
                        // shows the generic failure toast.
                        if (ack == 1) {
                            deviceBean?.let {
                                it.authMode = value1
                            }
                            uc.setOpenModelEvent.setValue(openModel)
                            showSetSuccessToast("双人模式", value1)
                            EventBus.getDefault().post(EventBean(EventBean.REFRESH_MSG))
                        } else if (ack == 80) {
                            val addEditLockUserErrorStr =
                                LockErrorConvertUtils.addEditLockUserErrorStr(ack, msg.message)
                            Utils.showShort(addEditLockUserErrorStr)
                        } else {
                            showSetFailToast("开门模式")
                        }
                    }
                    8 -> if (ack == 1) {
                        deviceBean?.let {
                            it.activeMode = value1
                        }
                        activeModel.set(getActiveModel(value1))
                        showSetSuccessToast("激活模式", value1)
                    } else {
                        showSetFailToast("激活模式")
                    }
                    // Updates both the bound checkDoorNotCloseSwitch and the uc event, so the
                    // layout and any observer stay in step.
                    9 -> if (ack == 1) {
                        deviceBean?.let {
                            it.noLockSwitch = value1
                        }
                        checkDoorNotCloseSwitch.set(value1 == 1)
                        uc.checkCloseEnableEvent.setValue(value1 == 1)
                        showSetSuccessToast("门未关检测", value1)
                    } else {
                        showSetFailToast("门未关检测")
                    }
                    // Same pattern as parameter 9, for the door-unlatched detection switch.
                    10 -> if (ack == 1) {
                        deviceBean?.let {
                            it.fakeLockSwitch = value1
                        }
                        uc.checkFalseLockEnableEvent.setValue(value1 == 1)
                        checkDoorUnlatchedSwitch.set(value1 == 1)
                        showSetSuccessToast("门虚掩检测", value1)
                    } else {
                        showSetFailToast("门虚掩检测")
                    }
                    // Human detection. paValue2 carries the detection time. On success the device
                    // id is also reported to the server through deviceAppConfirm; this is the only
                    // parameter that triggers that call.
                    11 -> {
                        if (ack == 1) {
                            deviceBean?.let {
                                it.infraSwitch = value1
                            }
                            humanDetectionEvent.setValue(value1)
                            humanTime.setValue(msg.paValue2)
                            humanDetection.set(getHumanSenseStr(value1))
                            showSetSuccessToast("", 0)
                            deviceBean?.deviceId?.let { deviceAppConfirm(it) }
                        } else {
                            showSetFailToast("门口徘徊检测")
                        }
                    }
                    // Alarm capture mode. Both labels are refreshed from the same value. There is
                    // no failure branch.
                    12 -> {
                        if (ack == 1) {
                            deviceBean?.let {
                                it.alarmSwitch = value1
                            }
                            alarmPhoto.set(getAlarmCapture(value1))
                            alarmCaptureContent(alarmCapture, value1)
                        }
                    }
                    14 -> {
                        if (ack == 1) {
                            deviceBean?.let {
                                it.bellSwitch = value1
                            }
                            uc.doorBellEnableEvent.setValue(value1 == 1)
                            showSetSuccessToast("门铃", value1)
                        } else {
                            showSetFailToast("门铃")
                        }
                    }
                    23 -> {
                        if (ack == 1) {
                            deviceBean?.let {
                                it.fbreakSwitch = value1
                            }
                            uc.tamperEnableEvent.setValue(value1 == 1)
                            showSetSuccessToast("防拆功能", value1)
                        } else {
                            showSetFailToast("防拆功能")
                        }
                    }
                    24 -> {
                        if (ack == 1) {
                            deviceBean?.let {
                                it.bleSwitch = value1
                            }
                            uc.blueToothEvent.setValue(value1 == 1)
                            showSetSuccessToast("遥感开关", value1)
                        } else {
                            showSetFailToast("遥感开关")
                        }
                    }
                    // The indoor bell value is shown as a volume level on the doorbell page, using
                    // the same scale choice as parameter 1.
                    25 -> {
                        if (ack == 1) {
                            deviceBean?.let {
                                it.indoorBellSwitch = value1
                            }
                            if (deviceBean?.capabilityBean?.isSupportNewVideo == true) {
                                doorVolumeLevel.setValue(getNewVolumeLevelStr(value1))
                            } else {
                                doorVolumeLevel.setValue(getVolumeLevelStr(value1))
                            }
                        } else {
                            if (showToastVoiceFlag.get() == true) {
                                showSetFailToast("音量")
                            }
                        }
                    }
                    // Same formatting as parameter 37 in the update handler above. Here it runs
                    // without checking ack.
                    37 -> {
                        if (uc.bluetoothUiEvent.value == true) {
                            deviceBluetoothTime.set(setBlueTime(value1))
                            deviceSetTime.set(value1)
                        } else {
                            deviceBluetoothTime.set(value1.toString())
                        }
                    }
                    // The ground lamp switch is stored as a string. paValue2 is converted to a
                    // string and stored as the lamp content.
                    43 -> {
                        if (ack == 1) {
                            deviceBean?.let {
                                it.groundLampSwitch = value1.toString()
                            }

                            val imgSrcUrl = msg.paValue2.toString()
                            deviceBean?.let {
                                it.groundLampContent = imgSrcUrl
                            }
                        }
                    }
                    // Reads paValue directly instead of value1 and returns when it is null. A
                    // value that is not an integer makes toInt throw, which the surrounding catch
                    // only logs.
                    48 -> {
                        if (ack == 1) {
                            val paValue2 = msg.paValue
                            paValue2 ?: return@on

                            val airSwitch = paValue2.toInt()
                            uc.airSwitchText.setValue(if (airSwitch == 1) "已开启" else "已关闭")
                        }
                    }
                    // Stores the confirmed value straight into wakeUpSwitch and drives the two-way
                    // switch from value 1.
                    50 -> {
                        if (ack == 1) {
                            deviceBean?.wakeUpSwitch = value1
                            uc.twoWayOpenEvent.setValue(value1 == 1)
                            showSetSuccessToast("App端唤醒摄像头", value1)
                        } else {
                            showSetFailToast("App端唤醒摄像头")
                        }
                    }
                    // Power saving. On failure it prefers the lock's own message and falls back to
                    // the device_set_err resource when the message is null or empty.
                    57 -> {
                        if (ack == 1) {
                            deviceBean?.let {
                                it.powerSavingSwitch = value1
                            }

                            uc.powerSavingOpenEvent.setValue(value1 == 1)
                        } else {
                            if (msg.message.isNullOrEmpty()) {
                                Utils.showShort(BaseApplication.instance.getString(R.string.device_set_err))
                            } else {
                                Utils.showShort(msg.message)
                            }
                        }
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                KLog.e(e.message)
            }
        }

        // Binds the first set under the bare deviceId.
        PageLockManager.getInstance().bind(deviceId, lifecycle, callbacks)

        // Mirrors the handlers above for the second binding key. The only difference is in
        // parameter 6.
        val callbacks1 = LockCallbacks()
        callbacks1.on(161) { msg: WlMqttMessage ->
            EventBus.getDefault().post(EventBean(EventBean.RESTORE_FACTORY_SETTINGS, msg.devId))
        }

        callbacks1.on(LockMqttApi.LOCK_PARAM_UPDATE) { msg: WlMqttMessage ->
            val paraNo = msg.paraNo
            val value1 = if (isNumber(msg.paValue) == true) {
                msg.paValue.toInt()
            } else {
                0
            }

            when (paraNo) {
                37 -> {
                    if (uc.bluetoothUiEvent.value == true) {
                        deviceBluetoothTime.set(setBlueTime(value1))
                        deviceSetTime.set(value1)
                    } else {
                        deviceBluetoothTime.set(value1.toString())
                    }
                }
                53 -> {
                    deviceDistance.set("${value1}米")
                    deviceBean?.bluetoothDistance=value1
                }
            }
        }

        callbacks1.on(LockMqttApi.LOCK_ACTIVE_STATUS) { msg: WlMqttMessage ->
            if (msg.devId == deviceBean?.deviceId) {
                isOnline.set(msg.time != 0L)
                uc.onLineState.value = if (msg.time != 0L) "在线" else "离线"
                deviceBean?.let {
                    if (isOnline.get() == true) {
                        it.online = 1
                    } else {
                        it.online = 0
                    }
                }
            }

        }


        callbacks1.on(LockMqttApi.LOCK_SETTING) { msg: WlMqttMessage ->
            try {
                val ack = msg.ack
                val paraNo = msg.paraNo
                val value1 = if (isNumber(msg.paValue) == true) {
                    msg.paValue.toInt()
                } else {
                    0
                }
                when (paraNo) {
                    1 -> if (ack == 1) {
                        deviceBean?.let {
                            it.volumeLevel = value1
                        }

                        volumeLevel.setValue(value1.toString())
                        if (deviceBean?.capabilityBean?.isSupportNewVideo == true) {
                            volumeVule.set(getNewVolumeLevelStr(value1))
                        } else {
                            volumeVule.set(getVolumeLevelStr(value1))
                        }
                        if (showToastVoiceFlag.get() == true) {
                        }
                    } else {
                        if (showToastVoiceFlag.get() == true) {
                            showSetFailToast("音量")
                        }
                    }
                    2 -> if (ack == 1) {
                        if (deviceBean?.openMode == value1) {
                            KLog.d("dddddddddddd", "重复了")
                            return@on
                        }
                        deviceBean?.let {
                            it.openMode = value1
                        }
                        uc.normalOpenEnableEvent.setValue(value1 == 1)
                        showSetSuccessToast("门锁常开", value1)
                    } else {
                        showSetFailToast("门锁常开")
                    }
                    3 -> if (ack == 1) {
                        deviceBean?.let {
                            it.passwdSwitch = value1
                        }
                        uc.passwordOpenEnableEvent.setValue(value1 == 1)
                        showSetSuccessToast("密码开关", value1)
                    } else {
                        Utils.showShort("操作失败")
                    }
                    4 -> if (ack == 1) {
                        deviceBean?.let {
                            it.remoteSwitch = value1
                        }

                        uc.remoteSwitchEnableEvent.setValue(value1 == 1)
                        uc.remoteSwitchText.setValue(if (value1 == 1) "已开启" else "已关闭")
                        showSetSuccessToast("远程模式", value1)
                    }
                    6 -> {
                        val openModel = value1 == 1
                        if (ack == 1) {
                            // Also posts the mode text. For example, value 2 gives "双人模式" with the
                            // switch off, and value 1 gives "单人模式" with the switch on.
                            uc.doubleModel.postValue(if (value1 == 2) "双人模式" else "单人模式")
                            deviceBean?.let {
                                it.authMode = value1
                            }
                            uc.setOpenModelEvent.setValue(openModel)
                            showSetSuccessToast("双人模式", value1)
                            EventBus.getDefault().post(EventBean(EventBean.REFRESH_MSG))
                        } else if (ack == 80) {
                            val addEditLockUserErrorStr =
                                LockErrorConvertUtils.addEditLockUserErrorStr(ack, msg.message)
                            Utils.showShort(addEditLockUserErrorStr)
                        } else {
                            showSetFailToast("开门模式")
                        }
                    }
                    8 -> if (ack == 1) {
                        deviceBean?.let {
                            it.activeMode = value1
                        }
                        activeModel.set(getActiveModel(value1))
                        showSetSuccessToast("激活模式", value1)
                    } else {
                        showSetFailToast("激活模式")
                    }
                    9 -> if (ack == 1) {
                        deviceBean?.let {
                            it.noLockSwitch = value1
                        }
                        checkDoorNotCloseSwitch.set(value1 == 1)
                        uc.checkCloseEnableEvent.setValue(value1 == 1)
                        showSetSuccessToast("门未关检测", value1)
                    } else {
                        showSetFailToast("门未关检测")
                    }
                    10 -> if (ack == 1) {
                        deviceBean?.let {
                            it.fakeLockSwitch = value1
                        }
                        uc.checkFalseLockEnableEvent.setValue(value1 == 1)
                        checkDoorUnlatchedSwitch.set(value1 == 1)
                        showSetSuccessToast("门虚掩检测", value1)
                    } else {
                        showSetFailToast("门虚掩检测")
                    }
                    11 -> {
                        if (ack == 1) {
                            deviceBean?.let {
                                it.infraSwitch = value1
                            }
                            humanDetectionEvent.setValue(value1)
                            humanTime.setValue(msg.paValue2)
                            humanDetection.set(getHumanSenseStr(value1))
                            showSetSuccessToast("", 0)
                            deviceBean?.deviceId?.let { deviceAppConfirm(it) }
                        } else {
                            showSetFailToast("门口徘徊检测")
                        }
                    }
                    12 -> {
                        if (ack == 1) {
                            deviceBean?.let {
                                it.alarmSwitch = value1
                            }
                            alarmPhoto.set(getAlarmCapture(value1))
                            alarmCaptureContent(alarmCapture, value1)
                        }
                    }
                    14 -> {
                        if (ack == 1) {
                            deviceBean?.let {
                                it.bellSwitch = value1
                            }
                            uc.doorBellEnableEvent.setValue(value1 == 1)
                            showSetSuccessToast("门铃", value1)
                        } else {
                            showSetFailToast("门铃")
                        }
                    }
                    23 -> {
                        if (ack == 1) {
                            deviceBean?.let {
                                it.fbreakSwitch = value1
                            }
                            uc.tamperEnableEvent.setValue(value1 == 1)
                            showSetSuccessToast("防拆功能", value1)
                        } else {
                            showSetFailToast("防拆功能")
                        }
                    }
                    24 -> {
                        if (ack == 1) {
                            deviceBean?.let {
                                it.bleSwitch = value1
                            }
                            uc.blueToothEvent.setValue(value1 == 1)
                            showSetSuccessToast("遥感开关", value1)
                        } else {
                            showSetFailToast("遥感开关")
                        }
                    }
                    25 -> {
                        if (ack == 1) {
                            deviceBean?.let {
                                it.indoorBellSwitch = value1
                            }
                            if (deviceBean?.capabilityBean?.isSupportNewVideo == true) {
                                doorVolumeLevel.setValue(getNewVolumeLevelStr(value1))
                            } else {
                                doorVolumeLevel.setValue(getVolumeLevelStr(value1))
                            }
                        } else {
                            if (showToastVoiceFlag.get() == true) {
                                showSetFailToast("音量")
                            }
                        }
                    }
                    37 -> {
                        if (uc.bluetoothUiEvent.value == true) {
                            deviceBluetoothTime.set(setBlueTime(value1))
                            deviceSetTime.set(value1)
                        } else {
                            deviceBluetoothTime.set(value1.toString())
                        }
                    }
                    43 -> {
                        if (ack == 1) {
                            deviceBean?.let {
                                it.groundLampSwitch = value1.toString()
                            }

                            val imgSrcUrl = msg.paValue2.toString()
                            deviceBean?.let {
                                it.groundLampContent = imgSrcUrl
                            }
                        }
                    }
                    48 -> {
                        if (ack == 1) {
                            val paValue2 = msg.paValue
                            paValue2 ?: return@on

                            val airSwitch = paValue2.toInt()
                            uc.airSwitchText.setValue(if (airSwitch == 1) "已开启" else "已关闭")
                        }
                    }
                    50 -> {
                        if (ack == 1) {
                            deviceBean?.wakeUpSwitch = value1
                            uc.twoWayOpenEvent.setValue(value1 == 1)
                            showSetSuccessToast("App端唤醒摄像头", value1)
                        } else {
                            showSetFailToast("App端唤醒摄像头")
                        }
                    }
                    57 -> {
                        if (ack == 1) {
                            deviceBean?.let {
                                it.powerSavingSwitch = value1
                            }

                            uc.powerSavingOpenEvent.setValue(value1 == 1)
                        } else {
                            if (msg.message.isNullOrEmpty()) {
                                Utils.showShort(BaseApplication.instance.getString(R.string.device_set_err))
                            } else {
                                Utils.showShort(msg.message)
                            }
                        }
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                KLog.e(e.message)
            }
        }

        // Binds the second set under the userId_deviceId topic, so a push on that key drives the
        // same state as one on the bare id.
        PageLockManager.getInstance().bind(topic, lifecycle, callbacks1)

    }

    /**
     * Reports the device id to the server after a human-detection acknowledgement. Both callbacks
     * are empty, so the outcome is not shown or stored.
     */
    private fun deviceAppConfirm(deviceId: String) {
        val map = hashMapOf<String, Any>()
        map["deviceId"] = deviceId

        request(
            { apiService.appConfirm("appConfirm", Utils.getRequestBody(map)) },
            {},
            {},
            false
        )
    }

    /**
     * Shows the photo option when video is supported. Only when it is not does it fall back to the
     * link capability. For example, video false and link true still shows the option. A missing
     * bean or capability counts as false.
     */
    fun showSetOptionByCapability() {
        val videoFlag = deviceBean?.let {
            val capabilityBean = it.capabilityBean
            capabilityBean?.isSupportVideo
        } ?: false
        var linkLsFlag = false
        if (!videoFlag) {
            linkLsFlag = deviceBean?.let {
                val capabilityBean = it.capabilityBean
                capabilityBean?.isSupportLinkLs
            } ?: false
        }
        // 是否支持拍照
        showAlarmPhoto.set(videoFlag || linkLsFlag)

        deviceBean?.let {
            it.capabilityBean?.let { bean ->
                // 是否支持门参设置
                val flag = bean.isSupportDoorParamSet
            }
        }
    }

    /**
     * Only the flat lock type changes anything, hiding tamper and active-mode options. Other types
     * leave both fields as they were and do not reset them to true.
     */
    fun showSetOptionByType(deviceType: String) {
        //如果是平板，干掉防拆和激活模式
        if (deviceType == LockType.FLAT_LOCK.enName) {
            showTamperAlarm.set(false)
            showActiveModel.set(false)
        }
    }

    /**
     * Asks the server to remove the device for the current user, with notPush set to 1. The only
     * local effect is deleteState on success.
     */
    fun deleteDevice(devId: String, devType: String) {
        val params = hashMapOf<String, Any?>()
        params["devId"] = devId
        params["devType"] = devType
        params["memberId"] = MMKVUtils.getInstance().getUserId()
        params["notPush"] = 1
        request(
            { apiService.deleteDevice(Utils.getRequestBody(params)) },
            {
                deleteState.value = true
            }, {}, true
        )
    }

    /**
     * Does nothing when no device is loaded. It sends the uuid as devId. On success it updates the
     * name and posts an event built from the deviceId field, not the uuid.
     */
    fun chagneDeviceName(devNote: String) {
        if (deviceBean == null) return
        val map = hashMapOf<String, Any?>()
        map["devId"] = deviceBean?.uuid
        map["devNote"] = devNote
        map["vendorName"] = deviceBean?.vendorName

        request(
            { apiService.editDeviceNote(Utils.getRequestBody(map)) },

            {
                deviceName.set(devNote)
                val deviceBean = DeviceBean(deviceId, devNote)
                EventBus.getDefault()
                    .post(EventBean(EventBean.DEVICE_NAME_CHANGE, deviceBean))

            },
            {},
            true
        )
    }

    /**
     * Sends one parameter with both values. Nothing changes locally; the UI moves only when the
     * matching LOCK_SETTING handler in initRabbitMq receives an acknowledgement.
     */
    fun setDeviceParmas(resultBean: LockSetOptionResultBean) {
        val params = hashMapOf<String, Any?>()
        params["devId"] = deviceBean?.uuid
        params["devType"] = deviceBean?.type
        params["paValue"] = resultBean.paramValue
        params["paValue2"] = resultBean.paramValue2
        params["paraNo"] = resultBean.paramNumber
        params["vendor"] = deviceBean?.vendorName
        request(
            { apiService.setDeviceParams(Utils.getRequestBody(params)) }, {},
            {}, true
        )
    }

    //设置远程距离
    fun setDistance(value: Int) {
        // Parameter 53 is the same number the update handler uses to show the distance.
        sendLockSetOrder("设置遥感距离", 53, value)
    }

    /**
     * 移步设备分类
     */
    fun updateRoom(roomBean: RoomBean) {
        // Returns early with no device loaded. The !! on uuid still requires the bean to carry a
        // uuid.
        if (deviceBean == null) return
        val map = hashMapOf<String, String>()
        map["roomId"] = roomBean.roomId.toString()
        map["devId"] = deviceBean?.uuid!!

        request(
            { apiService.deviceMoveRoom("shift", map) },
            {
                // Applied only after the server accepts the move. It also posts REFRESH_DEVICE so
                // device lists reload.
                deviceLocation.set(if (roomBean.roomName.isNullOrEmpty()) "默认房间" else roomBean.roomName)
                deviceBean?.roomId = roomBean.roomId.toString()
                EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
            }, {}, true
        )
    }

    /**
     * 设置人体检测灵敏度或是时间
     */
    fun setDeviceParams(resultBean: LockSetOptionResultBean, param3: Int, deviceId: String) {
        // Unlike the other setters, this one updates the human detection state as soon as the HTTP
        // call succeeds, without waiting for a lock acknowledgement. param3 becomes humanMode,
        // paramValue the switch and paramValue2 the time.
        val params = hashMapOf<String, Any?>()
        params["devId"] = deviceBean?.uuid
        params["devType"] = deviceBean?.type
        params["paValue"] = resultBean.paramValue
        params["paValue2"] = resultBean.paramValue2
        params["paValue3"] = param3
        params["paraNo"] = resultBean.paramNumber
        params["vendor"] = deviceBean?.vendorName
        request(
            { apiService.setDeviceParams(Utils.getRequestBody(params)) }, {
                humanMode.setValue(param3)
                humanDetectionEvent.setValue(resultBean.paramValue)
                humanTime.setValue(resultBean.paramValue2)
                humanDetection.set(
                    getHumanSenseStr(resultBean.paramValue)
                )
            }, {}, true
        )

    }

    //获取设备详情
    fun getDeviceInfo(deviceId: String) {
        // Entry point that fills the screen. It replaces deviceBean with the fetched record and
        // runs setDeviceInfo on it. The toggle methods depend on the uc values this sets.
        request(
            { apiService.getDeviceInfoV2(deviceId) }, {
                deviceBean = it
                setDeviceInfo(deviceBean!!)
            }, {}, true
        )
    }

    /**
     * Role 1 is treated as read-only. Every other role keeps operate permission.
     */
    fun operatePermission() {
        val role = MMKVUtils.getInstance().getRole()
        hasOperatePermission.set(role != 1)// 1 只读角色
    }

    /**
     * Returns the inverse of the field with the same name.
     */
    fun hidArrow(): Boolean {
        return !hidArrow.get()
    }

    /**
     * 是否有权限操作设备，如果没有则弹出提示
     */
    val isPermissionDenied: Boolean
        get() {
            // Reading this property shows the no-permission toast each time it is read while
            // permission is missing.
            if (!hasOperatePermission.get()) {
                Utils.showShort(appContext.getString(R.string.no_permission))
                return true
            }

            return false
        }

    /**
     * Sends a numeric value with paValue2 fixed at 0. The callbacks are empty, so display changes
     * wait for the lock's acknowledgement.
     */
    fun sendLockSetOrder(setName: String, setNumber: Int, value: Int) {

        String.format("%s设置中..", setName, setName)
        val params = hashMapOf<String, Any?>()
        params["devId"] = deviceBean?.uuid
        params["devType"] = deviceBean?.type
        params["paValue2"] = 0
        params["paValue"] = value as Any?
        params["paraNo"] = setNumber
        params["vendor"] = deviceBean?.vendorName

        request(
            { apiService.setDeviceParams(Utils.getRequestBody(params)) },
            {},
            {}
        )
    }

    /**
     * 重置
     */
    fun resect() {
        // Requires a loaded device with a uuid because of the !!. The callbacks are empty.
        request(
            {
                apiService.deviceReset(deviceBean?.uuid!!) }, {}, {}
        )
    }

    /**
     * 获取配网方式
     */
    fun netWorkMethod(detailType:String) {
        // Looks up the network setup guide for the current family and the given detail type, and
        // publishes the response through guideStepBean.
        request(
            { apiService.detailTypeNetWork(MMKVUtils.getInstance().getFamilyId(), detailType) }, {
                KLog.d("ddddddddddd",it)
                guideStepBean.setValue(it)
            }, {}, true
        )
    }

    /**
     * Maps the switch state to a value. Parameter 6 uses 1 for on and 2 for off; every other
     * parameter uses 1 and 0. For example, isOpen false with setNumber 6 sends 2, and with
     * setNumber 14 sends 0.
     */
    fun sendLockSetOrder(setName: String, isOpen: Boolean, setNumber: Int) {
        val params = hashMapOf<String, Any?>()
        params["devId"] = deviceBean?.uuid
        params["devType"] = deviceBean?.type
        if (6 == setNumber) {//开门模式
            params["paValue"] = (if (isOpen) 1 else 2) as Any?
        } else {
            params["paValue"] = (if (isOpen) 1 else 0) as Any?
        }
        params["paValue2"] = 0
        params["paraNo"] = setNumber
        params["vendor"] = deviceBean?.vendorName

        request(
            { apiService.setDeviceParams(Utils.getRequestBody(params)) },
            {},
            {},
            false
        )
    }

    /**
     * Requests the opposite of the current switch: a current value of true sends 0. It stops when
     * the device is offline, and it needs setDeviceInfo to have set the event first, or the !!
     * fails.
     */
    fun normalOpenChange() {
        if (enableSet() != true) return
        val value = uc.normalOpenEnableEvent.value
        sendLockSetOrder("门锁常开", !value!!, 2)
    }

    /**
     * For example, a current authMode of 1 shows the switch on, so a toggle sends isOpen false,
     * which becomes value 2.
     */
    fun openDoorModel() {
        if (enableSet() != true) return
        val value = uc.setOpenModelEvent.value
        sendLockSetOrder("开门模式", !value!!, 6)
    }

    /**
     * Toggles parameter 50 from the current two-way event, with the same online check and
     * preconditions as the other toggles.
     */
    fun openTwoWayVideoModel() {
        if (enableSet() != true) return
        val value = uc.twoWayOpenEvent.value
        sendLockSetOrder("App端唤醒摄像头", !value!!, 50)
    }

    /**
     * Takes an explicit state instead of toggling, so it does not read any uc value.
     */
    fun setDoorNotCloseCheckSwitch(isOn: Boolean) {
        if (enableSet() != true) return
        sendLockSetOrder("门未关检测开关", 9, if (isOn) 1 else 0)
    }

    fun setDoorUnlatchedCheckSwitch(isOn: Boolean) {
        if (enableSet() != true) return
        sendLockSetOrder("门虚掩检测开关", 10, if (isOn) 1 else 0)
    }

    /**
     * Toggles parameter 3 from the current password switch event.
     */
    fun passWorkOpen() {
        if (enableSet() != true) return
        val value = uc.passwordOpenEnableEvent.value
        sendLockSetOrder("密码开关", !value!!, 3)
    }

    /**
     * Toggles parameter 14 from the current doorbell switch event.
     */
    fun doorBellOpen() {
        if (enableSet() != true) return
        val value = uc.doorBellEnableEvent.value
        sendLockSetOrder("门铃开关", !value!!, 14)
    }

    /**
     * Toggles parameter 24 from the current bluetooth switch event.
     */
    fun lockSetOrder() {
        if (enableSet() != true) return
        val value = uc.blueToothEvent.value
        sendLockSetOrder("蓝牙开关", !value!!, 24)
    }

    /**
     * The order matters. bluetoothUiEvent is set before it is read with !!, and the capability
     * bean is built and stored before showAfAgfunction and the isSupportNewVideo check read it.
     * Moving either read earlier would fail or use stale data.
     */
    fun setDeviceInfo(deviceBean: NbDeviceBeanV2) {
        wifiName.set(deviceBean.wifiSsid)
        deviceName.set(deviceBean.deviceName)
        isOnline.set(deviceBean.online != 0)
        if (deviceBean.online != 0) {
            uc.onLineState.setValue("在线")
        } else {
            uc.onLineState.setValue("离线")
        }
        deviceLocation.set(if (deviceBean.roomArea.isNullOrEmpty()) "全屋" else deviceBean.roomArea)
        deviceNumber.set(deviceBean.uuid)
        volumeLevel.setValue(deviceBean.volumeLevel.toString())

        humanDetectionEvent.setValue(deviceBean.infraSwitch)
        humanDetection.set(getHumanSenseStr(deviceBean.infraSwitch))
        humanTime.setValue(deviceBean.infraTime)
        humanMode.setValue(deviceBean.infraModel)

        alarmPhone.set(deviceBean.telNo)
        uc.normalOpenEnableEvent.setValue(deviceBean.openMode == 1)
        // The switch is on for authMode 1. The mode text at 1143 reports two-person mode only for
        // authMode 2.
        uc.setOpenModelEvent.setValue(deviceBean.authMode == 1)
        uc.passwordOpenEnableEvent.setValue(deviceBean.passwdSwitch == 1)
        uc.doorBellEnableEvent.setValue(deviceBean.bellSwitch == 1)
        uc.blueToothEvent.setValue(deviceBean.bleSwitch == 1)
        uc.remoteSwitchEnableEvent.setValue(deviceBean.remoteSwitch == 1)
        uc.remoteSwitchText.setValue(if (deviceBean.remoteSwitch == 1) "已开启" else "已关闭")
        // A null airSwitch counts as off.
        uc.airSwitchText.setValue(if (deviceBean.airSwitch != null && deviceBean.airSwitch == 1) "已开启" else "已关闭")
        uc.doubleModel.postValue(if (deviceBean.authMode == 2) "双人模式" else "单人模式")
        uc.twoWayOpenEvent.setValue(deviceBean.wakeUpSwitch == 1)
        uc.powerSavingOpenEvent.setValue(deviceBean.powerSavingSwitch != null && deviceBean.powerSavingSwitch == 1)

        // Seeds the flag that decides, here and in the push handlers, how bluetooth intervals are
        // formatted.
        uc.bluetoothUiEvent.setValue(deviceBean.featureui != null && deviceBean.featureui?.bluetoothUi == 1)
        checkDoorNotCloseSwitch.set(deviceBean.noLockSwitch == 1)
        checkDoorUnlatchedSwitch.set(deviceBean.fakeLockSwitch == 1)
        // For example, a bluetoothOpenSpace of 0 shows empty text and stores 1, while 75 shows
        // "15分钟" and stores 75.
        if (uc.bluetoothUiEvent.value!!) {
            deviceBluetoothTime.set(setBlueTime(deviceBean.bluetoothOpenSpace))
            if (deviceBean.bluetoothOpenSpace == 0) {
                deviceSetTime.set(1)
            } else {
                deviceSetTime.set(deviceBean.bluetoothOpenSpace)
            }

        } else {
            deviceBluetoothTime.set(deviceBean.bluetoothOpenSpace.toString())
        }
        // A distance of 0 leaves the label empty instead of showing "0米".
        if (deviceBean.bluetoothDistance == 0) {
            deviceDistance.set("")
        } else {
            deviceDistance.set("${deviceBean.bluetoothDistance}米")
        }

        activeModel.set(getActiveModel(deviceBean.activeMode))

        alarmPhoto.set(getAlarmCapture(deviceBean.alarmSwitch))
        alarmCaptureContent(alarmCapture, deviceBean.alarmSwitch)
        // Builds the capability bean from the string and numeric forms and attaches it to the
        // bean. Everything below that reads capabilityBean depends on this step.
        val capability = CapabilityUtil.getInstance()
            .initCapability(deviceBean.capabilityStr, deviceBean.capability)
        deviceBean.capabilityBean = capability
        //是否含有冷暖灯管
        val enable = deviceBean.supportAirSwitch != null && deviceBean.supportAirSwitch == 1
        showHasAir.set(enable)
        showAfAgfunction(deviceBean)

        if (deviceBean.capabilityBean.isSupportNewVideo) {
            volumeVule.set(getNewVolumeLevelStr(deviceBean.volumeLevel))
            doorVolumeLevel.setValue(getNewVolumeLevelStr(deviceBean.indoorBellSwitch))
        } else {
            volumeVule.set(getVolumeLevelStr(deviceBean.volumeLevel))
            doorVolumeLevel.setValue(getVolumeLevelStr(deviceBean.indoorBellSwitch))
        }
        // Compared as a string, so a null supportGroundLamp hides the lamp option.
        showGroundLamp.set("1" == deviceBean.supportGroundLamp)
        updateDeviceOperateVisable(deviceBean)
    }

    // 更新设备操作选项的显示
    private fun updateDeviceOperateVisable(deviceBean: NbDeviceBeanV2) {
        //重置支持情况
        val isShowReset = !deviceBean.capabilityBean.isSupportNotReset // true支持，false不支持，本地逻辑取反
        // Marks AF devices by source or devType.
        val afFlag = deviceBean.source == "af_apply" || deviceBean.devType == "WlAGDoor"
        val isShowAd = !afFlag
        //设备升级
        val isShowAsFa = !deviceBean.capabilityBean.isNeedHideDeviceOTA

        // The operation block is shown when any one option applies. For example, an AF device that
        // supports reset still shows the block even though its other option is off.
        val visible = isShowReset || isShowAd || isShowAsFa
        showDeviceOperation.set(visible)
    }

    /**
     * Splits devices into AF and AG. AG uses fixed choices and lists of type strings, while AF
     * follows capability flags. Shared checks then run for both kinds, and several of them
     * overwrite the earlier branch choices, notably activateModel, normallyOpen and
     * showBluetoothLine. The bean's capabilityBean must already be set.
     */
    fun showAfAgfunction(deviceBean: NbDeviceBeanV2) {
        val afFlag = deviceBean.source == "af_apply" || deviceBean.devType == "WlAGDoor"
        val type = if (afFlag) "AF" else "AG"
        // AG always shows the doorbell function. AF shows it only with isSupportShowDoorBell.
        if (type == "AG") {
            showDoorbellFun.set(true)
        } else {
            if (deviceBean.capabilityBean.isSupportShowDoorBell) {
                showDoorbellFun.set(true)
            } else {
                showDoorbellFun.set(false)
            }
        }

        // For AG it only turns the camera switch on, never off.
        if (type == "AG") {
            if (deviceBean.capabilityBean.isSupportHasIpc) {
                //摄像头是否开启查看开关
                showHasIpc.set(true)
            }
        }

        // For AG, only the FB001 type hides the unlatched detection option.
        if (type == "AG") {
            if (deviceBean.type != "FB001") {
                virtualPasswordShow.set(true)
            } else {
                virtualPasswordShow.set(false)
            }
        } else {
            if (deviceBean.capabilityBean.isSupportFakeLock) {
                virtualPasswordShow.set(true)
            } else {
                virtualPasswordShow.set(false)
            }
        }

        // For AG, only FB001 updates normallyOpen. Other AG types keep the prior value until the
        // devType check further down.
        if (type == "AG") {

            if (deviceBean.type == "FB001") {
                if (!deviceBean.capabilityBean.isSupportNormallyOpen) {
                    normallyOpen.set(false)
                } else {
                    normallyOpen.set(true)
                }
            }
        } else {
            if (deviceBean.capabilityBean.isSupportNormallyOpen) {
                normallyOpen.set(true)
            } else {
                normallyOpen.set(false)
            }
        }

        // The listed AG type strings hide the remote switch and activation mode. Any other AG type
        // shows both.
        if (type == "AG") {
            //AG 设备是否显示远程模式开关

            if (deviceBean.type == "WL025S1"
                || deviceBean.type == "FB"
                || deviceBean.type == "X50 Pro"
                || deviceBean.type == "X60-1"
                || deviceBean.type == "X60"
                || deviceBean.type == "X60 Pro"
            ) {
                isRemoteSwitch.set(false)
                activateModel.set(false)
            } else {
                activateModel.set(true)
                isRemoteSwitch.set(true)
            }
        } else {
            isRemoteSwitch.set(false)
        }

        // AG devices get a fixed set of options, with night mode always off.
        if (type == "AG") {
            isNight.set(false)
            showDoubleMode.set(true)
            codeOpen.set(true)
            showBodyInduction.set(true)
            checkDoorNotCloseShow.set(true)
            showAlarmPhone.set(true)
            showVolume.set(true)

        } else {
            // Each non-AG option mirrors one capability flag and is reset to false when the flag
            // is absent.
            if (deviceBean.capabilityBean.isSupportDoublePerson) {
                showDoubleMode.set(true)
            } else {
                showDoubleMode.set(false)
            }

            if (deviceBean.capabilityBean.isSupportPasswordSwitch) {
                codeOpen.set(true)
            } else {
                codeOpen.set(false)
            }

            if (deviceBean.capabilityBean.isSupportHumanBodyDetection) {
                showBodyInduction.set(true)
            } else {
                showBodyInduction.set(false)
            }

            if (deviceBean.capabilityBean.isSupportDoorIsNotClosed) {
                checkDoorNotCloseShow.set(true)
            } else {
                checkDoorNotCloseShow.set(false)
            }

            if (deviceBean.capabilityBean.isSupportShowVolume) {
                showVolume.set(true)
            } else {
                showVolume.set(false)
            }

            if (deviceBean.capabilityBean.isSupportDoor && deviceBean.capabilityBean.isSupportOutDoorVolume && deviceBean.capabilityBean.isSupportShowVolume) {
                showVolumeDoorInOut.set(true)
            } else {
                showVolumeDoorInOut.set(false)
            }

            if (deviceBean.capabilityBean.isSupportAdvanceSetting && deviceBean.capabilityBean.isSupportHasIpc) {
                showHasIpc.set(true)
            } else {
                showHasIpc.set(false)
            }
            isRemoteSwitch.set(false)
            if (deviceBean.supportAlarmPhone == 1) {
                showAlarmPhone.set(true)
            } else {
                showAlarmPhone.set(false)
            }

            if (deviceBean.capabilityBean.isSupportNightVisionMode) {
                isNight.set(true)
            } else {
                isNight.set(false)
            }

            if (deviceBean.capabilityBean.isSupportTwoWayVideo) {
                twoWayVideo.set(true)
            }

            // Power saving is shown whenever the record has any powerSavingSwitch value, including
            // 0. It is hidden only when the value is null.
            if (deviceBean.powerSavingSwitch != null) {
                showPowerSaving.set(true)
            } else {
                showPowerSaving.set(false)
            }

            if (deviceBean.capabilityBean.isSupportAigan) {
                hidArrow.set(false)
            }
        }


        // For non-AG devices, the system settings section is hidden only when every listed option
        // is off. AG devices leave showSystemSetting unchanged.
        if (type != "AG") {
            // 没有任何可设置项时隐藏系统设置
            showSystemSetting.set(
                !(twoWayVideo.get() == false
                        && isNight.get() == false && !showAlarmPhone.get() && isNight.get() == false && isRemoteSwitch.get() == false && !showHasIpc.get() && showVolumeDoorInOut.get() == false && !virtualPasswordShow.get() && !checkDoorNotCloseShow.get() && showBodyInduction.get() == false && codeOpen.get() == false && showDoubleMode.get() == false && normallyOpen.get() == false && showVolume.get() == false)
            )
        }

        // Any of the three bluetooth capabilities shows the bluetooth line. The 360 check below
        // can still hide it.
        if (deviceBean.capabilityBean.isSupportBlueTooth || deviceBean.capabilityBean.isSupportBlueTooth2 || deviceBean.capabilityBean.isSupportBlueTooth4) {
            showBluetoothLine.set(true)
        } else {
            showBluetoothLine.set(false)
        }
        showDoorbelReminder.set(false)

        if (deviceBean.capabilityBean.isSupportDoorParamSet) {
            showDoorSet.set(true)
        } else {
            showDoorSet.set(false)
        }

        // Overrides whatever the AG branch chose for activateModel.
        if (deviceBean.capabilityBean.isActivationMode) {
            activateModel.set(true)
        } else {
            activateModel.set(false)
        }

        // Passenger counting is shown either by capability or by the record's peopleDetection
        // flag.
        if (deviceBean.capabilityBean.isSupportPassengerFlowDetection || deviceBean.peopleDetection == 1) {
            showPeopleCount.set(true)
        } else {
            showPeopleCount.set(false)
        }

        if (deviceBean.capabilityBean.isSupportSynchronizeUserData) {
            showDataSync.set(true)
        } else {
            showDataSync.set(false)
        }

        // Uses contains, so types such as "X60 Pro" and "X60-1" also match "X60" and force
        // normallyOpen off.
        if (deviceBean.devType == "WlAGDoor" || deviceBean.devType.contains("WL025S1")
            || deviceBean.devType.contains("X50 Pro") || deviceBean.devType.contains("X60")
        ) {
            normallyOpen.set(false)
        }

        // Hides the network status block for these two devType values only.
        showNetStatus.set(deviceBean.devType != "WlAGDoor" && deviceBean.devType != "FB001")

        // A 360 device sets suppor360 and hides the bluetooth line, even if a bluetooth capability
        // set it above.
        if (deviceBean.capabilityBean.isSupport360) {
            suppor360.value = true
            showBluetoothLine.set(false)
        }

    }


    /**
     * Returns the online flag as a nullable value. Callers check != true, so a null result also
     * blocks the action. The offline toast appears only when the flag is exactly false.
     */
    fun enableSet(): Boolean? {

        if (isOnline.get() == false) {
            LockCommonUtils.showNoActiveToast(
                deviceBean?.devType,
                deviceBean?.activeMode,
                deviceBean?.powerSavingSwitch
            )
        }
        return isOnline.get()
    }

    /**
     * Values above 60 are shown as minutes after subtracting 60: 61 gives "1分钟" and 90 gives
     * "30分钟". A value of 0 gives empty text, and 1–60 give seconds, such as "45秒".
     */
    private fun setBlueTime(blueTime: Int): String {
        return if (blueTime > 60) {
            "${blueTime - 60}分钟"
        } else if (blueTime == 0) {
            ""
        } else {
            "${blueTime}秒"
        }
    }

    private fun showSetSuccessToast(option: String, paValue: Int) {
    }

    /**
     * Shows the same generic text for every option.
     */
    private fun showSetFailToast(option: String) {
        Utils.showShort("设置失败")
    }

    //判断数字
    private fun isNumber(numberType: String): Boolean? {
        // Matches an optional minus sign, digits, and an optional fraction. "12", "-3" and "2.5"
        // match; "+4", "1e3" and " 5" do not. The result is never null, although the return type
        // allows it.
        return Regex("-?\\d+(\\.\\d+)?").matches(numberType)
    }

    /**
     * 0 and any unknown value both use the close_alarm resource. 1 uses video_capture and 2 uses
     * capture.
     */
    private fun alarmCaptureContent(captureText: ObservableField<String>, alarmSwitch: Int) {
        when (alarmSwitch) {
            0 -> captureText
                .set(
                    ResUtils.getString(
                        BaseApplication.instance,
                        R.string.close_alarm
                    )
                )
            1 -> captureText.set(
                ResUtils.getString(
                    BaseApplication.instance,
                    R.string.video_capture
                )
            )
            2 -> captureText.set(
                ResUtils.getString(
                    BaseApplication.instance,
                    R.string.capture
                )
            )
            else -> captureText
                .set(
                    ResUtils.getString(
                        BaseApplication.instance,
                        R.string.close_alarm
                    )
                )
        }
    }

    /**
     * 0 is shown as "静音". Any other value is multiplied by 10: 3 gives "30" and -1 gives "-10".
     */
    fun getNewVolumeLevelStr(levelInt: Int): String {
        if (levelInt == 0) {
            return "静音"
        }
        return (levelInt * 10).toString()

    }


    /**
     * 0 maps to "已关闭", and 1 and 2 both map to "已开启". Any other value maps to "关闭", which is a
     * different string from "已关闭".
     */
    private fun getHumanSenseStr(infraSwitch: Int): String {
        var sense = "已开启"
        when (infraSwitch) {
            0 -> sense = "已关闭"
            1 -> sense = "已开启"
            2 -> sense = "已开启"
            else -> sense = "关闭"
        }
        return sense
    }

    /**
     * Only modes 0 and 1 have labels. Any other mode returns an empty string.
     */
    fun getActiveModel(activeMode: Int): String {
        var model = ""
        when (activeMode) {
            0 -> model = "唤醒屏幕激活"
            1 -> model = "组合键激活(3#)"
        }
        return model
    }

    /**
     * Covers levels 0–3 only. Any other level returns an empty string, so a value on the ×10 scale
     * shows nothing here.
     */
    fun getVolumeLevelStr(levelInt: Int): String {
        var value = ""
        when (levelInt) {
            0 -> value = "静音"
            1 -> value = "低"
            2 -> value = "中"
            3 -> value = "高"
        }
        return value
    }

    /**
     * Values outside 0–2 are shown as "关闭", the same as 0.
     */
    fun getAlarmCapture(alarmSwitch: Int): String {
        return when (alarmSwitch) {
            0 -> "关闭"
            1 -> "拍照+录像"
            2 -> "拍照"
            else -> "关闭"
        }
    }

}
