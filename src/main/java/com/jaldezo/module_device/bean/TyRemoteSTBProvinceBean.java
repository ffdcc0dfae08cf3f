/*
 * province_id opens the province, city, area and operator chain that the sibling beans follow; it
 * is an int and reads 0 when never set.
 */
package com.jaldezo.module_device.bean;

import java.io.Serializable;

/**
 * 机顶盒运营商所在的省份（红外遥控器按运营商添加时先选省份）
 */
public class TyRemoteSTBProvinceBean implements Serializable {
    private int province_id;
    private String province_name;

    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }
}
