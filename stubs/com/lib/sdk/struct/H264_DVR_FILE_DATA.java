// Stand-in for the Xiongmai FunSDK (vendor AAR, not served by the registry): the members the XM camera screens call; no camera behind it, so nothing streams.
package com.lib.sdk.struct;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** One recording on a camera's card: its file name, size and begin and end times. */
public class H264_DVR_FILE_DATA {
    public String st_2_fileName;
    public int st_1_size;
    private final long begin, end;

    public H264_DVR_FILE_DATA(String fileName, int size, Calendar begin, Calendar end) {
        st_2_fileName = fileName;
        st_1_size = size;
        this.begin = begin.getTimeInMillis();
        this.end = end.getTimeInMillis();
    }

    private static String format(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new java.util.Date(t));
    }

    /** The begin time, "yyyy-MM-dd HH:mm:ss". */
    public String getStartTimeOfYear() { return format(begin); }

    /** The end time, "yyyy-MM-dd HH:mm:ss". */
    public String getEndTimeOfYear() { return format(end); }

    public String getFileName() { return st_2_fileName; }
}
