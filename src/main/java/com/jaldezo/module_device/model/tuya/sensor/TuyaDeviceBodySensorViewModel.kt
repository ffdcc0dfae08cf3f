/*
 * Backs a detail screen for a Tuya body/presence sensor. It fills screen LiveData from three
 * sources: a one-shot status snapshot from the Tuya SDK, pages of alarm messages from the backend,
 * and MQ push messages bound to the screen's lifecycle. The SDK snapshot and MQ pushes write the
 * same sensor fields with the same value mapping, so the latest source wins. deviceId, deviceType
 * and lifecycle must be set before the backend, MQ or window-control calls that read them.
 * getTyDeviceInfo must run before controlTyDevice, because it stores the control object the
 * command path uses. A separate set of window-device fields is filled by getDeviceInfo and driven
 * by controlDevice.
 */
package com.jaldezo.module_device.model.tuya.sensor

import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.bean.AlarmSensorBean
import com.jaldezo.model_base.bean.BodySensorBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.DeviceSmartWindowInfoBean
import com.jaldezo.model_base.bean.FamilyMsg
import com.jaldezo.model_base.bean.MeteringSocketBean
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.BaseControl
import com.ralvenia.tuya.api.device.TuyaDeviceManager
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.common.CommonCallbacks
import java.text.DecimalFormat
import java.util.TreeMap

class TuyaDeviceBodySensorViewModel : BaseViewModel() {
        var deviceRoughBean = MutableLiveData<DeviceRoughBean>()
        var tyDeviceInfoData = MutableLiveData<TyDeviceInfoBean>()
        var control: BaseControl? = null

        
        var clicktype = MutableLiveData(3) //点击的条目
        /**
         * Stays null until getTyDeviceInfo gets a control from TuyaDeviceManager; controlTyDevice
         * calls through it with ?. and so does nothing while it is null.
         */
        var mBaseControl: BaseControl? = null
        var isInward = MutableLiveData(true) //内返状态
        var isInwardReal = MutableLiveData(true) //实际状态
        var deviceInfoBean = MutableLiveData<DeviceSmartWindowInfoBean>()
    
        var windowOpen = MutableLiveData(true) //外开关状态
        var checkWhick = MutableLiveData(0)
        /**
         * getDeviceInfo derives this from windowMode and angleCurrent, so a zero angle always maps
         * to 0 whatever the direction.
         */
        var deviceStatus = MutableLiveData(0) //0表示关闭，1表示开启（内），2表示开启（外）
        /**
         * Used as the request key in getDeviceInfo and controlDevice, as the MQ bind key in initMQ
         * and as the filter for incoming MQ messages, so it must be assigned before any of these
         * run.
         */
        var deviceId = "" //设备id(涂鸦的deviceId)
        var deviceType = "" //设备type
    
        /**
         * getDeviceInfo overwrites both texts with the server maximum; for example angleMax 60
         * gives "最大角度60°".
         */
        var angleMaxText = "最大角度90°"
        var fallInTiltAngleMaxText = "最大角度20°"
        var angleCurrent = MutableLiveData(0) //当前角度
        
        val seekBarProgress = MutableLiveData(0) //角度滑条进度
    
        var isChildSwitch = MutableLiveData(true) //童控按钮状态
        var isQuiteMode = MutableLiveData(true) //静音模式状态
        var lifecycle: Lifecycle? = null
        var summation: ObservableField<String>? = ObservableField("0.00") //累计用电度数
        var instantaneousPower: ObservableField<String> = ObservableField("0.0") //瞬时功率
        
        var valuenull = "0.0"
        var matchedDeviceName = MutableLiveData("")
        var matchedDeviceId = MutableLiveData<String>("")
        var matchedDeviceInfoBean = MutableLiveData<MeteringSocketBean>()
        
        var onLine = MutableLiveData<Boolean>()
        var onoff = MutableLiveData(false)
        var alarmTitleShow = MutableLiveData(false) //告警列表显示隐藏
        
