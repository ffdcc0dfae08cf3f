/*
 * Order that registers a lock user, adding user, credential, count, date and time fields to the
 * shared header in LockSendOrderBaseBean. Creating an instance runs the base constructor, which
 * takes the next sequence number; every other member is a plain getter or setter.
 */
package com.jaldezo.module_device.bean;

import java.util.List;

public class AddLockUserOrderBean extends LockSendOrderBaseBean {


    private int paramType;//1:密码  2:指纹
    private int paramValue;//锁密码,最大位8位在48秒内相同密码
    private int userId;
    private String userNote;
    private int userType;//用户类别登记1、管理者2已登记用户
    /**
     * mainOpen and subOpen, like total, are plain ints that stay 0 unless their setters are
     * called.
     */
    private int mainOpen;
    private int subOpen;
    /**
     * The password is held as text here, apart from the numeric paramValue; setting one does not
     * change the other.
     */
    private String passwd;
    private int total;
    /**
     * date is a single LockDateItem and time a list of them; both stay null until set.
     */
    private LockDateItem date;
    private List<LockDateItem> time;
    private long time_length;


    public int getParamType() {
        return paramType;
    }

    public void setParamType(int paramType) {
        this.paramType = paramType;
    }

    public int getParamValue() {
        return paramValue;
    }

    public void setParamValue(int paramValue) {
        this.paramValue = paramValue;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserNote() {
        return userNote;
    }

    public void setUserNote(String userNote) {
        this.userNote = userNote;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getMainOpen() {
        return mainOpen;
    }

    public void setMainOpen(int mainOpen) {
        this.mainOpen = mainOpen;
    }

    public int getSubOpen() {
        return subOpen;
    }

    public void setSubOpen(int subOpen) {
        this.subOpen = subOpen;
    }

    public String getPasswd() {
        return passwd;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public LockDateItem getDate() {
        return date;
    }

    public void setDate(LockDateItem date) {
        this.date = date;
    }

    public List<LockDateItem> getTime() {
        return time;
    }

    public void setTime(List<LockDateItem> time) {
        this.time = time;
    }

    public long getTime_length() {
        return time_length;
    }

    public void setTime_length(long time_length) {
        this.time_length = time_length;
    }
}
