/*
 * Fetches a scene's device trigger from the API into LiveData and holds selection indices for the
 * trigger screen.
 */
package com.jaldezo.module_scene.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.ScenesDeviceTrigger
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class ScenesTriggerDoorViewModel : BaseViewModel() {

    var currentSelect = MutableLiveData<Int>(0)

    var checkWhick = MutableLiveData<Int>(0)
    var bobyThan = MutableLiveData<Int>(1)

    var scenesDeviceTriggerMutableLiveData = MutableLiveData<ScenesDeviceTrigger>()

    fun getSceneDeviceTrigger(sceneId: String, deviceId: String?, deviceType: String?) {
        // sceneId is always sent; deviceId and deviceType are added only when non-empty, so ("s1",
        // null, "") sends just sceneId.
        val map = HashMap<String, String>().apply {
            this["sceneId"] = sceneId
            if (!deviceId.isNullOrEmpty()) {
                this["deviceId"] = deviceId
            }
            if (!deviceType.isNullOrEmpty()) {
                this["deviceType"] = deviceType
            }
        }
        request({
            apiService.sceneDeviceTrigger(map)
        }, {
            scenesDeviceTriggerMutableLiveData.value = it
        }, {
            Utils.showLong(it.errorMsg)
            scenesDeviceTriggerMutableLiveData.value = ScenesDeviceTrigger()
        }, true)

    }
}
