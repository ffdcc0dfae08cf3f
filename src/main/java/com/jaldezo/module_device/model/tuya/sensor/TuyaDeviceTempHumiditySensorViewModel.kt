/*
 * Holds the data behind a Tuya sensor page and fills it from three sources: backend requests made
 * through `request` and `apiService`, the Tuya SDK control fetched in getTyDeviceInfo, and MQTT
 * pushes bound in initMQ. Set deviceId, deviceType and lifecycle before you call getDeviceInfo,
 * controlDevice or initMQ, because those methods read the fields instead of taking parameters.
 * getTyDeviceInfo has to run before controlTyDevice, which does nothing until mBaseControl is set.
 * Backend failures show their error message as a toast, while SDK and MQTT failures are only
 * logged, reported or swallowed. The page sees only successful values, because each success
 * callback writes its result into LiveData or observable fields.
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
import com.jaldezo.model_base.bean.MeteringSocketBean
import com.jaldezo.model_base.bean.NewTemperatureHumidityBean
import com.jaldezo.model_base.bean.TuyaStatusBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.tencent.bugly.crashreport.CrashReport
import com.ralvenia.tuya.api.bean.TuyaStatus
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.BaseControl
import com.ralvenia.tuya.api.device.TuyaDeviceManager
import java.text.DecimalFormat
import java.util.HashMap
import java.util.TreeMap
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.WlMqttMessage
import sz.wl.module_mqtt.msg.common.CommonCallbacks

class TuyaDeviceTempHumiditySensorViewModel : BaseViewModel() {

    /**
     * Only getHumidityData reads this, and it adds devId to the request only when a value has been
     * posted here.
     */
    var deviceRoughBean = MutableLiveData<DeviceRoughBean>()
    var tyDeviceInfoData = MutableLiveData<TyDeviceInfoBean>()

    var clicktype = MutableLiveData(3)
    /**
     * getDeviceInfo writes this and isInwardReal together from windowMode, so both always hold the
     * same value after each load.
     */
    var isInward = MutableLiveData(true)
    var isInwardReal = MutableLiveData(true)
    var deviceInfoBean = MutableLiveData<DeviceSmartWindowInfoBean>()//窗户基本信息
    var windowOpen = MutableLiveData(true)//窗户开关按钮
    var checkWhick = MutableLiveData(0)//是否点击开启还是关闭按钮 0 1开启 2 关闭
    /**
     * getDeviceInfo sets 2 for any nonzero angle in outward mode and 1 in inward mode, so the same
     * open window gives a different status depending on its mode.
     */
    var deviceStatus = MutableLiveData(0)//设备状态 0关闭 1打开 2两者中间
    /**
     * getDeviceInfo, controlDevice, initMQ and doTyMQ read this field, so it must be set before
     * any of them runs.
     */
    var deviceId = ""//设备id
    var deviceType = ""//设备type
    /**
     * These two strings are rebuilt in getDeviceInfo, but they are plain vars and not LiveData, so
     * the page must read them again after the load to see the new text.
     */
    var angleMaxText = "最大角度90°"
    var fallInTiltAngleMaxText = "最大角度20°"
    var angleCurrent = MutableLiveData(0)//当前角度
    val seekBarProgress = MutableLiveData(0)//滑动条
    var isChildSwitch = MutableLiveData(true)//子母按钮
    var isQuiteMode = MutableLiveData(true)//静音开关窗
    /**
     * This field is nullable, but the add_ele branch writes to it with !!, so setting it to null
     * makes the next add_ele status throw.
     */
    var summation: ObservableField<String>? = ObservableField("0.00") //计量插座累计消耗电能
    var instantaneousPower = ObservableField("0.0")//瞬时功率
    var valuenull = "0.0"
    var matchedDeviceName = MutableLiveData("")
    var matchedDeviceId = MutableLiveData("")
    var matchedDeviceInfoBean = MutableLiveData<MeteringSocketBean>()

    var onLine = MutableLiveData<Boolean>()

    var onoff = MutableLiveData(false)

    var alarmTitleShow = MutableLiveData(false)

    /**
     * dft formats to two decimals and oneDecimal to one. An add_ele value of "1500" becomes 1.5
     * and is shown as "1.50".
     */
    var dft = DecimalFormat("0.00")
    var oneDecimal = DecimalFormat("0.0")
    var familyId = ""
    var alarmMsgLiveData = MutableLiveData<List<AlarmSensorBean>>()
    var alarmMsgLiveMoreData = MutableLiveData<List<AlarmSensorBean>>()
    var loadMore = MutableLiveData<List<AlarmSensorBean>>()
    var refreshState = MutableLiveData<Int>()
    var isEmpty = MutableLiveData<Boolean>()
    /**
     * These refresh codes are distinct powers of two, so each one fits in its own bit of an Int
     * flag set.
     */
    var headReFresh = 1 //成功的刷新
    var headReFreshFail = 2 //刷新失败
    var loadMoreReFresh = 4 //加载更多成功的刷新
    var loadMoreReFreshFail = 8 //加载更多刷新失败
    var noMore = 16 //没有更多
    var batteryValue = MutableLiveData<String>()
    var tvTempValue = MutableLiveData<String>()
    var tvHumValue = MutableLiveData<String>()
    var deleteSuccess = MutableLiveData<Boolean>()

    /**
     * The request sends deviceId, the stored token and deviceType. On success it maps the returned
     * bean into window mode, open state, child lock, quiet mode and max-angle text.
     */
    fun getDeviceInfo() {
        val map: HashMap<String, Any> = HashMap()
        map["devId"] = deviceId
        map["token"] = MMKVUtils.getInstance().token
        map["deviceType"] = deviceType
        request(
            { apiService.getWindowDeviceInfo(map) },
            {
                deviceInfoBean.value = it
                val windowMode = it.windowMode
                val angleCurrent = it.angleCurrent
                // Any windowMode other than "1", null included, takes the inward branch.
                if (windowMode == "1") {//外开
                    isInward.value = false
                    isInwardReal.value = false
                    // angleCurrent is compared as a string, so only exactly "0" counts as closed.
                    // "0.0" or null counts as not closed.
                    deviceStatus.value = if ("0" == angleCurrent) {
                        0//关闭
                    } else {
                        2
                    }
                } else {//内开
                    isInward.value = true
                    isInwardReal.value = true
                    deviceStatus.value = if ("0" == angleCurrent) {
                        0//关闭
                    } else {
                        1//开启
                    }
                }
                val childSwitch = it.childSwitch//1儿童锁开
                val quietMode = it.quietMode//1静默模式开
                // Only the string "1" turns the switch on. Any other value, null included, turns
                // it off.
                if ("1" == childSwitch) {
                    isChildSwitch.value = true
                } else {
                    isChildSwitch.value = false
                }
                if ("1" == quietMode) {
                    isQuiteMode.value = true
                } else {
                    isQuiteMode.value = false
                }

                // If either max angle is null, Kotlin string concatenation puts the word null into
                // the text.
                fallInTiltAngleMaxText = "最大角度" + it.fallInTiltAngleMax + "°"
                angleMaxText = "最大角度" + it.angleMax + "°"

            },
            { Utils.showLong(it.errorMsg) },
            true
        )
    }

    /**
     * 时间类型：day今天 week 本周 month 本月
     */
    object TimeType {
        const val DAY = "day"
        const val WEEK = "week"
        const val MONTH = "month"
    }

    /**
     * 数据类型：温度 temperature 湿度 humidity
     */
    object Type {
        const val TEMPERATURE = "temperature"
        const val HUMIDITY = "humidity"
    }


    var tempLiveData = MutableLiveData<List<NewTemperatureHumidityBean>>()
    var humLiveData = MutableLiveData<List<NewTemperatureHumidityBean>>()

    /**
     * 按照时间类型获取温度，湿度
     * @param type  温度：temperature 湿度：humidity
     * @param timeType day今天 week 本周 month 本月
     */
    fun getHumidityData(
        deviceId: String,
        type: String,
        timeType: String,
        startTime: String,
    ) {
        val map: HashMap<String, Any> = HashMap()
        map["vendorName"] = "tuya"
        map["timeType"] = timeType
        map["startTime"] = startTime
        map["type"] = type
        map["deviceId"] = deviceId
        // deviceId is always sent. devId is added only when deviceRoughBean already has a value.
        if (deviceRoughBean.value != null) {
            map["devId"] = deviceRoughBean.value!!.deviceId
        }

        KLog.d("param", map)
        request(
            { apiService.getHumidityAndTemper(map) },
            {
                if (type == Type.TEMPERATURE) {
                    tempLiveData.value = it
                } else if (type == Type.HUMIDITY) {
                    humLiveData.value = it
                }
                KLog.d("getHumidityData", it)
            }, { Utils.showLong(it.errorMsg) }, true
        )

    }

    /**
     * deleteSuccess is only ever set to true here, so observers get no false value when a delete
     * fails. A failure only shows a toast.
     */
    fun deleteSensorData(devId: String) {
        KLog.d("devId", devId)
        // A TreeMap keeps the keys in sorted order, devId before vendorName.
        val map: TreeMap<String, String> = TreeMap()
        map["devId"] = devId
        map["vendorName"] = "tuya"
        request({ apiService.delAlarmRec(map) }, {
            KLog.d("it", it)
            deleteSuccess.value = true
        }, { Utils.showLong(it.errorMsg) }, true)
    }


    var isDeleteIconVisible = MutableLiveData(true)
    var brightState = MutableLiveData("low")
    var brightValue = MutableLiveData("0")

    var selectTab = MutableLiveData(1)//选中tab 默认1

    /**
     * getTyDeviceInfo replaces this on every call, so controlTyDevice always talks to the most
     * recently loaded device.
     */
    var mBaseControl: BaseControl? = null

    /**
     * 获取涂鸦设备信息并解析各状态值
     */
    fun getTyDeviceInfo(devId: String, devType: String) {
        mBaseControl = TuyaDeviceManager.getInstance().getGeneralControl(devId, devType)

        mBaseControl?.getDeviceInfo(object : OnResultCallback<TyDeviceInfoBean> {
            override fun onSuccess(data: TyDeviceInfoBean) {
                KLog.d("报警器", data)
                // Each status entry is checked in turn. If a code appears twice, the later entry
                // overwrites the earlier one.
                if (data.deviceVo.status != null) {
                    for (i in 0 until data.deviceVo.status.size) {
                        when (data.deviceVo.status[i].code) {

                            "va_temperature" -> {
                                tvTempValue.value = data.deviceVo.status[i].value
                            }
                            "va_humidity" -> {
                                tvHumValue.value = data.deviceVo.status[i].value
                            }
                            "battery_percentage" -> {
                                batteryValue.value = data.deviceVo.status[i].value
                            }
                            "doorcontact_state" -> {//布尔值
                                try {
                                    // Kotlin toBoolean is true only for "true", ignoring case, so
                                    // any other value hides the alarm title.
                                    alarmTitleShow.value =
                                        data.deviceVo.status[i].value.toBoolean()
                                } catch (e: java.lang.Exception) {
                                }
                            }

                            "bright_state" -> {
                                brightState.value = data.deviceVo.status[i].value
                            }



                            "bright_value" -> {
                                brightValue.value = data.deviceVo.status[i].value
                            }

                            "add_ele" -> {//累计消耗电能
                                // Divides by 1000 and keeps two decimals. A non-numeric value
                                // makes toFloat throw, and nothing in onSuccess catches it.
                                summation!!.set(dft.format(data.deviceVo.status[i].value.toFloat() / 1000f))
                            }
                            "cur_power" -> {
                                // Divides by 10 and keeps one decimal, so "235" is shown as
                                // "23.5".
                                instantaneousPower.set(
                                    oneDecimal.format(
                                        data.deviceVo.status[i].value.toFloat() / 10
                                    )
                                )
                            }
                        }
                    }
                }
            }

            // On error nothing is cleared, so the fields keep the values from the last successful
            // load.
            override fun onError(code: String, error: String) {
                KLog.d("计量插座", "错误")
            }

        }, false)
    }

    /**
     * 设备控制
     */
    fun controlDevice(code: String, value: String) {
        // Sends one command as a JSON array holding a single {code, value} object through the
        // backend, not the SDK. The value always goes as a string.
        val map: HashMap<String, Any> = HashMap()
        map["deviceId"] = deviceId
        map["token"] = MMKVUtils.getInstance().token
        val array = JSONArray()
        val `object` = JSONObject()
        `object`["code"] = code
        `object`["value"] = value
        array.add(`object`)
        map["commandList"] = array
        request({ apiService.controlWindowDevice(map) },
            {
                Utils.showLong("操作成功")
            },
            { Utils.showLong(it.errorMsg) },
            true
        )
    }

    /**
     * Stores the whole bean and copies its matchedDeviceId out separately. matchedDeviceName is
     * not changed here.
     */
    fun getMatchInfo(devId: String) {
        val map: HashMap<String, Any> = HashMap()
        map["deviceId"] = devId
        request(
            { apiService.getMatchInfo(map) },
            {
                KLog.d("it", it)
                matchedDeviceInfoBean.value = it
                matchedDeviceId.value = it.matchedDeviceId
            },
            { Utils.showLong(it.errorMsg) }, true
        )
    }


    fun controlTyDevice(code: String, value: Boolean) {
        // The property is copied to a local val because Kotlin cannot smart-cast a mutable
        // property after the null check.
        val mBaseControl = this.mBaseControl
        if (mBaseControl != null) {
            mBaseControl.controlDevice3(code, value, object : OnResultCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    Utils.showLong("操作成功")
                }

                override fun onError(code: String, error: String) {
                    Utils.showLong("操作失败")
                }
            }, true)
        }
    }

    /**
     * This must be set before initMQ, which passes it to both bindings.
     */
    var lifecycle: Lifecycle? = null
    var control: BaseControl? = null

    /**
     * Binds two channels, the device's own id and "familyId_" plus the family id held in MMKV. The
     * familyId field of this class is not used for that name. Both handlers parse each message,
     * keep it only when its devId equals deviceId, and drop any message that fails to parse
     * without a trace.
     */
    fun initMQ() {
        PageCommonManager.getInstance().bind(
            deviceId, lifecycle,
            CommonCallbacks().apply {
                onDispatch { message: WlMqttMessage ->
                    try {
                        val statusBean: TuyaStatusBean = GsonUtils.GsonToBean(
                            message.originalMsg,
                            TuyaStatusBean::class.java
                        )
                        if (deviceId == statusBean.devId) {
                            doTyMQ(message.originalMsg)
                        }
                    } catch (e: java.lang.Exception) {
                    }
                }
            })
        PageCommonManager.getInstance().bind(
            "familyId_" + MMKVUtils.getInstance().familyId, lifecycle,
            CommonCallbacks().apply {
                onDispatch { message: WlMqttMessage ->
                    try {
                        val statusBean: TuyaStatusBean = GsonUtils.GsonToBean(
                            message.originalMsg,
                            TuyaStatusBean::class.java
                        )
                        if (deviceId == statusBean.devId) {
                            doTyMQ(message.originalMsg)
                        }
                    } catch (e: java.lang.Exception) {
                    }
                }
            })
    }

    /**
     * The message is parsed again as TuyaStatus. Entries with a null code or value are skipped,
     * and only temperature, humidity and battery are applied, fewer codes than getTyDeviceInfo
     * handles.
     */
    fun doTyMQ(msg: String) {
        try {
            val statusBean: TuyaStatus = GsonUtils.GsonToBean(msg, TuyaStatus::class.java)
            KLog.d("statusBean6", statusBean.toString())
            if (statusBean.status != null) {
                statusBean.status?.forEach innerForEach@{ statusItem ->
                    val code = statusItem.code ?: return@innerForEach
                    val value = statusItem.value ?: return@innerForEach
                    KLog.d("111111", "code: $code, value: $value")
                    KLog.d("statusItem", statusItem)
                    when (code) {
                        "va_temperature" -> {
                            tvTempValue.value = value.toString()
                        }
                        "va_humidity" -> {
                            tvHumValue.value = value.toString()
                        }
                        "battery_percentage" -> {
                            batteryValue.value = value.toString()
                        }

                    }
                }


            }

        } catch (e: Exception) {
            // A parse failure is reported with the deviceId and the raw message and is not
            // rethrown, so the fields keep their previous values.
            CrashReport.postCatchedException(Throwable("设备MQ监听报错:" + deviceId + "..." + msg))
        }
    }


    fun removedMqListener() {
    }

}
