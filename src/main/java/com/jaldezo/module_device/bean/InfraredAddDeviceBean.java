/*
 * Carries one remote-control type as plain string fields with getters and setters. Every field
 * starts null until it is set. Being Serializable, an instance can be put in an Intent or Bundle
 * extra.
 */
package com.jaldezo.module_device.bean;

import java.io.Serializable;

/**
 * 红外中控可添加的一种遥控器(getInfrarMatched 列表的一项): 名称、图标、设备类型、涂鸦品类号(deviceNum),
 * ensureType 为机顶盒时先选运营商。
 */
public class InfraredAddDeviceBean implements Serializable {
    private String deviceName;
    private String deviceImg;
    private String deviceBigImg;
    private String devType;
    private String ensureType;
    private String deviceNum;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceImg() {
        return deviceImg;
    }

    public void setDeviceImg(String deviceImg) {
        this.deviceImg = deviceImg;
    }

    public String getDeviceBigImg() {
        return deviceBigImg;
    }

    public void setDeviceBigImg(String deviceBigImg) {
        this.deviceBigImg = deviceBigImg;
    }

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public String getEnsureType() {
        return ensureType;
    }

    public void setEnsureType(String ensureType) {
        this.ensureType = ensureType;
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }
}
