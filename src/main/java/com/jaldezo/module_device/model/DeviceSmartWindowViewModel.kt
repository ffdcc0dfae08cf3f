/*
 * Holds the screen state for a smart window and keeps it in step with two device paths.
 * getDeviceInfo pulls the window record from the app server and turns its string fields into
 * LiveData for open direction, status, child lock and quiet mode. For WlWindow_wifi it then checks
 * whether to raise a firmware upgrade tip. The Ty path (getTyDeviceInfo, controlTyDevice) goes
 * through mBaseControl and does nothing until that is assigned. initMQ binds listeners on the
 * device id and the family channel and routes each message by deviceType to doMQ or doTyMQ, so
 * deviceId and deviceType must be set before initMQ and getDeviceInfo run.
 */
package com.jaldezo.module_device.model

import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.DeviceSmartWindowInfoBean
import com.jaldezo.model_base.bean.DeviceSmartWindowStatusBean
import com.jaldezo.model_base.bean.TuyaStatusBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.BaseControl

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.common.CommonCallbacks

class DeviceSmartWindowViewModel : BaseViewModel() {
    var deviceRoughBean = MutableLiveData<DeviceRoughBean>()


    var clicktype = MutableLiveData<Int>(3)

    var ldShowOtaUpgradeTip = MutableLiveData<Any>() //有新固件版本时提示升级

    /**
     * 智能窗户
     */


    var isInward = MutableLiveData<Boolean>(true) // 默认 内开
    /**
     * Written together with isInward wherever either is set; doMQ reads this one to choose between
     * deviceStatus 1 and 2.
     */
    var isInwardReal = MutableLiveData<Boolean>(true) // 默认 内开
    var deviceInfoBean = MutableLiveData<DeviceSmartWindowInfoBean>() //拉取设备信息
    var tyDeviceInfoData = MutableLiveData<TyDeviceInfoBean>()
    var windowOpen = MutableLiveData<Boolean>(true) // 默认 开
    var checkWhick = MutableLiveData<Int>(0) //当前选中tab

    /**
     * 0 when the current angle is zero, 1 when open inward, 2 when open outward, as derived in
     * getDeviceInfo and doMQ.
     */
    var deviceStatus = MutableLiveData<Int>(0)


    //服务器发送回来的设备id
    var deviceId = ""

    //服务器发送回来的设备type
    var deviceType = ""
    /**
     * Plain strings rebuilt from angleMax and fallInTiltAngleMax after a successful fetch; being
     * plain strings, changing them notifies no observer.
     */
    var angleMaxText: String = "最大角度90°"
    var fallInTiltAngleMaxText: String = "最大角度20°"

    var mBaseControl: BaseControl? = null

    /**
     * 顶部 实时角度 来显示进度
     */
    var angleCurrent = MutableLiveData<Int>(0)


    /**
     * 拖动seekBar的进度
     */
    val seekBarProgress = MutableLiveData<Int>(0)

    /**
     * 是否童锁
     */
    var isChildSwitch = MutableLiveData<Boolean>(true)

    /**
     * 安静模式
     */
    var isQuiteMode = MutableLiveData<Boolean>(true)


