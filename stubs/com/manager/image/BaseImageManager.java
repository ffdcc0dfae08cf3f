// Stand-in for the Xiongmai FunSDK (vendor AAR, not served by the registry): the image managers' base, with the
// members module_device calls.
package com.manager.image;

import android.graphics.Bitmap;

/** Base of the XM image managers: where the pictures are saved and who hears the results. */
public abstract class BaseImageManager {
    public interface OnImageManagerListener {
        void onDownloadResult(boolean isOk, String savePath, Bitmap bitmap, int type, int sequence);

        void onDeleteResult(boolean isOk, int sequence);
    }

    protected final String savePath;
    protected OnImageManagerListener listener;

    protected BaseImageManager(String savePath) {
        this.savePath = savePath;
    }

    public void setOnImageManagerListener(OnImageManagerListener listener) {
        this.listener = listener;
    }
}
