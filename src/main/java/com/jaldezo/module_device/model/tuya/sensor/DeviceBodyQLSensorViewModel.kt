/*
 * Backs a body-presence sensor screen by loading the device's alarm history from the server and
 * turning live pushed messages into observable readings. getSensorData fills either the main list
 * or the load-more list and reports progress through the bit-flag codes in refreshState. initMQ
 * subscribes to pushed messages for one device, parses each into a BodySensorBean and passes it to
 * doTyMQ, which updates the motion value, the direction label or the presence count. Presence
 * updates with a nonzero count also schedule a head reload of the list. Set deviceId and lifecycle
 * first, because these methods read those fields.
 */
package com.jaldezo.module_device.model.tuya.sensor

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.bean.BodySensorBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.FamilyMsg
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.device.BaseControl

import java.util.ArrayList
import java.util.HashMap
import java.util.TreeMap

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.common.CommonCallbacks

class DeviceBodyQLSensorViewModel : BaseViewModel() {
    val deviceRoughBean: MutableLiveData<DeviceRoughBean?> =
        MutableLiveData<DeviceRoughBean?>()
    var alarmMsgLiveData: MutableLiveData<MutableList<FamilyMsg>> =
        MutableLiveData<MutableList<FamilyMsg>>()
    var loadMore: MutableLiveData<MutableList<FamilyMsg>> =
        MutableLiveData<MutableList<FamilyMsg>>()
    val refreshState: MutableLiveData<Int?> = MutableLiveData<Int?>()
    val isEmpty: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    val deviceLiveData: MutableLiveData<DeviceRoughBean?> =
        MutableLiveData<DeviceRoughBean?>()
    val deviceRoughBeanMutableLiveData: MutableLiveData<DeviceRoughBean?> =
        MutableLiveData<DeviceRoughBean?>()
    var isDeleteIconVisible: MutableLiveData<Boolean?> =
        MutableLiveData<Boolean?>(true)
    val move_direction_lable :MutableLiveData<String> = MutableLiveData<String>("")
    val body_motion_value :MutableLiveData<String> = MutableLiveData<String>("")

