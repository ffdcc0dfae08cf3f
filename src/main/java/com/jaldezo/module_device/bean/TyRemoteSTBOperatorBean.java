/*
 * Both id and name are Strings, unlike the int ids of the province, city and area beans, so an
 * unset operator_id is null rather than 0.
 */
package com.jaldezo.module_device.bean;

import java.io.Serializable;

/**
 * 区域内的机顶盒运营商
 */
public class TyRemoteSTBOperatorBean implements Serializable {
    private String operator_id;
    private String operator_name;

    public String getOperator_id() {
        return operator_id;
    }

    public void setOperator_id(String operator_id) {
        this.operator_id = operator_id;
    }

    public String getOperator_name() {
        return operator_name;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }
}
