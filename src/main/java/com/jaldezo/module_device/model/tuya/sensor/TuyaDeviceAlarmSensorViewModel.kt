/*
 * Loads one device's state from the backend API, the Tuya SDK control object and pushed messages,
 * and exposes it as LiveData and ObservableField values for the UI. Each backend call goes through
 * request(), whose success callback writes into these fields and whose error callback shows a
 * toast. getTyDeviceInfo creates mBaseControl, which controlTyDevice needs later. initMQ
 * subscribes to pushed messages and sends the ones for this deviceId to doTyMQ. Callers must set
 * deviceId, deviceType, lifeCycle and deviceRoughBean before calling the methods that read them.
 */
package com.jaldezo.module_device.model.tuya.sensor

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.bean.AlarmSensorBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.DeviceSmartWindowInfoBean
import com.jaldezo.model_base.bean.DeviceSmartWindowStatusBean
import com.jaldezo.model_base.bean.MeteringSocketBean
import com.jaldezo.model_base.bean.TuyaStatusBean
import com.jaldezo.model_base.net.getApiService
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

class TuyaDeviceAlarmSensorViewModel : BaseViewModel() {
    /**
     * Assigned only by getTyDeviceInfo. controlTyDevice calls it with a safe call, so a command
     * sent before the device info is fetched does nothing and gives no feedback.
     */
    var mBaseControl : BaseControl?=null
    var deviceRoughBean: MutableLiveData<DeviceRoughBean> = MutableLiveData()

    var tyDeviceInfoData : MutableLiveData<TyDeviceInfoBean> = MutableLiveData()

    var control: BaseControl?=null

    /**
     * 列表
     */
    var clicktype: MutableLiveData<Int> = MutableLiveData(3) //0 自动 1 内倾 2 外翻 3 自动

    /**
     * 默认内倾
     * true: 自动 、 内倾
     * false: 外翻
     */
    var isInward: MutableLiveData<Boolean?> = MutableLiveData(true)

    /**
     * 默认内倾
     * true: 自动 、 内倾指令
     * false: 外翻指令
     */
    var isInwardReal: MutableLiveData<Boolean?> = MutableLiveData(true)

    /**
     * Holds the last getDeviceInfo result. doMQ changes its current angle in place through
     * setAngleCurrent instead of posting a new value.
     */
    var deviceInfoBean: MutableLiveData<DeviceSmartWindowInfoBean?> = MutableLiveData()

    var windowOpen: MutableLiveData<Boolean?> = MutableLiveData(true)

    //最大角度还是最大内倾
    var checkWhick: MutableLiveData<Int> = MutableLiveData(0)


    /**
     * 设备当前的状态值
     * 0 未开窗
     * 1 全开窗
     * 2 外翻
     */
    var deviceStatus: MutableLiveData<Int?> = MutableLiveData(0)


    /**
     * Used as the key in getDeviceInfo and controlDevice and as the filter in initMQ, so it must
     * be assigned before any of these is called.
     */
    var deviceId: String =  ""

    /**
     * 设备类型
     */
    var deviceType: String = ""


    /**
     * 最大角度
     */
    var angleMaxText :String="最大角度90°"

    /**
     * 内倾最大角度
     */
    var fallInTiltAngleMaxText :String="最大角度20°"

    /**
     * 当前角度
     */
    var angleCurrent: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * 滑动条数值
     */
    val seekBarProgress: MutableLiveData<Int?> = MutableLiveData(0)

    /**
     * 儿童锁状态
     */
    var isChildSwitch: MutableLiveData<Boolean?> = MutableLiveData(true)

    /**
     * 静音模式状态
     */
    var isQuiteMode: MutableLiveData<Boolean?> = MutableLiveData(true)



    /**
     * 电量消耗总度数
     */
    var summation: ObservableField<String>? = ObservableField("0.00")

    /**
     * 功率（瞬时功率）
     */
    var instantaneousPower: ObservableField<String> = ObservableField("0.0")


