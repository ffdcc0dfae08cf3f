/*
 * Carries four strings between Android components as a Parcelable. writeToParcel writes them, the
 * Parcel constructor reads them back in the same order, and CREATOR is the entry point the
 * platform calls to rebuild instances.
 */
package com.jaldezo.model_base.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QueryBindBean implements Parcelable {
    /**
     * The fields are public as well as having accessors, so direct writes skip the setters; both
     * routes change the same value.
     */
    public String deviceId;
    public String typeId;
    public String typeName;
    public String mulikey;

    public String getMulikey() {
        return mulikey;
    }

    public void setMulikey(String mulikey) {
        this.mulikey = mulikey;
    }

    public static final Creator<QueryBindBean> CREATOR = new Creator<QueryBindBean>() {
        @Override
        public QueryBindBean createFromParcel(Parcel in) {
            return new QueryBindBean(in);
        }

        @Override
        public QueryBindBean[] newArray(int size) {
            return new QueryBindBean[size];
        }
    };

    public static Creator<QueryBindBean> getCREATOR() {
        return CREATOR;
    }

    /**
     * Reads in exactly the order writeToParcel writes. Reordering or adding a field on only one
     * side shifts every later string into the wrong field.
     */
    protected QueryBindBean(Parcel in) {
        deviceId = in.readString();
        typeId = in.readString();
        typeName = in.readString();
        mulikey = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceId);
        dest.writeString(typeId);
        dest.writeString(typeName);
        dest.writeString(mulikey);

    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings and no file descriptors.
        return 0;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
