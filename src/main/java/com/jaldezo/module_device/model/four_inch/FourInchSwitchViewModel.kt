/*
 * Sends JSON POST bodies through the base request helper to three endpoints for a four-inch
 * switch: loading its relay list, operating one switch and renaming one. The relay list reaches
 * observers through ldRelayBean, while operate and rename results are dropped. Callers must fill
 * deviceBean, deviceId, deviceType and zkDeviceId before calling, because the guarded calls return
 * silently on empty ids. Every failure is shown as a short toast of the error message.
 */
package com.jaldezo.module_device.model.four_inch

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.RelayBean
import com.jaldezo.model_base.bean.ShortcutResponseBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.SingleLiveEvent
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class FourInchSwitchViewModel : BaseViewModel() {
    companion object {
        const val TAG = "FourInchSwitchViewModel"
    }

    /**
     * Supplies gatewayId and familyId for the list request and familyId for renaming; while null,
     * empty strings are sent instead.
     */
    var deviceBean: DeviceRoughBean? = null
    var deviceType = ""

    /**
     * 中控网关设备id
     */
    var zkDeviceId = ""
    var deviceId = ""

    val toastLE = SingleLiveEvent<String>()
    var ldOperateUpdate = MutableLiveData<Pair<ShortcutResponseBean, Int>>()
    var ldRelayBean = MutableLiveData<List<RelayBean>>()

    /**
     * The showLoading flag is forwarded to request to control the loading indicator.
     */
    fun requestContent(showLoading: Boolean, isFromDelete: Boolean) {
        val map =JSONObject()
        map.put("gatewayId", deviceBean?.deviceId ?: "")
        map.put("familyId", deviceBean?.familyId ?: "")
        val body = RequestBody.create("application/json".toMediaTypeOrNull(),map.toString())

        request({ apiService.fourInchSwitchShow(body) }, {
            // postValue lets the list be delivered from a background thread; observers receive it
            // on the main thread.
            ldRelayBean.postValue(it)
        }, {
            Utils.showShort(it.errorMsg)
        }, showLoading)
    }

    fun requestOperate(code:String, value: Boolean,gatewayId:String){
        // Returns without a request or a toast, so an unset device gives no feedback.
        if (deviceId.isEmpty() || deviceType.isEmpty()){
            return
        }
        val map =JSONObject()
        map.put("deviceId",deviceId)
        map.put("devType",deviceType)
        map.put("code",code)
        // Sent as the text "true" or "false", not as a JSON boolean.
        map.put("value",value.toString())
        map.put("gatewayId", gatewayId)
        val body = RequestBody.create("application/json".toMediaTypeOrNull(),map.toString())
        request({apiService.fourInchSwitchOperate(body)},{},{Utils.showShort(it.errorMsg)},false)
    }

    fun requestEditName(switchCode:String, switchName:String, switchValue: Int){
        // Only the switch name is optional: an empty name leaves the key out, while switchValue is
        // always sent as a number.
        if (zkDeviceId.isEmpty() || switchCode.isEmpty()){
            return
        }
        val map =JSONObject()
        map.put("deviceId",zkDeviceId)
        map.put("familyId", deviceBean?.familyId ?: "")
        map.put("switchCode",switchCode)
        if (switchName.isNotEmpty()){
            map.put("switchName",switchName)
        }
        map.put("switchValue",switchValue)
        val body = RequestBody.create("application/json".toMediaTypeOrNull(),map.toString())
        request({apiService.fourInchSwitchEditName(body)},{},{Utils.showShort(it.errorMsg)},false)
    }
}
