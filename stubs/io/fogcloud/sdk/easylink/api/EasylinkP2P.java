// Stands in for FogCloud EasyLink (io.fogcloud.sdk.easylink, vendor jar): the radio part (Wi-Fi credentials sent as
// multicast packet lengths to a device in pairing mode) is a device and is not sent here; a session runs for
// runSecond and answers start and stop the way the library does.
package io.fogcloud.sdk.easylink.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.fogcloud.sdk.easylink.helper.EasyLinkCallBack;
import io.fogcloud.sdk.easylink.helper.EasyLinkParams;

public class EasylinkP2P {
    public static final int EASYLINK_START = 0;
    public static final int EASYLINK_STOP = 1;
    public static final int EASYLINK_ERROR = -1;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private EasyLinkParams running;
    private final Runnable timeUp = () -> running = null;

    public EasylinkP2P(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public synchronized void startEasyLink(EasyLinkParams params, EasyLinkCallBack callback) {
        if (params == null || params.ssid == null || params.ssid.isEmpty()) {
            if (callback != null) callback.onFailure(EASYLINK_ERROR, "ssid is empty");
            return;
        }
        if (running != null) {
            if (callback != null) callback.onFailure(EASYLINK_ERROR, "EasyLink is already running");
            return;
        }
        running = params;
        handler.postDelayed(timeUp, params.runSecond * 1000L);
        if (callback != null) callback.onSuccess(EASYLINK_START, "EasyLink started");
    }

    public synchronized void stopEasyLink(EasyLinkCallBack callback) {
        handler.removeCallbacks(timeUp);
        running = null;
        if (callback != null) callback.onSuccess(EASYLINK_STOP, "EasyLink stopped");
    }

    /** The session being sent now, or null. */
    public synchronized EasyLinkParams getRunning() {
        return running;
    }
}
