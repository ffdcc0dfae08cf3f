/*
 * Backs the screens that pick and test an infrared remote, then save it to a family, by calling
 * the backend and publishing results through LiveData. Two request styles exist: a map of
 * snake_case keys sent through getTyCommonData with an action name, and a JSON body with camelCase
 * keys for the projector endpoints. Index lists land in indexListData and rule lists in
 * rulesBeans, whichever style produced them. Adding a remote reads the familyId field, so callers
 * set it first; it is otherwise sent as an empty string. Every request except addProjectorRemote
 * reads the stored token with `!!`, so calling one without a token throws before anything is sent.
 */
package com.jaldezo.module_device.model.tuya.infrared

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.bean.TuyaRemoteKeysBean
import com.jaldezo.module_device.bean.TyRemoteIndexBean
import com.jaldezo.module_device.bean.TyRemoteRulesBean

import java.lang.reflect.Type

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus

class TuyaRemoteManaulStudyTvViewModel : BaseViewModel() {

    var deviceId: String? = null
    var category_id: String? = null
    var remote_id = MutableLiveData<String>()
    var nums = MutableLiveData<String>()
    var remote_index = MutableLiveData<String>()
    var remoteIndex = MutableLiveData<String>()
    var more = MutableLiveData<String>()

    var errortips = MutableLiveData<String>()
    var successLiveData = MutableLiveData<Boolean>()
    var successAddLiveData = MutableLiveData<Boolean>()

    var tvNumShow = MutableLiveData<Int>()
    var rulesBeans = MutableLiveData<List<TyRemoteRulesBean>>()
    var indexListData = MutableLiveData<List<TyRemoteIndexBean>>()

    val TV_POWER = "Power"
    val TV_OK = "OK"
    val TV_ChannelUp = "channel_up"
    val TV_ChannelDown = "channel_down"
    val TV_Menu = "Menu"
    val TV_Up = "Up"
    val TV_Down = "Down"
    val TV_Left = "Left"
    val TV_Right = "Right"
    val TV_VolumeUp = "volume_up"
    val TV_VolumeDown = "volume_down"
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
    /**
     * TV_Back is declared var, so unlike the other key-name constants it can be reassigned.
     */
    var TV_Back = "Return"
    val TV_choose = "-/--"
    val TV_Null = ""
    val TV_Nmu_left = "*"


    val TV_Nmu_right = "#"


    /**
     * The request map uses snake_case keys and the "getInfrarRules" action; the parsed list
     * replaces rulesBeans.value.
     */
    fun getRemoteRulesList(deviceId: String, category_id: String, brand_id: String, remote_index: String) {
        val map = HashMap<String, Any>()
        map["token"] = MMKVUtils.getInstance().token!!
        map["deviceId"] = deviceId
        map["category_id"] = category_id
        map["brand_id"] = brand_id
        map["remote_index"] = remote_index
        // The success value is turned back into a JSON string and parsed again with a TypeToken,
        // so whatever structure request hands over becomes a typed list of TyRemoteRulesBean.
        request({ apiService.getTyCommonData("getInfrarRules", map) }, {
            val listType: Type = object : TypeToken<List<TyRemoteRulesBean?>?>() {}.type
            val list = Gson().fromJson<List<TyRemoteRulesBean>>(GsonUtils.GsonString(it), listType)
            rulesBeans.value = list
        })
    }

    /**
     * Writes the same rulesBeans as getRemoteRulesList, so observers cannot tell which call
     * produced a list; the response that arrives last wins.
     */
    fun getRemoteProjectorRulesList(deviceId: String, category_id: String, brand_id: String, remote_index: String) {
        val map = HashMap<String, Any>()
        map["token"] = MMKVUtils.getInstance().token!!
        map["deviceId"] = deviceId
        map["categoryId"] = category_id
        map["brandId"] = brand_id
        map["remoteIndex"] = remote_index
        // The token is filtered out so the log shows every request field except the credential.
        KLog.d("mapmap", map.filterKeys { it != "token" })

        request({ apiService.getInfraredRules(map) }, {
            val listType: Type =
                object : TypeToken<List<TyRemoteRulesBean?>?>() {}.type
            val list = Gson().fromJson<List<TyRemoteRulesBean>>(GsonUtils.GsonString(it), listType)
            rulesBeans.value = list
        })
    }

