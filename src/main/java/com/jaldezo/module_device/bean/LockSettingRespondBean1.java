/*
 * Carries one lock-setting reply on top of the base response bean: paraNo names the parameter, and
 * paValue and paValue2 carry its values.
 */
package com.jaldezo.module_device.bean;

public class LockSettingRespondBean1 extends LockRespondOrderBaseBean {

    private int paraNo;
    /**
     * Held as a String, unlike the int paValue of LockSettingSendOrder, so matching a reply to its
     * request needs a conversion.
     */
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
