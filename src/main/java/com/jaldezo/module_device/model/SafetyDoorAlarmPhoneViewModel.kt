/*
 * Loads and saves the alarm phone number and the selected alarm types for one device. It reads the
 * device from deviceBean, which callers assign first. When supportAlarmPhone is 1 the data comes
 * from and goes to the server. Otherwise the read side builds the data locally from the bean's
 * telNo and alarmType fields. Results go out through the deviceAlarm and alarmPhone LiveData, and
 * isFinish turns true after any successful save.
 */
package com.jaldezo.module_device.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.DeviceAlarm
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.enums.AGAlarmType
import com.jaldezo.model_base.enums.Alarm1Type
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class SafetyDoorAlarmPhoneViewModel : BaseViewModel() {

    /**
     * While null, getDeviceAlarmPhoneAf takes the local branch with an empty phone and no type
     * selected, and setDeviceAlarmPhoneAf refuses to run.
     */
    var deviceBean: NbDeviceBeanV2? = null

    var deviceAlarm = MutableLiveData<DeviceAlarm>() //设备报警
    var alarmPhone = MutableLiveData("") //报警人电话
    /**
     * Set to true only from the success callbacks of the save requests.
     */
    var isFinish = MutableLiveData(false)

    /**
     * 获取设备报警手机号
     */
    fun getDeviceAlarmPhoneAf(deviceId: String?, deviceType: String?) {
        // A null bean or any value other than 1 selects the local branch.
        if (deviceBean?.supportAlarmPhone == 1) {
            request({ apiService.getDeviceAlarmPhoneAf(deviceId ?: "", deviceType ?: "") }, {
                deviceAlarm.value = it
                alarmPhone.value = it.phone
            }, { Utils.showShort(it.errorMsg) }, true)
        } else {
            alarmPhone.value = deviceBean?.telNo ?: ""
            val alarmType = DeviceAlarm()
            val alarmTypeList = mutableListOf<DeviceAlarm.AlarmTypeList>()
            AGAlarmType.values().forEach { enum ->
                if ("coerce".contains(enum.enName)) return@forEach
                // A substring test on the raw type string, so with alarmType "A,B" both "A" and
                // "B" come out selected.
                val b = deviceBean?.alarmType?.contains(enum.enName) ?: false
                val list = DeviceAlarm.AlarmTypeList(enum.cnName, enum.enName, b)
                alarmTypeList.add(list)
            }
            alarmType.alarmTypeList = alarmTypeList
            deviceAlarm.value = alarmType
        }
    }

    /**
     * Fills deviceAlarm from the passed device alone, with no request, using Alarm1Type instead of
     * AGAlarmType.
     */
    fun getOneDeviceAlarmPhoneAf(deviceInfo: NbDeviceBeanV2?) {
        val deviceAlarm = DeviceAlarm()
        deviceAlarm.deviceId = deviceInfo?.deviceId
        deviceAlarm.phone = deviceInfo?.telNo

        val alarmTypeList = Alarm1Type.values()
            .filter {
                return@filter it.alarmType != "coerce"
            }.map {
                // Splits on commas and trims, so "A, B" becomes ["A","B"] and each entry is
                // matched exactly; b is null when the device or its alarmType is null.
                val b = deviceInfo?.alarmType?.split(",")?.map { s -> s.trim() }?.contains(it.alarmType)
                return@map DeviceAlarm.AlarmTypeList().apply {
                    alarmName = it.alarmName
                    alarmType = it.alarmType
                    // When b is null, isSelected keeps the AlarmTypeList default.
                    if (b != null) {
                        isSelected = b
                    }
                }
            }
        deviceAlarm.alarmTypeList = alarmTypeList
        this.deviceAlarm.value = deviceAlarm
    }

    /**
     * 设置设备报警手机号
     */
    fun setDeviceAlarmPhoneAf(phone: String?, alarmType: String, deviceType: String?) {

        if (deviceBean == null) {
            Utils.showShort("设备信息不可用")
            return
        }
        val devId = deviceBean?.uuid
        if (devId == null) {
            Utils.showShort("设备ID不可用")
            return
        }
        if (phone == null) {
            Utils.showShort("手机号不能为空")
            return
        }

        // Only the server-backed branch needs deviceType, and it sends a request body; the other
        // branch posts the map without deviceType.
        if (deviceBean?.supportAlarmPhone == 1) {
            if (deviceType == null) {
                Utils.showShort("设备类型不能为空")
                return
            }
            val param = HashMap<String, Any>()
            param["devId"] = devId
            param["deviceType"] = deviceType
            param["alarmType"] = alarmType
            param["phone"] = phone
            request(
                { apiService.setDeviceAlarmPhoneAf(Utils.getRequestBody(param)) },
                { Utils.showLong("设置成功"); isFinish.value = true },
                { Utils.showShort(it.errorMsg) },
                true
            )
        } else {
            val param = HashMap<String, String>()
            param["devId"] = devId
            param["alarmType"] = alarmType
            param["phone"] = phone
            request(
                { apiService.setDeviceAlarmPhoneAG(param) },
                { Utils.showLong("设置成功"); isFinish.value = true },
                { Utils.showShort(it.errorMsg) },
                true
            )
        }
    }


    fun setDeviceOneAlarmPhoneAf(phone: String?, alarmType: String, deviceType: String?) {
        // Uses uuid as devId, as setDeviceAlarmPhoneAf does, and returns from the whole method if
        // it is missing.
        val devId = deviceBean?.uuid ?: run {
            Utils.showShort("设备ID不可用")
            return
        }
        if (deviceType == null) {
            Utils.showShort("设备类型不能为空")
            return
        }
        if (phone == null) {
            Utils.showShort("手机号不能为空")
            return
        }

        val param = HashMap<String, String>()
        param["devId"] = devId
        param["deviceType"] = deviceType
        param["alarmType"] = alarmType
        param["phone"] = phone
        // Always calls addAlarmPhone, whatever supportAlarmPhone is.
        request(
            { apiService.addAlarmPhone("alarmPhone", param) },
            { Utils.showLong("设置成功");isFinish.value = true },
            { Utils.showShort(it.errorMsg) },
            true
        )
    }
}
