/*
 * Holds the settings of a towel rack timer and sends them to the server as a create or update
 * request. isAllCheck reduces the seven weekday flags to isChooseWeek and checkWeek, and saveClick
 * encodes them into a seven-digit loop string. saveClick calls addClock when clockId is empty and
 * updateClock otherwise. Both send the same JSON shape, and a successful call sets addclick to
 * true. durationHour and temperature are read when the body is built, so they must be set before
 * saveClick runs.
 */
package com.jaldezo.module_device.model.towel_rack

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class DeviceWlTowelRackClockViewModel : BaseViewModel(){
    var deviceId: String? = null
    /**
     * Null or empty means a new timer; any other value is sent as jobId when updating.
     */
    var clockId: String?=null
    var deviceType: String? = null

    var sunday = ObservableBoolean(); var monday = ObservableBoolean()
    var tuesday = ObservableBoolean(); var wednesday = ObservableBoolean()
    var thursday = ObservableBoolean(); var friday = ObservableBoolean(); var saturday = ObservableBoolean()
    var hour = "07"; var min = "00"
    var startTime = "09:00";var endTime = "10:00"
    /**
     * Holds the same flag objects as the fields above, in Sunday-first order, so saveClick reads
     * the flags the UI sets.
     */
    var weeks = arrayOf(sunday, monday, tuesday, wednesday, thursday, friday, saturday)
    var isChooseWeek = ObservableBoolean(false)
    var addclick = MutableLiveData<Boolean>()
    /**
     * Set to 1 when all seven days are set, 2 when none are, and 3 for a mix; for example, Monday
     * to Friday only gives 3.
     */
    var checkWeek = MutableLiveData<Int>()
    var durationHour="2"
    var temperature = "55"
    fun isAllCheck() {
        val isAllCheck = sunday.get() && monday.get() && tuesday.get() && wednesday.get() && thursday.get() && friday.get() && saturday.get()
        isChooseWeek.set(isAllCheck)
        when {
            isAllCheck -> checkWeek.value = 1
            !sunday.get() && !monday.get() && !tuesday.get() && !wednesday.get() && !thursday.get() && !friday.get() && !saturday.get() -> checkWeek.value = 2
            else -> checkWeek.value = 3
        }
    }
    fun saveClick(clockTime:String){
        // One "1"/"0" digit per weekday, starting with Sunday
        val sb = StringBuilder()
        repeat(weeks.size) { i ->
            sb.append(if (weeks[i % 7].get()) "1" else "0")
        }
        if (TextUtils.isEmpty(sb.toString())) {
            Utils.showShort("请选择重复周期")
            return
        }
        // An empty or null clockId creates a new timer; any other value updates that job.
        if (TextUtils.isEmpty(clockId)){
            addClock(deviceId, clockTime, sb.toString())
        }else{
            updateClock(deviceId, clockTime, sb.toString())
        }



    }
    /**
     * The deviceId parameter shadows the field, and saveClick passes the field in. For example,
     * Monday and Wednesday checked with time "07:00" give loops "0101000".
     */
    fun addClock(deviceId:String?,clockTime:String,clockCycle:String){
        val map = JSONObject()
        map["deviceId"] = deviceId
        map["loops"] = clockCycle
        map["time"] = clockTime
        // Three actions are sent in this order: control open, duration_hour from durationHour and
        // temperature from temperature. Both values are taken as they stand at call time, by
        // default "2" and "55".
        val timerActions = JSONArray()
        val timeA1 = JSONObject()
        timeA1["code"] = "control"
        timeA1["value"] = "open"
        timerActions.add(timeA1)

        val timeA2 = JSONObject()
        timeA2["code"] = "duration_hour"
        timeA2["value"] = durationHour
        timerActions.add(timeA2)

        val timeA3 = JSONObject()
        timeA3["code"] = "temperature"
        timeA3["value"] = temperature
        timerActions.add(timeA3)

        map["timerActions"] = timerActions

        val body: RequestBody = RequestBody.create("application/json".toMediaTypeOrNull(), map.toString())
        // On success addclick becomes true; on failure the server's error message is shown and
        // addclick is left unchanged.
        request(
            { getApiService().wlTowelRackClockJsonInsertV2(body)},
            { addclick.value=true},
            {Utils.showShort(it.errorMsg)},
            true
        )
    }

    fun updateClock(deviceId:String?,clockTime:String?,clockCycle:String?){
        val map = JSONObject()
        // Same body as addClock plus jobId, which names the existing timer to change.
        map["jobId"] = clockId
        map["deviceId"] = deviceId
        map["loops"] = clockCycle
        map["time"] = clockTime
        val timerActions = JSONArray()
        val timeA1 = JSONObject()
        timeA1["code"] = "control"
        timeA1["value"] = "open"
        timerActions.add(timeA1)

        val timeA2 = JSONObject()
        timeA2["code"] = "duration_hour"
        timeA2["value"] = durationHour
        timerActions.add(timeA2)

        val timeA3 = JSONObject()
        timeA3["code"] = "temperature"
        timeA3["value"] = temperature
        timerActions.add(timeA3)

        map["timerActions"] = timerActions

        val body: RequestBody = RequestBody.create("application/json".toMediaTypeOrNull(), map.toString())
        request(
            { getApiService().wlTowelRackClockJsonUpdateV2(body)},
            { addclick.value=true},
            {Utils.showShort(it.errorMsg)},
            true
        )
    }
}
