/*
 * Keeps saved Wi-Fi networks in step with a given SSID and password through WifiManager, and
 * reports the kind of active connection. Every instance method works through mWifiManager, and
 * lookups share wifiConfigurationList, which each getExitsWifiConfig call overwrites. addNetWork
 * drives the flow: it calls removeWifi(SSID), which finds the saved entry through
 * getExitsWifiConfig and removes it by id. It then calls createWifiInfo, which looks the SSID up
 * again and removes any match before building the new configuration. getConnectivityStatus stands
 * apart and needs only a Context.
 */
package com.jaldezo.model_base.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager

/**
 * Every method except getConnectivityStatus and getExitsWifiConfig needs mWifiManager set; the no-arg constructor leaves
 * it null, so those calls throw NullPointerException.
 */
class WifiConnectUtil {

    private var mContext: Context? = null
    /**
     * Any list given to the second constructor is replaced by the first lookup, because
     * getExitsWifiConfig always reassigns this field from the manager.
     */
    private var wifiConfigurationList: List<WifiConfiguration>? = null
    private var mWifiManager: WifiManager? = null

    /**
     * [Context.getApplicationContext()]
     */
    constructor(context: Context, wifiManager: WifiManager) {
        this.mContext = context
        this.mWifiManager = wifiManager
    }

    constructor(wifiConfigurationList: List<WifiConfiguration>, mWifiManager: WifiManager) {
        this.wifiConfigurationList = wifiConfigurationList
        this.mWifiManager = mWifiManager
    }
    constructor()

    /**
     * 添加（无则创建，有则覆盖）一个指定的 wifi，并连接
     */
    fun addNetWork(SSID: String, PASSW: String): Int {
        val networkId: Int
        // The id comes from one of three cases. If a saved entry was found and removed, a new
        // configuration is added. If an entry is found but removal returned false, the existing id
        // is reused. If nothing is saved, a new configuration is added.
        if (removeWifi(SSID)) {
            networkId = mWifiManager!!.addNetwork(createWifiInfo(SSID, PASSW))
        } else {
            if (getExitsWifiConfig(SSID) != null) {
                networkId = getExitsWifiConfig(SSID)!!.networkId
            } else {
                networkId = mWifiManager!!.addNetwork(createWifiInfo(SSID, PASSW))
            }
        }
        // The network is enabled whichever case produced the id, and true asks the platform to
        // disable the other saved networks.
        val enabled = mWifiManager!!.enableNetwork(networkId, true)
        // When enabling fails and a Context exists, the manager is fetched again for later calls
        // only, and the id from above is still returned.
        if (!enabled && mContext != null) {
            mWifiManager = mContext!!.applicationContext
                .getSystemService(Context.WIFI_SERVICE) as WifiManager
        }
        return networkId
    }

    /**
     * 判断是否存在 [WifiConfiguration]
     *
     * @return [null] or [WifiConfiguration]
     */
    fun getExitsWifiConfig(SSID: String): WifiConfiguration? {
        // The saved list is read fresh on each call, and a null manager makes this return null
        // instead of throwing.
        wifiConfigurationList = if (mWifiManager != null) mWifiManager!!.configuredNetworks else null
        wifiConfigurationList?.forEach {
            // Saved SSIDs carry double quotes, so an argument of Home matches a stored value of
            // "Home" with the quotes.
            if (it.SSID == "\"$SSID\"")
                return it
        }
        return null
    }

    /**
     * 根据wifi信息创建一个[WifiConfiguration]，已存在的同名配置会先被删除
     */
    fun createWifiInfo(SSID: String, password: String): WifiConfiguration {
        val config = WifiConfiguration()
        config.allowedAuthAlgorithms.clear()
        config.allowedGroupCiphers.clear()
        config.allowedKeyManagement.clear()
        config.allowedPairwiseCiphers.clear()
        config.allowedProtocols.clear()
        config.SSID = "\"$SSID\""


        // Building a configuration has a side effect: any saved entry with the same SSID is
        // removed and the configuration is saved before the object is returned.
        val tempConfig = getExitsWifiConfig(SSID)
        if (tempConfig != null) {
            mWifiManager!!.removeNetwork(tempConfig.networkId)
            mWifiManager!!.saveConfiguration()
        }

        // The passphrase is stored in quotes, as the SSID is, which marks it as an ASCII
        // passphrase.
        config.preSharedKey = "\"$password\""
        config.hiddenSSID = true
        config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
        // TKIP and CCMP are both allowed for the group and pairwise ciphers, so the one WPA-PSK
        // configuration covers either cipher.
        config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
        config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
        config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
        config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
        config.status = WifiConfiguration.Status.ENABLED
        return config
    }

    /**
     * 根据 [netId] 删除一个指定的 wifi
     */
    fun removeWifi(netId: Int): Boolean {
        // Unlike removeWifiNew, this does not call saveConfiguration and returns the manager's own
        // result.
        return mWifiManager!!.removeNetwork(netId)
    }

    /**
     * 根据 [SSID] 删除一个指定的 wifi
     */
    fun removeWifi(SSID: String): Boolean {
        var ret = false
        // With no matching entry this returns false without touching the manager.
        if (getExitsWifiConfig(SSID) != null) {
            val wifiConfig = getExitsWifiConfig(SSID)
            ret = removeWifi(wifiConfig!!.networkId)
        }
        return ret
    }


    /**
     * 根据 [netId] 删除一个指定的 wifi
     */
    fun removeWifiNew(netId: Int) {
        mWifiManager!!.removeNetwork(netId)
        mWifiManager!!.saveConfiguration()
    }

    /**
     * 根据 [SSID] 删除一个指定的 wifi
     */
    fun removeWifiNew(SSID: String): Boolean {
        var ret = false
        if (getExitsWifiConfig(SSID) != null) {
            val wifiConfig = getExitsWifiConfig(SSID)
            // The result is true once a match is found, even if the platform refuses the removal.
            removeWifiNew(wifiConfig!!.networkId)
            ret = true
        }
        return ret
    }

    companion object {
        /** 没有联网 */
        const val TYPE_NOT_CONNECTED: Int = 0
        /** WiFi模式 */
        const val TYPE_WIFI: Int = 1
        /** 移动模式 */
        const val TYPE_MOBILE: Int = 2
        /**
         * Only the Wi-Fi and mobile types are mapped. Any other active type, or no active network,
         * gives TYPE_NOT_CONNECTED.
         */
        fun getConnectivityStatus(context: Context): Int {
            /** 获取当前网络连接的类型信息  */
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = cm.activeNetworkInfo
            if (networkInfo != null) {
                if (networkInfo.type == ConnectivityManager.TYPE_WIFI) {
                    return TYPE_WIFI
                } else if (networkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                    return TYPE_MOBILE
                }
            }
            return TYPE_NOT_CONNECTED
        }

    }
}
