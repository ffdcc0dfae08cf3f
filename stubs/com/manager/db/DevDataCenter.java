// Stand-in for the Xiongmai FunSDK (vendor AAR, not served by the registry): a plain stand-in with the members model_base and module_message call; no camera cloud behind it.
package com.manager.db;

import java.util.LinkedHashMap;
import java.util.Map;

/** The devices the app has told the SDK about, by id. */
public class DevDataCenter {
    private static final DevDataCenter INSTANCE = new DevDataCenter();
    private final Map<String, XMDevInfo> devices = new LinkedHashMap<>();

    public static DevDataCenter getInstance() {
        return INSTANCE;
    }

    public synchronized void addDev(XMDevInfo info) {
        if (info != null && info.getDevId() != null) devices.put(info.getDevId(), info);
    }

    public synchronized XMDevInfo getDevInfo(String devId) {
        return devices.get(devId);
    }
}
