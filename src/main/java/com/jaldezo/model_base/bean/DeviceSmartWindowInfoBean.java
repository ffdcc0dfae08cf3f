/*
 * Holds a smart window's reported state and settings as Serializable mutable fields with
 * accessors: firmware and upgrade status, opening angle, safety and rain switches, and window
 * mode. Every value except temperature and timers is a String. Callers must therefore compare
 * codes with equals and parse values before doing any arithmetic.
 */
package com.jaldezo.model_base.bean;

import java.io.Serializable;

public class DeviceSmartWindowInfoBean implements Serializable {

    /**
     * Only a getter is declared for currentVersion; no method in this class assigns it.
     */
    private String currentVersion;
    private String upgradeStatus;  //(NONE("0"), DOWNLOADING("1"), INSTALLING("2"), SUCCESS("3"), FAILED("4"), TIMEOUT("5"))")
    /**
     * angleCurrent, angleCurrentPercentage, angleStep and angleMax are Strings, so computing a
     * position from them needs parsing first. A null or non-numeric value makes Integer.parseInt
     * throw.
     */
    private String angleCurrent;
    private String angleCurrentPercentage;
    private String angleStep;
    private String angleMax;
    /**
     * The switch fields hold "0" or "1" as text, so a test like "1".equals(value) is needed, and a
     * null switch matches neither.
     */
    private String alarmSwitch; // 防夹 0：关，1：开
    private String rainSwitch;//  0：关，1：开
    private String childSwitch;// 0：关，1：开
    private String quietMode;//值域 0, 1 关、开
    private String fallInTiltAngleMax;//倾斜窗角度限制  值域 0,1
    private String rainLevel;// 值域 0, 1,2 低、中、高
    private String handleDir;// 值域 0, 1  左、右
    private String handleLocal;//值域 0, 1 右下、右上 (使用YEntity) 备注：0 1显示反了，0 代表右上 1 代表其他
    private String mcuVer;//mcu版本



    private String windowMode; // 0=开窗通风, 1=小憩模式, 2=健康通风, 3=定时通风, 4=预约模式, 5=交替通风, 6=自然风模拟
    /**
     * windowModeCurrent is a separate field from windowMode, and nothing here keeps the two in
     * step.
     */
    private String windowModeCurrent;
    /**
     * switchStatus and mode start as empty strings, unlike the other String fields, so an unset
     * value reads as "" rather than null.
     */
    private String switchStatus = ""; // 开关/窗状态
    private String mode = "";  // 0x77 阳光 0x78 阴天 0x79 雨天 0x80雨天 0x81 大雾 0x82 霾天
    /**
     * temperature and timers are boxed Integers starting at 0. Their setters accept null, and
     * unboxing a null one into an int throws NullPointerException.
     */
    private Integer temperature = 0;


    private Integer timers = 0;
    public String getWindowMode() {
        return windowMode;
    }

    public void setWindowMode(String windowMode) {
        this.windowMode = windowMode;
    }

    public String getWindowModeCurrent() {
        return windowModeCurrent;
    }

    public void setWindowModeCurrent(String windowModeCurrent) {
        this.windowModeCurrent = windowModeCurrent;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public String getUpgradeStatus() {
        return upgradeStatus;
    }

    public void setUpgradeStatus(String upgradeStatus) {
        this.upgradeStatus = upgradeStatus;
    }
    public String getAngleCurrent() {
        return angleCurrent;
    }

    public void setAngleCurrent(String angleCurrent) {
        this.angleCurrent = angleCurrent;
    }

    public String getAngleCurrentPercentage() {
        return angleCurrentPercentage;
    }

    public void setAngleCurrentPercentage(String angleCurrentPercentage) {
        this.angleCurrentPercentage = angleCurrentPercentage;
    }

    public String getAngleStep() {
        return angleStep;
    }

    public void setAngleStep(String angleStep) {
        this.angleStep = angleStep;
    }

    public String getAngleMax() {
        return angleMax;
    }

    public void setAngleMax(String angleMax) {
        this.angleMax = angleMax;
    }

    public String getAlarmSwitch() {
        return alarmSwitch;
    }

    public void setAlarmSwitch(String alarmSwitch) {
        this.alarmSwitch = alarmSwitch;
    }

    public String getRainSwitch() {
        return rainSwitch;
    }

    public void setRainSwitch(String rainSwitch) {
        this.rainSwitch = rainSwitch;
    }

    public String getChildSwitch() {
        return childSwitch;
    }

    public void setChildSwitch(String childSwitch) {
        this.childSwitch = childSwitch;
    }

    public String getQuietMode() {
        return quietMode;
    }

    public void setQuietMode(String quietMode) {
        this.quietMode = quietMode;
    }

    public String getFallInTiltAngleMax() {
        return fallInTiltAngleMax;
    }

    public void setFallInTiltAngleMax(String fallInTiltAngleMax) {
        this.fallInTiltAngleMax = fallInTiltAngleMax;
    }

    public String getRainLevel() {
        return rainLevel;
    }

    public void setRainLevel(String rainLevel) {
        this.rainLevel = rainLevel;
    }

    public String getHandleDir() {
        return handleDir;
    }

    public void setHandleDir(String handleDir) {
        this.handleDir = handleDir;
    }

    public String getHandleLocal() {
        return handleLocal;
    }

    public void setHandleLocal(String handleLocal) {
        this.handleLocal = handleLocal;
    }

    public String getMcuVer() {
        return mcuVer;
    }

    public void setMcuVer(String mcuVer) {
        this.mcuVer = mcuVer;
    }

    public String getSwitchStatus() {
        return switchStatus;
    }

    public void setSwitchStatus(String switchStatus) {
        this.switchStatus = switchStatus;
    }


    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public Integer getTemperature() {
        return temperature;
    }

    /**
     * Passing null here replaces the 0 default with null.
     */
    public void setTemperature(Integer temperature) {
        this.temperature = temperature;
    }

    public Integer getTimers() {
        return timers;
    }

    public void setTimers(Integer timers) {
        this.timers = timers;
    }


    /**
     * Prints only currentVersion and upgradeStatus under the label WlWindowsInfoBean, so logs of
     * this object show none of the angle, switch or mode values.
     */
    @Override
    public String toString() {
        return "WlWindowsInfoBean{" +
                ", currentVersion='" + currentVersion + '\'' +
                ", upgradeStatus='" + upgradeStatus + '\'' +
                '}';
    }


}
