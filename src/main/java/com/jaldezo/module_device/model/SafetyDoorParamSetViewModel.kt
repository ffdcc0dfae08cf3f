/*
 * Drives a screen that shows and changes a safety door's settings: the delay before closing, the
 * opening angle, the opening and closing speeds, and the door opening mode. deviceBean must be set
 * first, then initText subscribes to lock-setting messages for the device and fills the LiveData
 * labels from the bean. deviceSetup sends one change over HTTP and leaves the labels alone. They
 * are updated later, when a matching LOCK_SETTING reply reaches either the lock subscription or
 * the RabbitMQ listener. Both handlers write the new value into the label, the bean and the raw
 * text field, using the same speed and door-mode wording as initText.
 */
package com.jaldezo.module_device.model

import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.RabbitMQUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.bean.LockRespondOrderBaseBean
import com.jaldezo.module_device.bean.LockSettingRespondBean
import java.util.Locale
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import sz.wl.module_mqtt.msg.PageLockManager
import sz.wl.module_mqtt.msg.lock.LockCallbacks
import sz.wl.module_mqtt.msg.lock.LockMqttApi

class SafetyDoorParamSetViewModel : BaseViewModel() {
    /**
     * Must be set before initText or deviceSetup. Both read id fields from it with !!, so they
     * throw if the bean or those fields are null.
     */
    var deviceBean: NbDeviceBeanV2? = null

    /**
     * Display labels bound to the screen. An empty string means the parameter was zero, which
     * counts as unset, when the screen loaded.
     */
    var openSpeed: MutableLiveData<String> = MutableLiveData("")
    var closeSpeed: MutableLiveData<String> = MutableLiveData("")
    var openAngel: MutableLiveData<String> = MutableLiveData("")
    var closeDelayTime: MutableLiveData<String> = MutableLiveData("")
    /**
     * Set true only when the device capability reports door-mode support. It is set once in
     * initText, and replies never change it.
     */
    var showOpenDoorModel: ObservableField<Boolean> = ObservableField(false)
    var openMode: MutableLiveData<String> = MutableLiveData("")

    /**
     * Raw numbers kept as text next to the labels. initText fills them with string templates, so a
     * null value would become the text "null". Replies overwrite them with the parsed integer.
     */
    var openDegreeValue: String? = null
    var openSpeedValue: String? = null
    var closeSpeedValue: String? = null
    var closeDelayValue: String? = null

    fun initText(lifecycle: Lifecycle) {
        initMqtt("${MMKVUtils.getInstance().userId}_${deviceBean?.deviceId}", lifecycle)
        initMqtt(deviceBean?.deviceId!!, lifecycle)
        openDegreeValue = "${deviceBean?.openAngle}"
        openSpeedValue = "${deviceBean?.openSpeed}"
        closeSpeedValue = "${deviceBean?.closeSpeed}"
        closeDelayValue = "${deviceBean?.waitCloseTime}"
        // Zero yields an empty label. For example, openAngle 90 gives "90°" and waitCloseTime 5
        // gives "5秒" (seconds).
        openAngel.value =
            if (deviceBean?.openAngle == 0) "" else "${String.format("%s°", deviceBean?.openAngle)}"
        closeDelayTime.value =
            if (deviceBean?.waitCloseTime == 0) "" else "${String.format("%s秒", deviceBean?.waitCloseTime)}"

        if (deviceBean?.openSpeed == 0)
            openSpeed.value = ""
        else {
            val supportOpenDoor = deviceBean?.capabilityBean?.isSupportOpenDoor ?: false
            // With door support, codes map to words: 1 and 4 give "低" (low), 2 and 8 give "中"
            // (medium), and any other nonzero value gives "高" (high). For example, 8 shows "中" and
            // 3 shows "高". Without door support the raw number is shown.
            if (supportOpenDoor) {
                when (deviceBean?.openSpeed!!) {
                    1 -> openSpeed.value = "低"
                    2 -> openSpeed.value = "中"
                    4 -> openSpeed.value = "低"
                    8 -> openSpeed.value = "中"
                    else -> openSpeed.value = "高"
                }
            } else {
                openSpeed.value = "${deviceBean?.openSpeed!!}"
            }
        }


        if (deviceBean?.closeSpeed == 0)
            closeSpeed.value = ""
        else {
            val supportOpenDoor = deviceBean?.capabilityBean?.isSupportOpenDoor ?: false
            // Same mapping as for the opening speed. The two must stay identical to the copies in
            // both reply handlers.
            if (supportOpenDoor) {
                when (deviceBean?.closeSpeed!!) {
                    1 -> closeSpeed.value = "低"
                    2 -> closeSpeed.value = "中"
                    4 -> closeSpeed.value = "低"
                    8 -> closeSpeed.value = "中"
                    else -> closeSpeed.value = "高"
                }
            } else {
                closeSpeed.value = "${deviceBean?.closeSpeed!!}"
            }
        }

        val supportOpenDoorMode = deviceBean?.capabilityBean?.isSupportOpenDoorMode ?: false
        if (supportOpenDoorMode) {
            showOpenDoorModel.set(true)
            // A null doubleDoorMode defaults to "单开" (single opening). Any other value goes
            // through showOpenDoorModel.
            openMode.value = if (deviceBean?.doubleDoorMode!= null) showOpenDoorModel(deviceBean?.doubleDoorMode!!) else "单开"
        }else{
            showOpenDoorModel.set(false)
        }
    }

