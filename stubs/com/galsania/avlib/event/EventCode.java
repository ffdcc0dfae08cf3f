// Stand-in for the galsania "jclink" P2P camera SDK (vendor classes not in the tree, not served): a plain stand-in with the members the tree calls; no native engine behind it.
package com.galsania.avlib.event;

/** Event codes used by the stand-in, and the link-failure test. */
public final class EventCode {
    public static final int MQTT_SEND = 882;
    public static final int PLAY_PROGRESS = 330;
    public static final int TF_CARD_INFO = 770;
    public static final int PAD_CALL = 12320;

    /** Link failures: P2P punch-through (8194), device offline (8196), P2P error (8200), auth (12297), no permission (12304), token invalid (12307). */
    private static final int[] LINK_FAIL = {8194, 8196, 8200, 12297, 12304, 12307};

    private EventCode() {
    }

    public static boolean isLinkFail(int code) {
        for (int c : LINK_FAIL) {
            if (c == code) return true;
        }
        return false;
    }
}
