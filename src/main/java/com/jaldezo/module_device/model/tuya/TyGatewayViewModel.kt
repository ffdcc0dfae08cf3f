/*
 * Loads a gateway's sub-devices and its device info through apiService and publishes each result
 * to LiveData fields that screens observe. Both calls go through the base request helper, and
 * their success blocks use postValue, so results may be delivered from a background thread. The
 * sub-device call also pushes its device list into GlobalDataManager, so shared state and this
 * screen see the same list.
 */
package com.jaldezo.module_device.model.tuya

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class TyGatewayViewModel : BaseViewModel() {
    var roomList = MutableLiveData<MutableList<RoomBean>>()
    var deviceList = MutableLiveData<List<DeviceRoughBean>>()
    var tyDeviceInfoBeanValue = MutableLiveData<TyDeviceInfoBean>()
    var bindDevCount = MutableLiveData<Int>()


    fun zigBeeDeviceSubList(familyId: String, deviceId: String) {
        val resultMap: HashMap<String, Any> = HashMap()
        // The stored session token is sent with the device and family ids, and the map is wrapped
        // by Utils.getRequestBody before the call.
        resultMap["token"] = MMKVUtils.getInstance().token
        resultMap["deviceId"] = deviceId
        resultMap["familyId"] = familyId
        request({apiService.subDeviceList(Utils.getRequestBody(resultMap))},{
            roomList.postValue(it.roomList)
            deviceList.postValue(it.deviceList)
            bindDevCount.postValue(it.bindDevCount)
            // The same device list posted above also replaces the shared list held by
            // GlobalDataManager.
            GlobalDataManager.updateDeviceListFromJava(it.deviceList)
        })
    }

    fun getDeviceInfo(
        familyId: String,
        deviceId: String,
        deviceType: String
    ){
        val params = HashMap<String, Any>()
        params["deviceId"] = deviceId
        params["familyId"] = familyId
        params["deviceType"] = deviceType
        request({
            apiService.getTyCommonData("deviceInfo",params)
        },{
            // The result is written out as JSON and parsed again into TyDeviceInfoBean, so
            // whatever shape getTyCommonData returns ends up as that typed bean.
            val result = GsonUtils.GsonString(it)
            val tyDeviceInfo = GsonUtils.GsonToBean(result,TyDeviceInfoBean::class.java)
            tyDeviceInfoBeanValue.postValue(tyDeviceInfo)
            KLog.d("getDeviceInfo",tyDeviceInfo)
        })
    }

}