    /**
     * Registers a LOCK_SETTING handler through PageLockManager, tied to the given lifecycle.
     * Messages for other devices are ignored, and ack 255 shows "操作失败" (operation failed).
     * Otherwise paValue is parsed as an integer, with null or empty counting as 0. A non-numeric
     * value is dropped without any message.
     */
    private fun initMqtt(deviceId: String, lifecycleOwner: Lifecycle) {
        PageLockManager.getInstance().bind(deviceId, lifecycleOwner, LockCallbacks().apply {
            on(LockMqttApi.LOCK_SETTING) {
                if (it.devId == deviceBean?.deviceId) {
                    if (it.ack == 255) {
                        ToastUtils.showShort("操作失败")
                    } else {
                        val paraNo = it.paraNo
                        try {
                            val value: Int = if (it.paValue.isNullOrEmpty()) 0 else Integer.valueOf(it.paValue)
                            // Each known paraNo updates its label, shows "设置成功" (set
                            // successfully), writes the bean field and, except for door mode, the
                            // raw text field. Unknown codes have no effect. Unlike initText, a
                            // zero here shows as "0秒" or "0°" rather than an empty label.
                            when (paraNo) {
                                0x11 -> {//关门延时
                                    closeDelayTime.value = String.format(Locale.getDefault(), "%d秒", value)
                                    Utils.showLong("设置成功")
                                    deviceBean?.waitCloseTime = value
                                    closeDelayValue = value.toString()
                                }
                                0x12 -> {//开门角度
                                    openAngel.value = String.format(Locale.getDefault(), "%d°", value)
                                    Utils.showLong("设置成功")
                                    deviceBean?.openAngle = value
                                    openDegreeValue = value.toString()
                                }
                                0x13 -> {//开门速度
                                    if (deviceBean?.capabilityBean?.isSupportOpenDoor == true) {
                                        when (value) {
                                            1 -> openSpeed.value = "低"
                                            2 -> openSpeed.value = "中"
                                            4 -> openSpeed.value = "低"
                                            8 -> openSpeed.value = "中"
                                            else -> openSpeed.value = "高"
                                        }
                                    } else {
                                        openSpeed.value = "${value}"
                                    }
                                    Utils.showLong("设置成功")
                                    deviceBean?.openSpeed = value
                                    openSpeedValue = value.toString()
                                }
                                0x14 -> {//关门速度
                                    if (deviceBean?.capabilityBean?.isSupportOpenDoor == true) {
                                        when (value) {
                                            1 -> closeSpeed.value = "低"
                                            2 -> closeSpeed.value = "中"
                                            4 -> closeSpeed.value = "低"
                                            8 -> closeSpeed.value = "中"
                                            else -> closeSpeed.value = "高"
                                        }
                                    } else {
                                        closeSpeed.value = "${value}"
                                    }
                                    Utils.showLong("设置成功")
                                    deviceBean?.closeSpeed = value
                                    closeSpeedValue = value.toString()
                                }
                                0x31 -> {//门的开门模式
                                    Utils.showLong("设置成功")
                                    deviceBean?.doubleDoorMode = value
                                    openMode.value = showOpenDoorModel(value)
                                }
                            }
                        } catch (e: NumberFormatException) {

                        }
                    }
                }
            }
        })
    }

