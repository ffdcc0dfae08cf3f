/*
 * Holds one device's summary record as a mutable, Java-serializable bean whose properties default
 * to zero, empty text or null until set. equals and hashCode are written by hand over the same set
 * of properties, with the capabilityValues byte array handled by content in both. This agreement
 * is what hash-based sets and maps rely on. Two helpers derive display facts: whether the entry is
 * a combined bed or group rather than a single device, and a shortened device name. The nested
 * StatusBean carries code/value text pairs and can travel through an Android Parcel as well as
 * through Java serialization.
 */
package com.jaldezo.model_base.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.jaldezo.model_base.bean.GroupDeviceListBean.TyKeyName
import java.util.Arrays
import java.util.Objects

/**
 * The class is open, but equals compares exact runtime classes, so an instance of a subclass is
 * never equal to a plain DeviceRoughBean with the same values.
 */
open class DeviceRoughBean : Serializable{

    var serialVersionUID: String? = null
    var multiControl = 0
    var relayStatus = 0
    var source: String = ""
    var devType: String = ""
    var deviceVoiceType: String? = null
    var deviceId: String = ""
    var deviceName: String = ""
    var deviceImg: String = ""
    var deviceBigImg = ""
    var capabilityStr = ""
    var ieee: String = ""
    var roomId: Long = 0
    var mac: String = ""
    var snid: String = ""
    var roomDeviceOrderNumber: Int = 0
    var id: Long = 0
    var deviceSpecId: Int = 0
    var firmwareVersion: String? = null
    var memberId: Long? = null
    var combinationBed = 0
    var deviceType: Int = 0
    var electric: String? = null
    var needGateway: Int = 0
    var groupDevice: Int = 0
    var familyId: Long = 0
    var createTime: Long = 0
    var gatewayId: Int = 0
    var onoff = 0
    var wifi: String? = null
    var direction: String = ""
    var bedType: Int = 0
    var online = 0
    var vendorName: String = ""
    var breathingLight: String? = null
    var note: String = ""
    var isIn: Boolean = false
    var mcuHotNum: Int = 0
    var parentCategoryName: String? = null
    var battery: Int = 0
    var random: String? = null
    var roomName: String = ""
    var gatewayName: String = ""
    var functionKey: String? = null
    var enSureType: String? = null
    var ensureType: String? = null
    var detail_type: String? = null
    var bindId: String? = null
    var storeyName: String? = null
    var categoryType: String? = null
    /**
     * Not part of equals, hashCode or toString, like source, state, supportMessageBoard and the
     * left/right status and sleep-stage fields, so updating it never changes a bean's equality or
     * hash.
     */
    var itemClickTime: Long = 0
    var capability: Long = 0
    var scaleUserList: List<LfScaleMemberBean>? = null
    var serialNo: String = ""
    var ykDeviceName: String? = null
    var leftStatus: String? = null
    var rightStatus: String? = null
    var leftSleepStage: String? = null
    var rightSleepStage: String? = null
    var device_multikey_list: List<TyKeyName>? = null
    var productType: String = ""
    var categoryOrderNum: String = ""
    var categoryPid: String? = null
    var orderNumDev = 0
    /**
     * The custom getter and setter only read and write the backing field, so this behaves like a
     * plain property.
     */
    var supportMessageBoard = 0
        get() {
            return field
        }
        set(value) {
            field = value
        }


    var currentVersion: String = ""
    /**
     * Compared with List equality in equals, so two beans match only when their status lists hold
     * equal elements in the same order; StatusBean itself does not override equals.
     */
    var status: List<StatusBean>? = null
    var state: String? = null // 升级状态, "1" 升级成功
    var bindDevCount = 0
    var isChoice: Boolean = false

    /**
     * True when either marker is nonzero: combinationBed=0 with groupDevice=1 gives true, and both
     * 0 gives false.
     */
    fun isNotRealDevice(): Boolean = combinationBed != 0 || groupDevice != 0


