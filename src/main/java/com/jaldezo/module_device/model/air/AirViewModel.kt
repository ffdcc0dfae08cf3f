/*
 * Turns one device record into four display rows for temperature, humidity, PM2.5 and
 * formaldehyde, keeps them current from MQTT messages, and sends switch commands over HTTP. The
 * caller must assign deviceInfo first, because initData, every MQTT handler and requestSwitch read
 * it and a lateinit read before assignment throws. initData and the sensor messages both go
 * through updateValues, which rebuilds the shared data list and then posts ldNotifyDataChange.
 * Switch state lives in checkAirStatus, which is set from the record and later from paraNo 48
 * messages, while isOnline follows the record and then the active-status messages.
 */
package com.jaldezo.module_device.model.air

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.bean.set.SettingItem
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import sz.wl.module_mqtt.msg.PageLockManager
import sz.wl.module_mqtt.msg.WlMqttMessage
import sz.wl.module_mqtt.msg.lock.LockCallbacks
import sz.wl.module_mqtt.msg.lock.LockMqttApi

class AirViewModel : BaseViewModel() {
    /**
     * updateValues empties and refills this same list, so anyone holding the reference sees the
     * new rows, and ldNotifyDataChange posts a fresh Any only to signal that a refill has
     * finished.
     */
    var data = mutableListOf<SettingItem>()
    val ldNotifyDataChange = MutableLiveData<Any>()
    lateinit var deviceInfo: NbDeviceBeanV2
    /**
     * This is set from deviceInfo.online in initData and from the active-status messages, and
     * nothing in this class reads it.
     */
    var isOnline = false
    /**
     * Null or blank readings show this placeholder, and the colour helpers give the default colour
     * for them.
     */
    private val NO_DATA_VALUE = "--"
    @JvmField
    var checkAirStatus = MutableLiveData<Boolean>()
    fun initData() {
        // An online value of 0 means offline, and any other value means online.
        isOnline = deviceInfo.online != 0
        updateValues(deviceInfo.airTemp, deviceInfo.airHumidity, deviceInfo.airPm, deviceInfo.airFormaldehyde)
        checkAirStatus.postValue(deviceInfo.airSwitch == 1)
    }
    /**
     * This rebuilds all four rows on every call from whole readings. For example, pm "80" becomes
     * "80μg/m³" followed by the light-warning text, with colour color_ff7d00 because 80 is above
     * 75 but not above 150.
     */
    private fun updateValues(temp: String?, humidity: String?, pm: String?, formaldehyde: String?) {
        val tempValue = if (temp.isNullOrBlank()) NO_DATA_VALUE else "${temp}°C"
        val humidityValue = if (humidity.isNullOrBlank()) NO_DATA_VALUE else "${humidity}%"
        val pmValue = if (pm.isNullOrBlank()) NO_DATA_VALUE else "${pm}μg/m³${getPMStatusText(pm)}"
        val formaldehydeValue = if (formaldehyde.isNullOrBlank()) NO_DATA_VALUE else "${formaldehyde}mg/m³${getFormaldehydeStatusText(formaldehyde)}"

        // Clearing first keeps exactly four rows, in the order setting_1 to setting_4.
        data.clear()
        data.add(
            SettingItem.commonSettingItemItem(
                "setting_1",
                BaseApplication.instance.getString(R.string.air_switch_setting_temp),
                tempValue,
                getTempColor(temp),
                72,
                false,
                true,
                false,
                true,
                ""
            )
        )
        // Humidity always uses the default colour, whatever its value.
        data.add(
            SettingItem.commonSettingItemItem(
                "setting_2",
                BaseApplication.instance.getString(R.string.air_switch_setting_humidity),
                humidityValue,
                BaseApplication.instance.getColor(R.color.color_1d2129),
                72,
                false,
                true,
                false,
                true,
                ""
            )
        )
        data.add(
            SettingItem.commonSettingItemItem(
                "setting_3",
                BaseApplication.instance.getString(R.string.air_switch_setting_pm2_5),
                pmValue,
                getPMColor(pm),
                72,
                false,
                true,
                false,
                true,
                ""
            )
        )
        data.add(
            SettingItem.commonSettingItemItem(
                "setting_4",
                BaseApplication.instance.getString(R.string.air_switch_setting_formaldehyde),
                formaldehydeValue,
                getFormaldehydeColor(formaldehyde),
                72,
                false,
                true,
                false,
                true,
                ""
            )
        )

        // postValue lets this run from MQTT callback threads, and it fires only after all four
        // rows are in place.
        ldNotifyDataChange.postValue(Any())
    }
    /**
     * Message types 114 and 115 get the same handling. Messages for other devices are ignored by
     * comparing devId with deviceInfo.deviceId.
     */
    fun initRabbitMq(routingKey: String, lifecycle: Lifecycle) {
        val mqttLockManager = PageLockManager.getInstance()
        val lockCallbacks = LockCallbacks()
        lockCallbacks.on(
            114
        ) { msg: WlMqttMessage ->
            if (msg.devId == deviceInfo.deviceId) {
                // In paraNo 39 the fields map as paValue2 to temperature, paValue to humidity,
                // paValue3 to PM2.5 and paValue4 to formaldehyde, which is not the order of their
                // suffixes.
                when (msg.paraNo) {
                    // sensor readings
                    39 -> {
                        updateValues(msg.paValue2.toString(), msg.paValue, msg.paValue3, msg.paValue4)
                    }

                    // switch state
                    48 -> {
                        // A null paValue leaves the lambda early, so the log line below is skipped
                        // for that message.
                        val switchState = msg.paValue ?: return@on
                        // It posts only when the state differs from the current value, and "1"
                        // maps to true. A post that is still pending is not yet visible in value,
                        // so a repeat message can post again.
                        if (checkAirStatus.value != (switchState.toInt() == 1)) {
                            checkAirStatus.postValue(switchState.toInt() == 1)
                        }
                    }
                }
                KLog.d("AIRAIR_MQ---->$msg")
            }
        }
        lockCallbacks.on(
            115
        ) { msg: WlMqttMessage ->
            if (msg.devId == deviceInfo.deviceId) {
                when (msg.paraNo) {

                    39 -> {
                        updateValues(msg.paValue2.toString(), msg.paValue, msg.paValue3, msg.paValue4)
                    }

                    48 -> {
                        // This repeats the paraNo 48 handling of type 114.
                        val switchState = msg.paValue ?: return@on
                        if (checkAirStatus.value != (switchState.toInt() == 1)) {
                            checkAirStatus.postValue(switchState.toInt() == 1)
                        }
                    }
                }
                KLog.d("AIRAIR_MQ---->$msg")
            }
        }
        lockCallbacks.on(LockMqttApi.LOCK_ACTIVE_STATUS) { msg: WlMqttMessage ->
            if (msg.devId == deviceInfo.deviceId) {
                // A time of 0 marks the device offline, and any other time marks it online.
                isOnline = msg.time != 0L
            }
        }
        // The routing key and lifecycle passed in are handed on to the manager together with the
        // callbacks registered above.
        mqttLockManager.bind(routingKey, lifecycle, lockCallbacks)
    }

