/*
 * Holds LiveData state for a device settings screen and sends two device API calls, note update
 * and unbind, through devicePath. Both build their parameter map from the stored token and the
 * current deviceRoughBean, so that bean should be set before either call. Observers learn the
 * outcome from changeSuccess or back.
 */
package com.jaldezo.module_device.model.range_hood

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.MMKVUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class DeviceRangeHoodSetModel: BaseViewModel() {

    var deviceId: String? =null

    var deviceRoughBean = MutableLiveData<DeviceRoughBean>()

    var clicktype= MutableLiveData<Int>()

    var menu= MutableLiveData<String>()
    var type = MutableLiveData<Int>()
    var back = MutableLiveData<Boolean>()
    var changeSuccess = MutableLiveData<String>()

    var alarmOpen = MutableLiveData<Boolean>()

    //门铃使能事件回调
    var doorBellEnableEvent = MutableLiveData<Boolean>()
    fun updateDevNote(devNote:String){
        val map = HashMap<String, Any?>()
        map["token"] = MMKVUtils.getInstance().token
        // If deviceRoughBean has no value, only the token goes into the map and the request is
        // still sent.
        deviceRoughBean.value?.let {
            map["devId"] = it.deviceId
            map["devNote"] = devNote
            map["vendorName"] = "general"
        }
        // On success, changeSuccess receives the devNote argument itself rather than data from the
        // response.
        request({apiService.devicePath("updataNote",map as HashMap<String, Any>)},{           changeSuccess.value=devNote      } )
    }
    fun unBindDev(){
        val map = HashMap<String, Any?>()
        map["token"] = MMKVUtils.getInstance().token
        deviceRoughBean.value?.let {
            map["devId"] = it.deviceId
            map["devType"] = it.devType
            map["vendorName"] = "general"
        }
        request({apiService.devicePath("unBind",map as HashMap<String, Any>)}, {
            // back becomes true only after the unbind request succeeds.
            back.value=true
        })
    }
}
