/*
 * Holds one alarm message as plain mutable fields with a getter and a setter for each. Nothing is
 * validated, converted or defaulted, so every String reads null and timestamp reads 0 until a
 * setter is called.
 */
package com.jaldezo.model_base.bean;

/**
 * 报警消息实体
 */
public class AlarmMsgBean {

    private String id;
    /**
     * alarmFlag, alarmMsgType, alarmType and devType are Strings even where they hold codes, so
     * compare them with equals, not ==.
     */
    private String alarmFlag;
    private String alarmMsg;
    private String alarmMsgType;
    private String alarmRemind;
    private String alarmType;
    private String devNote;
    private String devType;
    private String devUserId;
    private String devUserNote;
    private String deviceId;
    private String deviceVoiceType;
    /**
     * hasRead is kept as a String rather than a boolean, so callers test it by comparing text, and
     * null means it was never set.
     */
    private String hasRead;
    /**
     * timestamp is a 32-bit int, so it tops out at 2147483647; a larger value can only be stored
     * through a cast that wraps it.
     */
    private int timestamp;

    public String getAlarmFlag() {
        return alarmFlag;
    }

    public void setAlarmFlag(String alarmFlag) {
        this.alarmFlag = alarmFlag;
    }

    public String getAlarmMsg() {
        return alarmMsg;
    }

    public void setAlarmMsg(String alarmMsg) {
        this.alarmMsg = alarmMsg;
    }

    public String getAlarmMsgType() {
        return alarmMsgType;
    }

    public void setAlarmMsgType(String alarmMsgType) {
        this.alarmMsgType = alarmMsgType;
    }

    public String getAlarmRemind() {
        return alarmRemind;
    }

    public void setAlarmRemind(String alarmRemind) {
        this.alarmRemind = alarmRemind;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public String getDevNote() {
        return devNote;
    }

    public void setDevNote(String devNote) {
        this.devNote = devNote;
    }

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public String getDevUserId() {
        return devUserId;
    }

    public void setDevUserId(String devUserId) {
        this.devUserId = devUserId;
    }

    public String getDevUserNote() {
        return devUserNote;
    }

    public void setDevUserNote(String devUserNote) {
        this.devUserNote = devUserNote;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceVoiceType() {
        return deviceVoiceType;
    }

    public void setDeviceVoiceType(String deviceVoiceType) {
        this.deviceVoiceType = deviceVoiceType;
    }

    public String getHasRead() {
        return hasRead;
    }

    public void setHasRead(String hasRead) {
        this.hasRead = hasRead;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTimestamp() {
        return timestamp;
    }

    /**
     * Stores the value as given, with no range or sign check.
     */
    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }




}
