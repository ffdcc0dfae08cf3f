/*
 * Drives a radar device's general-settings screen. It loads the device's sensor properties from
 * the server and turns them into LiveData display strings and switch flags, and it sends changed
 * properties back as a JSON body. getSensorProperties fills every radar field at once, while
 * setSensorProperties updates only the field picked by its type code, and only after a "success"
 * reply. Other methods reboot the device, send a single control command and move the device to
 * another room. setSensorProperties reads the deviceId field, so that field must be set first, and
 * updateRoom needs deviceRoughBeanData to be filled.
 */
package com.jaldezo.module_device.model.radar

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.bean.DeviceGatewayBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.PreventFallBean
import com.jaldezo.model_base.bean.QueryBindBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.bean.SensorProperties
import com.jaldezo.model_base.bean.SwithBackBean
import com.jaldezo.model_base.bean.TypeListBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.StringUtils
import com.jaldezo.model_base.util.Utils
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import java.util.TreeMap

class RadarGeneralSettingViewModel: BaseViewModel() {
    var devType = ""
    var deviceName = MutableLiveData<String>()
    /**
     * Written by controlDevice on success; it carries the switch index and the opposite of the
     * check state that was passed in.
     */
    var swithBackBeanLiveData = MutableLiveData<SwithBackBean>()
    var tyDeviceInfoData = MutableLiveData<TyDeviceInfoBean>()
    var deviceRoughBeanData = MutableLiveData<DeviceRoughBean>()
    var type = MutableLiveData<Int>()
    var editName = 0
    //删除设备
    var deleteDevice:Int = 1
    //返回
    var back = MutableLiveData<Boolean>()
    //网关数据
    var gatewayLiveData = MutableLiveData<DeviceGatewayBean>()
    var changeSuccess = MutableLiveData<String>()

    var ldCategoryChanged = MutableLiveData<Any>()

    var categoryTypeList: MutableList<TypeListBean>? = null
    var categoryBindedList: MutableList<QueryBindBean>? = null


    var ele_level = MutableLiveData<Int>(-1)
    var curtainvalue = MutableLiveData<Int>(0)
    var isShowBase = ObservableBoolean(false)
    var isShowStorage = ObservableBoolean(false)
    var isShowSmartYBed = ObservableBoolean(false)
    var isShowSmartAgYBed = ObservableBoolean(false)
    var isShangriLaCurtain = ObservableBoolean(false)
    var isShowSpeakModel = ObservableBoolean(false)
    var isShowSirev = ObservableBoolean(false)
    var isShowAutoWindow = ObservableBoolean(false)
    var isCapsuleInformation = ObservableBoolean(false)
    var isShowCurtainDirection = ObservableBoolean(false)
    var isShowDreamCurtainSet = ObservableBoolean(false)
    var isShowSmartBed = ObservableBoolean(false)
    var selectRoomBean = MutableLiveData<RoomBean>()
    val ldCategoryTitle = MutableLiveData<String>("")
    val ldQueryBindAndTypeList = MutableLiveData<Any>()
    var isShowDelete = ObservableField<Boolean>(false)
    var upgradeStatus = MutableLiveData<String>()
    var conditionBtnPopDataList = MutableLiveData<MutableList<RoomBean>>()
    /**选择房间名称 */
    var deviceSettingRoomText = MutableLiveData<String>("默认房间")
    var toEdit = MutableLiveData<Boolean>()
    var viewDeviceId = MutableLiveData<String>()
    var smartBedType = MutableLiveData<String>("")
    var smartBedSide = MutableLiveData<String>("")
    var smartBedRefresh = MutableLiveData<Boolean>(false)
    //判断是否显示分组
    var isShowGroup = MutableLiveData<Boolean>(false)
    var isShowMulti = MutableLiveData<Boolean>(false)
    var isShowLlight = MutableLiveData<Boolean>(false)
    var isSpecaiShow = MutableLiveData<Boolean>(false)
    var fourInchPushOta = MutableLiveData<Boolean>()
    /**
     * 感而芯 相关
     */
    var scentUpgrade = MutableLiveData<Boolean>()
    var scentNewVersion: String? = null
    /**
     * 以下方法和属性都是毫米波雷达相关信息
     */
    var preventFallBean: PreventFallBean? = null
    /**
     * 报警时长内容
     */
    var alarmTimeValue = MutableLiveData<String> ("1")
    var clickType = MutableLiveData<Int> ()
    var familyId  =""
    /**
     * setSensorProperties reads this field for the request body and copies it into the properties
     * it is given, so set it before calling that method.
     */
    var deviceId  =""
    var alarm2 = "11111111"
    var mcuHotNum = 0

