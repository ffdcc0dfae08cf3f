// Stand-in for the Topband video kit (com.topband.tsmartvideokit, a vendor AAR not served by the registry): the engine's
// callbacks that module_device listens to (Agora-style: connection states 1 disconnected, 2 connecting, 3 connected,
// 4 reconnecting, 5 failed).
package com.topband.tsmartvideokit;

/** What the RTC engine reports: users joining or leaving the channel, the connection's state, errors. */
public interface TBRtcEngineCallback {
    void didJoinedOfUid(int uid, int elapsed);

    void didOccurError(int code);

    void didOfflineOfUid(int uid, int reason);

    void rtcEngineConnectionDidLost();

    void didRejoinChannel(String channel, int uid, int elapsed);

    void rtcEngineDidLeaveChannel();

    void rtcEngineRequestToken();

    void tokenPrivilegeWillExpire(String token);

    void connectionChangedToState(int state, int reason);
}
