// Stand-in for the 360 live cloud SDK's log switch (com.qihoo.livecloud.tools.Logger): logging of the SDK stays off here.
package com.qihoo.livecloud.tools;

public class Logger {
    public static boolean LOG_ENABLE = false;

    public static void i(String tag, String msg) {
        if (LOG_ENABLE) android.util.Log.i(tag, msg);
    }
}
