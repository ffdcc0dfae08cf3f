/*
 * Holds the observable state of a smart bed screen and keeps it in step with the server and with
 * MQTT pushes. Commands go out through controlDevice, controlYDevice and controlOneRelaxDevice,
 * and settings go out through the save overloads. Each of these wraps its body in a request call
 * with success and error handlers, and getBedExecInfo pulls the current per-side records. Fetched
 * records and pushed messages both pass through setBedExecData, which maps each left or right
 * record onto LiveData through index lists such as mattressSort and sceneSort, with devType
 * choosing the branch. deviceId, devType and lifecycle need to be set before loading, binding or
 * filtering, because the control requests, the MQTT binding and the MQTT filter read them.
 */
package com.jaldezo.module_device.model

import android.os.Build
import android.text.TextUtils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.jaldezo.model_base.base.DeviceCodeUtils
import com.jaldezo.model_base.bean.BedExecBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean

import java.util.ArrayList
import java.util.Arrays
import java.util.TreeMap

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.WlMqttMessage
import sz.wl.module_mqtt.msg.common.CommonCallbacks

class TuYaSmartYBedViewModel : BaseViewModel() {


    var tyDeviceInfoData = MutableLiveData<TyDeviceInfoBean>()
    /**
     * Counts the left and right records applied by setBedExecData. When it reaches 2, it resets to
     * 0 and the combined heat flag is posted. It keeps its value across calls, so a record from a
     * push and one from a later load can also complete a pair.
     */
    var number = 0
    var deviceList: MutableLiveData<List<DeviceRoughBean>> = MutableLiveData()
    /**
     * Combined heat flag. doMQ sets it directly from opt_hot or heat_area1_switch pushes, and
     * setBedExecData posts it as rightHot || lefthot once two side records have been applied.
     */
    var optHotValue = MutableLiveData(false)
    /**
     * Target of the control calls and the id that doMQ compares incoming messages against. When it
     * is empty, the control methods log and return without sending.
     */
    var deviceId=""
    /**
     * rightHot holds the heat state from the last R record, and lefthot from the last L record.
     * Each is true when either heat zone in that record reports "1".
     */
    var rightHot = false
    var lefthot = false
    var dataBaseReListener = MutableLiveData<String>()
    var mqId=""
    /**
     * Bed model string that picks the parsing path in doMQ and the branch in setBedExecData.
     * Values other than the ones listed there take the status-array path and the default index
     * lists.
     */
    var devType = ""
    /**
     * Last non-zero mcuHotNum taken from an L record. A record with zero leaves it unchanged.
     */
    var mcuHotNum = 0



    /**
     * Back and leg motion flags: true while that part moves up or down. They are filled by
     * handleHeadUpDown and handleLegUpDown and by the sceneIndependent fields of each record.
     */
    var leftBedBackUp = MutableLiveData(false)
    var rightBedBackUp = MutableLiveData(false)
    var leftBedBackDown = MutableLiveData(false)
    var rightBedBackDown = MutableLiveData(false)
    var leftBedLegUp = MutableLiveData(false)
    var leftBedLegDown = MutableLiveData(false)
    /**
     * Selected massage index per side, or -1 for none. The index refers to whichever sort list the
     * devType branch used, so the same number can stand for different codes on different beds.
     */
    var mattressLeftSelect = MutableLiveData(-1)
    var mattressRightSelect = MutableLiveData(-1)
    var sceneRightSelect = MutableLiveData(-1)
    var sceneLeftSelect = MutableLiveData(-1)
    /**
     * Starts true. Only TYSmartBedLove_zb records with the matching devicePid change it, following
     * their boost field.
     */
    var bedIsZhuliModeConnect = MutableLiveData(true)
    /**
     * First record from the last getBedExecInfo response, or null when that response held none.
     * save(type) returns early while it is null and may fill its bedAgTypeVo with defaults.
     */
    var bedExecBean: BedExecBean? = null
    /**
     * Index into oneRealxSort, or -1 when relax is not running or the code is not in the list.
     * relaxTime and relaxRunTime also hold -1 while relax is off, and only the two Ralvenia
     * branches set these fields.
     */
    var oneClickRelaxSelect = MutableLiveData(-1)
    var relaxStatus = MutableLiveData<Int>()
    var relaxTime = MutableLiveData<Int>()
    var relaxRunTime = MutableLiveData<Int>()
    /**
     * initMQ passes this value to both bindings, including null, so it needs to be assigned before
     * initMQ runs.
     */
    var lifecycle: Lifecycle?=null

