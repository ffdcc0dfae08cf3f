/*
 * Backs a device settings screen by holding the device's data in LiveData and observable flags
 * that the UI binds to. It also sends backend calls for unbinding, renaming, room changes, OTA
 * checks, smart bed settings, category lookup and cloud commands, then writes the results back
 * into LiveData or posts EventBus refresh events. Most calls read deviceRoughBeanData, so it must
 * be filled first. initMQ binds MQTT handlers to the lifecycle field, so that field must be
 * assigned before initMQ runs. The air purifier methods only act once mAirPurifierControl is set.
 */
package com.jaldezo.module_device.model.tuya

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.jaldezo.model_base.base.BaseApiResponse
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.bean.BedExecBean
import com.jaldezo.model_base.bean.DeviceBean
import com.jaldezo.model_base.bean.DeviceGatewayBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.DeviceType
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.QueryBindBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.bean.SwithBackBean
import com.jaldezo.model_base.bean.TypeListBean
import com.jaldezo.model_base.bean.tuyaSmartBedDTO
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.AirPurifierControl
import com.jaldezo.module_device.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.ExceptionHandle
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.WlMqttMessage
import sz.wl.module_mqtt.msg.common.CommonCallbacks
import java.util.TreeMap

class TuyaDeviceSettingViewModel : BaseViewModel() {
    /**
     * Supplies deviceId, devType, vendorName and familyId to most requests. otaCheck, otaCheckNew
     * and the name-change MQTT handler read it with !!, so it must hold a value before they run.
     */
    var deviceRoughBeanData = MutableLiveData<DeviceRoughBean>()
    /**
     * Set only by the MQTT 255 handler when another client renames this device.
     */
    var deviceName = MutableLiveData<String>()
    var swithBackBeanLiveData = MutableLiveData<SwithBackBean>()
    var bedExecBean: BedExecBean? = null
    var bedExecBeanR: BedExecBean? = null
    var categoryBindedList: List<QueryBindBean>? = null
    var categoryTypeList: List<TypeListBean>? = null
    var findDeviceResult = MutableLiveData<Boolean>()
    var tyDeviceInfoData = MutableLiveData<TyDeviceInfoBean>()
    var type = MutableLiveData<Int>()
    var deleteDevice = 1
    var editName = 0
    var scentNewVersion: String? = null
    /**
     * Receives true after unBindDev or unBindFourInch succeed, and also from controlDevice when a
     * command fails with isBackCheck set. Observers cannot tell these cases apart.
     */
    var back = MutableLiveData<Boolean>()
    /**
     * Filled by getFourInchInfo. unBindFourInch reads its deviceId, so that load has to finish
     * first.
     */
    var gatewayLiveData = MutableLiveData<DeviceGatewayBean>()
    var changeSuccess = MutableLiveData<String>()
    /**
     * Gets a new Any() on each matching MQTT 256 message, so observers fire on every change even
     * though the value carries no data.
     */
    var ldCategoryChanged = MutableLiveData<Any>()

    var mcuHotNum = 0

    /**
     * Passed to PageCommonManager.bind in initMQ, so it must be assigned before initMQ is called.
     */
    var lifecycle: Lifecycle? = null

    //官方涂鸦设备操作
    var mAirPurifierControl: AirPurifierControl? = null

    var ele_level = MutableLiveData(-1)
    var curtainvalue = MutableLiveData(0)
    var isShowBase = ObservableBoolean(false)
    var isShowStorage = ObservableBoolean(false)
    var isShowSpeakModel = ObservableBoolean(false)
    var isShowSirev = ObservableBoolean(false)
    var isShowAutoWindow = ObservableBoolean(false)
    var isCapsuleInformation = ObservableBoolean(false)
    var isShowCurtainDirection = ObservableBoolean(false)
    var isShowDreamCurtainSet = ObservableBoolean(false)
    var isShowSmartBed = ObservableBoolean(false)