    var valuenull: String = "0.0"

    var matchedDeviceName: MutableLiveData<String> = MutableLiveData("")

    var matchedDeviceId: MutableLiveData<String> = MutableLiveData("")

    var matchedDeviceInfoBean: MutableLiveData<MeteringSocketBean> = MutableLiveData()

    var onLine: MutableLiveData<Boolean> = MutableLiveData()
    var onoff: MutableLiveData<Boolean> = MutableLiveData(false)

    var alarmTitleShow: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Gives two decimals for the add_ele reading after dividing by 1000. For example, 1234 becomes
     * 1.234, which is shown as "1.23".
     */
    var dft: DecimalFormat = DecimalFormat("0.00")

    /**
     * Gives one decimal for cur_power after dividing by 10. For example, 235 becomes "23.5".
     */
    var oneDecimal: DecimalFormat = DecimalFormat("0.0")


    var familyId: String = ""
    /**
     * A head refresh replaces this whole list. Pages from later loads go to loadMore instead.
     */
    var alarmMsgLiveData: MutableLiveData<List<AlarmSensorBean>> = MutableLiveData()
    var alarmMsgLiveMoreData: MutableLiveData<List<AlarmSensorBean>> = MutableLiveData()
    //加载更多，下拉刷新
    var loadMore = MutableLiveData<List<AlarmSensorBean>>()
    //到header刷新                  到底部刷新
    var refreshState = MutableLiveData<Int>()
    //是否空白
    var isEmpty = MutableLiveData<Boolean>()
    /**
     * 刷新成功
     */
    var headReFresh = 1
    /**
     * 刷新失败
     */
    var headReFreshFail = 2
    /**
     * 加载更多成功
     */
    var loadMoreReFresh = 4
    /**
     * 加载更多失败
     */
    var loadMoreReFreshFail = 8
    /**
     * 无更多数据
     */
    var noMore = 16
    /**
     * Holds the battery_percentage value as the raw string from the SDK, with no formatting.
     */
    var batteryValue = MutableLiveData<String>()

    /**
     * 删除列表成功
     */
    var deleteSuccess: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 报警倒计时展示
     */
    var alarmTimeValue = MutableLiveData<String>("1")
    /**
     * 报警种类
     */
    var alarmTypeValue = MutableLiveData<String>("光亮报警")

    /**
     * 是否报警
     */
    var isOpen = MutableLiveData<Boolean>()

    /*
    *报警信息
    */
    var alarmMessage = MutableLiveData<String>()
    /*
    *  报警时间
    * */
    var alarmTime = MutableLiveData<Long>()

    var isDeleteIconVisible = MutableLiveData<Boolean>(true)

    /**
     * Passed to PageCommonManager.bind in initMQ, so it must be set before initMQ runs.
     */
    var lifeCycle: Lifecycle?= null


    /**
     * 获取设备最新信息
     */
    fun getDeviceInfo() {
        // The token comes from MMKV storage on each call, so a logged-out or changed session is
        // picked up without rebuilding this view model.
        val map = HashMap<String,Any>()
        map["devId"] = deviceId
        map["token"] = MMKVUtils.getInstance().token
        map["deviceType"] = deviceType


        request({
            getApiService().getWindowDeviceInfo(map)

        }, {
            deviceInfoBean.value = it

            // windowMode "1" means outward tilt. Angles are compared as strings. Mode "1" with
            // angle "0" gives status 0. Mode "1" with angle "30" gives 2. Any other mode with
            // angle "30" gives 1. Only the exact string "0" counts as closed.
            val openEx = it.windowMode
            val angle = it.angleCurrent
            if(openEx=="1"){
                isInward.value = false  //工作外翻

                isInwardReal.value = false

                //0 == angle  未开窗
                if("0" == angle){
                    deviceStatus.value = 0
                }else{
                    //非0 ，即为外翻
                    deviceStatus.value = 2
                }
            }else{
                isInward.value = true

                isInwardReal.value = true

                if("0" == angle){
                    deviceStatus.value = 0
                }else{
                    deviceStatus.value = 1
                }
            }

            // Only the string "1" turns a switch on. Any other value, including null, turns it
            // off, because "1".equals(null) is false.
            val childSwitch = it.childSwitch
            val quietMode = it.quietMode
            if("1".equals(childSwitch)){
                isChildSwitch.value = true
            }else{
                isChildSwitch.value = false
            }

            if("1".equals(quietMode)){
                isQuiteMode.value = true
            }else{
                isQuiteMode.value = false
            }
            // These labels are plain String fields, not observable values, so views see the new
            // maximum only if they read them after this callback has run.
            fallInTiltAngleMaxText ="最大角度${it.getFallInTiltAngleMax()}°"
            angleMaxText ="最大角度${it.getAngleMax()}°"

        }, {
            // On failure, only a toast is shown. Every field keeps its previous value.
            Utils.showLong(it.errorMsg)
        }, true)

    }


