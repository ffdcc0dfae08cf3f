/*
 * Holds one device's bed clock list and keeps it in step with the server. getClockList replaces
 * the list with the fetched clocks, closeClock flips one clock's status and delClock removes one
 * clock. Each call sends a TreeMap of string parameters through request with a dialog shown. Only
 * on success does it change the list, update hasData and redraw the adapter; failures log and show
 * the error message.
 */
package com.jaldezo.module_device.model

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.jaldezo.model_base.bean.BedClockBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.zhy.adapter.recyclerview.CommonAdapter
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import java.util.TreeMap

class DeviceBedTimerListViewModel : BaseViewModel() {
    /**
     * closeClock and delClock take positions into this list, so a position must still be valid
     * when the response arrives.
     */
    var tyCRClockBeans: MutableList<BedClockBean> = mutableListOf()
    var adapter: CommonAdapter<*>? = null
    /**
     * Starts false and becomes true only after a load or delete leaves at least one clock.
     */
    var hasData=MutableLiveData(false)

    fun closeClock(
        deviceId: String,
        clickposition: Int
    ){
        // Reading by position before the request means an out-of-range position throws before
        // anything is sent.
        val curStatus=tyCRClockBeans[clickposition].status
        // toggle: an enabled clock (1) is switched off, anything else is switched on
        val sendStatus=if (curStatus==1)0 else 1
        var jobId=tyCRClockBeans[clickposition].jobId.toString()
        val sendMap = TreeMap<String, String>().also {
            it["deviceId"] = deviceId
            it["triggerStatus"] = sendStatus.toString()
            it["jobId"] = jobId
        }
        request(
            { apiService.tySmartBedClockUpdateStatus(sendMap) },
            {
               // The local status changes only after the server accepts, e.g. status 1 sends 0 and
               // then stores 0.
               tyCRClockBeans[clickposition].status=sendStatus
               adapter?.notifyItemChanged(clickposition)
            },
            {
                KLog.d("dddddddd",it)
                Utils.showLong(it.errorMsg)
            }, isShowDialog = true
        )
    }

    fun delClock(clickposition: Int) {
        var jobId=tyCRClockBeans[clickposition].jobId.toString()
        val sendMap = TreeMap<String, String>().also {
            it["jobId"] = jobId
        }
        request(
            { apiService.tySmartBedClockJsonDelSingle(sendMap) },
            {
                // Later rows shift down one position, so the whole adapter is redrawn.
                tyCRClockBeans.removeAt(clickposition)
                hasData.value=tyCRClockBeans.size>0
                adapter?.notifyDataSetChanged()
            },
            {
                KLog.d("dddddddd",it)
                Utils.showLong(it.errorMsg)
            }, isShowDialog = true
        )
    }

    fun getClockList(deviceId: String) {
        val datamap = TreeMap<String, String>()
        datamap["deviceId"] = deviceId
        request(
            { apiService.tySmartBedClockGet(datamap) },
            {
                // the response is an untyped list; re-serialize each entry into a BedClockBean
                val list=(it as? List<*>)?.mapNotNull { it?.let { it1 ->
                    Gson().fromJson(Gson().toJson(it1), BedClockBean::class.java)
                    } } ?: listOf()
                // A null or non-list response yields an empty list, which clears the clocks and
                // sets hasData false.
                tyCRClockBeans.clear()
                if (list.size>0){
                    tyCRClockBeans.addAll(list)
                }
                hasData.value=tyCRClockBeans.size>0
                adapter?.notifyDataSetChanged()
            },
            {
                KLog.d("dddddddd",it)
                Utils.showLong(it.errorMsg)
            }, isShowDialog = true
        )
    }
}
