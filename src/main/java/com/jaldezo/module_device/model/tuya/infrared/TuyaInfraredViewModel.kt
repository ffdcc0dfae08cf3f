/*
 * Fetches the infrared device list for one device and publishes it. Callers set deviceId, then
 * call getDeviceList; on success the parsed list goes to dataList observers and to
 * GlobalDataManager.
 */
package com.jaldezo.module_device.model.tuya.infrared

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.MMKVUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class TuyaInfraredViewModel: BaseViewModel() {
    var deviceRoughBean: MutableLiveData<DeviceRoughBean> = MutableLiveData()
    var dataList: MutableLiveData<List<DeviceRoughBean>> = MutableLiveData()
    var deviceId = ""
    var familyId = ""
    fun getDeviceList() {
        val hashMap = HashMap<String, Any>()
        hashMap["token"] = MMKVUtils.getInstance().token
        hashMap["deviceId"] = deviceId
        // Family id is read from MMKVUtils, not from the familyId field.
        hashMap["familyId"] = MMKVUtils.getInstance().familyId
        request<List<Any>>({ getApiService().devicePathList("getInfrareList", hashMap) }, {
            // The untyped List<Any> response is turned back into JSON and reparsed through a
            // TypeToken to get DeviceRoughBean items.
            val roughList: List<DeviceRoughBean> = Gson().fromJson<List<DeviceRoughBean>>(
                GsonUtils.GsonString(it),
                object : TypeToken<List<DeviceRoughBean?>?>() {}.type
            )

            // postValue allows delivery from a background thread.
            dataList.postValue(roughList)
            GlobalDataManager.updateDeviceListFromJava(roughList.toMutableList())
        })
    }
}
