// Stand-in for the 360 RTC SDK (com.qihoo.videocloud.rtc.QHVCRTCClient): a plain stand-in; there is no microphone or
// talk channel here, so a start fails and a stop succeeds.
package com.qihoo.videocloud.rtc;

import android.content.Context;

import com.qihoo.livecloud.tools.AudioParam;

import java.util.Map;

public class QHVCRTCClient {
    public static void startWithSessionId(Context context, String channelId, AudioParam codec, AudioParam pcm,
                                          Map<String, String> extra, RTCClient.QHVCOneToOneRTCCallBack frames,
                                          QHVCCallback<String> callback) {
        if (callback != null) callback.onFailed(-1, "no talk channel in this build");
    }

    public static void stop(QHVCCallback<String> callback) {
        if (callback != null) callback.onSuccess(null);
    }
}
