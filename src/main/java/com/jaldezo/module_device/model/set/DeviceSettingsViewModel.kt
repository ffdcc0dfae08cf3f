/*
 * Backs a device settings screen. The four load methods first write values taken from the passed
 * DeviceRoughBean into a local DeviceApiService by string key, then publish the lists or details
 * it returns through LiveData. The remaining methods send network calls through the base request
 * helper: breathing light, rename, room move, firmware check and upgrade, and unbind. On success
 * they post results to LiveData and, for some, an EventBus event. updateScent reads the version
 * that scentFirmware stored, so the firmware check has to complete before an upgrade is sent.
 */
package com.jaldezo.module_device.model.set

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.bean.DeviceBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.DeviceType
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.bean.RrefreshSmartScentBean
import com.jaldezo.model_base.bean.set.DeviceDetailsResponse
import com.jaldezo.model_base.bean.set.SettingItem
import com.jaldezo.model_base.bean.update.UpdateDevice
import com.jaldezo.model_base.net.apiService as netApiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.util.set.DeviceApiService

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus

class DeviceSettingsViewModel : BaseViewModel() {

    /**
     * Each load method calls updateSetting before reading its list back, so the values it writes
     * are the ones the list reflects.
     */
    private val apiService = DeviceApiService()
    var settings = MutableLiveData<List<SettingItem.commonSettingItemItem>>(mutableListOf())
    var settingDevices = MutableLiveData<List<SettingItem.deviceSettingItemItem>>(mutableListOf())
    var settingOthers = MutableLiveData<List<SettingItem.otherSettingItemItem>>(mutableListOf())
    val deviceDetails = MutableLiveData<DeviceDetailsResponse>()
    val updateName = MutableLiveData<String>()
    var selectRoomBean = MutableLiveData<RoomBean>()
    var updateDevice = MutableLiveData<UpdateDevice>()
    var deleteDevice = MutableLiveData<Boolean>()
    /**
     * Starts null and is set only by controlBreathLight, so observers can tell "not yet changed
     * here" apart from on or off.
     */
    var breathLightIsOpen = MutableLiveData<Boolean>(null)

    // 加载设置项
    fun loadCommonSettings(device: DeviceRoughBean?) {
        apiService.updateSetting("setting_1", device?.deviceName)
        apiService.updateSetting("setting_2", device?.roomName)
        apiService.updateSetting("setting_3", "")
        settings.value = apiService.getSettings()
    }

    // 加载设备详情
    fun loadDeviceDetails(id: String,device: DeviceRoughBean?) {
        apiService.updateSetting("detail_1", device?.productType)
        apiService.updateSetting("detail_2", device?.deviceId)
        apiService.updateSetting("detail_3", device?.connectionType)
        // The detail_3 value comes from the connectionType extension declared below.
        deviceDetails.value = apiService.getDeviceDetails(id)
    }

    // 加载设备设置
    fun loadDeviceSettings(device: DeviceRoughBean?) {
        apiService.updateSetting("device_setting_1", "")
        // showSwithButton is tri-state: null when breathingLight is null or empty, true only for
        // exactly "1", and false for anything else, such as "0".
        apiService.updateSetting(
            "device_setting_2",
            "",
            showSwithButton = if (device?.breathingLight.isNullOrEmpty())
                        null
                        else 
                device?.breathingLight.equals("1"))
        settingDevices.value = apiService.getDeviceSettings()
    }

    // 加载其他设置
    fun loadOtherSettings(device: DeviceRoughBean?) {
        apiService.updateSetting("update_setting_1", "")
        settingOthers.value = apiService.getOtherSettings()
    }

    /**
     * The contains check is case-sensitive. For example, devType "TYSleepBand_wifi" maps to "WiFi"
     * and "lfScale" maps to "zigbee".
     */
    val DeviceRoughBean.connectionType: String
        get() = if (devType.contains("wifi") || devType == "smartScent" || devType == "QLRadar") "WiFi" else "zigbee"

