/*
 * Loads and saves the key layout of a DIY infrared remote through the backend.
 * getTuyaInfraredDiyInfo sends the stored token and familyId with a deviceId, parses the reply
 * into TuyaRemoteKeysBean and publishes it in remoteKeysBean. tuyaInfraredDiyKeyUpdate posts a
 * JSON body carrying deviceId, familyId, type and the key list, then sets saveSuccess on success.
 * Both methods report server errors as a short toast.
 */
package com.jaldezo.module_device.model.tuya.infrared

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.bean.DiyKeyBean
import com.jaldezo.module_device.bean.TuyaRemoteKeysBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class TuyaInfraredDiyEditViewModel : BaseViewModel() {
    var deviceRoughBean: DeviceRoughBean? = null
    var Tag = "TuyaInfraredDiyEditViewModel"
    var remoteKeysBean: MutableLiveData<TuyaRemoteKeysBean> = MutableLiveData()
    var deviceId: String = ""
    var code: String = ""
    var saveSuccess: MutableLiveData<Boolean> = MutableLiveData()

    fun getTuyaInfraredDiyInfo(deviceId: String) {
        var map: HashMap<String, Any> = HashMap()
        map.set("token", MMKVUtils.getInstance().token)
        map.set("deviceId", deviceId)
        map.set("familyId", MMKVUtils.getInstance().familyId)

        request({ apiService.getTuyaInfraredDiyInfo(map) }, {
            try {
                // A String reply is parsed as it is. Any other object is first serialised with
                // Gson, so both shapes end up in the same bean.
                val json = if (it is String) it else GsonUtils.GsonString(it)
                val dataBean = Gson().fromJson(json, TuyaRemoteKeysBean::class.java)
                // Gson returns null for empty input, and in that case the previously published
                // keys stay in place.
                if (dataBean != null) {
                    remoteKeysBean.value = dataBean
                }
            } catch (e: Exception) {
                // A parse failure is only logged, so observers see no update and no toast.
                KLog.e("JSON解析失败", e.message)
            }
        }, {
            Utils.showShort(it.errorMsg)
        })
    }

    fun tuyaInfraredDiyKeyUpdate(deviceId: String, type: Int, keysBean: MutableList<DiyKeyBean>) {
        try {
            val paramsJson = JSONObject()
            paramsJson.put("deviceId", deviceId)
            paramsJson.put("familyId", MMKVUtils.getInstance().familyId)
            paramsJson.put("type", type)
            // The list is stored as an object and turned into JSON only when the request body is
            // built.
            paramsJson.put("keyList", keysBean)
            KLog.d("dddddddddddd", GsonUtils.GsonString(paramsJson))
            request({ apiService.tuyaInfraredDiyKeyUpdate(Utils.getRequestBody(paramsJson)) }, {
                // Only true is ever set here. A failed save leaves saveSuccess unchanged and shows
                // the error toast instead.
                saveSuccess.value = true
            }, {
                KLog.e(Tag, "tuyaInfraredDiyKeyUpdate 失败")
                Utils.showShort(it.errorMsg)
            })
        } catch (e: Exception) {
            KLog.e(Tag, "tuyaInfraredDiyKeyUpdate 失败" + e.printStackTrace())
        }
    }
}
