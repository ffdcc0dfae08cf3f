/*
 * Holds one scene as a mutable bean: identity and display fields, timing, status and ordering
 * values, room placement, and lists of triggers, timed tasks, devices and execution actions. It
 * implements only Serializable, so it travels as a whole object rather than through a Parcel. Most
 * accessors just read or write a field; getUuid is the one that changes a value, turning a missing
 * uuid into the text "null".
 */
package com.jaldezo.model_base.bean;

import java.io.Serializable;
import java.util.List;

public class Scenes implements Serializable {
    /**
     * sceneName : 起床
     * sceneId : 1
     * startTime : null
     * endTime : null
     * isAF : 0
     * editFlag : 0
     * deviceSize : 7
     * status : 0 启用关闭 1启用 0关闭
     * isChange : 0 情景状态， 1,2,3
     * groupDevice : 0
     * isInvalid : false
     * orderNumRoomScene : 1
     * orderNumScene : 1
     * roomId :
     * roomName :
     * deviceIds :
     * triggerMode : 0 自定义类型 0 定时器   1 延时器  2 联动设备
     */
    private String createTime;
    private String sceneImg;
    private String sceneName;
    /**
     * Primitive long, so an unset id reads as 0 rather than null, unlike the boxed roomId.
     */
    private long sceneId;
    private String startTime;
    private String endTime;
    private String uuid;
    private int isAF;
    private int editFlag;
    /**
     * Kept as a string and defaults to "0", so a scene whose count was never set still reports
     * zero devices; calling setDeviceSize with null replaces that default with null.
     */
    private String deviceSize = "0";
    private String status;
    //  情景状态
    private String isChange;
    private int groupDevice;
    /**
     * Its accessors are isInvalid and setInvalid; the setter drops the is prefix.
     */
    private boolean isInvalid;
    private int orderNumRoomScene;
    private int orderNumScene;
    /**
     * Boxed Long, so null means no room is set; toString wraps it in quotes like a string.
     */
    private Long roomId;
    private String roomName;
    private String deviceIds;
    //    非自定义类型  0 定时器   1 延时器  2 联动设备 自定义 3 情景触发器
    private int triggerMode;
    //    非自定义  联动设备
    private List<Trigger> triggerList;
    //    自定义 定时器集合
    private List<TimeTask> timeTasks;
    //    ui修改新增集合内容
    private List<SecurityDevice> sceneAction;
    //    非自定义 执行操作集合
    private List<ExecutionAction> executionActionList;

    private String devType;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<TimeTask> getTimeTasks() {
        return timeTasks;
    }

    public void setTimeTasks(List<TimeTask> timeTasks) {
        this.timeTasks = timeTasks;
    }

    public List<ExecutionAction> getExecutionActionList() {
        return executionActionList;
    }
    public void setExecutionActionList(List<ExecutionAction> executionActionList) {
        this.executionActionList = executionActionList;
    }

    public List<Trigger> getTriggerList() {
        return triggerList;
    }

    public void setTriggerList(List<Trigger> triggerList) {
        this.triggerList = triggerList;
    }

    public int getGroupDevice() {
        return groupDevice;
    }

    public void setGroupDevice(int groupDevice) {
        this.groupDevice = groupDevice;
    }

    public boolean isInvalid() {
        return isInvalid;
    }

    public void setInvalid(boolean invalid) {
        isInvalid = invalid;
    }

    public int getOrderNumRoomScene() {
        return orderNumRoomScene;
    }

    public void setOrderNumRoomScene(int orderNumRoomScene) {
        this.orderNumRoomScene = orderNumRoomScene;
    }

    public int getOrderNumScene() {
        return orderNumScene;
    }

    public void setOrderNumScene(int orderNumScene) {
        this.orderNumScene = orderNumScene;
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

    public String getDeviceIds() {
        return deviceIds;
    }

    public void setDeviceIds(String deviceIds) {
        this.deviceIds = deviceIds;
    }

    public int getTriggerMode() {
        return triggerMode;
    }

    public void setTriggerMode(int triggerMode) {
        this.triggerMode = triggerMode;
    }

    public int getEditFlag() {
        return editFlag;
    }

    public String getIsChange() {
        return isChange;
    }

    public void setIsChange(String isChange) {
        this.isChange = isChange;
    }

    public void setEditFlag(int editFlag) {
        this.editFlag = editFlag;
    }

    public String getDeviceSize() {
        return deviceSize;
    }

    public void setDeviceSize(String deviceSize) {
        this.deviceSize = deviceSize;
    }

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public String getSceneImg() {
        return sceneImg;
    }

    public void setSceneImg(String sceneImg) {
        this.sceneImg = sceneImg;
    }

    public String getSceneName() {
        return sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public long getSceneId() {
        return sceneId;
    }

    public void setSceneId(long sceneId) {
        this.sceneId = sceneId;
    }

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

    /**
     * Returns the four-letter string "null" instead of null when no uuid is set, so callers can
     * call string methods on the result, but a null check on it never matches; toString reads the
     * field directly and prints null either way.
     */
    public String getUuid() {
        if (uuid == null) {
            return "null";
        }
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getIsAF() {
        return isAF;
    }

    public void setIsAF(int isAF) {
        this.isAF = isAF;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<SecurityDevice> getSceneAction() {
        return sceneAction;
    }

    public void setSceneAction(List<SecurityDevice> sceneAction) {
        this.sceneAction = sceneAction;
    }


    /**
     * Leaves triggerList, timeTasks and executionActionList out of the debug string; the lists it
     * does include print through their own toString.
     */
    @Override
    public String toString() {
        return "Scenes{" +
                "createTime='" + createTime + '\'' +
                ", sceneImg='" + sceneImg + '\'' +
                ", sceneName='" + sceneName + '\'' +
                ", sceneId=" + sceneId +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", uuid='" + uuid + '\'' +
                ", isAF=" + isAF +
                ", editFlag=" + editFlag +
                ", deviceSize='" + deviceSize + '\'' +
                ", status='" + status + '\'' +
                ", isChange='" + isChange + '\'' +
                ", groupDevice=" + groupDevice +
                ", isInvalid=" + isInvalid +
                ", orderNumRoomScene=" + orderNumRoomScene +
                ", orderNumScene=" + orderNumScene +
                ", roomId='" + roomId + '\'' +
                ", roomName='" + roomName + '\'' +
                ", deviceIds='" + deviceIds + '\'' +
                ", triggerMode=" + triggerMode +
                ", sceneAction=" + sceneAction +
                ", devType='" + devType + '\'' +
                '}';
    }
}
