/*
 * Holds one pushed device event as an event code, a device id and a payload object, all null until
 * set. BizData declares no fields, so it carries nothing readable and only passes through as a
 * serializable value.
 */
package com.ralvenia.tuya.api.bean;

import java.io.Serializable;

/**
 * 涂鸦业务事件推送：bizCode 为 online / offline / delete / nameUpdate / bindUser / dpNameUpdate / upgradeStatus
 */
public class TuyaBizCode implements Serializable {
    private String bizCode; // 业务标志
    private String devId; // 设备ID
    private BizData bizData; // 业务数据

    public String getBizCode() {
        return bizCode;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public BizData getBizData() {
        return bizData;
    }

    public void setBizData(BizData bizData) {
        this.bizData = bizData;
    }

    /**
     * 升级状态数据（调用方只转交，不读取其中字段）
     */
    public static class BizData implements Serializable {
    }
}
