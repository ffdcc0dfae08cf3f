/*
 * Response adding paraNo, devType and traceId to LockRespondOrderBaseBean through plain getters
 * and setters; paraNo defaults to 0 and the two strings to null.
 */
package com.jaldezo.module_device.bean;

public class LockParamUpdateRespondBean extends LockRespondOrderBaseBean {


    private int paraNo;

    /** 服务器下发的 traceId，确认（appConfirm）时原样带回 */
    private String traceId;

    private String devType;

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public int getParaNo() {
        return paraNo;
    }

    public void setParaNo(int paraNo) {
        this.paraNo = paraNo;
    }
}