        var dft = DecimalFormat("0.00")
        var oneDecimal = DecimalFormat("0.0")
        var familyId = ""
    
        /**
         * Replaced wholesale on a refresh; loadMore carries only the newly fetched page, so any
         * appending to the shown list is left to the observer.
         */
        var alarmMsgLiveData = MutableLiveData<MutableList<FamilyMsg>>() //告警消息列表
    
        var alarmMsgLiveMoreData = MutableLiveData<List<AlarmSensorBean?>>()//消息列表
    
        var loadMore = MutableLiveData<List<FamilyMsg>?>() //获取更多
        /**
         * Takes one of the flag values declared below, or the state passed into getSensorData.
         */
        var refreshState= MutableLiveData<Int>() //状态
        var isEmpty = MutableLiveData<Boolean>()
    
        /**
         * The flags are distinct powers of two; getSensorData compares its state argument against
         * headReFresh and loadMoreReFresh to choose between replacing the list and delivering a
         * further page.
         */
        var headReFresh = 1         // 返回数据成功,并且是刷新
        var headReFreshFail = 2     // 返回数据失败，并且是刷新
        var loadMoreReFresh = 4     // 返回数据成功,并且是加载更多
        var loadMoreReFreshFail = 8 // 返回数据失败，并且是加载更多
        var noMore = 16             // 没有更多数据了
    
        var batteryValue = MutableLiveData<String>()
        var deleteSuccess = MutableLiveData<Boolean>()
        var isDeleteIconVisible = MutableLiveData(true) //删除图标是否可见
    
        var human_motion_state = MutableLiveData<String>()
        var move_direction_lable = MutableLiveData<String>()
        var body_motion_value = MutableLiveData<String>()
        var light_intensity = MutableLiveData<String>()
        var presentState = MutableLiveData<Boolean>()
        
        /**
         * Written both from the SDK "sensitivity" status and after a successful controlTyDevice
         * call.
         */
        var sensorNumber = MutableLiveData<Int>(1) //检测灵敏度

    /**
     * 获取设备信息
     */
    fun getDeviceInfo() {
        val map = HashMap<String, Any>()
        map["devId"] = deviceId
        map["token"] = MMKVUtils.getInstance().token
        map["deviceType"] = deviceType
        request({
            getApiService().getWindowDeviceInfo(map)
        }, {
            deviceInfoBean.value = it
            val windowMode = it.windowMode
            val angleCurrent = it.angleCurrent
            // Only windowMode "1" counts as outward; any other value, null included, takes the
            // inward branch. Example: windowMode "1" with angleCurrent "30" gives isInward false
            // and deviceStatus 2, while windowMode "0" with angle "0" gives deviceStatus 0.
            if (windowMode == "1") {
                isInward.value = false
                isInwardReal.value = false
                if (angleCurrent == "0") {
                    deviceStatus.value = 0
                } else {
                    deviceStatus.value = 2
                }
            } else {
                isInward.value = true
                isInwardReal.value = true
                if (angleCurrent == "0") {
                    deviceStatus.value = 0
                } else {
                    deviceStatus.value = 1
                }
            }

            val childSwitch = it.childSwitch
            val quietMode = it.quietMode
            // Comparing with the literal on the left yields false for a null childSwitch, so a
            // missing field turns the switch off.
            if ("1".equals(childSwitch)) {
                isChildSwitch.value = true
            } else {
                isChildSwitch.value = false
            }
            if ("1".equals(quietMode)) {
                isQuiteMode.value = true
            } else {
                isQuiteMode.value = false
            }
            fallInTiltAngleMaxText = "最大角度" + it.fallInTiltAngleMax.toString() + "°"
            angleMaxText = "最大角度" + it.angleMax.toString() + "°"
        }, {
            // On failure only a toast is shown; every LiveData keeps its previous value.
            Utils.showLong(it.errorMsg)
                   }, true)
    }
    
