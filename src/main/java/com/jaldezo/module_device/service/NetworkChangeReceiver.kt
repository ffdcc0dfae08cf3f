/*
 * Classifies the device's current connection each time a broadcast arrives and reports the result
 * to up to two listeners kept in the companion object. onReceive asks ConnectivityManager for the
 * active network and labels it "WIFI", "MOBILE" or "网络断开". From API 23 (M) it uses
 * NetworkCapabilities, and below that the older NetworkInfo. On WiFi it also reads the SSID, BSSID
 * and IPv4 address from WifiManager, converting the packed address with intToIp. The listeners are
 * companion state, so one set through any instance is seen by every instance, and it must be set
 * before a broadcast arrives to receive it.
 */
package com.jaldezo.module_device.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build

class NetworkChangeReceiver : BroadcastReceiver() {
    companion object {
        /**
         * Held in the companion object, so it is shared by all receiver instances, and a later
         * setMyListener call replaces the earlier listener.
         */
        private var myListener: NetStateListener? = null
        /**
         * Shared the same way as myListener. This listener also receives ssid, bssid and ip, which
         * stay null unless the WiFi branch fills them.
         */
        private var myListener2: NetStateListener2? = null
    }
    interface NetStateListener {
        fun onChange(info: String)
    }
    interface NetStateListener2 {
        fun onChange(info: String, ssid: String?, bssid: String?, ip: String?)
    }

    fun setMyListener(listener: NetStateListener) {
        myListener = listener
    }

    fun setMyListener2(listener: NetStateListener2) {
        myListener2 = listener
    }

    override fun onReceive(context: Context, intent: Intent) {

        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Every branch below, including the outer catch, reassigns this, so this initial value is
        // never what gets reported.
        var type = "MOBILE"
        var ssid: String? = null
        var ip: String? = null
        var bssid: String? = null
        try {

            ///判断WiFi是否连接状态
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val network = connectivityManager.activeNetwork
                val n = connectivityManager.getNetworkCapabilities(network)
                if (n != null && n.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    type = "WIFI"
                    try {
                        val wifiManager = context.applicationContext
                            .getSystemService(Context.WIFI_SERVICE) as WifiManager
                        wifiManager?.let {
                            it.connectionInfo?.let { wifiInfo ->
                                // 未分配网络ID时不读取WiFi详情
                                if (wifiInfo.networkId != -1) {
                                    // Strips the surrounding quotes from the SSID, so "\"Home\""
                                    // becomes Home.
                                    ssid = wifiInfo.ssid?.replace("\"", "")
                                    try {
                                        bssid = wifiInfo.bssid

                                        ip = intToIp(wifiInfo.ipAddress)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (n != null && n.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    type = "MOBILE"
                } else {
                    type = "网络断开"
                }
            } else {
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo != null && activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI && activeNetworkInfo.isConnected) {
                    type = "WIFI"
                    try {
                        val wifiManager = context.applicationContext
                            .getSystemService(Context.WIFI_SERVICE) as WifiManager
                        wifiManager?.let {
                            it.connectionInfo.let { wifiInfo: WifiInfo? ->
                                try {
                                    ssid = wifiInfo?.ssid?.replace("\"", "")
                                    bssid = wifiInfo?.bssid

                                    ip = intToIp(wifiInfo?.ipAddress ?: 0)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    if (activeNetworkInfo != null && activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE && activeNetworkInfo.isConnected) {
                        type = "MOBILE"
                    } else type = "网络断开"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure while querying, including a failed cast, is reported as disconnected
            // instead of being thrown.
            type = "网络断开"

        }
        // Both listeners receive the same type, and an unset listener is skipped.
        myListener?.onChange(type)
        myListener2?.onChange(type, ssid, bssid, ip)
    }

    /**
     * Reads the int as four bytes, lowest first, so 0x0100A8C0 gives 192.168.0.1. Masking with
     * 0xff keeps each byte in 0..255 even when the int is negative.
     */
    private fun intToIp(ipInt: Int): String {
        val sb: StringBuilder = StringBuilder()
        sb.append(ipInt and 0xff).append(".")
        sb.append(ipInt shr 8 and 0xff).append(".")
        sb.append(ipInt shr 16 and 0xff).append(".")
        sb.append(ipInt shr 24 and 0xff)
        return sb.toString()
    }
}
