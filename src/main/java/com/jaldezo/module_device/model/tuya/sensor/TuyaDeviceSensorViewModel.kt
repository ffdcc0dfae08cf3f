/*
 * Holds the state for a Tuya sensor and smart-window device page and fills it from three sources:
 * the Tuya SDK control, REST calls made through request(...), and MQTT pushes. getTyDeviceInfo
 * stores the SDK control in mBaseControl and seeds the alarm, battery and power fields;
 * controlTyDevice later uses that same control. The REST methods read deviceId, deviceType, the
 * stored token or deviceRoughBean, so callers set those fields first. initMQ needs deviceId and
 * lifecycle set, and hands each matching push to doTyMQ, which updates the alarm flag. Alarm
 * history pages through getSensorData, which reports progress with the flag constants in
 * refreshState.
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
import java.util.TreeMap

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.common.CommonCallbacks

class TuyaDeviceSensorViewModel  : BaseViewModel(){
    var deviceRoughBean = MutableLiveData<DeviceRoughBean>()//设备详情
    //涂鸦设备信息
    var tyDeviceInfoData = MutableLiveData<TyDeviceInfoBean>()//设备详情
    var clicktype = MutableLiveData(3)//点击状态
    //当前涂鸦设备的控制类
    var mBaseControl : BaseControl? = null

    var control: BaseControl? = null
    /**
     * Passed to both bindings in initMQ, so it has to be set before initMQ is called.
     */
    var lifecycle: Lifecycle? = null
    /**
     * Replaces mBaseControl with the SDK control for this device and reads its current data points
     * once. Only the listed codes are used, and any other code is skipped.
     */
    fun getTyDeviceInfo(devId: String, devType: String) {
        mBaseControl =
            TuyaDeviceManager.getInstance().getGeneralControl(devId, devType)

        mBaseControl?.getDeviceInfo(object : OnResultCallback<TyDeviceInfoBean> {
            override fun onSuccess(data: TyDeviceInfoBean) {
                if (data.deviceVo.status!=null){
                    for (i in 0 until  data.deviceVo.status.size){
                        KLog.d("initData",data.deviceVo.status[i].code)
                        KLog.d("initData",data.deviceVo.status[i].value)
                        when(data.deviceVo.status[i].code){
                             "pir_state"->{
                                 try {
                                     // The alarm shows only when the value is exactly "pir". The
                                     // catch lets a bad value leave the flag as it was.
                                     alarmTitleShow.value = data.deviceVo.status[i].value=="pir"
                                 } catch (e: Exception) {
                                 }
                             }
                            "doorcontact_state"->{
                                try {
                                    // String.toBoolean gives true only for "true" in any letter
                                    // case, so every other value clears the alarm.
                                    alarmTitleShow.value = data.deviceVo.status[i].value.toBoolean()
                                } catch (e: Exception) {
                                }
                            }
                            "battery_percentage"->{
                                batteryValue.value = data.deviceVo.status[i].value
                            }
                            "add_ele"->{
                                // The raw reading is divided by 1000 and shown with two decimals;
                                // for example, 1500 becomes "1.50".
                                summation!!.set(dft.format(data.deviceVo.status[i].value.toFloat() / 1000F))
                            }
                            "cur_power"->{
                                // The raw reading is divided by 10 and shown with one decimal; for
                                // example, 235 becomes "23.5".
                                instantaneousPower.set(oneDecimal.format(data.deviceVo.status[i].value.toFloat()/10))
                            }
                        }
                    }

                }
            }

            // Only logs the error, so all fields keep their previous values.
            override fun onError(code: String, error: String) {
                KLog.d("计量插座", "错误")
            }
        }, false)
    }

    var deviceInfoBean = MutableLiveData<DeviceSmartWindowInfoBean>()//设备状态

    var windowOpen = MutableLiveData<Boolean>(true)//气缸 true 开闭的状态
    var checkWhick = MutableLiveData(0)//选择开还是闭
    var deviceStatus = MutableLiveData(0)//0 全关 1 内开 2 外开
    var deviceId =""
    var deviceType =""//设备类型
    var isInward = MutableLiveData(true)
    var isInwardReal = MutableLiveData(true)//控制真实内开还是外开
    /**
     * The default text. getDeviceInfo overwrites this and the next line with the server's maximum
     * angles after a successful response.
     */
    var angleMaxText = "最大角度90°"
    var fallInTiltAngleMaxText = "最大角度20°"

    var angleCurrent = MutableLiveData(0)//当前角度
    val seekBarProgress = MutableLiveData<Int>(0) //seekbar的进度条
    var isChildSwitch = MutableLiveData(true)
    var isQuiteMode = MutableLiveData(true)


    //电量元数据
    var summation: ObservableField<String>? = ObservableField("0.00")
    var instantaneousPower = ObservableField("0.0")
    var valuenull = "0.0"
    var matchedDeviceName = MutableLiveData("")
    var matchedDeviceId = MutableLiveData("")
    var matchedDeviceInfoBean = MutableLiveData<MeteringSocketBean>()
    var onLine = MutableLiveData<Boolean>()
    var onoff = MutableLiveData<Boolean>(false)
    var alarmTitleShow = MutableLiveData<Boolean>(false)

    var dft: DecimalFormat = DecimalFormat("0.00")
    var oneDecimal: DecimalFormat = DecimalFormat("0.0")

    var familyId: String = ""

    var alarmMsgLiveData = MutableLiveData<MutableList<AlarmSensorBean>>()
    var alarmMsgLiveMoreData = MutableLiveData<MutableList<AlarmSensorBean>>()
    var loadMore = MutableLiveData<MutableList<AlarmSensorBean>>()
    var refreshState = MutableLiveData<Int>()
    var isEmpty = MutableLiveData<Boolean>()
    /**
     * These are distinct powers of two. Callers pass headReFresh or loadMoreReFresh as the state
     * to getSensorData, and it writes the state, a failure code or noMore into refreshState.
     */
    var headReFresh = 1
    var headReFreshFail = 2
    var loadMoreReFresh = 4
    var loadMoreReFreshFail = 8
    var noMore = 16

    var batteryValue = MutableLiveData<String>()
    var deleteSuccess = MutableLiveData<Boolean?>()
    var isDeleteIconVisible = MutableLiveData<Boolean?>(true)

    /**
     * 获取智能窗户，气缸的设备数据
     */
    fun getDeviceInfo(){
        // Sends deviceId, deviceType and the stored token, so the two fields must be set before
        // the call.
        val map = hashMapOf<String, Any>()
        map["devId"] = deviceId
        map["token"] = MMKVUtils.getInstance().token
        map["deviceType"] = deviceType
        request({
            apiService.getWindowDeviceInfo(map)
        }, {
            deviceInfoBean.value = it
            // windowMode "1" means outward opening; any other value, including null, counts as
            // inward. For example, mode "0" with angleCurrent "30" gives isInward true and
            // deviceStatus 1, and angleCurrent "0" gives 0 in either mode.
            if (it.windowMode=="1"){
                isInward.value = false
                isInwardReal.value = false
                if (it.angleCurrent == "0"){//全关
                    deviceStatus.value = 0

                }else{
                    deviceStatus.value = 2
                }
            }else{
                isInward.value = true
                isInwardReal.value = true
                if (it.angleCurrent == "0"){//全关
                    deviceStatus.value = 0
                }else{
                    deviceStatus.value = 1

                }
            }
            val childSwitch = it.childSwitch
            val quietMode = it.quietMode
            // Only the exact string "1" turns a switch on, so null or any other value sets it
            // false.
            if ("1".equals(childSwitch)){
                isChildSwitch.value = true
            }else {
                isChildSwitch.value = false
            }
            if ("1".equals(quietMode)){
                isQuiteMode.value = true
            }else {
                isQuiteMode.value = false
            }
            // Kotlin string concatenation turns a null field into the text "null" here.
            fallInTiltAngleMaxText = "最大角度"+it.fallInTiltAngleMax +"°"
            angleMaxText = "最大角度"+it.angleMax +"°"
        },{
            // On failure the message is shown and all state from the last success stays in place.
            Utils.showLong(it.errorMsg)
        },true)
    }

    /**
     * 获取告警历史
     */
    fun getSensorData(endTime: String, state: Int) {
        // Asks for up to 100 Tuya alarm records ending at endTime. If deviceRoughBean has not been
        // set, the request goes out without a devId.
        val map = hashMapOf<String, Any>()
        map["vendorName"] = "tuya"
        map["recordNum"] = "100"
        if (deviceRoughBean.value != null) map["devId"] = deviceRoughBean.value!!.deviceId
        map["endTime"] = endTime
        request({
            apiService.getSensorAlarmInfo(map)
        }, {
            // The caller's state is published first, and the empty-page branch below may replace
            // it with noMore.
            refreshState.value = state
            KLog.d("getSensorData8加载", it.size)
            KLog.d("getSensorData8加载", it)
            // The size is checked before filtering. On a refresh, isEmpty then follows the
            // filtered list, so a page made only of "无人经过" records sets it to true.
            if (it.size > 0) {
                //过滤掉无人经过的记录
                val list = it.filter {
                    it.alarmMessage!="无人经过"
                }
                if (headReFresh == state) { //首次刷新
                    // Clears the old list instance before the new one replaces it, so an observer
                    // still holding the old list sees it emptied.
                    alarmMsgLiveData.value?.clear()
                    alarmMsgLiveData.value = list.toMutableList()
                } else { //加载更多

                    KLog.d("getSensorData8加载", it)
                    // Carries only the new page; adding it to the shown list is left to the
                    // observer.
                    loadMore.value = list.toMutableList()
                }
                isEmpty.value = headReFresh == state && list.isEmpty()
            } else { //什么数据也没有
                KLog.d("getSensorData8加载", it)
                if (state == headReFresh) {
                    alarmMsgLiveData.value?.clear()
                    isEmpty.value = true
                }
                // An empty page reports noMore for both refresh and load-more, replacing the state
                // set above.
                refreshState.value = this.noMore
            }
        }, {
            Utils.showLong(it.errorMsg)
            // Only the two known states map to failure codes, and any other state leaves
            // refreshState as it was.
            if (state == headReFresh) {
                refreshState.value = this@TuyaDeviceSensorViewModel.headReFreshFail
            } else if (state == this@TuyaDeviceSensorViewModel.loadMoreReFresh) {
                refreshState.value = this@TuyaDeviceSensorViewModel.loadMoreReFreshFail
            }
        }, true)
    }

    fun controlDevice(code:String,value:String){
        // Sends one command as the JSON array [{"code":code,"value":value}] together with deviceId
        // and the token. Success only shows a toast, so local state changes only with a later
        // getDeviceInfo or a push.
        val map = hashMapOf<String, Any>()
        map["deviceId"] = deviceId
        map["token"] = MMKVUtils.getInstance().token
        val array  = JSONArray()
        val jsonObject = JSONObject()
        jsonObject["code"] = code
        jsonObject["value"] = value
        array.add(jsonObject)
        map["commandList"] = array
        request({
            apiService.controlWindowDevice(map)
        }, {
            Utils.showLong("操作成功")
        },{
            Utils.showLong(it.errorMsg)
        },true)
    }

    //获取关联设备信息
    fun getMatchInfo (devId:String){
        val map = hashMapOf<String, Any>()
        map["deviceId"] = devId
        request({
            apiService.getMatchInfo(map)
        }, {
            KLog.d("it",it)
            // Only the whole bean and its matched id are stored here; matchedDeviceName is not
            // touched.
            matchedDeviceInfoBean.value = it
            matchedDeviceId.value = it.matchedDeviceId

        },{
            Utils.showLong(it.errorMsg)
        },true)
    }

    fun deleteSensorData(devId: String) {
        KLog.d("devId",devId)
        // A TreeMap keeps the keys in sorted order, so devId comes before vendorName.
        val map = TreeMap<String, String>()
        map["devId"] = devId
        map["vendorName"] = "tuya"
        request({
            apiService.delAlarmRec(map)
        }, {
            KLog.d("it", it)
            // This is only ever set to true. A failure shows the message and leaves this value
            // unchanged.
            deleteSuccess.value =true
        }, {
            Utils.showLong(it.errorMsg)
        }, true)
    }

    /**
     * 控制涂鸦设备
     */
    fun controlTyDevice(code:String,value:Boolean){
        // Goes through the SDK control rather than REST. Before getTyDeviceInfo has run,
        // mBaseControl is null, so nothing is sent and no toast appears.
        mBaseControl?.controlDevice3(code,value,object : OnResultCallback<Any>{
            override fun onSuccess(data: Any) {
                Utils.showLong("操作成功")
            }

            override fun onError(code: String, error: String) {
                Utils.showLong("操作失败")
            }

        },true)
    }

    /**
     * Listens on two channels tied to lifecycle: this device's own topic and "familyId_" plus the
     * family id from MMKV, not the familyId field. Messages that fail to parse are dropped without
     * any log.
     */
    fun initMQ() {
        //指定设备消息监听
        PageCommonManager.getInstance().bind(deviceId, lifecycle, CommonCallbacks().apply {
            onDispatch { message ->
                try {
                    val bean = GsonUtils.GsonToBean(message.originalMsg, TuyaStatusBean::class.java) as TuyaStatusBean
                    // Forwards only messages whose devId equals this page's deviceId, since the
                    // family channel carries updates for other devices too.
                    if (deviceId == bean.devId){
                        doTyMQ(message.originalMsg)
                    }
                } catch (e: Exception) {
                }
            }
        })
        //家庭消息监听
        PageCommonManager.getInstance().bind(
            "familyId_" + MMKVUtils.getInstance().familyId,
            lifecycle, CommonCallbacks().apply {
                onDispatch { message ->
                    try {
                        val statusBean = GsonUtils.GsonToBean(
                            message.originalMsg,
                            TuyaStatusBean::class.java
                        ) as TuyaStatusBean
                        if (deviceId == statusBean.devId){
                            doTyMQ(message.originalMsg)
                        }
                    } catch (e: Exception) {
                    }
                }
            })
    }

    /**
     * 处理MQ的消息
     * @param msg String?
     */
    fun doTyMQ(msg: String?) {
        try {
            // The cheap contains check skips parsing for messages without "status". org.json only
            // confirms that an array is there, and Gson then reads the values.
            if(msg != null && msg.contains("status")){
                val jsonObject = org.json.JSONObject(msg)

                val statusArray = jsonObject.optJSONArray("status")

                if (statusArray != null) {
                    // JSONArray 长度
                    val length = statusArray.length()
                    KLog.d("StatusArray", "status数组长度: $length")

                    val statusBean = GsonUtils.GsonToBean(msg, TuyaStatus::class.java)
                    KLog.d("statusBean", statusBean)
                    if (statusBean.status != null) {
                        // 使用 statusBean 对象
                        val tuyaStatusList = statusBean.status
                        tuyaStatusList?.let { list ->
                            for (status in list) {
                                val code = status.code
                                if (code != null) {
                                    // 处理每个 code
                                    val value = status.value
                                    if (value != null){
                                        KLog.d("111111", "code: $code, value: $value")
                                        // Each listed code sets the same alarm flag, so a later
                                        // entry in one message overrides an earlier one. For
                                        // example, a watersensor_state entry with value "alarm"
                                        // sets it to true.
                                        when(code){
                                            "pir_state"->{ alarmTitleShow.value = value=="pir"}
                                            "smoke_sensor_state","gas_sensor_state"->{ alarmTitleShow.value = value=="1"}
                                            "watersensor_state"->{ alarmTitleShow.value = value=="1" || value=="alarm"}
                                            "sos_state","doorcontact_state"->{ alarmTitleShow.value = value==true}
                                            "smoke_sensor_status"->{ alarmTitleShow.value = value=="alarm"}
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    KLog.d("StatusArray", "status字段不存在或不是数组")
                }
            }
        }catch (e:Exception){
            // Any parse error is only printed, and the alarm flag keeps its last value.
            e.printStackTrace()
        }
    }

    fun removedMqListener() {
    }
}
