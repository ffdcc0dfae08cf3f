/*
 * Builds a JSON body for creating or updating a scent alarm and sends it through the base request
 * helper to apiService. The body uses the start and end times held in mAlarmExitData and the
 * weekdays picked in a CycleView. addAlarm and updateAlarm assemble the same fields, and
 * updateAlarm also adds the record id, so a field changed in one method should be changed in the
 * other. Success is reported only by posting true to addResultStatus. Failures are logged and
 * passed to Utils.showLong without touching that LiveData.
 */
package com.jaldezo.module_device.model.scent

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.bean.set.SettingItem
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.widget.scent.CycleView
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ScentExitPageViewModel : BaseViewModel() {

    //定义Livedata
    val mAlarmExitData = MutableLiveData<MutableList<SettingItem.deviceSettingItemItem>>(mutableListOf())
    //判断添加/更新请求是否成功
    val addResultStatus = MutableLiveData<Boolean>()

    fun addAlarm(name: String?,deviceId: String?,scentNo: String?, scentChannel: String?, selectedCycleItems: List<CycleView.CycleItem>){
        // The selected day names are joined with "、". When no day is selected, the fixed fallback
        // label is sent instead, and intervals is then all zeros.
        val alarmType = selectedCycleItems.map { it.name }.joinToString("、").let {
            if (it.isEmpty()) "仅一次" else it
        }
        val intervals = buildIntervals(selectedCycleItems)
        Log.e("SADASDASDASD","$intervals--->$alarmType")
        val jsonObject = JSONObject()
        try {
            jsonObject.put("name",name)
            jsonObject.put("startTime", mAlarmExitData.value?.get(1)?.value)
            jsonObject.put("endTime", mAlarmExitData.value?.get(2)?.value)
            jsonObject.put("scentNo",scentNo)
            jsonObject.put("scentChannel",scentChannel)
            jsonObject.put("deviceId",deviceId)
            jsonObject.put("userId",MMKVUtils.getInstance().getFamilyId())
            jsonObject.put("alarmTypeName",alarmType)
            jsonObject.put("intervals",intervals)
            jsonObject.put("deviceType","4")
        }catch (e: Exception){
            e.printStackTrace()
        }
        val requestBody = jsonObject.toString()
            .toRequestBody("application/json".toMediaTypeOrNull())
        request(
            {apiService.addScentAlarm(requestBody)},
            {
                // Only the success callback sets this, so observers never receive false from these
                // methods.
                addResultStatus.postValue(true)
            },
            {
                KLog.e("留言",it.errorMsg +"--->"+ it.errorLog)
                Utils.showLong(it.errorMsg)
            },
            true
        )
    }

    /**
     * Sends the same payload as addAlarm plus the id of the alarm to change, and goes to
     * updateScentAlarm instead of addScentAlarm.
     */
    fun updateAlarm(name: String?,deviceId: String?,scentNo: String?, scentChannel: String?, selectedCycleItems: List<CycleView.CycleItem>,id:String?){
        val alarmType = selectedCycleItems.map { it.name }.joinToString("、").let {
            if (it.isEmpty()) "仅一次" else it
        }
        val intervals = buildIntervals(selectedCycleItems)
        Log.e("SADASDASDASD","$intervals--->$alarmType")
        val jsonObject = JSONObject()
        try {
            jsonObject.put("name",name)
            jsonObject.put("startTime", mAlarmExitData.value?.get(1)?.value)
            jsonObject.put("endTime", mAlarmExitData.value?.get(2)?.value)
            jsonObject.put("scentNo",scentNo)
            jsonObject.put("scentChannel",scentChannel)
            jsonObject.put("deviceId",deviceId)
            jsonObject.put("userId",MMKVUtils.getInstance().getFamilyId())
            jsonObject.put("alarmTypeName",alarmType)
            jsonObject.put("intervals",intervals)
            jsonObject.put("deviceType","4")
            jsonObject.put("id",id)
        }catch (e: Exception){
            e.printStackTrace()
        }
        val requestBody = jsonObject.toString()
            .toRequestBody("application/json".toMediaTypeOrNull())
        request(
            {apiService.updateScentAlarm(requestBody)},
            {
                addResultStatus.postValue(true)
            },
            {
                KLog.e("留言",it.errorMsg +"--->"+ it.errorLog)
                Utils.showLong(it.errorMsg)
            },
            true
        )
    }

    //生成intervals
    fun buildIntervals(selectedItems: List<CycleView.CycleItem>): String {
        // Builds a seven-slot mask with Sunday at index 0 and Monday to Saturday at indexes 1 to
        // 6. For example, 周一 and 周日 give "1100000". Unmatched names leave the mask unchanged,
        // repeated names set the same slot again, and an empty selection yields "0000000".
        val result = CharArray(7) { '0' }
        selectedItems.forEach { item ->
            when (item.name) {
                "周一" -> result[1] = '1'
                "周二" -> result[2] = '1'
                "周三" -> result[3] = '1'
                "周四" -> result[4] = '1'
                "周五" -> result[5] = '1'
                "周六" -> result[6] = '1'
                "周日" -> result[0] = '1'
            }
        }
        return String(result)
    }

}
