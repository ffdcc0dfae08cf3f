/*
 * Backs a fall-detection radar sensor screen by exposing LiveData fields that the UI observes. It
 * fills them from four sources: backend requests for radar state and the paged alarm list, a Tuya
 * BaseControl for live data-point status, and two MQ subscriptions that push havePeopleState and
 * warningState updates. Some shared state has to be set before certain calls. deviceId must be set
 * before controlDevice and initMQ, lifecycle before initMQ, and getTyDeviceInfo must run before
 * controlTyDevice, because the latter calls through mBaseControl with a null-safe call. Alarm
 * loading reports its outcome through refreshState, using the integer codes declared as fields.
 */
package com.jaldezo.module_device.model.tuya.sensor

import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.bean.AlarmSensorBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.DeviceSmartWindowInfoBean
import com.jaldezo.model_base.bean.FamilyMsg
import com.jaldezo.model_base.bean.MeteringSocketBean
import com.jaldezo.model_base.bean.PreventFallBean
import com.jaldezo.model_base.bean.TuyaStatusBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.BaseControl
import com.ralvenia.tuya.api.device.TuyaDeviceManager
import java.text.DecimalFormat
import java.util.TreeMap
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.common.CommonCallbacks

class TuyaDeviceFallDetectionRadarViewModel : BaseViewModel() {
    /**
     * Assigned by getTyDeviceInfo and used by controlTyDevice; while it is null, controlTyDevice
     * does nothing and no callback fires.
     */
    var mBaseControl: BaseControl? = null
    var control: BaseControl? = null
    var lifecycle: Lifecycle? = null

    var deviceRoughBean = MutableLiveData<DeviceRoughBean>()
    var tyDeviceInfoData = MutableLiveData<TyDeviceInfoBean>()
    var clicktype = MutableLiveData(3)
    var isInward = MutableLiveData(true)
    var isInwardReal = MutableLiveData(true)
    var deviceInfoBean = MutableLiveData<DeviceSmartWindowInfoBean>()
    var windowOpen = MutableLiveData(true)
    var checkWhick = MutableLiveData(0)
    var deviceStatus = MutableLiveData(0)


    /**
     * Empty until the caller assigns it; controlDevice sends it to the server, and both MQ
     * handlers compare incoming devId against it.
     */
    var deviceId = ""
    var deviceType = ""


    var angleMaxText = "最大角度90°"


    var fallInTiltAngleMaxText = "最大角度20°"


    var angleCurrent = MutableLiveData(0)


    val seekBarProgress = MutableLiveData(0)


    var isChildSwitch = MutableLiveData(true)

    var isQuiteMode = MutableLiveData(true)


    var summation: ObservableField<String>? = ObservableField("0.00")
    var instantaneousPower: ObservableField<String> = ObservableField("0.0")
    var valuenull = "0.0"


    var matchedDeviceName = MutableLiveData("")
    var matchedDeviceId = MutableLiveData("")


    var matchedDeviceInfoBean = MutableLiveData<MeteringSocketBean>()

    var onLine = MutableLiveData<Boolean>()
    var onoff = MutableLiveData(false)
    var alarmTitleShow = MutableLiveData(false)
    var dft = DecimalFormat("0.00")
    var oneDecimal = DecimalFormat("0.0")

    var familyId = ""


    var alarmMsgLiveData = MutableLiveData<MutableList<FamilyMsg>>()
    var alarmMsgLiveMoreData = MutableLiveData<MutableList<AlarmSensorBean>>()

    var loadMore = MutableLiveData<MutableList<FamilyMsg>>()


    /**
     * Holds one of the five codes below: the state passed to getSensorData on success, noMore when
     * the response is empty, or the matching fail code on error.
     */
    var refreshState = MutableLiveData<Int>()


    var isEmpty = MutableLiveData<Boolean>()


