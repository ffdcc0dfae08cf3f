/*
 * Provisions a device's Wi-Fi over Bluetooth LE and tracks the result through MQTT lock messages.
 * initBluetooth sets up the BLE manager and an exact-name scan on mUUid. Each scanned device is
 * then connected. Once notifications open, the MTU is raised and two 50-byte frames are written:
 * first the family and user ids, then, 500 ms later, the Wi-Fi name and password. Separately,
 * initRabbitMq listens for lock replies; an acknowledged type-4 reply marks the link successful
 * and confirms it to the server once. The callbacks share isWrite, mBlueDevice, isSuccess and the
 * global BleUtils.UUID_SERVICE, and stopLinkWifi tears the Bluetooth side down.
 */
package com.jaldezo.module_device.model

import android.bluetooth.BluetoothGatt
import android.os.DeadSystemException
import android.os.Handler
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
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
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.ThreadUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.gson.WlGsonUtils
import com.jaldezo.module_device.bean.LockEvent
import com.jaldezo.module_device.bean.LockParamUpdateRespondBean
import com.jaldezo.module_device.bean.LockReset
import com.jaldezo.module_device.bean.LockStatusRespondBean
import com.jaldezo.module_device.util.BleUtils
import io.reactivex.disposables.Disposable
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import org.greenrobot.eventbus.EventBus
import sz.wl.module_mqtt.msg.PageLockManager
import sz.wl.module_mqtt.msg.lock.LockCallbacks
import sz.wl.module_mqtt.msg.lock.LockMqttApi

class ConfigureCountDownBtViewModel : BaseViewModel() {

    /**
     * Handed to PageLockManager.bind, so it must be assigned before initRabbitMq is called.
     */
    var lifecycle: Lifecycle? = null

    var mDeviceType: String? = null

    var mDeviceName: String? = null

    /**
     * Used both as the exact Bluetooth name to scan for and as devId in the server confirmation.
     */
    var mUUid: String? = null

    var successOrFail = MutableLiveData<Boolean>(false)

    var timeProcess: Int = 0

    /**
     * Set true when notifications open and cleared by a write result or disconnect; stopLinkWifi
     * only cancels the scan while it is false.
     */
    internal var isWrite = false

    /**
     * Guard for feedback: true after the first acknowledged reply, reset only when the confirm
     * request fails, so at most one confirmation succeeds.
     */
    var isSuccess = false

    var ivSuccess = ObservableField(false)

    val isShowProgree = MutableLiveData(true)

    private var mBlueDevice: BleDevice? = null

    var enableStart = ObservableBoolean(false)

    private var mIntervalCount = 0

    private var mHasLink = false

    private var mSubscribe: Disposable? = null

    /**
     * 走app连接wifi流程的来源
     * ag_apply——闸机直接申请页面申请
     */
    var source: String = ""

    /**
     * 清空之前数据
     */
    fun startWifiInit() {
        mIntervalCount = 0
        enableStart.set(false)
        // Back to 0, the waiting state, so observers see a fresh change to 1 on the next success.
        linkWifiCallbackEvent.value = 0
    }

    var wifiName = MutableLiveData<String>()

    var wifiPassword = MutableLiveData<String>()

    var finish = MutableLiveData<Boolean>()

    /**
     * 配网回调事件
     * * 0  等待配网
     * * 1  配网成功
     */
    var linkWifiCallbackEvent = MutableLiveData<Int>()

