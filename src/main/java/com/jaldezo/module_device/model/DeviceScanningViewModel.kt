/*
 * Drives adding devices to a family, from starting the pairing flow to naming the devices it
 * finds. startAddDevice opens a ZigBee gateway's join window or gets a Wi-Fi token and builds a
 * Thing SDK activator, and both routes bind an MQ listener through initMQ. scanning runs the
 * visible countdown and polls the server at fixed checkpoints as a second source of new devices.
 * Devices from MQ and from polls go into one RxJava emitter held in subject1, so emissions reach
 * the subscriber only after initMQ has built the stream; they are deduplicated by id, confirmed
 * with the server and posted to addDeviceInfoLiveData. smartScent and preventFalls types use a UDP
 * configurator and register only after connectivity returns, and stopScan and onCleared end the
 * session.
 */
package com.jaldezo.module_device.model

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.bean.TyDeviceType
import com.jaldezo.model_base.bean.UsingDevice
import com.jaldezo.model_base.util.DeviceUtils
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.ThreadUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.adapter.DeviceScanAdapter
import com.jaldezo.module_device.util.smart.NetworkConfig
import com.jaldezo.module_device.util.smart.SmartScentConfigCallback
import com.jaldezo.module_device.util.smart.SmartScentConfigurator
import com.tencent.bugly.crashreport.CrashReport
import com.thingclips.smart.home.sdk.ThingHomeSdk
import com.thingclips.smart.home.sdk.builder.ActivatorBuilder
import com.thingclips.smart.home.sdk.builder.ThingCameraActivatorBuilder
import com.thingclips.smart.home.sdk.builder.ThingGwActivatorBuilder
import com.thingclips.smart.sdk.api.IThingActivator
import com.thingclips.smart.sdk.api.IThingCameraDevActivator
import com.thingclips.smart.sdk.api.IThingSmartActivatorListener
import com.thingclips.smart.sdk.api.IThingSmartCameraActivatorListener
import com.thingclips.smart.sdk.bean.DeviceBean
import com.thingclips.smart.sdk.enums.ActivatorModelEnum
import com.ralvenia.tuya.api.bean.TuYaLinkErrorBean
import com.ralvenia.tuya.api.bean.TuyaNewDevice
import com.ralvenia.tuya.api.bean.TyTokenBean
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.TuYaNetworkControl
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.util.toJson
import me.hgj.jetpackmvvm.network.AppException
import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.common.CommonCallbacks

class DeviceScanningViewModel : BaseViewModel() {

    // 数据绑定
    var scaningtext = MutableLiveData<String>()
    /**
     * scanType is set to 0 when scanning starts and to 2 when the countdown reaches zero; no other
     * value is written in this class. scaningtext above carries the countdown text, such as "87
     * s".
     */
    var scanType = MutableLiveData<Int>()
    var adapter: DeviceScanAdapter? = null
    /**
     * Gets one posted UsingDevice for each device that passes the id filter in initObservable,
     * after its confirm request has been sent.
     */
    var addDeviceInfoLiveData = MutableLiveData<UsingDevice>()
    /**
     * Set to false only when exitDeviceInfo fails here; the success value comes from
     * ExitDeviceInfoSuccess, which receives this ViewModel.
     */
    var exitInfoDeviceResult = MutableLiveData<Boolean>()
    var roomList = MutableLiveData<ArrayList<RoomBean>>()
    /**
     * The instance property shadows the companion constant inside the class, so changing it
     * changes the countdown length, the ZigBee join duration and every activator timeout together.
     * It starts at 120.
     */
    var SCAN_TIMEOUT_SECONDS: Long = Companion.SCAN_TIMEOUT_SECONDS
    /**
     * isRestartSucc and deviceId are written only by the preventFalls branch of the UDP
     * configurator's success callback.
     */
    var isRestartSucc: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * The caller must set this before a UDP scan. The configurator copies it when it is built, and
     * the preventFalls success branch compares against it.
     */
    var deviceType: MutableLiveData<String> = MutableLiveData<String>()
    var deviceId: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * Posted true when UDP configuration succeeds for any type other than preventFalls. Failures
     * only show a toast and leave it untouched.
     */
    var smartScentResult: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var num = 1

    // Tuya 设备激活器相关
    var mTuyaActivator: IThingActivator? = null
    /**
     * The camera activator is used for QR-code types. mTuyaActivator holds whichever EZ, AP or
     * gateway activator initTuYaActivator or makeApActivator built last.
     */
    var mTuyaCameraDevActivator: IThingCameraDevActivator? = null

    // 扫描控制
    private var scanJob: Job? = null

    // 已上报的设备 id
    private val emittedDeviceIds: MutableSet<String> = Collections.synchronizedSet(HashSet<String>())

    // 网络重试
    private val retryHandler = Handler(Looper.getMainLooper())


    // 生命周期
    var lifecycle: Lifecycle? = null

    // RxJava 发射器，用以中转设备扫描事件
    private var subject1: ObservableEmitter<TuyaNewDevice>? = null

    // 配置网络的控制类
    var tuYaNetworkControl: TuYaNetworkControl? = null

    /**
     * One configurator is shared by both UDP scans, by stopUdpReceive and by initMQ, which sets
     * isAddSucc on it when an MQ message arrives.
     */
    var configurator: SmartScentConfigurator? = null

