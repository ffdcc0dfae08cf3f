/*
 * Keeps the towel rack screen's state in LiveData fields and updates them from three sources.
 * getDeviceInfo loads the full state from the backend, controlDevice sends one command and mirrors
 * its result locally, and pushed messages arrive through initMQ into doMQ. deviceId and deviceType
 * must be set before any of these run, because they go into every request, the message filter and
 * the stored upgrade key. After each load, checkOTAUpgrade records the last announced MCU version
 * for each user and device in MMKV, so the upgrade tip is shown once per version.
 */
package com.jaldezo.module_device.model.towel_rack

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.DeviceWlTowelRackInfoBean
import com.jaldezo.model_base.bean.DeviceWlTowelRackStatusBean
import com.jaldezo.model_base.bean.TuyaStatusBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.tencent.bugly.crashreport.CrashReport
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.device.BaseControl

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.common.CommonCallbacks

class DeviceWlTowelRackViewModel: BaseViewModel() {

    var mBaseControl: BaseControl? = null

    var deviceRoughBean = MutableLiveData<DeviceRoughBean>()

    var clicktype = MutableLiveData<Int>(3)
    /**
     * Every place in this class that changes onSwitch also sets switchSth to the matching open or
     * closed label, so the two always change together.
     */
    var onSwitch = MutableLiveData<Boolean>(false)
    var switchSth = MutableLiveData<String>("关闭")  //状态（开启or关闭）
    var durationHour = MutableLiveData<Int>(1)  //时间
    var temperature = MutableLiveData<Int>(45)   //温度
    var modelSwitch = MutableLiveData<String>("")    //模式

    //档位
    var isInward = MutableLiveData<Boolean>(true)
    var isInwardReal = MutableLiveData<Boolean>(true)

    var deviceInfoBean = MutableLiveData<DeviceWlTowelRackInfoBean>()
    var tyDeviceInfoData = MutableLiveData<TyDeviceInfoBean>()
    /**
     * The posted value carries no data; only the event matters to observers.
     */
    var ldShowOtaUpgradeTip = MutableLiveData<Any>()

    var windowOpen = MutableLiveData<Boolean>(true)

    var checkWhick = MutableLiveData<Int>(0)

    var deviceStatus = MutableLiveData<Int>(0)

    /**
     * Stays empty until assigned; it is used for the request parameters, part of the MMKV key and
     * the check that ignores pushed messages for other devices.
     */
    var deviceId: String = ""
    var deviceType: String = ""

    //用于填充角度控件
    var angleMaxText = "最大角度90°"
    /**
     * Fixed label texts; nothing in this class changes them.
     */
    var fallInTiltAngleMaxText = "最大角度20°"

    /**
     * Bounds for the duration and temperature controls; the LiveData defaults above equal the
     * minimums. Values from the backend or from messages are stored without being checked against
     * them.
     */
    var durationHourMin = 1
    var durationHourMax = 8

    var temperatureMin = 45
    var temperatureMax = 65

    /**
     * On success it replaces the whole local state from infoSetting; on failure it only shows the
     * error message.
     */
    fun getDeviceInfo() {
        val params = HashMap<String, Any>()
        params["devId"] = deviceId
        params["token"] = MMKVUtils.getInstance().token
        params["deviceType"] = deviceType

        request({
            apiService.getTowelRackDeviceInfo(params)  //设备详情接口
        }, {
            deviceInfoBean.value = it

            // When infoSetting is null, these are all null and flow as null into the LiveData
            // fields. Any status other than "open", including null, is shown as closed.
            val status = it.infoSetting?.switchStatus //开关状态
            val mode = it.infoSetting?.mode //模式QUICK 快 STERILIZE 杀菌
            val temperature = it.infoSetting?.temperature
            val timer = it.infoSetting?.timers

            modelSwitch.value = mode
            this.temperature.value = temperature
            this.durationHour.value = timer

            if (status == "open") {
                switchSth.value = "开启"  //状态（开启or关闭）
                onSwitch.value = true
            } else {
                switchSth.value = "关闭"  //状态（开启or关闭）
                onSwitch.value = false
            }

            // Runs after the state is stored, so the tip check sees the same response.
            checkOTAUpgrade(it.upgradeStatus, it.mcuVer)

        }, {
            Utils.showLong(it.errorMsg)
        }, true)
    }

    /**
     * Returns early only when deviceRoughBean reports online == 0; a null bean does not stop the
     * check. The key is userId, "_", deviceId and the constant, so a user "7" with device "abc"
     * gets "7_abc" followed by the constant. The stored version defaults to "", so the first
     * non-empty version always posts the tip, and the same version does not post it again.
     */
    private fun checkOTAUpgrade(upgradeStatus: String?, mcuVerFromBackend: String?) {
        if (deviceRoughBean.value?.online == 0) {
            return
        }
        if (upgradeStatus == "1") {
            val new_version_call_key = MMKVUtils.getInstance().userId.toString() + "_" + deviceId + Constant.LAST_PL_HAS_NEW_VERSION_CALL
            if (MMKVUtils.getInstance().getString(new_version_call_key, "") != mcuVerFromBackend) {
                // postValue is used so the event can be posted from any thread.
                ldShowOtaUpgradeTip.postValue(Any())
                MMKVUtils.getInstance().putString(new_version_call_key, mcuVerFromBackend)
            }
        }
    }


