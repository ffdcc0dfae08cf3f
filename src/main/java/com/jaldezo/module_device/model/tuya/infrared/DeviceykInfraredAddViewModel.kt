/*
 * Fetches the infrared remotes matched to a device from the backend and publishes them through
 * LiveData. getInfrarMatchedDevice sends the stored token and familyId with the caller's deviceId
 * and verdorName to the "getInfrarMatched" path. It parses the response into a list of
 * InfraredAddDeviceBean. When isDeviceList is true it filters out some remote types before
 * posting.
 */
package com.jaldezo.module_device.model.tuya.infrared

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.module_device.bean.InfraredAddDeviceBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class DeviceykInfraredAddViewModel : BaseViewModel() {
    /**
     * Holds the most recently fetched list; observers receive each new result.
     */
    var infraredAddDevLiveData: MutableLiveData<MutableList<InfraredAddDeviceBean>> = MutableLiveData()
    fun getInfrarMatchedDevice(deviceId: String, verdorName: String, isDeviceList :Boolean) {
        var map: HashMap<String, Any> = HashMap()
        map.set("token", MMKVUtils.getInstance().token)
        map.set("deviceId", deviceId)
        map.set("familyId", MMKVUtils.getInstance().familyId)
        map.set("verdorName", verdorName)
        request({ apiService.devicePathList("getInfrarMatched", map) }, {
            // The response is written back to a JSON string and parsed again, and the TypeToken
            // keeps the list's element type for Gson.
            var mInfraredAddDeviceList =  Gson().fromJson<MutableList<InfraredAddDeviceBean>>(GsonUtils.GsonString(it), object : TypeToken<MutableList<InfraredAddDeviceBean>>() {}.type)
            if(isDeviceList){
                // Drop DIY and air-conditioner remotes, iterating backwards so removal keeps indices valid
                for (mutableListIndex in mInfraredAddDeviceList.size-1 downTo 0) {
                    // Three devType values are excluded: "TYInfraredDIY", "TYInfraredAC" and
                    // "TYInfraredACPDM".
                    if(mInfraredAddDeviceList.get(mutableListIndex).devType.equals("TYInfraredDIY")||mInfraredAddDeviceList.get(mutableListIndex).devType.equals("TYInfraredAC")||mInfraredAddDeviceList.get(mutableListIndex).devType.equals("TYInfraredACPDM")){
                        mInfraredAddDeviceList.remove(mInfraredAddDeviceList.get(mutableListIndex))
                    }
                }
            }
            // postValue queues the update to the main thread, so this line works whichever thread
            // runs the callback.
            infraredAddDevLiveData.postValue(mInfraredAddDeviceList)
        })
    }

}
