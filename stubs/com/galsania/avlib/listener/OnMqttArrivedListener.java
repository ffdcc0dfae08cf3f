// Stand-in for the galsania "jclink" P2P camera SDK (vendor classes not in the tree, not served): a plain stand-in with the members the tree calls; no native engine behind it.
package com.galsania.avlib.listener;

import com.galsania.avlib.bean.DeviceBindStatusBean;

/** Parsed MQTT notices for the app. */
public interface OnMqttArrivedListener {
    void onBindStatusNotify(DeviceBindStatusBean bindStatus);

    void onOnlineStatusNotify(String deviceId, String onStatus);

    void onSystemNotify(String data);

    void onMsgArrived(String topic, String msg);

    void onDeviceResport(String deviceId, String status);
}
