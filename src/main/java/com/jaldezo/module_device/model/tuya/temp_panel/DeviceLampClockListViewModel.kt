/*
 * Loads a device's timer list from the server into tyCRClockBeans and deletes or toggles entries
 * in it through the same tyPanelClock endpoint, each time sending deviceId and the stored token.
 * getClockList must fill the list before delClock or closeClock, because both look up entries by
 * list position. Each success handler changes the local list first and then asks the attached
 * adapter to redraw.
 */
package com.jaldezo.module_device.model.tuya.temp_panel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.module_device.bean.TyPannelClockBean
import com.zhy.adapter.recyclerview.CommonAdapter
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class DeviceLampClockListViewModel:BaseViewModel() {
    var adapter:CommonAdapter<*>? = null
    var tyCRClockBeans= mutableListOf<TyPannelClockBean>()
    var dataSize = MutableLiveData<Boolean>()
    var opCommand:MutableLiveData<Int> = MutableLiveData()

    fun getClockList(deviceId:String){
        val comPlatMap = HashMap<String, Any>()
        comPlatMap["deviceId"] = deviceId
        comPlatMap["token"] = MMKVUtils.getInstance().token
        request({ apiService.tyPanelClock("getTimer",comPlatMap) },
            {
                val type = object : TypeToken<List<TyPannelClockBean>>() {}.type
                // The response is turned back into JSON with GsonUtils and then parsed as a typed
                // list of TyPannelClockBean.
                val bean: List<TyPannelClockBean> = Gson().fromJson(GsonUtils.GsonString(it), type)
                tyCRClockBeans.clear()
                if(bean.isNotEmpty()){
                    tyCRClockBeans.addAll(bean)
                }
                // Observers get true only while at least one timer is held.
                dataSize.postValue(tyCRClockBeans.size > 0)
                adapter?.notifyDataSetChanged()
            })
    }
    fun delClock(deviceId: String,clickposition:Int){
        val comPlatMap = HashMap<String, Any>()
        comPlatMap["deviceId"] = deviceId
        comPlatMap["token"] = MMKVUtils.getInstance().token
        // clickposition must be a valid index into tyCRClockBeans, or this throws before any
        // request is sent.
        comPlatMap["id"]=tyCRClockBeans[clickposition].id
        request({ apiService.tyPanelClock("delTimer",comPlatMap) },
            {
                tyCRClockBeans.removeAt(clickposition)
                dataSize.postValue(tyCRClockBeans.size > 0)
                adapter?.notifyDataSetChanged()
            })
    }
    fun closeClock(deviceId: String,clickposition: Int){
        val comPlatMap = HashMap<String, Any>()
        comPlatMap["deviceId"] = deviceId
        comPlatMap["token"] = MMKVUtils.getInstance().token
        // Only the first timer's status is read: status 1 sends "0", and any other status sends
        // "1".
        val status = tyCRClockBeans[clickposition].timers[0].status
        comPlatMap["value"]=if(status==1) "0" else "1"
        comPlatMap["id"]=tyCRClockBeans[clickposition].id
        request({ apiService.tyPanelClock("updateTimerStatus",comPlatMap) },
            {
                // The local status changes only after the server succeeds, to match the sent value
                // (1 becomes 0), so only that row is redrawn.
                tyCRClockBeans[clickposition].timers[0].status=if(status==1) 0 else 1
                adapter?.notifyItemChanged(clickposition)
            })
    }
}
