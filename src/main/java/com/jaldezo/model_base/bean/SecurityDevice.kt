/*
 * Holds one device record that can be a row in a multi-type list adapter, through the itemType it
 * exposes as a MultiItemEntity, and can move between Android components as a Parcel or by Java
 * serialization. All fields except itemType are mutable and start at defaults, so callers fill
 * them after construction. writeToParcel and the Parcel constructor must stay in step, with the
 * same fields in the same order and itemType first. CREATOR is what the platform calls to rebuild
 * an instance from a Parcel.
 */
package com.jaldezo.model_base.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * itemType is the only constructor argument and cannot change later; every other field is set
 * through its setter or by the Parcel constructor.
 */
class SecurityDevice(override val itemType: Int) : MultiItemEntity, Parcelable, Serializable {
    var id: Long = 0
    var familyId: Long = 0
    var isAF = 0



    var imgUrl: String? = null


    var afSceneUuid: String? = null


    var switchName: String? = null


    var deviceId: String? = null

    var orderNum = 0
    var online = 0


    var devType: String? = null


    var deviceType: String? = null


    var deviceVoiceType: String? = null


    var editFlag: String? = null


    var roomName: String? = null

    var groupDevice = 0

    /**
     * Lists every field except itemType, so two devices that differ only in itemType print the
     * same.
     */
    override fun toString(): String {
        return "SecurityDevice{" +
                "id=" + id +
                ", familyId=" + familyId +
                ", isAF=" + isAF +
                ", imgUrl='" + imgUrl + '\'' +
                ", afSceneUuid='" + afSceneUuid + '\'' +
                ", switchName='" + switchName + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", orderNum=" +orderNum+
                ", online=" +online +
                ", devType='" + devType + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", deviceVoiceType='" + deviceVoiceType + '\'' +
                ", editFlag='" + editFlag + '\'' +
                ", roomName='" + roomName + '\'' +
                ", groupDevice=" +groupDevice +
                '}'
    }

    /**
     * itemType is read first and handed to the primary constructor, then each field is read in
     * exactly the order writeToParcel writes it; adding, removing or reordering a field on one
     * side shifts every later read.
     */
    constructor(parcel: Parcel) : this(parcel.readInt()) {
        id = parcel.readLong()
        familyId = parcel.readLong()
        isAF = parcel.readInt()
        imgUrl = parcel.readString()
        afSceneUuid = parcel.readString()
        switchName = parcel.readString()
        deviceId = parcel.readString()
        orderNum = parcel.readInt()
        online = parcel.readInt()
        devType = parcel.readString()
        deviceType = parcel.readString()
        deviceVoiceType = parcel.readString()
        editFlag = parcel.readString()
        roomName = parcel.readString()
        groupDevice = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // itemType comes first, as the Parcel constructor reads it first
        parcel.writeInt(itemType)
        // A long read where an int was written, or the reverse, also misaligns every field after
        // it.
        parcel.writeLong(id)
        parcel.writeLong(familyId)
        parcel.writeInt(isAF)
        parcel.writeString(imgUrl)
        parcel.writeString(afSceneUuid)
        parcel.writeString(switchName)
        parcel.writeString(deviceId)
        parcel.writeInt(orderNum)
        parcel.writeInt(online)
        parcel.writeString(devType)
        parcel.writeString(deviceType)
        parcel.writeString(deviceVoiceType)
        parcel.writeString(editFlag)
        parcel.writeString(roomName)
        parcel.writeInt(groupDevice)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because the platform looks up a static field of that name; the named companion
     * provides it.
     */
    companion object CREATOR : Parcelable.Creator<SecurityDevice> {
        override fun createFromParcel(parcel: Parcel): SecurityDevice {
            return SecurityDevice(parcel)
        }

        /**
         * Returns an all-null array of the requested size for the caller to fill.
         */
        override fun newArray(size: Int): Array<SecurityDevice?> {
            return arrayOfNulls(size)
        }
    }
}
