/*
 * Each field is stored as set and nothing here derives an online flag, so a reader has to compare
 * getTime() with 0 itself to detect the offline case.
 */
package com.jaldezo.module_device.bean;

import java.io.Serializable;

/**
 * 门锁上报的状态消息（MQTT originalMsg）：time 为 0 表示离线
 */
public class LockStatusRespondBean implements Serializable {

    private int cmd;
    private String devId;
    private String devType;
    private String traceId;
    /**
     * An unset time is also 0, so a report whose time was never filled reads the same as an
     * offline one.
     */
    private long time;
    private int ack;

    public int getAck() {
        return ack;
    }

    public void setAck(int ack) {
        this.ack = ack;
    }

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
