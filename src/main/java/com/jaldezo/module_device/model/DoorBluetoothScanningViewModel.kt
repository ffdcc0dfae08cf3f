/*
 * Sets up a door lock's network over Bluetooth LE. It scans for the lock by its exact name,
 * connects, turns on notifications and raises the MTU. It then writes two 50-byte frames: the
 * family and user ids first, then the Wi‑Fi name and password. Callers fill deviceId, familyId,
 * userId, wifiName and wifiPassword, then call startAddDevice for the Bluetooth chain and scanning
 * for a 120-second countdown whose end sets scanType to 2. Success comes through the message
 * binding made by initMQ, where a matching reply sets scanType to 1 and sends one server
 * confirmation guarded by isSuccess. stopScan ends the countdown, disconnects and cancels the
 * scan.
 */
package com.jaldezo.module_device.model

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.os.DeadSystemException
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleMtuChangedCallback
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.capability.Capability
import com.jaldezo.model_base.util.gson.WlGsonUtils
import com.jaldezo.module_device.adapter.DeviceScanAdapter
import com.jaldezo.module_device.bean.LockParamUpdateRespondBean
import com.jaldezo.module_device.util.BleUtils
import com.jaldezo.module_device.util.LockOrderUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import org.json.JSONObject
import sz.wl.module_mqtt.msg.PageLockManager
import sz.wl.module_mqtt.msg.lock.LockCallbacks
import sz.wl.module_mqtt.msg.lock.LockMqttApi

class DoorBluetoothScanningViewModel: BaseViewModel() {

    /**
     * The first feedback call sets this, and it is cleared only when that confirmation request
     * fails, so later lock replies are ignored once one confirmation is pending or done.
     */
    var isSuccess = false
    /**
     * Set when the scan callback reports a start, even if success is false; stopLinkWifi clears it
     * so cancelScan runs at most once per start.
     */
    private var isStartScanning = false
    // 0   扫描中   1  扫描成功   2  扫描失败
    var scaningtext = MutableLiveData<String>()
    /**
     * Starts at 0 and is reset to 0 by scanning; the countdown sets 2 when it reaches zero and
     * initMQ's handler sets 1.
     */
    var scanType = MutableLiveData<Int>(0)
    var roomList = MutableLiveData<ArrayList<RoomBean>>()
    var wifiName = MutableLiveData<String>()
    var wifiPassword =MutableLiveData<String>()
    var familyId = MutableLiveData<String>()
    var userId = MutableLiveData<String>()
    /**
     * Used twice: as the exact Bluetooth name the scan accepts, and as the only routing key whose
     * messages initMQ acts on.
     */
    var deviceId =MutableLiveData<String>()
    /**
     * clearTimer disposes this subscription but keeps the reference.
     */
    var timer: Disposable? = null
    /**
     * Chooses which of the two camera-binding endpoints bindWjaCamera calls.
     */
    var isOldDoor = false
    var adapter : DeviceScanAdapter? = null
    /**
     * Only isSupportWJACamera is read; when this is null the camera binding step is skipped.
     */
    var capability: Capability? = null
    /**
     * Read when initMQ runs and handed to PageLockManager.bind, so it has to be set before that
     * call.
     */
    var lifecycling: Lifecycle? = null
    /**
     * Stored on each successful connection and used by setnDataType, both frame writes and
     * stopLinkWifi; a later connection overwrites it.
     */
    private var mBlueDevice: BleDevice? = null

    fun startAddDevice(){
        // Starts the Bluetooth chain: init, scan, connect, notify, MTU, then the two frames.
        initBluetooth()
    }

    fun scanning() {
        // Any earlier countdown is disposed first so two timers never write to scaningtext at
        // once.
        clearTimer()
        scanType.value = 0
        // interval emits 0, 1, 2… each second; take(121) keeps 121 ticks and map turns them into
        // 120 down to 0, so the text shows "120 S" at once and reaches zero after 120 seconds.
        timer = Observable.interval( 0, 1, TimeUnit.SECONDS)
            .take(121)
            .subscribeOn(Schedulers.io())
            .map { 120 - it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (timer != null) {
                    scaningtext.value = it.toString() + " S"
                    // On the last tick (value 0) the text becomes "0S" and scanType becomes 2, the
                    // failure state.
                    if (it == 0L || timer?.isDisposed == true) {
                        scaningtext.value = 0.toString() + "S"
                        scanType.value = 2
                    }
                }
            }
    }

    private fun clearTimer() {
        if (timer != null) {
            if (timer?.isDisposed == false) {
                timer?.dispose()
            }
        }
    }