    fun loadRoomList() {
        val params = HashMap<String, Any>()
        params["visibleRoom"] = "0"
        params["familyId"] = MMKVUtils.getInstance().familyId

        // On success the server list replaces roomList. Failures go to GetRoomListFailure, and the
        // trailing true asks the jetpackmvvm request helper to show its loading dialog during the
        // call.
        request(
            { getRoomListRequest() },
            { data ->
                roomList.value = data
                KLog.d("ddddddd", "Rooms: ${roomList.value.toString()}")
            },
            GetRoomListFailure,
            true
        )
    }

    /**
     * Only the ZigBee case takes its own route here. QR-code, AP, wired-gateway and plain Wi-Fi
     * types all enter addWifiOrOtherDevice, which splits them again by devType. Both routes read
     * the type, tokens and credentials from tuYaNetworkControl.
     */
    fun startAddDevice() {
        KLog.d("ddddddd", GsonUtils.GsonString(tuYaNetworkControl))
        when (determineConfigType()) {
            DeviceConfigType.ZigBee ->
                addZigbeeDevice()
            else ->
                addWifiOrOtherDevice()
        }
    }

    /**
     * Starts UDP configuration first for smartScent and preventFalls. The countdown and server
     * polling below then run for every type, so those two types also get polls.
     */
    fun scanning() {
        KLog.d("scanning6", "scanning")
        KLog.d("scanning6",tuYaNetworkControl?.get_devType())
        if(tuYaNetworkControl?.get_devType() == "smartScent"){
            KLog.e("scanning","进入香薰机配网")
            smartScentScan()
        }
        if(tuYaNetworkControl?.get_devType() == "preventFalls"){
            KLog.e("scanning","进入香薰机配网")
            preventFallsScentScan()
        }

        scanType.value = 0
        // Clearing lets ids reported in an earlier scan show again. The set is synchronized
        // because the RxJava filter adds to it on an io thread while this clear runs on the main
        // thread.
        emittedDeviceIds.clear()
        // viewModelScope runs on the main dispatcher, so LiveData.value can be set directly, and
        // the job ends with the ViewModel. With 120 the loop runs 121 times, showing 120 s down to
        // 0 s about one second apart.
        scanJob = viewModelScope.launch {
            for (i in SCAN_TIMEOUT_SECONDS downTo 0) {
                scaningtext.value = "$i s"
                if(tuYaNetworkControl?.get_devType() == "smartScent"){
                    // CHECK_POINTS hold seconds remaining. With 120 the polls fire when i is 100,
                    // 70, 40 and 20, which is 20, 50, 80 and 100 seconds after the start.
                    if (i in CHECK_POINTS) {
                        getDeviceList()
                    }
                    // At zero the smartScent path also stops the UDP configurator, so UDP
                    // configuration ends together with the countdown.
                    if( i==0L){
                        KLog.e("香薰机配网","香薰机配网结束")
                        scaningtext.value = "${0}s"
                        scanType.value = 2
                        stopUdpReceive()
                    }
                }else{
                    if (i in CHECK_POINTS) {
                        // When tuYaNetworkControl carries a deviceId, the poll asks for that
                        // device's sub-device list; otherwise it asks for the family's whole
                        // device list.
                        if (tuYaNetworkControl?.get_deviceId() != null) {
                            zigBeeDeviceSubList()
                        } else {
                            getDeviceList()
                        }
                    }
                    // Setting 2 marks the timeout. The loop ends after this pass because 0 is its
                    // last value.
                    if (i == 0L) {
                        scaningtext.value = "0s"
                        scanType.value = 2
                    }
                }
                delay(1000)
            }
        }
    }


    private fun preventFallsScentScan() {
        val config = NetworkConfig(
            targetHost = "192.168.0.1", // 默认IP
            receivePort = 10021,
            sendPort = 10022
        )
        // The configurator is built only when none exists. A later scan therefore reuses the host,
        // ports, ssid, password and deviceType captured the first time, even if tuYaNetworkControl
        // or deviceType changed since.
        if (configurator == null) {
            configurator = SmartScentConfigurator(
                context = BaseApplication.get_context(),
                ssid = tuYaNetworkControl?.get_ssid(),
                pwd = tuYaNetworkControl?.get_pwd(),
                config = config,
                deviceType = deviceType.value
            )
        }
        configurator?.startConfiguration(object : SmartScentConfigCallback {
            override fun onSuccess() {
                // 配网成功
                if (deviceType.value.equals("preventFalls")) {
                    if (configurator!!.getLastResult()) {
                        isRestartSucc.value = true
                        deviceId.value = configurator!!.getDeviceId()
                    } else {
                        isRestartSucc.value = false
                    }
                } else {
                    smartScentResult.postValue(true)
                }
            }

            // Failure only shows a toast and changes no LiveData, so the countdown keeps running
            // to zero.
            override fun onFailure(error: String) {
                // 配网失败，提示错误信息
                ToastUtils.showShort("配网失败: $error")
            }
        })


    }

    private fun smartScentScan() {
        val config = NetworkConfig(
            targetHost = "192.168.4.1", // 默认IP
            receivePort = 8265,
            sendPort = 8266
        )
        if (configurator == null) {
            configurator = SmartScentConfigurator(
                context = BaseApplication.get_context(),
                ssid = tuYaNetworkControl?.get_ssid(),
                pwd = tuYaNetworkControl?.get_pwd(),
                config = config,
                deviceType = deviceType.value
            )
        }
        configurator?.startConfiguration(object : SmartScentConfigCallback {
            // Success only posts true to smartScentResult. Server registration is a separate step
            // in addDeviceAndInitMq.
            override fun onSuccess() {
                // 配网成功
                smartScentResult.postValue(true)
            }
            override fun onFailure(error: String) {
                // 配网失败，提示错误信息
                ToastUtils.showShort("配网失败: $error")
            }
        })


    }

