/*
 * Holds one action of a scene or linkage as a mutable bean that can be passed between Android
 * components as a Parcelable, Java-serialized, and shown in a multi-type list adapter through
 * itemType. The secondary Parcel constructor reads fields in exactly the order writeToParcel
 * writes them, with the six plain lists placed at the end rather than in declaration order. Any
 * field added to one side must therefore be added at the same position on the other. The nested
 * CapsuleInfoDetailListBean and TimesBean follow the same read/write pairing, and each companion
 * CREATOR provides the static CREATOR field Android uses to rebuild the type.
 */
package com.jaldezo.model_base.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * itemType defaults to 0. The Parcel constructor passes in the first int it reads, which is why
 * writeToParcel writes itemType before anything else.
 */
class SceneAction(itemType: Int = 0) : MultiItemEntity, Serializable,
    Parcelable {
    override var itemType: Int = itemType // 直接赋值给 itemType
    var devType: String? = null //设备类型
    var deviceType: String? = null //设备类型
    var productType: String? = null //设备小类
    var imgUrl: String? = null //设备显示图片
    var deviceCanDo: String? = null
    var createTime: String? = null
    var firmwareVersion: String? = null
    var act: String? = null
    var bindId: String? = null
    var workMode: String? = null //当deviceType  7 时，workMode 表示是电热毛巾架还是空调。  0:电热毛巾架  2:空调
    var capsuleInfoDetailList: List<CapsuleInfoDetailListBean>? = null
    var sceneId: String = ""
    var timeText: String = ""
    var time: Int = 0//动作延迟执行时间 秒
    var securityType: Int = 0//如果是安防设备 会存在 0或1 1 表示布防 0撤防
    @Transient
    var editPosition: Int = -1//在联动中的位置(在手机中运行的值)
    var sceneImg: String = ""
    var actionState: Int = 0//设备控制操作结果 如果是安防设备 会存在 0或1 1 表示布防 0撤防
    var newAgreement: Boolean = false
    var detailType: String? = null
    var roomName: String? = null
    var roomId: Long = 0
    var actionExplainList: ArrayList<ActionExplain>? = null
    var actionExplain: List<ActionExplain>? = null
    var scenActionExplain: List<ScenActionExplain>? = null//情景种子配置
    var deviceMultiKeyList: List<SwitchBean>? = null
    var switchName: String? = null
    var orderNum: Int = 0//显示序号
    var direction: String? = null
    var alarmParams: String? = null
    var delayTime: String? = null
    var id: Int = 0
    var deviceId: String? = null
    var afSceneUuid: String? = null//按钮联动情景id
    var isAF = 0
    var editTime: Long = 0//修改时间
    var bedType: Int = 0
    var groupDevice: Int = 0//电热毛巾架群控操作
    var playSong: String? = null
    var playSongName: String? = null
    var deviceUser: ArrayList<String>? = null//群控里面的子成员用于弹窗选择
    var sceneActionWeather: String? = null//情景中天气字段
    var sceneActionTimes: List<TimesBean>? = null//睡眠评估分时情景
    var triggerMode: String? = null//情景里的触发方式
    var verModel: String? = null//关联的雷达型号


    /**
     * 用于 Parcelable 协议，直接从 Parcel 中读取并构建对象
     *
     * 如果使用 writeByte，一定要使用 readByte来处理, NewAgreement 需要从Byte 转化为Boolean
     * 同理，写Byte 时需要将 Boolean 转 Byte
     */
    constructor(parcel: Parcel) : this(parcel.readInt()) {
        // From here on, reads follow writeToParcel's order after itemType. If one read is missing
        // or out of place, every later field receives another field's bytes.
        devType = parcel.readString()
        deviceType = parcel.readString()
        productType = parcel.readString()
        imgUrl = parcel.readString()
        deviceCanDo = parcel.readString()
        createTime = parcel.readString()
        firmwareVersion = parcel.readString()
        act = parcel.readString()
        bindId = parcel.readString()
        workMode = parcel.readString()
        // createTypedArrayList pairs with writeTypedList. A null list written as -1 comes back as
        // null; otherwise each element is rebuilt through CapsuleInfoDetailListBean.CREATOR.
        capsuleInfoDetailList = parcel.createTypedArrayList(CapsuleInfoDetailListBean.CREATOR)

        sceneId = parcel.readString().toString()
        timeText = parcel.readString().toString()
        time = parcel.readInt()
        securityType = parcel.readInt()
        editPosition = parcel.readInt()// 在联动中的位置，用于记录编辑状态，如果App重新运行，之前状态不用保留
        sceneImg = parcel.readString().toString()
        actionState = parcel.readInt()
        // Turns the flag byte back into a Boolean: a stored 1 gives true, a stored 0 gives false.
        newAgreement = parcel.readByte() != 0.toByte()
        detailType = parcel.readString()
        roomName = parcel.readString()
        roomId = parcel.readLong()
        switchName = parcel.readString()
        orderNum = parcel.readInt()
        direction = parcel.readString()
        alarmParams = parcel.readString()
        delayTime = parcel.readString()
        id = parcel.readInt()
        deviceId = parcel.readString()
        afSceneUuid = parcel.readString()
        isAF = parcel.readInt()
        editTime = parcel.readLong()
        bedType = parcel.readInt()
        groupDevice = parcel.readInt()
        playSong = parcel.readString()
        playSongName = parcel.readString()
        sceneActionWeather = parcel.readString()
        triggerMode = parcel.readString()
        verModel = parcel.readString()

        // 读取列表，类型不符时为 null
        actionExplainList =parcel.readArrayList(ActionExplain::class.java.classLoader) as? ArrayList<ActionExplain>
        // These lists are read last because writeToParcel writes them last, after verModel.
        // readArrayList returns null for a list that was written as null; otherwise it decodes
        // each element, loading its class with the given class loader.
        actionExplain     = parcel.readArrayList(ActionExplain::class.java.classLoader) as? List<ActionExplain>
        sceneActionTimes  = parcel.readArrayList(TimesBean::class.java.classLoader) as? List<TimesBean>
        scenActionExplain = parcel.readArrayList(ScenActionExplain::class.java.classLoader) as? List<ScenActionExplain>
        deviceMultiKeyList= parcel.readArrayList(SwitchBean::class.java.classLoader) as? List<SwitchBean>
        deviceUser        = parcel.readArrayList(String::class.java.classLoader) as? ArrayList<String>
    }

    /**
     * Writes every field in the order the Parcel constructor reads them. itemType goes first
     * because that constructor reads it before delegating to the primary constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(itemType)
        parcel.writeString(devType)
        parcel.writeString(deviceType)
        parcel.writeString(productType)
        parcel.writeString(imgUrl)
        parcel.writeString(deviceCanDo)
        parcel.writeString(createTime)
        parcel.writeString(firmwareVersion)
        parcel.writeString(act)
        parcel.writeString(bindId)
        parcel.writeString(workMode)
        // writeTypedList writes -1 for a null list; otherwise it writes the size followed by each
        // element through the element's own writeToParcel.
        parcel.writeTypedList(capsuleInfoDetailList)

        parcel.writeString(sceneId)
        parcel.writeString(timeText)
        parcel.writeInt(time)
        parcel.writeInt(securityType)
        // editPosition is written even though it is @Transient, so a Parcel copy keeps the
        // position in the linkage.
        parcel.writeInt(editPosition)
        parcel.writeString(sceneImg)
        parcel.writeInt(actionState)
        // 布尔值转换为Byte
        parcel.writeByte(if (newAgreement) 1 else 0)
        parcel.writeString(detailType)
        parcel.writeString(roomName)
        parcel.writeLong(roomId)
        parcel.writeString(switchName)
        parcel.writeInt(orderNum)
        parcel.writeString(direction)
        parcel.writeString(alarmParams)
        parcel.writeString(delayTime)
        parcel.writeInt(id)
        parcel.writeString(deviceId)
        parcel.writeString(afSceneUuid)
        parcel.writeInt(isAF)
        parcel.writeLong(editTime)
        parcel.writeInt(bedType)
        parcel.writeInt(groupDevice)
        parcel.writeString(playSong)
        parcel.writeString(playSongName)
        parcel.writeString(sceneActionWeather)
        parcel.writeString(triggerMode)
        parcel.writeString(verModel)

        // 直接写入列表，Parcel 内部会处理类型
        parcel.writeList(actionExplainList)
        parcel.writeList(actionExplain)
        parcel.writeList(sceneActionTimes)
        parcel.writeList(scenActionExplain)
        parcel.writeList(deviceMultiKeyList)
        parcel.writeList(deviceUser)
    }

    /**
     * 0 means this object carries no file descriptors in its parcel.
     */
    override fun describeContents(): Int {
        return 0
    }


    /**
     * Prints every property, including the transient editPosition. Only the three non-null String
     * properties are quoted; nullable ones and lists print as their own toString or as null.
     */
    override fun toString(): String {
        return "SceneAction(itemType=$itemType, devType=$devType, deviceType=$deviceType, productType=$productType, imgUrl=$imgUrl, deviceCanDo=$deviceCanDo, createTime=$createTime, firmwareVersion=$firmwareVersion, act=$act, bindId=$bindId, workMode=$workMode, capsuleInfoDetailList=$capsuleInfoDetailList, sceneId='$sceneId', timeText='$timeText', time=$time, securityType=$securityType, editPosition=$editPosition, sceneImg='$sceneImg', actionState=$actionState, newAgreement=$newAgreement, detailType=$detailType, roomName=$roomName, roomId=$roomId,actionExplainList=$actionExplainList, actionExplain=$actionExplain, scenActionExplain=$scenActionExplain, deviceMultiKeyList=$deviceMultiKeyList, switchName=$switchName, orderNum=$orderNum, direction=$direction, alarmParams=$alarmParams, delayTime=$delayTime, id=$id, deviceId=$deviceId, afSceneUuid=$afSceneUuid, isAF=$isAF, editTime=$editTime, bedType=$bedType, groupDevice=$groupDevice, playSong=$playSong, playSongName=$playSongName, deviceUser=$deviceUser, sceneActionWeather=$sceneActionWeather, sceneActionTimes=$sceneActionTimes, triggerMode=$triggerMode, verModel=$verModel)"
    }


    /**
     * 胶囊型阔变 胶囊时
     */
    class CapsuleInfoDetailListBean : Serializable, Parcelable {
        /**
         * The String fields go through writeString, which carries null by itself. The Int? fields
         * below need an extra presence byte because writeInt cannot.
         */
        var channel: String? = null
        var color: String? = null
        var desc: String? = null
        var img: String? = null
        var life: Int ? = null
        var lifePct: String? = null
        var name: String? = null
        var no: String? = null
        var period: Int? = null
        var status: Int? = null


        /**
         * Leaves every field null, so the bean can be built empty and filled through its setters.
         */
        constructor()

        /**
         * String fields are wrapped in single quotes and Int fields are not; a null of either kind
         * prints as null.
         */
        override fun toString(): String {
            return "CapsuleInfoDetailListBean{" +
                    "channel='" + channel + '\''.toString() +
                    ", color='" + color + '\''.toString() +
                    ", desc='" + desc + '\''.toString() +
                    ", img='" + img + '\''.toString() +
                    ", life=" + life +
                    ", lifePct='" + lifePct + '\''.toString() +
                    ", name='" + name + '\''.toString() +
                    ", no='" + no + '\''.toString() +
                    ", period=" + period +
                    ", status=" + status +
                    '}'.toString()
        }

        /**
         * Reads in the same order writeToParcel writes. Each nullable Int is preceded by its flag
         * byte.
         */
        constructor(`in`: Parcel) {
            channel = `in`.readString()
            color = `in`.readString()
            desc = `in`.readString()
            img = `in`.readString()
            // 与 writeToParcel 对应：先读标记字节，非 0 时再读数值
            life = if (`in`.readByte() == 0.toByte()) null else `in`.readInt()
            lifePct = `in`.readString()
            name = `in`.readString()
            no = `in`.readString()
            // period and status use the same flag-then-value scheme as life. A 0 flag yields null
            // without consuming an int.
            period = if (`in`.readByte() == 0.toByte()) null else `in`.readInt()
            status = if (`in`.readByte() == 0.toByte()) null else `in`.readInt()
        }

        /**
         * Each Int? is written as a flag byte, followed by the int only when present. For example,
         * life = null writes just 0, while life = 5 writes 1 then 5, and the reader sees 1 and
         * reads 5. The !! after each null check is needed because a mutable property cannot be
         * smart-cast.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(channel)
            dest.writeString(color)
            dest.writeString(desc)
            dest.writeString(img)
            if (life == null) {
                dest.writeByte(0.toByte())
            } else {
                dest.writeByte(1.toByte())
                dest.writeInt(life!!)
            }
            dest.writeString(lifePct)
            dest.writeString(name)
            dest.writeString(no)
            if (period == null) {
                dest.writeByte(0.toByte())
            } else {
                dest.writeByte(1.toByte())
                dest.writeInt(period!!)
            }
            if (status == null) {
                dest.writeByte(0.toByte())
            } else {
                dest.writeByte(1.toByte())
                dest.writeInt(status!!)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR makes the class expose the static CREATOR field Android
         * looks up. SceneAction also passes it directly to createTypedArrayList.
         */
        companion object CREATOR : Parcelable.Creator<CapsuleInfoDetailListBean> {
            override fun createFromParcel(parcel: Parcel): CapsuleInfoDetailListBean {
                return CapsuleInfoDetailListBean(parcel)
            }

            /**
             * Returns an array of the requested size with every slot null, for the framework to
             * fill.
             */
            override fun newArray(size: Int): Array<CapsuleInfoDetailListBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 睡眠评估分时情景段
     */
    class TimesBean : Serializable, Parcelable {
        /**
         * Both times are kept as raw strings, and nothing here checks their format or whether
         * startTime precedes endTime.
         */
        var startTime: String? = null
        var endTime: String? = null

        constructor() {}

        /**
         * startTime is written before endTime; the Parcel constructor below must read them in that
         * same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(startTime)
            dest.writeString(endTime)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Rebuilds the segment from a parcel produced by writeToParcel above. Either time may come
         * back null.
         */
        constructor(`in`: Parcel) {
            startTime = `in`.readString()
            endTime = `in`.readString()
        }

        companion object CREATOR : Parcelable.Creator<TimesBean> {
            override fun createFromParcel(parcel: Parcel): TimesBean {
                return TimesBean(parcel)
            }

            override fun newArray(size: Int): Array<TimesBean?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * createFromParcel hands the parcel to the secondary constructor, which reads itemType first
     * and then the remaining fields in writeToParcel order.
     */
    companion object CREATOR : Parcelable.Creator<SceneAction> {
        override fun createFromParcel(parcel: Parcel): SceneAction {
            return SceneAction(parcel)
        }

        override fun newArray(size: Int): Array<SceneAction?> {
            return arrayOfNulls(size)
        }
    }


}
