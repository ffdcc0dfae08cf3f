/*
 * Static helpers over the Android connectivity and Wi-Fi services, each fetched from the
 * application instance on call: connection state from the active network, reachability from one
 * shell ping, the current SSID, and connecting to a named Wi-Fi network. On Android Q and later
 * the two connect methods build a NetworkRequest with a WifiNetworkSpecifier. They then register a
 * callback that binds the whole process to the network once it is available, and keep that
 * callback and its ConnectivityManager in static fields for unregisterNet. Each connect method
 * calls unregisterNet first, so a prior request is released before a new one is made. Below Q they
 * add and enable a WifiConfiguration instead and report through the callback at once.
 */
package com.jaldezo.model_base.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.util.Log;

import com.blankj.utilcode.util.ShellUtils;
import com.jaldezo.model_base.base.BaseApplication;

/**
 * <pre>
 *     desc  : 网络相关工具类
 * </pre>
 */
public final class NetworkUtils {

    /**
     * Callback registered by the latest Q-and-later connect call; null when none is held, and
     * reset to null by unregisterNet.
     */
    private static ConnectivityManager.NetworkCallback networkCallback;
    /**
     * Manager that networkCallback was registered with, kept so unregisterNet unregisters from the
     * same instance; onAvailable reads it as well.
     */
    private static ConnectivityManager cm;

