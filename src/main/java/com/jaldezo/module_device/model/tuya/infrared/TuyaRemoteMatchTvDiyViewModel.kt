package com.jaldezo.module_device.model.tuya.infrared

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.bean.TyRemoteIndexBean
import com.jaldezo.module_device.bean.TyRemoteTVCodeBean
import com.jaldezo.module_device.bean.TyRemoteTVKeyNameBean
import com.jaldezo.module_device.bean.TyRemoteTVSaveBean
import com.jaldezo.module_device.bean.TyRemoteTVStateBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * Drives infrared TV key learning through one server call: each method puts the stored token into
 * a map, sends the map to getTyCommonData under an action name, and posts the parsed reply to a
 * LiveData field that the screen observes.
 */
class TuyaRemoteMatchTvDiyViewModel : BaseViewModel() {
    var scaningtext : MutableLiveData<String> = MutableLiveData()
    /**
     * Set by getInfrarLearningState to the t field of its reply, turned into text. The screen can
     * parse it back into the Long that getInfrarLearningCode takes as learning_time.
     */
    var scaningLearningTime: MutableLiveData<String> = MutableLiveData()
    /**
     * Only updated when a learning reply carries a non-empty code. A poll that finds nothing
     * leaves the last value in place and fires no observer.
     */
    var scaningLearningCode: MutableLiveData<String> = MutableLiveData()
    var clickLongName: MutableLiveData<String> = MutableLiveData()
    /**
     * Read only by sendCode. The other methods take the device id as a parameter instead.
     */
    var deviceId: String? = null
    var category_id: String?=null
    /**
     * Filled from the reply to saveInfrarLearningCode. sendCode returns early while it is null or
     * empty, so keys can only be sent after a save or after the screen sets this value.
     */
    var remote_id:  MutableLiveData<String> = MutableLiveData()
    /**
     * Receives the success text once updateInfrarLearningCode's request succeeds.
     */
    var update: MutableLiveData<String> = MutableLiveData()

    // 用来保存需要学习/学习好的数据
    var codes: MutableList<TyRemoteTVKeyNameBean> = ArrayList<TyRemoteTVKeyNameBean>()
    var nums: MutableLiveData<String> = MutableLiveData()
    var key_names: MutableList<String> = ArrayList<String>()

    // 用来保存自定义DIY的数据
    var codeDiys: MutableList<TyRemoteTVKeyNameBean> = ArrayList()
    var familyId = ""
    var remote_index : MutableLiveData<String> = MutableLiveData()
    var more: MutableLiveData<String> = MutableLiveData()
    var errortips: MutableLiveData<String> = MutableLiveData()
    var successLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var tvNumShow = MutableLiveData<Int>()
    var indexListData=MutableLiveData<List<TyRemoteIndexBean>>()

    /**
     * The key labels are mutable vars, not constants, so callers can reassign them. TV_Null is the
     * empty label.
     */
    var TV_POWER = "Power"
    var TV_OK = "OK"
    var TV_ChannelUp = "Channel+"
    var TV_ChannelDown = "Channel-"
    var TV_Menu = "Menu"
    var TV_Up = "Up"
    var TV_Down = "Down"
    var TV_Left = "Left"
    var TV_Right = "Right"
    var TV_VolumeUp = "Volume+"
    var TV_VolumeDown = "Volume-"
    var TV_0 = "0"
    var TV_1 = "1"
    var TV_2 = "2"
    var TV_3 = "3"
    var TV_4 = "4"
    var TV_5 = "5"
    var TV_6 = "6"
    var TV_7 = "7"
    var TV_8 = "8"
    var TV_9 = "9"
    var TV_choose = "-/--"
    var TV_Null = ""

