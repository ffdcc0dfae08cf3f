/*
 * Holds the state of one radar sensor's human-detection settings page and keeps it in step with
 * the device. getDeviceInfo fetches the full status list once, and updateToUI copies each known
 * status code into its own LiveData. controlDevice sends a single code/value command. initMQ and
 * initOnlineObserve then apply pushed changes and online flags for the same deviceId. Set
 * deviceBean, lifeCycle and familyIdRoutingKey before calling these methods, because each method
 * reads them when it runs.
 */
package com.jaldezo.module_device.model.tuya.human_light_radar

import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.TuyaStatusBean
import com.jaldezo.model_base.constant.Constant.HumanLightRadar.STATUS_CODE_ABSENCE_CIRCULATION
import com.jaldezo.model_base.constant.Constant.HumanLightRadar.STATUS_CODE_ABSENCE_CIRCULATION_S
import com.jaldezo.model_base.constant.Constant.HumanLightRadar.STATUS_CODE_AI_SELF_LEARNING
import com.jaldezo.model_base.constant.Constant.HumanLightRadar.STATUS_CODE_FORBIDDEN_AREA
import com.jaldezo.model_base.constant.Constant.HumanLightRadar.STATUS_CODE_HOLDTIME_SETTINGS
import com.jaldezo.model_base.constant.Constant.HumanLightRadar.STATUS_CODE_INDUCTION_MODE_SETTINGS
import com.jaldezo.model_base.constant.Constant.HumanLightRadar.STATUS_CODE_LED_INDICATE_SETTINGS
import com.jaldezo.model_base.constant.Constant.HumanLightRadar.STATUS_CODE_LOCATE_INTERFERENCE
import com.jaldezo.model_base.constant.Constant.HumanLightRadar.STATUS_CODE_QUICK_SET_SETTINGS
import com.jaldezo.model_base.constant.Constant.HumanLightRadar.STATUS_CODE_SENSITIVITY_SETTINGS
import com.jaldezo.model_base.constant.Constant.HumanLightRadar.STATUS_CODE_SINGLE_MODE
import com.jaldezo.model_base.constant.Constant.HumanLightRadar.STATUS_CODE_TRIGGER_DISTANCE
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.SingleLiveEvent
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.adapter.DeviceScenesPanelAdapter
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean

import java.util.HashMap
import java.util.TreeMap

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.common.CommonCallbacks
import sz.wl.module_mqtt.msg.common.CommonMqttApi

class HumanLightRadarHumanSettingViewModel : BaseViewModel() {

    private val TAG = "HLRHVMSLog"
    val toastLE = SingleLiveEvent<String>()

    /**
     * Supplies the deviceId used by the request maps, the online lookup and the MQ filter; it is
     * read on every call and every message, so replacing it redirects all later traffic.
     */
    var deviceBean : DeviceRoughBean ?=null
    var tyDeviceInfoBeanValue = MutableLiveData<TyDeviceInfoBean>()
    /**
     * Read only when initMQ runs, where it is handed to PageCommonManager.bind together with
     * familyIdRoutingKey; changing either afterwards has no effect on an existing binding.
     */
    var lifeCycle : Lifecycle ?= null
    var familyIdRoutingKey : String = ""
    var adapter : DeviceScenesPanelAdapter ?= null

    // 灵敏阀
    var ldSensitivitySettingsValue = MutableLiveData<String>()
    // 感应延时
    var ldDelayTimeSettingsValue = MutableLiveData<String>()
    // 触发距离
    var ldTriggerDistanceSettingsValue = MutableLiveData<String>()
    // 感应区域
    var ldForbiddenAreaSettingsValue = MutableLiveData<String>()
    // 感应模式
    var ldInductionModeSettingsValue = MutableLiveData<String>()
    // 指示灯
    var ldLedIndicateSettingsValue = MutableLiveData<String>()
    // 快速设置
    var ldQuickSetSettingsValue = MutableLiveData<String>()
    //单着人模式
    var ldSingleMode = MutableLiveData<String>()
    /**
     * 暂无人停留计时时间-秒
     */
    var ldAbsenceCirculationS = MutableLiveData<String>()
    /**
     * 暂无人离开计时时间
     */
    var ldAbsenceCirculation = MutableLiveData<String>()

    // （按钮）AI自学习
    var ldAILearning = MutableLiveData<String>()
    // （按钮）定位用干扰物
    var ldLocateInterference = MutableLiveData<String>()
    // 在线离线
    val ldOnline = MutableLiveData<Int>()