    val isFilter :MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    /**
     * Each refresh code is a distinct bit, so observers can tell the requested state, its failure
     * code and noMore apart.
     */
    val headReFresh = 0x1
    val headReFreshFail = 0x2
    val loadMoreReFresh = 0x4
    val loadMoreReFreshFail = 0x8
    val noMore = 0x10
    var baseControl: BaseControl? = null
    val tyDeviceInfoData: MutableLiveData<TyDeviceInfoBean> = MutableLiveData<TyDeviceInfoBean>()
    val isOnline :MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)
    val presentCount :MutableLiveData<Int> = MutableLiveData<Int>()

    /**
     * The request always asks for page 1 with up to 100 records, bounded by endTime. state should
     * be headReFresh or loadMoreReFresh, since only those two get a failure code.
     */
    fun getSensorData(endTime:String, state: Int) {
        val map = HashMap<String, Any>()
        map["msgCategory"] = "-1"
        map["pageSize"] = "100"
        map["pageNum"] = "1"
        map["msgType"] = "3"
        // This reads the deviceId field, so it must be set before the call.
        map["deviceId"] = deviceId
        if (deviceRoughBean.value != null){
            map["familyId"] = deviceRoughBean.value?.familyId ?:""
        }
        map["endTime"] = endTime
        map["isPersonDev"] = "true"
        KLog.e("mapmap", map.toString() + "")
        request({
            apiService.getBodySensorAlarmInfo(
                map
            )
        }, {
            // refreshState is set to the requested state before branching, so an empty response
            // makes observers see that state and then noMore.
            refreshState.setValue(state)
            if (it != null && it.isNotEmpty()) {
                // skip the "nobody passed" records
                val list: MutableList<FamilyMsg> = (ArrayList<FamilyMsg>() as MutableList<FamilyMsg>)
                for (b in it) {
                    if ("无人经过" != b.content)
                        list.add(b)
                }
                // A head refresh replaces the main list, and any other state delivers only the new
                // page to loadMore. For example, 3 records with one "nobody passed" entry publish
                // a list of 2.
                if (headReFresh == state) {
                    alarmMsgLiveData.value?.clear()
                    alarmMsgLiveData.value = list
                } else {
                    KLog.d("getSensorData8加载", it)
                    loadMore.setValue(list)
                }
                isEmpty.setValue(false)
            } else {
                KLog.d("getSensorData8加载", it)
                // On an empty result only a head refresh clears the list and flags it empty. A
                // load-more keeps the items already shown.
                if (state == headReFresh) {
                    alarmMsgLiveData.value?.clear()
                    isEmpty.setValue(true)
                }
                refreshState.setValue(noMore)
            }
        }, {
            Utils.showLong(it.errorMsg)
            // Any state other than the two known codes leaves refreshState unchanged after the
            // error toast.
            if (state == headReFresh) {
                refreshState.setValue(headReFreshFail)
            } else if (state == loadMoreReFresh) {
                refreshState.setValue(loadMoreReFreshFail)
            }
        }, true)
    }

    /**
     * initMQ passes this to bind, so it must be assigned before initMQ runs.
     */
    var lifecycle: Lifecycle? = null

    fun initMQ(deviceId: String) {
        // The device matches on either its deviceId or its devId field. Messages that fail to
        // parse are dropped silently by the empty catch.
        PageCommonManager.getInstance().bind(deviceId, lifecycle, CommonCallbacks().apply {
            onDispatch { message ->
                try {
                    val o = GsonUtils.GsonToBean(
                        message.originalMsg,
                        BodySensorBean::class.java
                    )
                    if (deviceId == o.deviceId || deviceId == o.devId) {
                        doTyMQ(o)
                    }
                } catch (e: Exception) {
                }
            }
        })
    }

    /**
     * An empty id shows a toast and sends no request.
     */
    fun getQlRadarInfo(devId: String) {
        if (devId.isEmpty()) {
            Utils.showShort("设备ID获取失败")
            return
        }
        HashMap<String, String>().put("deviceId", devId)
        request({
            apiService.getRadarInfo(
                devId
            )
        }, {
            KLog.d("it", it)
            // The response is round-tripped through fastjson so that its "number" and "online"
            // keys can be read. getIntValue yields 0 when a key is missing.
            val jsonObject = JSONObject.parseObject(JSONObject.toJSONString(it))
            if (jsonObject != null) {
                val number = jsonObject.getIntValue("number")
                val online =  jsonObject.getIntValue("online")
                // The device counts as online only when "online" is exactly 1.
                isOnline.postValue(online ==1)
                presentCount.postValue(number)
            }
        }, {
            Utils.showLong(it.errorMsg)
        }, true)
    }

    var deviceId:String = ""

    val isOpen = MutableLiveData<Boolean>()

    val refresh = MutableLiveData<Int>()
    val deleteSuccess = MutableLiveData<Boolean>()
    /**
     * Deletes the alarm records for devId under a fixed vendor name. deleteSuccess becomes true
     * only when the request succeeds.
     */
    fun deleteSensorData(devId: String) {
        KLog.d("devId", devId)
        val map = TreeMap<String, String>()
        map["devId"] = devId
        map["vendorName"] = "tuya"
        request({ apiService.delAlarmRec(map) }, {
            KLog.d("it", it)
            deleteSuccess.value = true
        }, {
            Utils.showLong(it.errorMsg)
        }, true)

    }

    var pageNum: Int = 1
    val pageSize = 10

    fun doTyMQ(bean: BodySensorBean) {
        try {
            // The id is checked again here because doTyMQ is public and can be called without
            // going through initMQ.
            if (deviceId != bean.devId && deviceId != bean.deviceId) {
                return
            }
            // A message with both cmd and alarmType updates a live reading. Any other message is
            // treated as a presence-count update.
            if (bean.cmd != null && bean.alarmType != null){
                when(bean.alarmType){
                    "body_motion_value" ->{
                        body_motion_value.value = bean.alarmValue
                    }
                    "move_direction_lable" ->{
                    // Each known direction code maps to a display label. Any other value leaves
                    // the previous label in place.
                    if ("none" == bean.alarmValue) {
                        move_direction_lable.value = "无"
                    } else if ("close_to" == bean.alarmValue) {
                        move_direction_lable.value = "靠近"
                    } else if ("far_away" == bean.alarmValue) {
                        move_direction_lable.value = "远离"
                    }
                    }
                }
            }else{
                // postValue lets this run off the main thread. A count of 0 only updates the
                // count.
                presentCount.postValue(bean.count)
                // someone is present: reload the first page after a short delay
                if (bean.count != 0){
                    // After 1000 ms on the main looper, pageNum is reset to 1 and the first page
                    // is reloaded with no endTime bound.
                    Handler(Looper.getMainLooper()).postDelayed({
                        pageNum = 1
                       getSensorData("",headReFresh)
                    },1000)
                }
            }

        } catch (e: Exception) {
            KLog.e("doTyMQ", e.toString())
        }
    }


    fun removedMqListener() {

    }

}
