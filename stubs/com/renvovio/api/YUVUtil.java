// Stand-in for the IVIEWS/Lancens P2P AV SDK (vendor classes and JNI libraries not in the tree, not served): a plain stand-in with the members the tree calls; no native engine behind it.
package com.renvovio.api;

/**
 * The SDK's native JPEG/YUV conversion and software H.264 encoder. There is no codec here: the
 * conversions and encodes produce nothing (null).
 */
public final class YUVUtil {
    /** A converted frame. */
    public static class ConvertData {
        public byte[] data;
        public int width;
        public int height;
    }

    private YUVUtil() {
    }

    public static void startConvert() {
    }

    public static void endConvert() {
    }

    public static void initH264Encoder() {
    }

    public static void initH264EncoderWithIKeyintMax(int iKeyintMax) {
    }

    public static void releseH264Encoder() {
    }

    public static byte[] jpegToH264(byte[] jpeg, int width, int height) {
        return null;
    }

    public static ConvertData jpegToI420(byte[] jpeg, int width, int height, boolean isFront) {
        return null;
    }

    public static ConvertData jpegToNV12(byte[] jpeg, int width, int height, boolean isFront) {
        return null;
    }

    public static ConvertData nv21ToNV12(byte[] nv21, int length, int width, int height, boolean isFront) {
        return null;
    }

    public static byte[] nv21ToH264(byte[] nv21, int width, int height) {
        return null;
    }

    public static byte[] i420ToH264(byte[] i420, int width, int height) {
        return null;
    }

    public static byte[] nv12ToH264(byte[] nv12, int width, int height) {
        return null;
    }
}
