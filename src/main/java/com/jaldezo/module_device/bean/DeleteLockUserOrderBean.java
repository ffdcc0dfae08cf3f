/*
 * Order that removes a lock user: it adds a user id and the main and sub open counts to the
 * LockSendOrderBaseBean header, and constructing it takes the next sequence number.
 */
package com.jaldezo.module_device.bean;

public class DeleteLockUserOrderBean extends LockSendOrderBaseBean {

    /// 用户Id
    private int userId;
    /// 主用户总开锁次数为0
    private int mainOpen;
    /// 附用户总开锁次数为0
    private int subOpen;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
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
}
