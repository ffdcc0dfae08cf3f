// Stand-in for the Tuya (Thing) camera SDK (vendor repository only, not served): the members module_device calls; a camera here never streams.
package com.thingclips.smart.camera.camerasdk.thingplayer.callback;

import java.nio.ByteBuffer;

/** What a P2P session reports (session state, frames, audio); the app overrides what it needs. */
public abstract class AbsP2pCameraListener {
    public void onSessionStatusChanged(Object camera, int sessionId, int sessionStatus) {
    }

    public void onReceiveFrameYUVData(int sessionId, ByteBuffer y, ByteBuffer u, ByteBuffer v, int width, int height,
                                      int frameRate, int isKeyFrame, long timestamp, long progress, long duration,
                                      Object camera) {
    }

    public void onReceiveAudioBufferData(int nSampleRate, int nChannelNum, int nBitWidth, long nTimeStamp,
                                         long progress, long duration) {
    }

    public void receiveFrameDataForMediaCodec(int camera, byte[] data, int width, int height, byte[] sps,
                                              boolean isKeyFrame, int extra) {
    }

    public void onReceiveSpeakerEchoData(ByteBuffer pcm, int sampleRate) {
    }
}
