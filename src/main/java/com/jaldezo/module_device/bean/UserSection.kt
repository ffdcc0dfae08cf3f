package com.jaldezo.module_device.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jaldezo.model_base.bean.VoiceMsgListBean

class UserSection(itemType: Int) : MultiItemEntity {
    /**
     * The type fixed at construction; multiItemType is separate and never returned here.
     */
    override val itemType: Int = itemType
    var userName: String? = null
    var deviceUsers: List<VoiceMsgListBean.UserInfo>? = null
    var multiItemType = 0
    var permissionType = 0


}
