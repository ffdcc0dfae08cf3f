/*
 * Holds one scene action as a mutable bean: device identity fields, the action to perform, timing
 * and ordering values, capsule detail entries and time windows, plus local-only fields such as bed
 * type, group type, music, weather and trigger mode. It can travel by Java serialization or as an
 * Android Parcel. The Parcel path goes through writeToParcel and the protected Parcel constructor,
 * which must read values in exactly the order they were written, and the static CREATOR connects
 * that constructor to Parcel unmarshalling. CapsuleInfoDetailListBean entries ride inside the
 * parcel as a typed list through their own CREATOR, while TimesBean is a plain serializable pair
 * of start and end time strings.
 */
package com.jaldezo.model_base.bean;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements both Serializable and Parcelable, so any change to the parceled fields must be made
 * in writeToParcel and in the Parcel constructor together to keep the two layouts aligned.
 */
public class SceneActioncopy implements Serializable, Parcelable {
    private String devType;
    private String detailType;
    private String deviceType;
    private String imgUrl;
    private String deviceCanDo;
    private String createTime;
    private String firmwareVersion;
    private String act;
    private String bindId;
    private String workMode;
    /**
     * Parceled as a typed list; a null list is written as a count of -1 and comes back as null,
     * while an empty list comes back empty.
     */
    private List<CapsuleInfoDetailListBean> capsuleInfoDetailList;
    private String switchName;
    private int orderNum;
    private String direction;
    private String alarmParams;
    private String delayTime;
    private int id;
    private String deviceId;
    private String afSceneUuid;
    private int isAF;
    /**
     * The only value parceled with writeLong, so it must keep the same slot between isAF and
     * bedType on both the write and read sides.
     */
    private long editTime;
    //自定义 智能床 类型
    private int bedType;
    //自定义 备忘录分组 类型
    private int groupDevice;
    private List<ScenActionExplain> scenActionExplain;
    //自定义 情景音乐
    private String playSong;
    //自定义 情景音乐名称
    private String playSongName;
    //自定义 情景天气
    private String sceneActionWeather;

    private List<TimesBean> sceneActionTimes;

    public String getWorkMode() {
        return workMode;
    }

    public void setWorkMode(String workMode) {
        this.workMode = workMode;
    }


    /**
     * Builds a debug string by plain concatenation; null fields print as the word null, and
     * newAgreement prints as true or false inside quotes.
     */
    @Override
    public String toString() {
        return "SceneAction{" +
                "devType='" + devType + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", deviceCanDo='" + deviceCanDo + '\'' +
                ", createTime='" + createTime + '\'' +
                ", firmwareVersion='" + firmwareVersion + '\'' +
                ", act='" + act + '\'' +
                ", bindId='" + bindId + '\'' +
                ", workMode='" + workMode + '\'' +
                ", capsuleInfoDetailList=" + capsuleInfoDetailList +
                ", workMode='" + workMode + '\'' +
                ", switchName='" + switchName + '\'' +
                ", orderNum=" + orderNum +
                ", direction='" + direction + '\'' +
                ", alarmParams='" + alarmParams + '\'' +
                ", delayTime='" + delayTime + '\'' +
                ", id=" + id +
                ", deviceId='" + deviceId + '\'' +
                ", afSceneUuid='" + afSceneUuid + '\'' +
                ", isAF=" + isAF +
                ", editTime=" + editTime +
                ", bedType=" + bedType +
                ", groupDevice=" + groupDevice +
                ", playSong='" + playSong + '\'' +
                ", playSongName='" + playSongName + '\'' +
                ", sceneActionWeather='" + sceneActionWeather + '\'' +
                ", sceneActionTimes=" + sceneActionTimes +
                ", triggerMode='" + triggerMode + '\'' +
                ", newAgreement='" + newAgreement + '\'' +
                '}';
    }

    //    自定义  情景触发类型
    private String triggerMode;
    //    自定义  情景触发类型  判断是否新协议
    private boolean newAgreement;
    //    自定义  非api
    String verModel;
    //    自定义  缓存设备人员信息
    private ArrayList<String> deviceUser;