    /**
     * 拉取设备信息
     */
    fun getDeviceInfo() {
        // The request sends the device id, the stored login token and the device type.
        val parms = HashMap<String, Any>()
        parms["devId"] = deviceId
        parms["token"] = MMKVUtils.getInstance().token
        parms["deviceType"] = deviceType
        request(
            { apiService.getWindowDeviceInfo(parms) },
            {
                //请求成功
                deviceInfoBean.value = it
                // Example: windowMode "1" with angleCurrent "35" gives isInward false and
                // deviceStatus 2; any other windowMode with "35" gives 1; angleCurrent "0" gives 0
                // in both modes.
                val windowMode = it.windowMode //开关窗模式 "1" 时显示为外开
                val angleCurrent = it.angleCurrent //开窗角度
                //界面显示内外开 以及 正确的状态
                if ("1" == windowMode) {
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
                // Only the exact string "1" turns a switch on; null or any other value sets it
                // false.
                if("1".equals(childSwitch)){
                    isChildSwitch.value=true
                } else{
                    isChildSwitch.value=false
                }
               if("1".equals(quietMode)){
                   isQuiteMode.value=true
               }else{
                   isQuiteMode.value=false
               }
                fallInTiltAngleMaxText="最大角度"+it.fallInTiltAngleMax+"°"
                angleMaxText="最大角度"+it.angleMax+"°"
                // The upgrade tip is checked only for the WlWindow_wifi type.
                if (deviceType == "WlWindow_wifi") {
                    checkOTAUpgrade(it.upgradeStatus,it.mcuVer)
                }
            },
            {
                //请求失败
                Utils.showLong(it.errorMsg)
            }, true
        )
    }

    /**
     * 判断当前是否需要展示升级通知红点提示
     * 本地存储上一次提示过的版本号
     * 后台有新版本 且与上次提示的版本不同 才展示 避免重复提示
     */
    private fun checkOTAUpgrade(upgradeStatus: String, mcuVerFromBackend: String) {
        // An offline device (online == 0) never gets the tip; a null deviceRoughBean does not
        // return here, because null is not equal to 0.
        if (deviceRoughBean.value?.online==0) return
        val showRed = upgradeStatus.equals("1")
        if (showRed) {
            val suffix = Constant.LAST_PL_HAS_NEW_VERSION_CALL //记录上次版本号
            // The key joins user id, device id and the suffix, so each user and device pair
            // remembers its own last prompted version.
            val key = "${MMKVUtils.getInstance().userId}_$deviceId$suffix"
            val mcuVersionLocal = MMKVUtils.getInstance().getString(key, "") //本地存储的上一次版本号 (最后一次弹窗提醒的)

            //每次检测升级 以后端检测的mcu为准 后台如果确认有新版本 并且和上次不同则提示
            if (mcuVersionLocal != mcuVerFromBackend) {
                // A fresh object is posted each time, so observers get a new event even when the
                // version repeats across devices.
                ldShowOtaUpgradeTip.postValue(Any())
                MMKVUtils.getInstance().putString(key, mcuVerFromBackend)
            }
        }

    }

    /*
 * 获取涂鸦设备信息
 */
    fun getTyDeviceInfo() {
        // If mBaseControl is null, no request is made and tyDeviceInfoData keeps its old value.
        mBaseControl?.getDeviceInfo(object : OnResultCallback<TyDeviceInfoBean> {
            override fun onSuccess(data: TyDeviceInfoBean) {
                tyDeviceInfoData.value = data
                if(data.deviceVo!=null){
                    val status = data.deviceVo.status
                    // Every status point is scanned; the last "status" entry with "opened" or
                    // "closed" wins, and other values leave windowOpen unchanged.
                    for (si in status) {
                        if ("status" == si.code && "opened" == si.value) {
                            windowOpen.value = true
                        } else if ("status" == si.code && "closed" == si.value) {
                            windowOpen.value = false
                        }
                    }
                }

            }

            // Errors leave every state value as it was.
            override fun onError(code: String, error: String) {

            }
        },false)
    }

    /***
     * 远程控制设备
     * 控制窗户开合
     */
    fun controlDevice(code: String, value: String) {
        val parms = HashMap<String, Any>()
        parms["deviceId"] = deviceId
        parms["token"] = MMKVUtils.getInstance().token
        // commandList is a one-element JSON array, so controlDevice("c", "v") sends
        // [{"code":"c","value":"v"}].
        val commandListJson = JSONArray()
        val dataPointDto = JSONObject()
        dataPointDto.put("code", code)
        dataPointDto.put("value", value)
        commandListJson.add(dataPointDto)
        parms["commandList"] = commandListJson
        request(
            { apiService.controlWindowDevice(parms) },
            {
                //请求成功
                Utils.showLong("操作成功")
            },
            {
                //请求失败
                Utils.showLong(it.errorMsg)
            }, true
        )
    }

    /***
     * 远程控制涂鸦设备
     * 控制窗户开合
     */
    fun controlTyDevice(code: String, value: String) {
        // With mBaseControl null, no command is sent and no toast is shown.
        mBaseControl?.controlDevice3(code, value, object : OnResultCallback<Any> {
            override fun onSuccess(t: Any?) {
                Utils.showLong("操作成功")
            }

            override fun onError(code: String, error: String) {
                Utils.showLong("操作失败")
            }
        },true)
    }

    fun initMQ(lifecycle: Lifecycle) {
        PageCommonManager.getInstance().bind(
            deviceId, lifecycle, CommonCallbacks().apply {
                onDispatch { message ->
                    Log.d("dfdsfsdfsdfds",deviceType)
                    if (deviceType == "WlWindow_wifi") {
                        doMQ(message.originalMsg)
                    } else if (deviceType == "TYWindow_wifi") {
                        doTyMQ(message.originalMsg)
                    }
                }
            }
        )
        // The second binding listens on "familyId_" plus the stored family id and routes messages
        // the same way; both bindings take the lifecycle passed in.
        PageCommonManager.getInstance().bind(
            "familyId_" + MMKVUtils.getInstance().familyId, lifecycle, CommonCallbacks().apply {
                onDispatch { message ->
                    try {
                        if (deviceType == "WlWindow_wifi") {
                            doMQ(message.originalMsg)
                        }else if (deviceType == "TYWindow_wifi") {
                            doTyMQ(message.originalMsg)
                        }
                    }catch (e:Exception){

                    }
                }
            }
        )
    }

     fun removedMqListener() {

    }

    fun doMQ(msg: String) {
        try {
            // Any failure while parsing or inside a branch is caught below and printed, leaving
            // earlier state in place.
            val  bean= GsonUtils.GsonToBean(msg, DeviceSmartWindowStatusBean::class.java)
            Log.d("dfdsfsdfsdfds",bean.typeSource)
            // "operate" messages change nothing; only "param" messages update state.
            if (bean.typeSource.equals("operate")) {
                if ("open".equals(bean.state)) {
                }else if("OpenFall".equals(bean.state)) {
                }  else if("close".equals(bean.state)){
                }else if("stop".equals(bean.state)){
                }
            }else if(bean.typeSource.equals("param")){

                // "open" means inward: a value "40" sets the cached angle, angleCurrent and
                // seekBarProgress to 40 and deviceStatus 1, while "0" gives deviceStatus 0; a
                // non-numeric value throws in toInt and is caught below.
                if("open".equals(bean.state)){
                    isInward.value=true
                    deviceInfoBean.value?.angleCurrent=bean.value
                    angleCurrent.value=bean.value.toInt()
                    seekBarProgress.value=bean.value.toInt()
                    isInwardReal.value=true
                    if(angleCurrent.value==0){
                        deviceStatus.value=0
                    }else{
                        if(isInwardReal.value==true){
                            deviceStatus.value=1
                        }else{
                            deviceStatus.value=2
                        }
                    }

                }else if("OpenFall".equals(bean.state)){
                    // "OpenFall" means outward: a value "15" gives deviceStatus 2, and "0" gives
                    // 0.
                    isInward.value=false
                    deviceInfoBean.value?.angleCurrent=bean.value
                    angleCurrent.value=bean.value.toInt()
                    seekBarProgress.value=bean.value.toInt()
                    isInwardReal.value=false
                    if(angleCurrent.value==0){
                        deviceStatus.value=0
                    }else{
                        if(isInwardReal.value==true){
                            angleCurrent.value=0
                            seekBarProgress.value=0
                            deviceStatus.value=1
                        }else{
                            deviceStatus.value=2
                        }

                    }
                }else if("close".equals(bean.state)){
                    // The cached bean keeps the raw value while the shown angle and progress are
                    // forced to zero.
                    deviceInfoBean.value?.angleCurrent=bean.value
                    angleCurrent.value=0
                    seekBarProgress.value=0
                    deviceStatus.value=0
                }else if("stop".equals(bean.state)){
                }else if("child_switch".equals(bean.code)){
                    //值不为 "false" 时防误触生效
                   isChildSwitch.value="false" != bean.value
                }else if("quiet_mode".equals(bean.code)){
                    //值不为 "false" 时安静模式生效
                    isQuiteMode.value="false" != bean.value
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * alarmValue "open" or "opened" sets windowOpen true, "close" or "closed" sets it false, and
     * any other value leaves it unchanged.
     */
    fun doTyMQ(msg: String) {
        try {
            val deviceGroupData = GsonUtils.GsonToBean(msg, TuyaStatusBean::class.java)
            if ("open" == deviceGroupData.alarmValue || "opened" == deviceGroupData.alarmValue) {
                windowOpen.value = true
            } else if ("close" == deviceGroupData.alarmValue || "closed" == deviceGroupData.alarmValue) {
                windowOpen.value = false
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