    /**
     * 床垫列表
     */
    val mattressSort = ArrayList(
            Arrays.asList<String>(
                    "BED_COMFORTABLE_CODE",
                    "BED_RELAX_CODE",
                    "BED_PROTECT_SPINE_CODE",
                    "BED_PUSH_SPINE_CODE",
                    "BED_SLEEP_AID_CODE"
            )
    )

    /**
     * Index list for TYSmartBedLove_zb massage selections. Positions in it become
     * mattressLeftSelect and mattressRightSelect values, so reordering it changes what the UI
     * shows.
     */
    val mattressZhuLiSort = Arrays.asList(
            "BED_COMFORTABLE_CODE",
            "BED_RELAX_CODE",
            "BED_SLEEP_AID_CODE"
    )

    /**
     * Index list used for TYSmartBedRalvenia_zb massage selections.
     */
    val mattressYiTiSort = Arrays.asList(
            "BED_COMFORTABLE_CODE",
            "BED_RELAX_CODE",
            "BED_MEI_TUI_CODE"
    )
    /**
     * Index list for oneClickRelaxSelect on the two Ralvenia bed types. A code that is not listed
     * gives -1.
     */
    val oneRealxSort = Arrays.asList(
            "ONE_RELAX_CRADLE_CODE",
            "ONE_RELAX_WAVE_CODE",
            "ONE_RELAX_WAIST_CODE"
    )

    /**
     * 场景列表
     */
    val sceneSort = ArrayList(
            Arrays.asList<String>(
                    "BED_MOVIES_CODE",
                    "BED_READ_CODE",
                    "BED_ZERO_GRAVITY_CODE",
                    "BED_DRUNK_CARE_CODE",
                    "BED_YOGA_CODE",
                    "BED_LACTATION_CODE"
            )
    )


    /**
     * Y 床
     */
    //左边热敷开启状态
    var optHotOne = MutableLiveData(false)
    //右边热敷开启状态
    var optHotTwo = MutableLiveData(false)
    //单独点左边心跳热敷开启状态
    var optHotThree = MutableLiveData(false)
    //单独点右边心跳热敷开启状态
    var optHotFour = MutableLiveData(false)
    //左边热敷目标时间
    var oneTarTime = MutableLiveData(0)
    //右边热敷目标时间
    var twoTarTime = MutableLiveData(0)
    /**
     * The R record's hotLeftTargetTime times 60 goes here, and its hotRightTargetTime times 60
     * goes into fourTarTime. For example, 20 becomes 1200.
     */
    var threeTarTime = MutableLiveData(0)
    var fourTarTime = MutableLiveData(0)
    //左边热敷剩余时间
    var oneRemainingTime = MutableLiveData(0)
    //右边热敷剩余时间
    var twoRemainingTime = MutableLiveData(0)
    /**
     * Remaining heat times from the R record, stored without scaling, unlike the target times.
     */
    var threeRemainingTime = MutableLiveData(0)
    var fourRemainingTime = MutableLiveData(0)
    //是否分开控制，默认分开控制
    var bedSpilt = MutableLiveData(1)

    /**
     * Passed to DeviceCodeUtils.getDefaultSet when save(type) finds no bedAgTypeVo entries.
     */
    var ensureType: String? = null


    /**
     * Requests the bed device list for deviceId and puts the response into deviceList as it
     * arrives. Failures go to BedDeviceListError.
     */
    fun getBedDeviceList() {
        val bodyMap: TreeMap<String, String> = TreeMap<String, String>()
        bodyMap["deviceId"] = deviceId
        request(
            BedDeviceListRequest(bodyMap),
            {
                deviceList.value = it
            },
            BedDeviceListError, true
        )
    }

    /**
     * Loads the current per-side records for deviceId, applies each one through setBedExecData and
     * keeps the first as bedExecBean. Both list-based save overloads call this again after a
     * successful save.
     */
    fun getBedExecInfo() {
        val bodyMap: TreeMap<String, String> = TreeMap<String, String>()
        bodyMap["deviceId"] = deviceId
        request(
            BedExecInfoRequest(bodyMap),
            {
                val gson = Gson()
                // A response that is not a List becomes an empty list, so nothing is applied and
                // bedExecBean ends up null.
                val jsonObjectList = it as? List<*> ?: emptyList<Any>()
                // Gson writes each item back to JSON and parses it as a BedExecBean, which turns
                // untyped maps into beans. Items that parse to null are dropped by mapNotNull.
                val dataList: List<BedExecBean> = jsonObjectList.mapNotNull { item ->
                    gson.fromJson(gson.toJson(item), BedExecBean::class.java)
                }
                setBedExecData(dataList)
                bedExecBean = dataList.firstOrNull()

            },
            BedExecInfoError, true
        )
    }