    //选择了哪个空间
    var selectRoomBean: MutableLiveData<RoomBean> = MutableLiveData()
    /**
     * Holds the bound category names joined by "、", as built in updateBindedCategory.
     */
    val ldCategoryTitle = MutableLiveData<String>("")
    val ldQueryBindAndTypeList = MutableLiveData<Any>()
    var isShowDelete: ObservableField<Boolean> = ObservableField(false)
    var isShowReboot = ObservableBoolean(false)
    var isShowShare = ObservableBoolean(false)
    var isShowAirPurifier = ObservableBoolean(false)
    /**
     * Written both by MQTT 251 child_lock reports and by a successful setAirPCChildLock.
     * setAirPCChildLock reads it to decide the new state.
     */
    var airPCChildLock = MutableLiveData(false)
    /**
     * Starts at "2h". It is replaced by MQTT countdown_set reports and by a successful
     * setCountdown.
     */
    var airPCCountDown = MutableLiveData("2h")

    var isShowSmartYBed = ObservableBoolean(false)
    var isShowSmartBedRalvenia = ObservableBoolean(false)
    var isShowSmartYBedRalvenia = ObservableBoolean(false)
    var isShowSmartAgYBed = ObservableBoolean(false)
    var isShangriLaCurtain = ObservableBoolean(false)

    /**
     * Set by otaCheck only when the response contains upgradeStatus.
     */
    var upgradeStatus = MutableLiveData<String>()
    /**
     * otaCheckNew posts "1" when some module can upgrade and "0" otherwise. The version then goes
     * to upgradeVersionNew.
     */
    var upgradeStatusNew = MutableLiveData<String>()
    var upgradeVersionNew = MutableLiveData<String>()

    var conditionBtnPopDataList = MutableLiveData<List<RoomBean>>()

    var deviceSettingRoomText = MutableLiveData<String>("全屋")

    var toEdit = MutableLiveData<Boolean>()

    // 小屏智能界面 跳转传递id
    var viewDeviceId = MutableLiveData<String>()

    // 小屏智能界面 床类型
    var smartBedType = MutableLiveData<String>("")

    // 小屏智能界面 选中床边
    var smartBedSide = MutableLiveData<String>("")

    // 小屏智能床是否刷新页面
    var smartBedRefresh = MutableLiveData<Boolean>(false)

    var isShowGroup = MutableLiveData<Boolean>(false)
    var isShowMulti = MutableLiveData<Boolean>(false)
    var isShowLlight = MutableLiveData<Boolean>(false)
    var isSpecaiShow = MutableLiveData<Boolean>(false)
    var isFallAlarmWhiteShow = MutableLiveData<Boolean>(false)
    var fourInchPushOta = MutableLiveData<Boolean>()
    var scentUpgrade = MutableLiveData<Boolean>()
    var clickType = MutableLiveData<Int>()

    /**
     * snoringIntervention, mute and childLock hold the left side ("L") values taken from
     * getBedExecInfo.
     */
    var snoringIntervention = MutableLiveData<Int>()

    var mute = MutableLiveData<Int>()

    var childLock = MutableLiveData<Int>()

    /**
     * Written from the "R" record in getBedExecInfo. That record only supplies snoring
     * intervention here.
     */
    var snoringInterventionR = MutableLiveData<Int>()

    var muteR = MutableLiveData<Int>()

    var childLockR = MutableLiveData<Int>()

    var isShowChildLock = MutableLiveData<Boolean>()

    /**
     * False whenever the reported countdown value is "cancel".
     */
    var isShowCountDown = MutableLiveData<Boolean>(false)

    /**
     * Set by controlTyDevice only when the command code is "cmdSwitch". It holds true when the
     * sent value was "true".
     */
    var deviceStatus = MutableLiveData<Boolean>(false)

    var remain = MutableLiveData<String>("2h")

    /**
     * Serializes the upgrade bean with Gson into a JSON body. On success it sets fourInchPushOta
     * to true; failures are ignored and no dialog is shown.
     */
    fun founInchpushOta(wlUpgradeDownVO: DeviceGatewayBean.WlUpgradeDownVOBean) {
        val gson = Gson()
        val json = gson.toJson(wlUpgradeDownVO)
        val contentType = "application/json".toMediaTypeOrNull()
        val body = json.toString().toRequestBody(contentType)
        request(
            { apiService.fourInchPushOta(body) },
            { fourInchPushOta.value = true }, { }, false)
    }

    fun updateRoomImg(roomBean: RoomBean) {

    }

