/*
 * Carries an image URL and its password. Equality and hashing use the URL alone, so two beans with
 * the same URL and different passwords count as equal; in a HashSet, for example, they collapse to
 * one entry.
 */
package com.jaldezo.model_base.bean;

/**
 * 加密图片的地址和解密密码（交给 Glide 加载）
 */
public class EncryptedSrcDataBean {
    private String url;
    private String password;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EncryptedSrcDataBean)) return false;
        EncryptedSrcDataBean that = (EncryptedSrcDataBean) o;
        // Two beans with null URLs are equal to each other, whatever their passwords.
        return url != null ? url.equals(that.url) : that.url == null;
    }

    @Override
    public int hashCode() {
        // A null URL hashes to 0, which keeps hashCode consistent with equals.
        return url != null ? url.hashCode() : 0;
    }
}
