/*
 * Security scene item for a multi-type list through MultiItemEntity, where itemType chooses the
 * layout. The three constructor values are fixed, and the other fields are mutable state set after
 * creation. The class is both Serializable and Parcelable, and the parcel constructor rebuilds the
 * primary values first and the mutable ones after them, in the same order writeToParcel uses.
 */
package com.jaldezo.model_base.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class SecurityBean(
    val deviceCount: Int,
    val securityName: String,
    override val itemType: Int
) : MultiItemEntity, Parcelable, Serializable {
    var isOpen = false
    var sceneId = ""
    var isAf = false
    var timeText = ""
    var time = 0
    var securityType = 0

    /**
     * The order must match writeToParcel exactly: deviceCount, securityName and itemType, then the
     * six mutable fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readInt()
    ) {
        // Booleans travel as one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        isOpen = parcel.readByte() != 0.toByte()
        sceneId = parcel.readString().toString()
        isAf = parcel.readByte() != 0.toByte()
        timeText = parcel.readString().toString()
        time = parcel.readInt()
        securityType = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(deviceCount)
        parcel.writeString(securityName)
        parcel.writeInt(itemType)
        parcel.writeByte(if (isOpen) 1 else 0)
        parcel.writeString(sceneId)
        parcel.writeByte(if (isAf) 1 else 0)
        parcel.writeString(timeText)
        parcel.writeInt(time)
        parcel.writeInt(securityType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel creator that rebuilds instances through the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<SecurityBean> {
        override fun createFromParcel(parcel: Parcel): SecurityBean {
            return SecurityBean(parcel)
        }

        override fun newArray(size: Int): Array<SecurityBean?> {
            return arrayOfNulls(size)
        }
    }
}