    /**
     * 控制设备
     * deviceId      设备ID
     * commandList   控制设备的一系列指令
     * code          指令类型
     * value         具体操作
     */
    fun controlDevice(code: String, value: String) {
        val params = HashMap<String, Any>()
        params["deviceId"] = deviceId
        params["token"] = MMKVUtils.getInstance().token
        // Sends a one-element list, for example code "mode" with value "QUICK" becomes
        // [{"code":"mode","value":"QUICK"}].
        val jsonArray = JSONArray()
        val jsonObject = JSONObject()
        jsonObject.put("code", code)
        jsonObject.put("value", value)
        jsonArray.add(jsonObject)
        params["commandList"] = jsonArray

        request({
            apiService.controlWindowDevice(params)
        }, {
            Utils.showLong("操作成功")

            // Only the "control" and "mode" codes update local state here; for temperature and
            // duration the fields keep their current values until a later load or message changes
            // them.
            if (code == "control") {
                if (value == "open") {
                    switchSth.value = "开启"  //状态（开启or关闭）
                    onSwitch.value = true
                } else if (value == "close") {
                    switchSth.value = "关闭"  //状态（开启or关闭）
                    onSwitch.value = false

                }
            } else if (code == "mode") {
                modelSwitch.value = value
            } else if (code == "temperature") {

            } else if (code == "duration_hour") {

            }

        }, {
            Utils.showLong(it.errorMsg)
        }, true)
    }

    fun initMQ(lifecycle: Lifecycle) {
        // The binding follows the given lifecycle, and the deviceId check drops messages that
        // carry another device's id.
        PageCommonManager.getInstance().bind(deviceId,lifecycle, CommonCallbacks().apply {
            onDispatch { message ->
                if (deviceId == message.deviceId) {
                    doMQ(message.originalMsg)
                }
            }
        })
    }

    fun removedMqListener() {}

    /**
     * Messages are split by typeSource: "operate" reports a switch command and "param" reports the
     * full parameter set.
     */
    fun doMQ(msg: String?) {
        try {
            val messageBean =
                GsonUtils.GsonToBean<DeviceWlTowelRackStatusBean>(
                    msg,
                    DeviceWlTowelRackStatusBean::class.java
                )

            //控制
            if (messageBean.typeSource.equals("operate")) {
                val statusCode = messageBean.code
                val stateCode = messageBean.state
                val value = messageBean.value

                // In these messages "0" means open and "2" means closed; any other value leaves
                // the switch as it is.
                if (statusCode == "control") {
                    if (value == "0") {
                        switchSth.value = "开启"  //状态（开启or关闭）
                        onSwitch.value = true
                    } else if (value == "2") {
                        switchSth.value = "关闭"  //状态（开启or关闭）
                        onSwitch.value = false
                    }
                }
            }
            else if(messageBean.typeSource.equals("param")) {  //查詢
                val paSwitch = messageBean.paSwitch
                val paNo = messageBean.paraNo
                val paValue = messageBean.paValue
                val paTemp = messageBean.paTemp
                val paMode = messageBean.paMode

                // Maps numeric modes to the same names the backend returns, so modelSwitch holds
                // the same values whichever source set it; any other code leaves the mode
                // unchanged.
                when(paMode) {
                    "0" -> {
                        modelSwitch.value = ""
                    }
                    "1" -> {
                        modelSwitch.value = "QUICK"
                    }

                    "2" -> {
                        modelSwitch.value = "STERILIZE"
                    }
                }

                // A "0" is treated as no reading and skipped. A non-numeric value throws in toInt
                // and ends up in the catch below, which keeps the fields already updated.
                if (paTemp != "0") {
                    temperature.value = paTemp.toInt()
                }
                if (paValue != "0") {
                    durationHour.value = paValue.toInt()
                }

                // Both 0 and 255 count as open and 1 as closed; other codes change nothing.
                when (paSwitch) {
                    0 -> {
                        switchSth.value = "开启"  //状态（开启or关闭）
                        onSwitch.value = true
                    }
                    1 -> {
                        switchSth.value = "关闭"  //状态（开启or关闭）
                        onSwitch.value = false
                    }
                    255 -> {
                        switchSth.value = "开启"  //状态（开启or关闭）
                        onSwitch.value = true
                    }
                }
            }


        } catch (e: Exception) {
            // Parse or conversion failures are reported with the device id and the raw message
            // instead of crashing the screen.
            CrashReport.postCatchedException(Throwable("设备MQ监听报错:$deviceId...$msg"))
        }
    }

    fun doTyMQ(msg: String?) {
        try {
            val messageBean = GsonUtils.GsonToBean<TuyaStatusBean>(msg, TuyaStatusBean::class.java)

            // Accepts both "open"/"opened" and "close"/"closed"; any other alarmValue leaves
            // windowOpen unchanged.
            if ("open" == messageBean.alarmValue || "opened" == messageBean.alarmValue) {
                windowOpen.value = true
            } else if ("close" == messageBean.alarmValue || "closed" == messageBean.alarmValue) {
                windowOpen.value = false
            }
        } catch (e: Exception) {
            CrashReport.postCatchedException(Throwable("设备MQ监听报错:$deviceId...$msg"))
        }
    }

    /**
     * 除角度外的其他参数控制
     */
    val seekBarProgress = MutableLiveData<Int>(0)

    var isChildSwitch = MutableLiveData<Boolean>(true)

    var isQuiteMode = MutableLiveData<Boolean>(true)

    /**
     * Starts at 0 and is not changed anywhere in this class.
     */
    var angleCurrent = MutableLiveData<Int>(0)

}
