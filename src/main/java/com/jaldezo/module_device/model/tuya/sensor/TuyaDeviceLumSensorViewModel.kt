/*
 * Backs a Tuya sensor device page with LiveData and ObservableField state that the UI observes. It
 * loads window-device settings and paged alarm records from the backend and deletes alarm records
 * there. It reads Tuya status codes through a BaseControl into brightness, battery and power
 * fields, and sends commands either through the backend or through that control. MQ pushes
 * filtered by deviceId also update brightness. deviceId, deviceType and lifecycle must be set
 * before getDeviceInfo or initMQ, and getTyDeviceInfo must run before controlTyDevice can reach
 * the device.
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
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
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

class TuyaDeviceLumSensorViewModel  : BaseViewModel() {
    //控制用
    var control: BaseControl? = null
    /**
     * Passed to PageCommonManager.bind in initMQ, so it has to be assigned before initMQ is
     * called.
     */
    var lifecycle: Lifecycle? = null
    /**
     * getSensorData reads deviceId from this value; while it is null, the alarm request is sent
     * without a devId entry.
     */
    var deviceRoughBean: MutableLiveData<DeviceRoughBean> = MutableLiveData<DeviceRoughBean>()
    //涂鸦设备信息
    var tyDeviceInfoData: MutableLiveData<TyDeviceInfoBean> = MutableLiveData<TyDeviceInfoBean>()
    //网络类型
    var clicktype = MutableLiveData(0x03)

    /**
     * getDeviceInfo sets this and isInwardReal together: windowMode "1" makes both false, and any
     * other value, null included, makes both true.
     */
    var isInward : MutableLiveData<Boolean> = MutableLiveData(true)      //是否对内
    var isInwardReal : MutableLiveData<Boolean> = MutableLiveData(true)      //是否对内真正状态
    var deviceInfoBean : MutableLiveData<DeviceSmartWindowInfoBean> = MutableLiveData<DeviceSmartWindowInfoBean>()      //设备信息
    var windowOpen : MutableLiveData<Boolean> = MutableLiveData(true)    //全开 全合 的显示
    var checkWhick = MutableLiveData(0x00) //0 全开全关  1 上下  2 左右
    /**
     * Derived in getDeviceInfo: angleCurrent "0" gives 0; otherwise inward mode gives 1 and
     * windowMode "1" gives 2. For example, windowMode "1" with angleCurrent "45" gives 2.
     */
    var deviceStatus = MutableLiveData(0x00) //0 全关  1 全开  2中间
    /**
     * Used as the request id in getDeviceInfo and controlDevice, as the first MQ binding key, and
     * as the filter that decides which pushed messages doTyMQ handles.
     */
    var deviceId : String = ""
    var deviceType : String = ""

    //角度
    var angleMaxText : String = "最大角度90°"
    /**
     * Replaced in getDeviceInfo by "最大角度" + fallInTiltAngleMax + "°"; angleMaxText is rebuilt the
     * same way from angleMax.
     */
    var fallInTiltAngleMaxText : String = "最大角度20°"
    var angleCurrent : MutableLiveData<Int> = MutableLiveData<Int>(0)
    //自动刷新
    val seekBarProgress: MutableLiveData<Int> = MutableLiveData<Int>(0)
    var isChildSwitch : MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)    //童锁开关
    var isQuiteMode : MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)    //静音模式

    /**
     * Set from the "add_ele" status as value / 1000 with two decimals, e.g. "1234" becomes "1.23".
     */
    var summation: ObservableField<String>? = ObservableField<String>("0.00")
    /**
     * Set from the "cur_power" status as value / 10 with one decimal, e.g. "125" becomes "12.5".
     */
    var instantaneousPower = ObservableField<String>("0.0")
    var valuenull = "0.0"
    var matchedDeviceName = MutableLiveData<String>("") //绑定设备信息
    var matchedDeviceId = MutableLiveData<String>("") //绑定设备信息
    var matchedDeviceInfoBean= MutableLiveData<MeteringSocketBean>()  //绑定设备所有信息
    var onLine=MutableLiveData<Boolean>()  //设备关联状态
    var onoff=MutableLiveData<Boolean>(false)  //设备开关
    var alarmTitleShow = MutableLiveData<Boolean>(false)  //报警状态标题
    var dft = DecimalFormat("0.00")
    var oneDecimal = DecimalFormat("0.0")

    /**
     * Assigned only by getTyDeviceInfo; while it is null, controlTyDevice does nothing.
     */
    var mBaseControl: BaseControl? = null

    // 涂鸦智能云id
    var familyId = ""

    // ---------------------------------------传感器报警信息开始---------------------
    //报警信息 总类
    var alarmMsgLiveData : MutableLiveData<MutableList<AlarmSensorBean>> = MutableLiveData<MutableList<AlarmSensorBean>>()
    var alarmMsgLiveMoreData: MutableLiveData<MutableList<AlarmSensorBean>?> = MutableLiveData<MutableList<AlarmSensorBean>?>()
    /**
     * Receives only the filtered new page on load more; it is not appended to alarmMsgLiveData, so
     * merging is left to observers.
     */
    var loadMore : MutableLiveData<MutableList<AlarmSensorBean>> = MutableLiveData<MutableList<AlarmSensorBean>>()

    //状态 1刷新成功 2刷新失败 4加载更多成功 8加载更多失败 16无更多数据
    var refreshState : MutableLiveData<Int> = MutableLiveData<Int>()
    //列表是否为空
    var isEmpty : MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * The five state codes are distinct powers of two. getSensorData treats any state other than
     * headReFresh as a load-more on success, but on failure it maps only headReFresh and
     * loadMoreReFresh.
     */
    var headReFresh = 0x01                 //刷新成功
    var headReFreshFail = 0x02             //刷新失败
    var loadMoreReFresh = 0x04             //加载更多成功
    var loadMoreReFreshFail = 0x08         //加载更多失败
    var noMore = 0x10                        //无更多数据
    // ---------------------------------------传感器报警信息结束---------------------

    //设备电量
    var batteryValue: MutableLiveData<String> = MutableLiveData<String>()

    // 设备删除
    var deleteSuccess = MutableLiveData<Boolean>()
    var isDeleteIconVisible = MutableLiveData<Boolean>(true)

    // 亮度状态与亮度值
    var brightState = MutableLiveData<String>("low")
    /**
     * Holds the raw string value from either the Tuya status read or an MQ push, whichever arrived
     * last.
     */
    var brightValue = MutableLiveData<String>("0")
    /***
     * 获取设备信息
     */
    fun getDeviceInfo(){
        val map = hashMapOf<String, Any>()
        map["devId"] = deviceId
        map["token"] = MMKVUtils.getInstance().token
        map["deviceType"] = deviceType
        // The success callback only updates local LiveData fields; a failure shows the server's
        // errorMsg and leaves every field unchanged.
        request(
            { getApiService().getWindowDeviceInfo(map) },
            {
                //请求成功
                deviceInfoBean.value = it
                val windowMode = it.windowMode
                val angleCurrent = it.angleCurrent
                // The literal-first equals is null-safe, so a null windowMode or angleCurrent
                // falls into the else branches instead of throwing.
                if ("1".equals(windowMode)) {
                    isInward.value = false
                    isInwardReal.value = false
                    if ("0".equals(angleCurrent)) {
                        deviceStatus.value = 0
                    }else{
                        deviceStatus.value = 2
                    }
                } else {
                    isInward.value = true
                    isInwardReal.value = true
                    if ("0".equals(angleCurrent)){
                        deviceStatus.value = 0
                    }else {
                        deviceStatus.value = 1
                    }
                }
                //换气机相关
                val childSwitch = it.childSwitch
                val quietMode = it.quietMode
                // Only the exact string "1" turns the switch on; null or any other value sets it
                // false, and quietMode is handled the same way.
                if ("1".equals(childSwitch)) {
                    isChildSwitch.value = true
                }else{
                    isChildSwitch.value = false
                }
                if ("1".equals(quietMode)) {
                    isQuiteMode.value = true
                }else{
                    isQuiteMode.value = false
                }
                //角度相关
                fallInTiltAngleMaxText = "最大角度"+it.fallInTiltAngleMax +"°"
                angleMaxText = "最大角度"+it.angleMax+"°"
            },
            {
                //请求失败
                Utils.showLong(it.errorMsg)
            },
            true
        )
    }
    /***
     * 获取传感器
     */
    fun getSensorData(endTime: String, state: Int) {
        val map = HashMap<String, Any>()
        //涂鸦智能 就传 tuya
        map.put("vendorName", "tuya")
        // The page size is fixed at 100 records, and endTime is passed through unchanged as given
        // by the caller.
        map.put("recordNum", "100")
        if(deviceRoughBean.value != null){
            map.put("devId", deviceRoughBean.value!!.deviceId)
        }
        map.put("endTime", endTime)
        request(
            {
                getApiService().getSensorAlarmInfo(map)
            },
            {
                //加载成功
                refreshState.value = state
                KLog.d("getSensorData8加载", it.size)
                KLog.d("getSensorData8加载", it)
                // On a refresh, isEmpty follows the filtered list, so a page made up entirely of
                // "无人经过" records sets it to true.
                if (it.size > 0) {
                    //去掉无人经过的记录
                    val filterList = it.filter {
                        // Exact string match, so records whose message differs from "无人经过" in any
                        // way are kept.
                        it.alarmMessage != "无人经过"
                    }
                    if (headReFresh == state) {
                        if (alarmMsgLiveData.value != null) {
                            // The existing list is cleared in place before being replaced, so any
                            // observer still holding the old instance sees it emptied.
                            alarmMsgLiveData.value!!.clear()
                        }
                        alarmMsgLiveData.value = filterList.toMutableList()
                    } else {
                        KLog.d("getSensorData8加载", it)
                        // A load-more page can be empty after filtering, yet refreshState stays at
                        // the passed state rather than noMore.
                        loadMore.value = filterList.toMutableList()
                    }
                    isEmpty.value = headReFresh == state && filterList.isEmpty()
                } else {
                    KLog.d("getSensorData8加载", it)
                    if (state == headReFresh) {
                        if (alarmMsgLiveData.value != null) {
                            alarmMsgLiveData.value!!.clear()
                        }
                        isEmpty.value = true
                    }
                    // Reached for both refresh and load more whenever the server returns zero
                    // records, so a refresh with no data also reports noMore.
                    refreshState.value = noMore
                }

            },
            {
                //请求失败
                Utils.showLong(it.errorMsg)
                // Any state value other than the two known codes leaves refreshState unchanged on
                // failure.
                if (state == headReFresh) {
                    refreshState.value = headReFreshFail
                } else if (state == loadMoreReFresh) {
                    refreshState.value = loadMoreReFreshFail
                }

            },
            true
        )
    }

    /***
     * 删除传感器报警记录
     */
    fun deleteSensorData(devId: String) {
        KLog.d("devId", devId)
        // TreeMap keeps the parameters ordered by key, giving devId before vendorName.
        val paraMap = TreeMap<String, String>()
        paraMap["devId"] = devId
        paraMap["vendorName"] = "tuya"
        request(
            {
                getApiService().delAlarmRec(paraMap)
            },
            {
                KLog.d("it", it)
                // Only success is signalled; on failure deleteSuccess is not touched and just a
                // toast is shown.
                deleteSuccess.value = true
            },
            {
                //请求失败
                Utils.showLong(it.errorMsg)

            },
            true
        )
    }

    /**
     * 获取涂鸦设备详情
     */
    fun getTyDeviceInfo(devId: String, devType: String) {
        // If no control is found for this id and type, mBaseControl becomes null and the status
        // read is skipped without any message.
        mBaseControl = TuyaDeviceManager.getInstance().getGeneralControl(devId, devType)
        if (mBaseControl != null) {
            mBaseControl?.getDeviceInfo(object :
                OnResultCallback<TyDeviceInfoBean> {
                override fun onSuccess(data: TyDeviceInfoBean) {
                    KLog.d("报警器",data)
                    if (data.deviceVo.status != null) {
                        for (i in 0 until data.deviceVo.status.size) {
                            // Each status entry is matched by its code; unknown codes are ignored,
                            // and a later entry with the same code overwrites an earlier one.
                            when (data.deviceVo.status[i].code) {
                                "add_ele" -> {  //累计用电量
                                    summation!!.set(dft.format((data.deviceVo.status[i].value).toFloat() / 1000))
                                }
                                "cur_power" -> {  //实时功率
                                    instantaneousPower.set(oneDecimal.format((data.deviceVo.status[i].value).toFloat() / 10))
                                }
                                "battery_percentage"->{ //电量
                                    batteryValue.value = data.deviceVo.status[i].value
                                }
                                "bright_state"->{ //亮度状态
                                    brightState.value = data.deviceVo.status[i].value
                                }
                                "bright_value"->{ //亮度值
                                    brightValue.value = data.deviceVo.status[i].value
                                }
                                "doorcontact_state"->{ //报警状态
                                    try {
                                        // Kotlin toBoolean yields true only for "true" ignoring
                                        // case, so "1" or "false" both hide the alarm title.
                                        alarmTitleShow.value = data.deviceVo.status[i].value.toBoolean()
                                    }catch (e:Exception){}
                                }
                            }
                        }
                    }

                }
                // A failed status read is only logged; every field keeps its previous value.
                override fun onError(code: String, error: String) {
                    KLog.d("计量插座","错误")
                }
            }, false)
        }
    }

    /**
     * 控制设备
     */
    fun controlDevice(code: String, value: String){
        val map = hashMapOf<String, Any>()
        map["deviceId"] = deviceId
        map["token"] = MMKVUtils.getInstance().token
        // The command list always holds one item, and the value is sent as a string even for
        // numeric or boolean commands.
        val array = JSONArray()
        val commandItem = JSONObject()
        commandItem["code"] = code
        commandItem["value"] = value
        array.add(commandItem)
        map["commandList"] = array
        request(
            { getApiService().controlWindowDevice(map) },
            {
                //请求成功
                Utils.showLong("操作成功")
            },
            {
                //请求失败
                Utils.showLong(it.errorMsg)
            },true
        )
    }

    fun getMatchInfo(devId:String) {
        val map = hashMapOf<String, Any>()
        map["deviceId"] = devId
        request(
            {
                getApiService().getMatchInfo(map)
            },
            {
                //加载成功
                KLog.d("it",it)
                // matchedDeviceName is not updated here; only the bean and matchedDeviceId change.
                matchedDeviceInfoBean.value = it
                matchedDeviceId.value = it.matchedDeviceId
            },
            {
                //请求失败
                Utils.showLong(it.errorMsg)
            },true
        )
    }

    fun controlTyDevice(code: String, value: Boolean) {
        // The safe call makes this a no-op until getTyDeviceInfo has stored a control.
        mBaseControl?.controlDevice3(code, value, object : OnResultCallback<Any> {
            override fun onSuccess(data: Any?) {
                Utils.showLong("操作成功")
            }


            override fun onError(code: String, error: String) {
                Utils.showLong("操作失败")
            }

        }, true)
    }
    // 获取涂鸦MQ推送信息
    fun initMQ(){
        // Two channels are bound: this one keyed by deviceId, the next by "familyId_" plus the
        // stored familyId. Both parse the message, drop any whose devId differs from deviceId, and
        // silently ignore messages that fail to parse.
        PageCommonManager.getInstance().bind(deviceId, lifecycle, CommonCallbacks().apply {
            onDispatch {
                try {
                    val statusBean = GsonUtils.GsonToBean(
                        it.originalMsg,
                        TuyaStatusBean::class.java
                    ) as TuyaStatusBean
                    if (deviceId == statusBean.devId) {
                        doTyMQ(it.originalMsg)
                    }
                } catch (e: Exception) {
                }
            }
        })

        PageCommonManager.getInstance().bind("familyId_${MMKVUtils.getInstance().familyId}", lifecycle, CommonCallbacks().apply {
            onDispatch {
                try {
                    val statusBean = GsonUtils.GsonToBean(
                        it.originalMsg,
                        TuyaStatusBean::class.java
                    ) as TuyaStatusBean
                    if (deviceId == statusBean.devId) {
                        doTyMQ(it.originalMsg)
                    }
                } catch (e: Exception) {
                }
            }
        })
    }
    // 涂鸦 MQ 数据处理
    fun doTyMQ(msg : String?){
        try {
            // The message is parsed a second time here because initMQ passes on the raw
            // originalMsg rather than the bean.
            val statusBean =
                GsonUtils.GsonToBean(msg, TuyaStatusBean::class.java) as TuyaStatusBean
            KLog.d("statusBean6",statusBean.toString())
            // Only brightness pushes change state; other alarmType values are logged and ignored.
            when (statusBean.alarmType) {
                "bright_state" -> {  //亮度状态
                    brightState.value = statusBean.alarmValue.toString()
                }
                "bright_value" -> {  //亮度值
                    brightValue.value = statusBean.alarmValue.toString()
                }
            }

        }catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun removedMqListener() {
    }
}
