/*
 * Loads, deletes and toggles a device's timer groups through apiService.tyClock, keeping them in
 * tyCRClockBeans for the adapter. tyCRClockBean holds the last parsed list response, and its
 * category is sent with every delete and toggle, so getClockList should run before delClock or
 * closeClock. dataSize reports whether any group remains after a load or delete. initMQ reloads
 * the list when a matching device message arrives.
 */
package com.jaldezo.module_device.model.tuya.clean_robot

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.module_device.bean.TyCRClockBean
import com.zhy.adapter.recyclerview.CommonAdapter
import java.util.ArrayList
import java.util.HashMap
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import org.json.JSONObject
import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.common.CommonCallbacks

class DeviceGLPClockListViewModel : BaseViewModel() {
    /**
     * Cleared and refilled in place rather than reassigned; delClock and closeClock index it by
     * click position, which must be in range or indexing throws.
     */
    var tyCRClockBeans: MutableList<TyCRClockBean.GroupsBean> = ArrayList()
    var tyCRClockBean: TyCRClockBean = TyCRClockBean()
    var adapter: CommonAdapter<TyCRClockBean.GroupsBean>? = null

    var deviceLiveData: MutableLiveData<DeviceRoughBean> = MutableLiveData()
    var dataSize: MutableLiveData<Boolean> = MutableLiveData()

    fun delClock(deviceId: String, clickposition: Int) {
        val groupId = tyCRClockBeans[clickposition].id
        val map: HashMap<String, Any> = HashMap()
        map["deviceId"] = deviceId
        map["token"] = MMKVUtils.getInstance().token
        map["groupId"] = groupId
        map["category"] = tyCRClockBean.category.category
        request({ apiService.tyClock("delSingle", map) },
            {
                tyCRClockBeans.removeAll { it.id == groupId }
                // Becomes false once the last group is removed.
                dataSize.value = tyCRClockBeans.size > 0
                adapter?.notifyDataSetChanged()
            })
    }


    fun closeClock(deviceId: String, clickposition: Int) {
        // Only the first timer's status is read and flipped: status 1 sends "0" and sets 0
        // locally; any other value sends "1" and sets 1.
        val status = tyCRClockBeans[clickposition].timers[0].status
        val map: HashMap<String, Any> = HashMap()
        map["deviceId"] = deviceId
        map["token"] = MMKVUtils.getInstance().token
        map["value"] = if (status == 1) "0" else "1"
        val groupId = tyCRClockBeans[clickposition].id
        map["groupId"] = groupId
        map["category"] = tyCRClockBean.category.category
        request({ apiService.tyClock("updateStatus", map) },
            {
                // The group is found again by id because the list may have been reloaded while the
                // request ran; if it is gone, nothing changes.
                val index = tyCRClockBeans.indexOfFirst { it.id == groupId }
                if (index >= 0) {
                    tyCRClockBeans[index].timers?.get(0)?.status = if (status == 1) 0 else 1
                    adapter?.notifyItemChanged(index)
                }
            })
    }

    fun initMQ(deviceId: String,lifecycle: Lifecycle) {//通过mq监听数据的返回
        PageCommonManager.getInstance().bind(
            deviceId, lifecycle,  CommonCallbacks().apply {
                    onDispatch { data ->
                        try {
                            // Bad JSON or a wrong field type is swallowed by the catch below;
                            // devId is checked before deviceId.
                            val jsonObject = JSONObject(data.originalMsg)
                            var msgDeviceId = ""
                            if (jsonObject.has("devId")) {
                                msgDeviceId = jsonObject.getString("devId")
                            } else if (jsonObject.has("deviceId")) {
                                msgDeviceId = jsonObject.getString("deviceId")
                            }
                            if (!TextUtils.isEmpty(msgDeviceId) && msgDeviceId == deviceId) {
                                val msg = data.originalMsg
                                // This is a plain substring test on the raw message, so "261"
                                // anywhere in the text triggers a reload.
                                if (!msg.contains("261")) {
                                    return@onDispatch
                                }
                                getClockList(deviceId)
                            }
                        } catch (ignored: Exception) {
                        }
                    }
            }
        )
    }


    fun getClockList(deviceId: String) {
        val map: HashMap<String, Any> = HashMap()
        map["deviceId"] = deviceId
        map["token"] = MMKVUtils.getInstance().token
        request({ apiService.tyClock("list", map) }, {
            val clockBean = GsonUtils.GsonToBean(
                GsonUtils.GsonString(it),
                TyCRClockBean::class.java
            )
            // The list is cleared before the null check, so a response that fails to parse leaves
            // it empty and sets dataSize to false.
            tyCRClockBeans.clear()
            clockBean?.let {
                tyCRClockBean = clockBean
                if (tyCRClockBean.groups != null) {
                    tyCRClockBeans.addAll(tyCRClockBean.groups)
                }
            }
            dataSize.value = tyCRClockBeans.size > 0
            adapter?.notifyDataSetChanged()
        })
    }
}
