/*
 * Holds a device's cloud storage screen state as LiveData and fills it from two independent API
 * calls. getDevState parses the open-state response into state, or posts a bean with expire -1
 * when the response is null. getCloudTimeData sets calendarStart from the response's startTime, or
 * to today's date when null. Request errors show the error message.
 */
package com.jaldezo.module_device.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.CloudStateBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.DateUtils
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import java.util.Calendar
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import org.json.JSONObject

class DeviceCloudStorageViewModel: BaseViewModel() {
    var strMain = MutableLiveData("video")
    /**
     * strMain starts as "video", the first of these two keys.
     */
    val dataFragment = arrayOf("video","pic")
    val calendarStart = MutableLiveData("")
    var state = MutableLiveData<CloudStateBean>()
    fun getDevState(deviceId: String) {
        request(
            { apiService.openState(deviceId) },
            {
                if(it != null){
                    try {
                        // Serializes the response to JSON and parses it back as CloudStateBean; if
                        // this throws, the error is logged and state keeps its old value.
                        state.value = GsonUtils.GsonToBean(GsonUtils.GsonString(it), CloudStateBean::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        KLog.e(Unit)
                    }
                } else {
                    val cloudStateBean = CloudStateBean()
                    // Marks a null response with expire -1 so observers still receive a value.
                    cloudStateBean.expire = -1
                    state.value = cloudStateBean
                }

            },
            { Utils.showLong(it.errorMsg) },
            true
        )
    }

    fun getCloudTimeData(deviceId: String) {
        request({apiService.cloudTimeState(deviceId)},
            { result ->
                if(result != null){
                    val jsonObject = JSONObject(result.toString())
                    calendarStart.value=jsonObject.getString("startTime")
                }else {
                    // A null result falls back to the current date, so observers still get a start
                    // date.
                    calendarStart.value= DateUtils.convertToString(Calendar.getInstance().time,"yyyy-MM-dd")
                }
            },
            {
                Utils.showLong(it.errorMsg)
            },true)
    }
}