    /**
     * Projector counterpart of getRemoteIndexList: it uses camelCase keys and its own endpoint,
     * but also publishes into indexListData.
     */
    fun getRemoteProjectorIndexList(deviceId: String, category_id: String, brand_id: String) {
         val map = HashMap<String, Any>()
        map["token"] = MMKVUtils.getInstance().token!!
        map["deviceId"] = deviceId
        map["categoryId"] = category_id
        map["brandId"] = brand_id
        KLog.d("mapmap", map.filterKeys { it != "token" })
        request({ apiService.getInfraredIndex(map) }, {
             val listType: Type =
                object : TypeToken<List<TyRemoteIndexBean?>?>() {}.type
            val list = Gson().fromJson<List<TyRemoteIndexBean>>(GsonUtils.GsonString(it), listType)
            indexListData.value = list
        })
    }

    /**
     * Fetches the remote indexes for a category and brand and publishes them in indexListData,
     * parsed the same way as the rule lists.
     */
    fun getRemoteIndexList(deviceId: String, category_id: String, brand_id: String) {
        val map = HashMap<String, Any>()
        map["token"] = MMKVUtils.getInstance().token!!
        map["deviceId"] = deviceId
        map["category_id"] = category_id
        map["brand_id"] = brand_id
        request({ apiService.getTyCommonData("getInfrarIndex", map) }, {
            val listType: Type =
                object : TypeToken<List<TyRemoteIndexBean?>?>() {}.type
            indexListData.value = Gson().fromJson<List<TyRemoteIndexBean>>(GsonUtils.GsonString(it), listType)
        })
    }

    var deviceLiveData = MutableLiveData<DeviceRoughBean>()
    /**
     * Sends one key as a JSON body to the test endpoint; success shows a fixed message and failure
     * passes the server's errorMsg to Utils.showLong.
     */
    fun sendProjectorKey(deviceId: String, category_id: String, remoteIndex: String, learn_key: String, learn_key_id: String) {
        val json = JSONObject()

        // If a put throws, the stack trace is printed and the body is still built and sent with
        // whatever fields were added before the failure.
        try {
            json.put("token", MMKVUtils.getInstance().token!!)
            json.put("deviceId", deviceId)
            json.put("categoryId", category_id)
            json.put("remoteIndex", remoteIndex)
            json.put("key", learn_key)
            json.put("keyId", learn_key_id)

        }catch (e:Exception){
            e.printStackTrace()
        }
        val body = RequestBody.create("application/json".toMediaTypeOrNull(), json.toString())
        KLog.d("mapmap", body)
        KLog.d("mapmap", json.filterKeys { it != "token" }.toString())
        request({ apiService.infraredCommandTest(body) }, {
            Utils.showShort("发送成功")
        }, {
            Utils.showLong(it.errorMsg)
        }, true)

    }

    var remoteKeysBean = MutableLiveData<TuyaRemoteKeysBean>()
    var familyId = ""
    var serialNo = ""

    /**
     * Sends a key by name through the "infrarLearnKey" action; no error callback is passed here.
     */
    fun sendKey(deviceId: String, category_id: String, remote_index: String, learn_key: String) {
        KLog.e("$remote_index,$learn_key")
        val map = HashMap<String, Any>()
        map["token"] = MMKVUtils.getInstance().token!!
        map["deviceId"] = deviceId
        map["category_id"] = category_id
        map["remote_index"] = remote_index
        map["learn_key"] = learn_key
        KLog.d("mapmap", map.filterKeys { it != "token" })
        request({ apiService.getTyCommonData("infrarLearnKey", map) }, {
            // The response is serialized and reparsed with fastjson, then checked for a "result"
            // flag. For example {"result":true} shows the message, while {"result":false} or a
            // body without "result" shows nothing at all.
            val str: String = JSON.toJSONString(it)
            val parseObject = JSONObject.parseObject(str)
            if (parseObject.containsKey("result") && parseObject.getBooleanValue("result")) {
                Utils.showShort("发送成功")
            }

        })
    }

