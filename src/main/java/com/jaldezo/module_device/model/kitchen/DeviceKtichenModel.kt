/*
 * Holds the state of one kitchen stove (fan speed, light and linked video locks) for a screen, and
 * sends its control and query requests through apiService. Set deviceId and lifecycle first.
 * initMQ then subscribes to device messages for deviceId and, one second later, asks the device
 * for its fan and light status. The device's replies come back through that subscription, which
 * updates state, speedShow and light. Video locks are fetched by getLockList, and assigning lock
 * binds the chosen ones to this device.
 */
package com.jaldezo.module_device.model.kitchen

import android.os.Handler
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.VideoLockBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.bean.RangHoodoOpenBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import org.json.JSONException
import org.json.JSONObject
import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.common.CommonCallbacks

class DeviceKtichenModel : BaseViewModel() {
    val deviceRoughBean: MutableLiveData<DeviceRoughBean> = MutableLiveData<DeviceRoughBean>()
    val clicktype: MutableLiveData<Int> = MutableLiveData<Int>(-1)
    val speedShow: ObservableField<String> = ObservableField("--")

    var deviceId: String = ""

    /**
     * Last fan control value reported by the device; -1 until a reply arrives.
     */
    val state: MutableLiveData<Int> = MutableLiveData<Int>(-1)

    /**
     * Last lightState reported by the device; it starts at 1 before any reply.
     */
    val light: MutableLiveData<Int> = MutableLiveData<Int>(1)

