// Stand-in for the IVIEWS/Lancens P2P AV SDK (vendor classes and JNI libraries not in the tree, not served): a plain stand-in with the members the tree calls; no native engine behind it.
package com.renvovio.api;

/**
 * The SDK's P2P session API. There is no P2P engine here: a session never starts (start returns a
 * negative code) and sending reports failure.
 */
public final class IVIEWSAVAPIs {
    /** Session events: msgType 0 connection, 1 login, 2 and 4 AV data, 3 network type. */
    public interface AVAPISCallback {
        void callback(int msgType, int index, int action, byte[] data);
    }

    /** The engine is not available. */
    public static final int ERROR_NO_ENGINE = -1;

    private IVIEWSAVAPIs() {
    }

    public static int start(String uid, String token, AVAPISCallback callback) {
        return ERROR_NO_ENGINE;
    }

    public static int stop(int avIndex) {
        return ERROR_NO_ENGINE;
    }

    public static int send(int avIndex, int cmd, byte[] data, int length) {
        return ERROR_NO_ENGINE;
    }

    /** The connection type of a session (p2p or relay); -1 when there is none. */
    public static int getType(int avIndex) {
        return -1;
    }
}