    /**
     * Rebuilds an instance by reading values strictly in the order writeToParcel wrote them; a
     * parcel stores no field names, so reordering, adding or dropping a read without the matching
     * write shifts every later value onto the wrong field. Reached through
     * CREATOR.createFromParcel.
     */
    protected SceneActioncopy(Parcel in) {
        devType = in.readString();
        detailType = in.readString();
        deviceType = in.readString();
        imgUrl = in.readString();
        deviceCanDo = in.readString();
        createTime = in.readString();
        firmwareVersion = in.readString();
        act = in.readString();
        bindId = in.readString();
        workMode = in.readString();
        // Rebuilds each entry with CapsuleInfoDetailListBean.CREATOR; the -1 count written for a
        // null list yields null here rather than an empty list.
        capsuleInfoDetailList = in.createTypedArrayList(CapsuleInfoDetailListBean.CREATOR);
        switchName = in.readString();
        orderNum = in.readInt();
        // playSongName is read before playSong, matching the write order, even though the fields
        // are declared the other way round.
        playSongName = in.readString();
        playSong = in.readString();
        direction = in.readString();
        alarmParams = in.readString();
        delayTime = in.readString();
        id = in.readInt();
        deviceId = in.readString();
        afSceneUuid = in.readString();
        isAF = in.readInt();
        editTime = in.readLong();
        bedType = in.readInt();
        groupDevice = in.readInt();
        sceneActionWeather = in.readString();
        triggerMode = in.readString();
        // The boolean is read only on API level 29 (Q) or later, the same check writeToParcel
        // uses, because Parcel.readBoolean and writeBoolean exist only from that level; below it
        // newAgreement keeps its default false and verModel follows triggerMode directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            newAgreement = in.readBoolean();
        }
        // verModel stays last, after the conditional boolean, so both sides agree on its position
        // whatever the API level.
        verModel = in.readString();
    }

    /**
     * Leaves every field at its Java default (null, 0 or false), for building the bean through
     * setters.
     */
    public SceneActioncopy() {
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flattens the fields into the parcel in a fixed order that the Parcel constructor mirrors;
     * flags are ignored. Only the fields written here survive a parcel round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.devType);
        dest.writeString(this.detailType);
        dest.writeString(this.deviceType);
        dest.writeString(this.imgUrl);
        dest.writeString(this.deviceCanDo);
        dest.writeString(this.createTime);
        dest.writeString(this.firmwareVersion);
        dest.writeString(this.act);
        dest.writeString(this.bindId);
        dest.writeString(this.workMode);
        // writeTypedList writes the count and then calls each entry's writeToParcel; a null list
        // writes -1 and nothing else.
        dest.writeTypedList(this.capsuleInfoDetailList);
        dest.writeString(this.switchName);
        dest.writeInt(this.orderNum);
        dest.writeString(this.playSongName);
        dest.writeString(this.playSong);
        dest.writeString(this.direction);
        dest.writeString(this.alarmParams);
        dest.writeString(this.delayTime);
        dest.writeInt(this.id);
        dest.writeString(this.deviceId);
        dest.writeString(this.afSceneUuid);
        dest.writeInt(this.isAF);
        dest.writeLong(this.editTime);
        dest.writeInt(this.bedType);
        dest.writeInt(this.groupDevice);
        dest.writeString(this.sceneActionWeather);
        dest.writeString(this.triggerMode);
        // Same API 29 guard as the reader; both sides must evaluate it the same way or the
        // following verModel string is read from the wrong offset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dest.writeBoolean(this.newAgreement);
        }
        dest.writeString(this.verModel);
    }

    public List<CapsuleInfoDetailListBean> getCapsuleInfoDetailList() {
        return capsuleInfoDetailList;
    }

    public void setCapsuleInfoDetailList(List<CapsuleInfoDetailListBean> capsuleInfoDetailList) {
        this.capsuleInfoDetailList = capsuleInfoDetailList;
    }

    /**
     * Holds one capsule detail entry, with sample values in the comment below. Its Integer fields
     * may be null and are parceled behind a presence byte so that null survives the round trip.
     */
    public static class CapsuleInfoDetailListBean implements Serializable ,Parcelable {
        /**
         * channel : 5
         * color : #FFFFFF
         * desc : 超净
         * life : 100
         * lifePct : 20%
         * name : TIO2
         * no : 2
         * period : 48
         * status : -4
         */

        private String channel;
        private String color;
        private String desc;
        private String img;
        /**
         * Nullable Integer; the sample shows a plain number such as 100, while lifePct holds a
         * text percentage such as 20%.
         */
        private Integer life;
        private String lifePct;
        private String name;
        private String no;
        private Integer period;
        private Integer status;

        /**
         * Reads in the order writeToParcel writes: four strings, then life, then three strings,
         * then period and status, with each Integer preceded by its presence byte.
         */
        protected CapsuleInfoDetailListBean(Parcel in) {
            channel = in.readString();
            color = in.readString();
            desc = in.readString();
            img = in.readString();
            // A 0 byte means the value was null and no int follows; any other byte means an int
            // follows. For example, life 100 is stored as byte 1 then int 100, and a null life is
            // stored as byte 0 alone.
            if (in.readByte() == 0) {
                life = null;
            } else {
                life = in.readInt();
            }
            lifePct = in.readString();
            name = in.readString();
            no = in.readString();
            if (in.readByte() == 0) {
                period = null;
            } else {
                period = in.readInt();
            }
            if (in.readByte() == 0) {
                status = null;
            } else {
                status = in.readInt();
            }
        }

        /**
         * Required by Parcelable; the outer Parcel constructor passes it to createTypedArrayList
         * to rebuild the list entries.
         */
        public static final Creator<CapsuleInfoDetailListBean> CREATOR = new Creator<CapsuleInfoDetailListBean>() {
            @Override
            public CapsuleInfoDetailListBean createFromParcel(Parcel in) {
                return new CapsuleInfoDetailListBean(in);
            }

            @Override
            public CapsuleInfoDetailListBean[] newArray(int size) {
                return new CapsuleInfoDetailListBean[size];
            }
        };

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public Integer getLife() {
            return life;
        }

        public void setLife(Integer life) {
            this.life = life;
        }

        public String getLifePct() {
            return lifePct;
        }

        public void setLifePct(String lifePct) {
            this.lifePct = lifePct;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public Integer getPeriod() {
            return period;
        }

        public void setPeriod(Integer period) {
            this.period = period;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        @Override
        public String toString() {
            return "CapsuleInfoDetailListBean{" +
                    "channel='" + channel + '\'' +
                    ", color='" + color + '\'' +
                    ", desc='" + desc + '\'' +
                    ", img='" + img + '\'' +
                    ", life=" + life +
                    ", lifePct='" + lifePct + '\'' +
                    ", name='" + name + '\'' +
                    ", no='" + no + '\'' +
                    ", period=" + period +
                    ", status=" + status +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes each nullable Integer as a presence byte, followed by the int only when the value
         * is non-null; unboxing a null Integer without this check would throw
         * NullPointerException.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(channel);
            dest.writeString(color);
            dest.writeString(desc);
            dest.writeString(img);
            if (life == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(life);
            }
            dest.writeString(lifePct);
            dest.writeString(name);
            dest.writeString(no);
            if (period == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(period);
            }
            if (status == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(status);
            }
        }
    }


    public String getDetailType() {
        return detailType;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public String getBindId() {
        return bindId;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    /**
     * Reflects a parceled value only on API 29 and above; on older levels a copy read from a
     * parcel returns false.
     */
    public boolean isNewAgreement() {
        return newAgreement;
    }

    public void setNewAgreement(boolean newAgreement) {
        this.newAgreement = newAgreement;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this bean.
     */
    public ArrayList<String> getDeviceUser() {
        return deviceUser;
    }

    public void setDeviceUser(ArrayList<String> deviceUser) {
        this.deviceUser = deviceUser;
    }

    /**
     * verModel is package-private, unlike the other fields, and is the last value in the parcel
     * layout.
     */
    public String getVerModel() {
        return verModel;
    }

    public void setVerModel(String verModel) {
        this.verModel = verModel;
    }

    public String getTriggerMode() {
        return triggerMode;
    }

    public void setTriggerMode(String triggerMode) {
        this.triggerMode = triggerMode;
    }

    public String getPlaySong() {
        return playSong;
    }

    public void setPlaySong(String playSong) {
        this.playSong = playSong;
    }

    public String getPlaySongName() {
        return playSongName;
    }

    public void setPlaySongName(String playSongName) {
        this.playSongName = playSongName;
    }

    public String getSceneActionWeather() {
        return sceneActionWeather;
    }

    public void setSceneActionWeather(String sceneActionWeather) {
        this.sceneActionWeather = sceneActionWeather;
    }

    public List<TimesBean> getSceneActionTimes() {
        return sceneActionTimes;
    }

    public void setSceneActionTimes(List<TimesBean> sceneActionTimes) {
        this.sceneActionTimes = sceneActionTimes;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public int getGroupDevice() {
        return groupDevice;
    }

    public void setGroupDevice(int groupDevice) {
        this.groupDevice = groupDevice;
    }

    public int getBedType() {
        return bedType;
    }

    public void setBedType(int bedType) {
        this.bedType = bedType;
    }

    public long getEditTime() {
        return editTime;
    }

    public void setEditTime(long editTime) {
        this.editTime = editTime;
    }

    public int getIsAF() {
        return isAF;
    }

    public void setIsAF(int isAF) {
        this.isAF = isAF;
    }

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getAfSceneUuid() {
        return afSceneUuid;
    }

    public void setAfSceneUuid(String afSceneUuid) {
        this.afSceneUuid = afSceneUuid;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getDeviceCanDo() {
        return deviceCanDo;
    }

    public void setDeviceCanDo(String deviceCanDo) {
        this.deviceCanDo = deviceCanDo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }


    public String getSwitchName() {
        return switchName;
    }

    public void setSwitchName(String switchName) {
        this.switchName = switchName;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public String getAlarmParams() {
        return alarmParams;
    }

    public void setAlarmParams(String alarmParams) {
        this.alarmParams = alarmParams;
    }

    public String getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(String delayTime) {
        this.delayTime = delayTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public List<ScenActionExplain> getScenActionExplain() {
        return scenActionExplain;
    }

    public void setScenActionExplain(List<ScenActionExplain> scenActionExplain) {
        this.scenActionExplain = scenActionExplain;
    }

    /**
     * Android looks up this static field by name when unmarshalling. It delegates to the protected
     * Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<SceneActioncopy> CREATOR = new Creator<SceneActioncopy>() {
        @Override
        public SceneActioncopy createFromParcel(Parcel in) {
            return new SceneActioncopy(in);
        }

        @Override
        public SceneActioncopy[] newArray(int size) {
            return new SceneActioncopy[size];
        }
    };

    /**
     * Plain time window that implements only Serializable, not Parcelable, holding start and end
     * as strings in the form shown in the sample, such as 22:00.
     */
    public static class TimesBean implements Serializable {
        /**
         * startTime : 22:00 开始时间
         * endTime : 23:00 结束时间
         */

        private String startTime;
        private String endTime;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
