// Stand-in for the Tuya (Thing) smart SDK (vendor repository only, not served): a plain stand-in for the members module_main and module_mine call; there is no Tuya cloud behind it, so calls that need it report an error.
package com.thingclips.smart.home.sdk.bean;

/** A user the home's devices are shared with. */
public class SharedUserInfoBean {
    private long memeberId;
    private String userName;

    public long getMemeberId() { return memeberId; }

    public void setMemeberId(long memeberId) { this.memeberId = memeberId; }

    public String getUserName() { return userName; }

    public void setUserName(String userName) { this.userName = userName; }
}
