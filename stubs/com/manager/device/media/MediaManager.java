// Stand-in for the Xiongmai FunSDK (vendor AAR, not served by the registry): the members the XM camera screens call; no camera behind it, so nothing streams.
package com.manager.device.media;

import android.view.View;
import android.view.ViewGroup;

import com.lib.MsgContent;
import com.manager.device.media.attribute.PlayerAttribute;
import com.video.opengl.OnPlayViewTouchListener;

/**
 * A player of one device channel in a view. Play states: 0 playing, 1 paused, 2 stopped, 16 ended.
 * No media can be had here: a start asks the device, which sends nothing, so the player reports a failure and stays stopped.
 */
public abstract class MediaManager {
    /** The SDK's error for a device that sends no media (connection timed out). */
    public static final int EE_DVR_CONNECT_DEVICE_TIMEOUT = -10005;

    public interface OnMediaManagerListener {
        void onMediaPlayState(PlayerAttribute<?> attribute, int state);

        void onFailed(PlayerAttribute<?> attribute, int msgId, int errorId);

        void onShowRateAndTime(PlayerAttribute<?> attribute, boolean isShowTime, String time, long rate);

        void onVideoBufferEnd(PlayerAttribute<?> attribute, MsgContent msgContent);

        void onPlayStateClick(View view);
    }

    public interface OnMediaManagerYUVListener extends OnMediaManagerListener {
        void onResultYUVData(PlayerAttribute<?> attribute, int width, int height, byte[] data);
    }

    public interface OnRecordManagerListener extends OnMediaManagerListener {
        void searchResult(PlayerAttribute<?> attribute, Object result);

        void deleteVideoResult(String path, boolean result, int errorId);
    }

    protected final ViewGroup playView;
    protected final PlayerAttribute<?> attribute;
    protected OnMediaManagerListener listener;
    private OnPlayViewTouchListener touchListener;
    private boolean hardDecode = true, realTime, voiceOn;
    private int streamType;

    protected MediaManager(ViewGroup playView, String devId) {
        this.playView = playView;
        this.attribute = new PlayerAttribute<>(devId);
    }

    public void setOnMediaManagerListener(OnMediaManagerListener listener) { this.listener = listener; }

    public void setOnPlayViewTouchListener(OnPlayViewTouchListener l) { touchListener = l; }

    public int getChnId() { return attribute.getChnnel(); }

    public void setChnId(int chnId) { attribute.setChnnel(chnId); }

    public int getPlayState() { return attribute.getPlayState(); }

    public void setHardDecode(boolean hardDecode) { this.hardDecode = hardDecode; }

    public boolean isRealTimeEnable() { return realTime; }

    public void setRealTimeEnable(boolean realTime) { this.realTime = realTime; }

    public int getStreamType() { return streamType; }

    public void setStreamType(int streamType) { this.streamType = streamType; }

    public void openVoiceBySound() { voiceOn = true; }

    public void closeVoiceBySound() { voiceOn = false; }

    /** Asks the device for media; it sends none, so the player fails and stays stopped. */
    protected void requestMedia() {
        attribute.setPlayState(2);
        final OnMediaManagerListener l = listener;
        if (l != null) new android.os.Handler(android.os.Looper.getMainLooper())
                .post(() -> l.onFailed(attribute, 0, EE_DVR_CONNECT_DEVICE_TIMEOUT));
    }

    public void stopPlay() { attribute.setPlayState(2); }

    public void pausePlay() { if (attribute.getPlayState() == 0) attribute.setPlayState(1); }

    public void rePlay() { if (attribute.getPlayState() == 1) attribute.setPlayState(0); }

    public void destroyPlay() {
        attribute.setPlayState(2);
        listener = null;
    }
}
