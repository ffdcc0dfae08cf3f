/*
 * Holds a device list and a room list together, and defines the per-device record and its
 * virtual-key record as nested static classes. Each type is a Serializable set of mutable fields
 * with plain getters and setters. No method validates, copies or converts anything, so lists and
 * boxed numbers read null until something assigns them. DeviceListBean carries its own list of
 * TyKeyName entries and a list of SceneAction entries, so the whole outer object, lists included,
 * serializes as one graph, provided every element type is also Serializable.
 */
package com.jaldezo.model_base.bean;

import java.io.Serializable;
import java.util.List;

public class GroupDeviceListBean implements Serializable {

    /**
     * Both lists are public, so code can read or replace them directly as well as through the
     * accessors. The getters hand back the same list object, not a copy, so changes made through
     * either path are visible to the other.
     */
    public List<DeviceListBean> deviceList;
    /**
     * Null until set. The room list and the device list are stored independently, so nothing here
     * keeps a device's roomId matching an entry in this list.
     */
    public List<RoomBean> roomList;

    public List<DeviceListBean> getDeviceList() {
        return deviceList;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show up here.
     */
    public void setDeviceList(List<DeviceListBean> deviceList) {
        this.deviceList = deviceList;
    }

    public List<RoomBean> getRoomList() {
        return roomList;
    }

    public void setRoomList(List<RoomBean> roomList) {
        this.roomList = roomList;
    }

    /**
     * One device record. The sample below lists keys with example values, but several fields are
     * typed differently from what that sample suggests, so check the declared type before reading
     * a field.
     */
    public static class DeviceListBean implements Serializable {
        /**
         * bindId : 510627C67EE6A282#192
         * bindState : 1
         * capability : 28
         * categoryId : 2
         * categoryName : color_light
         * combinationBed : null
         * common_status : 511
         * count : 0
         * createTime :
         * devType : Color Light
         * deviceContext : null
         * deviceDictionary : null
         * deviceId : 510627C67EE6A282#192
         * deviceName : 客餐厅吊灯
         * deviceSpecId : 0
         * deviceSpecificationImg : null
         * deviceType : 1
         * deviceVoiceType : null
         * electric : -1
         * enSureType : fn-light-color.tcl
         * familyId : 48
         * firmwareVersion : V04
         * functionKey : 2
         * gatewayId : null
         * gatewayPwd : null
         * groupDevice : null
         * id : 194
         * ieee : 510627C67E0130C0
         * mac : 510627C67EE6A282
         * memberDevicePermit : null
         * memberId : 0
         * needGateway : 0
         * netState : 1
         * orderNumDev : 0
         * permit : null
         * productType : FF010105
         * random : null
         * room : null
         * roomId : 3
         * roomName : 未分配
         * serialNo : null
         * storeyId : null
         * storeyName : 一层
         * tenantId : 5
         * uuid : tcl.fn.0527-510627c67ee6a282-9f85
         * video : null
         * device_multikey_list : null
         * sceneAction : [{"pname":"on","value":"0"},{"pname":"w","value":"500"},{"pname":"l","value":"100"},{"pname":"switch","value":"1"},{"pname":"k","value":"100"},{"pname":"m","value":"1"},{"pname":"h","value":"54.1"},{"pname":"s","value":"80"}]
         */
        private int checkedGroupDevice; // 是否被选中
        private String bindId;
        private int bindState;
        private String devType;
        /**
         * capability is an int; the sample's 28 is stored as is, and no bit or range meaning is
         * applied here.
         */
        private int capability;
        private int categoryId;
        private String categoryName;
        /**
         * Fields typed Object accept any value, and the sample shows each of them as null; readers
         * must type-check before casting. These are combinationBed, count, deviceContext,
         * deviceDictionary, groupDevice, memberDevicePermit, permit, room, storeyId and video.
         */
        private Object combinationBed;
        /**
         * common_status is a String although the sample value is numeric, so numeric comparisons
         * need parsing first.
         */
        private String common_status;
        private Object count;
        /**
         * createTime is a boxed Long, while the sample shows an empty value. It reads null until
         * set, and unboxing it to long while it is null throws NullPointerException.
         */
        private Long createTime;
        private String deviceBigImg;
        private Object deviceContext;
        private Object deviceDictionary;
        /**
         * The sample shows deviceId equal to bindId, but they are separate fields and nothing here
         * keeps them in step.
         */
        private String deviceId;
        private String deviceImg;
        private String deviceName;
        private String deviceOralName;
        /**
         * Primitive int fields such as deviceSpecId, deviceType, memberId, orderNumDev and
         * tenantId default to 0. A 0 therefore can't be told apart from a value that was never
         * set.
         */
        private int deviceSpecId;
        private String deviceSpecificationImg;
        private int deviceType;
        private String deviceVoiceType;
        /**
         * electric is a String, and the sample shows -1, so it must be parsed before any numeric
         * check.
         */
        private String electric;
        private String enSureType;
        /**
         * familyId, gatewayId, id and roomId are boxed Longs, so each may be null. Comparing two
         * of them with == tests reference identity, which only matches by value inside
         * Long.valueOf's cached range of -128 to 127.
         */
        private Long familyId;
        private String firmwareVersion;
        private String fromApp;
        /**
         * functionKey is a String although the sample value is numeric.
         */
        private String functionKey;
        private Long gatewayId;
        private String gatewayPwd;
        private Object groupDevice;
        private Long id;
        private String ieee;
        private String mac;
        private Object memberDevicePermit;
        private int memberId;
        private int needGateway;
        /**
         * netState and bindState default to 0 until set; the sample shows 1 for each.
         */
        private int netState;
        private int orderNumDev;
        private Object permit;
        private String productType;
        private String random;
        private Object room;
        /**
         * roomId and roomName are set independently, and nothing here derives one from the other.
         */
        private Long roomId;
        private String roomName;
        private String serialNo;
        private Object storeyId;
        private String storeyName;
        private int tenantId;
        private String uuid;
        private Object video;
        // 虚拟按键
        List<TyKeyName> device_multikey_list;
        /**
         * sceneAction holds SceneAction entries; the sample shows each as a pname/value pair. The
         * field above it, device_multikey_list, has package access rather than private, so code in
         * this package can reach it without the accessors.
         */
        private List<SceneAction> sceneAction;


        /**
         * checkedGroupDevice is an int rather than a boolean and starts at 0. It is not among the
         * sample keys above.
         */
        public int getCheckedGroupDevice() {
            return checkedGroupDevice;
        }

        public void setCheckedGroupDevice(int checkedGroupDevice) {
            this.checkedGroupDevice = checkedGroupDevice;
        }

        public String getBindId() {
            return bindId;
        }

        public void setBindId(String bindId) {
            this.bindId = bindId;
        }

        public int getBindState() {
            return bindState;
        }

        public void setBindState(int bindState) {
            this.bindState = bindState;
        }

        public int getCapability() {
            return capability;
        }

        public void setCapability(int capability) {
            this.capability = capability;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public Object getCombinationBed() {
            return combinationBed;
        }

        public void setCombinationBed(Object combinationBed) {
            this.combinationBed = combinationBed;
        }

        public String getCommon_status() {
            return common_status;
        }

        public void setCommon_status(String common_status) {
            this.common_status = common_status;
        }

        public Object getCount() {
            return count;
        }

        public void setCount(Object count) {
            this.count = count;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public String getDevType() {
            return devType;
        }

        public void setDevType(String devType) {
            this.devType = devType;
        }

        public String getDeviceBigImg() {
            return deviceBigImg;
        }

        public void setDeviceBigImg(String deviceBigImg) {
            this.deviceBigImg = deviceBigImg;
        }

        public Object getDeviceContext() {
            return deviceContext;
        }

        public void setDeviceContext(Object deviceContext) {
            this.deviceContext = deviceContext;
        }

        public Object getDeviceDictionary() {
            return deviceDictionary;
        }

        public void setDeviceDictionary(Object deviceDictionary) {
            this.deviceDictionary = deviceDictionary;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getDeviceImg() {
            return deviceImg;
        }

        public void setDeviceImg(String deviceImg) {
            this.deviceImg = deviceImg;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getDeviceOralName() {
            return deviceOralName;
        }

        public void setDeviceOralName(String deviceOralName) {
            this.deviceOralName = deviceOralName;
        }

        public int getDeviceSpecId() {
            return deviceSpecId;
        }

        public void setDeviceSpecId(int deviceSpecId) {
            this.deviceSpecId = deviceSpecId;
        }

        public String getDeviceSpecificationImg() {
            return deviceSpecificationImg;
        }

        public void setDeviceSpecificationImg(String deviceSpecificationImg) {
            this.deviceSpecificationImg = deviceSpecificationImg;
        }

        public int getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(int deviceType) {
            this.deviceType = deviceType;
        }

        public String getDeviceVoiceType() {
            return deviceVoiceType;
        }

        public void setDeviceVoiceType(String deviceVoiceType) {
            this.deviceVoiceType = deviceVoiceType;
        }

        public String getElectric() {
            return electric;
        }

        public void setElectric(String electric) {
            this.electric = electric;
        }

        public String getEnSureType() {
            return enSureType;
        }

        public void setEnSureType(String enSureType) {
            this.enSureType = enSureType;
        }

        public Long getFamilyId() {
            return familyId;
        }

        public void setFamilyId(Long familyId) {
            this.familyId = familyId;
        }

        public String getFirmwareVersion() {
            return firmwareVersion;
        }

        public void setFirmwareVersion(String firmwareVersion) {
            this.firmwareVersion = firmwareVersion;
        }

        public String getFromApp() {
            return fromApp;
        }

        public void setFromApp(String fromApp) {
            this.fromApp = fromApp;
        }

        public String getFunctionKey() {
            return functionKey;
        }

        public void setFunctionKey(String functionKey) {
            this.functionKey = functionKey;
        }

        public Long getGatewayId() {
            return gatewayId;
        }

        public void setGatewayId(Long gatewayId) {
            this.gatewayId = gatewayId;
        }

        public String getGatewayPwd() {
            return gatewayPwd;
        }

        public void setGatewayPwd(String gatewayPwd) {
            this.gatewayPwd = gatewayPwd;
        }

        public Object getGroupDevice() {
            return groupDevice;
        }

        public void setGroupDevice(Object groupDevice) {
            this.groupDevice = groupDevice;
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getIeee() {
            return ieee;
        }

        public void setIeee(String ieee) {
            this.ieee = ieee;
        }

        public String getMac() {
            return mac;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public Object getMemberDevicePermit() {
            return memberDevicePermit;
        }

        public void setMemberDevicePermit(Object memberDevicePermit) {
            this.memberDevicePermit = memberDevicePermit;
        }

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public int getNeedGateway() {
            return needGateway;
        }

        public void setNeedGateway(int needGateway) {
            this.needGateway = needGateway;
        }

        public int getNetState() {
            return netState;
        }

        public void setNetState(int netState) {
            this.netState = netState;
        }

        public int getOrderNumDev() {
            return orderNumDev;
        }

        public void setOrderNumDev(int orderNumDev) {
            this.orderNumDev = orderNumDev;
        }

        public Object getPermit() {
            return permit;
        }

        public void setPermit(Object permit) {
            this.permit = permit;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getRandom() {
            return random;
        }

        public void setRandom(String random) {
            this.random = random;
        }

        public Object getRoom() {
            return room;
        }

        public void setRoom(Object room) {
            this.room = room;
        }

        public Long getRoomId() {
            return roomId;
        }

        public void setRoomId(Long roomId) {
            this.roomId = roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public Object getStoreyId() {
            return storeyId;
        }

        public void setStoreyId(Object storeyId) {
            this.storeyId = storeyId;
        }

        public String getStoreyName() {
            return storeyName;
        }

        public void setStoreyName(String storeyName) {
            this.storeyName = storeyName;
        }

        public int getTenantId() {
            return tenantId;
        }

        public void setTenantId(int tenantId) {
            this.tenantId = tenantId;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public Object getVideo() {
            return video;
        }

        public void setVideo(Object video) {
            this.video = video;
        }

        /**
         * Returns the stored list itself, so edits made through it change this record. It is null
         * until set, and the sample shows null.
         */
        public List<TyKeyName> getDevice_multikey_list() {
            return device_multikey_list;
        }

        public void setDevice_multikey_list(List<TyKeyName> device_multikey_list) {
            this.device_multikey_list = device_multikey_list;
        }

        /**
         * Returns the stored list directly, so callers that edit it change this record.
         */
        public List<SceneAction> getSceneAction() {
            return sceneAction;
        }

        public void setSceneAction(List<SceneAction> sceneAction) {
            this.sceneAction = sceneAction;
        }
    }






    /**
     * One virtual key of a device, as held in DeviceListBean's device_multikey_list. All four
     * fields are Strings, including key and bindType, whose sample values are numeric.
     */
    public static class TyKeyName implements Serializable {

        /**
         * bindType : 1
         * key : 1
         * keyName : 一键灯
         */

        private String bindType;
        private String key;
        /**
         * keyImg is not among the sample keys above and stays null until set.
         */
        private String keyImg;
        private String keyName;

        public String getBindType() {
            return bindType;
        }

        /**
         * Stores any text; the sample shows a numeric bindType.
         */
        public void setBindType(String bindType) {
            this.bindType = bindType;
        }

        public String getKeyImg() {
            return keyImg;
        }

        public void setKeyImg(String keyImg) {
            this.keyImg = keyImg;
        }

        /**
         * Returns the key as text, so "1" and "01" are different keys to equals.
         */
        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getKeyName() {
            return keyName;
        }

        public void setKeyName(String keyName) {
            this.keyName = keyName;
        }
    }
}