    /**
     * 解绑设备
     */
    fun unBindDev() {
        // When deviceRoughBeanData is null, only the token is sent.
        val params = HashMap<String, Any?>()
        params["token"] = MMKVUtils.getInstance().token

        KLog.d("unBindDev", deviceRoughBeanData.value)
        if (deviceRoughBeanData.value != null) {
            params["devId"] = deviceRoughBeanData.value!!.deviceId
            params["devType"] = deviceRoughBeanData.value!!.devType
            // An empty vendorName falls back to "general".
            if (!TextUtils.isEmpty(deviceRoughBeanData.value!!.vendorName)) {
                params["vendorName"] = deviceRoughBeanData.value!!.vendorName
            } else {
                params["vendorName"] = "general"
            }
            // lfScale devices always send "general", even when a vendorName is present.
            if (DeviceType.lfScale == deviceRoughBeanData.value!!.devType) {
                params["vendorName"] = "general"
            }
            if ("TYSleepBand_wifi" == deviceRoughBeanData.value!!.devType) {
                //注销手环时，需要传reset:true
                params["reset"] = "true"
            }
        }
        KLog.d("unBindDev2", params.toString())
        // On success it posts REFRESH_DEVICE so device lists reload, then posts back to close the
        // screen.
        request({ unBindDevRequest(params as HashMap<String, Any>) }, {
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
            back.postValue(true)
        }, { }, false)
    }

    /**
     * 解绑四英寸设备
     */
    fun unBindFourInch() {
        // Reads the id from gatewayLiveData, so getFourInchInfo must have loaded it. With no id it
        // logs and returns without any request.
        val deviceId = gatewayLiveData.value?.deviceId
        if (deviceId.isNullOrEmpty()) {
            KLog.d("ddddddddd", "设备id 获取失败")
            return
        }
        val json = JSONObject()
        json.put("deviceId", deviceId)
        json.put("memberId", MMKVUtils.getInstance().userId.toString())

        val contentType = "application/json".toMediaTypeOrNull()
        val body = json.toString().toRequestBody(contentType)

        // Runs its own coroutine instead of request, with an explicit loading dialog.
        viewModelScope.launch {
            loadingChange.showDialog.postValue(appContext.getString(R.string.device_network_requesting))
            try {
                val response = apiService.unBindFourInch("unBind", body)
                if (response.isSucces()) {
                    // The 2000 ms pause runs only after a successful response, before back is
                    // posted. A non-success response posts nothing.
                    delay(2000)
                    back.postValue(true)
                }
            } catch (e: Exception) {
                // Exceptions become a short toast with the text from ExceptionHandle. The dialog
                // is then dismissed on every path.
                Utils.showShort(ExceptionHandle.handleException(e).errorMsg)
            }
            loadingChange.dismissDialog.postValue(false)
        }
    }

    /**
     * 获取四英寸设备信息
     */
    fun getFourInchInfo() {
        // The id is checked through a safe call, so the later !! reads run only with a non-empty
        // id.
        val deviceId = deviceRoughBeanData.value?.deviceId
        if (deviceId.isNullOrEmpty()) {
            KLog.d("ddddddddd", "设备id 获取失败")
            return
        }
        val json = JSONObject()
        json.put("gatewayId", deviceRoughBeanData.value!!.deviceId)
        json.put("familyId", deviceRoughBeanData.value!!.familyId)

        val contentType = "application/json".toMediaTypeOrNull()
        val body = json.toString().toRequestBody(contentType)

        // Sends gatewayId and familyId; the returned gateway bean replaces gatewayLiveData with
        // the dialog shown.
        request({ apiService.getFourInchInfo("load", body) },
            { bean -> gatewayLiveData.value = bean }, { }, true)
    }


