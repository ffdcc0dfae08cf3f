/*
 * Backs a timer editor for a cleaning robot. The UI binds to the hour, minute, weekday flags and
 * on/off mode held here. saveClick turns these into a seven-character weekday string and either
 * creates a timer or updates an existing group, depending on clockId. Both paths post true to
 * addclick on success, and isAllCheck recomputes a summary of the weekday selection.
 */
package com.jaldezo.module_device.model.tuya.clean_robot

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.DateUtils
import com.jaldezo.model_base.util.MMKVUtils
import java.util.Calendar
import java.util.Date
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class DeviceGLPClockViewModel() : BaseViewModel() {
    var deviceId: String? = null
    var clockId: String? = null
    var category: String? = null
    var isOpen = ObservableBoolean(true)
    var sunday = ObservableBoolean()
    var monday = ObservableBoolean()
    var tuesday = ObservableBoolean()
    var wednesday = ObservableBoolean()
    var thursday = ObservableBoolean()
    var friday = ObservableBoolean()
    var saturday = ObservableBoolean()
    var hour = "07"
    var min = "30"
    /**
     * Holds the same ObservableBoolean instances as the day fields, Sunday first, so each array
     * index fixes that day's character position in the loops string.
     */
    var weeks: Array<ObservableBoolean> =
        arrayOf(sunday, monday, tuesday, wednesday, thursday, friday, saturday)
    var isChooseWeek = ObservableBoolean(false)

    var addclick: MutableLiveData<Boolean> = MutableLiveData()
    var offBoolean: MutableLiveData<Boolean> = MutableLiveData(false)

    fun saveClick() {
        var week = ""
        for (w in 0 until weeks.size) {
            // For example, with only Monday and Friday set this builds "0100010".
            week += if (weeks[w % 7].get()) "1" else "0"
        }
        // A null clockId means no existing group to update, so a new timer is created.
        if (clockId == null) addClock(deviceId, "$hour:$min", week)
        else updateClock(deviceId, "$hour:$min", week)
    }

    var checkWeek = MutableLiveData<Int>()

    /**
     * 星期选择状态：1 全选，2 全不选，3 部分选中
     */
    fun isAllCheck() {
        // isChooseWeek is true only when all seven days are set.
        isChooseWeek.set(
            sunday.get() && monday.get() && tuesday.get() && wednesday.get() && thursday.get() && friday.get() && saturday.get()
        )
        if (sunday.get() && monday.get() && tuesday.get() && wednesday.get() && thursday.get() && friday.get() && saturday.get()) {
            checkWeek.value = 1
        } else if (!sunday.get() && !monday.get() && !tuesday.get() && !wednesday.get() && !thursday.get() && !friday.get() && !saturday.get()) {
            checkWeek.value = 2
        } else {
            checkWeek.value = 3
        }
    }

    fun addClock(deviceId: String?, clockTime: String?, clockCycle: String?) {
        val map = HashMap<String, Any?>()
        map["deviceId"] = deviceId
        map["token"] = MMKVUtils.getInstance().token
        map["time"] = clockTime
        map["loops"] = clockCycle
        map["code"] = "mode"
        // The on/off switch chooses the mode value the timer will apply.
        map["value"] = if (isOpen.get()) "smart" else "standby"
        request({ apiService.getTyCommonData("timer", map) },
            {
                addclick.value = true
            })
    }

    fun updateClock(deviceId: String?, clockTime: String, clockCycle: String) {
        val map = HashMap<String, Any?>()
        map["deviceId"] = deviceId
        map["token"] = MMKVUtils.getInstance().token
        map["groupId"] = clockId
        map["loops"] = clockCycle
        map["category"] = category

        val schedule = JSONArray()
        val obj = JSONObject()

        val functions = JSONArray()
        val json = JSONObject()
        json["code"] = "mode"
        json["value"] = if (isOpen.get()) "smart" else "standby"
        functions.add(json)

        obj["functions"] = functions
        obj["time"] = clockTime // 时间
        // With no weekday chosen the timer is one-shot, so it needs an explicit execution date.
        if (!clockCycle.contains("1")) {  //不是重复日期的定时任务添加执行日期
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            val now = DateUtils.convertToString(calendar.time, "HH:mm")
            // Times are compared as HHmm integers. For example, clock "07:30" gives 730 and now
            // "09:15" gives 915; since 730 <= 915, the date rolls to tomorrow, and an equal time
            // also rolls forward.
            if (clockTime.replace(":","").toInt() <= now.replace(":","").toInt()) {
                calendar.add(Calendar.DATE, 1)
            }
            val format = DateUtils.convertToString(calendar.time, "yyyyMMdd") // 执行日期
            obj["date"] = format
        }
        schedule.add(obj)
        // instruct is sent as a JSON array string holding one object with functions, time and the
        // optional date.
        map["instruct"] = schedule.toJSONString()
        request({ apiService.tyClock("update", map as HashMap<String, Any>) },
            {
                addclick.value = true
            })
    }


}
