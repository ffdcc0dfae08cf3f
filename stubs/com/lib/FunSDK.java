// Stand-in for the Xiongmai FunSDK (vendor AAR, not served by the registry): a plain stand-in with the members model_base and module_message call; no camera cloud behind it.
package com.lib;

/** The SDK's native entry points; nothing native here. */
public final class FunSDK {
    private FunSDK() { }

    /** Keeps no native copy; the device is in DevDataCenter. @return 0 (done) */
    public static int AddDevInfoToDataCenter(byte[] devInfo, int type, int seq, String extra) {
        return 0;
    }
}