    /**
     * Same flow as sendKey, but sends raw_key through the "infrarRawTest" action; the response is
     * checked for the same "result" flag.
     */
    fun sendOtherKey(deviceId: String, category_id: String, remote_index: String, raw_key: String) {
        KLog.e("$remote_index,$raw_key")
        val map = HashMap<String, Any>()
        map["token"] = MMKVUtils.getInstance().token!!
        map["deviceId"] = deviceId
        map["category_id"] = category_id
        map["remote_index"] = remote_index
        map["raw_key"] = raw_key
        request({ apiService.getTyCommonData("infrarRawTest", map) }, {
            val str: String = JSON.toJSONString(it)
            val parseObject = JSONObject.parseObject(str)
            if (parseObject.containsKey("result") && parseObject.getBooleanValue("result")) {
                Utils.showShort("发送成功")
            }
        })
    }

    var nameData = MutableLiveData<String>("测试")
    /**
     * Saves the chosen remote under familyId. The layout of the remote fields depends on
     * operator_id, and success both notifies other listeners and flips successAddLiveData.
     */
    fun addRemote(deviceId: String, category_id: String, brand_id: String, remote_index: String, brand_name: String, devType: String, remote_name: String, operator_id: String?, area_id: String?) {
        val map = HashMap<String, Any>()
        map["token"] = MMKVUtils.getInstance().token!!
        map["familyId"] = familyId
        map["devType"] = devType
        map["deviceId"] = deviceId
        // TextUtils.isEmpty is true for both null and "". So operator_id null sends the five
        // remote fields as top-level keys, while operator_id "12" sends them as one JSON string
        // together with operator_id and area_id.
        if (TextUtils.isEmpty(operator_id)) {
            map["category_id"] = category_id
            map["brand_id"] = brand_id
            map["remote_index"] = remote_index
            map["brand_name"] = brand_name
            map["remote_name"] = remote_name
        } else {
            // With an operator the remote details are sent as one JSON string under "param"
            val json = JSONObject()
            json.put("category_id", category_id)
            json.put("brand_id", brand_id)
            json.put("brand_name", brand_name)
            json.put("remote_index", remote_index)
            json.put("remote_name", remote_name)
            json.put("operator_id", operator_id)
            json.put("area_id", area_id)
            map["param"] = json.toJSONString()
        }
        KLog.d("mapmap", map.filterKeys { it != "token" })
        request({ apiService.getTyCommonData("infrarSTBAddRemote", map) }, {
            Utils.showShort("添加成功")
            // The REFRESH_DEVICE event goes to every EventBus subscriber. successAddLiveData is
            // only ever set to true, and a failure leaves it unchanged.
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE));
            successAddLiveData.value = true
        }, {
            Utils.showLong(it.errorMsg)
        }, true)
    }

    /**
     * Sends the remote fields as a camelCase JSON body to the infrared add endpoint; success
     * handling matches addRemote.
     */
    fun addProjectorRemote(deviceId: String, category_id: String, brand_id: String, remote_index: String, brand_name: String, devType: String, remote_name: String, operator_id: String?, area_id: String?) {

        val json = JSONObject()
        // As in sendProjectorKey, an exception here is only printed, and the request still goes
        // out with the fields added so far.
        try {
            json.put("familyId", familyId)
            json.put("deviceId", deviceId)
            json.put("devType", devType)
            json.put("categoryId", category_id)
            json.put("remoteIndex", remote_index)
            json.put("remoteName", remote_name)
            json.put("brandId", brand_id)
            json.put("brandName", brand_name)
        }catch (e:Exception){
             e.printStackTrace()
        }

        val body = RequestBody.create("application/json".toMediaTypeOrNull(),json.toString() )

        KLog.d("mapmap", json.toString())
        request({ apiService.infraredAddRemote(body) }, {
            Utils.showShort("添加成功")
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE));
            successAddLiveData.value = true
        }, {
            Utils.showLong(it.errorMsg)
        }, true)
    }
}
