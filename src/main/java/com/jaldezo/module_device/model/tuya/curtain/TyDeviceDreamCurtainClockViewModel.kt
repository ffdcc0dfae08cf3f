/*
 * Holds the editing state for a curtain timer and sends it to the server as a JSON request body.
 * Seven ObservableBooleans, one per weekday from Sunday to Saturday, feed two methods: isAllCheck
 * turns the selection into a status code, and saveClick turns it into a loops string. saveClick
 * calls addClock when clockId is empty and updateClock otherwise. Both build the same payload,
 * with updateClock also sending jobId. Each sets addclick to true on success or shows the error
 * message on failure.
 */
package com.jaldezo.module_device.model.tuya.curtain

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class TyDeviceDreamCurtainClockViewModel:BaseViewModel() {
    var deviceId:String?=null
    var deviceType:String?=null
    var sunday=ObservableBoolean()
    var monday=ObservableBoolean()
    var tuesday=ObservableBoolean()
    var wednesday=ObservableBoolean()
    var thursday=ObservableBoolean()
    var friday=ObservableBoolean()
    var saturday=ObservableBoolean()
    var clockId:String?=null
    var hour="07"
    var min="00"
    var startTime="09:00"
    var endTime="10:00"
    /**
     * The order here, Sunday first, fixes which weekday each character of the loops string stands
     * for.
     */
    var weeks = arrayOf(sunday,monday,tuesday,wednesday,thursday,friday,saturday)
    var isChooseWeek = ObservableBoolean(false)
    var addclick =  MutableLiveData<Boolean>()
    var checkWeek = MutableLiveData<Int>()
    var actCode = MutableLiveData<String>("")

    var deviceProgress = MutableLiveData<Int>(0)
    var lightProgress = MutableLiveData<Int>(0)

    /**
     * Sets checkWeek to 1 when all seven days are set, 2 when none are set and 3 for any mix;
     * isChooseWeek is true only in the all-set case.
     */
    fun isAllCheck(){
        if (sunday.get()&&monday.get()&&tuesday.get()&&
            wednesday.get()&&thursday.get()&&friday.get()&&saturday.get()){
            isChooseWeek.set(true)
            checkWeek.value = 1
        }else{
            isChooseWeek.set(false)
            checkWeek.value = if (!sunday.get()&&!monday.get()&&!tuesday.get()&&
                !wednesday.get()&&!thursday.get()&&!friday.get()&&!saturday.get()) 2 else 3
        }
    }

    fun saveClick(clockTime:String){
        val clockCycleBuilder = StringBuilder()
        for(i in 0 until weeks.size){
            // Adds one character per day, so checking only Monday and Friday gives "0100010".
            clockCycleBuilder.append(if (weeks[i%7].get()) "1" else "0")
        }
        if (TextUtils.isEmpty(clockCycleBuilder.toString())){
            Utils.showShort("请选择重复周期")
            return
        }
        // A null or empty clockId means the timer is new, so it is created rather than updated.
        if (TextUtils.isEmpty(clockId)){
            addClock(deviceId,clockTime, clockCycleBuilder.toString())
        }else{
            updateClock(deviceId,clockTime,clockCycleBuilder.toString())
        }
    }


    /**
     * 添加闹钟
     */
    fun addClock(deviceId:String?,clockTime:String,clockCycle:String){
        val paramsObj = JSONObject()
        paramsObj["deviceId"] = deviceId
        paramsObj["devType"] = deviceType
        paramsObj["loops"] = clockCycle
        paramsObj["time"] = clockTime
        val actions = JSONArray()
        val actionObj = JSONObject()
        actionObj["code"] = "${actCode.value.toString()}"
        // The action value falls back to 0 when the chosen progress LiveData holds null.
        var value = deviceProgress.value ?: 0
        // Only the "control_angle" code sends lightProgress; every other code sends
        // deviceProgress.
        if (actCode.value == "control_angle"){
            value = lightProgress.value ?: 0
        }
        actionObj["value"] = value
        actions.add(actionObj)
        paramsObj["timerActions"] = actions
        // The JSON object is serialized to a string and sent as the application/json body.
        val requestBody = paramsObj.toString().toRequestBody("application/json".toMediaTypeOrNull())

        request(
            { apiService.tySmartDeviceJsonSave(requestBody) },
            {
                addclick.value = true
            },
            {
                Utils.showShort(it.errorMsg)
            },
            true
        )
    }

    /**
     * 修改闹钟
     */
    fun updateClock(deviceId:String?,clockTime:String?,clockCycle:String?){
        val paramsObj = JSONObject()
        // jobId carries clockId so that the server changes the existing timer.
        paramsObj["jobId"] = clockId
        paramsObj["deviceId"] = deviceId
        paramsObj["devType"] = deviceType
        paramsObj["loops"] = clockCycle
        paramsObj["time"] = clockTime
        val actions = JSONArray()
        val actionObj = JSONObject()
        actionObj["code"] = "${actCode.value.toString()}"
        var value = deviceProgress.value ?: 0
        if (actCode.value == "control_angle"){
            value = lightProgress.value ?: 0
        }
        actionObj["value"] = value
        actions.add(actionObj)
        paramsObj["timerActions"] = actions
        val requestBody = paramsObj.toString().toRequestBody("application/json".toMediaTypeOrNull())

        request(
            { apiService.tySmartDeviceJsonUpdate(requestBody) },
            {
                // Success sets the same addclick signal as addClock, so observers react to both in
                // the same way.
                addclick.value = true
            },
            {
                Utils.showShort(it.errorMsg)
            },
            true
        )
    }
}