    //首页window查某设备的传感器报警接口
    fun getSensorData(endTime:String,state:Int){
        // Requests up to 50 alarm records that end at endTime. devId is added only when
        // deviceRoughBean already holds a value.
        val map = HashMap<String, Any>()
        map["vendorName"]="tuya"
        map["recordNum"]="50"
        KLog.d("deviceRoughBean",deviceRoughBean.value)
        deviceRoughBean.value?.let {
            map["devId"]=it.deviceId
        }
        map["endTime"]=endTime
        KLog.d("getSensorData",map)
        request({ getApiService().getSensorAlarmInfo(map) },
            { result ->
                refreshState.value = state
                if (result.size > 0) {
                    //刷新成功
                    if (headReFresh == state) {
                        KLog.d("getSensorData8","刷新成功")
                        //清空数据或者刷新成功的时候 但接口异常的情况下不能清除数据
                        (alarmMsgLiveData.value as? MutableList<AlarmSensorBean>)?.clear()
                        KLog.d("getSensorData9",alarmMsgLiveData.value?.size?:0)
                        KLog.d("getSensorData9",result)
                        alarmMsgLiveData.value=result
                    } else {
                        KLog.d("getSensorData8加载",result)
                        // Only the new page is published here. Joining it to the rows already
                        // shown is left to observers.
                        loadMore.value=result
                    }
                    //空页面
                    isEmpty.value = false
                } else {
                    //加载更多功能
                    if (state == headReFresh) { //刷新成功去判断
                        (alarmMsgLiveData.value as? MutableList<AlarmSensorBean>)?.clear()
                        isEmpty.value = true
                    } else {
                        refreshState.value = noMore
                    }
                }
            },
            { e ->
                Utils.showLong(e.errorMsg)
                // Maps the request state to its failure code. A state that is neither headReFresh
                // nor loadMoreReFresh leaves refreshState as it was.
                if (state == headReFresh) {
                    refreshState.value = headReFreshFail
                } else if (state == loadMoreReFresh) {
                    refreshState.value = loadMoreReFreshFail
                }
            },
            true)
    }


    /**
     * 只删除消息记录
     */
    fun deleteSensorData(devId:String){
        // Deletes the stored alarm records for devId on the server. The TreeMap sends the
        // parameters in sorted key order.
        KLog.d("devId",devId)
        val map = TreeMap<String, String>()
        map["devId"]=devId
        map["vendorName"]="tuya"
        request({ getApiService().delAlarmRec(map) },
            {
                KLog.d("it",it)
                // setValue notifies active observers at once, so deleteSuccess observers run
                // before the list is cleared on the next line.
                deleteSuccess.value = true
                (alarmMsgLiveData.value as? MutableList<AlarmSensorBean>)?.clear()
            },
            { e -> Utils.showLong(e.errorMsg) },
            true)
    }


