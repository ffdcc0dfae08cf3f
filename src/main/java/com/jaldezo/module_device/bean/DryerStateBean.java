/*
 * Holds one snapshot of a dryer's state as nine int fields and three string fields, each with a
 * plain getter and setter. The sample in the field comment lists one key per field under the same
 * name, so a mapper that binds by field name can fill every field; ints default to 0 and strings
 * to null when a key is absent.
 */
package com.jaldezo.module_device.bean;

public class DryerStateBean {

    /**
     * motorOperation : 0
     * illumination : 0
     * disinfection : 0
     * drying : 0
     * motorWorking : 0
     * airDrying : 0
     * disinfectionTime : 0
     * dryingTime : 0
     * airDryingTime : 0
     * devType : yqbl
     * deviceType : fumigate
     * ensureType : 04
     */

    private int motorOperation;
    private int illumination;
    private int disinfection;
    private int drying;
    private int motorWorking;
    private int airDrying;
    /**
     * The three time fields match disinfection, drying and airDrying by name but are stored apart,
     * so setting a mode value does not change its time.
     */
    private int disinfectionTime;
    private int dryingTime;
    private int airDryingTime;
    /**
     * devType and deviceType are two distinct fields, and the sample gives them different values.
     */
    private String devType;
    private String deviceType;
    /**
     * ensureType is a String, so a value with a leading zero, such as the sample's 04, keeps both
     * digits.
     */
    private String ensureType;

    public int getMotorOperation() {
        return motorOperation;
    }

    public void setMotorOperation(int motorOperation) {
        this.motorOperation = motorOperation;
    }

    public int getIllumination() {
        return illumination;
    }

    public void setIllumination(int illumination) {
        this.illumination = illumination;
    }

    public int getDisinfection() {
        return disinfection;
    }

    public void setDisinfection(int disinfection) {
        this.disinfection = disinfection;
    }

    public int getDrying() {
        return drying;
    }

    public void setDrying(int drying) {
        this.drying = drying;
    }

    public int getMotorWorking() {
        return motorWorking;
    }

    public void setMotorWorking(int motorWorking) {
        this.motorWorking = motorWorking;
    }

    public int getAirDrying() {
        return airDrying;
    }

    public void setAirDrying(int airDrying) {
        this.airDrying = airDrying;
    }

    public int getDisinfectionTime() {
        return disinfectionTime;
    }

    public void setDisinfectionTime(int disinfectionTime) {
        this.disinfectionTime = disinfectionTime;
    }

    public int getDryingTime() {
        return dryingTime;
    }

    public void setDryingTime(int dryingTime) {
        this.dryingTime = dryingTime;
    }

    public int getAirDryingTime() {
        return airDryingTime;
    }

    public void setAirDryingTime(int airDryingTime) {
        this.airDryingTime = airDryingTime;
    }

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getEnsureType() {
        return ensureType;
    }

    public void setEnsureType(String ensureType) {
        this.ensureType = ensureType;
    }
}
