// Stand-in for the Xiongmai FunSDK (vendor AAR, not served by the registry): the members the XM camera screens call; no camera cloud behind it.
package com.manager.image;

import android.graphics.Bitmap;

/** Downloads a device's pictures to a folder. */
public abstract class BaseImageManager {
    public interface OnImageManagerListener {
        void onDownloadResult(boolean isOK, String savePath, Bitmap bitmap, int type, int sequence);

        void onDeleteResult(boolean isOK, int sequence);
    }

    protected final String savePath;
    protected String devId;
    protected OnImageManagerListener listener;

    protected BaseImageManager(String savePath) { this.savePath = savePath; }

    public void setDevId(String devId) { this.devId = devId; }

    public void setOnImageManagerListener(OnImageManagerListener listener) { this.listener = listener; }
}
