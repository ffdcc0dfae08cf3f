/*
 * Holds the screen state for one device, which is filled from two sources: REST calls through
 * apiService for window data, and a Tuya control object for switch and energy readings.
 * getDeviceInfo, getMatchInfo and controlDevice go through the request helper, and all of them
 * except getMatchInfo read the deviceId field. getTyDeviceInfo creates mBaseControl, and
 * controlTyDevice needs that object, so it must run first. initMQ subscribes to pushes on a device
 * channel and a family channel, and sends any message for this deviceId to doTyMQ, which updates
 * the same fields as getTyDeviceInfo. doMQ maps window status pushes onto the direction, angle,
 * seek bar and mode fields, and views observe the LiveData and ObservableField members declared at
 * the end.
 */
package com.jaldezo.module_device.model

import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.DeviceSmartWindowInfoBean
import com.jaldezo.model_base.bean.DeviceSmartWindowStatusBean
import com.jaldezo.model_base.bean.MeteringSocketBean
import com.jaldezo.model_base.bean.TuyaStatusBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.ralvenia.tuya.api.bean.TuyaStatus
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.BaseControl
import com.ralvenia.tuya.api.device.TuyaDeviceManager
import java.text.DecimalFormat
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.common.CommonCallbacks

class DeviceTYMerJackViewModel : BaseViewModel() {

    /**
     * Reads deviceId and deviceType, so both must be set before the call. windowMode "1" sets both
     * direction flags to false, and any other mode sets them to true. deviceStatus becomes 0 when
     * angleCurrent is exactly "0"; otherwise it is 2 for mode "1" and 1 for every other mode.
     * Example: mode "2" with angle "35" gives isInward true and deviceStatus 1.
     */
    fun getDeviceInfo() {
        val map = HashMap<String, Any>()
        map["devId"] = deviceId
        map["token"] = MMKVUtils.getInstance().token
        map["deviceType"] = deviceType

        request({ apiService.getWindowDeviceInfo(map) }, {
            deviceInfoBean.value = it
            val mode = it.windowMode
            val current = it.angleCurrent
            if (mode == "1") {
                isInward.value = false
                isInwardReal.value = false
                if (current == "0") {
                    deviceStatus.value = 0
                } else {
                    deviceStatus.value = 2
                }
            } else {
                isInward.value = true
                isInwardReal.value = true
                if (current == "0") {
                    deviceStatus.value = 0
                } else {
                    deviceStatus.value = 1
                }
            }
            val childSwitch = it.childSwitch
            val quite = it.quietMode
            // Only the exact string "1" turns these flags on; null or any other value turns them
            // off.
            if ("1" == childSwitch) {
                isChildSwitch.value = true
            } else {
                isChildSwitch.value = false
            }
            if ("1" == quite) {
                isQuiteMode.value = true
            } else {
                isQuiteMode.value = false
            }
            // Builds labels from the reply, so angleMax 90 gives "最大角度90°". These are plain
            // Strings, not observable, so a view that read them earlier is not notified of the
            // change.
            fallInTiltAngleMaxText = "最大角度" + it.fallInTiltAngleMax + "°"
            angleMaxText = "最大角度" + it.angleMax + "°"


        }, {
            Utils.showLong(it.errorMsg)
        }, true)
    }