    /**
     * A null id returns before anything is stored or bound.
     */
    fun initMQ(deviceId: String?){
        if(deviceId==null) return
        this.mqId = deviceId

        // Messages on the device's own channel and on the family channel both go to doMQ, which
        // drops any whose device id differs from deviceId.
        PageCommonManager.getInstance().bind(deviceId, lifecycle, CommonCallbacks().apply {
            onDispatch { message: WlMqttMessage ->
                doMQ(message.originalMsg)
            }
        })
        // The family channel key is "familyId_" followed by the stored familyId.
        PageCommonManager.getInstance()
            .bind(
                "familyId_" + MMKVUtils.getInstance().familyId,
                lifecycle,
                CommonCallbacks().apply {
                    onDispatch { message: WlMqttMessage ->
                        doMQ(message.originalMsg)
                    }
                }
            )
    }

    /**
     * Sends one code/value command for deviceId in the current family. ControlDeviceAction
     * receives the code, value, side and actionCode for its success handling. An empty code,
     * value, deviceId or familyId logs and returns without a request.
     */
    fun controlDevice(code: String?, value: String?, isLeftChecked: Boolean, actionCode: String?) {
        val familyId = MMKVUtils.getInstance().familyId
        if ((TextUtils.isEmpty(code) || TextUtils.isEmpty(value)) || deviceId.isEmpty() || TextUtils.isEmpty(
                familyId
            )
        ) {
            KLog.d("ddddddd", "数据为空！！")
            return
        }
        // TreeMap keeps the body keys in sorted order: commandList, deviceId, familyId.
        val bodyMap: TreeMap<String, String> = TreeMap<String, String>()
        bodyMap["deviceId"] = deviceId
        bodyMap["familyId"] = familyId.toString()
        // commandList is JSON array text holding one object. For example, code "op_massage1" with
        // value "1" gives [{"code":"op_massage1","value":"1"}].
        val array = JSONArray()
        val jsonObject = JSONObject()
        jsonObject["code"] = code
        jsonObject["value"] = value
        array.add(jsonObject)
        val commandList = array.toJSONString()
        bodyMap["commandList"] = commandList
        KLog.d("ddddddd", "发送数据：$bodyMap")
        // The empty check above guarantees that code and value are non-null here, so the !!
        // operators do not throw.
        request(
            ControlDeviceRequest(bodyMap),
            ControlDeviceAction(actionCode, this, value!!, isLeftChecked, code!!),
            ControlDeviceError, true
        )
    }

    /**
     * Sends several commands in one request, one array object per map entry, in the map's
     * iteration order. An empty map still sends the array "[]". Unlike controlDevice, it checks no
     * codes and passes no side or action info.
     */
    fun controlYDevice(list: Map<String, String>){
        val familyId = MMKVUtils.getInstance().familyId
        if ( deviceId.isEmpty() || TextUtils.isEmpty(
                familyId
            )
        ) {
            KLog.d("ddddddd", "数据为空！！")
            return
        }

        val bodyMap: TreeMap<String, String> = TreeMap<String, String>()
        bodyMap["deviceId"] = deviceId
        bodyMap["familyId"] = familyId.toString()
        val array = JSONArray()
        for ((key, value) in list) {
            val jsonObject = JSONObject()
            jsonObject["code"] = key
            jsonObject["value"] = value
            array.add(jsonObject)
        }
        val commandList = array.toJSONString()
        bodyMap["commandList"] = commandList
        KLog.d("MAPMAP", "数据为：$bodyMap")

        request(
            ControlYRequest(bodyMap),
            ControlYSuccess,
            ControlYError, true
        )
    }

    /**
     * Builds the same body as controlYDevice but sends it through ControlOneRelaxRequest with its
     * own handlers.
     */
    fun controlOneRelaxDevice(list: Map<String, String> ){
        val familyId = MMKVUtils.getInstance().familyId

        if ( deviceId.isEmpty() || TextUtils.isEmpty(
                familyId
            )
        ) {
            KLog.d("ddddddd", "数据为空！！")
            return
        }

        val bodyMap: TreeMap<String, String> = TreeMap<String, String>()
        bodyMap["deviceId"] = deviceId
        bodyMap["familyId"] = familyId.toString()
        val array = JSONArray()
        for ((key, value) in list) {
            val jsonObject = JSONObject()
            jsonObject["code"] = key
            jsonObject["value"] = value
            array.add(jsonObject)
        }
        val commandList = array.toJSONString()
        bodyMap["commandList"] = commandList
        KLog.d("MAPMAP", "数据为：$bodyMap")

        request(
            ControlOneRelaxRequest(bodyMap),
            ControlOneRelaxSuccess,
            ControlOneRelaxError, true
        )

    }

