/*
 * Sends a single device parameter change to the server, using the device held in deviceBean. Both
 * methods build the same request map. The first method only toasts errors. The second also
 * publishes the outcome through isSuccess and toasts on success, so a screen that observes
 * isSuccess must call the second method.
 */
package com.jaldezo.module_device.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class VolumeSettingViewModel : BaseViewModel() {
    /**
     * Set this before either method runs, because it fills devId, devType and vendor; if it is
     * null, those keys go into the request with null values.
     */
    var deviceBean:NbDeviceBeanV2? = null
    val isSuccess = MutableLiveData<Boolean>()
    fun setDeviceParams(paraNo: Int, paValue: Int){
        val params = HashMap<String, Any?>()
        params["devId"] = deviceBean?.uuid
        params["devType"] = deviceBean?.type
        params["paValue"] = paValue
        params["paValue2"] = 0
        params["paraNo"] = paraNo
        params["vendor"] = deviceBean?.vendorName
        request({ apiService.setDeviceParams(Utils.getRequestBody(params)) }, {

        }, { Utils.showLong(it.errorMsg) }, true)
    }

    fun setDeviceParams2(paraNo: Int, paValue: Int){
        val params = HashMap<String, Any?>()
        params["devId"] = deviceBean?.uuid
        params["devType"] = deviceBean?.type
        params["paValue"] = paValue
        params["paValue2"] = 0
        params["paraNo"] = paraNo
        params["vendor"] = deviceBean?.vendorName
        request({ apiService.setDeviceParams(Utils.getRequestBody(params)) }, {
            isSuccess.value = true
            Utils.showShort("设置成功")
        }, {
            Utils.showLong(it.errorMsg)
            isSuccess.value = false
        }, true)
    }
}
