package com.jaldezo.module_device.bean;

/**
 * A response carrying a parameter number on top of the fields in LockRespondOrderBaseBean.
 */
public class LockParamUpdateRespondBean extends LockRespondOrderBaseBean {


    private int paraNo;

    public int getParaNo() {
        return paraNo;
    }

    public void setParaNo(int paraNo) {
        this.paraNo = paraNo;
    }
}
