/*
 * Process-wide holder for one camera cloud token: a single lazily created instance whose token one
 * caller sets and others read.
 */
package com.jaldezo.model_base.wanjiaan;

/**
 * 万佳安摄像头云端访问的凭证：面板页向后台换取 token 后存在这里，建立 P2P 连接时取用
 */
public class WJANetCtrl {

    private static volatile WJANetCtrl instance;

    private String wjaToken;

    private WJANetCtrl() {
    }

    public static WJANetCtrl getInstance() {
        if (instance == null) {
            synchronized (WJANetCtrl.class) {
                if (instance == null) {
                    instance = new WJANetCtrl();
                }
            }
        }
        return instance;
    }

    public String getWjaToken() {
        return wjaToken;
    }

    public void setToken(String token) {
        // Overwrites any earlier token; getWjaToken returns null until this is called.
        this.wjaToken = token;
    }
}
