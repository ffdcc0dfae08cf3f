/*
 * Backs a doorbell push screen: it fetches a device's details and either shows the device name or
 * answers the call. Answering parses capabilities, posts a command message for the device, opens
 * the live view and flags the screen to finish. initRabbitMq subscribes to lock messages tied to
 * the stored lifecycle and flags the same finish when a close command arrives.
 */
package com.jaldezo.module_device.model

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.PushToPlayUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.capability.CapabilityUtil
import com.jaldezo.module_device.bean.LockRespondOrderBaseBean
import com.jaldezo.module_device.bean.NbOPenBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import sz.wl.module_mqtt.msg.PageLockManager
import sz.wl.module_mqtt.msg.lock.LockCallbacks
import sz.wl.module_mqtt.msg.lock.LockMqttApi

class DeviceDoorBellPushViewModel: BaseViewModel(){
    /**
     * Passed to PageLockManager.bind in initRabbitMq, so it must be assigned before that call.
     */
    var lifecycle: Lifecycle? = null
    var deviceName: MutableLiveData<String> = MutableLiveData("")
    /**
     * Set to true after answering or on a matching close message; observers are expected to close
     * the page.
     */
    var booleanNeedFinish: MutableLiveData<Boolean> = MutableLiveData()
    fun toDeviceInfo(
        deviceId: String?,
        answerCallClick: Boolean,
        context:Context?
    ) {
        // A null deviceId makes the call a no-op, with no request and no error message.
        if (deviceId != null) {
            request(
                { apiService.getDeviceInfoV2(deviceId) },
                { nbDeviceBeanV2 -> if(answerCallClick){
                    val capability = CapabilityUtil.getInstance()
                            .initCapability(nbDeviceBeanV2.capabilityStr,
                            nbDeviceBeanV2.capability)
                    val data =  NbOPenBean()
                    data.cmd= 0x1201
                    data.ack=0
                    data.devId=deviceId
                    data.seqId=1
                    data.vendor=nbDeviceBeanV2.vendorName
                    // Epoch seconds by integer division, e.g. 1700000000123 ms becomes 1700000000.
                    data.time=System.currentTimeMillis() /1000
                    sendMessage(deviceId,data)
                    Log.e("XXXXXXXXXXXXXXX", "发生--s${data}")
                    PushToPlayUtils.openLive(deviceId,capability,nbDeviceBeanV2.devType,context,
                        if (TextUtils.isEmpty(nbDeviceBeanV2.orientation)) 0f else nbDeviceBeanV2.orientation!!.toFloat(),
                        nbDeviceBeanV2)
                    booleanNeedFinish.value=true
                }else{
                    deviceName.value = nbDeviceBeanV2.deviceName
                } },
                { Utils.showShort(it.errorMsg) },
                true
            )
        }
    }

    internal fun sendMessage(deviceUid: String?, msg: Any?) {
        // The body has exactly two keys, deviceId and message, and is built inside the request
        // block.
        val map: HashMap<String, Any?> = HashMap()
        map["deviceId"] = deviceUid
        map["message"] = msg
        request(
            {
                val body = Utils.getRequestBody(map)
                apiService.sendMessage(body)
            },
            {
            },
            { Utils.showShort(it.errorMsg) },
            false,
            false,
            "视频加载中..."
        )
    }

    fun initRabbitMq(deviceId: String) {
        PageLockManager.getInstance()
                .bind(deviceId, lifecycle, LockCallbacks().apply {
                    on(LockMqttApi.LOCK_XM_CLOSE) { message ->
                        try {
                            // The raw message is parsed and its cmd checked again; parse errors
                            // are caught and printed so they don't reach the callback's caller.
                            if (GsonUtils.GsonToBean(
                                            message.originalMsg,
                                            LockRespondOrderBaseBean::class.java
                                    ).cmd == LockMqttApi.LOCK_XM_CLOSE) {
                                booleanNeedFinish.value=true
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
    }

}
