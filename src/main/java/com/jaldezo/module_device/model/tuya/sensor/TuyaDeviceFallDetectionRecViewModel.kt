/*
 * Backs a device alarm and fall-record page by filling LiveData and observable fields from three
 * sources: REST calls through `request`, a Tuya control object, and MQTT messages bound through
 * `PageCommonManager`. `deviceId`, `deviceType`, `deviceRoughBean` and `lifecycle` must be set
 * before the calls that read them. `getTyDeviceInfo` must run before `controlTyDevice`, because it
 * is what stores `mBaseControl`. `alarmTitleShow` is shared: `getTyDeviceInfo` and `doTyMQ` both
 * write it, so whichever result arrives last decides what the page shows.
 */
package com.jaldezo.module_device.model.tuya.sensor

import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.bean.AlarmSensorBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.DeviceSmartWindowInfoBean
import com.jaldezo.model_base.bean.FallRecordReceiveBean
import com.jaldezo.model_base.bean.FamilyMsg
import com.jaldezo.model_base.bean.MeteringSocketBean
import com.jaldezo.model_base.bean.TuyaStatusBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.ralvenia.tuya.api.bean.TuyaStatus
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.BaseControl
import com.ralvenia.tuya.api.device.TuyaDeviceManager
import java.text.DecimalFormat
import java.util.HashMap
import java.util.TreeMap
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.common.CommonCallbacks

class TuyaDeviceFallDetectionRecViewModel : BaseViewModel(){
    /**
     * Source of the device id for `getSensorData`; while it is null, the history request is sent
     * with no `deviceId` entry.
     */
    var deviceRoughBean: MutableLiveData<DeviceRoughBean> = MutableLiveData()
    var tyDeviceInfoData: MutableLiveData<TyDeviceInfoBean> = MutableLiveData()
    var control: BaseControl? = null
    var clicktype = MutableLiveData(3)
    var isInward = MutableLiveData(true)
    var isInwardReal = MutableLiveData(true)
    var deviceInfoBean: MutableLiveData<DeviceSmartWindowInfoBean> = MutableLiveData()
    var windowOpen = MutableLiveData(true)
    var checkWhick = MutableLiveData(0)
    /**
     * 0 when `angleCurrent` is "0", otherwise 1 for inward mode or 2 for outward mode, as set by
     * `getDeviceInfo`.
     */
    var deviceStatus = MutableLiveData(0)
    /**
     * Read by `getDeviceInfo`, `controlDevice` and `initMQ`. The message filters compare against
     * its value at dispatch time, but `initMQ` uses the value at call time as the first channel
     * key.
     */
    var deviceId = ""
    /**
     * Assigned only in `getTyDeviceInfo`; while it is null, `controlTyDevice` does nothing.
     */
    var mBaseControl: BaseControl? = null
    var deviceType = ""
    /**
     * Replaced by `getDeviceInfo` with the server's `angleMax`, and likewise for the tilt text
     * below.
     */
    var angleMaxText = "最大角度90°"
    var fallInTiltAngleMaxText = "最大角度20°"
    var title = "报警记录"
    var angleCurrent = MutableLiveData(0)
    val seekBarProgress = MutableLiveData<Int>(0)
    var isChildSwitch = MutableLiveData(true)
    var isQuiteMode = MutableLiveData(true)
    /**
     * Total energy with two decimals, derived from `add_ele` divided by 1000, for example "1500"
     * gives "1.50".
     */
    var summation: ObservableField<String>? = ObservableField<String>("0.00")
    /**
     * Power with one decimal, derived from `cur_power` divided by 10, for example "235" gives
     * "23.5".
     */
    var instantaneousPower = ObservableField<String>("0.0")
    var valuenull = "0.0"
    var matchedDeviceName = MutableLiveData("")
    var matchedDeviceId = MutableLiveData("")
    var matchedDeviceInfoBean = MutableLiveData<MeteringSocketBean>()
    var lifecycle: Lifecycle? = null
    var onLine = MutableLiveData<Boolean>()
    var onoff = MutableLiveData(false)
    /**
     * True while an alarm state is active; written by both the Tuya device-info callback and MQTT
     * status messages.
     */
    var alarmTitleShow = MutableLiveData(false)
    var dft = DecimalFormat("0.00")
    var oneDecimal = DecimalFormat("0.0")
    var familyId: String = ""
    //报警消息数据源
    var alarmMsgLiveData = MutableLiveData<MutableList<FamilyMsg>>()

