// Stand-in for VoAACEncoder (com.sinaapp.bashell, a vendor JNI AAC encoder; not served): a plain stand-in with no encoder behind it.
package com.sinaapp.bashell;

/** PCM to AAC (ADTS). There is no encoder here: Enc produces nothing (null). */
public class VoAACEncoder {
    private int sampleRate, bitrate;
    private short channels, adts;

    public int Init(int sampleRate, int bitrate, short channels, short adts) {
        this.sampleRate = sampleRate;
        this.bitrate = bitrate;
        this.channels = channels;
        this.adts = adts;
        return 0;
    }

    public byte[] Enc(byte[] pcm) {
        return null;
    }

    public int Uninit() {
        return 0;
    }
}
