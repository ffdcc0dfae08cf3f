/*
 * Carries a device uid, a platform member id and a token as three mutable Strings with plain
 * accessors. Nothing is checked, so each one reads null until it is set.
 */
package com.jaldezo.model_base.bean;

public class FbBean {
    private String deviceUid;
    private String platformMemberId;
    private String token;


    public String getDeviceUid() {
        return deviceUid;
    }

    public void setDeviceUid(String deviceUid) {
        this.deviceUid = deviceUid;
    }

    public String getPlatformMemberId() {
        return platformMemberId;
    }

    public void setPlatformMemberId(String platformMemberId) {
        this.platformMemberId = platformMemberId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
