// Stand-in for the 360 video cloud player SDK (com.qihoo.videocloud): the player interface and its listeners.
package com.qihoo.videocloud;

import java.util.Map;

public interface IQHVCPlayer {
    interface OnPreparedListener { void onPrepared(); }
    interface OnCompletionListener { void onCompletion(int handle); }
    interface OnErrorListener { boolean onError(int handle, int what, int extra); }
    interface OnInfoListener { void onInfo(int handle, int what, int extra); }
    interface OnVideoSizeChangedListener { void onVideoSizeChanged(int handle, int width, int height); }
    interface OnBufferingEventListener {
        void onBufferingStart(int handle);
        void onBufferingProgress(int handle, int progress);
        void onBufferingStop(int handle);
    }

    interface OnAudioPCMListener { void onAudioPCM(int handle, int id, java.nio.ByteBuffer buffer, long timestamp, int channels, int sampleRate, int bitsPerSample); }
    interface OnPlayerNetStatsListener { void onPlayerNetStats(int handle, long downloadRate, int bufferTime, int videoFps, int videoCache, int audioCache, int playDelayMs, long netVlive, long totalLostNum, long totalLostRevertNum); }
    interface OnProgressChangeListener { void onProgressChange(int handle, int total, int position); }
    interface OnBufferingUpdateListener { void onBufferingUpdate(int handle, int percent); }
    interface OnSeekCompleteListener { void onSeekComplete(int handle); }

    void setDataSource(int playType, String url, String channelId, String sn, Map<String, Object> options);
    void setDisplay(Object display);
    void prepareAsync();
    void start();
    void pause();
    void disableRender(boolean disable);
    int getPlayerId();
    void writeStream(int playerId, int frameType, long frameTime, int frameSize, long pts, long dts, int flag, long extra);
    void stop();
    void release();
    void seekTo(int seconds);
    void seekTo(int position, boolean accurate);
    int getDuration();
    void setMute(boolean mute);
    boolean isMute();
    void setOnAudioPCMListener(OnAudioPCMListener l);
    void setOnPlayerNetStatsListener(OnPlayerNetStatsListener l);
    void setOnProgressChangeListener(OnProgressChangeListener l);
    void setOnBufferingUpdateListener(OnBufferingUpdateListener l);
    void setOnSeekCompleteListener(OnSeekCompleteListener l);
    int getCurrentPosition();
    boolean isPaused();
    boolean isPlaying();
    void setOnPreparedListener(OnPreparedListener l);
    void setOnCompletionListener(OnCompletionListener l);
    void setOnErrorListener(OnErrorListener l);
    void setOnInfoListener(OnInfoListener l);
    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l);
    void setOnBufferingEventListener(OnBufferingEventListener l);
}
