/*
 * This ViewModel sends infrared key presses for a remote and loads that remote's key list,
 * publishing results through LiveData. Every request reads ieee and serialNo from deviceLiveData,
 * so it must hold a value first; the send methods dereference it with !!. Both key-list loaders
 * decode the response into remoteKeysBean, which sendProjectorKey later reads for categoryId. Keys
 * go out by three routes: a form map to getTyCommonData with "infrarCommand", a JSON body to
 * infraredCommand, and a raw key through "infrarRawCommand".
 */
package com.jaldezo.module_device.model.tuya.infrared

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.TySwitchBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.bean.TuyaRemoteKeysBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class TuyaRemoteManaulTvViewModel : BaseViewModel() {
    var deviceId: String? = null
    var remote_id = MutableLiveData<String>()
    var nums = MutableLiveData<String>()
    var remote_index = MutableLiveData<String>()
    var more = MutableLiveData<String>()
    var errortips = MutableLiveData<String>()
    var successLiveData = MutableLiveData<Boolean>()
    var tvNumShow = MutableLiveData<Int>()
    var tySwitchBean: TySwitchBean? = null
    var category_id: String? = null

    //电视按键
    val TV_POWER = "Power"
    val TV_OK = "OK"
    val TV_ChannelUp = "Channel+"
    val TV_ChannelDown = "Channel-"
    val TV_Menu = "Menu"
    val TV_Home = "Home"
    val TV_Mute = "mute"
    val TV_Back = "Back"
    val TV_Up = "Up"
    val TV_Down = "Down"
    val TV_Left = "Left"
    val TV_Right = "Right"
    val TV_VolumeUp = "Volume+"
    val TV_VolumeDown = "Volume-"
    val TV_0 = "0"
    val TV_1 = "1"
    val TV_2 = "2"
    val TV_3 = "3"
    val TV_4 = "4"
    val TV_5 = "5"
    val TV_6 = "6"
    val TV_7 = "7"
    val TV_8 = "8"
    val TV_9 = "9"
    val TV_choose = "-/--"
    val TV_Null = ""
    val TV_Nmu_left = "*"
    val TV_Nmu_right = "#"

    var deviceLiveData = MutableLiveData<DeviceRoughBean>()
    var remoteKeysBean = MutableLiveData<TuyaRemoteKeysBean>()

    fun sendKey(learnKey: String) {
        val params = HashMap<String, Any?>()
        params["token"] = MMKVUtils.getInstance().getToken()
        // TextUtils.isEmpty is true for both null and "", so either case falls back to deviceId.
        // For example, an ieee of "" sends deviceId instead.
        params["deviceId"] = if (TextUtils.isEmpty(deviceLiveData.value!!.ieee)) deviceId else deviceLiveData.value!!.ieee
        //普通涂鸦红外
        params["remote_id"] = deviceLiveData.value!!.serialNo
        params["learn_key"] = learnKey
        // On success a short toast appears. On failure the server's errorMsg is shown as a long
        // toast. A loading indicator covers the call.
        request({ apiService.getTyCommonData("infrarCommand", params) }, { Utils.showShort("发送成功") }, {
            Utils.showLong(it.errorMsg)
        }, isShowLoading = true)
    }

    fun sendProjectorKey(learn_key: String, learn_key_id: String) {
        val mapR = JSONObject()
        // If a put throws, the exception is only printed, and the body is still built from the
        // fields put before it.
        try {
            mapR.put("token", MMKVUtils.getInstance().getToken())
            mapR["deviceId"] = if (TextUtils.isEmpty(deviceLiveData.value!!.ieee)) deviceId else deviceLiveData.value!!.ieee
            //投影仪
            mapR["categoryId"] = remoteKeysBean.value?.categoryId
            mapR["remoteId"] = deviceLiveData.value?.serialNo
            mapR.put("key", learn_key)
            mapR.put("keyId", learn_key_id)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // The map is serialized to a JSON string and sent as an application/json request body
        // rather than as form parameters.
        val MediaType = "application/json".toMediaTypeOrNull()
        val body = mapR.toString().toRequestBody(MediaType)
        // the token is left out of the log
        KLog.d("mapmap", JSON.toJSONString(mapR.filterKeys { it != "token" }))
        request({ apiService.infraredCommand(body) }, { Utils.showShort("发送成功") }, {
            Utils.showLong(it.errorMsg)
        }, isShowLoading = true)
    }

    fun sendOtherKey(rawKey: String) {
        val params = HashMap<String, Any?>()
        params["token"] = MMKVUtils.getInstance().getToken()
        params["deviceId"] = if (TextUtils.isEmpty(deviceLiveData.value!!.ieee)) deviceId else deviceLiveData.value!!.ieee
        params["remote_id"] = deviceLiveData.value?.serialNo
        params["raw_key"] = rawKey
        // No error callback or loading flag is passed here. The toast appears only when the
        // response has a true "result". For example, {"result":false} shows nothing.
        request({ apiService.getTyCommonData("infrarRawCommand", params) }, {
            // The response is serialized with Gson and reparsed with fastjson just to read its
            // "result" field.
            val json = JSONObject.parseObject(GsonUtils.GsonString(it))
            if (json.containsKey("result") && json.getBooleanValue("result")) {
                Utils.showShort("发送成功")
            }
        })
    }

    fun getInfrarKeyList() {
        val params = HashMap<String, Any?>()
        params["token"] = MMKVUtils.getInstance().getToken()
        // Unlike the send methods, this has no deviceId fallback, so a null ieee is sent as null.
        params["deviceId"] = deviceLiveData.value?.ieee
        params["remote_id"] = deviceLiveData.value?.serialNo
        request({ apiService.getTyCommonData("getInfrarKeyList", params) }, {
            // The TypeToken keeps the generic type for Gson. The response object is turned into a
            // JSON string and decoded again into TuyaRemoteKeysBean.
            val beanType = object : TypeToken<TuyaRemoteKeysBean>() {}.type
            val bean: TuyaRemoteKeysBean = Gson().fromJson(GsonUtils.GsonString(it), beanType)
            remoteKeysBean.value = bean
        })
    }

    fun getInfrarProjectorKeyList() {
        val params = HashMap<String, Any?>()
        params["token"] = MMKVUtils.getInstance().getToken()
        params["deviceId"] = deviceLiveData.value?.ieee
        // This endpoint takes the camelCase key "remoteId", while getInfrarKeyList sends
        // "remote_id".
        params["remoteId"] = deviceLiveData.value?.serialNo
        request({ apiService.getInfraredKeyList(params) }, {
            val beanType = object : TypeToken<TuyaRemoteKeysBean>() {}.type
            val bean: TuyaRemoteKeysBean = Gson().fromJson(GsonUtils.GsonString(it), beanType)
            // This replaces any earlier bean, so a later sendProjectorKey picks up this list's
            // categoryId.
            remoteKeysBean.value = bean
            KLog.d("remoteKeysBean",GsonUtils.GsonString(it))
            KLog.d("remoteKeysBean",remoteKeysBean.value)
        })
    }
}
