/*
 * Fields are stored as set with no conversion; state stays a raw int, and turning it into text or
 * a door state is left to callers.
 */
package com.jaldezo.module_device.bean;

import java.io.Serializable;

/**
 * 门锁上报的开关门状态（MQTT originalMsg）：state 为门的状态（见 DoorStstusUtils），time 为上报时间（毫秒）
 */
public class LockSwitchStatusBean implements Serializable {

    private int cmd;
    private String devId;
    private String devType;
    private int ack;
    private long time;
    /**
     * A state that was never set is 0 and cannot be told apart from a reported state of 0.
     */
    private int state;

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

    public int getAck() {
        return ack;
    }

    public void setAck(int ack) {
        this.ack = ack;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
