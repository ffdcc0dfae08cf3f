/*
 * Loads a family's scene list and publishes it through scenesBean, which changes only when the
 * request succeeds. On failure, the server's errorMsg is shown instead.
 */
package com.jaldezo.module_scene.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import unnamed.ScenesBean

class SceneViewModel : BaseViewModel() {
    /**
     * 场景列表
     */
    var scenesBean: MutableLiveData<ScenesBean> = MutableLiveData()

    /**
     * 获取场景列表
     */
    fun getSceneList(familyId: String, isShowDialog: Boolean) {
        // An empty familyId only logs and returns, so no request is made and scenesBean keeps its
        // previous value.
        if (familyId.isEmpty()) {
            KLog.d("token deviceId familyId","token deviceId familyId")
            return
        }

        val parameter = HashMap<String, Any>()
        parameter["familyId"] = familyId
        // isAF is always sent as the string "0".
        parameter["isAF"] = "0"

        request(
            { apiService.sceneList(Utils.getRequestBody(parameter)) },
            { scenesBean.value = it },
            { Utils.showLong(it.errorMsg) },
            isShowDialog
        )
    }
}
