/*
 * Holds a fall radar's settings as plain getter and setter pairs, with every value a boxed Integer
 * or a String, so an unset value stays null rather than 0. The queried values and the values to
 * submit live in separate fields, apart from briLevel and roomHeight, which both sides share. No
 * method copies one side into the other, so code that shows queried values and then saves them
 * must move each one across itself.
 */
package com.jaldezo.model_base.bean;

/**
 * 毫米波跌倒雷达属性：querySensorProperties 返回的 "property"（fallTime、residenceTime、stopTime、nothingActivityMode、
 * noActivityWarnTime、isOff、testMode、autoLightingState、briLevel、roomHeight），以及 setSensorProperties 提交的字段
 * （fallWarningTime、retentionWarningTime、stayWarningTime、unActivityAlarmSwitch、unActivityAlarmTime、logicSwitch、
 * testSwitch、autoLighting、roomHeight、briLevel）。时间单位为分钟，高度为厘米。未设置的字段为 null，提交时不带。
 */
public class SensorProperties {
    private String deviceId;
    /**
     * fallTime through autoLightingState hold queried values only; toString leaves all of them
     * out, so logging a freshly queried object shows none of these.
     */
    private Integer fallTime;
    private Integer residenceTime;
    private Integer stopTime;
    private Integer nothingActivityMode;
    private Integer noActivityWarnTime;
    private Integer isOff;
    private Integer testMode;
    private Integer autoLightingState;
    private Integer briLevel;
    /**
     * A String, unlike the other numeric settings, so a height such as "250" is passed on as text
     * and is never checked or converted here.
     */
    private String roomHeight;
    /**
     * fallWarningTime through autoLighting are the values to submit; setting fallTime does not
     * touch fallWarningTime, nor the reverse.
     */
    private Integer fallWarningTime;
    private Integer retentionWarningTime;
    private Integer stayWarningTime;
    private Integer unActivityAlarmSwitch;
    private Integer unActivityAlarmTime;
    private Integer logicSwitch;
    private Integer testSwitch;
    private Integer autoLighting;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Returns the boxed value; unboxing it into an int when the field was never set throws
     * NullPointerException.
     */
    public Integer getFallTime() {
        return fallTime;
    }

    /**
     * Stores the value as given, including null; the minute values get no range check here.
     */
    public void setFallTime(Integer fallTime) {
        this.fallTime = fallTime;
    }

    public Integer getResidenceTime() {
        return residenceTime;
    }

    public void setResidenceTime(Integer residenceTime) {
        this.residenceTime = residenceTime;
    }

    public Integer getStopTime() {
        return stopTime;
    }

    public void setStopTime(Integer stopTime) {
        this.stopTime = stopTime;
    }

    public Integer getNothingActivityMode() {
        return nothingActivityMode;
    }

    public void setNothingActivityMode(Integer nothingActivityMode) {
        this.nothingActivityMode = nothingActivityMode;
    }

    public Integer getNoActivityWarnTime() {
        return noActivityWarnTime;
    }

    public void setNoActivityWarnTime(Integer noActivityWarnTime) {
        this.noActivityWarnTime = noActivityWarnTime;
    }

    public Integer getIsOff() {
        return isOff;
    }

    /**
     * Null clears the value, while 0 is a distinct value that counts as set.
     */
    public void setIsOff(Integer isOff) {
        this.isOff = isOff;
    }

    public Integer getTestMode() {
        return testMode;
    }

    public void setTestMode(Integer testMode) {
        this.testMode = testMode;
    }

    public Integer getAutoLightingState() {
        return autoLightingState;
    }

    public void setAutoLightingState(Integer autoLightingState) {
        this.autoLightingState = autoLightingState;
    }

    public Integer getBriLevel() {
        return briLevel;
    }

    /**
     * briLevel is read from the query and also sent on submit, so this one field serves both
     * directions.
     */
    public void setBriLevel(Integer briLevel) {
        this.briLevel = briLevel;
    }

    public String getRoomHeight() {
        return roomHeight;
    }

    public void setRoomHeight(String roomHeight) {
        this.roomHeight = roomHeight;
    }

    public Integer getFallWarningTime() {
        return fallWarningTime;
    }

    public void setFallWarningTime(Integer fallWarningTime) {
        this.fallWarningTime = fallWarningTime;
    }

    public Integer getRetentionWarningTime() {
        return retentionWarningTime;
    }

    public void setRetentionWarningTime(Integer retentionWarningTime) {
        this.retentionWarningTime = retentionWarningTime;
    }

    public Integer getStayWarningTime() {
        return stayWarningTime;
    }

    public void setStayWarningTime(Integer stayWarningTime) {
        this.stayWarningTime = stayWarningTime;
    }

    public Integer getUnActivityAlarmSwitch() {
        return unActivityAlarmSwitch;
    }

    public void setUnActivityAlarmSwitch(Integer unActivityAlarmSwitch) {
        this.unActivityAlarmSwitch = unActivityAlarmSwitch;
    }

    public Integer getUnActivityAlarmTime() {
        return unActivityAlarmTime;
    }

    public void setUnActivityAlarmTime(Integer unActivityAlarmTime) {
        this.unActivityAlarmTime = unActivityAlarmTime;
    }

    public Integer getLogicSwitch() {
        return logicSwitch;
    }

    public void setLogicSwitch(Integer logicSwitch) {
        this.logicSwitch = logicSwitch;
    }

    public Integer getTestSwitch() {
        return testSwitch;
    }

    public void setTestSwitch(Integer testSwitch) {
        this.testSwitch = testSwitch;
    }

    public Integer getAutoLighting() {
        return autoLighting;
    }

    public void setAutoLighting(Integer autoLighting) {
        this.autoLighting = autoLighting;
    }

    /**
     * Prints deviceId, the submit-side fields, roomHeight and briLevel; string concatenation shows
     * an unset field as null, for example "logicSwitch=null".
     */
    @Override
    public String toString() {
        return "SensorProperties{deviceId=" + deviceId + ", fallWarningTime=" + fallWarningTime + ", retentionWarningTime=" + retentionWarningTime
                + ", stayWarningTime=" + stayWarningTime + ", unActivityAlarmSwitch=" + unActivityAlarmSwitch + ", unActivityAlarmTime=" + unActivityAlarmTime
                + ", logicSwitch=" + logicSwitch + ", testSwitch=" + testSwitch + ", autoLighting=" + autoLighting + ", roomHeight=" + roomHeight + ", briLevel=" + briLevel + "}";
    }
}
