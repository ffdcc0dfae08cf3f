// Stand-in for the Xiongmai FunSDK (vendor AAR, not served by the registry): a plain stand-in with the members model_base and module_message call; no camera cloud behind it.
package com.manager.device.alarm;

import android.os.Message;

import com.lib.MsgContent;
import com.lib.sdk.bean.alarm.AlarmGroup;
import com.lib.sdk.bean.alarm.AlarmInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Searches a camera's alarms in the XM cloud. No XM cloud is reachable here: a page search finds nothing, and a search
 * from a time answers the alarms that {@link #cloudAlarms} states the camera uploaded (as its cloud would hold them).
 */
public class DevAlarmInfoManager {
    public interface OnAlarmInfoListener {
        void onSearchResult(List<AlarmGroup> alarmGroupList);

        void onDeleteResult(boolean isSuccess, Message message, MsgContent msgContent, List<AlarmInfo> list);
    }

    protected final OnAlarmInfoListener listener;

    public DevAlarmInfoManager(OnAlarmInfoListener listener) {
        this.listener = listener;
    }

    /** Searches one page of alarms between the query's start and end; with no XM cloud here the page is empty. */
    public void searchAlarmInfoByPage(com.lib.sdk.bean.AlarmQueryBean query, boolean searchPic) {
        if (listener != null) {
            listener.onSearchResult(new java.util.ArrayList<AlarmGroup>());
        }
    }

    private static final Map<String, List<AlarmInfo>> CLOUD = new HashMap<>();

    /** An alarm the camera devId uploaded to its cloud; its start time reads "yyyy-MM-dd HH:mm:ss". */
    public static synchronized void cloudAlarms(String devId, AlarmInfo alarm) {
        List<AlarmInfo> list = CLOUD.get(devId);
        if (list == null) {
            list = new ArrayList<>();
            CLOUD.put(devId, list);
        }
        list.add(alarm);
    }

    /**
     * Searches devId's alarms of the day of {@code from}, starting at that time, oldest first, at most {@code count};
     * the answer is one group (that day) or an empty list.
     */
    public void searchAlarmInfo(String devId, int channel, int alarmType, Date from, int count, boolean searchPic) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        List<AlarmInfo> found = new ArrayList<>();
        synchronized (DevAlarmInfoManager.class) {
            List<AlarmInfo> all = CLOUD.get(devId);
            if (all != null) {
                for (AlarmInfo a : all) {
                    try {
                        Date at = fmt.parse(a.getStartTime());
                        if (!at.before(from) && day.format(at).equals(day.format(from))) found.add(a);
                    } catch (ParseException | NullPointerException e) {
                        // an alarm without a readable time is not found by time
                    }
                }
            }
        }
        found.sort((a, b) -> a.getStartTime().compareTo(b.getStartTime()));
        List<AlarmGroup> groups = new ArrayList<>();
        if (!found.isEmpty()) {
            AlarmGroup group = new AlarmGroup();
            group.setDate(day.format(from));
            group.setInfoList(new ArrayList<>(found.subList(0, Math.min(count, found.size()))));
            groups.add(group);
        }
        if (listener != null) {
            listener.onSearchResult(groups);
        }
    }
}
