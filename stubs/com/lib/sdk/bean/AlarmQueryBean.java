// Stand-in for the Xiongmai FunSDK (vendor AAR, not served by the registry): the query of one page of a camera's alarms.
package com.lib.sdk.bean;

import java.util.Calendar;

public class AlarmQueryBean {
    public String devId;
    public int pageNum;
    public int pageSize;
    public int chnId;
    public boolean isSearchMorePic;
    public Calendar startSearchTime;
    public Calendar endSearchTime;
}
