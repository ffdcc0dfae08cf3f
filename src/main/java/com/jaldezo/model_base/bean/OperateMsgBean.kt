/*
 * Models operation messages for a multi-item adapter: OperateMsgDate rows always report the header
 * type and OperateMsgList rows the content type, so one list can mix date headers with message
 * rows. The outer Serializable class pairs a showDate with four lists of message rows, each
 * starting as an empty ArrayList.
 */
package com.jaldezo.model_base.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * 操作消息列表实体类
 */
const val OPERATE_MSG_TYPE_HEADER = 1
/**
 * Must differ from OPERATE_MSG_TYPE_HEADER, since itemType alone separates header rows from
 * content rows.
 */
const val OPERATE_MSG_TYPE_CONTENT = 2

class OperateMsgBean : Serializable {

    class OperateMsgDate : MultiItemEntity {
        override val itemType: Int
            get() = OPERATE_MSG_TYPE_HEADER

        var showDate = ""
    }

    class OperateMsgList : MultiItemEntity {
        override val itemType: Int
            get() = OPERATE_MSG_TYPE_CONTENT

        var deviceId = ""
        var timestamp = 0L
        var createTime = 0L
        var createByName = "" // 操作来源 docker 普通开门 创建密码 系统 创建卡
        var content = ""
        var showDate = ""
        var showTime = ""
        var week = ""
        var sortDate = ""
        var imgOrientation = "" //0 竖屏，1 横屏

        var authMode = "" // 开锁方式 如：手机自动连接
        var opType = ""
        var picPath = ""
        var videoPath = ""

        var devUserNote = ""
        var unlockMode = ""
        var alarmType = ""
        var alarmRemind = ""
        var alarmDescribe = ""
        var stressStatus = false
        var psecretKey = ""
        var vsecretKey = ""

        /**
         * Starts null, unlike the outer message lists, so callers must check it.
         */
        var mediaInfos: MutableList<MessageDetailsBean.MediaInfoVo>? = null

        /* 猫眼相关字段 */
        var devUserNote2: String? = ""
        var unlockMode2 = ""
        var stressStatus2 = false
    }

    var showDate = ""
    var operateMsgList: List<OperateMsgList> = arrayListOf()
    var unlockMsgList: List<OperateMsgList> = arrayListOf() /* 开门消息 门铃消息 */
    var bellMessageList: List<OperateMsgList> = arrayListOf() /* 猫眼门铃消息*/
    var alarmMsgList: List<OperateMsgList> = arrayListOf()

}
