// Stand-in for the Xiongmai FunSDK (vendor AAR, not served by the registry): the members the XM camera screens call; no camera behind it, so nothing streams.
package com.manager.device.media.playback;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.lib.sdk.struct.H264_DVR_FILE_DATA;
import com.manager.device.media.MediaManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays back the recordings on a device's card. The card's content is what the camera recorded:
 * {@link #cardRecords} states it (as the camera would write it); a search answers the files that overlap its window.
 */
public class DevRecordManager extends MediaManager {
    private static final Map<String, List<H264_DVR_FILE_DATA>> CARDS = new HashMap<>();

    private final List<H264_DVR_FILE_DATA> found = new ArrayList<>();

    public DevRecordManager(ViewGroup playView, String devId) {
        super(playView, devId);
    }

    /** The camera [devId] records [file] on its card. */
    public static synchronized void cardRecords(String devId, H264_DVR_FILE_DATA file) {
        CARDS.computeIfAbsent(devId, k -> new ArrayList<>()).add(file);
    }

    /** Searches the card for files between [start] and [end]; the result comes to the listener's searchResult, as an array (null when none). */
    public void searchFileByTime(Calendar start, Calendar end) {
        List<H264_DVR_FILE_DATA> hits = new ArrayList<>();
        synchronized (DevRecordManager.class) {
            for (H264_DVR_FILE_DATA f : CARDS.getOrDefault(attribute.getDevId(), new ArrayList<>()))
                if (f.getEndTimeOfYear().compareTo(fmt(start)) >= 0 && f.getStartTimeOfYear().compareTo(fmt(end)) <= 0) hits.add(f);
        }
        hits.sort((a, b) -> a.getStartTimeOfYear().compareTo(b.getStartTimeOfYear()));
        new Handler(Looper.getMainLooper()).post(() -> {
            found.clear();
            found.addAll(hits);
            if (listener instanceof OnRecordManagerListener)
                ((OnRecordManagerListener) listener).searchResult(attribute, hits.isEmpty() ? null : hits.toArray(new H264_DVR_FILE_DATA[0]));
        });
    }

    private static String fmt(Calendar c) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(c.getTime());
    }

    /** The files of the last search, oldest first. */
    public List<H264_DVR_FILE_DATA> getFileDataList() { return new ArrayList<>(found); }

    /** Plays the card between [start] and [end]: the device sends no media here. */
    public void startPlay(Calendar start, Calendar end) { requestMedia(); }

    /** Seeks to [times] s of the day, [absTime] as the SDK's time value. */
    public void seekToTime(int times, int absTime) { }
}
