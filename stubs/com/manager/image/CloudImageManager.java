// Stand-in for the Xiongmai FunSDK (vendor AAR, not served by the registry): the cloud image manager, with the members
// module_device calls. No XM cloud is reachable here: an alarm's picture is had only where its address is a local file.
package com.manager.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lib.sdk.bean.alarm.AlarmInfo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Downloads a camera's alarm pictures from its cloud into the save path. */
public class CloudImageManager extends BaseImageManager {
    private String devId;
    private int sequence;

    public CloudImageManager(String savePath) {
        super(savePath);
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    /**
     * Saves the alarm's picture as "<devId>_<alarm id>.jpg" in the save path and answers it decoded; a picture that
     * can't be had (a remote address, a missing file) answers a failure without a bitmap.
     */
    public void downloadImage(AlarmInfo alarm, int type, int width, int height, OnImageManagerListener l) {
        int seq = ++sequence;
        OnImageManagerListener to = l != null ? l : listener;
        String pic = alarm == null ? null : alarm.getPic();
        File source = pic == null ? null : new File(pic.startsWith("file://") ? pic.substring(7) : pic);
        String target = null;
        Bitmap bitmap = null;
        if (source != null && source.isFile()) {
            File dir = new File(savePath);
            dir.mkdirs();
            File out = new File(dir, devId + "_" + alarm.getId() + ".jpg");
            try {
                Files.copy(source.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
                target = out.getAbsolutePath();
                bitmap = BitmapFactory.decodeFile(target);
            } catch (IOException e) {
                target = null;
            }
        }
        if (to != null) {
            to.onDownloadResult(bitmap != null, bitmap != null ? target : null, bitmap, type, seq);
        }
    }
}
