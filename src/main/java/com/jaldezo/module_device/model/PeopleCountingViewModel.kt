/*
 * Sends people-counting settings for one device and tracks the confirmed count and on/off switch.
 * The caller must set deviceBean first: deviceSetup reads its id, detail type and vendor name and
 * throws if any of them is null. A setting goes out in one of two ways: as an encoded order
 * through sendLockSetOrder and sendLockProtocol, or as a parameter call through deviceSetup.
 * Confirmations come from either the deviceSetup response or the MQTT callback bound by
 * initRabbitMq, and both update the shared count and switch values in LockFunctionIdConstant.
 */
package com.jaldezo.module_device.model

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.bean.SafeDoorBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.util.LockFunctionIdConstant
import com.jaldezo.module_device.util.LockOrderUtils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

import sz.wl.module_mqtt.msg.PageLockManager
import sz.wl.module_mqtt.msg.lock.LockCallbacks
import sz.wl.module_mqtt.msg.lock.LockMqttApi

class PeopleCountingViewModel : BaseViewModel(){

    var deviceBean: NbDeviceBeanV2? = null

    var mDeviceUid:String? = null

    var deviceList = MutableLiveData<MutableList<SafeDoorBean>>()

    /**
     * Builds a function code from cmd, the device's id, type and vendor, setNumber, 1 or 0 for
     * isOpen, and paramValue2, then sends it with the same cmd.
     */
    fun sendLockSetOrder(setName:String,isOpen:Boolean,cmd:Int,setNumber:Int,paramValue2:Int){
        val deviceId = deviceBean?.deviceId
        val detailType = deviceBean?.detailType
        var funCode = LockOrderUtils.peopleCountSetOrder(
            cmd,deviceId,detailType,
            deviceBean?.vendorName, setNumber,if (isOpen) 1 else 0,paramValue2)
        sendLockProtocol(deviceBean?.deviceId,funCode,cmd)
    }

    /**
     * A null devId or msg throws before any request is made. The success handler is empty, and
     * errors show as a short toast.
     */
    fun sendLockProtocol(devId:String?,msg: String?,cmd: Int){
        val jsonMap = HashMap<String, Any>()
        jsonMap["devId"] = devId!!
        jsonMap["msg"] = msg!!
        jsonMap["cmd"] = cmd
        request({ apiService.lockProtocol(Utils.getRequestBody(jsonMap)) },
            {
            },
            { Utils.showShort(it.errorMsg) }, true)
    }

    fun deviceSetup(paValue:String, paValue2:String,paraNo:Int) {
        val map = HashMap<String, Any>()
        map["devId"] = deviceBean?.deviceId!!
        map["devType"] = deviceBean?.detailType!!
        map["paValue"] = paValue
        map["paValue2"] = paValue2
        map["paraNo"] = paraNo
        map["vendor"] = deviceBean?.vendorName!!
        request({ apiService.setDeviceParams(Utils.getRequestBody(map)) },
            {
                ToastUtils.showShort("设置成功")
                // A paValue of "1" means counting is on, so only then is paValue2 parsed as the
                // count, and a non-numeric value would throw. For example, "1" with "20" posts a
                // count of 20 and a switch of true, while "0" posts only a switch of false.
                if ("1" == paValue){
                    LockFunctionIdConstant.currentPeopleCount.postValue(paValue2.toInt())
                }
               LockFunctionIdConstant.currentPeopleSwitch.postValue("1" == paValue)
            },
            { Utils.showLong(it.errorMsg) })
    }

    fun initRabbitMq(deviceUid:String,lifecycle: Lifecycle){
        KLog.d("ddddddd","开启监听=="+deviceUid)
        // Registers handlers for deviceUid under the given lifecycle, and only
        // PEOPLE_COUNTING_SET_CMD messages are handled.
        PageLockManager.getInstance().bind(deviceUid,lifecycle, LockCallbacks().apply {
            on(LockMqttApi.PEOPLE_COUNTING_SET_CMD){
                message ->
                ToastUtils.showShort("设置成功")
                val paValue = message.paValue
                val paValue2 = message.paValue2
                // Assigns with value rather than postValue, which LiveData allows only on the main
                // thread, and uses paValue2 without parsing it.
                LockFunctionIdConstant.currentPeopleCount.value = paValue2
                LockFunctionIdConstant.currentPeopleSwitch.value = "1" == paValue
                KLog.d("AIRAIR_MQ---->"+message)
            }
        })
    }

    override fun onCleared() {
        super.onCleared()

    }

    fun getDeviceList(familyID:String,deviceId:String){
        val map = HashMap<String, Any>()
        map["familyId"] = "${familyID}"
        map["deviceId"] = deviceId
        map["token"] = MMKVUtils.getInstance().token
        request({ apiService.getDeviceCorrelation(map) },
            {
                // An empty result is still posted, so observers get an update. A non-empty result
                // is filtered first.
                if (it.isNotEmpty()){
                    deviceList.postValue(filterCheckList(it))
                }else{
                    deviceList.postValue(it.toMutableList())
                }
            },
            { Utils.showLong(it.errorMsg) })
    }

    // Keeps only the devices whose checked flag is set.
    private fun filterCheckList(value: List<SafeDoorBean>): MutableList<SafeDoorBean> {
        val list = mutableListOf<SafeDoorBean>()
        value.forEach {
            // Any nonzero value counts as set, so a checked value of 1 or 2 keeps the device and 0
            // drops it.
            if (it.checked != 0){
                list.add(it)
            }
        }
        return list
    }
}
