/*
 * Holds scene-editing state as LiveData and sends the scene list, sort, batch delete and room
 * change requests through the base request helper, which shows a loading dialog for each of them.
 * getSceneList publishes the fetched ScenesBean to scenesBean. The three edit calls build a
 * JSONObject that starts with the familyId stored in MMKVUtils. On success they post a
 * REFRESH_SCENE event on EventBus and set saveResult (sort) or cancelAllCheck (delete, room
 * change) to true. On failure they show the server's error message instead.
 */
package com.jaldezo.module_scene.model

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.bean.EditSceneBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

import org.greenrobot.eventbus.EventBus

import unnamed.ScenesBean

class EditAllSceneViewModel : BaseViewModel() {
    // MutableLiveData 属性，用于存储场景对象
    var scenesBean = MutableLiveData<ScenesBean>()
    // MutableLiveData 属性，用于存储是否处于编辑模式
    var isEdit = MutableLiveData(false)
    // MutableLiveData 属性，用于存储保存操作是否成功
    var saveResult = MutableLiveData(false)
    // MutableLiveData 属性，用于存储是否取消了所有的勾选
    var cancelAllCheck = MutableLiveData(false)
    // 函数：获取场景列表
    fun getSceneList(familyId: String, roomId: Long) {
        // With an empty familyId no request is sent, so scenesBean keeps its previous value and
        // only a debug log is written.
        if (familyId.isEmpty()) {
            KLog.d("token deviceId familyId", "token deviceId familyId")
        } else {
            val params = HashMap<String, Any>()
            params["familyId"] = familyId
            // A roomId of 0 leaves the room key out of the body entirely. For example, ("f1", 0)
            // sends only familyId "f1" and isAF "0".
            if (roomId != 0L) {
                params["roomId"] = roomId
            }
            params["isAF"] = "0"
            // 执行网络请求
            request(
                // 请求方法，用于获取场景列表
                { getApiService().sceneList(Utils.getRequestBody(params)) },
                // 请求成功回调
                { scenesBean.value = it },
                // 请求失败回调
                {
                    Utils.showLong(it.errorMsg)
                },
                true
            )
        }

    }

    // 调用接口排序
    fun editSceneList(sceneBeans: ArrayList<EditSceneBean>, roomId: Long) {
        // An exception thrown while building or sending the request is caught and dropped, so
        // saveResult stays unchanged and no message appears.
        try {
            val data = JSONObject()
            try {
                data.put("familyId", MMKVUtils.getInstance().familyId)
                data.put("roomId", roomId)
                // The list is put into the JSON object as is, so each EditSceneBean's fields
                // become one entry of roomSceneSorts in the sort order the caller built.
                data.put("roomSceneSorts", sceneBeans)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            KLog.d("dddddddddddd", GsonUtils.GsonString(data))
            // 请求方法，用于保存排序信息
            request(
                { getApiService().allScenesSort(Utils.getRequestBody(data)) },
                // 请求成功回调
                {
                    // 保存结果设置为成功
                    saveResult.value = true
                    // Screens subscribed on EventBus receive REFRESH_SCENE and can reload their
                    // scene lists after the new order is saved.
                    EventBus.getDefault().post(EventBean(EventBean.REFRESH_SCENE))
                }, // 请求成功回调中，将保存结果设置为成功
                // 请求失败回调
                {
                    // 显示失败情况描述
                    Utils.showShort(it.errorMsg)
                }, // 请求失败回调中，显示失败情况描述
                true // 显示加载框
            )
        } catch (_: Exception) {

        }
    }

    // 删除场景，并刷新列表
    fun scenesbatchRemove(sceneIds: List<Long>) {
        try {
            val data = JSONObject()
            try {
                data.put("familyId", MMKVUtils.getInstance().familyId)
                data.put("sceneIds", sceneIds)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            request(
                { getApiService().scenesbatchRemove(Utils.getRequestBody(data)) },
                {
                    EventBus.getDefault().post(EventBean(EventBean.REFRESH_SCENE))
                    // Setting cancelAllCheck to true tells observers to clear every selection once
                    // the deleted scenes are gone.
                    cancelAllCheck.value = true
                }, {
                    Utils.showShort(it.errorMsg)
                }, true
            )
        } catch (_: Exception) {

        }

    }

    // 修改房间，并刷新列表
    fun changeScenesRoom(roomSceneSorts: ArrayList<EditSceneBean>, roomId: String) {
        try {
            val data = JSONObject()
            try {
                data.put("familyId", MMKVUtils.getInstance().familyId)
                // roomId here is a String, while editSceneList sends a Long under the same key.
                data.put("roomId", roomId)
                data.put("roomSceneSorts", roomSceneSorts)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            KLog.d("dddddddddddd", GsonUtils.GsonString(data))
            request(
                { getApiService().changeScenesRoom(Utils.getRequestBody(data)) },
                {
                    EventBus.getDefault().post(EventBean(EventBean.REFRESH_SCENE))
                    cancelAllCheck.value = true
                }, {
                    Utils.showShort(it.errorMsg)
                }, true
            )
        } catch (_: Exception) {

        }

    }
}
