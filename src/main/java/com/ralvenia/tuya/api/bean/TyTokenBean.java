/*
 * Holds the two token strings as separate fields. Neither is derived from the other, and both stay
 * null until set.
 */
package com.ralvenia.tuya.api.bean;

import java.io.Serializable;

/**
 * 涂鸦配网 token：token 用于配网，singleToken 用于订阅配网结果
 */
public class TyTokenBean implements Serializable {
    private String token;
    private String singleToken;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSingleToken() {
        return singleToken;
    }

    public void setSingleToken(String singleToken) {
        this.singleToken = singleToken;
    }
}