    /**
     * Time and text of the last MQTT message that doMQ processed, used to drop repeats within one
     * second.
     */
    private var currentOld: Long = 0
    private var oldMsg: String? = null

    /**
     * Maps a head direction to the back up/down flags: "1" or "up" means up, "2" or "down" means
     * down, and anything else, including null, clears both. On TYSmartBedLove_zb only the left
     * flags carry state and the right ones are forced false. Other beds update the side chosen by
     * isLeftChecked.
     */
    fun handleHeadUpDown(value: String?, isLeftChecked: Boolean) {
        val headUpStatus =
            "1" == value || "up" == value
        val headDownStatus =
            "2" == value || "down" == value
        if ("TYSmartBedLove_zb" == devType) {
            leftBedBackUp.value = headUpStatus
            rightBedBackUp.value = false
            leftBedBackDown.value = headDownStatus
            rightBedBackDown.value = false
        } else {
            if (isLeftChecked) {
                leftBedBackUp.value = headUpStatus
                leftBedBackDown.value = headDownStatus
            } else {
                rightBedBackUp.value = headUpStatus
                rightBedBackDown.value = headDownStatus
            }
            // Example: value "0" with isLeftChecked true leaves both left flags false, and the
            // right side keeps its earlier state.
            if (!(headUpStatus || headDownStatus)) {
                if (isLeftChecked) {
                    leftBedBackUp.value = false
                    leftBedBackDown.value = false
                } else {
                    rightBedBackUp.value = false
                    rightBedBackDown.value = false
                }
            }
        }
    }

    /**
     * 处理腿部状态
     */
    fun handleLegUpDown(value: String?) {
        // Only left leg flags exist, so leg state for either side lands in leftBedLegUp and
        // leftBedLegDown. The same value mapping as the head applies, and an unknown value clears
        // both.
        val legUpStatus =
            "1" == value || "up" == value
        val legDownStatus =
            "2" == value || "down" == value
        if (!(legUpStatus || legDownStatus)) {
            leftBedLegUp.value = false
            leftBedLegDown.value = false
        } else {
            leftBedLegUp.value = legUpStatus
            leftBedLegDown.value = legDownStatus
        }
    }

