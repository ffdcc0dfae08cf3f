// Stand-in for the Xiongmai FunSDK (vendor AAR, not served by the registry): the members the XM camera screens call; no camera behind it, so nothing streams.
package com.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** The SDK's time helpers. */
public final class TimeUtils {
    private TimeUtils() { }

    /** "yyyy-MM-dd HH:mm:ss" as a Calendar; an unreadable text gives now. */
    public static Calendar getNormalFormatCalender(String text) {
        Calendar c = Calendar.getInstance();
        if (text == null) return c;
        try {
            c.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(text));
        } catch (ParseException e) {
            // keeps now
        }
        return c;
    }
}
