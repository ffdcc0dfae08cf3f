// Stand-in for the galsania "jclink" P2P camera SDK (vendor classes not in the tree, not served): a plain stand-in with the members the tree calls; no native engine behind it.
package com.galsania.avlib.listener;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.galsania.avlib.basemedia.MediaControl;
import com.galsania.avlib.bean.EventMessage;
import com.galsania.avlib.bean.TFRemoteFile;
import com.galsania.avlib.event.BaseEventCallback;
import com.galsania.avlib.event.EventCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Gathers every page of a TF-card file list: a full page asks for the next one, a short page ends
 * the list. Device errors and the timeout end it with their code.
 */
public class TFFileEventListener implements BaseEventCallback.OnEventListener {
    private String deviceId;
    private int channelID, fileType, page, countPerPage, quality;
    private long startTime, endTime;
    private String password;
    private ValueCallBack<List<TFRemoteFile>> listener;
    private ArrayList<TFRemoteFile> files;
    private CountDownTimer countDownTimer;

    public void setData(String deviceId, int channelID, int fileType, long startTime, long endTime, String password,
                        ValueCallBack<List<TFRemoteFile>> listener, int page, int countPerPage, int quality,
                        ArrayList<TFRemoteFile> files, CountDownTimer countDownTimer) {
        this.deviceId = deviceId;
        this.channelID = channelID;
        this.fileType = fileType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.password = password;
        this.listener = listener;
        this.page = page;
        this.countPerPage = countPerPage;
        this.quality = quality;
        this.files = files;
        this.countDownTimer = countDownTimer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onEventMessage(EventMessage message) {
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(message.getDeviceId()) || !deviceId.endsWith(message.getDeviceId())) {
            return;
        }
        switch (message.getMessageCode()) {
            case 12308:
                List<TFRemoteFile> pageFiles = (List<TFRemoteFile>) message.getObject();
                if (pageFiles != null) files.addAll(pageFiles);
                if (pageFiles != null && pageFiles.size() >= countPerPage) {
                    page++;
                    long code = MediaControl.getInstance().p2pGetTFRemoteFile(deviceId, channelID, fileType, startTime, endTime, password, page, countPerPage, quality);
                    if (code == 0) return;
                }
                finish();
                listener.success(files);
                break;
            case 12306:
            case 12289:
                finish();
                listener.fail(message.getMessageCode(), null);
                break;
            case MediaControl.TF_ALL_FILE_TIME_OUT:
                finish();
                listener.fail(20002, null);
                break;
        }
    }

    private void finish() {
        if (countDownTimer != null) countDownTimer.cancel();
        EventCallBack.getInstance().removeListener(this);
    }
}
