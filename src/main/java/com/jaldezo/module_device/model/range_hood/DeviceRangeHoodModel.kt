/*
 * A view model for one range hood, identified by deviceId: it asks the server for the hood's gas
 * flag and for whether any door lock with video is bound, listens for device messages that set its
 * on/off state and gas alarm, and sends control or status-query commands through the server's
 * sendMessage call. deviceId must be assigned before any method is called. initMQ binds the
 * message callbacks to the given lifecycle and then sends a status query, whose answer arrives
 * through those same callbacks.
 */
package com.jaldezo.module_device.model.range_hood

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.VideoLockBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.bean.DevStatusBean
import com.jaldezo.module_device.bean.DryerStateBean
import com.jaldezo.module_device.bean.OpenStateBean
import com.jaldezo.module_device.bean.RangHoodoOpenBean
import com.jaldezo.module_device.bean.YsDeviceBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import org.json.JSONObject
import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.MqttCmdCallback
import sz.wl.module_mqtt.msg.common.CommonCallbacks
import java.lang.reflect.Type

class DeviceRangeHoodModel : BaseViewModel() {

    /**
     * Read by every request and command below; openOrClose and getNumberState use it with !!, so a
     * null value throws NullPointerException there.
     */
    var deviceId :String? = null

    var deviceData: MutableLiveData<DryerStateBean> = MutableLiveData()

    var deviceStatu: MutableLiveData<DevStatusBean> = MutableLiveData()
    var deviceRoughBean: MutableLiveData<DeviceRoughBean> =
        MutableLiveData()

    var clicktype: MutableLiveData<Int> = MutableLiveData(-1)

    /**
     * Holds no value until the first lock-list response; after that it is true only when some
     * entry has bind_state 1.
     */
    var bindLockNumber: ObservableField<Boolean> = ObservableField()

    /**
     * Written from three places: cleared by queryDevice, set from the info response's gas field,
     * and set true by device message 39.
     */
    var gasState: MutableLiveData<Boolean> = MutableLiveData()

    var backItem: MutableLiveData<Int> = MutableLiveData()

    /**
     * 设备上报的 control 不为 0 时为 true
     */
    var state: MutableLiveData<Boolean> = MutableLiveData()

    var lineIV: MutableLiveData<Drawable> = MutableLiveData()

    var isOnline : ObservableBoolean = ObservableBoolean()

    /**
     * 查询烟机状态
     */
    fun queryDevice(){
        // Cleared before the request, so the flag reads false until a successful response arrives;
        // a failed request leaves it false.
        gasState.setValue(false)
        val param: HashMap<String, Any?> = HashMap()
        val kv = MMKVUtils.getInstance()
        param["token"] = kv.getToken()
        param["devId"] = deviceId
        request({//调用接口1
            // The unchecked cast passes the map as it is, including a null devId when deviceId is
            // unset.
            apiService.devicePath("info",param as HashMap<String, Any>)
        }, {//请求成功
            // The response is turned back into JSON and parsed as YsDeviceBean; gas 1 gives true,
            // and any other value gives false.
            val bean = GsonUtils.GsonToBean<YsDeviceBean>(GsonUtils.GsonString(it),YsDeviceBean::class.java)
            gasState.setValue(bean.gas == 1)
        })
        // Issued in the same call, without waiting for the info response.
        getLockList(deviceId)
    }

    /**
     * 获取绑定门锁列表
     */
    fun getLockList(deviceId : String?){
        val param: HashMap<String, Any?> = HashMap()
        val kv = MMKVUtils.getInstance()
        param["familyId"] = kv.getFamilyId()
        param["token"] = kv.getToken()
        param["cur_devId"] = deviceId
        param["video"] = "1"
        request({//调用接口1
            apiService.queryVideoLockList("list",param as HashMap<String, Any>)
        }, {//设备列表
            var json = GsonUtils.GsonString(it)
            // The TypeToken keeps the generic element type, so Gson builds VideoLockBean objects
            // rather than maps.
            val jsonType: Type =
                object : TypeToken<List<VideoLockBean?>?>() {}.type
            val bindLockList = Gson().fromJson<List<VideoLockBean>>(json, jsonType)
            // An empty list sets bindLockNumber to false.
            if (bindLockList.isEmpty()) {
                bindLockNumber.set(false)
                return@request
            }
            bindLockNumber.set(isHaveBind(bindLockList))
        })
    }

