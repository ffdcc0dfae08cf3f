/*
 * Creates and edits a custom infrared remote through the backend and runs the key-learning flow.
 * tuyaInfraredDiySave creates the remote and keeps the returned id in diyDeviceId. It then loads
 * the key list through getTuyaInfraredDiyInfo, which publishes to remoteKeysBean. The key save and
 * update calls reload that same list. For learning, getInfrarLearningState must succeed before
 * getTuyaInfraredlearningCode is called; a ready code goes to code and learningSuccess. If only a
 * singleToken comes back, initMQ subscribes and passes raw messages to msgJson. Set lifecycle
 * before initMQ runs, and set deviceRoughBean before sendCode, or nothing is sent.
 */
package com.jaldezo.module_device.model.tuya.infrared

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.DiyKeyBean
import com.jaldezo.module_device.bean.TuyaInfraredDiySaveBean
import com.jaldezo.module_device.bean.TuyaRemoteKeysBean

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.common.CommonCallbacks

/**
 * Every network call goes through the base class's request, with a suspend block, a success
 * callback and an error callback that shows errorMsg as a toast.
 */
class TuyaInfraredDiyViewModel : BaseViewModel() {
    /**
     * Replaced as a whole each time getTuyaInfraredDiyInfo parses a non-null bean, so observers
     * always get the full key list.
     */
    var remoteKeysBean: MutableLiveData<TuyaRemoteKeysBean> = MutableLiveData<TuyaRemoteKeysBean>()
    var deviceId: String = ""
    var deviceRoughBean: DeviceRoughBean? = null
    /**
     * Posts deviceId, familyId and type as JSON. On a non-null response it loads the key list for
     * the returned id and stores that id. With type 2 it also sets saveSuccess to true, even if
     * the returned id is empty.
     */
    fun tuyaInfraredDiySave(deviceId: String, type: Int) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("deviceId", deviceId)
            jsonObject.put("familyId", MMKVUtils.getInstance().getFamilyId())
            jsonObject.put("type", type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val mediaType = "application/json".toMediaTypeOrNull()
        val requestBody = jsonObject.toString().toRequestBody(mediaType)
        request(
            { apiService.tuyaInfraredDiySave(requestBody) },
            {
                try {
                    if (it != null) {
                        // The response is turned back into a JSON string and parsed as
                        // TuyaInfraredDiySaveBean, so any response object shape becomes the bean.
                        val diySaveBean = GsonUtils.GsonToBean(
                            GsonUtils.GsonString(it),
                            TuyaInfraredDiySaveBean::class.java
                        )
                        if (diySaveBean!=null){
                            if (!diySaveBean.getDeviceId().isNullOrEmpty()){
                                // The info request starts before diyDeviceId is assigned; both use
                                // the same returned id.
                                diySaveBean.getDeviceId()?.let { id ->
                                    getTuyaInfraredDiyInfo(id)
                                    diyDeviceId = id
                                }
                            }
                            if (type == 2) {
                                saveSuccess.value = true
                            }
                        }

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    KLog.e(Unit)
                }

            },
            {
                Utils.showShort(it.errorMsg)
            }, false
        )
    }
    var diyDeviceId: String = ""

    fun getTuyaInfraredDiyInfo(
        deviceId: String
    ) {

        // The query carries token, deviceId and familyId from MMKV storage.
        val map: HashMap<String, Any> = HashMap()
        map["token"] = MMKVUtils.getInstance().getToken()
        map["deviceId"] = deviceId
        map["familyId"] = MMKVUtils.getInstance().getFamilyId()
        request(
            { apiService.getTuyaInfraredDiyInfo(map) },
            {
                try {
                    // 确保数据是JSON字符串
                    val jsonString = when (it) {
                        is String -> it
                        else -> GsonUtils.GsonString(it)
                    }
                    // 使用Gson解析JSON字符串
                    val gson = Gson()
                    val type = TuyaRemoteKeysBean::class.java
                    // Gson returns null for empty input, which is why the bean is null-checked
                    // before it is published.
                    val remoteKeysBean = gson.fromJson(jsonString, type)
                    // 确保bean不为null
                    if (remoteKeysBean != null) {
                        remoteKeysBean.let {
                            this.remoteKeysBean.value = it
                        }
                    }
                } catch (e: Exception) {
                    // A parse failure is only logged, and remoteKeysBean keeps its previous value.
                    KLog.e("${Tag}JSON解析失败", e.message)

                }
            },
            {
                Utils.showShort(it.errorMsg)
            }, false
        )

    }

    var Tag: String = "TuyaInfraredDiyViewModel"

    /**
     * Holds the singleToken used as the subscription key in initMQ.
     */
    var diyDeviceIdMq: String? = null

    /**
     * Passed to PageCommonManager.bind in initMQ; null unless the owner sets it first.
     */
    var lifecycle: Lifecycle? = null
    /**
     * Asks for infrarLearningState with state true on the hub deviceId. On success it ignores the
     * response body and requests the learned code for diyDeviceId.
     */
    fun getInfrarLearningState(
        diyDeviceId: String,
        deviceId: String
    ) {

        val map: HashMap<String, Any?> = HashMap()
        map["token"] = MMKVUtils.getInstance().getToken()
        map["deviceId"] = deviceId
        map["state"] = true


        request(
            { apiService.getTyCommonData("infrarLearningState", map) },
            {
                getTuyaInfraredlearningCode(diyDeviceId)

            },
            {
                KLog.e(Tag,"获取自定义设备信息失败")

                Utils.showShort(it.errorMsg)
            }, false
        )


    }

    /**
     * Latest learned code, written only when the learning-code response has a non-empty code.
     */
    var code: String = ""
    /**
     * Only ever set to true here, so observers react to each new success.
     */
    var learningSuccess = MutableLiveData<Boolean>()

    fun getTuyaInfraredlearningCode(
        diyDeviceId: String

    ) {

        val map: HashMap<String, Any> = HashMap()
        map["deviceId"] = diyDeviceId
        // The current time in milliseconds goes along as learningTime with each learning-code
        // request.
        map["learningTime"] = System.currentTimeMillis()


        request(
            { apiService.getTuyaInfraredlearningCode(map) },
            {
                try {
                    if (it != null) {
                        val diySaveBean = GsonUtils.GsonToBean(
                            if (it is String) it else GsonUtils.GsonString(
                                it
                            ),
                            TuyaInfraredDiySaveBean::class.java
                        )
                        if (diySaveBean!=null){
                            // A non-empty code takes priority over singleToken. If both are empty,
                            // the response changes nothing.
                            if (!diySaveBean.code.isNullOrEmpty()){
                                code = diySaveBean.code
                                learningSuccess.value = true
                            }else if (!diySaveBean.singleToken.isNullOrEmpty()){
                                // 尚无学习码时，通过 MQ 等待学习结果
                                diySaveBean.singleToken?.let {
                                    diyDeviceIdMq = it
                                    initMQ(it)
                                }
                            }

                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    KLog.e(Tag, Unit)
                }

            },
            {
                Utils.showShort(it.errorMsg)
            }, false
        )

    }

    fun removedMqListener() {
    }

    /**
     * Starts as an empty string and afterwards holds the raw text of each accepted message.
     */
    var msgJson: MutableLiveData<String> = MutableLiveData("")

    fun initMQ(
        diyDeviceIdMq: String

    ) {
        PageCommonManager.getInstance()
            .bind(diyDeviceIdMq, lifecycle, CommonCallbacks().apply {
                // A message passes if its routingKey equals the token or its raw text contains the
                // token. For example, routingKey "a" with token "b" passes only when the text
                // contains "b".
                onDispatch { msg ->
                    if (diyDeviceIdMq != msg.routingKey) {
                        if (!msg.originalMsg.contains(diyDeviceIdMq)) {
                            return@onDispatch
                        }
                    }
                    try {
                        // LiveData.setValue may only be called on the main thread.
                        msgJson.value = msg.originalMsg

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })

    }

    var saveSuccess = MutableLiveData<Boolean>()


    /**
     * Creates or edits one key of the remote and reloads the key list on success. The id goes in
     * only when it is not 0L.
     */
    fun tuyaInfraredDiyKeySave(
        deviceId: String,
        id: Long,
        remoteName: String,
        type: Int,
        code: String?,
        name: String?
    ) {
        val jsonObject = JSONObject()
        jsonObject["deviceId"] = deviceId
        jsonObject["familyId"] = MMKVUtils.getInstance().getFamilyId()
        jsonObject["token"] = MMKVUtils.getInstance().getToken()
        if (id!=0L){
            jsonObject["id"] = id
        }
        jsonObject["remoteName"] = remoteName
        jsonObject["type"] = type
        // A single-entry codes array is added when either code or name is non-empty; the other
        // field can be null in that entry.
        if(!code.isNullOrEmpty() || !name.isNullOrEmpty()){
            val array = JSONArray()
            val rmbObject = JSONObject()
            rmbObject["code"] = code
            rmbObject["name"] = name
            array.add(rmbObject)
            jsonObject["codes"] = array
        }
        request(
            {
                apiService.tuyaInfraredDiyKeySave(
                    Utils.getRequestBody(
                        jsonObject
                    )
                )
            },
            {

                getTuyaInfraredDiyInfo(deviceId)
            },
            {
                KLog.e(Tag,"tuyaInfraredDiyKeySave 失败")
                Utils.showShort(it.errorMsg)
            }, false
        )

    }


    /**
     * Sends a code through infrarLearningControl, using deviceRoughBean.ieee as the device rather
     * than the deviceId field. Without deviceRoughBean, no request is made.
     */
    fun sendCode(remote_id: String, code: String) {
        deviceRoughBean?.let {
            val map: HashMap<String, Any?> = HashMap()
            map["token"] = MMKVUtils.getInstance().getToken()
            map["deviceId"] = it.ieee
            map["remote_id"] = remote_id
            map["code"] = code

            request({ apiService.getTyCommonData("infrarLearningControl", map) }, {
                Utils.showShort(
                    appContext.getString(
                        R.string.tuya_infrared_send_success
                    )
                )
            }, {
                Utils.showShort(it.errorMsg)
            }, false)
        }


    }

    /**
     * Sends the whole key list with type and familyId, then reloads the key list. The try covers
     * building the JSON and starting the request, while server errors go to the error callback.
     */
    fun tuyaInfraredDiyKeyUpdate(
        deviceId: String,
        type: Int,
        keysBean: java.util.ArrayList<DiyKeyBean>
    ) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("deviceId", deviceId)
            jsonObject.put("familyId", MMKVUtils.getInstance().getFamilyId())
            jsonObject.put("type", type)
            // The ArrayList is stored as is in the JSON object and is serialized only when the
            // body is built or logged.
            jsonObject.put("keyList", keysBean)
            KLog.d("dddddddddddd",GsonUtils.GsonString(jsonObject))
            request(
                { apiService.tuyaInfraredDiyKeyUpdate(Utils.getRequestBody(jsonObject)) },
                {
                    getTuyaInfraredDiyInfo(deviceId)
                },
                {
                    KLog.e(Tag,"tuyaInfraredDiyKeyUpdate 失败")
                    Utils.showShort(it.errorMsg)
                },
                false
            )
        } catch (e: Exception) {
            e.printStackTrace()
            KLog.e(Tag,"tuyaInfraredDiyKeyUpdate 失败$Unit")
        }
    }


}
