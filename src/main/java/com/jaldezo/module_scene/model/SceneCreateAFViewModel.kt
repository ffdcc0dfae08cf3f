/*
 * Loads the family's scene list with the isAF filter set, using the familyId stored in MMKVUtils.
 * getActionList publishes the response through scenesList, and a failure is logged and shown as a
 * long message.
 */
package com.jaldezo.module_scene.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.ScenesListBean
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class SceneCreateAFViewModel : BaseViewModel() {
    /**
     * Starts at 0, and no method in this class changes it.
     */
    val type = MutableLiveData<Int>(0);

    var scenesList: MutableLiveData<List<ScenesListBean>> =
        MutableLiveData<List<ScenesListBean>>()

    fun getActionList() {
        val map = HashMap<String, String>()
        map["familyId"] = MMKVUtils.getInstance().familyId
        map["isAF"] = "1"
        request({
            getApiService().getAFList(map)
        }, { response: List<ScenesListBean> ->
            scenesList.value = response
        }, {
            KLog.d("it", it)
            Utils.showLong(it.errorMsg)
        }, true)
    }
}