    /**
     * Does nothing when no configurator has been built. It is called at the smartScent countdown
     * end and from onCleared.
     */
    fun stopUdpReceive() {
        KLog.e("香薰机配网", "stopUdpReceive()")
        configurator?.stopConfiguration()
    }

    /**
     * Polls the sub-devices of the device held in tuYaNetworkControl and feeds recent entries that
     * are not gateways into the same emitter that MQ messages use. Nothing is sent when no
     * deviceId is set. No failure handler is passed, so the request helper's default applies.
     */
    fun zigBeeDeviceSubList() {
        val familyId = MMKVUtils.getInstance().familyId

        tuYaNetworkControl?.get_deviceId()?.let {
            val params = HashMap<String, Any>().apply {
                put("token", MMKVUtils.getInstance().token)
                put("deviceId", it)
                put("familyId", familyId)
            }

            request(
                { zigBeeDeviceSubListRequest(params) },
                { data ->
                    val rawDevices = data.deviceList as MutableList<DeviceRoughBean>
                    val now = System.currentTimeMillis()

                    for (i in rawDevices.indices) {
                        KLog.e("deviceRoughBeans:${now - rawDevices[i].createTime}>>>>>${now - 25000 <= rawDevices[i].createTime}")
                        KLog.d("ddddddd5", rawDevices[i].deviceName)
                        // Gateways are never reported: entries are dropped when devType is
                        // RalveniaZKgateway, TYGatewayM1_wifi, TYGateway_sound_wifi or
                        // TYGateway_ap_wifi, or when enSureType is in TUYA_GATEWAY_PID.
                        if (rawDevices[i].devType != "RalveniaZKgateway"
                            && rawDevices[i].enSureType !in TyDeviceType.TUYA_GATEWAY_PID
                            && rawDevices[i].devType != "TYGatewayM1_wifi"
                            && "TYGateway_sound_wifi" != rawDevices[i].devType
                            && "TYGateway_ap_wifi" != rawDevices[i].devType
                        ) {
                            // Only devices created in the last 30 000 ms are emitted. A device seen
                            // at two checkpoints is dropped in initObservable after its first pass.
                            if (now - rawDevices[i].createTime <= 30000) {
                                KLog.d("ddddddd", "已经找到设备了但是没有收到mq消息，补偿措施")
                                KLog.d("ddddddd6", "ddddddd6")
                                // The poll entry is reshaped into a TuyaNewDevice, the same type
                                // MQ messages decode to, so both sources share the filter and
                                // mapping in initObservable. roomId becomes a string, and roomName
                                // is taken from the field random.
                                val de = TuyaNewDevice().apply {
                                    name = rawDevices[i].deviceName
                                    productId = rawDevices[i].enSureType
                                    id = rawDevices[i].deviceId
                                    deviceImg = rawDevices[i].deviceImg
                                    roomId = rawDevices[i].roomId.toString()
                                    roomName = rawDevices[i].random
                                }
                                // The safe call drops the device without notice if initMQ has not
                                // yet created the emitter.
                                subject1?.onNext(de)
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * 获取扫描到的设备
     */
    private fun getDeviceList() {
        // Fetches the family's whole device list. Only entries that are not gateways and were
        // created within the last 30000 ms are emitted.
        val params = HashMap<String, Any>().apply {
            put(
                "familyId",
                MMKVUtils.getInstance().familyId
            )
        }

        request(
            { getDeviceListRequest(params) },
            { data ->
                val deviceList = data.deviceList
                if (deviceList != null && deviceList.isNotEmpty()) {
                    val deviceRoughBeans = data.deviceList as MutableList<DeviceRoughBean>
                    val now = System.currentTimeMillis()
                    for (i in deviceRoughBeans.indices) {
                        KLog.e("deviceRoughBeans:${now - deviceRoughBeans[i].createTime}>>>>>${now - 25000 <= deviceRoughBeans[i].createTime}")
                        // 过滤网关及超时设备
                        if (deviceRoughBeans[i].devType != "RalveniaZKgateway"
                            && deviceRoughBeans[i].enSureType !in TyDeviceType.TUYA_GATEWAY_PID
                            && deviceRoughBeans[i].devType != "TYGatewayM1_wifi" // 过滤掉多功能网关
                            && now - deviceRoughBeans[i].createTime <= 30000
                        ) {
                            val de = TuyaNewDevice().apply {
                                name = deviceRoughBeans[i].deviceName
                                productId = deviceRoughBeans[i].enSureType
                                id = deviceRoughBeans[i].deviceId
                                deviceImg = deviceRoughBeans[i].deviceImg
                                roomId = deviceRoughBeans[i].roomId.toString()
                                roomName = deviceRoughBeans[i].random
                            }
                            // Precondition: initMQ must have created the emitter before a poll
                            // finds a matching device, because the non-null assertion requires
                            // subject1.
                            subject1!!.onNext(de)
                        }
                    }
                }
            },
            GetDeviceListFailure,
            true
        )
    }

    /**
     * 退出配网
     */
    fun stopScan() {
        // A type counts as ZigBee here when it contains "_zb" or "_zigbee". That gateway gets a
        // stop request with duration 0, and every other type gets the Wi-Fi stop request.
        val deviceType = tuYaNetworkControl?.get_devType()
        if (!deviceType.isNullOrEmpty() && (deviceType.contains("_zb") || deviceType.contains("_zigbee")) && tuYaNetworkControl != null) {
            stopScanZigBee()
        } else {
            stopScanWifiOrOther()
        }
    }

    /**
     * Cancelling scanJob first stops the countdown and any further polls before the stop requests
     * go out.
     */
    override fun onCleared() {
        super.onCleared()
        // 结束任务
        scanJob?.cancel()
        retryHandler.removeCallbacksAndMessages(null)
        // smartScent and preventFalls only stop UDP configuration and the scan request. The Tuya
        // activators are stopped only for other types.
        if(tuYaNetworkControl?.get_devType() == "smartScent" || tuYaNetworkControl?.get_devType() == "preventFalls"){
            stopUdpReceive()
            stopScan()
        }else {
            stopScan()
            mTuyaActivator?.stop()
            mTuyaActivator?.onDestroy()
            mTuyaCameraDevActivator?.stop()
        }
    }

    /**
     * Closes the gateway's join window by sending duration 0 with the same keys addZigbeeDevice
     * sent. TYSmartBed_zb adds bedType and position in both methods. Returns without a request
     * when no gateway id is set.
     */
    private fun stopScanZigBee() {
        val gwId = tuYaNetworkControl?.get_deviceId()
        if (gwId.isNullOrEmpty()) {
            KLog.d("ddddddd", "设备id 为空")
            return
        }

        val params = HashMap<String, Any>().apply {
            put("deviceId", tuYaNetworkControl?.get_deviceId()!!)
            put("familyId", MMKVUtils.getInstance().familyId)
            put("duration", 0)
            if ("TYSmartBed_zb" == tuYaNetworkControl?.get_devType()) {
                put("bedType", tuYaNetworkControl?.get_bedType().toString())
                put("position", tuYaNetworkControl?.get_position().toString())
            }
        }

        // false keeps the loading dialog hidden. The result goes only to StopScanZigBeeSuccess or
        // StopScanZigBeeFailure.
        request<Any>(
            { stopScanZigBeeRequest(params) },
            StopScanZigBeeSuccess,
            StopScanZigBeeFailure,
            false
        )
    }

    /**
     * Sends duration 0 with the fixed schema and isAp set to false. It carries no device id, so
     * the request is keyed only by family and user token.
     */
    fun stopScanWifiOrOther() {
        val params = HashMap<String, Any>().apply {
            put("familyId", MMKVUtils.getInstance().familyId)
            put("duration", 0)
            put("schema", "szwllock")
            put("isAp", "false")
            put("token", MMKVUtils.getInstance().token)
        }

        request<Any>(
            { stopScanWifiOrOtherRequest(params) },
            StopScanWifiOrOtherSuccess,
            StopScanWifiOrOtherFailure,
            false
        )
    }

    /**
     * Asks the server to open the gateway's join window for SCAN_TIMEOUT_SECONDS, 120 by default.
     * The gateway id serves both as the request key and as the MQ routing key. Returns early when
     * that id is missing.
     */
    fun addZigbeeDevice() {
        val gwId = tuYaNetworkControl?.get_deviceId()
        if (gwId.isNullOrEmpty()) {
            KLog.d("dddddddddd", "网关id 获取失败")
            return
        }
        val params = HashMap<String, Any>().apply {
            put("deviceId", tuYaNetworkControl?.get_deviceId().toString())
            put("familyId", MMKVUtils.getInstance().familyId)
            put("duration", SCAN_TIMEOUT_SECONDS)
            if ("TYSmartBed_zb" == tuYaNetworkControl?.get_devType()) {
                put("bedType", tuYaNetworkControl?.get_bedType().toString())
                put("position", tuYaNetworkControl?.get_position().toString())
            }
        }

        request<Any>(
            { addZigbeeDeviceRequest(params) },
            { data ->
                tuYaNetworkControl?.get_deviceId()?.let { initMQ(it) }
                KLog.d("ddddddd", "成功开启扫描！！！$data")
            },
            ZigbeeAddFailedHandler,
            false
        )
    }

    /**
     * Picks one of four routes by devType: QR-code types, the two AP gateways, TYMiniCamera_wifi,
     * and everything else. Each route binds MQ on the single-use token and starts an activator.
     */
    private fun addWifiOrOtherDevice() {
        val devType = tuYaNetworkControl?.get_devType()
        // QR-code types first register the existing single token with the server under "tokens".
        // Only on success is MQ bound to it and an activator built from get_token and started.
        if (devType != null && DeviceUtils.isSupportQrCodeConfig(devType)) {
            val params = HashMap<String, String>().apply {
                put("schema", "szwllock")
                put("familyId", MMKVUtils.getInstance().familyId)
                put("tokens", tuYaNetworkControl?.get_singleToken().toString())
                put("token", MMKVUtils.getInstance().token)
            }
            request<Any>(
                { addWifiOrOtherDeviceRequest(params) },
                {
                    tuYaNetworkControl?.get_singleToken()?.let { initMQ(it) }
                    tuYaNetworkControl?.get_token()
                        ?.let {
                            initTuYaActivator(it, TuyaActivatorSuccessCallback())
                            startConfig()
                        }
                }
            )
        } else if ("TYGateway_sound_wifi" == devType || "TYGateway_ap_wifi" == devType) {
            KLog.d("dddddddddd", GsonUtils.GsonString(tuYaNetworkControl))
            tuYaNetworkControl?.get_singleToken()?.let { initMQ(it) }
            tuYaNetworkControl?.get_token()
                ?.let { makeApActivator(it, TuyaActivatorSuccessCallbackAlt()) }
            startConfig()
        } else if (devType == "TYMiniCamera_wifi") {
            val params = HashMap<String, Any>().apply {
                val uid =
                    SPUtils.getInstance().getString("ty_uid", MMKVUtils.getInstance().familyId)
                put("uId", uid)
                put("familyId", MMKVUtils.getInstance().familyId)
                put("isAp", "false")
                put("token", MMKVUtils.getInstance().token)
            }
            request<Any>(
                { getTyTokenRequest(true, params) },
                { data ->
                    KLog.d("dddddddddddd", "请求成功request Token")
                    KLog.d("dddddddddddd", "initTuYaActivator")

                    // The response is turned back into JSON and read as TyTokenBean. Both tokens
                    // are written into tuYaNetworkControl only when singleToken is present, which
                    // lets the key check in initMQ match the bound token.
                    val tyTokenBean: TyTokenBean = Gson().fromJson(
                        data.toJson(),
                        TyTokenBean::class.java
                    )
                    tyTokenBean.singleToken?.let { initMQ(it) }
                    if (tyTokenBean != null && tyTokenBean.singleToken != null) {
                        tuYaNetworkControl?.set_singleToken(tyTokenBean.singleToken)
                        tuYaNetworkControl?.set_token(tyTokenBean.token)
                    }
                    initTuYaActivator(tyTokenBean.token, WifiConfigCallback())
                    startConfig()
                }
            )
        } else {
            // Plain Wi-Fi and any unmatched type ask for a token with duration "120" sent as a
            // string. They then follow the same steps as above: store the tokens, bind MQ, build
            // the activator and start it.
            val params = HashMap<String, Any>().apply {
                put("schema", "szwllock")
                put("familyId", MMKVUtils.getInstance().familyId)
                put("duration", "120")
                put("isAp", "false")
                put("token", MMKVUtils.getInstance().token)
            }
            request<Any>(
                { getTyTokenRequest(false, params) },
                { data ->
                    KLog.d("dddddddddddd", "请求成功request Token")
                    KLog.d("dddddddddddd", "initTuYaActivator")

                    val tyTokenBean: TyTokenBean = Gson().fromJson(
                        data.toJson(),
                        TyTokenBean::class.java
                    )
                    tyTokenBean.singleToken?.let { initMQ(it) }
                    if (tyTokenBean != null && tyTokenBean.singleToken != null) {
                        tuYaNetworkControl?.set_singleToken(tyTokenBean.singleToken)
                        tuYaNetworkControl?.set_token(tyTokenBean.token)
                    }
                    initTuYaActivator(tyTokenBean.token, WifiConfigCallback())
                    startConfig()
                }
            )
        }
    }

    /**
     * Observable.create runs the lambda only on subscribe. With subscribeOn(io) that happens on an
     * io thread, so subject1 is set shortly after subscribe returns, not at once. Each call builds
     * a new stream and points subject1 at its emitter.
     */
    private fun initObservable() {
        KLog.d("ddddddd", "initObservable")

        // 使用 RxJava 的 ObservableOnSubscribe 来创建和管理流
        val observableOnSubscribe = ObservableOnSubscribe<TuyaNewDevice> { emitter ->
            // 将 emitter 存储起来以便后续发射数据
            subject1 = emitter
        }

        // In the filter, a null id always passes. Otherwise add returns false for an id already in
        // the set, so a second report of the same id, from MQ or a later poll, is dropped. map
        // copies the fields, and observeOn delivers on the main thread.
        val observable: Observable<UsingDevice> = Observable
            .create(observableOnSubscribe)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .filter { it.id == null || emittedDeviceIds.add(it.id.toString()) }
            .map { deviceBean ->
                KLog.d("ddddddd", "匹配类型$deviceBean")
                UsingDevice().apply {
                    deviceId = deviceBean.id
                    deviceName = deviceBean.name
                    deviceImg = deviceBean.deviceImg
                    roomId = deviceBean.roomId
                    roomName=deviceBean.roomName
                }
            }
            .observeOn(AndroidSchedulers.mainThread())

        // Each surviving device is confirmed with the server and then posted to
        // addDeviceInfoLiveData. An error only prints its stack trace, and RxJava ends the stream
        // after onError.
        observable.subscribe(
            { usingDevice ->
                KLog.d("ddddddd", "ddddddd扫描到设备2$usingDevice")
                deviceAppConfirm(usingDevice.deviceId.toString())
                addDeviceInfoLiveData.postValue(usingDevice)
                KLog.d("ddddddd", addDeviceInfoLiveData.value)
            },
            { e ->
                // 处理错误
                e.printStackTrace()
            }
        )
    }

    /**
     * Sends only the device id, with no dialog. The outcome goes to DeviceAppConfirmSuccess or
     * DeviceAppConfirmFailure.
     */
    private fun deviceAppConfirm(deviceId: String) {
        val params = HashMap<String, Any>().apply {
            put("deviceId", deviceId)
        }

        request<Any>(
            { deviceAppConfirmRequest(params) },
            DeviceAppConfirmSuccess,
            DeviceAppConfirmFailure,
            false
        )
    }

    /**
     * Builds a fresh stream, then binds an MQ listener on routingKey for the given lifecycle.
     * Callers pass a gateway id, a single token or a mac.
     */
    fun initMQ(routingKey: String) {
        KLog.d("ddddddd", routingKey)
        initObservable()
        /*
        网关设备 mq:routingKey 为 deviceId
        子设备mq:routingKey 为 单次token
         */
        PageCommonManager.getInstance().bind(routingKey, lifecycle, CommonCallbacks().apply {
            onDispatch {
                // A message is decoded only when the bound key still equals tuYaNetworkControl's
                // deviceId, singleToken or mac. A key that no longer matches any of them is
                // ignored.
                if (routingKey == tuYaNetworkControl?.get_deviceId() ||
                    routingKey == tuYaNetworkControl?.get_singleToken() ||
                    routingKey == tuYaNetworkControl?.get_mac()
                ) {
                    //设备入网，订阅者监听得到设备信息
                    try {
                        // The flag is set before decoding, so a message that then fails to parse
                        // still marks the configurator. The failure is logged and reported to
                        // Bugly.
                        configurator?.isAddSucc = true
                        val newDevice: TuyaNewDevice = Gson().fromJson(
                            it.originalMsg,
                            TuyaNewDevice::class.java
                        )
                        KLog.d("ddddddd", "扫描到设备" + newDevice.name + "-->" + newDevice)
                        subject1?.onNext(newDevice)
                    } catch (e: Exception) {
                        KLog.e("dddddddd", e.message)
                        // bug记录
                        CrashReport.postCatchedException(Throwable("设备入网报错:" + routingKey + "..." + it))
                    }
                }
            }
        })
    }

    /**
     * Must follow activator creation. QR-code types start the camera activator and all others
     * start mTuyaActivator; when the chosen field is null, nothing starts.
     */
    private fun startConfig() {
        KLog.d("ddddddd", "开始配网")
        val devType = tuYaNetworkControl?.get_devType()
        if (devType != null && DeviceUtils.isSupportQrCodeConfig(devType)) {
            mTuyaCameraDevActivator?.start()
        } else {
            KLog.d("ddddddd2", "开始配网")
            mTuyaActivator?.start()
        }
    }

    /**
     * 配网方式
     */
    sealed class DeviceConfigType {
        /**
         * Only ZigBee changes the route in startAddDevice. determineConfigType returns the other
         * four, but nothing here branches on them.
         */
        object ZigBee : DeviceConfigType() //zb设备
        object Wifi : DeviceConfigType()   //普通wifi
        object QRCode : DeviceConfigType() //2维码wifi
        object AP : DeviceConfigType()     //ap wifi
        object Gateway : DeviceConfigType()
    }


    companion object {
        /**
         * Values are seconds remaining, compared with the countdown variable in scanning, not
         * seconds elapsed.
         */
        private val CHECK_POINTS = listOf<Long>(20, 40, 70, 100)
        /**
         * Default duration. The instance field SCAN_TIMEOUT_SECONDS copies it, and that field is
         * what the methods read.
         */
        private const val SCAN_TIMEOUT_SECONDS: Long = 120
        private const val DEVICE_CHECK_INTERVAL_MS = 30000L
    }




    /**
     * Saves the chosen room and name for a found device. roomName is not sent to the server; it
     * goes to ExitDeviceInfoSuccess together with this ViewModel. The loading dialog is shown, and
     * a failure toasts the error and posts false.
     */
    fun exitDeviceInfo(
        roomId: String,
        roomName: String,
        deviceName: String,
        usingDevice: UsingDevice
    ) {
        val params = HashMap<String, Any>().apply {
            put("devId", usingDevice.deviceId.toString())
            put("roomId", roomId)
            put("deviceName", deviceName)
        }
        KLog.d("ddddddd", "${usingDevice.deviceId}--->$roomId--->$deviceName")

        request<Any>(
            { exitDeviceInfoRequest(params) },
            ExitDeviceInfoSuccess(usingDevice, deviceName, roomId, roomName, this),
            { ex: AppException ->
                Utils.showShort(ex.errorMsg)
                exitInfoDeviceResult.postValue(false)
                KLog.d(
                    "ddddddd",
                    "修改设备信息失败" + ex.errorMsg + "--->" + ex.errCode + "--->" + ex.errCode
                )
            },
            true
        )
    }

    /**
     * TYGateway_lan gets the gateway activator, QR-capable types the camera activator, and every
     * other type EZ mode. The callback only ever receives errors, through parseLinkError.
     */
    private fun initTuYaActivator(token: String, callback: OnResultCallback<*>) {
        if ("TYGateway_lan" == tuYaNetworkControl?.get_devType()) {
            KLog.d("ddddddddd", "有线设备配网二维码配网")
            makeGwActivator(token, callback)
        } else {
            val devType = tuYaNetworkControl?.get_devType()
            if (devType != null && DeviceUtils.isSupportQrCodeConfig(devType)) {
                KLog.d("ddddddddd", "二维码配网")
                makeQrActivator(token, callback)
            } else {
                KLog.d("ddddddddd", "快连模式")
                makeEzActivator(token, callback)
            }
        }
    }

    /**
     * EZ quick-connect mode uses ssid, password, token and timeout, built with newMultiActivator.
     * Its listener only logs success and steps, so devices reach the screen through initMQ and the
     * polls.
     */
    private fun makeEzActivator(token: String, callback: OnResultCallback<*>) {
        KLog.d("ddddddddddd", GsonUtils.GsonString(tuYaNetworkControl))
        val builder = ActivatorBuilder()
            .setSsid(tuYaNetworkControl?.get_ssid())
            .setContext(BaseApplication.get_context())
            .setPassword(tuYaNetworkControl?.get_pwd())
            .setActivatorModel(ActivatorModelEnum.THING_EZ)
            .setTimeOut(SCAN_TIMEOUT_SECONDS)
            .setToken(token)
            .setListener(object : IThingSmartActivatorListener {
                override fun onError(errorCode: String, errorMsg: String) {
                    KLog.e("dddddddd", errorCode + errorMsg)
                    parseLinkError(errorCode, errorMsg, callback)
                }

                override fun onActiveSuccess(devResp: DeviceBean) {
                    KLog.e("dddddddd", "onActiveSuccess")
                    KLog.e(devResp.devId)
                }

                override fun onStep(step: String, data: Any) {
                    KLog.e("dddddddd", "onStep")
                    when (step) {
                        "device_find" -> {

                        }

                        "device_bind_success" -> {

                        }

                        else -> {

                        }
                    }
                }
            })
        mTuyaActivator = ThingHomeSdk.getActivatorInstance().newMultiActivator(builder)
    }

    /**
     * AP mode takes the same inputs as EZ but is built with newActivator. Its listener forwards
     * errors only, and its success and step handlers are empty.
     */
    private fun makeApActivator(token: String, callback: OnResultCallback<Any>) {
        val builder = ActivatorBuilder()
            .setSsid(tuYaNetworkControl?.get_ssid())
            .setContext(BaseApplication.get_context())
            .setPassword(tuYaNetworkControl?.get_pwd())
            .setActivatorModel(ActivatorModelEnum.THING_AP)
            .setTimeOut(SCAN_TIMEOUT_SECONDS)
            .setToken(token)
            .setListener(object : IThingSmartActivatorListener {
                override fun onError(errorCode: String, errorMsg: String) {
                    parseLinkError(errorCode, errorMsg, callback)
                }

                override fun onActiveSuccess(devResp: DeviceBean) {

                }

                override fun onStep(step: String, data: Any) {
                    when (step) {
                        "device_find" -> {

                        }

                        "device_bind_success" -> {

                        }

                        else -> {

                        }
                    }
                }
            })
        mTuyaActivator = ThingHomeSdk.getActivatorInstance().newActivator(builder)
    }

    /**
     * The camera activator for QR-code types uses ssid, password and token. The QR-code URL
     * callback receives the URL but does nothing with it.
     */
    private fun makeQrActivator(token: String, callback: OnResultCallback<*>) {
        val builder: ThingCameraActivatorBuilder = ThingCameraActivatorBuilder()
            .setContext(BaseApplication.get_context())
            .setSsid(tuYaNetworkControl?.get_ssid())
            .setPassword(tuYaNetworkControl?.get_pwd())
            .setToken(token)
            .setTimeOut(SCAN_TIMEOUT_SECONDS)
            .setListener(object : IThingSmartCameraActivatorListener {
                override fun onError(errorCode: String, errorMsg: String) {
                    parseLinkError(errorCode, errorMsg, callback)
                }

                override fun onActiveSuccess(devResp: DeviceBean) {

                }

                override fun onQRCodeSuccess(qrcodeUrl: String) {

                }
            })
        mTuyaCameraDevActivator =
            ThingHomeSdk.getActivatorInstance().newCameraDevActivator(builder)
    }

    /**
     * The wired gateway activator needs only the token, timeout and context, with no ssid or
     * password. Only errors are forwarded.
     */
    private fun makeGwActivator(token: String, callback: OnResultCallback<*>) {
        val builder: ThingGwActivatorBuilder = ThingGwActivatorBuilder()
            .setToken(token)
            .setTimeOut(SCAN_TIMEOUT_SECONDS)
            .setContext(BaseApplication.get_context())
            .setListener(object : IThingSmartActivatorListener {
                override fun onError(errorCode: String, errorMsg: String) {
                    parseLinkError(errorCode, errorMsg, callback)
                }

                override fun onActiveSuccess(devResp: DeviceBean) {

                }

                override fun onStep(step: String, data: Any) {

                    when (step) {
                        "device_find" -> {

                        }

                        "device_bind_success" -> {

                        }

                        else -> {

                        }
                    }
                }
            })
        mTuyaActivator = ThingHomeSdk.getActivatorInstance().newGwActivator(builder)
    }

    /**
     * 解析配网错误信息
     * @param errorCode
     * @param errorMsg
     */
    private fun parseLinkError(
        errorCode: String, errorMsg: String,
        callback: OnResultCallback<*>?
    ) {
        // "1004" is replaced by a fixed no-internet message. Any other errorMsg is read as a JSON
        // array and its first entry's message is forwarded. A parse failure or an empty array
        // forwards the raw errorMsg.
        if (errorCode == "1004") {
            callback?.onError(
                "1004",
                "当前连接的Wi-Fi不能访问网络，请确认后重试"
            )
        } else {
            try {
                val tuyaLinkErrorBeans: List<TuYaLinkErrorBean> = JSONObject.parseArray(
                    errorMsg,
                    TuYaLinkErrorBean::class.java
                )
                val errorBean: TuYaLinkErrorBean = tuyaLinkErrorBeans[0]
                callback?.onError(errorCode, errorBean.errorMsg)
            } catch (e: Exception) {
                callback?.onError(errorCode, errorMsg)
            }
        }
    }

    /**
     * Checks run top to bottom, so a devType containing "_zb" is ZigBee even if it also supports
     * QR config. For example, "TYGateway_ap_wifi" gives AP, "TYGateway_lan" gives Gateway, and a
     * null control gives Wifi.
     */
    private fun determineConfigType(): DeviceConfigType {
        return when {
            tuYaNetworkControl?.get_devType()?.contains("_zb") == true ->
                DeviceConfigType.ZigBee

            tuYaNetworkControl?.get_devType()?.let { DeviceUtils.isSupportQrCodeConfig(it) } == true ->
                DeviceConfigType.QRCode

            "TYGateway_sound_wifi" == tuYaNetworkControl?.get_devType() || "TYGateway_ap_wifi" == tuYaNetworkControl?.get_devType() ->
                DeviceConfigType.AP
            "TYGateway_lan" == tuYaNetworkControl?.get_devType() ->
                DeviceConfigType.Gateway

            else ->
                DeviceConfigType.Wifi // 普通 Wi-Fi
        }
    }

    /**
     * isAvailableByPing blocks, so it runs on a worker thread, and the result goes back to the UI
     * thread before MQ is bound and the request is sent. For example, if Wi-Fi returns 7 s after
     * configuration, checks run at 0, 3, 6 and 9 s, and the fourth succeeds.
     */
    fun addDeviceAndInitMq(mac: String) {
        KLog.e("香薰机配网","addSmartDevice = ${NetworkUtils.isConnected()}")
        // Both connectivity and a ping must pass before MQ binding and registration run. Otherwise
        // the method retries itself every 3000 ms with no limit. onCleared removes pending
        // retries.
        if(NetworkUtils.isConnected()){
            // 判断网络
            ThreadUtils.doOnThread {
                val networkAvailable = NetworkUtils.isAvailableByPing()
                ThreadUtils.doOnUIThread {
                    if (networkAvailable) {
                        KLog.e("香薰机配网", "网络可用，执行添加设备和初始化 MQ")
                        initMQ(mac)
                        addSmartDevice(tuYaNetworkControl?.get_ssid(),mac)
                    } else {
                        KLog.e("香薰机配网", "网络不可用，延迟尝试")
                        // 网络不可用, 设置一个延迟重试
                        val handler = retryHandler
                        val runnable = Runnable {
                            // 重新调用方法检查网络状态
                            addDeviceAndInitMq(mac)
                        }
                        handler.postDelayed(runnable, 3000)
                    }
                }
            }
        }else{
            KLog.e("香薰机配网", "如果没有连接网络，延迟尝试执行")
            // 如果没有连接网络, 设置一个延迟重试
            val handler = retryHandler
            val runnable = Runnable {
                // 重新调用方法检查网络状态
                addDeviceAndInitMq(mac)
            }
            handler.postDelayed(runnable, 3000)
        }
    }

    /**
     * Registers a smartScent with the mac as deviceId and the given ssid as wifiName. vendorName
     * is fixed to general, and the loading dialog is shown.
     */
    private fun addSmartDevice(_ssid: String? , mac: String) {
        val params = HashMap<String, String>().apply {
            put("familyId", MMKVUtils.getInstance().familyId)
            put("token", MMKVUtils.getInstance().token)
            put("devType", "smartScent")
            put("deviceId", mac)
            put("vendorName", "general")
            put("wifiName", _ssid!!)
        }
        KLog.e("香薰机配网","addSmartDevice")
        request<Any>(
            { addSmartDeviceRequest(params) },
            SmartDeviceAddedHandler,
            SmartDeviceAddFailedHandler,
            true
        )
    }

    /**
     * Uses the same connectivity and ping gate as addDeviceAndInitMq, retrying every 3000 ms until
     * both pass. It takes the ssid as an argument, and each retry is posted through a new Handler
     * bound to the calling thread's looper.
     */
    fun addPreventFallAndInitMq(ssId: String,mac: String) {
        KLog.e("香薰机配网","addSmartDevice = ${NetworkUtils.isConnected()}")
        if(NetworkUtils.isConnected()){
            // 判断网络
            ThreadUtils.doOnThread {
                val networkAvailable = NetworkUtils.isAvailableByPing()
                ThreadUtils.doOnUIThread {
                    if (networkAvailable) {
                        KLog.e("radar", "网络可用，执行添加设备和初始化 MQ")
                        initMQ(mac)
                        addPreventFall(ssId,mac)
                    } else {
                        KLog.e("radar", "网络不可用，延迟尝试")
                        // 网络不可用, 设置一个延迟重试
                        val handler = Handler()
                        val runnable = Runnable {
                            // 重新调用方法检查网络状态
                            addPreventFallAndInitMq(ssId, mac)
                        }
                        handler.postDelayed(runnable, 3000)
                    }
                }
            }
        }else{
            KLog.e("radar", "如果没有连接网络，延迟尝试执行")
            // 如果没有连接网络, 设置一个延迟重试
            val handler = Handler()
            val runnable = Runnable {
                // 重新调用方法检查网络状态
                addPreventFallAndInitMq(ssId, mac)
            }
            handler.postDelayed(runnable, 3000)
        }
    }

    /**
     * Registers a preventFalls device under the keys devId and wifi_ssid, where addSmartDevice
     * uses deviceId and wifiName.
     */
    fun addPreventFall(ssId: String,deviceId: String) {
        val params = HashMap<String, Any>().apply {
            put("familyId", MMKVUtils.getInstance().familyId)
            put("token", MMKVUtils.getInstance().token)
            put("devType", "preventFalls")
            put("devId", deviceId)
            put("vendorName", "general")
            put("wifi_ssid", ssId)
        }
        KLog.e("param",params)
        request<Any>(
            { addPreventFallRequest(params) },
            PreventFallAddedHandler,
            PreventFallAddFailedHandler,
            true
        )
    }
}
