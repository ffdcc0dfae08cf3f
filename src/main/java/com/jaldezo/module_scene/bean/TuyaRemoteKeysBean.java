/*
 * Holds a remote-control record for one device: its id and name, remote attributes, and a list of
 * keys, each carried by the nested KeyListBean. Every other attribute exists twice, once under an
 * underscore name and once under a camel-case name. Each copy has its own getter and setter, and
 * no code copies one into the other. Both classes implement Serializable, so a record and its key
 * list can pass through Java serialization together, provided the list instance itself is
 * serializable.
 */
package com.jaldezo.module_scene.bean;

import java.io.Serializable;
import java.util.List;

public class TuyaRemoteKeysBean implements Serializable {

    private String deviceId;
    private String deviceName;
    /**
     * The underscore-named fields are a store separate from the camel-case fields below. Writing
     * duplicate_power leaves duplicatePower untouched, so readers must use the same naming set as
     * the writer.
     */
    private boolean duplicate_power;
    private int category_id;
    private int remote_index;
    private boolean single_air;
    private int brand_id;
    /**
     * Null until set. The getter returns the stored list itself, so changes made through it show
     * up in this bean.
     */
    private List<KeyListBean> key_list;

    /**
     * Primitive fields here default to false or 0 until a setter runs. For example, a bean filled
     * only through setBrand_id(5) still reports getBrandId() as 0.
     */
    private boolean duplicatePower;
    private int categoryId;
    private int remoteIndex;
    private boolean singleAir;
    private int brandId;
    private List<KeyListBean> keyList;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public boolean isDuplicate_power() {
        return duplicate_power;
    }

    public void setDuplicate_power(boolean duplicate_power) {
        this.duplicate_power = duplicate_power;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public int getRemote_index() {
        return remote_index;
    }

    public void setRemote_index(int remote_index) {
        this.remote_index = remote_index;
    }

    public boolean isSingle_air() {
        return single_air;
    }

    public void setSingle_air(boolean single_air) {
        this.single_air = single_air;
    }

    public int getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    public List<KeyListBean> getKey_list() {
        return key_list;
    }

    public void setKey_list(List<KeyListBean> key_list) {
        this.key_list = key_list;
    }

    public boolean isDuplicatePower() {
        return duplicatePower;
    }

    public void setDuplicatePower(boolean duplicatePower) {
        this.duplicatePower = duplicatePower;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getRemoteIndex() {
        return remoteIndex;
    }

    public void setRemoteIndex(int remoteIndex) {
        this.remoteIndex = remoteIndex;
    }

    public boolean isSingleAir() {
        return singleAir;
    }

    public void setSingleAir(boolean singleAir) {
        this.singleAir = singleAir;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public List<KeyListBean> getKeyList() {
        return keyList;
    }

    public void setKeyList(List<KeyListBean> keyList) {
        this.keyList = keyList;
    }

    /**
     * Prints the underscore set, then the camel-case set, then deviceId and deviceName. For
     * standard list types, the key lists print each element through KeyListBean.toString.
     */
    @Override
    public String toString() {
        return "TuyaRemoteKeysBean{" +
                "duplicate_power=" + duplicate_power +
                ", category_id=" + category_id +
                ", remote_index=" + remote_index +
                ", single_air=" + single_air +
                ", brand_id=" + brand_id +
                ", key_list=" + key_list +
                ", duplicatePower=" + duplicatePower +
                ", categoryId=" + categoryId +
                ", remoteIndex=" + remoteIndex +
                ", singleAir=" + singleAir +
                ", brandId=" + brandId +
                ", keyList=" + keyList +
                ", deviceId=" + deviceId +
                ", deviceName=" + deviceName +
                '}';
    }

    /**
     * One key of the remote. Like the outer class, it keeps underscore and camel-case copies of
     * the name, id and standard flag. Several fields are public, so code may bypass the accessors,
     * but setters and direct writes reach the same storage.
     */
    public static class KeyListBean implements Serializable {

        private String key_name;
        private int key_id;
        public String key;
        private boolean standard_key;
        public String keyName;
        public int keyId;
        private boolean standardKey;
        /**
         * Starts unselected. isSelected() and setSelected(boolean) read and write this same public
         * field.
         */
        public boolean isSelected = false;
        /**
         * Boxed, so it stays null until assigned, unlike learnId, which starts at 0L.
         */
        public Long id;
        public String remoteName;
        public int orderNum = 0;     // 定义顺序

        /**
         * code and remoteId start as empty strings rather than null, so string calls on a fresh
         * key do not throw unless a caller later sets them to null.
         */
        private String code = "";
        private String remoteId = "";
        /**
         * learnState starts at 0 and learnId at 0L. learnId is boxed, so setLearnId(null) is
         * accepted and getLearnId may then return null.
         */
        private int learnState = 0;
        private Long learnId = 0L;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getRemoteId() {
            return remoteId;
        }

        public void setRemoteId(String remoteId) {
            this.remoteId = remoteId;
        }

        public int getLearnState() {
            return learnState;
        }

        public void setLearnState(int learnState) {
            this.learnState = learnState;
        }

        public Long getLearnId() {
            return learnId;
        }

        public void setLearnId(Long learnId) {
            this.learnId = learnId;
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getRemoteName() {
            return remoteName;
        }

        public void setRemoteName(String remoteName) {
            this.remoteName = remoteName;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public boolean isSelected() {
            return isSelected;
        }

        /**
         * The parameter is named selected, so the bare isSelected on the left resolves to the
         * field.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getKey_name() {
            return key_name;
        }

        public void setKey_name(String key_name) {
            this.key_name = key_name;
        }

        public int getKey_id() {
            return key_id;
        }

        public void setKey_id(int key_id) {
            this.key_id = key_id;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public boolean isStandard_key() {
            return standard_key;
        }

        public void setStandard_key(boolean standard_key) {
            this.standard_key = standard_key;
        }

        public String getKeyName() {
            return keyName;
        }

        public void setKeyName(String keyName) {
            this.keyName = keyName;
        }

        public int getKeyId() {
            return keyId;
        }

        public void setKeyId(int keyId) {
            this.keyId = keyId;
        }

        public boolean isStandardKey() {
            return standardKey;
        }

        public void setStandardKey(boolean standardKey) {
            this.standardKey = standardKey;
        }

        /**
         * Wraps string fields in single quotes and prints null ones as the word null. For example,
         * a fresh key shows code='' but key='null'.
         */
        @Override
        public String toString() {
            return "KeyListBean{" +
                    "key_name='" + key_name + '\'' +
                    ", key_id=" + key_id +
                    ", key='" + key + '\'' +
                    ", standard_key=" + standard_key +
                    ", keyName='" + keyName + '\'' +
                    ", keyId=" + keyId +
                    ", standardKey=" + standardKey +
                    ", isSelected=" + isSelected +
                    ", id=" + id +
                    ", remoteName='" + remoteName + '\'' +
                    ", orderNum=" + orderNum +
                    ", code='" + code + '\'' +
                    ", remoteId='" + remoteId + '\'' +
                    ", learnState=" + learnState +
                    ", learnId=" + learnId +
                    '}';
        }

        public void setSelected() {
        }
    }
}
