/*
 * Fetches a family's unbound devices for a given position and binds a smart bed, exposing results
 * through LiveData. Both calls serialize a fastjson object with GsonUtils into a JSON request body
 * and run it through the base request helper. On failure they log and toast the error, and a
 * successful bind also posts two refresh events.
 */
package com.jaldezo.module_device.model

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus

class ChoseBedDeviceViewModel: BaseViewModel() {
    var deviceList = MutableLiveData<List<DeviceRoughBean>>()
    var bindResult = MutableLiveData<Boolean>()

    fun getDeviceList(position : String) {
        val jsonObject = JSONObject()
        try {
            jsonObject["position"] = position
            // The family id is read from MMKV at call time. An exception while filling the object
            // is only printed, so the request still goes out with whatever keys were set.
            jsonObject["familyId"] = MMKVUtils.getInstance().familyId
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val requestBody = RequestBody.create(
            "application/json".toMediaTypeOrNull(), GsonUtils.GsonString(jsonObject)
        )

        request({ getApiService().notBoundList(requestBody) }, {
            deviceList.value = it
        }, {
            KLog.d("dddddddd", it)
            Utils.showLong(it.errorMsg)
        }, true)
    }

    fun bindBed(jSONObject: JSONObject) {
        val requestBody = RequestBody.create(
            "application/json".toMediaTypeOrNull(), GsonUtils.GsonString(jSONObject)
        )

        request({ getApiService().smartBedBind(requestBody) }, {
            // Only success sets this, and only to true. A failed bind leaves it unchanged, so the
            // toast is the only failure signal.
            bindResult.value = true
            // Two events let both general device listeners and bed-specific listeners reload.
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE_BED))
        }, {
            KLog.d("dddddddd", it)
            Utils.showLong(it.errorMsg)
        }, true)
    }

}
