/*
 * Pairs a device in AP mode through the Thing home SDK activator and then watches the backend for
 * the device once it appears. startApActivator builds the activator from tuYaNetworkControl and
 * runs initMQ, which sets up the pipeline that later receives devices. scanning runs a 120-second
 * countdown that polls the family device list at fixed ticks. getDeviceList pushes each new,
 * non-gateway device into that pipeline, where it becomes a UsingDevice, is confirmed with the
 * server and is posted to addDeviceInfoLiveData. initMQ must run before the first poll finds a
 * device, and stopScan ends the countdown.
 */
package com.jaldezo.module_device.model

import android.content.Context
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.bean.TyDeviceType
import com.jaldezo.model_base.bean.UsingDevice
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.adapter.DeviceScanAdapter
import com.thingclips.smart.home.sdk.ThingHomeSdk
import com.thingclips.smart.home.sdk.builder.ActivatorBuilder
import com.thingclips.smart.sdk.api.IThingActivator
import com.thingclips.smart.sdk.api.IThingSmartActivatorListener
import com.thingclips.smart.sdk.bean.DeviceBean
import com.thingclips.smart.sdk.enums.ActivatorModelEnum
import com.ralvenia.tuya.api.bean.TuYaLinkErrorBean
import com.ralvenia.tuya.api.bean.TuyaNewDevice
import com.ralvenia.tuya.api.bean.TyTokenBean
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.TuYaNetworkControl

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.util.toJson

import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.WlMqttMessage
import sz.wl.module_mqtt.msg.common.CommonCallbacks

class DeviceApScanningViewModel : BaseViewModel() {

    //扫码超时时间
    val scaningTime = 120
    /**
     * Countdown text shown to the user, for example "120 S" down to "0S".
     */
    var scaningtext = MutableLiveData<String>()

    //room的数组
    var roomList = MutableLiveData<ArrayList<RoomBean>>()

    //修改设备信息结果
    var exitInfoDeviceResult = MutableLiveData<Boolean>()

    /**
     * Set to 0 when the countdown starts and to 2 when it reaches zero.
     */
    var scanType = MutableLiveData<Int>()
    var bedType = 0

    //获取设备详情
    var addDeviceInfoLiveData = MutableLiveData<UsingDevice>()

    var adapter: DeviceScanAdapter? = null
    var deviceIds: List<String> = ArrayList()

    var linkWifiErrorData = MutableLiveData<String>()

    private val usingDevices: MutableList<UsingDevice> = ArrayList()
    /**
     * Ids already pushed into the pipeline; nothing here clears it, so a device is emitted at most
     * once for the life of this ViewModel.
     */
    private val emittedDeviceIds = mutableSetOf<String>()
    /**
     * Besides allowing the countdown to be cancelled, the tick handler reads this to check for
     * null and disposal.
     */
    var timer: Disposable? = null
    /**
     * Emitter captured by initObservable; it stays null until initMQ has run, and getDeviceList
     * dereferences it with !!.
     */
    private var subject1: ObservableEmitter<TuyaNewDevice>? = null
    /**
     * Passed to the message binding in initMQ.
     */
    var lifecycle: Lifecycle? = null

    var startScanning = MutableLiveData<Boolean>()
    var getDeviceSuccess = MutableLiveData<Boolean>()
    var listRoomDatas = MutableLiveData<List<RoomBean>>()
    var deviceNameResult = MutableLiveData<Boolean>()

    /**
     * Supplies the SSID, password, timeout and tokens for pairing; makeApActivator needs it set,
     * because the timeout is read with !!.
     */
    var tuYaNetworkControl: TuYaNetworkControl? = null

    var mTuyaActivator: IThingActivator? = null

    /**
     * Loads the rooms of the stored family id into roomList, with a dialog shown during the
     * request and a short toast on error.
     */
    fun loadRoomList() {
        var param = HashMap<String, Any>()
        param["visibleRoom"] = "0"
        param["familyId"] = "" + MMKVUtils.getInstance().getFamilyId()
        request({
            apiService.roomList(0, MMKVUtils.getInstance().getFamilyId().toLong())
        }, {
            roomList.value = it
        }, {
            Utils.showShort(it.errorMsg)
        }, isShowDialog = true)
    }

    /**
     * interval emits 0, 1, 2 … and take(121) stops after 120, so the map turns tick n into 120 - n
     * remaining seconds: tick 0 shows 120, tick 120 shows 0.
     */
    fun scanning() {
        scanType.value = 0
        timer = Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .take(scaningTime.toLong() + 1)
            .subscribeOn(Schedulers.io())
            .map { scaningTime - it.toLong() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // timer is assigned only after subscribe returns, so this check keeps the timer!!
                // below from failing on an early tick.
                if (timer == null) {
                    return@subscribe
                }
                scaningtext.value = "$it S"

                // Remaining values 100, 70, 40 and 20 mean polls at 20, 50, 80 and 100 seconds
                // after the start.
                if (it == 20L || it == 40L || it == 70L || it == 100L) {
                    getDeviceList()
                } else if (it == 0L || timer!!.isDisposed) {
                    scaningtext.value = "0S"
                    scanType.value = 2
                    return@subscribe
                }
            }
    }

