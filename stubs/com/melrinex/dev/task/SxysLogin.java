// Stand-in for the "Sxys" cloud live / alarm-media SDK tasks (vendor classes not in the tree, not served): a plain stand-in; the Sxys cloud is not reachable here, so its requests fail with the SDK's own error codes.
package com.melrinex.dev.task;

import android.os.Handler;
import android.os.Looper;

import com.melrinex.dev.ErrCode;
import com.melrinex.dev.ITaskCallBack;

/** Logs in to the Sxys cloud. */
public class SxysLogin {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void goTask(final ITaskCallBack<String> callback) {
        handler.post(() -> callback.onFailed(ErrCode.ERROR_LOGIN_POST, "Sxys cloud not reachable"));
    }
}