    /**
     * The codes 1, 2, 4, 8 and 16 are distinct powers of two, but the code only compares them with
     * ==, never as bit masks.
     */
    var headReFresh = 1
    var headReFreshFail = 2
    var loadMoreReFresh = 4
    var loadMoreReFreshFail = 8
    var noMore = 16


    var batteryValue = MutableLiveData<String>()

    var deleteSuccess = MutableLiveData<Boolean>()
    var isDeleteIconVisible = MutableLiveData(true)

    var human_motion_state = MutableLiveData<String>()
    var move_direction_lable = MutableLiveData<String>()
    var body_motion_value = MutableLiveData<String>()
    var light_intensity = MutableLiveData<String>()
    var presentState = MutableLiveData<Boolean>()
    /**
     * Starts at 1; it is overwritten by the "sensitivity" data point in getTyDeviceInfo and by the
     * value sent in a successful controlTyDevice.
     */
    var sensorNumber = MutableLiveData<Int>(1)

    var preventFallData = MutableLiveData<PreventFallBean>()

    /**
     * Both are set from getDeviceInfo and later updated in doTyMQ whenever an MQ message carries
     * the matching opType.
     */
    var warningState = MutableLiveData<Int>()
    var havePeopleState = MutableLiveData<Int>()

    //获取设备详情
    fun getDeviceInfo(devId: String) {
        val map = HashMap<String, Any>()
        map["deviceId"] = devId
        map["token"] = MMKVUtils.getInstance().token
        request({ apiService.getRadarInfo(map) }, {
            KLog.d("getRadarInfo", it)
            preventFallData.value = it
            warningState.value = it.warningState
            havePeopleState.value = it.havePeopleState
        }, {
            Utils.showLong(it.errorMsg)
        }, true)
    }

    //获取告警消息
    fun getSensorData(endTime: String, state: Int) {
        val map = HashMap<String, Any>()
        // Only page 1, with up to 100 records, is ever requested; the caller's endTime decides
        // which records come back.
        map["msgCategory"] = "-1"
        map["pageSize"] = "100"
        map["pageNum"] = "1"
        map["msgType"] = "3"

        // deviceId and familyId are sent only once deviceRoughBean holds a value; otherwise the
        // request goes out without them.
        if (deviceRoughBean.value != null) {
            map["deviceId"] = deviceRoughBean.value?.deviceId ?: ""
            map["familyId"] = deviceRoughBean.value?.familyId ?: ""
        }
        map["endTime"] = endTime
        map["isPersonDev"] = "true"
        KLog.e(
            "mapmap",

            map.toString()
        )
        request({ apiService.getBodySensorAlarmInfo(map) }, {

            // Set first so observers learn which load finished; the empty branch below then
            // replaces it with noMore.
            refreshState.value = state
            if (it.isNotEmpty()) {
                KLog.d("getSensorData8加载", it.size)
                KLog.d("getSensorData8加载", it)
                // Entries whose content is "无人经过" are dropped; on a refresh, isEmpty below
                // follows what is left.
                val list = it.filter { it.content != "无人经过" }
                // A head refresh (state 1) replaces alarmMsgLiveData with the filtered list; any
                // other state, such as 4, publishes the page to loadMore for the UI to append.
                if (headReFresh == state) {
                    alarmMsgLiveData.value?.clear()
                    alarmMsgLiveData.value = list.toMutableList()
                } else {
                    KLog.d("getSensorData8加载", it)
                    loadMore.value = list.toMutableList()
                }
                // For a head refresh, true only when every returned entry was filtered out; after
                // a load-more it is always reset to false.
                isEmpty.value = headReFresh == state && list.isEmpty()
            } else {
                KLog.d("getSensorData8加载", it)
                // With an empty response, a head refresh clears the shown list and flags it as
                // empty, and refreshState ends as noMore (16) in every case, not as the state
                // passed in.
                if (state == headReFresh) {
                    alarmMsgLiveData.value?.clear()
                    isEmpty.value = true
                }
                refreshState.value = noMore
            }
        }, {
            Utils.showLong(it.errorMsg)
            // Failure maps 1 to 2 and 4 to 8; any other state value leaves refreshState unchanged.
            if (state == headReFresh) {
                refreshState.value = headReFreshFail
            } else if (state == loadMoreReFresh) {
                refreshState.value = loadMoreReFreshFail
            }
        }, true)
    }


