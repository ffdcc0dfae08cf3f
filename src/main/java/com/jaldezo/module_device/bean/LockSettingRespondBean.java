/*
 * Response adding paraNo, a String paValue and an int paValue2 to LockRespondOrderBaseBean;
 * paValue is kept as text, so any numeric use needs parsing, while paValue2 is already an int.
 */
package com.jaldezo.module_device.bean;

public class LockSettingRespondBean extends LockRespondOrderBaseBean {


    private int paraNo;
    private String paValue;
    private int paValue2;

    public int getParaNo() {
        return paraNo;
    }

    public void setParaNo(int paraNo) {
        this.paraNo = paraNo;
    }

    public String getPaValue() {
        return paValue;
    }

    public void setPaValue(String paValue) {
        this.paValue = paValue;
    }

    public int getPaValue2() {
        return paValue2;
    }

    public void setPaValue2(int paValue2) {
        this.paValue2 = paValue2;
    }
}