    /**
     * Compared and hashed by content through Arrays; two null arrays count as equal, while null
     * against any array, even an empty one, does not.
     */
    var capabilityValues: ByteArray? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Checks the exact class rather than using is, which keeps equals symmetric between this
        // class and any subclass.
        if (other == null || javaClass != other.javaClass) return false
        val that = other as DeviceRoughBean
        // Primitive and Boolean fields are compared first and text, list and nullable fields
        // after, with == on nullable values treating two nulls as equal.
        return multiControl == that.multiControl && relayStatus == that.relayStatus && roomId == that.roomId && roomDeviceOrderNumber == that.roomDeviceOrderNumber && id == that.id && deviceSpecId == that.deviceSpecId && combinationBed == that.combinationBed && deviceType == that.deviceType && needGateway == that.needGateway && groupDevice == that.groupDevice && familyId == that.familyId && createTime == that.createTime && gatewayId == that.gatewayId && onoff == that.onoff && bedType == that.bedType && online == that.online&&isIn == that.isIn&&mcuHotNum == that.mcuHotNum &&battery == that.battery&&capability==that.capability&&orderNumDev==that.orderNumDev&&bindDevCount==that.bindDevCount&&isChoice==that.isChoice &&breathingLight==that.breathingLight&&
                devType == that.devType &&
                deviceVoiceType == that.deviceVoiceType &&
                deviceId == that.deviceId &&
                deviceName == that.deviceName &&
                deviceImg == that.deviceImg &&
                deviceBigImg == that.deviceBigImg &&
                capabilityStr == that.capabilityStr &&
                ieee == that.ieee &&
                mac == that.mac &&
                snid == that.snid &&
                serialVersionUID == that.serialVersionUID &&
                firmwareVersion == that.firmwareVersion &&
                memberId == that.memberId &&
                electric == that.electric &&
                wifi == that.wifi &&
                direction == that.direction &&
                vendorName == that.vendorName &&
                note == that.note && parentCategoryName == that.parentCategoryName&& random == that.random&& roomName == that.roomName && gatewayName == that.gatewayName && functionKey == that.functionKey&& enSureType == that.enSureType&& ensureType == that.ensureType && detail_type == that.detail_type && bindId == that.bindId && storeyName == that.storeyName && categoryType == that.categoryType &&  scaleUserList == that.scaleUserList && serialNo == that.serialNo && ykDeviceName == that.ykDeviceName
                && device_multikey_list == that.device_multikey_list && productType == that.productType && categoryOrderNum == that.categoryOrderNum && categoryPid == that.categoryPid && currentVersion == that.currentVersion &&
                status == that.status && Arrays.equals(capabilityValues, that.capabilityValues)

    }

    override fun hashCode(): Int {
        // Objects.hash boxes every listed value and combines them. The byte array is left out here
        // because hashing it directly would use its identity rather than its contents.
        var result = Objects.hash(
                multiControl,
                relayStatus,
                devType,
                deviceVoiceType,
                deviceId,
                deviceName,
                deviceImg,
                deviceBigImg,
                capabilityStr,
                ieee,
                roomId,
                mac,
                snid,
                serialVersionUID,
                roomDeviceOrderNumber,
                id,
                deviceSpecId,
                firmwareVersion,
                memberId,
                combinationBed,
                deviceType,
                electric,
                needGateway,
                groupDevice,
                familyId,
                createTime,
                gatewayId,
                onoff,
                wifi,
                direction,
                bedType,
                online,
                vendorName,
                breathingLight,
                note,
                isIn,
                mcuHotNum,
                parentCategoryName,
                battery,
                random,
                roomName,
                gatewayName,
                functionKey,
                enSureType,
                ensureType,
                detail_type,
                bindId,
                storeyName,
                categoryType,
                capability,
                scaleUserList,
                serialNo,
                ykDeviceName,
                device_multikey_list,
                productType,
                categoryOrderNum,categoryPid,orderNumDev,currentVersion,status,bindDevCount,isChoice
        )
        // Folds in a content-based hash of capabilityValues, so two beans that Arrays.equals finds
        // equal also get the same hash, as the equals contract requires.
        result = 31 * result + Arrays.hashCode(capabilityValues)
        return result
    }

    override fun toString(): String {
        // Prints capabilityValues through Arrays.toString so the bytes show instead of an array
        // reference. The fields that equals ignores are also left out of this text.
        return "DeviceRoughBean(multiControl=$multiControl, relayStatus=$relayStatus, devType=$devType, deviceVoiceType=$deviceVoiceType, deviceId=$deviceId, deviceName=$deviceName, deviceImg=$deviceImg, deviceBigImg=$deviceBigImg, capabilityStr=$capabilityStr, ieee=$ieee, roomId=$roomId, mac=$mac, snid=$snid, serialVersionUID=$serialVersionUID, roomDeviceOrderNumber=$roomDeviceOrderNumber, id=$id, deviceSpecId=$deviceSpecId, firmwareVersion=$firmwareVersion, memberId=$memberId, combinationBed=$combinationBed, deviceType=$deviceType, electric=$electric, needGateway=$needGateway, groupDevice=$groupDevice, familyId=$familyId, createTime=$createTime, gatewayId=$gatewayId, onoff=$onoff, wifi=$wifi, direction=$direction, bedType=$bedType, online=$online, vendorName=$vendorName, breathingLight=$breathingLight, note=$note, isIn=$isIn, mcuHotNum=$mcuHotNum, parentCategoryName=$parentCategoryName, battery=$battery, random=$random, roomName=$roomName, gatewayName=$gatewayName, functionKey=$functionKey, enSureType=$enSureType, ensureType=$ensureType, detail_type=$detail_type, bindId=$bindId, storeyName=$storeyName, categoryType=$categoryType, capability=$capability, scaleUserList=$scaleUserList, serialNo=$serialNo, ykDeviceName=$ykDeviceName, device_multikey_list=$device_multikey_list, productType=$productType, categoryOrderNum=$categoryOrderNum, categoryPid=$categoryPid, orderNumDev=$orderNumDev, currentVersion=$currentVersion, status=$status, bindDevCount=$bindDevCount, capabilityValues=${Arrays.toString(capabilityValues)}, isChoice=$isChoice)"
    }

    // Device name cut to its first six characters plus "..." when longer
    fun limitFamilyName(): String {
        // For a name of exactly six characters or fewer the text is returned unchanged. For
        // example, "SmartLightBulb" has 14 characters and becomes "SmartL...". Length counts
        // UTF-16 units, so a cut can fall inside a surrogate pair.
        var text = deviceName
        if (deviceName.length > 6) {
            text = deviceName.substring(0, 6) + "..."
        }
        return text
    }

    /**
     * Both fields start as empty text. It is Serializable so a DeviceRoughBean holding a status
     * list can itself be serialized.
     */
    class StatusBean : Serializable, Parcelable {
        var code = ""
        var value = ""

        override fun toString(): String {
            return "StatusBean(code='$code', value='$value')"
        }

        constructor()

        /**
         * Reads the two strings in the same order writeToParcel writes them, code before value;
         * swapping either side would swap the fields.
         */
        protected constructor(`in`: Parcel) {
            code = `in`.readString().toString()
            value = `in`.readString().toString()
        }

        /**
         * Returning 0 declares that the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * flags is not used; only the two strings are written.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(code)
            dest.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StatusBean?> = object : Parcelable.Creator<StatusBean?> {
                override fun createFromParcel(`in`: Parcel): StatusBean? {
                    return StatusBean(`in`)
                }

                // Returns an array of the requested size filled with nulls, which is why the
                // element type is nullable.
                override fun newArray(size: Int): Array<StatusBean?> {
                    return arrayOfNulls(size)
                }

            }
        }
    }
}
