// Stand-in for JPush (cn.jpush.android, not served by the registry): a plain stand-in, no push service behind it.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

/** No push service here: alias and tag operations go nowhere, there is no registration id and push is stopped. */
public final class JPushInterface {
    private JPushInterface() { }

    public static void init(Context context) { }

    public static void setDebugMode(boolean debug) { }

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static boolean isPushStopped(Context context) {
        return true;
    }

    public static void setAlias(Context context, int sequence, String alias) { }

    public static void deleteAlias(Context context, int sequence) { }

    public static void getAlias(Context context, int sequence) { }

    public static void setTags(Context context, int sequence, Set<String> tags) { }

    public static void addTags(Context context, int sequence, Set<String> tags) { }

    public static void deleteTags(Context context, int sequence, Set<String> tags) { }

    public static void cleanTags(Context context, int sequence) { }

    public static void getAllTags(Context context, int sequence) { }
}
