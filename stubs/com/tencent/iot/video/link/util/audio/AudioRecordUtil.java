// Stand-in for the Tencent IoT Video SDK's audio recorder (vendor AAR, not served by the registry): records nothing here (no microphone, no P2P send channel).
package com.tencent.iot.video.link.util.audio;

import android.content.Context;

/** Records the microphone and sends it over a device's P2P send channel. */
public class AudioRecordUtil {
    private final String deviceId;
    private boolean recording;

    public AudioRecordUtil(Context context, String deviceId, int sampleRate, int channel, int bitDepth, boolean enableAEC, boolean enableAGC) {
        this.deviceId = deviceId;
    }

    public void start() { recording = true; }

    public void stop() { recording = false; }

    public boolean isRecording() { return recording; }
}
