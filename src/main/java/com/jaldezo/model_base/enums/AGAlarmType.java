/*
 * Alarm kinds. Each carries a Chinese display label (cnName) and a short lowercase code (enName),
 * and the code can differ from the constant name: FAKE_LOCK has the code "fakelock".
 */
package com.jaldezo.model_base.enums;

public enum  AGAlarmType {

    FORCED_BREAK("强拆报警","forced_break"),
    NOATMPT("非法操作","noatmpt"),
    FAKE_LOCK("门虚掩报警","fakelock"),

    NO_LOCK("门未关报警","nolock"),
    INFRARED("人体侦测报警","infra"),
    LOW_BATTERY("低电量报警","batt"),
    /**
     * WARMING and COERCE share the same cnName, so only enName or the constant itself tells them
     * apart.
     */
    WARMING("胁迫报警","warming"),
    COERCE("胁迫报警","coerce");

    private String cnName;
    private String enName;
    AGAlarmType(String cnName, String enName) {
        this.cnName = cnName;
        this.enName = enName;
    }

    public String getCnName() {
        return cnName;
    }

    /**
     * Each constant is a single instance shared by the whole process, so a setter call changes the
     * value for every user of that constant.
     */
    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

}
