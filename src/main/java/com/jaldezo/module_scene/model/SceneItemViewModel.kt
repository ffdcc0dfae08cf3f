/*
 * Sends scene requests through apiService and reports any failure's errorMsg with Utils.showLong.
 * Passing true as the last request argument asks for the loading dialog.
 */
package com.jaldezo.module_scene.model

import com.jaldezo.model_base.bean.SceneBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_scene.adapter.SceneAdapter
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class SceneItemViewModel : BaseViewModel() {
    /**
     * 触发联动
     */
    fun triggerScene(sceneId: Long) {
        // Trigger sends this map directly, while updateSceneStatus wraps its map with
        // Utils.getRequestBody.
        val parameter = HashMap<String, Long>()
        parameter["sceneId"] = sceneId
        request(
            { apiService.triggerScene(parameter) },
            { },
            { Utils.showLong(it.errorMsg) },
            true
        )
    }

    fun updateSceneStatus(
        sceneId: Long,
        uuid: String,
        status: String,
        bean: SceneBean,
        adapter: SceneAdapter,
        position: Int
    ) {
        val parameter = HashMap<String, Any>()
        parameter["sceneId"] = sceneId
        parameter["uuid"] = uuid
        parameter["status"] = status
        request(
            { apiService.updateSceneStatus(Utils.getRequestBody(parameter)) },
            {
                // The bean and switch change only after the server succeeds, so a failed call
                // leaves the row unchanged.
                bean.status = status
                // Passes true only when status is exactly "0", so any other status gives false.
                adapter.updateSwitchStatus(position, "0" == status)
            },
            { Utils.showLong(it.errorMsg) },
            true
        )
    }
}