    /**
     * 设备列表是否有绑定设备
     * @param bindLockList
     * @return
     */
    private fun isHaveBind(bindLockList: List<VideoLockBean>): Boolean {
        var nHaveBind = false
        val size = bindLockList.size
        // Stops at the first bound lock; for bind_state values [0, 1, 0] the loop ends at the
        // second entry and returns true.
        for (i in 0 until size) {
            val lockBean: VideoLockBean = bindLockList[i]
            if (lockBean.bind_state == 1) {
                nHaveBind = true
                break
            }
        }
        return nHaveBind
    }


    fun regist(){

    }

    fun initMQ(lifecycle: Lifecycle){
        //默认
        state.setValue(false)
        // The callbacks stay bound only as long as the given lifecycle allows, so initMQ must be
        // called again for a new lifecycle.
        PageCommonManager.getInstance().bind(
            deviceId,
            lifecycle,
            CommonCallbacks().apply {
                try {
                    on(
                        4102,
                        MqttCmdCallback { msg -> // 处理设备状态
                            val jsonObject = JSONObject(msg.originalMsg)
                            // optInt gives 0 when control is missing or not a number, so such a
                            // message sets state to false; cmd 4101 below is handled the same way.
                            val light = jsonObject.optInt("control")
                            val key = jsonObject.optInt("control")
                            if (light != 0) {
                                state.setValue(true)
                            } else {
                                state.setValue(false)
                            }
                        })
                    on(
                        4101,
                        MqttCmdCallback { msg -> // 处理设备状态
                            val jsonObject = JSONObject(msg.originalMsg)
                            val light = jsonObject.optInt("control")
                            val key = jsonObject.optInt("control")

                            if (light != 0) {
                                state.setValue(true)
                            } else {
                                state.setValue(false)
                            }
                        })
                    on(
                        39,
                        MqttCmdCallback { msg -> // 处理设备状态
                               gasState.setValue(true)
                        })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        )
        // Runs after the callbacks are bound, so a 4102 message received from then on updates
        // state.
        getNumberState()
    }

    /**
     * onoff 为 0 时 control 设为 3，否则设为 0
     */
    fun openOrClose(onoff : Int){
        val openStateBean = OpenStateBean()
        if (onoff == 0){
            openStateBean.control = 3
        }else{
            openStateBean.control = 0
        }
        openStateBean.cmd = 4101
        openStateBean.devType = "RalveniaRangeHood"
        openStateBean.devId = deviceId
        openStateBean.vendor = "general"
        openStateBean.seqId = 1
        openStateBean.ack = 0
        // Unix time in seconds; the integer division drops the milliseconds.
        openStateBean.time = System.currentTimeMillis() / 1000
        // The command goes through the server, not straight over the message connection.
        sendMessage(deviceId!!,openStateBean)
    }

    private fun sendMessage(deviceUid: String, msg: Any) {
        val param: HashMap<String, Any?> = HashMap()
        param["deviceId"] = deviceUid
        param["message"] = msg
        request({//调用接口1
            // The msg object is put into the map as it is, and Utils.getRequestBody builds the
            // request body from that map.
            apiService.sendMessage(Utils.getRequestBody(param))
        }, {

        },{
            // A success does nothing here; only a failure gives feedback, as a short message with
            // the error text.
            Utils.showShort(it.errorMsg)
        },false,false, "视频加载中...")
    }

    /**
     * 获取状态
     */
    fun getNumberState(): Unit? {
        val rangHoodoOpenBean = RangHoodoOpenBean()
        rangHoodoOpenBean.cmd = 4102
        rangHoodoOpenBean.devType = "RalveniaRangeHood"
        rangHoodoOpenBean.devId = deviceId
        rangHoodoOpenBean.vendor = "general"
        rangHoodoOpenBean.seqId = 1
        rangHoodoOpenBean.ack = 0
        rangHoodoOpenBean.time = System.currentTimeMillis() / 1000
        val msg: String = GsonUtils.GsonString(rangHoodoOpenBean)
        // The bean object is sent, not the msg string built above.
        sendMessage(deviceId!!,rangHoodoOpenBean)
        return Unit
    }

    fun removedMqListener(canonicalName: String) {

    }

}
