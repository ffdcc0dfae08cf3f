// Stand-in for the IVIEWS/Lancens P2P AV SDK (vendor classes and JNI libraries not in the tree, not served): a plain stand-in with the members the tree calls; no native engine behind it.
package com.renvovio.Lancensapp;

/**
 * The SDK's native G.711 and H.264 codec. There is no codec here: nothing is decoded or encoded,
 * every call reports 0 bytes (or frames) produced.
 */
public final class JNIInterface {
    private static int videoType = -1;

    private JNIInterface() {
    }

    /** Prepares the video decoder for a connection type (0 local). */
    public static void initVideo(int type) {
        videoType = type;
    }

    /** Decodes G.711 into out; returns the PCM length. */
    public static int decodeG711Audio(byte[] in, byte[] out, int length) {
        return 0;
    }

    /** Encodes PCM into out as G.711; returns the encoded length. */
    public static int encodeG711Audio(byte[] out, byte[] pcm, int length) {
        return 0;
    }

    /** Decodes an H.264 frame; returns the number of decoded frames. */
    public static int decodeVideoMore(byte[] data, int length, int index) {
        return 0;
    }

    /** Copies the last decoded YUV420P frame into buf, its width and height into size; returns its length. */
    public static int getFrameMore(byte[] buf, int[] size, int index) {
        return 0;
    }
}
