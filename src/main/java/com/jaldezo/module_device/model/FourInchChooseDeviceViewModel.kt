/*
 * Loads and saves which devices are linked to one chosen device, using two JSON POST requests. Set
 * `device` before calling either method: both read its deviceId and familyId (an empty string when
 * null), plus the stored user id, with typeId fixed at 1. A loaded list goes to `ldData`, a
 * successful save fires `ldSaveSuc`, and on failure the error message is passed to
 * Utils.showShort.
 */
package com.jaldezo.module_device.model

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.bean.CorrelationListBean
import com.jaldezo.model_base.bean.DeviceContactBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.SingleLiveEvent
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.adapter.FourInchChooseDeviceViewPagerAdapter
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class FourInchChooseDeviceViewModel: BaseViewModel() {

    /**
     * Receives the loaded list via postValue, so observers get the value on the main thread.
     */
    var ldData: MutableLiveData<CorrelationListBean> =  MutableLiveData()

    /**
     * Fires once per successful save; the payload is just an empty marker object.
     */
    var ldSaveSuc: SingleLiveEvent<Any> = SingleLiveEvent()

    var adapter: FourInchChooseDeviceViewPagerAdapter? = null

    var device: DeviceRoughBean? = null

    fun requestData() {
        val map = JSONObject()
        map["deviceId"] = device?.deviceId?:""
        map["familyId"] = device?.familyId?:""
        map["memberId"] = MMKVUtils.getInstance().userId
        map["typeId"] = 1
        val body = RequestBody.create("application/json".toMediaTypeOrNull(), map.toString())
        request(
            block = {
                apiService.fourInchChooseDeviceList(body)
            },
            success = {
                ldData.postValue(it) // CorrelationListBean
            },
            error = {
                Utils.showShort(it.errorMsg)
            },
            true,
        )
    }

    fun requestSave(allSelectedDevices: MutableList<DeviceContactBean>) {
        val map = JSONObject()
        // Collecting into a set sends a repeated device id only once, so ids a, b, a become
        // uuidList {a, b}, in no fixed order.
        val idsSet = HashSet<String>()
        allSelectedDevices.forEach { item ->
            idsSet.add(item.deviceId)
        }
        map["deviceId"] = device?.deviceId?:""
        map["familyId"] = device?.familyId?:""
        map["memberId"] = MMKVUtils.getInstance().userId
        map["typeId"] = 1
        map["uuidList"] = idsSet
        val body = RequestBody.create("application/json".toMediaTypeOrNull(), map.toString())
        request(
            block = {
                apiService.fourInchChooseDeviceSave(body)
            },
            success = {
                ldSaveSuc.postValue(Any())
            },
            error = {
                Utils.showShort(it.errorMsg)
            },
            true,
        )
    }

}
