/*
 * Each field is a plain value with a getter and setter and no checks, so an ack of 0, a null devId
 * or message and a seqId of 0 are kept exactly as set. Being Serializable, the whole reply can
 * travel through Java serialization as one object.
 */
package com.jaldezo.module_device.bean;

import java.io.Serializable;

/**
 * 门锁对指令的应答（MQTT originalMsg）：cmd 为应答的指令号，ack 为 1 表示成功、其他为错误码（message 为说明），
 * seqId 为指令序号，stepState 为分步指令（如录指纹）当前所处的步骤。
 */
public class LockRespondOrderBaseBean implements Serializable {

    private int cmd;
    private String devId;
    private int ack;
    private String message;
    /**
     * seqId is a long here, wider than the int seqId of NbOPenBean, so a sequence number above the
     * int range still fits.
     */
    private long seqId;
    private int stepState;
    /**
     * step sits beside stepState with nothing linking the two; each changes only through its own
     * setter.
     */
    private int step;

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

    public int getAck() {
        return ack;
    }

    public void setAck(int ack) {
        this.ack = ack;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getSeqId() {
        return seqId;
    }

    public void setSeqId(long seqId) {
        this.seqId = seqId;
    }

    public int getStepState() {
        return stepState;
    }

    public void setStepState(int stepState) {
        this.stepState = stepState;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }
}
