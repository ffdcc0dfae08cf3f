/*
 * Holds one entry of a sectioned device list: an item is either a section header or a device row
 * with its type, identifiers, firmware, configuration guide and room. Both constructors set
 * isHeader to true and put the title into deviceName. A device row therefore needs isHeader set
 * back to false after construction. isHead is a separate flag from isHeader, with its own getter
 * and setter.
 */
package com.jaldezo.model_base.bean

import com.chad.library.adapter.base.entity.SectionEntity
import java.io.Serializable

class UsingDevice : SectionEntity, Serializable {

    /**
     * Inherited from SectionEntity and set true by every constructor, so the list treats each new
     * instance as a header until this is cleared.
     */
    override var isHeader: Boolean = false

    private var isHead: Boolean = false

    fun getIsHead(): Boolean {
        return isHead
    }

    /**
     * A null argument is stored as false, so the flag always holds a definite value.
     */
    fun setIsHead(isHead: Boolean?) {
        if (isHead == null){
            this.isHead = false
        }else{
            this.isHead = isHead
        }
    }

    /**
     * Delegates to the title constructor, so even an instance built without arguments starts out
     * as a header.
     */
    constructor() : this("")

    constructor(title: String) {
        this.deviceName = title
        isHeader = true
    }

    //设备
    var id: Int = 0
    var deviceType: Int = 0
    var devType: String? = null
    var deviceVoiceType: String? = null
    var deviceName: String? = null
    var serialNo: String? = null
    var deviceImg: String? = null
    var firmwareVersion: String? = null
    var mac: String? = null
    var deviceCanDo: String? = null
    var ieee: String? = null
    var isUsing: Int = 0
    var ensureType: String? = null
    var zoneType: String? = null
    var guideSteps: String? = null//配置指南多语言
    var guideStepsImg: String? = null//配置指南多语言图片
    var deviceId: String? = null
    var canBeTriggerd
            : String? = null

    var isNotShow: Int = 0//判断是否显示
    var vendorName: String? = null
    var groupDevice: Int = 0

    var roomId: String? = null
    var roomName: String? = null

    /**
     * Prints isHead rather than isHeader, and leaves out isNotShow, vendorName, groupDevice,
     * roomId and roomName.
     */
    override fun toString(): String {
        return "UsingDevice{" +
                "id=" + id +
                ", deviceType=" + deviceType +
                ", devType='" + devType + '\'' +
                ", deviceVoiceType='" + deviceVoiceType + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", serialNo='" + serialNo + '\'' +
                ", deviceImg='" + deviceImg + '\'' +
                ", firmwareVersion='" + firmwareVersion + '\'' +
                ", mac='" + mac + '\'' +
                ", deviceCanDo='" + deviceCanDo + '\'' +
                ", ieee='" + ieee + '\'' +
                ", isUsing=" + isUsing +
                ", ensureType='" + ensureType + '\'' +
                ", zoneType='" + zoneType + '\'' +
                ", guideSteps='" + guideSteps + '\'' +
                ", guideStepsImg='" + guideStepsImg + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", canBeTriggerd='" + canBeTriggerd + '\'' +
                ", isHead=" + isHead +
                '}'
    }
}
