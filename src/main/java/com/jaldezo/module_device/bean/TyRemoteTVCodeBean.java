/*
 * The single code string has to be tested for null or empty before a key counts as learned.
 */
package com.jaldezo.module_device.bean;

import java.io.Serializable;

/**
 * 取学习码的应答：学到按键时 code 为学习码，还没学到时为空
 */
public class TyRemoteTVCodeBean implements Serializable {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
