/*
 * Holds a scene's id, room id, order and trigger mode for saving the edited order.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

/**
 * 编辑房间 保存设备和房间的顺序
 */
class EditSceneBean : Serializable {

    var id : Long? = 0
    var roomId : Long? = 0
    var roomOrderNum  = 0

    var triggerMode = 0//7根据面板，8是根据遥控器

    constructor(id: Long?, roomId: Long?, roomOrderNum: Int, triggerMode: Int?) {
        this.id = id
        this.roomId = roomId
        this.roomOrderNum = roomOrderNum
        // id and roomId take the passed value even when it is null; only triggerMode falls back to
        // its default 0 when null is passed.
        if (triggerMode!=null){
            this.triggerMode = triggerMode
        }
    }
}
