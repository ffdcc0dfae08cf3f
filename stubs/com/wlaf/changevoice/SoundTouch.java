// Stand-in for the SoundTouch voice changer (com.wlaf.changevoice, a vendor library with a native SoundTouch, not served
// by the registry): the members module_device calls, on 16-bit little-endian PCM. The pitch shift is a plain
// resampling by 2^(semitones/12) (the sound also gets shorter or longer), with no native library.
package com.wlaf.changevoice;

/** Changes the pitch of talk audio (man's and robot's voices) before it is sent. */
public class SoundTouch {
    private final int track;
    private int channels, samplingRate;
    private final int bytesPerSample;
    private float tempo, rate = 1.0f, pitchSemi;

    public SoundTouch(int track, int channels, int samplingRate, int bytesPerSample, float tempo, float pitchSemi) {
        this.track = track;
        this.channels = channels;
        this.samplingRate = samplingRate;
        this.bytesPerSample = bytesPerSample;
        this.tempo = tempo;
        this.pitchSemi = pitchSemi;
    }

    public void setTempo(float tempo) { this.tempo = tempo; }

    public void setRate(float rate) { this.rate = rate; }

    public void setSamplingRate(int samplingRate) { this.samplingRate = samplingRate; }

    public void setChannels(int channels) { this.channels = channels; }

    public void setPitchSemi(float pitchSemi) { this.pitchSemi = pitchSemi; }

    public float getPitchSemi() { return pitchSemi; }

    /** The PCM [input] with its pitch shifted by pitchSemi semitones (and the rate): each channel resampled. */
    public byte[] processAndRetrieveBytes(byte[] input) {
        int ch = Math.max(1, channels);
        int frames = input.length / (2 * ch);
        double step = Math.pow(2, pitchSemi / 12.0) * rate / Math.max(0.01, tempo);
        int outFrames = (int) Math.floor(frames / step);
        byte[] out = new byte[outFrames * 2 * ch];
        for (int f = 0; f < outFrames; f++) {
            double pos = f * step;
            int i = (int) pos;
            double frac = pos - i;
            for (int c = 0; c < ch; c++) {
                int a = sample(input, i, c, ch, frames), b = sample(input, Math.min(i + 1, frames - 1), c, ch, frames);
                int v = (int) Math.round(a + (b - a) * frac);
                int o = (f * ch + c) * 2;
                out[o] = (byte) v;
                out[o + 1] = (byte) (v >> 8);
            }
        }
        return out;
    }

    private static int sample(byte[] pcm, int frame, int c, int ch, int frames) {
        if (frame >= frames) return 0;
        int o = (frame * ch + c) * 2;
        return (short) ((pcm[o] & 0xff) | (pcm[o + 1] << 8));
    }
}
