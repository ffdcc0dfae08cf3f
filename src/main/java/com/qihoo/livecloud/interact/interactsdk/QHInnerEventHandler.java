/*
 * Sits between the engine's callbacks and the application's own event handler: every callback is
 * passed on unchanged to the wrapped user handler, and five of them first record a quality report
 * through QHLCQOSStats. The reported events are joining a channel, leaving it, a remote user
 * joining, a remote user going offline and the first remote video frame. Each report is made
 * before forwarding, and only when a stats object was supplied. The user handler is called with no
 * null check, so it has to be non-null for any callback to work.
 */
package com.qihoo.livecloud.interact.interactsdk;

import com.qihoo.livecloud.interact.api.QHVCInteractiveEventHandler;

import java.util.HashMap;

public class QHInnerEventHandler extends QHVCInteractiveEventHandler {

    /**
     * Receives every callback after any quality report; it must not be null.
     */
    private QHVCInteractiveEventHandler mUserInteractiveEventHandler;
    /**
     * Optional; when null, all five reporting steps are skipped and only forwarding happens.
     */
    private QHLCQOSStats mQosStats;   //上报我方的质量结果

    public QHInnerEventHandler(QHVCInteractiveEventHandler mUserInteractiveEventHandler, QHLCQOSStats qosStats) {
        this.mUserInteractiveEventHandler = mUserInteractiveEventHandler;
        this.mQosStats = qosStats;
    }

    @Override
    public void onLoadEngineSuccess(String sdkVersion, String timestamp) {
        // Forwarded only; engine load is not reported.
        mUserInteractiveEventHandler.onLoadEngineSuccess(sdkVersion, timestamp);
    }

    @Override
    public void onJoinChannelSuccess(String channel, String uid, int elapsed) {
        if (mQosStats != null) {
            // Reports the join with result 0 and the elapsed value from the engine.
            mQosStats.dotVDJoinChannelResult(0, elapsed);
        }
        mUserInteractiveEventHandler.onJoinChannelSuccess(channel, uid, elapsed);
    }

    @Override
    public void onRejoinChannelSuccess(String channel, String uid, int elapsed) {
        // A rejoin is only forwarded; no join result is reported for it.
        mUserInteractiveEventHandler.onRejoinChannelSuccess(channel, uid, elapsed);
    }

    @Override
    public void onWarning(int warn) {
        mUserInteractiveEventHandler.onWarning(warn);
    }

    @Override
    public void onError(int err, int msg) {
        mUserInteractiveEventHandler.onError(err, msg);
    }

    @Override
    public void onCameraReady() {
        mUserInteractiveEventHandler.onCameraReady();
    }

    @Override
    public void onVideoStopped() {
        mUserInteractiveEventHandler.onVideoStopped();
    }

    @Override
    public void onAudioQuality(String uid, int quality, short delay, short lost) {
        mUserInteractiveEventHandler.onAudioQuality(uid, quality,delay,lost);
    }

    @Override
    public void onLeaveChannel(RtcStats stats) {
        if (mQosStats != null) {
            // Reports the leave with result 0 and the engine's call statistics before the
            // application sees them.
            mQosStats.dotVDLeaveChannelResult(0, stats);
        }
        mUserInteractiveEventHandler.onLeaveChannel(stats);
    }

    @Override
    public void onRtcStats(RtcStats stats) {
        mUserInteractiveEventHandler.onRtcStats(stats);
    }

    @Override
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
        mUserInteractiveEventHandler.onAudioVolumeIndication(speakers, totalVolume);
    }

    @Override
    public void onNetworkQuality(String uid, int txQuality, int rxQuality) {
        mUserInteractiveEventHandler.onNetworkQuality(uid, txQuality, rxQuality);
    }

    @Override
    public void onUserJoined(String uid, int elapsed) {
        if (mQosStats != null) {
            // A fresh map per event carries the remote uid and the elapsed value, under the names
            // remoteUid and elapsed, to notifyStat with code 322.
            HashMap<String, Object> statsMap = new HashMap<>();
            statsMap.put("remoteUid", uid);
            statsMap.put("elapsed", elapsed);
            mQosStats.notifyStat(322, 0, statsMap);
        }
        mUserInteractiveEventHandler.onUserJoined(uid, elapsed);
    }

    @Override
    public void onUserOffline(String uid, int reason) {
        if (mQosStats != null) {
            // Same pattern as user join, but the map holds offlineReason and the event code is
            // 321.
            HashMap<String, Object> statsMap = new HashMap<>();
            statsMap.put("remoteUid", uid);
            statsMap.put("offlineReason", reason);
            mQosStats.notifyStat(321, 0, statsMap);
        }
        mUserInteractiveEventHandler.onUserOffline(uid, reason);
    }

    @Override
    public void onUserMuteAudio(String uid, boolean muted) {
        mUserInteractiveEventHandler.onUserMuteAudio(uid, muted);
    }

    @Override
    public void onUserMuteVideo(String uid, boolean muted) {
        mUserInteractiveEventHandler.onUserMuteVideo(uid, muted);
    }

    @Override
    public void onUserEnableVideo(String uid, boolean enabled) {
        mUserInteractiveEventHandler.onUserEnableVideo(uid, enabled);
    }

    @Override
    public void onRemoteVideoStats(RemoteVideoStats stats) {
        mUserInteractiveEventHandler.onRemoteVideoStats(stats);
    }

    @Override
    public void onLocalVideoStats(LocalVideoStats stats) {
        mUserInteractiveEventHandler.onLocalVideoStats(stats);
    }

    @Override
    public void onFirstRemoteVideoFrame(String uid, int width, int height, int elapsed) {
        if (mQosStats != null) {
            // Only the first remote frame is reported; the first decoded frame further down is
            // forwarded without a report.
            mQosStats.dotVDOnFirstRemoteVideoFrame(uid, width, height, elapsed);
        }
        mUserInteractiveEventHandler.onFirstRemoteVideoFrame(uid, width, height, elapsed);
    }

    @Override
    public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
        mUserInteractiveEventHandler.onFirstLocalVideoFrame(width, height, elapsed);
    }

    @Override
    public void onFirstRemoteVideoDecoded(String uid, int width, int height, int elapsed) {
        mUserInteractiveEventHandler.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
    }

    @Override
    public void onConnectionLost(int state) {
        mUserInteractiveEventHandler.onConnectionLost(state);
    }

    @Override
    public void onConnectionInterrupted() {
        mUserInteractiveEventHandler.onConnectionInterrupted();
    }

    @Override
    public void onChangeClientRoleSuccess(int oldRole, int newRole) {
        mUserInteractiveEventHandler.onChangeClientRoleSuccess(oldRole, newRole);
    }

    @Override
    public void onAudioMixingFinished() {
        mUserInteractiveEventHandler.onAudioMixingFinished();
    }

    @Override
    public void onAudioEffectFinished(int soundId) {
        // Like most callbacks here, a plain pass-through with the same arguments.
        mUserInteractiveEventHandler.onAudioEffectFinished(soundId);
    }
}
