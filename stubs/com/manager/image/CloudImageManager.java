// Stand-in for the Xiongmai FunSDK (vendor AAR, not served by the registry): the members the XM camera screens call; no camera cloud behind it.
package com.manager.image;

import android.os.Handler;
import android.os.Looper;

import com.lib.sdk.bean.alarm.AlarmInfo;

/** Downloads an alarm's picture from the XM cloud; none can be reached here, so a download fails. */
public class CloudImageManager extends BaseImageManager {

    public CloudImageManager(String savePath) { super(savePath); }

    /** Downloads [info]'s picture ([type] 2 thumbnail, [width] x [height]); the answer comes to [l]. */
    public void downloadImage(AlarmInfo info, int type, int width, int height, OnImageManagerListener l) {
        OnImageManagerListener to = l != null ? l : listener;
        if (to != null) new Handler(Looper.getMainLooper()).post(() -> to.onDownloadResult(false, null, null, type, 0));
    }
}
