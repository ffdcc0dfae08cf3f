/*
 * Holds one device's timer list for a screen: it loads the list from the server, reloads it when a
 * matching pushed message arrives, and toggles or deletes single timers. Results are written into
 * tyCRClockBeans, hasData is updated, and the attached adapter is notified. The lifecycle, adapter
 * and devType fields are set from outside and read at call time. closeClock and delClock take a
 * position in tyCRClockBeans and change that list only after the server call succeeds.
 */
package com.jaldezo.module_device.model.tuya.time_list

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.jaldezo.model_base.bean.BedClockBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.zhy.adapter.recyclerview.CommonAdapter
import java.util.ArrayList
import java.util.HashMap
import java.util.TreeMap
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import org.json.JSONObject
import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.common.CommonCallbacks

class DeviceTimeListViewModel : BaseViewModel(){

    companion object {
        private const val TAG = "DeviceTimeListViewModel"
    }

    /**
     * getClockList clears and refills this list in place, and the other calls change entries by
     * position, so callers must pass positions that match this list's current order.
     */
    var tyCRClockBeans: MutableList<BedClockBean>? = ArrayList()
    /**
     * True only when the list holds at least one timer after a load or a delete.
     */
    var hasData = MutableLiveData(false)
    /**
     * Sent as-is with toggle and delete requests; it stays empty unless a caller sets it.
     */
    var devType = ""
    public var lifecycle: Lifecycle? = null
    var adapter: CommonAdapter<*>? = null

    fun initMQ(deviceId: String) {
        PageCommonManager.getInstance().bind(deviceId, lifecycle, CommonCallbacks().apply {
            onDispatch { msg ->
                try {
                    val mObject = JSONObject(msg.originalMsg)
                    // The id is read from "devId" first and from "deviceId" only if "devId" is
                    // absent; messages with neither key or an empty id are ignored.
                    var topicDeviceId = ""
                    if (mObject.has("devId")) {
                        topicDeviceId = mObject.getString("devId")
                    } else if (mObject.has("deviceId")) {
                        topicDeviceId = mObject.getString("deviceId")
                    }
                    if (!TextUtils.isEmpty(topicDeviceId)) {
                        if (topicDeviceId == deviceId) {
                            // The check below is a plain substring test on the whole raw message,
                            // so "261" in any field or value triggers a reload.
                            val json = msg.originalMsg
                            // reload the list only for messages containing "261"
                            if (!json.contains("261")) {
                                return@onDispatch
                            }
                            getClockList(deviceId)
                        }
                    }
                } catch (e: Exception) {
                    // Unparsable JSON or a failed getString drops just this message; the
                    // subscription stays in place.
                    e.printStackTrace()
                }
            }
        })
    }

    fun unbindMq() {
    }

    fun getClockList(deviceId: String) {
        val params = TreeMap<String, String>()
        // Both branches yield the same string, so an empty id is sent as empty.
        params["deviceId"] = if (deviceId.isEmpty()) "" else deviceId
        request(
            block = { apiService.tySmartDeviceTimerList(params) },
            success = {
                val timerList = it as? List<*>

                val mTimeList: List<BedClockBean> = if (timerList != null) {
                    // Each item is written back to JSON and parsed as a BedClockBean, which turns
                    // loosely typed response entries into beans.
                    val gson = Gson()
                    timerList.mapNotNull { item ->
                        gson.fromJson(gson.toJson(item), BedClockBean::class.java)
                    }
                } else {
                    // A response that is not a list gives an empty result, which empties the shown
                    // list and sets hasData to false.
                    emptyList()
                }
                tyCRClockBeans?.clear()
                if (mTimeList.size > 0) {
                    // Because the list was cleared first, a refresh replaces the old entries
                    // rather than appending to them.
                    tyCRClockBeans?.addAll(mTimeList)
                }
                hasData.value = tyCRClockBeans != null && tyCRClockBeans!!.size > 0
                adapter?.notifyDataSetChanged()
            },
            error = {
                KLog.d(TAG, it)
                Utils.showLong(it.errorMsg)
            }, isShowDialog = true
        )
    }

    /**
     * Flips a timer's enabled state: a status of 1 sends triggerStatus "0", and any other status
     * sends "1". For example, status 1 sends "0" and becomes 0 on success, while status 0 sends
     * "1" and becomes 1.
     */
    fun closeClock(deviceId: String, clickposition: Int) {

        tyCRClockBeans?.let { beans ->
            if (clickposition >= 0 && clickposition < beans.size) {
                val clockBean = beans[clickposition]
                // The status is captured now, so a successful call sets the opposite of the value
                // seen at click time.
                val status = clockBean.status
                val category = beans[clickposition].category?.category

                val map = HashMap<String, String>()
                map["category"] =
                    if (category.isNullOrEmpty()) "" else category
                map["deviceId"] = if (deviceId.isEmpty()) "" else deviceId
                map["devType"] = devType
                map["triggerStatus"] = if (status == 1) "0" else "1"
                map["jobId"] = beans[clickposition].jobId.toString()

                // The local status and that row change only after the server call succeeds; on
                // error the list stays as it was and the error message is shown.
                request(
                    block = {
                        apiService.tySmartDeviceTimerUpdateStatus(
                            Utils.getRequestBody(
                                map
                            )
                        )
                    },
                    success = {
                        beans[clickposition].status =
                            if (status == 1) 0 else 1
                        adapter?.notifyItemChanged(clickposition)
                    },
                    error = {
                        KLog.d(TAG, it)
                        Utils.showLong(it.errorMsg)
                    }, isShowDialog = true
                )
            } else {
                // An out-of-range position is only logged, and no request is sent.
                KLog.e("定时数据索引异常")
            }
        } ?: run {
            KLog.e("定时数据为空")
        }
    }

    /**
     * Deletes one timer on the server and then locally. Unlike the toggle request, this one also
     * sends the stored token.
     */
    fun delClock(deviceId: String, clickposition: Int) {
        tyCRClockBeans?.let { beans ->

            if (clickposition >= 0 && clickposition < beans.size) {
                val map = HashMap<String, String>()
                val category = beans[clickposition].category?.category
                map["category"] =
                    if (category.isNullOrEmpty()) "" else category
                map["deviceId"] = if (deviceId.isEmpty()) "" else deviceId
                map["jobId"] = beans[clickposition].jobId.toString()
                map["token"] = MMKVUtils.getInstance().token
                map["devType"] = devType

                // On success the entry is removed at the same position, which shifts all later
                // rows. hasData is then recomputed and the whole adapter is refreshed.
                request(
                    block = {
                        apiService.tySmartDeviceTimerDelSingle(
                            Utils.getRequestBody(
                                map
                            )
                        )
                    },
                    success = {
                        beans.removeAt(clickposition)
                        hasData.value = beans.isNotEmpty()
                        adapter?.notifyDataSetChanged()
                    },
                    error = {
                        KLog.d(TAG, it)
                        Utils.showLong(it.errorMsg)
                    }, isShowDialog = true
                )
            } else {
                KLog.e("定时数据索引异常")
            }
        } ?: run {
            // A null list is only logged, and no request is sent.
            KLog.e("定时数据为空")
        }
    }
}
