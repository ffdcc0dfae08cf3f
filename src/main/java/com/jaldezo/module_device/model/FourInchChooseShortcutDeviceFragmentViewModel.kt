/*
 * Fetches the shortcut options for a device and publishes them to ldData. Set device before
 * calling requestData; a null device sends empty deviceId and familyId values. The request turns
 * on isShowDialog, and a failure shows its errorMsg through Utils.showShort.
 */
package com.jaldezo.module_device.model

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.FourInchShortcutOptionBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.adapter.FourInchChooseShortcutDeviceFragmentViewPagerAdapter

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class FourInchChooseShortcutDeviceFragmentViewModel: BaseViewModel() {

    var adapter: FourInchChooseShortcutDeviceFragmentViewPagerAdapter? = null
    var ldData: MutableLiveData<FourInchShortcutOptionBean> = MutableLiveData()
    var device: DeviceRoughBean? = null

    fun requestData() {
        val map = JSONObject().fluentPut(
            "deviceId", device?.deviceId ?: ""
        ).fluentPut(
            "familyId", device?.familyId ?: ""
        ).fluentPut(
            "type", 1
        )
        val body = map.toString().toRequestBody("application/json".toMediaType())
        request({ apiService.fourInchShortcutChooseDeviceOrSceneList(body) }, {
            // The result is posted rather than assigned, so observers get it on the main thread at
            // a later point.
            ldData.postValue(it)
        }, onError = {
            Utils.showShort(it.errorMsg)
        }, isShowDialog = true)
    }
}
