// Stand-in for the Tuya (Thing) smart SDK (vendor repository only, not served): a plain stand-in for the members module_main and module_mine call; there is no Tuya cloud behind it, so calls that need it report an error.
package com.thingclips.smart.home.sdk.bean;

import com.thingclips.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

/** A Tuya home and its devices. */
public class HomeBean {
    private long homeId;
    private String name;
    private List<DeviceBean> deviceList = new ArrayList<>();

    public long getHomeId() { return homeId; }

    public void setHomeId(long homeId) { this.homeId = homeId; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public List<DeviceBean> getDeviceList() { return deviceList; }

    public void setDeviceList(List<DeviceBean> deviceList) { this.deviceList = deviceList; }
}
