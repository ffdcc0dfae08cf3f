/*
 * Runs Bluetooth Wi-Fi provisioning for a new device, then the steps that follow it.
 * startAddDevice sets up FastBle and starts a scan. A result whose name matches devType is
 * connected, and its write characteristic is located. Two 50-byte frames are then written in
 * strict order: familyId and userId first, then the Wi-Fi name and password. Only after the second
 * write succeeds does initMQ bind to the routing key; each incoming message becomes a UsingDevice
 * that triggers an appConfirm request and is posted to addDeviceInfoLiveData, while scanning runs
 * an independent 120-second countdown that stopScan ends along with the link.
 */
package com.jaldezo.module_device.model

import android.app.Application
import android.bluetooth.BluetoothGatt
import android.os.DeadSystemException
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig
import com.google.gson.Gson
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.bean.UsingDevice
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.adapter.DeviceScanAdapter
import com.jaldezo.module_device.util.BleUtils
import com.ralvenia.tuya.api.bean.TuyaNewDevice
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.common.CommonCallbacks

class DeviceBluetoothScanningViewModel : BaseViewModel() {
    var adapter: DeviceScanAdapter? = null
    var timer: Disposable? = null

    /**
     * Holds countdown text such as "87 S", written on the main thread by the timer in scanning.
     */
    var scaningtext: MutableLiveData<String> = MutableLiveData()
    /**
     * Set to 0 when scanning starts, and to 2 when the countdown reaches zero or a provisioning
     * write fails.
     */
    var scanType: MutableLiveData<Int> = MutableLiveData()

    //产品信息
    private var subject1: ObservableEmitter<TuyaNewDevice>? = null
    /**
     * Receives each device reported over MQTT after it has been mapped to UsingDevice in
     * initObservable.
     */
    var addDeviceInfoLiveData: MutableLiveData<UsingDevice> = MutableLiveData()
    /**
     * Passed to PageCommonManager.bind in initMQ together with the routing key.
     */
    var lifecycle: Lifecycle? = null
    /**
     * Posts true after exitDeviceInfo succeeds and false after it fails.
     */
    var exitInfoDeviceResult: MutableLiveData<Boolean> = MutableLiveData()

    //房间列表
    var roomList: MutableLiveData<ArrayList<RoomBean>> = MutableLiveData()
    /**
     * Fetches rooms for the stored familyId, converted to Long, with the first argument 0; the
     * result replaces roomList, and an error shows its message as a toast.
     */
    fun loadRoomList() {
        val map = HashMap<String,Any>().apply {
            this["visibleRoom"] = "0"
            this["familyId"] = MMKVUtils.getInstance().familyId
        }
        request({ apiService.roomList(0,MMKVUtils.getInstance().familyId.toLong()) }, { roomList.value = it;
            KLog.d("ddddddd","Rooms: "+roomList.value.toString())
        }, { Utils.showShort(it.errorMsg) }, true)
    }

    //******************************蓝牙配网部分***************************************************

    private var isStartScanning = false
    /**
     * Overwritten by every scan result and again on connect success, so the provisioning writes
     * and stopLinkWifi act on the last device assigned here.
     */
    private var mBlueDevice: BleDevice? = null
    var wifiName: MutableLiveData<String> = MutableLiveData()
    var wifiPassword: MutableLiveData<String> = MutableLiveData()
    var familyId: MutableLiveData<String> = MutableLiveData()
    var userId: MutableLiveData<String> = MutableLiveData()
    /**
     * These four stay empty until onConnectSuccess fills them from the GATT services; the writes
     * pass them to BleManager.write unchanged.
     */
    private var writeService = ""
    private var writeCharac = ""
    private var notifyService = ""
    private var notifyCharac = ""
    /**
     * Must be set before the second provisioning write succeeds, because initMQ reads it at that
     * moment.
     */
    var mqRoutingKey = ""
    /**
     * Selects which advertised names are connected in onScanning; any other value means no device
     * is ever connected.
     */
    var devType = ""

    /**
     * Entry point for provisioning; the countdown in scanning is started separately.
     */
    fun startAddDevice() {
        //蓝牙配网
        initBluetooth()
    }

