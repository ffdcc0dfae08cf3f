/*
 * Backs a scent-mix editing screen. getSmellList loads the device's capsule list into
 * mFragranceBeans. tryMixed, addMix and updateMix each send the device, family id, name and the
 * capsules in requestList as a JSON body. requestList is shared state that the caller must fill
 * before any mix call. addMix and updateMix report success through exitAndRefresh, and every
 * failure is logged and passed to Utils.showLong.
 */
package com.jaldezo.module_device.model.scent

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.bean.scent.DeviceScentMixedBean
import com.jaldezo.model_base.bean.scent.FragranceBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class ScentMixedExitPageViewModel : BaseViewModel() {
    /**
     * Starts as an empty list, so observers get a non-null value before getSmellList returns; the
     * response list then replaces it wholesale.
     */
    var mFragranceBeans: MutableLiveData<MutableList<FragranceBean>> = MutableLiveData(mutableListOf())
    /**
     * The caller edits this list directly, and it is serialized as-is under capsules, so an empty
     * list sends an empty array.
     */
    var requestList = mutableListOf<DeviceScentMixedBean.SmellsBean>()
    /**
     * Set to true only after a successful add or update, and never reset to false in this class.
     */
    var exitAndRefresh: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 获取香味列表
     */
    fun getSmellList(deviceId:String) {
        val objectRq = JSONObject()
        try {
            objectRq["deviceId"] = deviceId
            // userId is filled from the stored family id, and all four requests use that same
            // source.
            objectRq["userId"] = MMKVUtils.getInstance().getFamilyId()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), objectRq.toString())
        request({
            apiService.smellList(requestBody)
        }, {
            // postValue allows the update from any thread, and observers receive the response's
            // capsuleInfoDetailList.
            mFragranceBeans.postValue(it.capsuleInfoDetailList)
        }, {
            KLog.e("留言", it.errorMsg + "--->" + it.errorLog)
            Utils.showLong(it.errorMsg)
        }, true)
    }

    /**
     * 试用
     */
    fun tryMixed(deviceId: String,name:String){
        val objectRq = JSONObject()
        try {
            objectRq["deviceType"] = "4"
            objectRq["userId"] = MMKVUtils.getInstance().getFamilyId()
            objectRq["deviceId"] = deviceId
            objectRq["name"] = name
            // The list is serialized when the body is built below, so later edits to requestList
            // don't change this request.
            objectRq["capsules"] = requestList
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), objectRq.toString())
        request({
            apiService.mixedTry(requestBody)
        }, {

        }, {
            KLog.e("留言", it.errorMsg + "--->" + it.errorLog)
            Utils.showLong(it.errorMsg)
        }, true)
    }

    /**
     * 添加混合
     */
    fun addMix(deviceId: String,name:String){
        val objectRq = JSONObject()
        try {
            objectRq["deviceType"] = "4"
            objectRq["userId"] = MMKVUtils.getInstance().getFamilyId()
            objectRq["deviceId"] = deviceId
            objectRq["name"] = name
            objectRq["capsules"] = requestList
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), objectRq.toString())
        request({
            apiService.mixedAdd(requestBody)
        }, {
            exitAndRefresh.postValue(true)
        }, {
            KLog.e("留言", it.errorMsg + "--->" + it.errorLog)
            Utils.showLong(it.errorMsg)
        }, true)
    }

    /**
     * 更新混合
     */
    fun updateMix(deviceId: String,name:String,mixedId:String?){
        val objectRq = JSONObject()
        try {
            objectRq["deviceType"] = "4"
            objectRq["userId"] = MMKVUtils.getInstance().getFamilyId()
            objectRq["deviceId"] = deviceId
            objectRq["name"] = name
            // The body matches addMix's plus id, which identifies the mix being updated.
            objectRq["id"] = mixedId
            objectRq["capsules"] = requestList
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), objectRq.toString())
        request({
            apiService.mixedUpdate(requestBody)
        }, {
            exitAndRefresh.postValue(true)
        }, {
            KLog.e("留言", it.errorMsg + "--->" + it.errorLog)
            Utils.showLong(it.errorMsg)
        }, true)
    }
}
