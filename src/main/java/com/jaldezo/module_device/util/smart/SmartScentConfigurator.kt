/*
 * Sends a device its Wi-Fi SSID and password over UDP and reacts to what the device sends back.
 * startConfiguration must come first. It stores the callback, registers for network-status
 * changes, opens the receiver on config.receivePort, then sends the first message to
 * config.targetHost on config.sendPort; stopConfiguration undoes these steps. Each reply reaches
 * onReceived. For the "preventFalls" type this runs a set_wifi then restart exchange, whose
 * outcome is kept in isRestartSucc and mac. Network loss stops the socket, a reconnect reopens the
 * receiver, and isStartUdp tracks whether one is open.
 */
package com.jaldezo.module_device.util.smart

import android.content.Context
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.ThreadUtils
import com.jaldezo.module_device.util.UdpUtils

class SmartScentConfigurator(
    private val context: Context?,
    private var ssid: String?,
    private var pwd: String?,
    private val config: NetworkConfig = NetworkConfig(),
    private var deviceType: String?,
) : UdpUtils.OnUdpReceiveListener, NetworkUtils.OnNetworkStatusChangedListener {

    /**
     * One UdpUtils object serves both receiving and sending, so every send first switches its port
     * to config.sendPort.
     */
    private val udpUtils = UdpUtils.getInstance()
    private val gson = Gson()
    private var callback: SmartScentConfigCallback? = null
    /**
     * True from opening the receiver until it is stopped; onDisconnected checks it to avoid a
     * second stop, and onConnected checks it to avoid opening a second receiver.
     */
    private var isStartUdp = false
    /**
     * Set only by a successful "restart" reply. stopConfiguration clears neither this nor mac, so
     * getLastResult and getDeviceId still return the outcome after stopping.
     */
    var isRestartSucc = false
    var isAddSucc = false
    var mac: String? = null

    fun getLastResult(): Boolean {
        return isRestartSucc
    }

    fun getDeviceId(): String? {
        return mac
    }


    fun startConfiguration(callback: SmartScentConfigCallback) {
        this.callback = callback
        logNetworkInfo()
        NetworkUtils.registerNetworkStatusChangedListener(this)
        // The receiver and its listener are set up before the first send, so the listener is in
        // place when a reply comes in.
        setupUdpReceiver()
        sendInitialUdpMessage()
    }

    fun stopConfiguration() {
        udpUtils.stopUdpSocket()
        udpUtils.setReceiveListener(null)
        NetworkUtils.unregisterNetworkStatusChangedListener(this)
        this.callback = null
        isStartUdp = false
        isAddSucc = false
    }

    private fun logNetworkInfo() {
        KLog.e(config.logTag, "本机WiFi地址: ${NetworkUtils.getIPAddress(true)}")
        KLog.e(config.logTag, "本机广播地址: ${udpUtils.getBroadcastHost(context)}")
    }

    /**
     * setUdpPort runs before startUdpSocket here; sendInitialUdpMessage later switches the same
     * object to sendPort.
     */
    private fun setupUdpReceiver() = udpUtils.apply {
        setCurrentHost(config.targetHost)
        setUdpPort(config.receivePort)
        setReceiveListener(this@SmartScentConfigurator)
        startUdpSocket()
        isStartUdp = true
        KLog.e(config.logTag, "开始接收${config.receivePort}端口数据包...")
    }


    private fun sendInitialUdpMessage() {


        var msg: String
        // Only the exact value "preventFalls" gets the set_wifi message. Any other value, null
        // included, gets the cmdType/ssid/password message.
        if (deviceType == "preventFalls") {
            msg = requestDatacmdPrevent()
        } else {
            msg = requestData()
        }
        udpUtils.apply {
            setUdpPort(config.sendPort)
            sendMessage2(msg)

        }

        KLog.e(config.logTag, "已向目标【${config.targetHost}:${config.sendPort}】发送初始数据: $msg")


    }

    override fun onReceived(data: String?) {
        var msg = data
        KLog.e(config.logTag, "收到响应数据: ${gson.toJson(msg)}")
        KLog.d("receive", "收到响应数据: ${gson.toJson(msg)}")


        udpUtils.apply {
            setUdpPort(config.sendPort)

            // Every reply is answered with the cmdType2 message first, whatever its content or the
            // device type.
            sendMessage2(requestDatacmdType3())

        }

        KLog.e(config.logTag, "已向目标【${config.targetHost}:${config.sendPort}】发送响应数据")
        if (deviceType == "preventFalls") {
            // msg!! throws on a null reply. The trim removes leading and trailing characters up to
            // and including the space, which covers control characters.
            val jsonObject = JSON.parseObject(msg!!.trim { it <= ' ' })
            KLog.d("jsonObject",jsonObject)
            KLog.d("jsonObject",jsonObject?.getString("command"))

            // onSuccess is posted for any reply whose return is "success", including commands
            // other than set_wifi and restart. Any other return only shows a toast, and the
            // callback hears nothing.
            if (null!=jsonObject&&jsonObject.containsKey("return") && "success" == jsonObject.getString("return")) {



                if ("set_wifi" == jsonObject.getString("command")) {
                    //设备已收到WiFi参数，发送重启指令
                    val jsonObject2 = JSONObject()
                    jsonObject2.put("command", "restart")
                    // The restart command echoes the mac the device reported, not the fixed mac
                    // sent in set_wifi.
                    jsonObject2.put("mac", jsonObject.getString("mac"))
                    // Seconds as a string, e.g. 1700000000123 ms / 1000 → "1700000000"; integer
                    // division drops the remainder.
                    jsonObject2.put("timestamp", "" + System.currentTimeMillis() / 1000)

                    KLog.d("receive6",jsonObject2.toString())
                    udpUtils.apply {
                        setUdpPort(config.sendPort)
                        sendMessage2(jsonObject2.toString())

                    }
                }else if ("restart" == jsonObject.getString("command")) {
                    KLog.d("receive2","设备重启成功")

                    ToastUtils.showShort("设备重启成功")
                    // Stops the receive socket once the device reports that the restart worked.
                    onDisconnected()
                    isRestartSucc = true
                    mac = jsonObject.getString("mac")
                }

                ThreadUtils.doOnUIThread {
                    callback?.onSuccess()
                }
            }else{
                ToastUtils.showLong("配网失败" + if (null!=jsonObject&&jsonObject.containsKey("return")) jsonObject.getString("return") else "")
            }
        } else {

            KLog.e(config.logTag, "已向目标【${config.targetHost}:${config.sendPort}】发送响应数据")
            // For other device types, any reply counts as success.
            ThreadUtils.doOnUIThread {
                callback?.onSuccess()
            }
        }



    }

    private fun handleError(error: String) {
        KLog.e(config.logTag, error)
        ThreadUtils.doOnUIThread {
            callback?.onFailure(error)
            stopConfiguration()

        }
    }

    override fun onDisconnected() {
        if (isStartUdp) {
            KLog.e("香薰机配网", "网络已断开，停止UDP传输")
            UdpUtils.getInstance().stopUdpSocket()
            isStartUdp = false
        }
    }

    override fun onConnected(networkType: NetworkUtils.NetworkType?) {
        KLog.e("香薰机配网", "onConnected:${isAddSucc},${isStartUdp}")
        // Returns early when a receiver is already open, so a reconnect never starts a second
        // socket.
        if (isAddSucc || isStartUdp) {
            return
        }
        // Reopens only the receiver; the first message is not sent again.
        UdpUtils.getInstance().setUdpPort(config.receivePort)
        UdpUtils.getInstance().setReceiveListener(this)
        UdpUtils.getInstance().startUdpSocket()
        KLog.e("网络已连接，开始UDP传输，接听接口为：${UdpUtils.getInstance().currentPort}")
        KLog.e("本机WiFi地址:  ${NetworkUtils.getIpAddressByWifi()}")
        KLog.e("本机Ipv4 址:  ${NetworkUtils.getIPAddress(true)}")
        isStartUdp = true
    }

    fun requestData(): String {
        val jsonObject = JSONObject()
        // With the defaults this builds a JSON object holding cmdType 1 plus the stored ssid and
        // password.
        jsonObject["cmdType"] = config.sendCmdType
        jsonObject["ssid"] = ssid
        jsonObject["password"] = pwd
        return jsonObject.toJSONString()
    }

    fun requestDatacmdType3(): String {
        val jsonObject = JSONObject()
        // Holds only cmdType, which is 3 with the defaults.
        jsonObject["cmdType"] = config.sendCmdType2
        return jsonObject.toJSONString()
    }


    fun requestDatacmdPrevent(): String {
        val jsonObject = JSONObject()
        jsonObject["command"] = "set_wifi"
        // The mac here is fixed, the timestamp is in seconds, and every numeric parameter below is
        // 0.
        jsonObject["mac"] = "ECFABC2553D1"
        jsonObject["timestamp"] ="" +  System.currentTimeMillis() / 1000
        val params = JSONObject()
        params["ssid"] = ssid
        params["pwd"] = pwd
        params["group_id"] = 0
        params["func_code"] = 0
        params["project_id"] = 0
        params["building_id"] = 0
        params["floor_id"] = 0
        params["room_id"] = 0
        params["unit_id"] = 0
        jsonObject["parameter"] = params
        return jsonObject.toJSONString()
    }


}
