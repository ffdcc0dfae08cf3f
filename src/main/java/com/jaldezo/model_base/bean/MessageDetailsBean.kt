/*
 * Holds one message's fields and its media list as a Serializable entity for a multi-item list
 * adapter. Each constructor sets msgType, which itemType reports as the row's view type, plus
 * either a numeric createTime or a ready-made showDate string.
 */
package com.jaldezo.model_base.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * @describe 消息详情实体
 */

open class MessageDetailsBean : Serializable, MultiItemEntity {

    var attribute = 0

    var auditStatus = 0
    var connectId: Long = 0
    var familyId: Long = 0
    var isCheck = false
    var mediaInfos: MutableList<MediaInfoVo>? = null
    var msgCategory = 0
    var readState = 0
    var receiveId: Long = 0
    var sendId: Long = 0
    var state = 0
    var deviceId = ""
    var commonId = ""
    var content: String = ""
    var id = ""
    var title = ""
    var createByName = ""
    var showDate = ""
    var picUrl = ""
    var videoPath = ""
    var vsecretKey = "" //视频秘钥
    var imgOrientation = ""
    var psecretKey = ""//图片秘钥
    var ipcVendor = "" //厂商
    var msgType = 0
    var createTime: Long = 0

    /**
     * Leaves every other field at its default: 0, false, an empty string or a null mediaInfos.
     */
    constructor(createTime: Long, msgType: Int) {
        this.msgType = msgType
        this.createTime = createTime
    }

    constructor(showDate: String, msgType: Int) {
        this.msgType = msgType
        this.showDate = showDate
    }

    /**
     * Ties the view type to msgType, so changing msgType after construction changes which layout
     * the adapter picks.
     */
    override val itemType: Int
        get() = msgType

    data class MediaInfoVo(
        var picPath: String? = null,
        var videoPath: String? = null,
        var imgOrientation: String? = null,
        var psecretKey: String? = null,
        var vsecretKey: String? = null,
        var sessionId: Long = 0,
        var isLoading: Boolean = false
    ) : Serializable

    companion object {
        const val LIST_TYPE = 0
        const val TIME_TYPE = 1001
    }
}
