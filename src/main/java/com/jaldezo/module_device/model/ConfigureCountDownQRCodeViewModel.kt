/*
 * Drives the device network-setup countdown page: startWifiInit resets the status, and
 * initRabbitMq binds a callback for the device's messages. The first 401 message decides success
 * or failure. Success posts two EventBus events, and failure shows the returned message. In both
 * cases feedback then sends an acknowledgement to the server. The page reads the outcome from
 * linkWifiCallbackEvent and ivSuccess.
 */
package com.jaldezo.module_device.model

import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.bean.LockCodeScanResultBean
import com.jaldezo.module_device.bean.LockEvent

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

import org.greenrobot.eventbus.EventBus

import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.common.CommonCallbacks

class ConfigureCountDownQRCodeViewModel : BaseViewModel(){

    private var mIntervalCount: Int = 0
    var timeProcess :Int = 0
    var ivSuccess:ObservableField<Boolean> = ObservableField(false)
    var wifiName: MutableLiveData<String> = MutableLiveData()
    /**
     * Setup status for the page: 0 after startWifiInit, 1 after success, 2 after a failed ack.
     */
    var linkWifiCallbackEvent: MutableLiveData<Int> = MutableLiveData()
    /**
     * Latches on the first 401 message so later ones are ignored; nothing in this class sets it
     * back to false.
     */
    var isSkip = false
    var finish: MutableLiveData<Boolean> = MutableLiveData()

    fun startWifiInit() {
        mIntervalCount = 0
        linkWifiCallbackEvent.value = 0
    }

    fun initRabbitMq(deviceId: String?, lifecycle: Lifecycle){
        PageCommonManager.getInstance().bind(deviceId, lifecycle, CommonCallbacks().apply {
            // 配网结果回调，只处理第一次
            on(401){
                if (!isSkip){
                    isSkip = true
                    // originalMsg is parsed as LockCodeScanResultBean; ack 1 counts as success and
                    // any other value as failure.
                    val respondOrderBaseBean = JSON.parseObject<LockCodeScanResultBean>(it.originalMsg,
                            LockCodeScanResultBean::class.java)
                    if (respondOrderBaseBean.ack == 1){
                        linkWifiSuccess()
                    }else{
                        KLog.e("easy_link", "配网失败")
                        Utils.showShort(respondOrderBaseBean.message)
                        linkWifiCallbackEvent.value = 2
                        ivSuccess.set(false)
                    }
                    // Runs after either branch, so every handled result is acknowledged.
                    feedback(respondOrderBaseBean)
                }
            }
        })
    }

    /**
     * 配网成功
     */
    fun linkWifiSuccess() {
        Utils.showLong("配网成功")
        val lockEvent = LockEvent<String>();
        EventBus.getDefault().post(EventBean(EventBean.REFRESH_MSG))
        // Carries the current wifiName value, which is null if the page never set it.
        lockEvent.data = wifiName.value
        lockEvent.eventType = "link_lock_wifi"
        EventBus.getDefault().post(lockEvent)
        linkWifiCallbackEvent.value = 1
        ivSuccess.set(true)
    }

    /**
     * 执行返回
     */
    @Synchronized
    fun feedback(respondOrderBaseBean: LockCodeScanResultBean) {
        // Echoes device id, type, trace id and cmd from the result; the remaining fields are sent
        // as an empty vendor and zeros.
        val params = HashMap<String, Any>()
        params.put("devId", respondOrderBaseBean.deviceId)
        params.put("devType", respondOrderBaseBean.detailType)
        params.put("vendor", "")
        params.put("traceId", respondOrderBaseBean.traceId)
        params.put("cmd", respondOrderBaseBean.cmd)
        params.put("paValue", 0)
        params.put("paValue2", 0)
        params.put("paValue3", 0)
        params.put("paraNo", 0)
        // The success and error handlers are empty, so the server's reply is not used.
        request(
            {
                getApiService().appConfirm(Utils.getRequestBody(params))
            },
            {

            },
            {

            },
            false
        )
    }

}
