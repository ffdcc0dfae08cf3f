/*
 * Holds the state of a device timer form and sends it to the server as a JSON timer job. Seven
 * weekday flags, kept in Sunday-first order in weeks, are turned into a 1/0 loops string by
 * saveClick. saveClick then calls addClock when clockId is empty and updateClock otherwise. Both
 * requests send the same fields from the shared hour, min, date, enSureType and timerActions
 * state, and set addclick to true on success, so callers must fill deviceId and the actions before
 * saving.
 */
package com.jaldezo.module_device.model.tuya.time_list

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.bean.TimerActionsBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_scene.adapter.NormalSwtichSceneActionAdapter
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class DeviceTimeAddOrEditSwitchViewModel : BaseViewModel() {
    //周几 星期日开始
    var sunday = ObservableBoolean()
    var monday = ObservableBoolean()
    var tuesday = ObservableBoolean()
    var wednesday = ObservableBoolean()
    var thursday = ObservableBoolean()
    var friday = ObservableBoolean()
    var saturday = ObservableBoolean()
    var isOpen = ObservableBoolean(true)
    var hour: String = "07"
    var min: String = "30"
    var deviceId: String? = null
    var clockId: String? = null
    /**
     * Order matters: index 0 is Sunday and index 6 is Saturday, and saveClick reads the flags in
     * this order to build the loops string.
     */
    var weeks = arrayOf(sunday, monday, tuesday, wednesday, thursday, friday, saturday)
    //是否全选   false:没有全选
    var isChooseWeek = ObservableBoolean(false)
    var groupDevice = false //是否是分组设备
    //保存成功后置为true
    var addclick = MutableLiveData<Boolean>()
    // 默认温度 28
    var temp_set = ObservableField<String>("28")
    /**
     * Set by isAllCheck: 1 when every day is selected, 2 when none is, 3 for any partial choice.
     */
    var checkWeek=MutableLiveData<Int>()
    var switchAdapter: NormalSwtichSceneActionAdapter? = null
    var enSureType: String? = null
    var date: String? = null

    // 定时的执行动作
    val timerActions = ArrayList<TimerActionsBean?>()

    //1是全选  2：都不选  3：部分选择
    fun isAllCheck() {
        //全选中
        isChooseWeek.set(
            sunday.get() && monday.get() && tuesday.get() &&
                    wednesday.get() && thursday.get() && friday.get() && saturday.get()
        )
        // Example: only Monday to Friday set gives 3; isChooseWeek is true only in the case that
        // gives 1.
        checkWeek.value=if( sunday.get() &&  monday.get() &&  tuesday.get() &&
            wednesday.get() &&  thursday.get() && friday.get() && saturday.get()){
            1
        }else if(!sunday.get() &&  !monday.get() &&  !tuesday.get() &&
            !wednesday.get() &&  !thursday.get() &&  !friday.get() &&  !saturday.get()){
            2
        }else{
            3
        }
    }

    fun saveClick(clockTime: String, modelName: String?) {
        val clockCycle = StringBuilder()
        // weeks has seven entries, so each character is one weekday in Sunday-first order; Sunday
        // and Saturday alone give "1000001".
        for (i in 0 until weeks.size) {
            clockCycle.append(if (weeks[i % 7].get()) "1" else "0")
        }
        if (TextUtils.isEmpty(clockCycle.toString())) {
            Utils.showShort("请选择重复周期")
            return
        }
        // A null deviceId sends no request and only logs an error.
        deviceId?.let { deviceId ->
            if (TextUtils.isEmpty(clockId)) {
                // An empty or null clockId means a new timer; the time is sent as hour:min, for
                // example "07:30" with the default fields.
                addClock(
                    deviceId,
                    "$hour:$min",
                    clockCycle.toString(),
                    modelName
                )
            } else {
                // A non-empty clockId edits that existing job, which updateClock sends as jobId.
                updateClock(
                    deviceId,
                    "$hour:$min",
                    clockCycle.toString(),
                    modelName
                )
            }
        } ?: KLog.e("设备ID不能为空")
    }

    /**
     * 添加定时
     * @param clockTime 定时时间
     * @param clockCycle 每周重复，从周日开始，1为选中
     */
    fun addClock(
        deviceId: String, clockTime: String,
        clockCycle: String, modelName: String?
    ) {
        val json = JSONObject()
        json["deviceId"] = deviceId
        json["loops"] = clockCycle
        json["time"] = clockTime
        // date is put in the body only when it is non-empty; otherwise the key is left out
        // entirely.
        if (!TextUtils.isEmpty(date)) {
            json["date"] = date
        }
        json["enSureType"] = enSureType
        json["mode"] = modelName
        var array = JSONArray()
        // Each action becomes a code/value object in list order; a null entry still adds an object
        // whose code and value are null.
        timerActions.forEach {
            var obejct = JSONObject()
            obejct["code"] = it?.code
            obejct["value"] = it?.value
            array.add(obejct)
        }
        json["timerActions"] = array
        val requestBody =
            RequestBody.create("application/json".toMediaTypeOrNull(), json.toString())
        KLog.d("requestBody", requestBody)
        request(
            { apiService.tySmartDeviceJsonSave(requestBody) },
            {
                // Success only sets addclick to true, which observers use to react to the save;
                // failure shows the server's error message as a toast.
                addclick.value = true
            },
            { Utils.showShort(it.errorMsg) },
            false)
    }

    //修改定时
    fun updateClock(
        deviceId: String, clockTime: String,
        clockCycle: String, modelName: String?
    ) {
        val json = JSONObject()
        // jobId is the only field addClock does not send; the rest of the body is built the same
        // way as the add request.
        json["jobId"] = clockId
        json["deviceId"] = deviceId
        json["loops"] = clockCycle
        json["time"] = clockTime
        json["enSureType"] = enSureType
        if (!TextUtils.isEmpty(date)) {
            json["date"] = date
        }
        json["mode"] = modelName
        var array = JSONArray()
        timerActions.forEach {
            var obejct = JSONObject()
            obejct["code"] = it?.code
            obejct["value"] = it?.value
            array.add(obejct)
        }
        json["timerActions"] = array
        val requestBody =
            RequestBody.create("application/json".toMediaTypeOrNull(), json.toString())
        request(
            { apiService.tySmartDeviceJsonUpdate(requestBody) },
            {
                addclick.value = true
            },
            { Utils.showShort(it.errorMsg) },
            false)
    }


}
