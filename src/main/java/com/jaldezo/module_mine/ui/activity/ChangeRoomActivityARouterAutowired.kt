/*
 * Copies launch extras into ChangeRoomActivity's public fields when ARouter injects it. type keeps
 * its current value of 1 when the "type" extra is absent, and room reads a Parcelable "room"
 * extra, becoming null when there is none.
 */
package com.jaldezo.module_mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.RoomBean

class `ChangeRoomActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as ChangeRoomActivity
        substitute.type =
            substitute.intent.getIntExtra("type", substitute.type)
        substitute.room =
            substitute.intent.getParcelableExtra<RoomBean>("room")
    }
}
