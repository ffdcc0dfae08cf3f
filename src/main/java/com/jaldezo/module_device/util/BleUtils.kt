package com.jaldezo.module_device.util

import android.bluetooth.BluetoothAdapter

/**
 * 蓝牙通用工具：门锁/门铃蓝牙配网所用的服务与特征 UUID、蓝牙开关检查、字节转十六进制。
 */
object BleUtils {

    /**
     * Service of the lock's serial channel. The scanning pages overwrite it with the service that
     * holds the writable characteristic they discover.
     */
    var UUID_SERVICE = "0000ffe0-0000-1000-8000-00805f9b34fb"

    /** 串口透传特征（写入/通知） */
    val UUID_CHARAC = "0000ffe1-0000-1000-8000-00805f9b34fb"

    /** Client Characteristic Configuration 描述符，开启通知用 */
    val CLIENT_CONFIG = "00002902-0000-1000-8000-00805f9b34fb"

    /** 感应钥匙广播名 */
    val Lock_BLUE_NAME: ByteArray = "BLESIM".toByteArray()

    /**
     * True when the phone's Bluetooth is on. It does not switch Bluetooth on itself: the callers
     * ask the user with their own popup when this is false.
     */
    fun turnOnBluetooth(): Boolean {
        val adapter = BluetoothAdapter.getDefaultAdapter() ?: return false
        return adapter.isEnabled
    }

    /**
     * Upper-case hex of the bytes, two digits each, no separator; empty for null.
     */
    fun byte2Hex(bytes: ByteArray?): String {
        if (bytes == null) return ""
        val sb = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            sb.append(String.format("%02X", b.toInt() and 0xFF))
        }
        return sb.toString()
    }

    /**
     * True when [sub] occurs as a run of bytes inside [src].
     */
    fun isIncludeByteArray(src: ByteArray?, sub: ByteArray?): Boolean {
        if (src == null || sub == null || sub.isEmpty() || sub.size > src.size) return false
        for (i in 0..src.size - sub.size) {
            var match = true
            for (j in sub.indices) {
                if (src[i + j] != sub[j]) {
                    match = false
                    break
                }
            }
            if (match) return true
        }
        return false
    }
}
