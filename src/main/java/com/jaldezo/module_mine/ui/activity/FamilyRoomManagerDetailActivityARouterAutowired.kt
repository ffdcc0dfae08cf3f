/*
 * Copies the "roomId", "familyId" and "room_name" intent extras into a
 * FamilyRoomManagerDetailActivity. Each field keeps its current default when its extra is missing.
 */
package com.jaldezo.module_mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FamilyRoomManagerDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`target`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: FamilyRoomManagerDetailActivity = `target` as FamilyRoomManagerDetailActivity
        substitute.roomId = substitute.getIntent().getLongExtra("roomId", substitute.roomId)
        substitute.familyId = substitute.getIntent().getLongExtra("familyId", substitute.familyId)
        // With no extras bundle the default name stays; otherwise getString falls back to that
        // same default.
        substitute.roomName = if (substitute.getIntent().getExtras() == null) substitute.roomName else substitute.getIntent().getExtras().getString("room_name", substitute.roomName)!!
    }
}
