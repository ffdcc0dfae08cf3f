/*
 * Holds the alarm phone numbers of a safety door and the alarm types it offers, each with a name,
 * a type code and a selected flag.
 */
package com.jaldezo.model_base.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 安全门 报警电话及报警类型
 */
public class DeviceAlarm {
    private String alarmPhone;
    private String deviceId;
    private String phone;
    /**
     * Starts empty, so a freshly built bean reports no alarm types instead of null.
     */
    private List<AlarmTypeList> alarmTypeList = new ArrayList<>();

    public String getAlarmPhone() {
        return alarmPhone;
    }

    public void setAlarmPhone(String alarmPhone) {
        this.alarmPhone = alarmPhone;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Never returns null: when null was stored, it returns a new empty list on each call, and
     * items added to that list are not kept in the bean.
     */
    public List<AlarmTypeList> getAlarmTypeList() {
        return alarmTypeList == null ? new ArrayList<>() : alarmTypeList;
    }

    public void setAlarmTypeList(List<AlarmTypeList> alarmTypeList) {
        this.alarmTypeList = alarmTypeList;
    }

    public static class AlarmTypeList {
        private String alarmType;
        private String alarmName;
        private boolean selected;

        public AlarmTypeList() {
        }

        /**
         * Takes the name before the type, the reverse of the field order, so callers must pass the
         * arguments in that order.
         */
        public AlarmTypeList(String alarmName, String alarmType, boolean selected) {
            this.alarmName = alarmName;
            this.alarmType = alarmType;
            this.selected = selected;
        }

        public String getAlarmType() {
            return alarmType;
        }

        public void setAlarmType(String alarmType) {
            this.alarmType = alarmType;
        }

        public String getAlarmName() {
            return alarmName;
        }

        public void setAlarmName(String alarmName) {
            this.alarmName = alarmName;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
