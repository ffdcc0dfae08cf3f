/*
 * Backs a screen that lists a light group's candidate devices and creates or updates the group
 * through HTTP calls. getDeviceList posts the device list into senesList after copying each
 * device's online state from the cached home data. saveGroupDevice and updataGroupDevice open the
 * loading dialog, send the group, then rewrite the response text into parseable JSON. A returned
 * groupDeviceId finishes at once, while a singleToken hands off to initMQ, which waits for an MQTT
 * message with cmd 266. Either success sets groupDeviceIdData, hides the dialog and posts a
 * REFRESH_DEVICE event, and initMQ needs lifecycle assigned beforehand.
 */
package com.jaldezo.module_device.model

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONException
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.GroupDeviceListBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.common.CommonCallbacks

class AddLightGroupDeviceViewModel : BaseViewModel() {
    var title : Int = R.string.device_add
    var senesList = MutableLiveData<GroupDeviceListBean>()
    /**
     * Receives the new or updated group's id, from either the HTTP response or the cmd 266 MQTT
     * message.
     */
    var groupDeviceIdData = MutableLiveData<String?>()
    var back = MutableLiveData<Boolean>()
    var roomId: String? = null
    /**
     * Passed to PageCommonManager.bind in initMQ, so the owner must assign it before a save or
     * update that may return a singleToken.
     */
    var lifecycle: Lifecycle? = null

    fun getDeviceList(familyId:Long, ensureType:String?,bindId:String?,deviceId:String?,groupDeviceId:String?){
        val paramsMap = hashMapOf<String, Any?>(
            "ensureType" to ensureType,
            "familyId" to familyId
        )

        // At most one of deviceId and groupDeviceId is sent: a non-empty deviceId wins and
        // groupDeviceId is then ignored.
        if (!TextUtils.isEmpty(deviceId)) {
            paramsMap["deviceId"] = deviceId
        }else if (!TextUtils.isEmpty(groupDeviceId)){
            paramsMap["groupDeviceId"] = groupDeviceId
        }
        if (!TextUtils.isEmpty(bindId)) {
            paramsMap["bindId"] = bindId
        }
        request({
            apiService.lightGroupDeviceList(
                "groupDeviceList",
                Utils.getRequestBody(paramsMap)
            )
        }, {
            // Overwrites netState with the online value of the cached home device that has the
            // same deviceId; devices absent from the cache, or a null cache, keep the server's
            // value.
            var list = it.deviceList
            if (!list.isNullOrEmpty()) {
                GlobalDataManager.getHomeData()?.deviceList?.let { dList ->
                    list.forEach { bl ->
                        var find = dList.find { b ->
                            b.deviceId == bl.deviceId
                        }
                        find?.apply {
                            bl.netState = online
                        }
                    }
                }
            }
            senesList.value = it
        }, {
            // On failure an empty bean is posted so observers still receive a value.
            senesList.value = GroupDeviceListBean()
        })
    }

    fun saveGroupDeviceList(
        groupDeviceImg: String?,
        familyId: Long, roomId: String?, ensureType: String?,
        bindId: String?,
        gateWayId: String?, groupDeviceName: String?,
        deviceList: List<String?>?,
        devType: String?
    ) {

        // 创建参数Map
        val paramsMap = hashMapOf<String, Any?>(
            "roomId" to roomId,
            "familyId" to familyId,
            "ensureType" to ensureType,
            "subDevType" to devType,
            "groupDeviceName" to groupDeviceName
        )

        // 添加可选参数
        if (!TextUtils.isEmpty(groupDeviceImg)) {
            paramsMap["groupDeviceImg"] = groupDeviceImg
        }
        if (!TextUtils.isEmpty(bindId)) {
            paramsMap["bindId"] = bindId
        }
        // 设置groupType
        if (!TextUtils.isEmpty(bindId)) {
            // groupType is 2 when a bindId is given and 0 otherwise, so it always agrees with
            // whether bindId is in the request.
            paramsMap["groupType"] = 2

        } else {
            paramsMap["groupType"] = 0

        }
        paramsMap["subDeviceList"] = deviceList
        paramsMap["schema"] = "szwllock"
        // The dialog opened here is closed by the groupDeviceId branch, the catch block, or the
        // cmd 266 handler in initMQ.
        loadingChange.showDialog.value = ""

        request({
            apiService.saveGroupDevice(
                "saveGroupDevice",
                Utils.getRequestBody(paramsMap)
            )
        }, { jsonobject ->
            if (jsonobject != null) {
                try {
                    // Worked example: {groupDeviceId=123, singleToken=} becomes
                    // {groupDeviceId:123, singleToken:}, then keys get quotes, the bare empty
                    // value becomes "", and 123 is quoted, giving {"groupDeviceId": "123",
                    // "singleToken": ""}.
                    val input = jsonobject.toString()
                    KLog.e("JSON_DEBUG", "原始数据: $input")

                    // 1. 支持字段名没有双引号的情况
                    // 正则匹配如 groupDeviceId:xxx 变为 "groupDeviceId":xxx
                    val repaired = input
                        .replace('=', ':')
                        .replace(Regex("(\\w+):")) { "\"${it.groupValues[1]}\":" }
                        // 处理值为空的情况
                        .replace(Regex("(:\\s*)([,}])")) { match ->
                            if (match.groupValues[2] == "}") {
                                ": \"\"}" // 空值后直接跟右大括号
                            } else {
                                ": \"\", " // 空值后跟逗号的情况
                            }
                        }
                        // 处理没有引号的数字值
                        .replace(Regex("(:\\s*)(\\d+)(\\s*[,}])")) { match ->
                            ": \"${match.groupValues[2]}\"${match.groupValues[3]}"
                        }
                    KLog.e("修复后的 JSON: $repaired")

                    // 2. 解析修复后的JSON
                    val json = Gson().fromJson(repaired, JsonObject::class.java)
                    // If either key is absent, get returns null and asString throws, so the catch
                    // hides the dialog without updating any state.
                    val groupDeviceId = json.get("groupDeviceId").asString
                    val singleToken = json.get("singleToken").asString
                    // A direct id finishes the save; an empty id with a token means the result
                    // arrives later over MQTT, so the dialog stays open for initMQ's handler to
                    // close.
                    if (!TextUtils.isEmpty(groupDeviceId)) {
                        groupDeviceIdData.value = groupDeviceId
                        loadingChange.dismissDialog.value = false
                        EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
                    } else if (!TextUtils.isEmpty(singleToken)) {
                        initMQ(singleToken)
                    } else {
                        Utils.showShort("服务器返回数据错误")
                    }
                    KLog.d("RESULT", "groupDeviceId=$groupDeviceId, singleToken=$singleToken")
                } catch (e: Exception) {
                    loadingChange.dismissDialog.value = false
                    KLog.e("JSON_ERROR", "解析失败: ${e.message}")
                }
            }
        }, {
            Utils.showShort(it.errorMsg)
        })
    }

