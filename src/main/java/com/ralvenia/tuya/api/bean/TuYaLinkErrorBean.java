/*
 * Wraps one error message string with a getter and setter; the message stays null until set.
 */
package com.ralvenia.tuya.api.bean;

import java.io.Serializable;

/**
 * 涂鸦配网失败信息（配网错误数组中的一项）
 */
public class TuYaLinkErrorBean implements Serializable {
    private String errorMsg;

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
