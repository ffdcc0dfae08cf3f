/*
 * Holds the same scene-action list entry as SceneActionBean plus an isOpen flag, and is both
 * Parcelable and Serializable. Its parcel form holds only the three constructor values, isOpen,
 * sceneId, isAf, timeText, time and securityType, read back in the order they were written. Every
 * other field comes back at its declared default.
 */
package com.jaldezo.model_base.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class SceneActionBeancopy(
    val deviceCount: Int,
    val securityName: String,
    override val itemType: Int
) : MultiItemEntity,Parcelable, Serializable {
    /**
     * In the parcel this is a byte placed right after itemType and ahead of sceneId.
     */
    var isOpen=false


    var sceneId: String = ""
    var isAf=false
    var timeText: String = ""           //时间格式文本 例如 "08:00"
    var time: Int = 0                      //精确到秒
    var securityType=0               //			布防类型 0:全部撤防 1:在家布防 2:离家布防
    var devType: String = ""
    var deviceType: String = ""
    var switchName: String = ""
    var deviceId: String = ""
    var orderNum: Int = 0
    var actionExplainList: List<ActionExplain>? = null           //产生的动作列表
    var actionExplain: List<ActionExplain>? = null  //多语言配置
        /**
         * The setter is private, so only code in this class can assign the list.
         */
        private set
    var imgUrl: String = ""
    var delayTime: String = ""

    // A null string in the parcel is read as "null"
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readInt()
    ) {
        // The order matches writeToParcel. For example, a devType or imgUrl set before parcelling
        // is the empty string on the copy rebuilt here.
        isOpen = parcel.readByte()!=0.toByte()
        sceneId=parcel.readString().toString()
        isAf=parcel.readByte()!=0.toByte()
        timeText=parcel.readString().toString()
        time=parcel.readInt()
        securityType=parcel.readInt()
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
        return 0;
    }

    /**
     * CREATOR gives Android the static entry point it uses to rebuild instances and null-filled
     * arrays.
     */
    companion object CREATOR : Parcelable.Creator<SceneActionBeancopy> {
        override fun createFromParcel(parcel: Parcel): SceneActionBeancopy {
            return SceneActionBeancopy(parcel)
        }

        override fun newArray(size: Int): Array<SceneActionBeancopy?> {
            return arrayOfNulls(size)
        }
    }
}