    /**
     * Stores the control for devId/devType in mBaseControl, which controlTyDevice depends on. If
     * getGeneralControl returns null, no info request is made.
     */
    fun getTyDeviceInfo(devId: String, devType: String) {
        mBaseControl =
            TuyaDeviceManager.getInstance().getGeneralControl(devId, devType)

        mBaseControl?.let {
            it.getDeviceInfo(object : OnResultCallback<TyDeviceInfoBean>{
                override fun onSuccess(data: TyDeviceInfoBean?) {
                    KLog.d("计量插座", data)
                    tyDeviceInfoData.value = data
                    KLog.d("计量插座", tyDeviceInfoData.value)
                    if (tyDeviceInfoData.value != null){
                        if (tyDeviceInfoData.value!!.deviceVo.status != null) {
                            // Walks every status entry and routes each one by its code; codes not
                            // listed are ignored.
                            for (i in 0 until tyDeviceInfoData.value!!.deviceVo.status.size) {
                                // 使用when语句进行分支选择
                                when (tyDeviceInfoData.value!!.deviceVo.status[i].code) {
                                    "switch" , "switch_1" ->  {
                                        // String.toBoolean is true only for "true" (ignoring
                                        // case), so any other text sets the switch state to off.
                                        onoff.value = tyDeviceInfoData.value!!.deviceVo.status[i].value.toBoolean()
                                    }

                                    "add_ele" -> {
                                        currentDayEle.set(tyDeviceInfoData.value!!.deviceVo.status[i].value)
                                    }

                                    "cur_month_ele" -> {
                                        currentMonthEle.set(tyDeviceInfoData.value!!.deviceVo.status[i].value)
                                    }

                                    "cur_power" -> {
                                        // The raw power reading is divided by 10 and then
                                        // formatted with oneDecimal, so "1234" becomes 123.4 and
                                        // is shown as "123.40".
                                        val value = tyDeviceInfoData.value!!.deviceVo.status[i].value
                                        instantaneousPower.set(
                                            oneDecimal.format((value.toFloat() / 10))
                                        )
                                    }
                                    // 可以继续添加更多的case来处理不同的code

                                }
                            }
                        }
                    }


                }

                // The error is only logged, and every field keeps its previous value.
                override fun onError(code: String?, error: String?) {
                    KLog.d("计量插座", "错误")
                }

            },false)
        }


    }

    /**
     * Wraps a single {code, value} object in commandList for deviceId, so the value is always sent
     * as a string. Success only shows a toast and changes no field here.
     */
    fun controlDevice(code: String, value: String) {

        val map = HashMap<String, Any>()
        map["deviceId"] = deviceId
        map["token"] = MMKVUtils.getInstance().token
        val arr = JSONArray()
        val json = JSONObject()
        json["code"] = code
        json["value"] = value
        arr.add(json)
        map["commandList"] = arr
        request({ apiService.controlWindowDevice(map) }, {
            Utils.showLong("操作成功")
        }, {
            Utils.showLong(it.errorMsg)
        }, true)
    }

