// Stand-in for the "Sxys" cloud live / alarm-media SDK tasks (vendor classes not in the tree, not served): a plain stand-in; the Sxys cloud is not reachable here, so its requests fail with the SDK's own error codes.
package com.melrinex.dev.task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.melrinex.dev.ErrCode;
import com.melrinex.dev.ITaskCallBack;

/** Downloads an alarm picture or video and decrypts it with its AES key into a local file. */
public class SxysDown {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private boolean mIsPic = true;
    private String url;
    private String aesKey;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setmIsPic(boolean isPic) {
        this.mIsPic = isPic;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setAesKey(String aesKey) {
        this.aesKey = aesKey;
    }

    /** The media service and its decryption are not available here: the task fails. */
    public void goTask(final ITaskCallBack<String> callback) {
        if (aesKey == null || aesKey.isEmpty()) {
            handler.post(() -> callback.onFailed(ErrCode.ERROR_KEY_IS_EMPTY, "key is empty"));
            return;
        }
        handler.post(() -> callback.onFailed(ErrCode.ERROR_DOWNLOAD_POST, "Sxys media service not reachable"));
    }
}
