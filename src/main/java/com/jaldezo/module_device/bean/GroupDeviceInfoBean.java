/*
 * Serializable record of one device group: its binding id, two type codes, group id and name,
 * sub-device count, numeric id, the room it belongs to and a list of
 * TyDeviceInfoBean.DeviceVoBean.StatusBean entries. Every member is a plain getter or setter. The
 * nested RoomInfoBean also implements Serializable, so a group holding a room can be written as
 * one object graph, as long as the status entries are serializable too. Primitive fields default
 * to 0 and the others to null when unset.
 */
package com.jaldezo.module_device.bean;

import com.ralvenia.tuya.api.bean.TyDeviceInfoBean;

import java.io.Serializable;
import java.util.List;

public class GroupDeviceInfoBean implements Serializable {


    /**
     * bindId :
     * EnSureType : 47
     * DevType : XB
     * groupDeviceId : 1000367
     * groupDeviceName : 婴儿床0691
     * groupSubDeviceNum : 3
     * id : 1000367
     */

    private String bindId;
    /**
     * enSureType and ensureType are separate fields with their own accessors; setting one leaves
     * the other unchanged, so a reader must use the same one the writer filled.
     */
    private String enSureType;
    private String ensureType;
    private String devType;
    /**
     * groupDeviceId is text while id is a long, though the sample gives both the same number; the
     * two are stored independently.
     */
    private String groupDeviceId;
    private String groupDeviceName;
    private int groupSubDeviceNum;
    private long id;
    // 房间信息
    private RoomInfoBean roomInfo;
    // 设备功能属性
    private List<TyDeviceInfoBean.DeviceVoBean.StatusBean> deviceInstructions;

    public String getEnsureType() {
        return ensureType;
    }

    public void setEnsureType(String ensureType) {
        this.ensureType = ensureType;
    }

    public String getBindId() {
        return bindId;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public String getEnSureType() {
        return enSureType;
    }

    public void setEnSureType(String enSureType) {
        this.enSureType = enSureType;
    }

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public String getGroupDeviceId() {
        return groupDeviceId;
    }

    public void setGroupDeviceId(String groupDeviceId) {
        this.groupDeviceId = groupDeviceId;
    }

    public String getGroupDeviceName() {
        return groupDeviceName;
    }

    public void setGroupDeviceName(String groupDeviceName) {
        this.groupDeviceName = groupDeviceName;
    }

    public int getGroupSubDeviceNum() {
        return groupSubDeviceNum;
    }

    public void setGroupSubDeviceNum(int groupSubDeviceNum) {
        this.groupSubDeviceNum = groupSubDeviceNum;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public RoomInfoBean getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(RoomInfoBean roomInfo) {
        this.roomInfo = roomInfo;
    }

    /**
     * Returns the stored list reference as it was set, or null if it was never set.
     */
    public List<TyDeviceInfoBean.DeviceVoBean.StatusBean> getDeviceInstructions() {
        return deviceInstructions;
    }

    public void setDeviceInstructions(List<TyDeviceInfoBean.DeviceVoBean.StatusBean> deviceInstructions) {
        this.deviceInstructions = deviceInstructions;
    }

    /**
     * Room and floor details for the group; the boxed Long fields can be null when absent, while
     * the int fields fall back to 0.
     */
    public static class RoomInfoBean implements Serializable {
        /**
         * createTime : 1633401131000
         * familyId : 12
         * id : 42
         * num : 2
         * roomImg :
         * roomName : 厨房
         * storeyId : 13
         * storeyName : 二楼
         * storeyNum : 5
         * tenantId : 3354
         */

        private Long createTime;
        private Long familyId;
        private Long id;
        private int num;
        private String roomImg;
        private String roomName;
        /**
         * storeyId is an int although id and familyId are Long, so a missing storeyId reads as 0
         * rather than null.
         */
        private int storeyId;
        private String storeyName;
        private int storeyNum;
        private int tenantId;

        /**
         * Returns a boxed Long; unboxing a null result into a long throws NullPointerException.
         */
        public Long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public Long getFamilyId() {
            return familyId;
        }

        public void setFamilyId(Long familyId) {
            this.familyId = familyId;
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getRoomImg() {
            return roomImg;
        }

        public void setRoomImg(String roomImg) {
            this.roomImg = roomImg;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public int getStoreyId() {
            return storeyId;
        }

        public void setStoreyId(int storeyId) {
            this.storeyId = storeyId;
        }

        public String getStoreyName() {
            return storeyName;
        }

        public void setStoreyName(String storeyName) {
            this.storeyName = storeyName;
        }

        public int getStoreyNum() {
            return storeyNum;
        }

        public void setStoreyNum(int storeyNum) {
            this.storeyNum = storeyNum;
        }

        public int getTenantId() {
            return tenantId;
        }

        public void setTenantId(int tenantId) {
            this.tenantId = tenantId;
        }
    }
}
