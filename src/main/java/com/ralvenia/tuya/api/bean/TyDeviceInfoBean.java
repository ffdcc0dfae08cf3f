/*
 * Aggregates everything returned about one device. A DeviceVoBean carries the id, online flag,
 * product, address and status entries. A parallel DeviceVoProBean adds display text to its
 * entries, and separate fields hold the instruction list and loose strings for firmware version,
 * linked device, countdown, category and gateway device count. Every value is a plain bean field,
 * null or false until set, and nothing checks one field against another.
 */
package com.ralvenia.tuya.api.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 涂鸦设备信息（api/aigang/tuya/deviceInfo 的返回）：设备基本信息与当前 dp 状态
 */
public class TyDeviceInfoBean implements Serializable {
    /**
     * The main record for the device. isOnline and getStatus are reached through it, so check it
     * for null first.
     */
    private DeviceVoBean deviceVo; // 设备信息与状态
    private DeviceVoProBean deviceVoPro; // 带中文说明的状态
    private String currentVersion; // 当前固件版本
    /**
     * Reuses DeviceVoBean.StatusBean, so each instruction has the same code, value and
     * convertValue shape as a reported status entry.
     */
    private List<DeviceVoBean.StatusBean> deviceInstructions; // 设备指令集
    /**
     * Nothing here ties this id to matchedDeviceName; either may be set without the other.
     */
    private String matchedDeviceId; // 绑定设备ID
    private String matchedDeviceName; // 绑定设备名称
    /**
     * Kept as text with its unit, so it must be parsed before any arithmetic; for example, 45min
     * needs the suffix removed to give 45.
     */
    private String countdown; // 倒计时, 如 "45min"
    private String category; // 设备品类
    /**
     * A string, not a number: parse it before comparing, and expect null when it is absent.
     */
    private String bindDeviceCount; // 网关下绑定的设备数
    /**
     * A separate field from deviceVo's id, and nothing here keeps the two equal.
     */
    private String deviceId; // 设备ID（网关SN）

    public DeviceVoBean getDeviceVo() {
        return deviceVo;
    }

    public void setDeviceVo(DeviceVoBean deviceVo) {
        this.deviceVo = deviceVo;
    }

    public DeviceVoProBean getDeviceVoPro() {
        return deviceVoPro;
    }

    public void setDeviceVoPro(DeviceVoProBean deviceVoPro) {
        this.deviceVoPro = deviceVoPro;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public List<DeviceVoBean.StatusBean> getDeviceInstructions() {
        return deviceInstructions;
    }

    public void setDeviceInstructions(List<DeviceVoBean.StatusBean> deviceInstructions) {
        this.deviceInstructions = deviceInstructions;
    }

    public String getMatchedDeviceId() {
        return matchedDeviceId;
    }

    public void setMatchedDeviceId(String matchedDeviceId) {
        this.matchedDeviceId = matchedDeviceId;
    }

    public String getMatchedDeviceName() {
        return matchedDeviceName;
    }

    public void setMatchedDeviceName(String matchedDeviceName) {
        this.matchedDeviceName = matchedDeviceName;
    }

    public String getCountdown() {
        return countdown;
    }

    public void setCountdown(String countdown) {
        this.countdown = countdown;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getBindDeviceCount() {
        return bindDeviceCount;
    }

    public void setBindDeviceCount(String bindDeviceCount) {
        this.bindDeviceCount = bindDeviceCount;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public static class DeviceVoBean implements Serializable {
        private String id; // 涂鸦设备ID
        /**
         * Primitive, so an absent value reads as false, which means offline.
         */
        private boolean online; // 是否在线
        private String productId; // 产品ID
        private String ip;
        /**
         * Null until set; iterate only after a null check.
         */
        private List<StatusBean> status; // dp 状态

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isOnline() {
            return online;
        }

        public void setOnline(boolean online) {
            this.online = online;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public List<StatusBean> getStatus() {
            return status;
        }

        public void setStatus(List<StatusBean> status) {
            this.status = status;
        }

        /**
         * Shares its simple name with TuyaStatus.StatusBean but is a different class: value is a
         * String here rather than an Object, and there is no time field.
         */
        public static class StatusBean implements Serializable {
            private String code; // dp 标识
            private String value; // dp 值（文本）
            private String convertValue; // 换算后的值（百分比等）

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getConvertValue() {
                return convertValue;
            }

            public void setConvertValue(String convertValue) {
                this.convertValue = convertValue;
            }
        }
    }

    /**
     * This list and deviceVo's status both key their entries by code, so a display label is found
     * by matching equal codes.
     */
    public static class DeviceVoProBean implements Serializable {
        private List<StatusProsBean> statusPros;

        public List<StatusProsBean> getStatusPros() {
            return statusPros;
        }

        public void setStatusPros(List<StatusProsBean> statusPros) {
            this.statusPros = statusPros;
        }

        public static class StatusProsBean implements Serializable {
            private String code; // dp 标识
            private String value; // dp 值
            /**
             * Display text for value; value itself stays in its raw form.
             */
            private String valueCN; // 值的中文说明

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getValueCN() {
                return valueCN;
            }

            public void setValueCN(String valueCN) {
                this.valueCN = valueCN;
            }
        }
    }
}
