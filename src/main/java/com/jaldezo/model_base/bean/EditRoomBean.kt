/*
 * Pairs a room id with its order number; the constructor requires both.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

/**
 * 编辑房间 保存设备和房间的顺序
 */
class EditRoomBean : Serializable {

    var roomId : String? = null
    var roomOrderNum  = 0

    constructor(roomId: String?, roomOrderNum: Int) {
        this.roomId = roomId
        this.roomOrderNum = roomOrderNum
    }
}
