/*
 * Carries one room's identifiers, names, floor data, counts and selection flag, and can be passed
 * between Android components by Java serialization or as a Parcelable. The Parcel constructor and
 * writeToParcel must read and write the same fields in the same order, and CREATOR uses that
 * constructor to rebuild instances.
 */
package com.jaldezo.model_base.bean

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

class RoomBean : Serializable,Parcelable {
    var id: Long = 0
    var roomId: Long = 0
    var headImg: String? = ""
    var roomName: String = ""
    var storeyId: Long = 0
    var storeyName: String? = ""
    var defRoom: Int = 1
    /**
     * Settable only inside this class and not written to the parcel, so a copy rebuilt from a
     * Parcel holds 0 here, as does scenesNumber.
     */
    var deviceNumber:Int=0
        private set
    var scenesNumber:Int=0
        private set
    var num:Int=0
    var time:Long=0
    var deviceCount:Int=0
    var sceneCount:Int=0
    var familyId:String?=null
    var isChose:Boolean=false



    override fun toString(): String {
        return "RoomBean(id=$id, roomId=$roomId, headImg=$headImg, roomName=$roomName, storeyId=$storeyId, storeyName=$storeyName, defRoom=$defRoom, num=$num, time=$time, deviceCount=$deviceCount, sceneCount=$sceneCount, familyId=$familyId, isChose=$isChose, deviceNumber=$deviceNumber, scenesNumber=$scenesNumber)"
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; any change to one side must be
     * mirrored on the other.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        roomId = parcel.readLong()
        headImg = parcel.readString()
        // The template turns a null read into the text "null", which keeps roomName non-null.
        roomName = "${parcel.readString()}"
        storeyId = parcel.readLong()
        storeyName = parcel.readString()
        defRoom = parcel.readInt()
        num = parcel.readInt()
        time = parcel.readLong()
        deviceCount = parcel.readInt()
        sceneCount = parcel.readInt()
        familyId = parcel.readString()
        // A stored byte of 1 gives true and 0 gives false, matching the write below.
        isChose = parcel.readByte()!=0.toByte()
    }

    constructor()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(roomId)
        parcel.writeString(headImg)
        parcel.writeString(roomName)
        parcel.writeLong(storeyId)
        parcel.writeString(storeyName)
        parcel.writeInt(defRoom)
        parcel.writeInt(num)
        parcel.writeLong(time)
        parcel.writeInt(deviceCount)
        parcel.writeInt(sceneCount)
        parcel.writeString(familyId)
        parcel.writeByte(if (isChose) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomBean> {
        override fun createFromParcel(parcel: Parcel): RoomBean {
            return RoomBean(parcel)
        }

        override fun newArray(size: Int): Array<RoomBean?> {
            return arrayOfNulls(size)
        }
    }


}
