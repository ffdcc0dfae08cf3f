/*
 * Holds a room's name, a list of function strings and its devices, all fixed at construction
 * because no setters exist.
 */
package com.jaldezo.model_base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 房间信息和其中设备
 */
public class Room implements Serializable {
    private String name;
    private List<String> functions;
    private List<DeviceBean> devices;

    /**
     * Stores the given lists by reference, so later edits to them, made by the caller or through
     * the getters, change this room.
     */
    public Room(String name, List<String> functions, List<DeviceBean> devices) {
        this.name = name;
        this.functions = functions;
        this.devices = devices;
    }

    public String getName() {
        return name;
    }

    public List<String> getFunctions() {
        return functions;
    }

    public List<DeviceBean> getDevices() {
        return devices;
    }
}