    /**
     * Only drives the UI countdown; it does not start or restart the BLE scan.
     */
    fun scanning() {
        // 开始扫描
        scanType.value = 0
        // The interval emits 0 to 120, and the map turns them into 120 down to 0, giving 121 ticks
        // over about two minutes. For example, tick 30 shows "90 S", and the tick that maps to 0
        // ends the scan.
        timer = Observable.interval(0, 1, TimeUnit.SECONDS).take(121)
                .subscribeOn(Schedulers.io())
                .map { 120 - it }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Drops any tick delivered while timer has not yet been assigned.
                    if (timer==null) return@subscribe
                    scaningtext.value = "$it S"
                    // 这些时间点只更新倒计时
                    if (it == 20L || it == 40L || it == 70L || it == 100L) return@subscribe
                    // At the values 20, 40, 70 and 100 the subscriber has already returned, so
                    // only the text was updated. This branch runs at zero, and it also covers a
                    // disposed timer.
                    if (it == 0L || timer?.isDisposed == true) {
                        scaningtext.value = "0S"
                        scanType.value = 2
                        try {
                            BleManager.getInstance().cancelScan()
                        }catch (e: DeadSystemException){
                            e.printStackTrace()
                        }catch (e: Exception){
                            e.printStackTrace()
                        }
                    }
                }
    }

    /**
     * Disposes at most once; timer keeps its reference afterwards, so the guard in the subscriber
     * does not treat it as null.
     */
    fun clearTimer(){
        if (timer?.isDisposed==false){
            timer?.dispose()
        }
    }

    /**
     * Ends the countdown first, then disconnects and cancels any scan.
     */
    fun stopScan(){
        clearTimer()
        stopLinkWifi()
    }



    /**
     * FastBle is initialised with one reconnect attempt 5000 ms apart and a 5000 ms operation
     * timeout; init must come before the scan rule and the scan.
     */
    fun initBluetooth() {
        BleManager.getInstance().init(BaseApplication.getInstance() as Application?)
        BleManager.getInstance()
            .enableLog(true)
            .setReConnectCount(1, 5000)
            .setOperateTimeout(5000)
        initSacnAndCon()
    }

    /**
     * With autoConnect false, the later connect call uses a direct connection; the scan rule must
     * be registered before scan is called.
     */
    private fun initSacnAndCon() {
        val scanRuleConfig = BleScanRuleConfig.Builder()
            .setAutoConnect(false) // 连接时的autoConnect参数
            .setScanTimeOut(-10).build() // 扫描超时时间
        BleManager.getInstance().initScanRule(scanRuleConfig)
        connect()
    }

    private fun connect() {
        BleManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanFinished(scanResultList: List<BleDevice>) {
                KLog.e("onScanFinished---" + scanResultList.size)
            }

            override fun onScanStarted(success: Boolean) {
                KLog.e("onScanStarted---$success")
                isStartScanning = true
            }

            // Runs once per discovered device; a matching device can reach conAndNotify more than
            // once until onConnectSuccess cancels the scan.
            override fun onScanning(bleDevice: BleDevice) {
                //全局
                mBlueDevice = bleDevice
                val deviceName = bleDevice.name
                // Names are matched by substring. For example, with devType "WlWindow_wifi", a
                // name "XX-SW02-1" connects and "YJ02" does not.
                if (!TextUtils.isEmpty(deviceName)) {
                    KLog.e("onScanning---", "蓝牙搜索结果：$deviceName")
                    if (devType.contains("WlWindow_wifi")) {
                        if (bleDevice.name.contains("SW02")) {
                            conAndNotify(bleDevice)
                        }
                    } else if (devType.contains("WlTowelRack_wifi")) {
                        if (bleDevice.name.contains("YJ02")) {
                            conAndNotify(bleDevice)
                        }
                    }
                }
            }
        })
    }

    /**
     * Connection failure and disconnection are only logged, so after a failure scanType stays
     * unchanged here.
     */
    private fun conAndNotify(bleDevice: BleDevice) {
        //连接蓝牙并监听
        BleManager.getInstance().connect(
            bleDevice,
            object : BleGattCallback() {
                override fun onStartConnect() {}
                override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
                    KLog.e("连接失败")
                }

                override fun onConnectSuccess(bleDevice: BleDevice?, gatt: BluetoothGatt, status: Int) {
                    mBlueDevice = bleDevice
                    // Every characteristic of every service is checked, so when several qualify,
                    // the last one found wins.
                    for (service in gatt.services) {
                        for (characteristic in service.characteristics) {
                            // The comparisons are exact against BluetoothGattCharacteristic
                            // property bits: 8 is PROPERTY_WRITE and 16 is PROPERTY_NOTIFY. A
                            // characteristic that combines several bits matches neither.
                            if (characteristic.properties == 8) {
                                writeCharac = characteristic.uuid.toString()
                                writeService = service.uuid.toString()
                            } else if (characteristic.properties == 16) {
                                notifyCharac = characteristic.uuid.toString()
                                notifyService = service.uuid.toString()
                            }
                        }
                    }
                    KLog.e("连接成功")
                    Utils.showShort("蓝牙连接成功")
                    // Scanning is stopped once linked, so further onScanning calls cannot start
                    // new connections. Failures are printed and ignored, and provisioning
                    // continues.
                    try {
                        BleManager.getInstance().cancelScan()
                    }catch (e: DeadSystemException){
                        e.printStackTrace()
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                    // Missing LiveData values are sent as empty strings, which leaves their byte
                    // ranges zero.
                    startWiFiSetting1(familyId.value ?: "", userId.value ?: "")
                }

                override fun onDisConnected(
                    isActiveDisConnected: Boolean,
                    device: BleDevice?,
                    gatt: BluetoothGatt?,
                    status: Int
                ) {
                    KLog.e("蓝牙断开连接")
                }
            })
    }

    /**
     * Step one of provisioning; step two is only sent from this write's success callback.
     */
    private fun startWiFiSetting1(familyId: String, userId: String) {
        // Frame layout: bytes 0–1 are the header, familyId starts at 2, and userId starts at 26,
        // with unused bytes left zero. A familyId longer than 24 bytes runs into the userId range,
        // and a userId longer than 24 bytes overruns the 50-byte array, so arraycopy throws.
        val byteArray = ByteArray(50)
        byteArray[0] = 0x3a // 命令标识
        byteArray[1] = 0x02 // 指令
        val familyIdBytes = familyId.toByteArray()
        val userIdBytes = userId.toByteArray()
        // 将 familyId 和 userId 放入 byteArray 对应位置
        System.arraycopy(familyIdBytes, 0, byteArray, 2, familyIdBytes.size)
        System.arraycopy(userIdBytes, 0, byteArray, 26, userIdBytes.size)
        KLog.e("DATA--==" + BleUtils.byte2Hex(byteArray))
        // Written as a single packet, since the split flag is false.
        BleManager.getInstance().write(mBlueDevice, writeService, writeCharac,
            byteArray, false, object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                    KLog.e("写入数据成功 配网开始 1")
                    startWiFiSetting2(
                        wifiName.value ?: "",
                        wifiPassword.value ?: ""
                    )
                }

                override fun onWriteFailure(exception: BleException) {
                    onProvisionWriteFailure(exception)
                }
            })
    }

    /**
     * Step two: bytes 2–33 hold the Wi-Fi name, 34–49 hold the password, and the frame ends
     * exactly at 50 bytes.
     */
    private fun startWiFiSetting2(wifiName: String, wifiPwd: String) {
        val byteArray = ByteArray(50)
        byteArray[0] = 0x3a // 命令标识
        byteArray[1] = 0x01 // 指令
        // Characters are trimmed before UTF-8 encoding, so 32 characters can exceed 32 bytes.
        // copyOf then cuts the array to exactly 32 bytes, or pads it with zeros: "Home" becomes 4
        // bytes plus 28 zeros.
        val wifiNameB = wifiName.take(32).toByteArray()
        val wifiNameBytes = wifiNameB.copyOf(32) // 截取或填充到字节数组中

        val wifiPwdB = wifiPwd.take(16).toByteArray()
        val wifiPwdBytes = wifiPwdB.copyOf(16) // 截取或填充到字节数组中

        System.arraycopy(wifiNameBytes, 0, byteArray, 2, wifiNameBytes.size.coerceAtMost(32))
        // After copyOf, both sizes are fixed at 32 and 16, so coerceAtMost never changes the
        // copied length.
        System.arraycopy(wifiPwdBytes, 0, byteArray, 34, wifiPwdBytes.size.coerceAtMost(16))
        KLog.e("DATA--==" + BleUtils.byte2Hex(byteArray))
        BleManager.getInstance().write(mBlueDevice, writeService, writeCharac,
            byteArray, false, object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                    KLog.e("写入数据成功 配网开始")
                    // Binding to MQTT starts only after both frames have been written.
                    initMQ(mqRoutingKey)
                }

                override fun onWriteFailure(exception: BleException) {
                    onProvisionWriteFailure(exception)
                }
            })
    }

    /**
     * Shared by both writes. It stops the countdown but leaves the BLE link open, and it uses
     * postValue, which can be called from any thread.
     */
    private fun onProvisionWriteFailure(exception: BleException) {
        KLog.e("写入数据失败 " + exception.description)
        Utils.showShort("蓝牙写入失败")
        clearTimer()
        scanType.postValue(2)
    }

    /**
     * Each step is guarded, so the method can be called whether or not a connection or scan
     * exists.
     */
    fun stopLinkWifi() {
        if (BleManager.getInstance().isConnected(mBlueDevice)) {
            BleManager.getInstance().disconnect(mBlueDevice)
        }
        // isStartScanning is set by onScanStarted and never cleared, so once a scan has started,
        // every later call cancels.
        if (isStartScanning) {
            try {
                BleManager.getInstance().cancelScan()
            }catch (e: DeadSystemException){
                e.printStackTrace()
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Each call builds a new chain and replaces subject1, and earlier chains remain subscribed.
     */
    private fun initObservable() {
        // The emitter is captured when the subscription runs on an io thread. Messages that arrive
        // before that find subject1 still null and are dropped by the safe call.
        Observable.create(ObservableOnSubscribe<TuyaNewDevice> { emitter -> subject1 = emitter })
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map {
                KLog.d("ddddddd", "匹配类型" + it)
                UsingDevice().apply {
                    deviceId = it.id
                    deviceName = it.name
                    deviceImg = it.deviceImg
                    roomId = it.roomId
                    roomName = it.roomName
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ device ->
                KLog.d("ddddddd", "扫描到设备2" + device)
                // The confirm request goes out for every received device, before the device is
                // posted for the UI.
                deviceAppConfirm(device.deviceId.toString())
                addDeviceInfoLiveData.postValue(device)
            }, { it.printStackTrace() })
    }

    /**
     * Reports the device id to appConfirm. Both outcomes are only logged, and no loading indicator
     * is requested.
     */
    private fun deviceAppConfirm(devId: String) {
        val map = HashMap<String,Any>().apply {
            this["deviceId"] = devId
        }
        request({ apiService.appConfirm("appConfirm",Utils.getRequestBody(map)) }, { KLog.d("ddddddd", "确认app不再补推了" + it) }, {
            KLog.d(
                "ddddddd",
                "失败app不再补推了" + it.errorMsg + "--->" + it.errCode + "--->" + it.errorLog
            )
        },false)
    }

    /**
     * Calling this again rebinds the routing key and replaces the emitter used by onDispatch.
     */
    fun initMQ(routingKey: String) {
        initObservable()
        PageCommonManager.getInstance()
            .bind(routingKey, lifecycle, CommonCallbacks()
                .apply {
                    onDispatch {
                        try {
                            // A message that fails to parse is printed and skipped, so one bad
                            // message does not stop later ones.
                            val newDevice = Gson().fromJson(it.originalMsg, TuyaNewDevice::class.java)
                            KLog.d("ddddddd", "扫描到设备"+newDevice.id+"-->"+newDevice.product_id)
                            subject1?.onNext(newDevice)
                        }catch (e: Exception){
                            e.printStackTrace()
                        }

                    }
                }
            )
    }

    /**
     * Sends devId, roomId and deviceName to deviceNameList. The roomName is only applied locally
     * on success.
     */
    fun exitDeviceInfo(roomId: String, roomName: String, deviceName: String, usingDevice: UsingDevice) {
        val map = HashMap<String, Any>().apply {
            this["devId"] = usingDevice.deviceId.toString()
            this["roomId"] = roomId
            this["deviceName"] = deviceName
        }
        KLog.d("ddddddd", "${usingDevice.deviceId.toString()}--->$roomId--->$deviceName")
        request({ apiService.deviceNameList(map) }, {
            KLog.d("ddddddd", "修改设备信息成功$it")
            // The caller's UsingDevice is updated in place, so holders of the same object see the
            // new name and room before reading exitInfoDeviceResult.
            usingDevice.deviceName = deviceName
            usingDevice.roomId = roomId
            usingDevice.roomName = roomName
            exitInfoDeviceResult.postValue(true)
        }, { Utils.showShort(it.errorMsg); exitInfoDeviceResult.postValue(false); KLog.d("ddddddd", "修改设备信息失败" + it.errorMsg + "--->" + it.errCode + "--->" + it.errCode) }, true)
    }


}
