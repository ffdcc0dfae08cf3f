// Stand-in for the 360 RTC SDK (com.qihoo.videocloud.rtc.RTCClient): the callback of a one-to-one talk channel.
package com.qihoo.videocloud.rtc;

public class RTCClient {
    public interface QHVCOneToOneRTCCallBack {
        void onRtcFrameCallback(int frameType, long frameData, int dataLen, long dts, int channel, int sampleRate);

        void onVolume(int localVolume, int remoteVolume);
    }
}
