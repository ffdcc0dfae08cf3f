/*
 * Plain bean for one lock that can be linked. It holds id, name and image strings plus an int bind
 * state, each read and written through a getter and setter pair with no checks.
 */
package com.jaldezo.model_base.bean;

/**
 * 可与厨电联动的门锁
 */
public class VideoLockBean {
    private String device_id;
    private String device_name;
    private String device_img;
    /**
     * Stays 0 until setBind_state is called.
     */
    private int bind_state;

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public String getDevice_img() {
        return device_img;
    }

    public void setDevice_img(String device_img) {
        this.device_img = device_img;
    }

    public int getBind_state() {
        return bind_state;
    }

    public void setBind_state(int bind_state) {
        this.bind_state = bind_state;
    }
}
