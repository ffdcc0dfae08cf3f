/*
 * Saves and reads Wi-Fi passwords through MMKVUtils keyed by BSSID, taken either from the current
 * connection via WifiManager or from the caller. Every exception is logged with KLog and
 * swallowed; the getters then return an empty string.
 */
package com.jaldezo.model_base.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.jaldezo.model_base.base.BaseApplication;

public class WifiPasswordUtils {


    /**
     * wif密码保存
     *
     * @param password
     */
    public static void saveWifiPassword(String password) {
        try {
            WifiManager wifiManager = (WifiManager) BaseApplication.instance.getSystemService(Context.WIFI_SERVICE);
            // The BSSID is read from the network connected at call time, so a later call on
            // another network uses a different key.
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            MMKVUtils.getInstance().saveWifiPwd(wifiInfo.getBSSID(), password);
        } catch (Exception e) {
            KLog.e(e.getMessage());
        }
    }

    /**
     * wif密码获取
     *
     * @return
     */
    public static String getWifiPassword() {
        String password = "";
        try {
            WifiManager wifiManager = (WifiManager) BaseApplication.instance.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            password = MMKVUtils.getInstance().getWifiPwd(wifiInfo.getBSSID());
        } catch (Exception e) {
            KLog.e(e.getMessage());
        }
        return password;
    }

    /**
     * Unlike the pair without a BSSID, this pair calls saveWifiPassWord and getWifiPassWord on
     * MMKVUtils.
     */
    public static void saveWifiPassword(String bssid, String password) {
        try {
            MMKVUtils.getInstance().saveWifiPassWord(bssid, password);
        } catch (Exception e) {
            KLog.e(e.getMessage());
        }
    }

    public static String getWifiPassword(String bssid) {
        String password = "";
        try {
            password = MMKVUtils.getInstance().getWifiPassWord(bssid);
        } catch (Exception e) {
            KLog.e(e.getMessage());
        }
        return password;
    }

}
