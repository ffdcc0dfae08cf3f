/*
 * The command is assembled field by field with no defaults, so whoever sends it must fill cmd,
 * devId, seqId, time and the rest before serializing.
 */
package com.jaldezo.module_device.bean;

import java.io.Serializable;

/**
 * 发给门锁/猫眼的"开门"指令（cmd 0x1201），经 MQTT 发到设备
 */
public class NbOPenBean implements Serializable {

    /**
     * cmd is a short: 0x1201 is 4609, below the short maximum of 32767, so casting it to short
     * keeps its value.
     */
    private short cmd;
    private short ack;
    private String devType;
    private String devId;
    /**
     * seqId is an int here, narrower than the long seqId carried in lock replies.
     */
    private int seqId;
    private String vendor;
    private long time;

    public short getCmd() {
        return cmd;
    }

    public void setCmd(short cmd) {
        this.cmd = cmd;
    }

    public short getAck() {
        return ack;
    }

    public void setAck(short ack) {
        this.ack = ack;
    }

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public int getSeqId() {
        return seqId;
    }

    public void setSeqId(int seqId) {
        this.seqId = seqId;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