    /**
     * endTime acts as the paging cursor: pageNum is fixed at 1 and pageSize at 100, so later pages
     * come from passing an earlier endTime. state should be headReFresh or loadMoreReFresh.
     */
    fun getSensorData(endTime: String,state: Int){
        var map = HashMap<String,Any>()
        map["msgCategory"] = "-1"
        map["pageSize"] = "100"
        map["pageNum"] = "1"
        map["msgType"] = "3"
        
        // deviceId and familyId are sent only once deviceRoughBean holds a value; otherwise both
        // keys are left out of the request.
        if (deviceRoughBean.value !=null){
            map["deviceId"] = deviceRoughBean.value?.deviceId ?: ""
            map["familyId"] = deviceRoughBean.value?.familyId ?: ""
        }
        map["endTime"] = endTime
        map["isPersonDev"] = "true"
        KLog.e("mapmap", map.toString())
        request({
            getApiService().getBodySensorAlarmInfo(map)
        },{
            // refreshState first echoes the caller's state, and the empty-response branch then
            // overwrites it with noMore.
            refreshState.value = state
            // The emptiness check runs before the "无人经过" filter. On a refresh, isEmpty then
            // follows the filtered list, so a page made only of those messages sets it to true.
            if (it.isNotEmpty()) {
                KLog.d("getSensorData8加载",it.size)
                KLog.d("getSensorData8加载",it)
                //过滤掉“无人经过”的消息
                val alarmMessages: List<FamilyMsg> = it.filter {
                    it.content != "无人经过"
                }
                if (headReFresh == state) {//刷新
                    //刷新成功，替换列表数据
                    alarmMsgLiveData?.value?.clear()
                    alarmMsgLiveData?.value = alarmMessages.toMutableList()
                } else {
                    //加载更多成功
                    KLog.d("getSensorData8加载",it)
                    loadMore?.value = alarmMessages.toMutableList()
                }
                // On a load-more this is always false, even when the filter removed every message
                // of the page.
                isEmpty.value = headReFresh == state && alarmMessages.isEmpty()

            } else {
                KLog.d("getSensorData8加载",it)
                // An empty response on refresh clears the held list in place and flags the screen
                // empty. Both refresh and load-more then end with noMore.
                if (state == headReFresh){
                    alarmMsgLiveData?.value?.clear()
                    isEmpty.value = true
                }
                refreshState.value = noMore
            }
        },{
            Utils.showLong(it.errorMsg)
            // Failures map the refresh and load-more states to their fail flags; any other state
            // value leaves refreshState as it was.
            if (state == headReFresh){
                refreshState.value = headReFreshFail
            } else if (state == loadMoreReFresh){
                refreshState.value = loadMoreReFreshFail
            }

        },true)
    }
    //删除告警消息
    fun deleteSensorData(devId: String) {
        KLog.d("devId",devId)
        // TreeMap keeps the parameters ordered by key. vendorName is always sent as "tuya".
        val paramsMap: TreeMap<String, String> = TreeMap()
        paramsMap["devId"] = devId
        paramsMap["vendorName"] = "tuya"
        request({
            getApiService().delAlarmRec(paramsMap)
        },{
            KLog.d("it",it)
            // Only success writes deleteSuccess, and only as true; nothing here resets it to
            // false.
            deleteSuccess.value = true
        },{
            Utils.showLong(it.errorMsg)
        },true)
    }
    // 获取涂鸦设备信息
    fun getTyDeviceInfo(devId: String, devType: String) {
        KLog.d("获取涂鸦设备信息",devId)
        KLog.d("获取涂鸦设备信息",devType)

        // Stored in the field so that controlTyDevice reuses this control. A null result means no
        // status request is made and all sensor fields keep their values.
        mBaseControl = TuyaDeviceManager.getInstance().getGeneralControl(devId, devType)
        if (mBaseControl != null){

            mBaseControl?.getDeviceInfo(object : OnResultCallback<TyDeviceInfoBean> {
                override fun onSuccess(data: TyDeviceInfoBean) {
                    KLog.d("报警器", data)
                    KLog.d("获取涂鸦设备信息","获取涂鸦设备信息2")
                    // Each status entry is matched by its code and unmatched codes are ignored. If
                    // a code appears twice, the later entry overwrites the earlier one.
                    if (data.deviceVo.status != null) {
                        for (i in 0 until data.deviceVo.status.size) {
                            val code = data?.deviceVo?.status?.get(i)?.code
                            code?.let {
                                when (code) {
                                    "presence_state" -> {
                                        // True only for the exact value "presence"; any other
                                        // value, null included, sets false.
                                        presentState.value = "presence" == data?.deviceVo?.status?.get(i)?.value
                                    }
                                    "body_motion_value" -> {
                                        body_motion_value.value = data?.deviceVo?.status?.get(i)?.value
                                    }
                                    "light_intensity" -> {
                                        // The raw value gets a unit suffix, for example "120"
                                        // becomes "120lux".
                                        light_intensity.value = data?.deviceVo?.status?.get(i)?.value + "lux"
                                    }
                                    "sensitivity" -> {
                                        // The value is parsed as an Int, for example "2" becomes
                                        // sensitivity 2.
                                        sensorNumber.value = data.deviceVo.status[i].value.toInt()
                                    }
                                    "human_motion_state" -> {//human_motion_state:  平静 peaceful, 活动 motion,无 none
                                        val value = data?.deviceVo?.status?.get(i)?.value
                                        if ("peaceful" == value){
                                            human_motion_state.value = "平静"
                                        }else if("motion" == value){
                                            human_motion_state.value = "活动"
                                        }else if("none" == value){
                                            human_motion_state.value = "无"
                                        }else{
                                            human_motion_state.value = value
                                        }
                                    }
                                    "move_direction_lable" -> {//move_direction_lable:  枚举值  无 none,接近 close_to,远离 far_away
                                        val value = data?.deviceVo?.status?.get(i)?.value
                                        if ("none" == value){
                                            move_direction_lable.value = "无"
                                        }else if("close_to" == value){
                                            move_direction_lable.value = "靠近"
                                        }else if("far_away" == value){
                                            move_direction_lable.value = "远离"
                                        }
                                    }
                                }
                            }
                        }
                    }

                }

                // Errors are only logged, so the screen keeps whatever values it had before.
                override fun onError(code: String, error: String) {
                    KLog.d("计量插座", "错误")
                }
            },false)
        }
    }

