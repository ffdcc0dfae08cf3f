/*
 * Sends device-control, scene-trigger and device-info requests through the shared request helper
 * and shows the server's error message when a call fails. Only the info call keeps its result: it
 * converts each capsule entry into a SceneAction capsule bean and posts the list to
 * capsuleInfoDetailList for observers.
 */
package com.jaldezo.module_scene.model

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class RoomViewModel : BaseViewModel() {
    //是否全选
    var isSelectAll: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Set only by info's success callback, so it holds no value until the first successful
     * response.
     */
    var capsuleInfoDetailList = MutableLiveData<MutableList<SceneAction.CapsuleInfoDetailListBean>>()


    fun controlFeibeeDevice(deviceId: String, sw: Int) {
        val map = hashMapOf<String, String>()
        map["deviceId"] = deviceId
        // The value is a JSON string built by interpolation, so sw=1 is sent as
        // {"controlstate":"1"}, with the number quoted.
        map["value"] = "{\"controlstate\":\"$sw\"}"
        request({
            getApiService().controlFeibeeDevice(map)
        }, {

        }, {
            Utils.showLong(it.errorMsg)
        }, true)
    }

    fun triggerScene(sceneId: Long) {
        val map = hashMapOf<String, Long>()
        map["sceneId"] = sceneId
        request({
            getApiService().triggerScene(map)
        }, {

        }, {
            Utils.showLong(it.errorMsg)
        }, true)
    }

    fun info(deviceId: String?) {
        val json = JSONObject()
        try {
            json.put("deviceId", deviceId)
            // If put throws, the stack trace is printed and the request is still sent with
            // whatever fields were already set.
            json.put("userId", MMKVUtils.getInstance().familyId);
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val body = RequestBody.create("application/json".toMediaTypeOrNull(), json.toString())
        request({
            getApiService().scentInfo(body)
        }, {
            KLog.e("ScentHomePageViewModel", it)

            // postValue hands the list to the main thread; each response entry becomes one new
            // bean, in the same order.
            capsuleInfoDetailList.postValue(it.capsuleInfoDetailList.map {
                SceneAction.CapsuleInfoDetailListBean().apply {
                    channel = it.channel
                    color = it.color
                    desc = it.desc
                    img = it.img
                    // A null or non-numeric life becomes null rather than failing the mapping.
                    life = it.life?.toIntOrNull()
                    lifePct = it.lifePct
                    name = it.name
                    no = it.no.toString()
                    period = it.period
                    status = it.status
                }
            }.toMutableList())
        }, {
            KLog.e("留言", "${it.errorMsg}--->${it.errorLog}")
            Utils.showLong(it.errorMsg)
        }, true)
    }
}
