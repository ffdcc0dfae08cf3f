// Stand-in for the Xiongmai FunSDK (vendor AAR, not served by the registry): a plain stand-in with the members model_base and module_message call; no camera cloud behind it.
package com.manager.device;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.lib.sdk.bean.SystemInfoBean;
import com.manager.db.DevDataCenter;
import com.manager.device.media.MediaManager;
import com.manager.device.media.monitor.MonitorManager;
import com.manager.device.media.playback.DevRecordManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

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

    /** The answer to a device operation. */
    public interface OnDevManagerListener<T> {
        void onSuccess(String devId, int operationType, T result);

        void onFailed(String devId, int msgId, String jsonName, int errorId);
    }

    /** The SDK's error for a device it does not know. */
    public static final int EE_DEV_NOT_EXIST = -11301;

    private final Set<String> loggedIn = new HashSet<>();

    /** A live-view player of [devId] in [playView]. */
    public MonitorManager createMonitorPlayer(ViewGroup playView, String devId) {
        return new MonitorManager(playView, devId);
    }

    /** A playback player of [devId] in [playView]; [type] 1 plays the device's card. */
    public MediaManager createRecordPlayer(ViewGroup playView, String devId, int type) {
        return new DevRecordManager(playView, devId);
    }

    /** Logs in to [devId] (waking it): known when the app gave its login or added it to the data centre. */
    public void loginDevByLowPower(String devId, OnDevManagerListener<SystemInfoBean> listener) {
        final boolean known;
        synchronized (this) {
            known = devId != null && (logins.containsKey(devId) || DevDataCenter.getInstance().getDevInfo(devId) != null);
            if (known) loggedIn.add(devId);
        }
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (known) listener.onSuccess(devId, 0, new SystemInfoBean(devId));
            else listener.onFailed(devId, 0, null, EE_DEV_NOT_EXIST);
        });
    }

    public synchronized void logoutDev(String devId) {
        loggedIn.remove(devId);
    }
}
