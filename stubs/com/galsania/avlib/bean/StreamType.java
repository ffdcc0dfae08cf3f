// Stand-in for the galsania "jclink" P2P camera SDK (vendor classes not in the tree, not served): a plain stand-in with the members the tree calls; no native engine behind it.
package com.galsania.avlib.bean;

/** The video and audio stream numbers to request for a play session. */
public class StreamType {
    private final int videoStream;
    private final int audioStream;
    private final boolean noAudio;

    private StreamType(int videoStream, int audioStream, boolean noAudio) {
        this.videoStream = videoStream;
        this.audioStream = audioStream;
        this.noAudio = noAudio;
    }

    /** Live main stream (0) or sub stream (1), with audio. */
    public static StreamType getLiveStream(boolean isSubStream) {
        return new StreamType(isSubStream ? 1 : 0, 2, false);
    }

    /** Replay stream: main (3) or sub (4), with audio. */
    public static StreamType getReplayStream(boolean isSubStream) {
        return new StreamType(isSubStream ? 4 : 3, 5, false);
    }

    public int getVideoStream() {
        return videoStream;
    }

    public int getAudioStream() {
        return audioStream;
    }

    public boolean isNoAudio() {
        return noAudio;
    }
}
