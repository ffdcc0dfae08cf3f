/*
 * Holds the alarm form for an infrared air conditioner and turns it into a JSON timer request. The
 * view edits seven day flags, the hour and minute strings, and the AC settings. isAllCheck sums up
 * the day selection into isChooseWeek and checkWeek. saveClick packs the days into a
 * seven-character loop string and sends either a save or an update, depending on whether clockId
 * is set. Both request methods build the same timerActions array and set addclick to true on
 * success; on failure they show the error message instead.
 */
package com.jaldezo.module_device.model.tuya.infrared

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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class TuyaRemoteACAlarmViewModel : BaseViewModel() {
    var deviceId: String? = null
    /**
     * An empty or null value means a new alarm. Otherwise the value is sent as jobId to update an
     * existing one.
     */
    var clockId: String? = null
    var deviceType: String? = null
    var groupDevice = false

    var sunday = ObservableBoolean()
    var monday = ObservableBoolean()
    var tuesday = ObservableBoolean()
    var wednesday = ObservableBoolean()
    var thursday = ObservableBoolean()
    var friday = ObservableBoolean()
    var saturday = ObservableBoolean()
    var isOpen = ObservableBoolean(true)
    var hour = "07"
    var min = "30"
    /**
     * Sunday comes first, so each index is that day's position in the loop string. For example,
     * Sunday and Monday checked gives "1100000".
     */
    var weeks = arrayOf(sunday, monday, tuesday, wednesday, thursday, friday, saturday)
    var isChooseWeek = ObservableBoolean(false)


    var addclick = MutableLiveData<Boolean>()

    var temp_set = ObservableField("18")
    var mode = ObservableField("0")//模式
    var wind = ObservableField("1")//风速

    /**
     * 1 means every day is checked, 2 means no day is checked, 3 means a mix.
     */
    var checkWeek = MutableLiveData<Int>()

    var warmMode = arrayOf("16", "17", "18", "19", "20","21","22","23","24","25","26","27","28","29","30")

    /**
     * 是否全选
     */
    fun isAllCheck() {
        // True only when all seven days are set. That drives the "select all" state.
        isChooseWeek.set(
            sunday.get() && monday.get() && tuesday.get() && wednesday.get() && thursday.get() && friday.get() && saturday.get()
        );

        if (sunday.get() && monday.get() && tuesday.get() && wednesday.get() && thursday.get() && friday.get() && saturday.get()) {
            checkWeek.value = 1
        } else if (!sunday.get() && !monday.get() && !tuesday.get() && !wednesday.get() && !thursday.get() && !friday.get() && !saturday.get()) {
            checkWeek.value = 2
        } else {
            checkWeek.value = 3
        }

    }

    fun saveClick() {
        var weakStr = ""
        // weeks.size is 7, so i % 7 equals i. Each day appends exactly one '0' or '1'.
        for (i in 0 until weeks.size) {
            val item = weeks[i % 7].get()
            weakStr += if (item) "1" else "0"
        }
        // TextUtils.isEmpty treats null and "" the same, so both lead to adding a new alarm.
        if (TextUtils.isEmpty(clockId)) {
            addClockTYInfraredAC(deviceId.toString(), "$hour:$min", weakStr)
        } else {
            updateClockTYInfraredAC(deviceId.toString(), "$hour:$min", weakStr)
        }
    }

    /**
     * 添加定时红外空调涂鸦定时信息
     */
    fun addClockTYInfraredAC(deviceId: String?, clockTime: String?, clockCycle: String?) {
        val json = JSONObject()
        json["deviceId"] = deviceId
        json["loops"] = clockCycle
        json["time"] = clockTime
        json["devType"] = deviceType
        val array = JSONArray()
        // When switched on, four actions are sent in this order: power 1, mode, temp, wind. When
        // switched off, only power 0 is sent.
        if (isOpen.get()) {
            val action = JSONObject()
            action["code"] = "power"
            action["value"] = 1
            array.add(action)

            val mode = JSONObject()
            mode["code"] = "mode"
            // The value is sent as the string held in the ObservableField, such as "0", not as a
            // number.
            mode["value"] = this.mode.get()
            array.add(mode)

            val temp = JSONObject()
            temp["code"] = "temp"
            temp["value"] = this.temp_set.get()
            array.add(temp)

            val wind = JSONObject()
            wind["code"] = "wind"
            wind["value"] = this.wind.get()
            array.add(wind)
        } else {
            val action = JSONObject()
            action["code"] = "power"
            action["value"] = 0
            array.add(action)
        }
        // The key timerActions carries the ordered action list built above.
        json["timerActions"] = array

        val contentType = "application/json".toMediaTypeOrNull()
        val content = json.toString()
        // The body is the JSON text of the whole object, sent as application/json.
        val requestBody = RequestBody.create(contentType, content)
        // On success, addclick becomes true so the observing view can react. On failure, the
        // server's errorMsg is shown as a short message.
        request({ apiService.tySmartDeviceJsonSave(requestBody) }, { addclick.value = true }, { Utils.showShort(it.errorMsg) }, false)
    }

    /**
     * 添加修改红外空调涂鸦定时信息
     */
    fun updateClockTYInfraredAC(deviceId: String?, clockTime: String?, clockCycle: String?) {
        val json = JSONObject()
        // jobId names the timer being changed. Apart from this field, the log line and the
        // endpoint, the body matches addClockTYInfraredAC.
        json["jobId"] = clockId
        json["deviceId"] = deviceId
        json["loops"] = clockCycle
        json["time"] = clockTime
        json["devType"] = deviceType

        val array = JSONArray()
        if (isOpen.get()) {
            val action = JSONObject()
            action["code"] = "power"
            action["value"] = 1
            array.add(action)

            val mode = JSONObject()
            mode["code"] = "mode"
            mode["value"] = this.mode.get()
            array.add(mode)

            val temp = JSONObject()
            temp["code"] = "temp"
            temp["value"] = this.temp_set.get()
            array.add(temp)

            val wind = JSONObject()
            wind["code"] = "wind"
            wind["value"] = this.wind.get()
            array.add(wind)
        } else {
            val action = JSONObject()
            action["code"] = "power"
            action["value"] = 0
            array.add(action)
        }
        // Logs the action array as JSON before it is attached.
        KLog.e("json- array-" + GsonUtils.GsonString(array))
        json["timerActions"] = array

        val contentType = "application/json".toMediaTypeOrNull()
        val content = json.toString()
        val requestBody = RequestBody.create(contentType, content)
        // This uses the update endpoint but gives the same success and failure handling as adding.
        request({ apiService.tySmartDeviceJsonUpdate(requestBody) }, { addclick.value = true }, { Utils.showShort(it.errorMsg) }, false)
    }

}
