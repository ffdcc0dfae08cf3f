/*
 * Runs the Wi-Fi provisioning steps for a lock device and reports progress to the screen through
 * LiveData. startWifiInit resets the state and emits 0. A hex-framed packet carrying mUUid, the
 * SSID and the password is sent over UDP, and a UDP reply sets routKey and emits 3. Once the
 * device is reachable over MQTT, a matching message or a freshly listed device calls
 * linkWifiSuccess, which emits 1. feedback then confirms to the server once, guarded by isSuccess.
 */
package com.jaldezo.module_device.model

import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.utils.TextUtils
import com.blankj.utilcode.util.NetworkUtils
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.ThreadUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.gson.WlGsonUtils
import com.jaldezo.module_device.bean.LockEvent
import com.jaldezo.module_device.bean.LockParamUpdateRespondBean
import com.jaldezo.module_device.bean.LockStatusRespondBean
import com.jaldezo.module_device.util.NumUtils
import com.jaldezo.module_device.util.UdpUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import sz.wl.module_mqtt.msg.PageLockManager
import sz.wl.module_mqtt.msg.lock.LockCallbacks
import java.util.HashMap
import sz.wl.module_mqtt.msg.lock.LockMqttApi

class ConfigureCountDown360ViewModel : BaseViewModel() {
    var mDeviceType: String? = null
    var isSuccess: Boolean = false
    var timeProcess: Int = 0//配网进度游标
    var lifecycle: Lifecycle? = null
    var mDeviceName: String? = null
    var mUUid: String? = null
    var deviceId: String? = null
    var ivSuccess = MutableLiveData<Boolean>(false)

    //是否可以开始配网
    var enableStart = ObservableBoolean(false)
    var wifiName = MutableLiveData<String>()
    var wifiPassword = MutableLiveData<String>()

    //是否已开始配网
    private var mHasLink: Boolean = false
    private var mIntervalCount = 0
    var vendor: String? = ""
    /**
     * UdpUtils is a shared singleton, so each send or receive sets its port first; a later call to
     * the other one changes the port for both.
     */
    private val sendPort = 6789
    private val receivePort = 10021
    var protocol: String? = null
    var num = 1
    var routKey = ""

    // 0 开始, 1 配网成功, 3 获取配网result中的devid
    var linkWifiCallbackEvent = MutableLiveData<Int>()

    fun startWifiInit() {
        mIntervalCount = 0
        enableStart.set(false)
        linkWifiCallbackEvent.value = 0
        startLinkWifi()
    }

    fun initLock2RabbitMq(deviceId: String) {
        initBindMqtt(deviceId)
    }


    /**
     * Each callback parses originalMsg with !!, so a message that cannot be parsed throws inside
     * the callback. Parameter numbers 13, 27 and 25 count as success for both update and setting
     * messages; for type 401, any message counts.
     */
    private fun initBindMqtt(deviceId: String?) {
        PageLockManager.getInstance()
            .bind(deviceId, lifecycle, LockCallbacks().apply {
                on(LockMqttApi.LOCK_ACTIVE_STATUS) {
                    val status = WlGsonUtils.GsonToBean(it.originalMsg, LockStatusRespondBean::class.java)!!
                    if (status.time == 0L && !mHasLink) {
                        Utils.showShort("设备已离线!")
                    }

                }
                on(LockMqttApi.LOCK_PARAM_UPDATE) {
                    val paraValue = WlGsonUtils.GsonToBean(it.originalMsg, LockParamUpdateRespondBean::class.java)!!
                    if (paraValue.paraNo == 13 || paraValue.paraNo == 27 || paraValue.paraNo == 25) {
                        linkWifiSuccess()
                        feedback(paraValue)
                    }
                }
                on(LockMqttApi.LOCK_SETTING) {
                    val paraValue = WlGsonUtils.GsonToBean(it.originalMsg, LockParamUpdateRespondBean::class.java)!!
                    if (paraValue.paraNo == 13 || paraValue.paraNo == 27 || paraValue.paraNo == 25) {
                        linkWifiSuccess()
                        feedback(paraValue)
                    }
                }

                on(401) {
                    val paraValue = WlGsonUtils.GsonToBean(it.originalMsg, LockParamUpdateRespondBean::class.java)!!
                    linkWifiSuccess()
                    feedback(paraValue)
                }

            })
    }

