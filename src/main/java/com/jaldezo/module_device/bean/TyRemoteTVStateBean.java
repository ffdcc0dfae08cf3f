/*
 * Holds a single long, t, which reads 0 until setT is called.
 */
package com.jaldezo.module_device.bean;

import java.io.Serializable;

/**
 * 红外学习开始的应答：t 为学习开始的时间，取学习码时作为 learning_time 传回
 */
public class TyRemoteTVStateBean implements Serializable {
    private long t;

    public long getT() {
        return t;
    }

    public void setT(long t) {
        this.t = t;
    }
}
