/*
 * Holds a single remote_id string in a Serializable value, with a plain getter and setter.
 */
package com.jaldezo.module_device.bean;

import java.io.Serializable;

public class TyRemoteTVSaveBean implements Serializable {


    private String remote_id;

    public String getRemote_id() {
        return remote_id;
    }

    public void setRemote_id(String remote_id) {
        this.remote_id = remote_id;
    }
}
