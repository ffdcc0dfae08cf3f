/*
 * Pairs an operation type with the id of the device it targets. Both are plain strings that stay
 * null until set and are not validated.
 */
package com.ralvenia.tuya.api.bean;

import java.io.Serializable;

/**
 * 涂鸦指令推送：opType 为 devDelete 时设备已被删除
 */
public class TuyaCmdCode implements Serializable {
    private String opType; // 操作类型
    private String devId; // 设备ID

    public String getOpType() {
        return opType;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }
}
