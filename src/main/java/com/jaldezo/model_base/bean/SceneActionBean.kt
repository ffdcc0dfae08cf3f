/*
 * Holds one scene action as a list entry whose itemType lets a multi-type adapter pick its layout,
 * and lets it be passed on by Java serialization or as a Parcel. The three constructor values are
 * written first, then the mutable fields in one fixed order. The Parcel constructor reads them
 * back in exactly that order, and CREATOR is what Android calls to rebuild the object and arrays
 * of it.
 */
package com.jaldezo.model_base.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class SceneActionBean(
    val deviceCount: Int,
    val securityName: String,
    override var itemType: Int,
) :
    MultiItemEntity, Parcelable, Serializable {


    var sceneId: String = ""
    var isAf = false
    var timeText: String = ""           //时间格式文本 例如 "08:00"
    var time: Int = 0                      //精确到秒
    var securityType = 0               //			布防类型 0:全部撤防 1:在家布防 2:离家布防
    var devType: String = ""
    var deviceType: String = ""
    var switchName: String = ""
    var deviceId: String = ""
    var orderNum: Int = 0
    var sceneImg: String = ""          //场景动作的第一张图片
    var actionExplainList: List<ActionExplain>? = null           //产生的动作列表
    var actionExplain: List<ActionExplain>? = null  //多语言配置
    var imgUrl: String = ""
    var delayTime: String = ""
    var actionState = 0 //1 代表延时 2代表云端返回的推送

    // A null string in the parcel is read as "null"
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readInt()
    ) {
        // Reads must follow writeToParcel step for step: sceneId comes right after itemType, so
        // adding or moving a field on one side only shifts every later read onto the wrong value.
        sceneId = parcel.readString().toString()
        // The flag is stored as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        isAf=parcel.readByte()!=0.toByte()
        timeText = parcel.readString().toString()
        time = parcel.readInt()
        securityType = parcel.readInt()
        devType = parcel.readString().toString()
        deviceType = parcel.readString().toString()
        switchName = parcel.readString().toString()
        deviceId = parcel.readString().toString()
        orderNum =parcel.readInt()
        sceneImg = parcel.readString().toString()
        imgUrl = parcel.readString().toString()
        delayTime = parcel.readString().toString()
        actionState = parcel.readInt()
        // Each list is stored as a Parcel list, and a null list comes back as null.
        // ActionExplain's class loader is passed so that its elements can be rebuilt.
        actionExplainList = parcel.readArrayList(ActionExplain::class.java.classLoader) as List<ActionExplain>?
        actionExplain = parcel.readArrayList(ActionExplain::class.java.classLoader) as List<ActionExplain>?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(deviceCount)
        parcel.writeString(securityName)
        parcel.writeInt(itemType)
        parcel.writeString(sceneId)
        parcel.writeByte(if (isAf) 1 else 0)
        parcel.writeString(timeText)
        parcel.writeInt(time)
        parcel.writeInt(securityType)
        parcel.writeString(devType)
        parcel.writeString(deviceType)
        parcel.writeString(switchName)
        parcel.writeString(deviceId)
        parcel.writeInt(orderNum)
        parcel.writeString(sceneImg)
        parcel.writeString(imgUrl)
        parcel.writeString(delayTime)
        parcel.writeInt(actionState)
        parcel.writeList(actionExplainList)
        parcel.writeList(actionExplain)
    }

    /**
     * Returning 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0;
    }

    override fun toString(): String {
        return "SceneActionBean(deviceCount=$deviceCount, securityName='$securityName', itemType=$itemType, sceneId='$sceneId', isAf=$isAf, timeText='$timeText', time=$time, securityType=$securityType, devType='$devType', deviceType='$deviceType', switchName='$switchName', deviceId='$deviceId', orderNum=$orderNum, sceneImg='$sceneImg', actionExplainList=$actionExplainList, actionExplain=$actionExplain, imgUrl='$imgUrl', delayTime='$delayTime', actionState=$actionState)"
    }


    /**
     * The companion is named CREATOR so that Android finds the static field it needs to rebuild
     * instances; newArray returns a null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<SceneActionBean> {
        override fun createFromParcel(parcel: Parcel): SceneActionBean {
            return SceneActionBean(parcel)
        }

        override fun newArray(size: Int): Array<SceneActionBean?> {
            return arrayOfNulls(size)
        }
    }


}
