/*
 * Holds the state and network calls for a Tuya switch settings screen. getDeviceInfo fetches
 * device info for the device in deviceRoughBean and the logged-in family, maps the reply to
 * TyDeviceInfoBean and posts it to tyDeviceInfoBeanLiveData. controlDevice sends one code/value
 * command and, on success, re-posts the current value so observers refresh. deviceRoughBean should
 * be set before either call. The backlight and switch LiveData fields start at false or 0, and
 * this class never writes them.
 */
package com.jaldezo.module_device.model.tuya

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class TuyaSwitchFunctionSettingViewModel:BaseViewModel() {
    var deviceRoughBean: DeviceRoughBean? = null
    var tyDeviceInfoBean: TyDeviceInfoBean? = null

    var tyDeviceInfoBeanLiveData = MutableLiveData<TyDeviceInfoBean>()

    //背光灯的开关
    var bgOpen: MutableLiveData<Boolean> = MutableLiveData(false)

    //灯光开关状态标志
    var numberInitStatus = MutableLiveData(0)

    //开关1
    var numberSwitch1: MutableLiveData<Int> = MutableLiveData(0)

    //开关2
    var numberSwitch2: MutableLiveData<Int> = MutableLiveData(0)

    //开关3
    var numberSwitch3: MutableLiveData<Int> = MutableLiveData(0)

    //开关4
    var numberSwitch4: MutableLiveData<Int> = MutableLiveData(0)

    fun getDeviceInfo(){
        val map = HashMap<String, Any?>()
        // A missing deviceId is sent as an empty string, while devType may be sent as null.
        map["deviceId"] = deviceRoughBean?.deviceId?:""
        map["familyId"] = MMKVUtils.getInstance().loginInfo.familyId
        map["deviceType"] = deviceRoughBean?.devType
        request({ apiService.getTyCommonData("deviceInfo", map) }, {
            // Serializes the response to a JSON string and parses it back, so any response with
            // matching field names maps onto the bean; this local shadows the tyDeviceInfoBean
            // field, which stays unchanged.
            val tyDeviceInfoBean =
                    GsonUtils.GsonToBean<TyDeviceInfoBean>(
                        GsonUtils.GsonString(it),
                        TyDeviceInfoBean::class.java)
            tyDeviceInfoBeanLiveData.value = tyDeviceInfoBean
        }, {
        }, isShowDialog = true)
    }

    fun controlDevice(code:String,value:String){
        // Only online == 0 blocks the call; a null bean or any other value goes on.
        if(deviceRoughBean?.online == 0){
            Utils.showShort(BaseApplication.instance.getString(R.string.common_device_offline));
            return
        }
        if(code.isEmpty() || value.isEmpty()){
            Utils.showShort(BaseApplication.instance.getString(R.string.para_error))
            return
        }
        val params = HashMap<String, Any?>()
        params["deviceId"] = deviceRoughBean?.deviceId as Any
        params["familyId"] = MMKVUtils.getInstance().familyId
        val jsonArray = JSONArray()
        val jsonObject = JSONObject()
        jsonObject["code"] = code
        jsonObject["value"] = value
        jsonArray.add(jsonObject)
        // commandList is a one-element JSON array string with the value kept as a string, e.g.
        // code "a", value "1" gives [{"code":"a","value":"1"}].
        params["commandList"] = jsonArray.toJSONString()
        request({ apiService.controlTyDevice("control", params as HashMap<String, Any>) }, {
            // Setting the same value again notifies observers without fetching again.
            tyDeviceInfoBeanLiveData.value = tyDeviceInfoBeanLiveData.value
        }, {
            Utils.showShort(it.errorMsg)
        }, isShowDialog = true)
    }
}
