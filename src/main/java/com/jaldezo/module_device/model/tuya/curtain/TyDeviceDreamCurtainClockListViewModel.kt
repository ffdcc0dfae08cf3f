/*
 * Keeps one device's clock list for a list screen in step with the server and with MQTT pushes.
 * getClockList fetches the list, refills tyCRClockBeans in place, then updates hasData and redraws
 * the adapter. delClock and closeClock send a change for one row and, on success, patch the same
 * list, finding the clock by jobId. initMQ binds two MQTT channels whose messages for this device
 * trigger getClockList again. The screen sets lifecycle and adapter: lifecycle goes to both binds,
 * and with a null adapter the list changes but nothing is redrawn.
 */
package com.jaldezo.module_device.model.tuya.curtain

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.jaldezo.model_base.bean.BedClockBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.bean.TyCRClockBean
import com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceDreamCurtainClockListActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import org.json.JSONObject
import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.WlMqttMessage
import sz.wl.module_mqtt.msg.common.CommonCallbacks
import java.util.ArrayList

class TyDeviceDreamCurtainClockListViewModel : BaseViewModel() {
    /**
     * Shared list behind the adapter; it is cleared and refilled in place rather than reassigned.
     */
    var tyCRClockBeans: MutableList<BedClockBean>? = ArrayList()
    var tyCRClockBean: TyCRClockBean = TyCRClockBean()
    /**
     * True only while the list holds at least one clock; recomputed after each fetch and each
     * delete.
     */
    var hasData = MutableLiveData<Boolean>(false)
    var dataSize = MutableLiveData<Boolean>()
    var lifecycle: Lifecycle? = null
    var opCommand = MutableLiveData<Int>()
    var adapter: TuyaDeviceDreamCurtainClockListActivity.TuyaDreamCurtainTimerAdapter? = null
    fun unbindMq(){
    }
    fun delClock(clickposition: Int){
        var args = sortedMapOf<String, String>()
        // clickposition must index tyCRClockBeans; on success the clock with the same jobId is
        // removed, as a push may have reloaded the list meanwhile.
        val jobId = tyCRClockBeans!![clickposition].jobId
        args["jobId"] = jobId.toString()
        args["token"] = MMKVUtils.getInstance().token

        request({apiService.tySmartBedClockJsonDelSingle(args)},
            {

                tyCRClockBeans?.removeAll { it.jobId == jobId }
                // Deleting the only clock leaves size 0, so hasData becomes false.
                hasData.value = tyCRClockBeans != null && tyCRClockBeans!!.size > 0
                adapter?.notifyDataSetChanged()
            },
            {
                KLog.d("dddddddd", it)
                Utils.showLong(it.errorMsg)
            }, true)

    }
    /**
     * Handlers read the device id from "devId", falling back to "deviceId", and act only when it
     * equals deviceId. A message that fails JSON parsing is dropped by the catch.
     */
    fun initMQ(deviceId:String){
        //订阅
        PageCommonManager.getInstance().bind(deviceId, lifecycle, CommonCallbacks().apply {
            onDispatch { message: WlMqttMessage ->
                try {
                    val json = JSONObject(message.originalMsg)
                    var devId = ""
                    if (json.has("devId"))
                        devId = json.getString("devId")
                    else if (json.has("deviceId"))
                        devId = json.getString("deviceId")
                    if (!TextUtils.isEmpty(devId)) {
                        if(devId == deviceId){
                            val mqttMessage = message.originalMsg
                            // reload the clock list when the message carries "261"
                            if (mqttMessage.contains("261")) {
                                getClockList(deviceId)
                            }
                        }
                    }

                } catch (e: Exception) {
                }
            }
        })
        // The family channel is keyed by "familyId_" plus the stored family id; the same device
        // check filters out messages for other devices.
        PageCommonManager.getInstance().bind("familyId_" + MMKVUtils.getInstance().familyId, lifecycle, CommonCallbacks().apply {
            onDispatch { message: WlMqttMessage ->
                try {
                    val json = JSONObject(message.originalMsg)
                    var devId = ""
                    if (json.has("devId"))
                        devId = json.getString("devId")
                    else if (json.has("deviceId"))
                        devId = json.getString("deviceId")
                    if (!TextUtils.isEmpty(devId)) {
                        if(devId == deviceId){
                            val mqttMessage = message.originalMsg
                            // reload the clock list when the message carries "261"
                            if (mqttMessage.contains("261")) {
                                getClockList(deviceId)
                            }
                        }
                    }

                } catch (e: Exception) {
                }
            }
        })

    }
    fun getClockList(deviceId: String?){
        var args = sortedMapOf<String, String>()
        // A null or empty deviceId is sent as an empty string.
        args["deviceId"] = if (deviceId.isNullOrEmpty()) "" else deviceId

        request({apiService.tySmartBedClockGetlistV2(args)},
            {
                // The response is untyped, so Gson writes each element back to JSON and parses it
                // as BedClockBean. A body that is not a list yields an empty list, which empties
                // the screen.
                val mutableList = if (it is List<*>) {
                    val gson = Gson()
                    it.mapNotNull { item ->
                        gson.fromJson(gson.toJson(item), BedClockBean::class.java)
                    }
                } else {
                    emptyList()
                }

                // Clearing first makes the list mirror only the latest fetch: 3 old clocks and 2
                // fetched leave 2.
                tyCRClockBeans?.clear()
                if (mutableList.size > 0)
                    tyCRClockBeans?.addAll(mutableList);
                hasData.value = tyCRClockBeans != null && tyCRClockBeans!!.size > 0
                adapter?.notifyDataSetChanged()
            },
            {
                KLog.d("dddddddd", it)
                Utils.showLong(it.errorMsg)
            }, true)
    }
    /**
     * Toggles a clock: status 1 sends triggerStatus "0", and any other status sends "1". Status is
     * read before the request, so the success handler writes the flipped value. It looks the clock
     * up by jobId because the list may have been reloaded meanwhile, and changes nothing if that
     * clock is gone.
     */
    fun closeClock(deviceId: String?, clickposition: Int){
        var args = sortedMapOf<String, String>()
        val status = tyCRClockBeans!![clickposition].status
        args["deviceId"] = if (deviceId.isNullOrEmpty()) "" else deviceId
        args["triggerStatus"] = if (status == 1) "0" else "1"
        val jobId = tyCRClockBeans!![clickposition].jobId
        args["jobId"] = jobId.toString()
        request({apiService.tySmartBedClockUpdateStatus(args)},
            {
                val index = tyCRClockBeans!!.indexOfFirst { it.jobId == jobId }
                if (index >= 0) {
                    tyCRClockBeans!![index].status = if (status == 1) 0 else 1
                    // Only the toggled row is redrawn.
                    adapter?.notifyItemChanged(index)
                }
            },
            {
                KLog.d("dddddddd", it)
                Utils.showLong(it.errorMsg)
            }, true)
    }
}