    /**
     * Posts one parameter change. The id, type and vendor sent are taken from deviceBean, and each
     * throws if null. The success callback is empty, so labels change only when a matching
     * LOCK_SETTING reply reaches a handler. Failures show the server's error message. The last two
     * arguments ask the request helper to show a loading dialog with "设置中..." (setting).
     */
    fun deviceSetup(devId: String, devType: String, vendor: String, paValue: String, paValue2: String, paraNo: Int) {
        val hashMap: HashMap<String, Any?> = HashMap()
        hashMap["devId"] = deviceBean?.uuid!!
        hashMap["devType"] = deviceBean?.type!!
        hashMap["vendor"] = deviceBean?.vendorName!!
        hashMap["paraNo"] = paraNo
        hashMap["paValue"] = paValue
        hashMap["paValue2"] = paValue2
        request({ apiService.setDeviceParams(Utils.getRequestBody(hashMap)) }, {

        }, {
            Utils.showLong(it.errorMsg)
        }, true, "设置中...")

    }


    /**
     * Handles the same setting replies when they arrive from RabbitMQ. The message is parsed
     * twice: first into the base bean to check ack, devId and cmd, then into the full setting bean
     * to read paraNo and paValue.
     */
    private val mMqReceiver: RabbitMQUtils.ReceiveListener = RabbitMQUtils.ReceiveListener { routingKey: String?, msgString: String? ->
        KLog.d("lock_mq", msgString)
        val respondBaseBean: LockRespondOrderBaseBean =
                GsonUtils.GsonToBean(msgString, LockRespondOrderBaseBean::class.java) as LockRespondOrderBaseBean
        // Ack 255 is dropped silently here, whereas the lock handler shows a failure toast.
        if (respondBaseBean.ack == 255) {
            return@ReceiveListener
        }
        if (deviceBean?.deviceId == respondBaseBean.devId && respondBaseBean.cmd == LockMqttApi.LOCK_SETTING) {
            val respondBean: LockSettingRespondBean =
                    GsonUtils.GsonToBean<LockSettingRespondBean>(msgString, LockSettingRespondBean::class.java) as LockSettingRespondBean
            val paraNo = respondBean.paraNo
            val value: Int
            try {
                // Null or empty paValue counts as 0. A non-numeric value ends the call, so no
                // label, bean field or toast changes.
                value = if (respondBean.paValue.isNullOrEmpty()) 0 else Integer.valueOf(respondBean.paValue)
            } catch (e: NumberFormatException) {
                return@ReceiveListener
            }
            // Same dispatch as the lock handler. When adding or changing a parameter code, keep
            // both handlers in step.
            when (paraNo) {
                0x11 -> {//关门延时
                    closeDelayTime.value = String.format(Locale.getDefault(), "%d秒", value)
                    Utils.showLong("设置成功")
                    deviceBean?.waitCloseTime = value
                    closeDelayValue = value.toString()
                }
                0x12 -> {//开门角度
                    openAngel.value = String.format(Locale.getDefault(), "%d°", value)
                    Utils.showLong("设置成功")
                    deviceBean?.openAngle = value
                    openDegreeValue = value.toString()
                }
                0x13 -> {//开门速度
                    if (deviceBean?.capabilityBean?.isSupportOpenDoor == true) {
                        when (value) {
                            1 -> openSpeed.value = "低"
                            2 -> openSpeed.value = "中"
                            4 -> openSpeed.value = "低"
                            8 -> openSpeed.value = "中"
                            else -> openSpeed.value = "高"
                        }
                    } else {
                        openSpeed.value = "${value}"
                    }
                    Utils.showLong("设置成功")
                    deviceBean?.openSpeed = value
                    openSpeedValue = value.toString()
                }
                0x14 -> {//关门速度
                    if (deviceBean?.capabilityBean?.isSupportOpenDoor == true) {
                        when (value) {
                            1 -> closeSpeed.value = "低"
                            2 -> closeSpeed.value = "中"
                            4 -> closeSpeed.value = "低"
                            8 -> closeSpeed.value = "中"
                            else -> closeSpeed.value = "高"
                        }
                    } else {
                        closeSpeed.value = "${value}"
                    }
                    Utils.showLong("设置成功")
                    deviceBean?.closeSpeed = value
                    closeSpeedValue = value.toString()
                }
                0x31 -> {//门的开门模式
                    Utils.showLong("设置成功")
                    deviceBean?.doubleDoorMode = value
                    openMode.value = showOpenDoorModel(value)
                }
            }
        }
    }

    /**
     * Only 1 maps to "单开" (single opening). Every other value, including 0 and negatives, gives
     * "双开" (double opening).
     */
    fun showOpenDoorModel(doubleDoorMode: Int): String {
        var doorMode = ""
        when (doubleDoorMode) {
            1 -> {
                doorMode = "单开"
            }
            else -> {
                doorMode = "双开"
            }

        }
        return doorMode
    }
}
