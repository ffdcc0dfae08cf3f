/*
 * city_id is an int, unlike the String operator_id of the operator bean, and reads 0 when never
 * set.
 */
package com.jaldezo.module_device.bean;

import java.io.Serializable;

/**
 * 省份下的城市
 */
public class TyRemoteSTBCityBean implements Serializable {
    private int city_id;
    private String city_name;

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }
}