    /**
     * Handles one MQTT message text in three steps: it drops quick repeats, keeps only messages
     * for deviceId, and then either applies a full BedExecBean (for the four listed bed types) or
     * walks a status array of code/value pairs. A parse or cast error is caught and printed, and
     * the rest of that message is skipped.
     */
    private fun doMQ(msg: String) {
        try {

            //排除重复mq消息
            val currentTimeMillis = System.currentTimeMillis()
            // Example: the same text at 0 ms and again at 600 ms drops the second copy. A dropped
            // message does not move currentOld, so the same text at 1500 ms is processed. A
            // different text is always processed and becomes the new reference.
            val currentTemp = currentTimeMillis - currentOld
            if (currentTemp < 1000 && oldMsg == msg) {
                KLog.d("重复mq")
                return
            } else {
                currentOld = currentTimeMillis
                oldMsg = msg
            }

            //jsonObject mq消息体
            val jsonObject = JSON.parseObject(msg)
            var tempDeviceId = ""
            //获取mq消息id
            if (jsonObject.containsKey("devId")) {
                tempDeviceId = jsonObject.getString("devId")
            } else if (jsonObject.containsKey("deviceId")) {
                tempDeviceId = jsonObject.getString("deviceId")
            }

            if (TextUtils.isEmpty(tempDeviceId) || deviceId != tempDeviceId) {
                return
            }

            // These bed types send the whole per-side record, so the full message is parsed into a
            // BedExecBean and applied like a fetched record.
            if ("TYSmartBedAgY_zb" == devType || "TYSmartBedLove_zb" == devType||"TYSmartBedRalvenia_zb"==devType||"TYSmartBedYRalvenia_zb"==devType) {
                KLog.d("mq", "数据1为：$msg")
                val bedExecBean = JSONObject.parseObject<BedExecBean>(msg, BedExecBean::class.java)
                bedExecBean?.apply {
                    //查询授权状态
                    val authorizationList = bedExecBean.bedAgTypeVo
                    // The message is dropped when the first bedAgTypeVo entry has a memberId that
                    // differs from the logged-in memberId, or from the userId when the memberId is
                    // empty. An empty list or an empty memberId lets the message through.
                    if (!authorizationList.isNullOrEmpty()) {

                        var memberId = authorizationList[0]?.memberId
                        var currentMemberId = MMKVUtils.getInstance().loginInfo.memberId

                        if (TextUtils.isEmpty(currentMemberId)) currentMemberId =
                            MMKVUtils.getInstance().loginInfo.userId
                        if (!memberId.isNullOrEmpty()) {
                            if (currentMemberId != memberId) {
                                return
                            }
                        }
                    }

                    this@TuYaSmartYBedViewModel.setBedExecData(bedExecBean)
                }

            } else {
                KLog.d("mq", "数据2为：$msg")
                // Other bed types send a status array. Entries with a missing code or value are
                // skipped.
                val statusList = jsonObject.getJSONArray("status")
                if (statusList != null && !statusList.isEmpty()) {
                    for (i in 0 until statusList.size) {
                        // Each entry is reparsed from its string form, so an entry that is not an
                        // object throws, and the catch ends the loop.
                        val json = JSON.parseObject(statusList[i].toString())
                        val code = json["code"]
                        val value = json["value"]

                        KLog.d("code0", "code0:$code")
                        KLog.d("code0", "value0:$value")
                        if (code != null && value != null) {
                            when (code.toString()) {

                                "op_massage1","left_air_mode" -> {
                                        val model = value.toString()
                                        val position = mattressSort.indexOf(
                                            DeviceCodeUtils.getMattressModel(model)
                                        )
                                        // Acts as a toggle: a position equal to the current
                                        // selection clears it to -1, and any other position
                                        // becomes the new selection. For example, current 2 and
                                        // position 2 give -1, while current -1 and position 0 give
                                        // 0. A model missing from mattressSort gives position -1.
                                        mattressLeftSelect.setValue(if ((mattressLeftSelect.value!! != position)) position else -1)
                                    }

                                "op_massage2","right_air_mode" -> {
                                        val model = value.toString()
                                        val position = mattressSort.indexOf(
                                            DeviceCodeUtils.getMattressModel(model)
                                        )
                                        mattressRightSelect.setValue(
                                           if (mattressRightSelect.value!! != position) position else -1
                                        )
                                    }

                                "opt_hot" -> {
                                    // A non-Boolean value throws and is caught below.
                                    optHotValue.value = value as Boolean
                                }

                                "heat_area1_switch" -> {
                                    // As with opt_hot, a non-Boolean value throws here, and the
                                    // catch skips the remaining entries.
                                    optHotValue.value = value as Boolean
                                }

                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Applies records in list order, and an empty list changes nothing. Each R or L record bumps
     * number, so two of them, for example one R and one L, post the combined heat flag.
     */
    fun setBedExecData(bedExecData: List<BedExecBean>) {
        if (bedExecData.size > 0) {
            for (bedExecBean in bedExecData) {
                setBedExecData(bedExecBean)
            }
        }
    }


    /**
     * Copies one side's record into LiveData. Fields assigned through value change at once and
     * need the main thread, while postValue fields are delivered later on the main thread, so
     * within one call the value fields update before the posted ones. A record whose position is
     * neither R nor L only affects the boost flag.
     */
    private fun setBedExecData(execBean: BedExecBean) {
        KLog.d("setBedExecData", "setBedExecData:$execBean")

        if ("TYSmartBedLove_zb" == devType) {
            // A boost of "1" sets the flag and any other value clears it. Records with another
            // devicePid leave the flag untouched.
            if (execBean != null && execBean.devicePid != null && "aekjdo6r" == execBean.devicePid) {
                if (execBean.boost != null && "1" == execBean.boost) {
                    bedIsZhuliModeConnect.value = true
                } else {
                    bedIsZhuliModeConnect.value = false
                }
            }
        }
        //右边设备
        if ("R" == execBean.position) {
            number += 1
            if ("TYSmartBedLove_zb" == devType) {
                // Indexes come from the list for the bed type: mattressZhuLiSort here,
                // mattressYiTiSort for Ralvenia, and mattressSort otherwise. The value is -1 when
                // massage is not running or the code is not in that list.
                mattressRightSelect.value = if ("1" == execBean.massageStatus) mattressZhuLiSort.indexOf(
                    execBean.massageActionCode
                ) else -1
            } else if("TYSmartBedRalvenia_zb"==devType){
                KLog.d("getMassageActionCode", execBean.massageActionCode)
                KLog.d("getMassageActionCode", execBean.massageStatus)
                KLog.d("getMassageActionCode", "1" == execBean.massageStatus)
                mattressRightSelect.value =
                    if ("1" == execBean.massageStatus) mattressYiTiSort.indexOf(execBean.massageActionCode) else -1

                oneClickRelaxSelect.value =
                    if ("1" == execBean.relaxStatus) oneRealxSort.indexOf(execBean.oneRelaxCode) else -1
                // Relax times are copied only while relaxStatus is "1"; otherwise both become -1.
                relaxRunTime.value =
                    if ("1" == execBean.relaxStatus) execBean.relaxRunTime else -1
                relaxTime.value = if ("1" == execBean.relaxStatus)execBean.relaxTime else -1
            }else if("TYSmartBedYRalvenia_zb"==devType){
                KLog.d("getMassageActionCode", execBean.massageActionCode)
                KLog.d("getMassageActionCode", execBean.massageStatus)
                KLog.d("getMassageActionCode", "1" == execBean.massageStatus)
                mattressRightSelect.postValue(
                    if ("1" == execBean.massageStatus) mattressSort.indexOf(execBean.massageActionCode) else -1
                )

                oneClickRelaxSelect.value =
                    if ("1" == execBean.relaxStatus) oneRealxSort.indexOf(execBean.oneRelaxCode) else -1
                relaxRunTime.value =
                    if ("1" == execBean.relaxStatus) execBean.relaxRunTime else -1
                relaxTime.value = if ("1" == execBean.relaxStatus)execBean.relaxTime else -1
            }else {
                //其他床型
                mattressRightSelect.postValue(
                    if ("1" == execBean.massageStatus) mattressSort.indexOf(execBean.massageActionCode) else -1
                )
            }
            // The scene index is -1 unless sceneStatus is "1" and sceneCode appears in sceneSort.
            sceneRightSelect.postValue(if ("1" == execBean.sceneStatus) sceneSort.indexOf(execBean.sceneCode) else -1)
            // On TYSmartBedLove_zb the R record does not touch the right back flags, which
            // handleHeadUpDown keeps false for that bed.
            if ("TYSmartBedLove_zb" != devType) {
                //独立头
                if ("1" == execBean.sceneIndependentHead) {
                    // Direction "1" sets up and "2" sets down. Any other direction clears both,
                    // even while the independent head is on.
                    rightBedBackUp.postValue("1" == execBean.sceneIndependentHeadDir)
                    rightBedBackDown.postValue("2" == execBean.sceneIndependentHeadDir)
                } else {
                    rightBedBackUp.postValue(false)
                    rightBedBackDown.postValue(false)
                }
            }

            //独立腿
            if ("1" == execBean.sceneIndependentLeg) {
                // The R record also writes the shared left leg flags. When both records arrive,
                // whichever is applied last decides the final state.
                leftBedLegUp.postValue("1" == execBean.sceneIndependentLegDir)
                leftBedLegDown.postValue("2" == execBean.sceneIndependentLegDir)
            } else {
                leftBedLegUp.postValue(false)
                leftBedLegDown.postValue(false)
            }
            //Y床
            threeTarTime.postValue(execBean.hotLeftTargetTime * 60)
            threeRemainingTime.postValue(execBean.hotLeftRemainingTime)
            fourTarTime.postValue(execBean.hotRightTargetTime * 60)
            fourRemainingTime.postValue(execBean.hotRightRemainingTime)
            optHotThree.postValue("1" == execBean.hotLeftStatus)
            optHotFour.postValue("1" == execBean.hotRightStatus)
            rightHot=("1" == execBean.hotLeftStatus) || ("1" == execBean.hotRightStatus)

            // Only the R record updates bedSpilt from ag_bed_hot_type. Entries with an empty
            // wlCode are skipped, and a value other than "1", including null, posts 2.
            if(execBean.bedAgTypeVo!=null){
               val agTypeVo=execBean.bedAgTypeVo
                if(agTypeVo!=null&&agTypeVo.size!=0){
                    for (bedAgTypeVoBean in agTypeVo) {
                        val wlCode = bedAgTypeVoBean.wlCode
                        val value = bedAgTypeVoBean.value
                        if (wlCode.isNullOrEmpty()) {
                            continue
                        }
                        if ("ag_bed_hot_type" .equals(wlCode)) {
                            if ("1" == value) {
                                bedSpilt.postValue(1)
                            } else {
                                bedSpilt.postValue(2)
                            }
                        }
                    }
                }
            }

        }else if ("L" == execBean.position) {//左边设备
            number += 1
            if ("TYSmartBedLove_zb" == devType) {
                mattressLeftSelect.value = if ("1" == execBean.massageStatus) mattressZhuLiSort.indexOf(
                    execBean.massageActionCode
                ) else -1
            } else if("TYSmartBedRalvenia_zb"==devType){
                mattressLeftSelect.value =
                    if ("1" == execBean.massageStatus) mattressYiTiSort.indexOf(execBean.massageActionCode) else -1

                val oneRelax = if ("1" == execBean.relaxStatus) oneRealxSort.indexOf(execBean.oneRelaxCode) else -1
                oneClickRelaxSelect.value = oneRelax
                relaxRunTime.value =
                    if ("1" == execBean.relaxStatus) execBean.relaxRunTime else -1
                relaxTime.value = if ("1" == execBean.relaxStatus)execBean.relaxTime else -1
            }else if("TYSmartBedYRalvenia_zb"==devType){
                mattressLeftSelect.postValue(
                    if ("1" == execBean.massageStatus) mattressSort.indexOf(execBean.massageActionCode) else -1
                )

                val oneRelax = if ("1" == execBean.relaxStatus) oneRealxSort.indexOf(execBean.oneRelaxCode) else -1
                oneClickRelaxSelect.value = oneRelax
                relaxRunTime.value =
                    if ("1" == execBean.relaxStatus) execBean.relaxRunTime else -1
                relaxTime.value = if ("1" == execBean.relaxStatus)execBean.relaxTime else -1
            }else {
                //其他床型
                mattressLeftSelect.postValue(
                    if ("1" == execBean.massageStatus) mattressSort.indexOf(execBean.massageActionCode) else -1
                )
            }
            sceneLeftSelect.postValue(if ("1" == execBean.sceneStatus) sceneSort.indexOf(execBean.sceneCode) else -1)
            if ("1" == execBean.sceneIndependentHead) {
                leftBedBackUp.postValue("1" == execBean.sceneIndependentHeadDir)
                leftBedBackDown.postValue("2" == execBean.sceneIndependentHeadDir)
            } else {
                leftBedBackUp.postValue(false)
                leftBedBackDown.postValue(false)
            }
            if ("1" == execBean.sceneIndependentLeg) {
                leftBedLegUp.postValue("1" == execBean.sceneIndependentLegDir)
                leftBedLegDown.postValue("2" == execBean.sceneIndependentLegDir)
            } else {
                leftBedLegUp.postValue(false)
                leftBedLegDown.postValue(false)
            }
            //Y床
            oneTarTime.postValue(execBean.hotLeftTargetTime * 60)
            oneRemainingTime.postValue(execBean.hotLeftRemainingTime)
            optHotOne.postValue("1" == execBean.hotLeftStatus)
            twoTarTime.postValue(execBean.hotRightTargetTime * 60)
            twoRemainingTime.postValue(execBean.hotRightRemainingTime)
            optHotTwo.postValue("1" == execBean.hotRightStatus)
            lefthot=("1" == execBean.hotLeftStatus) || ("1" == execBean.hotRightStatus)
            KLog.d("mcuHotNum",execBean.mcuHotNum)
            // A zero keeps the previous mcuHotNum. The log just before the assignment prints the
            // old value.
            if(execBean.mcuHotNum!=0){
                KLog.d("mcuHotNum",mcuHotNum)
                mcuHotNum=execBean.mcuHotNum
            }
        }

        // top combines the latest rightHot and lefthot, which may come from different calls. It is
        // posted only on the call that brings number to 2.
        val top=(rightHot || lefthot)
        if (number == 2) {
            number = 0
            optHotValue.postValue(top)
        }
    }

    /**
     * Saves mode settings as {deviceId, familyId, commands:[{wlCode, value}]}, taking deviceId and
     * familyId from the arguments rather than from the fields. An empty map returns without a
     * request, and SaveSuccessHandler receives needBack and this view model.
     */
    fun save(
        mapChoose: Map<*, *>,
        familyId: String?,
        deviceId: String?,
        needBack: Boolean
    ) {
        if (mapChoose.isEmpty()) return
        val jsonObject = JSONObject()
        try {
            jsonObject.put("deviceId", deviceId)
            jsonObject.put("familyId", familyId)
            val array = JSONArray()
            // Both branches build the same array in the map's iteration order.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mapChoose.entries.forEach {
                    val jsonObject1 = JSONObject()
                    jsonObject1.put("wlCode", it.key)
                    jsonObject1.put("value", it.value)
                    array.add(jsonObject1)
                }
            } else {
                for ((key, value) in mapChoose) {
                    val jsonObject1 = JSONObject()
                    jsonObject1.put("wlCode", key)
                    jsonObject1.put("value", value)
                    array.add(jsonObject1)
                }
            }
            jsonObject.put("commands", array)
        } catch (e: JSONException) {
            // A JSONException is printed, and the request still goes out with whatever had been
            // built.
            e.printStackTrace()
        }
        val mediaType: MediaType? = "application/json".toMediaTypeOrNull()
        val json = GsonUtils.GsonString(jsonObject)
        // GsonUtils serializes the object, and OkHttp's RequestBody.create sends it as an
        // application/json body.
        val requestBody: RequestBody = RequestBody.create(mediaType, json)
        request({ saveModeSet(requestBody) }, SaveSuccessHandler(needBack, this), SaveErrorHandler, true)
    }

    //Y床皮肤热敷类型保存
    fun save(type:Int) {
        // Saves the heat type by resending every bedAgTypeVo entry of bedExecBean. The
        // ag_bed_hot_type value is replaced with type, and all other entries keep their values.
        try {
            val array = JSONArray()
            // Nothing is sent until getBedExecInfo has stored a record. This return inside the try
            // leaves the whole method.
            if(bedExecBean==null) return

            // With no entries, defaults from DeviceCodeUtils.getDefaultSet for deviceId,
            // ensureType and type are stored on bedExecBean. Later calls reuse them until
            // getBedExecInfo replaces the bean.
            if(bedExecBean!!.bedAgTypeVo==null||bedExecBean!!.bedAgTypeVo!!.isEmpty()){
                var defaultBedAgTypeVo= DeviceCodeUtils.getDefaultSet(deviceId,ensureType,type)
                bedExecBean!!.bedAgTypeVo=defaultBedAgTypeVo
            }

            for (bedAgTypeVoBean in bedExecBean!!.bedAgTypeVo!!) {
                val jsonObject = JSONObject()
                jsonObject.put("wlCode", bedAgTypeVoBean.wlCode)
                if("ag_bed_hot_type".equals(bedAgTypeVoBean.wlCode)){
                    jsonObject.put("value", type)
                }else{
                    jsonObject.put("value", bedAgTypeVoBean.value)
                }
                jsonObject.put("deviceId", bedAgTypeVoBean.deviceId)
                jsonObject.put("ensureType", bedAgTypeVoBean.ensureType)
                array.add(jsonObject)
            }
            val mediaType: MediaType? = "application/json".toMediaTypeOrNull()
            // Unlike the map-based save, the body is the bare JSON array of entries, with no
            // deviceId or familyId wrapper.
            val json = GsonUtils.GsonString(array)
            val requestBody: RequestBody = RequestBody.create(mediaType, json)
            // On success, bedSpilt is posted as type first. getBedExecInfo then replaces
            // bedExecBean and reapplies both sides.
            request({ saveModeSetBedType(requestBody) }, {
                bedSpilt.postValue(type)
                getBedExecInfo()
            }, SaveError, true)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Saves the given entries unchanged, passing the array object straight to saveBedTypeArray,
     * and an empty list returns. On success it shows a toast and reloads through getBedExecInfo.
     * Any exception while building the array is caught and dropped, so no request is sent.
     */
    fun save(mapChoose: List<BedExecBean.BedAgTypeVoBean>) {
        if (mapChoose.isEmpty()) return
        try {
            val array = JSONArray()
            for (bedAgTypeVoBean in mapChoose) {
                val jsonObject = JSONObject()
                jsonObject.put("wlCode", bedAgTypeVoBean.wlCode)
                jsonObject.put("value", bedAgTypeVoBean.value)
                jsonObject.put("deviceId", bedAgTypeVoBean.deviceId)
                jsonObject.put("ensureType", bedAgTypeVoBean.ensureType)
                array.add(jsonObject)
            }
            request({ saveBedTypeArray(array) }, {
                Utils.showShort("保存成功")
                getBedExecInfo()
            }, SaveError, true)
        } catch (e: Exception) {
        }
    }

    /**
     * Adds nothing to the base class cleanup. The MQTT bindings from initMQ were given the
     * lifecycle field, not this view model.
     */
    override fun onCleared() {
        super.onCleared()
    }

}