    /**
     * Replaces mBaseControl with the manager's general control for this device. It then reads the
     * device's status datapoints by code. Codes not listed below are ignored.
     */
    fun getTyDeviceInfo(devId: String, devType: String) {
        mBaseControl = TuyaDeviceManager.getInstance().getGeneralControl(devId, devType)
        mBaseControl?.getDeviceInfo(object : OnResultCallback<TyDeviceInfoBean> {
            override fun onSuccess(tyDeviceInfoBean: TyDeviceInfoBean) {
                KLog.d("报警器", tyDeviceInfoBean)
                if (tyDeviceInfoBean?.deviceVo!!.status != null) {
                    // Walks the status list by index. If a code appears twice, the later entry
                    // overwrites the earlier one.
                    for (statusBean in tyDeviceInfoBean.deviceVo!!.status.indices) {
                        when (tyDeviceInfoBean.deviceVo!!.status.get(statusBean).code) {
                            "add_ele" -> summation!!.set(
                                dft.format(
                                    tyDeviceInfoBean.deviceVo!!.status[statusBean].value!!
                                        .toFloat() / 1000f
                                )
                            )

                            "battery_percentage" -> {
                                batteryValue.value =
                                    tyDeviceInfoBean.deviceVo!!.status.get(statusBean).value
                            }

                            "alarm_time" -> {
                                alarmTimeValue.value =
                                    tyDeviceInfoBean.deviceVo!!.status.get(statusBean).value
                            }

                            "alarm_state" -> {
                                // Any alarm_state other than "3" counts as an active alarm. For
                                // example, "1" sets isOpen to true, and "3" sets it to false.
                                if ("3" != tyDeviceInfoBean.deviceVo!!.status.get(statusBean).value) {
                                    isOpen.value = true
                                } else {
                                    isOpen.value = false
                                }
                            }


                            "cur_power" -> instantaneousPower.set(
                                oneDecimal.format(
                                    tyDeviceInfoBean.deviceVo!!.status[statusBean].value!!
                                        .toFloat() / 10
                                )
                            )
                        }
                    }
                }

            }

            // SDK errors are only logged. The displayed values stay as they were.
            override fun onError(errorCode: String?, errorMessage: String?) {
                KLog.d("计量插座", "错误")
            }
        },false)
    }

    //涂鸦 控制设备
    fun controlDevice(code:String,value:String) {
        // Sends one command through the backend rather than the SDK. commandList is a fastjson
        // array holding a single object with code and value, and the value stays a string.
        val map = HashMap<String, Any>()
        map["deviceId"] = deviceId
        map["token"] = MMKVUtils.getInstance().token
        val arr = JSONArray()
        val json2 = JSONObject()
        json2["code"] = code
        json2["value"] = value

        arr.add(json2)

        map["commandList"] = arr

        request({
            getApiService().controlWindowDevice(map)

        }, {
            Utils.showLong("操作成功")

        }, {
            Utils.showLong(it.errorMsg)
        }, true)

    }

    /**
     * Stores the whole match bean and copies its matchedDeviceId. matchedDeviceName is not set
     * here.
     */
    fun getMatchInfo(devId:String){
        val map = HashMap<String,Any>()
        map["deviceId"] = devId
        request({
            getApiService().getMatchInfo(map)

        }, {
            KLog.d("it",it)
            matchedDeviceInfoBean.value = it
            matchedDeviceId.value = it.matchedDeviceId

        }, {
            Utils.showLong(it.errorMsg)
        }, true)
    }


    // 控制设备
    fun controlTyDevice(code:String,value:Any ){
        // Sends the command through the SDK control. Local state changes only after success:
        // alarm_time stores the sent value as a string, alarm_setting flips isOpen, and any other
        // code only shows a toast.
        mBaseControl?.controlDevice3(code,value, object : OnResultCallback<Any?> {
            override fun onSuccess(o: Any?) {
                Utils.showLong("操作成功")
                if("alarm_time" == code){
                    alarmTimeValue.value = value.toString()
                }else if("alarm_setting" == code){
                    // A null isOpen is treated as false, so the first toggle turns it on. For
                    // example, null or false becomes true, and true becomes false.
                    isOpen.value = !(isOpen.value ==true)
                }
            }

            override fun onError(errorCode: String?, errorMessage: String?) {
                Utils.showLong("操作失败")
            }
        },true)
    }


