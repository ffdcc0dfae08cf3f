/*
 * Holds one sensor alarm record plus a display flag, as mutable fields with accessors. The Javadoc
 * sample lists the record's keys with example values; isShowMonth is extra and is not among them.
 * Two setters, setTimestamp and setAlarmMessage, return this so they can be chained, while every
 * other setter returns void.
 */
package com.jaldezo.model_base.bean;

public class AlarmSensorBean {


    /**
     * id : 2cff473a1f774b42869a1801d1995afd
     * vendorName : shrm
     * uuid : shrm.sensor.bt02-2c6a6f05b-cdc9
     * timestamp : 1535551420
     * alarmType : devReport
     * alarmMessageType : 102
     * alarmMessage : 气压&:2
     * justLog : null
     * time_id : null
     * hasDeleted : null
     * hasRead : null
     * deviceUserId : null
     * deviceUserNote : null
     * alarmFlag : 0
     * time : 1535551420
     */
    private String id;
    private String vendorName;
    private String uuid;
    /**
     * timestamp and time are separate int fields. The sample shows the same value in both, but
     * nothing here keeps them equal.
     */
    private int timestamp;
    private String alarmType;
    private String alarmMessageType;
    private String alarmMessage;
    /**
     * justLog through deviceUserNote are typed Object and shown as null in the sample, so any
     * value type can be stored, and readers must check the type before casting.
     */
    private Object justLog;
    private Object time_id;
    private Object hasDeleted;
    private Object hasRead;
    private Object deviceUserId;
    private Object deviceUserNote;
    private String alarmFlag;
    private int time;

    /**
     * isShowMonth defaults to false and can be read through either isShowMonth() or
     * getShowMonth(), which return the same field.
     */
    private boolean isShowMonth;

    public boolean isShowMonth() {
        return isShowMonth;
    }

    /**
     * Returns exactly what isShowMonth() returns.
     */
    public boolean getShowMonth() {
        return isShowMonth;
    }

    public void setShowMonth(boolean showMonth) {
        isShowMonth = showMonth;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }



    public int getTimestamp() {
        return timestamp;
    }

    /**
     * Returns this, so a call such as new AlarmSensorBean().setTimestamp(t).setAlarmMessage(m)
     * builds a record in one expression.
     */
    public AlarmSensorBean setTimestamp(int timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public String getAlarmMessageType() {
        return alarmMessageType;
    }

    public void setAlarmMessageType(String alarmMessageType) {
        this.alarmMessageType = alarmMessageType;
    }

    public String getAlarmMessage() {
        return alarmMessage;
    }

    /**
     * Chainable like setTimestamp; the remaining setters return void and end a chain.
     */
    public AlarmSensorBean setAlarmMessage(String alarmMessage) {
        this.alarmMessage = alarmMessage;
        return this;
    }

    public Object getJustLog() {
        return justLog;
    }

    public void setJustLog(Object justLog) {
        this.justLog = justLog;
    }

    public Object getTime_id() {
        return time_id;
    }

    public void setTime_id(Object time_id) {
        this.time_id = time_id;
    }

    public Object getHasDeleted() {
        return hasDeleted;
    }

    public void setHasDeleted(Object hasDeleted) {
        this.hasDeleted = hasDeleted;
    }

    public Object getHasRead() {
        return hasRead;
    }

    public void setHasRead(Object hasRead) {
        this.hasRead = hasRead;
    }

    public Object getDeviceUserId() {
        return deviceUserId;
    }

    public void setDeviceUserId(Object deviceUserId) {
        this.deviceUserId = deviceUserId;
    }

    public Object getDeviceUserNote() {
        return deviceUserNote;
    }

    public void setDeviceUserNote(Object deviceUserNote) {
        this.deviceUserNote = deviceUserNote;
    }

    public String getAlarmFlag() {
        return alarmFlag;
    }

    /**
     * alarmFlag is a String, and the sample's 0 is text, so test it with equals.
     */
    public void setAlarmFlag(String alarmFlag) {
        this.alarmFlag = alarmFlag;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    /**
     * Prints isShowMonth first and then the fields in declaration order. String fields are wrapped
     * in single quotes but Object and int fields are not, so a null String prints as 'null' and a
     * null Object as null.
     */
    @Override
    public String toString() {
        return "AlarmSensorBean{" +
                "isShowMonth=" + isShowMonth +
                ", id='" + id + '\'' +
                ", vendorName='" + vendorName + '\'' +
                ", uuid='" + uuid + '\'' +
                ", timestamp=" + timestamp +
                ", alarmType='" + alarmType + '\'' +
                ", alarmMessageType='" + alarmMessageType + '\'' +
                ", alarmMessage='" + alarmMessage + '\'' +
                ", justLog=" + justLog +
                ", time_id=" + time_id +
                ", hasDeleted=" + hasDeleted +
                ", hasRead=" + hasRead +
                ", deviceUserId=" + deviceUserId +
                ", deviceUserNote=" + deviceUserNote +
                ", alarmFlag='" + alarmFlag + '\'' +
                ", time=" + time +
                '}';
    }
}
