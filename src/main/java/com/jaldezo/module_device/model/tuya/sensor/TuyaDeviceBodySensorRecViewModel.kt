/*
 * Backs a sensor device screen. It loads window-device settings over HTTP and sensor status
 * through the Tuya control, pages through alarm history, sends control commands and listens for
 * pushed status messages. Results go into LiveData and ObservableField fields that the screen
 * observes, and no method returns a value. Callers must set deviceId, deviceType, deviceRoughBean
 * and lifecycle before the requests or initMQ that read them, and must call getTyDeviceInfo before
 * controlTyDevice, which reuses the control it stores. The Tuya read and pushed messages both
 * write alarmTitleShow, so whichever arrives last decides the alarm banner.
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
import java.util.TreeMap
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.common.CommonCallbacks

/**
 * Each network method hands request three parts: the API call, a success handler that writes
 * fields, and an error handler that shows errorMsg as a toast.
 */
class TuyaDeviceBodySensorRecViewModel : BaseViewModel(){
    /**
     * Supplies deviceId and familyId to getSensorData. While it is unset, that request goes out
     * without either key.
     */
    var deviceRoughBean = MutableLiveData<DeviceRoughBean>()
    var tyDeviceInfoData = MutableLiveData<TyDeviceInfoBean>()
    /**开关状态 1为展开 2为关闭所有展开按钮 3为开关状态和展开状态皆百分百时候 只展开一个*/
    var clicktype = MutableLiveData(3)
    /** 标记开关状态 默认为图片开关开启状态  true是开启状态 false是关闭状态*/
    var isInward = MutableLiveData(true)
    /** 标记开关状态 默认为真实开关开启状态  true是开启状态 false是关闭状态*/
    var isInwardReal = MutableLiveData(true)
    /** 设备信息 live*/
    var deviceInfoBean = MutableLiveData<DeviceSmartWindowInfoBean>()
    /**展开状态 开关开是true 开关关时候是false*/
    var windowOpen = MutableLiveData<Boolean>(true)
    /**开口方向0为朝内，1为朝外*/
    var checkWhick = MutableLiveData<Int>(0)
    /**设备状态 0关闭  1正在开窗 2正在关窗*/
    var deviceStatus = MutableLiveData<Int>(0)
    /**设备id*/
    var deviceId = ""
    /**设备种类*/
    var deviceType = ""
    /**最大角度*/
    var angleMaxText = "最大角度90°"
    /**
     * Replaced in getDeviceInfo by the server's fallInTiltAngleMax. For example, 15 gives
     * "最大角度15°".
     */
    var fallInTiltAngleMaxText = "最大角度20°"
    var title = "历史记录"
    /**当前角度*/
    var angleCurrent = MutableLiveData<Int>(0)
    val seekBarProgress= MutableLiveData<Int>(0)
    /**儿童锁*/
    var isChildSwitch = MutableLiveData<Boolean>(true)
    /**静音模式*/
    var isQuiteMode = MutableLiveData<Boolean>(true)
    /**累计电量*/
    var summation : ObservableField<String>? = ObservableField<String>("0.00")
    /**瞬时功率*/
    var instantaneousPower : ObservableField<String> = ObservableField<String>("0.0")
    var valuenull = "0.0"
    /**匹配设备名称*/
    var matchedDeviceName = MutableLiveData<String>("")
    /**匹配设备Id*/
    var matchedDeviceId = MutableLiveData<String>("")
    /**匹配设备 信息*/
    var matchedDeviceInfoBean = MutableLiveData<MeteringSocketBean>()
    /**在线or离线*/
    var onLine = MutableLiveData<Boolean>()
    /**开关*/
    var onoff = MutableLiveData<Boolean>(false)

    /**报警状态*/
    var alarmTitleShow = MutableLiveData<Boolean>(false)

    /**
     * Two fixed decimals for the accumulated energy in getTyDeviceInfo. oneDecimal keeps one
     * decimal for instantaneous power.
     */
    var dft = DecimalFormat("0.00")//格式化设置
    var oneDecimal = DecimalFormat("0.0")//格式化设置
    /**
     * 家庭id
     */
    var familyId=""
    /*更新列表*/
    var alarmMsgLiveData=MutableLiveData<MutableList<FamilyMsg>>()


    /*更新列表*/
    var alarmMsgLiveMoreData=MutableLiveData<MutableList<AlarmSensorBean>>()
    /*加载更多*/
    var loadMore=MutableLiveData<MutableList<FamilyMsg>>()
    /*刷新状态*/
    var refreshState = MutableLiveData<Int>()
    /*是否为空数据*/
    var isEmpty = MutableLiveData<Boolean>()
    //下拉刷新
    var headReFresh = 0x01
    //下拉刷新失败
    var headReFreshFail = 0x02
    //上拉加载更多
    var loadMoreReFresh = 0x04
    //上拉加载失败
    var loadMoreReFreshFail = 0x08
    //没有更多了
    var noMore = 0x10



