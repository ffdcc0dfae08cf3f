/*
 * Sends Wi-Fi credentials to a device over UDP and reports when the device replies.
 * startConfiguration must be called first. It registers this object as a network listener and
 * opens a UDP socket on the receive port with this object as receive listener. It then points the
 * same UdpUtils object at the send port and sends a JSON payload holding cmdType, ssid and
 * password. When a datagram arrives, onReceived answers with a second JSON carrying only
 * sendCmdType2 and calls onSuccess on the UI thread. The isStartUdp flag is shared by the setup
 * path and the network callbacks, so a reconnect reopens the socket only when none is running.
 * stopConfiguration tears all of this down and clears both flags.
 */
package com.jaldezo.module_device.util.smart

import android.annotation.SuppressLint
import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.Gson
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.ThreadUtils
import com.jaldezo.module_device.util.UdpUtils

class preventFallConfigurator(
    private val context: Context?,
    private var ssid: String?,
    private var pwd: String?,
    private val config: NetworkConfig = NetworkConfig()
) : UdpUtils.OnUdpReceiveListener, NetworkUtils.OnNetworkStatusChangedListener {
    private val udpUtils = UdpUtils.getInstance()
    /**
     * Used only to quote and escape received data for the log.
     */
    private val gson = Gson()

    // 状态回调
    private var callback: SmartScentConfigCallback? = null
    /**
     * Public flag read by onConnected. While it is false and no socket is running, a reconnect
     * reopens the receive socket. stopConfiguration resets it to false.
     */
    var isAddSucc: Boolean = false

    /** 开始配网流程 */
    fun startConfiguration(callback: SmartScentConfigCallback) {
        // Stored before the socket starts, since onReceived can fire as soon as it is listening.
        this.callback = callback

        // 1. 初始化网络信息
        logNetworkInfo()

        // 2. 注册网络监听
        NetworkUtils.registerNetworkStatusChangedListener(this)

        // 3. 设置UDP接收监听
        setupUdpReceiver()

        // 4. 发送初始配网数据
        sendInitialUdpMessage()
    }

    /** 停止配网并释放资源 */
    fun stopConfiguration() {
        // The posted onSuccess and onFailure lambdas read callback through ?. when they run, so
        // after this clears it a late result does nothing.
        udpUtils.stopUdpSocket()
        udpUtils.setReceiveListener(null)
        NetworkUtils.unregisterNetworkStatusChangedListener(this)
        callback = null
        isStartUdp=false
        isAddSucc=false

    }

    // ======================= 内部实现方法 =======================

    /** 记录网络信息 */
    private fun logNetworkInfo() {
        KLog.e(config.logTag,"本机WiFi地址: ${NetworkUtils.getIPAddress(true)}")
        KLog.e(config.logTag,"本机广播地址: ${udpUtils.getBroadcastHost(context)}")
    }

    /** 设置UDP接收监听 */
    private fun setupUdpReceiver() {
        // The port is set to receivePort before startUdpSocket. sendInitialUdpMessage switches it
        // to sendPort afterwards for sending.
        udpUtils.apply {
            setCurrentHost(config.targetHost)
            setUdpPort(config.receivePort)
            setReceiveListener(this@preventFallConfigurator)
            startUdpSocket()
            isStartUdp=true
        }
        KLog.e( config.logTag,"开始接收${config.receivePort}端口数据包...")
    }

    private fun sendInitialUdpMessage() {
        val data = requestData()

        udpUtils.apply {
            setUdpPort(config.sendPort)
            sendMessage2(data)
        }

        KLog.e(config.logTag,"已向目标【${config.targetHost}:${config.sendPort}】发送初始数据: $data")
    }

    /** UDP接收回调实现 */
    @SuppressLint("SuspiciousIndentation")
    override fun onReceived(data: String?) {
        KLog.e(config.logTag,"收到响应数据: ${gson.toJson(data)}")

        // Any packet triggers this, whatever its content. The port is set again because
        // onConnected may have left it on receivePort.
        udpUtils.setUdpPort(config.sendPort)
        udpUtils.sendMessage2(requestDatacmdType3())
        KLog.e(config.logTag,"已向目标【${config.targetHost}:${config.sendPort}】发送响应数据")
        ThreadUtils.doOnUIThread {
            callback?.onSuccess()

        }
    }

    /** 错误处理 */
    private fun handleError(error: String) {
        // callback is read before stopConfiguration clears it, because both run in the same
        // UI-thread block in that order.
        KLog.e(config.logTag,error)
        ThreadUtils.doOnUIThread {
            callback?.onFailure(error)
            stopConfiguration()
        }
    }

    /** 网络状态变化回调 */
    override fun onDisconnected() {
        if (isStartUdp){
            KLog.e("香薰机配网","网络已断开，停止UDP传输")
            UdpUtils.getInstance().stopUdpSocket()
            isStartUdp=false

        }
    }
    /**
     * Set by setupUdpReceiver and onConnected. Cleared by onDisconnected and stopConfiguration.
     */
    private var isStartUdp: Boolean = false
    override fun onConnected(networkType: NetworkUtils.NetworkType?) {
        KLog.e("香薰机配网","onConnected:${isAddSucc},${isStartUdp}")

        // Example: after a disconnect (isStartUdp false) and before success (isAddSucc false), a
        // reconnect reopens the receive socket. Once isAddSucc is true, nothing restarts.
        if (!isAddSucc&&!isStartUdp){
            UdpUtils.getInstance().setUdpPort(config.receivePort)
            UdpUtils.getInstance().setReceiveListener(this)
            UdpUtils.getInstance().startUdpSocket()
            KLog.e("网络已连接，开始UDP传输，接听接口为："+UdpUtils.getInstance().currentPort)
            KLog.e("本机WiFi地址:  ${NetworkUtils.getIpAddressByWifi()}")
            KLog.e("本机Ipv4 址:  ${NetworkUtils.getIPAddress(true)}")
            isStartUdp=true
        }

    }


	 /**
	  * fastjson omits null values by default, so a null ssid or pwd leaves that key out of the
	  * string.
	  */
	 fun requestData(): String {
        val jsonData = JSONObject()
        jsonData["cmdType"] = config.sendCmdType
        jsonData["ssid"] = ssid
        jsonData["password"] = pwd
        return jsonData.toJSONString()
    }

    fun requestDatacmdType3(): String {
        val jsonData = JSONObject()
        jsonData["cmdType"] = config.sendCmdType2
        return jsonData.toJSONString()
    }
    /**
     * The timestamp is whole seconds as a string; for example, 12345678 ms gives "12345". ssid and
     * pwd sit in the nested parameter object alongside zeroed ids.
     */
    fun requestDatacmdPrevent():String{
        val jsonData = JSONObject()
        jsonData["command"] = "set_wifi"

        jsonData["mac"] = "ECFABC2553D1"
        jsonData["timestamp"] = "${System.currentTimeMillis()/1000}"

        // 添加parameter参数
        val parameterObject =JSONObject()

        parameterObject["ssid"] = ssid      // WiFi名称
        parameterObject["pwd"] = pwd        // WiFi密码
        parameterObject["group_id"] = 0     // 组ID
        parameterObject["func_code"] =0   // 功能码
        parameterObject["project_id"] = 0   // 项目ID
        parameterObject["building_id"] =0 // 建筑物ID
        parameterObject["floor_id"] =0   // 楼层ID
        parameterObject["room_id"] = 0      // 房间ID
        parameterObject["unit_id"] =0    // 单元ID
        // 合并所有参数
        jsonData["parameter"] = parameterObject

        return jsonData.toJSONString()
    }
}