    private NetworkUtils() {
        // Throws even when reached through reflection, so the class only ever serves as a holder
        // of static methods.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Return whether network is connected.
     *
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isConnected() {
        NetworkInfo info = getActiveNetworkInfo();
        // A null info means no network is active, which counts as not connected.
        return info != null && info.isConnected();
    }

    /**
     * Return whether network is available by ping.
     *
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isAvailableByPing() {
        return isAvailableByPing(null);
    }

    /**
     * Return whether network is available by ping.
     *
     * @param ip The ip address.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isAvailableByPing(String ip) {
        // A null or empty address falls back to a fixed default target.
        if (ip == null || ip.length() <= 0) {
            ip = "223.5.5.5";// default ping ip
        }
        ShellUtils.CommandResult result = ShellUtils.execCmd(String.format("ping -c 1 %s", ip), false);
        // Exit status 0 from ping means a reply came back; the captured output below is only
        // logged and never changes the result.
        boolean ret = result.result == 0;
        if (result.errorMsg != null) {
            Log.d("NetworkUtils", "isAvailableByPing() called" + result.errorMsg);
        }
        if (result.successMsg != null) {
            Log.d("NetworkUtils", "isAvailableByPing() called" + result.successMsg);
        }
        return ret;
    }

    /**
     * 获取当前wifi名称
     */
    public static String getCurrentWiFiName() {
        WifiManager wifiManager =
                (WifiManager) BaseApplication.Companion.getInstance().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager.getConnectionInfo();
        String ssid = info.getSSID();
        // getSSID wraps a readable name in double quotes and an unknown one in angle brackets
        // ("<unknown ssid>"), and this drops them, so "\"Office\"" becomes "Office". Any other
        // value is returned as it is.
        if (ssid.length() >= 2 && (ssid.startsWith("\"") && ssid.endsWith("\"")
                || ssid.startsWith("<") && ssid.endsWith(">"))) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /**
     * Return whether wifi is connected
     *
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isWifiConnected() {
        ConnectivityManager cm = (ConnectivityManager) BaseApplication.Companion.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the active network is inspected, so this is false when Wi-Fi is associated but
        // another transport is the default; getActiveNetworkInfo is queried twice.
        return cm != null && cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Shared by isConnected; yields null when the service is unavailable or no network is active.
     */
    private static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager cm =
                (ConnectivityManager) BaseApplication.Companion.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return null;
        return cm.getActiveNetworkInfo();
    }

    /**
     * Connects to the open network named wifiName. On Q and later changeConnect fires from
     * onAvailable. Below Q it fires right after enableNetwork returns true, which reports the
     * enable request, not an established link.
     */
    public static void connectToWifiNoPwd(String wifiName, ConnectCallback callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            NetworkRequest.Builder builder = new NetworkRequest.Builder();
            // The request matches only Wi-Fi transports that are also unrestricted and trusted.
            builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            builder.addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED);
            builder.addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED);
            //指定SSID
            WifiNetworkSpecifier.Builder specifierBuilder = new WifiNetworkSpecifier.Builder();
            // The specifier takes the bare name; only the legacy configuration below needs it
            // wrapped in quotes.
            specifierBuilder.setSsid(wifiName);
            builder.setNetworkSpecifier(specifierBuilder.build());
            NetworkRequest request = builder.build();
            //ConnectivityManager管理类
            unregisterNet();
            // unregisterNet just above has released any earlier callback and process binding, so
            // reassigning cm and networkCallback leaves nothing registered behind.
            cm = (ConnectivityManager) BaseApplication.instance.getBaseContext().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            networkCallback = new ConnectivityManager.NetworkCallback() {
                //在成功连接上目标网络之后，回调onAvailable()方法来实现网路绑定功能
                @Override
                public void onAvailable(Network network) {
                    super.onAvailable(network);
                    // Binding the process routes this app's later sockets over the requested
                    // network instead of the system default until unregisterNet undoes it; the
                    // null check covers the shared field having been cleared.
                    if (cm != null) {
                        //绑定system网络管理服务
                        cm.bindProcessToNetwork(network);
                    }
                    if (callback != null) callback.changeConnect();
                }
            };//回调管理类
            if (cm != null) {
                // The request stays registered until unregisterNet removes the callback; nothing
                // here times it out.
                cm.requestNetwork(request, networkCallback);//开始连接wifi
            }
        } else {
            WifiManager wifiManager = (WifiManager) BaseApplication.instance.getBaseContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiConfiguration wifiConfiguration = new WifiConfiguration();
            // Legacy configurations expect a text SSID inside double quotes.
            wifiConfiguration.SSID = "\"" + wifiName + "\"";
            // 无密码连接
            wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            // addNetwork returns -1 when the configuration is rejected; the enable result then
            // decides whether the callback runs.
            int netId = wifiManager.addNetwork(wifiConfiguration);
            // Passing true also disables the other saved networks, so the device attempts only
            // this one.
            boolean enabled = wifiManager.enableNetwork(netId, true);
            if (enabled && callback != null) {
                callback.changeConnect();
            }
        }
    }

    /**
     * Same flow as the open-network overload, but the network is secured with pwd: a WPA2
     * passphrase in the specifier on Q and later, and a WPA-PSK key below Q.
     */
    public static void connectToWifiNoPwd(String wifiName, String pwd, ConnectCallback callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            NetworkRequest.Builder builder = new NetworkRequest.Builder();
            builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            builder.addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED);
            builder.addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED);
            //指定SSID
            WifiNetworkSpecifier.Builder specifierBuilder = new WifiNetworkSpecifier.Builder();
            specifierBuilder.setSsid(wifiName);
            specifierBuilder.setWpa2Passphrase(pwd);
            builder.setNetworkSpecifier(specifierBuilder.build());
            NetworkRequest request = builder.build();
            //ConnectivityManager管理类
            unregisterNet();
            // As in the other overload, the previous registration is already gone, so both static
            // fields are simply replaced.
            cm = (ConnectivityManager) BaseApplication.instance.getBaseContext().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            networkCallback = new ConnectivityManager.NetworkCallback() {
                //在成功连接上目标网络之后，回调onAvailable()方法来实现网路绑定功能
                @Override
                public void onAvailable(Network network) {
                    super.onAvailable(network);
                    if (cm != null) {
                        //绑定system网络管理服务
                        cm.bindProcessToNetwork(network);
                    }
                    if (callback != null) callback.changeConnect();
                }
            };//回调管理类
            if (cm != null) {
                cm.requestNetwork(request, networkCallback);//开始连接wifi
            }
        } else {
            WifiManager wifiManager = (WifiManager) BaseApplication.instance.getBaseContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiConfiguration wifiConfiguration = new WifiConfiguration();
            wifiConfiguration.SSID = "\"" + wifiName + "\"";
            // A quoted preSharedKey is read as a text passphrase rather than a hex key.
            wifiConfiguration.preSharedKey = "\"" + pwd + "\"";
            wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            int netId = wifiManager.addNetwork(wifiConfiguration);
            boolean enabled = wifiManager.enableNetwork(netId, true);
            if (enabled && callback != null) {
                callback.changeConnect();
            }
        }
    }

    /**
     * No-argument notification that a connect method reached its success point: onAvailable on Q
     * and later, or a successful enableNetwork below Q.
     */
    public interface ConnectCallback {
        void changeConnect();
    }

    //解绑网络
    public static void unregisterNet() {
        // Acts only on Q and later, and only while a callback is held; otherwise, including a
        // repeated call, nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (cm != null && networkCallback != null) {
                // Unbinds the process first so traffic returns to the default network, then
                // unregisters and clears both fields so a second call is a no-op.
                cm.bindProcessToNetwork(null);
                cm.unregisterNetworkCallback(networkCallback);
                networkCallback = null;
                cm = null;
            }
        }
    }
}
