// Stand-in for the Xiongmai FunSDK (vendor AAR, not served by the registry): a plain stand-in with the members model_base and module_message call; no camera cloud behind it.
package com.lib;

/** The SDK's native entry points; nothing native here. */
public final class FunSDK {
    private FunSDK() { }

    /** Keeps no native copy; the device is in DevDataCenter. @return 0 (done) */
    public static int AddDevInfoToDataCenter(byte[] devInfo, int type, int seq, String extra) {
        return 0;
    }

    /** The SDK's time value of {year, month (1-12), day, hour, minute, second}: seconds since 1970 in local time. */
    public static int ToTimeType(int[] t) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(t[0], t[1] - 1, t[2], t[3], t[4], t[5]);
        return (int) (c.getTimeInMillis() / 1000);
    }
}
