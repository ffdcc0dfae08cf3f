/*
 * Backs a smart-window device settings screen. It loads device info over HTTP, sends control,
 * rename, unbind, room-move and OTA-upgrade requests, and publishes results through LiveData
 * fields that the screen observes. The switch states and upgradeStatus are written from three
 * paths: getDeviceInfo, successful control or upgrade requests, and MQTT messages routed through
 * doMQ. The caller must set deviceId, deviceType, detailType, familyRoutingKey and
 * deviceRoughBeanData before calling the methods that read them. Each OTA progress message
 * restarts a five-minute countdown and each status message cancels it, so an upgrade that stops
 * reporting is handled when the countdown ends.
 */
package com.jaldezo.module_device.model

import android.os.CountDownTimer
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.bean.DeviceBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.DeviceSmartWindowInfoBean
import com.jaldezo.model_base.bean.DeviceSmartWindowStatusBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import org.greenrobot.eventbus.EventBus
import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.WlMqttMessage
import sz.wl.module_mqtt.msg.common.CommonCallbacks
import java.util.HashMap

class DeviceWlWindowSettingViewModel : BaseViewModel() {
    var editName = 0
    /**
     * Holds the OTA countdown; startOtaTimer replaces it, and onFinish sets it back to null.
     */
    private var timer: CountDownTimer? = null

    /**
     * Set from the "progress" field of cmd 27 messages, and reset to 0 by any cmd 28 message.
     */
    var upgradeProgress = 0
    /**
     * Many methods read this with !! (otaCheck, updateRoom, the cmd 255 branch of doMQ), so it
     * must hold a bean before they run.
     */
    var deviceRoughBeanData = MutableLiveData<DeviceRoughBean>()
    var deviceName = MutableLiveData<String>()
    var deviceId = ""
    var deviceType = ""
    var detailType = ""
    var deviceInfoData = MutableLiveData<DeviceSmartWindowInfoBean>()
    var type = MutableLiveData<Int>()
    var deleteDevice = 1
    var back = MutableLiveData<Boolean>()

    var changeSuccess: MutableLiveData<String> = MutableLiveData()
    var selectRoomBean = MutableLiveData<RoomBean>()
    var upgradeStatus = MutableLiveData<String>()
    var currentVersion = MutableLiveData<String>()
    var deviceSettingRoomText = MutableLiveData<String>("默认房间")
    var viewDeviceId = MutableLiveData<String>()
    var clicktype = MutableLiveData<Int>()
    var hasOperatePermission = ObservableBoolean(true)



    var isChildSwitch= MutableLiveData<Boolean>(false)
    var isQuiteMode= MutableLiveData<Boolean>(false)

    var ldDismissProgress = MutableLiveData<Any>()

    var familyRoutingKey = ""

    var isShowDelete = ObservableField<Boolean>(false)

    private fun onDelete() {
        back.postValue(true)
    }


    /**
     * The server reports both switches as strings, and only the exact string "1" counts as on;
     * null or "0" turn the switch off.
     */
    fun getDeviceInfo() {
        val params = HashMap<String, Any>()
        params["devId"] = deviceId
        params["token"] = MMKVUtils.getInstance().getToken()
        params["deviceType"]=deviceType
        request(
            block = { getApiService().getWindowDeviceInfo(params) },
            success = {
                deviceInfoData.value = it

                val childSwitch = it.childSwitch
                val quietMode = it.quietMode

                isChildSwitch.value = "1" == childSwitch
                isQuiteMode.value = "1" == quietMode

                currentVersion.value = it.mcuVer
                upgradeStatus.value = it.upgradeStatus
            },
            error = { Utils.showLong(it.errorMsg)  },
            isShowDialog = true
        )
    }

    /**
     * 监听设备在离线状态
     */
    fun initOnlineObserve() {
        // The collection runs in viewModelScope, so it stops when the ViewModel is cleared and
        // needs no manual cancel.
        viewModelScope.launch {
            GlobalDataManager.homeDataFlow
                .filterNotNull()                   // 过滤掉 null 值
                .map { it?.deviceList?.find { it.deviceId == deviceId } }
                .collect { deviceBean ->
                    if (deviceBean != null) {
                        // The online flag is copied onto the bean already held, in place. Nothing
                        // happens if no rough bean is set yet or if this device is missing from
                        // the home list.
                        deviceRoughBeanData.value?.online = deviceBean.online
                    }
                }
        }
    }


