/*
 * Fills EditAllSceneActivity's room and chosen-scene fields from the launching intent's
 * serializable extras when ARouter injects it.
 */
package com.jaldezo.module_scene.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.bean.SceneBean

class `EditAllSceneActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type fails here with ClassCastException before any field is set.
        target as EditAllSceneActivity
        // Both are sent with withSerializable by the scene list; missing extras leave them null.
        target.room = target.intent.getSerializableExtra("room") as RoomBean?
        target.chooseScenesBean = target.intent.getSerializableExtra("chooseScenesBean") as SceneBean?
    }
}