    fun getDeviceInfo(){

        var map = HashMap<String, Any>()
        map.put("devId",deviceId)
        map.put("token",MMKVUtils.getInstance().token)
        map.put("deviceType",deviceType)
        request({
            apiService.getWindowDeviceInfo(map) },{
            deviceInfoBean.value = it
            var windowMode = it.windowMode
            var angleCurrent = it.angleCurrent
            // windowMode "1" means outward, so both isInward flags become false. Any other value
            // means inward. angleCurrent "0" gives deviceStatus 0. Any other angle gives 2 when
            // outward and 1 when inward. For example, windowMode "1" with angleCurrent "45" gives
            // deviceStatus 2.
            if (windowMode == "1"){
                isInward.value =false
                isInwardReal.value =false
                if (angleCurrent=="0"){
                    deviceStatus.value = 0
                }else{
                    deviceStatus.value = 2
                }
            }else{
                isInward.value =true
                isInwardReal.value =true
                if (angleCurrent=="0"){
                    deviceStatus.value = 0
                }else{
                    deviceStatus.value = 1
                }
            }
            // Child lock and quiet mode count as on only when the value is exactly "1". Any other
            // value, including null, turns them off.
            var childLock = it.childSwitch
            var isQuitMode = it.quietMode
            if ("1"==childLock){
                isChildSwitch.value =true
            }else{
                isChildSwitch.value =false
            }
            if ("1"==isQuitMode){
                isQuiteMode.value =true
            }else{
                isQuiteMode.value =false
            }

            // Both labels are rebuilt only after a successful load. Until then they keep their
            // defaults.
            fallInTiltAngleMaxText = "最大角度"+it.fallInTiltAngleMax+"°"
            angleMaxText = "最大角度"+it.angleMax+"°"
        },
            {
                Utils.showLong(it.errorMsg)
            },true)
    }


    /**
     * description：获取警报记录
     */
    fun getSensorData(size: Int, state: Int) {
        var map=HashMap<String,Any>()
        map["pageSize"]="100"
        // The size parameter is sent as the page number. The page size is fixed at 100.
        map["pageNum"]=size.toString()
        if (deviceRoughBean.value!=null){
            map["deviceId"]= deviceRoughBean.value!!.deviceId
            map["familyId"]= deviceRoughBean.value!!.familyId

        }
        // The time window runs from epoch 0 to now, so every page is cut from the whole history.
        map["startTime"]="0"
        map["endTime"]=System.currentTimeMillis().toString()
        map["isPersonDev"]="true"
        KLog.e("mapmap",map.toString())
        request({ apiService.getBodySensorAlarmHis(map) }, {
            // refreshState takes the caller's state first. An empty response then overwrites it
            // with noMore, so observers can see both values in turn.
            refreshState.value = state
            KLog.d("getSensorData8加载",it.size)
            KLog.d("getSensorData8加载",it)
            if (it.size>0){
                // Filtering happens after paging. A full page can shrink to an empty list, and
                // on a refresh isEmpty then follows the filtered list.
                val filteredList = it.filter { bean ->
                    bean.content != "无人经过"  // 只保留content != "无人经过"的数据
                }.toMutableList()
                // Only headReFresh counts as a refresh. Any other state is treated as load-more
                // and its filtered page is posted to loadMore. On refresh, the old list is cleared
                // in place before the new one replaces it.
                if (headReFresh==state){
                    alarmMsgLiveData.value?.clear()
                    alarmMsgLiveData.value = filteredList
                }else{
                    KLog.d("getSensorData8加载",it)
                    loadMore.value = filteredList
                }
                // On load-more this is always false. Example: a refresh page of 100 entries that
                // are all filtered out posts an empty list and sets isEmpty to true.
                isEmpty.value = headReFresh==state && filteredList.isEmpty()
            }else{
                KLog.d("getSensorData8加载",it)
                // On refresh, the held list is emptied in place without posting a new value, so
                // isEmpty is the signal observers get. On load-more, the shown list is left alone.
                if (state==headReFresh){
                    alarmMsgLiveData.value?.clear()
                    isEmpty.value = true
                }
                refreshState.value = noMore
            }

        },{
            Utils.showLong(it.errorMsg)
            // Only the two known states map to failure codes. Any other state leaves refreshState
            // as it was.
            if(state==headReFresh){
                refreshState.value = headReFreshFail
            }else if(state==loadMoreReFresh){
                refreshState.value = loadMoreReFreshFail
            }

        },true)
    }
    /**描述：删除记录*/
    fun deleteSensorData(devId: String) {
        KLog.d("devId",devId)
        // Sends devId with vendorName "tuya". Success is signalled only by setting deleteSuccess
        // to true. A failure shows only the toast, and deleteSuccess is never set to false here.
        var map=TreeMap<String,String>()
        map["devId"]=devId
        map["vendorName"]="tuya"
        request({ apiService.delAlarmRec(map) }, {
            KLog.d("it",it)
            deleteSuccess.value = true
        },{
            Utils.showLong(it.errorMsg)
        },true)
    }

