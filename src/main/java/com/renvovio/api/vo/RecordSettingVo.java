/*
 * Holds a recording mode byte (values in RecordMode) and a time value, plus a flag saying whether
 * the time can be set. canSetTime becomes true only when the three-argument constructor receives a
 * timeCount above 1; the other constructors leave it false, and no setter changes it.
 */
package com.renvovio.api.vo;

import java.io.Serializable;

public class RecordSettingVo implements Serializable {
    private byte mode;
    private int time;
    private boolean canSetTime = false;

    public boolean isCanSetTime() {
        return canSetTime;
    }

    public RecordSettingVo() {
    }

    public RecordSettingVo(byte mode, int time) {
        this.mode = mode;
        this.time = time;
    }

    public RecordSettingVo(byte mode, int time,int timeCount) {
        this.mode = mode;
        this.time = time;
        // For example, a timeCount of 1 or 0 leaves the time fixed.
        this.canSetTime = timeCount>1? true:false;
    }

    public byte getMode() {
        return mode;
    }

    public void setMode(byte mode) {
        this.mode = mode;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public interface RecordMode {
        byte RECORD_MODE_CLOSE = 0; //关闭录像
        byte RECORD_MODE_BUTTON = 1; //按键录像
        byte RECORD_MODE_ALARM = 2; //报警录像
    }
}
