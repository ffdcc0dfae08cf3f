/*
 * Fetches the scene list for one device in the stored family and publishes the result through
 * observable LiveData. The fetch checks its inputs, builds a map request body and passes the call
 * to the base request helper. On success the response is assigned to scenesBean; on failure its
 * error message is shown.
 */
package com.jaldezo.module_device.model.tuya

import androidx.lifecycle.MutableLiveData

import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

import unnamed.ScenesBean

class GroupSceneViewModel : BaseViewModel() {

    /**
     * Observers receive each successful scene-list response.
     */
    var scenesBean = MutableLiveData<ScenesBean>()

    fun getScenesList(deviceId: String) {
        val familyId = MMKVUtils.getInstance().getFamilyId().toLong()
        // An empty deviceId or a family id of 0 only logs and returns, so no request is sent.
        if (deviceId.isNullOrEmpty() || familyId == 0L) {
            KLog.d("token deviceId familyId", "token deviceId familyId")
            return
        }
        val request: HashMap<String, Any> = HashMap()
        request.put("familyId", MMKVUtils.getInstance().getFamilyId().toLong())
        request.put("deviceId", deviceId)
        request.put("isAF", "0")
        request(
            { apiService.scenesList(Utils.getRequestBody(request)) },
            {
                scenesBean.value = it
            },
            { Utils.showLong(it.errorMsg) }, true
        )
    }
}
