/*
 * Describes one device: id, uid, name, push flag, orientation, and image and live URLs decoded
 * from Base64. getDeviceInfoByJsonArray walks a Gson JsonArray and reads the required fields of
 * each object. It tolerates a missing orientation or img, builds each entry with the five-argument
 * constructor and then sets its orientation.
 */
package com.renvovio.api.vo;

import android.util.Base64;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeviceInfo implements Serializable {

    /**
     * Stays -1 when a constructor without an id is used.
     */
    private long id = -1;
    private String name;
    private String uid;
    private String headUrl;
    private String liveUrl;

    private int push;
    private int orientation;//方向

    /**
     * Any exception thrown while decoding img is caught and logged, leaving headUrl null; the
     * parser passes null here when img is absent.
     */
    public DeviceInfo(long id, String uid, String name, int push, String img) {
        this.name = name;
        this.uid = uid;
        this.id = id;
        this.push = push;
        try {
            // The decoded bytes become a String in the platform default charset.
            this.headUrl = new String(Base64.decode(img, Base64.DEFAULT));
            Log.d("DeviceInfo>>", "DeviceInfo: " + headUrl);
        } catch (Exception e) {
            Log.e("DeviceInfo>>", "DeviceInfo: imgUrl error");
        }
    }

    /**
     * Unlike the five-argument constructor, decoding is not wrapped here, so a decode exception
     * reaches the caller; id stays -1.
     */
    public DeviceInfo(String name, String uid, String img) {
        this.name = name;
        this.uid = uid;
        this.headUrl = new String(Base64.decode(img, Base64.DEFAULT));
    }

    /**
     * Both img and live are decoded without a catch; id stays -1 and orientation 0.
     */
    public DeviceInfo(String name, String uid, String img, String live, int push) {
        this.name = name;
        this.uid = uid;
        this.headUrl = new String(Base64.decode(img, Base64.DEFAULT));
        this.liveUrl = new String(Base64.decode(live, Base64.DEFAULT));
        this.push = push;
    }

    public static List<DeviceInfo> getDeviceInfoByJsonArray(JsonArray jsonArray) {
        List<DeviceInfo> deviceInfos = new ArrayList<>();
        for (JsonElement iterator : jsonArray) {
            JsonObject object = iterator.getAsJsonObject();
            // Required keys: JsonObject.get returns null for an absent key, and the conversion
            // then throws, so a single bad element aborts the whole list.
            long id = object.get("id").getAsLong();
            String uid = object.get("uid").getAsString();
            String name = object.get("name").getAsString();
            int push = object.get("push").getAsInt();
            // Defaults to 0 when orientation is absent or not convertible, because the exception
            // is swallowed.
            int orientation = 0;
            try {
                orientation = object.get("orientation").getAsInt();
            } catch (Exception ignore) {

            }

            // Still holds the Base64 text; the constructor decodes it.
            String headUrl = null;
            try {
                headUrl = object.get("img").getAsString();
            } catch (Exception ignore) {

            }

            DeviceInfo deviceInfo = new DeviceInfo(id, uid, name, push, headUrl);
            deviceInfo.setOrientation(orientation);
            deviceInfos.add(deviceInfo);
        }

        return deviceInfos;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUid() {
        return uid;
    }

    public long getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public int getPush() {
        return push;
    }

    public void setPush(int push) {
        this.push = push;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }
}