    val isOnline: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)

    /**
     * Passed to PageCommonManager.bind in initMQ, so it must be assigned before that call.
     */
    var lifecycle: Lifecycle? = null


    fun queryDevice() {
        val params = HashMap<String, Any>()
        params["token"] = MMKVUtils.getInstance().token
        params["devId"] = deviceId
        // The returned list is only logged as JSON; no LiveData is updated.
        request<List<DeviceRoughBean>>({ apiService.queryYsDevice("info", params) }, {
            KLog.e(GsonUtils.GsonString(it))
        })
    }

    fun getLockList(deviceId: String) {
        val params = HashMap<String, Any>()
        params["familyId"] = MMKVUtils.getInstance().familyId
        params["token"] = MMKVUtils.getInstance().token
        params["cur_devId"] = deviceId
        params["video"] = "1"
        request<Any>(
            { apiService.queryVideoLockList("list", params) }, {
                // The response is turned back into JSON and parsed again with a TypeToken, so Gson
                // builds a typed VideoLockBean list.
                val listType = object : TypeToken<List<VideoLockBean?>?>() {}.type
                val bindLockList: List<VideoLockBean> =
                    Gson().fromJson(GsonUtils.GsonString(it), listType)

                // An empty list only sets isHaveLock to false and leaves listMutableLiveData
                // alone, so observers keep the previous list.
                if (bindLockList.isNotEmpty()) {
                    listMutableLiveData.value =  (bindLockList)
                    isHaveLock.value = (true)
                } else {
                    isHaveLock.value=(false)
                }

            }
        )
    }

    /**
     * Returns true at the first lock whose bind_state is 1, and false for an empty list.
     */
    private fun isHaveBind(bindLockList: List<VideoLockBean>): Boolean {
        for (i in 0..<bindLockList.size) {
            if (bindLockList[i].bind_state == 1) {
                return true
            }
        }
        return false

    }

    fun initMQ() {
        //注册消息
        loadingChange.showDialog.value = ""
        // The loading dialog opened here is dismissed in getLightState, right after both status
        // queries are sent.
        PageCommonManager.getInstance()
            .bind(deviceId, lifecycle, CommonCallbacks().apply {
                onDispatch { message ->
                    try {
                        val msgJson = JSONObject(message.originalMsg)
                        val mDevId = msgJson.optString("devId")
                        // Messages for any other device are ignored.
                        if (mDevId != deviceId) {
                            return@onDispatch
                        }

                        val cmdType = msgJson.optInt("cmd")
                        when (cmdType) {
                            // 风速状态
                            4105, 4112 -> {
                                // The raw control value always goes into state. Only 1 to 3 get
                                // the low, medium and high labels; anything else, including
                                // optInt's 0 for a missing key, shows "--".
                                var control = msgJson.optInt("control")
                                state.value = (control)
                                speedShow.set(
                                    when (control) {
                                        1 -> "低风"
                                        2 -> "中风"
                                        3 -> "高风"
                                        else -> "--"
                                    }
                                )
                            }

                            // 灯光状态
                            4113,
                            4114 -> {
                                // optInt gives 0 when lightState is missing.
                                var lightState = msgJson.optInt("lightState")
                                light.value = lightState
                            }
                        }
                    } catch (e: JSONException) {
                        // A malformed message is printed and dropped, and the subscription stays
                        // active.
                        e.printStackTrace()
                    }
                }
            }
        )
        // Handler() uses the calling thread's Looper, so initMQ must run on a thread that has one,
        // such as the main thread.
        Handler().postDelayed(
            Runnable {
                getNumberState()
            }, 1000
        )
    }

    val listMutableLiveData = MutableLiveData<List<VideoLockBean>>()

    /** The video locks picked in the lock popup: picking binds them to this stove. */
    var lock: List<VideoLockBean>? = null
        /**
         * The setter is renamed for Java callers. A non-null list starts the bind request at once,
         * while null only clears the field.
         */
        @JvmName("pickLock") set(value) {
            field = value
            if (value != null) setLock(value)
        }
    val isHaveLock = MutableLiveData<Boolean>()


    fun getNumberState() {
        // Status query for cmd 4112. It matches getLightState except for the command, and time is
        // in epoch seconds.
        val request: RangHoodoOpenBean = RangHoodoOpenBean()
        request.setCmd(4112)
        request.setDevType("integratedStove")
        request.setDevId(deviceId)
        request.setVendor("general")
        request.setSeqId(1)
        request.setAck(0)
        request.setTime(System.currentTimeMillis() / 1000)
        sendMessage(deviceId, request)
        // Sends the light query straight after the fan query.
        getLightState()
    }

    private fun sendMessage(deviceUid: String, msg: Any) {
        val params = HashMap<String, Any>()
        params["deviceId"] = deviceUid
        params["message"] = msg
        // Success is ignored and a failure shows errorMsg as a toast. The two false flags and the
        // loading text are passed to request as they are.
        request<Any>({ apiService.sendMessage(Utils.getRequestBody(params)) }, {
        }, {
            Utils.showShort(it.errorMsg)
        }, false, false, "视频加载中...")
    }

    fun getLightState() {
        val request: RangHoodoOpenBean = RangHoodoOpenBean()
        request.setCmd(4114)
        request.setDevType("integratedStove")
        request.setDevId(deviceId)
        request.setVendor("general")
        request.setSeqId(1)
        request.setAck(0)
        request.setTime(System.currentTimeMillis() / 1000)

        sendMessage(deviceId, request)
        // Runs after both requests are started, not when the replies arrive.
        loadingChange.dismissDialog.value = (false)
    }

    fun setLock(data: List<VideoLockBean>) {
        // Only locks with bind_state 1 are joined. For example, bound ids a and b give "a#b" with
        // index 2.
        var string = StringBuilder()
        var index = 0
        for (i in data) {
            if (i.bind_state == 1) {
                string.append(i.device_id).append("#")
                index++
            }
        }

        var ids = ""
        // Removes the trailing '#'. If no locks are bound, an empty idList with number 0 is still
        // sent, so the request is made either way.
        if (string.isNotEmpty()) {
            ids = string.deleteCharAt(string.lastIndex).toString()
        }
        bindVideoLock(ids, index)
    }

    fun bindVideoLock(idList: String, number: Int) {
        KLog.e("TAG", "" + idList)
        val params = HashMap<String, Any>()
        params["idList"] = idList
        params["devId"] = deviceId
        request<Any>({ apiService.bindVideoLock("lock", params) }, {
            // On success a toast reports that the setting was saved.
            Utils.showShort("设置成功")
        })
    }


    fun openOrClose(onoff: Int) {
        val params = HashMap<String, Any>()
        // The value goes out as a string under fanSpeed, in the same form as LightControl's
        // lightState.
        params["fanSpeed"] = onoff.toString()
        params["deviceId"] = deviceId
        request<Any>({ apiService.kitchenControl("fanSpeed", Utils.getRequestBody(params)) }, {
        })
    }

    fun LightControl(onoff: Int) {
        val params = HashMap<String, Any>()
        params["lightState"] = onoff.toString()
        params["deviceId"] = deviceId
        request<Any>({ apiService.kitchenControl("lightState", Utils.getRequestBody(params)) }, {
        })
    }

    override fun onCleared() {
        super.onCleared()
    }
}
