// Stand-in for the Tuya (Thing) smart SDK (vendor repository only, not served): a plain stand-in for the members module_main and module_mine call; there is no Tuya cloud behind it, so calls that need it report an error.
package com.thingclips.smart.home.sdk.bean;

import com.thingclips.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

/** The devices shared with one user. */
public class ShareSentUserDetailBean {
    private List<DeviceBean> devices = new ArrayList<>();

    public List<DeviceBean> getDevices() { return devices; }

    public void setDevices(List<DeviceBean> devices) { this.devices = devices; }
}