    /**
     * Uses the devId argument rather than the deviceId field, and copies the matched device's id
     * and name into LiveData.
     */
    fun getMatchInfo(devId: String){
        val map = HashMap<String, Any>()
        map["deviceId"] = devId
        request(
            { apiService.getMatchInfo(map) },
            { data ->
                KLog.d("it",data)
                matchedDeviceId.value = data.matchedDeviceId
                matchedDeviceName.value = data.matchedDeviceName
            },
            { e ->
                Utils.showLong(e.errorMsg)
            },
            true
        )
    }
    // 涂鸦控制设备
    fun controlTyDevice(code: String, value: Boolean){
        KLog.d("code",code)
        // While mBaseControl is still null, the whole call is skipped: nothing is sent and no
        // toast appears.
        mBaseControl?.controlDevice3(code,value,object : OnResultCallback<Any>{
            override fun onSuccess(data: Any?) {
                Utils.showLong("操作成功")
            }

            override fun onError(code: String?, error: String?) {
                Utils.showLong("操作失败")
            }

        },true)
    }
    /**
     * Binds two listeners to the given lifecycle: one on the deviceId channel, and one on
     * "familyId_" plus the family id read from MMKV, not the familyId field. Both check devId
     * against deviceId before calling doTyMQ, so messages for other devices are dropped.
     */
    fun initMQ(lifecycle: Lifecycle){
        PageCommonManager.getInstance().bind(deviceId, lifecycle,
            CommonCallbacks().apply {
                onDispatch { message ->
                    val msg = message.originalMsg
                    // A parse failure here is not caught, unlike in the family-channel listener
                    // below, which swallows every exception.
                    val bean = GsonUtils.GsonToBean(msg,
                        TuyaStatusBean::class.java) as TuyaStatusBean
                    if (deviceId == bean.devId){
                        doTyMQ(msg)
                    }
                }
            })
        //添加涂鸦设备通道
        PageCommonManager.getInstance().bind("familyId_" + MMKVUtils.getInstance().familyId, lifecycle,
            CommonCallbacks().apply {
                onDispatch { message ->
                    try {
                        var msg = message.originalMsg
                        var bean = GsonUtils.GsonToBean(msg,
                            TuyaStatusBean::class.java) as TuyaStatusBean
                        if (deviceId == bean.devId){
                            doTyMQ(msg)
                        }
                    }catch (e:Exception){
                    }
                }
            })
    }
    fun removedMqListener(){
    }
    /**
     * Parses a window status push. Messages with typeSource "operate" change only the direction
     * flags, while "param" messages carry the angle in value and update the angle, the seek bar
     * and deviceStatus.
     */
    fun doMQ(msg : String){
        try {
            var sdata = GsonUtils.GsonToBean(msg,
                DeviceSmartWindowStatusBean::class.java) as DeviceSmartWindowStatusBean

            if (sdata.typeSource == "operate") {
                if ("open" == sdata.state) {
                    isInward.value = true
                    isInwardReal.value = true
                } else if ("OpenFall" == sdata.state) {
                    isInward.value = false
                    isInwardReal.value = false
                } else if ("close" == sdata.state) {
                } else if ("stop" == sdata.state) {
                }
            } else if (sdata.typeSource == "param") {
                if ("open" == sdata.state) {
                    deviceInfoBean.value?.angleCurrent = sdata.value
                    // value must be an integer string. "45" sets the angle and the seek bar to 45,
                    // and with isInwardReal true it sets deviceStatus to 1. A non-numeric value
                    // throws into the catch below after the bean has already taken the new string.
                    angleCurrent.value = sdata.value.toInt()
                    seekBarProgress.value = sdata.value.toInt()
                    if (angleCurrent.value == 0) {
                        deviceStatus.value = 0
                    } else if (isInwardReal.value == true) {
                        deviceStatus.value = 1
                    } else {
                        deviceStatus.value = 2
                    }
                } else if ("OpenFall" == sdata.state) {
                    deviceInfoBean.value?.angleCurrent = sdata.value
                    angleCurrent.value = sdata.value.toInt()
                    seekBarProgress.value = sdata.value.toInt()
                    if (angleCurrent.value == 0) {
                        deviceStatus.value = 0
                    } else if (isInwardReal.value == true) {
                        deviceStatus.value = 1
                    } else {
                        // For OpenFall when the direction is not inward, the angle and the seek
                        // bar are reset to 0 even though the status becomes 2.
                        angleCurrent.value = 0
                        seekBarProgress.value = 0
                        deviceStatus.value = 2
                    }
                } else if ("close" == sdata.state) {
                    deviceInfoBean.value?.angleCurrent = sdata.value
                    angleCurrent.value = 0
                    seekBarProgress.value = 0
                    deviceStatus.value = 0
                } else if ("stop" == sdata.state) {
                } else if ("child_switch" == sdata.code) {
                    // Anything except the exact string "false" enables the flag, and that includes
                    // null.
                    val enabled = "false" != sdata.value
                    isChildSwitch.value = enabled
                } else if ("quiet_mode" == sdata.code) {
                    val enabled = "false" != sdata.value
                    isQuiteMode.value = enabled
                }
            }
        }catch (e: java.lang.Exception){
            e.printStackTrace()
        }
    }
    /**
     * Needs the text to contain "status" and to hold a JSON array under that key. After that
     * check, Gson maps the message to TuyaStatus and the same code-to-field mapping as
     * getTyDeviceInfo is applied.
     */
    fun doTyMQ(msg : String?){
        try {
            if (msg != null && msg.contains("status")) {
                val jsonObject = org.json.JSONObject(msg)

                // 检查status字段是否存在且为数组
                val statusArray = jsonObject.optJSONArray("status")
                if (statusArray != null) {
                    KLog.d("StatusArray", "status数组长度: ${statusArray.length()}")
                    var statusBean = GsonUtils.GsonToBean(msg,
                        TuyaStatus::class.java) as TuyaStatus
                    KLog.d("statusBean", statusBean)
                    if (statusBean.status != null) {
                        for (i in 0 until statusBean.status!!.size) {
                            // 使用when语句进行分支选择
                            when (statusBean.status!![i].code) {
                                "switch" , "switch_1" ->  {
                                    // The cast needs a Boolean value. Any other type throws
                                    // ClassCastException, which is caught below, and the entries
                                    // after it in the array are not applied.
                                    onoff.value = statusBean.status!![i].value as Boolean?
                                }

                                "add_ele" -> {
                                    currentDayEle.set(statusBean.status!![i].value.toString())
                                }

                                "cur_month_ele" -> {
                                    currentMonthEle.set(statusBean.status!![i].value.toString())
                                }

                                "cur_power" -> {
                                    // Same scaling as getTyDeviceInfo: a reading of 1234 becomes
                                    // 123.4 and is displayed as "123.40".
                                    var value = statusBean.status!![i].value.toString().toFloat()
                                    instantaneousPower.set(
                                        oneDecimal.format((value / 10))
                                    )
                                }
                                // 可以继续添加更多的case来处理不同的code

                            }
                        }
                    }
                } else {
                    KLog.d("StatusArray", "status字段不存在或不是数组")
                }
            }


        }catch (e: java.lang.Exception){
            e.printStackTrace()
        }
    }
    /**
     * Assigned by getTyDeviceInfo and read by controlTyDevice; it stays null until getTyDeviceInfo
     * runs.
     */
    var mBaseControl: BaseControl? = null

