/*
 * Holds a device id, a code string, a token string and an int operate status as a Serializable
 * value; its accessors store and return them unchanged.
 */
package com.jaldezo.module_device.bean;

import java.io.Serializable;

public class TuyaInfraredDiySaveBean implements Serializable {
    private String deviceId ;
    private String code ;
    private String singleToken ;
    /**
     * A primitive, so it reads 0 until setOperateStatus is called and can never be null, unlike
     * the three String fields.
     */
    private int operateStatus;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSingleToken() {
        return singleToken;
    }

    public void setSingleToken(String singleToken) {
        this.singleToken = singleToken;
    }

    public int getOperateStatus() {
        return operateStatus;
    }

    public void setOperateStatus(int operateStatus) {
        this.operateStatus = operateStatus;
    }


    @Override
    public String toString() {
        return "TuyaInfraredDiySaveBean{" +
                "deviceId='" + deviceId + '\'' +
                ", code='" + code + '\'' +
                ", singleToken='" + singleToken + '\'' +
                '}';
    }
}
