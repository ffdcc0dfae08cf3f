/*
 * Keeps a device's temporary-password lists in LiveData and reloads them from the server, either
 * when called directly or when a lock reply arrives on the RabbitMQ listener. The listener reads
 * deviceBean.deviceId, so deviceBean must be set before messages arrive; otherwise the lateinit
 * access throws and the catch below drops the refresh.
 */
package com.jaldezo.module_device.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.DeviceBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.TemporaryPasswordBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.LockErrorConvertUtils
import com.jaldezo.model_base.util.RabbitMQUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.bean.LockRespondOrderBaseBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import org.greenrobot.eventbus.EventBus

class DeviceTemporaryPasswordViewModel : BaseViewModel() {
    lateinit var deviceBean: DeviceBean
    var mList: MutableLiveData<List<TemporaryPasswordBean>> = MutableLiveData()
    var mHisList: MutableLiveData<List<TemporaryPasswordBean>> = MutableLiveData()

    fun tempPasswordList(devId: String) {
        request({ apiService.tempPasswordList(devId) }, {
            mList.value = it
        })
    }

    fun tempPasswordHistory(devId: String) {
        request({ apiService.tempPasswordHistory(devId) }, {
            mHisList.value = it
        })
    }

    /**
     * The success callback is empty, so neither list is reloaded after a delete.
     */
    fun delTempPassword(devId: String) {
        request({ apiService.delTempPassword(devId) }, {})
    }

    val mMqReceiver = RabbitMQUtils.ReceiveListener() { topic, message ->
        try {
            // A malformed message or failed cast throws here and is swallowed by the catch.
            val resp = GsonUtils.GsonToBean(message, LockRespondOrderBaseBean::class.java) as LockRespondOrderBaseBean
            when (resp.cmd) {
                50 -> {
                    tempPasswordList(deviceBean.deviceId)
                }

                51 -> {
                    // The toast shows for every 51 reply whatever its ack, and the list reloads
                    // too; only ack 1 also broadcasts ADD_TEMP_PSW.
                    Utils.showLong(LockErrorConvertUtils.addEditLockUserErrorStr(resp.ack, resp.message))
                    tempPasswordList(deviceBean.deviceId)
                    if (resp.ack == 1) {
                        EventBus.getDefault().post(EventBean(EventBean.ADD_TEMP_PSW))
                    }
                }
            }
        } catch (e: Exception) {
            // messages that cannot be parsed are ignored
        }
    }
}
