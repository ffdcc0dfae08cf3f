/*
 * Keeps a door ground lamp's switch state and setting in two observable ints. init fills them from
 * the device info and binds lock MQTT listeners that update them from setting replies, and
 * deviceSetup updates them after a successful parameter write. init must come first, because
 * deviceSetup reads the lateinit deviceInfo. lifecycle is read during init, so it has to be
 * assigned before init is called.
 */
package com.jaldezo.module_device.model

import android.text.TextUtils
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.net.apiService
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

class SafetyDoorGroundLampViewModel : BaseViewModel() {


    lateinit var deviceInfo: NbDeviceBeanV2
    var lifecycle: Lifecycle? =null
    val groundLampSwitch = ObservableInt(0) //门地灯开关
    val groundLampContent = ObservableInt(1) //门地灯设置

    fun init(deviceInfo: NbDeviceBeanV2?) {
        // A null deviceInfo keeps the defaults (0 and 1), binds no listeners and leaves deviceInfo
        // unset.
        if (deviceInfo != null) {
            this.deviceInfo = deviceInfo
            //初始化RabbitMq 远程指令
            initRabbitMq(deviceInfo.uuid)

            groundLampSwitch.set(deviceInfo.groundLampSwitch.toInt())
            groundLampContent.set(deviceInfo.groundLampContent.toInt())

        }
    }
    private fun initRabbitMq(deviceId: String) {

        // The same handler is registered under two keys: user ID plus underscore plus device ID,
        // and the bare device ID. A reply matched by either key is handled.
        PageLockManager.getInstance().bind(MMKVUtils.getInstance().userId.toString() + "_" + deviceId, lifecycle, LockCallbacks().apply {
            on(LockMqttApi.LOCK_SETTING) {
                try {
                    // Any setting reply closes the loading dialog, including one for another
                    // parameter or with a failed ack.
                    loadingChange.dismissDialog.postValue(false)
                    var base = GsonUtils.GsonToBean(it.originalMsg, LockRespondOrderBaseBean::class.java)
                    if (base.cmd == LockMqttApi.LOCK_SETTING) {
                        var result = GsonUtils.GsonToBean(it.originalMsg, LockSettingRespondBean::class.java)
                        var isSuccess = result.ack == 1
                        // Only an acknowledged reply (ack 1) for parameter 43 changes the lamp,
                        // and a non-numeric paValue sets the switch to 0. Errors are caught and
                        // ignored. For example, paValue "1.5" passes isNumber, but toInt then
                        // throws, so neither value changes.
                        if (43 == result.paraNo && isSuccess) {
                            groundLampSwitch.set(if(isNumber(result.paValue)) result.paValue.toInt() else 0)
                            groundLampContent.set(result.paValue2.toString().toInt())
                        }
                    }
                } catch (e: Exception) {
                }
            }
        })
        PageLockManager.getInstance().bind(deviceId, lifecycle, LockCallbacks().apply {
            on(LockMqttApi.LOCK_SETTING) {
                try {
                    loadingChange.dismissDialog.postValue(false)
                    var base = GsonUtils.GsonToBean(it.originalMsg, LockRespondOrderBaseBean::class.java)
                    if (base.cmd == LockMqttApi.LOCK_SETTING) {
                        var result = GsonUtils.GsonToBean(it.originalMsg, LockSettingRespondBean::class.java)
                        var isSuccess = result.ack == 1
                        if (43 == result.paraNo && isSuccess) {
                            groundLampSwitch.set(if(isNumber(result.paValue)) result.paValue.toInt() else 0)
                            groundLampContent.set(result.paValue2.toString().toInt())
                        }
                    }
                } catch (e: Exception) {
                }
            }
        })
    }
    private fun isNumber(numberType: String): Boolean {
        // matches needs the whole string to fit: "-3" and "2.5" pass, while "" and "1e3" do not.
        val pattern = "-?\\d+(\\.\\d+)?"
        return pattern.toRegex().matches(numberType)
    }
    fun deviceSetup(
        paValue: String,
        paValue2: String,
        paraNo: Int
    ) {
        val map = HashMap<String, Any>()
        map["devId"] = deviceInfo.uuid
        map["devType"] = deviceInfo.type
        map["paValue"] = paValue
        map["paValue2"] = paValue2
        map["paraNo"] = paraNo
        map["vendor"] = deviceInfo.vendorName
        request({
            apiService.setDeviceParams(Utils.getRequestBody(map))
        }, {
            // Both values are set from the arguments for any paraNo, so both must be integer
            // strings.
            groundLampSwitch.set(paValue.toInt())
            groundLampContent.set(paValue2.toInt())
            Utils.showLong("设置成功")
        }, {
            // Empty error messages are not shown.
            if (!TextUtils.isEmpty(it.errorMsg)) Utils.showLong(it.errorMsg)
        }, true, "设置中...")

    }

}
