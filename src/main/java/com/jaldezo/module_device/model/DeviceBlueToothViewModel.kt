/*
 * Holds the bluetooth unlocking settings of one lock and keeps them in sync with the lock's
 * replies. init stores the device bean and subscribes two channels to the same reply handler.
 * sendLockSetOrder posts a change over HTTP. Its result comes back as a LOCK_SETTING message,
 * which the handler routes by paraNo into the fields and the LiveData texts. init must get a
 * non-null bean before any order is sent.
 */
package com.jaldezo.module_device.model

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.DateUtils
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.bean.LockRespondOrderBaseBean
import com.jaldezo.module_device.bean.LockSettingRespondBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import sz.wl.module_mqtt.msg.PageLockManager
import sz.wl.module_mqtt.msg.lock.LockCallbacks
import java.util.HashMap
import java.util.Locale
import sz.wl.module_mqtt.msg.lock.LockMqttApi

class DeviceBlueToothViewModel: BaseViewModel() {

    var bluetoothDisMin: Int = 0
    var bluetoothDisMax: Int = 0
    var bluetoothOpenSpac: Int = 0

    /**
     * Set only by init; reading it before init got a non-null bean throws
     * UninitializedPropertyAccessException, which sendLockSetOrder would hit.
     */
    lateinit var deviceInfo: NbDeviceBeanV2

    var indoorShieldBluetoothTime = 0
    /**
     * 门锁授权模式是否为 1
     */
    val isModel_1: ObservableBoolean = ObservableBoolean(false)

    /**
     * 蓝牙开锁开关
     */
    var bluetoothSwitchField: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * Updated by an acknowledged paraNo 53 reply, or by a paraNo 11 reply carrying paValue2.
     */
    var bluetoothDistance = 0
    var hasBluetoothDistance: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var blueToothDistanceTv: MutableLiveData<String> = MutableLiveData()
    var blueToothTimeTv: MutableLiveData<String> = MutableLiveData()
    var blockTimeTv: MutableLiveData<String> = MutableLiveData()

    /**
     * A null bean leaves the view model untouched, so deviceInfo stays uninitialized and no
     * subscription is made.
     */
    fun init(deviceInfo: NbDeviceBeanV2?, lifecycle: Lifecycle) {
        deviceInfo?.apply {
            this@DeviceBlueToothViewModel.deviceInfo = this
            initRabbitMq(uuid, lifecycle)
            // Second subscription for the same device, keyed as userId_deviceId, e.g. user 7 and
            // device 12 give "7_12".
            initRabbitMq(MMKVUtils.getInstance().userId.toString() + "_" + deviceId, lifecycle)
            isModel_1.set(this.authMode == 1)
        }
    }

    /**
     * Registers the LOCK_SETTING handler for one channel; all parsing errors, including a missing
     * paValue, are caught and only printed.
     */
    private fun initRabbitMq(deviceId: String, lifecycle: Lifecycle) {
        PageLockManager.getInstance().bind(
            deviceId, lifecycle,
            LockCallbacks().apply {
                // 114：锁系统参数设置回复
                on(LockMqttApi.LOCK_SETTING) { msg ->
                    try {
                        var response =
                            GsonUtils.GsonToBean(msg.originalMsg, LockRespondOrderBaseBean::class.java)
                        // Any parsable reply closes the loading dialog, even before cmd is
                        // checked, so the dialog also closes for replies to other commands.
                        loadingChange.dismissDialog.value = true
                        if (response.cmd == LockMqttApi.LOCK_SETTING) {
                            val setRespondBean =
                                GsonUtils.GsonToBean(msg.originalMsg, LockSettingRespondBean::class.java)
                            // paraNo 53, 24 and 11 apply values only when ack is 1, while 37 and
                            // 38 apply them regardless.
                            val ack = setRespondBean?.ack == 1
                            // A null bean or paValue makes !! throw, landing in the catch below
                            // with nothing updated.
                            var paValueInt = setRespondBean?.paValue?.toInt()!!
                            if (53 == setRespondBean.paraNo) {
                                //蓝牙开门距离
                                if (ack) {
                                    blueToothDistanceTv.value = "${paValueInt}米"
                                    bluetoothDistance = paValueInt
                                } else {
                                    Utils.showLong("设置失败")
                                }
                            } else if (37 == setRespondBean.paraNo) {
                                //蓝牙开门间隔
                                bluetoothOpenSpac = paValueInt
                                // With bluetoothUi 1 the value is formatted by
                                // DateUtils.setBlueTime; otherwise it is shown as a step plus
                                // seconds at 5 s per step, e.g. 4 gives "4档（20秒）".
                                deviceInfo?.apply {
                                    //新版本显示秒
                                    if (featureui?.bluetoothUi == 1) {
                                        blueToothTimeTv.value = DateUtils.setBlueTime(paValueInt)
                                    } else {
                                        //老版本显示档
                                        blueToothTimeTv.value = String.format(
                                            Locale.getDefault(),
                                            "%d档（%d秒）",
                                            paValueInt,
                                            paValueInt * 5
                                        )
                                    }
                                }
                            } else if (38 == setRespondBean.paraNo) {
                                //室内屏蔽时间
                                blockTimeTv.value = DateUtils.getTimeText(paValueInt)
                                indoorShieldBluetoothTime = paValueInt
                            } else if (24 == setRespondBean.paraNo) {
                                //蓝牙开关
                                if (ack) {
                                    bluetoothSwitchField.value = paValueInt == 1
                                }
                            } else if (11 == setRespondBean.paraNo) {
                                //蓝牙开门
                                if (ack) {
                                    // Only a value of 3 carries a distance, read from paValue2;
                                    // other acknowledged values change nothing.
                                    if (paValueInt == 3) {
                                        paValueInt = setRespondBean.paValue2
                                        blueToothDistanceTv.value = "${paValueInt}米"
                                        bluetoothDistance = paValueInt
                                    }
                                } else {
                                    Utils.showLong("设置失败")
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    //长命令设置
    fun sendLockSetOrder(value: Int, setNumber: Int, value2: Int = 0) {
        // Request body: lock identity from deviceInfo plus the parameter number and its values;
        // paValue2 defaults to 0.
        val map = HashMap<String, Any?>()
        map["devId"] = deviceInfo.uuid
        map["devType"] = deviceInfo.type
        map["vendor"] = deviceInfo.vendorName
        map["paraNo"] = setNumber
        map["paValue"] = value
        map["paValue2"] = value2
        // The success callback is empty because the new value is applied only when the lock's
        // LOCK_SETTING reply arrives over the subscribed channels.
        request(
            {
                apiService.setDeviceParams(Utils.getRequestBody(map))
            }, {
            }, {
                Utils.showLong(it.errorMsg)
            }, true, false, "设置中..."
        )
    }
}
