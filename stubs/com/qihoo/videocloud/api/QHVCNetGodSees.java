// Stand-in for the 360 GodSees P2P SDK (com.qihoo.videocloud.api.QHVCNetGodSees): a plain stand-in. The local server
// starts, sessions are kept by id, but no camera answers: creating a session fails, so no stream is pulled or played.
package com.qihoo.videocloud.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class QHVCNetGodSees {
    public interface OnGodSeesCompletionListener {
        void onSuccess();

        void onFailed(int errCode, String errMsg);
    }

    public interface OnCreateSessionCompletionListener {
        void onSuccess(Object result);

        void onFailed(int errCode, String errMsg);
    }

    public interface OnGodSeesFrameDataListener {
        void callback(String godSeesSessionId, int frameType, long frameTime, int frameSize, long pts, long dts, int flag, long extra);
    }

    public interface OnGodSeesVideoStateListener {
        void callback(String godSeesSessionId, String state);
    }

    public interface OnGodSeesPullStreamSucceedListener {
        void callback(String godSeesSessionId, int errCode);
    }

    public interface OnGodSeesSignallingSendDataListener {
        void callback(String godSeesSessionId, byte[] data);
    }

    private static boolean serverStarted;
    private static final Map<String, String> sessions = new HashMap<>();

    /**
     * This stub uses none of the arguments: it only sets the started flag and calls onSuccess at
     * once, on the caller's thread.
     */
    public static boolean startService(Context context, String cachePath, String deviceId, String appId,
                                       Map<String, Object> params, OnGodSeesCompletionListener listener) {
        serverStarted = true;
        if (listener != null) listener.onSuccess();
        return true;
    }

    public static void stopLocalServer() { serverStarted = false; sessions.clear(); }

    public static void updateGodSeesVideoStreamSecurityKeys(String sn, Object keys, Object values, int seconds) { }

    /**
     * This stub always reports failure: code -1 if startService was not called, otherwise it
     * records sessionId to sn and then gives code -2, so no session ever comes up.
     */
    public static void createGodSeesSessionByProductId(String productId, long timeStamp, int nonce, String sign,
                                                       String sessionId, String userId, String sn, int channel, int type,
                                                       Map<String, Object> extra, OnCreateSessionCompletionListener listener) {
        if (!serverStarted) {
            if (listener != null) listener.onFailed(-1, "local server not started");
            return;
        }
        sessions.put(sessionId, sn);
        // no P2P network here: the camera never answers
        if (listener != null) listener.onFailed(-2, "device " + sn + " not reachable");
    }

    public static void pullRemoteDeviceDataStream(String sessionId, String token) { }

    public static String getGodSeesPlayUrl(String sessionId) { return null; }

    public static void setOnGodSeesFrameDataListener(String sessionId, OnGodSeesFrameDataListener listener) { }

    public static void enableGodSeesMonitorVideoState(boolean enable) { }

    public static void setOnGodSeesVideoStateListener(String sessionId, OnGodSeesVideoStateListener listener) { }

    public static void setOnGodSeesPullStreamSucceedListener(String sessionId, OnGodSeesPullStreamSucceedListener listener) { }

    public static void setOnGodSeesSignallingSendDataListener(OnGodSeesSignallingSendDataListener listener) { }

    public static void setSendAudioParam(String sessionId, int type, int sampleRate, int bits, int channels) { }

    public static void mediaDataCallbackSwitch(String sessionId, int on) { }

    public static void startTalk(String sessionId, int mode) { }

    public static void stopTalk(String sessionId) { }

    public static void sendAudio(String sessionId, int frameType, long frameData, int dataLen, long dts, int channel, int sampleRate) { }

    public static void destroyGodSeesSession(String sessionId) { sessions.remove(sessionId); }
}
