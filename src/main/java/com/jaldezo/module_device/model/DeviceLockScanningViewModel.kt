/*
 * Reports the outcome of adding a lock through a gateway. initRabbitMq binds a message listener
 * for the device to a lifecycle. The first 401 message sets isSkip, is reported through
 * linkWifiCallbackEvent and ivSuccess, and is then confirmed to the server by feedback.
 * startWifiInit resets the reported state for a new attempt.
 */
package com.jaldezo.module_device.model

import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.bean.LockCodeScanResultBean
import com.jaldezo.module_device.bean.LockEvent
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import org.greenrobot.eventbus.EventBus
import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.common.CommonCallbacks

class DeviceLockScanningViewModel : BaseViewModel() {
    private var mIntervalCount = 0
    var isSettingIn = false

    // 是否跳过
    var isSkip = false

    // 开始 加载结束 index
    var timeProcess = 0
    var ivSuccess: ObservableField<Boolean> = ObservableField(false)

    var wifiName: MutableLiveData<String> = MutableLiveData()

    // 重置配网状态
    fun startWifiInit() {
        mIntervalCount = 0
        // 0 marks the reset state. A 401 message later sets it to 1 on success or 2 on failure.
        linkWifiCallbackEvent.value = 0
    }

    // 创建 rabbitmq 监听
    var deviceId: String? = ""
    /**
     * The early return in the also block returns from this whole function because also is inline,
     * so bind is never called once isSkip is true.
     */
    fun initRabbitMq(deviceId: String?, lifecycle: Lifecycle) {
        this.deviceId = deviceId
        PageCommonManager.getInstance().also { mqttManager ->
            mqttManager.bind(deviceId, lifecycle, CommonCallbacks().also {
                // 已跳过时不再绑定监听
                if (isSkip) return
                // The inner isSkip check drops repeated 401 messages. Only the first one changes
                // state and triggers a confirmation.
                it.on(401) { message ->
                    if (!isSkip) {
                        // The payload is parsed before isSkip is set and before branching, so both
                        // outcomes can confirm it. If parsing throws, isSkip stays false.
                        val responseLockAddBean: LockCodeScanResultBean =
                            JSON.parseObject(message.originalMsg, LockCodeScanResultBean::class.java)
                        isSkip = true
                        // 网关扫描到锁子设备后
                        if (message.ack == 1) {
                            linkWifiSuccess()
                        } else {
                            KLog.e("easy_link", "配网失败");
                            val content: String = message.message
                            Utils.showShort(content)
                            linkWifiCallbackEvent.value = 2
                            ivSuccess.set(false)
                        }
                        // 反馈
                        feedback(responseLockAddBean)
                    }
                }
            })
        }
    }

    /**
     * Also reachable from outside the listener. It posts the generic refresh event first, then the
     * lock event carrying the current wifiName.
     */
    fun linkWifiSuccess() {
        val lockEvent = LockEvent<String>()
        EventBus.getDefault().post(EventBean(EventBean.REFRESH_MSG))
        lockEvent.data = wifiName.value
        lockEvent.eventType = "link_lock_wifi"
        EventBus.getDefault().post(lockEvent)
        linkWifiCallbackEvent.value = 1
        ivSuccess.set(true)
    }

    /**
     * Sends the scan result's id, type, trace and cmd with fixed zero parameters and an empty
     * vendor. The empty success and error lambdas discard the reply.
     */
    @Synchronized
    fun feedback(respondOrderBaseBean: LockCodeScanResultBean) {
        val mapConfirmDev = HashMap<String, Any?>()
        mapConfirmDev["devId"] = respondOrderBaseBean.deviceId
        mapConfirmDev["devType"] = respondOrderBaseBean.detailType
        mapConfirmDev["vendor"] = ""
        mapConfirmDev["traceId"] = respondOrderBaseBean.traceId
        mapConfirmDev["cmd"] = respondOrderBaseBean.cmd
        mapConfirmDev["paValue"] = 0
        mapConfirmDev["paValue2"] = 0
        mapConfirmDev["paValue3"] = 0
        mapConfirmDev["paraNo"] = 0
        request(
            {
                apiService.appConfirm(
                    Utils.getRequestBody(
                        mapConfirmDev
                    )
                )
            },
            {}, {}, false
        )
    }

    /**
     * 0 means reset, 1 means success and 2 means failure.
     */
    var linkWifiCallbackEvent: MutableLiveData<Int> = MutableLiveData()
    var finish: MutableLiveData<Boolean> = MutableLiveData()
}
