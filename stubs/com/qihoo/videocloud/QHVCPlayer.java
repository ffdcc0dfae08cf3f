// Stand-in for the 360 video cloud player SDK (com.qihoo.videocloud.QHVCPlayer): there is no decoder here, so a prepared
// source reports prepared and then an error; position and pause state are kept so callers see a consistent player.
package com.qihoo.videocloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class QHVCPlayer implements IQHVCPlayerAdvanced {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String url;
    private boolean paused = true;
    private boolean released;
    private int positionMs;
    private float rate = 1f;
    private boolean mute;
    private OnSeekCompleteListener onSeekComplete;
    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnErrorListener onError;
    private OnInfoListener onInfo;
    private OnVideoSizeChangedListener onSize;
    private OnBufferingEventListener onBuffering;

    public QHVCPlayer(Context context) { }

    @Override public void setDataSource(int playType, String url, String channelId, String sn, Map<String, Object> options) { this.url = url; }
    @Override public void setDisplay(Object display) { }
    /**
     * Unlike the SDK's player, which decodes the source, this stub throws IllegalStateException
     * when no source was set and otherwise posts onPrepared and then onError with what -1. The
     * completion, info, size and buffering listeners it stores are never called.
     */
    @Override public void prepareAsync() {
        if (url == null) throw new IllegalStateException("no data source");
        handler.post(() -> {
            if (released) return;
            if (onPrepared != null) onPrepared.onPrepared();
            // no decoder in this build: the stream cannot be played
            if (onError != null) onError.onError(0, -1, 0);
        });
    }
    @Override public void start() { paused = false; }
    @Override public void pause() { paused = true; }
    @Override public void disableRender(boolean disable) { }
    @Override public int getPlayerId() { return System.identityHashCode(this); }
    /** Frames written by hand are dropped: there is no decoder here. */
    @Override public void writeStream(int playerId, int frameType, long frameTime, int frameSize, long pts, long dts, int flag, long extra) { }
    @Override public void stop() { paused = true; }
    @Override public void release() { released = true; paused = true; handler.removeCallbacksAndMessages(null); }
    /**
     * The position changes only through a seek, whereas the SDK's player also moves it while
     * playing. This form takes seconds and sends no seek-complete callback; the next takes
     * milliseconds and posts one.
     */
    @Override public void seekTo(int seconds) { positionMs = seconds * 1000; }
    @Override public void seekTo(int position, boolean accurate) {
        positionMs = position;
        handler.post(() -> { if (!released && onSeekComplete != null) onSeekComplete.onSeekComplete(0); });
    }
    /** No stream is decoded here, so the length is not known. */
    @Override public int getDuration() { return 0; }
    @Override public void setMute(boolean mute) { this.mute = mute; }
    @Override public boolean isMute() { return mute; }
    /**
     * These four setters drop their listener, so no PCM, network-stats, progress or
     * buffering-update callback ever arrives, unlike with the SDK's player.
     */
    @Override public void setOnAudioPCMListener(OnAudioPCMListener l) { }
    @Override public void setOnPlayerNetStatsListener(OnPlayerNetStatsListener l) { }
    @Override public void setOnProgressChangeListener(OnProgressChangeListener l) { }
    @Override public void setOnBufferingUpdateListener(OnBufferingUpdateListener l) { }
    @Override public void setOnSeekCompleteListener(OnSeekCompleteListener l) { onSeekComplete = l; }
    @Override public int getCurrentPosition() { return positionMs; }
    @Override public boolean isPaused() { return paused; }
    @Override public boolean isPlaying() { return !paused && !released; }
    @Override public void setOnPreparedListener(OnPreparedListener l) { onPrepared = l; }
    @Override public void setOnCompletionListener(OnCompletionListener l) { onCompletion = l; }
    @Override public void setOnErrorListener(OnErrorListener l) { onError = l; }
    @Override public void setOnInfoListener(OnInfoListener l) { onInfo = l; }
    @Override public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) { onSize = l; }
    @Override public void setOnBufferingEventListener(OnBufferingEventListener l) { onBuffering = l; }
    @Override public void setResolutionAdapt(boolean adapt, QHVCSwitchResolutionListener listener) { }
    @Override public void setPlayBackRate(float rate) { this.rate = rate; }
}
