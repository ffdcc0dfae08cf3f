/*
 * Declares the operations SxysApi implements: login through startApi, starting and stopping live
 * streams with or without a player, camera switching, media download, two-way talk and muting.
 * Asynchronous results come back through ITaskCallBack.
 */
package com.melrinex.dev;

import com.melrinex.dev.audio.AudioDataCallBack;

public interface ISxysTask {
    public void startApi(ITaskCallBack<String> callback);
    public void endApi();

    void livePlay(Boolean isStart,String deviceId, ITaskCallBack<String> callback);
    /**
     * Lets the caller pick the camera; in SxysApi the overload without camId always uses camera 0.
     */
    void livePlayWithPlayer(Boolean isStart, int camId,String deviceId, ITaskCallBack<String> callback, SxysPlayer mPlayer, int timeoutSec,
                            int retryTimes, SxysPlayer.OnInfoListener onInfoListener, SxysPlayer.OnErrorListener onErrorListener);
    void livePlayWithPlayer(Boolean isStart,String deviceId, ITaskCallBack<String> callback, SxysPlayer mPlayer, int timeoutSec,
                            int retryTimes, SxysPlayer.OnInfoListener onInfoListener, SxysPlayer.OnErrorListener onErrorListener);


    void switchLiveCam(ITaskCallBack<String> callback, SxysPlayer.OnInfoListener onInfoListener, SxysPlayer.OnErrorListener onErrorListener);

    public void showMedia(String url, String frykey, int type,ITaskCallBack<String> callback);

    void talkBack(boolean isStart, SxysPlayer mPlayer, boolean isChangeId, AudioDataCallBack audioDataCallBack);

    void liveMute(boolean isMute, SxysPlayer mPlayer);

    String getVersion();
}
