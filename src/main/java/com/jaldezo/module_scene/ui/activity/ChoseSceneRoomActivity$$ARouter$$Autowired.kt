/*
 * Copies launch extras into a ChoseSceneRoomActivity through ARouter's ISyringe hook: title is
 * read only when the intent has an extras bundle, and roomId falls back to the field's current
 * value, so defaults survive missing keys.
 */
package com.jaldezo.module_scene.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChoseSceneRoomActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ChoseSceneRoomActivity
        substitute.title = if (null == substitute.intent.extras) substitute.title else substitute.intent.extras!!.getString("title", substitute.title)
        substitute.roomId = substitute.intent.getLongExtra("roomId", substitute.roomId)
    }

}