    //删除告警消息
    fun deleteSensorData(devId: String) {
        KLog.d("devId", devId)

        // TreeMap keeps its keys sorted, so devId comes before vendorName in the request map.
        val map = TreeMap<String, String>()
        map["devId"] = devId
        map["vendorName"] = "tuya"


        // deleteSuccess is only ever set to true; an error shows the message and leaves it
        // unchanged.
        request({ apiService.delAlarmRec(map) }, {
            KLog.d("it", it)

            deleteSuccess.value = true
        }, {
            Utils.showLong(it.errorMsg)
        }, true)
    }


    fun getTyDeviceInfo(devId: String, devType: String) {
        // Gets a control for this id and type from the Tuya manager and keeps it so
        // controlTyDevice can reuse it.
        mBaseControl = TuyaDeviceManager.getInstance().getGeneralControl(devId, devType)
        mBaseControl?.getDeviceInfo(object : OnResultCallback<TyDeviceInfoBean> {
            override fun onSuccess(data: TyDeviceInfoBean) {
                KLog.d("onSuccess", data)
                // Walks the status list and dispatches on each entry's code; codes not listed
                // below are ignored.
                if (data.deviceVo.status != null) {
                    (0 until data.deviceVo.status.size).forEach { index ->
                        when (data.deviceVo.status[index].code) {
                            "presence_state" -> {
                                // True only when the value is exactly "presence"; any other value
                                // gives false.
                                presentState.value = "presence" == data.deviceVo.status[index].value

                            }
                            "body_motion_value" -> {
                                body_motion_value.value = data.deviceVo.status[index].value
                            }
                            "light_intensity" -> {
                                // Appends the unit to the raw value, so "120" becomes "120lux".
                                light_intensity.value = data.deviceVo.status[index].value + "lux"
                            }
                            "sensitivity" -> {
                                // Expects integer text, so "3" becomes 3.
                                sensorNumber.value = data.deviceVo.status[index].value.toInt()
                            }
                            "human_motion_state" -> {
                                // Known motion values are mapped to Chinese labels, and any other
                                // value is shown as it arrives.
                                when {
                                    "peaceful" == data.deviceVo.status[index].value -> {
                                        human_motion_state.value = "平静"

                                    }
                                    "motion" == data.deviceVo.status[index].value -> {
                                        human_motion_state.value = "活动"
                                    }
                                    "none" == data.deviceVo.status[index].value -> {
                                        human_motion_state.value = "无"
                                    }
                                    else -> {
                                        human_motion_state.value = data.deviceVo.status[index].value
                                    }
                                }
                            }
                            "move_direction_lable" -> {

                                // Unlike the motion state, an unrecognised direction value leaves
                                // the previous label in place.
                                when {
                                    "none" == data.deviceVo.status[index].value -> {
                                        move_direction_lable.value = "无"
                                    }
                                    "close_to" == data.deviceVo.status[index].value -> {
                                        move_direction_lable.value = "靠近"

                                    }
                                    "far_away" == data.deviceVo.status[index].value -> {
                                        move_direction_lable.value = "远离"
                                    }
                                }

                            }

                            else -> {

                            }
                        }
                    }


                }
            }

            // Errors are only logged, so every field keeps its previous value.
            override fun onError(code: String, error: String) {
                KLog.d("计量插座","错误")
            }
        },false)
    }