    /**
     * Set by getTyDeviceInfo and reused by controlTyDevice. It stays null until then, and each
     * getTyDeviceInfo call replaces it.
     */
    var mBaseControl: BaseControl? = null
    //删除历史记录
    var deleteSuccess = MutableLiveData<Boolean>()

    fun getTyDeviceInfo(devId: String, devType: String) {
        // A null control means no request is made and every field keeps its value.
        mBaseControl = TuyaDeviceManager.getInstance().getGeneralControl(devId, devType)
        mBaseControl?.let {
            it.getDeviceInfo(object : OnResultCallback<TyDeviceInfoBean>{
                override fun onSuccess(data: TyDeviceInfoBean) {
                    KLog.d("报警器",data)
                    /** 设备状态 */
                    if (data.deviceVo.status!=null){
                        /** 规格信息 */
                        for (i in 0 until data.deviceVo.status.size){
                            // Codes not listed are skipped. Example: add_ele "1500" is divided by
                            // 1000 and becomes "1.50". cur_power "235" is divided by 10 and
                            // becomes "23.5".
                            when(data.deviceVo.status[i].code){
                                "add_ele"
                                -> {
                                    summation!!.set(dft.format(((data.deviceVo.status[i].value.toFloat()/1000).toFloat()).toDouble()))
                                }
                                "cur_power"
                                -> {
                                    instantaneousPower.set(oneDecimal.format((data.deviceVo.status[i].value.toFloat()/10).toFloat().toDouble()))
                                }
                                "doorcontact_state"//门磁状态
                                -> {
                                    try {
                                        // If this conversion throws, the exception is swallowed
                                        // and alarmTitleShow keeps its previous value.
                                        alarmTitleShow.value = data.deviceVo.status[i].value.toBoolean()
                                    }catch (e :Exception){
                                    }


                                }
                                "battery_percentage"//电池电量
                                -> {
                                    // The battery level is posted as the raw reported string, with
                                    // no scaling or formatting.
                                    batteryValue.value =  data.deviceVo.status[i].value

                                }
                            }
                        }
                    }
                }

                // Errors are only logged, so the energy, power, alarm and battery fields keep
                // their previous values.
                override fun onError(code: String, error: String) {
                    KLog.d("计量插座","错误")
                }

            },false)
        }
    }
    var batteryValue = MutableLiveData<String>()
    var isDeleteIconVisible = MutableLiveData<Boolean>(true)
    /**
     * 权限控制设备
     */
    fun controlDevice(code: String, value: String) {
        // Wraps one command as a single-element commandList. For example, code "a" with value "1"
        // is sent as [{"code":"a","value":"1"}].
        var map = HashMap<String, Any>()
        map.put("deviceId",deviceId)
        map.put("token",MMKVUtils.getInstance().token)
        var array = JSONArray()
        var jsonObject = JSONObject()
        jsonObject.put("code",code);
        jsonObject.put("value",value);
        array.add(jsonObject)
        map.put("commandList",array) 
        request({
            apiService.controlWindowDevice(map) },{


            // No field is updated on success. The screen learns the new state only from a later
            // read or a pushed message.
            Utils.showLong("操作成功")
        },
            {
                Utils.showLong(it.errorMsg)
            },true)


    }

    fun getMatchInfo(devId : String) {
        var map = HashMap<String, Any>()
        map.put("deviceId",devId)
        request({
            apiService.getMatchInfo(map) },{
            KLog.d("it",it)
            // Stores the whole bean and copies its matchedDeviceId. matchedDeviceName is not
            // touched here.
            matchedDeviceInfoBean.value = it
            matchedDeviceId.value = it.matchedDeviceId
        },
            {
                Utils.showLong(it.errorMsg)
            },true)
    }


