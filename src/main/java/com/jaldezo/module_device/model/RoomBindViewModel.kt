/*
 * Sends device-control and scene-trigger requests without using the result, and shows only the
 * error message on failure. isSelectAll holds a select-all flag that starts at false.
 */
package com.jaldezo.module_device.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RoomBindViewModel : BaseViewModel() {

    var isSelectAll: MutableLiveData<Boolean> = MutableLiveData(false)

    fun controlFeibeeDevice(deviceId: String, sw: Int) {
        val map = HashMap<String, String>()
        map["deviceId"] = deviceId
        // The value is a JSON string in which the switch state is quoted, so sw=1 gives
        // {"controlstate":"1"}.
        map["value"] = "{\"controlstate\":\"$sw\"}"
        request<Boolean>(
            { apiService.controlFeibeeDevice(map) },
            { },
            { Utils.showLong(it.errorMsg) },
            true
        )
    }

    fun triggerScene(sceneId: Long) {
        val map = HashMap<String, Long>()
        map["sceneId"] = sceneId
        request<Any>(
            { apiService.triggerScene(map) },
            { },
            { Utils.showLong(it.errorMsg) },
            true
        )
    }
}
