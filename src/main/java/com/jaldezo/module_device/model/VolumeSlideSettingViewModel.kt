/*
 * Sends a device parameter change to the server and watches the device's MQTT messages to end the
 * loading state. setDeviceParams raises loadEvent and posts the request. On either outcome it
 * clears loadEvent and writes which plus 1 or 0 into sound, so an observer can tell which control
 * succeeded or failed. initRabbitMq binds callbacks through PageLockManager to the caller's
 * lifecycle, and these can also clear loadEvent. deviceBean must be set before either path is
 * used.
 */
package com.jaldezo.module_device.model

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.ext.request
import org.greenrobot.eventbus.EventBus
import sz.wl.module_mqtt.msg.PageLockManager
import sz.wl.module_mqtt.msg.WlMqttMessage
import sz.wl.module_mqtt.msg.lock.LockCallbacks
import sz.wl.module_mqtt.msg.lock.LockMqttApi

class VolumeSlideSettingViewModel : BaseViewModel() {
    var deviceBean: NbDeviceBeanV2? = null
    //请求开始时为true，结束时为false
    val loadEvent = EventLiveData<Boolean>()
    var sound = MutableLiveData<String>("")
    var currentPosition = MutableLiveData<Int>()
    val isSuccess = MutableLiveData<Boolean>()
    fun setDeviceParams(paraNo: Int, paValue: Int, which: String) {
        loadEvent.value = true
        val params = HashMap<String, Any?>()
        params["devId"] = deviceBean?.uuid
        params["devType"] = deviceBean?.type
        params["paValue"] = paValue
        params["paValue2"] = 0
        params["paraNo"] = paraNo
        params["vendor"] = deviceBean?.vendorName
        request({
            apiService.setDeviceParams(Utils.getRequestBody(params))
        }, {
            // For example, which "volume" gives "volume1" here and "volume0" in the error branch.
            sound.value = which + "1"
            loadEvent.value = false
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_SET))
        }, {
            sound.value = which + "0"
            loadEvent.value = false
            isSuccess.value = false
            Utils.showShort(it.errorMsg)
        }, false)
    }

    fun initRabbitMq(rouKey: String?, lifecycle: Lifecycle) {
        // iot线 回调
        val instances = PageLockManager.getInstance()
        val callbacks = LockCallbacks()
        callbacks.on(LockMqttApi.LOCK_PARAM_UPDATE, { message: WlMqttMessage ->
            val devid = message.devId
            // The check uses deviceId, while the request sends uuid as devId; messages for any
            // other device are ignored.
            if (devid == deviceBean?.deviceId) {
                val cmd = message.cmd
                val ack = message.ack
                val paraNo = message.paraNo
                val paValue = message.paValue.toInt()
                // Only parameters 1 and 25 clear the loading state; a message with any other
                // paraNo leaves loadEvent as it is.
                if (paraNo == 1 || paraNo == 25) {
                    loadEvent.value = false
                }
            }
        })
        // Handles LOCK_SETTING the same way as LOCK_PARAM_UPDATE, so either message type can end
        // the loading state.
        callbacks.on(LockMqttApi.LOCK_SETTING, { message: WlMqttMessage ->
            val devid = message.devId
            if (devid == deviceBean?.deviceId) {
                val cmd = message.cmd
                val ack = message.ack
                val paraNo = message.paraNo
                val paValue = message.paValue.toInt()
                if (paraNo == 1 || paraNo == 25) {
                    loadEvent.value = false
                }
            }
        })
        instances.bind(rouKey, lifecycle, callbacks)
    }
}