    /**
     * 绑定设备的MQTT消息回调
     */
    fun initRabbitMq(deviceId: String?, bindMq: Boolean) {
        // Registers handlers keyed by lock message type for deviceId, scoped to lifecycle.
        PageLockManager.getInstance().bind(
            deviceId, lifecycle, LockCallbacks().apply {
                on(4) {
                    // The !! throws if the message cannot be parsed into the bean.
                    val getLockPower: LockParamUpdateRespondBean =
                        WlGsonUtils.GsonToBean(it.originalMsg, LockParamUpdateRespondBean::class.java)!!

                    // Only ack == 1 counts as a successful link; other replies are ignored.
                    if (getLockPower.ack == 1) {
                        // linkWifiSuccess sets LiveData values, so it is posted to the UI thread,
                        // while feedback runs on the callback thread under its own lock.
                        ThreadUtils.doOnUIThread { linkWifiSuccess() }
                        KLog.e("config_lock_mq", "数据上传")
                        feedback(getLockPower)
                    }

                }
                // Restore message: broadcasts LockReset and asks the page to close via finish.
                on(LockMqttApi.LOCK_RESTORE) {
                    ThreadUtils.doOnUIThread {
                        val event = LockReset()
                        EventBus.getDefault().post(event)
                        finish.value = true
                    }
                }
                on(LockMqttApi.LOCK_ACTIVE_STATUS) {
                    val bean = WlGsonUtils.GsonToBean(it.originalMsg, LockStatusRespondBean::class.java)!!
                    // A status time of 0 is shown as offline only while mHasLink is false.
                    if (bean.time == 0L && !mHasLink) {
                        Utils.showLong("设备已离线!")
                    }
                }
                on(LockMqttApi.LOCK_PARAM_UPDATE) {

                }
                on(LockMqttApi.LOCK_SETTING) {

                }
            }
        )
    }

    private fun linkWifiSuccess() {
        Utils.showLong("配网成功")
        // Toast first, then a list-refresh event and a LockEvent carrying the Wi-Fi name, before
        // the state flips to 1 and the success image shows.
        val event = LockEvent<String>()
        EventBus.getDefault().post(EventBean(EventBean.REFRESH_MSG))
        event.data = wifiName.value
        event.eventType = "link_lock_wifi"
        EventBus.getDefault().post(event)
        linkWifiCallbackEvent.value = 1
        ivSuccess.set(true)
    }

    /**
     * 上传数据
     */
    @Synchronized
    fun feedback(respondOrderBaseBean: LockParamUpdateRespondBean) {
        // Check-and-set inside @Synchronized, so two acks arriving together send a single request;
        // the error callback clears the flag so a later ack can retry.
        if (isSuccess) return
        isSuccess = true

        val map: HashMap<String, Any?> = HashMap()
        map["devId"] = mUUid // 设备全网唯一标识
        map["devType"] = mDeviceType
        map["vendor"] = ""
        // traceId, paraNo and cmd are echoed back from the device's reply so the server can match
        // the confirmation.
        map["traceId"] = respondOrderBaseBean.traceId    // 服务器下发的traceId
        map["paraNo"] = respondOrderBaseBean.paraNo    // 服务器下发的paraNo
        map["cmd"] = respondOrderBaseBean.cmd    // 服务器下发的cmd
        map["paValue"] = 0
        map["paValue2"] = 0
        map["paValue3"] = 0
        request(
            { getApiService().appConfirm(Utils.getRequestBody(map)) },
            {
            },
            { isSuccess = false }
        )
    }

    //------------------------------蓝牙相关----------------------------
    /**
     * 设置MTU
     */
    internal fun setnDataType() {
        // Requests a 512-byte MTU; only onMtuChanged continues the flow, so an MTU failure stops
        // provisioning after the log line.
        BleManager.getInstance().setMtu(mBlueDevice, 512, object : BleMtuChangedCallback() {
            override fun onSetMTUFailure(p0: BleException) {
                KLog.e("发送数据扩失败")
            }

            override fun onMtuChanged(p0: Int) {
                KLog.e("发送数据扩大成功")
                // The id frame goes first; the Wi-Fi frame is posted 500 ms later so the two
                // writes are not issued back to back.
                startXd515WiFiSetting()
                Handler().postDelayed({
                    // If either the Wi-Fi name or the password is null, the second frame is never
                    // sent.
                    wifiName.value?.let {
                        wifiPassword.value?.let { it1 ->
                            startWiFiSetting(it, it1)
                        }
                    }
                }, 500)
            }

        })
    }

