// Stand-in for the "Sxys" cloud live / alarm-media SDK tasks (vendor classes not in the tree, not served): a plain stand-in; the Sxys cloud is not reachable here, so its requests fail with the SDK's own error codes.
package com.melrinex.dev.task;

import android.os.Handler;
import android.os.Looper;

import com.melrinex.dev.ErrCode;
import com.melrinex.dev.util.HttpRequestMgr;

/** Asks the Sxys cloud to start or stop a device's live stream; a started stream's URL is the answer. */
public class SxysLive {
    /** True while the cloud reports a stream for this app. */
    public boolean mIsLive = false;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String deviceId;
    private String userId;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void goTask(Boolean isStart, HttpRequestMgr.ICallback<String> callback) {
        goTask(isStart, 0, callback);
    }

    public void goTask(Boolean isStart, int camId, final HttpRequestMgr.ICallback<String> callback) {
        if (!isStart) mIsLive = false;
        if (callback == null) return;
        if (deviceId == null || deviceId.isEmpty()) {
            handler.post(() -> callback.onFailure(ErrCode.ERROR_DEVICEID_IS_EMPTY, "device id is empty"));
            return;
        }
        handler.post(() -> callback.onFailure(ErrCode.ERROR_LIVE_POST, "Sxys cloud not reachable"));
    }
}
