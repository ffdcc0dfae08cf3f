/*
 * Holds the state of a device panel's timer screen: seven weekday toggles, an on/off switch, an
 * hour and minute, and a temperature setpoint. weekClick flips one day and then isAllCheck
 * recomputes the combined week state. saveClick packs the days into a string and chooses between
 * add and update, depending on whether clockId is set. All three server calls set addclick to true
 * on success. deviceId, clockId, date, hour and min must be filled in before saving or deleting.
 */
package com.jaldezo.module_device.model.tuya.temp_panel

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class DeviceLampClockViewModel : BaseViewModel() {
    var sunday = ObservableBoolean()
    var monday = ObservableBoolean()
    var tuesday = ObservableBoolean()
    var wednesday = ObservableBoolean()
    var thursday = ObservableBoolean()
    var friday = ObservableBoolean()
    var saturday = ObservableBoolean()
    var isOpen = ObservableBoolean(true)
    var isShowDelete = ObservableBoolean(false)
    var hour: String = "07"
    var min: String = "30"
    var weeks =
        arrayOf(sunday, monday, tuesday, wednesday, thursday, friday, saturday)
    var isChooseWeek = ObservableBoolean(false)
    var addclick = MutableLiveData<Boolean>()
    var clockId: String? = null
    var date: String? = null
    var deviceId: String? = null
    var temp_set = ObservableField("28")

    /**
     * isAllCheck sets this to 1 when every day is selected, 2 when none is, and 3 for any mix.
     */
    var checkWeek= MutableLiveData<Int>()

    /**
     * 周期点击
     */
    fun weekClick(clickItem: Int) {
        // clickItem must be 0..6; any other value throws on the array access.
        weeks[clickItem].set(!weeks[clickItem].get())
        isAllCheck()
    }

    /**
     * 闹钟保存点击
     */
    fun saveClick() {
        var week = ""
        for (it in weeks.indices) {
            // Each day adds one character, Sunday first. For example, only Monday and Friday
            // selected gives "0100010".
            week += if (weeks[it % 7].get()) {
                "1"
            } else {
                "0"
            }
        }
        // A null or empty clockId means the timer is new and is added; otherwise the existing
        // timer is updated.
        if (TextUtils.isEmpty((clockId))) {
            addClock(deviceId,"$hour:$min",week)
        } else {
            updateClock(deviceId,"$hour:$min",week)
        }

    }

    /**
     * 闹钟添加
     */
    fun addClock(deviceId: String?,clockTime:String?,clockCycle:String?) {
        val map = HashMap<String?, Any?>()
        map["deviceId"] = deviceId
        map["token"] = MMKVUtils.getInstance().token
        // date is sent only when it is non-empty, so an empty date leaves the key out of the
        // request.
        if (!TextUtils.isEmpty(date)) {
            map["date"] = date
        }
        map["time"] = clockTime
        map["loops"] = clockCycle
        val json = JSONArray()
        var jsob = JSONObject()
        jsob.put("code", "switch")
        // The switch value goes out as the text "true" or "false", not as a boolean.
        jsob.put("value", isOpen.get().toString())
        json.add(jsob)

        // The temperature command is sent only while the switch is on. When it is off, the list
        // holds just the switch entry.
        if (isOpen.get()){
            // 温度
            var tempObj = JSONObject()
            tempObj.put("code", "temp_set")
            tempObj.put("value", temp_set.get())

            json.add(tempObj)
        }

        // With the switch on and the default setpoint this gives
        // [{"code":"switch","value":"true"},{"code":"temp_set","value":"28"}].
        map["commandList"] = json.toJSONString()
        request({ apiService.tyPanelClock("addTimer",map as HashMap<String, Any>) },{
            addclick.value=true})
    }

    /**
     * 闹钟修改
     */
    fun updateClock(deviceId: String?,clockTime:String?,clockCycle:String?) {
        val map = HashMap<String?, Any?>()
        map["deviceId"] = deviceId
        map["token"] = MMKVUtils.getInstance().token
        map["time"] = clockTime
        if (!TextUtils.isEmpty(date)) {
            map["date"] = date
        }
        map["loops"] = clockCycle
        // Unlike addClock, this sends the existing timer's id so the server knows which timer to
        // change.
        map["id"] = clockId

        val json = JSONArray()
        var jsob = JSONObject()
        jsob.put("code", "switch")
        jsob.put("value", isOpen.get().toString())
        json.add(jsob)


        if (isOpen.get()){
            // 温度
            var tempObj = JSONObject()
            tempObj.put("code", "temp_set")
            tempObj.put("value", temp_set.get())

            json.add(tempObj)
        }
        map["commandList"] = json.toJSONString()
        request({ apiService.tyPanelClock("updateTimer",map as HashMap<String, Any>) },{addclick.value=true})
    }

    /**
     * 是否都选中了
     */
    fun isAllCheck() {
        isChooseWeek.set(
            sunday.get() && monday.get() &&
                    tuesday.get() && wednesday.get() && thursday.get()
                    && friday.get() && saturday.get()
        )

        // Repeats the all-selected test, then also tells an empty week apart from a partial one.
        if (sunday.get() && monday.get() &&
            tuesday.get() && wednesday.get() && thursday.get()
            && friday.get() && saturday.get()) {
            checkWeek.value = 1
        }else if(!sunday.get() && !monday.get() &&
            !tuesday.get() && !wednesday.get() && !thursday.get()
            && !friday.get() && !saturday.get()){
            checkWeek.value = 2
        }else{
            checkWeek.value = 3
        }
    }

    /**
     * 删除闹钟
     */
    fun delClock(){
        var map = HashMap<String?,Any?>()
        map["deviceId"] = deviceId
        map["token"]= MMKVUtils.getInstance().token
        // The timer id is sent under the groupId key, and the request goes through tyClock rather
        // than tyPanelClock.
        map["groupId"] = clockId
        request({ apiService.tyClock("delSingle", map as HashMap<String, Any>) }, {
            Utils.showShort("删除成功")
            addclick.value=true
        })
    }
}
