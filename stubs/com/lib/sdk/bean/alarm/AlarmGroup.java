// Stand-in for the Xiongmai FunSDK (vendor AAR, not served by the registry): a plain stand-in with the members model_base and module_message call; no camera cloud behind it.
package com.lib.sdk.bean.alarm;

import java.util.ArrayList;
import java.util.List;

/** The alarms of one day. */
public class AlarmGroup {
    private String date;
    private List<AlarmInfo> infoList = new ArrayList<>();

    public String getDate() { return date; }

    public void setDate(String date) { this.date = date; }

    public List<AlarmInfo> getInfoList() { return infoList; }

    public void setInfoList(List<AlarmInfo> infoList) { this.infoList = infoList; }

    /** The day's alarm at index. */
    public AlarmInfo getAlarmInfo(int index) { return infoList.get(index); }
}
