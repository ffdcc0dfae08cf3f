/*
 * Four plain fields with no checks: keyId defaults to 0 while key, keyName and desc stay null
 * until set, and nothing here ensures key and keyId refer to the same button.
 */
package com.jaldezo.module_device.bean;

import java.io.Serializable;

/**
 * 遥控器匹配时的一个按键规则: 发送的 key 与 keyId, 以及用来找到它的按键名 keyName 和说明 desc。
 */
public class TyRemoteRulesBean implements Serializable {
    private String key;
    private int keyId;
    private String keyName;
    private String desc;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getKeyId() {
        return keyId;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
