/*
 * Copies the type, room and initRoomId extras from the launch intent into
 * SettingChangeRoomActivity. When the int or long extra is missing, type keeps its default 1 and
 * initRoomId keeps -1.
 */
package com.jaldezo.module_main.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.RoomBean

class `SettingChangeRoomActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: SettingChangeRoomActivity = target as SettingChangeRoomActivity
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)

        // room is read as a Parcelable; when it is missing, room stays null and no room is
        // filtered out of the list.
        substitute.room =
            substitute.intent.getParcelableExtra("room") as RoomBean?

        substitute.initRoomId =
            substitute.intent.getLongExtra("initRoomId", substitute.initRoomId)
    }
}
