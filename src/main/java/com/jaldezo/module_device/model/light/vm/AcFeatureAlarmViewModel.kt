/*
 * ViewModel for an air conditioner's timed action. It keeps the weekdays, time, on/off state and
 * temperature, mode and fan settings as observable fields for the screen to bind. saveClick turns
 * the chosen days into a seven-character flag string. It then adds a new clock or updates the
 * existing one, depending on clockId. Both paths send a JSON array of command codes through
 * request, set addclick on success, and show the error message on failure.
 */
package com.jaldezo.module_device.model.light.vm

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class AcFeatureAlarmViewModel : BaseViewModel() {
    /**
     * When this is null or empty, saveClick adds a new clock; otherwise it updates this clock.
     */
    var clockId: String? = null
    var deviceId: String? = null
    /**
     * Sent as 1 or 0 as the last argument of both requests.
     */
    var groupDevice = false
    var sunday = ObservableBoolean()
    var monday = ObservableBoolean()
    var tuesday = ObservableBoolean()
    var wednesday = ObservableBoolean()
    var thursday = ObservableBoolean()
    var friday = ObservableBoolean()
    var saturday = ObservableBoolean()
    var isOpen = ObservableBoolean(true)
    /**
     * Joined with min as "hour:min", so the defaults give "07:30". Keeping them as strings keeps
     * the leading zero.
     */
    var hour = "07"
    var min = "30"

    /**
     * Order matters: Sunday comes first, and each index is that day's position in the cycle
     * string.
     */
    var weeks = arrayOf(sunday, monday, tuesday, wednesday, thursday, friday, saturday)


    var isChooseWeek = ObservableBoolean(false)
    /**
     * Set to true after either the add request or the update request succeeds.
     */
    var addclick = MutableLiveData<Boolean>()
    var temp_set: ObservableField<String> = ObservableField("28")
    var mode: ObservableField<String> = ObservableField("cold")
    var wind: ObservableField<String> = ObservableField("low")
    /**
     * 1 when all seven days are checked, 2 when none are, and 3 for any other mix.
     */
    var checkWeek = MutableLiveData<Int>()

    fun isAllCheck() {
        isChooseWeek.set(sunday.get() && monday.get() && tuesday.get() && wednesday.get() && thursday.get() && friday.get() && saturday.get())
        if (sunday.get() && monday.get() && tuesday.get() && wednesday.get() && thursday.get() && friday.get() && saturday.get()) {
            checkWeek.value = 1
        } else if (!sunday.get() && !monday.get() && !tuesday.get() && !wednesday.get() && !thursday.get() && !friday.get() && !saturday.get()) {
            checkWeek.value = 2
        } else {
            checkWeek.value = 3
        }
    }

    /**
     * Fifteen temperature choices, from "16" to "30", stored as strings.
     */
    var warmMode = arrayOf("16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30")

    fun saveClick() {
        // One "1"/"0" flag per weekday, starting with Sunday
        var appItemCycle = ""

        // i runs from 0 to 6, so i % 7 equals i. For example, if only Monday and Friday are
        // checked, the string is "0100010".
        for (i in weeks.indices) {
            appItemCycle += if (weeks[i % 7].get()) "1" else "0"
        }
        if (TextUtils.isEmpty(clockId)) {
            addClock(deviceId.toString(), "${hour}:${min}", appItemCycle)
        } else {
            updateClock(deviceId.toString(), "${hour}:${min}", appItemCycle)
        }
    }

    fun addClock(deviceId: String, clockTime: String, clockCycle: String) {
        var array = JSONArray()
        var json = JSONObject()
        json["code"] = "switch"
        // The switch state is sent as the text "true" or "false".
        json["value"] = isOpen.get().toString()
        array.add(json)

        // When the switch is off, the array holds only the switch entry. Temperature, mode and fan
        // speed are added only when it is on.
        if (isOpen.get()) {
            var json = JSONObject()
            json["code"] = "temp_set"
            json["value"] = temp_set.get()
            array.add(json)

            var json1 = JSONObject()
            json1["code"] = "mode"
            json1["value"] = mode.get()
            array.add(json1)

            var json2 = JSONObject()
            json2["code"] = "fan_speed_enum"
            json2["value"] = wind.get()
            array.add(json2)
        }
        KLog.e("json- array-" + GsonUtils.GsonString(array))

        // The first lambda runs the API call. The second lambda runs on success, and the third
        // receives the error and shows its errorMsg.
        request({
            apiService.timerMagneticSuctionLight(
                "timerMagneticSuctionLight",
                array.toJSONString(),
                deviceId,
                clockCycle,
                clockTime, if (groupDevice) 1 else 0
            )
        }, {
            addclick.value = true
        }, {
            Utils.showShort(it.errorMsg)
            KLog.e(it.errorMsg)
        })
    }

    /**
     * Builds the same command array as addClock, but also passes clockId so the server changes
     * that clock instead of creating one.
     */
    fun updateClock(deviceId: String, clockTime: String, clockCycle: String) {
        var array = JSONArray()
        var json = JSONObject()
        json["code"] = "switch"
        json["value"] = isOpen.get().toString()
        array.add(json)

        if (isOpen.get()) {
            var json = JSONObject()
            json["code"] = "temp_set"
            json["value"] = temp_set.get()
            array.add(json)

            var json1 = JSONObject()
            json1["code"] = "mode"
            json1["value"] = mode.get()
            array.add(json1)

            var json2 = JSONObject()
            json2["code"] = "fan_speed_enum"
            json2["value"] = wind.get()
            array.add(json2)
        }

        KLog.e("json- array-" + GsonUtils.GsonString(array))

        request({
            apiService.updateMagneticSuctionLight(
                "updateMagneticSuctionLight",
                clockId.toString(),
                array.toJSONString(),
                deviceId,
                clockCycle,
                clockTime, if (groupDevice) 1 else 0
            )
        }, {
            addclick.value = true
        }, {
            Utils.showShort(it.errorMsg)
            KLog.e(it.errorMsg)
        })
    }

}
