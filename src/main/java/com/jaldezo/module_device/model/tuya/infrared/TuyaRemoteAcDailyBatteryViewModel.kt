/*
 * Fetches one day's electricity records for a device and publishes them through LiveData. A
 * non-empty result replaces batteryLiveData and sets isEmpty to false. An empty one only sets
 * isEmpty to true, so observers still hold the last list.
 */
package com.jaldezo.module_device.model.tuya.infrared

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.AcpDailyElectricityBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class TuyaRemoteAcDailyBatteryViewModel : BaseViewModel() {


    var deviceRoughBean: MutableLiveData<DeviceRoughBean> = MutableLiveData()
    var deviceId: String = ""; var deviceType : String = ""; var  dataTime: String = ""; var familyId: String = "";

    var batteryLiveData = MutableLiveData<MutableList<AcpDailyElectricityBean>>(); var isEmpty = MutableLiveData<Boolean>()

    /**
     * Reads the deviceId field, so set it before calling. The dateTime argument is sent under the
     * key "dataTime", and the dataTime field is not used here.
     */
    fun getDailyElectricity(dateTime: String){
        val hashMap: HashMap<String, Any?> = HashMap()
        hashMap["deviceId"] = deviceId
        hashMap["dataTime"] = dateTime
        request({ getApiService().getTuyaAcpDailyElectricity(Utils.getRequestBody(hashMap)) }, {
            KLog.e(it)
            if(it.isNotEmpty()) {
                isEmpty.value = false
                batteryLiveData.value?.clear()
                batteryLiveData.value = it.toMutableList()
            }else{
                isEmpty.value = true
            }

        }, {Utils.showLong(it.errorMsg)}, true)


    }
}