    /*
        *  设置时间
    * */
    fun setTime(value: String, isHint: Boolean) {
        // Compares against the current string. "30" against "30" shows the no-change toast and
        // sends nothing. doTyMQ stores whole-number strings, which keeps this comparison
        // consistent.
        KLog.d("alarmTimeValue",value)
        if (value == alarmTimeValue.value) {
            Utils.showShort("选择时间没有变化")
        } else {
            controlTyDevice("alarm_time", value);
        }
    }


    fun removedMqListener() {
    }

    /**
     * Binds two message channels. One is keyed by deviceId. The other is keyed by the family id
     * read from MMKV, not by the familyId field. Both pass on only messages whose devId equals
     * deviceId.
     */
    fun initMQ() {
        PageCommonManager.getInstance().bind(
            deviceId,
            lifeCycle, CommonCallbacks().apply {
                onDispatch { message ->
                    val ty: TuyaStatusBean = GsonUtils.GsonToBean(message.originalMsg, TuyaStatusBean::class.java)
                    if (this@TuyaDeviceAlarmSensorViewModel.deviceId == ty.devId) {
                        doTyMQ(message.originalMsg)
                    }
                }
            }
        )
        // Messages on the family channel whose devId differs are ignored. Any parse error there is
        // caught and the message is dropped.
        PageCommonManager.getInstance().bind(
            "familyId_" + MMKVUtils.getInstance().familyId, lifeCycle, CommonCallbacks().apply {
                onDispatch { message ->
                    try {
                        val ty: TuyaStatusBean = GsonUtils.GsonToBean(message.originalMsg, TuyaStatusBean::class.java)
                        if (this@TuyaDeviceAlarmSensorViewModel.deviceId == ty.devId) {
                            Log.i("SDFSDFSDFSDFSD", message.routingKey + "-->" + message)
                            doTyMQ(message.originalMsg)
                        }
                    } catch (e: Exception) {

                    }
                }
            }
        )
    }

