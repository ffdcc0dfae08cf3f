/*
 * Describes one newly found device as seven independent strings: ids, display name, image, product
 * type and the room it belongs to. Each field is null until set, and nothing keeps roomId and
 * roomName consistent.
 */
package com.ralvenia.tuya.api.bean;

import java.io.Serializable;

/**
 * 配网过程中发现的新设备（MQ 推送或补偿查询得到）
 */
public class TuyaNewDevice implements Serializable {
    private String id; // 设备ID
    private String name; // 设备名称
    private String productId; // 产品类型
    /**
     * Kept apart from productId: setting either one leaves the other untouched, so a reader who
     * needs the product type should check both.
     */
    private String product_id; // 推送中的产品类型
    private String deviceImg; // 设备图片
    private String roomId; // 房间ID
    private String roomName; // 房间名称

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getDeviceImg() {
        return deviceImg;
    }

    public void setDeviceImg(String deviceImg) {
        this.deviceImg = deviceImg;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