    /**
     * Requests every device of the family and emits only those that look newly paired from this
     * flow.
     */
    private fun getDeviceList() {
        val param = HashMap<String, Any>()
        param["familyId"] = "" + MMKVUtils.getInstance().getFamilyId()
        request({ apiService.deviceList(Utils.getRequestBody(param)) }, {
            val deviceRoughBeans = it.deviceList
            if (deviceRoughBeans == null || deviceRoughBeans.isEmpty()) {
                return@request
            }
            //获取设备详情
            val currentTimeMillis = System.currentTimeMillis()
            for (i in deviceRoughBeans.indices) {
                KLog.e("deviceRoughBeans:" + (currentTimeMillis - deviceRoughBeans[i].createTime) + ">>>>>" + (currentTimeMillis - 25 * 1000 <= deviceRoughBeans[i].createTime))
                // Gateways are skipped by three devType values and by product ids listed in
                // TUYA_GATEWAY_PID.
                if ("RalveniaZKgateway" == deviceRoughBeans[i].devType) {
                    continue
                }
                if (TyDeviceType.TUYA_GATEWAY_PID.contains(deviceRoughBeans[i].enSureType)) {
                    continue
                }
                if ("TYGatewayM1_wifi" == deviceRoughBeans[i].devType) {
                    continue
                }
                if ("TYGateway_sound_wifi" == deviceRoughBeans[i].devType) {
                    continue
                }
                // Only devices created within the last 30 000 ms count: with now = 100 000 and
                // createTime = 65 000 the gap is 35 000, so the device is skipped.
                if (currentTimeMillis - deviceRoughBeans[i].createTime > 30 * 1000) {
                    continue
                }
                // Polls are 20 to 30 seconds apart, so one device can fall inside the 30-second
                // window twice; add returning false for a known id stops the second emission.
                if (!emittedDeviceIds.add("" + deviceRoughBeans[i].deviceId)) {
                    continue
                }
                val tuyaNewDevice = TuyaNewDevice()
                tuyaNewDevice.name = deviceRoughBeans[i].deviceName
                tuyaNewDevice.productId = deviceRoughBeans[i].enSureType
                tuyaNewDevice.id = deviceRoughBeans[i].deviceId
                tuyaNewDevice.deviceImg = deviceRoughBeans[i].deviceImg
                tuyaNewDevice.roomId = "" + deviceRoughBeans[i].roomId
                tuyaNewDevice.roomName = deviceRoughBeans[i].random
                // Throws if initObservable has not yet assigned subject1.
                subject1!!.onNext(tuyaNewDevice)
            }
        }, {
            Utils.showLong(it.errorMsg)
        }, isShowDialog = true)
    }

    /**
     * Only disposes; timer keeps the old reference.
     */
    fun clearTimer() {
        if (timer != null) {
            if (!timer!!.isDisposed) {
                timer!!.dispose()
            }
        }
    }

    /**
     * Configures an AP-mode activator from tuYaNetworkControl, reports success to the callback at
     * once and only then starts the SDK activator. Activation errors go through parseLinkError,
     * while success and step events are only logged.
     */
    fun makeApActivator(context: Context, callback: OnResultCallback<Any>) {
        val builder = ActivatorBuilder()
            .setSsid(tuYaNetworkControl?.get_ssid())
            .setContext(context)
            .setPassword(tuYaNetworkControl?.get_pwd())
            .setActivatorModel(ActivatorModelEnum.THING_AP)
            .setTimeOut(tuYaNetworkControl?.get_timeOut()!!)
            .setToken(tuYaNetworkControl?.get_token())
            .setListener(object : IThingSmartActivatorListener {
                override fun onError(errorCode: String, errorMsg: String) {
                    parseLinkError(errorCode, errorMsg, callback)
                }

                override fun onActiveSuccess(devResp: DeviceBean) {
                    Log.i("Tuyayyyy", "onActiveSuccess")
                }

                override fun onStep(step: String, data: Any) {
                    if (step == "device_find") {
                        Log.i("Tuyayyyy", "DEVICE_FIND")
                    } else if (step == "device_bind_success") {
                        Log.i("Tuyayyyy", "DEVICE_BIND_SUCCESS")
                    }
                }
            })

        // Runs before mTuyaActivator is created or started, so the callback's work (initMQ in
        // startApActivator) happens before pairing begins.
        callback.onSuccess(tuYaNetworkControl?.get_singleToken())

        mTuyaActivator = ThingHomeSdk.getActivatorInstance().newActivator(builder)
        mTuyaActivator?.start()
    }