    fun stopScan() {
        // Stops the countdown before tearing down the Bluetooth link and scan.
        clearTimer()
        stopLinkWifi()
    }

    override fun onCleared() {
        // Disposes the countdown so it cannot update LiveData after the view model is gone.
        clearTimer()
        super.onCleared()
    }

    private fun initBluetooth() {
        // The manager is a singleton, so these settings apply to every later scan, connect,
        // notify, MTU and write call.
        BleManager.getInstance().init(BaseApplication.getInstance())
        BleManager.getInstance()
            .enableLog(true)
            .setReConnectCount(1, 5000)
            .setOperateTimeout(5000);
        initSacnAndCon()
    }

    private fun initSacnAndCon() {
        val scanRuleConfig = BleScanRuleConfig.Builder()
            .setDeviceName(false, deviceId.value)   //是否模糊匹配
            .setAutoConnect(false)      //是否自动连接	默认false
            .setScanTimeOut(-10)
            .build()
        // The rule has to be installed before scan is called in connect.
        BleManager.getInstance().initScanRule(scanRuleConfig)
        connect()
    }

    private fun connect() {
        // Each advertisement with a non-empty name is checked here; a match starts a connection
        // while the scan keeps running until notification succeeds.
        BleManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanFinished(scanResultList: List<BleDevice>) {
                KLog.e("onScanFinished---" + scanResultList.size)
            }

            override fun onScanStarted(success: Boolean) {
                KLog.e("onScanStarted---" + success)
                // Recorded so stopLinkWifi knows a scan may need cancelling.
                isStartScanning = true
            }

            override fun onScanning(result: BleDevice) {
                var bleName = result.name
                if (!TextUtils.isEmpty(bleName)) {
                    KLog.e("onScanning---", "蓝牙搜索结果：" + bleName + "，deviceId.value==" + deviceId.value)
                    // deviceId.value.toString() turns a null value into the text "null", so with
                    // no deviceId set no real name matches.
                    if (bleName!! == deviceId.value.toString()) {
                        KLog.e("onScanning---", "进来了：" + bleName + "---deviceId =" + deviceId.value)
                        conAndNotify(result)
                    }
                }
            }
        })
    }

    private fun conAndNotify(result: BleDevice?) {
        BleManager.getInstance()
                .connect(result,  object : BleGattCallback() {
                    override fun onStartConnect() {

                    }

                    override fun onConnectFail(
                        bleDevice: BleDevice,
                        exception: BleException
                    ) {
                        KLog.e("连接失败")
                    }

                    override fun onConnectSuccess(
                        bleDevice: BleDevice,
                        gatt: BluetoothGatt,
                        status: Int
                    ) {
                        // Kept before the characteristic check, so the device is remembered even
                        // if the check fails.
                        mBlueDevice = bleDevice

                        // 特征值UUID检查
                       var isFoundCharacteristic = false

                        // 检查特征值属性
                        services@ for (service in gatt.services) {
                            for (characteristic in service.characteristics) {
                                KLog.d("特征值属性检查", "UUID: ${characteristic.uuid}, 属性: ${characteristic.properties}")
                                // Only characteristics whose property bits include PROPERTY_WRITE
                                // are considered, and then only those whose UUID equals one of the
                                // two BleUtils constants.
                                if (characteristic.properties and BluetoothGattCharacteristic.PROPERTY_WRITE != 0) {
                                    if(BleUtils.UUID_CHARAC==characteristic.uuid.toString() || BleUtils.CLIENT_CONFIG==characteristic.uuid.toString()) {

                                        // Stored in the shared BleUtils.UUID_SERVICE, which the
                                        // notify call and both frame writes read.
                                        BleUtils.UUID_SERVICE = "${service.uuid}"

                                        KLog.i("找到可写入特征值", "UUID: ${characteristic.uuid}")
                                        KLog.i("找到可写入特征值", "UUID: ${ BleUtils.UUID_SERVICE}")
                                        KLog.i("找到可写入特征值", "UUID: ${service.uuid}")

                                        isFoundCharacteristic = true
                                        break@services
                                    }
                                }
                            }
                        }

                        // Without a match the user gets a toast and the chain stops; the
                        // connection stays open and no notification or write follows.
                        if (!isFoundCharacteristic) {
                            KLog.e("特征值错误", "未找到支持写入的特征值! UUID_CHARAC=${BleUtils.UUID_CHARAC}, CLIENT_CONFIG=${BleUtils.CLIENT_CONFIG}")
                            Utils.showLong("设备不支持蓝牙写入操作")
                            return
                        }

                        KLog.e("连接成功")
                        // Notifications go to UUID_CHARAC, while both frames are written to
                        // CLIENT_CONFIG under the same service.
                        BleManager.getInstance()
                                .notify(bleDevice, BleUtils.UUID_SERVICE, BleUtils.UUID_CHARAC,
                                        object : BleNotifyCallback() {
                                            override fun onNotifySuccess() {
                                                KLog.e("打开通知成功")
                                                Utils.showShort("蓝牙连接成功")
                                                try {
                                                    // Cancelling here stops further name matches from
                                                    // starting new connections; any exception is only
                                                    // printed.
                                                    BleManager.getInstance().cancelScan()
                                                } catch (e: DeadSystemException) {
                                                    e.printStackTrace()
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                }
                                                // The MTU is raised only after notifications are on,
                                                // so device replies can be seen from the start.
                                                setnDataType()
                                            }

                                            override fun onNotifyFailure(exception: BleException) {
                                                KLog.e("打开通知失败")
                                            }

                                            // Incoming data is only logged as hex; completion is
                                            // judged from the message channel in initMQ, not from
                                            // these bytes.
                                            override fun onCharacteristicChanged(data: ByteArray) {
                                                // 打开通知后，设备发过来的数据将在这里出现
                                                KLog.e("通知已经打开--" + BleUtils.byte2Hex(data))
                                            }

                                        })
                    }

                    override fun onDisConnected(
                        isActiveDisConnected: Boolean,
                        bleDevice: BleDevice,
                        gatt: BluetoothGatt,
                        status: Int
                    ) {
                        // A disconnect is only logged; nothing resets scanType or reconnects from
                        // here.
                        KLog.e("蓝牙断开连接")
                    }
                })
    }
    fun setnDataType(){
        // Requests a 512-byte MTU on mBlueDevice; only a successful change moves on to the frame
        // writes.
        BleManager.getInstance()
                .setMtu(mBlueDevice, 512, object : BleMtuChangedCallback() {
                    // On failure nothing is written, so the lock never receives the ids or Wi‑Fi
                    // settings.
                    override fun onSetMTUFailure(exception: BleException) {
                        // 发送数据扩大失败
                        KLog.e("发送数据扩大失败")
                        KLog.e("发送数据扩大失败详情: " + exception.description)

                    }

                    override fun onMtuChanged(mtu: Int) {
                        // 发送数据扩大成功
                        KLog.e("发送数据扩大成功 " + mtu)
                        KLog.i("MTU稳定期结束", "开始执行后续操作")
                        // Null LiveData values are sent as empty strings, leaving their fields
                        // zero-filled.
                        startWiFiSetting1(familyId.value?:"", userId.value?:"")
                        // The second frame follows 500 ms later on the main looper, after the
                        // first write has had time to go out.
                        Handler(Looper.getMainLooper()).postDelayed(Runnable{startWiFiSetting2(wifiName.value?:"", wifiPassword.value?:"")
                        },500)
                    }
                })
    }
    private fun startWiFiSetting1(familyId: String,userId: String) {
        val KEY_DATA_START = (0x3A).toByte() //3A 58
        val KEY_DATA_WIFI = (0x02).toByte()
        // Frame layout: byte 0 is 0x3A, byte 1 is 0x02, familyId starts at byte 2 and userId at
        // byte 26, with unused bytes left zero.
        val data = ByteArray(50)
        data[0] = KEY_DATA_START
        data[1] = KEY_DATA_WIFI
        val ssid = familyId.toByteArray()
        // toByteArray encodes as UTF-8, so field sizes count bytes, not characters.
        val pws = userId.toByteArray()
        System.arraycopy(ssid, 0, data, 2, ssid.size)
        // Neither copy is capped. A familyId over 24 bytes spills into the userId field and is
        // then overwritten by it. A userId over 24 bytes, or a familyId over 48, makes
        // System.arraycopy throw IndexOutOfBoundsException.
        System.arraycopy(pws, 0, data, 26, pws.size)
        val DATA = BleUtils.byte2Hex(data)
        KLog.e("DATA--==$DATA")
        // With split set to false the 50 bytes go out as one write. That fits only after the MTU
        // is raised above the default 23, whose payload is 20 bytes, which is why these frames are
        // sent from onMtuChanged.
        BleManager.getInstance().write(
            mBlueDevice,
            BleUtils.UUID_SERVICE,
            BleUtils.CLIENT_CONFIG,
            data,false,
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                    KLog.e("写入数据成功 配网开始 1 "+mBlueDevice?.name+"familyId=$familyId"+"...userId=$userId")
                    KLog.e("写入数据成功 配网开始 1 current=$current...total=$total")
                }

                // A failed write is only logged; nothing resends the frame.
                override fun onWriteFailure(exception: BleException) {
                    KLog.e("写入数据失败  1 exception = $exception")
                    KLog.e("写入数据失败  重新写 ")
                }
            })
    }
    private fun startWiFiSetting2(wifiName: String,wifiPassword: String) {
        val KEY_DATA_START = (0x3A).toByte()
        val KEY_DATA_WIFI = (0x01).toByte() //ssid
        // The layout matches the first frame except byte 1 is 0x01. The SSID starts at byte 2 and
        // the password at byte 34, giving 32 and 16 bytes. Longer values are cut to their field.
        val data = ByteArray(50)
        data[0] = KEY_DATA_START
        data[1] = KEY_DATA_WIFI
        val ssid = wifiName.toByteArray()
        val pws = wifiPassword.toByteArray()
        // For example, a 40-byte SSID keeps only its first 32 bytes (bytes 2 to 33), and a 20-byte
        // password keeps 16 (bytes 34 to 49).
        System.arraycopy(ssid, 0, data, 2, minOf(ssid.size, 32))
        System.arraycopy(pws, 0, data, 34, minOf(pws.size, 16))
        val DATA = BleUtils.byte2Hex(data)
        KLog.e("DATA--==$DATA")
        BleManager.getInstance().write(
            mBlueDevice,
            BleUtils.UUID_SERVICE,
            BleUtils.CLIENT_CONFIG,
            data,false,
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                    // The password is masked in the log, unlike the ids logged for the first
                    // frame.
                    KLog.e("写入数据成功 配网开始 2 "+mBlueDevice?.name+" wifiName=${wifiName}...wifiPassword=***")
                    KLog.e("写入数据成功 配网开始 2 current=$current...total=$total")

                }

                override fun onWriteFailure(exception: BleException) {
                    KLog.e("写入数据失败  =$exception")
                    KLog.e("写入数据失败  重写 ")
                }
            })
    }



    private fun stopLinkWifi() {
        // Disconnects only if the stored device is currently connected.
        if (BleManager.getInstance().isConnected(mBlueDevice)) {
            BleManager.getInstance().disconnect(mBlueDevice)
        }
        // Clearing the flag before cancelling keeps a second stopLinkWifi call from cancelling
        // again.
        if (isStartScanning) {
            isStartScanning = false
            try {
                BleManager.getInstance().cancelScan()
            } catch (e: DeadSystemException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
    private fun deviceAppConfirm( deviceId: String) {
        // Sends the deviceId to the appConfirm endpoint; success and failure are only logged.
        val map = HashMap<String, Any>()
        map["deviceId"] = deviceId
        request({
            apiService.appConfirm("appConfirm",Utils.getRequestBody(map))
        },{
            KLog.d("ddddddd","确认app不再补推了$it")
        },
            {
                KLog.d("ddddddd","失败app不再补推了"+it.errorMsg+"--->"+it.errCode+"--->"+it.errorLog)

            })
    }
    fun initMQ(routingKey: String) {
        // Binds handling of messages for routingKey to the lifecycling lifecycle, so the callbacks
        // follow that lifecycle.
        PageLockManager.getInstance().bind(routingKey, lifecycling, LockCallbacks().apply {
            onDispatch {
                Log.e("XXXXXXXXXXXXXXXXXX","msg=" + it) //接收到数据

                // Messages are acted on only when the bound routing key equals deviceId, so a
                // binding made for another id logs but does nothing.
                if (!TextUtils.isEmpty(routingKey) && routingKey  == deviceId.value.toString()) {
                    Log.e("XXXXXXXXXXXXXXXXXX","msg=" + it) //接收到数据

                    try{
                        val json = JSONObject(it.originalMsg)
                        // getInt throws if cmd is missing or not a number; the catch below only
                        // logs it.
                        val cmd = json.getInt("cmd")
                        when (cmd) {
                            4,55,LockMqttApi.LOCK_PARAM_UPDATE-> {
                                // paraNo is required for this branch too, so a reply without it
                                // ends in the catch.
                                val paraNo = json.getInt("paraNo")
                                // The !! turns a null parse result into an exception, which the
                                // catch below also logs.
                                val respondOrderBaseBean = WlGsonUtils.GsonToBean(
                                    it.originalMsg,
                                    LockParamUpdateRespondBean::class.java
                                )!!

                                // For LOCK_PARAM_UPDATE, only paraNo 13 or 27 count as completion;
                                // 4 and 55 pass with any paraNo.
                                if(cmd == LockMqttApi.LOCK_PARAM_UPDATE && (paraNo != 13 && paraNo != 27)) {
                                    return@onDispatch
                                }

                                // For a camera-capable lock with paraNo 13, devId and paValue from
                                // the same message are sent to bindWjaCamera before completion is
                                // reported.
                                if (capability?.isSupportWJACamera == true) {
                                    val cameraJson = JSONObject(it.originalMsg)
                                    val devId = cameraJson.optString("devId")
                                    val ipcSn = cameraJson.optString("paValue")
                                        // 13通知绑定ipc
                                    if (paraNo == 13) {
                                        bindWjaCamera(devId, ipcSn)
                                    }
                                }

                                // Marks success in the UI before the server confirmation, whatever
                                // that request's outcome.
                                scanType.value = 1

                                feedback(respondOrderBaseBean)

                            }
                            401 -> {
                                    // Command 401 also reports success but confirms through
                                    // deviceAppConfirm instead of feedback.
                                    scanType.value = 1
                                deviceAppConfirm(routingKey)
                            }
                        }
                    }catch (e: Exception){
                        // Any parse or lookup failure in this handler is only logged, and scanType
                        // stays unchanged.
                        KLog.e("dddddddd",e.message)
                    }
                }
               }
        })
    }

    // 防止重复回报
    @Synchronized
    fun feedback(respondOrderBaseBean: LockParamUpdateRespondBean){
        // Synchronized with this flag, only the first caller sends a confirmation. A failed
        // request clears the flag so the next matching reply can try again.
        if (isSuccess) {
            return
        }
        isSuccess = true
        val jsonMap = HashMap<String, Any?>()
        jsonMap["devId"] = respondOrderBaseBean.devId
        jsonMap["devType"] = respondOrderBaseBean.devType
        // The vendor and the three paValue fields are always sent as fixed placeholders; only the
        // ids, traceId, paraNo and cmd come from the reply.
        jsonMap["vendor"] = ""
        jsonMap["traceId"] = respondOrderBaseBean.traceId
        jsonMap["paraNo"] = respondOrderBaseBean.paraNo
        jsonMap["cmd"] = respondOrderBaseBean.cmd
        jsonMap["paValue"] = 0
        jsonMap["paValue2"] = 0
        jsonMap["paValue3"] = 0
        request({
            apiService.appConfirm(Utils.getRequestBody(jsonMap))
        },{
            // 确认成功

        },{
            // Reopens the guard so a later reply can send the confirmation again.
            isSuccess = false

        })
    }
    fun bindWjaCamera(devID: String, ipcSn: String) {
        val map = HashMap<String, String>()
        map["devId"] = devID
        map["ipcSn"] = ipcSn

        request({
            // isOldDoor picks the endpoint; both get the same devId and ipcSn body, and only an
            // error is shown, as a toast.
            if(isOldDoor) apiService.bindAGWjaCamera(Utils.getRequestBody(map)) else apiService.bindWjaCamera(Utils.getRequestBody(map))
        },{

        },{
            Utils.showShort(it.errorMsg)
        })
    }
    fun sendNetworkNotify(
        devId: String,
        ssid: String,
        pwd: String,
        devType: String,
        mDeviceVendor: String
    ) {
        // The binding is made before the order is sent, so a reply that comes soon afterwards
        // still finds a handler.
        initMQ(devId)
        // LockOrderUtils builds the Wi‑Fi order from these values, and sendMessage posts it to the
        // server under devId.
        val bean = LockOrderUtils.xmCameraWifiSetOrderToObject(
            ssid,
            pwd,
            devId,
            devType,
            mDeviceVendor
        )
        sendMessage(devId, bean)
    }
    private fun sendMessage(deviceUid: String, msg: Any) {
        // The body pairs the device id with the order object under "deviceId" and "message".
        val map = HashMap<String, Any>()
        map["deviceId"] = deviceUid
        map["message"] = msg
        request({
            apiService.sendMessage(Utils.getRequestBody(map))
        },{

        },{
            // Only failures reach the user, as a toast of the error message.
            Utils.showShort(it.errorMsg)
        },isShowDialog = false,loadingMessage ="视频加载中..." )
    }
    fun removeMQ() {

    }



}
