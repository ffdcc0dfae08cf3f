/*
 * Extends the base response bean with an ipc_sn string and an int onlineStatus that reads 0 until
 * set; the accessors store and return both unchanged.
 */
package com.jaldezo.module_device.bean;

public class WJACameraStatusBean extends LockRespondOrderBaseBean{
    private String ipc_sn;
    private int onlineStatus;

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getIpc_sn() {
        return ipc_sn;
    }

    public void setIpc_sn(String ipc_sn) {
        this.ipc_sn = ipc_sn;
    }
}
