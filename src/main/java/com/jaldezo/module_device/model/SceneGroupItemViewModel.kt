/*
 * Sends scene commands to the server through apiService with the base view model's request helper,
 * showing any error message as a long toast. Triggering only reports failures, while a status
 * change, once it succeeds, writes the new status into the passed bean and tells the adapter to
 * update that row's switch.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.bean.SceneBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_scene.adapter.SceneAdapter
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class SceneGroupItemViewModel : BaseViewModel() {
    // 触发场景
    fun triggerScene(sceneId: Long) {
        var params = HashMap<String, Long>()
        params["sceneId"] = sceneId
        request({ apiService.triggerScene(params) }, {}, {
            Utils.showLong(it.errorMsg)
        }, true)
    }

    // 修改场景开关状态
    fun updateSceneStatus(sceneId: Long, uuid: String, status: String, bean: SceneBean, adapter: SceneAdapter, position: Int) {
        var params = HashMap<String, Any>()
        params["sceneId"] = sceneId
        params["uuid"] = uuid
        params["status"] = status
        request({ apiService.updateSceneStatus(Utils.getRequestBody(params)) }, {
            bean.status = status
            // The switch flag passed is true only when the new status string is "0".
            adapter.updateSwitchStatus(position, status == "0")
        }, {
            Utils.showLong(it.errorMsg)
        }, true)
    }
}