    /**
     * 通过蓝牙发送wifiName和wifiPassword
     * 普通配网
     */
    private fun startWiFiSetting(wifiName: String, wifiPassword: String) {
        // Frame layout: 50 zero-filled bytes with header bytes at 0 and 1, the name at 2–33 cut to
        // 32 bytes and the password at 34–49 cut to 16. For example, an 8-byte name fills 2–9 and
        // leaves 10–33 zero. The cut counts UTF-8 bytes, not characters.
        val data = ByteArray(50)
        data[0] = 0x3A
        data[1] = 0X01
        val name: ByteArray = wifiName.toByteArray()
        val password: ByteArray = wifiPassword.toByteArray()

        System.arraycopy(name, 0, data, 2, minOf(name.size, 32))
        System.arraycopy(password, 0, data, 34, minOf(password.size, 16))
        KLog.e("DATA--==" + BleUtils.byte2Hex(data))
        // With split set to false, the 50 bytes go out as one write, which relies on the enlarged
        // MTU; the default 23-byte MTU carries only 20.
        BleManager.getInstance().write(
            mBlueDevice,
            BleUtils.UUID_SERVICE,
            "0000b003-0000-1000-8000-00805f9b34fb",
            data,
            false,
            object : BleWriteCallback() {

                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                    isWrite = false
                    KLog.e(
                        "写入数据成功 配网开始"
                    )

                    ThreadUtils.doOnUIThread {
                    }
                }

                override fun onWriteFailure(exception: BleException) {
                }
            }
        )
    }

    /**
     * 通过蓝牙发送familyId和userId
     * XD515 新配网
     */
    private fun startXd515WiFiSetting() {
        // Same 50-byte frame with a different second header byte: the family id bytes start at
        // offset 2 and the user id text at offset 26, and the rest stays zero.
        val data = ByteArray(50)
        data[0] = 0x3A
        data[1] = 0X02
        val name: ByteArray = MMKVUtils.getInstance().getFamilyId().toByteArray()
        val password: ByteArray = MMKVUtils.getInstance().getUserId().toString().toByteArray()
        KLog.e("familyid--" + MMKVUtils.getInstance().getFamilyId(), "userId" + MMKVUtils.getInstance().getUserId())
        System.arraycopy(name, 0, data, 2, name.size)
        System.arraycopy(password, 0, data, 26, password.size)
        KLog.e("DATA--==" + BleUtils.byte2Hex(data))
        BleManager.getInstance().write(
            mBlueDevice,
            BleUtils.UUID_SERVICE,
            "0000b003-0000-1000-8000-00805f9b34fb",
            data,
            false,
            object : BleWriteCallback() {

                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                    isWrite = false
                    KLog.e(
                        "写入数据成功0x 3A 02 配网开始"
                    )

                }

                override fun onWriteFailure(exception: BleException) {
                    // Failure also clears isWrite, so a later stopLinkWifi will try to cancel the
                    // scan.
                    isWrite = false
                    KLog.e(
                        "写入数据成功0x 3A 02 Failure"
                    )
                }
            }
        )
    }

    /**
     * 初始化
     */
    fun initBluetooth() {
        // Reconnects once after 5000 ms, and every BLE operation times out after 5000 ms.
        BleManager.getInstance().init(BaseApplication.getInstance())
        BleManager.getInstance()
            .enableLog(true)
            // 设置重连次数和重连间隔
            .setReConnectCount(1, 5000)
            .setOperateTimeout(5000)
        // The scan rule must be installed before scanning starts, which is why initSacnAndCon
        // builds it and only then calls connect.
        initSacnAndCon()

    }


    private fun initSacnAndCon() {

        //配置扫描规则
        //只扫描蓝牙名
        val scanRuleConfig = BleScanRuleConfig.Builder()
            .setDeviceName(false, mUUid) //只扫描与蓝牙名一致的设备
            .setAutoConnect(false)//连接时的autoConnect参数
            .setScanTimeOut((-10).toLong())//扫描超时时间
            .build()

        BleManager.getInstance().initScanRule(scanRuleConfig)
        connect()

    }

    /**
     * 开始扫描
     */
    private fun connect() {
        //开始扫描
        BleManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanFinished(scanResultList: List<BleDevice>) {
                KLog.e("onScanFinished---" + scanResultList.size)
            }

            override fun onScanStarted(success: Boolean) {
                KLog.e("onScanStarted---" + success)
            }


            // Each matching result replaces mBlueDevice and starts a connect; scanning is only
            // cancelled once notifications open.
            override fun onScanning(result: BleDevice) {
                KLog.e("onScanning---" + result.mac)
                mBlueDevice = result
                conAndNotify(result)
            }


        })
    }

    private fun conAndNotify(bleDevice: BleDevice) {
        BleManager.getInstance().connect(bleDevice, object : BleGattCallback() {
            override fun onStartConnect() {

            }

            override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
                KLog.e("连接失败")
            }

            override fun onConnectSuccess(
                bleDevice: BleDevice,
                gatt: BluetoothGatt,
                status: Int
            ) {
                mBlueDevice = bleDevice
                // Finds the service that holds the b002 or b003 characteristic. The break leaves
                // only the inner loop, so a later matching service overwrites the earlier one. The
                // shared UUID_SERVICE is then used by notify and by both writes.
                for (service in gatt.services) {
                    for (characteristic in service.characteristics) {
                        if ("0000b002-0000-1000-8000-00805f9b34fb" == characteristic.uuid.toString() || "0000b003-0000-1000-8000-00805f9b34fb" == characteristic.uuid.toString()) {
                            BleUtils.UUID_SERVICE = service.uuid.toString()
                            break
                        }
                    }
                }
                KLog.e("连接成功")
                BleManager.getInstance().notify(
                    bleDevice,
                    BleUtils.UUID_SERVICE,
                    "0000b002-0000-1000-8000-00805f9b34fb",
                    object : BleNotifyCallback() {
                        override fun onNotifySuccess() {
                            KLog.e("打开通知成功")
                            Utils.showLong("蓝牙连接成功")
                            // Marks provisioning in progress before the scan is cancelled and the
                            // MTU chain starts.
                            isWrite = true
                            // cancelScan can throw DeadSystemException if the system Bluetooth
                            // service has died; that is caught so the MTU step still runs.
                            try {
                                BleManager.getInstance().cancelScan()
                            } catch (e: DeadSystemException) {
                                e.printStackTrace()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            setnDataType()
                        }

                        override fun onNotifyFailure(exception: BleException) {
                            KLog.e("打开通知失败")
                        }

                        // Notifications are only logged; success is detected through the MQTT ack,
                        // not over Bluetooth.
                        override fun onCharacteristicChanged(data: ByteArray) {
                            KLog.e("通知已经打开--" + BleUtils.byte2Hex(data))
                        }

                    })
            }

            override fun onDisConnected(
                isActiveDisConnected: Boolean,
                device: BleDevice, gatt: BluetoothGatt,
                status: Int
            ) {
                KLog.e("蓝牙断开连接")
                if (isWrite) {
                    isWrite = false
                }
            }
        })
    }


    fun stopLinkWifi() {
        // Disconnects only a device that is connected.
        if (BleManager.getInstance().isConnected(mBlueDevice)) {
            BleManager.getInstance().disconnect(mBlueDevice)
        }
        // When isWrite is true, notifications already opened and that path cancelled the scan, so
        // it is skipped here.
        if (!isWrite) {
            try {
                BleManager.getInstance().cancelScan()
            } catch (e: DeadSystemException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Picks the apply-page endpoint when source is "ag_apply", otherwise the normal bind; success
     * is ignored and errors are shown as a short toast.
     */
    fun bindWjaCamera(devID: String, ipcSn: String) {
        val map: HashMap<String, String> = HashMap()
        map["devId"] = devID
        map["ipcSn"] = ipcSn
        request({
            if (source == "ag_apply") { // 闸机申请
                getApiService().bindAGWjaCamera(Utils.getRequestBody(map))
            } else {
                getApiService().bindWjaCamera(Utils.getRequestBody(map))
            }
        }, {

        }, {
            Utils.showShort(it.errorMsg)
        })
    }

}
