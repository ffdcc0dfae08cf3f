// Stand-in for the Xiongmai FunSDK (vendor AAR, not served by the registry): a plain stand-in with the members model_base and module_message call; no camera cloud behind it.
package com.manager.device.alarm;

import android.os.Message;

import com.lib.MsgContent;
import com.lib.sdk.bean.alarm.AlarmGroup;
import com.lib.sdk.bean.alarm.AlarmInfo;

import java.util.List;

/** Searches a camera's alarms in the XM cloud; there is none here, so a search finds nothing. */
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
}