    /**
     * 设备mq消息监听处理【塔帘数据】
     */
    fun doMQ(msg: String?) {
        // Parses a smart-window status message. "operate" messages set the open direction, and
        // "param" messages carry the angle and switch values. close and stop operate messages
        // change nothing.
        try {
            val mq = GsonUtils.GsonToBean(msg, DeviceSmartWindowStatusBean::class.java)

            if(mq.typeSource.equals("operate")){
                //开窗
                if("open".equals(mq.state)){
                    isInward.value = true

                    isInwardReal.value = true

                }else if("OpenFall".equals(mq.state)){
                    isInward.value = false

                    isInwardReal.value = false

                }else if("close".equals(mq.state)){

                }else if("stop".equals(mq.state)){

                }

            }else if(mq.typeSource.equals("param")) {
                //1 角度调节 2 动作执行中状态 3 锁状态
                //开窗 ===》 角度值
                if ("open".equals(mq.state)) {    //开窗（含外翻和内倾）
                    // Stores the angle and mirrors it on the slider, then derives the status from
                    // the direction. For example, "45" with an inward direction gives 1, "45" with
                    // an outward direction gives 2, and "0" gives 0. A non-integer value throws
                    // after setAngleCurrent, and the later fields are left unchanged.
                    deviceInfoBean.value?.setAngleCurrent(mq.value)
                    angleCurrent.value = mq.value.toInt()

                    seekBarProgress.value = mq.value.toInt()
                    if (angleCurrent.value?.toInt() == 0) {
                        deviceStatus.value = 0     //未开窗
                    }else{
                        if (isInwardReal.value == true) {
                            //内倾
                            deviceStatus.value = 1
                        } else {
                            //外翻
                            deviceStatus.value = 2

                        }
                    }
                } else if ("OpenFall".equals(mq.state)) {
                    // Same handling as open, except that an outward direction forces the angle and
                    // the slider to 0 while the status becomes 2. For example, "30" with an
                    // outward direction gives angle 0 and status 2.
                    deviceInfoBean.value?.setAngleCurrent(mq.value)
                    angleCurrent.value = mq.value.toInt()

                    seekBarProgress.value = mq.value.toInt()

                    if (angleCurrent.value?.toInt() == 0) {
                        deviceStatus.value = 0     //未开窗
                            }else{
                        if (isInwardReal.value == true) {
                            //内倾
                            deviceStatus.value = 1
                        } else {
                            //外翻
                            angleCurrent.value = 0

                            seekBarProgress.value = 0
                            deviceStatus.value = 2

                        }
                    }
                } else if ("close".equals(mq.state)) {
                    // The bean receives the sent value, but the displayed angle, the slider and
                    // the status are always reset to 0.
                    deviceInfoBean.value?.setAngleCurrent(mq.value)
                    angleCurrent.value = 0

                    seekBarProgress.value = 0
                    deviceStatus.value = 0

                } else if ("stop".equals(mq.state)) {
                } else {
                    // Any value other than "false", including null, switches the feature on. For
                    // example, "true" and null give true, and "false" gives false.
                    if ("child_switch".equals(mq.code)) {   //儿童锁
                        isChildSwitch.value = !"false".equals(mq.value)
                    } else if ("quiet_mode".equals(mq.code)) {    //静音功能
                        isQuiteMode.value = "false" != mq.value
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A quick substring check and an org.json lookup confirm that a status array exists before the
     * whole message is parsed again with Gson. Only items with both a code and a value are
     * handled.
     */
    fun doTyMQ(msg: String?) {
        try {
            if (msg != null && msg.contains("status")) {
                val statusArray = org.json.JSONObject(msg).optJSONArray("status")
                if (statusArray != null) {
                    KLog.d("StatusArray", "status数组长度: " + statusArray.length())
                    val statusBean =GsonUtils.GsonToBean(msg, TuyaStatus::class.java) as TuyaStatus?
                    KLog.d("statusBean",statusBean)
                    if (statusBean?.status!=null) {
                        for (statusItem in statusBean.status) {
                            val code = statusItem.code
                            if (code != null) {
                                val value = statusItem.value
                                if (value != null) {
                                    // 处理获取到的值
                                    KLog.d("111111", "code: $code, value: $value")
                                    KLog.d("statusItem",statusItem.t)
                                    if(code == "alarm_time") {
                                        // Normalises numeric text to a whole number. For example,
                                        // "30.0" becomes 30.0, then 30, then "30", which matches
                                        // the strings setTime compares against.
                                        alarmTimeValue.value = value.toString().toDouble().toInt().toString()
                                    }else if(code == "alarm_state") {
                                        // Both branches record the item's timestamp. The alarm
                                        // text is set with postValue, which is delivered later on
                                        // the main thread. The cancel text is set with setValue,
                                        // which is delivered at once.
                                        if ("3" != value.toString()) {
                                            isOpen.value = true
                                            alarmTime.value = statusItem.t
                                            KLog.d("alarmTimealarmTime",alarmTime.value)
                                            alarmMessage.postValue("声光报警")
                                        } else {
                                            isOpen.value = false
                                            alarmTime.value = statusItem.t
                                            alarmMessage.value = "报警取消"
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // A message without a status array is only logged.
                    KLog.d("StatusArray", "status字段不存在或不是数组")
                }
            }
        } catch (e: Exception) {
            // Any parse or conversion error is printed and the rest of the message is dropped.
            // Fields updated before the error keep their new values.
            e.printStackTrace()
        }
    }




}