    /**
     * Error code 1004 becomes a fixed message saying the current Wi-Fi cannot reach the network.
     * Any other errorMsg is parsed as a JSON array, and the first element's message is passed on.
     */
    private fun parseLinkError(errorCode: String, errorMsg: String, callback: OnResultCallback<Any>?) {
        if ("1004" == errorCode) {
            callback?.onError(
                "1004",
                "当前连接的Wi-Fi不能访问网络，请确认后重试"
            )
        } else {
            try {
                val tuYaLinkErrorBeans = JSONObject.parseArray(
                    errorMsg,
                    TuYaLinkErrorBean::class.java
                )
                // An empty array throws here and is caught, so the callback is never invoked, the
                // same as for unparseable JSON.
                val tuYaLinkErrorBean = tuYaLinkErrorBeans[0]
                callback?.onError(errorCode, tuYaLinkErrorBean.errorMsg)
            } catch (e: Exception) {
                // 错误信息无法解析时不回调
            }
        }
    }

    /**
     * Starts pairing. initMQ runs from the synchronous success call inside makeApActivator, and
     * errors are only logged.
     */
    fun startApActivator(context: Context) {
        Log.i("Tuyayyyy", "开始配网")
        makeApActivator(context, object : OnResultCallback<Any> {
            override fun onSuccess(result: Any) {
                Log.i("Tuyayyyy", "配网成功")
                initMQ()
            }

            override fun onError(errorCode: String, errorMsg: String) {
                Log.i("Tuyayyyy", "配网失败: $errorCode - $errorMsg")
            }
        })
    }

    /**
     * Requests a fresh token set for the stored family and saves singleToken and token when it
     * arrives. The countdown is cleared at once, without waiting for that response.
     */
    fun stopScan() {

        val param = HashMap<String, Any>()
        param["schema"] = "szwllock"
        param["familyId"] = "" + MMKVUtils.getInstance().getFamilyId()
        param["isAp"] = "false"
        param["duration"] = "0"
        request({
            apiService.getTyToken(param)
        }, {
            Log.i("SDSFDSFSDFDSF", "getTyToken success")
            val gson = Gson()
            // The response is serialised back to JSON and parsed with Gson to read it as a typed
            // TyTokenBean.
            val bean = gson.fromJson(it.toJson(), TyTokenBean::class.java)
            _singleToken = bean.singleToken
            _token = bean.token
        })

        clearTimer()
    }

    // Token变量
    var _singleToken: String? = null
    var _token: String? = null
    /**
     * Builds the device pipeline first, then binds a message listener keyed by the single token to
     * lifecycle. Incoming messages are parsed as TuyaNewDevice and only logged.
     */
    fun initMQ() {
        initObservable()
        PageCommonManager.getInstance().bind(tuYaNetworkControl?.get_singleToken(), lifecycle, CommonCallbacks().apply {
            //涂鸦在线的会话消息
            onDispatch { message: WlMqttMessage ->
                val bean =
                    JSONObject.parseObject(message.originalMsg, TuyaNewDevice::class.java)
                Log.i("Tuyayyyy", "配网成功: bean = $bean")
            }
        })
    }

    /**
     * Observable.create runs its lambda on subscription, and because of subscribeOn(io) subject1
     * is assigned on an io thread shortly afterwards. Each call replaces subject1, leaving an
     * earlier pipeline subscribed but no longer fed.
     */
    private fun initObservable() {
        Observable.create<TuyaNewDevice> { subject1 = it }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map {
                val addDeviceInfoBean = UsingDevice()
                addDeviceInfoBean.deviceId = it.id
                addDeviceInfoBean.deviceName = it.name
                addDeviceInfoBean.deviceImg = it.deviceImg
                addDeviceInfoBean.roomId = it.roomId
                addDeviceInfoBean.roomName = it.roomName
                addDeviceInfoBean
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ addDeviceInfoBean ->
                deviceAppConfirm(addDeviceInfoBean.deviceId.toString())
                // The server confirmation is started first and is not awaited; the device is
                // posted whatever its result.
                addDeviceInfoLiveData.postValue(addDeviceInfoBean)
            }, { e ->
                e.printStackTrace()
            })
    }

    /**
     * Fire-and-forget appConfirm request: no dialog, and both success and failure are ignored.
     */
    private fun deviceAppConfirm(deviceId: String) {
        val params = HashMap<String, Any>()
        params["deviceId"] = deviceId
        request({ apiService.appConfirm("appConfirm", Utils.getRequestBody(params)) }, {}, {}, false)
    }


    /**
     * Sends the new name and room for the device. Only on success is the passed UsingDevice
     * updated in place, and exitInfoDeviceResult reports true or false.
     */
    fun exitDeviceInfo(roomId: String, roomName: String, deviceName: String, usingDevice: UsingDevice) {
        var json = HashMap<String, Any>()
        json["devId"] = usingDevice.deviceId.toString()
        json["roomId"] = roomId
        json["deviceName"] = deviceName
        request({ apiService.deviceNameList(json) }, {
            Log.i("SDFSDFSDFSDFSD","修改设备信息成功"+it)
            usingDevice.deviceName = deviceName
            usingDevice.roomId = roomId
            usingDevice.roomName = roomName
            exitInfoDeviceResult.postValue(true)
        }, {
            Utils.showShort(it.errorMsg)
            exitInfoDeviceResult.postValue(false)
            Log.i("SDFSDFSDFSDFSD","修改设备信息失败"+it.errorMsg+"--->"+it.errCode+"--->"+it.errCode)
        }, isShowDialog = true)
    }
}
