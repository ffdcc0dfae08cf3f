/*
 * Loads and saves the devices associated with a door device. getDeviceList fetches the current
 * associations into deviceList, and bindDoor sends a new set of device IDs and then publishes the
 * caller's names into deviceNameList. Both calls add the stored token to their parameters.
 */
package com.jaldezo.module_device.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.SafeDoorBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class SafeDoorBindViewModel : BaseViewModel() {
    var deviceList = MutableLiveData<List<SafeDoorBean>?>()
    var deviceNameList = MutableLiveData<ArrayList<String>?>()

    /**
     * 设备-关联辅助设备  查看
     * */
    fun getDeviceList(familyID: String,deviceId:String){
        val map = HashMap<String, Any>()
        map["familyId"] = "" + familyID
        map["deviceId"] = deviceId
        map["token"] = MMKVUtils.getInstance().token
        request({
            apiService.getDeviceCorrelation(map)
        },{
            //请求成功
            deviceList.postValue(it)
        },{
            //请求失败
            deviceList.postValue(null)
            Utils.showLong(it.errorMsg)
        })
    }
    /**
     * 设备-关联辅助设备  设置
     * */
    fun bindDoor(familyID: String,deviceId:String,deviceIds:ArrayList<String>,deviceNames:ArrayList<String>,devType:String){
        val map = HashMap<String, Any>()
        map["familyId"] = familyID
        map["deviceId"] = deviceId
        map["deviceIds"] = deviceIds
        map["detailType"] = devType
        map["token"] = MMKVUtils.getInstance().token
        request({
            // Unlike the query, this call sends the map as a request body, and the true argument
            // asks request to show its loading dialog.
            apiService.saveDeviceCorrelation(Utils.getRequestBody(map))
        },{
            //请求成功
            deviceNameList.value = deviceNames
        },{
            //请求失败
            Utils.showShort(it.errorMsg)
        },true)
    }
}
