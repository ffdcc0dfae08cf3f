/*
 * Holds one recorded span as int fields with getters and setters, all zero until set.
 */
package com.jaldezo.module_device.bean;

/**
 * SD卡某天的一段录像（回放时间段弹窗的一行，时间尺上的一块）：起止时间为自 1970 年起的秒数
 */
public class IpcTimeIntervalItem {
    /**
     * Being int, these epoch-second values can go no higher than 2147483647.
     */
    private int startTime;
    private int endTime;
    private int playTime;
    private int prefix;

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getPlayTime() {
        return playTime;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    public int getPrefix() {
        return prefix;
    }

    public void setPrefix(int prefix) {
        this.prefix = prefix;
    }
}
