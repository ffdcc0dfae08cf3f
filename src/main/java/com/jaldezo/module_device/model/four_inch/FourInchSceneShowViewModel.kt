/*
 * Holds the state for a screen listing the scenes linked to one device, and sends its network
 * calls: it loads the linked scenes, triggers a scene, switches a scene's status, deletes a scene
 * and saves a new order. Set deviceBean before calling requestContent, delete or
 * sortDeviceOrScenes, or empty strings go out as the device and family ids. Results come back as
 * follows: ldSceneBean gets the loaded response, deleteSuccess gets the removed position, and
 * updateSceneStatus writes straight into the given bean and adapter. Every request shows its error
 * message as a toast when it fails.
 */
package com.jaldezo.module_device.model.four_inch

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.DeviceScenesSort
import com.jaldezo.model_base.bean.FourInchSceneShowResponse
import com.jaldezo.model_base.bean.SceneContactBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.SingleLiveEvent
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.adapter.FourInchSceneShowAdapter
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import java.util.ArrayList
import java.util.HashMap
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class FourInchSceneShowViewModel : BaseViewModel() {

    /**
     * A plain flag that no method here reads or sets; callers own it.
     */
    var editMode = false

    /**
     * Holds the adapter position of the deleted scene and whether it came from the one-click list,
     * so an observer can tell which list the position refers to.
     */
    var deleteSuccess = MutableLiveData<Pair<Int,Boolean>>()
    val ldAllOnType = MutableLiveData<Int>()

    val ldSceneBean = MutableLiveData<FourInchSceneShowResponse>()
    companion object {
        const val TAG = "FourInchSceneShowTAG"
        const val ALL_ON_TYPE_DEFAULT = 0
        const val ALL_ON_TYPE_ON = 1
        const val ALL_ON_TYPE_OFF = 2
    }


    /**
     * Fills ldSceneBean only on success, so observers keep the last loaded data when a call fails;
     * showLoading is passed on to request.
     */
    fun requestContent(showLoading:Boolean) {
        val requestParam = JSONObject()
        requestParam["deviceId"] = deviceBean?.deviceId?:""
        requestParam["familyId"] = deviceBean?.familyId?:""
        requestParam["memberId"] = MMKVUtils.getInstance().userId.toString()
        val body = requestParam.toString().toRequestBody("application/json".toMediaTypeOrNull())
        request(
            {
                apiService.fourInchSceneShow("correlationScene",body)
            },
            {
                ldSceneBean.value = it
            },
            {
                Utils.showShort(it.errorMsg)
            },showLoading
        )
    }

    /**
     * 手动触发场景
     */
    fun triggerScene(sceneId: Long) {
        // The server reply is ignored on success; only a failure is reported, as a long toast.
        val requestParam = HashMap<String, Long>()
        requestParam["sceneId"] = sceneId
        request(
            {
               apiService.triggerScene(requestParam)
            },
            {},
            {
                Utils.showLong(it.errorMsg)
            },
            true
        )
    }


    fun updateSceneStatus(sceneId: Long, uuid: String, status: String, bean: SceneContactBean, adapter: FourInchSceneShowAdapter, position: Int) {
        val requestParam = HashMap<String, Any>()
        requestParam["sceneId"] = sceneId
        requestParam["uuid"] = uuid
        requestParam["status"] = status
        request(
            {
                apiService.updateSceneStatus(Utils.getRequestBody(requestParam))
            },
            {
                // The bean and the switch change only after the server accepts the new status, so
                // a failed call leaves the UI as it was.
                bean.status = status
                // The switch is shown as on only when the status is "0".
                adapter.updateSwitchStatus(position,"0" == status)
            },
            {
                Utils.showLong(it.errorMsg)
            },
            true
        )
    }


    fun delete(sceneBean: SceneContactBean, position: Int,isOneClickScene: Boolean) {
        val requestParam = HashMap<String, Any>()
        requestParam["deviceId"] = deviceBean?.deviceId ?: ""
        // Sends a single id as a string, although the key says list.
        requestParam["idList"] = sceneBean.id.toString()
        requestParam["familyId"] = deviceBean?.familyId ?: ""
        requestParam["memberId"] = MMKVUtils.getInstance().userId.toString()
        requestParam["typeId"] = Constant.CORRELATIONLIST_REQUEST_TYPE_SCENE
        request(
            {
                apiService.deleteFourInchScene("delete", requestParam)
            },
            {
                // This call shows no loading dialog because false is passed below.
                deleteSuccess.value = Pair(position,isOneClickScene)
            },
            {
                Utils.showShort(it.errorMsg)
            },
            false
        )
    }

    /**
     * Must be set by the screen before any request that reads deviceId or familyId.
     */
    var deviceBean: DeviceRoughBean? = null
    val toastLE = SingleLiveEvent<String>()

    override fun onCleared() {
        super.onCleared()
    }


    var tyDeviceInfoBeanValue = MutableLiveData<TyDeviceInfoBean>()

    fun sortDeviceOrScenes(oneClickData: List<SceneContactBean>? , autoScenesData : List<SceneContactBean>?) {
        val devOrSceneSortList = ArrayList<DeviceScenesSort>()
        // Gives each list its own descending numbers, so the first item gets the highest orderNum:
        // with three one-click scenes the values are 3, 2 and 1. The auto list starts again from
        // its own size, so the same orderNum can occur in both lists.
        if (oneClickData != null && oneClickData.isNotEmpty()) {
            // mapIndexed is used only to fill devOrSceneSortList, and its result is dropped.
            oneClickData.mapIndexed { index, device ->
                val deviceScenesSort = DeviceScenesSort()
                deviceScenesSort.orderNum = oneClickData.size - index
                deviceScenesSort.id = device.id.toString()
                devOrSceneSortList.add(deviceScenesSort)
            }
        }
        if (autoScenesData != null && autoScenesData.isNotEmpty()) {
            autoScenesData.mapIndexed { index, device ->
                val deviceScenesSort = DeviceScenesSort()
                deviceScenesSort.orderNum = autoScenesData.size - index
                deviceScenesSort.id = device.id.toString()
                devOrSceneSortList.add(deviceScenesSort)
            }
        }
        // When both lists are null or empty, no request is sent.
        if (devOrSceneSortList.isEmpty()) return
        val requestParam = JSONObject()
        try {
            requestParam["typeId"] = Constant.CORRELATIONLIST_REQUEST_TYPE_SCENE
            requestParam["deviceId"] = deviceBean?.deviceId ?: ""
            requestParam["familyId"] = deviceBean?.familyId ?: ""
            requestParam["devOrSceneSorts"] = devOrSceneSortList
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val body = requestParam.toString().toRequestBody("application/json".toMediaTypeOrNull())
        // Nothing happens on success and no loading dialog is shown; a failure is shown as a short
        // toast.
        request(
            {
                apiService.sortFourInchDeviceShow("devOrSceneSort",body)
            },
            {},
            {
                Utils.showShort(it.errorMsg)
            },
            false
        )
    }


}
