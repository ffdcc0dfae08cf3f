/*
 * Holds the key list and settings of an infrared remote, with every setting and the key list kept
 * under both a snake_case and a camelCase name. Both the outer class and its nested key entries
 * implement Serializable, so a whole bean with its lists can be passed as one serialized value.
 */
package com.jaldezo.module_device.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * @Description: 红外设备的按键与 key 的映射关系
 */
class TuyaRemoteKeysBean : Serializable {

    /**
     * Nothing here copies values between a snake_case field and its camelCase twin, so the two in
     * each pair can differ.
     */
    var key_list: ArrayList<KeyListBean>? = null

    var keyList: ArrayList<KeyListBean>? = null

    var isDuplicate_power: Boolean = false

    var isDuplicatePower: Boolean = false

    var category_id: Int = 0

    var categoryId: Int = 0

    var remote_index: Int = 0

    var remoteIndex: Int = 0

    var isSingle_air: Boolean = false

    var isSingleAir: Boolean = false

    var brand_id: Int = 0

    var brandId: Int = 0


    /**
     * deviceId and deviceName are left out of toString.
     */
    var deviceId: String? = null

    var deviceName: String? = null

    override fun toString(): String {
        return "TuyaRemoteKeysBean{" +
                "duplicate_power=" + isDuplicate_power +
                ", category_id=" + category_id +
                ", remote_index=" + remote_index +
                ", single_air=" + isSingle_air +
                ", brand_id=" + brand_id +
                ", key_list=" + key_list +
                ", duplicatePower=" + isDuplicatePower +
                ", categoryId=" + categoryId +
                ", remoteIndex=" + remoteIndex +
                ", singleAir=" + isSingleAir +
                ", brandId=" + brandId +
                ", keyList=" + keyList +
                '}'
    }

    /**
     * As a data class, its equality and hashCode come only from id, remoteName and orderNum;
     * fields declared in the body do not affect them.
     */
    data class KeyListBean(
        var id: Long,

        var remoteName: String,

        var orderNum: Int
    ) : Serializable {

        var key_id: Int = 0

        var learnState: Int = 0

        var keyId: Int = 0

        var key_name: String = ""

        var keyName: String = ""

        var key: String = ""

        var code: String = ""

        var remoteId: String = ""

        var isStandard_key: Boolean = false

        var isStandardKey: Boolean = false

        var learnId: Long? = 0

        /**
         * Prints only key, the name pairs, the id pairs and the standard-key pairs; id, code,
         * remoteId and the learn fields are left out.
         */
        override fun toString(): String {
            return "KeyListBean{" +
                    "key_name='" + key_name + '\''.toString() +
                    ", key_id=" + key_id +
                    ", key='" + key + '\''.toString() +
                    ", standard_key=" + isStandard_key +
                    ", keyName='" + keyName + '\''.toString() +
                    ", keyId=" + keyId +
                    ", standardKey=" + isStandardKey +
                    '}'.toString()
        }
    }
}
