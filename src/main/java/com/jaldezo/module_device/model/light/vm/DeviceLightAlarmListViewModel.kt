/*
 * Keeps the alarm clock groups of one device, loads them from the tyClock list endpoint and lets
 * the screen toggle or delete an entry. initMQ listens to dispatched messages and reloads the list
 * when one for this device contains "261". getClockList refills tyCRClockBeans in place, then
 * publishes whether it is empty and refreshes the adapter. closeClock and delClock take a position
 * in that same list, so the adapter must show tyCRClockBeans in its order.
 */
package com.jaldezo.module_device.model.light.vm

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

class DeviceLightAlarmListViewModel : BaseViewModel() {

    companion object {
        private const val TAG = "DeviceLightAlarmListViewModel"
    }

    /**
     * When true, each of the three requests also sends groupDevice "1".
     */
    var groupDevice = false
    var tyCRClockBeans: MutableList<TyCRClockBean.GroupsBean> = ArrayList()
    var tyCRClockBean: TyCRClockBean = TyCRClockBean()
    var adapter: CommonAdapter<*>? = null
    var dataSize = MutableLiveData<Boolean>()
    var opCommand = MutableLiveData<Int>()

    fun unbindMq() {}

    fun initMQ(deviceId: String, lifecycle: Lifecycle) {
        PageCommonManager.getInstance().bind(deviceId, lifecycle, CommonCallbacks().apply {
            onDispatch { message ->
                try {
                    val `object` = JSONObject(message.originalMsg)
                    var id = ""
                    // The id comes from "devId", or from "deviceId" if that key is absent; a
                    // message with neither is ignored.
                    if (`object`.has("devId")) id = `object`.getString("devId")
                    else if (`object`.has("deviceId")) id = `object`.getString("deviceId")
                    if (!TextUtils.isEmpty(id)) {
                        if (id == deviceId) {
                            val body = message.originalMsg
                            // reload the clock list when a message for this device mentions "261"
                            if(body.contains("261")){
                                getClockList(deviceId)
                            }

                        }
                    }
                } catch (ignore: Exception) {
                }
            }
        })
    }

    fun getClockList(deviceId: String) {
        val params = HashMap<String, Any>()
        params["deviceId"] = deviceId
        params["token"] = MMKVUtils.getInstance().token
        if (groupDevice) {
            params["groupDevice"] = "1"
        }
        request({ apiService.tyClock("list", params) }, { success ->
            val bean = GsonUtils.GsonToBean(GsonUtils.GsonString(success), TyCRClockBean::class.java)
            // The list is cleared before the null check, so a null bean leaves it empty and
            // dataSize false.
            tyCRClockBeans.clear()
            if (bean != null) {
                tyCRClockBean = bean
                if (tyCRClockBean.groups != null) {
                    tyCRClockBeans.addAll(tyCRClockBean.groups)
                }
            }
            dataSize.value = tyCRClockBeans.size > 0
            adapter?.notifyDataSetChanged()
        })
    }

    fun closeClock(deviceId: String, clickposition: Int) {
        val bean = tyCRClockBeans[clickposition]
        // The requested value inverts the first timer's status: 1 sends "0", any other status
        // sends "1".
        val status = bean.timers[0].status
        val params = HashMap<String, Any>()
        params["deviceId"] = deviceId
        params["token"] = MMKVUtils.getInstance().token
        params["value"] = if (status == 1) "0" else "1"
        params["groupId"] = bean.id
        // Category comes from the last loaded response, so a list must be loaded before toggling
        // or deleting.
        params["category"] = tyCRClockBean.category.category
        if (groupDevice) {
            params["groupDevice"] = "1"
        }
        request({ apiService.tyClock("updateStatus", params) }, { success ->
            val index = tyCRClockBeans.indexOfFirst { it.id == bean.id }
            if (index >= 0) {
                tyCRClockBeans[index].timers?.get(0)?.status = if (status == 1) 0 else 1
                adapter?.notifyItemChanged(index)
            }
        })
    }

    fun delClock(deviceId: String, clickposition: Int) {
        val groupId = tyCRClockBeans[clickposition].id
        val params = HashMap<String, Any>()
        params["deviceId"] = deviceId
        params["token"] = MMKVUtils.getInstance().token
        params["groupId"] = groupId
        params["category"] = tyCRClockBean.category.category
        if (groupDevice) {
            params["groupDevice"] = "1"
        }
        request({ apiService.tyClock("delSingle", params) }, { success ->
            tyCRClockBeans.removeAll { it.id == groupId }
            dataSize.value = tyCRClockBeans.size > 0
            adapter?.notifyDataSetChanged()
        })
    }

}