    fun initMQ(singleToken: String?) {
        // Subscribes with the token and the stored lifecycle; the only handler registered is for
        // cmd 266.
        PageCommonManager.getInstance().bind(
            singleToken,
            lifecycle,
            CommonCallbacks().apply {
                // 266: 创建组设备结果
                on(266) {
                    try {
                        val msg = it.originalMsg
                        val obj = JSONObject(msg)
                        // getInt and getString throw JSONException when a field is missing, which
                        // lands in the catch and closes the dialog.
                        val cmd = obj.getInt("cmd")
                        val operateStatus = obj.getInt("operateStatus")
                        var groupDeviceId = obj.getString("groupDeviceId")
                        KLog.e("启动监听===$it")

                        if (cmd == 266) {
                            // Success needs both a non-empty groupDeviceId and operateStatus 0;
                            // operateStatus 1 with an id still shows the failure toast.
                            if (!TextUtils.isEmpty(groupDeviceId) && operateStatus == 0) {
                                groupDeviceIdData.value = groupDeviceId
                                loadingChange.dismissDialog.value = false
                                EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
                            } else {
                                Utils.showLong("添加失败")
                                loadingChange.dismissDialog.value = false
                            }

                        }
                    } catch (e: Exception) {
                        loadingChange.dismissDialog.value = false
                        KLog.d("ddddddddddddddddddd", e.message)
                    }
                }
            }
        )
    }

    /**
     * Sends the edited group through the same saveGroupDevice API call under the action name
     * updateGroupDevice, without ensureType, bindId, groupType or schema; the response goes
     * through the same text repair and the same MQTT hand-off.
     */
    fun updataGroupDevice(
        familyId: Long,
        roomId: String,
        groupDeviceName: String?,
        deviceList: List<String?>?,
        devType: String?,
        groupDeviceId: String?
    ) {
        val paramsMap = hashMapOf<String, Any?>(
            "roomId" to roomId,
            "familyId" to familyId
        )
        paramsMap["subDevType"] = devType
        paramsMap["groupDeviceName"] = groupDeviceName
        paramsMap["subDeviceList"] = deviceList
        // Identifies the group being changed and is put into the map even when null.
        paramsMap["groupDeviceId"] = groupDeviceId
        loadingChange.showDialog.value = ""
        request({
            apiService.saveGroupDevice(
                "updateGroupDevice",
                Utils.getRequestBody(paramsMap)
            )
        }, { jsonobject ->
            if (jsonobject != null) {
                try {
                    val input = jsonobject.toString()
                    KLog.e("JSON_DEBUG", "原始数据: $input")

                    // 1. 支持字段名没有双引号的情况
                    // 正则匹配如 groupDeviceId:xxx 变为 "groupDeviceId":xxx
                    val repaired = input
                        .replace('=', ':')
                        .replace(Regex("(\\w+):")) { "\"${it.groupValues[1]}\":" }
                        // 处理值为空的情况
                        .replace(Regex("(:\\s*)([,}])")) { match ->
                            if (match.groupValues[2] == "}") {
                                ": \"\"}" // 空值后直接跟右大括号
                            } else {
                                ": \"\", " // 空值后跟逗号的情况
                            }
                        }
                        // 处理没有引号的数字值
                        .replace(Regex("(:\\s*)(\\d+)(\\s*[,}])")) { match ->
                            ": \"${match.groupValues[2]}\"${match.groupValues[3]}"
                        }
                    KLog.e("修复后的 JSON: $repaired")

                    // 2. 解析修复后的JSON
                    val json = Gson().fromJson(repaired, JsonObject::class.java)
                    val groupDeviceId = json.get("groupDeviceId").asString
                    val singleToken = json.get("singleToken").asString
                    if (!TextUtils.isEmpty(groupDeviceId)) {
                        groupDeviceIdData.value = groupDeviceId
                        loadingChange.dismissDialog.value = false
                        EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
                    } else if (!TextUtils.isEmpty(singleToken)) {
                        initMQ(singleToken)
                    } else {
                        Utils.showShort("服务器返回数据错误")
                    }
                    KLog.d("RESULT", "groupDeviceId=$groupDeviceId, singleToken=$singleToken")
                } catch (e: Exception) {
                    loadingChange.dismissDialog.value = false
                    KLog.e("JSON_ERROR", "解析失败: ${e.message}")
                }
            }
        }, {
            // Failure shows the server message as a long toast, where saveGroupDevice uses the
            // short one.
            Utils.showLong(it.errorMsg)
        })
    }

    override fun onCleared() {
        super.onCleared()
    }

}