    var control: BaseControl? = null
    var titleText = MutableLiveData<String>("计量插座")
    var deviceRoughBean = MutableLiveData<DeviceRoughBean>()
    var tyDeviceInfoData = MutableLiveData<TyDeviceInfoBean>()
    var clicktype = MutableLiveData<Int>(3)
    var isInward = MutableLiveData<Boolean>(true)
    /**
     * Always set together with isInward in the code shown; doMQ reads this flag to choose between
     * status 1 and status 2.
     */
    var isInwardReal = MutableLiveData<Boolean>(true)
    var deviceInfoBean = MutableLiveData<DeviceSmartWindowInfoBean>()
    var windowOpen = MutableLiveData<Boolean>(true)
    var checkWhick = MutableLiveData<Int>(0)
    /**
     * 0 when the angle is zero, 1 for a nonzero angle with the inward direction, and 2 for a
     * nonzero angle otherwise. It is set by getDeviceInfo and doMQ.
     */
    var deviceStatus = MutableLiveData<Int>(0)
    /**
     * Must be set before getDeviceInfo, controlDevice or initMQ, because all of them read it.
     */
    var deviceId: String = ""
    var deviceType: String = ""
    /**
     * Default texts that getDeviceInfo replaces with values from the reply.
     */
    var angleMaxText: String = "最大角度90°"
    var fallInTiltAngleMaxText: String = "最大角度20°"
    var angleCurrent = MutableLiveData<Int>(0)
    /**
     * Kept equal to angleCurrent in every doMQ branch that changes the angle.
     */
    val seekBarProgress = MutableLiveData<Int>(0)
    var isChildSwitch = MutableLiveData<Boolean>(true)
    var isQuiteMode = MutableLiveData<Boolean>(true)
    var summation: ObservableField<String>? = ObservableField<String>("0.00") //累计用电
    /**
     * Updated by both getTyDeviceInfo and doTyMQ from the cur_power code.
     */
    var instantaneousPower = ObservableField<String>("0.00") //瞬时功率
    var currentDayEle = ObservableField<String>("0.00") // 当日用电
    var currentMonthEle = ObservableField<String>("0.00") // 当月用电
    var valuenull = "--"
    var matchedDeviceName = MutableLiveData<String>("")
    var matchedDeviceId = MutableLiveData<String>("")
    var matchedDeviceInfoBean = MutableLiveData<MeteringSocketBean>()
    var onLine = MutableLiveData<Boolean>()
    /**
     * Driven by the "switch" and "switch_1" status codes from both the fetch path and the push
     * path.
     */
    var onoff = MutableLiveData<Boolean>(false)
    var dft = DecimalFormat("0.00")
    /**
     * The pattern "0.00" always gives two decimals, so 12.3 becomes "12.30"; both power
     * conversions use it.
     */
    var oneDecimal = DecimalFormat("0.00")
    /**
     * initMQ does not read this field; it builds the family channel from MMKV instead.
     */
    var familyId: String = ""
}
