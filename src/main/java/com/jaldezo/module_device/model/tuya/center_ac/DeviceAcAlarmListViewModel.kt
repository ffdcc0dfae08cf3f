/*
 * Keeps a device's clock groups in memory, shows them through an adapter, and keeps them in step
 * with the server through `apiService.tyClock` actions: "list", "updateStatus" and "delSingle".
 * `getClockList` fills `tyCRClockBeans` and `tyCRClockBean`, and `closeClock` and `delClock` later
 * read the group id and the category from them. So the list should be loaded before either is
 * called. `initMQ` reloads the list when a matching MQTT message arrives, and `groupDevice` adds a
 * "groupDevice" flag to every request.
 */
package com.jaldezo.module_device.model.tuya.center_ac

import android.text.TextUtils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData

import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.module_device.bean.TyCRClockBean
import com.zhy.adapter.recyclerview.CommonAdapter

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

import org.json.JSONObject

import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.common.CommonCallbacks

class DeviceAcAlarmListViewModel : BaseViewModel() {
    companion object {
        private const val TAG = "DeviceLightAlarmListViewModel"
    }

    /**
     * The methods here change this list in place and never reassign it, then notify `adapter`.
     */
    var tyCRClockBeans = mutableListOf<TyCRClockBean.GroupsBean>()
    var tyCRClockBean = TyCRClockBean()
    var groupDevice = false
    var adapter: CommonAdapter<*>? = null
    /**
     * Set to true when at least one group is loaded and false when none are, after each list load
     * or delete.
     */
    var dataSize = MutableLiveData<Boolean>()
    var opCommand = MutableLiveData<Int>()


    fun closeClock(deviceId: String, clickposition: Int) {

        // Reads the first timer's status, so a bad `clickposition` or an empty `timers` list
        // throws here before any request is sent. For example, status 1 sends "0" and sets 0
        // locally, and any other status sends "1" and sets 1.
        val status = tyCRClockBeans.get(clickposition).timers[0].status

        val hashMap = HashMap<String, Any>()
        hashMap.put("deviceId", deviceId)
        hashMap.put("token", MMKVUtils.getInstance().getToken())
        hashMap.put("value", if (status == 1) "0" else "1")
        val groupId = tyCRClockBeans.get(clickposition).id
        hashMap.put("groupId", groupId)
        hashMap.put("category", tyCRClockBean.category.category)
        if (groupDevice) {
            hashMap.put("groupDevice", "1")
        }
        request(
            { apiService.tyClock("updateStatus", hashMap) },
            {
                // Finds the row again by `groupId` instead of `clickposition`, because the list
                // may have been reloaded while the request ran. If the group is gone, no local
                // change is made.
                val index = tyCRClockBeans.indexOfFirst { it.id == groupId }
                if (index >= 0) {
                    tyCRClockBeans.get(index)?.timers?.get(0)?.status =
                        if (status == 1) 0 else 1
                    adapter?.notifyItemChanged(index)
                }
            }
        )



    }

    fun delClock(deviceId: String, clickposition: Int) {
        val hashMap = HashMap<String, Any>()
        hashMap.put("deviceId", deviceId)
        hashMap.put("token", MMKVUtils.getInstance().getToken())
        val groupId = tyCRClockBeans.get(clickposition).id
        hashMap.put("groupId", groupId)
        hashMap.put("category", tyCRClockBean.category.category)
        if (groupDevice) {
            hashMap.put("groupDevice", "1")
        }
        request(
            { apiService.tyClock("delSingle", hashMap) },
            {
                // Removes every entry with this id, not just the row that was clicked.
                tyCRClockBeans.removeAll { it.id == groupId }
                dataSize.value = tyCRClockBeans.size > 0
                adapter?.notifyDataSetChanged()
            }
        )
    }

    fun initMQ(deviceId: String, lifecycle: Lifecycle) {




        PageCommonManager.getInstance().bind(deviceId, lifecycle, CommonCallbacks().apply {
            onDispatch {
                try {
                    // Malformed JSON, or any other exception in this handler, is swallowed by the
                    // empty catch.
                    val jsoniot = JSONObject(it.originalMsg)

                    var did = ""

                    // "devId" takes priority when both keys are present.
                    if (jsoniot.has("devId")) {
                        did = jsoniot.getString("devId")


                    } else if (jsoniot.has("deviceId")) {
                        did = jsoniot.getString("deviceId")


                    }
                    // Messages with no id, or with an id for another device, are ignored.
                    if (!TextUtils.isEmpty(did)) {
                        if (did == deviceId) {

                            val originalMsg = it.originalMsg



                                // only messages carrying "261" refresh the clock list
                                if (!originalMsg.contains("261")) {
                                    return@onDispatch
                                }

                                getClockList(deviceId)



                        }
                    }


                } catch (e: Exception) {
                }
            }
        })
    }

    fun getClockList(deviceId: String) {
        val hashMap = HashMap<String, Any>()
        hashMap.put("deviceId", deviceId)
        hashMap.put("token", MMKVUtils.getInstance().getToken())
        if (groupDevice) {
            hashMap.put("groupDevice", "1")
        }
        request(
            { apiService.tyClock("list", hashMap) },
            {
                // Converts the response to a JSON string and back into `TyCRClockBean`.
                val ResguardianBean = GsonUtils.GsonToBean(
                    GsonUtils.GsonString(it),
                    TyCRClockBean::class.java
                )

                // Clears the list before the null check, so a null result leaves the list empty
                // and sets `dataSize` to false.
                tyCRClockBeans.clear()
                if (ResguardianBean != null) {
                    // Replaces the bean whose category `closeClock` and `delClock` send.
                    tyCRClockBean = ResguardianBean!!

                    if (tyCRClockBean.groups != null) {
                        tyCRClockBeans.addAll(tyCRClockBean.groups)
                    }

                }
                dataSize.value = tyCRClockBeans.size > 0
                adapter?.notifyDataSetChanged()
            }
        )
    }

    fun unbindMq() {
    }
}
