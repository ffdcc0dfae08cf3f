/*
 * Adds one int, act, to the LockSendOrderBaseBean header; constructing it takes the next sequence
 * number.
 */
package com.jaldezo.module_device.bean;

public class LockOpenCameraOrderBean extends LockSendOrderBaseBean{

    /// 0-关闭视频 1-开启视频
    private int act;

    public int getAct() {
        return act;
    }

    public void setAct(int act) {
        this.act = act;
    }
}