    /**
     * devType is not used when building this request.
     */
    fun getBedExecInfo(deviceId: String, devType: String) {
        val params = TreeMap<String, Any?>()
        params["deviceId"] = deviceId

        request({ apiService.smartBedExecInfo(params as Map<String, String>) }, {

            val gson = Gson()
            // The response is untyped, so each item goes through a Gson toJson/fromJson round trip
            // to become a BedExecBean. A non-list response gives an empty list and leaves every
            // value unchanged.
            val list = if (it is List<*>) {
                it.mapNotNull { item ->
                    gson.fromJson(gson.toJson(item), BedExecBean::class.java)
                }
            } else emptyList()
            // Positions other than "L" and "R" are skipped. If two records share a position, the
            // later one wins.
            for (bean in list) {
                if (bean.position == "L") {

                    // 左边床
                    snoringIntervention.value = bean.snoringIntervention
                    mute.value = bean.mute
                    childLock.value = bean.childLock
                } else if (bean.position == "R") {
                    // 右边床
                    snoringInterventionR.value = bean.snoringIntervention
                }
            }

            KLog.d("getBedExecInfo", snoringIntervention.value)
            KLog.d("getBedExecInfo", snoringInterventionR.value)
            KLog.d("getBedExecInfo", mute.value)
            KLog.d("getBedExecInfo", childLock.value)


        }, {

        }, true)
    }


    /**
     * 修改备注名
     */
    fun updateDevNote(devNote: String) {
        // With deviceRoughBeanData null, only the token goes out. The success block still
        // dereferences it with !!.
        val params = HashMap<String, Any?>()
        params["token"] = MMKVUtils.getInstance().token

        // An empty vendorName falls back to "general", the same rule as unBindDev.
        if (deviceRoughBeanData.value != null) {
            params["devId"] = deviceRoughBeanData.value!!.deviceId
            params["devNote"] = devNote
            if (!TextUtils.isEmpty(deviceRoughBeanData.value!!.vendorName)) {
                params["vendorName"] = deviceRoughBeanData.value!!.vendorName
            } else {
                params["vendorName"] = "general"
            }

        }
        // On success it publishes the new note to changeSuccess and posts DEVICE_NAME_CHANGE with
        // a DeviceBean built from the device id and the note.
        request({ updateDevNoteRequest(params as HashMap<String, Any>) }, {
            changeSuccess.value = devNote
            val deviceBean = DeviceBean(deviceRoughBeanData.value!!.deviceId, devNote)
            EventBus.getDefault().post(EventBean(EventBean.DEVICE_NAME_CHANGE, deviceBean))
        }, { }, false)
    }

    /**
     * ota 检查升级
     */
    fun otaCheck() {
        // Sends only deviceId, read with !!.
        val params = HashMap<String, Any?>()
        params["deviceId"] = deviceRoughBeanData.value!!.deviceId
        // The result is re-serialized with fastjson so upgradeStatus can be read by key; a missing
        // key posts nothing.
        request({ apiService.tyOtaCheck("check", params as HashMap<String, Any>) }, { it ->
            val json = JSONObject.parseObject(JSON.toJSONString(it))
            json?.getString("upgradeStatus")?.let {
                upgradeStatus.postValue(it)
            }
        }, {}, isShowDialog = false)
    }

    /**
     * ota 检查升级新
     * 使用for循环遍历数组，找到第一个可升级的模块
     */
    fun otaCheckNew() {
        // Expects the response to serialize to a JSON array of modules, each with canUpgrade and
        // version strings.
        request({ apiService.tyOtaCheckNew(deviceRoughBeanData.value!!.deviceId) }, {
            val jsonArray = JSONArray.parseArray(JSON.toJSONString(it))
            var canUpgrade: String? = null
            var version: String? = null

            // Example: [{canUpgrade:"false",version:"1.0"},{canUpgrade:"true",version:"1.2"}]
            // stops at the second entry. It posts version "1.2" and status "1".
            for (i in 0 until jsonArray.size) {
                val jsonObject = jsonArray.getJSONObject(i)
                canUpgrade = jsonObject.getString("canUpgrade")
                version = jsonObject.getString("version")

                // 找到第一个可升级的模块就退出循环
                if (canUpgrade == "true" && version != null) {
                    KLog.e("找到可升级模块 - canUpgrade: $canUpgrade, version: $version")
                    break
                }
            }

            // Without a break, the variables keep the last module's values, which fail this check
            // and post "0". An empty array also posts "0".
            if (canUpgrade == "true" && version != null) {
                upgradeVersionNew.postValue(version.toString())
                upgradeStatusNew.postValue("1")
            } else {
                upgradeStatusNew.postValue("0")
            }
        }, {}, isShowDialog = false)
    }

