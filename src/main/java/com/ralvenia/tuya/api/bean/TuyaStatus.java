/*
 * Models a status report for one device: its id plus a list of code and value entries. Both
 * toString methods print only the id, code and value, which leaves convertValue and t out of logs.
 */
package com.ralvenia.tuya.api.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 涂鸦设备状态推送：{"devId":"...","status":[{"code":"switch_1","value":true}]}
 */
public class TuyaStatus implements Serializable {
    private String devId; // 设备ID
    private List<StatusBean> status; // 状态集合

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public List<StatusBean> getStatus() {
        return status;
    }

    public void setStatus(List<StatusBean> status) {
        this.status = status;
    }

    public static class StatusBean implements Serializable {
        private String code; // 设备功能标识符
        /**
         * Typed as Object so one field can hold a boolean, number or string entry; callers must
         * check the runtime type before casting.
         */
        private Object value; // 设备当前状态
        private String convertValue; // 换算后的值（百分比等）
        /**
         * Boxed, so it is null when no time is reported.
         */
        private Long t; // 状态上报时间

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }

        public String getConvertValue() {
            return convertValue;
        }

        public void setConvertValue(String convertValue) {
            this.convertValue = convertValue;
        }

        public Long getT() {
            return t;
        }

        public void setT(Long t) {
            this.t = t;
        }

        @Override
        public String toString() {
            return "StatusBean{code='" + code + "', value=" + value + "}";
        }
    }

    @Override
    public String toString() {
        // With a standard list, a report for device d1 with switch_1 true prints as
        // TuyaStatus{devId='d1', status=[StatusBean{code='switch_1', value=true}]}.
        return "TuyaStatus{devId='" + devId + "', status=" + status + "}";
    }
}
