/*
 * Builds a JSON body from the held device, posts it to the shortcut choice endpoint and publishes
 * the returned FourInchShortcutOptionBean through ldData for observers.
 */
package com.jaldezo.module_device.model

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.FourInchShortcutOptionBean
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.adapter.FourInchChooseShortcutSceneViewPagerAdapter

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class FourInchChooseShortcutSceneFragmentViewModel : BaseViewModel() {

    var ldData = MutableLiveData<FourInchShortcutOptionBean>()
    var adapter: FourInchChooseShortcutSceneViewPagerAdapter? = null
    var device: DeviceRoughBean? = null

    /**
     * Set device before calling this. If device is null, deviceId and familyId are sent as empty
     * strings rather than the call failing.
     */
    fun requestData() {
        val map = JSONObject()
        map["deviceId"] = device?.deviceId ?: ""
        map["familyId"] = device?.familyId ?: ""
        map["type"] = 2
        val body = RequestBody.create("application/json".toMediaTypeOrNull(), map.toString())
        request({ getApiService().fourInchShortcutChooseDeviceOrSceneList(body) }, {
            ldData.value = it
        }, {
            // A failure only shows a short message, and ldData keeps its previous value.
            Utils.showShort(it.errorMsg)
        }, true)
    }


}
