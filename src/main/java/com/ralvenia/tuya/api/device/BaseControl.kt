/*
 * Sends switch and data-point commands for one device to a backend through
 * apiService.getTyCommonData (actions "deviceInfo" and "control") and turns pushed messages for
 * that device into OnDataListener callbacks. getDeviceInfo caches tyDeviceInfoBean. controlDevice2
 * needs that cache and refuses to send while it is missing or marked offline. The push handler in
 * registerDataListener flips its online flag. For home-page toggles, switchOperate sends types
 * starting with TY to tuyaControl, which builds a separate BaseControl for the target device, may
 * refresh its info, and lets ctrl pick the data-point code; all other types go to
 * controlFeibeeDevice. The push handler shares currentOld and oldMsg across deliveries to drop
 * repeated messages.
 */
package com.ralvenia.tuya.api.device

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.HomeDataBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.ralvenia.tuya.api.bean.TuyaBizCode
import com.ralvenia.tuya.api.bean.TuyaCmdCode
import com.ralvenia.tuya.api.bean.TuyaStatus
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.listener.OnDataListener
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.common.CommonCallbacks

/**
 * The three constructor values are mutable and are read each time a request map is built, so
 * changing them redirects later calls. _devType is sent only by getDeviceInfo.
 */
open class BaseControl(var _familyId: String, var _deviceId: String, var _devType: String) :
    BaseViewModel() {
    /**
     * Time in milliseconds of the last message that passed the repeat filter. It starts at 0, so
     * the first message always passes. Example: a message dispatched at 5000, the same text again
     * at 5600 is dropped (600 < 1000), and at 6100 it passes (1100). Dropped messages do not move
     * this time.
     */
    private var currentOld = 0L
    private var oldMsg: String? = null
    /**
     * Filled only by getDeviceInfo's success block. controlDevice2 reads it, and the push handler
     * sets deviceVo.isOnline on "online" or "offline" messages.
     */
    var tyDeviceInfoBean: TyDeviceInfoBean? = null

    /**
     * 获取涂鸦设备信息接口
     * deviceId :设备id
     */
    fun getDeviceInfo(callback: OnResultCallback<TyDeviceInfoBean>, showLoading: Boolean) {
        // The info request carries deviceId, the session token and deviceType. It has no familyId,
        // unlike the control requests.
        val map = HashMap<String, Any?>()
        map["deviceId"] = _deviceId
        // The token is read from MMKVUtils at call time, so each request uses whatever token is
        // stored at that moment.
        map["token"] = MMKVUtils.getInstance().token
        map["deviceType"] = _devType
        KLog.d("map",map)
        // Only a success block is given. The callback's onError is never invoked from this method,
        // and a failure leaves the previous tyDeviceInfoBean in place.
        request(
            { apiService.getTyCommonData("deviceInfo", map) },
            {
                // The response is serialised to a Gson string and parsed back to map whatever type
                // getTyCommonData returns onto TyDeviceInfoBean.
                tyDeviceInfoBean = GsonUtils.GsonToBean(
                    GsonUtils.GsonString(it),
                    TyDeviceInfoBean::class.java
                )
                // The cache is assigned before the callback runs, so code in onSuccess already
                // sees the new tyDeviceInfoBean.
                callback?.onSuccess(tyDeviceInfoBean)
            },
            showLoading = showLoading
        )
    }

    /**
     * 涂鸦设备控制 单条
     */
    fun controlDevice(
        code: String, value: Any?,
        callback: OnResultCallback<in Any>, showLoading: Boolean
    ) {
        // An empty code or a null value returns silently, and the callback gets neither success
        // nor error.
        if (TextUtils.isEmpty(code) || value == null) return
        val map = HashMap<String, Any?>()
        map["deviceId"] = _deviceId
        map["familyId"] = _familyId
        map["token"] = MMKVUtils.getInstance().token
        // commandList is sent as a JSON array string. For example, code "switch_1" with value true
        // becomes [{"code":"switch_1","value":true}].
        val commands = JSONArray()
        val command = JSONObject()
        command["code"] = code
        command["value"] = value
        commands.add(command)
        map["commandList"] = commands.toJSONString()
        // The response body is ignored, and success is reported with an empty string.
        request(
            { apiService.getTyCommonData("control", map) },
            { callback.onSuccess("") },
            showLoading = showLoading
        )
    }

    /**
     * 涂鸦设备控制 批量
     */
    fun controlDevice2(
        codes: List<String>?, value: List<Any?>?,
        callback: OnResultCallback<in Any>, showLoading: Boolean
    ) {
        // getDeviceInfo must have finished successfully on this same instance first. Otherwise
        // this shows a toast and sends nothing.
        if (tyDeviceInfoBean == null || tyDeviceInfoBean!!.deviceVo == null) {
            Utils.showShort("设备获取异常")
            return
        }
        // Pushed "offline" messages can clear this flag after the info was loaded, so commands
        // stop until an "online" message or a fresh getDeviceInfo.
        if (!tyDeviceInfoBean!!.deviceVo.isOnline) {
            Utils.showShort("设备已经离线")
            return
        }
        // Null lists return silently after the checks above, with no toast.
        if (value == null || codes == null) return
        val map = HashMap<String, Any?>()
        // The target id comes from the cached device info, not from _deviceId.
        map["deviceId"] = tyDeviceInfoBean!!.deviceVo.id
        map["familyId"] = _familyId
        map["token"] = MMKVUtils.getInstance().token
        val commands = JSONArray()
        // codes drives the loop, and values are paired by index. For example, codes
        // ["switch_1","countdown_1"] with values [true, 60] gives two command objects. Values past
        // the size of codes are never read.
        for (i in codes.indices) {
            val command = JSONObject()
            command["code"] = codes[i]
            command["value"] = value[i]
            commands.add(command)
        }
        map["commandList"] = commands.toJSONString()
        request(
            { apiService.getTyCommonData("control", map) },
            { callback.onSuccess("") },
            showLoading = showLoading
        )
    }

    /**
     * 涂鸦设备控制
     */
    fun controlDevice4(
        codes: List<String>?, value: List<Any?>?,
        callback: OnResultCallback<in Any>, showLoading: Boolean
    ) {
        // Same batch request as controlDevice2, without the info and online checks, and targeting
        // _deviceId.
        if (value == null || codes == null) return
        val map = HashMap<String, Any?>()
        map["deviceId"] = _deviceId
        map["familyId"] = _familyId
        map["token"] = MMKVUtils.getInstance().token
        val commands = JSONArray()
        for (i in codes.indices) {
            val command = JSONObject()
            command["code"] = codes[i]
            command["value"] = value[i]
            commands.add(command)
        }
        map["commandList"] = commands.toJSONString()
        request(
            { apiService.getTyCommonData("control", map) },
            { callback.onSuccess("") },
            showLoading = showLoading
        )
    }

    /**
     * 涂鸦灯设备控制
     */
    fun controlLightDevice(
        code: String, value: Any?, convertValue: Any?,
        callback: OnResultCallback<in Any>, showLoading: Boolean
    ) {
        // Same single-command request as controlDevice, with an extra convertValue field put in
        // the command object beside value.
        if (TextUtils.isEmpty(code) || value == null) return
        val map = HashMap<String, Any?>()
        map["deviceId"] = _deviceId
        map["familyId"] = _familyId
        map["token"] = MMKVUtils.getInstance().token
        val commands = JSONArray()
        val command = JSONObject()
        command["code"] = code
        command["value"] = value
        command["convertValue"] = convertValue
        commands.add(command)
        map["commandList"] = commands.toJSONString()
        request(
            { apiService.getTyCommonData("control", map) },
            { callback.onSuccess("") },
            showLoading = showLoading
        )
    }

    /**
     * 涂鸦设备控制 单条 code
     */
    open fun controlDevice3(
        code: String, value: Any?,
        callback: OnResultCallback<in Any>, showLoading: Boolean
    ) {
        // Same body as controlDevice, but open so subclasses can replace how a single code is
        // sent.
        if (TextUtils.isEmpty(code) || value == null) return
        val map = HashMap<String, Any?>()
        map["deviceId"] = _deviceId
        map["familyId"] = _familyId
        map["token"] = MMKVUtils.getInstance().token
        val commands = JSONArray()
        val command = JSONObject()
        command["code"] = code
        command["value"] = value
        commands.add(command)
        map["commandList"] = commands.toJSONString()
        request(
            { apiService.getTyCommonData("control", map) },
            { callback.onSuccess("") },
            showLoading = showLoading
        )
    }

    /**
     * 涂鸦设备监听
     */
    fun registerDataListener(
        lifecycle: Lifecycle, deviceId: String?,
        listener: OnDataListener?
    ) {
        // Messages are bound per deviceId together with the given Lifecycle. The deviceId argument
        // may differ from _deviceId, which the handler filters on.
        PageCommonManager.getInstance()
            .bind(deviceId, lifecycle, CommonCallbacks().apply {
                onDispatch { msg ->
                    if (TextUtils.isEmpty(msg.originalMsg)) return@onDispatch
                    // A message passes only if its text contains "devId":"<_deviceId>" exactly as
                    // written with no spaces, or if _deviceId contains _familyId, in which case
                    // every message passes.
                    if (!msg.originalMsg.contains("\"devId\":\"" + _deviceId + "\"") && !_deviceId.contains(
                            _familyId
                        )
                    ) return@onDispatch
                    // A null listener drops messages before the repeat filter, so currentOld and
                    // oldMsg stay unchanged.
                    if (listener == null) return@onDispatch
                    val currentTime = System.currentTimeMillis()
                    // 1 秒内重复的相同消息不再分发
                    if (currentTime - currentOld < 1000 && oldMsg == msg.originalMsg) {
                        return@onDispatch
                    }
                    currentOld = currentTime
                    oldMsg = msg.originalMsg
                    // Messages are classified by substring in this order: any text containing
                    // "bizCode" takes the first branch even if it also contains "cmd". Only
                    // messages with neither are parsed as status pushes.
                    when {
                        msg.originalMsg.contains("bizCode") -> {
                            val tyBizCode = JSONObject.parseObject(
                                msg.originalMsg,
                                TuyaBizCode::class.java
                            )
                            when (tyBizCode.bizCode) {
                                "offline" -> {
                                    // Marking the cached info offline makes later controlDevice2
                                    // calls stop with a toast.
                                    tyDeviceInfoBean?.let { it.deviceVo.isOnline = false }
                                    listener.onStatusChanged(tyBizCode.devId, false)
                                }
                                "delete" -> {
                                    listener.onRemoved(tyBizCode.devId)
                                }
                                "online" -> {
                                    tyDeviceInfoBean?.let { it.deviceVo.isOnline = true }
                                    listener.onStatusChanged(tyBizCode.devId, true)
                                }
                                "nameUpdate", "bindUser", "dpNameUpdate" -> {
                                }
                                "upgradeStatus" -> {
                                    // bizData is passed on unparsed. Codes not listed here and the
                                    // name and bind updates above are ignored.
                                    listener.onUpgradeStatus(tyBizCode.bizData)
                                }
                            }
                        }
                        msg.originalMsg.contains("cmd") -> {
                            val tyCmdCode = JSONObject.parseObject(
                                msg.originalMsg, TuyaCmdCode::class.java
                            )
                            // Of all command messages, only opType "devDelete" has an effect,
                            // reported like a "delete" business code.
                            if (!TextUtils.isEmpty(tyCmdCode.opType)) {
                                if (tyCmdCode.opType == "devDelete") {
                                    listener.onRemoved(tyCmdCode.devId)
                                }
                            }
                        }
                        else -> {
                            val pushData = JSONObject.parseObject(
                                msg.originalMsg, TuyaStatus::class.java
                            )
                            // Pushes with a null or empty status list produce no callback at all.
                            if (pushData.status != null && pushData.status.size > 0) {
                                listener.onData(pushData)
                            }
                            // Environmental-detector listeners also get a typed callback, but only
                            // for the first status entry. Later entries reach them only through
                            // onData.
                            if (listener is EnvironmentalDetectorControl.OnEnvironmentalDetectorListener &&
                                pushData.status != null && pushData.status.size > 0
                            ) {
                                when (pushData.status[0].code) {
                                    "CH2O" -> {
                                        // Only CH2O is parsed to a number, through its string
                                        // form: a value 12 becomes "12" and then 12.0. The other
                                        // sensors get the string.
                                        listener.OnSensorCH2O(
                                            pushData.devId,
                                            pushData.status[0].value.toString()
                                                .toDouble()
                                        )
                                    }
                                    "CO2" -> {
                                        listener.OnSensorCO2(
                                            pushData.devId,
                                            pushData.status[0].value.toString()
                                        )
                                    }
                                    "PM2_5" -> {
                                        listener.OnSensorPM2_5(
                                            pushData.devId,
                                            pushData.status[0].value.toString()
                                        )
                                    }
                                    "HUM" -> {
                                        listener.OnSensorHUM(
                                            pushData.devId,
                                            pushData.status[0].value.toString()
                                        )
                                    }
                                    "TMP" -> {
                                        listener.OnSensorTMP(
                                            pushData.devId,
                                            pushData.status[0].value.toString()
                                        )
                                    }

                                }
                            }

                        }
                    }
                }
            })
    }

    /**
     * 取消监听
     */
    fun unRegisterDataListener() {

    }

    /**
     * 控制 首页 开关
     * @param deviceRoughBean 设备
     */
    fun switchOperate(
        deviceRoughBean: DeviceRoughBean,
        onUpdateDevice: (String, Int) -> Unit,
        onTYMeterOutLetWifiSuc: (homeData: HomeDataBean?) -> Unit
    ) {
        // Every type listed after the prefix test also starts with "TY", so the prefix alone
        // decides the branch.
        if (deviceRoughBean.devType.startsWith("TY") ||
            deviceRoughBean.devType == "TYMeterOutLet_wifi" ||
            deviceRoughBean.devType == "TYMeteringSocket_wifi" ||
            deviceRoughBean.devType == "TYMeteringSocket_zb" ||
            deviceRoughBean.devType == "TYMeteringSocket_10A_wifi" ||
            deviceRoughBean.devType == "TYMeteringSocket_10A_zb" ||
            deviceRoughBean.devType == "TYSiMaLight_zb" ||
            deviceRoughBean.devType == "TYSiMaTvLight_zb"
        ) {
            // The requested state is the opposite of onoff. onoff 1 asks for off (false), and any
            // other value, 0 included, asks for on (true).
            val switchStatus = deviceRoughBean.onoff != 1
            tuyaControl(
                deviceRoughBean.deviceId,
                deviceRoughBean.devType,
                switchStatus,
                deviceRoughBean.groupDevice,
                onUpdateDevice,
                onTYMeterOutLetWifiSuc
            )
        } else {
            // Other types get the inverse as 0 or 1. onoff 0 sends 1, and any other value sends 0.
            if (deviceRoughBean.onoff == 0) {
                controlFeibeeDevice(deviceRoughBean.deviceId, 1)
            } else {
                controlFeibeeDevice(deviceRoughBean.deviceId, 0)
            }
        }

    }

    /**
     * 控制涂鸦设备
     */
    fun tuyaControl(
        devId: String,
        devType: String,
        value: Boolean,
        groupDevice: Int,
        onUpdateDevice: (String, Int) -> Unit,
        onTYMeterOutLetWifiSuc: (homeData: HomeDataBean?) -> Unit
    ) {
        // The info refresh and the command go to devId's own control, not to this instance's
        // _deviceId, which may be another device.
        val control = BaseControl(_familyId, devId, devType)
        //groupDevice =0 涂鸦单控设备
        if (groupDevice == 0) {
            // Single devices (groupDevice 0) reload their info first. The command is sent only
            // after that succeeds, and an info failure silently sends nothing.
            control.getDeviceInfo(object : OnResultCallback<TyDeviceInfoBean> {
                override fun onSuccess(data: TyDeviceInfoBean) {
                    control.ctrl(devType, value, devId, onUpdateDevice, onTYMeterOutLetWifiSuc)
                }

                override fun onError(code: String, error: String) {}

            }, false)
        } else {
            // Group devices skip the info refresh and send at once.
            control.ctrl(devType, value, devId, onUpdateDevice, onTYMeterOutLetWifiSuc)
        }
    }

    private fun ctrl(
        devType: String,
        value: Boolean,
        devId: String,
        onUpdateDevice: (String, Int) -> Unit,
        onTYMeterOutLetWifiSuc: (homeData: HomeDataBean?) -> Unit
    ) {
        // The data-point code depends on type: switch_1 for sockets and valves, switch for air
        // cleaners and one outlet, switch_led for lights. Other types are only logged. The command
        // targets this instance's _deviceId, which tuyaControl makes devId's; devId also names the
        // record updated on success.
        when (devType) {
            "TYSocket_zb",
            "TYMeteringSocket_zb",
            "TYMeteringSocket_10A_zb",
            "TYMeterOutLet01_wifi",
            "TYMeteringSocket_10A_wifi",
            "TYMeteringSocket_wifi",
            "TYGasValveSwitch_zb",
            "TYGasValveSwitch_wifi" -> {

                //switch_1
                controlDevice("switch_1", value, object : OnResultCallback<Any> {
                    override fun onSuccess(data: Any?) {
                        // The caller receives the device id and the new state as 1 or 0 only after
                        // the control request succeeds.
                        onUpdateDevice(devId, if (value) 1 else 0)
                    }

                    override fun onError(code: String, error: String) {}
                }, true)

            }

            "TYAirCleaner_wifi",
            "TYAirCleaner_KH_wifi",
            "TYMeterOutLet_wifi",
            "TYAirCleaner_YWT_wifi" -> {
                //switch
                controlDevice("switch", value, object : OnResultCallback<Any> {
                    override fun onSuccess(data: Any?) {
                        // The shared home data is changed in place: the first list entry whose
                        // deviceId equals devId gets the new onoff.
                        val homeData = GlobalDataManager.getHomeData()
                        val findList = homeData?.deviceList?.filter { it.deviceId.equals(devId) }
                        if (findList != null && findList.isNotEmpty()) {
                            findList[0].onoff = if (value) 1 else 0
                        }
                        // When GlobalDataManager has no home data, nothing is updated and
                        // onTYMeterOutLetWifiSuc is not called.
                        homeData?.let { onTYMeterOutLetWifiSuc(it) }
                    }

                    override fun onError(code: String, error: String) {}
                }, true)

            }

            "TYSiMaTvLight_zb",
            "TYMagneticSuctionLight_zb",
            "TYLowPressureLight_zb",
            "TYDriveLight_zb",
            "TYSunricherLight_zb",
            "TYDownLight_zb",
            "TYLifudLight_zb",
            "TYSiMaLight_zb",
            "TYColorLight_wifi",
            "TYCCTLight_wifi",
            "TYHVLight_wifi" -> {

                //switch_led
                controlDevice("switch_led", value, object : OnResultCallback<Any> {
                    override fun onSuccess(data: Any?) {
                        // Lights report success the same way sockets do, with 1 or 0 through
                        // onUpdateDevice.
                        onUpdateDevice(devId, if (value) 1 else 0)
                    }

                    override fun onError(code: String, error: String) {}
                }, true)

            }

            else -> {
                // Unmatched types send no command and call neither success callback.
                KLog.e("SpeechHelper", "----tuya default")
            }
        }
    }

    /**
     * 飞比控制 开关
     * @param deviceId 设备id
     * @param sw 0 关， 1开
     */
    fun controlFeibeeDevice(deviceId: String, sw: Int) {
        // The value field is itself a JSON string. For example, sw 1 gives {"controlstate":"1"},
        // with the state quoted as text.
        val map = HashMap<String, String>()
        map["deviceId"] = deviceId
        //{"controlstate":"0"}
        map["value"] = "{\"controlstate\":\"" + sw + "\"}"
        // Success does nothing further. A failure shows the server's errorMsg in a long toast.
        request(
            { apiService.controlFeibeeDevice(map) },
            {},
            { Utils.showLong(it.errorMsg) },
            true
        )
    }

    /**
     * Shows only a short success or failure toast chosen by the flag. Nothing else changes.
     */
    fun toastShow(success: Boolean) {
        if (success) {
            Utils.showShort("操作成功")
        } else {
            Utils.showShort("操作失败")
        }
    }
}
