// Stand-in for the Xiongmai FunSDK (vendor AAR, not served by the registry): a plain stand-in with the members model_base and module_message call; no camera cloud behind it.
package com.manager.device;

import java.util.HashMap;
import java.util.Map;

/** Holds the login of each device for the SDK's later connections. */
public class DeviceManager {
    private static final DeviceManager INSTANCE = new DeviceManager();
    private final Map<String, String[]> logins = new HashMap<>();

    public static DeviceManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setLocalDevLoginInfo(String devId, String userName, String password, String token) {
        logins.put(devId, new String[]{userName, password, token});
    }
}