    /**
     * When there is no connection, or when the ping fails, the method tries again after 3000 ms on
     * a new thread, with no retry limit. The ping is a blocking call, which is why each retry runs
     * on a worker thread. Binding happens on the UI thread.
     */
    fun addDeviceAndInitMq(mac: String) {
        if (NetworkUtils.isConnected()) {
            val availableByPing = NetworkUtils.isAvailableByPing()
            ThreadUtils.doOnUIThread {
                if (availableByPing) {
                    initLock2RabbitMq(mac)
                } else {
                    val runnable = Runnable { Thread { addDeviceAndInitMq(mac) }.start() }
                    // This handler is created inside doOnUIThread, so it posts to the main looper.
                    Handler().postDelayed(runnable, 3000)
                }
            }
        } else {
            val runnable = Runnable { Thread { addDeviceAndInitMq(mac) }.start() }
            Handler(Looper.getMainLooper()).postDelayed(runnable, 3000)
        }
    }

    fun initRabbitMq(deviceId: String?) {
        initBindMqtt(deviceId)
    }

    private fun startLinkWifi() {
        KLog.e("easy_link", "开始配网${mUUid}")
        mHasLink = true
    }

    /**
     * The work is moved to the UI thread because LiveData.value may only be set there. It can run
     * more than once, from MQTT and from getDeviceList, and each run posts the events again.
     */
    private fun linkWifiSuccess() {
        com.blankj.utilcode.util.ThreadUtils.runOnUiThread {
            val lockEvent = LockEvent<Any>()
            lockEvent.data = wifiName.value
            lockEvent.eventType = "link_lock_wifi"
            EventBus.getDefault().post(lockEvent)
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_MSG))
            linkWifiCallbackEvent.value = 1
            ivSuccess.value = true
        }
    }

    fun startUdpReceive() {
        UdpUtils.getInstance().setUdpPort(receivePort)
        UdpUtils.getInstance().setReceiveListener {
            onReceived(it)
        }
        UdpUtils.getInstance().startUdpSocket()
    }

    fun startUdpSendMessage(name: String, password: String) {
        UdpUtils.getInstance().setUdpPort(sendPort)
        val s = createJson(name, password)
        UdpUtils.getInstance().sendMessage(s)
    }

    /**
     * If the data is not JSON or has no deviceId, the exception is caught and routKey keeps its
     * old value, but 3 is still posted. postValue is used because this runs on the UDP listener's
     * callback.
     */
    fun onReceived(data: String?) {
        try {
            val jsonObject = JSONObject(data)
            val deviceId = jsonObject.getString("deviceId")
            if (deviceId != null) {
                routKey = deviceId
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        linkWifiCallbackEvent.postValue(3)
    }

    fun stopUdpReceive() {
        UdpUtils.getInstance().stopUdpSocket()
    }

    fun stopLinkWifi() {

    }

    /**
     * The frame is "aa0001", then the 4-digit body length, the check value, "0001f1000001", and
     * then the uuid, the name and the password, each preceded by its 2-digit length, and finally
     * "55". The name and password lengths are UTF-8 byte counts, but the uuid length is
     * mUUid.length. For example, name "ab" and password "1234" give bodyLength(2+4+2=8). mUUid
     * must be set first, or !! throws.
     */
    fun createJson(name: String, password: String): String {
        val nameLength = name.toByteArray(Charsets.UTF_8).size
        val passwordLength = password.toByteArray(Charsets.UTF_8).size
        var bodyLen = bodyLength(nameLength + passwordLength + 2)
        var length = computerBodyCheck(name, password)
        val result =
            "aa0001${bodyLen}${length}0001f1000001${Length(mUUid!!.length)}${NumUtils.getBytes(mUUid)}${
                Length(
                    nameLength
                )
            }${NumUtils.getBytes(name)}${Length(passwordLength)}${NumUtils.getBytes(password)}55"
        return result
    }

    /**
     * Uses character counts written in decimal, so "ab" and "12" give "2ab212".
     */
    fun body(name: String, password: String): String {
        val nameLength = name.length
        val passwordLength = password.length

        return "$nameLength$name$passwordLength$password"
    }

    // 十六进制长度补齐为4位
    fun bodyLength(a: Int): String {
        var s = NumUtils.pas16(a);
        // Only values up to 4095 are padded. For example, 20 is greater than 15 but not greater
        // than 255, so it gets two zeros. Values above 4095 are returned unpadded, and zero or
        // negative values get three zeros.
        if (a <= 4095) {
            if (a > 255) {
                s = "0" + s;
            } else if (a > 15) {
                s = "00" + s;
            } else {
                s = "000" + s;
            }
        }
        return s;
    }

    // 十六进制长度补齐为2位
    fun Length(a: Int): String {
        var s = NumUtils.pas16(a);
        // Values of 16 and above get no padding, so lengths above 255 produce more than two
        // digits.
        if (a <= 15) {
            s = "0" + s;
        }
        return s;
    }


    fun computerBodyCheck(name: String, password: String): String {
        val nameLength = name.toByteArray(Charsets.UTF_8).size + NumUtils.computerString(name)
        val passwordLength = password.toByteArray(Charsets.UTF_8).size + NumUtils.computerString(password)
        return bodyLength(nameLength + passwordLength)
    }

    /**
     * Checks the family's device list for success. The first device created within 60000 ms of
     * now, or whose id equals deviceId, is confirmed and marked as linked, and the loop stops. A
     * null or empty list, or a failed request, does nothing.
     */
    fun getDeviceList() {
        val parmas = HashMap<String, Any?>()
        parmas["familyId"] = MMKVUtils.getInstance().getFamilyId();
        request({ apiService.deviceList(Utils.getRequestBody(parmas)) }, {
            var deviceList = it.deviceList
            if (deviceList == null || deviceList.isEmpty()) {
                return@request
            }

            val list = it.deviceList as MutableList<DeviceRoughBean>
            var currentTimeMillis = System.currentTimeMillis()
            var i = 0
            val size = list.size
            while (i < size) {
                // 一分钟内新建的设备或当前设备
                if (currentTimeMillis - list[i].createTime <= 60000 || list[i].deviceId == deviceId) {
                    deviceAppConfirm(list[i].deviceId)
                    linkWifiSuccess()
                    return@request
                }
                i++
            }

        }, {

        }, true)
    }

    /**
     * Sends the confirmation without waiting for it; both the success and the failure results are
     * ignored.
     */
    private fun deviceAppConfirm(deviceId: String) {
        val parmas = HashMap<String, Any?>()
        parmas["deviceId"] = deviceId;
        request({ apiService.appConfirm("appConfirm", Utils.getRequestBody(parmas)) }, {

        }, {

        }, false)
    }

    @Synchronized
    fun feedback(lockParamUpdateRespondBean: LockParamUpdateRespondBean) {
        if (isSuccess) {
            return
        }
        isSuccess = true
        val param = java.util.HashMap<String, Any?>()
        if (!TextUtils.isEmpty(protocol)) {
            // The "Wi-Fi(AP)Lock1" protocol reports the id that came from the UDP reply (routKey).
            // Any other protocol, or an empty one, uses deviceId.
            if (protocol == "Wi-Fi(AP)Lock1") {
                param["devId"] = routKey
            } else {
                param["devId"] = deviceId
            }
        } else {
            param["devId"] = deviceId
        }
        param["devType"] = mDeviceType
        param["vendor"] = vendor
        param["traceId"] = lockParamUpdateRespondBean.traceId
        param["paraNo"] = lockParamUpdateRespondBean.paraNo
        param["cmd"] = lockParamUpdateRespondBean.cmd
        param["paValue"] = 0
        param["paValue2"] = 0
        param["paValue3"] = 0

        request({ apiService.appConfirm(Utils.getRequestBody(param)) }, {

        }, {
            isSuccess = false
        }, false)
    }
}
