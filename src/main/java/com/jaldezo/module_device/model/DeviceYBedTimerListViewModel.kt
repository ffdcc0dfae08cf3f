/*
 * Keeps a device's bed timer list in step with the server for a list screen. getClockList fills
 * the shared tyCRClockBeans list, closeClock flips one entry's trigger status and delClock removes
 * one entry. Each success updates the list in place and refreshes the activity's adapter, while
 * load and delete also recompute hasData. Failures are logged and their errorMsg shown through
 * Utils.showLong.
 */
package com.jaldezo.module_device.model

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.jaldezo.model_base.bean.BedClockBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.ui.activity.DeviceYBedTimerListActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import java.util.TreeMap

/**
 * 床定时列表
 */
class DeviceYBedTimerListViewModel:BaseViewModel() {

    /**
     * Shared by all three requests; the positions given to closeClock and delClock index into it,
     * so they must match the current list.
     */
    var tyCRClockBeans: MutableList<BedClockBean>? = mutableListOf()
    var adapter: DeviceYBedTimerListActivity.YBedTimerAdapter? = null
    var hasData: MutableLiveData<Boolean> = MutableLiveData(false)
    var opCommand: MutableLiveData<Int> = MutableLiveData()

    fun closeClock(deviceId: String?, clickposition: Int) {
        // Read before the request; the success callback flips from this captured value, e.g.
        // status 1 sends "0" and stores 0, while any other value sends "1" and stores 1.
        var status = tyCRClockBeans!![clickposition].status
        var map = TreeMap<String, String>()
        map["deviceId"] = if (deviceId.isNullOrEmpty()) "" else deviceId
        map["triggerStatus"] = if (status == 1) "0" else "1"
        map["jobId"] = tyCRClockBeans!![clickposition].jobId.toString()
        KLog.d("mapmap",map)
        request({ apiService.tySmartBedClockUpdateStatus(map)}, { it ->
            tyCRClockBeans!![clickposition].status = if(status == 1) 0 else 1
            // Only the toggled row is redrawn.
            adapter?.notifyItemChanged(clickposition)
        }
            , { KLog.d("dddddddd",it)
                Utils.showLong(it.errorMsg)
            }, true)
    }

    fun delClock(clickposition: Int) {
        var map = TreeMap<String, String>()
        map["jobId"] = tyCRClockBeans!![clickposition].jobId.toString()
        map["token"] =
            MMKVUtils.getInstance()
                .token
        request({ apiService.tySmartBedClockJsonDelSingle(map) }, { it ->
            tyCRClockBeans?.removeAt(clickposition)
            // Recomputed after removal, so deleting the last timer turns hasData false.
            hasData.value = (tyCRClockBeans?.size ?: 0) > 0
            adapter?.notifyDataSetChanged()
        }
            , { KLog.d("dddddddd",it)
                Utils.showLong(it.errorMsg)
            }, true)
    }

    fun getClockList(deviceId: String?) {
        var map = TreeMap<String, String>()
        map["deviceId"] = if(deviceId.isNullOrEmpty()) "" else deviceId
        request({ apiService.tySmartBedClockGetlistV2(map) }, { it ->
            val gson = Gson()
            // Convert each raw list item into a BedClockBean via a JSON round trip
            var listBean = (it as? List<*>)?.mapNotNull { item ->
                gson.fromJson(gson.toJson(item), BedClockBean::class.java)
            } ?: emptyList()
            // Cleared first so a reload replaces the entries instead of appending; an empty result
            // leaves hasData false.
            tyCRClockBeans?.clear()
            if (listBean.size > 0) {
                tyCRClockBeans?.addAll(listBean)
            }
            hasData.value = (tyCRClockBeans?.size ?: 0) > 0
            adapter?.notifyDataSetChanged()
        }
            , { KLog.d("dddddddd",it)
                Utils.showLong(it.errorMsg)
            }, true)



    }
}