    /**
     * The command sends paraNo 48 with switchInt in both paValue and paValue2. It addresses the
     * device by uuid, while incoming messages are matched by deviceId. Success does nothing here,
     * so checkAirStatus changes only when a paraNo 48 message arrives. On failure the error
     * message is shown, and a dialog is shown while the request runs.
     */
    fun requestSwitch(switchInt: Int) {
        val map = HashMap<String, Any?>()
        map["devId"] = deviceInfo.uuid
        map["devType"] = deviceInfo.type
        map["paValue"] = switchInt
        map["paValue2"] = switchInt
        map["paraNo"] = 48
        map["vendor"] = deviceInfo.vendorName
        request(
            {
                apiService.setDeviceParams(Utils.getRequestBody(map))
            },
            { },
            { e ->
                Utils.showShort(e.errorMsg)
            },
            isShowDialog = true
        )
    }
    /**
     * A reading of 60 or more gives color_f76560, and anything lower, such as "25", gives the
     * default colour.
     */
    private fun getTempColor(airTemp: String?): Int {
        return if (airTemp.isNullOrBlank()) {
            BaseApplication.instance.getColor(R.color.color_1d2129)
        } else {
            if (airTemp.toInt() >= 60) {
                BaseApplication.instance.getColor(R.color.color_f76560)
            } else {
                BaseApplication.instance.getColor(R.color.color_1d2129)
            }
        }
    }
    /**
     * Up to 75 gives the default colour, 76 to 150 gives color_ff7d00, and anything above gives
     * color_f76560.
     */
    private fun getPMColor(airPm: String?): Int {
        return if (airPm.isNullOrBlank()) {
            BaseApplication.instance.getColor(R.color.color_1d2129)
        } else {
            val pmValue = airPm.toInt()
            when {
                pmValue <= 75 -> BaseApplication.instance.getColor(R.color.color_1d2129)
                pmValue <= 150 -> BaseApplication.instance.getColor(R.color.color_ff7d00)
                else -> BaseApplication.instance.getColor(R.color.color_f76560)
            }
        }
    }
    /**
     * There are six bands, with upper bounds 35, 75, 115, 150 and 250 and an open top. Colour
     * changes at 75 and 150, which match band edges.
     */
    private fun getPMStatusText(airPm: String?): String {
        return if (airPm.isNullOrBlank()) {
            ""
        } else {
            val pmValue = airPm.toInt()
            when {
                pmValue <= 35 -> BaseApplication.instance.getString(R.string.air_switch_setting_pm2_5_status_text_wonder_warning)
                pmValue <= 75 -> BaseApplication.instance.getString(R.string.air_switch_setting_pm2_5_status_text_good_warning)
                pmValue <= 115 -> BaseApplication.instance.getString(R.string.air_switch_setting_pm2_5_status_text_light_warning)
                pmValue <= 150 -> BaseApplication.instance.getString(R.string.air_switch_setting_pm2_5_status_text_mid_warning)
                pmValue <= 250 -> BaseApplication.instance.getString(R.string.air_switch_setting_pm2_5_status_text_heavy_warning)
                else -> BaseApplication.instance.getString(R.string.air_switch_setting_pm2_5_status_text_critical_warning)
            }
        }
    }
    /**
     * Readings are parsed as floats. Up to 0.079 gives the default colour, up to 0.159 gives
     * color_ff7d00, and anything above gives color_f76560.
     */
    private fun getFormaldehydeColor(airFormaldehyde: String?): Int {
        return if (airFormaldehyde.isNullOrBlank()) {
            BaseApplication.instance.getColor(R.color.color_1d2129)
        } else {
            val formaldehydeValue = airFormaldehyde.toFloat()
            when {
                formaldehydeValue <= 0.079f -> BaseApplication.instance.getColor(R.color.color_1d2129)
                formaldehydeValue <= 0.159f -> BaseApplication.instance.getColor(R.color.color_ff7d00)
                else -> BaseApplication.instance.getColor(R.color.color_f76560)
            }
        }
    }
    /**
     * There are five bands, with upper bounds 0.079, 0.109, 0.159 and 0.200 and an open top. For
     * example, 0.12 gives the mid-warning text alongside the color_ff7d00 colour.
     */
    private fun getFormaldehydeStatusText(airFormaldehyde: String?): String {
        return if (airFormaldehyde.isNullOrBlank()) {
            ""
        } else {
            val formaldehydeValue = airFormaldehyde.toFloat()
            when {
                formaldehydeValue <= 0.079f -> BaseApplication.instance.getString(R.string.air_switch_setting_formaldehyde_status_text_safe_warning)
                formaldehydeValue <= 0.109f -> BaseApplication.instance.getString(R.string.air_switch_setting_formaldehyde_status_text_light_warning)
                formaldehydeValue <= 0.159f -> BaseApplication.instance.getString(R.string.air_switch_setting_formaldehyde_status_text_mid_warning)
                formaldehydeValue <= 0.200f -> BaseApplication.instance.getString(R.string.air_switch_setting_formaldehyde_status_text_obvious_warning)
                else -> BaseApplication.instance.getString(R.string.air_switch_setting_formaldehyde_status_text_critical_warning)
            }
        }
    }

}
