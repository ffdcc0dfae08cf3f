/*
 * Both naming pairs are separate fields set on their own, and nothing copies one into the other,
 * so a reader must check whichever pair its source filled and expect the other to be null.
 */
package com.jaldezo.module_device.bean;

import java.io.Serializable;

/**
 * 一个遥控器品牌: 涂鸦接口给的 brand_id/brand_name(投影仪等为驼峰 brandId/brandName), 以及列表按拼音排序用的首字母
 * sortLetters 和 cp(首字母加拼音)。
 */
public class TuYaBrandSortBean implements Serializable {
    private String brand_id;
    private String brand_name;
    private String brandId;
    private String brandName;
    /**
     * sortLetters and cp are never derived here; they stay null until a caller sets them before
     * sorting.
     */
    private String sortLetters;
    private String cp;

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getCp() {
        return cp;
    }

    public void setCp(String cp) {
        this.cp = cp;
    }
}
