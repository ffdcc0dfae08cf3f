/*
 * Tracks whether a lock device is in active mode 0 and sends the HTTP request that changes that
 * mode. init stores the device, registers lock-setting listeners with PageLockManager and sets
 * isModel_1 from activeMode. The listeners come from two bindings, one keyed by the device uuid
 * and one by userId plus uuid, both tied to the lifecycle field. sendLockSetOrder reads the stored
 * device, so init must have received a non-null device first.
 */
package com.jaldezo.module_device.model

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.bean.LockRespondOrderBaseBean
import com.jaldezo.module_device.bean.LockSettingRespondBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import sz.wl.module_mqtt.msg.PageLockManager
import sz.wl.module_mqtt.msg.lock.LockCallbacks
import sz.wl.module_mqtt.msg.lock.LockMqttApi

class DeviceActiveModelViewModel : BaseViewModel() {

    /**
     * True only when the device's activeMode is 0; it is set once in init.
     */
    val isModel_1 = ObservableBoolean(false)

    /**
     * Only init assigns this, so sendLockSetOrder before a successful init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deviceInfo: NbDeviceBeanV2
    /**
     * Set this before init, because init passes it to both PageLockManager bindings.
     */
    var lifecycle: Lifecycle? = null

    /**
     * A null device is ignored, and no field or binding changes.
     */
    fun init(deviceInfo: NbDeviceBeanV2?) {
        deviceInfo?.let {
            this.deviceInfo = it
            initRabbitMq(it.uuid)
            isModel_1.set(it.activeMode == 0)
        }
    }

    /**
     * 初始化mq
     * 绑定多个rk
     */
    private fun initRabbitMq(deviceId: String) {
        // The deviceId parameter is not read; both bindings use deviceInfo.uuid, which init has
        // just assigned.
        PageLockManager.getInstance()
            .bind(deviceInfo.uuid, lifecycle,
                LockCallbacks().apply {
                    // 收到首条消息后再注册处理
                    on(LockMqttApi.LOCK_SETTING) { _ ->
                        on(LockMqttApi.LOCK_SETTING) {
                            try {
                                // The reply is first read as the base bean to check cmd, and only
                                // a LOCK_SETTING reply is parsed again as the full setting bean.
                                val baseBean = GsonUtils.GsonToBean(it.originalMsg, LockRespondOrderBaseBean::class.java)
                                if(baseBean.cmd == LockMqttApi.LOCK_SETTING){
                                    val model = GsonUtils.GsonToBean(it.originalMsg, LockSettingRespondBean::class.java)
                                    model.ack
                                    model.paraNo
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            )
        //监听门锁
        PageLockManager.getInstance().bind(MMKVUtils.getInstance().userId.toString() + "_" + deviceInfo.uuid,
            lifecycle,
            LockCallbacks().apply {
                on(LockMqttApi.LOCK_SETTING) {
                    try {
                        val baseBean =
                            GsonUtils.GsonToBean(it.originalMsg, LockRespondOrderBaseBean::class.java)
                        if (baseBean.cmd == LockMqttApi.LOCK_SETTING){
                            val model = GsonUtils.GsonToBean(it.originalMsg, LockSettingRespondBean::class.java)
                            model.ack
                            model.paraNo
                        }
                    } catch (e: Exception) {
                    }
                }
            })
    }

    //  设置   主动模型

    fun sendLockSetOrder(value: Int, value2: Int = 0) {
        val map = HashMap<String, Any>()
        map["devId"] = deviceInfo.uuid
        map["devType"] = deviceInfo.type
        map["vendor"] = deviceInfo.vendorName
        // Parameter number 8 is fixed, so this method only ever sends that one setting, with
        // value2 defaulting to 0.
        map["paraNo"] = 8
        map["paValue"] = value
        map["paValue2"] = value2
        // The map becomes the body through Utils.getRequestBody; the trailing true and text ask
        // request to show a loading dialog with that message, and a failure shows errorMsg.
        this.request(
            { getApiService().setDeviceParams(Utils.getRequestBody(map)) },
            { }, {
                Utils.showLong(it.errorMsg)
            }, true, "设置中..."
        )
    }
}
