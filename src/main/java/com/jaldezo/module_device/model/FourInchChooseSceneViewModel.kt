/*
 * Loads the scenes not yet linked to a device and saves the user's chosen ones. Set device before
 * calling either request: both read its deviceId and familyId, sending empty strings when it is
 * null, plus the member id from MMKVUtils. Query results go to ldData for observers. A successful
 * save fires ldSaveSuc once. A failure of either call shows its errorMsg through Utils.showShort.
 */
package com.jaldezo.module_device.model

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.FourInchSceneShowResponse
import com.jaldezo.model_base.bean.SceneContactBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.SingleLiveEvent
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.adapter.FourInchChooseSceneViewPagerAdapter

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class FourInchChooseSceneViewModel: BaseViewModel() {

    var adapter: FourInchChooseSceneViewPagerAdapter? = null
    var ldData: MutableLiveData<FourInchSceneShowResponse> = MutableLiveData()
    var ldSaveSuc: SingleLiveEvent<Any> = SingleLiveEvent()
    var device: DeviceRoughBean? = null

    fun requestData() {
        val map = JSONObject().fluentPut(
            "deviceId", device?.deviceId ?: ""
        ).fluentPut(
            "familyId", device?.familyId ?: ""
        ).fluentPut(
            "memberId", MMKVUtils.getInstance().userId.toString()
        )
        val body = map.toString().toRequestBody("application/json".toMediaType())
        // The query passes the fixed "unCorrelationScene" argument, and the trailing true turns on
        // the isShowDialog option of request.
        request({ apiService.fourInchSceneChooseQuery("unCorrelationScene", body) }, {
            ldData.value = it
        }, {
            Utils.showShort(it.errorMsg)
        }, true)
    }

    fun requestSave(allSelectedScenes: List<SceneContactBean>) {
        // Unlike requestData, memberId is sent unconverted, and the uuids are collected into a
        // HashSet, so duplicates go once: selections with uuids a, a, b send two entries.
        val map = JSONObject().fluentPut(
            "deviceId", device?.deviceId ?: ""
        ).fluentPut(
            "familyId", device?.familyId ?: ""
        ).fluentPut(
            "memberId", MMKVUtils.getInstance().userId
        ).fluentPut(
            "typeId", 2
        ).fluentPut(
            "uuidList", allSelectedScenes.mapTo(HashSet()) { it.uuid }
        )
        val body = map.toString().toRequestBody("application/json".toMediaType())
        request({ apiService.fourInchChooseSceneSave(body) }, {
            // postValue hands the event to the main thread, so observers receive it after this
            // callback returns.
            ldSaveSuc.postValue(Any())
        }, {
            Utils.showShort(it.errorMsg)
        }, true)
    }
}