    var alarmMsgLiveMoreData = MutableLiveData<MutableList<AlarmSensorBean>>()

    /**
     * 刷新状态
     */
    var refreshState = MutableLiveData<Int>()

    //列表是否有数据
    var isEmpty = MutableLiveData<Boolean>()

    //下拉刷新
    var headReFresh =1

    //下拉刷新失败
    var headReFreshFail =2

    //上拉加载更多
    var loadMoreReFresh =4

    //上拉加载更多 失败
    var loadMoreReFreshFail =8

    //没有更多数据
    var noMore =16

    //设备电量
    var batteryValue = MutableLiveData<String>()
    /**
     * Posts `devId`, the stored token and `deviceType`, then derives the direction, open state,
     * switch flags and angle texts from the returned bean. Errors are only shown as a toast.
     */
    fun getDeviceInfo(){
        val map = HashMap<String, Any>()
        map["devId"] = deviceId
        map["token"] = MMKVUtils.getInstance().token
        map["deviceType"] = deviceType
        request({apiService.getWindowDeviceInfo(map)}, {
            deviceInfoBean.value = it
            // `windowMode` "1" is treated as outward: `isInward` is false, and a non-zero angle
            // gives status 2 instead of 1.
            if (it.windowMode =="1"){
                isInward.value = false
                isInwardReal.value = false
                if (it.angleCurrent == "0")  deviceStatus.value = 0 else  deviceStatus.value = 2
            }else{
                isInward.value = true
                isInwardReal.value = true
                if (it.angleCurrent == "0") deviceStatus.value = 0 else deviceStatus.value = 1
            }
            val childSwitch = it.childSwitch
            val quietMode = it.quietMode
            // Only the exact string "1" turns a switch on; null or any other value turns it off.
            if ("1" == childSwitch) {
                //为1，则开着
                isChildSwitch.value = true
            } else {
                //防关，无此功能则关着
                isChildSwitch.value = false
            }
            //静音模式
            if ("1" == quietMode) {
                //为1，则开着
                isQuiteMode.value = true
            } else {
                //防关，无此功能则关着
                isQuiteMode.value = false
            }
            fallInTiltAngleMaxText = "最大角度"+it.fallInTiltAngleMax+"°"
            angleMaxText = "最大角度"+it.angleMax+"°"
        },{
            Utils.showLong(it.errorMsg)
        },true)
    }

    /**  传感器历史*/
    var recordData = MutableLiveData<MutableList<FallRecordReceiveBean.FallRecordBean>>()
    var loadMore = MutableLiveData<MutableList<FallRecordReceiveBean.FallRecordBean>>()
    /**
     * `isHeader` is expected to be `headReFresh` (1) or `loadMoreReFresh` (4). Pages are fixed at
     * 20 items, and the page number is sent as a string.
     */
    fun getSensorData(page: Int, isHeader: Int) {
        KLog.d("getSensorData8", "getSensorData8")
        val map = HashMap<String, Any>()
        map["pageSize"] = "20"
        map["pageNum"] = page.toString()
        if (deviceRoughBean.value!=null) map["deviceId"] = deviceRoughBean.value!!.deviceId
        KLog.e("mapmap", map.toString())
        request({apiService.getRadarHis(map)}, {
            // Observers first receive `isHeader` here. On an empty page, this is then overwritten
            // with `noMore`.
            refreshState.value = isHeader
            KLog.d("getSensorData8加载", it)
            if (it.list.size > 0) {
                // A head refresh replaces `recordData`, while a load-more posts only the new page
                // to `loadMore`, leaving the append to the observer.
                if (headReFresh == isHeader) {
                    // The previous list instance is emptied in place before the new one is
                    // assigned.
                    recordData.value?.clear()
                    recordData.value = it.list
                } else {
                    KLog.d("getSensorData8加载", it)
                    loadMore.value = it.list
                }
                isEmpty.value = false//有数据 不显示无数据
            } else {
                KLog.d("getSensorData8加载", it)
                // An empty load-more page keeps the current list and leaves `isEmpty` unchanged;
                // only an empty head refresh shows the empty state.
                if (isHeader == headReFresh) {
                    recordData.value?.clear()
                    isEmpty.value = true//显示无数据
                }
                refreshState.value = noMore//刷新无更多数据,隐藏脚布局
            }
        },{
            Utils.showLong(it.errorMsg)
            // Failure maps 1 to 2 and 4 to 8; any other `isHeader` value leaves `refreshState` as
            // it was.
            if (isHeader == headReFresh) {
                refreshState.value = headReFreshFail
            } else if (isHeader == loadMoreReFresh) {
                refreshState.value = loadMoreReFreshFail
            }
        },true)
    }

