/*
 * Requests the scene shortcuts, passing the raw params map rather than a request body, and turns
 * any exception into a short message and a null result.
 */
package com.jaldezo.module_main.model

import com.jaldezo.model_base.base.BaseApiResponse
import com.jaldezo.model_base.bean.HomeDataBean
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.network.ExceptionHandle

suspend fun querySceneShortcuts(
    params: HashMap<String, Any>
): BaseApiResponse<List<HomeDataBean.SceneBean>>? {
    // A null return means the failure was already shown through Utils.showShort, so callers need
    // not report it again.
    return try {
        getApiService().sceneShortCut(params)
    } catch (e: Exception) {
        Utils.showShort(ExceptionHandle.handleException(e).errorMsg)
        null
    }
}
