/*
 * Holds the timer list of one towel rack device for a list screen and keeps it in step with the
 * server. getClockList fetches the list and refills tyCRClockBeans in place, then updates hasData
 * and tells the adapter to redraw. closeClock and delClock each send one change for one item and,
 * on success, patch the local list entry found by jobId. initMQ binds to messages for the device
 * under the lifecycle held at call time, and re-fetches the list when a matching message arrives.
 */
package com.jaldezo.module_device.model.towel_rack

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
import com.jaldezo.module_device.ui.activity.towel_rack.DeviceWlTowelRackClockListActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import org.json.JSONObject
import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.WlMqttMessage
import sz.wl.module_mqtt.msg.common.CommonCallbacks
import java.util.TreeMap

class DeviceWlTowelRackClockListViewModel : BaseViewModel() {
    /**
     * Only mutated in place (clear, addAll, removeAt) and never reassigned in this class, so any
     * holder of the same reference sees each change.
     */
    var tyCRClockBeans: MutableList<BedClockBean> = ArrayList()
    var adapter: DeviceWlTowelRackClockListActivity.WlTowelRackTimerAdapter? = null
    var lifecycle: Lifecycle? = null
    var tyCRClockBean: TyCRClockBean = TyCRClockBean()

    /**
     * Starts false; after every fetch or delete it becomes true exactly when the list holds at
     * least one timer.
     */
    var hasData = MutableLiveData<Boolean>(false)
    var dataSize = MutableLiveData<Boolean>()
    var opCommand = MutableLiveData<Int>()

    /**
     * 切换定时开关状态
     */
    fun closeClock(deviceId: String?, clickposition: Int) {
        // clickposition must be a valid index. The status is read before the request, and the
        // request asks for its opposite: status 1 sends "0", any other value sends "1".
        val status = tyCRClockBeans[clickposition].status
        val map: MutableMap<String, String> = TreeMap()
        map["deviceId"] = if (deviceId.isNullOrEmpty()) "" else deviceId
        map["triggerStatus"] = if (status == 1) "0" else "1"
        val jobId = tyCRClockBeans[clickposition].jobId
        map["jobId"] = jobId.toString() + ""
        request(
            { apiService.wlTowelRackClockUpdateStatus(map) },
            {
                // The status is flipped from the value captured before the request. The item is
                // looked up again by jobId when the response arrives.
                val index = tyCRClockBeans.indexOfFirst { it.jobId == jobId }
                // If the item was deleted or dropped by a re-fetch while the request ran, index is
                // -1 and nothing changes.
                if (index >= 0) {
                    tyCRClockBeans[index].status = if (status == 1) 0 else 1
                    adapter?.notifyItemChanged(index)
                }
            },
            {
                // On failure the local list is left untouched; only the log and a message are
                // shown.
                KLog.d("dddddddd", it)
                Utils.showLong(it.errorMsg)
            },
            true
        )
    }

    fun delClock(clickposition: Int) {
        val map: MutableMap<String, String> = TreeMap()
        // The jobId is captured now so that success removes the right entry even if positions
        // shifted meanwhile.
        val jobId = tyCRClockBeans[clickposition].jobId
        map["jobId"] = jobId.toString()
        map["token"] = MMKVUtils.getInstance().token

        request(
            { apiService.wlTowelRackClockJsonDelSingle(map) },
            { it ->
                val index = tyCRClockBeans.indexOfFirst { it.jobId == jobId }
                if (index >= 0) tyCRClockBeans.removeAt(index)
                // Recomputed after removal, so deleting the last timer turns hasData to false.
                hasData.value = tyCRClockBeans.size > 0

                adapter?.notifyDataSetChanged()
            },
            {
                KLog.d("dddddddd", it)
                Utils.showLong(it.errorMsg)
            },
            true
        )
    }

    /**
     * 订阅mq消息
     */
    fun initMQ(deviceId: String) {
        PageCommonManager.getInstance().bind(
            deviceId, lifecycle, CommonCallbacks()
                .onDispatch { bmsg: WlMqttMessage ->
                    try {
                        // A message that is not a JSON object throws here; the empty catch
                        // swallows that and any later error.
                        val jsonObject = JSONObject(bmsg.originalMsg)
                        var devId = ""
                        // "devId" wins over "deviceId". A message with neither leaves devId empty
                        // and is ignored.
                        if (jsonObject.has("devId")) {
                            devId = jsonObject.getString("devId")
                        } else if (jsonObject.has("deviceId")) {
                            devId = jsonObject.getString("deviceId")
                        }
                        if (TextUtils.isEmpty(devId) || devId != deviceId) return@onDispatch
                        val msg = bmsg.originalMsg
                        // Matches "261" anywhere in the raw text, not in a specific field, so any
                        // matching message for this device triggers a full re-fetch.
                        if (!msg.contains("261")) {
                            return@onDispatch
                        }
                        //更新数据
                        getClockList(deviceId)
                    } catch (e: Exception) {

                    }
                })
    }

    /**
     * 获取定时列表
     */
    fun getClockList(deviceId: String?) {
        val map: MutableMap<String, String> = TreeMap()
        // A null or empty deviceId is sent as an empty string.
        map["deviceId"] = if (deviceId.isNullOrEmpty()) "" else deviceId

        request(
            { apiService.wlTowelRackClockGetlistV2(map) },
            { it ->
                val gson = Gson()
                // Each element is turned back into JSON and parsed as BedClockBean. A response
                // that is not a list yields an empty result, which clears the local timers below.
                val mutableList = if (it is List<*>) {
                    it.mapNotNull { gson.fromJson(gson.toJson(it), BedClockBean::class.java) }
                } else {
                    emptyList()
                }
                tyCRClockBeans.clear()
                if (mutableList.size > 0) {
                    tyCRClockBeans.addAll(mutableList)
                }
                hasData.value = tyCRClockBeans.size > 0

                adapter?.notifyDataSetChanged()
            },
            {
                KLog.d("dddddddd", it)
                Utils.showLong(it.errorMsg)
            },
            true
        )
    }

    fun unbindMq() {
    }
}