    fun controlTyDevice(code: String, value: Boolean) {
        // Does nothing while mBaseControl is null, so getTyDeviceInfo must have run first. The
        // outcome is reported only by a toast.
        mBaseControl?.let {
            it.controlDevice3(code, value, object : OnResultCallback<Any?>{
                override fun onSuccess(bean: Any?) {
                    Utils.showLong("操作成功")
                }

                override fun onError(code: String, error: String) {
                    Utils.showLong("操作失败")
                }

            },true)
        }
    }

    fun removedMqListener() {
    }
    var control: BaseControl? = null

    /**
     * Passed to both bindings in initMQ, so it must be set before initMQ is called.
     */
    var lifecycle: Lifecycle? = null

    /**
     * Subscribes to two channels, one keyed by deviceId and one keyed by the family. Each message
     * is parsed as TuyaStatusBean only to compare devId with deviceId. The same raw string is then
     * handed to doTyMQ, which parses it again. Parse failures are dropped without logging.
     */
    fun initMQ() {
        //订阅设备消息
        PageCommonManager
            .getInstance()
            .bind(
                deviceId,
                lifecycle,
                CommonCallbacks().apply {
                    onDispatch({ message ->
                        try {
                            val tuyaStatusBean =
                                GsonUtils.GsonToBean(
                                    message.originalMsg,
                                    TuyaStatusBean::class.java
                                ) as TuyaStatusBean
                            if (deviceId == tuyaStatusBean.devId) {
                                doTyMQ(message.originalMsg)
                            }
                        } catch (e: Exception) {
                        }
                    })
                }
            )
        PageCommonManager
            .getInstance()
            .bind(
                "familyId_"+MMKVUtils.getInstance().familyId,
                lifecycle,//设置当前的绑定的生命同期
                CommonCallbacks().apply {
                    onDispatch({ message ->
                        try {
                            val tuyaStatusBean =
                                GsonUtils.GsonToBean(
                                    message.originalMsg,
                                    TuyaStatusBean::class.java
                                ) as TuyaStatusBean
                            if (deviceId == tuyaStatusBean.devId) {
                                doTyMQ(message.originalMsg)
                            }
                        } catch (e: Exception) {
                        }
                    })
                })
    }

    fun doTyMQ(msg: String?) {
        try {
            // Three checks run in order. A substring test rejects messages without "status".
            // org.json then confirms the field is an array. Only after that does Gson map the
            // message to TuyaStatus.
            if (msg?.contains("status") == true) {
                // 使用原始JSON字符串处理数组
                val jsonObject = org.json.JSONObject(msg)
                val statusArray = jsonObject.optJSONArray("status")

                if (statusArray != null) {
                    KLog.d("StatusArray", "status数组长度: ${statusArray.length()}")

                    val statusBean = GsonUtils.GsonToBean(msg, TuyaStatus::class.java) as TuyaStatus
                    KLog.d("statusBean", statusBean)
                    if (statusBean.status != null) {
                        // Entries with a null code or value are skipped, as are unknown codes.
                        // Each matched code overwrites alarmTitleShow, so when one message has
                        // several alarm codes, the last one decides.
                        statusBean.status?.forEach { status ->
                            val code = status.code
                            val value = status.value
                            if (code != null && value != null) {
                                KLog.d("111111", "code: $code, value: $value")
                                // Each branch is an exact equality test, so any non-matching value
                                // sets the flag false and clears the banner. For example,
                                // watersensor_state "alarm" gives true and "normal" gives false.
                                when (code) {
                                    "pir_state"//自定义的
                                    -> {
                                        alarmTitleShow.value = value=="pir"
                                    }
                                    "sos_state"//sos报警事件 主动触发，上报value触发数值为true
                                    -> {
                                        alarmTitleShow.value = value==true
                                    }
                                    "doorcontact_state"//门磁
                                    -> {
                                        alarmTitleShow.value = value==true
                                    }
                                    "gas_sensor_state"//燃气阀的就这里是警报
                                    -> {
                                        alarmTitleShow.value = value=="1"
                                    }
                                    "smoke_sensor_state"//烟感
                                    -> {
                                        alarmTitleShow.value = value=="1"
                                    }
                                    "watersensor_state"//水浸报警事件
                                    -> {
                                        alarmTitleShow.value = value=="1" || value=="alarm"
                                    }
                                    "smoke_sensor_status"//烟感
                                    -> {
                                        alarmTitleShow.value = value=="alarm"
                                    }
                                }
                            }
                        }
                    }
                } else {
                    KLog.d("StatusArray", "status字段不存在或不是数组")
                }
            }
        } catch (e: Exception) {
            // Malformed JSON is only printed. Fields set before the failure keep their new values,
            // and the rest are untouched.
            e.printStackTrace()
        }
    }


}