    /**
     * 控制呼吸灯
     * @param deviceId 设备ID
     * @param breathingLight 控制指令 "1"：打开，其他：关闭
     */
    fun controlBreathLight(deviceId : String?,breathingLight :String){
        // Returns before any request is built when there is no ID, so the LiveData is left
        // untouched.
        if (deviceId.isNullOrEmpty()) {
            Utils.showShort("设备ID获取失败")
            return
        }
        val map = JSONObject().apply {
            put("deviceId", deviceId)
            put("breathingLight", breathingLight)
        }
        request({netApiService.scentBreathingLight(map.toString().toRequestBody("application/json".toMediaTypeOrNull()))},{
            // Only the string "1" counts as open, which matches the @param rule above.
            breathLightIsOpen.value = "1" == breathingLight
            EventBus.getDefault().post(RrefreshSmartScentBean(breathingLight))
        },{

            // Reassigning the current value makes LiveData dispatch it to observers again, so a
            // switch the user toggled can be redrawn to the unchanged state.
            breathLightIsOpen.value = breathLightIsOpen.value
            Utils.showShort(it.errorMsg)
        },isShowDialog = false)

    }

    fun updateDevNote(devNote: String, device: DeviceRoughBean?) {
        val map = hashMapOf<String, Any>()
        map["token"] = MMKVUtils.getInstance().token
        map["devId"] = device?.deviceId ?: ""
        map["devNote"] = devNote
        // When vendorName is null or empty, "general" is sent instead.
        map["vendorName"] = if(TextUtils.isEmpty(device?.vendorName)) "general" else device?.vendorName.toString()
        request({netApiService.devicePath("updataNote",map)}, {
            // postValue lets the update be delivered from whatever thread runs the success
            // callback.
            updateName.postValue(devNote)
            // 123：刷新设备名称
            EventBus.getDefault().post(device?.deviceId?.let { EventBean(EventBean.DEVICE_NAME_CHANGE, DeviceBean(it, devNote)) })
        },{
            Utils.showShort(it.errorMsg)
        }, isShowDialog = false)
    }


    fun updateRoom(roomBean: RoomBean?,device: DeviceRoughBean?) {
        val map = hashMapOf<String, String>()
        map["roomId"] = roomBean?.roomId.toString()
        // A null or empty deviceId is sent as an empty string rather than the text "null".
        map["devId"] = if (TextUtils.isEmpty(device?.deviceId)) "" else device?.deviceId.toString()
        request({netApiService.deviceMoveRoom("shift",map)},{
            selectRoomBean.postValue(roomBean)
            // 101：刷新设备房间
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
        },
        {
            Utils.showShort(it.errorMsg)
        },false)
    }


    fun scentFirmware(device: DeviceRoughBean?) {
        val json = JSONObject()
        try { json.put("deviceId",device?.deviceId) }
        catch (e: Exception) { e.printStackTrace() }
        request({netApiService.scentFirmware(json.toString().toRequestBody("application/json".toMediaTypeOrNull()))},{
                // The response stored here supplies the version that updateScent sends later.
                updateDevice.postValue(it)
            },{},isShowDialog = false)
    }

    fun updateScent(device: DeviceRoughBean?) {
        val json = JSONObject()
        try { json.put("deviceId",device?.deviceId)
            // Reads the result of the last successful scentFirmware call.
            json.put("version",updateDevice.value?.version)
        }
        catch (e: Exception) { e.printStackTrace() }
        // The success callback is empty, so only a failure is shown to the user, as a toast.
        request({netApiService.scentUpgrade(json.toString().toRequestBody("application/json".toMediaTypeOrNull()))},{

        },{
            Utils.showShort(it.errorMsg)
        },isShowDialog = false)
    }


    fun unBindDev(device: DeviceRoughBean?) {
        if (device == null) {
            KLog.d("unBindDev", "Device is null")
            return
        }
        val map = hashMapOf<String, Any>()
        map["token"] = MMKVUtils.getInstance().token
        map["devId"] = device.deviceId ?: ""
        map["devType"] = device.devType ?: ""
        // The !! holds because isEmpty returned false, which rules out null.
        map["vendorName"] = if (TextUtils.isEmpty(device.vendorName)) "general" else device.vendorName!!
        if(DeviceType.lfScale == device.devType){}
        // Only this devType adds the reset flag to the unbind request.
        if("TYSleepBand_wifi" == device.devType){map["reset"] = "true"}
        // Logs the parameters with the token key removed, so the token is not written to the log.
        KLog.d("unBindDev2",(map - "token").toString())
        request({netApiService.devicePath("unBind",map)},
        { deleteDevice.postValue(true) },
        {
            KLog.d("unBindDev",it.errorMsg)
            Utils.showShort(it.errorMsg)
        },false)
    }
}