    //控制设备
    fun controlDevice(code: String, value: String) {
        // Sends one command, a JSON array holding a single {code, value} object, for the deviceId
        // field rather than for an id passed in.
        val map = HashMap<String, Any>()
        map["deviceId"] = deviceId
        map["token"] = MMKVUtils.getInstance().token

        val list = JSONArray()
        val obj = JSONObject()

        obj["code"] = code
        obj["value"] = value
        list.add(obj)

        map["commandList"] = list
        request({ apiService.controlWindowDevice(map) }, {
            Utils.showLong("操作成功")
        }, {
            Utils.showLong(it.errorMsg)
        }, true)
    }


    fun getMatchInfo(devId: String) {
        val map = HashMap<String, Any>()
        map["deviceId"] = devId
        request({ apiService.getMatchInfo(map) }, {
            KLog.d("it", it)
            matchedDeviceInfoBean.value = it
            matchedDeviceId.value = it.matchedDeviceId
        }, {
            Utils.showLong(it.errorMsg)
        }, true)

    }


    fun controlTyDevice(code: String, value: String?) {
        // On success the sent value is parsed into sensorNumber whatever the code is, so this path
        // suits the sensitivity data point; a null value leaves sensorNumber as it was.
        mBaseControl?.controlDevice3(code, value, object : OnResultCallback<Any> {
            override fun onSuccess(data: Any?) {
                if (value != null) {
                    sensorNumber.value = value.toInt()
                }
                Utils.showLong("操作成功")
            }

            override fun onError(code: String, error: String) {
                Utils.showLong("操作失败")
            }

        }, true)
    }


    fun removedMqListener() {
    }


    /**
     * Subscribes to two channels, this device's own id and "familyId_" plus the stored family id,
     * passing the lifecycle field to each bind. Both routes feed doTyMQ.
     */
    fun initMQ() {

        //收设备mq
        PageCommonManager.getInstance().bind(deviceId, lifecycle, CommonCallbacks().apply {
            onDispatch {
                try {
                    // Unparseable messages are swallowed by the empty catch, and messages for
                    // other devices are skipped.
                    val statusBean =
                        GsonUtils.GsonToBean<TuyaStatusBean>(it.originalMsg, TuyaStatusBean::class.java)

                    if (deviceId == statusBean.devId) {
                        doTyMQ(statusBean)
                    }
                } catch (e: Exception) {

                }
            }
        })

        //家庭mq
        PageCommonManager.getInstance().bind("familyId_" + MMKVUtils.getInstance().familyId, lifecycle, CommonCallbacks().apply {
            // The family channel can carry messages for several devices, so the devId filter is
            // what keeps other devices' updates out.
            onDispatch {
                try {
                    val statusBean =
                        GsonUtils.GsonToBean<TuyaStatusBean>(it.originalMsg, TuyaStatusBean::class.java)
                    if (deviceId == statusBean.devId) {
                        doTyMQ(statusBean)
                    }
                } catch (e: Exception) {

                }
            }

        })


    }



    /**
     * Updates havePeopleState or warningState from an MQ message whose opType names one of them,
     * parsing opValue as an integer, for example "1" to 1. Non-numeric values throw inside the try
     * and are ignored, so the field keeps its previous value.
     */
    fun doTyMQ(bean: TuyaStatusBean) {
        KLog.d("statusBean", bean)
        try {
            if (deviceId == bean.devId || deviceId == bean.devId) {
                if (bean.opType != null && bean.opValue != null) {
                    KLog.d("statusBean", bean.opType)
                    KLog.d("statusBean", bean.opValue)
                    KLog.d("statusBean", havePeopleState.value)

                    // Any other opType falls through and changes nothing.
                    when (bean.opType) {
                        "havePeopleState" -> {
                            bean.opValue?.let { havePeopleState.value = it.toInt() }
                        }
                        "warningState" -> {
                            bean.opValue?.let { warningState.value = it.toInt() }
                        }
                    }
                    KLog.d("statusBean", havePeopleState.value)
                }
            }
        } catch (e: Exception) {

        }
    }


}
