/*
 * Drives one camera connection at a time. link registers a broadcast receiver for three AvClient
 * actions and then creates the client. The connection result triggers a version query. The version
 * reply then either requests the upgrade or reports that one exists, and the upgrade reply ends
 * the exchange. closeClient releases both the receiver and the client. An instance made with the
 * no-argument constructor has no context, so linking does nothing.
 */
package com.jaldezo.module_device.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.jaldezo.module_device.model.DeviceFirmware1ViewModel
import com.jaldezo.module_device.model.DeviceFirmwareViewModel
import com.renvovio.api.AvClient
import com.renvovio.api.JavaToC

/**
 * Firmware updates of the LS photo module. isUpdateAble compares a module's current version with the
 * latest one the cloud offers, part by part ("1.2.10" is newer than "1.2.9").
 *
 * An instance links the camera (its serial, with the cloud's play token) over the Lancens client, asks it for its
 * firmware version and, when asked to, for the upgrade; the answers come back through the callback.
 */
class LsUpdateUtils() {

    private var context: Context? = null
    private var client: AvClient? = null
    private var receiver: BroadcastReceiver? = null

    constructor(context: Context) : this() {
        this.context = context
    }

    /** 连接摄像头：token 为云端播放令牌，update 为是否升级，videoId 为摄像头序列号 */
    fun linkDevice(token: String, update: Boolean, videoId: String, callBack: DeviceFirmwareViewModel.UpdateCallBack) {
        link(token, update, videoId, callBack::updateProgress, callBack::isNewVersion, callBack::findNewVersion, callBack::isBreak)
    }

    /**
     * Both variants map their view model's callback onto the same four lambdas, so the flow is
     * identical.
     */
    fun linkDevice1(token: String, update: Boolean, videoId: String, callBack: DeviceFirmware1ViewModel.UpdateCallBack) {
        link(token, update, videoId, callBack::updateProgress, callBack::isNewVersion, callBack::findNewVersion, callBack::isBreak)
    }

    private fun link(
        token: String, update: Boolean, videoId: String,
        progress: (Int, String) -> Unit, current: (String) -> Unit, found: () -> Unit, broken: () -> Unit
    ) {
        val ctx = context ?: return
        // Any earlier receiver and client are torn down first, so a second link replaces the first
        // instead of leaving two receivers.
        closeClient()
        // Captured by the receiver so the upgrade reply can report the version the camera moved
        // to.
        var newVersion = ""
        receiver = object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                when (intent.action) {
                    AvClient.ACTION_CLIENT_CREATE_RESULT -> {
                        // Broadcasts for other camera serials are ignored.
                        if (intent.getStringExtra("uid") != videoId) return
                        // 连接失败（离线）即中断
                        if (intent.hasExtra("status")) broken() else client?.send(JavaToC.APP_CTRL_GET_FIRMWARE_VERSION_REQ, ByteArray(4), 4)
                    }
                    AvClient.ACTION_GET_FIRMWARE_VERSION_RESP -> {
                        val version = intent.getStringExtra("version") ?: ""
                        newVersion = intent.getStringExtra("newVersion") ?: ""
                        current(version)
                        // An empty newVersion, or one equal to or older than the current version,
                        // ends the exchange after current() alone; for example, 1.2.9 against
                        // 1.2.10 goes on.
                        if (newVersion.isNotEmpty() && isUpdateAble(version, newVersion)) {
                            if (update) {
                                client?.send(JavaToC.APP_CTRL_UPDATE_FIRMWARE_REQ, ByteArray(4), 4)
                                // Progress 0 marks the request as sent with the old version; only
                                // the later reply reports 100.
                                progress(0, version)
                            } else {
                                found()
                            }
                        }
                    }
                    AvClient.ACTION_REQUEST_UPDATE_RESP -> {
                        // 0 为摄像头接受并完成升级，其余为失败
                        if (intent.getIntExtra("result", -1) == 0) progress(100, newVersion) else broken()
                    }
                }
            }
        }
        // The receiver is registered before the client is created, so the connection result cannot
        // arrive before anything is listening.
        val filter = IntentFilter()
        filter.addAction(AvClient.ACTION_CLIENT_CREATE_RESULT)
        filter.addAction(AvClient.ACTION_GET_FIRMWARE_VERSION_RESP)
        filter.addAction(AvClient.ACTION_REQUEST_UPDATE_RESP)
        ctx.registerReceiver(receiver, filter)
        client = AvClient(videoId, token, ctx)
    }

    /** 断开摄像头连接 */
    fun closeClient() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; that is swallowed so closing still clears both fields.
        receiver?.let { r -> try { context?.unregisterReceiver(r) } catch (e: IllegalArgumentException) { } }
        receiver = null
        client?.closeClient()
        client = null
    }

    companion object {
        @JvmStatic
        fun isUpdateAble(currentVersion: String, latestVersion: String): Boolean {
            // Surrounding spaces and a leading v or V are dropped, and dot, underscore and dash
            // all split parts, so "v1_2-3" reads as 1, 2, 3.
            val current = currentVersion.trim().trimStart('v', 'V').split('.', '_', '-')
            val latest = latestVersion.trim().trimStart('v', 'V').split('.', '_', '-')
            for (i in 0 until maxOf(current.size, latest.size)) {
                // Missing or non-numeric parts count as 0, so "1.2" equals "1.2.0" and "1.2.beta"
                // equals "1.2.0".
                val c = current.getOrNull(i)?.toIntOrNull() ?: 0
                val l = latest.getOrNull(i)?.toIntOrNull() ?: 0
                // The first differing part decides: 1.2.9 against 1.2.10 differ at 9 and 10,
                // giving true.
                if (l != c) return l > c
            }
            // Equal versions are not an update.
            return false
        }
    }
}
