// Stand-in for the Tencent IoT Video XP2P SDK (vendor AAR, not served by the registry): the members the Tencent live view calls; no P2P engine here, so a service never connects.
package com.tencent.xnet;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * The P2P services of devices, by id "productId/deviceId". A start needs the device's P2P info and the app's key; with
 * no P2P network here the link is never made: the service reports event 1003 (link broken) and serves no stream.
 */
public final class XP2P {
    /** The SDK's event: the P2P link is broken. */
    public static final int EVENT_DISCONNECT = 1003;

    private static XP2PCallback callback;
    private static final Set<String> started = new HashSet<>();

    private XP2P() { }

    public static synchronized void setCallback(XP2PCallback cb) { callback = cb; }

    /** Starts the service of the device; the result comes to the callback. */
    public static void startService(Context context, String productId, String deviceId, String p2pInfo, XP2PAppConfig config) {
        final String id = productId + "/" + deviceId;
        final XP2PCallback cb;
        synchronized (XP2P.class) {
            started.add(id);
            cb = callback;
        }
        if (cb == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (p2pInfo == null || p2pInfo.isEmpty() || config == null || config.appKey.isEmpty()) cb.fail("p2p info or app key missing", -1);
            else cb.xp2pEventNotify(id, "p2p link not established", EVENT_DISCONNECT);
        });
    }

    /** The local address that relays the device's FLV stream; empty while the link is not made (always, here). */
    public static String delegateHttpFlv(String id) { return ""; }

    public static synchronized void stopService(String id) { started.remove(id); }

    /** Opens the send channel (talk) with [cmd]; with no link nothing is sent. */
    public static void runSendService(String id, String cmd, boolean crypto) { }

    public static void stopSendService(String id, byte[] data) { }
}
