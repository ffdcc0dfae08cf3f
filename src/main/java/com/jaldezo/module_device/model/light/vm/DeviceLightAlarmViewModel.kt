/*
 * Holds the form state for a light timer (seven weekday flags, on/off state, hour and minute) and
 * sends it to the server as either a new timer or an update. isAllCheck turns the weekday flags
 * into a summary code for observers. saveClick encodes the flags into a seven-character string,
 * Sunday first, and picks add or update by whether clockId is empty. Both network calls build the
 * same one-element command array and report success through addclick. deviceId must be set before
 * saveClick is called.
 */
package com.jaldezo.module_device.model.light.vm

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class DeviceLightAlarmViewModel: BaseViewModel() {

    var sunday = ObservableBoolean() //0
    var monday = ObservableBoolean()//1
    var tuesday = ObservableBoolean()//2
    var wednesday = ObservableBoolean()//3
    var thursday = ObservableBoolean()//4
    var friday = ObservableBoolean()//5
    var saturday = ObservableBoolean()//6

    var isOpen = ObservableBoolean(true) //定时是否开启

    var hour = "07"
    var min = "30"

    /**
     * Order matters: index i is day i with Sunday at 0, so this array fixes each day's position in
     * the encoded cycle string.
     */
    var weeks = arrayOf(
        sunday,monday,tuesday,wednesday,thursday,friday,saturday)
    var isChooseWeek = ObservableBoolean(false)
    //添加成功
    var addclick = MutableLiveData<Boolean>()
    var temp_set = ObservableField<String>("28")

    var checkWeek = MutableLiveData<Int>()

    var deviceType = ""

    var clockId :String? = null
    var deviceId:String? = null

    var groupDevice = false


    /**
     * checkWeek becomes 1 when all seven days are selected, 2 when none are, and 3 otherwise;
     * isChooseWeek is true only in the all-selected case.
     */
    fun isAllCheck(){
        //全部选择
        isChooseWeek.set(sunday.get()&&monday.get()&&tuesday.get()&&wednesday.get()&&thursday.get()&&friday.get()&&saturday.get())
        if(sunday.get()&&monday.get()&&tuesday.get()&&wednesday.get()&&thursday.get()&&friday.get()&&saturday.get()){
            checkWeek.value = 1
        }else if (!sunday.get()&&!monday.get()&&!tuesday.get()&&!wednesday.get()&&!thursday.get()&&!friday.get()&&!saturday.get()){
            checkWeek.value = 2
        }else{
            checkWeek.value = 3
        }
    }

    fun saveClick(){
        var weekStr = ""
        // weeks has seven entries, so i % 7 equals i; for example, only Sunday and Saturday
        // selected gives "1000001".
        for (i in weeks.indices) {
            weekStr += if (weeks[i % 7].get())
                "1"
            else
                "0"
        }
        // A null or empty clockId means a new timer; any other value updates the existing one.
        if(TextUtils.isEmpty(clockId)){
            // The time defaults to "07:30" from the hour and min fields; deviceId!! throws if
            // deviceId was never set.
            addLightClock(deviceId!!,"$hour:$min",weekStr)
        }else{
            updateLightClock(deviceId!!,"$hour:$min",weekStr)
        }
    }

    fun addLightClock(deviceId: String,clockTime: String,clockCycle:String){
        var arr = JSONArray()
        val json2 = JSONObject()
        // These two device types use the command code "switch", and every other type uses
        // "switch_led".
        if(deviceType == "TYAirCleaner_KH_wifi" || deviceType == "TYAirCleaner_wifi"){
            json2["code"] = "switch"
        }else{
            json2["code"] =  "switch_led"
        }
        // The on/off state is sent as the string "true" or "false".
        json2["value"] = "${isOpen.get()}"
        arr.add(json2)
        request({
            // groupDevice is sent as 1 or 0.
            apiService.timerMagneticSuctionLight("timerMagneticSuctionLight",arr.toJSONString(),deviceId,clockCycle,clockTime,if(groupDevice) 1 else 0)
        },{
            // Observers treat true as saved; a failure only shows a toast and logs the message.
            addclick.value = true
        },{
            Utils.showShort(it.errorMsg)
            KLog.e(it.errorMsg)
        },false)
    }

    fun updateLightClock(deviceId: String,clockTime: String,clockCycle:String){
        var arr = JSONArray()
        val json2 = JSONObject()
        if(deviceType == "TYAirCleaner_KH_wifi" || deviceType == "TYAirCleaner_wifi"){
            json2["code"] = "switch"
        }else{
            json2["code"] =  "switch_led"
        }
        json2["value"] = "${isOpen.get()}"
        arr.add(json2)
        request({
            // Sends the same payload as the add call, plus clockId to identify which timer to
            // change.
            apiService.updateMagneticSuctionLight("updateMagneticSuctionLight",clockId.toString(),arr.toJSONString(),deviceId,clockCycle,clockTime,if(groupDevice) 1 else 0)
        },{
            addclick.value = true
        },{
            Utils.showShort(it.errorMsg)
            KLog.e(it.errorMsg)
        },false)
    }
}