    /**
     * Sends one command as a single-element commandList, for example code "quiet_mode" with value
     * "true".
     */
    fun controlDevice(code:String,value:String) {
        val params = HashMap<String, Any>()
        params["deviceId"] = deviceId
        params["token"] = MMKVUtils.getInstance().getToken()
        val array = JSONArray()
        val obj = JSONObject()
        obj["code"] = code
        obj["value"] = value
        array.add(obj)
        params["commandList"] = array


        request(
            block = { getApiService().controlWindowDevice(params) },
            success = {
                Utils.showLong("操作成功")
                if (code.equals("child_switch")){
                    // Local state changes only after the server accepts the command, and only the
                    // exact string "true" maps to on.
                    isChildSwitch.value = value == "true"
                }else if (code.equals("quiet_mode")){
                    isQuiteMode.value = value == "true"
                }

            },
            error = { Utils.showLong(it.errorMsg)  },
            isShowDialog = true,
        )
    }

    fun unBindDev() {
        val map = HashMap<String, Any>()
        map["token"] = MMKVUtils.getInstance().getToken()
        // Inside run, deviceId, devType and vendorName resolve to the bean's own fields, not this
        // ViewModel's. If no bean is held, only the token is sent.
        deviceRoughBeanData.value?.run {
            map["devId"] = deviceId
            map["devType"] = devType
            // TextUtils.isEmpty is true for both null and "", so either case falls back to the
            // vendor name "general".
            if (!TextUtils.isEmpty(vendorName)) {
                map["vendorName"] = vendorName
            } else {
                map["vendorName"] = "general"
            }
        }
        request(
            { getApiService().devicePath("unBind", map) },
            { EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE)) ;back.postValue(true)}
        )
    }

    fun updateDevNote(devNote: String) {
        val map = HashMap<String, Any>()
        map["token"] = MMKVUtils.getInstance().getToken()
        deviceRoughBeanData.value?.run {
            map["devId"] = deviceId
            map["devNote"] = devNote
            if (!TextUtils.isEmpty(vendorName)) {
                map["vendorName"] = vendorName
            } else {
                map["vendorName"] = "general"
            }
        }
        request(
            { getApiService().devicePath("updataNote", map) },
            {
                // After the rename succeeds, the new note goes to the screen and to other
                // listeners through a DEVICE_NAME_CHANGE event that carries the bean's deviceId.
                changeSuccess.value = devNote
                EventBus.getDefault().post(EventBean(EventBean.DEVICE_NAME_CHANGE, DeviceBean(deviceRoughBeanData.value!!.deviceId,devNote)))
            }
        )
    }

    fun otaCheck() {
        val map = HashMap<String, Any>()
        map["deviceId"] = deviceRoughBeanData.value!!.deviceId
        request(
            { getApiService().tyOtaCheck("check", map)!! },
            {
                // The response is serialised and parsed again so that upgradeStatus can be read by
                // key without depending on the response type. A missing key leaves upgradeStatus
                // unchanged.
                val jsonObject = JSONObject.parseObject(JSON.toJSONString(it))
                if (jsonObject != null) {
                    val upgradeStatus = jsonObject.getString("upgradeStatus")
                    if (null != upgradeStatus) {
                        this.upgradeStatus.postValue(upgradeStatus)
                    }
                }
            }
        )
    }

    fun otaUpgrade() {
        val params = HashMap<String, Any>()
        params["deviceId"] = deviceId

        // Towel-rack wifi devices take their detail type from the rough bean's ensureType, which
        // becomes "" when the bean or field is null. All other devices use detailType.
        val refine = if (deviceType == "WlTowelRack_wifi"){
            deviceRoughBeanData.value?.ensureType ?: ""
        }else{
            detailType
        }

        params["detailType"] = refine
        params["token"] = MMKVUtils.getInstance().getToken()
        params["upgradeType"] = "1"
        request(
            block = { getApiService().otaUpgradeWindowDevice(Utils.getRequestBody(params)) },
            success = { upgradeStatus.postValue("2") },
            error = { Utils.showLong(it.errorMsg)  },
            isShowDialog = true
        )
    }

    fun cancelTimer() {
        timer?.cancel()
    }
    private fun startOtaTimer() {
        cancelTimer()
        // The countdown is 300 s with 1 s ticks. onTick is empty, so only onFinish matters: it
        // fires when no new progress message has restarted the timer within five minutes.
        timer = object : CountDownTimer(300 * 1000, 1000) {
            override fun onTick(l: Long) {
            }

            override fun onFinish() {
                timer = null
                // The screen gets a signal to close its progress UI, and the status drops back to
                // "1".
                ldDismissProgress.postValue(Any())
                upgradeStatus.postValue("1")
                Utils.showLong(BaseApplication.instance.getString(R.string.ota_update_fail_read_need_to_know_toast))
            }
        }
        timer?.start()
    }

    val STATUS_PROGRESS = "5"
    val STATUS_START_UPGRADE = "2"
    /**
     * Both subscriptions feed the same doMQ. familyRoutingKey is read at call time, so it must be
     * assigned before this call.
     */
    fun initMQ(deviceId: String,lifecycle: Lifecycle){
        PageCommonManager.getInstance().bind(deviceId, lifecycle, CommonCallbacks().apply {
            onDispatch { message: WlMqttMessage ->
                val msg: String = message.getOriginalMsg()
                doMQ(msg)
            }
        })

        PageCommonManager.getInstance().bind(familyRoutingKey, lifecycle, CommonCallbacks().apply {
            onDispatch { message: WlMqttMessage ->
                val msg: String = message.getOriginalMsg()
                doMQ(msg)
            }
        })
    }


    fun doMQ(msg: String){
        try {
            // Messages with a "cmd" key carry an envelope that names its device. Messages without
            // one are parsed as a window status bean.
            val jsonObject = org.json.JSONObject(msg)
            if (jsonObject.has("cmd")) {
                val cmd = jsonObject.getInt("cmd")
                var deviceId = ""
                // "devId" is checked first. If both keys are present, "deviceId" is ignored.
                if (jsonObject.has("devId")) {
                    deviceId = jsonObject.getString("devId")
                }else if (jsonObject.has("deviceId")) {
                    deviceId = jsonObject.getString("deviceId")
                }
                // Qualified with this@ because the local deviceId shadows the field. Messages for
                // other devices, or with no id, are dropped.
                if (!TextUtils.isEmpty(deviceId) && deviceId == this@DeviceWlWindowSettingViewModel.deviceId) {
                    when (cmd) {
                        27 -> {
                            /** OTA进度  */
                            if (jsonObject.has("progress")) {
                                // A progress message without a "progress" key still restarts the
                                // timer but leaves the progress and status unchanged.
                                upgradeProgress = jsonObject.getInt("progress")
                                upgradeStatus.postValue(STATUS_PROGRESS)
                            }
                            // 5分钟内未再收到进度或状态则按超时处理
                            startOtaTimer()
                        }

                        28 -> {
                            /** OTA状态  */
                            cancelTimer()
                            // The status value is compared as a string: "0" posts "3", and any
                            // other value posts "4". Both cases clear the progress.
                            if ("0" == jsonObject["status"]) {
                                upgradeProgress = 0
                                upgradeStatus.postValue("3")
                            } else {
                                upgradeProgress = 0
                                upgradeStatus.postValue("4")
                            }
                        }
                        255 -> {
                            // 设备改名
                            val devName = jsonObject.getString("deviceName")
                            val devType=deviceRoughBeanData.value!!.devType
                            // The name is applied only when it is non-empty and the device is not
                            // one of the three listed switch types.
                            if (!TextUtils.isEmpty(devName)
                                && "TYSwitch_2_zb" != devType
                                && "TYSwitch_3_zb" != devType
                                && "TYSwitch_4_zb" != devType) {
                                deviceName.value=devName
                                changeSuccess.value = devName
                            }
                        }
                        // 设备操作，删除时退出页面
                        251 -> if ("devDelete" == jsonObject["opType"]) {
                            onDelete()
                        }
                    }
                }
            } else {
                val data = GsonUtils.GsonToBean(
                    msg,
                    DeviceSmartWindowStatusBean::class.java
                )
                // Only "param" messages change state; "operate" and any other typeSource are
                // ignored.
                when(data.typeSource){
                    "operate"->{
                    }
                    "param"->{
                        when (data.code){
                            "child_switch"->{
                                // Unlike controlDevice, any value other than the exact string
                                // "false", including null, turns the switch on here.
                                val isChild = "false" != data.value
                                isChildSwitch.value = isChild
                            }
                            "quiet_mode"->{
                                val isQuite = "false" != data.value
                                isQuiteMode.value=isQuite
                            }

                        }
                    }
                }
            }
        }catch (e:Exception){
            // Parse errors and missing keys are printed and swallowed, so one bad message never
            // ends the subscription callbacks.
            e.printStackTrace()
        }


    }

    fun registerDataListener() {

    }

    fun updateRoom(roomBean: RoomBean) {
        val map = HashMap<String, String>()
        // roomId is sent as a string; the whole RoomBean is posted only after the server confirms
        // the move.
        map["roomId"] = roomBean.roomId.toString()
        map["devId"] = deviceRoughBeanData.value!!.deviceId
        request(
            { getApiService().deviceMoveRoom("shift", map)!! },
            { selectRoomBean.postValue(roomBean); EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE)) }
        )
    }

}