    /**
     * Sends one command through the backend rather than the SDK. The body carries deviceId, token
     * and a commandList holding a single {"code", "value"} object. Success only shows a toast; no
     * local state is updated.
     */
    fun controlDevice(
        code: String,
        value: String,
    ) {
        val map = HashMap<String, Any>()
        map["deviceId"] = deviceId
        map["token"] = MMKVUtils.getInstance().token
        val jsonArray = JSONArray()
        val commandObj = JSONObject()
        commandObj["code"] = code
        commandObj["value"] = value
        jsonArray.add(commandObj)
        map["commandList"] = jsonArray
        request({
            getApiService().controlWindowDevice(map)

        }, {
            Utils.showLong("操作成功")
        }, {
            Utils.showLong(it.errorMsg)
        }, true)
    }


    /**
     * 获取配对信息
     */
    fun getMatchInfo(devId: String) {
        // Stores the whole pairing bean and also exposes its matchedDeviceId separately for
        // binding.
        val map = HashMap<String, Any>()
        map["deviceId"] = devId
        request({
            getApiService().getMatchInfo(map)
        }, {
            KLog.d("it",it)
               matchedDeviceInfoBean.value = it
               matchedDeviceId.value = it.matchedDeviceId
        }, {
            Utils.showLong(it.errorMsg)
        },true)
    }