    /**
     * If deviceBean is still null, deviceId is sent as an empty string. The failure callback is
     * empty, so a failed load leaves every LiveData at its previous value.
     */
    fun getDeviceInfo(deviceType : String) {
        val loginInfo = MMKVUtils.getInstance().getLoginInfo()
        val map = HashMap<String, Any>()
        map["deviceId"] = deviceBean?.deviceId ?: ""
        map["familyId"] = loginInfo.familyId
        map["deviceType"] = deviceType
        request({
            val response = com.jaldezo.model_base.net.getApiService()
                .getTyCommonData("deviceInfo", map)
            response
        }, {
            // The response is serialized back to JSON and parsed again to turn the untyped result
            // into a TyDeviceInfoBean.
            val tyDeviceInfoBean = GsonUtils.GsonToBean(GsonUtils.GsonString(it), TyDeviceInfoBean::class.java)
            // The individual setting LiveData are posted before the whole bean, so an observer of
            // tyDeviceInfoBeanValue is posted to after them.
            updateToUI(tyDeviceInfoBean)
            tyDeviceInfoBeanValue.postValue(tyDeviceInfoBean)
        }, {

        }, true)
    }

    /**
     * Returns silently when code or value is null or empty. Otherwise it sends a one-element
     * command list: code "a" with value "1" becomes commandList [{"code":"a","value":"1"}]. The
     * value always travels as a string.
     */
    fun controlDevice(code: String?, value: String?) {
        if(code.isNullOrEmpty()  ||value.isNullOrEmpty()){
            return
        }
            val loginInfo = MMKVUtils.getInstance().getLoginInfo()
            // A TreeMap sorts the parameters by key, so they go out as commandList, deviceId,
            // familyId.
            val map = TreeMap<String, String>()
            map["deviceId"] = deviceBean?.deviceId ?: ""
            map["familyId"] = loginInfo.familyId
            val array = JSONArray()
            val obj = JSONObject()
            obj["code"] = code
            obj["value"] = value
            array.add(obj)
            map["commandList"] = array.toJSONString()
            // The success callback does nothing, so no LiveData changes here; the page only
            // reflects the new value when doMQ or getDeviceInfo posts it.
            request({
                com.jaldezo.model_base.net.getApiService().controlTyDevice(map)
            }, {

            }, {
                Utils.showShort(it.errorMsg)
            }, true)
    }

    /**
     * Walks the status list in order. For each entry, the first matching code in the if/else chain
     * wins, and codes that match none are ignored. Because postValue keeps only the latest pending
     * value, a code appearing twice ends with its later value.
     */
    private fun updateToUI(tyDeviceInfoBean: TyDeviceInfoBean) {
        val size = tyDeviceInfoBean.deviceVo.status.size
        var status: TyDeviceInfoBean.DeviceVoBean.StatusBean
        for (i in 0 until size) {
            status = tyDeviceInfoBean.deviceVo.status[i]
            // The try sits inside the loop, so a bad entry is logged and the remaining entries are
            // still processed.
            try {
                if (STATUS_CODE_SENSITIVITY_SETTINGS == status.code) {
                    ldSensitivitySettingsValue.postValue(status.value)
                } else if (STATUS_CODE_HOLDTIME_SETTINGS == status.code) {
                    ldDelayTimeSettingsValue.postValue(status.value)
                } else if (STATUS_CODE_TRIGGER_DISTANCE == status.code) {
                    ldTriggerDistanceSettingsValue.postValue(status.value)
                } else if (STATUS_CODE_FORBIDDEN_AREA == status.code) {
                    ldForbiddenAreaSettingsValue.postValue(status.value)
                } else if (STATUS_CODE_INDUCTION_MODE_SETTINGS == status.code) {
                    ldInductionModeSettingsValue.postValue(status.value)
                } else if (STATUS_CODE_LED_INDICATE_SETTINGS == status.code) {
                    ldLedIndicateSettingsValue.postValue(status.value)
                } else if (STATUS_CODE_QUICK_SET_SETTINGS == status.code) {
                    ldQuickSetSettingsValue.postValue(status.value)
                } else if (STATUS_CODE_SINGLE_MODE == status.code){
                    ldSingleMode.postValue(status.value)
                }else if (STATUS_CODE_ABSENCE_CIRCULATION_S == status.code){
                    ldAbsenceCirculationS.postValue(status.value)
                }else if (STATUS_CODE_ABSENCE_CIRCULATION == status.code){
                    ldAbsenceCirculation.postValue(status.value)
                }
            } catch (e: Exception) {
                KLog.e(e)
            }
        }
    }

