/*
 * Holds one set of alarm settings and passes it between Android components as a Parcelable. The
 * settings are a motion sensitivity byte, a sound sensitivity byte, start and end times as longs,
 * and a delay byte. writeToParcel writes the fields in a fixed order. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two must always be changed
 * together.
 */
package com.renvovio.api.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class AlarmSettingInfo implements Parcelable {

    private byte motionSen;//移动侦测灵敏度
    private byte voiceSen;//音频检测灵敏度
    private long startTime;//报警开始时间
    private long endTime;//报警结束时间
    private byte delay;//报警延时

    /**
     * Android finds this field by its exact name when it rebuilds instances from a parcel, so it
     * must stay public, static and named CREATOR.
     */
    public  static final Parcelable.Creator<AlarmSettingInfo> CREATOR = new Creator<AlarmSettingInfo>() {
        @Override
        public AlarmSettingInfo createFromParcel(Parcel in) {
            return new AlarmSettingInfo(in);
        }

        @Override
        public AlarmSettingInfo[] newArray(int size) {
            return new AlarmSettingInfo[size];
        }
    };

    public AlarmSettingInfo(byte motionSen, byte voiceSen, long startTime, long endTime, byte delay) {
        this.motionSen = motionSen;
        this.voiceSen = voiceSen;
        this.startTime = startTime;
        this.endTime = endTime;
        this.delay = delay;
    }

    public AlarmSettingInfo() {
    }

    /**
     * Reads byte, byte, long, long, byte, mirroring writeToParcel; swapping any two reads would
     * shift bytes into the wrong fields without any error.
     */
    protected AlarmSettingInfo(Parcel in) {
        motionSen = in.readByte();
        voiceSen = in.readByte();
        startTime = in.readLong();
        endTime = in.readLong();
        delay = in.readByte();
    }

    public byte getMotionSen() {
        return motionSen;
    }

    public void setMotionSen(byte motionSen) {
        this.motionSen = motionSen;
    }

    public byte getVoiceSen() {
        return voiceSen;
    }

    public void setVoiceSen(byte voiceSen) {
        this.voiceSen = voiceSen;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public byte getDelay() {
        return delay;
    }

    public void setDelay(byte delay) {
        this.delay = delay;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract the Parcel constructor reads against.
        dest.writeByte(motionSen);
        dest.writeByte(voiceSen);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeByte(delay);
    }
}
