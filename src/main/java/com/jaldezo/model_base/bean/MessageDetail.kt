package com.jaldezo.model_base.bean

import com.chad.library.adapter.base.entity.SectionEntity
import java.io.Serializable

data class MessageDetail(

    var content: String? = null, //消息内容
    var createTime: String? = null, //插入时间
    var deviceDynamic: String? = null, //0自动， 1手动
    var deviceId: String? = null, //设备id
    var eventId: String? = null, //事件ID
    var familyId: Long = 0,
    var imgOrientation: String? = null, //0竖屏， 1横屏
    var ipcVendor: String? = null, //IPC厂商 1(摄像头)
    var msgId: String? = null, //消息id
    var pSecretKey: String? = null, //图片秘钥
    var picExpiryTime: String? = null, //图片到期时间
    var picUrl: String? = null, //图片消息
    var primaryId: String? = null,
    var readState: Int = 0, //是否读取，0未读，1已读
    var receiveId: Long = 0, //消息接收id
    var reportTime: String? = null, //事件插入时间
    var showDate: String? = null, //消息显示日期
    var showTime: String? = null, //消息显示时间
    var sortDate: Long = 0, //消息排序时间
    var state: Int = 0,  //消息是否被删除，0正常，1删除
    var timeStamp: Long = 0, //消息时间
    var title: String? = null, //消息标题
    var vSecretKey: String? = null, //视频秘钥
    var videoPath: String? = null,//视频消息


    var isHead: Boolean? = false, //判断新旧数据
    var isCheck: Boolean = false,
    override var isHeader: Boolean = false,

) :  SectionEntity, Serializable {
    // Section header: the title is shown as the date line
    constructor(title: String) : this(showDate = title, isHead = false, isHeader = true)

    /**
     * The no-arg constructor builds a header row with an empty showDate, not a plain message item.
     */
    constructor() : this("")

    override val itemType: Int
        get() = super.itemType

    fun getIsHead(): Boolean? {
        return isHead
    }

    /**
     * Kotlin names the property's own accessors isHead() and setHead(), so these bean-style names
     * don't clash with them.
     */
    fun setIsHead(isHead: Boolean?) {
        // Null becomes false here, but the constructor and direct property writes can still store
        // null.
        this.isHead = isHead ?: false
    }
}
