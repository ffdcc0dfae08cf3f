package com.jaldezo.module_device.bean;

/**
 * A query sent to a kitchen appliance (integrated stove, range hood) through the cloud (api/aigang/protocol/sendMessage):
 * cmd names the state asked for, the device answers on its topic with the same cmd. time is in seconds.
 */
public class RangHoodoOpenBean {
    private int cmd;
    private String devType;
    private String devId;
    private String vendor;
    private int seqId;
    private int ack;
    private long time;

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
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

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public int getSeqId() {
        return seqId;
    }

    public void setSeqId(int seqId) {
        this.seqId = seqId;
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
}
