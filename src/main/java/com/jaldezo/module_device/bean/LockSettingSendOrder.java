/*
 * Holds one lock-setting command on top of the base send-order fields: a parameter number, two int
 * values and a creation time.
 */
package com.jaldezo.module_device.bean;

public class LockSettingSendOrder extends LockSendOrderBaseBean{
    private int paraNo;
    private int paValue;
    private int paValue2;
    /**
     * Fixed when the object is built, in whole seconds since the epoch; integer division
     * truncates, so 12_999 ms gives 12, and with no setter it never changes.
     */
    private long time = System.currentTimeMillis()/1000;
    public int getParaNo() {
        return paraNo;
    }

    public void setParaNo(int paraNo) {
        this.paraNo = paraNo;
    }

    public int getPaValue() {
        return paValue;
    }

    public void setPaValue(int paValue) {
        this.paValue = paValue;
    }

    public int getPaValue2() {
        return paValue2;
    }

    public void setPaValue2(int paValue2) {
        this.paValue2 = paValue2;
    }

    public long getTime() {
        return time;
    }
}
