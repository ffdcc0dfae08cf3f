package com.jaldezo.model_base.bean;

import java.io.Serializable;

/**
 * A status push of a window-type device (window, towel rack, metering socket) over MQTT. typeSource tells
 * "operate" (the device moved: state is open/OpenFall/close/stop) from "param" (a value changed: the data point
 * named by code now holds value).
 */
public class DeviceSmartWindowStatusBean implements Serializable {
    private String devId;
    private String typeSource;
    private String state;
    private String code;
    private String value;

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getTypeSource() {
        return typeSource;
    }

    public void setTypeSource(String typeSource) {
        this.typeSource = typeSource;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
