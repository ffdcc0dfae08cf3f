/*
 * Tracks whether a device's auth mode is 1 and lets the page change it. init must run first: it
 * fills the lateinit deviceInfo, seeds the flag from authMode, and binds MQTT callbacks for the
 * device and for the current user's account, both tied to the given lifecycle. sendLockSetOrder
 * only submits parameter 6 over HTTP; the result arrives later through those callbacks, which
 * update the flag and close DeviceActiveModelActivity on success.
 */
package com.jaldezo.module_device.model

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle

import com.blankj.utilcode.util.ActivityUtils
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.LockErrorConvertUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.ui.activity.DeviceActiveModelActivity

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

import org.apache.commons.lang3.math.NumberUtils

import sz.wl.module_mqtt.msg.PageLockManager
import sz.wl.module_mqtt.msg.lock.LockCallbacks
import sz.wl.module_mqtt.msg.lock.LockMqttApi

class DeviceDoubleModelViewModel : BaseViewModel() {
    /**
     * Read through isModel_1(); true exactly when the confirmed mode value is 1.
     */
    private val isModel_1: ObservableBoolean = ObservableBoolean()
    lateinit var deviceInfo: NbDeviceBeanV2
    fun init(
        deviceInfo: NbDeviceBeanV2?,
        lifecycle: Lifecycle
    ) {
        // Returning here leaves deviceInfo unset and no callbacks bound, so a later
        // sendLockSetOrder call throws UninitializedPropertyAccessException.
        if (deviceInfo == null) return
        this.deviceInfo = deviceInfo
        initRabbitMq(deviceInfo.uuid, lifecycle)
        isModel_1.set(deviceInfo.authMode == 1)
    }

    private fun initRabbitMq(
        deviceId: String,
        lifecycle: Lifecycle
    ) {
        // 设备mq
        PageLockManager.getInstance().bind(
            deviceId, lifecycle, LockCallbacks().apply {
                // Only replies for paraNo 6 are handled. An ack of 1 means success, 0x50 gets a
                // specific message from LockErrorConvertUtils, and any other ack shows the generic
                // failure toast.
                on(LockMqttApi.LOCK_SETTING) {
                    val isSuccess: Boolean = (1 == it.ack)
                    if (6 == it.paraNo) {
                        if (isSuccess) {
                            Utils.showLong("设置成功")
                            // A non-numeric paValue counts as false; for example "1" sets the flag
                            // true and "2" sets it false.
                            isModel_1.set(if (NumberUtils.isNumber(it.paValue)) it.paValue.toInt() == 1 else false)
                            ActivityUtils.finishActivity(DeviceActiveModelActivity::class.java)
                        } else {
                            if (it.ack == 0x50) {
                                var content: String =
                                    LockErrorConvertUtils.addEditLockUserErrorStr(
                                        it.ack,
                                        it.message
                                    )
                                Utils.showShort(content)
                            } else {
                                Utils.showLong("设置失败")
                            }

                        }
                    }

                }
            }
        )


        // 账号mq
        PageLockManager.getInstance()
            .bind(
                "${MMKVUtils.getInstance().userId}_$deviceId",
                lifecycle,
                LockCallbacks().apply {
                    // Same handling as the device channel, but on a topic keyed "userId_deviceId",
                    // so a confirmation seen on either channel updates the flag. Here a
                    // non-numeric paValue becomes 0, which also gives false.
                    on(LockMqttApi.LOCK_SETTING) {
                        val isSuccess: Boolean = (1 == it.ack)
                        if (6 == it.paraNo) {
                            if (isSuccess) {
                                Utils.showLong("设置成功")
                                val value = if (NumberUtils.isNumber(it.paValue)) it.paValue.toInt() else 0
                                isModel_1.set(value == 1)
                                ActivityUtils.finishActivity(DeviceActiveModelActivity::class.java)
                            } else {
                                if (it.ack == 0x50) {
                                    var content: String =
                                        LockErrorConvertUtils.addEditLockUserErrorStr(
                                            it.ack,
                                            it.message
                                        )
                                    Utils.showShort(content)
                                } else {
                                    Utils.showLong("设置失败")
                                }

                            }
                        }

                    }
                }
            )
    }

    /**
     * 锁具设置
     *
     */
    fun sendLockSetOrder(
        value: Int,
        value2: Int = 0
    ) {
        val map = hashMapOf<String, Any>()
        map["devId"] = deviceInfo.uuid
        map["devType"] = deviceInfo.type
        map["vendor"] = deviceInfo.vendorName
        // Must stay 6, because both MQTT callbacks ignore replies for any other paraNo.
        map["paraNo"] = 6 // 要设置的属性ID
        map["paValue"] = value //参数1
        map["paValue2"] = value2 //参数2
        // The success lambda is empty because the new mode is applied only when the MQTT reply
        // arrives. A request failure shows its errorMsg, and "设置中..." is shown while the call
        // runs.
        request({
            apiService.setDeviceParams(
                Utils.getRequestBody(
                    map
                )
            )
        },
            {
            }, {
                Utils.showLong(it.errorMsg)
            }, true, "设置中..."
        )

    }


    fun isModel_1(): ObservableBoolean {
        return isModel_1
    }
}