    /**
     * alarm, stagnation and remain hold display text: an Int minute count with a "分钟" suffix, for
     * example 3 becomes "3分钟".
     */
    var alarm = MutableLiveData<String> ()
    var stagnation = MutableLiveData<String> ()
    var remain = MutableLiveData<String> ()
    var noActivitySwitch = MutableLiveData<Boolean> ()
    var sensitivityVisible = MutableLiveData<Boolean> ()
    /**
     * Holds the label 高, 中 or 低 that goes with the numeric level in sensitivity.
     */
    var sensitivityValue = MutableLiveData<String> ()
    /**
     * 高 中 低
     *  1  3   5
     */
    var sensitivity = MutableLiveData<Int> ()
    var deviceSwitch = MutableLiveData<Boolean> ()
    var testModeSwitch = MutableLiveData<Boolean> ()
    var adaptiveLightingSwitch = MutableLiveData<Boolean> ()
    var adaptiveLightingValueVisible = MutableLiveData<Boolean> ()
    var adaptiveLightingValue = MutableLiveData<Int> ()
    var installationHeight = MutableLiveData<String> ()
    /**
     * The device id goes into the request, but familyId and token come from MMKV storage, not from
     * this view model's familyId field.
     */
    fun getSensorProperties(devId: String) {
        val map = HashMap<String, Any>()
        map["deviceId"] = devId
        map["familyId"] = MMKVUtils.getInstance().familyId
        map["token"] = MMKVUtils.getInstance().token
        KLog.d("getSensorProperties", map)
        request ({
            apiService.getSensorProperties(map)
        },{
            // The response is serialised back to JSON and its "property" entry is parsed again as
            // SensorProperties, so this works whatever object type the request returns.
            val doc = JSONObject.parseObject(JSON.toJSONString(it))
            val jsonString = JSON.toJSONString(doc.get("property"))
            val property = JSONObject.parseObject(jsonString, SensorProperties::class.java)
            KLog.d("getSensorProperties", property)
            alarm.value = property.fallTime.toInt().toString() + "分钟"
            stagnation.value = property.residenceTime.toInt().toString() + "分钟"
            remain.value = property.stopTime.toInt().toString()  + "分钟"
            // Mode 1 turns on both the no-activity switch and the sensitivity row; mode 2 and
            // every other value turn both off.
            when (property.nothingActivityMode) {
                1 -> {
                    noActivitySwitch.value = true
                    sensitivityVisible.value = true
                }
                2 -> {
                    noActivitySwitch.value = false
                    sensitivityVisible.value = false
                }
                else -> {
                    noActivitySwitch.value = false
                    sensitivityVisible.value = false
                }
            }
            KLog.d("noActivitySwitch",noActivitySwitch)
            // Maps warning hours to a level and label: 8 gives 1/高, 12 gives 3/中, 24 gives 5/低.
            // Any other value leaves both LiveData at their previous values.
            when (property.noActivityWarnTime) {
                8 -> {
                    sensitivity.value = 1
                    sensitivityValue.value = "高"
                }
                12 -> {
                    sensitivity.value = 3
                    sensitivityValue.value = "中"
                }
                24 -> {
                    sensitivity.value = 5
                    sensitivityValue.value = "低"
                }
            }
            KLog.d("getSensorProperties", alarm.value)
            // A value of exactly 1 means on, and anything else means off; testMode below follows
            // the same rule.
            deviceSwitch.value = property.isOff == 1
            testModeSwitch.value = property.testMode == 1
            // Only state 1 shows the lighting switch as on and reveals the brightness row.
            when (property.autoLightingState) {
                1 -> {
                    adaptiveLightingSwitch.value = true
                    adaptiveLightingValueVisible.value = true
                }
                else -> {
                    adaptiveLightingSwitch.value = false
                    adaptiveLightingValueVisible.value = false
                }
            }
            adaptiveLightingValue.value = property.briLevel
            val roomHeight = property.roomHeight
            // The placeholder text and a blank string both give 0; any other trimmed text is
            // parsed as an Int, and non-numeric text would throw NumberFormatException. For
            // example, " 250 " gives 250, which is shown as "250厘米".
            var numRoom = if (StringUtils.equals(roomHeight.trim().toString(), "未设置高度")) 0 else if (StringUtils.equals(roomHeight.trim().toString(), "")) 0 else roomHeight.trim().toString().toInt()
            // Only the placeholder is shown as it stands, so a blank height is displayed as "0厘米".
            if (StringUtils.equals(roomHeight.trim().toString(), "未设置高度")) {
                installationHeight.value = "未设置高度"
                KLog.e("#TAG- DevicePreventFallGenera", "onSuccess: 1")
            } else {
                installationHeight.value = "${numRoom}厘米"
                KLog.e("#TAG- DevicePreventFallGenera", "onSuccess: 2")
            }
        },{
            Utils.showLong(it.errorMsg)
        },true)
    }
    /**
     * The request keys here (fallWarningTime, retentionWarningTime and so on) differ from the
     * names read back in getSensorProperties (fallTime, residenceTime and so on). type selects
     * which single LiveData is refreshed after success.
     */
    fun setSensorProperties(properties: SensorProperties,type: Int) {
        properties.deviceId = deviceId
        val obj = JSONObject()
        // If a getter throws, the exception is only printed, and the request still goes out with
        // the keys set before the failure.
        try {
            obj["deviceId"] = deviceId
            obj["fallWarningTime"] = properties.fallWarningTime
            obj["retentionWarningTime"] = properties.retentionWarningTime
            obj["stayWarningTime"] = properties.stayWarningTime
            obj["unActivityAlarmSwitch"] = properties.unActivityAlarmSwitch
            obj["unActivityAlarmTime"] = properties.unActivityAlarmTime
            obj["logicSwitch"] = properties.logicSwitch
            obj["testSwitch"] = properties.testSwitch
            obj["autoLighting"] = properties.autoLighting
            obj["roomHeight"] = properties.roomHeight
            obj["briLevel"] = properties.briLevel
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The JSON object is sent as the raw request body with an application/json media type.
        val body: RequestBody = RequestBody.create("application/json".toMediaTypeOrNull(), obj.toString())
        KLog.d("getSensorProperties2", body)
        KLog.d("getSensorProperties2", properties.toString())
        request({
            apiService.setSensorProperties(body)
        },{
            KLog.d("getSensorProperties3", it)
            KLog.d("getSensorProperties3", type)
            // Only a literal "success" reply shows the toast and updates the screen; any other
            // reply is only logged and leaves every LiveData unchanged.
            if (it == "success"){
                Utils.showLong("设置成功")
                // Type codes: 0 fall time, 1 retention time, 2 stay time, 3 no-activity switch, 4
                // sensitivity, 5 device switch, 6 test mode, 7 auto lighting, 8 room height. Any
                // other code changes nothing.
                when (type) {
                     0  -> {
                         alarm.value = properties.fallWarningTime.toInt().toString() + "分钟"
                     }
                     1  -> {
                         stagnation.value = properties.retentionWarningTime.toInt().toString() + "分钟"
                     }
                     2  -> {
                         remain.value = properties.stayWarningTime.toInt().toString()  + "分钟"
                     }
                     3  -> {
                         noActivitySwitch.value = properties.unActivityAlarmSwitch == 1
                         sensitivityVisible.value = properties.unActivityAlarmSwitch == 1
                     }
                     4  -> {
                         // Uses the same 8/12/24 to 1/3/5 mapping as getSensorProperties, so the
                         // two must be changed together.
                         when (properties.unActivityAlarmTime) {
                             8 -> {
                                 sensitivity.value = 1
                                 sensitivityValue.value = "高"
                             }
                             12 -> {
                                 sensitivity.value = 3
                                 sensitivityValue.value = "中"
                             }
                             24 -> {
                                 sensitivity.value = 5
                                 sensitivityValue.value = "低"
                             }
                         }
                     }
                     5  -> {
                         deviceSwitch.value = properties.logicSwitch == 1
                     }
                     6  -> {
                         testModeSwitch.value = properties.testSwitch == 1
                     }
                     7  -> {
                         when (properties.autoLighting) {
                             1 -> {
                                 adaptiveLightingSwitch.value = true
                                 adaptiveLightingValueVisible.value = true
                             }
                             else -> {
                                 adaptiveLightingSwitch.value = false
                                 adaptiveLightingValueVisible.value = false
                             }
                         }
                     }
                     8 -> {
                         // Unlike the load path, the height is shown as given, with no trimming
                         // and no placeholder check.
                         installationHeight.value = "${properties.roomHeight}厘米"
                     }
                }
            }
            KLog.d("getSensorProperties4", sensitivityValue.value)

        },{
            Utils.showLong(it.errorMsg)
        },true)
    }
    /**
     * 毫米波雷达：重启设备
     */
    fun deviceReboot(devId: String) {
        // Builds the same deviceId, familyId and token map as getSensorProperties, with familyId
        // and token again taken from MMKV.
        val map = HashMap<String, Any>()
        map["deviceId"] = devId
        map["familyId"] = MMKVUtils.getInstance().familyId
        map["token"] = MMKVUtils.getInstance().token
        KLog.d("deviceReboot", map)
        request ({
            apiService.deviceReboot(map)
        },{
            Utils.showShort("设备重启成功")
            KLog.d("deviceReboot", it)
        },{
            Utils.showLong(it.errorMsg)
        },true)
    }

    /**
     * Sends one command as a one-element JSON array string. A null or empty code or value returns
     * before any request is made. The familyId is the parameter, not the field.
     */
    fun controlDevice(deviceId: String, familyId: String, code: String?, value: String?, switchWhich: Int, isBackCheck: Boolean) {
        if (code.isNullOrEmpty() || value.isNullOrEmpty())
            return
        // A TreeMap keeps the keys in sorted order: commandList, deviceId, familyId.
        val map = TreeMap<String, String>()
        map["deviceId"] = deviceId //设备id
        map["familyId"] = familyId //家庭Id
        val commandList = JSONArray()
        val command = JSONObject()
        command["code"] = code
        command["value"] = value

        commandList.add(command)
        map["commandList"] = commandList.toJSONString()
        request ({
            apiService.controlTyDevice(map)
        },{
            Utils.showShort("操作成功")
            // isBackCheck is negated, so a call made with true reports false for the given switch
            // index.
            val swithBackBean = SwithBackBean(switchWhich, !isBackCheck)
            swithBackBeanLiveData.value = swithBackBean
        },{
            Utils.showShort(it.errorMsg)
        },true)
    }

    /**
     * Throws a NullPointerException if deviceRoughBeanData has no value, because its device id is
     * read with !!.
     */
    fun updateRoom(roomBean: RoomBean) {
        val map = HashMap<String, String>()
        map["roomId"] = roomBean.roomId.toString()
        map["devId"] = deviceRoughBeanData.value!!.deviceId
        request ({
            apiService.deviceMoveRoom("shift",map)
        },{
            // postValue is used, so observers get the room asynchronously on the main thread; a
            // REFRESH_DEVICE event is then posted on the default EventBus.
            selectRoomBean.postValue(roomBean)
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
        },{
            Utils.showShort(it.errorMsg)
        },false)
    }

    override fun onCleared() {
        super.onCleared()
    }

    fun registerDataListener() {
    }
}
