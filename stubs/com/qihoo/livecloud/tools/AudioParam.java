// Stand-in for the 360 live cloud SDK (com.qihoo.livecloud.tools.AudioParam): an audio format (codec or PCM type, sample rate, channels).
package com.qihoo.livecloud.tools;

public class AudioParam {
    public final int type;
    public final int sampleRate;
    public final int channels;

    public AudioParam(int type, int sampleRate, int channels) {
        this.type = type;
        this.sampleRate = sampleRate;
        this.channels = channels;
    }
}