    // 通过涂鸦SDK下发指令，成功后同步灵敏度
    fun controlTyDevice(code: String, value: String?) {
        // On success any non-null value is parsed as an Int into sensorNumber, whatever the code;
        // for example value "3" gives sensitivity 3. Failures only show a toast.
        mBaseControl?.controlDevice3(code, value, object : OnResultCallback<Any> {
            override fun onSuccess(data: Any?) {
                if (value != null) {
                    sensorNumber.value = value.toInt()
                }
                Utils.showLong("操作成功")
            }

            override fun onError(code: String, error: String) {
                Utils.showLong("操作失败")
            }
        }, true)
    }

    /**
     * 绑定本设备及家庭告警的MQ消息
     */
    fun initMQ(
    ) {
        // Binds two channels with identical handling: one keyed by deviceId and one by the stored
        // family id. Both are tied to lifecycle, which must be set first. Payloads are parsed as
        // BodySensorBean; parse errors are swallowed, and messages whose devId differs from
        // deviceId are dropped.
        PageCommonManager.getInstance().bind(deviceId, lifecycle, CommonCallbacks().apply {
            onDispatch {
                if (it != null) {
                    try {
                        val bean = GsonUtils.GsonToBean<BodySensorBean>(it.originalMsg, BodySensorBean::class.java)
                        if (this@TuyaDeviceBodySensorViewModel.deviceId == bean.devId){
                            doTyMQ(bean)
                        }
                    } catch (ignored: Exception) {

                    }


                }
            }
        })
        //家庭告警
        PageCommonManager.getInstance().bind("familyId_${MMKVUtils.getInstance().familyId}", lifecycle, CommonCallbacks().apply {
            onDispatch {
                if (it != null) {
                    try {
                        val bean = GsonUtils.GsonToBean<BodySensorBean>(it.originalMsg, BodySensorBean::class.java)
                        if (this@TuyaDeviceBodySensorViewModel.deviceId == bean.devId){
                            doTyMQ(bean)
                        }
                    } catch (ignored: Exception) {

                    }


                }
            }
        })


    }

    fun removedMqListener() {
    }
    
    /**
     * 处理本设备的人体传感器MQ消息
     */
    fun doTyMQ(bean: BodySensorBean) {
        // Accepts a message if either devId or deviceId matches. A non-null cmd is required, but
        // only alarmType and alarmValue drive the update. Any exception is swallowed, so a
        // malformed message changes nothing.
        try {
            if (deviceId != bean.devId && deviceId != bean.deviceId){
                return
            }
            val code = bean.cmd
            if (code != null ) {
                val alarmType = bean.alarmType
                alarmType?.let {

                    // Uses the same mapping as the SDK snapshot in getTyDeviceInfo, but has no
                    // sensitivity branch, so pushes never change sensorNumber.
                    when (alarmType) {
                        "presence_state" -> {
                            presentState.value = "presence" == bean.alarmValue
                        }
                        "body_motion_value" -> {
                            body_motion_value.value = bean.alarmValue
                        }
                        "light_intensity" -> {
                            light_intensity.value = bean.alarmValue + "lux"
                        }
                        "human_motion_state" -> {//human_motion_state:  平静 peaceful, 活动 motion,无 none
                            if ("peaceful" == bean.alarmValue){
                                human_motion_state.value = "平静"
                            }else if("motion" == bean.alarmValue){
                                human_motion_state.value = "活动"
                            }else if("none" == bean.alarmValue){
                                human_motion_state.value = "无"
                            }else{
                                human_motion_state.value = bean.alarmValue
                            }
                        }
                        "move_direction_lable" -> {//move_direction_lable:  枚举值  无 none,接近 close_to,远离 far_away
                            if ("none" == bean.alarmValue){
                                move_direction_lable.value = "无"
                            }else if("close_to" == bean.alarmValue){
                                move_direction_lable.value = "靠近"
                            }else if("far_away" == bean.alarmValue){
                                move_direction_lable.value = "远离"
                            }
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
        }
    }
}
