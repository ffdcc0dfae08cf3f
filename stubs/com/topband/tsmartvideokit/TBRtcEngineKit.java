// Stand-in for the Topband video kit (com.topband.tsmartvideokit, a vendor AAR not served by the registry): the RTC
// engine members module_device calls. There is no RTC network here: a join connects (the channel is the camera's
// serial, the token the one the backend handed out), but no camera ever joins the channel, so no video arrives.
// A join without a channel or token fails the way the engine reports it (state 5, error 110 invalid token).
package com.topband.tsmartvideokit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.ViewGroup;

/** The RTC engine, one per app: joins and leaves a channel, shows a remote user's video, and keeps the audio settings. */
public class TBRtcEngineKit {
    public static final int STATE_DISCONNECTED = 1, STATE_CONNECTING = 2, STATE_CONNECTED = 3, STATE_FAILED = 5;
    public static final int REASON_JOIN_SUCCESS = 1, REASON_INVALID_TOKEN = 8, REASON_LEAVE_CHANNEL = 5;
    public static final int ERR_INVALID_TOKEN = 110;

    private static TBRtcEngineKit instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private TBRtcEngineCallback callback;
    private String channel;
    private int uid;
    private int recordingVolume = 100;
    private boolean remoteAudioMuted;

    public static synchronized TBRtcEngineKit getInstance() {
        if (instance == null) instance = new TBRtcEngineKit();
        return instance;
    }

    public void setTbRtcEngineCallback(TBRtcEngineCallback callback) {
        this.callback = callback;
    }

    /** Joins [channelName] as [uid] with [token]: connecting, then connected (or failed without a channel or token). */
    public int joinChannel(String channelName, String token, int uid) {
        final TBRtcEngineCallback cb = callback;
        if (channelName == null || channelName.isEmpty() || token == null || token.isEmpty()) {
            main.post(() -> {
                if (cb == null) return;
                cb.connectionChangedToState(STATE_CONNECTING, 0);
                cb.connectionChangedToState(STATE_FAILED, REASON_INVALID_TOKEN);
                cb.didOccurError(ERR_INVALID_TOKEN);
            });
            return -ERR_INVALID_TOKEN;
        }
        this.channel = channelName;
        this.uid = uid;
        main.post(() -> {
            if (cb == null) return;
            cb.connectionChangedToState(STATE_CONNECTING, 0);
            cb.connectionChangedToState(STATE_CONNECTED, REASON_JOIN_SUCCESS);
        });
        return 0;
    }

    /** Leaves the channel joined, if any: the engine reports the leave and the disconnection. */
    public int leaveChannel() {
        if (channel == null) return 0;
        channel = null;
        final TBRtcEngineCallback cb = callback;
        main.post(() -> {
            if (cb == null) return;
            cb.rtcEngineDidLeaveChannel();
            cb.connectionChangedToState(STATE_DISCONNECTED, REASON_LEAVE_CHANNEL);
        });
        return 0;
    }

    /** Shows the video of remote user [uid] in [container] (a surface the frames would be drawn on). */
    public void setupRemoteVideoView(Context context, ViewGroup container, int uid) {
        container.removeAllViews();
        SurfaceView surface = new SurfaceView(context);
        surface.setTag(uid);
        container.addView(surface, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The microphone's volume sent to the channel, 0 (silent) to 400; 100 is normal. */
    public int adjustRecordingSignalVolume(int volume) {
        if (volume < 0 || volume > 400) return -2;
        recordingVolume = volume;
        return 0;
    }

    public int muteRemoteAudioStream(boolean muted) {
        remoteAudioMuted = muted;
        return 0;
    }
}
