/*
 * Loads the family's devices that can act as scene trigger conditions and publishes them through
 * LiveData. getDeviceList reads the family id from MMKV, sends the query and, on success, replaces
 * triggerList so observers receive the new list.
 */
package com.jaldezo.model_base.bean

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class ScenesConditionViewModel : BaseViewModel() {
    val addTime: Int = 1

    val addWeather: Int = 2
    val addDevice: Int = 3

    /**
     * Starts as an empty list, so observers get a list rather than null before the first load.
     */
    var triggerList = MutableLiveData<List<SceneDevice>>(arrayListOf())

    fun getDeviceList(){
        val map: HashMap<String, String> = HashMap()
        map["familyId"] = MMKVUtils.getInstance().getFamilyId()
        map["executionConditionAll"] = "true"
        map["executionCondition"] = "1"
        KLog.d("dddddddddddd", map)
        request(
            {apiService.sceneDeviceList(map)}, //请求体
            {
                KLog.d("dddddddddddd", it)

                triggerList.value = it
            }, //请求成功
            {
            },//请求失败
            true //是否显示加载框
        )
    }
}
