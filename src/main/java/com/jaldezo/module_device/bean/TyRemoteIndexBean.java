/*
 * Holds a remote index in two separately stored fields, remote_index and remoteIndex, and can read
 * both from a Parcel; setting one never changes the other.
 */
package com.jaldezo.module_device.bean;

import android.os.Parcel;

import java.io.Serializable;

public class TyRemoteIndexBean implements Serializable {
    private String remote_index;
    private String remoteIndex;


    /**
     * Reads remote_index first and remoteIndex second, so the Parcel must have been written with
     * the two strings in that order. It is the only constructor and it is protected, so only this
     * package and subclasses can create instances.
     */
    protected TyRemoteIndexBean(Parcel in) {
        remote_index = in.readString();
        remoteIndex = in.readString();

    }

    public String getRemote_index() {
        return remote_index;
    }

    public void setRemote_index(String remote_index) {
        this.remote_index = remote_index;
    }

    public String getRemoteIndex() {
        return remoteIndex;
    }

    public void setRemoteIndex(String remoteIndex) {
        this.remoteIndex = remoteIndex;
    }

    @Override
    public String toString() {
        return "TyRemoteIndexBean{" +
                "remote_index='" + remote_index + '\'' +
                ", remoteIndex='" + remoteIndex + '\'' +
                '}';
    }
}