    /**
     * Gives tvNumShow a starting value of 0, so an observer sees 0 before anything else is posted.
     */
    init {
        tvNumShow.value=0
    }
    /**
     * 哪哪按键需要学习
     * @param deviceId
     */
    fun getInfrarLearningState(deviceId: String) {
        val map = HashMap<String, Any>()
        map["token"] = MMKVUtils.getInstance().getToken()
        map["deviceId"] = deviceId
        // This call always sends state as true.
        map["state"] = true
        request(
            { apiService.getTyCommonData("infrarLearningState", map) },
            {
                // The reply is written back to JSON with GsonUtils and read as
                // TyRemoteTVStateBean. If the parse returns null, the cast to the non-null type
                // throws.
                val infrM = Gson().fromJson<Any>(
                    GsonUtils.GsonString(it),
                    object  : TypeToken<TyRemoteTVStateBean?>() {}.type
                ) as TyRemoteTVStateBean
                scaningLearningTime.value = infrM.t.toString()
            }
        )
    }

    /**
     * 获取学习结果
     * @param deviceId
     * @param learning_time
     */
    fun getInfrarLearningCode(deviceId: String, learning_time: Long) {
        val map = HashMap<String, Any>()
        map["token"] = MMKVUtils.getInstance().getToken()
        map["deviceId"] = deviceId
        // The timestamp is sent as text; for example, 12345 becomes "12345".
        map["learning_time"] = "" + learning_time
        request(
            { apiService.getTyCommonData("getInfrarLearningCode", map) },
            {
                val resultM: TyRemoteTVCodeBean = Gson().fromJson<Any>(
                    GsonUtils.GsonString(it),
                    object  : TypeToken<TyRemoteTVCodeBean?>() {}.type
                ) as TyRemoteTVCodeBean
                if (!TextUtils.isEmpty(resultM.code)) {
                    scaningLearningCode.value = resultM.code
                }
            }
        )
    }

    /**
     * 保存
     */
    fun saveInfrarLearningCode(
        deviceId: String,
        devType: String,
        familyId: String,
        brandName: String
    ) {
        val map = HashMap<String, Any>()
        map["token"] = MMKVUtils.getInstance().getToken()
        map["deviceId"] = deviceId
        map["devType"] = devType
        map["familyId"] = familyId
        map["brandName"] = brandName
        val jsonArray = JSONArray()
        // 添加自定义DIY的按键
        if (codeDiys.isNotEmpty()) {
            // The DIY keys are added to codes itself, not to a copy. Until a reply handler removes
            // the entries whose key_name is DIY, codes holds both the learned and the DIY keys.
            codes.addAll(codeDiys)
        }
        // Each bean becomes an object with name, key_name and code. For example, one learned Power
        // key plus one DIY key gives an array of two objects, which is sent as a single JSON
        // string in the codes field.
        for (i in codes.indices) {
            val bean = codes[i]
            val tempObject = JSONObject()
            tempObject["name"] = bean.name
            tempObject["key_name"] = bean.key_name
            tempObject["code"] = bean.code
            jsonArray.add(tempObject)
        }
        map["codes"] = jsonArray.toJSONString()
        request(
            { apiService.getTyCommonData("infrarLearningSave", map) },
            {
                val resultM: TyRemoteTVSaveBean = Gson().fromJson<Any>(
                    GsonUtils.GsonString(it),
                    object  : TypeToken<TyRemoteTVSaveBean?>() {}.type
                ) as TyRemoteTVSaveBean
                Utils.showLong("学习成功")
                // Storing the new remote id here is what lets sendCode go ahead from now on.
                this.remote_id.value = resultM.remote_id
                // This removal runs on both the success path and the error path. After it, codes
                // again holds only entries whose key_name is not DIY, so the next save does not
                // send DIY keys twice. Any learned key that carries key_name DIY is removed as
                // well.
                val codeDiyIterator: MutableIterator<TyRemoteTVKeyNameBean> = codes.iterator()
                while (codeDiyIterator.hasNext()) {
                    if ("DIY" == codeDiyIterator.next().key_name) {
                        codeDiyIterator.remove()
                    }
                }
            },
            {
                val codeDiyIterator: MutableIterator<TyRemoteTVKeyNameBean> = codes.iterator()
                while (codeDiyIterator.hasNext()) {
                    if ("DIY" == codeDiyIterator.next().key_name) {
                        codeDiyIterator.remove()
                    }
                }
            }
        )
    }

