/*
 * Implements the streaming client without a real stream: start, stop and YUV video calls only
 * write a debug log when logging is enabled, while PCM audio frames go to optional callbacks.
 * Local frames may be replaced by the local audio callback's return value, and mixed frames are
 * only handed to the frame callback.
 */
package com.qihoo.livecloud.interact.sdk.agora.extend;

import com.qihoo.livecloud.interact.api.QHVCInteractiveAudioFrameCallback;
import com.qihoo.livecloud.interact.api.QHVCInteractiveLocalAudioCallback;
import com.qihoo.livecloud.tools.Logger;

public class StubStreamingClient extends StreamingClient {

    /**
     * Receives mixed PCM frames; while null, sendMixedPCMData does nothing.
     */
    private QHVCInteractiveAudioFrameCallback mAudioFrameCallback;
    /**
     * Receives local PCM frames and may replace them; while null, local frames come back
     * unchanged.
     */
    private QHVCInteractiveLocalAudioCallback mLocalAudioCallback;

    @Override
    public void startStreaming() {
        if (Logger.LOG_ENABLE) {
            Logger.d("LiveCloudInteract", "LiveCloudInteract, startStreaming...");
        }
    }

    @Override
    public void stopStreaming() {
        if (Logger.LOG_ENABLE) {
            Logger.d("LiveCloudInteract", "LiveCloudInteract, stopStreaming...");
        }
    }

    @Override
    public void sendYUVData(byte[] data, int width, int height) {
        if (Logger.LOG_ENABLE) {
            Logger.d("LiveCloudInteract", "LiveCloudInteract, sendYUVData...");
        }
    }

    @Override
    public byte[] sendLocalPCMData(byte[] rawAudioFrame, int samples, int bytesPerSample, int channelsOut, int samplingRateOut) {
        // The field is read once, so the null check and the call use the same reference even if a
        // setter runs meanwhile.
        QHVCInteractiveLocalAudioCallback localAudioCallback = mLocalAudioCallback;
        if (localAudioCallback != null) {
            // The callback gets bits per sample rather than bytes, e.g. bytesPerSample 2 gives 16,
            // and its returned array becomes the result.
            return localAudioCallback.onLocalAudioFrame(rawAudioFrame, samplingRateOut, channelsOut,
                    8 * bytesPerSample);
        }
        // With no callback the input array itself is returned.
        return rawAudioFrame;
    }

    @Override
    public void sendMixedPCMData(byte[] rawAudioFrame, int samples, int bytesPerSample,
                                 int channelsOut, int samplingRateOut) {
        QHVCInteractiveAudioFrameCallback audioFrameCallback = mAudioFrameCallback;
        if (audioFrameCallback != null) {
            audioFrameCallback.onAudioFrame(rawAudioFrame, samplingRateOut, channelsOut, 8 * bytesPerSample);
        }
    }

    public void setAudioFrameCallback(QHVCInteractiveAudioFrameCallback callback) {
        mAudioFrameCallback = callback;
    }

    public void setLocalAudioCallback(QHVCInteractiveLocalAudioCallback callback) {
        mLocalAudioCallback = callback;
    }
}
