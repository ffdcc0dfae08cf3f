/*
 * Fetches the sub-devices of one device: getDeviceList sends the stored token, the deviceId field
 * and the stored family id to the API, then publishes the returned list to dataList and to the
 * global device cache.
 */
package com.jaldezo.module_device.model.tuya.center_ac

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class AcFeatureMainViewModel : BaseViewModel() {
    var deviceRoughBean = MutableLiveData<DeviceRoughBean>()
    var dataList = MutableLiveData<List<DeviceRoughBean>>()
    var deviceId: String = ""
    var familyId: String = ""
    fun getDeviceList() {
        //获取设备信息
        val map = HashMap<String, Any>()
        map["token"] = MMKVUtils.getInstance().getToken()
        // Set deviceId before calling, or the empty default is sent.
        map["deviceId"] = deviceId
        map["familyId"] = MMKVUtils.getInstance().getFamilyId()
        request(
        {
            val requestBody = Utils.getRequestBody(map)
            apiService.subDeviceList(requestBody)
        },{
            // postValue is usable off the main thread, and observers receive the latest list.
            dataList.postValue(it.deviceList)
            GlobalDataManager.updateDeviceListFromJava(it.deviceList.toMutableList())
        })
    }

}