    /**
     * 修改
     */
    fun updateInfrarLearningCode(deviceId: String, remote_id: String) {
        val map = HashMap<String, Any>()
        map["token"] = MMKVUtils.getInstance().getToken()
        map["deviceId"] = deviceId
        map["remote_id"] = remote_id
        // 添加自定义DIY的按键
        if (codeDiys.isNotEmpty()) {
            // Works like the save: the DIY keys are appended to codes before the array is built,
            // and removed by key_name in both callbacks.
            codes.addAll(codeDiys)
        }
        val jsonArray = JSONArray()
        for (i in codes.indices) {
            val bean = codes[i]
            val tempObject = JSONObject()
            tempObject["name"] = bean.name
            tempObject["key_name"] = bean.key_name
            tempObject["code"] = bean.code
            jsonArray.add(tempObject)
        }
        map["codes"] = jsonArray.toJSONString()
        request(
            { apiService.getTyCommonData("infrarLearningUpdate", map) },
            {
                val resultM: TyRemoteTVSaveBean = Gson().fromJson<Any>(
                    GsonUtils.GsonString(it),
                    object  : TypeToken<TyRemoteTVSaveBean?>() {}.type
                ) as TyRemoteTVSaveBean
                Utils.showLong("修改成功")
                // Observers of update learn that the edit went through; the toast alone does not
                // tell them.
                update.value = "修改成功"
                val codeDiyIterator: MutableIterator<TyRemoteTVKeyNameBean> = codes.iterator()
                while (codeDiyIterator.hasNext()) {
                    if ("DIY" == codeDiyIterator.next().key_name) {
                        codeDiyIterator.remove()
                    }
                }
            },
            {
                val codeDiyIterator: MutableIterator<TyRemoteTVKeyNameBean> = codes.iterator()
                while (codeDiyIterator.hasNext()) {
                    if ("DIY" == codeDiyIterator.next().key_name) {
                        codeDiyIterator.remove()
                    }
                }
            }
        )
    }

    /**
     * 发送指令
     */
    fun sendKey(deviceId: String, category_id: String, remote_index: String, learn_key: String) {
        val map = HashMap<String, Any>()
        map["token"] = MMKVUtils.getInstance().getToken()
        map["deviceId"] = deviceId
        map["category_id"] = category_id
        // Calling toString on a String returns the same text, so remote_index is sent unchanged.
        map["remote_index"] = remote_index.toString()
        map["learn_key"] = learn_key
        request(
            { apiService.getTyCommonData("infrarLearnKey", map) },
            {
                val jsonObject = JSONObject.parseObject(JSON.toJSONString(it))
                // The success toast shows only when the reply has a result key whose value is
                // true. In every other case nothing is shown, and nothing is posted to LiveData.
                if (jsonObject.containsKey("result") && jsonObject.getBooleanValue("result")) {
                    Utils.showShort("发送成功")
                }
            }
        )
    }

    /**
     * 发送指令
     */
    @Suppress("UNCHECKED_CAST")
    fun sendCode(code: String) {
        // Logs the code and the current remote id before the empty-id check, so attempts that are
        // skipped are logged too.
        KLog.e(code+","+remote_id.value)
        if (TextUtils.isEmpty(remote_id.value)) {
            return
        }
        // deviceId may still be unset here; it is passed on as is
        val map = HashMap<String, Any?>()
        map["token"] = MMKVUtils.getInstance().getToken()
        map["deviceId"] = deviceId
        map["remote_id"] = remote_id.value
        map["code"] = code
        request(
            { apiService.getTyCommonData("infrarLearningControl", map as HashMap<String, Any>) },
            {
                // Reads the reply the same way as sendKey: success is a result key with the value
                // true.
                val jsonObject = JSONObject.parseObject(JSON.toJSONString(it))
                if (jsonObject.containsKey("result") && jsonObject.getBooleanValue("result")) {
                    Utils.showShort("发送成功")
                }
            }
        )
    }
}
