/*
 * Holds state for a temporary password detail screen and deletes that password through the API.
 * delTempoPassword builds a parameter map and sends it as a request body. On success it shows a
 * success toast, posts an update-password event, then sets success to true. On failure it shows
 * the error message.
 */
package com.jaldezo.module_device.model

import androidx.lifecycle.MutableLiveData

import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

import org.greenrobot.eventbus.EventBus

class DeviceTemporaryDetailsViewModel : BaseViewModel() {

    var pwd: MutableLiveData<String> = MutableLiveData("000000")
    var success: MutableLiveData<Boolean> = MutableLiveData(false)

    fun delTempoPassword(
        devId: String,
        devType: String,
        vendor: String,
        userId: Int,
        userNote: String?
    ) {
        val map = HashMap<String, Any>()
        map.put("devId", devId)
        map.put("devType", devType)
        map.put("mainOpen", 0)
        map.put("subOpen", 0)
        map.put("vendor", vendor)
        map.put("userId", userId)
        // A null note is left out of the map entirely rather than sent as a null value.
        if (userNote != null) map.put("userNote", userNote)
        request({ apiService.delTempoPassword(Utils.getRequestBody(map)) },
            {
                Utils.showLong("删除成功")
                EventBus.getDefault().post(EventBean(EventBean.UPDATE_DEVICE_PASSWORD))
                success.value = true
            }, { Utils.showShort(it.errorMsg) })
    }
}
