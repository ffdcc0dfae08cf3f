// Stand-in for the Tuya (Thing) smart SDK (vendor repository only, not served): a plain stand-in for the members module_main and module_mine call; there is no Tuya cloud behind it, so calls that need it report an error.
package com.thingclips.smart.sdk.bean;

/** A Tuya device. */
public class DeviceBean {
    private String devId;
    private String name;
    private Boolean isOnline;

    public String getDevId() { return devId; }

    public void setDevId(String devId) { this.devId = devId; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public Boolean getIsOnline() { return isOnline; }

    public void setIsOnline(Boolean isOnline) { this.isOnline = isOnline; }
}
