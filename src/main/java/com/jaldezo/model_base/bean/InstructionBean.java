/*
 * Carries one page of instruction manuals as a list of records, each giving a device name, image,
 * vendor and file URL. Each record is Serializable as well, as Java serialization of the bean's
 * list requires.
 */
package com.jaldezo.model_base.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 说明书列表
 */
public class InstructionBean implements Serializable {
    private ArrayList<RecordsDTO> records = new ArrayList<>();

    /**
     * Returns the stored list itself, so a caller's changes alter the bean; after setRecords(null)
     * this returns null, since there is no fallback.
     */
    public ArrayList<RecordsDTO> getRecords() {
        return records;
    }

    public void setRecords(ArrayList<RecordsDTO> records) {
        this.records = records;
    }

    /**
     * 一个设备的说明书：设备名、图片、厂家和说明书文件地址
     */
    public static class RecordsDTO implements Serializable {
        private String deviceName;
        private String deviceImage;
        private String vendorName;
        private String fileUrl;

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getDeviceImage() {
            return deviceImage;
        }

        public void setDeviceImage(String deviceImage) {
            this.deviceImage = deviceImage;
        }

        public String getVendorName() {
            return vendorName;
        }

        public void setVendorName(String vendorName) {
            this.vendorName = vendorName;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
    }
}
