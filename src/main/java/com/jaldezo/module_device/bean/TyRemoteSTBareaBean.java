/*
 * area_id is an int that reads 0 when never set, so a zero id cannot be told from a missing one.
 */
package com.jaldezo.module_device.bean;

import java.io.Serializable;

/**
 * 城市下的区域，区域决定可选的运营商
 */
public class TyRemoteSTBareaBean implements Serializable {
    private int area_id;
    private String area_name;

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }
}