    /**
     * Each call launches a new collector in viewModelScope; it runs until the ViewModel is
     * cleared. Null home data is skipped, and so is home data whose device list lacks this
     * deviceId.
     */
    fun initOnlineObserve(){
        viewModelScope.launch {
            GlobalDataManager.homeDataFlow
                .filterNotNull()
                .map { homeData ->
                    homeData.deviceList.firstOrNull { it.deviceId == deviceBean?.deviceId }
                }
                .collect { deviceBean->
                    if (deviceBean == null) return@collect
                    // Here deviceBean is the lambda parameter, the matching list entry, which
                    // shadows the field; its online flag is what gets posted.
                    ldOnline.postValue(deviceBean?.online)
                }
        }
    }

    fun initMQ() {
        // Binds for the given lifecycle, so message delivery follows whatever scope
        // PageCommonManager ties to it.
        PageCommonManager.getInstance().bind(familyIdRoutingKey,lifeCycle, CommonCallbacks().apply {
            onDispatch { message ->
                try {
                    // Every message on the routing key is logged before filtering, including ones
                    // for other devices.
                    Log.i("module_mqtt","SDFSDFSDFSDFSD-->"+message.routingKey+"-->"+message.originalMsg)
                    val tuyaStatusBean = GsonUtils.GsonToBean(message.originalMsg,TuyaStatusBean::class.java)
                    // The message is parsed once here just to filter by devId, and doMQ parses it
                    // again. A parse failure is logged and the message is dropped.
                    if (deviceBean?.deviceId == tuyaStatusBean.devId){
                        doMQ(message.originalMsg)
                    }
                }catch (e: Exception) {
                    KLog.e(e)
                }
            }
        })
    }

    /**
     * Only messages whose cmd is COMMON_252 are applied; all other commands are ignored. alarmType
     * picks the target LiveData and alarmValue becomes its value. This chain also covers the AI
     * self-learning and interference-locating codes, which updateToUI never sets, so those two
     * LiveData change only through pushed messages.
     */
    fun doMQ(msg: String) {
        try {
            val tuyaStatusBean = GsonUtils.GsonToBean(msg,TuyaStatusBean::class.java)
            if(tuyaStatusBean.cmd == CommonMqttApi.COMMON_252){//功能状态变化
                if (STATUS_CODE_SENSITIVITY_SETTINGS == tuyaStatusBean.alarmType) {
                    ldSensitivitySettingsValue.postValue(tuyaStatusBean.alarmValue)
                } else if (STATUS_CODE_HOLDTIME_SETTINGS == tuyaStatusBean.alarmType) {
                    ldDelayTimeSettingsValue.postValue(tuyaStatusBean.alarmValue)
                } else if (STATUS_CODE_TRIGGER_DISTANCE == tuyaStatusBean.alarmType) {
                    ldTriggerDistanceSettingsValue.postValue(tuyaStatusBean.alarmValue)
                }else if (STATUS_CODE_FORBIDDEN_AREA == tuyaStatusBean.alarmType) {
                    ldForbiddenAreaSettingsValue.postValue(tuyaStatusBean.alarmValue)
                }else if (STATUS_CODE_INDUCTION_MODE_SETTINGS == tuyaStatusBean.alarmType) {
                    ldInductionModeSettingsValue.postValue(tuyaStatusBean.alarmValue)
                }else if (STATUS_CODE_LED_INDICATE_SETTINGS == tuyaStatusBean.alarmType) {
                    ldLedIndicateSettingsValue.postValue(tuyaStatusBean.alarmValue)
                }else if (STATUS_CODE_QUICK_SET_SETTINGS == tuyaStatusBean.alarmType) {
                    ldQuickSetSettingsValue.postValue(tuyaStatusBean.alarmValue)
                } else if (STATUS_CODE_SINGLE_MODE == tuyaStatusBean.alarmType) {
                    ldSingleMode.postValue(tuyaStatusBean.alarmValue)
                }else if (STATUS_CODE_ABSENCE_CIRCULATION_S == tuyaStatusBean.alarmType) {
                    ldAbsenceCirculationS.postValue(tuyaStatusBean.alarmValue)
                }else if (STATUS_CODE_ABSENCE_CIRCULATION == tuyaStatusBean.alarmType) {
                    ldAbsenceCirculation.postValue(tuyaStatusBean.alarmValue)
                }else if (STATUS_CODE_AI_SELF_LEARNING == tuyaStatusBean.alarmType) {
                    ldAILearning.postValue(tuyaStatusBean.alarmValue)
                }else if (STATUS_CODE_LOCATE_INTERFERENCE == tuyaStatusBean.alarmType) {
                    ldLocateInterference.postValue(tuyaStatusBean.alarmValue)
                }
            }
        }catch (e: Exception){
            // Unlike the other handlers, a parse or dispatch failure here only goes to
            // printStackTrace rather than KLog.
            e.printStackTrace()
        }
    }

    fun removedMqListener() {

    }
}