    /**
     * Runs on Dispatchers.IO, so downstream updates use postValue.
     */
    fun queryBindAndTypeList(deviceId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The type list loads before the binding query. An exception in either is only
                // printed, and an exception from typeList skips queryBind.
                apiService.typeList(hashMapOf())?.let { dealWithTypeListRes(it) }
                apiService.queryBind(hashMapOf("deviceId" to deviceId))?.let {
                    updateBindedCategory(
                        it.data
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Replaces categoryTypeList with the response data, which may be null.
     */
    fun dealWithTypeListRes(typeListRes: BaseApiResponse<List<TypeListBean>>) {
        categoryTypeList = typeListRes.data
    }

    /**
     * A null or empty list leaves ldCategoryTitle and categoryBindedList unchanged.
     */
    fun updateBindedCategory(queryBindBean: List<QueryBindBean>?) {
        if (queryBindBean != null && queryBindBean.size > 0) {
            val stringBuffer = StringBuffer()
            val queryBindAndTypeList = queryBindBean

            // Every entry adds a name plus "、", and empty names use the unset_text string.
            // Example: names "A" and "" give "A、<unset_text>、".
            queryBindAndTypeList?.forEachIndexed { index, queryBindBean ->
                val typeName = queryBindBean.typeName
                if (TextUtils.isEmpty(typeName)) {
                    stringBuffer.append(
                        BaseApplication.instance.getString(R.string.unset_text)
                    ).append("、")
                } else {
                    stringBuffer.append("$typeName").append("、")
                }
            }

            // Drops the trailing separator, so "A、B、" becomes "A、B". The list is non-empty here,
            // so the length is at least one.
            ldCategoryTitle.postValue(stringBuffer.substring(0, stringBuffer.length - 1))
            categoryBindedList = queryBindBean
        }
    }

    /**
     * Builds a DTO with the device id. position and bedType are set only when non-empty, so empty
     * values keep the DTO defaults.
     */
    fun setSmartBedType(
        deviceRoughBean: DeviceRoughBean,
        position: String?,
        bedType: String
    ) {
        val objectThis = tuyaSmartBedDTO().apply {
            deviceId = deviceRoughBean.deviceId
            if (!TextUtils.isEmpty(position)) position?.let { this.position = it }
            if (!TextUtils.isEmpty(bedType)) this.bedType = bedType
        }

        // setSmartBedTypeSuccess(...) is evaluated immediately as this call is built, and the
        // value it returns is used as the success callback. Failure shows a toast.
        request(
            netBlock = { apiService.setSmartBedTypeSide(objectThis) },
            onSuccess = setSmartBedTypeSuccess(bedType, this, position, deviceRoughBean),
            onFailure = {
                ToastUtils.showShort("设置失败")
            },
            isShowDialog = true
        )

    }

    /**
     * Sends deviceId and familyId as JSON. Success shows unbind_tip and posts REFRESH_DEVICE but
     * does not post back. Failures are logged, and exceptions while building the body are printed.
     */
    fun unbindDevice(deviceId: String?, familyId: String?) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("deviceId", deviceId)
            jsonObject.put("familyId", familyId)
            val contentType = "application/json".toMediaTypeOrNull()
            val body = GsonUtils.GsonString(jsonObject)
                .toRequestBody(contentType)
            request(netBlock = { unbindDeviceRequest(body) },
                onSuccess = {
                    ToastUtils.showShort(R.string.unbind_tip)
                    EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
                },
                { request ->
                    KLog.d("unbindDevice", GsonUtils.GsonString(request))
                }, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Binds one callback set under the key "familyId_<familyId>" to lifecycle. Codes 255, 251 and
     * 256 each get their own handler.
     */
    fun initMQ(deviceId: String) {
        PageCommonManager.getInstance().bind(
            "familyId_" + MMKVUtils.getInstance().familyId,
            lifecycle,
            CommonCallbacks().apply {
                // 设备名称变更
                on(255) { wlMqttMessage: WlMqttMessage ->
                    try {
                        val data: org.json.JSONObject =
                            org.json.JSONObject(wlMqttMessage.originalMsg)
                        var id = ""
                        // The id comes from devId first, then deviceId. Messages without an id, or
                        // for another device, are ignored.
                        if (data.has("devId")) {
                            id = data.getString("devId")
                        } else if (data.has("deviceId")) {
                            id = data.getString("deviceId")
                        }
                        if (TextUtils.isEmpty(id) || id != deviceId) return@on
                        val name = data.getString("deviceName")
                        val temp = deviceRoughBeanData.value!!.devType
                        // Name changes are ignored for the listed multi-gang zigbee switch types
                        // and for empty names.
                        if ("TYSwitch_2_zb" == temp || "TYSwitch_3_zb" == temp || "TYSwitch_4_zb" == temp || "TYDuoMeiSwitch_4_zb" == temp || TextUtils.isEmpty(
                                name
                            )
                        ) return@on
                        this@TuyaDeviceSettingViewModel.deviceName.value = name
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // 空气净化器上报
                on(251) { wlMqttMessage: WlMqttMessage ->
                    val data = org.json.JSONObject(wlMqttMessage.originalMsg)
                    // Only TYAirCleaner_YWT_wifi reports are handled. This handler has no
                    // try/catch, so org.json getString throws when a key is absent.
                    if ("TYAirCleaner_YWT_wifi" == data.getString("devType")) {
                        val alarmType = data.getString("alarmType")
                        // child_lock maps the string "true" to true and anything else to false.
                        // Other alarm types are ignored.
                        if (alarmType == "child_lock") {
                            //童锁
                            airPCChildLock.value = data.getString("alarmValue") == "true"
                        } else if (alarmType == "countdown_set") {
                            //倒计时
                            airPCCountDown.value = data.getString("alarmValue")
                            // The countdown text is stored as reported, and the countdown row
                            // hides when the value is "cancel".
                            isShowCountDown.value = data.getString("alarmValue") != "cancel"
                        }
                    }
                }

                // 设备分类变更
                on(256) { wlMqttMessage: WlMqttMessage ->
                    try {
                        val data: org.json.JSONObject = org.json.JSONObject(wlMqttMessage.originalMsg)
                        var id = ""
                        if (data.has("devId")) {
                            id = data.getString("devId")
                        } else if (data.has("deviceId")) {
                            id = data.getString("deviceId")
                        }
                        // The same id rule as the 255 handler applies.
                        if (TextUtils.isEmpty(id) || id != deviceId) return@on
                        ldCategoryChanged.value = Any()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    fun registerDataListener() {

    }

    /**
     * 小屏智能百分比控制
     * @param deviceId String    // 设备id
     * @param familyId String    // 家庭id
     * @param code String        // 功能位code
     * @param value String       // 控制值（自定义）
     * @param switchWhich Int     // 哪一个开关（不是状态，是code）
     * @param isBackCheck Boolean    // 是否切换code上一次的value
     */
    fun controlDevice(
        deviceId: String,
        familyId: String,
        code: String?,
        value: String?,
        switchWhich: Int,
        isBackCheck: Boolean
    ) {
        // Sends nothing when code or value is null or empty.
        if (code.isNullOrEmpty() || value.isNullOrEmpty()) return
        val map = TreeMap<String, Any?>()
        map["deviceId"] = deviceId
        map["familyId"] = familyId
        val jsonArray = JSONArray()
        val object1 = JSONObject()
        object1["code"] = code
        object1["value"] = value


        jsonArray.add(object1)
        // commandList is a JSON array string with one object. For example, code "percent_control"
        // with value "50" gives [{"code":"percent_control","value":"50"}].
        val command = jsonArray.toJSONString()
        map["commandList"] = command

        KLog.d("mapmapmap", map)


        // The sorted TreeMap is copied into a HashMap for the API and posted to the general
        // command path.
        request(netBlock = { apiService.controlTyDevice("wlZgateway/command/general", HashMap(map) as HashMap<String, Any>) },
            onSuccess = {
                if (it.isSucces) {
                    KLog.d("mapnewnewnewT", switchWhich)
                    KLog.d("mapnewnewnewI", isBackCheck)
                } else {
                    //恢复原来code的value
                    if (isBackCheck) {
                        // On a non-success response with isBackCheck, back is posted so the screen
                        // can restore the previous value. switchWhich is only logged.
                        back.value = true
                    }
                }
            },
            { request ->
                KLog.d("unbindDevice", GsonUtils.GsonString(request))
            }, true)
    }


    /**
     * 涂鸦百分比控制(自发)
     * @param deviceId String    // 设备id
     * @param familyId String    // 家庭id
     * @param code String        // 功能位code
     * @param value String       // 控制值（自定义）
     */
    fun controlTyDevice(
        deviceId: String,
        familyId: String,
        code: String?,
        value: String?
    ) {
        // Builds the same single-command body as controlDevice, but posts to the tuya command
        // path.
        if (code.isNullOrEmpty() || value.isNullOrEmpty()) return
        val map = TreeMap<String, Any?>()
        map["deviceId"] = deviceId
        map["familyId"] = familyId
        val jsonArray = JSONArray()
        val object1 = JSONObject()
        object1["code"] = code
        object1["value"] = value


        jsonArray.add(object1)
        val command = jsonArray.toJSONString()
        map["commandList"] = command

        KLog.d("mapmapmap", map)


        // Success does not check the response status before updating deviceStatus.
        request(netBlock = { apiService.controlTyDevice("wlZgateway/command/tuya", HashMap(map) as HashMap<String, Any>) },
            onSuccess = {
                if (code == "cmdSwitch") {
                    deviceStatus.value = value == "true"
                }
            },
            { request ->
                KLog.d("unbindDevice", GsonUtils.GsonString(request))
            }, true)
    }

    /**
     * 更换空间
     */
    fun updateRoom(roomBean: RoomBean) {
        // Stops with a toast when no device is loaded.
        if (deviceRoughBeanData.value == null) {
            ToastUtils.showShort("数据异常，请稍后再试")
            return
        }
        val params = HashMap<String, Any?>()
        // roomId is sent as a string, and devId comes from the loaded device.
        params["roomId"] = roomBean.roomId.toString()
        params["devId"] = deviceRoughBeanData.value!!.deviceId
        // On success it publishes the chosen room and posts REFRESH_DEVICE.
        request({ updateRoomRequest(params as HashMap<String, String>) }, {
            selectRoomBean.postValue(roomBean)
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
        }, { }, false)


    }

    fun familyRoomList() {

    }

    fun otaUpgrade() {}

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Does nothing while mAirPurifierControl is null. Errors are only logged.
     */
    fun getTyDeviceInfo() {
        mAirPurifierControl?.apply {
            getDeviceInfo(object : OnResultCallback<TyDeviceInfoBean> {
                override fun onSuccess(data: TyDeviceInfoBean) {
                    tyDeviceInfoData.value = data
                }

                override fun onError(code: String, error: String) {
                    KLog.d(this::class.java.canonicalName, error)
                }
            }, true)
        }
    }

    //童锁的设置
    fun setAirPCChildLock(childLock: Boolean) {
        // Uses the current LiveData value, not the childLock argument. A null value stops the
        // call.
        val currentValue = airPCChildLock.value
        if (currentValue == null) return
        mAirPurifierControl?.apply {
            // Sends the opposite of the current state. Example: current false sends true.
            setChildLock(!currentValue, object : OnResultCallback<Any> {
                override fun onSuccess(data: Any) {
                    mAirPurifierControl?.toastShow(true)
                    // The LiveData flips only after the device confirms, so a failed call leaves
                    // it unchanged and shows "操作失败".
                    if (currentValue) {
                        airPCChildLock.value = false
                    } else {
                        airPCChildLock.value = true
                    }
                }

                override fun onError(code: String, error: String) {
                    Utils.showLong("操作失败")
                }

            })
        }
    }

    //倒计时
    fun setCountdown(status: String) {
        // Only proceeds when airPCCountDown is non-null and mAirPurifierControl is set.
        if (airPCCountDown.value != null) {
            mAirPurifierControl?.apply {
                setCountdown(status, object : OnResultCallback<Any> {
                    override fun onSuccess(data: Any) {
                        mAirPurifierControl?.toastShow(true)
                        // Stores the requested status after success. isShowCountDown is not
                        // changed here; only the MQTT 251 handler updates it.
                        airPCCountDown.value = status
                    }

                    override fun onError(code: String, error: String) {
                        Utils.showLong("操作失败")
                    }

                })
            }
        }
    }
}