    /**  删除历史*/
    var deleteSuccess = MutableLiveData<Boolean>()
    var isDeleteIconVisible = MutableLiveData(true)
    /**
     * Sends only `devId` to the delete endpoint and sets `deleteSuccess` true on success; nothing
     * shown here resets it to false.
     */
    fun deleteFallRecord(devId:String){
        KLog.d("devId",devId)
        val requestMap: MutableMap<String, Any> = TreeMap()
        requestMap["devId"] = devId
        requestMap["vendorName"] = "tuya"
        request({apiService.deleteFallRecord(devId)}, {
            KLog.d("it",it)
            deleteSuccess.value = true
        },{
            Utils.showLong(it.errorMsg)
        },true)
    }

    /** 获取设备信息*/
    fun getTyDeviceInfo(devId: String, devType: String) {
        // The control may be null for an unknown id or type, in which case nothing is requested
        // and `mBaseControl` stays null.
        mBaseControl = TuyaDeviceManager.getInstance().getGeneralControl(devId, devType)
        if (mBaseControl != null) {
            mBaseControl!!.getDeviceInfo(object :
                OnResultCallback<TyDeviceInfoBean> {
                override fun onSuccess(data: TyDeviceInfoBean) {
                    KLog.d("报警器",data)
                    if (data.deviceVo.status != null) {
                        // Walks every status entry by code; codes not listed below are ignored.
                        for (k in 0 until data.deviceVo.status.size) {
                            if (data.deviceVo.status[k].code != null) {
                                when(data.deviceVo.status[k].code) {
                                    "battery_percentage" ->{
                                        batteryValue.value = data.deviceVo.status[k].value
                                    }
                                    "add_ele"->{//总电量
                                        // The value string is parsed as a float and scaled from
                                        // thousandths, for example "12340" gives "12.34".
                                        summation!!.set(dft.format(data.deviceVo.status[k].value.toFloat() / 1000F))
                                    }
                                    "cur_power"-> {//实时功率
                                        instantaneousPower.set(oneDecimal.format(data.deviceVo.status[k].value.toFloat() / 10))
                                    }
                                    "doorcontact_state"-> {//门磁告警
                                        //当前状态 true:打开false:关闭
                                       try {  alarmTitleShow.value = java.lang.Boolean.parseBoolean(data.deviceVo.status[k].value.toString())}catch (e:Exception){}

                                    }
                                }
                            }
                        }
                    }


                }
                // A failed lookup is only logged, so the fields keep their previous values.
                override fun onError(code: String, error: String) {
                    KLog.d("计量插座","错误")
                }
            },false)
        }
    }

    /**
     * 控制设备
     * @param code String
     * @param value String
     */
    fun controlDevice(code: String, value: String) {
        // Cloud control path keyed by `deviceId`. It sends a `commandList` array holding one
        // `{code, value}` object, with the value passed as a string.
        val requestMap = HashMap<String, Any>()
        requestMap["deviceId"] = deviceId
        requestMap["token"] = MMKVUtils.getInstance().token
        val jsonArray = JSONArray()
        val jsonObjectCollectDevice = JSONObject()
        jsonObjectCollectDevice["code"] = code
        jsonObjectCollectDevice["value"] = value
        jsonArray.add(jsonObjectCollectDevice)
        requestMap["commandList"] = jsonArray
        request({apiService.controlWindowDevice(requestMap)}, {
            Utils.showLong("操作成功")
        },{
            Utils.showLong(it.errorMsg)
        },true)
    }
    /**
     * Stores the match result and copies its `matchedDeviceId`; `matchedDeviceName` is not set
     * here.
     */
    fun getMatchInfo(devId:String){
        val map = HashMap<String, Any>()
        map["deviceId"] = devId
        request({apiService.getMatchInfo(map)},{
            KLog.d("it",it)
            matchedDeviceInfoBean.value = it
            matchedDeviceId.value = it.matchedDeviceId
        },{
            Utils.showLong(it.errorMsg)
        },true)
    }
    /**
     * Local control through the Tuya object; it silently does nothing unless `getTyDeviceInfo` has
     * already stored `mBaseControl`.
     */
    fun controlTyDevice(code: String, value: Boolean) {
        if (mBaseControl != null) {
            mBaseControl!!.controlDevice3(code, value, object : OnResultCallback<Any> {
                override fun onSuccess(data: Any?) {
                    Utils.showLong("操作成功")
                }
                override fun onError(code: String, error: String) {
                    Utils.showLong("操作失败")
                }
            },true)
        }
    }
    /**
     * Binds two channels to `lifecycle`: one keyed by the device id, and one keyed by "familyId_"
     * plus the family id from MMKV, not the `familyId` field. Both forward a message only when its
     * `devId` equals `deviceId`.
     */
    fun initMQ() {
        PageCommonManager.getInstance().bind(
            deviceId, lifecycle, CommonCallbacks().apply {
                onDispatch {
                    try {
                        // A message that fails to parse is dropped by the empty catch.
                        val statusBean = GsonUtils.GsonToBean(it.originalMsg, TuyaStatusBean::class.java) as TuyaStatusBean
                        if (deviceId == statusBean.devId) {
                            doTyMQ(it.originalMsg)
                        }
                    }catch (e: Exception){
                    }
                }
            }
        )
        // The family channel carries messages for many devices, so the `devId` check below
        // discards the ones for other devices.
        PageCommonManager.getInstance().bind(
            "familyId_" + MMKVUtils.getInstance().familyId,
            lifecycle, CommonCallbacks().apply {
                onDispatch {
                    try {
                        val statusBean = GsonUtils.GsonToBean(it.originalMsg, TuyaStatusBean::class.java) as TuyaStatusBean
                        if (deviceId == statusBean.devId) {
                            doTyMQ(it.originalMsg)
                        }

                    }catch (e:Exception){

                    }
                }
            }
        )
    }
    /**
     * Filters the raw message in three stages: a text check for "status", then org.json confirming
     * `status` is an array, then Gson mapping it to `TuyaStatus`. Entries with a null code or
     * value are skipped.
     */
    fun doTyMQ(string: String?){
        try {
            // 检查字符串中是否包含 "status" 字段
            if (string != null) {
                // A plain substring test, so "status" appearing anywhere in the text passes on to
                // the JSON checks.
                if (string.contains("status")) {
                    val jsonObject = org.json.JSONObject(string)
                    val statusArray = jsonObject.optJSONArray("status")

                    if (statusArray != null) {
                        KLog.d("StatusArray", "status数组长度: ${statusArray.length()}")
                        val statusBean = GsonUtils.GsonToBean(string, TuyaStatus::class.java) as TuyaStatus
                        KLog.d("statusBean",statusBean)
                        if(statusBean.status != null){
                            val statusList = statusBean.status!!
                            if (statusList != null) {
                                // Entries are applied in order, so when several alarm codes arrive
                                // in one message, the last one decides `alarmTitleShow`.
                                for (statusItem in statusList) {
                                    val code = statusItem.code
                                    if (code == null) continue
                                    val value = statusItem.value
                                    if (value == null) continue

                                    KLog.d("111111", "code: $code, value: $value")
                                    when(code){
                                        "sos_state"->{//紧急呼叫
                                            // Only a value equal to Boolean true shows the alarm;
                                            // the string "true" compares unequal and hides it.
                                            alarmTitleShow.value = (value == true)
                                        }
                                        "pir_state"->{
                                            // For example, "pir" shows the alarm, while any other
                                            // motion value hides it.
                                            alarmTitleShow.value = (value == "pir")
                                        }
                                        "watersensor_state"-> {//水浸
                                            // Either "1" or "alarm" counts as a water alarm.
                                            alarmTitleShow.value = (value == "1" || value =="alarm")
                                        }
                                        "gas_sensor_state"-> {//可燃气体
                                            alarmTitleShow.value = (value == "1")
                                        }
                                        "smoke_sensor_status"-> {//异常烟雾
                                            alarmTitleShow.value = (value == "alarm")
                                        }
                                        "smoke_sensor_state"-> {//烟雾
                                            alarmTitleShow.value = (value == "1")
                                        }
                                        "doorcontact_state"-> {//门磁告警
                                            //当前状态 true:打开false:关闭
                                            alarmTitleShow.value = (value == true)
                                        }

                                    }
                                }
                            }
                        }

                    } else {
                        KLog.d("StatusArray", "status字段不存在或不是数组")
                    }
                }
            }
        } catch (e: Exception) {
            // Malformed JSON or a Gson failure ends processing here; entries applied before the
            // failure keep their effect.
            e.printStackTrace() // 捕获并打印异常信息
        }
    }

    fun removedMqListener(){

    }
}
